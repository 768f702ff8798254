/*
 * Represents a ProductionList term at its place in a Specification tree and lets callers edit,
 * navigate and print it from there. Each editing method builds a new ProductionList from _term and
 * hands it to replace, which returns the position for that new term. toList turns the element
 * positions into an anonymous LanrabexList through ListImpl, which rejects null entries and
 * interns each instance with Lanrabex.unique. The visitor pair sends each variant position sort
 * through its Switch to the visit for its concrete case.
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
 * Position of a ProductionList inside a Specification tree. Its parent is a SpecificationPos, its
 * left sibling an IncludeListPos and its right sibling a FileNameListPos. Its elements are the
 * positions of the concrete productions: TupleProdPos, VariantProdPos or ListProdPos.
 */
public interface ProductionListPos
    
    extends Lanrabex.ListPos<ProductionList, ProductionPos, Production> {
    
    
    /*floating terms*/
    
    /**
     * the term under this position
     */
    ProductionList term();

    /**
     * set operation
     */
    ProductionListPos add(Production arg);
    /**
     * Like add, these return a position for a new term built from the current one; the term under
     * this position is not changed in place.
     */
    ProductionListPos addAll(LanrabexList<? extends Production> arg);
    ProductionListPos remove(Production arg);
    ProductionListPos removeAll(LanrabexList<? extends Production> arg);
 
    /**
     * list operations
     */
    ProductionListPos appBack(Production arg);
    /**
     * appFront puts the production first, appBack last and conc appends a whole list, following
     * the ProductionList operations of the same names.
     */
    ProductionListPos appFront(Production arg);
    ProductionListPos conc(LanrabexList<? extends Production> arg);
    ProductionListPos reverse();

    /**
     * conversion to anonymous collections
     */
    ProductionListPos toSet();

    /**
     * set operations on sets
     */
    ProductionListPos setAdd(Production arg);
    /**
     * These treat the term as a set: setAdd and setUnion add only elements not already present,
     * while setWithout and setIntersection keep or drop elements by their membership in arg.
     */
    ProductionListPos setRemove(Production arg);
    ProductionListPos setUnion(LanrabexList<? extends Production> arg);
    ProductionListPos setWithout(LanrabexList<? extends Production> arg);
    ProductionListPos setIntersection(LanrabexList<? extends Production> arg);

    /**
     * Gives the element positions, not the productions, as an anonymous list whose sortName is
     * "<anonymous>".
     */
    LanrabexList<ProductionPos> toList();
    

    /**
     * replace
     */
     ProductionListPos replace(ProductionList term);


    /*attached terms*/
    
    /**
     * reference to the parent node of this position
     */
    SpecificationPos parent();
   
    /**
     * lsib
     * some operations depend on term size
     */
    IncludeListPos lsib();
    
    /**
     * rsib
     * some operations depend on term size
     */
    FileNameListPos rsib();

    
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

    static class ListImpl extends LanrabexListImpl<ProductionPos> implements LanrabexList<ProductionPos> {
            /**
             * super(values) runs before the null check, so a null element is rejected only after
             * the superclass constructor has seen the array.
             */
            ListImpl(ProductionPos... values) {
                    super(values);
                    for (ProductionPos o: values) 
                            if (o == null) throw new IllegalArgumentException("constructor of lanrabex list for position sort ProductionPos"
                                            + " invoked with null element");
            }
            /**
             * Lets createInstance build an empty instance and set values itself.
             */
            private ListImpl() {}
            @Override
            protected LanrabexList<ProductionPos> createInstance(ProductionPos[] values,boolean withSet) {
                    // createInstance does not go through the varargs constructor, so it repeats
                    // that constructor's null check. An array of three positions whose second is
                    // null throws before anything is interned.
                    for (ProductionPos o: values) 
                            if (o == null) throw new IllegalArgumentException("constructor of lanrabex list for position sort ProductionPos"
                                            + " invoked with null element");
                    ListImpl instance = new ListImpl();
                    instance.values = values;
                    // Lanrabex.unique may return an equal instance that already exists. set is
                    // therefore assigned on the returned instance, making a list built withSet its
                    // own set form.
                    instance = (ListImpl)Lanrabex.unique(instance);
                    if (withSet) instance.set = instance;
                    return instance;
            }
            @Override
            protected ProductionPos[] createArray(int n) {
                    // Generic code cannot create an array of the erased element type, so the typed
                    // array is made here.
                    return new ProductionPos[n];
            }
            /**
             * Output looks like "LanrabexList( a, b )". The comma flag puts separators only between
             * elements, and an empty list gives "LanrabexList(  )".
             */
            public Appendable toString(Appendable o) throws IOException {
                      boolean comma = false;

                      o.append("LanrabexList( ");

                      for (ProductionPos t : values) {
                        if (comma)
                          o.append(", ");
                        else
                          comma = true;
                        // Each element writes its own text into the same Appendable, so no
                        // intermediate strings are built.
                        t.toString(o);
                      }
                      o.append(" )");
                      return o;
                    }
            /**
             * Always throws UnsupportedOperationException; no code form exists for an anonymous
             * list of positions.
             */
            public Appendable toJavaCode(Appendable out) throws IOException {
                      throw new UnsupportedOperationException("toJavaCode invoked on an anonymous list of positions," +
                          " you do not want to do that");
                    }
           /**
            * Marks the list as not being a named sort of the spec.
            */
           public final String sortName() {
                    return "<anonymous>";
                    }
           public final String specName() {
                    return "Lanrabex";
                    }
    }
    
    /**
     * Position implementation for ProductionList. Each editing operation computes a new ProductionList
     * from _term and passes it to replace, which returns the position for the new term.
     */
    static class Impl extends LanrabexListPosImpl<SpecificationPos, ProductionList, ProductionPos, Production> implements ProductionListPos {
        
        //constructor
        
        Impl(LanrabexNodePos<SpecificationPos,?> parent,ProductionList term,int index) {
          // index is this position's place among its parent's children, and term is the
          // ProductionList found there.
          super(parent,term,index);
        }
        
        @Override
        protected ProductionPos getElementInstance(int i) {
                // The position of element i has this list position as its parent and i as its
                // index. Lanrabex.ProductionPos picks the position sort of the concrete production.
                return Lanrabex.ProductionPos(this,_term.get(i),i);
        }

        @Override
        protected ProductionPos[] createArray(int n) {
                // Typed array for the element positions, needed for the same reason as in
                // ListImpl.
                return new ProductionPos[n];
        }

        /**
         * _term.add builds a new ProductionList, so the returned position, not this one, is the
         * one that holds the added production.
         */
        public ProductionListPos add(Production arg) {
                return replace(_term.add(arg));
        }

        public ProductionListPos addAll(LanrabexList<? extends Production> arg) {
                return replace(_term.addAll(arg));
        }

        /**
         * remove follows set semantics per ProductionList.remove, so the resulting term is a set.
         */
        public ProductionListPos remove(Production arg) {
                return replace(_term.remove(arg));
        }

        public ProductionListPos removeAll(LanrabexList<? extends Production> arg) {
                return replace(_term.removeAll(arg));
        }

        public ProductionListPos appBack(Production arg) {
                return replace(_term.appBack(arg));
        }

        public ProductionListPos appFront(Production arg) {
                return replace(_term.appFront(arg));
        }

        public ProductionListPos conc(LanrabexList<? extends Production> arg) {
                return replace(_term.conc(arg));
        }

        /**
         * Reversal happens on the term; the returned position's elements are recomputed for the
         * reversed list.
         */
        public ProductionListPos reverse() {
                return replace(_term.reverse());
        }
        
        /**
         * toSet drops repeated occurrences. For a term holding a, b, a the returned position holds
         * a, b.
         */
        public ProductionListPos toSet() {
                return replace(_term.toSet());
        }
        
        /**
         * Set operations delegate to the same-named ProductionList methods, and each result goes
         * through replace.
         */
        public ProductionListPos setAdd(Production arg) {
                return replace(_term.setAdd(arg));
        }
        
        public ProductionListPos setRemove(Production arg) {
                return replace(_term.setRemove(arg));
        }
        
        public ProductionListPos setUnion(LanrabexList<? extends Production> arg) {
                return replace(_term.setUnion(arg));
        }
        
        public ProductionListPos setWithout(LanrabexList<? extends Production> arg) {
                return replace(_term.setWithout(arg));
        }
        
        public ProductionListPos setIntersection(LanrabexList<? extends Production> arg) {
                return replace(_term.setIntersection(arg));
        }
        
        /**
         * values caches one position per element and may hold null for elements not yet built. For
         * size 3 with values[1] null, getElementInstance(1) fills that slot. After the loop no
         * entry is null, so the null check in ListImpl passes.
         */
        public LanrabexList<ProductionPos> toList() {
                // ensure all elements have their instance
                for (int i = 0; i < size(); i++)
                        if (values[i] == null) values[i] = getElementInstance(i);
                // wrap the positions in an anonymous list
                return new ProductionListPos.ListImpl(values);
        }

        /**
         * Same rules as the interface-level ListImpl: null elements are rejected, instances go
         * through Lanrabex.unique, and set is assigned after uniquing.
         */
        static class ListImpl extends LanrabexListImpl<ProductionPos> implements LanrabexList<ProductionPos> {
                /**
                 * Same behaviour as the interface-level ListImpl. toList names
                 * ProductionListPos.ListImpl explicitly and so builds the interface-level class,
                 * not this one.
                 */
                ListImpl(ProductionPos... values) {
                        super(values);
                        for (ProductionPos o: values) 
                                if (o == null) throw new IllegalArgumentException("constructor of lanrabex list for position sort ProductionPos"
                                                + " invoked with null element");
                }
                @Override
                protected LanrabexList<ProductionPos> createInstance(ProductionPos[] values,boolean withSet) {
                        for (ProductionPos o: values) 
                                if (o == null) throw new IllegalArgumentException("constructor of lanrabex list for position sort ProductionPos"
                                                + " invoked with null element");
                        ListImpl instance = new ListImpl();
                        instance.values = values;
                        // The instance returned by unique may be an existing equal list, so set is
                        // written on that returned object.
                        instance = (ListImpl)Lanrabex.unique(instance);
                        if (withSet) instance.set = instance;
                        return instance;
                }
                private ListImpl() {}
                @Override
                protected ProductionPos[] createArray(int n) {
                        return new ProductionPos[n];
                }
                public Appendable toString(Appendable o) throws IOException {
                          boolean comma = false;

                          o.append("LanrabexList( ");

                          for (ProductionPos t : values) {
                            if (comma)
                              o.append(", ");
                            else
                              comma = true;
                            t.toString(o);
                          }
                          o.append(" )");
                          return o;
                        }
                /**
                 * Always throws, as in the interface-level ListImpl.
                 */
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
         * Only narrows the return type; the cast holds as long as the superclass builds the new
         * position for a ProductionList term.
         */
        @Override
        public ProductionListPos replace(ProductionList term) {
                return (ProductionListPos)super.replace(term);
        }

        /**
         * Builds a root position from a term. Only a Specification is accepted; any other sort, a
         * ProductionList included, throws IllegalArgumentException.
         */
        @Override
        protected SpecificationPos freshRootPosition(LanrabexSort term) {
                if (term instanceof Specification) return Lanrabex.SpecificationPos((Specification)term);
                else throw new IllegalArgumentException
                ("given term to replace root position has not the correct sort Specification");
        }

        /**
         * The casts in parent, lsib and rsib match the tree layout: a Specification parent, an
         * IncludeList to the left and a FileNameList to the right.
         */
        public SpecificationPos parent() {
                return (SpecificationPos)super.parent();
        }

        public IncludeListPos lsib() {
                return (IncludeListPos)super.lsib();
        }

        public FileNameListPos rsib() {
                return (FileNameListPos)super.rsib();
        }

        /**
         * The traversal methods only narrow the superclass result to Lanrabex.SortPos.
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
          // Each integer in delta selects a child along the way, as path does in the output
          // methods.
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
                    
                    
                    // One .get(i) per path step. An empty path would leave only the root
                    // constructor call.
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
         * Differs from the element sort name "ProductionList" returned by the term.
         */
        public final String sortName() {
                return "ProductionListPos";
          }

    };
    
    /**
     * Visitor over the position sorts reachable from here. The variant sorts ProductionPos,
     * VariantParamPos and SelectorOptPos are final and forward to the visit of the concrete sort.
     */
    static abstract class Visitor<E extends Throwable> implements VisitorType<E> {
        /**
         * A ProductionPos is switched with the same VariantParamPos switch, whose cases also
         * include SortIdPos. Each concrete production position reaches its own visit.
         */
        public final void visit(ProductionPos n) throws E {
                n.Switch(variantParamVisitor);
        }
        public final void visit(VariantParamPos n) throws E {
                n.Switch(variantParamVisitor);
        }
        /**
         * Sends a SelectorOptPos to the visit for SelectorPos or for EmptyPos.
         */
        public final void visit(SelectorOptPos n) throws E {
                n.Switch(selectorOptVisitor);
        }

        /**
         * Visitor.this.visit is called with the concrete static type, so overload resolution picks
         * the subclass's visit for that sort and not the final forwarders above.
         */
        private final SelectorOptPos.Switch<Object,E> selectorOptVisitor = new SelectorOptPos.Switch<Object,E>() {
                public final Object CaseSelectorPos(SelectorPos n) throws E {
                        Visitor.this.visit(n);
                        return null;
                }
                public final Object CaseEmptyPos(EmptyPos n) throws E {
                        Visitor.this.visit(n);
                        return null;
                }
        };
        /**
         * Built once per visitor instance and shared by the ProductionPos and VariantParamPos
         * visits.
         */
        private final VariantParamPos.Switch<Object,E> variantParamVisitor = new VariantParamPos.Switch<Object,E>() {
                public final Object CaseSortIdPos(SortIdPos n) throws E {
                        Visitor.this.visit(n);
                        return null;
                }
                public final Object CaseTupleProdPos(TupleProdPos n) throws E {
                        Visitor.this.visit(n);
                        return null;
                }
                public final Object CaseVariantProdPos(VariantProdPos n) throws E {
                        Visitor.this.visit(n);
                        return null;
                }
                public final Object CaseListProdPos(ListProdPos n) throws E {
                        Visitor.this.visit(n);
                        return null;
                }
        };
      };

      /**
       * One visit per position sort reachable from a ProductionListPos. E lets an implementation
       * choose its checked exception; a RuntimeException type needs no throws clause at call
       * sites.
       */
      static interface VisitorType<E extends Throwable> {

        /**
         * ProductionPos, VariantParamPos and SelectorOptPos are also implemented by Visitor as
         * final forwarders, so subclasses of Visitor only supply the concrete sorts.
         */
        public void visit(ProductionPos n) throws E;

        public void visit(TupleProdPos n) throws E;

        public void visit(VariantProdPos n) throws E;

        public void visit(ListProdPos n) throws E;

        public void visit(SortIdPos n) throws E;

        public void visit(TupleParamListPos n) throws E;

        public void visit(VariantParamListPos n) throws E;

        public void visit(StringPos n) throws E;

        public void visit(BooleanPos n) throws E;

        public void visit(IntegerPos n) throws E;

        public void visit(TupleParamPos n) throws E;

        public void visit(VariantParamPos n) throws E;

        public void visit(SelectorOptPos n) throws E;

        public void visit(SelectorPos n) throws E;

        public void visit(EmptyPos n) throws E;

        /**
         * Lets a visitor be called on the list position itself as well as on its elements.
         */
        public void visit(ProductionListPos n) throws E;
      };

};
