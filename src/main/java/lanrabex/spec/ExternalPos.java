/*
 * Gives a position in a Specification tree typed for an External term, a tuple with a single
 * sortId component, whose parent is an ExternalListPos. Impl creates the SortIdPos child on first
 * use and keeps it in _sortId. sortId() and get(0) share that cache, so after the first call both
 * return the same object. Edits such as replaceSortId build a new External term and pass it to
 * replace, and Switch sends this position to the CaseExternalPos branch of a SortSpecPos switch.
 */
package lanrabex.spec;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexTuplePosImpl;

public interface ExternalPos extends SortSpecPos, Lanrabex.TuplePos<External> {

  public External termSortSpec();

  public External term();

  public SortIdPos sortId();

  public ExternalPos replaceSortId(SortId sub);

  
  public SortIdPos get(int i);

  public int size();
  
  public ExternalPos replace(External newTerm);


  static interface VisitorType<E extends Throwable> {
    void visit(SortIdPos term) throws E;

    void visit(StringPos term) throws E;

    void visit(BooleanPos term) throws E;

    void visit(IntegerPos term) throws E;

    void visit(ExternalPos term) throws E;
  }

  /**
   * Declares no methods, so a subclass must implement all five visit overloads.
   */
  abstract class Visitor<E extends Throwable> implements ExternalPos.VisitorType<E> { }
  
  //** hiding signatures from SortPos, specialized for this type **//
  
  
  public ExternalListPos parent();

  
  public ExternalPos lsib();

  public ExternalPos rsib();
  
  // specializing the types of the traversal operations
  public Lanrabex.SortPos preOrder();
  public Lanrabex.SortPos preOrderSkip();

  public Lanrabex.SortPos postOrder();
  public Lanrabex.SortPos postOrderStart();

  public Lanrabex.SortPos follow(List<Integer> path);
  
    
  // switch over the signatures of this type 
  <CT, E extends Throwable> CT Switch(SortSpecPos.Switch<CT, E> s) throws E;
  
  
  
  static public class Impl 
  extends LanrabexTuplePosImpl<SpecificationPos, External> 
  implements ExternalPos 
  {

  public External termSortSpec() { return term(); }
  
  // cached position of the sortId component, created on first access
  private SortIdPos _sortId = null;
  public SortIdPos sortId() {
    if (_sortId == null)
      _sortId = Lanrabex.SortIdPos(this, _term.sortId(), 0);
    return _sortId;
  }
  /**
   * The term's own replaceSortId builds the updated External term, and replace returns the
   * position for it.
   */
  public ExternalPos replaceSortId(SortId sub) { return replace(_term.replaceSortId(sub)); }

  Impl(LanrabexNodePos<SpecificationPos, ?> parent, 
    External term, int position) 
    {
      super(parent, term, position);
    }

    // negative indices count from the end
    public SortIdPos get(int i) {
      int index = i;
      // With one component, adding 1 maps -1 to 0; -2 becomes -1 and reaches the
      // negative-parameter error below.
      if (index < 0)
        index = index+1;
    switch (index) {
  case 0: {
  if (_sortId == null)
    _sortId = Lanrabex.SortIdPos(this, _term.sortId(), 0);
  return _sortId;
  }
      // Any adjusted index other than 0 fails with IllegalArgumentException quoting the original
      // argument: get(1) reports too large, get(-2) reports negative.
      default: if (index < 0)
    throw new IllegalArgumentException("get on sort ExternalPos invoked with negative parameter "+i);
        else
          throw new IllegalArgumentException("get on sort ExternalPos invoked with too large parameter "+i+", sort has only 1 components");

    }
    }

    /**
     * Fixed at 1, matching the single sortId component that get accepts.
     */
    public int size() { 
      return 1;
    }
    

    @Override
    @SuppressWarnings("unchecked")
    public ExternalPos replace(External newTerm) {
      return 
      (ExternalPos)super.replace(newTerm); 
    }

  /**
   * Only a Specification term can become the new root; anything else throws
   * IllegalArgumentException.
   */
  protected SpecificationPos freshRootPosition(LanrabexSort term) { 
    if (!(term instanceof Specification))
      throw new IllegalArgumentException("given term to replace root position has not the correct sort " +
        Specification.class.getSimpleName());

    return Lanrabex.SpecificationPos((Specification)term); 

  }
  
  
  /**
   * The cast assumes an External position sits inside an ExternalList, and the sibling casts below
   * assume its neighbours are External positions too.
   */
  public ExternalListPos parent() {
    return (ExternalListPos)super.parent();
  }
  
  public ExternalPos lsib() {
    return (ExternalPos)super.lsib();
  }
  
  public ExternalPos rsib() {
    return (ExternalPos)super.rsib();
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
  
  
  // switch over the signatures of this type 
  public <CT, E extends Throwable> CT Switch(SortSpecPos.Switch<CT, E> cases) throws E {
    // Double dispatch: the caller's case object runs its ExternalPos branch with this position.
    return cases.CaseExternalPos(this);
  }
 
  /**
   * Root position expression followed by one .get(i) per path index; for example path [1, 0] ends
   * in .get(1).get(0).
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
  public final String sortName() { return "ExternalPos"; }
  
  }
}
