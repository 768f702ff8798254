/*
 * Holds the list sort of MTypeOrWildcard values, a visitor over the model's type and
 * sort-descriptor variants, and the list's implementation. In the visitor, the final visit methods
 * for the abstract variants hand the value to a matching Switch, and each Switch case calls back
 * into the overload for the concrete class, which a subclass must supply. Impl checks every
 * element for null, then builds each new list by filling a bare instance and passing it through
 * Model.unique. It also redeclares the inherited list operations with the narrower return type,
 * and renders lists as readable text or as Java source.
 */
package lanrabex.spec.model;

import java.io.IOException;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;
import lanrabex.spec.descriptors.ExternTermSortDescriptor;
import lanrabex.spec.descriptors.ListTermSortDescriptor;
import lanrabex.spec.descriptors.PosSortDescriptor;
import lanrabex.spec.descriptors.PosStructDescriptor;
import lanrabex.spec.descriptors.SortDescriptor;
import lanrabex.spec.descriptors.TermSortDescriptor;
import lanrabex.spec.descriptors.TupleTermSortDescriptor;
import lanrabex.spec.descriptors.VariantTermSortDescriptor;

/**
 * List sort whose elements are MTypeOrWildcard values. The operations below return
 * MTypeOrWildcards rather than LanrabexList, so callers keep the element type without casting.
 */
