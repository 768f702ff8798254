/*
 * Declares the term sort descriptor variants with a four-case Switch, plus a Visitor that turns a
 * general TermSortDescriptor into a call on its concrete visit overload. A call to Switch runs the
 * Case method for the receiver's kind and returns that method's result. SortDescriptor.Switch
 * extends this Switch with a position case, so every Case declared here is also required there.
 */
package lanrabex.spec.descriptors;

import lanrabex.common.LanrabexSort;

/**
 * Variant sort of the four term sort descriptors: tuple, list, variant and extern.
 */
public interface TermSortDescriptor extends SortDescriptor, LanrabexSort {
	<CT, E extends Throwable> CT Switch(TermSortDescriptor.Switch<CT, E> cases) throws E;

    /**
     * Adding a kind means adding a case here and in every implementation.
     */
    interface Switch<CT, E extends Throwable> {
        CT CaseTupleTermSortDescriptor(TupleTermSortDescriptor variant) throws E;
        CT CaseListTermSortDescriptor(ListTermSortDescriptor variant) throws E;
        CT CaseVariantTermSortDescriptor(VariantTermSortDescriptor variant) throws E;
        CT CaseExternTermSortDescriptor(ExternTermSortDescriptor variant) throws E;
    }

    /**
     * Subclasses of Visitor implement the String, Integer and Boolean visits and the four concrete
     * ones, because Visitor itself supplies only the general TermSortDescriptor visit.
     */
    interface VisitorType<E extends Throwable> {
        // for std sort
        void visit(String elem) throws E;
        void visit(Integer elem) throws E;
        void visit(Boolean elem) throws E;
        // for TermSortDescriptors
        void visit(TermSortDescriptor elem) throws E; // as hole
        void visit(TupleTermSortDescriptor elem) throws E; // as hole
        void visit(ListTermSortDescriptor elem) throws E; // as hole
        void visit(VariantTermSortDescriptor elem) throws E; // as hole
        void visit(ExternTermSortDescriptor elem) throws E; // as hole
    }

    abstract class Visitor<E extends Throwable> implements VisitorType<E> {
        /**
         * This is created once per visitor and reused for every dispatch. Each case returns null
         * only because Switch must yield a value.
         */
        private final TermSortDescriptor.Switch<Object, E> variantVisit$TermSortDescriptor = new TermSortDescriptor.Switch<Object, E>() {
            @Override
            public final Object CaseTupleTermSortDescriptor(TupleTermSortDescriptor variant) throws E {
                // The argument's concrete static type selects the concrete overload, so this call
                // never re-enters visit(TermSortDescriptor).
                Visitor.this.visit(variant);
                return null;
            }

            @Override
            public final Object CaseListTermSortDescriptor(ListTermSortDescriptor variant) throws E {
                Visitor.this.visit(variant);
                return null;
            }

            @Override
            public final Object CaseVariantTermSortDescriptor(VariantTermSortDescriptor variant) throws E {
                Visitor.this.visit(variant);
                return null;
            }

            @Override
            public final Object CaseExternTermSortDescriptor(ExternTermSortDescriptor variant) throws E {
                Visitor.this.visit(variant);
                return null;
            }

        };

        @Override
        public final void visit(TermSortDescriptor elem) throws E {
            // A null elem fails here with a NullPointerException before any visit runs.
            elem.Switch(variantVisit$TermSortDescriptor);
        }

    }

}
