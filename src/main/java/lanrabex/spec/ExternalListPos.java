/*
 * Gives a position in a Specification tree typed for an ExternalList, so that navigation and edits
 * keep the ExternalList, ExternalPos and SpecificationPos types instead of the generic ones. Impl
 * creates element positions on demand with getElementInstance. It turns each list edit into a new
 * ExternalList term, computed by the term's own operation, and passes that term to replace.
 * freshRootPosition accepts only a Specification term and wraps it in a new root position.
 * ListImpl is the plain list of element positions that toList returns; it refuses null elements,
 * and createInstance routes new instances through Lanrabex.unique.
 */
package lanrabex.spec;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;
import lanrabex.common.LanrabexListPosImpl;
import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;

/**
 * List of simple positions corresponding to External list.
 */
public interface ExternalListPos 
extends Lanrabex.ListPos<ExternalList, ExternalPos, External> 
{
  /**
   * One visit overload for each position type listed here, including the list position itself; E
   * lets an implementation declare the checked exception its visits throw.
   */
  static interface VisitorType<E extends Throwable> {
    void visit(ExternalPos term) throws E;

    void visit(SortIdPos term) throws E;

    void visit(StringPos term) throws E;

    void visit(BooleanPos term) throws E;

    void visit(IntegerPos term) throws E;

    void visit(ExternalListPos term) throws E;
  }

  /**
   * Declares no methods of its own, so a subclass must still implement every visit overload of
   * VisitorType.
   */
  abstract class Visitor<E extends Throwable> implements VisitorType<E> { }
  
  // override access to list operations with correct types

  public ExternalList term();

  
  /**
   * Position-level counterparts of the list operations: each returns an ExternalListPos, and Impl
   * gets it by applying the same operation to the ExternalList term and passing the result to
   * replace.
   */
  public ExternalListPos add(External e);

  public ExternalListPos addAll(LanrabexList<? extends External> list);

  public ExternalListPos remove(External e);

  public ExternalListPos removeAll(LanrabexList<? extends External> list);

  public ExternalListPos appBack(External e);

  public ExternalListPos appFront(External e);

  public ExternalListPos conc(LanrabexList<? extends External> list);

  public ExternalListPos reverse();

  public ExternalListPos toSet();

  public ExternalListPos setAdd(External e);

  public ExternalListPos setRemove(External e);

  public ExternalListPos setUnion(LanrabexList<? extends External> list);

  public ExternalListPos setWithout(LanrabexList<? extends External> list);

  public ExternalListPos setIntersection(LanrabexList<? extends External> list);

  /**
   * Returns the element positions as an ordinary list of ExternalPos; Impl first creates any
   * element position not yet built.
   */
  public LanrabexList<ExternalPos> toList();

  /**
   * Every edit operation in Impl ends here; the returned position is typed ExternalListPos by
   * casting the superclass result.
   */
  public ExternalListPos replace(ExternalList l);

  /**
   * The enclosing node is a Specification, so the parent is typed SpecificationPos.
   */
  public SpecificationPos parent();

  // specializing the types of the siblings
  public RootListPos lsib();

  /**
   * lsib and rsib narrow the sibling types: in the parent Specification this list is expected to
   * sit after a RootList and before an ImportList, and Impl casts to those types, so any other
   * tree shape fails with ClassCastException.
   */
  public ImportListPos rsib();
  
  // specializing the types of the traversal operations
  public Lanrabex.SortPos preOrder();
  /**
   * Traversal can step into a node of any sort, so these results stay typed as the general
   * Lanrabex.SortPos.
   */
  public Lanrabex.SortPos preOrderSkip();

  public Lanrabex.SortPos postOrder();
  public Lanrabex.SortPos postOrderStart();

  public Lanrabex.SortPos follow(List<Integer> path);

  // anonymous list of positions, returned by toList
  class ListImpl extends LanrabexListImpl<ExternalPos>
    implements LanrabexList<ExternalPos>
  {
    /**
     * Passes the values to the superclass constructor, then throws IllegalArgumentException if any
     * element is null, so a list such as ListImpl(p, null) is refused.
     */
    ListImpl(ExternalPos ... values) {
      super(values);
      for (ExternalPos value: values)
        if (value == null)
      throw new IllegalArgumentException("constructor of lanrabex list for position sort ExternalPos invoked with null element");
    }

    // used inside unique, do not create new unique instance
    private ListImpl() { } 

    /**
     * Rejects null elements, fills a bare instance made with the private constructor, and returns
     * whatever instance Lanrabex.unique yields for it, cast back to ListImpl.
     */
    @Override
    protected LanrabexList<ExternalPos> createInstance(ExternalPos[] newElements, boolean isSet) {
    
      for (ExternalPos newElement: newElements)
        if (newElement == null)
      throw new IllegalArgumentException("constructor of lanrabex list for position sort ExternalPos invoked with null element");

      // install new values
      ListImpl newList = new ListImpl();
      newList.values = newElements; // assume this is a compacted array of values (no null elements)

      // uniquify
      newList = (ListImpl)Lanrabex.unique(newList);
      
      // For a list known to be a set, set refers back to the list itself, marking it as its own
      // set form.
      if (isSet)
        newList.set = newList;
        
      return newList;
    }

    /**
     * Java cannot create a generic array, so this subclass supplies the ExternalPos array of the
     * requested capacity.
     */
    @Override
    protected ExternalPos [] createArray(int capacity) {
      return new ExternalPos [capacity];
    }

    public Appendable toString(Appendable b) throws IOException {
    	boolean first = true;
     	// Example: elements a and b print as "LanrabexList( a, b )". An empty list prints "LanrabexList(
     	// )" with two spaces.
     	b.append("LanrabexList( ");
     	for (ExternalPos t : values) {
     	  if (first) 
     	    first = false;
        else 
     	    b.append(", ");
        
     	  // Each element writes itself into the same Appendable, so no intermediate String is
     	  // built.
     	  t.toString(b);
     	}
     	b.append(" )");
     	return b;
    }
  
    public Appendable toJavaCode(Appendable b) throws IOException {
     	// Always throws UnsupportedOperationException: no Java code is produced for an anonymous
     	// list of positions.
     	throw new UnsupportedOperationException("toJavaCode invoked on an anonymous list of positions, you do not want to do that");
    }

    /**
     * The list has no sort of its own, so sortName reports "<anonymous>" while specName still
     * names the specification.
     */
    public final String specName() { return "Lanrabex"; }
    public final String sortName() { return "<anonymous>"; }
  }

  /**
   * Concrete position over an ExternalList: _term holds the list term, and values holds element
   * positions, of which toList fills any that are still null.
   */
  @SuppressWarnings("unchecked")
  public static class Impl 
  extends LanrabexListPosImpl<SpecificationPos, ExternalList, ExternalPos, External> 
  implements ExternalListPos 
  {
    Impl(LanrabexNodePos<SpecificationPos, ?> parent, 
    ExternalList term, int position) 
    {
      super(parent, term, position);
    }

    /**
     * Builds the child position with this list position as parent and the index as its position;
     * for example index 2 gives Lanrabex.ExternalPos(this, _term.get(2), 2).
     */
    @Override
    protected ExternalPos getElementInstance(int position) { 
      return Lanrabex.ExternalPos(this, _term.get(position), position); 
    }    

    @Override
    protected ExternalPos[] createArray(int capacity) { 
      return new ExternalPos[capacity]; 
    }


  /**
   * Same pattern for every edit below: the term's own operation computes the new ExternalList, and
   * replace turns it into the position returned to the caller.
   */
  public ExternalListPos add(External e) 
  {
  return replace(_term.add(e));
  }


  public ExternalListPos addAll(LanrabexList<? extends External> list) 
  {
  return replace(_term.addAll(list));
  }


  public ExternalListPos remove(External e) 
  {
  return replace(_term.remove(e));
  }


  public ExternalListPos removeAll(LanrabexList<? extends External> list) 
  {
  return replace(_term.removeAll(list));
  }


  public ExternalListPos appBack(External e) 
  {
  return replace(_term.appBack(e));
  }


  public ExternalListPos appFront(External e) 
  {
  return replace(_term.appFront(e));
  }


  public ExternalListPos conc(LanrabexList<? extends External> list) 
  {
  return replace(_term.conc(list));
  }


  public ExternalListPos reverse() 
  {
  return replace(_term.reverse());
  }


  public ExternalListPos toSet() 
  {
  return replace(_term.toSet());
  }


  public ExternalListPos setAdd(External e) 
  {
  return replace(_term.setAdd(e));
  }


  public ExternalListPos setRemove(External e) 
  {
  return replace(_term.setRemove(e));
  }


  public ExternalListPos setUnion(LanrabexList<? extends External> list) 
  {
  return replace(_term.setUnion(list));
  }


  public ExternalListPos setWithout(LanrabexList<? extends External> list) 
  {
  return replace(_term.setWithout(list));
  }


  public ExternalListPos setIntersection(LanrabexList<? extends External> list) 
  {
  return replace(_term.setIntersection(list));
  }


  public LanrabexList<ExternalPos> toList() {
     // Creates each missing element position before wrapping, because ListImpl throws on null
     // elements; the loop runs only up to size().
     for (int i = 0; i < size(); i++) {
      if (values[i] == null)
        values[i] = getElementInstance(i);
     }
     // Wraps the filled values array in the interface-level ListImpl.
     return new ExternalListPos.ListImpl(values);
  }

  @Override
  public ExternalListPos replace(ExternalList l) {
    return (ExternalListPos)super.replace(l);
  }

    @SuppressWarnings("unchecked")
    static class ListImpl extends LanrabexListImpl<ExternalPos>
      implements LanrabexList<ExternalPos>
    {
      ListImpl(ExternalPos ... values) {
        super(values);
        for (ExternalPos value: values)
          if (value == null)
        throw new IllegalArgumentException("constructor of lanrabex list for position sort ExternalPos invoked with null element");
      }

    // used inside unique, do not create new unique instance
      private ListImpl() { } 

      @Override
      protected LanrabexList<ExternalPos> createInstance(ExternalPos[] newElements, boolean isSet) {
      
        for (ExternalPos newElement: newElements)
          if (newElement == null)
        throw new IllegalArgumentException("constructor of lanrabex list for position sort ExternalPos invoked with null element");

        // install new values
        ListImpl newList = new ListImpl();
        newList.values = newElements; // assume this is a compacted array of values (no null elements)

        // uniquify
        newList = (ListImpl)Lanrabex.unique(newList);
        
        if (isSet)
          newList.set = newList;
          
        return newList;
      }

      @Override
      protected ExternalPos [] createArray(int capacity) {
        return new ExternalPos [capacity];
      }

      public Appendable toString(Appendable b) throws IOException {
      	boolean first = true;
       	b.append("LanrabexList( ");
       	for (ExternalPos t : values) {
       	  if (first) 
       	    first = false;
          else 
       	    b.append(", ");
          
       	  t.toString(b);
       	}
       	b.append(" )");
       	return b;
      }
    
      public Appendable toJavaCode(Appendable b) throws IOException {
       	throw new UnsupportedOperationException("toJavaCode invoked on an anonymous list of positions, you do not want to do that");
      }
    

      public final String specName() { return "Lanrabex"; }
      public final String sortName() { return "<anonymous>"; }
    }

  /**
   * Accepts only a Specification term, throwing IllegalArgumentException otherwise, and builds a
   * new root position for it with Lanrabex.SpecificationPos.
   */
  protected SpecificationPos freshRootPosition(LanrabexSort term) { 
    if (!(term instanceof Specification))
      throw new IllegalArgumentException("given term to replace root position has not the correct sort " +
        Specification.class.getSimpleName());

    return Lanrabex.SpecificationPos((Specification)term); 

  }
  
  public SpecificationPos parent() {
    return (SpecificationPos)super.parent();
  }

  // specializing the types of the siblings
  public RootListPos lsib() {
    return (RootListPos)super.lsib();
  }

  public ImportListPos rsib() {
    return (ImportListPos)super.rsib();
  }
  
  // specializing the types of the traversal operations
  public Lanrabex.SortPos preOrder() {
    return (Lanrabex.SortPos)super.preOrder();
  }

  public Lanrabex.SortPos preOrderSkip() {
    return (Lanrabex.SortPos)super.preOrderSkip();
  }

  public Lanrabex.SortPos postOrder() {
    return (Lanrabex.SortPos)super.postOrder();
  }

  public Lanrabex.SortPos postOrderStart() {
    return (Lanrabex.SortPos)super.postOrderStart();
  }

  public Lanrabex.SortPos follow(List<Integer> path) {
    return (Lanrabex.SortPos)super.follow(path);
  }
 
  /**
   * Writes a Java expression that rebuilds this position: the root position constructor applied to
   * the root term's Java code, then one .get(i) per path index; for example path [2] on root term
   * T gives Lanrabex.SpecificationPos( T ).get(2).
   */
  public Appendable toJavaCode(Appendable b) throws IOException {
    b.append("Lanrabex.SpecificationPos");
    b.append("( ");
    this.root().term().toJavaCode(b);
    b.append(" )");
    for (int i : this.path()) {
      b.append(".get("+i+")");
    }
    return b;
  }
  
  public Appendable toString(Appendable b) throws IOException {
    term().toString(b);
    b.append("@Specification");
    for (int i : this.path()) {
      b.append("."+i);
    }
    return b;
  }
  
  // name of the sort and name of the specification the sort is part of
  public final String specName() { return "Lanrabex"; }
  /**
   * Names the position sort here, unlike ListImpl, which reports <anonymous>.
   */
  public final String sortName() { return "ExternalListPos"; }
  
  }
}
