/*
 * Defines IncludeList, a list of Include terms with list and set operations that each return an
 * IncludeList. Impl takes every operation from LanrabexListImpl and overrides it only to narrow
 * the result type. New lists come from createInstance, the base-class hook that builds a list from
 * an element array and a set-form flag. createInstance rejects null elements, passes the new list
 * through Lanrabex.unique and, when the flag is set, marks the list as its own set. toJavaCode and
 * toString print the elements in order, each through the element's own output method.
 */
package lanrabex.spec;

import java.io.IOException;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;

/**
 * Every operation returns an IncludeList, so calls can be chained on the result.
 */
public interface IncludeList
    
    extends LanrabexList<Include> {
    
    /**
     * Set operations
     */
      IncludeList add(Include arg);
      IncludeList addAll(LanrabexList<? extends Include> arg);
      IncludeList remove(Include arg);
      IncludeList removeAll(LanrabexList<? extends Include> arg);
    
    /**
     * List operations
     */
     IncludeList appBack(Include arg);
     IncludeList appFront(Include arg);
     IncludeList conc(LanrabexList<? extends Include> arg);
     IncludeList front();
     IncludeList back();
     IncludeList reverse();
     /**
      * sublist takes a from index and a to index; Impl passes both unchanged to the base sublist.
      */
     IncludeList sublist(int from,int to);
    
    /**
     * Replace an element in the list
     * @param i
     * @param value
     * @return
     */
     IncludeList replace(int i, Object value);

    /**
     * Conversion
     */
     IncludeList toSet();
    
    /**
     * Set operations on sets
     * @param o
     * @return
     */
     IncludeList setAdd(Include o);
     IncludeList setRemove(Include o);
     IncludeList setUnion(LanrabexList<? extends Include> o);
     IncludeList setIntersection(LanrabexList<? extends Include> o);
     IncludeList setWithout(LanrabexList<? extends Include> o);

    static class Impl extends LanrabexListImpl<Include> implements IncludeList {

        //constructor
        
        Impl(Include... values) {
                // The null check follows super(values) because Java requires the superclass call
                // first. A null element still aborts construction with IllegalArgumentException.
                super(values);
                for (Include o: values) 
                    if (o == null) throw new IllegalArgumentException
                        ("constructor of sort IncludeList"
                                + " invoked with null element");
        }

        /**
         * Being private, this constructor is used only by createInstance, which assigns values
         * itself.
         */
        private Impl() {}
        
        @Override
        protected IncludeList createInstance(Include[] terms,boolean withSet) {
                // The array is checked before any instance is made, so a list with a null element
                // never reaches Lanrabex.unique.
                for (Include i: terms) 
                        if (i == null) throw new IllegalArgumentException
                        ("constructor of sort IncludeList"
                                + " invoked with null element");
                Impl instance = new Impl();
                instance.values = terms;
                // Lanrabex.unique may return an existing equal list. set is assigned on that returned
                // instance so a list built withSet refers to itself as its set.
                instance = (Impl)Lanrabex.unique(instance);
                if (withSet) instance.set = instance;
                return instance;
        }
        
        @Override
        protected Include[] createArray(int n) {
                // Gives the base class arrays typed as Include[] for the lists it builds.
                return new Include[n];
        }
        
        public IncludeList add(Include o) {
            // The overrides below only narrow the LanrabexList result of the superclass call to
            // IncludeList.
            return (IncludeList)super.add(o);
        }
        
        public IncludeList addAll(LanrabexList<? extends Include> o) {
            return (IncludeList)super.addAll(o);
        }
        
        public IncludeList remove(Include o) {
            return (IncludeList)super.remove(o);
        }
        
        public IncludeList removeAll(LanrabexList<? extends Include> o) {
            return (IncludeList)super.removeAll(o);
        }
        
        public IncludeList appBack(Include o) {
            return (IncludeList)super.appBack(o);
        }
        
        public IncludeList appFront(Include o) {
            return (IncludeList)super.appFront(o);
        }
        
        public IncludeList conc(LanrabexList<? extends Include> o) {
            return (IncludeList)super.conc(o);
        }
        
        public IncludeList front() {
            return (IncludeList)super.front();
        }
        
        public IncludeList back() {
            return (IncludeList)super.back();
        }
        
        public IncludeList reverse() {
            return (IncludeList)super.reverse();
        }
        
        public IncludeList sublist(int from,int to) {
            return (IncludeList)super.sublist(from,to);
        }
        
        /**
         * The value is passed to the base replace as an Object, unchanged; only the result is
         * narrowed here.
         */
        public IncludeList replace(int i,Object o) {
            return (IncludeList)super.replace(i,o);
        }
        
        public IncludeList toSet() {
                // The set form is whatever the base toSet produces; the cast narrows it back to
                // IncludeList.
                return (IncludeList)super.toSet();
            }
        
        public IncludeList setAdd(Include o) {
            return (IncludeList)super.setAdd(o);
        }
        
        public IncludeList setRemove(Include o) {
            return (IncludeList)super.setRemove(o);
        }
        
        public IncludeList setUnion(LanrabexList<? extends Include> o) {
            return (IncludeList)super.setUnion(o);
        }
        
        public IncludeList setIntersection(LanrabexList<? extends Include> o) {
            return (IncludeList)super.setIntersection(o);
        }
        
        public IncludeList setWithout(LanrabexList<? extends Include> o) {
            return (IncludeList)super.setWithout(o);
        }

        public final String specName() {
                return "Lanrabex";
        }

        public final String sortName() {
                return "IncludeList";
          }
        
        @Override
        public Appendable toJavaCode(Appendable out) throws IOException 
        {
                          // Output looks like "Lanrabex.IncludeList( Lanrabex.Include( ... ),
                          // Lanrabex.Include( ... ) )", and an empty list gives "Lanrabex.IncludeList(
                          // )". The comma flag keeps separators between elements only.
                          boolean comma = false;
                          out.append("Lanrabex.IncludeList");
                          out.append("( ");
                          for (Include t : values) {
                                  if (comma)
                                          out.append(", ");
                                  else
                                          comma = true;
                                  t.toJavaCode(out);
                          }
                          out.append(" )");
                          return out;
        }
                        
        
        @Override
        public Appendable toString(Appendable out) throws IOException 
        {
                          // Uses the same layout as toJavaCode, with the prefix "IncludeList" and
                          // each element's toString. One element Include("a", "b", 3) gives
                          // IncludeList( Include( "a", "b", 3 ) ).
                          boolean comma = false;

                          out.append("IncludeList");
                          out.append("( ");
                          for (Include t : values) {
                                  if (comma)
                                          out.append(", ");
                                  else
                                          comma = true;
                                  t.toString(out);
                          }
                          out.append(" )");
                          return out;
        }
                        
    };

    /**
     * The overloads cover the list, its Include elements and the String and Integer sorts of their
     * components.
     */
    static interface VisitorType<E extends Throwable> {

        public void visit(Include t) throws E;

        public void visit(String t) throws E;

        public void visit(Integer t) throws E;

        public void visit(IncludeList t) throws E;

    };

    /**
     * Declares no methods, leaving all four visit overloads to subclasses.
     */
    static abstract class Visitor<E extends Throwable> implements VisitorType<E> {

    };
}
