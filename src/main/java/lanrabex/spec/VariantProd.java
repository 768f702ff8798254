/*
 * Tuple term with two components, a SortId and a VariantParamList, that is also a case of the
 * Production, SortSpec and VariantParam sum types. Impl never changes its fields after
 * construction. get reads a component by index, while replace and the named replaceX methods build
 * a new Impl with one component swapped and pass it through Lanrabex.unique. The three Switch
 * overloads all select CaseVariantProd, and Visitor uses Switch to send sum-type values to the
 * matching VisitorType overload.
 */
package lanrabex.spec;

import java.io.IOException;

import lanrabex.common.LanrabexTerm;
import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;

public interface VariantProd extends Production, LanrabexTuple {
    
  /**
   * sortId is component 0 and params is component 1; get and replace use the same indices.
   */
  public SortId sortId();
  public VariantProd replaceSortId(SortId _x);
  public VariantParamList params();
  public VariantProd replaceParams(VariantParamList _x);
    
  public LanrabexTerm get (int _i);
  public int size ();
    
  /**
   * Returns a new term and leaves this one unchanged; the Object argument is checked at run time
   * against the sort expected at index _i.
   */
  public VariantProd replace (int _i, Object _x);
  
    
  /**
   * VariantProd is a case of three sum types, and each Switch overload answers with the
   * CaseVariantProd handler of the given switch.
   */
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
  static class Impl extends LanrabexTupleImpl implements VariantProd {
  
    private SortId _sortId;
    public SortId sortId() {
      return this._sortId;
    }

    /**
     * Delegates to replace with index 0, so a null argument fails with the incorrect-sort
     * IllegalArgumentException, because null is not an instance of SortId.
     */
    public VariantProd replaceSortId(SortId _x) {
      return this.replace(0, _x);
    }

    private VariantParamList _params;
    public VariantParamList params() {
      return this._params;
    }

    /**
     * Index 1 in replace; as with replaceSortId, null or a non-VariantParamList argument is
     * rejected as the wrong sort.
     */
    public VariantProd replaceParams(VariantParamList _x) {
      return this.replace(1, _x);
    }

    
    
    /**
     * A null for either component raises IllegalArgumentException, with sortId checked first; the
     * fields are assigned only after both checks pass.
     */
    Impl(SortId sortId, VariantParamList params) {
      this._sortId = null;
      this._params = null;
      if (sortId == null) throw new IllegalArgumentException("constructor of sort VariantProd invoked with null parameter sortId");
      if (params == null) throw new IllegalArgumentException("constructor of sort VariantProd invoked with null parameter params");
      this._sortId = sortId;
      this._params = params;
    }
    
    @Override
    public LanrabexTerm get(int i) {
      // Negative indices count from the end: -1 becomes 1 and returns params, and -2 becomes 0 and
      // returns sortId. An index still outside 0..1 is reported with the caller's original value,
      // so get(-3) gives the negative-parameter message for -3 and get(2) the too-large message.
      int _size = 2;
      int _i = i;
      if (_i < 0) _i += _size;
      switch (_i) {
        case 0:
          return this._sortId;
        case 1:
          return this._params;
        default:
          if (_i < 0) {
            throw new IllegalArgumentException("get on sort VariantProd invoked with negative parameter " + i);
          } else { // _i too large
            throw new IllegalArgumentException("get on sort VariantProd invoked with too large parameter " + i + ", sort has only " + _size + " components");
          }
      }
    }
   
    public int size ()
    {
      return 2;
    }
    
    @Override
    public VariantProd replace(int i, Object x) {
      // Unlike get, replace takes no negative index, so replace(-1, x) is rejected. The index
      // range is checked before the sort of x.
      int _size = 2;

      if (i < 0) {
        throw new IllegalArgumentException("replace on sort VariantProd invoked with negative parameter " + i);
      } else if (i >= _size) { 
        throw new IllegalArgumentException("replace on sort VariantProd invoked with too large parameter " + i + ", sort has only " + _size + " components");
      } else if (i == 0 && !(x instanceof SortId)) {
        throw new IllegalArgumentException("replace on sort VariantProd invoked with term of incorrect sort, SortId expected");
      } else if (i == 1 && !(x instanceof VariantParamList)) {
        throw new IllegalArgumentException("replace on sort VariantProd invoked with term of incorrect sort, VariantParamList expected");
      }
      // The unchanged component is taken from this term and x is used for the replaced one. The
      // new Impl runs the null checks again, and the result of Lanrabex.unique is cast back to
      // VariantProd.
      return (VariantProd) Lanrabex.unique(new Impl(
        (i == 0) ? (SortId) x : _sortId,
        (i == 1) ? (VariantParamList) x : _params));
    }

        
    @Override
    public <CT, E extends Throwable> CT Switch(Production.Switch<CT, E> _s) throws E{
      return _s.CaseVariantProd(this);
    }
     
