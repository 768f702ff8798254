/*
 * Defines a list of MType trees whose operations return MTypes rather than a plain LanrabexList.
 * Impl inherits the list logic and casts each inherited result back to MTypes. It makes new lists
 * through createInstance, which rejects null elements and interns the result with Model.unique.
 * toJavaCode and toString print the elements in order. The Visitor routes visits on abstract sorts
 * to their concrete cases through Switch.
 */
package lanrabex.spec.model;

import java.io.IOException;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;
import lanrabex.spec.descriptors.ExternTermSortDescriptor;
import lanrabex.spec.descriptors.ListTermSortDescriptor;
import lanrabex.spec.descriptors.PosSortDescriptor;
import lanrabex.spec.descriptors.PosStructDescriptor;
import lanrabex.spec.descriptors.SortDescriptor;
import lanrabex.spec.descriptors.TermSortDescriptor;
import lanrabex.spec.descriptors.TupleTermSortDescriptor;
import lanrabex.spec.descriptors.VariantTermSortDescriptor;

// Type for lists of trees
public interface MTypes extends LanrabexList<MType> {

  /**
   * Each operation is narrowed to return MTypes instead of a plain LanrabexList of MType.
   */
  MTypes add(MType elem);
  MTypes addAll(LanrabexList<? extends MType> list);
  MTypes remove(MType elem);
  MTypes removeAll(LanrabexList<? extends MType> list);
  MTypes appBack(MType elem);
  MTypes appFront(MType elem);
  MTypes conc(LanrabexList<? extends MType> list);
  MTypes front();
  MTypes back();
  MTypes reverse();
  MTypes sublist(int s, int t);
  MTypes replace(int i, Object value);
  MTypes toSet();
  MTypes setAdd(MType elem);
  MTypes setRemove(MType elem);
  MTypes setUnion(LanrabexList<? extends MType> list);
  MTypes setIntersection(LanrabexList<? extends MType> list);
  MTypes setWithout(LanrabexList<? extends MType> list);

  /**
   * One visit for each sort reachable from MTypes, including the String, Integer and Boolean
   * leaves.
   */
  interface VisitorType<E extends Throwable> {
    void visit(MType that) throws E;
    void visit(MNonGenericType that) throws E;
    void visit(MGenericTypeApp that) throws E;
    void visit(MJavaType that) throws E;
    void visit(MLanrabexType that) throws E;
    void visit(MInnerType that) throws E;
    void visit(MTypeOrWildcards that) throws E;
    void visit(String that) throws E;
    void visit(Strings that) throws E;
    void visit(SortDescriptor that) throws E;
    void visit(TermSortDescriptor that) throws E;
    void visit(PosSortDescriptor that) throws E;
    void visit(TupleTermSortDescriptor that) throws E;
    void visit(ListTermSortDescriptor that) throws E;
    void visit(VariantTermSortDescriptor that) throws E;
    void visit(ExternTermSortDescriptor that) throws E;
    void visit(MTypeOrWildcard that) throws E;
    void visit(Integer that) throws E;
    void visit(Boolean that) throws E;
    void visit(PosStructDescriptor that) throws E;
    void visit(MWildcard that) throws E;
    void visit(MWildcardLB that) throws E;
    void visit(MWildcardUB that) throws E;
    void visit(MTypes that) throws E;
  }

  /**
   * Visits on MType, MNonGenericType, MTypeOrWildcard, SortDescriptor and TermSortDescriptor are
   * final and dispatch through Switch to the concrete case, so a subclass writes only the concrete
   * visits. For example, an MType that is an MInnerType ends in visit(MInnerType).
   */
  static abstract class Visitor<E extends Throwable> implements VisitorType<E> {
    public final void visit(MNonGenericType that) throws E { that.Switch(variantVisit$MTypeOrWildcard); }
    public final void visit(MType that) throws E { that.Switch(variantVisit$MTypeOrWildcard); }
    public final void visit(MTypeOrWildcard that) throws E { that.Switch(variantVisit$MTypeOrWildcard); }
    public final void visit(SortDescriptor that) throws E { that.Switch(variantVisit$SortDescriptor); }
    public final void visit(TermSortDescriptor that) throws E { that.Switch(variantVisit$SortDescriptor); }

    /**
     * Seven forwarding cases under MTypeOrWildcard; the null result is ignored by the visit
     * methods that call Switch.
     */
    private final MTypeOrWildcard.Switch<Object, E> variantVisit$MTypeOrWildcard = new MTypeOrWildcard.Switch<Object, E>() {
      @Override public final Object CaseMWildcard(MWildcard that) throws E { Visitor.this.visit(that); return null; }
      @Override public final Object CaseMWildcardLB(MWildcardLB that) throws E { Visitor.this.visit(that); return null; }
      @Override public final Object CaseMWildcardUB(MWildcardUB that) throws E { Visitor.this.visit(that); return null; }
      @Override public final Object CaseMGenericTypeApp(MGenericTypeApp that) throws E { Visitor.this.visit(that); return null; }
      @Override public final Object CaseMJavaType(MJavaType that) throws E { Visitor.this.visit(that); return null; }
      @Override public final Object CaseMLanrabexType(MLanrabexType that) throws E { Visitor.this.visit(that); return null; }
      @Override public final Object CaseMInnerType(MInnerType that) throws E { Visitor.this.visit(that); return null; }
    };

