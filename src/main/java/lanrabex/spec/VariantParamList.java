/*
 * Declares the list sort for VariantParam with every list and set operation narrowed to return
 * VariantParamList. Impl hands each operation to LanrabexListImpl and casts the result back, and
 * it supplies createInstance and createArray so results can be built with this element type.
 * createInstance checks each new instance for null elements and passes it through Lanrabex.unique
 * before returning it. The Visitor base class turns a visit of a variant sort into a visit of its
 * concrete case, using Switch objects built once per visitor.
 */
package lanrabex.spec;

import java.io.IOException;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;

/**
 * Immutable list of VariantParam values. Every operation returns a new VariantParamList and leaves
 * the receiver unchanged, so callers must use the result.
 */
public interface VariantParamList extends LanrabexList<VariantParam> {
  
  /**
   * The narrowed return types let calls chain, as in list.add(a).reverse(), without a cast at each
   * step.
   */
  public VariantParamList add(VariantParam _val);
  public VariantParamList addAll(LanrabexList<? extends VariantParam> _t1);
  public VariantParamList remove(VariantParam _val);
  public VariantParamList removeAll(LanrabexList<? extends VariantParam> _t1);
  public VariantParamList appBack(VariantParam _val);
  public VariantParamList appFront(VariantParam _val);
  public VariantParamList conc(LanrabexList<? extends VariantParam> _t1);
  public VariantParamList front();
  public VariantParamList back();
  public VariantParamList reverse();
  public VariantParamList sublist(int _s, int _e);
  public VariantParamList replace(int _i, Object _e);
 
 
  VariantParamList toSet(); 
  VariantParamList setAdd(VariantParam _val);
  VariantParamList setRemove(VariantParam _val);
  VariantParamList setUnion(LanrabexList<? extends VariantParam> _t);
  VariantParamList setIntersection(LanrabexList<? extends VariantParam> _t);
  VariantParamList setWithout(LanrabexList<? extends VariantParam> _t);
                
  
  /**
   * The two protected overrides give LanrabexListImpl a way to build results typed
   * VariantParamList and arrays typed VariantParam[].
   */
  static class Impl extends LanrabexListImpl<VariantParam> implements VariantParamList {
  
    /**
     * The superclass constructor must run first in Java, so the null check comes after the values
     * are handed to it. A null element then throws IllegalArgumentException and the constructor
     * does not complete.
     */
    Impl(VariantParam... _values) {
      super(_values);
      for (VariantParam _t : _values) {
        if (_t == null) throw new IllegalArgumentException("constructor of sort VariantParamList invoked with null element");
      }
    }
    private Impl() {}

    @Override
    protected VariantParamList createInstance(VariantParam[] _values, boolean markSet) {
      for (VariantParam _t: _values) {
        if (_t == null) throw new IllegalArgumentException("constructor of sort VariantParamList invoked with null element");
      }
      Impl _impl = new Impl();
      _impl.values = _values;
      // The code keeps and marks the instance returned by Lanrabex.unique, not _impl. With markSet
      // true, that instance's set field refers to itself.
      Impl _inst = (Impl) Lanrabex.unique(_impl);
      if (markSet) _inst.set = _inst;
      return _inst;
    }

    @Override
    protected VariantParam[] createArray(int size) {
      return new VariantParam[size];
    }
    
    public VariantParamList add(VariantParam _val) {
      // The cast succeeds only when the inherited add builds its result through createInstance,
      // which returns an Impl. The same holds for every delegating method below.
      return (VariantParamList) super.add(_val);
    }

    public VariantParamList addAll(LanrabexList<? extends VariantParam> _t1) {
      return (VariantParamList) super.addAll(_t1);
    }

    public VariantParamList remove(VariantParam _val) {
      return (VariantParamList) super.remove(_val);
    }

    public VariantParamList removeAll(LanrabexList<? extends VariantParam> _t1) {
      return (VariantParamList) super.removeAll(_t1);
    }

    public VariantParamList appBack(VariantParam _val) {
      return (VariantParamList) super.appBack(_val);
    }

    public VariantParamList appFront(VariantParam _val) {
      return (VariantParamList) super.appFront(_val);
    }

    public VariantParamList conc(LanrabexList<? extends VariantParam> _t1) {
      return (VariantParamList) super.conc(_t1);
    }

    public VariantParamList front() {
      return (VariantParamList) super.front();
    }

    public VariantParamList back() {
      return (VariantParamList) super.back();
    }

    public VariantParamList reverse() {
      return (VariantParamList) super.reverse();
    }

    public VariantParamList sublist(int _s, int _e) {
      return (VariantParamList) super.sublist(_s,_e);
    }

    public VariantParamList replace(int _i, Object _e) {
      // _e is typed Object, so no element type is checked here. If the result is built through
      // createInstance, a null element is still rejected there.
      return (VariantParamList) super.replace(_i, _e);
    }

    public VariantParamList toSet() {
      return (VariantParamList) super.toSet();
    }
    public VariantParamList setAdd(VariantParam _val) {
      return (VariantParamList) super.setAdd(_val);
    }
    public VariantParamList setRemove(VariantParam _val) {
      return (VariantParamList) super.setRemove(_val);
    }
    public VariantParamList setUnion(LanrabexList<? extends VariantParam> _t1) {
      return (VariantParamList) super.setUnion(_t1);
    }
    public VariantParamList setIntersection(LanrabexList<? extends VariantParam> _t1) {
      return (VariantParamList) super.setIntersection(_t1);
    }
    public VariantParamList setWithout(LanrabexList<? extends VariantParam> _t1) {
      return (VariantParamList) super.setWithout(_t1);
    }    

