/*
 * Defines a two-component tuple sort that pairs a SortDescriptor with its TupleWitnessParams and
 * serves as the tuple variant of Witness. get and replace address the components by index 0 and 1,
 * and the named accessors and replace methods are thin views on those indexes. Every change builds
 * a new Impl, checks the component sort first and passes the result through Isabelle.unique. The
 * Visitor base class resolves SortDescriptor, TermSortDescriptor and Witness arguments to their
 * concrete variants before calling the matching abstract overload.
 */
package lanrabex.spec.isabelle;

import java.io.IOException;

import lanrabex.common.LanrabexSort;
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

public interface TupleWitness
  extends Witness, LanrabexTuple
{
  public abstract SortDescriptor witnessSort();
  public abstract TupleWitness replaceWitnessSort(SortDescriptor witnessSort_);
  public abstract TupleWitnessParams params();
  public abstract TupleWitness replaceParams(TupleWitnessParams params_);
  public abstract LanrabexSort get(int i);
  public abstract int size();
  public abstract TupleWitness replace(int i, Object t);


  public abstract <CT, E extends Throwable> CT Switch(Witness.Switch<CT, E> theSwitch)
    throws E;

  /**
   * The dispatching overloads for the two variant families are final; a subclass supplies only the
   * concrete overloads declared in VisitorType.
   */
  public abstract class Visitor
    <E extends Throwable>
    implements VisitorType<E>
  {
    public final void visit(SortDescriptor e)
      throws E
    {
      e.Switch(variantVisit$SortDescriptor);
    }

    /**
     * Each case passes its argument with the concrete static type, which makes Java choose the
     * specific overload rather than recurse into visit(SortDescriptor).
     */
    private final SortDescriptor.Switch<Object, E> variantVisit$SortDescriptor = new SortDescriptor.Switch<Object, E>() {
      public final Object CasePosSortDescriptor(PosSortDescriptor s0)
        throws E
      {
        visit(s0);
        return null;
      }

      public final Object CaseTupleTermSortDescriptor(TupleTermSortDescriptor s0)
        throws E
      {
        visit(s0);
        return null;
      }

      public final Object CaseListTermSortDescriptor(ListTermSortDescriptor s0)
        throws E
      {
        visit(s0);
        return null;
      }

      public final Object CaseVariantTermSortDescriptor(VariantTermSortDescriptor s0)
        throws E
      {
        visit(s0);
        return null;
      }

      public final Object CaseExternTermSortDescriptor(ExternTermSortDescriptor s0)
        throws E
      {
        visit(s0);
        return null;
      }
    };

    /**
     * Shares the SortDescriptor switch, so term descriptors reach the same concrete overloads.
     */
    public final void visit(TermSortDescriptor e)
      throws E
    {
      e.Switch(variantVisit$SortDescriptor);
    }

    public final void visit(Witness e)
      throws E
    {
      e.Switch(variantVisit$Witness);
    }

    /**
     * Routes the four Witness variants. CaseTupleWitness calls the abstract visit(TupleWitness),
     * not visit(Witness), so visiting a witness does not loop.
     */
    private final Witness.Switch<Object, E> variantVisit$Witness = new Witness.Switch<Object, E>() {
      public final Object CaseTupleWitness(TupleWitness s0)
        throws E
      {
        visit(s0);
        return null;
      }

      public final Object CaseListWitness(ListWitness s0)
        throws E
      {
        visit(s0);
        return null;
      }

      public final Object CaseEmptyListWitness(EmptyListWitness s0)
        throws E
      {
        visit(s0);
        return null;
      }

      public final Object CaseExternWitness(ExternWitness s0)
        throws E
      {
        visit(s0);
        return null;
      }
    };
  }

  public interface VisitorType
    <E extends Throwable>
  {
    public abstract void visit(SortDescriptor e)
      throws E;

    public abstract void visit(TupleWitnessParams e)
      throws E;

    public abstract void visit(TermSortDescriptor e)
      throws E;

    public abstract void visit(PosSortDescriptor e)
      throws E;

    public abstract void visit(TupleTermSortDescriptor e)
      throws E;

    public abstract void visit(ListTermSortDescriptor e)
      throws E;

    public abstract void visit(VariantTermSortDescriptor e)
      throws E;

    public abstract void visit(ExternTermSortDescriptor e)
      throws E;

    public abstract void visit(Witness e)
      throws E;

    public abstract void visit(String e)
      throws E;

    public abstract void visit(Integer e)
      throws E;

    public abstract void visit(Boolean e)
      throws E;

    public abstract void visit(PosStructDescriptor e)
      throws E;

    public abstract void visit(TupleWitness e)
      throws E;

    public abstract void visit(ListWitness e)
      throws E;

    public abstract void visit(EmptyListWitness e)
      throws E;

    public abstract void visit(ExternWitness e)
      throws E;
  }

  class Impl
    extends LanrabexTupleImpl
    implements TupleWitness
  {
    public SortDescriptor witnessSort()
    {
      return _witnessSort;
    }

    /**
     * Index 0; set only in the constructor, after its null check.
     */
    private SortDescriptor _witnessSort = null;
    public TupleWitness replaceWitnessSort(SortDescriptor witnessSort_)
    {
      return replace(0, witnessSort_);
    }

    public TupleWitnessParams params()
    {
      return _params;
    }

    /**
     * Index 1; like the sort, never null once construction succeeds.
     */
    private TupleWitnessParams _params = null;
    /**
     * Delegates to replace(1, ...), which returns a new tuple and leaves this one unchanged.
     */
    public TupleWitness replaceParams(TupleWitnessParams params_)
    {
      return replace(1, params_);
    }

    /**
     * Both components are required, and a null in either throws before the object can be used. The
     * witness sort is checked first, so a call with both null reports witnessSort.
     */
    Impl(SortDescriptor witnessSort_, TupleWitnessParams params_)
    {
      super();
      if (witnessSort_ == null)
      {
        throw new IllegalArgumentException("constructor of sort "+ sortName() +" invoked with null parameter witnessSort");
      }
      _witnessSort = witnessSort_;
      if (params_ == null)
      {
        throw new IllegalArgumentException("constructor of sort "+ sortName() +" invoked with null parameter params");
      }
      _params = params_;
    }

    public LanrabexSort get(int i)
    {
      // Negative indexes count from the end: i + 2 maps -1 to 1 (params) and -2 to 0
      // (witnessSort), while -3 maps to -1, hits default and is reported as negative.
      switch (i < 0 ? i + 2 : i)
      {
      case 0:
        return _witnessSort;

      case 1:
        return _params;

      default:
        if (i < 0)
        {
          throw new IllegalArgumentException("get on sort "+ sortName() +" invoked with negative parameter " + i);
        }
        else
        {
          throw new IllegalArgumentException("get on sort "+ sortName() +" invoked with too large parameter " + i + ", sort has only 2 components");
        }
      }
    }

    public int size()
    {
      return 2;
    }

    /**
     * The range is checked before the sort, so replace(5, null) reports a too large index. The
     * instanceof checks reject null too, and each one applies only to the index being replaced.
     */
    public TupleWitness replace(int i, Object t)
    {
      if (i < 0)
      {
        throw new IllegalArgumentException("replace on sort "+ sortName() +" invoked with negative parameter " + i);
      }
      else if (i >= 2)
      {
        throw new IllegalArgumentException("replace on sort "+ sortName() +" invoked with too large parameter " + i + ", sort has only 2 components");
      }

      if (i == 0 && !(t instanceof SortDescriptor)) {
        throw new IllegalArgumentException("replace on sort "+ sortName() +" invoked with term of incorrect sort, SortDescriptor expected");
      }
      if (i == 1 && !(t instanceof TupleWitnessParams)) {
        throw new IllegalArgumentException("replace on sort "+ sortName() +" invoked with term of incorrect sort, TupleWitnessParams expected");
      }

      // Copies the untouched component, so replace(1, p) builds new Impl(_witnessSort, p). The
      // result is whatever Isabelle.unique returns for that tuple.
      return (TupleWitness) Isabelle.unique(new Impl((i == 0 ? (SortDescriptor) t : _witnessSort), (i == 1 ? (TupleWitnessParams) t : _params)));
    }

    public final String sortName()
    {
      return "TupleWitness";
    }

    public final String specName()
    {
      return "Isabelle";
    }

    /**
     * Reports this object as the TupleWitness case and returns that case's result.
     */
    public <CT, E extends Throwable> CT Switch(Witness.Switch<CT, E> theSwitch)
      throws E
    {
      return theSwitch.CaseTupleWitness(this);
    }

    /**
     * Writes Isabelle.TupleWitness( sort, params ), with each component rendering itself into the
     * same Appendable in index order.
     */
    public Appendable toJavaCode(Appendable a)
      throws IOException
    {
      a.append(specName() + ".");
      a.append(sortName());
      a.append("( ");
      _witnessSort.toJavaCode(a);
      a.append(", ");
      _params.toJavaCode(a);
      a.append(" )");
      return a;
    }

    /**
     * Same layout as toJavaCode but without the spec prefix, using the components'
     * toString(Appendable).
     */
    public Appendable toString(Appendable a)
      throws IOException
    {
      a.append(sortName());
      a.append("( ");
      _witnessSort.toString(a);
      a.append(", ");
      _params.toString(a);
      a.append(" )");
      return a;
    }
  }
}
