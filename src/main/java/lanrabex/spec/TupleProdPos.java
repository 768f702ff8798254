/*
 * Gives a TupleProd term a location inside a Specification tree, so callers can reach its two
 * children (sortId at index 0, params at index 1), its parent, siblings and traversal neighbours,
 * and can rebuild the tree around a changed term. Child positions are built on first use by
 * sortId(), params() or get() and cached in fields those methods share, so every route returns the
 * same child object. The replace methods build a modified TupleProd from the current term and pass
 * it to the superclass replace; freshRootPosition accepts only a Specification as a new root. The
 * Switch methods and the Visitor route a position to the case or overload for its concrete
 * position sort.
 */
package lanrabex.spec;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexTuplePosImpl;

/**
 * Position of a TupleProd term inside a Specification tree. Child positions are created lazily
 * and cached, so repeated access returns the same child object.
 */
public interface TupleProdPos extends ProductionPos, Lanrabex.TuplePos<TupleProd> {
  
  /**
   * The three sort-specific accessors let this position serve as a ProductionPos, SortSpecPos or
   * VariantParamPos; Impl answers each with term().
   */
  public TupleProd termProduction();
  public TupleProd termSortSpec();
  public TupleProd termVariantParam();
  public TupleProd term();
  
  public SortIdPos sortId();
  /**
   * Returns the position produced by replace rather than altering this position.
   */
  public TupleProdPos replaceSortId(SortId _x);
  public TupleParamListPos params();
  public TupleProdPos replaceParams(TupleParamList _x);
    
  /**
   * Index 0 is sortId and 1 is params; -1 and -2 count from the end.
   */
  public Lanrabex.NodePos<?> get (int _i);
  public int size ();
    
  public TupleProdPos replace (TupleProd _x);

  /**
   * Return types are narrowed: the parent is a list position and the siblings are VariantParamPos
   * entries of that list.
   */
  public Lanrabex.ListPos<?,?,?> parent();
  public VariantParamPos lsib();
  public VariantParamPos rsib();
  public Lanrabex.SortPos preOrder();
  public Lanrabex.SortPos preOrderSkip();
  public Lanrabex.SortPos postOrder();
  public Lanrabex.SortPos postOrderStart();
  public Lanrabex.SortPos follow(List<Integer> _path);
  
    
  @Override
  public <CT, E extends Throwable> CT Switch (ProductionPos.Switch<CT, E> _s) throws E;
    
  @Override
  public <CT, E extends Throwable> CT Switch (SortSpecPos.Switch<CT, E> _s) throws E;
    
  @Override
  public <CT, E extends Throwable> CT Switch (VariantParamPos.Switch<CT, E> _s) throws E;
  
  
  /**
   * Holds the TupleProd term and its place below a SpecificationPos root; navigation and
   * replacement come from LanrabexTuplePosImpl.
   */
  static class Impl extends LanrabexTuplePosImpl<SpecificationPos,TupleProd> implements TupleProdPos {
  
    @Override public TupleProd termProduction() {
      return this.term();
    }
    @Override public TupleProd termSortSpec() {
      return this.term();
    }
    @Override public TupleProd termVariantParam() {
      return this.term();
    }

    
    /**
     * Null until sortId() or get(0) first builds it; both fill the same field.
     */
    private SortIdPos _sortId;
    
    public SortIdPos sortId() {
      if (this._sortId == null) {
        // The index 0 given here is the one get(0) resolves and the one that appears in path().
        this._sortId = Lanrabex.SortIdPos(this, this._term.sortId(), 0);
      }
      return this._sortId;
    }

    public TupleProdPos replaceSortId(SortId _x) {
      // Builds a TupleProd with the new sortId from the current term, then lets replace produce
      // the resulting position.
      return this.replace(this._term.replaceSortId(_x));
    }

    private TupleParamListPos _params;
    
    public TupleParamListPos params() {
      if (this._params == null) {
        this._params = Lanrabex.TupleParamListPos(this, this._term.params(), 1);
      }
      return this._params;
    }

    public TupleProdPos replaceParams(TupleParamList _x) {
      return this.replace(this._term.replaceParams(_x));
    }

    
    
    /**
     * Both child caches start empty; each is built on demand by its accessor or by get.
     */
    Impl(LanrabexNodePos<SpecificationPos, ?> parentPos, TupleProd term, int index) {
      super(parentPos, term, index);
      this._sortId = null;
      this._params = null;
    }
    
    @Override
    public Lanrabex.NodePos<?> get(int i) {
      int _size = 2;
      int _i = i;
      // Same wrap as TupleProd.get: -1 maps to params and -2 maps to sortId. Values outside -2
      // to 1 throw.
      if (_i < 0) _i += _size;
      switch (_i) {
        case 0:
          if (this._sortId == null) {
            this._sortId = Lanrabex.SortIdPos(this, this._term.sortId(), 0);
          }
          return this._sortId;
        case 1:
          if (this._params == null) {
            this._params = Lanrabex.TupleParamListPos(this, this._term.params(), 1);
          }
          return this._params;
        default:
          // _i is still negative only for i below -2, e.g. -3 becomes -1; the message reports the
          // original i.
          if (_i < 0) {
            throw new IllegalArgumentException("get on sort TupleProdPos invoked with negative parameter " + i);
          } else { // _i too large
            throw new IllegalArgumentException("get on sort TupleProdPos invoked with too large parameter " + i + ", sort has only " + _size + " components");
          }
      }
    }
   
    
    public int size ()
    {
      return 2;
    }
    
    
        