    @Override
    public <CT, E extends Throwable> CT Switch(SortSpec.Switch<CT, E> _s) throws E{
      return _s.CaseVariantProd(this);
    }

    @Override
    public <CT, E extends Throwable> CT Switch(VariantParam.Switch<CT, E> _s) throws E{
      return _s.CaseVariantProd(this);
    }
        
  
    //ToStringExtension
    @Override
    public Appendable toJavaCode(Appendable _a) throws IOException{
      // Produces "Lanrabex.VariantProd( <sortId>, <params> )", with each component written as Java
      // code.
      _a.append("Lanrabex.VariantProd");

      _a.append("( ");
      this._sortId.toJavaCode(_a);
      _a.append(", ");
      this._params.toJavaCode(_a);
      _a.append(" )");
      return _a;
    }

    @Override
    public Appendable toString(Appendable _a) throws IOException{
      // Same layout as toJavaCode, with the plain sort name and each component's toString form:
      // VariantProd( s, p ) for components printing as s and p.
      _a.append("VariantProd");

      _a.append("( ");
      this._sortId.toString(_a);
      _a.append(", ");
      this._params.toString(_a);
      _a.append(" )");
      return _a;
    }

    //SortExtension
    public final String sortName(){
      return "VariantProd";
    }
  
    public final String specName(){
      return "Lanrabex";
    }
  
  }
    
  /**
   * Maps values of the sum types Production, SelectorOpt and VariantParam to the visit overload
   * for their concrete case. Each handler calls back through VariantProd.Visitor.this, so the
   * narrowed argument type picks the overload.
   */
  static abstract class Visitor<E extends Throwable> implements VariantProd.VisitorType<E> {
  
    public final void visit(Production _t) throws E {
      _t.Switch(variantVisit$Production);
    }
    
    /**
     * Built once per visitor and reused; the switch result is unused, so every case returns null.
     */
    private final Production.Switch<Object,E> variantVisit$Production = new Production.Switch<Object, E>() {
      public final Object CaseTupleProd(TupleProd _t) throws E{
        VariantProd.Visitor.this.visit(_t);
        return null;
      }
      public final Object CaseVariantProd(VariantProd _t) throws E{
        VariantProd.Visitor.this.visit(_t);
        return null;
      }
      public final Object CaseListProd(ListProd _t) throws E{
        VariantProd.Visitor.this.visit(_t);
        return null;
      }
    };
    
    public final void visit(SelectorOpt _t) throws E {
      _t.Switch(variantVisit$SelectorOpt);
    }
    
    private final SelectorOpt.Switch<Object,E> variantVisit$SelectorOpt = new SelectorOpt.Switch<Object, E>() {
      public final Object CaseSelector(Selector _t) throws E{
        VariantProd.Visitor.this.visit(_t);
        return null;
      }
      public final Object CaseEmpty(Empty _t) throws E{
        VariantProd.Visitor.this.visit(_t);
        return null;
      }
    };
    
    public final void visit(VariantParam _t) throws E {
      _t.Switch(variantVisit$VariantParam);
    }
    
    private final VariantParam.Switch<Object,E> variantVisit$VariantParam = new VariantParam.Switch<Object, E>() {
      public final Object CaseSortId(SortId _t) throws E{
        VariantProd.Visitor.this.visit(_t);
        return null;
      }
      public final Object CaseTupleProd(TupleProd _t) throws E{
        VariantProd.Visitor.this.visit(_t);
        return null;
      }
      public final Object CaseVariantProd(VariantProd _t) throws E{
        VariantProd.Visitor.this.visit(_t);
        return null;
      }
      public final Object CaseListProd(ListProd _t) throws E{
        VariantProd.Visitor.this.visit(_t);
        return null;
      }
    };
  
  }


    
  /**
   * Visitor implements three of these fifteen methods (Production, SelectorOpt and VariantParam),
   * so a concrete subclass must implement the other twelve.
   */
  static interface VisitorType<E extends Throwable> {
    public void visit(SortId _t) throws E;
    public void visit(VariantParamList _t) throws E;
    public void visit(String _t) throws E;
    public void visit(Boolean _t) throws E;
    public void visit(Integer _t) throws E;
    public void visit(VariantParam _t) throws E;
    public void visit(Production _t) throws E;
    public void visit(TupleProd _t) throws E;
    public void visit(VariantProd _t) throws E;
    public void visit(ListProd _t) throws E;
    public void visit(TupleParamList _t) throws E;
    public void visit(TupleParam _t) throws E;
    public void visit(SelectorOpt _t) throws E;
    public void visit(Selector _t) throws E;
    public void visit(Empty _t) throws E;
  }
}
