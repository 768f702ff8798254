package lanrabex.spec;

import java.io.IOException;

import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;

/**
 * Immutable tuple of two components: sortId at index 0 and param at index 1. Index-based get and
 * replace use this numbering.
 */
public interface ListProd extends Production, LanrabexTuple {
    
  public SortId sortId();
  public ListProd replaceSortId(SortId _x);
  public SortId param();
  public ListProd replaceParam(SortId _x);
    
  /**
   * Negative indices count from the end. The valid range is -2 to 1.
   */
  public SortId get (int _i);
  public int size ();
    
  /**
   * Returns a new term. The receiver is not modified.
   */
  public ListProd replace (int _i, Object _x);
  
    
  @Override
  public <CT, E extends Throwable> CT Switch (Production.Switch<CT, E> _s) throws E;
    
  @Override
  public <CT, E extends Throwable> CT Switch (SortSpec.Switch<CT, E> _s) throws E;
    
  @Override
  public <CT, E extends Throwable> CT Switch (VariantParam.Switch<CT, E> _s) throws E;
  
  
  /**
   * Instances made by replace are interned through Lanrabex.unique, so equal terms may share one
   * instance.
   */
  static class Impl extends LanrabexTupleImpl implements ListProd {
  
    private SortId _sortId;
    public SortId sortId() {
      return this._sortId;
    }

    public ListProd replaceSortId(SortId _x) {
      // Goes through replace so that the result is interned the same way as any other replacement.
      return this.replace(0, _x);
    }

    private SortId _param;
    public SortId param() {
      return this._param;
    }

    public ListProd replaceParam(SortId _x) {
      return this.replace(1, _x);
    }

    
    
    /**
     * Both components are required. A null argument throws IllegalArgumentException before any
     * field is assigned.
     */
    Impl(SortId sortId, SortId param) {
      this._sortId = null;
      this._param = null;
      if (sortId == null) throw new IllegalArgumentException("constructor of sort ListProd invoked with null parameter sortId");
      if (param == null) throw new IllegalArgumentException("constructor of sort ListProd invoked with null parameter param");
      this._sortId = sortId;
      this._param = param;
    }
    
    @Override
    public SortId get(int i) {
      int _size = 2;
      int _i = i;
      // Maps negative indices onto the valid ones: -1 becomes 1 (param) and -2 becomes 0
      // (sortId). -3 becomes -1 and falls to the negative-index error, whose message shows the
      // original value.
      if (_i < 0) _i += _size;
      switch (_i) {
        case 0:
          return this._sortId;
        case 1:
          return this._param;
        default:
          if (_i < 0) {
            throw new IllegalArgumentException("get on sort ListProd invoked with negative parameter " + i);
          } else { // _i too large
            throw new IllegalArgumentException("get on sort ListProd invoked with too large parameter " + i + ", sort has only " + _size + " components");
          }
      }
    }
   
    public int size ()
    {
      return 2;
    }
    
    @Override
    public ListProd replace(int i, Object x) {
      int _size = 2;

      // Unlike get, replace has no negative-index wrap-around, so -1 is rejected here.
      if (i < 0) {
        throw new IllegalArgumentException("replace on sort ListProd invoked with negative parameter " + i);
      } else if (i >= _size) { 
        throw new IllegalArgumentException("replace on sort ListProd invoked with too large parameter " + i + ", sort has only " + _size + " components");
      } else if (i == 0 && !(x instanceof SortId)) {
        throw new IllegalArgumentException("replace on sort ListProd invoked with term of incorrect sort, SortId expected");
      } else if (i == 1 && !(x instanceof SortId)) {
        throw new IllegalArgumentException("replace on sort ListProd invoked with term of incorrect sort, SortId expected");
      }
      // Copies the untouched component from this term and interns the result. For example,
      // replace(1, p) yields a ListProd with this sortId and p.
      return (ListProd) Lanrabex.unique(new Impl(
        (i == 0) ? (SortId) x : _sortId,
        (i == 1) ? (SortId) x : _param));
    }

        
    @Override
    public <CT, E extends Throwable> CT Switch(Production.Switch<CT, E> _s) throws E{
      return _s.CaseListProd(this);
    }
     
    @Override
    public <CT, E extends Throwable> CT Switch(SortSpec.Switch<CT, E> _s) throws E{
      return _s.CaseListProd(this);
    }

    @Override
    public <CT, E extends Throwable> CT Switch(VariantParam.Switch<CT, E> _s) throws E{
      return _s.CaseListProd(this);
    }
        
  
    //ToStringExtension
    @Override
    public Appendable toJavaCode(Appendable _a) throws IOException{
      // Produces "Lanrabex.ListProd( <sortId>, <param> )", with each component written as Java
      // code.
      _a.append("Lanrabex.ListProd");

      _a.append("( ");
      this._sortId.toJavaCode(_a);
      _a.append(", ");
      this._param.toJavaCode(_a);
      _a.append(" )");
      return _a;
    }

    @Override
    public Appendable toString(Appendable _a) throws IOException{
      _a.append("ListProd");

      _a.append("( ");
      this._sortId.toString(_a);
      _a.append(", ");
      this._param.toString(_a);
      _a.append(" )");
      return _a;
    }

    //SortExtension
    public final String sortName(){
      return "ListProd";
    }
  
    public final String specName(){
      return "Lanrabex";
    }
  
  }
    
  /**
   * Base visitor for ListProd. No variant sort is reachable from a ListProd, so there is nothing
   * to dispatch here.
   */
  static abstract class Visitor<E extends Throwable> implements ListProd.VisitorType<E> {
  
  }


    
  static interface VisitorType<E extends Throwable> {
    public void visit(SortId _t) throws E;
    public void visit(String _t) throws E;
    public void visit(Boolean _t) throws E;
    public void visit(Integer _t) throws E;
    public void visit(ListProd _t) throws E;
  }
}
