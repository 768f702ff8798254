/*
 * Typed list of VariantProdPos elements built on the generic LanrabexListImpl. The interface
 * narrows every list and set operation to return VariantPosList, and Impl meets this by casting
 * each inherited result. Impl also supplies createInstance and createArray, so results are built
 * as Impl instances over VariantProdPos arrays, with null elements rejected and each new instance
 * passed through Lanrabex.unique. Visitor takes a position of the sum types ProductionPos,
 * SelectorOptPos or VariantParamPos and calls the visit overload for its concrete case, leaving
 * the rest of VisitorType to subclasses.
 */
package lanrabex.spec;

import java.io.IOException;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;

public interface VariantPosList extends LanrabexList<VariantProdPos> {
  
  /**
   * Each operation returns VariantPosList rather than a plain LanrabexList, so chained calls keep
   * the element type without casts at the call site.
   */
  public VariantPosList add(VariantProdPos _val);
  public VariantPosList addAll(LanrabexList<? extends VariantProdPos> _t1);
  public VariantPosList remove(VariantProdPos _val);
  public VariantPosList removeAll(LanrabexList<? extends VariantProdPos> _t1);
  public VariantPosList appBack(VariantProdPos _val);
  public VariantPosList appFront(VariantProdPos _val);
  public VariantPosList conc(LanrabexList<? extends VariantProdPos> _t1);
  public VariantPosList front();
  public VariantPosList back();
  public VariantPosList reverse();
  public VariantPosList sublist(int _s, int _e);
  /**
   * The new element is typed Object, so this signature does not restrict what may be passed in.
   */
  public VariantPosList replace(int _i, Object _e);
 
 
  VariantPosList toSet(); 
  VariantPosList setAdd(VariantProdPos _val);
  VariantPosList setRemove(VariantProdPos _val);
  VariantPosList setUnion(LanrabexList<? extends VariantProdPos> _t);
  VariantPosList setIntersection(LanrabexList<? extends VariantProdPos> _t);
  VariantPosList setWithout(LanrabexList<? extends VariantProdPos> _t);
                
  
  static class Impl extends LanrabexListImpl<VariantProdPos> implements VariantPosList {
  
    /**
     * Java requires super(_values) to come first, so the null scan runs after it; any null element
     * raises IllegalArgumentException.
     */
    Impl(VariantProdPos... _values) {
      super(_values);
      for (VariantProdPos _t : _values) {
        if (_t == null) throw new IllegalArgumentException("constructor of sort VariantPosList invoked with null element");
      }
    }
    /**
     * Being private, this is reached only from createInstance, which then fills the inherited
     * values field directly.
     */
    private Impl() {}

    @Override
    protected VariantPosList createInstance(VariantProdPos[] _values, boolean markSet) {
      for (VariantProdPos _t: _values) {
        if (_t == null) throw new IllegalArgumentException("constructor of sort VariantPosList invoked with null element");
      }
      Impl _impl = new Impl();
      _impl.values = _values;
      Impl _inst = (Impl) Lanrabex.unique(_impl);
      if (markSet) _inst.set = _inst;
      return _inst;
    }

    @Override
    protected VariantProdPos[] createArray(int size) {
      return new VariantProdPos[size];
    }
    
    /**
     * This override and those below call the inherited operation and narrow its result by cast; a
     * result that is not a VariantPosList would throw ClassCastException.
     */
    public VariantPosList add(VariantProdPos _val) {
      return (VariantPosList) super.add(_val);
    }

    public VariantPosList addAll(LanrabexList<? extends VariantProdPos> _t1) {
      return (VariantPosList) super.addAll(_t1);
    }

    public VariantPosList remove(VariantProdPos _val) {
      return (VariantPosList) super.remove(_val);
    }

    public VariantPosList removeAll(LanrabexList<? extends VariantProdPos> _t1) {
      return (VariantPosList) super.removeAll(_t1);
    }

    public VariantPosList appBack(VariantProdPos _val) {
      return (VariantPosList) super.appBack(_val);
    }

    public VariantPosList appFront(VariantProdPos _val) {
      return (VariantPosList) super.appFront(_val);
    }

    public VariantPosList conc(LanrabexList<? extends VariantProdPos> _t1) {
      return (VariantPosList) super.conc(_t1);
    }

    public VariantPosList front() {
      return (VariantPosList) super.front();
    }

    public VariantPosList back() {
      return (VariantPosList) super.back();
    }

    public VariantPosList reverse() {
      return (VariantPosList) super.reverse();
    }

    public VariantPosList sublist(int _s, int _e) {
      return (VariantPosList) super.sublist(_s,_e);
    }

    public VariantPosList replace(int _i, Object _e) {
      return (VariantPosList) super.replace(_i, _e);
    }

