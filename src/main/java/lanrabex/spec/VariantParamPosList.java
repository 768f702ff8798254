/*
 * Declares the list sort for the position-carrying VariantParamPos, in the same shape as the plain
 * VariantParam list. Impl narrows each inherited list and set operation to VariantParamPosList by
 * casting what LanrabexListImpl returns, and it builds new instances in createInstance, which
 * rejects null elements and passes the instance through Lanrabex.unique. Printing walks the
 * elements in order with ", " between them. Visitor routes ProductionPos, SelectorOptPos and
 * VariantParamPos values to per-case visits through three Switch objects held in final fields.
 */
package lanrabex.spec;

import java.io.IOException;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;

/**
 * Immutable list of VariantParamPos values. Every operation returns a new VariantParamPosList and leaves
 * the receiver unchanged, so callers must use the result.
 */
public interface VariantParamPosList extends LanrabexList<VariantParamPos> {
  
  /**
   * Every method here returns a list, so code that ignores the result keeps the old contents.
   */
  public VariantParamPosList add(VariantParamPos _val);
  public VariantParamPosList addAll(LanrabexList<? extends VariantParamPos> _t1);
  public VariantParamPosList remove(VariantParamPos _val);
  public VariantParamPosList removeAll(LanrabexList<? extends VariantParamPos> _t1);
  public VariantParamPosList appBack(VariantParamPos _val);
  public VariantParamPosList appFront(VariantParamPos _val);
  public VariantParamPosList conc(LanrabexList<? extends VariantParamPos> _t1);
  public VariantParamPosList front();
  public VariantParamPosList back();
  public VariantParamPosList reverse();
  public VariantParamPosList sublist(int _s, int _e);
  public VariantParamPosList replace(int _i, Object _e);
 
 
  VariantParamPosList toSet(); 
  VariantParamPosList setAdd(VariantParamPos _val);
  VariantParamPosList setRemove(VariantParamPos _val);
  VariantParamPosList setUnion(LanrabexList<? extends VariantParamPos> _t);
  VariantParamPosList setIntersection(LanrabexList<? extends VariantParamPos> _t);
  VariantParamPosList setWithout(LanrabexList<? extends VariantParamPos> _t);
                
  
  /**
   * createInstance and createArray are the hooks through which the inherited code can produce
   * VariantParamPosList results and VariantParamPos[] storage.
   */
  static class Impl extends LanrabexListImpl<VariantParamPos> implements VariantParamPosList {
  
    /**
     * super(_values) has to come first in a Java constructor, so null elements are found only
     * after the superclass has received the array. Any null element makes construction throw
     * IllegalArgumentException.
     */
    Impl(VariantParamPos... _values) {
      super(_values);
      for (VariantParamPos _t : _values) {
        if (_t == null) throw new IllegalArgumentException("constructor of sort VariantParamPosList invoked with null element");
      }
    }
    /**
     * Private, so only createInstance uses it, filling values itself right after construction.
     */
    private Impl() {}

    @Override
    protected VariantParamPosList createInstance(VariantParamPos[] _values, boolean markSet) {
      for (VariantParamPos _t: _values) {
        if (_t == null) throw new IllegalArgumentException("constructor of sort VariantParamPosList invoked with null element");
      }
      Impl _impl = new Impl();
      _impl.values = _values;
      // The instance returned by Lanrabex.unique is the one cast, marked and returned, not _impl.
      // The cast requires that instance to be an Impl.
      Impl _inst = (Impl) Lanrabex.unique(_impl);
      // With markSet true, set points at the returned instance itself.
      if (markSet) _inst.set = _inst;
      return _inst;
    }

    @Override
    protected VariantParamPos[] createArray(int size) {
      // Java cannot create a generic array, so this override creates the concrete
      // VariantParamPos[] that the inherited code needs.
      return new VariantParamPos[size];
    }
    
    public VariantParamPosList add(VariantParamPos _val) {
      // This cast, and the cast in each delegating method below, succeeds as long as the inherited
      // operation builds its result through createInstance.
      return (VariantParamPosList) super.add(_val);
    }

    public VariantParamPosList addAll(LanrabexList<? extends VariantParamPos> _t1) {
      return (VariantParamPosList) super.addAll(_t1);
    }

    public VariantParamPosList remove(VariantParamPos _val) {
      return (VariantParamPosList) super.remove(_val);
    }

    public VariantParamPosList removeAll(LanrabexList<? extends VariantParamPos> _t1) {
      return (VariantParamPosList) super.removeAll(_t1);
    }

    public VariantParamPosList appBack(VariantParamPos _val) {
      return (VariantParamPosList) super.appBack(_val);
    }

    public VariantParamPosList appFront(VariantParamPos _val) {
      return (VariantParamPosList) super.appFront(_val);
    }

    public VariantParamPosList conc(LanrabexList<? extends VariantParamPos> _t1) {
      return (VariantParamPosList) super.conc(_t1);
    }

    public VariantParamPosList front() {
      return (VariantParamPosList) super.front();
    }

    public VariantParamPosList back() {
      return (VariantParamPosList) super.back();
    }

    public VariantParamPosList reverse() {
      return (VariantParamPosList) super.reverse();
    }

