package lanrabex.spec;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;

/**
 * <p>A list of TupleParams
 */
public interface TupleParamList extends LanrabexList<TupleParam>
{
  /**
   * Each list operation is redeclared with TupleParamList as its return type, so chained calls
   * keep this sort instead of the plain LanrabexList type.
   */
  @Override
  public TupleParamList add(TupleParam term);
  @Override
  public TupleParamList addAll(LanrabexList<? extends TupleParam> t);
  @Override
  public TupleParamList remove(TupleParam term);
  @Override
  public TupleParamList removeAll(LanrabexList<? extends TupleParam> t);
  @Override
  public TupleParamList appBack(TupleParam term);
  @Override
  public TupleParamList appFront(TupleParam term);
  @Override
  public TupleParamList conc(LanrabexList<? extends TupleParam> t);
  @Override
  public TupleParamList front();
  @Override
  public TupleParamList back();
  @Override
  public TupleParamList reverse();
  @Override
  public TupleParamList sublist(int from, int to);
  @Override
  public TupleParamList replace(int index, Object term);
  @Override
  public TupleParamList toSet();
  @Override
  public TupleParamList setAdd(TupleParam term);
  @Override
  public TupleParamList setRemove(TupleParam term);
  @Override
  public TupleParamList setUnion(LanrabexList<? extends TupleParam> t);
  @Override
  public TupleParamList setIntersection(LanrabexList<? extends TupleParam> t);
  @Override
  public TupleParamList setWithout(LanrabexList<? extends TupleParam> t);

/**
   * <p>
   * The visitor interface is used to traverse a term and dispatch based on the top-level
   * sort and operator.
   * After a visitor has been accepted in the term, the term will call the appropriate method on the visitor.
   * </p>
   * 
   * <p>
   * A <tt>Visitor</tt> is parameterized with an exception <tt>E</tt>,
   * which may be thrown during dispatch to terminate the traversal.
   * </p>
   */
  abstract static public class Visitor<E extends Throwable> implements VisitorType<E>
  {
    // A SelectorOpt is dispatched through its Switch to the Selector or Empty overload.
    private final SelectorOpt.Switch<Object,E> variantVisit$SelectorOpt = new SelectorOpt.Switch<Object,E>() {
      public final Object CaseSelector(Selector term) throws E {
        visit(term);
        return null;
      }
      public final Object CaseEmpty(Empty term) throws E {
        visit(term);
        return null;
      }};
    public final void visit(SelectorOpt term) throws E {
      term.Switch(variantVisit$SelectorOpt);
    }
  }
  
  /**
   * A <tt>VisitorType</tt> is a visitor interface that is not tied to a particular sort.
   * This type offers a superset of functionality of the {@link Visitor} type.
   * When a visitor only needs to visit a fragment of a sort, internal sorts of this fragment
   * can be handled using the methods of <tt>VisitorType</tt>. 
   */
  public interface VisitorType<E extends Throwable>
  {
    public void visit(TupleParam term) throws E;

    public void visit(SortId term) throws E;

    public void visit(SelectorOpt term) throws E;

    public void visit(Boolean term) throws E;

    public void visit(String term) throws E;

    public void visit(Integer term) throws E;

    public void visit(Selector term) throws E;

    public void visit(Empty term) throws E;

    /**
     * The function <tt>visit(TupleParamList term)</tt> is dispatched to
     * when a sort of this list type is encountered.
     * The parameter <tt>term</tt> is the whole list that matches.
     */
    public void visit(TupleParamList term) throws E;

  }

  /**
   * This class extends {@link LanrabexListImpl} to get basic functionality 
   * of a list. The list methods allow to efficiently create a new list(term)
   * from existing ones.
   * <p>When creating new list(term)s from existing ones, they need to be made unique 
   * by the UniqueFactory to be compared by reference in an efficient manner.</p>
   * 
   * The following code illustrates the creation of a new list(term) of sort <tt>TupleParamList</tt>
   * which contains the elements a, b, and c.
   *   <code><pre>
   *   Impl l = new Impl(a, b, c);
   *   TupleParamList ll = Lanrabex.unique(l);
   * </pre></code> 
   * @see LanrabexListImpl
   * @see {@link Lanrabex#unique(LanrabexSort)}
   * @see UniqueFactory
   */
  static public class Impl extends LanrabexListImpl<TupleParam> implements TupleParamList
  {
    ///////////////////////////////////////////////////////////////////////////
    /// Constructors
    ///////////////////////////////////////////////////////////////////////////
    Impl(TupleParam... terms)
    {
      // Java requires the super call first, so the null check runs after the superclass has taken
      // the array; any null element still makes construction fail.
      super(terms);
      for (TupleParam t : terms) {
        if (t == null) throw new IllegalArgumentException("constructor of sort TupleParamList invoked with null element");
      }
    }

