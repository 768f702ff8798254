package lanrabex.spec;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexTuplePosImpl;

public interface SelectorPos extends SelectorOptPos, Lanrabex.TuplePos<Selector> {

  public Selector termSelectorOpt();

  public Selector term();

  public StringPos name();

  public SelectorPos replaceName(String sub);

  
  public StringPos get(int i);

  public int size();
  
  public SelectorPos replace(Selector newTerm);


  static interface VisitorType<E extends Throwable> {
    void visit(StringPos term) throws E;

    void visit(SelectorPos term) throws E;
  }

  abstract class Visitor<E extends Throwable> implements SelectorPos.VisitorType<E> { }
  
  //** hiding signatures from SortPos, specialized for this type **//
  
  
  public TupleParamPos parent();

  
  public SortIdPos lsib();

  public BooleanPos rsib();
  
  // specializing the types of the traversal operations
  public Lanrabex.SortPos preOrder();
  public Lanrabex.SortPos preOrderSkip();

  public Lanrabex.SortPos postOrder();
  public Lanrabex.SortPos postOrderStart();

  public Lanrabex.SortPos follow(List<Integer> path);
  
    
  // switch over the signatures of this type 
  <CT, E extends Throwable> CT Switch(SelectorOptPos.Switch<CT, E> s) throws E;
  
  
  
  static public class Impl 
  extends LanrabexTuplePosImpl<SpecificationPos, Selector> 
  implements SelectorPos 
  {

  /**
   * This returns the same term as term(), typed for the SelectorOptPos interface.
   */
  public Selector termSelectorOpt() { return term(); }
  
  // cached position of the sortId component, created on first access
  private StringPos _name = null;
  public StringPos name() {
    // The component position is built at most once per SelectorPos, at position 0 with this as its
    // parent.
    if (_name == null)
      _name = Lanrabex.StringPos(this, _term.name(), 0);
    return _name;
  }
  /**
   * Replacing the component rebuilds the whole tuple term and then replaces this position with it.
   */
  public SelectorPos replaceName(String sub) { return replace(_term.replaceName(sub)); }

  Impl(LanrabexNodePos<SpecificationPos, ?> parent, 
    Selector term, int position) 
    {
      super(parent, term, position);
    }

    // negative indices count from the end
    public StringPos get(int i) {
      // Negative indices count from the end, and there is only one component. Example: -1 maps to
      // 0, while -2 maps to -1 and is rejected as negative.
      int index = i;
      if (index < 0)
        index = index+1;
    switch (index) {
  case 0: {
  // This shares the _name cache with name(), so both calls return the same position object.
  if (_name == null)
    _name = Lanrabex.StringPos(this, _term.name(), 0);
  return _name;
  }
      default: if (index < 0)
    throw new IllegalArgumentException("get on sort SelectorPos invoked with negative parameter "+i);
        else
          throw new IllegalArgumentException("get on sort SelectorPos invoked with too large parameter "+i+", sort has only 1 components");

    }
    }

    /**
     * Selector has exactly one component, name. This matches the single case in get.
     */
    public int size() { 
      return 1;
    }
    

    @Override
    @SuppressWarnings("unchecked")
    public SelectorPos replace(Selector newTerm) {
      return 
      (SelectorPos)super.replace(newTerm); 
    }

  protected SpecificationPos freshRootPosition(LanrabexSort term) { 
    if (!(term instanceof Specification))
      throw new IllegalArgumentException("given term to replace root position has not the correct sort " +
        Specification.class.getSimpleName());

    return Lanrabex.SpecificationPos((Specification)term); 

  }
  
  
  public TupleParamPos parent() {
    return (TupleParamPos)super.parent();
  }
  
  public SortIdPos lsib() {
    // The cast only narrows the type. A Selector is the selector of a TupleParam, between its
    // sortId and isOpt.
    return (SortIdPos)super.lsib();
  }
  
  public BooleanPos rsib() {
    return (BooleanPos)super.rsib();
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
  public <CT, E extends Throwable> CT Switch(SelectorOptPos.Switch<CT, E> cases) throws E {
    // The switch dispatches to the Selector case of SelectorOptPos.Switch.
    return cases.CaseSelectorPos(this);
  }
 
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
  public final String sortName() { return "SelectorPos"; }
  
  }
}
