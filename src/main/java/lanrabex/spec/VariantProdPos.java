/*
 * Position of a VariantProd term inside a Specification tree, holding the term together with its
 * parent position and its index there. Child positions for the two components are created on first
 * request and cached, with this position as parent and 0 or 1 as index, so repeated access through
 * sortId, params or get returns the same objects. To change a component, replaceSortId and
 * replaceParams build a changed VariantProd and hand it to the inherited replace, and
 * freshRootPosition turns a Specification term into a new root position. Traversal and sibling
 * methods narrow inherited results by cast, and Visitor sends sum-type positions to case-specific
 * visit overloads.
 */
package lanrabex.spec;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexTuplePosImpl;

public interface VariantProdPos extends ProductionPos, Lanrabex.TuplePos<VariantProd> {
  
  /**
   * There is one termX accessor per position sum type this sort belongs to, and Impl answers each
   * with term().
   */
  public VariantProd termProduction();
  public VariantProd termSortSpec();
  public VariantProd termVariantParam();
  public VariantProd term();
  
  public SortIdPos sortId();
  public VariantProdPos replaceSortId(SortId _x);
  public VariantParamListPos params();
  public VariantProdPos replaceParams(VariantParamList _x);
    
  /**
   * Children are returned as positions rather than terms, indexed as in VariantProd: 0 for sortId
   * and 1 for params.
   */
  public Lanrabex.NodePos<?> get (int _i);
  public int size ();
    
  /**
   * Takes a whole new VariantProd for this place; the component-wise replaceX methods in Impl are
   * built on it.
   */
  public VariantProdPos replace (VariantProd _x);

  /**
   * Impl gets these by casting inherited results, so the parent must be a list position and the
   * neighbours VariantParamPos, or a ClassCastException follows.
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
  
  
  static class Impl extends LanrabexTuplePosImpl<SpecificationPos,VariantProd> implements VariantProdPos {
  
    /**
     * All three return the same term; only the declared sum type differs.
     */
    @Override public VariantProd termProduction() {
      return this.term();
    }
    @Override public VariantProd termSortSpec() {
      return this.term();
    }
    @Override public VariantProd termVariantParam() {
      return this.term();
    }

    
    /**
     * Cached child for component 0, null until sortId() or get(0) first asks for it; both paths
     * fill and reuse this same field.
     */
    private SortIdPos _sortId;
    
    public SortIdPos sortId() {
      if (this._sortId == null) {
        this._sortId = Lanrabex.SortIdPos(this, this._term.sortId(), 0);
      }
      return this._sortId;
    }

    /**
     * VariantProd.replaceSortId builds and checks the changed term, and replace(VariantProd) then
     * puts it in place of this position's term.
     */
    public VariantProdPos replaceSortId(SortId _x) {
      return this.replace(this._term.replaceSortId(_x));
    }

    /**
     * Cached child for component 1, filled by params() or get(1) in the same lazy way.
     */
    private VariantParamListPos _params;
    
    public VariantParamListPos params() {
      if (this._params == null) {
        this._params = Lanrabex.VariantParamListPos(this, this._term.params(), 1);
      }
      return this._params;
    }

    public VariantProdPos replaceParams(VariantParamList _x) {
      return this.replace(this._term.replaceParams(_x));
    }

    
    
    /**
     * Both caches start empty, so no child position exists until sortId, params or get asks for
     * one.
     */
    Impl(LanrabexNodePos<SpecificationPos, ?> parentPos, VariantProd term, int index) {
      super(parentPos, term, index);
      this._sortId = null;
      this._params = null;
    }
    
    @Override
    public Lanrabex.NodePos<?> get(int i) {
      int _size = 2;
      int _i = i;
      // Negative indices count from the end as in VariantProd.get: -1 reaches params and -2
      // reaches sortId, while -3 or 2 raise IllegalArgumentException quoting the caller's index.
      if (_i < 0) _i += _size;
      switch (_i) {
        case 0:
          // Uses the same lazy creation as sortId(), so get(0) and sortId() return one shared
          // object.
          if (this._sortId == null) {
            this._sortId = Lanrabex.SortIdPos(this, this._term.sortId(), 0);
          }
          return this._sortId;
        case 1:
          if (this._params == null) {
            this._params = Lanrabex.VariantParamListPos(this, this._term.params(), 1);
          }
          return this._params;
        default:
          if (_i < 0) {
            throw new IllegalArgumentException("get on sort VariantProdPos invoked with negative parameter " + i);
          } else { // _i too large
            throw new IllegalArgumentException("get on sort VariantProdPos invoked with too large parameter " + i + ", sort has only " + _size + " components");
          }
      }
    }
   
    
    public int size ()
    {
      return 2;
    }
    
    
        
    public VariantProdPos replace (VariantProd _x)
    {
      return (VariantProdPos) super.replace(_x);
    }
    
    @Override
    protected SpecificationPos freshRootPosition(LanrabexSort rootTerm) {
      // A new root term is wrapped in a SpecificationPos, matching the class's SpecificationPos
      // type parameter; a term of any other sort raises IllegalArgumentException.
      if (rootTerm instanceof Specification) {
        return Lanrabex.SpecificationPos((Specification) rootTerm);
      } else {
        throw new IllegalArgumentException("given term to replace root position has not the correct sort Specification");
      }
    }
    