    /**
     * Used only by createInstance, which sets values itself rather than passing them through the
     * varargs constructor.
     */
    private Impl() {}

    @Override
    protected TupleParamList createInstance(TupleParam[] terms, boolean isSet)
    {
      // Applies the same no-null rule to lists the superclass builds through this factory.
      for (TupleParam t : terms) {
        if (t == null) throw new IllegalArgumentException("constructor of sort TupleParamList invoked with null element");
      }
      Impl l = new Impl();
      // The given array is stored as is, not copied, so the caller must not change it afterwards.
      l.values = terms;
      // Lanrabex.unique may hand back a different instance than the one just built, so the set marker
      // below is set on the returned list, not on the discarded one.
      l = (Impl) Lanrabex.unique(l);
      if (isSet) l.set = l;
      return l;
    }

    @Override
    protected TupleParam[] createArray(int length)
    {
      // Lets the superclass allocate arrays of the element type TupleParam rather than Object.
      return new TupleParam[length];
    }

    ///////////////////////////////////////////////////////////////////////////
    /// LanrabexList interface type-safe list methods
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public TupleParamList add(TupleParam term)
    {
      // These casts hold as long as the superclass returns lists produced by createInstance, which
      // always yields an Impl.
      return (TupleParamList) super.add(term);
    }
    @Override
    public TupleParamList addAll(LanrabexList<? extends TupleParam> t)
    {
      return (TupleParamList) super.addAll(t);
    }
    @Override
    public TupleParamList remove(TupleParam term)
    {
      return (TupleParamList) super.remove(term);
    }
    @Override
    public TupleParamList removeAll(LanrabexList<? extends TupleParam> t)
    {
      return (TupleParamList) super.removeAll(t);
    }
    @Override
    public TupleParamList appBack(TupleParam term)
    {
      return (TupleParamList) super.appBack(term);
    }
    @Override
    public TupleParamList appFront(TupleParam term)
    {
      return (TupleParamList) super.appFront(term);
    }
    @Override
    public TupleParamList conc(LanrabexList<? extends TupleParam> t)
    {
      return (TupleParamList) super.conc(t);
    }
    @Override
    public TupleParamList front()
    {
      return (TupleParamList) super.front();
    }
    @Override
    public TupleParamList back()
    {
      return (TupleParamList) super.back();
    }
    @Override
    public TupleParamList reverse()
    {
      return (TupleParamList) super.reverse();
    }
    @Override
    public TupleParamList sublist(int from, int to)
    {
      return (TupleParamList) super.sublist(from,to);
    }
    @Override
    public TupleParamList replace(int index, Object term)
    {
      return (TupleParamList) super.replace(index,term);
    }
    @Override
    public TupleParamList toSet()
    {
      return (TupleParamList) super.toSet();
    }
    @Override
    public TupleParamList setAdd(TupleParam term)
    {
      return (TupleParamList) super.setAdd(term);
    }
    @Override
    public TupleParamList setRemove(TupleParam term)
    {
      return (TupleParamList) super.setRemove(term);
    }
    @Override
    public TupleParamList setUnion(LanrabexList<? extends TupleParam> t)
    {
      return (TupleParamList) super.setUnion(t);
    }
    @Override
    public TupleParamList setIntersection(LanrabexList<? extends TupleParam> t)
    {
      return (TupleParamList) super.setIntersection(t);
    }
    @Override
    public TupleParamList setWithout(LanrabexList<? extends TupleParam> t)
    {
      return (TupleParamList) super.setWithout(t);
    }

    ///////////////////////////////////////////////////////////////////////////
    /// LanrabexSort interface methods
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public Appendable toJavaCode(Appendable a) throws java.io.IOException
    {
      // The first flag places ", " only between elements; an empty list prints
      // Lanrabex.TupleParamList(  ) with two spaces.
      boolean first = true;
      a.append("Lanrabex.TupleParamList");
      a.append("( ");
      for (TupleParam t : this.values)
      {
        if (first) first = false;
        else a.append(", ");
        t.toJavaCode(a);
      }
      a.append(" )");
      return a;
    }

    @Override
    public Appendable toString(Appendable a) throws java.io.IOException
    {
      boolean first = true;
      // Same layout as toJavaCode without the prefix, e.g. TupleParamList( TupleParam( SortId(
      // "a", false, "f", 1 ), Empty(  ), false ) ).
      a.append("TupleParamList");
      a.append("( ");
      for (TupleParam t : this.values)
      {
        if (first) first = false;
        else a.append(", ");
        t.toString(a);
      }
      a.append(" )");
      return a;
    }

    /**
     * @return the name of the sort generated by this class ("TupleParamList")
     */
    public final String sortName() {
      return "TupleParamList";
    }
    /**
     * @return the name of the spec where the sort is defined ("Lanrabex")
     */
    public final String specName() {
      return "Lanrabex";
    }

  }

}
