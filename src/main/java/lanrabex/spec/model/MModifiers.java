/*
 * Defines an immutable list term whose elements are MModifier values, offering list and set
 * operations. Impl keeps the elements in the inherited values array and rejects null elements both
 * in its constructor and in createInstance. Each instance made by createInstance passes through
 * Model.unique; when a set is requested, the set field of that instance refers to the instance
 * itself. The nested Visitor makes visit(MModifier) final and routes each concrete modifier
 * through a MModifier.Switch. toJavaCode and toString print the elements comma-separated inside a
 * named call.
 */
package lanrabex.spec.model;

import java.io.IOException;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;

// Type for lists of trees
public interface MModifiers extends LanrabexList<MModifier> {

  /**
   * Each operation is narrowed to return MModifiers instead of a plain LanrabexList of MModifier.
   */
  MModifiers add(MModifier elem);
  MModifiers addAll(LanrabexList<? extends MModifier> list);
  MModifiers remove(MModifier elem);
  MModifiers removeAll(LanrabexList<? extends MModifier> list);
  MModifiers appBack(MModifier elem);
  MModifiers appFront(MModifier elem);
  MModifiers conc(LanrabexList<? extends MModifier> list);
  MModifiers front();
  MModifiers back();
  MModifiers reverse();
  MModifiers sublist(int s, int t);
  MModifiers replace(int i, Object value);
  MModifiers toSet();
  MModifiers setAdd(MModifier elem);
  MModifiers setRemove(MModifier elem);
  MModifiers setUnion(LanrabexList<? extends MModifier> list);
  MModifiers setIntersection(LanrabexList<? extends MModifier> list);
  MModifiers setWithout(LanrabexList<? extends MModifier> list);

  /**
   * Has one visit method per term sort reachable from an MModifiers list.
   */
  interface VisitorType<E extends Throwable> {
    /**
     * Visitor implements this overload as a dispatcher. The six concrete modifier overloads and
     * visit(MModifiers) are left to subclasses.
     */
    void visit(MModifier that) throws E;
    void visit(PROTECTED that) throws E;
    void visit(PRIVATE that) throws E;
    void visit(PUBLIC that) throws E;
    void visit(STATIC that) throws E;
    void visit(ABSTRACT that) throws E;
    void visit(FINAL that) throws E;
    void visit(MModifiers that) throws E;
  }

  static abstract class Visitor<E extends Throwable> implements VisitorType<E> {
    /**
     * The switch field is declared below, but instance fields are set during construction, so it
     * is ready before any call can reach this method.
     */
    public final void visit(MModifier that) throws E { that.Switch(variantVisit$MModifier); }

    /**
     * Each case passes the concrete modifier to the matching Visitor overload and returns null,
     * because the visit produces no result.
     */
    private final MModifier.Switch<Object, E> variantVisit$MModifier = new MModifier.Switch<Object, E>() {
      @Override public final Object CasePROTECTED(PROTECTED that) throws E { Visitor.this.visit(that); return null; }
      @Override public final Object CasePRIVATE(PRIVATE that) throws E { Visitor.this.visit(that); return null; }
      @Override public final Object CasePUBLIC(PUBLIC that) throws E { Visitor.this.visit(that); return null; }
      @Override public final Object CaseSTATIC(STATIC that) throws E { Visitor.this.visit(that); return null; }
      @Override public final Object CaseABSTRACT(ABSTRACT that) throws E { Visitor.this.visit(that); return null; }
      @Override public final Object CaseFINAL(FINAL that) throws E { Visitor.this.visit(that); return null; }
    };

  }

  static class Impl extends LanrabexListImpl<MModifier> implements MModifiers {

    /**
     * Hands the array to LanrabexListImpl first and then scans it, so a null element raises
     * IllegalArgumentException only after the base constructor has run. This path does not call
     * Model.unique.
     */
    Impl(MModifier... values) {
        super(values);
        for (MModifier value : values) {
          if (value == null) {
            throw new IllegalArgumentException("constructor of sort MModifiers invoked with null element");
          }
        }
      }

