package lanrabex.spec;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;

/**
 * <p>A list of BackendBlocks
 */
public interface BackendBlockList extends LanrabexList<BackendBlock>
{
  /**
   * Each list operation is redeclared with BackendBlockList as its return type, so chained calls
   * keep this sort instead of the plain LanrabexList type.
   */
  @Override
  public BackendBlockList add(BackendBlock term);
  @Override
  public BackendBlockList addAll(LanrabexList<? extends BackendBlock> t);
  @Override
  public BackendBlockList remove(BackendBlock term);
  @Override
  public BackendBlockList removeAll(LanrabexList<? extends BackendBlock> t);
  @Override
  public BackendBlockList appBack(BackendBlock term);
  @Override
  public BackendBlockList appFront(BackendBlock term);
  @Override
  public BackendBlockList conc(LanrabexList<? extends BackendBlock> t);
  @Override
  public BackendBlockList front();
  @Override
  public BackendBlockList back();
  @Override
  public BackendBlockList reverse();
  @Override
  public BackendBlockList sublist(int from, int to);
  @Override
  public BackendBlockList replace(int index, Object term);
  @Override
  public BackendBlockList toSet();
  @Override
  public BackendBlockList setAdd(BackendBlock term);
  @Override
  public BackendBlockList setRemove(BackendBlock term);
  @Override
  public BackendBlockList setUnion(LanrabexList<? extends BackendBlock> t);
  @Override
  public BackendBlockList setIntersection(LanrabexList<? extends BackendBlock> t);
  @Override
  public BackendBlockList setWithout(LanrabexList<? extends BackendBlock> t);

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
  {}
  
  /**
   * A <tt>VisitorType</tt> is a visitor interface that is not tied to a particular sort.
   * This type offers a superset of functionality of the {@link Visitor} type.
   * When a visitor only needs to visit a fragment of a sort, internal sorts of this fragment
   * can be handled using the methods of <tt>VisitorType</tt>. 
   */
  public interface VisitorType<E extends Throwable>
  {
    public void visit(BackendBlock term) throws E;

    public void visit(Integer term) throws E;

    public void visit(String term) throws E;

    /**
     * The function <tt>visit(BackendBlockList term)</tt> is dispatched to
     * when a sort of this list type is encountered.
     * The parameter <tt>term</tt> is the whole list that matches.
     */
    public void visit(BackendBlockList term) throws E;

  }

  /**
   * This class extends {@link LanrabexListImpl} to get basic functionality 
   * of a list. The list methods allow to efficiently create a new list(term)
   * from existing ones.
   * <p>When creating new list(term)s from existing ones, they need to be made unique 
   * by the UniqueFactory to be compared by reference in an efficient manner.</p>
   * 
   * The following code illustrates the creation of a new list(term) of sort <tt>BackendBlockList</tt>
   * which contains the elements a, b, and c.
   *   <code><pre>
   *   Impl l = new Impl(a, b, c);
   *   BackendBlockList ll = Lanrabex.unique(l);
   * </pre></code> 
   * @see LanrabexListImpl
   * @see {@link Lanrabex#unique(LanrabexSort)}
   * @see UniqueFactory
   */
  static public class Impl extends LanrabexListImpl<BackendBlock> implements BackendBlockList
  {
    ///////////////////////////////////////////////////////////////////////////
    /// Constructors
    ///////////////////////////////////////////////////////////////////////////
    Impl(BackendBlock... terms)
    {
      // Java requires the super call first, so the null check runs after the superclass has taken
      // the array; any null element still makes construction fail.
      super(terms);
      for (BackendBlock t : terms) {
        if (t == null) throw new IllegalArgumentException("constructor of sort BackendBlockList invoked with null element");
      }
    }

    /**
     * Used only by createInstance, which sets values itself rather than passing them through the
     * varargs constructor.
     */
    private Impl() {}