    public VariantPosList toSet() {
      return (VariantPosList) super.toSet();
    }
    public VariantPosList setAdd(VariantProdPos _val) {
      return (VariantPosList) super.setAdd(_val);
    }
    public VariantPosList setRemove(VariantProdPos _val) {
      return (VariantPosList) super.setRemove(_val);
    }
    public VariantPosList setUnion(LanrabexList<? extends VariantProdPos> _t1) {
      return (VariantPosList) super.setUnion(_t1);
    }
    public VariantPosList setIntersection(LanrabexList<? extends VariantProdPos> _t1) {
      return (VariantPosList) super.setIntersection(_t1);
    }
    public VariantPosList setWithout(LanrabexList<? extends VariantProdPos> _t1) {
      return (VariantPosList) super.setWithout(_t1);
    }    

    @Override
    public Appendable toJavaCode(Appendable _a) throws IOException {
      // _first suppresses the separator before the first element. For elements printing as a and b
      // the output is Lanrabex.VariantPosList( a, b ), and an empty list gives
      // Lanrabex.VariantPosList(  ) with two spaces.
      boolean _first = true;
      _a.append("Lanrabex.VariantPosList");
      _a.append("( ");
      for (VariantProdPos _t : values) {
        if (_first) {
          _first = false;
        } else {
          _a.append(", ");
        }
        _t.toJavaCode(_a);
      }
      _a.append(" )");
      return _a;
    }

    @Override
    public Appendable toString(Appendable _a) throws IOException {
      // Same layout as toJavaCode, but with the bare sort name and each element's toString form.
      boolean _first = true;
      _a.append("VariantPosList");
      _a.append("( ");
      for (VariantProdPos _t : values) {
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
      return "VariantPosList";
    }
    
    public final String specName() {
      return "Lanrabex";
    }
  
  }
    
  /**
   * Each final visit method calls Switch on its argument with a stored handler. The handler's case
   * method calls Visitor.this.visit with the narrowed argument, so overload resolution picks the
   * case-specific method, such as visit(TupleProdPos). Subclasses implement those case-specific
   * methods along with the rest of VisitorType.
   */
  static abstract class Visitor<E extends Throwable> implements VariantPosList.VisitorType<E> {
  
    public final void visit(ProductionPos _t) throws E {
      _t.Switch(variantVisit$ProductionPos);
    }
    
    /**
     * Each handler is created once per Visitor instance and reused on every visit; the Object
     * result is unused, so every case returns null.
     */
    private final ProductionPos.Switch<Object,E> variantVisit$ProductionPos = new ProductionPos.Switch<Object, E>() {
      public final Object CaseTupleProdPos(TupleProdPos _t) throws E{
        Visitor.this.visit(_t);
        return null;
      }
      public final Object CaseVariantProdPos(VariantProdPos _t) throws E{
        Visitor.this.visit(_t);
        return null;
      }
      public final Object CaseListProdPos(ListProdPos _t) throws E{
        Visitor.this.visit(_t);
        return null;
      }
    };
    
    public final void visit(SelectorOptPos _t) throws E {
      _t.Switch(variantVisit$SelectorOptPos);
    }
    
    private final SelectorOptPos.Switch<Object,E> variantVisit$SelectorOptPos = new SelectorOptPos.Switch<Object, E>() {
      public final Object CaseSelectorPos(SelectorPos _t) throws E{
        Visitor.this.visit(_t);
        return null;
      }
      public final Object CaseEmptyPos(EmptyPos _t) throws E{
        Visitor.this.visit(_t);
        return null;
      }
    };
    
    public final void visit(VariantParamPos _t) throws E {
      _t.Switch(variantVisit$VariantParamPos);
    }
    
    private final VariantParamPos.Switch<Object,E> variantVisit$VariantParamPos = new VariantParamPos.Switch<Object, E>() {
      public final Object CaseSortIdPos(SortIdPos _t) throws E{
        Visitor.this.visit(_t);
        return null;
      }
      public final Object CaseTupleProdPos(TupleProdPos _t) throws E{
        Visitor.this.visit(_t);
        return null;
      }
      public final Object CaseVariantProdPos(VariantProdPos _t) throws E{
        Visitor.this.visit(_t);
        return null;
      }
      public final Object CaseListProdPos(ListProdPos _t) throws E{
        Visitor.this.visit(_t);
        return null;
      }
    };
  
  }


    
  /**
   * Visitor implements three of these sixteen methods (ProductionPos, SelectorOptPos and
   * VariantParamPos), so a concrete subclass must implement the other thirteen.
   */
  static interface VisitorType<E extends Throwable> {
    public void visit(VariantProdPos _t) throws E;
    public void visit(SortIdPos _t) throws E;
    public void visit(VariantParamListPos _t) throws E;
    public void visit(StringPos _t) throws E;
    public void visit(BooleanPos _t) throws E;
    public void visit(IntegerPos _t) throws E;
    public void visit(VariantParamPos _t) throws E;
    public void visit(ProductionPos _t) throws E;
    public void visit(TupleProdPos _t) throws E;
    public void visit(ListProdPos _t) throws E;
    public void visit(TupleParamListPos _t) throws E;
    public void visit(TupleParamPos _t) throws E;
    public void visit(SelectorOptPos _t) throws E;
    public void visit(SelectorPos _t) throws E;
    public void visit(EmptyPos _t) throws E;
    public void visit(VariantPosList _t) throws E;
  }
}
