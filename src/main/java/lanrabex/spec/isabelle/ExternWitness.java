/*
 * Defines a one-component ExternWitness node of the Isabelle specification holding a single
 * SortDescriptor, with its implementation and visitor support. Impl stores the sort once, refuses
 * null, and answers replace and replaceWitnessSort with a fresh Impl passed through
 * Isabelle.unique, so existing nodes are left unchanged. Switch sends the node to the
 * CaseExternWitness branch of a Witness.Switch. The abstract Visitor redirects visits on a general
 * SortDescriptor to the overload for its concrete subtype, and toJavaCode and toString render the
 * node as its name wrapped around the child's output.
 */
package lanrabex.spec.isabelle;

import java.io.IOException;

import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;
import lanrabex.spec.descriptors.ExternTermSortDescriptor;
import lanrabex.spec.descriptors.ListTermSortDescriptor;
import lanrabex.spec.descriptors.PosSortDescriptor;
import lanrabex.spec.descriptors.PosStructDescriptor;
import lanrabex.spec.descriptors.SortDescriptor;
import lanrabex.spec.descriptors.TermSortDescriptor;
import lanrabex.spec.descriptors.TupleTermSortDescriptor;
import lanrabex.spec.descriptors.VariantTermSortDescriptor;

/**
 * As both a Witness and a LanrabexTuple, the node can be reached by name through witnessSort or by
 * position through get, size and replace.
 */
public interface ExternWitness extends Witness, LanrabexTuple {

  public SortDescriptor witnessSort();

  /**
   * Impl implements this as replace(0, witness), so it returns another node and leaves the
   * receiver as it was.
   */
  public ExternWitness replaceWitnessSort(final SortDescriptor witness);

  public abstract SortDescriptor get(final int i);

  public abstract int size();

  public abstract ExternWitness replace(final int i, final Object v);

  public abstract <CT, E extends Throwable> CT Switch(final Witness.Switch<CT, E> swch) throws E;

  /**
   * Subclasses implement the concrete VisitorType overloads; the final methods here only route
   * general descriptors to them.
   */
  abstract static class Visitor<E extends Throwable> implements VisitorType<E> {

    /**
     * Each case re-invokes visit with the concrete static type of its argument, so overload
     * resolution picks the specific abstract overload rather than recursing into
     * visit(SortDescriptor); null is returned because the result is ignored.
     */
    private final SortDescriptor.Switch<Object, E> variantVisit$SortDescriptor = new SortDescriptor.Switch<Object, E>() {
      @SuppressWarnings("unused")
      public final Object CasePosSortDescriptor(final PosSortDescriptor pl) throws E {
        visit(pl);
        return null;
      }

      @SuppressWarnings("unused")
      public final Object CaseTupleTermSortDescriptor(final TupleTermSortDescriptor pl) throws E {
        visit(pl);
        return null;
      }

      @SuppressWarnings("unused")
      public final Object CaseListTermSortDescriptor(final ListTermSortDescriptor pl) throws E {
        visit(pl);
        return null;
      }

      @SuppressWarnings("unused")
      public final Object CaseVariantTermSortDescriptor(final VariantTermSortDescriptor pl) throws E {
        visit(pl);
        return null;
      }

      @SuppressWarnings("unused")
      public final Object CaseExternTermSortDescriptor(final ExternTermSortDescriptor pl) throws E {
        visit(pl);
        return null;
      }
    };

    @SuppressWarnings("unused")
    public final void visit(final SortDescriptor pl) throws E {
      // Dispatch follows the runtime variant, so an ExternTermSortDescriptor, for example, ends in
      // visit(ExternTermSortDescriptor).
      pl.Switch(variantVisit$SortDescriptor);
    }

    @SuppressWarnings("unused")
    public final void visit(final TermSortDescriptor pl) throws E {
      // Shares the SortDescriptor switch, so a TermSortDescriptor reaches the same concrete
      // overloads.
      pl.Switch(variantVisit$SortDescriptor);
    }
  }

  static class Impl extends LanrabexTupleImpl implements ExternWitness {

    /**
     * Sole component, written only in the constructor after the null check, so it is non-null on
     * any constructed instance.
     */
    private SortDescriptor _witnessSort = null;

    @Override
    public SortDescriptor witnessSort() {
      return _witnessSort;
    }

    @Override
    public ExternWitness replaceWitnessSort(final SortDescriptor witness) {
      return replace(0, witness);
    }