    public Lanrabex.ListPos<?,?,?> parent()
    {
      // Raw cast: only the ListPos type is checked at run time, not its type arguments.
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

        
    /**
     * A traversal step can land on a position of any sort, so these return the general SortPos
     * type.
     */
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
      return _s.CaseVariantProdPos(this);
    }
     
    @Override
    public <CT, E extends Throwable> CT Switch(SortSpecPos.Switch<CT, E> _s) throws E{
      return _s.CaseVariantProdPos(this);
    }

    @Override
    public <CT, E extends Throwable> CT Switch(VariantParamPos.Switch<CT, E> _s) throws E{
      return _s.CaseVariantProdPos(this);
    }
        
    //ToStringPosExtension
    @Override
    public Appendable toJavaCode(Appendable _a) throws IOException{
        // Writes a SpecificationPos around the root term, then one .get(i) for each index from
        // path(), in order. For path [1, 0, 2] this gives Lanrabex.SpecificationPos( <root>
        // ).get(1).get(0).get(2).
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
        // Prints this position's term, then @Specification and each path index after a dot; with
        // path [1, 0] the suffix is @Specification.1.0.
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
      return "VariantProdPos";
    }
  
    public final String specName(){
      return "Lanrabex";
    }
  
  }
    
  /**
   * Each final visit method sends a sum-type position through Switch, and each handler calls back
   * through VariantProdPos.Visitor.this, so the narrowed type picks the case-specific overload.
   */
  static abstract class Visitor<E extends Throwable> implements VariantProdPos.VisitorType<E> {
  
    public final void visit(ProductionPos _t) throws E {
      _t.Switch(variantVisit$ProductionPos);
    }
    
    /**
     * Created once per visitor and reused; the case results are unused, so every case returns
     * null.
     */
    private final ProductionPos.Switch<Object,E> variantVisit$ProductionPos = new ProductionPos.Switch<Object, E>() {
      public final Object CaseTupleProdPos(TupleProdPos _t) throws E{
        VariantProdPos.Visitor.this.visit(_t);
        return null;
      }
      public final Object CaseVariantProdPos(VariantProdPos _t) throws E{
        VariantProdPos.Visitor.this.visit(_t);
        return null;
      }
      public final Object CaseListProdPos(ListProdPos _t) throws E{
        VariantProdPos.Visitor.this.visit(_t);
        return null;
      }
    };
    
    public final void visit(SelectorOptPos _t) throws E {
      _t.Switch(variantVisit$SelectorOptPos);
    }
    
    private final SelectorOptPos.Switch<Object,E> variantVisit$SelectorOptPos = new SelectorOptPos.Switch<Object, E>() {
      public final Object CaseSelectorPos(SelectorPos _t) throws E{
        VariantProdPos.Visitor.this.visit(_t);
        return null;
      }
      public final Object CaseEmptyPos(EmptyPos _t) throws E{
        VariantProdPos.Visitor.this.visit(_t);
        return null;
      }
    };
    
    public final void visit(VariantParamPos _t) throws E {
      _t.Switch(variantVisit$VariantParamPos);
    }
    
    private final VariantParamPos.Switch<Object,E> variantVisit$VariantParamPos = new VariantParamPos.Switch<Object, E>() {
      public final Object CaseSortIdPos(SortIdPos _t) throws E{
        VariantProdPos.Visitor.this.visit(_t);
        return null;
      }
      public final Object CaseTupleProdPos(TupleProdPos _t) throws E{
        VariantProdPos.Visitor.this.visit(_t);
        return null;
      }
      public final Object CaseVariantProdPos(VariantProdPos _t) throws E{
        VariantProdPos.Visitor.this.visit(_t);
        return null;
      }
      public final Object CaseListProdPos(ListProdPos _t) throws E{
        VariantProdPos.Visitor.this.visit(_t);
        return null;
      }
    };
  
  }


    
  /**
   * Visitor implements three of these fifteen methods (ProductionPos, SelectorOptPos and
   * VariantParamPos), so a concrete subclass must implement the other twelve.
   */
  static interface VisitorType<E extends Throwable> {
    public void visit(SortIdPos _t) throws E;
    public void visit(VariantParamListPos _t) throws E;
    public void visit(StringPos _t) throws E;
    public void visit(BooleanPos _t) throws E;
    public void visit(IntegerPos _t) throws E;
    public void visit(VariantParamPos _t) throws E;
    public void visit(ProductionPos _t) throws E;
    public void visit(TupleProdPos _t) throws E;
    public void visit(VariantProdPos _t) throws E;
    public void visit(ListProdPos _t) throws E;
    public void visit(TupleParamListPos _t) throws E;
    public void visit(TupleParamPos _t) throws E;
    public void visit(SelectorOptPos _t) throws E;
    public void visit(SelectorPos _t) throws E;
    public void visit(EmptyPos _t) throws E;
  }
}
