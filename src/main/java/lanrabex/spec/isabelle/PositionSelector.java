/*
 * Declares the selector sort, which has two concrete forms, TupleSelector and ListSelector, and
 * the dispatch types built around it. A caller that needs a result per form passes a Switch to
 * Switch and gets back what the chosen case returns. Visitor builds on this: its final visit
 * overloads for the abstract sorts PositionSelector, SortDescriptor and TermSortDescriptor send
 * each argument through a private switch to the overload for its concrete sort. Subclasses
 * therefore only write the concrete-sort overloads.
 */
package lanrabex.spec.isabelle;

import lanrabex.common.LanrabexSort;
import lanrabex.spec.descriptors.ExternTermSortDescriptor;
import lanrabex.spec.descriptors.ListTermSortDescriptor;
import lanrabex.spec.descriptors.PosSortDescriptor;
import lanrabex.spec.descriptors.PosStructDescriptor;
import lanrabex.spec.descriptors.SelectorDescriptor;
import lanrabex.spec.descriptors.SortDescriptor;
import lanrabex.spec.descriptors.TermSortDescriptor;
import lanrabex.spec.descriptors.TupleTermSortDescriptor;
import lanrabex.spec.descriptors.VariantTermSortDescriptor;

/**
 * Gets its value from the Isabelle specification {@link Isabelle}.
 */
@SuppressWarnings("javadoc")
public interface PositionSelector extends LanrabexSort {

    /**
     * The result and any E come from the one case of theSwitch that runs, so a case can throw a
     * checked exception type of the caller's choosing out through this call.
     */
    public <CT,E extends Throwable> CT Switch(Switch<CT,E> theSwitch)
        throws E;

    /**
     * One case per concrete selector form; adding a form means adding a case here and to each
     * anonymous positionSelectorSwitch in the Visitor classes, which otherwise stop compiling.
     */
    public static interface Switch<CT,E extends Throwable> {
        public CT CaseTupleSelector(TupleSelector param)
            throws E;
        public CT CaseListSelector(ListSelector param)
            throws E;
    }

    /**
     * One visit overload per type a selector visitor handles, including plain Integer, Boolean and
     * String values; Visitor implements the abstract-sort overloads itself and leaves the rest to
     * subclasses.
     */
    public static interface VisitorType<E extends Throwable> {
        public void visit(SelectorDescriptor param)
            throws E;
        public void visit(TermSortDescriptor param)
            throws E;
        public void visit(String param)
            throws E;
        public void visit(SortDescriptor param)
            throws E;
        public void visit(TupleTermSortDescriptor param)
            throws E;
        public void visit(ListTermSortDescriptor param)
            throws E;
        public void visit(VariantTermSortDescriptor param)
            throws E;
        public void visit(ExternTermSortDescriptor param)
            throws E;
        public void visit(PosSortDescriptor param)
            throws E;
        public void visit(Integer param)
            throws E;
        public void visit(Boolean param)
            throws E;
        public void visit(PosStructDescriptor param)
            throws E;
        public void visit(PositionSelector param)
            throws E;
        public void visit(TupleSelector param)
            throws E;
        public void visit(ListSelector param)
            throws E;
    }

    /**
     * The anonymous switches declare no visit of their own, so visit(sort) inside them resolves to
     * this class's overload for the case parameter's static type, reaching a subclass's
     * visit(TupleSelector) without any cast.
     */
    public static abstract class Visitor<E extends Throwable> implements VisitorType<E> {
        /**
         * Cases return null because visit(PositionSelector) discards the Switch result; only the
         * visit call they make matters.
         */
        private final PositionSelector.Switch<Object, E> positionSelectorSwitch =
            new PositionSelector.Switch<Object, E>() {
                @Override
                public final Object CaseTupleSelector(
                    TupleSelector sort)
                    throws E {
                    visit(sort);
                    return null;
                }
                @Override
                public final Object CaseListSelector(
                    ListSelector sort)
                    throws E {
                    visit(sort);
                    return null;
                }
            };
        /**
         * Same routing for the five descriptor forms; PosSortDescriptor has a case here but not in
         * termSortDescriptorSwitch.
         */
        private final SortDescriptor.Switch<Object, E> sortDescriptorSwitch =
            new SortDescriptor.Switch<Object, E>() {
                @Override
                public final Object CasePosSortDescriptor(
                    PosSortDescriptor sort)
                    throws E {
                    visit(sort);
                    return null;
                }
                @Override
                public final Object CaseTupleTermSortDescriptor(
                    TupleTermSortDescriptor sort)
                    throws E {
                    visit(sort);
                    return null;
                }
                @Override
                public final Object CaseListTermSortDescriptor(
                    ListTermSortDescriptor sort)
                    throws E {
                    visit(sort);
                    return null;
                }
                @Override
                public final Object CaseVariantTermSortDescriptor(
                    VariantTermSortDescriptor sort)
                    throws E {
                    visit(sort);
                    return null;
                }
                @Override
                public final Object CaseExternTermSortDescriptor(
                    ExternTermSortDescriptor sort)
                    throws E {
                    visit(sort);
                    return null;
                }
            };
        /**
         * Has only the four term forms, so nothing passed to visit(TermSortDescriptor) reaches
         * visit(PosSortDescriptor).
         */
        private final TermSortDescriptor.Switch<Object, E> termSortDescriptorSwitch =
            new TermSortDescriptor.Switch<Object, E>() {
                @Override
                public final Object CaseTupleTermSortDescriptor(
                    TupleTermSortDescriptor sort)
                    throws E {
                    visit(sort);
                    return null;
                }
                @Override
                public final Object CaseListTermSortDescriptor(
                    ListTermSortDescriptor sort)
                    throws E {
                    visit(sort);
                    return null;
                }
                @Override
                public final Object CaseVariantTermSortDescriptor(
                    VariantTermSortDescriptor sort)
                    throws E {
                    visit(sort);
                    return null;
                }
                @Override
                public final Object CaseExternTermSortDescriptor(
                    ExternTermSortDescriptor sort)
                    throws E {
                    visit(sort);
                    return null;
                }
            };

        /**
         * Final, so a subclass cannot replace the dispatch; work that applies to every selector
         * has to go in both concrete overloads.
         */
        public final void visit(PositionSelector param)
            throws E {
            param.Switch(positionSelectorSwitch);
        }
        public final void visit(SortDescriptor param)
            throws E {
            param.Switch(sortDescriptorSwitch);
        }
        /**
         * Which abstract overload runs depends on the argument's static type: a TermSortDescriptor
         * variable comes here, not to visit(SortDescriptor).
         */
        public final void visit(TermSortDescriptor param)
            throws E {
            param.Switch(termSortDescriptorSwitch);
        }
    }

}
