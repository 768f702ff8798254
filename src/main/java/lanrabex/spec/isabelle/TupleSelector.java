/*
 * Defines a one-component tuple sort that holds a SelectorDescriptor and serves as a
 * PositionSelector variant. Instances never change. replace and replaceSelector validate their
 * input, build a new Impl and pass it through Isabelle.unique. Switch reports the instance as the
 * TupleSelector case, and the Visitor base class turns a SortDescriptor or TermSortDescriptor into
 * a call on the overload for its concrete descriptor type.
 */
package lanrabex.spec.isabelle;

import java.io.IOException;

import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;
import lanrabex.spec.descriptors.ExternTermSortDescriptor;
import lanrabex.spec.descriptors.ListTermSortDescriptor;
import lanrabex.spec.descriptors.PosSortDescriptor;
import lanrabex.spec.descriptors.PosStructDescriptor;
import lanrabex.spec.descriptors.SelectorDescriptor;
import lanrabex.spec.descriptors.SortDescriptor;
import lanrabex.spec.descriptors.TermSortDescriptor;
import lanrabex.spec.descriptors.TupleTermSortDescriptor;
import lanrabex.spec.descriptors.VariantTermSortDescriptor;

public interface TupleSelector
  extends PositionSelector, LanrabexTuple
{
  public abstract SelectorDescriptor selector();
  public abstract TupleSelector replaceSelector(SelectorDescriptor selector_);
  public abstract SelectorDescriptor get(int i);
  public abstract int size();
  public abstract TupleSelector replace(int i, Object t);


  public abstract <CT, E extends Throwable> CT Switch(PositionSelector.Switch<CT, E> theSwitch)
    throws E;

  /**
   * Both descriptor overloads are final and share one switch object, so a subclass only implements
   * the concrete overloads declared in VisitorType.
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
     * Each case hands its argument on under the concrete type, so Java selects
     * visit(PosSortDescriptor) and the like instead of calling back into visit(SortDescriptor)
     * endlessly.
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
     * Uses the same switch as visit(SortDescriptor), so a term descriptor ends in the overload for
     * its concrete descriptor class.
     */
    public final void visit(TermSortDescriptor e)
      throws E
    {
      e.Switch(variantVisit$SortDescriptor);
    }
  }

  public interface VisitorType
    <E extends Throwable>
  {
    public abstract void visit(SelectorDescriptor e)
      throws E;

    public abstract void visit(SortDescriptor e)
      throws E;

    public abstract void visit(Integer e)
      throws E;

    public abstract void visit(String e)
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

    public abstract void visit(Boolean e)
      throws E;

    public abstract void visit(PosStructDescriptor e)
      throws E;

    public abstract void visit(TupleSelector e)
      throws E;
  }

  class Impl
    extends LanrabexTupleImpl
    implements TupleSelector
  {
    public SelectorDescriptor selector()
    {
      return _selector;
    }

    /**
     * Set only by the constructor, which rejects null, so the printers dereference it without
     * checking.
     */
    private SelectorDescriptor _selector = null;
    /**
     * Returns a new tuple through replace; this instance keeps its old selector.
     */
    public TupleSelector replaceSelector(SelectorDescriptor selector_)
    {
      return replace(0, selector_);
    }

    Impl(SelectorDescriptor selector_)
    {
      super();
      if (selector_ == null)
      {
        throw new IllegalArgumentException("constructor of sort "+ sortName() +" invoked with null parameter selector");
      }
      _selector = selector_;
    }

    /**
     * A negative index counts from the end: i + 1 maps -1 to 0, so get(-1) returns the selector,
     * while get(-2) maps to -1, falls to default and is reported as negative.
     */
    public SelectorDescriptor get(int i)
    {
      switch (i < 0 ? i + 1 : i)
      {
      case 0:
        return _selector;

      default:
        if (i < 0)
        {
          throw new IllegalArgumentException("get on sort "+ sortName() +" invoked with negative parameter " + i);
        }
        else
        {
          throw new IllegalArgumentException("get on sort "+ sortName() +" invoked with too large parameter " + i + ", sort has only 1 components");
        }
      }
    }

    public int size()
    {
      return 1;
    }

    /**
     * Unlike get, this rejects negative indexes. The instanceof test also rejects null, since null
     * is not an instance of any type.
     */
    public TupleSelector replace(int i, Object t)
    {
      if (i < 0)
      {
        throw new IllegalArgumentException("replace on sort "+ sortName() +" invoked with negative parameter " + i);
      }
      else if (i >= 1)
      {
        throw new IllegalArgumentException("replace on sort "+ sortName() +" invoked with too large parameter " + i + ", sort has only 1 components");
      }

      if (i == 0 && !(t instanceof SelectorDescriptor)) {
        throw new IllegalArgumentException("replace on sort "+ sortName() +" invoked with term of incorrect sort, SelectorDescriptor expected");
      }

      // Only index 0 reaches this point, so the new tuple always carries t; the result is whatever
      // Isabelle.unique returns for it.
      return (TupleSelector) Isabelle.unique(new Impl((i == 0 ? (SelectorDescriptor) t : _selector)));
    }

    public final String sortName()
    {
      return "TupleSelector";
    }

    public final String specName()
    {
      return "Isabelle";
    }

    /**
     * Reports this object to the switch as the TupleSelector case and returns that case's result
     * unchanged.
     */
    public <CT, E extends Throwable> CT Switch(PositionSelector.Switch<CT, E> theSwitch)
      throws E
    {
      return theSwitch.CaseTupleSelector(this);
    }

    /**
     * Writes Isabelle.TupleSelector( ... ) with the selector rendered in place by its own
     * toJavaCode; toString below writes the same layout without the spec prefix.
     */
    public Appendable toJavaCode(Appendable a)
      throws IOException
    {
      a.append(specName() + ".");
      a.append(sortName());
      a.append("( ");
      _selector.toJavaCode(a);
      a.append(" )");
      return a;
    }

    public Appendable toString(Appendable a)
      throws IOException
    {
      a.append(sortName());
      a.append("( ");
      _selector.toString(a);
      a.append(" )");
      return a;
    }
  }
}