    /**
     * Five forwarding cases for the concrete SortDescriptor sorts.
     */
    private final SortDescriptor.Switch<Object, E> variantVisit$SortDescriptor = new SortDescriptor.Switch<Object, E>() {
      @Override public final Object CasePosSortDescriptor(PosSortDescriptor that) throws E { Visitor.this.visit(that); return null; }
      @Override public final Object CaseTupleTermSortDescriptor(TupleTermSortDescriptor that) throws E { Visitor.this.visit(that); return null; }
      @Override public final Object CaseListTermSortDescriptor(ListTermSortDescriptor that) throws E { Visitor.this.visit(that); return null; }
      @Override public final Object CaseVariantTermSortDescriptor(VariantTermSortDescriptor that) throws E { Visitor.this.visit(that); return null; }
      @Override public final Object CaseExternTermSortDescriptor(ExternTermSortDescriptor that) throws E { Visitor.this.visit(that); return null; }
    };

  }

  /**
   * Default MTypes implementation; elements live in the inherited values array.
   */
  static class Impl extends LanrabexListImpl<MType> implements MTypes {

    /**
     * The base constructor takes the array first; any null element then throws
     * IllegalArgumentException.
     */
    Impl(MType... values) {
        super(values);
        for (MType value : values) {
          if (value == null) {
            throw new IllegalArgumentException("constructor of sort MTypes invoked with null element");
          }
        }
      }

      /**
       * No-argument form used only by createInstance, which assigns values directly.
       */
      private Impl(){}

      /**
       * Builds derived lists. It rejects null elements, sets values, then keeps the instance
       * Model.unique returns, cast to Impl. When isSet is true, the instance records itself as its
       * own set form.
       */
      @Override protected MTypes createInstance(MType[] values, boolean isSet) {
        for (MType value : values) {
          if (value == null) {
            throw new IllegalArgumentException("constructor of sort MTypes invoked with null element");
          }
        }
        Impl instance = new Impl();
        instance.values = values;
        instance = (Impl) Model.unique(instance);
        if (isSet) {
          instance.set = instance;
        }
        return instance;
      }

      /**
       * Typed array factory for the generic base, since Java cannot create an array of a type
       * parameter.
       */
      @Override protected MType[] createArray(int size) {
        return new MType[size];
      }

      /**
       * Each override returns the base result cast to MTypes. The cast relies on the base building
       * its results through createInstance, which returns MTypes.
       */
      @Override public MTypes add(MType elem) { return (MTypes)super.add(elem); }
      @Override public MTypes addAll(LanrabexList<? extends MType> list) { return (MTypes)super.addAll(list); }
      @Override public MTypes remove(MType elem) { return (MTypes)super.remove(elem); }
      @Override public MTypes removeAll(LanrabexList<? extends MType> list) { return (MTypes)super.removeAll(list); }
      @Override public MTypes appBack(MType elem) { return (MTypes)super.appBack(elem); }
      @Override public MTypes appFront(MType elem) { return (MTypes)super.appFront(elem); }
      @Override public MTypes conc(LanrabexList<? extends MType> list) { return (MTypes)super.conc(list); }
      @Override public MTypes front() { return (MTypes)super.front(); }
      @Override public MTypes back() { return (MTypes)super.back(); }
      @Override public MTypes reverse() { return (MTypes)super.reverse(); }
      @Override public MTypes sublist(int s, int t) { return (MTypes)super.sublist(s, t); }
      @Override public MTypes replace(int i, Object value) { return (MTypes)super.replace(i, value); }
      @Override public MTypes toSet() { return (MTypes)super.toSet(); }
      @Override public MTypes setAdd(MType elem) { return (MTypes)super.setAdd(elem); }
      @Override public MTypes setRemove(MType elem){ return (MTypes)super.setRemove(elem); }
      @Override public MTypes setUnion(LanrabexList<? extends MType> list) { return (MTypes)super.setUnion(list); }
      @Override public MTypes setIntersection(LanrabexList<? extends MType> list) { return (MTypes)super.setIntersection(list); }
      @Override public MTypes setWithout(LanrabexList<? extends MType> list) { return (MTypes)super.setWithout(list); }

      /**
       * Prints a call that rebuilds the list, with each element in its Java-code form. Two
       * elements give Model.MTypes( a, b ), and an empty list gives Model.MTypes(  ).
       */
      @Override public Appendable toJavaCode(Appendable out) throws IOException {
        boolean empty = true;
        out.append("Model.MTypes"+"(");
        out.append(" ");
        for (MType v : values) {
          if (empty) { empty = false; } else { out.append(", "); }
          v.toJavaCode(out);
        }
        out.append(" )");
        return out;
      }

      /**
       * Same layout as toJavaCode but with the MTypes prefix and each element's toString, for
       * example MTypes( a, b ).
       */
      @Override public Appendable toString(Appendable out) throws IOException {
          boolean empty = true;
          out.append("MTypes" + "(");
          out.append(" ");
          for (MType v : values) {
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

    /**
     * Fixed names reported for this sort and its spec.
     */
    @Override public final String sortName() { return "MTypes"; }
    @Override public final String specName() { return "Model"; }
  }
}