public interface MTypeOrWildcards
  extends LanrabexList<MTypeOrWildcard>
{
  MTypeOrWildcards add(MTypeOrWildcard element);
  MTypeOrWildcards addAll(LanrabexList<? extends MTypeOrWildcard> list);

  MTypeOrWildcards remove(MTypeOrWildcard element);
  MTypeOrWildcards removeAll(LanrabexList<? extends MTypeOrWildcard> list);

  MTypeOrWildcards appBack(MTypeOrWildcard element);
  MTypeOrWildcards appFront(MTypeOrWildcard element);
  MTypeOrWildcards conc(LanrabexList<? extends MTypeOrWildcard> other);

  MTypeOrWildcards front();
  MTypeOrWildcards back();
  MTypeOrWildcards reverse();
  MTypeOrWildcards sublist(int from_index, int to_index);
  /**
   * Takes Object rather than MTypeOrWildcard, so the compiler does not check the element type of
   * the replacement here.
   */
  MTypeOrWildcards replace(int index, Object element);

  /**
   * The set operations keep the same narrowed return type, so set results chain without casts just
   * like the list results above.
   */
  MTypeOrWildcards toSet();
  MTypeOrWildcards setAdd(MTypeOrWildcard element);
  MTypeOrWildcards setRemove(MTypeOrWildcard element);
  MTypeOrWildcards setUnion(LanrabexList<? extends MTypeOrWildcard> other);
  MTypeOrWildcards setIntersection(LanrabexList<? extends MTypeOrWildcard> other);
  MTypeOrWildcards setWithout(LanrabexList<? extends MTypeOrWildcard> other);

  // ============================================================================
  // Variant
  // ============================================================================

  public interface VisitorType<E extends Throwable>
  {

    /**
     * Declares one overload per model class, including abstract variants, the list itself, String,
     * Integer, Boolean and the descriptor kinds. The overload is chosen from the static type at
     * the call site.
     */
    public void visit(MTypeOrWildcard typeOrWildcard) throws E;

    public void visit(MType klassType) throws E;

    public void visit(MWildcard wildcard) throws E;

    public void visit(MWildcardLB wildcardLB) throws E;

    public void visit(MWildcardUB wildcardUB) throws E;

    public void visit(MNonGenericType klassType) throws E;

    public void visit(MGenericTypeApp genericTypeApp) throws E;

    public void visit(MJavaType javaType) throws E;

    public void visit(MLanrabexType lanrabexType) throws E;

    public void visit(MInnerType innerType) throws E;

    public void visit(MTypeOrWildcards wrapper) throws E;

    public void visit(java.lang.String wrapper) throws E;

    public void visit(Strings wrapper) throws E;

    public void visit(SortDescriptor sortDescriptor) throws E;

    public void visit(TermSortDescriptor termSortDescriptor) throws E;

    public void visit(PosSortDescriptor posSortDescriptor) throws E;

    public void visit(TupleTermSortDescriptor tupleTermSortDescriptor) throws E;

    public void visit(ListTermSortDescriptor listTermSortDescriptor) throws E;

    public void visit(VariantTermSortDescriptor variantTermSortDescriptor) throws E;

    public void visit(ExternTermSortDescriptor externTermSortDescriptor) throws E;

    public void visit(java.lang.Integer wrapper) throws E;

    public void visit(java.lang.Boolean wrapper) throws E;

    public void visit(PosStructDescriptor posStructDescriptor) throws E;

  }

  /**
   * Implements only the five abstract-variant visits; the other eighteen overloads of VisitorType
   * stay abstract, so a subclass handles only concrete classes and gets dispatch for the abstract
   * ones for free.
   */
  public static abstract class Visitor<E extends Throwable>
      implements VisitorType<E>
  {
    /**
     * Final so a subclass cannot bypass dispatch. The Switch result is always null and is
     * discarded; only the side effects of the concrete visit matter.
     */
    public final void visit(MNonGenericType nonGenericType) throws E
    {
      nonGenericType.Switch(variantVisit$MNonGenericType);
    }

    public final void visit(MType type) throws E
    {
      type.Switch(variantVisit$MType);
    }

    public final void visit(MTypeOrWildcard typeOrWildcard) throws E
    {
      typeOrWildcard.Switch(variantVisit$MTypeOrWildcard);
    }

    public final void visit(SortDescriptor sortDescriptor) throws E
    {
      sortDescriptor.Switch(variantVisit$SortDescriptor);
    }

    /**
     * Uses the same switch as SortDescriptor, so the concrete class of the descriptor alone picks
     * which of the five descriptor visits runs.
     */
    public final void visit(TermSortDescriptor termSortDescriptor) throws E
    {
      termSortDescriptor.Switch(variantVisit$SortDescriptor);
    }

    /**
     * Has no case for MGenericTypeApp or the wildcards. A non-generic type reaches only the Java,
     * Lanrabex and inner type visits.
     */
    private final MNonGenericType.Switch<Object, E> variantVisit$MNonGenericType =
      new MNonGenericType.Switch<Object, E>()
      {
          // Each case calls Visitor.this.visit with the narrowed static type, so overload
          // resolution lands on the concrete overload rather than looping back into the final
          // dispatcher.
          @Override
          public final Object CaseMJavaType(MJavaType javaType) throws E
          {
            {
              Visitor.this.visit(javaType);
              return null;
            }

          }

          @Override
          public final Object CaseMLanrabexType(MLanrabexType lanrabexType) throws E
          {
            Visitor.this.visit(lanrabexType);
            return null;
          }

          @Override
          public final Object CaseMInnerType(MInnerType innerType) throws E
          {
            Visitor.this.visit(innerType);
            return null;
          }
        };
    /**
     * Covers the generic type application plus the same three non-generic cases, so an MType
     * always ends in a concrete visit, never an abstract one.
     */
    private final MType.Switch<Object, E> variantVisit$MType = new MType.Switch<Object, E>()
    {
      @Override
      public final Object CaseMGenericTypeApp(MGenericTypeApp genericTypeApp) throws E
      {
        Visitor.this.visit(genericTypeApp);
        return null;
      }

      @Override
      public final Object CaseMJavaType(MJavaType javaType) throws E
      {
        Visitor.this.visit(javaType);
        return null;
      }

      @Override
      public final Object CaseMLanrabexType(MLanrabexType lanrabexType) throws E
      {
        Visitor.this.visit(lanrabexType);
        return null;
      }

      @Override
      public final Object CaseMInnerType(MInnerType innerType) throws E
      {
        Visitor.this.visit(innerType);
        return null;
      }
    };
    /**
     * Seven cases: the three wildcard forms and the four type forms. For example, an MWildcardUB
     * value passed to visit(MTypeOrWildcard) ends in visit(MWildcardUB).
     */
    private final MTypeOrWildcard.Switch<Object, E> variantVisit$MTypeOrWildcard =
      new MTypeOrWildcard.Switch<Object, E>()
      {
          @Override
          public final Object CaseMWildcard(MWildcard wildcard) throws E
          {
            Visitor.this.visit(wildcard);
            return null;
          }

          @Override
          public final Object CaseMWildcardLB(MWildcardLB wildcardLB) throws E
          {
            Visitor.this.visit(wildcardLB);
            return null;
          }

          @Override
          public final Object CaseMWildcardUB(MWildcardUB wildcardUB) throws E
          {
            Visitor.this.visit(wildcardUB);
            return null;
          }

          @Override
          public final Object CaseMGenericTypeApp(MGenericTypeApp genericTypeApp) throws E
          {
            Visitor.this.visit(genericTypeApp);
            return null;
          }

          @Override
          public final Object CaseMJavaType(MJavaType javaType) throws E
          {
            Visitor.this.visit(javaType);
            return null;
          }

          @Override
          public final Object CaseMLanrabexType(MLanrabexType lanrabexType) throws E
          {
            Visitor.this.visit(lanrabexType);
            return null;
          }

          @Override
          public final Object CaseMInnerType(MInnerType innerType) throws E
          {
            Visitor.this.visit(innerType);
            return null;
          }
        };
    /**
     * Five cases: the positional descriptor and the tuple, list, variant and extern term
     * descriptors. Each one returns null after delegating.
     */
    private final SortDescriptor.Switch<Object, E> variantVisit$SortDescriptor =
      new SortDescriptor.Switch<Object, E>()
      {
          @Override
          public final Object CasePosSortDescriptor(PosSortDescriptor posSortDescriptor) throws E
          {
            Visitor.this.visit(posSortDescriptor);
            return null;
          }

          @Override
          public final Object CaseTupleTermSortDescriptor(TupleTermSortDescriptor tupleTermSortDescriptor) throws E
          {
            Visitor.this.visit(tupleTermSortDescriptor);
            return null;
          }

          @Override
          public final Object CaseListTermSortDescriptor(ListTermSortDescriptor listTermSortDescriptor) throws E
          {
            Visitor.this.visit(listTermSortDescriptor);
            return null;
          }

          @Override
          public final Object CaseVariantTermSortDescriptor(VariantTermSortDescriptor variantTermSortDescriptor) throws E
          {
            Visitor.this
              .visit(variantTermSortDescriptor);
            return null;
          }

          @Override
          public final Object CaseExternTermSortDescriptor(ExternTermSortDescriptor externTermSortDescriptor) throws E
          {
            Visitor.this.visit(externTermSortDescriptor);
            return null;
          }
        };
  }

  // ============================================================================
  // List
  // ============================================================================

  static class Impl
      extends LanrabexListImpl<MTypeOrWildcard>
      implements MTypeOrWildcards
  {

    /**
     * The parent constructor must run first, so the null check follows it. With elements (a,
     * null), it throws IllegalArgumentException before the instance can be used.
     */
    Impl(MTypeOrWildcard... elements)
    {
      super(elements);
      for (MTypeOrWildcard e : elements)
      {
        if (e == null)
        {
          throw new IllegalArgumentException("constructor of sort MTypeOrWildcards invoked with null element");
        }
      }
    }

    /**
     * Leaves values unset; createInstance assigns them straight after, so this constructor is
     * private to keep half-built lists out of callers' hands.
     */
    private Impl()
    {
    }

    /**
     * Repeats the constructor's null check, because this path does not go through that
     * constructor. It is_set marks a result that should record itself as its own set form.
     */
    protected MTypeOrWildcards createInstance(MTypeOrWildcard[] array_of_arg_types, boolean is_set)
    {
      for (MTypeOrWildcard e : array_of_arg_types)
      {
        if (e == null)
        {
          throw new IllegalArgumentException("constructor of sort MTypeOrWildcards invoked with null element");
        }
      }
      Impl result = new Impl();
      // Stores the given array itself with no copy, so the caller must not change that array
      // afterwards.
      result.values = array_of_arg_types;
      // The instance kept is whatever Model.unique returns; the cast assumes that is an Impl.
      result = (Impl) Model.unique(result);
      if (is_set) result.set = result;
      return result;
    }

    protected MTypeOrWildcard[] createArray(int size)
    {
      // Gives generic code a correctly typed array, since Java cannot create an array from a type
      // parameter alone.
      return new MTypeOrWildcard[size];
    }

    // ============================================================================
    // operations that are only here for type safety
    // ============================================================================

    public MTypeOrWildcards add(MTypeOrWildcard element)
    {
      // Each override does nothing but cast the parent's result to MTypeOrWildcards. The cast
      // holds only while the parent returns instances of this sort.
      return (MTypeOrWildcards) super.add(element);
    }

    public MTypeOrWildcards addAll(LanrabexList<? extends MTypeOrWildcard> list)
    {
      return (MTypeOrWildcards) super.addAll(list);
    }

    public MTypeOrWildcards remove(MTypeOrWildcard element)
    {
      return (MTypeOrWildcards) super.remove(element);
    }

    public MTypeOrWildcards removeAll(LanrabexList<? extends MTypeOrWildcard> list)
    {
      return (MTypeOrWildcards) super.removeAll(list);
    }

    public MTypeOrWildcards appBack(MTypeOrWildcard element)
    {
      return (MTypeOrWildcards) super.appBack(element);
    }

    public MTypeOrWildcards appFront(MTypeOrWildcard element)
    {
      return (MTypeOrWildcards) super.appFront(element);
    }

    public MTypeOrWildcards conc(LanrabexList<? extends MTypeOrWildcard> other)
    {
      return (MTypeOrWildcards) super.conc(other);
    }

    public MTypeOrWildcards front()
    {
      return (MTypeOrWildcards) super.front();
    }

    public MTypeOrWildcards back()
    {
      return (MTypeOrWildcards) super.back();
    }

    public MTypeOrWildcards reverse()
    {
      return (MTypeOrWildcards) super.reverse();
    }

    public MTypeOrWildcards sublist(int from_index, int to_index)
    {
      // Passes from_index and to_index to the parent unchanged; range checks and their failures
      // are decided there.
      return (MTypeOrWildcards) super.sublist(from_index, to_index);
    }

    public MTypeOrWildcards replace(int index, Object element)
    {
      // The Object element goes to the parent unchecked, as the interface declaration allows.
      return (MTypeOrWildcards) super.replace(index, element);
    }

    public MTypeOrWildcards toSet()
    {
      return (MTypeOrWildcards) super.toSet();
    }

    public MTypeOrWildcards setAdd(MTypeOrWildcard element)
    {
      return (MTypeOrWildcards) super.setAdd(element);
    }

    public MTypeOrWildcards setRemove(MTypeOrWildcard element)
    {
      return (MTypeOrWildcards) super.setRemove(element);
    }

    public MTypeOrWildcards setUnion(LanrabexList<? extends MTypeOrWildcard> other)
    {
      return (MTypeOrWildcards) super.setUnion(other);
    }

    public MTypeOrWildcards setIntersection(LanrabexList<? extends MTypeOrWildcard> other)
    {
      return (MTypeOrWildcards) super.setIntersection(other);
    }

    public MTypeOrWildcards setWithout(LanrabexList<? extends MTypeOrWildcard> other)
    {
      return (MTypeOrWildcards) super.setWithout(other);
    }

    // ============================================================================
    // toString and toJavaCode
    // ============================================================================

    public Appendable toString(Appendable sb) throws IOException
    {
      // Writes the sort name, then the elements separated by ", ", between "( " and " )". For
      // elements a and b this gives "MTypeOrWildcards( a, b )". An empty list gives
      // "MTypeOrWildcards(  )" with two spaces.
      sb.append(sortName());
      sb.append("( ");
      boolean first = true;
      for (MTypeOrWildcard e : values)
      {
        // The first flag puts the separator before every element except the first, so no trailing
        // comma appears.
        if (first) first = false;
        else sb.append(", ");
        // Each element appends itself to the same Appendable, so nested values end up inside this
        // list's parentheses, and any IOException from the Appendable propagates out.
        e.toString(sb);
      }
      sb.append(" )");
      return sb;
    }

    public Appendable toJavaCode(Appendable sb) throws IOException
    {
      // Prefixes the spec name so the text reads as a qualified call. For elements x and y it
      // gives "Model.MTypeOrWildcards( x, y )", with each element written in its own Java-code
      // form.
      sb.append(specName());
      sb.append(".");
      sb.append(sortName());
      sb.append("( ");
      boolean first = true;
      for (MTypeOrWildcard e : values)
      {
        if (first) first = false;
        else sb.append(", ");
        e.toJavaCode(sb);
      }
      sb.append(" )");
      return sb;
    }

    // ============================================================================
    // Descriptional
    // ============================================================================

    public final String sortName()
    {
      // Both renderers use this name, so a change here alters the output of toString and of
      // toJavaCode together.
      return "MTypeOrWildcards";
    }

    public final String specName()
    {
      // Supplies only the qualifier that toJavaCode writes before the sort name; toString does not
      // use it.
      return "Model";
    }
  }

}