    public VariantParamPosList sublist(int _s, int _e) {
      return (VariantParamPosList) super.sublist(_s,_e);
    }

    public VariantParamPosList replace(int _i, Object _e) {
      // The replacement is typed Object, so this method does no sort check. Only a null element is
      // caught, and only if the result goes through createInstance.
      return (VariantParamPosList) super.replace(_i, _e);
    }

    public VariantParamPosList toSet() {
      return (VariantParamPosList) super.toSet();
    }
    public VariantParamPosList setAdd(VariantParamPos _val) {
      return (VariantParamPosList) super.setAdd(_val);
    }
    public VariantParamPosList setRemove(VariantParamPos _val) {
      return (VariantParamPosList) super.setRemove(_val);
    }
    public VariantParamPosList setUnion(LanrabexList<? extends VariantParamPos> _t1) {
      return (VariantParamPosList) super.setUnion(_t1);
    }
    public VariantParamPosList setIntersection(LanrabexList<? extends VariantParamPos> _t1) {
      return (VariantParamPosList) super.setIntersection(_t1);
    }
    public VariantParamPosList setWithout(LanrabexList<? extends VariantParamPos> _t1) {
      return (VariantParamPosList) super.setWithout(_t1);
    }    

    @Override
    public Appendable toJavaCode(Appendable _a) throws IOException {
      // With no elements the loop never runs and the output is Lanrabex.VariantParamPosList(  ).
      // With elements p and q it is Lanrabex.VariantParamPosList( p, q ).
      boolean _first = true;
      _a.append("Lanrabex.VariantParamPosList");
      _a.append("( ");
      for (VariantParamPos _t : values) {
        if (_first) {
          _first = false;
        } else {
          _a.append(", ");
        }
        // Elements print themselves into the shared Appendable. A failure in one element leaves
        // the output incomplete and propagates the IOException.
        _t.toJavaCode(_a);
      }
      _a.append(" )");
      return _a;
    }

    @Override
    public Appendable toString(Appendable _a) throws IOException {
      // Same layout as toJavaCode but without the Lanrabex prefix, and using each element's
      // toString form.
      boolean _first = true;
      _a.append("VariantParamPosList");
      _a.append("( ");
      for (VariantParamPos _t : values) {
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
      return "VariantParamPosList";
    }
    
    public final String specName() {
      return "Lanrabex";
    }
  
  }
    
  /**
   * Base visitor for VariantParamPosList. The final visit methods for variant sorts dispatch through
   * Switch to the visit overload of the concrete case. Subclasses therefore implement only the
   * concrete visits declared in VisitorType.
   */
  static abstract class Visitor<E extends Throwable> implements VariantParamPosList.VisitorType<E> {
  
    /**
     * This method is final so that a ProductionPos always reaches visit(TupleProdPos),
     * visit(VariantProdPos) or visit(ListProdPos) by way of the Switch.
     */
    public final void visit(ProductionPos _t) throws E {
      _t.Switch(variantVisit$ProductionPos);
    }
    
    /**
     * Built once per visitor instance and reused on every ProductionPos visit. Field initializers
     * run in the Visitor constructor, so it is set before any visit can be called.
     */
    private final ProductionPos.Switch<Object,E> variantVisit$ProductionPos = new ProductionPos.Switch<Object, E>() {
      // Overload resolution uses the static type TupleProdPos of _t, so the call goes to the
      // subclass's concrete visit and not back to a final sort-level visit. Each case returns null
      // because the visits return void.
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
    
    /**
     * Each SelectorOptPos value is sent to visit(SelectorPos) or visit(EmptyPos).
     */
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
    
    /**
     * A SortIdPos or any production case can arrive here, because VariantParamPos.Switch extends
     * ProductionPos.Switch.
     */
    public final void visit(VariantParamPos _t) throws E {
      _t.Switch(variantVisit$VariantParamPos);
    }
    
    private final VariantParamPos.Switch<Object,E> variantVisit$VariantParamPos = new VariantParamPos.Switch<Object, E>() {
      // Each case forwards to the overload for its own concrete type, not to
      // visit(VariantParamPos), so no dispatch loop can form.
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
   * One visit overload for each sort a VariantParamPosList visitor can meet.
   */
  static interface VisitorType<E extends Throwable> {
    /**
     * Visitor supplies the ProductionPos, SelectorOptPos and VariantParamPos overloads. The
     * subclass writes all the others, visit(VariantParamPosList) included.
     */
    public void visit(VariantParamPos _t) throws E;
    public void visit(SortIdPos _t) throws E;
    public void visit(ProductionPos _t) throws E;
    public void visit(StringPos _t) throws E;
    public void visit(BooleanPos _t) throws E;
    public void visit(IntegerPos _t) throws E;
    public void visit(TupleProdPos _t) throws E;
    public void visit(VariantProdPos _t) throws E;
    public void visit(ListProdPos _t) throws E;
    public void visit(TupleParamListPos _t) throws E;
    public void visit(VariantParamListPos _t) throws E;
    public void visit(TupleParamPos _t) throws E;
    public void visit(SelectorOptPos _t) throws E;
    public void visit(SelectorPos _t) throws E;
    public void visit(EmptyPos _t) throws E;
    public void visit(VariantParamPosList _t) throws E;
  }
}
