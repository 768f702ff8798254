/*
 * Represents the position of a STATIC term inside an MFile tree, as one kind of MModifierInFile
 * and as a tuple position with no components. The interface narrows the return types of the
 * navigation methods it inherits. Impl satisfies each of them by casting the result of the
 * matching LanrabexTuplePosImpl method. Impl.Switch hands the position to the CaseSTATICInFile
 * branch of a caller-supplied switch, so code that handles any MModifierInFile can branch on this
 * kind. toJavaCode and toString both describe the position by its root term plus the path of child
 * indices that leads to it.
 */
package lanrabex.spec.model;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexSortPos;
import lanrabex.common.LanrabexTuplePosImpl;

public interface STATICInFile extends MModifierInFile, Model.TupleInFile<STATIC> {

  @Override
  public STATIC termMModifier();

  @Override
  public STATIC term();

  @Override
  public abstract LanrabexSortPos<MFileInFile> get(int index);

  @Override
  public abstract int size();

  @Override
  public abstract STATICInFile replace(STATIC term);

  @Override
  public abstract MModifiersInFile parent();

  @Override
  public abstract MModifierInFile lsib();

  @Override
  public abstract MModifierInFile rsib();

  @Override
  public abstract Model.SortInFile preOrder();

  @Override
  public abstract Model.SortInFile preOrderSkip();

  @Override
  public abstract Model.SortInFile postOrder();

  @Override
  public abstract Model.SortInFile postOrderStart();

  @Override
  public abstract Model.SortInFile follow(List<Integer> subterms);

  @Override
  public abstract <CT, E extends Throwable> CT Switch(MModifierInFile.Switch<CT, E> sw) throws E;

  public static abstract class Visitor<E extends Throwable> implements VisitorType<E> {}

  public static interface VisitorType<E extends Throwable> {

    public void visit(STATICInFile term) throws E;
  }

  public static class Impl extends LanrabexTuplePosImpl<MFileInFile, STATIC>
      implements STATICInFile {

    @Override
    public STATIC termMModifier() {
      return term();
    }

    Impl(LanrabexNodePos<MFileInFile, ?> parent, STATIC term, int subterm) {
      super(parent, term, subterm);
    }

    @Override
    public LanrabexSortPos<MFileInFile> get(final int n) {
      int _n = n;
      if (_n < 0) _n += 0;
      // With size 0 there is no valid index, so every call lands in default and throws. get(-1)
      // reports a negative parameter, and get(0) reports a too large parameter with only 0
      // components.
      switch (_n) {
      default:
        if (n < 0)
          throw new IllegalArgumentException("get on sort STATICInFile invoked with negative parameter " + n);
        throw new IllegalArgumentException(
            "get on sort STATICInFile invoked with too large parameter " + n + ", sort has only " + 0 + " components");
      }
    }

    @Override
    public int size() {
      return 0;
    }

    @Override
    public STATICInFile replace(STATIC term) {
      return (STATICInFile) super.replace(term);
    }

    /**
     * Called when a new root term is needed. Anything other than an MFile is rejected with
     * IllegalArgumentException; otherwise the term is wrapped as a root MFileInFile position.
     */
    @Override
    protected MFileInFile freshRootPosition(LanrabexSort root) {
      if (!(root instanceof MFile))
        throw new IllegalArgumentException("given term to replace root position has not the correct sort MFile");
      return Model.MFileInFile((MFile) root);
    }

    /**
     * This cast and the ones below narrow the superclass result, and each throws
     * ClassCastException if the target position is not of the declared type.
     */
    @Override
    public MModifiersInFile parent() {
      return (MModifiersInFile) super.parent();
    }

    @Override
    public MModifierInFile lsib() {
      return (MModifierInFile) super.lsib();
    }

    @Override
    public MModifierInFile rsib() {
      return (MModifierInFile) super.rsib();
    }

    @Override
    public Model.SortInFile preOrder() {
      return (Model.SortInFile) super.preOrder();
    }

    @Override
    public Model.SortInFile preOrderSkip() {
      return (Model.SortInFile) super.preOrderSkip();
    }

    @Override
    public Model.SortInFile postOrder() {
      return (Model.SortInFile) super.postOrder();
    }

    @Override
    public Model.SortInFile postOrderStart() {
      return (Model.SortInFile) super.postOrderStart();
    }

    @Override
    public Model.SortInFile follow(List<Integer> subterms) {
      return (Model.SortInFile) super.follow(subterms);
    }

    @Override
    public <CT, E extends Throwable> CT Switch(MModifierInFile.Switch<CT, E> sw) throws E {
      return sw.CaseSTATICInFile(this);
    }

    /**
     * Emits an expression that rebuilds this position. For path [2, 0] the output is
     * Model.MFileInFile( <root code> ).get(2).get(0), where the root term writes its own code in
     * the middle.
     */
    @Override
    public Appendable toJavaCode(Appendable o) throws IOException {
      o.append("Model.MFileInFile");
      o.append("( ");
      this.root().term().toJavaCode(o);
      o.append(" )");
      for (final int i : this.path())
        o.append(".get(" + i + ")");
      return o;
    }

    @Override
    public Appendable toString(Appendable o) throws IOException {
      this.term().toString(o);
      o.append("@MFile");
      for (final int i : this.path())
        o.append("." + i);
      return o;
    }

    @Override
    public final String sortName() {
      return "STATICInFile";
    }

    @Override
    public final String specName() {
      return "Model";
    }

  }
}
