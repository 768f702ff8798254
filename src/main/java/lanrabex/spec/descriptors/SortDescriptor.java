package lanrabex.spec.descriptors;

import lanrabex.common.LanrabexSort;

/**
 * Variant sort of all sort descriptors: PosSortDescriptor and the four term sort descriptors. The
 * four accessors are shared by every alternative.
 */
public interface SortDescriptor extends LanrabexSort {
    String name();
    String filename();
    Integer line();
    Boolean imported();
	<CT, E extends Throwable> CT Switch(SortDescriptor.Switch<CT, E> cases) throws E;

    /**
     * The four term cases come from TermSortDescriptor.Switch; this adds the position case.
     */
    interface Switch<CT, E extends Throwable> extends TermSortDescriptor.Switch<CT, E> {
        CT CasePosSortDescriptor(PosSortDescriptor variant) throws E;
    }

    interface VisitorType<E extends Throwable> {
        // for std sort
        void visit(String elem) throws E;
        void visit(Integer elem) throws E;
        void visit(Boolean elem) throws E;
        // for tree terms
        void visit(SortDescriptor elem) throws E; // as hole
        void visit(TermSortDescriptor elem) throws E; // as hole
        void visit(PosStructDescriptor elem) throws E;
        // for TermSortDescriptors
        void visit(TupleTermSortDescriptor elem) throws E; // as hole
        void visit(ListTermSortDescriptor elem) throws E; // as hole
        void visit(VariantTermSortDescriptor elem) throws E; // as hole
        void visit(ExternTermSortDescriptor elem) throws E; // as hole
        // for other terms
        void visit(PosSortDescriptor elem) throws E; // as hole
    }

    /**
     * Routes visit(SortDescriptor) and visit(TermSortDescriptor) to the overload for the concrete
     * variant. A subclass therefore implements the five variant visits and never the general ones.
     */
    abstract class Visitor<E extends Throwable> implements VisitorType<E> {
        private final SortDescriptor.Switch<Object, E> variantVisit$SortDescriptor = new SortDescriptor.Switch<Object, E>() {
            @Override
            public final Object CasePosSortDescriptor(PosSortDescriptor variant) throws E {
                // The static type of variant selects the concrete visit, so this cannot recurse
                // back into the dispatcher.
                Visitor.this.visit(variant);
                return null;
            }

            @Override
            public final Object CaseTupleTermSortDescriptor(TupleTermSortDescriptor variant) throws E {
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

        private final TermSortDescriptor.Switch<Object, E> variantVisit$TermSortDescriptor = new TermSortDescriptor.Switch<Object, E>() {
            @Override
            public final Object CaseTupleTermSortDescriptor(TupleTermSortDescriptor variant) throws E {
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

        /**
         * Final so a subclass cannot bypass the per-variant dispatch.
         */
        @Override
        public final void visit(SortDescriptor elem) throws E {
            elem.Switch(variantVisit$SortDescriptor);
        }

        @Override
        public final void visit(TermSortDescriptor elem) throws E {
            elem.Switch(variantVisit$TermSortDescriptor);
        }

    }

}
