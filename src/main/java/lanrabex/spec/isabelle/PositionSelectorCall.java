/*
 * Defines the call sort, a position witness made of another witness and a selector, with its
 * visitor support and a two-component tuple implementation. Impl keeps both components non-null,
 * exposes them by name and by index, and answers every change with a new instance passed through
 * Isabelle.unique instead of mutating itself. Its Switch picks the PositionSelectorCall case of a
 * PositionWitness.Switch, and the nested Visitor uses that and its other private switches to route
 * abstract sorts to the overloads for their concrete sorts. toJavaCode and toString render the
 * term by recursing into both components.
 */
package lanrabex.spec.isabelle;

import java.io.IOException;

import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;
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
public interface PositionSelectorCall extends PositionWitness, LanrabexTuple {

    /**
     * Component 0 of the tuple; the replace methods return a new call and leave this one as it is.
     */
    public PositionWitness posWit();
    public PositionSelectorCall replacePosWit(PositionWitness posWit);
    public PositionSelector selector();
    public PositionSelectorCall replaceSelector(PositionSelector selector);

    /**
     * Components are indexed posWit then selector, so size() is 2; Impl also accepts -1 and -2 as
     * indices counted from the end.
     */
    public LanrabexSort get(int i);
    public int size();
    public PositionSelectorCall replace(int i, Object value);

    /**
     * Answers a PositionWitness.Switch, so code that switches on witnesses sees a call as one of
     * that switch's two cases.
     */
    public <CT,E extends Throwable> CT Switch(PositionWitness.Switch<CT,E> theSwitch)
        throws E;

    /**
     * Adds the witness sorts and TupleWitnessParams to the selector visitor's types, so one
     * visitor can handle both the witness and the selector of a call.
     */
    public static interface VisitorType<E extends Throwable> {
        public void visit(PositionWitness param)
            throws E;
        public void visit(PositionSelector param)
            throws E;
        public void visit(PositionConstructor param)
            throws E;
        public void visit(PositionSelectorCall param)
            throws E;
        public void visit(TupleSelector param)
            throws E;
        public void visit(ListSelector param)
            throws E;
        public void visit(Witness param)
            throws E;
        public void visit(SelectorDescriptor param)
            throws E;
        public void visit(TermSortDescriptor param)
            throws E;
        public void visit(String param)
            throws E;
        public void visit(SortDescriptor param)
            throws E;
        public void visit(TupleWitness param)
            throws E;
        public void visit(ListWitness param)
            throws E;
        public void visit(EmptyListWitness param)
            throws E;
        public void visit(ExternWitness param)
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
        public void visit(TupleWitnessParams param)
            throws E;
        public void visit(Boolean param)
            throws E;
        public void visit(PosStructDescriptor param)
            throws E;
    }

    /**
     * Same dispatch scheme as PositionSelector.Visitor, with added switches for PositionWitness
     * and Witness. Nothing here descends into components: a subclass's visit(PositionSelectorCall)
     * must itself call visit on posWit() and selector() if it wants to walk them.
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
         * For a call, Impl.Switch runs CasePositionSelectorCall, which calls back
         * visit(PositionSelectorCall); a constructor goes to visit(PositionConstructor).
         */
        private final PositionWitness.Switch<Object, E> positionWitnessSwitch =
            new PositionWitness.Switch<Object, E>() {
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
         * Routes the four Witness forms to their overloads; only visit(Witness) uses it.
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
        public final void visit(PositionWitness param)
            throws E {
            param.Switch(positionWitnessSwitch);
        }
        public final void visit(SortDescriptor param)
            throws E {
            param.Switch(sortDescriptorSwitch);
        }
        public final void visit(TermSortDescriptor param)
            throws E {
            param.Switch(termSortDescriptorSwitch);
        }
        public final void visit(Witness param)
            throws E {
            param.Switch(witnessSwitch);
        }
    }