    public TupleProdPos replace (TupleProd _x)
    {
      // Narrows the superclass result to TupleProdPos for callers of this interface.
      return (TupleProdPos) super.replace(_x);
    }
    
    @Override
    protected SpecificationPos freshRootPosition(LanrabexSort rootTerm) {
      // Any root term of another sort is rejected with IllegalArgumentException.
      if (rootTerm instanceof Specification) {
        return Lanrabex.SpecificationPos((Specification) rootTerm);
      } else {
        throw new IllegalArgumentException("given term to replace root position has not the correct sort Specification");
      }
    }
    
    public Lanrabex.ListPos<?,?,?> parent()
    {
      return (Lanrabex.ListPos) super.parent();
    }
    
    public VariantParamPos lsib()
    {
      return (VariantParamPos) super.lsib();
    }
    
    public VariantParamPos rsib()
    {
      return (VariantParamPos) super.rsib();
    }

        
    public Lanrabex.SortPos preOrder()
    {
      return (Lanrabex.SortPos) super.preOrder();
    }

    public Lanrabex.SortPos preOrderSkip()
    {
      return (Lanrabex.SortPos) super.preOrderSkip();
    }

    public Lanrabex.SortPos postOrder()
    {
      return (Lanrabex.SortPos) super.postOrder();
    }

    public Lanrabex.SortPos postOrderStart()
    {
      return (Lanrabex.SortPos) super.postOrderStart();
    }

    public Lanrabex.SortPos follow(List<Integer> path)
    {
      return (Lanrabex.SortPos) super.follow(path);
    }

        
    @Override
    public <CT, E extends Throwable> CT Switch(ProductionPos.Switch<CT, E> _s) throws E{
      // All three Switch overloads call CaseTupleProdPos, so dispatch through any supersort
      // reaches the same case.
      return _s.CaseTupleProdPos(this);
    }
     
    @Override
    public <CT, E extends Throwable> CT Switch(SortSpecPos.Switch<CT, E> _s) throws E{
      return _s.CaseTupleProdPos(this);
    }

    @Override
    public <CT, E extends Throwable> CT Switch(VariantParamPos.Switch<CT, E> _s) throws E{
      return _s.CaseTupleProdPos(this);
    }
        
    //ToStringPosExtension
    @Override
    public Appendable toJavaCode(Appendable _a) throws IOException{
        // Prints Java code that rebuilds the position from the root: for path [0, 1] the output is
        // Lanrabex.SpecificationPos( <root term code> ).get(0).get(1).
        _a.append("Lanrabex.SpecificationPos");

        _a.append("( ");
        this.root().term().toJavaCode(_a);
        _a.append(" )");

        for (Integer _path_item: path()) {
            int _i = ((int) _path_item);
            _a.append(".get(" + _i + ")");
        }

        return _a;
    }

    @Override
    public Appendable toString(Appendable _a) throws IOException{
        // Prints the term, then the path from the root, e.g. a path [0, 1] adds @Specification.0.1
        // after the term.
        this.term().toString(_a);
        _a.append("@Specification");

        for (Integer _path_item: path()) {
            int _i = ((int) _path_item);
            _a.append("." + _i);
        }

        return _a;
    }

    //SortExtension
    public final String sortName(){
      return "TupleProdPos";
    }
  
    public final String specName(){
      return "Lanrabex";
    }
  
  }
    
  /**
   * Position-level counterpart of TupleProd.Visitor. Its final visit dispatches the variant
   * position sort SelectorOptPos through Switch.
   */
  static abstract class Visitor<E extends Throwable> implements TupleProdPos.VisitorType<E> {
  
    /**
     * Final so every subclass dispatches SelectorOptPos the same way: Switch calls back the
     * SelectorPos or EmptyPos overload.
     */
    public final void visit(SelectorOptPos _t) throws E {
      _t.Switch(variantVisit$SelectorOptPos);
    }
    
    /**
     * Each case returns null because the Switch result is not used by visit.
     */
    private final SelectorOptPos.Switch<Object,E> variantVisit$SelectorOptPos = new SelectorOptPos.Switch<Object, E>() {
      public final Object CaseSelectorPos(SelectorPos _t) throws E{
        TupleProdPos.Visitor.this.visit(_t);
        return null;
      }
      public final Object CaseEmptyPos(EmptyPos _t) throws E{
        TupleProdPos.Visitor.this.visit(_t);
        return null;
      }
    };
  
  }


    
  /**
   * One visit overload for each position sort reachable from a TupleProdPos.
   */
  static interface VisitorType<E extends Throwable> {
    /**
     * Each overload is called for one position sort; a concrete visitor must implement all of
     * them.
     */
    public void visit(SortIdPos _t) throws E;
    public void visit(TupleParamListPos _t) throws E;
    public void visit(StringPos _t) throws E;
    public void visit(BooleanPos _t) throws E;
    public void visit(IntegerPos _t) throws E;
    public void visit(TupleParamPos _t) throws E;
    public void visit(SelectorOptPos _t) throws E;
    public void visit(SelectorPos _t) throws E;
    public void visit(EmptyPos _t) throws E;
    public void visit(TupleProdPos _t) throws E;
  }
}