    @Override
    protected BackendBlockList createInstance(BackendBlock[] terms, boolean isSet)
    {
      // Applies the same no-null rule to lists the superclass builds through this factory.
      for (BackendBlock t : terms) {
        if (t == null) throw new IllegalArgumentException("constructor of sort BackendBlockList invoked with null element");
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
    protected BackendBlock[] createArray(int length)
    {
      // Lets the superclass allocate arrays of the element type BackendBlock rather than Object.
      return new BackendBlock[length];
    }

    ///////////////////////////////////////////////////////////////////////////
    /// LanrabexList interface type-safe list methods
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public BackendBlockList add(BackendBlock term)
    {
      // These casts hold as long as the superclass returns lists produced by createInstance, which
      // always yields an Impl.
      return (BackendBlockList) super.add(term);
    }
    @Override
    public BackendBlockList addAll(LanrabexList<? extends BackendBlock> t)
    {
      return (BackendBlockList) super.addAll(t);
    }
    @Override
    public BackendBlockList remove(BackendBlock term)
    {
      return (BackendBlockList) super.remove(term);
    }
    @Override
    public BackendBlockList removeAll(LanrabexList<? extends BackendBlock> t)
    {
      return (BackendBlockList) super.removeAll(t);
    }
    @Override
    public BackendBlockList appBack(BackendBlock term)
    {
      return (BackendBlockList) super.appBack(term);
    }
    @Override
    public BackendBlockList appFront(BackendBlock term)
    {
      return (BackendBlockList) super.appFront(term);
    }
    @Override
    public BackendBlockList conc(LanrabexList<? extends BackendBlock> t)
    {
      return (BackendBlockList) super.conc(t);
    }
    @Override
    public BackendBlockList front()
    {
      return (BackendBlockList) super.front();
    }
    @Override
    public BackendBlockList back()
    {
      return (BackendBlockList) super.back();
    }
    @Override
    public BackendBlockList reverse()
    {
      return (BackendBlockList) super.reverse();
    }
    @Override
    public BackendBlockList sublist(int from, int to)
    {
      return (BackendBlockList) super.sublist(from,to);
    }
    @Override
    public BackendBlockList replace(int index, Object term)
    {
      return (BackendBlockList) super.replace(index,term);
    }
    @Override
    public BackendBlockList toSet()
    {
      return (BackendBlockList) super.toSet();
    }
    @Override
    public BackendBlockList setAdd(BackendBlock term)
    {
      return (BackendBlockList) super.setAdd(term);
    }
    @Override
    public BackendBlockList setRemove(BackendBlock term)
    {
      return (BackendBlockList) super.setRemove(term);
    }
    @Override
    public BackendBlockList setUnion(LanrabexList<? extends BackendBlock> t)
    {
      return (BackendBlockList) super.setUnion(t);
    }
    @Override
    public BackendBlockList setIntersection(LanrabexList<? extends BackendBlock> t)
    {
      return (BackendBlockList) super.setIntersection(t);
    }
    @Override
    public BackendBlockList setWithout(LanrabexList<? extends BackendBlock> t)
    {
      return (BackendBlockList) super.setWithout(t);
    }

    ///////////////////////////////////////////////////////////////////////////
    /// LanrabexSort interface methods
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public Appendable toJavaCode(Appendable a) throws java.io.IOException
    {
      // The first flag places ", " only between elements; an empty list prints
      // Lanrabex.BackendBlockList(  ) with two spaces.
      boolean first = true;
      a.append("Lanrabex.BackendBlockList");
      a.append("( ");
      for (BackendBlock t : this.values)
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
      // Same layout as toJavaCode without the prefix, e.g. BackendBlockList( BackendBlock( 1, "a",
      // "b" ) ).
      a.append("BackendBlockList");
      a.append("( ");
      for (BackendBlock t : this.values)
      {
        if (first) first = false;
        else a.append(", ");
        t.toString(a);
      }
      a.append(" )");
      return a;
    }

    /**
     * @return the name of the sort generated by this class ("BackendBlockList")
     */
    public final String sortName() {
      return "BackendBlockList";
    }
    /**
     * @return the name of the spec where the sort is defined ("Lanrabex")
     */
    public final String specName() {
      return "Lanrabex";
    }

  }

}
