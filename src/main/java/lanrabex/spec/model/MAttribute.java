/*
 * Defines a tuple term with four components (modifiers, type, name and an initial code fragment),
 * a visitor contract for the sorts those components range over, and the concrete implementation.
 * Typed accessors and replace methods in Impl map onto positions 0 to 3, and every replace* path
 * ends in the positional replace. That replace validates the index and the value's sort, then
 * builds a fresh Impl and returns what Model.unique gives back. The abstract Visitor implements
 * the overloads for variant sorts as final methods. Each one calls term.Switch with a Switch
 * object whose cases forward to the overload for the concrete class, which subclasses must supply.
 */
package lanrabex.spec.model;

import java.io.IOException;

import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;
import lanrabex.spec.descriptors.ExternTermSortDescriptor;
import lanrabex.spec.descriptors.ListTermSortDescriptor;
import lanrabex.spec.descriptors.PosSortDescriptor;
import lanrabex.spec.descriptors.PosStructDescriptor;
import lanrabex.spec.descriptors.SortDescriptor;
import lanrabex.spec.descriptors.TermSortDescriptor;
import lanrabex.spec.descriptors.TupleTermSortDescriptor;
import lanrabex.spec.descriptors.VariantTermSortDescriptor;

/**
 * Component positions used by get and replace are fixed: modifiers is 0, type is 1, name is 2 and
 * initial is 3.
 */
public interface MAttribute extends LanrabexTuple {
    public abstract MModifiers modifiers();

    /**
     * Returns an attribute with only this component changed; in Impl the receiver itself is left
     * as it was.
     */
    public abstract MAttribute replaceModifiers(MModifiers modifiers);

    public abstract MAnyType type();

    public abstract MAttribute replaceType(MAnyType type);

    public abstract String name();

    public abstract MAttribute replaceName(String name);

    public abstract MCodeFragment initial();

    public abstract MAttribute replaceInitial(MCodeFragment initial);

    /**
     * Positional read; the Impl version also accepts -1 to -4, counting back from the last
     * component.
     */
    public abstract Object get(int i);

    public abstract int size();

    /**
     * Positional write that returns a new attribute; the Impl version rejects a value whose class
     * does not match the sort of the slot.
     */
    public abstract MAttribute replace(int i, Object value);

    /*-------------------------------------------------------------------------------------------------------------------------------------------
     * implementation of different visitor patterns
     *-----------------------------------------------------------------------------------------------------------------------------------------*/
    static public interface VisitorType<E extends Throwable> {
        /**
         * Visitor implements the overloads for the variant sorts as final methods, so a concrete
         * visitor implements only the overloads for the concrete classes and the plain values such
         * as String, Integer and Boolean.
         */
        void visit(MModifiers term) throws E;

        void visit(MAnyType term) throws E;

        void visit(String term) throws E;

        void visit(MCodeFragment term) throws E;

        void visit(MType term) throws E;

        void visit(MArrayType term) throws E;

        void visit(MNonGenericType term) throws E;

        void visit(MGenericTypeApp term) throws E;

        void visit(MJavaType term) throws E;

        void visit(MLanrabexType term) throws E;

        void visit(MInnerType term) throws E;

        void visit(MModifier term) throws E;

        void visit(MTypes term) throws E;

        void visit(MTypeOrWildcards term) throws E;

        void visit(Strings term) throws E;

        void visit(SortDescriptor term) throws E;

        void visit(PROTECTED term) throws E;

        void visit(PRIVATE term) throws E;

        void visit(PUBLIC term) throws E;

        void visit(STATIC term) throws E;

        void visit(ABSTRACT term) throws E;

        void visit(FINAL term) throws E;

        void visit(TermSortDescriptor term) throws E;

        void visit(PosSortDescriptor term) throws E;

        void visit(TupleTermSortDescriptor term) throws E;

        void visit(ListTermSortDescriptor term) throws E;

        void visit(VariantTermSortDescriptor term) throws E;

        void visit(ExternTermSortDescriptor term) throws E;

        void visit(MTypeOrWildcard term) throws E;

        void visit(Integer term) throws E;

        void visit(Boolean term) throws E;

        void visit(PosStructDescriptor term) throws E;

        void visit(MWildcard term) throws E;

        void visit(MWildcardLB term) throws E;

        void visit(MWildcardUB term) throws E;

