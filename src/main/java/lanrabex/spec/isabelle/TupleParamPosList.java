/*
 * Defines a list sort of TupleParamPos elements for the Isabelle spec, along with a visitor for
 * it. Impl inherits the generic list algebra from LanrabexListImpl and only narrows each result
 * type by casting. createInstance builds every list it is given an array for, rejects null
 * elements and hands the new list to Isabelle.unique. The Visitor base class resolves a
 * SelectorOptPos to its concrete variant before calling the matching overload. Both printers write
 * the stored values in order, comma-separated, into the caller's Appendable.
 */
package lanrabex.spec.isabelle;

import java.io.IOException;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;
import lanrabex.spec.BooleanPos;
import lanrabex.spec.EmptyPos;
import lanrabex.spec.IntegerPos;
import lanrabex.spec.SelectorOptPos;
import lanrabex.spec.SelectorPos;
import lanrabex.spec.SortIdPos;
import lanrabex.spec.StringPos;
import lanrabex.spec.TupleParamPos;

/**
 * List sort whose elements are TupleParamPos. Each list operation is redeclared here so that its
 * result stays typed as TupleParamPosList instead of the generic LanrabexList.
 */
public interface TupleParamPosList
  extends LanrabexList<TupleParamPos>
{
  public TupleParamPosList add(TupleParamPos e);
  public TupleParamPosList addAll(LanrabexList<? extends TupleParamPos> l);
  public TupleParamPosList remove(TupleParamPos e);
  public TupleParamPosList removeAll(LanrabexList<? extends TupleParamPos> l);
  public TupleParamPosList appBack(TupleParamPos e);
  public TupleParamPosList appFront(TupleParamPos e);
  public TupleParamPosList conc(LanrabexList<? extends TupleParamPos> l);
  public TupleParamPosList front();
  public TupleParamPosList back();
  public TupleParamPosList reverse();
  public TupleParamPosList sublist(int start, int end);
  public TupleParamPosList replace(int pos, Object e);

  public TupleParamPosList toSet();
  public TupleParamPosList setAdd(TupleParamPos e);
  public TupleParamPosList setRemove(TupleParamPos e);
  public TupleParamPosList setUnion(LanrabexList<? extends TupleParamPos> l);
  public TupleParamPosList setIntersection(LanrabexList<? extends TupleParamPos> l);
  public TupleParamPosList setWithout(LanrabexList<? extends TupleParamPos> l);

  /**
   * Implements only the dispatching overload and leaves every other VisitorType method abstract;
   * it is final so subclasses cannot bypass the variant dispatch done through e.Switch.
   */
  public abstract class Visitor <E extends Throwable>
    implements VisitorType<E>
  {
    public final void visit(SelectorOptPos e)
      throws E
    {
      e.Switch(variantVisit$SelectorOptPos);
    }

    /**
     * Created once per visitor instance. Each case passes its argument under the concrete static
     * type, so Java picks visit(SelectorPos) or visit(EmptyPos) rather than recursing into
     * visit(SelectorOptPos); the null results are discarded.
     */
    private final SelectorOptPos.Switch<Object, E> variantVisit$SelectorOptPos = new SelectorOptPos.Switch<Object, E>() {
      public final Object CaseSelectorPos(SelectorPos s0)
        throws E
      {
        visit(s0);
        return null;
      }

      public final Object CaseEmptyPos(EmptyPos s0)
        throws E
      {
        visit(s0);
        return null;
      }
    };
  }

  public interface VisitorType<E extends Throwable>
  {
    public void visit(TupleParamPos e)
      throws E;

    public void visit(SortIdPos e)
      throws E;

    public void visit(SelectorOptPos e)
      throws E;

    public void visit(BooleanPos e)
      throws E;

    public void visit(SelectorPos e)
      throws E;

    public void visit(EmptyPos e)
      throws E;

    public void visit(StringPos e)
      throws E;

    public void visit(IntegerPos e)
      throws E;

    public void visit(TupleParamPosList e)
      throws E;
  }

  /**
   * The overrides below add nothing but a cast of the inherited result, and each cast throws
   * ClassCastException if the inherited method returns a list of another type.
   */
  public class Impl
    extends LanrabexListImpl<TupleParamPos>
    implements TupleParamPosList
  {
    /**
     * Leaves the element array unset; only createInstance uses it and assigns values afterwards,
     * so that method does its own null check.
     */
    private Impl()
    {
      super();
    }

    /**
     * super(l) must come first, so null elements are found only after the base class has the
     * array, and the exception then discards the object. Calling it with no arguments yields an
     * empty list.
     */
    Impl(TupleParamPos ... l)
    {
      super(l);

      for (TupleParamPos e : l)
      {
        if (e == null)
        {
          throw new IllegalArgumentException("constructor of sort "+ sortName() +" invoked with null element");
        }
      }
    }

    /**
     * The array is stored by reference, not copied, so later writes to it would show in the list.
     * Null elements are rejected before any instance is created.
     */
    protected TupleParamPosList createInstance(TupleParamPos[] newValues, boolean isSet)
    {
      for (TupleParamPos e : newValues)
      {
        if (e == null)
        {
          throw new IllegalArgumentException("constructor of sort "+ sortName() +" invoked with null element");
        }
      }

      Impl dest = new Impl();
      dest.values = newValues;
      // The instance Isabelle.unique returns replaces dest, so the caller may get a different
      // object than the one built here; the cast assumes it is an Impl.
      dest = (Impl) Isabelle.unique(dest);
      // Done after unique so the set marker lands on the instance actually returned; that list
      // then names itself in the inherited set field.
      if (isSet)
      {
        dest.set = dest;
      }
      return dest;
    }

    /**
     * Allocates an array of the element type, which generic code cannot create from its erased
     * type parameter.
     */
    protected TupleParamPos[] createArray(int size)
    {
      return new TupleParamPos[size];
    }

    public TupleParamPosList add(TupleParamPos e)
    {
      return (TupleParamPosList) super.add(e);
    }

    public TupleParamPosList addAll(LanrabexList<? extends TupleParamPos> l)
    {
      return (TupleParamPosList) super.addAll(l);
    }

    public TupleParamPosList remove(TupleParamPos e)
    {
      return (TupleParamPosList) super.remove(e);
    }

    public TupleParamPosList removeAll(LanrabexList<? extends TupleParamPos> l)
    {
      return (TupleParamPosList) super.removeAll(l);
    }

    public TupleParamPosList appBack(TupleParamPos e)
    {
      return (TupleParamPosList) super.appBack(e);
    }

    public TupleParamPosList appFront(TupleParamPos e)
    {
      return (TupleParamPosList) super.appFront(e);
    }

    public TupleParamPosList conc(LanrabexList<? extends TupleParamPos> l)
    {
      return (TupleParamPosList) super.conc(l);
    }

    public TupleParamPosList front()
    {
      return (TupleParamPosList) super.front();
    }

    public TupleParamPosList back()
    {
      return (TupleParamPosList) super.back();
    }

    public TupleParamPosList reverse()
    {
      return (TupleParamPosList) super.reverse();
    }

    public TupleParamPosList sublist(int start, int end)
    {
      return (TupleParamPosList) super.sublist(start, end);
    }

    public TupleParamPosList replace(int pos, Object e)
    {
      return (TupleParamPosList) super.replace(pos, e);
    }

    public TupleParamPosList toSet()
    {
      return (TupleParamPosList) super.toSet();
    }

    public TupleParamPosList setAdd(TupleParamPos e)
    {
      return (TupleParamPosList) super.setAdd(e);
    }

    public TupleParamPosList setRemove(TupleParamPos e)
    {
      return (TupleParamPosList) super.setRemove(e);
    }

    public TupleParamPosList setUnion(LanrabexList<? extends TupleParamPos> l)
    {
      return (TupleParamPosList) super.setUnion(l);
    }

    public TupleParamPosList setIntersection(LanrabexList<? extends TupleParamPos> l)
    {
      return (TupleParamPosList) super.setIntersection(l);
    }

    public TupleParamPosList setWithout(LanrabexList<? extends TupleParamPos> l)
    {
      return (TupleParamPosList) super.setWithout(l);
    }

    public final String sortName()
    {
      return "TupleParamPosList";
    }

    public final String specName()
    {
      return "Isabelle";
    }

    /**
     * Writes Isabelle.TupleParamPosList( x, y ), each element rendering itself into the same
     * Appendable; the first flag puts ", " before every element but the first, and an empty list
     * gives two spaces between the parentheses. Returns a for chaining.
     */
    public Appendable toJavaCode(Appendable a)
      throws IOException
    {
      boolean first = true;
      a.append("Isabelle.TupleParamPosList");
      a.append("( ");
      for (TupleParamPos e : values)
      {
        if (first)
        {
          first = false;
        }
        else
        {
          a.append(", ");
        }

        e.toJavaCode(a);
      }
      a.append(" )");
      return a;
    }

    public Appendable toString(Appendable a)
      throws IOException
    {
      boolean first = true;
      a.append("TupleParamPosList");
      a.append("( ");
      for (TupleParamPos e : values)
      {
        if (first)
        {
          first = false;
        }
        else
        {
          a.append(", ");
        }

        e.toString(a);
      }
      a.append(" )");
      return a;
    }
  }
}