      /**
       * Used only by createInstance, which fills values itself right after construction.
       */
      private Impl(){}

      /**
       * The null scan runs before any instance is built. isSet is true for results that should
       * count as sets, and in that case the returned instance records itself in set.
       */
      @Override protected MModifiers createInstance(MModifier[] values, boolean isSet) {
        for (MModifier value : values) {
          if (value == null) {
            throw new IllegalArgumentException("constructor of sort MModifiers invoked with null element");
          }
        }
        Impl instance = new Impl();
        instance.values = values;
        // Reassigned with the result of Model.unique, so that set is written on, and the method
        // returns, the object Model.unique gives back.
        instance = (Impl) Model.unique(instance);
        if (isSet) {
          instance.set = instance;
        }
        return instance;
      }

      /**
       * Lets the generic base class allocate arrays typed as MModifier[] instead of Object[].
       */
      @Override protected MModifier[] createArray(int size) {
        return new MModifier[size];
      }

      /**
       * These casts only narrow the type. They hold as long as the base class builds its results
       * as MModifiers.
       */
      @Override public MModifiers add(MModifier elem) { return (MModifiers)super.add(elem); }
      @Override public MModifiers addAll(LanrabexList<? extends MModifier> list) { return (MModifiers)super.addAll(list); }
      @Override public MModifiers remove(MModifier elem) { return (MModifiers)super.remove(elem); }
      @Override public MModifiers removeAll(LanrabexList<? extends MModifier> list) { return (MModifiers)super.removeAll(list); }
      @Override public MModifiers appBack(MModifier elem) { return (MModifiers)super.appBack(elem); }
      @Override public MModifiers appFront(MModifier elem) { return (MModifiers)super.appFront(elem); }
      @Override public MModifiers conc(LanrabexList<? extends MModifier> list) { return (MModifiers)super.conc(list); }
      @Override public MModifiers front() { return (MModifiers)super.front(); }
      @Override public MModifiers back() { return (MModifiers)super.back(); }
      @Override public MModifiers reverse() { return (MModifiers)super.reverse(); }
      @Override public MModifiers sublist(int s, int t) { return (MModifiers)super.sublist(s, t); }
      @Override public MModifiers replace(int i, Object value) { return (MModifiers)super.replace(i, value); }
      @Override public MModifiers toSet() { return (MModifiers)super.toSet(); }
      @Override public MModifiers setAdd(MModifier elem) { return (MModifiers)super.setAdd(elem); }
      @Override public MModifiers setRemove(MModifier elem){ return (MModifiers)super.setRemove(elem); }
      @Override public MModifiers setUnion(LanrabexList<? extends MModifier> list) { return (MModifiers)super.setUnion(list); }
      @Override public MModifiers setIntersection(LanrabexList<? extends MModifier> list) { return (MModifiers)super.setIntersection(list); }
      @Override public MModifiers setWithout(LanrabexList<? extends MModifier> list) { return (MModifiers)super.setWithout(list); }

      /**
       * Emits a factory call with the elements' own Java code. For example, two modifiers give
       * "Model.MModifiers( a, b )", and an empty list gives "Model.MModifiers(  )".
       */
      @Override public Appendable toJavaCode(Appendable out) throws IOException {
        // Tracks whether any element has been written yet, so a comma goes only between elements.
        boolean empty = true;
        out.append("Model.MModifiers"+"(");
        out.append(" ");
        for (MModifier v : values) {
          if (empty) { empty = false; } else { out.append(", "); }
          v.toJavaCode(out);
        }
        out.append(" )");
        return out;
      }

      /**
       * Same layout as toJavaCode but with each element's toString form. An empty list prints
       * "MModifiers(  )".
       */
      @Override public Appendable toString(Appendable out) throws IOException {
          boolean empty = true;
          out.append("MModifiers" + "(");
          out.append(" ");
          for (MModifier v : values) {
            if (empty) {
              empty = false;
            } else {
              out.append(", ");
            }
            v.toString(out);
          }
          out.append(" )");
          return out;
        }

    @Override public final String sortName() { return "MModifiers"; }
    @Override public final String specName() { return "Model"; }
  }
}