    /* package */ static class Impl
        extends LanrabexTupleImpl
        implements PositionSelectorCall {

        /**
         * Assigned only in the constructor, so an instance's components never change after it is
         * built and every replace has to build a new object.
         */
        private PositionWitness _posWit = null;
        @Override
        public PositionWitness posWit() {
            return _posWit;
        }
        @Override
        public PositionSelectorCall replacePosWit(PositionWitness posWit) {
            // Delegates to replace so that the sort check and the Isabelle.unique step live in one
            // place.
            return replace(0, posWit);
        }
        private PositionSelector _selector = null;
        @Override
        public PositionSelector selector() {
            return _selector;
        }
        @Override
        public PositionSelectorCall replaceSelector(PositionSelector selector) {
            return replace(1, selector);
        }

        /* package */ Impl(PositionWitness posWit, PositionSelector selector) {
            // Nulls are rejected up front because get, toJavaCode and toString use both components
            // without checking them.
            if (posWit == null) {
                throw new IllegalArgumentException(
                    "constructor of sort PositionSelectorCall invoked with null parameter posWit");
            }
            if (selector == null) {
                throw new IllegalArgumentException(
                    "constructor of sort PositionSelectorCall invoked with null parameter selector");
            }
            this._posWit = posWit;
            this._selector = selector;
        }

        /**
         * Negative indices are shifted by the component count 2: get(-1) reads index 1, the
         * selector, and get(-2) reads index 0, posWit. get(-3) becomes -1, matches no case and is
         * reported as negative; get(2) is reported as too large. Both messages quote the caller's
         * i, not the shifted index.
         */
        @Override
        public LanrabexSort get(int i) {
            // negative indices count from the end
            int index = i;
            if (index < 0) {
                index = index + 2;
            }
            switch (index) {
                case 0: return _posWit;
                case 1: return _selector;
            }
            if (index < 0) {
                throw new IllegalArgumentException(
                    "get on sort PositionSelectorCall invoked with negative parameter " + i);
            }
            throw new IllegalArgumentException(
                "get on sort PositionSelectorCall invoked with too large parameter " +
                i + ", sort has only 2 components");
        }

        @Override
        public int size() {
            return 2;
        }

        @Override
        public PositionSelectorCall replace(int i, Object value) {
            // Unlike get, replace accepts only 0 and 1. Range is checked before sort, so
            // replace(2, null) reports the range while replace(0, null) reports a wrong sort,
            // since null is not an instance of PositionWitness.
            if (i < 0) {
                throw new IllegalArgumentException(
                    "replace on sort PositionSelectorCall invoked with negative parameter " + i);
            }
            if (i >= 2) {
                throw new IllegalArgumentException(
                    "replace on sort PositionSelectorCall invoked with too large parameter " +
                    i + ", sort has only 2 components");
            }
            if ((i == 0) && !(value instanceof PositionWitness)) {
                throw new IllegalArgumentException(
                    "replace on sort PositionSelectorCall invoked with term of incorrect sort, PositionWitness expected");
            }
            if ((i == 1) && !(value instanceof PositionSelector)) {
                throw new IllegalArgumentException(
                    "replace on sort PositionSelectorCall invoked with term of incorrect sort, PositionSelector expected");
            }
            // The component not being replaced is taken from this instance, so replace(1, s)
            // yields a call with the same posWit and the selector s.
            final PositionWitness posWit;
            final PositionSelector selector;
            if (i == 0) {
                posWit = (PositionWitness)value;
                selector = this._selector;
            } else {
                posWit = this._posWit;
                selector = (PositionSelector)value;
            }
            // The caller gets whatever Isabelle.unique returns for the new Impl, cast back to this
            // sort, not necessarily the object built here.
            return (PositionSelectorCall) Isabelle.unique(new PositionSelectorCall.Impl(posWit,selector));
        }

        @Override
        public <CT,E extends Throwable> CT Switch(PositionWitness.Switch<CT,E> theSwitch)
            throws E {
            // Always takes the call case; a PositionWitness.Switch never receives this object
            // through CasePositionConstructor.
            return theSwitch.CasePositionSelectorCall(this);
        }

        @Override
        public final String sortName() {
            return "PositionSelectorCall";
        }

        @Override
        public final String specName() {
            return "Isabelle";
        }

        /**
         * Writes both components in order with their own toJavaCode: if they render as A and B the
         * output is "Isabelle.PositionSelectorCall( A, B )". Returns out for chaining; an
         * IOException from out stops the output part-way through.
         */
        @Override
        public Appendable toJavaCode(Appendable out)
            throws IOException {
            out.append("Isabelle.PositionSelectorCall");
            out.append("( ");
            _posWit.toJavaCode(out);
            out.append(", ");
            _selector.toJavaCode(out);
            out.append(" )");
            return out;
        }

        /**
         * Same layout as toJavaCode but without the "Isabelle." prefix and using the components'
         * toString, giving "PositionSelectorCall( A, B )".
         */
        @Override
        public Appendable toString(Appendable out)
            throws IOException {
            out.append("PositionSelectorCall");
            out.append("( ");
            _posWit.toString(out);
            out.append(", ");
            _selector.toString(out);
            out.append(" )");
            return out;
        }
    }

}
