/*
 * Declares the position witness sort, which has two forms, PositionConstructor and
 * PositionSelectorCall, plus the switch and visitor types used to act on each form. A caller
 * passes a Switch to Switch to get a result per form. Visitor's final overloads for the abstract
 * sorts PositionSelector, PositionWitness, SortDescriptor, TermSortDescriptor and Witness route
 * each argument through a private switch to the overload for its concrete sort. Subclasses of
 * Visitor supply those concrete overloads.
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
public interface PositionWitness extends LanrabexSort {

    /**
     * The result and any E come from the one case theSwitch runs; PositionSelectorCall.Impl, for
     * example, always runs CasePositionSelectorCall.
     */
    public <CT,E extends Throwable> CT Switch(Switch<CT,E> theSwitch)
        throws E;

    /**
     * Adding a witness form means adding a case here and to each anonymous positionWitnessSwitch
     * in the Visitor classes, which otherwise stop compiling.
     */
    public static interface Switch<CT,E extends Throwable> {
        public CT CasePositionConstructor(PositionConstructor param)
            throws E;
        public CT CasePositionSelectorCall(PositionSelectorCall param)
            throws E;
    }

    /**
     * Declares the same 24 visit overloads as PositionSelectorCall.VisitorType in a different
     * order, so one class can implement both interfaces with a single set of methods.
     */
    public static interface VisitorType<E extends Throwable> {
        public void visit(Witness param)
            throws E;
        public void visit(PositionWitness param)
            throws E;
        public void visit(PositionSelector param)
            throws E;
        public void visit(TupleWitness param)
            throws E;
        public void visit(ListWitness param)
            throws E;
        public void visit(EmptyListWitness param)
            throws E;
        public void visit(ExternWitness param)
            throws E;
        public void visit(PositionConstructor param)
            throws E;
        public void visit(PositionSelectorCall param)
            throws E;
        public void visit(TupleSelector param)
            throws E;
        public void visit(ListSelector param)
            throws E;
        public void visit(SortDescriptor param)
            throws E;
        public void visit(TupleWitnessParams param)
            throws E;
        public void visit(SelectorDescriptor param)
            throws E;
        public void visit(TermSortDescriptor param)
            throws E;
        public void visit(String param)
            throws E;
        public void visit(PosSortDescriptor param)
            throws E;
        public void visit(TupleTermSortDescriptor param)
            throws E;
        public void visit(ListTermSortDescriptor param)
            throws E;
        public void visit(VariantTermSortDescriptor param)
            throws E;
        public void visit(ExternTermSortDescriptor param)
            throws E;
        public void visit(Integer param)
            throws E;
        public void visit(Boolean param)
            throws E;
        public void visit(PosStructDescriptor param)
            throws E;
    }

    /**
     * As in the other Visitor classes, cases return null and only the visit call they make
     * matters; the abstract-sort overloads are final, so subclasses customise only the concrete
     * ones.
     */
    public static abstract class Visitor<E extends Throwable> implements VisitorType<E> {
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
         * The unqualified Switch here is this interface's own, so this is the PositionWitness
         * switch.
         */
        private final Switch<Object, E> positionWitnessSwitch =
            new Switch<Object, E>() {
                @Override
                public final Object CasePositionConstructor(
                    PositionConstructor sort)
                    throws E {
                    visit(sort);
                    return null;
                }
                @Override
                public final Object CasePositionSelectorCall(
                    PositionSelectorCall sort)
                    throws E {
                    visit(sort);
                    return null;
                }
            };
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
         * Routes TupleWitness, ListWitness, EmptyListWitness and ExternWitness to their overloads;
         * only visit(Witness) uses it.
         */
        private final Witness.Switch<Object, E> witnessSwitch =
            new Witness.Switch<Object, E>() {
                @Override
                public final Object CaseTupleWitness(
                    TupleWitness sort)
                    throws E {
                    visit(sort);
                    return null;
                }
                @Override
                public final Object CaseListWitness(
                    ListWitness sort)
                    throws E {
                    visit(sort);
                    return null;
                }
                @Override
                public final Object CaseEmptyListWitness(
                    EmptyListWitness sort)
                    throws E {
                    visit(sort);
                    return null;
                }
                @Override
                public final Object CaseExternWitness(
                    ExternWitness sort)
                    throws E {
                    visit(sort);
                    return null;
                }
            };

        public final void visit(PositionSelector param)
            throws E {
            param.Switch(positionSelectorSwitch);
        }
        /**
         * A PositionSelectorCall passed here ends in visit(PositionSelectorCall), which the
         * subclass implements; its components are visited only if that method visits them.
         */
        public final void visit(PositionWitness param)
            throws E {
            param.Switch(positionWitnessSwitch);
        }
        /**
         * The overload is chosen by the argument's static type, so a TermSortDescriptor variable
         * selects visit(TermSortDescriptor) instead of this one.
         */
        public final void visit(SortDescriptor param)
            throws E {
            param.Switch(sortDescriptorSwitch);
        }
        public final void visit(TermSortDescriptor param)
            throws E {
            param.Switch(sortDescriptorSwitch);
        }
        public final void visit(Witness param)
            throws E {
            param.Switch(witnessSwitch);
        }
    }

}
