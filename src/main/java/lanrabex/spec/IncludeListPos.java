/*
 * Gives the position view of an IncludeList inside a Specification tree: a list position whose
 * elements are IncludePos positions over the list's Include terms. Each editing method in Impl
 * applies the matching operation to the IncludeList term and hands the result to replace, which
 * yields a position for the new term. toList builds missing element positions on demand and wraps
 * them in an anonymous ListImpl, which rejects null elements and interns through Lanrabex.unique.
 * Navigation and sibling methods call the base class and narrow the result by cast.
 */
package lanrabex.spec;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;
import lanrabex.common.LanrabexListPosImpl;
import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;

/**
 * Position of an IncludeList inside a Specification tree. Its parent is a SpecificationPos, its
 * left sibling an ImportListPos and its right sibling a ProductionListPos.
 */
public interface IncludeListPos
    
    extends Lanrabex.ListPos<IncludeList, IncludePos, Include> {
    
    
    /*floating terms*/
    
    /**
     * the term under this position
     */
    IncludeList term();

    /**
     * set operation
     */
    IncludeListPos add(Include arg);
    /**
     * Like add, each of these returns an IncludeListPos for the edited list; Impl computes the new
     * IncludeList first and then calls replace.
     */
    IncludeListPos addAll(LanrabexList<? extends Include> arg);
    IncludeListPos remove(Include arg);
    IncludeListPos removeAll(LanrabexList<? extends Include> arg);
 
    /**
     * list operations
     */
    IncludeListPos appBack(Include arg);
    IncludeListPos appFront(Include arg);
    IncludeListPos conc(LanrabexList<? extends Include> arg);
    IncludeListPos reverse();

    /**
     * conversion to anonymous collections
     */
    IncludeListPos toSet();

    /**
     * set operations on sets
     */
    IncludeListPos setAdd(Include arg);
    /**
     * setAdd and setRemove take one element and the other three take a whole list; all return the
     * position for the new term.
     */
    IncludeListPos setRemove(Include arg);
    IncludeListPos setUnion(LanrabexList<? extends Include> arg);
    IncludeListPos setWithout(LanrabexList<? extends Include> arg);
    IncludeListPos setIntersection(LanrabexList<? extends Include> arg);

    /**
     * Returns positions, not terms: element i of the result is the IncludePos at index i below
     * this position.
     */
    LanrabexList<IncludePos> toList();
    

    /**
     * replace
     */
     IncludeListPos replace(IncludeList term);


    /*attached terms*/
    
    /**
     * reference to the parent node of this position
     */
    SpecificationPos parent();
   
    /**
     * lsib
     * some operations depend on term size
     */
    ImportListPos lsib();
    
    /**
     * rsib
     * some operations depend on term size
     */
    ProductionListPos rsib();

    
    /*tree*/
    
    /**
     * navigation in prefix order (pre-order) 
     */
    Lanrabex.SortPos preOrder();
    Lanrabex.SortPos preOrderSkip();
    
    /**
     * navigation in postfix order (post-order) 
     */
    Lanrabex.SortPos postOrder();
    Lanrabex.SortPos postOrderStart();
    
    /**
     * navigation by path
     */
    Lanrabex.SortPos follow(List<Integer> delta);

    
    /* representation stuff */

    static class ListImpl extends LanrabexListImpl<IncludePos> implements LanrabexList<IncludePos> {
            /**
             * Java requires super(values) to come first, so the null check runs after the base
             * class has received the array; any null element then throws IllegalArgumentException.
             */
            ListImpl(IncludePos... values) {
                    super(values);
                    for (IncludePos o: values) 
                            if (o == null) throw new IllegalArgumentException("constructor of lanrabex list for position sort IncludePos"
                                            + " invoked with null element");
            }
            /**
             * Called by createInstance, which sets values directly instead of going through the
             * checking varargs constructor.
             */
            private ListImpl() {}
            /**
             * Because it bypasses the varargs constructor, createInstance repeats the null check
             * itself before building the instance.
             */
            @Override
            protected LanrabexList<IncludePos> createInstance(IncludePos[] values,boolean withSet) {
                    for (IncludePos o: values) 
                            if (o == null) throw new IllegalArgumentException("constructor of lanrabex list for position sort IncludePos"
                                            + " invoked with null element");
                    ListImpl instance = new ListImpl();
                    // The given array is stored here without a copy.
                    instance.values = values;
                    // Lanrabex.unique may return an equal instance that already exists. set is
                    // therefore assigned on the returned instance, making a list built withSet its
                    // own set form.
                    instance = (ListImpl)Lanrabex.unique(instance);
                    if (withSet) instance.set = instance;
                    return instance;
            }
            /**
             * Supplies a typed IncludePos array of length n, since an Object array could not stand
             * in for IncludePos[] at runtime.
             */
            @Override
            protected IncludePos[] createArray(int n) {
                    return new IncludePos[n];
            }
            /**
             * Output looks like "LanrabexList( a, b )". The comma flag puts separators only between
             * elements, and an empty list gives "LanrabexList(  )".
             */
            public Appendable toString(Appendable o) throws IOException {
                      boolean comma = false;

                      o.append("LanrabexList( ");

                      for (IncludePos t : values) {
                        if (comma)
                          o.append(", ");
                        else
                          comma = true;
                        // Each element writes its term followed by "@Specification" and its path,
                        // so the elements at indices 0 and 1 end in ".0" and ".1" inside
                        // "LanrabexList( ... )".
                        t.toString(o);
                      }
                      o.append(" )");
                      return o;
                    }
            /**
             * Always throws UnsupportedOperationException, whatever the list holds, and writes
             * nothing to out.
             */
            public Appendable toJavaCode(Appendable out) throws IOException {
                      throw new UnsupportedOperationException("toJavaCode invoked on an anonymous list of positions," +
                          " you do not want to do that");
                    }
           /**
            * The list reports no named sort, in line with the "anonymous list of positions"
            * wording in toJavaCode.
            */
           public final String sortName() {
                    return "<anonymous>";
                    }
           public final String specName() {
                    return "Lanrabex";
                    }
    }
    
    /**
     * Position implementation for IncludeList. Each editing operation computes a new IncludeList
     * from _term and passes it to replace, which returns the position for the new term.
     */
    static class Impl extends LanrabexListPosImpl<SpecificationPos, IncludeList, IncludePos, Include> implements IncludeListPos {
        
        //constructor
        
        Impl(LanrabexNodePos<SpecificationPos,?> parent,IncludeList term,int index) {
          super(parent,term,index);
        }
        
        /**
         * Builds the position for element i from the term's i-th Include, with this position as
         * parent and i as its index below this list.
         */
        @Override
        protected IncludePos getElementInstance(int i) {
                return Lanrabex.IncludePos(this,_term.get(i),i);
        }

        @Override
        protected IncludePos[] createArray(int n) {
                return new IncludePos[n];
        }

        /**
         * Calls _term.add before replace, so if the term operation throws, replace never runs and
         * no new position is made; the editors below follow the same order.
         */
        public IncludeListPos add(Include arg) {
                return replace(_term.add(arg));
        }

        public IncludeListPos addAll(LanrabexList<? extends Include> arg) {
                return replace(_term.addAll(arg));
        }

        public IncludeListPos remove(Include arg) {
                return replace(_term.remove(arg));
        }

        public IncludeListPos removeAll(LanrabexList<? extends Include> arg) {
                return replace(_term.removeAll(arg));
        }

        public IncludeListPos appBack(Include arg) {
                return replace(_term.appBack(arg));
        }

        public IncludeListPos appFront(Include arg) {
                return replace(_term.appFront(arg));
        }

        public IncludeListPos conc(LanrabexList<? extends Include> arg) {
                return replace(_term.conc(arg));
        }

        public IncludeListPos reverse() {
                return replace(_term.reverse());
        }
        
        /**
         * toSet and the set methods follow the same pattern as add; they differ only in which
         * IncludeList operation builds the new term.
         */
        public IncludeListPos toSet() {
                return replace(_term.toSet());
        }
        
        public IncludeListPos setAdd(Include arg) {
                return replace(_term.setAdd(arg));
        }
        
        public IncludeListPos setRemove(Include arg) {
                return replace(_term.setRemove(arg));
        }
        
        public IncludeListPos setUnion(LanrabexList<? extends Include> arg) {
                return replace(_term.setUnion(arg));
        }
        
        public IncludeListPos setWithout(LanrabexList<? extends Include> arg) {
                return replace(_term.setWithout(arg));
        }
        
        public IncludeListPos setIntersection(LanrabexList<? extends Include> arg) {
                return replace(_term.setIntersection(arg));
        }
        
        /**
         * Fills each null slot of the cached values array with getElementInstance, so repeated
         * calls reuse the same IncludePos objects. It then wraps the array in the interface-level
         * IncludeListPos.ListImpl rather than the nested Impl.ListImpl. No nulls remain after the
         * loop, so that constructor's check passes.
         */
        public LanrabexList<IncludePos> toList() {
                // ensure all elements have their instance
                for (int i = 0; i < size(); i++)
                        if (values[i] == null) values[i] = getElementInstance(i);
                // wrap the positions in an anonymous list
                return new IncludeListPos.ListImpl(values);
        }

        /**
         * Same rules as the interface-level ListImpl: null elements are rejected, instances go
         * through Lanrabex.unique, and set is assigned after uniquing.
         */
        static class ListImpl extends LanrabexListImpl<IncludePos> implements LanrabexList<IncludePos> {
                ListImpl(IncludePos... values) {
                        super(values);
                        for (IncludePos o: values) 
                                if (o == null) throw new IllegalArgumentException("constructor of lanrabex list for position sort IncludePos"
                                                + " invoked with null element");
                }
                @Override
                protected LanrabexList<IncludePos> createInstance(IncludePos[] values,boolean withSet) {
                        for (IncludePos o: values) 
                                if (o == null) throw new IllegalArgumentException("constructor of lanrabex list for position sort IncludePos"
                                                + " invoked with null element");
                        ListImpl instance = new ListImpl();
                        instance.values = values;
                        instance = (ListImpl)Lanrabex.unique(instance);
                        if (withSet) instance.set = instance;
                        return instance;
                }
                private ListImpl() {}
                @Override
                protected IncludePos[] createArray(int n) {
                        return new IncludePos[n];
                }
                /**
                 * Same output format as the outer list, with a separator only between elements.
                 */
                public Appendable toString(Appendable o) throws IOException {
                          boolean comma = false;

                          o.append("LanrabexList( ");

                          for (IncludePos t : values) {
                            if (comma)
                              o.append(", ");
                            else
                              comma = true;
                            t.toString(o);
                          }
                          o.append(" )");
                          return o;
                        }
                public Appendable toJavaCode(Appendable out) throws IOException {
                          throw new UnsupportedOperationException("toJavaCode invoked on an anonymous list of positions," +
                              " you do not want to do that");
                        }
               public final String sortName() {
                        return "<anonymous>";
                        }
               public final String specName() {
                        return "Lanrabex";
                        }
        }
 

        /**
         * Narrows the base result to IncludeListPos; every editing method above returns through
         * this.
         */
        @Override
        public IncludeListPos replace(IncludeList term) {
                return (IncludeListPos)super.replace(term);
        }

        /**
         * Receives the new root term when a replacement reaches the top of the tree. Only a
         * Specification fits; null or any other sort fails instanceof and throws
         * IllegalArgumentException.
         */
        @Override
        protected SpecificationPos freshRootPosition(LanrabexSort term) {
                if (term instanceof Specification) return Lanrabex.SpecificationPos((Specification)term);
                else throw new IllegalArgumentException
                ("given term to replace root position has not the correct sort Specification");
        }

        /**
         * The cast holds because an IncludeList sits directly under a Specification.
         */
        public SpecificationPos parent() {
                return (SpecificationPos)super.parent();
        }

        public ImportListPos lsib() {
                return (ImportListPos)super.lsib();
        }

        public ProductionListPos rsib() {
                return (ProductionListPos)super.rsib();
        }

        /**
         * The base class does the tree walk; these casts only narrow each result to
         * Lanrabex.SortPos, the position type shared by this specification's sorts.
         */
        public Lanrabex.SortPos preOrder() {
                return (Lanrabex.SortPos)super.preOrder();
        }

        public Lanrabex.SortPos preOrderSkip() {
                return (Lanrabex.SortPos)super.preOrderSkip();
        }

        public Lanrabex.SortPos postOrder() {
                return (Lanrabex.SortPos)super.postOrder();
        }

        public Lanrabex.SortPos postOrderStart() {
                return (Lanrabex.SortPos)super.postOrderStart();
        }


        /**
         * navigation by path
         */
        public Lanrabex.SortPos follow(List<Integer> delta) {
          // delta lists the child indices to descend from here, one index per level, in the same
          // form as path().
          return (Lanrabex.SortPos)super.follow(delta);
        }
        
        /**
         * OUTPUT
         */
        public Appendable toJavaCode(Appendable out) throws IOException {
                    // Rebuilds the position as code from the root term plus one .get(i) per path
                    // index. For example, path [2, 1] gives "Lanrabex.SpecificationPos( ...
                    // ).get(2).get(1)".
                    out.append("Lanrabex.SpecificationPos");  
                    out.append("( ");
                      root().term().toJavaCode(out);
                    out.append(" )");
                    
                    
                    for (Integer i: this.path()) 
                      out.append(".get(" + i + ")");
                    return out;
        }
            
        public Appendable toString(Appendable out) throws IOException {
                term().toString(out);
                out.append("@Specification");
                for (Integer i: this.path()) out.append("." + i);
                return out; 
            }
            
        public final String specName() {
                return "Lanrabex";
        }

        /**
         * sortName and specName are final, so subclasses cannot report another sort or
         * specification.
         */
        public final String sortName() {
                return "IncludeListPos";
          }

    };
    
    /**
     * Visitor over the position sorts reachable from here: IntegerPos, StringPos, IncludePos and
     * IncludeListPos.
     */
    static abstract class Visitor<E extends Throwable> implements VisitorType<E> {
      };

      /**
       * The abstract Visitor declares none of these, so a concrete subclass must implement all
       * four visit methods.
       */
      static interface VisitorType<E extends Throwable> {

        public void visit(IntegerPos n) throws E;

        public void visit(StringPos n) throws E;

        public void visit(IncludePos n) throws E;

        public void visit(IncludeListPos n) throws E;
      };

};
