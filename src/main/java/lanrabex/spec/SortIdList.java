/*
 * Typed list of SortId terms: the interface narrows every LanrabexList operation to return
 * SortIdList, and Impl keeps that narrow type by casting each superclass result. New lists come
 * from the varargs constructor or from createInstance, and both refuse null elements. createArray
 * gives the superclass arrays of the right runtime type, and the two printers write the elements
 * in order between a sort prefix and parentheses. The visitor types cover the list, its SortId
 * elements and their String, Boolean and Integer components.
 */
package lanrabex.spec;

import java.io.IOException;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;

/**
 * List of type SortId (sort ids).
 */
@SuppressWarnings("serial")
public interface SortIdList extends LanrabexList<SortId> {
  public SortIdList add(SortId element);


  public SortIdList addAll(LanrabexList<? extends SortId> list);


  public SortIdList remove(SortId element);


  public SortIdList removeAll(LanrabexList<? extends SortId> list);


  public SortIdList appBack(SortId element);


  public SortIdList appFront(SortId element);


  public SortIdList conc(LanrabexList<? extends SortId> list);


  public SortIdList front();


  public SortIdList back();


  public SortIdList reverse();


  public SortIdList sublist(int from, int to);


  public SortIdList replace(int index, Object element);


  public SortIdList toSet();


  public SortIdList setAdd(SortId element);


  public SortIdList setRemove(SortId element);


  public SortIdList setUnion(LanrabexList<? extends SortId> list);


  public SortIdList setIntersection(LanrabexList<? extends SortId> list);


  public SortIdList setWithout(LanrabexList<? extends SortId> list);

  /**
   * List of SortId terms. Null elements are rejected both in the constructor and in
   * createInstance.
   */
  static class Impl extends LanrabexListImpl<SortId> implements SortIdList {
    
    /**
     * Java requires super(v) to come first, so the superclass receives the array before the null
     * check runs; a null element still throws before the constructor returns.
     */
    Impl(SortId... v) {
      super(v);
      for(SortId _lanrabexVar : v) {
        if(_lanrabexVar == null) {
          throw new IllegalArgumentException("constructor of sort SortIdList invoked with null element");
        }
      }
    }
    
    /**
     * Private and bare, so the only caller is createInstance, which sets values itself instead of
     * going through the checking constructor.
     */
    private Impl() {}
    
    /**
     * Every derived list is built here. The fields are set before Lanrabex.unique so lookup compares
     * content, and the interned instance may be an older equal list. The set marker is applied to
     * that returned instance.
     */
    @Override protected SortIdList createInstance(SortId[] v, boolean isSet) {
      // Example: an array [a, null] throws here, before any Impl is built or passed to
      // Lanrabex.unique.
      for(SortId _lanrabexVar : v) {
        if(_lanrabexVar == null) {
          throw new IllegalArgumentException("constructor of sort SortIdList invoked with null element");
        }
      }
      Impl res = new Impl();
      res.values = v;
      res = (Impl) Lanrabex.unique(res);
      // When isSet is false the set field is not touched, so an interned list keeps whatever
      // marker it already carried.
      if(isSet) res.set = res;
      return res;
    }

    /**
     * Supplies arrays whose runtime type is SortId[], which generic code in the superclass cannot
     * allocate from its type parameter alone.
     */
    @Override protected SortId[] createArray(int size) {
      return new SortId[size];
    }

    /**
     * The casts in these overrides hold because the superclass builds results through
     * createInstance, which returns an Impl.
     */
    public SortIdList add(SortId element) {
      return (SortIdList) super.add(element);
    }

    public SortIdList addAll(LanrabexList<? extends SortId> list) {
      return (SortIdList) super.addAll(list);
    }

    public SortIdList remove(SortId element) {
      return (SortIdList) super.remove(element);
    }

    public SortIdList removeAll(LanrabexList<? extends SortId> list) {
      return (SortIdList) super.removeAll(list);
    }

    public SortIdList appBack(SortId element) {
      return (SortIdList) super.appBack(element);
    }

    public SortIdList appFront(SortId element) {
      return (SortIdList) super.appFront(element);
    }

    public SortIdList conc(LanrabexList<? extends SortId> list) {
      return (SortIdList) super.conc(list);
    }

    public SortIdList front() {
      return (SortIdList) super.front();
    }

    public SortIdList back() {
      return (SortIdList) super.back();
    }

    public SortIdList reverse() {
      return (SortIdList) super.reverse();
    }

    public SortIdList sublist(int from, int to) {
      return (SortIdList) super.sublist(from, to);
    }

    public SortIdList replace(int index, Object element) {
      return (SortIdList) super.replace(index, element);
    }

    public SortIdList toSet() {
      return (SortIdList) super.toSet();
    }

    public SortIdList setAdd(SortId element) {
      return (SortIdList) super.setAdd(element);
    }

    public SortIdList setRemove(SortId element) {
      return (SortIdList) super.setRemove(element);
    }

    public SortIdList setUnion(LanrabexList<? extends SortId> list) {
      return (SortIdList) super.setUnion(list);
    }

    public SortIdList setIntersection(LanrabexList<? extends SortId> list) {
      return (SortIdList) super.setIntersection(list);
    }

    public SortIdList setWithout(LanrabexList<? extends SortId> list) {
      return (SortIdList) super.setWithout(list);
    }

    /**
     * For sort ids a and b this writes Lanrabex.SortIdList( a, b ), each element as its own factory
     * call. An empty list gives Lanrabex.SortIdList(  ).
     */
    public Appendable toJavaCode(Appendable app) throws IOException {
      app.append("Lanrabex.SortIdList");
      app.append("( ");
      // The flag puts ", " only between elements: for [a, b, c] a separator is written before b
      // and before c, two in all.
      boolean first = true;
      for(SortId e : values) {
        if(first) {
          first = false;
        }
        else {
          app.append(", ");
        }
        // Each element appends its own factory call to the same Appendable, so the nested text
        // comes from that element's toJavaCode.
        e.toJavaCode(app);
      }
      app.append(" )");
      return app;
    }
  
    /**
     * Same layout as toJavaCode but with toString of each element, prefixed by "SortIdList".
     */
    public Appendable toString(Appendable app) throws IOException {
      app.append("SortIdList");
      app.append("( ");
      boolean first = true;
      for(SortId e : values) {
        if(first) {
          first = false;
        }
        else {
          app.append(", ");
        }
        // With SortId.Impl elements this gives, for one element, SortIdList( SortId( "n", false,
        // "f", 3 ) ).
        e.toString(app);
      }
      app.append(" )");
      return app;
    }
  
    /**
     * specName and sortName return fixed strings naming the specification and this sort.
     */
    public final String specName() {
      return "Lanrabex";
    }
  
    public final String sortName() {
      return "SortIdList";
    }
  
  }
  /**
   * Abstract with no bodies, so a subclass must implement all five visits.
   */
  static abstract class Visitor<E extends Throwable> implements VisitorType<E> {}
  /**
   * These are the SortId.VisitorType visits plus one for the list, so one visitor can walk a list,
   * its elements and their leaf components.
   */
  static interface VisitorType<E extends Throwable> {
    public void visit(SortId pos) throws E;
    public void visit(String pos) throws E;
    public void visit(Boolean pos) throws E;
    public void visit(Integer pos) throws E;
    public void visit(SortIdList pos) throws E;
  }
}