        void visit(MAttribute term) throws E;
    }

    /**
     * Subclasses cannot override the variant overloads below because they are final; a term
     * statically typed as a variant always reaches the overload for its runtime case.
     */
    public static abstract class Visitor<E extends Throwable> implements VisitorType<E> {
        /* here are implementations of all procedures of the visitor pattern for all sorts everywhere interpreted as variant sorts */
        private final MAnyType.Switch<Object, E> variantVisit$MAnyType = new MAnyType.Switch<Object, E>() {
            public final Object CaseMArrayType(MArrayType term) throws E {
                MAttribute.Visitor.this.visit(term);
                return null;
            }

            public final Object CaseMGenericTypeApp(MGenericTypeApp term) throws E {
                MAttribute.Visitor.this.visit(term);
                return null;
            }

            public final Object CaseMJavaType(MJavaType term) throws E {
                MAttribute.Visitor.this.visit(term);
                return null;
            }

            public final Object CaseMLanrabexType(MLanrabexType term) throws E {
                MAttribute.Visitor.this.visit(term);
                return null;
            }

            public final Object CaseMInnerType(MInnerType term) throws E {
                MAttribute.Visitor.this.visit(term);
                return null;
            }
        };

        /**
         * For example, an MJavaType held in an MAnyType variable goes through CaseMJavaType and
         * ends in visit(MJavaType).
         */
        public final void visit(MAnyType term) throws E {
            term.Switch(variantVisit$MAnyType);
        }

        /**
         * The six modifier cases map one to one onto the PROTECTED, PRIVATE, PUBLIC, STATIC,
         * ABSTRACT and FINAL overloads.
         */
        private final MModifier.Switch<Object, E> variantVisit$MModifier = new MModifier.Switch<Object, E>() {
            public final Object CasePROTECTED(PROTECTED term) throws E {
                MAttribute.Visitor.this.visit(term);
                return null;
            }

            public final Object CasePRIVATE(PRIVATE term) throws E {
                MAttribute.Visitor.this.visit(term);
                return null;
            }

            public final Object CasePUBLIC(PUBLIC term) throws E {
                MAttribute.Visitor.this.visit(term);
                return null;
            }

            public final Object CaseSTATIC(STATIC term) throws E {
                MAttribute.Visitor.this.visit(term);
                return null;
            }

            public final Object CaseABSTRACT(ABSTRACT term) throws E {
                MAttribute.Visitor.this.visit(term);
                return null;
            }

            public final Object CaseFINAL(FINAL term) throws E {
                MAttribute.Visitor.this.visit(term);
                return null;
            }
        };

        public final void visit(MModifier term) throws E {
            term.Switch(variantVisit$MModifier);
        }

        /**
         * This switch has its own case set: the three wildcard cases plus MGenericTypeApp,
         * MJavaType, MLanrabexType and MInnerType, with no MArrayType case.
         */
        private final MTypeOrWildcard.Switch<Object, E> variantVisit$MTypeOrWildcard = new MTypeOrWildcard.Switch<Object, E>() {
            public final Object CaseMWildcard(MWildcard term) throws E {
                MAttribute.Visitor.this.visit(term);
                return null;
            }

            public final Object CaseMWildcardLB(MWildcardLB term) throws E {
                MAttribute.Visitor.this.visit(term);
                return null;
            }

            public final Object CaseMWildcardUB(MWildcardUB term) throws E {
                MAttribute.Visitor.this.visit(term);
                return null;
            }

            public final Object CaseMGenericTypeApp(MGenericTypeApp term) throws E {
                MAttribute.Visitor.this.visit(term);
                return null;
            }

            public final Object CaseMJavaType(MJavaType term) throws E {
                MAttribute.Visitor.this.visit(term);
                return null;
            }

            public final Object CaseMLanrabexType(MLanrabexType term) throws E {
                MAttribute.Visitor.this.visit(term);
                return null;
            }

            public final Object CaseMInnerType(MInnerType term) throws E {
                MAttribute.Visitor.this.visit(term);
                return null;
            }
        };

        /**
         * Wildcard terms end in their own MWildcard, MWildcardLB or MWildcardUB overload, and type
         * terms end in the same overloads that the MAnyType switch uses.
         */
        public final void visit(MTypeOrWildcard term) throws E {
            term.Switch(variantVisit$MTypeOrWildcard);
        }

