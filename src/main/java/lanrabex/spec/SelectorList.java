/*
 * Defines an immutable list sort of Selector values. Each list operation calls the
 * LanrabexListImpl version and narrows its result to SelectorList. createInstance and createArray
 * are the hooks that give the base class lists and arrays of this concrete type. Null elements are
 * rejected both on direct construction and in createInstance, and derived instances are interned
 * with Lanrabex.unique. toJavaCode and toString walk values in order and delegate each element to
 * the matching Selector method.
 */
package lanrabex.spec;

import java.io.IOException;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;

/**
 * List of type Selector (selectors).
 */
@SuppressWarnings("serial")
public interface SelectorList extends LanrabexList<Selector> {
  public SelectorList add(Selector element);


  public SelectorList addAll(LanrabexList<? extends Selector> list);


  public SelectorList remove(Selector element);


  public SelectorList removeAll(LanrabexList<? extends Selector> list);


  public SelectorList appBack(Selector element);


  public SelectorList appFront(Selector element);


  public SelectorList conc(LanrabexList<? extends Selector> list);


  public SelectorList front();


  public SelectorList back();


  public SelectorList reverse();


  public SelectorList sublist(int from, int to);


  public SelectorList replace(int index, Object element);


  public SelectorList toSet();


  public SelectorList setAdd(Selector element);


  public SelectorList setRemove(Selector element);


  public SelectorList setUnion(LanrabexList<? extends Selector> list);


  public SelectorList setIntersection(LanrabexList<? extends Selector> list);


  public SelectorList setWithout(LanrabexList<? extends Selector> list);

  static class Impl extends LanrabexListImpl<Selector> implements SelectorList {
    
    /**
     * super(v) runs before the loop, so the null check comes after storing, yet any null element
     * still makes construction fail with IllegalArgumentException. A call with no arguments gives
     * an empty list.
     */
    Impl(Selector... v) {
      super(v);
      for(Selector _lanrabexVar : v) {
        if(_lanrabexVar == null) {
          throw new IllegalArgumentException("constructor of sort SelectorList invoked with null element");
        }
      }
    }
    
    /**
     * Only createInstance uses this; it assigns values itself so the instance is complete before
     * it reaches Lanrabex.unique.
     */
    private Impl() {}
    
    /**
     * Every derived list is built here. The fields are set before Lanrabex.unique so lookup compares
     * content, and the interned instance may be an older equal list. The set marker is applied to
     * that returned instance.
     */
    @Override protected SelectorList createInstance(Selector[] v, boolean isSet) {
      // Arrays arriving here do not pass through the varargs constructor, so this loop is the null
      // check for every list made by createInstance.
      for(Selector _lanrabexVar : v) {
        if(_lanrabexVar == null) {
          throw new IllegalArgumentException("constructor of sort SelectorList invoked with null element");
        }
      }
      Impl res = new Impl();
      res.values = v;
      res = (Impl) Lanrabex.unique(res);
      if(isSet) res.set = res;
      return res;
    }

    /**
     * Java cannot create an array from a generic type parameter, so the base class needs this to
     * allocate a real Selector[] of the requested size.
     */
    @Override protected Selector[] createArray(int size) {
      return new Selector[size];
    }

    /**
     * This and the overrides below only narrow the base-class return type; the cast holds as long
     * as the result was produced by createInstance, which always returns Impl.
     */
    public SelectorList add(Selector element) {
      return (SelectorList) super.add(element);
    }

    public SelectorList addAll(LanrabexList<? extends Selector> list) {
      return (SelectorList) super.addAll(list);
    }

    public SelectorList remove(Selector element) {
      return (SelectorList) super.remove(element);
    }

    public SelectorList removeAll(LanrabexList<? extends Selector> list) {
      return (SelectorList) super.removeAll(list);
    }

    public SelectorList appBack(Selector element) {
      return (SelectorList) super.appBack(element);
    }

    public SelectorList appFront(Selector element) {
      return (SelectorList) super.appFront(element);
    }

    public SelectorList conc(LanrabexList<? extends Selector> list) {
      return (SelectorList) super.conc(list);
    }

    public SelectorList front() {
      return (SelectorList) super.front();
    }

    public SelectorList back() {
      return (SelectorList) super.back();
    }

    public SelectorList reverse() {
      return (SelectorList) super.reverse();
    }

    public SelectorList sublist(int from, int to) {
      return (SelectorList) super.sublist(from, to);
    }

    public SelectorList replace(int index, Object element) {
      return (SelectorList) super.replace(index, element);
    }

    public SelectorList toSet() {
      return (SelectorList) super.toSet();
    }

    public SelectorList setAdd(Selector element) {
      return (SelectorList) super.setAdd(element);
    }

    public SelectorList setRemove(Selector element) {
      return (SelectorList) super.setRemove(element);
    }

    public SelectorList setUnion(LanrabexList<? extends Selector> list) {
      return (SelectorList) super.setUnion(list);
    }

    public SelectorList setIntersection(LanrabexList<? extends Selector> list) {
      return (SelectorList) super.setIntersection(list);
    }

    public SelectorList setWithout(LanrabexList<? extends Selector> list) {
      return (SelectorList) super.setWithout(list);
    }

    /**
     * For selectors a and b this writes Lanrabex.SelectorList( Lanrabex.Selector( "a" ), Lanrabex.Selector(
     * "b" ) ). An empty list gives Lanrabex.SelectorList(  ).
     */
    public Appendable toJavaCode(Appendable app) throws IOException {
      app.append("Lanrabex.SelectorList");
      app.append("( ");
      boolean first = true;
      for(Selector e : values) {
        if(first) {
          first = false;
        }
        else {
          app.append(", ");
        }
        e.toJavaCode(app);
      }
      app.append(" )");
      return app;
    }
  
    /**
     * Uses the same first flag as toJavaCode, so ", " goes only between elements; for selectors a
     * and b the output is SelectorList( Selector( "a" ), Selector( "b" ) ), with no Lanrabex.
     * prefix.
     */
    public Appendable toString(Appendable app) throws IOException {
      app.append("SelectorList");
      app.append("( ");
      boolean first = true;
      for(Selector e : values) {
        if(first) {
          first = false;
        }
        else {
          app.append(", ");
        }
        e.toString(app);
      }
      app.append(" )");
      return app;
    }
  
    public final String specName() {
      return "Lanrabex";
    }
  
    public final String sortName() {
      return "SelectorList";
    }
  
  }
  /**
   * Left abstract so subclasses implement the VisitorType overloads for the list, its Selector
   * elements and their String components.
   */
  static abstract class Visitor<E extends Throwable> implements VisitorType<E> {}
  static interface VisitorType<E extends Throwable> {
    public void visit(Selector pos) throws E;
    public void visit(String pos) throws E;
    public void visit(SelectorList pos) throws E;
  }
}