    @Override
    public Appendable toJavaCode(Appendable _a) throws IOException {
      // _first suppresses the separator before the first element. For elements a and b the output
      // is Lanrabex.VariantParamList( a, b ), and for an empty list it is
      // Lanrabex.VariantParamList(  ) with two spaces.
      boolean _first = true;
      _a.append("Lanrabex.VariantParamList");
      _a.append("( ");
      for (VariantParam _t : values) {
        if (_first) {
          _first = false;
        } else {
          _a.append(", ");
        }
        // Each element writes into the same Appendable, so nested terms appear inline. An
        // IOException from any element stops the output part way.
        _t.toJavaCode(_a);
      }
      _a.append(" )");
      return _a;
    }

    @Override
    public Appendable toString(Appendable _a) throws IOException {
      boolean _first = true;
      _a.append("VariantParamList");
      _a.append("( ");
      for (VariantParam _t : values) {
        if (_first) {
          _first = false;
        } else {
          _a.append(", ");
        }
        _t.toString(_a);
      }
      _a.append(" )");
      return _a;
    }

    public final String sortName() {
      return "VariantParamList";
    }
    
    public final String specName() {
      return "Lanrabex";
    }
  
  }
    
  /**
   * Base visitor for VariantParamList. The final visit methods for variant sorts dispatch through
   * Switch to the visit overload of the concrete case. Subclasses therefore implement only the
   * concrete visits declared in VisitorType.
   */
  static abstract class Visitor<E extends Throwable> implements VariantParamList.VisitorType<E> {
  
    /**
     * This method is final, so a subclass cannot skip the dispatch. A Production is routed through
     * the Switch to visit(TupleProd), visit(VariantProd) or visit(ListProd).
     */
    public final void visit(Production _t) throws E {
      _t.Switch(variantVisit$Production);
    }
    
    /**
     * Built once per visitor instance and reused on every visit of a Production.
     */
    private final Production.Switch<Object,E> variantVisit$Production = new Production.Switch<Object, E>() {
      // The static type of _t selects the TupleProd overload on the outer visitor, which the
      // subclass implements. Each case returns null because the visits return void.
      public final Object CaseTupleProd(TupleProd _t) throws E{
        Visitor.this.visit(_t);
        return null;
      }
      public final Object CaseVariantProd(VariantProd _t) throws E{
        Visitor.this.visit(_t);
        return null;
      }
      public final Object CaseListProd(ListProd _t) throws E{
        Visitor.this.visit(_t);
        return null;
      }
    };
    
    public final void visit(SelectorOpt _t) throws E {
      _t.Switch(variantVisit$SelectorOpt);
    }
    
    /**
     * The field is declared after the method that uses it. Field initializers run in the Visitor
     * constructor, so the field exists before any visit call can happen.
     */
    private final SelectorOpt.Switch<Object,E> variantVisit$SelectorOpt = new SelectorOpt.Switch<Object, E>() {
      public final Object CaseSelector(Selector _t) throws E{
        Visitor.this.visit(_t);
        return null;
      }
      public final Object CaseEmpty(Empty _t) throws E{
        Visitor.this.visit(_t);
        return null;
      }
    };
    
    /**
     * Because VariantParam.Switch extends Production.Switch, this one Switch object covers SortId
     * and all three production cases.
     */
    public final void visit(VariantParam _t) throws E {
      _t.Switch(variantVisit$VariantParam);
    }
    
    private final VariantParam.Switch<Object,E> variantVisit$VariantParam = new VariantParam.Switch<Object, E>() {
      // Each case forwards to the overload for its own concrete type, never to
      // visit(VariantParam), so dispatch cannot loop back into Switch.
      public final Object CaseSortId(SortId _t) throws E{
        Visitor.this.visit(_t);
        return null;
      }
      public final Object CaseTupleProd(TupleProd _t) throws E{
        Visitor.this.visit(_t);
        return null;
      }
      public final Object CaseVariantProd(VariantProd _t) throws E{
        Visitor.this.visit(_t);
        return null;
      }
      public final Object CaseListProd(ListProd _t) throws E{
        Visitor.this.visit(_t);
        return null;
      }
    };
  
  }


    
  /**
   * One visit overload for each sort a VariantParamList visitor can meet.
   */
  static interface VisitorType<E extends Throwable> {
    /**
     * Visitor implements only the Production, SelectorOpt and VariantParam overloads. Every other
     * overload here, visit(VariantParamList) included, must be written by the subclass.
     */
    public void visit(VariantParam _t) throws E;
    public void visit(SortId _t) throws E;
    public void visit(Production _t) throws E;
    public void visit(String _t) throws E;
    public void visit(Boolean _t) throws E;
    public void visit(Integer _t) throws E;
    public void visit(TupleProd _t) throws E;
    public void visit(VariantProd _t) throws E;
    public void visit(ListProd _t) throws E;
    public void visit(TupleParamList _t) throws E;
    public void visit(TupleParam _t) throws E;
    public void visit(SelectorOpt _t) throws E;
    public void visit(Selector _t) throws E;
    public void visit(Empty _t) throws E;
    public void visit(VariantParamList _t) throws E;
  }
}