        /**
         * Five concrete descriptor cases; TermSortDescriptor has no case of its own here.
         */
        private final SortDescriptor.Switch<Object, E> variantVisit$SortDescriptor = new SortDescriptor.Switch<Object, E>() {
            public final Object CasePosSortDescriptor(PosSortDescriptor term) throws E {
                MAttribute.Visitor.this.visit(term);
                return null;
            }

            public final Object CaseTupleTermSortDescriptor(TupleTermSortDescriptor term) throws E {
                MAttribute.Visitor.this.visit(term);
                return null;
            }

            public final Object CaseListTermSortDescriptor(ListTermSortDescriptor term) throws E {
                MAttribute.Visitor.this.visit(term);
                return null;
            }

            public final Object CaseVariantTermSortDescriptor(VariantTermSortDescriptor term) throws E {
                MAttribute.Visitor.this.visit(term);
                return null;
            }

            public final Object CaseExternTermSortDescriptor(ExternTermSortDescriptor term) throws E {
                MAttribute.Visitor.this.visit(term);
                return null;
            }
        };

        public final void visit(SortDescriptor term) throws E {
            term.Switch(variantVisit$SortDescriptor);
        }

        /**
         * Reuses the SortDescriptor switch, so a term descriptor is dispatched to its concrete
         * descriptor overload, not handled as a separate case.
         */
        public final void visit(TermSortDescriptor term) throws E {
            term.Switch(variantVisit$SortDescriptor);
        }

        /**
         * MType and MNonGenericType reuse the MAnyType switch rather than having switches of their
         * own.
         */
        public final void visit(MType term) throws E {
            term.Switch(variantVisit$MAnyType);
        }

        public final void visit(MNonGenericType term) throws E {
            term.Switch(variantVisit$MAnyType);
        }
    }

    /*-------------------------------------------------------------------------------------------------------------------------------------------
     * implements class for this conceptual term
     *-----------------------------------------------------------------------------------------------------------------------------------------*/
    static class Impl extends LanrabexTupleImpl implements MAttribute {
        /*---------------------------------------------------------------------------------------------------------------
         *  private data accessible through public access functions, if public
         *-------------------------------------------------------------------------------------------------------------*/
        private MModifiers _modifiers;

        public MModifiers modifiers() {
            return _modifiers;
        }

        /**
         * Delegates to replace so the index and sort checks happen in one place; the cast is
         * redundant because replace already returns MAttribute.
         */
        public MAttribute replaceModifiers(MModifiers a) {
            return (MAttribute) replace(0, a);
        }

        /**
         * Component 1.
         */
        private MAnyType _type;

        public MAnyType type() {
            return _type;
        }

        public MAttribute replaceType(MAnyType a) {
            return (MAttribute) replace(1, a);
        }

        /**
         * Component 2, emitted between quotes by toJavaCode and toString.
         */
        private String _name;

        public String name() {
            return _name;
        }

        public MAttribute replaceName(String a) {
            return (MAttribute) replace(2, a);
        }

        /**
         * Component 3.
         */
        private MCodeFragment _initial;

        public MCodeFragment initial() {
            return _initial;
        }

        public MAttribute replaceInitial(MCodeFragment a) {
            return (MAttribute) replace(3, a);
        }

        /*-------------------------------------------------------------------------------------------------------------
         * internal constructor, rejects null components
         *-----------------------------------------------------------------------------------------------------------*/
        Impl(MModifiers modifiers, MAnyType type, String name, MCodeFragment initial) {
            // Checks run in parameter order, so when several arguments are null only the first one
            // is reported; afterwards no field of an Impl is null.
            if (modifiers == null)
                throw new IllegalArgumentException("constructor of sort MAttribute invoked with null parameter modifiers");
            if (type == null)
                throw new IllegalArgumentException("constructor of sort MAttribute invoked with null parameter type");
            if (name == null) throw new IllegalArgumentException("constructor of sort MAttribute invoked with null parameter name");
            if (initial == null)
                throw new IllegalArgumentException("constructor of sort MAttribute invoked with null parameter initial");
            _modifiers = modifiers;
            _type = type;
            _name = name;
            _initial = initial;
        }

