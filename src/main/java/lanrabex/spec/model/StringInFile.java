/*
 * Represents a String leaf at a position inside an MFile tree. Impl inherits storage and
 * navigation from LanrabexLeafPosImpl and narrows each navigation result with a cast.
 * freshRootPosition supplies the MFile root type that the superclass needs when it builds a new
 * root. The two printing methods identify the leaf by its root term and child-index path.
 */
package lanrabex.spec.model;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexLeafPosImpl;
import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;

public interface StringInFile extends Model.LeafInFile<String> {

  @Override
  public String term();

  @Override
  public abstract Model.NodeInFile<?> parent();

  @Override
  public abstract Model.SortInFile lsib();

  @Override
  public abstract Model.TermInFile<?> rsib();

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

  public static class Impl extends LanrabexLeafPosImpl<MFileInFile, String>
      implements StringInFile {

    Impl(LanrabexNodePos<MFileInFile, ?> parent, String term, int subterm) {
      super(parent, term, subterm);
    }

    /**
     * Rejects any root that is not an MFile with IllegalArgumentException; otherwise wraps it as
     * the root MFileInFile position.
     */
    @Override
    protected MFileInFile freshRootPosition(LanrabexSort root) {
      if (!(root instanceof MFile))
        throw new IllegalArgumentException("given term to replace root position has not the correct sort MFile");
      return Model.MFileInFile((MFile) root);
    }

    @Override
    public Model.NodeInFile<?> parent() {
      return (Model.NodeInFile<?>) super.parent();
    }

    @Override
    public Model.SortInFile lsib() {
      return (Model.SortInFile) super.lsib();
    }

    /**
     * The right sibling is typed only as a term position, which is wider than the SortInFile used
     * for the left sibling, so this cast accepts any Model.TermInFile.
     */
    @Override
    public Model.TermInFile<?> rsib() {
      return (Model.TermInFile<?>) super.rsib();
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
      o.append("\"").append(this.term().toString()).append("\"");
      o.append("@MFile");
      for (final int i : this.path())
        o.append("." + i);
      return o;
    }

    @Override
    public final String sortName() {
      return "StringInFile";
    }

    @Override
    public final String specName() {
      return "Model";
    }

  }
}
