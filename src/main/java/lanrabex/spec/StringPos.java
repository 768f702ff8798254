/*
 * Models a position in a Specification tree whose term is a String leaf. The interface narrows the
 * navigation results of Lanrabex.LeafPos to this spec's position types, and Impl gets each result
 * from LanrabexLeafPosImpl and casts it. freshRootPosition builds a new root and accepts only a
 * Specification. Both printers walk path() from the root: toJavaCode rebuilds the position as
 * code, and toString names the value and its index path.
 */
package lanrabex.spec;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexLeafPosImpl;
import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;

/**
 * Leaf position holding a String inside a Specification tree.
 */
public interface StringPos extends Lanrabex.LeafPos<String> {

  @Override
  public String term();

  @Override
  public abstract Lanrabex.NodePos<?> parent();

  @Override
  public abstract Lanrabex.TermPos<?> lsib();

  @Override
  public abstract Lanrabex.TermPos<?> rsib();

  @Override
  public abstract Lanrabex.SortPos preOrder();

  @Override
  public abstract Lanrabex.SortPos preOrderSkip();

  @Override
  public abstract Lanrabex.SortPos postOrder();

  @Override
  public abstract Lanrabex.SortPos postOrderStart();

  @Override
  public abstract Lanrabex.SortPos follow(List<Integer> path);

  public static class Impl extends LanrabexLeafPosImpl<SpecificationPos, String>
      implements StringPos {

    /**
     * Package-private, so these positions are made inside lanrabex.spec; parent, term and index go
     * unchanged to the superclass.
     */
    Impl(LanrabexNodePos<SpecificationPos, ?> parent, String term, int index) {
      super(parent, term, index);
    }

    @Override
    protected SpecificationPos freshRootPosition(LanrabexSort root) {
      // Any other sort is rejected with IllegalArgumentException, so a root position is never
      // built around a term of the wrong sort.
      if (!(root instanceof Specification))
        throw new IllegalArgumentException("given term to replace root position has not the correct sort Specification");
      return Lanrabex.SpecificationPos((Specification) root);
    }

    @Override
    public Lanrabex.NodePos<?> parent() {
      // Each of these overrides only narrows the type; the cast holds when the superclass returns
      // a position of the Lanrabex types, and throws ClassCastException otherwise.
      return (Lanrabex.NodePos<?>) super.parent();
    }

    @Override
    public Lanrabex.TermPos<?> lsib() {
      return (Lanrabex.TermPos<?>) super.lsib();
    }

    @Override
    public Lanrabex.TermPos<?> rsib() {
      return (Lanrabex.TermPos<?>) super.rsib();
    }

    @Override
    public Lanrabex.SortPos preOrder() {
      return (Lanrabex.SortPos) super.preOrder();
    }

    @Override
    public Lanrabex.SortPos preOrderSkip() {
      return (Lanrabex.SortPos) super.preOrderSkip();
    }

    @Override
    public Lanrabex.SortPos postOrder() {
      return (Lanrabex.SortPos) super.postOrder();
    }

    @Override
    public Lanrabex.SortPos postOrderStart() {
      return (Lanrabex.SortPos) super.postOrderStart();
    }

    @Override
    public Lanrabex.SortPos follow(List<Integer> path) {
      return (Lanrabex.SortPos) super.follow(path);
    }

    @Override
    public Appendable toJavaCode(Appendable o) throws IOException {
      o.append("Lanrabex.SpecificationPos");
      o.append("( ");
      this.root().term().toJavaCode(o);
      o.append(" )");
      // Each path index becomes a get call on the root position, e.g. path [0, 2] gives
      // Lanrabex.SpecificationPos( <root code> ).get(0).get(2).
      for (final int i : this.path())
        o.append(".get(" + i + ")");
      return o;
    }

    @Override
    public Appendable toString(Appendable o) throws IOException {
      // The value is wrapped in double quotes as is, for example "abc"@Specification.0.
      o.append("\"").append(this.term().toString()).append("\"");
      o.append("@Specification");
      for (final int i : this.path())
        o.append("." + i);
      return o;
    }

    @Override
    public final String sortName() {
      return "StringPos";
    }

    @Override
    public final String specName() {
      return "Lanrabex";
    }

  }
}
