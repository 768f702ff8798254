/*
 * Pairs a PRIVATE term with its place inside an MFile tree. The term has no components, so size is
 * zero and get throws for every index, while navigation, traversal and replace are done by
 * LanrabexTuplePosImpl, and this class only narrows their result types. freshRootPosition accepts
 * only an MFile as root. The two printers show the position either as Java source that rebuilds it
 * from the root or as the term followed by its path.
 */
package lanrabex.spec.model;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexSortPos;
import lanrabex.common.LanrabexTuplePosImpl;

public interface PRIVATEInFile extends MModifierInFile, Model.TupleInFile<PRIVATE> {
  public abstract <CT,E extends Throwable> CT Switch(MModifierInFile.Switch<CT,E> switch$) throws E;

  public abstract PRIVATE termMModifier();

  public abstract PRIVATE term();

  public abstract LanrabexSortPos<MFileInFile> get(int i);

  public int size();


  public PRIVATEInFile replace(PRIVATE _new);

  public abstract MModifiersInFile parent();

  public abstract MModifierInFile lsib();

  public abstract MModifierInFile rsib();

  public abstract Model.SortInFile preOrder();

  public abstract Model.SortInFile preOrderSkip();

  public abstract Model.SortInFile postOrder();

  public abstract Model.SortInFile postOrderStart();

  public abstract Model.SortInFile follow(List<Integer> path);

  public static abstract class Visitor<E extends Throwable> implements VisitorType<E> {
  }

  public static interface VisitorType<E extends Throwable> {
    public abstract void visit(PRIVATEInFile _sort) throws E;
  }

  static class Impl extends LanrabexTuplePosImpl<MFileInFile,PRIVATE> implements PRIVATEInFile {
    public <CT,E extends Throwable> CT Switch(MModifierInFile.Switch<CT,E> switch$) throws E {
      // Routes to CasePRIVATEInFile, the only case this position answers.
      return switch$.CasePRIVATEInFile(this);
    }

    public PRIVATE termMModifier() { return term(); }

  Impl(LanrabexNodePos<MFileInFile, ?> parent, PRIVATE _term, int _posint) {
    super(parent, _term, _posint);
  }
    /**
     * Every index throws, as no child position exists under a component-free term.
     */
    public LanrabexSortPos<MFileInFile> get(int i) {
      if (i < 0) i += 0;
      switch (i) {
      default:
        if (i < 0) throw new IllegalArgumentException("get on sort PRIVATEInFile invoked with negative parameter " + i);
        else throw new IllegalArgumentException("get on sort PRIVATEInFile invoked with too large parameter " + i + ", sort has only 0 components");
      }
    }

    public int size() {
        return 0;
    }

    /**
     * The superclass builds the new position; the cast narrows it back to this sort.
     */
    public PRIVATEInFile replace(PRIVATE _new) {
      return (PRIVATEInFile)super.replace(_new);
    }

    @Override
    protected MFileInFile freshRootPosition(LanrabexSort _root) {
      if (!(_root instanceof MFile)) throw new IllegalArgumentException("given term to replace root position has not the correct sort MFile");
      return Model.MFileInFile((MFile)_root);
    }

    @Override
    public MModifiersInFile parent() {
      return (MModifiersInFile)super.parent();
    }

    @Override
    public MModifierInFile lsib() {
      return (MModifierInFile)super.lsib();
    }

    @Override
    public MModifierInFile rsib() {
      return (MModifierInFile)super.rsib();
    }

    @Override
    public Model.SortInFile preOrder() {
      return (Model.SortInFile)super.preOrder();
    }

    @Override
    public Model.SortInFile preOrderSkip() {
      return (Model.SortInFile)super.preOrderSkip();
    }

    @Override
    public Model.SortInFile postOrder() {
      return (Model.SortInFile)super.postOrder();
    }

    @Override
    public Model.SortInFile postOrderStart() {
      return (Model.SortInFile)super.postOrderStart();
    }

    @Override
    public Model.SortInFile follow(List<Integer> path) {
      return (Model.SortInFile)super.follow(path);
    }
    
    final public String specName() { return "Model"; }

    public final String sortName() { return "PRIVATEInFile"; }

    /**
     * Rebuilds the position as Java source: the root term inside Model.MFileInFile( ), then one
     * .get(n) per path index.
     */
    public Appendable toJavaCode(Appendable _a) throws IOException {
      _a.append("Model.MFileInFile");
      _a.append("( ");
      root().term().toJavaCode(_a);
      _a.append(" )");
      for (int _elem : path()) _a.append(".get(" + _elem + ')');
      return _a;
    }

    public Appendable toString(Appendable _a) throws IOException {
      term().toString(_a);
      _a.append("@MFile");
      for (int _elem : path()) _a.append('.' + Integer.toString(_elem));
      return _a;
    }
  }
}
