/*
 * Defines a one-component node of the Isabelle specification that wraps a single SortDescriptor,
 * together with its implementation and visitor support. The nested Impl holds that component and
 * rejects null at construction. It never changes the component in place: replace and
 * replaceWitnessSort build a fresh Impl, pass it through Isabelle.unique and return whatever that
 * call gives back. Switch routes the node to the CaseEmptyListWitness branch of a Witness.Switch.
 * The abstract Visitor turns a visit on a general SortDescriptor into a visit on its concrete
 * subtype, and toJavaCode and toString write the node's name around the child's own rendering.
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
 * Any implementation is both a Witness and a LanrabexTuple, so besides the named accessor it
 * offers positional access through get, size and replace.
 */
public interface EmptyListWitness extends Witness, LanrabexTuple {

  public SortDescriptor witnessSort();

  /**
   * In Impl this delegates to replace(0, witness), so the receiver keeps its old sort and a
   * separate node is returned.
   */
  public EmptyListWitness replaceWitnessSort(final SortDescriptor witness);

  public abstract SortDescriptor get(final int i);

  public abstract int size();

  public abstract EmptyListWitness replace(final int i, final Object v);

  public abstract <CT, E extends Throwable> CT Switch(final Witness.Switch<CT, E> swch) throws E;

  /**
   * Subclasses supply the concrete overloads of VisitorType; the two final methods here only
   * dispatch to them.
   */
  abstract static class Visitor<E extends Throwable> implements VisitorType<E> {

    /**
     * Each case calls visit again with the argument's concrete static type, so Java overload
     * resolution selects the matching abstract overload rather than looping back into
     * visit(SortDescriptor); the cases return null because the dispatch result is discarded.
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
      public final Object CaseVariantTermSortDescriptor(final VariantTermSortDescriptor pl)
                                                                                           throws E {
        visit(pl);
        return null;
      }

      @SuppressWarnings("unused")
      public final Object CaseExternTermSortDescriptor(final ExternTermSortDescriptor pl)
                                                                                         throws E {
        visit(pl);
        return null;
      }
    };

    @SuppressWarnings("unused")
    public final void visit(final SortDescriptor pl) throws E {
      // Dispatches on the runtime variant, so a ListTermSortDescriptor, for example, ends up in
      // visit(ListTermSortDescriptor).
      pl.Switch(variantVisit$SortDescriptor);
    }

    @SuppressWarnings("unused")
    public final void visit(final TermSortDescriptor pl) throws E {
      // Uses the same SortDescriptor switch, so a TermSortDescriptor reaches the same concrete
      // overloads.
      pl.Switch(variantVisit$SortDescriptor);
    }
  }

  static class Impl extends LanrabexTupleImpl implements EmptyListWitness {

    /**
     * Sole component, assigned only by the constructor after its null check, so it is never null
     * on a constructed instance.
     */
    private SortDescriptor _witnessSort = null;

    @Override
    public SortDescriptor witnessSort() {
      return _witnessSort;
    }

    @Override
    public EmptyListWitness replaceWitnessSort(final SortDescriptor witness) {
      return replace(0, witness);
    }

    @SuppressWarnings("synthetic-access")
    Impl(final SortDescriptor witness) {
      // Refusing null here lets witnessSort, toJavaCode and toString dereference the field without
      // their own checks.
      if (witness == null) {
        throw new IllegalArgumentException(
            "constructor of sort EmptyListWitness invoked with null parameter witnessSort");
      }
      _witnessSort = witness;
    }

    @Override
    public SortDescriptor get(final int i) {
      int _i = i;
      // A negative index is shifted up by one, so -1 addresses the last and only component:
      // get(-1) becomes 0 and returns the sort, while get(-2) becomes -1 and falls through to the
      // negative-index error.
      if (_i < 0) {
        _i++;
      }
      switch (_i) {
      case 0:
        return _witnessSort;
      }
      // Anything not matched by case 0 ends here, and the message quotes the caller's original
      // index rather than the shifted one.
      if (_i < 0) {
        throw new IllegalArgumentException(
            "get on sort EmptyListWitness invoked with negative parameter " + i);
      }
      else {
        throw new IllegalArgumentException("get on sort EmptyListWitness invoked with too "
            + "large parameter " + i + ", sort has only 1 components");
      }
    }

    @Override
    public int size() {
      return 1;
    }

    @SuppressWarnings("synthetic-access")
    @Override
    public EmptyListWitness replace(final int i, final Object v) {
      // Unlike get, replace gives negative indexes no meaning, so only index 0 passes these two
      // checks.
      if (i < 0) {
        throw new IllegalArgumentException(
            "replace on sort EmptyListWitness invoked with negative parameter " + i);
      }
      if (i >= 1) {
        throw new IllegalArgumentException("replace on sort EmptyListWitness invoked with too "
            + "large parameter " + i + ", sort has only 1 components");
      }
      // A null value fails the instanceof test, so it is reported as a term of incorrect sort and
      // never reaches the constructor's null check.
      if (i == 0 && !(v instanceof SortDescriptor)) {
        throw new IllegalArgumentException("replace on sort EmptyListWitness invoked with term "
            + "of incorrect sort, SortDescriptor expected");
      }
      // A new Impl is built instead of modifying this one, and callers receive the object that
      // Isabelle.unique returns.
      return (EmptyListWitness) Isabelle.unique(new Impl((i == 0 ? (SortDescriptor) v
          : _witnessSort)));
    }

    @Override
    public <CT, E extends Throwable> CT Switch(final Witness.Switch<CT, E> swch) throws E {
      // Double dispatch lets the caller's switch learn the concrete node type without instanceof
      // tests.
      return swch.CaseEmptyListWitness(this);
    }

    @Override
    public Appendable toJavaCode(final Appendable sb) throws IOException {
      // Output takes the form Isabelle.EmptyListWitness( child ), where the child writes its own
      // code into the same Appendable; a failing append propagates as IOException.
      sb.append("Isabelle.EmptyListWitness");
      sb.append("( ");
      _witnessSort.toJavaCode(sb);
      sb.append(" )");
      return sb;
    }

    @Override
    public Appendable toString(final Appendable sb) throws IOException {
      // Uses the same layout as toJavaCode, but without the Isabelle. prefix and with the child's
      // toString form.
      sb.append("EmptyListWitness");
      sb.append("( ");
      _witnessSort.toString(sb);
      sb.append(" )");
      return sb;
    }

    /**
     * Fixed per class, so every instance reports the same sort name and specification name.
     */
    private static final String _sortName = "EmptyListWitness";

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
   * Declares one overload for each type a visitor can be handed: the descriptor variants, String,
   * Integer, Boolean, PosStructDescriptor and the witness itself.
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

    public abstract void visit(EmptyListWitness pl) throws E;
  }
}