    @SuppressWarnings("synthetic-access")
    Impl(final SortDescriptor witness) {
      // With null refused here, the accessor and both renderers can use the field directly.
      if (witness == null) {
        throw new IllegalArgumentException(
            "constructor of sort ExternWitness invoked with null parameter witnessSort");
      }
      _witnessSort = witness;
    }

    @Override
    public SortDescriptor get(final int i) {
      int _i = i;
      // Negative indexes count from the end of this one-element tuple: get(-1) is shifted to 0 and
      // returns the sort, while get(-3) becomes -2 and reaches the negative-index error.
      if (_i < 0) {
        _i++;
      }
      switch (_i) {
      case 0:
        return _witnessSort;
      }
      // The error messages report the index the caller passed, not the shifted value.
      if (_i < 0) {
        throw new IllegalArgumentException(
            "get on sort ExternWitness invoked with negative parameter " + i);
      }
      else {
        throw new IllegalArgumentException("get on sort ExternWitness invoked with too "
            + "large parameter " + i + ", sort has only 1 components");
      }
    }

    @Override
    public int size() {
      return 1;
    }

    @SuppressWarnings("synthetic-access")
    @Override
    public ExternWitness replace(final int i, final Object v) {
      // Negative indexes are rejected outright here, so index 0 is the only one accepted.
      if (i < 0) {
        throw new IllegalArgumentException(
            "replace on sort ExternWitness invoked with negative parameter " + i);
      }
      if (i >= 1) {
        throw new IllegalArgumentException("replace on sort ExternWitness invoked with too "
            + "large parameter " + i + ", sort has only 1 components");
      }
      // Because null is not an instance of SortDescriptor, a null value is rejected with the
      // incorrect-sort message.
      if (i == 0 && !(v instanceof SortDescriptor)) {
        throw new IllegalArgumentException("replace on sort ExternWitness invoked with term "
            + "of incorrect sort, SortDescriptor expected");
      }
      // The receiver is not modified; the caller gets whatever Isabelle.unique returns for the
      // newly built Impl.
      return (ExternWitness) Isabelle.unique(new Impl((i == 0 ? (SortDescriptor) v
          : _witnessSort)));
    }

    @Override
    public <CT, E extends Throwable> CT Switch(final Witness.Switch<CT, E> swch) throws E {
      // Double dispatch hands the concrete node type to the caller's switch without any instanceof
      // test.
      return swch.CaseExternWitness(this);
    }

    @Override
    public Appendable toJavaCode(final Appendable sb) throws IOException {
      // Produces Isabelle.ExternWitness( child ), with the child appending its own Java code to
      // the same Appendable; an IOException from any append is passed on.
      sb.append("Isabelle.ExternWitness");
      sb.append("( ");
      _witnessSort.toJavaCode(sb);
      sb.append(" )");
      return sb;
    }

    @Override
    public Appendable toString(final Appendable sb) throws IOException {
      // Uses the same layout as toJavaCode, minus the Isabelle. prefix, with the child's toString
      // form.
      sb.append("ExternWitness");
      sb.append("( ");
      _witnessSort.toString(sb);
      sb.append(" )");
      return sb;
    }

    /**
     * Constant for the class, so every instance reports the same sort and specification names.
     */
    private static final String _sortName = "ExternWitness";

    @Override
    public final String sortName() {
      return _sortName;
    }

    private static final String _specName = "Isabelle";

    @Override
    public final String specName() {
      return _specName;
    }
  }

  /**
   * Declares one overload for each type a visitor may receive: the descriptor variants, String,
   * Integer, Boolean, PosStructDescriptor and this witness.
   */
  public static interface VisitorType<E extends Throwable> {

    public abstract void visit(SortDescriptor pl) throws E;

    public abstract void visit(TermSortDescriptor pl) throws E;

    public abstract void visit(PosSortDescriptor pl) throws E;

    public abstract void visit(TupleTermSortDescriptor pl) throws E;

    public abstract void visit(ListTermSortDescriptor pl) throws E;

    public abstract void visit(VariantTermSortDescriptor pl) throws E;

    public abstract void visit(ExternTermSortDescriptor pl) throws E;

    public abstract void visit(String pl) throws E;

    public abstract void visit(Integer pl) throws E;

    public abstract void visit(Boolean pl) throws E;

    public abstract void visit(PosStructDescriptor pl) throws E;

    public abstract void visit(ExternWitness pl) throws E;
  }
}