        /*---------------------------------------------------------------------------------------------------------------
         * implements the LanrabexTuple interface
         *-------------------------------------------------------------------------------------------------------------*/
        public Object get(int i0) {
            // The original index is kept in i0 so that error messages show what the caller passed,
            // not the wrapped value.
            int i = i0;
            // Negative indices wrap once: -1 becomes 3 (initial) and -4 becomes 0 (modifiers),
            // while -5 becomes -1 and falls through the switch.
            if (i < 0) i += 4;
            switch(i) {
                case 0:
                    return _modifiers;
                case 1:
                    return _type;
                case 2:
                    return _name;
                case 3:
                    return _initial;
            }
            // Reached only for indices outside -4..3. For example, get(-5) reports a negative
            // parameter and get(4) reports a too large one, both quoting the caller's value.
            if (i < 0) throw new IllegalArgumentException("get on sort MAttribute invoked with negative parameter " + i0);
            else throw new IllegalArgumentException("get on sort MAttribute invoked with too large parameter " + i0 +
                    ", sort has only 4 components");
        }

        /**
         * Constant, matching the four cases in get and the bound checked in replace.
         */
        public int size() {
            return 4;
        }

        public MAttribute replace(int i, Object a) {
            // Unlike get, replace does not wrap negative indices, so replace(-1, x) throws instead
            // of changing initial.
            if (i < 0) throw new IllegalArgumentException("replace on sort MAttribute invoked with negative parameter " + i);
            if (i >= 4) throw new IllegalArgumentException("replace on sort MAttribute invoked with too large parameter " + i +
                    ", sort has only 4 components");
            // Because instanceof is false for null, a null value fails these sort checks and is
            // reported as an incorrect sort. This keeps the constructor's no-null rule from being
            // reached through replace.
            if (i == 0 && !(a instanceof MModifiers)) throw new IllegalArgumentException(
                    "replace on sort MAttribute invoked with term of incorrect sort, MModifiers expected");
            if (i == 1 && !(a instanceof MAnyType)) throw new IllegalArgumentException(
                    "replace on sort MAttribute invoked with term of incorrect sort, MAnyType expected");
            if (i == 2 && !(a instanceof String)) throw new IllegalArgumentException(
                    "replace on sort MAttribute invoked with term of incorrect sort, String expected");
            if (i == 3 && !(a instanceof MCodeFragment)) throw new IllegalArgumentException(
                    "replace on sort MAttribute invoked with term of incorrect sort, MCodeFragment expected");
            // Copies the three untouched components from this and puts the new value in slot i.
            // For example, replace(2, "x") keeps modifiers, type and initial and changes only the
            // name. The constructor runs its null checks again, and the caller gets whatever
            // Model.unique returns for the new tuple.
            return (MAttribute) Model.unique(new Impl((i == 0 ? (MModifiers) a : _modifiers), (i == 1 ? (MAnyType) a : _type),
                    (i == 2 ? (String) a : _name), (i == 3 ? (MCodeFragment) a : _initial)));
        }

        /**
         * Writes a Java call expression in the form Model.MAttribute( modifiers, type, "name",
         * initial ). Each nested term writes its own code into the same Appendable, and the
         * Appendable is returned so calls can be chained.
         */
        public Appendable toJavaCode(Appendable app) throws IOException {
            app.append("Model.MAttribute");
            app.append("( ");
            _modifiers.toJavaCode(app);
            app.append(", ");
            _type.toJavaCode(app);
            app.append(", ");
            app.append("\"").append(_name.toString()).append("\"");
            app.append(", ");
            _initial.toJavaCode(app);
            app.append(" )");
            return app;
        }

        /**
         * Same layout as toJavaCode but without the Model prefix, and the nested terms use their
         * toString(Appendable) form instead of their Java code form.
         */
        public Appendable toString(Appendable app) throws IOException {
            app.append("MAttribute");
            app.append("( ");
            _modifiers.toString(app);
            app.append(", ");
            _type.toString(app);
            app.append(", ");
            app.append("\"").append(_name.toString()).append("\"");
            app.append(", ");
            _initial.toString(app);
            app.append(" )");
            return app;
        }

        /**
         * Fixed sort label, the same word that appears in the error messages and in the printed
         * forms.
         */
        public final String sortName() {
            return "MAttribute";
        }

        /**
         * Fixed name of the specification this sort belongs to, which is also the prefix
         * toJavaCode writes.
         */
        public final String specName() {
            return "Model";
        }
    }
}
