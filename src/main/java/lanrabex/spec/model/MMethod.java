/*
 * Represents a Java method declaration as an immutable tuple term with seven components:
 * modifiers, type variables, return type, name, parameters, thrown types and body. Impl stores the
 * components and rejects null in its constructor. It exposes them through named accessors or by
 * index through get. It yields changed copies through replace, which every replaceX method calls
 * with a fixed index and which passes each new term through Model.unique. VisitorType declares a
 * visit method per sort, and the abstract Visitor implements the variant-sort ones by handing the
 * term to a Switch whose cases call back into the concrete visit.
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
 * A tuple term with seven components describing a method; the replaceX methods return a term with
 * one component changed instead of altering this one.
 */
public interface MMethod extends LanrabexTuple {
    /**
     * Each accessor is paired with a replaceX method that returns a new term. A caller that wants
     * the change must keep the returned term, because the receiver keeps its old component.
     */
    public abstract MModifiers modifiers();

    public abstract MMethod replaceModifiers(MModifiers modifiers);

    /**
     * The type variables component, stored at index 1 for both get and replace.
     */
    public abstract MTypeVariables generics();

    public abstract MMethod replaceGenerics(MTypeVariables generics);

    /**
     * The return type at index 2. It may be any case of MReturnType, including MNone as well as
     * the type cases, and the Visitor tells these apart through its return type switch.
     */
    public abstract MReturnType returnType();

    public abstract MMethod replaceReturnType(MReturnType returnType);

    /**
     * The name at index 3 is a plain String rather than a term. For this reason toJavaCode and
     * toString wrap it in double quotes instead of recursing into it.
     */
    public abstract String name();

    public abstract MMethod replaceName(String name);

    /**
     * The parameter list at index 4.
     */
    public abstract MParameters parameter();

    public abstract MMethod replaceParameter(MParameters parameter);

    /**
     * The thrown types at index 5, held as one MTypes term.
     */
    public abstract MTypes exceptions();

    public abstract MMethod replaceExceptions(MTypes exceptions);

    /**
     * The body at index 6, the last slot of the tuple.
     */
    public abstract MCode body();

    public abstract MMethod replaceBody(MCode body);

    /**
     * Returns Object because the seven components have different sorts, so the caller must cast
     * the result; for example, get(3) yields the String name and get(0) yields the MModifiers.
     */
    public abstract Object get(int i);

    /**
     * Always 7 for this sort, whatever the components hold.
     */
    public abstract int size();

    /**
     * Accepts indexes 0 to 6 in the order modifiers, generics, returnType, name, parameter,
     * exceptions, body.
     */
    public abstract MMethod replace(int i, Object value);

    /*-------------------------------------------------------------------------------------------------------------------------------------------
     * implementation of different visitor patterns
     *-----------------------------------------------------------------------------------------------------------------------------------------*/
    static public interface VisitorType<E extends Throwable> {
        /**
         * One visit method per sort, including plain String, Integer and Boolean values.
         */
        void visit(MModifiers term) throws E;

        void visit(MTypeVariables term) throws E;

        void visit(MReturnType term) throws E;

        /**
         * The name component reaches the visitor here as a plain String, because a method name has
         * no sort of its own.
         */
        void visit(String term) throws E;

        void visit(MParameters term) throws E;

        void visit(MTypes term) throws E;

        void visit(MCode term) throws E;

        void visit(MModifier term) throws E;

        void visit(MTypeVariable term) throws E;

        void visit(MAnyType term) throws E;

        void visit(MNone term) throws E;

        void visit(MParameter term) throws E;

        void visit(MType term) throws E;

        void visit(Strings term) throws E;

        void visit(PROTECTED term) throws E;

        void visit(PRIVATE term) throws E;

        void visit(PUBLIC term) throws E;

        void visit(STATIC term) throws E;

        void visit(ABSTRACT term) throws E;

        void visit(FINAL term) throws E;

        void visit(MArrayType term) throws E;

        void visit(MParamtypeDecl term) throws E;

        void visit(MNonGenericType term) throws E;

        void visit(MGenericTypeApp term) throws E;

        void visit(MParamtype term) throws E;

        void visit(MFinal term) throws E;

        void visit(MJavaType term) throws E;

        /**
         * MLanrabexType is a concrete sort, so Visitor leaves this method abstract. Several of
         * Visitor's switches route MLanrabexType terms to it.
         */
        void visit(MLanrabexType term) throws E;

        void visit(MInnerType term) throws E;

        void visit(MTypeOrWildcards term) throws E;

        void visit(MVararg term) throws E;

        /**
         * This is a variant sort, so Visitor implements this method itself and makes it final.
         */
        void visit(SortDescriptor term) throws E;

        void visit(MTypeOrWildcard term) throws E;

        void visit(PosSortDescriptor term) throws E;

        void visit(TermSortDescriptor term) throws E;

        void visit(MWildcard term) throws E;

        void visit(MWildcardLB term) throws E;

        void visit(MWildcardUB term) throws E;

        void visit(Integer term) throws E;

        void visit(Boolean term) throws E;

        void visit(PosStructDescriptor term) throws E;

        void visit(TupleTermSortDescriptor term) throws E;

        void visit(ListTermSortDescriptor term) throws E;

        void visit(VariantTermSortDescriptor term) throws E;

        void visit(ExternTermSortDescriptor term) throws E;

        /**
         * The concrete sort of this file. Visitor does not implement it, so every subclass must
         * supply its own handling for a whole method term.
         */
        void visit(MMethod term) throws E;
    }

    /**
     * Visit methods for variant sorts are final and dispatch through a Switch to the visit method
     * of the concrete case, so subclasses implement only the concrete-sort methods. The Switch
     * results are always null and ignored.
     */
    public static abstract class Visitor<E extends Throwable> implements VisitorType<E> {
        /* here are implementations of all procedures of the visitor pattern for all sorts everywhere interpreted as variant sorts */
        private final MAnyType.Switch<Object, E> variantVisit$MAnyType = new MAnyType.Switch<Object, E>() {
            // Each case hands the term to the enclosing visitor's overload for its concrete type.
            // It names MMethod.Visitor.this explicitly, and it returns null because the Switch
            // result is discarded.
            public final Object CaseMArrayType(MArrayType term) throws E {
                MMethod.Visitor.this.visit(term);
                return null;
            }

            public final Object CaseMGenericTypeApp(MGenericTypeApp term) throws E {
                MMethod.Visitor.this.visit(term);
                return null;
            }

            public final Object CaseMJavaType(MJavaType term) throws E {
                MMethod.Visitor.this.visit(term);
                return null;
            }

            public final Object CaseMLanrabexType(MLanrabexType term) throws E {
                MMethod.Visitor.this.visit(term);
                return null;
            }

            public final Object CaseMInnerType(MInnerType term) throws E {
                MMethod.Visitor.this.visit(term);
                return null;
            }
        };

        /**
         * The term picks the case through its own Switch overload. For example, an MLanrabexType's
         * Switch(MAnyType.Switch) calls CaseMLanrabexType, which ends in visit(MLanrabexType).
         */
        public final void visit(MAnyType term) throws E {
            term.Switch(variantVisit$MAnyType);
        }

        /**
         * Six cases, one for each modifier sort, and each is forwarded to that sort's concrete
         * visit method.
         */
        private final MModifier.Switch<Object, E> variantVisit$MModifier = new MModifier.Switch<Object, E>() {
            public final Object CasePROTECTED(PROTECTED term) throws E {
                MMethod.Visitor.this.visit(term);
                return null;
            }

            public final Object CasePRIVATE(PRIVATE term) throws E {
                MMethod.Visitor.this.visit(term);
                return null;
            }

            public final Object CasePUBLIC(PUBLIC term) throws E {
                MMethod.Visitor.this.visit(term);
                return null;
            }

            public final Object CaseSTATIC(STATIC term) throws E {
                MMethod.Visitor.this.visit(term);
                return null;
            }

            public final Object CaseABSTRACT(ABSTRACT term) throws E {
                MMethod.Visitor.this.visit(term);
                return null;
            }

            public final Object CaseFINAL(FINAL term) throws E {
                MMethod.Visitor.this.visit(term);
                return null;
            }
        };

        /**
         * A modifier such as STATIC calls CaseSTATIC on this switch, which ends in visit(STATIC).
         */
        public final void visit(MModifier term) throws E {
            term.Switch(variantVisit$MModifier);
        }

        /**
         * This switch has its own case set: the three wildcard cases plus MGenericTypeApp,
         * MJavaType, MLanrabexType and MInnerType, with no MArrayType case.
         */
        private final MTypeOrWildcard.Switch<Object, E> variantVisit$MTypeOrWildcard = new MTypeOrWildcard.Switch<Object, E>() {
            public final Object CaseMWildcard(MWildcard term) throws E {
                MMethod.Visitor.this.visit(term);
                return null;
            }

            public final Object CaseMWildcardLB(MWildcardLB term) throws E {
                MMethod.Visitor.this.visit(term);
                return null;
            }

            public final Object CaseMWildcardUB(MWildcardUB term) throws E {
                MMethod.Visitor.this.visit(term);
                return null;
            }

            public final Object CaseMGenericTypeApp(MGenericTypeApp term) throws E {
                MMethod.Visitor.this.visit(term);
                return null;
            }

            public final Object CaseMJavaType(MJavaType term) throws E {
                MMethod.Visitor.this.visit(term);
                return null;
            }

            public final Object CaseMLanrabexType(MLanrabexType term) throws E {
                MMethod.Visitor.this.visit(term);
                return null;
            }

            public final Object CaseMInnerType(MInnerType term) throws E {
                MMethod.Visitor.this.visit(term);
                return null;
            }
        };

        /**
         * An MWildcardUB, for example, calls CaseMWildcardUB and ends in visit(MWildcardUB). A
         * type case such as MJavaType reaches visit(MJavaType) through this switch rather than
         * through the MAnyType switch.
         */
        public final void visit(MTypeOrWildcard term) throws E {
            term.Switch(variantVisit$MTypeOrWildcard);
        }

        /**
         * The five descriptor cases: one positional descriptor and four term descriptors (tuple,
         * list, variant, extern).
         */
        private final SortDescriptor.Switch<Object, E> variantVisit$SortDescriptor = new SortDescriptor.Switch<Object, E>() {
            public final Object CasePosSortDescriptor(PosSortDescriptor term) throws E {
                MMethod.Visitor.this.visit(term);
                return null;
            }

            public final Object CaseTupleTermSortDescriptor(TupleTermSortDescriptor term) throws E {
                MMethod.Visitor.this.visit(term);
                return null;
            }

            public final Object CaseListTermSortDescriptor(ListTermSortDescriptor term) throws E {
                MMethod.Visitor.this.visit(term);
                return null;
            }

            public final Object CaseVariantTermSortDescriptor(VariantTermSortDescriptor term) throws E {
                MMethod.Visitor.this.visit(term);
                return null;
            }

            public final Object CaseExternTermSortDescriptor(ExternTermSortDescriptor term) throws E {
                MMethod.Visitor.this.visit(term);
                return null;
            }
        };

        /**
         * A TupleTermSortDescriptor seen as SortDescriptor ends in visit(TupleTermSortDescriptor).
         */
        public final void visit(SortDescriptor term) throws E {
            term.Switch(variantVisit$SortDescriptor);
        }

        /**
         * A TermSortDescriptor is dispatched through the SortDescriptor switch in the same way.
         */
        public final void visit(TermSortDescriptor term) throws E {
            term.Switch(variantVisit$SortDescriptor);
        }

        /**
         * The return type switch has the MAnyType cases plus MNone.
         */
        private final MReturnType.Switch<Object, E> variantVisit$MReturnType = new MReturnType.Switch<Object, E>() {
            // MNone appears only in this switch among the Visitor's switches, since only a return
            // type may be absent.
            public final Object CaseMNone(MNone term) throws E {
                MMethod.Visitor.this.visit(term);
                return null;
            }

            public final Object CaseMArrayType(MArrayType term) throws E {
                MMethod.Visitor.this.visit(term);
                return null;
            }

            public final Object CaseMGenericTypeApp(MGenericTypeApp term) throws E {
                MMethod.Visitor.this.visit(term);
                return null;
            }

            public final Object CaseMJavaType(MJavaType term) throws E {
                MMethod.Visitor.this.visit(term);
                return null;
            }

            public final Object CaseMLanrabexType(MLanrabexType term) throws E {
                MMethod.Visitor.this.visit(term);
                return null;
            }

            public final Object CaseMInnerType(MInnerType term) throws E {
                MMethod.Visitor.this.visit(term);
                return null;
            }
        };

        /**
         * A return type of MNone therefore reaches visit(MNone), while an array return type
         * reaches visit(MArrayType).
         */
        public final void visit(MReturnType term) throws E {
            term.Switch(variantVisit$MReturnType);
        }

        /**
         * The parameter type switch has the MAnyType cases plus MVararg and MFinal; MParamtype
         * reuses it.
         */
        private final MParamtypeDecl.Switch<Object, E> variantVisit$MParamtypeDecl = new MParamtypeDecl.Switch<Object, E>() {
            // MFinal and MVararg are the parameter-only cases; the rest match the MAnyType cases.
            public final Object CaseMFinal(MFinal term) throws E {
                MMethod.Visitor.this.visit(term);
                return null;
            }

            public final Object CaseMVararg(MVararg term) throws E {
                MMethod.Visitor.this.visit(term);
                return null;
            }

            public final Object CaseMArrayType(MArrayType term) throws E {
                MMethod.Visitor.this.visit(term);
                return null;
            }

            public final Object CaseMGenericTypeApp(MGenericTypeApp term) throws E {
                MMethod.Visitor.this.visit(term);
                return null;
            }

            public final Object CaseMJavaType(MJavaType term) throws E {
                MMethod.Visitor.this.visit(term);
                return null;
            }

            public final Object CaseMLanrabexType(MLanrabexType term) throws E {
                MMethod.Visitor.this.visit(term);
                return null;
            }

            public final Object CaseMInnerType(MInnerType term) throws E {
                MMethod.Visitor.this.visit(term);
                return null;
            }
        };

        /**
         * A parameter declared final, for example, calls CaseMFinal and ends in visit(MFinal).
         */
        public final void visit(MParamtypeDecl term) throws E {
            term.Switch(variantVisit$MParamtypeDecl);
        }

        /**
         * The term's Switch overload for MParamtypeDecl.Switch selects the case, in the same way
         * that MLanrabexType.Impl answers every Switch overload with its single case.
         */
        public final void visit(MParamtype term) throws E {
            term.Switch(variantVisit$MParamtypeDecl);
        }

        /**
         * MType and MNonGenericType reuse the MAnyType switch, so a term of either sort reaches
         * the same concrete-case visit as when it is seen as MAnyType.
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
    static class Impl extends LanrabexTupleImpl implements MMethod {
        /*---------------------------------------------------------------------------------------------------------------
         *  private data accessible through public access functions, if public
         *-------------------------------------------------------------------------------------------------------------*/
        private MModifiers _modifiers;

        /**
         * Returns the stored component as is. The field is assigned only in the constructor, so
         * the value cannot change during the term's life.
         */
        public MModifiers modifiers() {
            return _modifiers;
        }

        /**
         * Index 0 is the slot get returns as _modifiers; the other replaceX methods use 1 to 6 in
         * the same order. The cast cannot fail because replace already returns MMethod.
         */
        public MMethod replaceModifiers(MModifiers a) {
            // Passing null throws IllegalArgumentException from replace's sort check, not a
            // NullPointerException.
            return (MMethod) replace(0, a);
        }

        /**
         * Like the other six fields, it has no setter and is written only by the constructor.
         */
        private MTypeVariables _generics;

        public MTypeVariables generics() {
            return _generics;
        }

        public MMethod replaceGenerics(MTypeVariables a) {
            // Index 1 is the slot get returns as _generics.
            return (MMethod) replace(1, a);
        }

        private MReturnType _returnType;

        public MReturnType returnType() {
            return _returnType;
        }

        public MMethod replaceReturnType(MReturnType a) {
            // Index 2 is the return type slot.
            return (MMethod) replace(2, a);
        }

        /**
         * The name is held as a String. replace accepts only a String at index 3, so another
         * CharSequence type is rejected.
         */
        private String _name;

        public String name() {
            return _name;
        }

        public MMethod replaceName(String a) {
            // For example, replaceName("run") yields a term named run that shares the other six
            // components with this one.
            return (MMethod) replace(3, a);
        }

        private MParameters _parameter;

        public MParameters parameter() {
            return _parameter;
        }

        public MMethod replaceParameter(MParameters a) {
            // Index 4 is the parameter slot.
            return (MMethod) replace(4, a);
        }

        private MTypes _exceptions;

        public MTypes exceptions() {
            return _exceptions;
        }

        public MMethod replaceExceptions(MTypes a) {
            // Index 5 is the thrown-types slot.
            return (MMethod) replace(5, a);
        }

        private MCode _body;

        public MCode body() {
            return _body;
        }

        public MMethod replaceBody(MCode a) {
            // Index 6 is the last valid index; replace rejects 7 and above.
            return (MMethod) replace(6, a);
        }

        /*-------------------------------------------------------------------------------------------------------------
         * internal constructor, rejects null components
         *-----------------------------------------------------------------------------------------------------------*/
        Impl(MModifiers modifiers, MTypeVariables generics, MReturnType returnType, String name, MParameters parameter, MTypes exceptions, MCode body) {
            // Every component is checked, so a term built through this constructor never returns
            // null from its accessors, and toString and toJavaCode never dereference null.
            if (modifiers == null)
                throw new IllegalArgumentException("constructor of sort MMethod invoked with null parameter modifiers");
            if (generics == null)
                throw new IllegalArgumentException("constructor of sort MMethod invoked with null parameter generics");
            if (returnType == null)
                throw new IllegalArgumentException("constructor of sort MMethod invoked with null parameter returnType");
            if (name == null)
                throw new IllegalArgumentException("constructor of sort MMethod invoked with null parameter name");
            if (parameter == null)
                throw new IllegalArgumentException("constructor of sort MMethod invoked with null parameter parameter");
            if (exceptions == null)
                throw new IllegalArgumentException("constructor of sort MMethod invoked with null parameter exceptions");
            if (body == null)
                throw new IllegalArgumentException("constructor of sort MMethod invoked with null parameter body");
            // The fields are set only after all seven checks pass, and in the same order as get's
            // indexes 0 to 6.
            _modifiers = modifiers;
            _generics = generics;
            _returnType = returnType;
            _name = name;
            _parameter = parameter;
            _exceptions = exceptions;
            _body = body;
        }

        /*---------------------------------------------------------------------------------------------------------------
         * implements the LanrabexTuple interface
         *-------------------------------------------------------------------------------------------------------------*/
        public Object get(int i0) {
            // The original index i0 is kept unchanged so that the error messages can report what
            // the caller passed.
            int i = i0;
            // Negative indexes count from the end, so -1 reads _body and -7 reads _modifiers; -8
            // becomes -1, matches no case and falls through to the negative-index error below.
            if (i < 0) i += 7;
            // After the shift, only 0 to 6 return a value. Any other index leaves the switch and
            // reaches the error throws below.
            switch(i) {
                case 0:
                    return _modifiers;
                case 1:
                    return _generics;
                case 2:
                    return _returnType;
                case 3:
                    return _name;
                case 4:
                    return _parameter;
                case 5:
                    return _exceptions;
                case 6:
                    return _body;
            }
            // The message reports the caller's original index i0, not the shifted one.
            if (i < 0) throw new IllegalArgumentException("get on sort MMethod invoked with negative parameter " + i0);
            else throw new IllegalArgumentException("get on sort MMethod invoked with too large parameter " + i0 +
                    ", sort has only 7 components");
        }

        /**
         * Must match the seven cases in get and the upper bound checked in replace.
         */
        public int size() {
            return 7;
        }

        /**
         * All checks happen before any construction. For example, replace(3, "run") passes the
         * range and sort checks, then builds a term with name run and the six other components
         * taken from this one.
         */
        public MMethod replace(int i, Object a) {
            // Unlike get, replace does not count negative indexes from the end.
            if (i < 0) throw new IllegalArgumentException("replace on sort MMethod invoked with negative parameter " + i);
            // The bound 7 must stay equal to size() and to the number of cases in get.
            if (i >= 7) throw new IllegalArgumentException("replace on sort MMethod invoked with too large parameter " + i +
                    ", sort has only 7 components");
            // instanceof is false for null, so a null replacement is rejected here with the sort
            // message before the constructor's own null check is reached.
            if (i == 0 && !(a instanceof MModifiers)) throw new IllegalArgumentException(
                    "replace on sort MMethod invoked with term of incorrect sort, MModifiers expected");
            // Each sort check applies only when i equals its index, so exactly one of these seven
            // checks can throw for a given call.
            if (i == 1 && !(a instanceof MTypeVariables)) throw new IllegalArgumentException(
                    "replace on sort MMethod invoked with term of incorrect sort, MTypeVariables expected");
            if (i == 2 && !(a instanceof MReturnType)) throw new IllegalArgumentException(
                    "replace on sort MMethod invoked with term of incorrect sort, MReturnType expected");
            // A term of any other sort at index 3 throws here, because the name must be a String.
            if (i == 3 && !(a instanceof String)) throw new IllegalArgumentException(
                    "replace on sort MMethod invoked with term of incorrect sort, String expected");
            if (i == 4 && !(a instanceof MParameters)) throw new IllegalArgumentException(
                    "replace on sort MMethod invoked with term of incorrect sort, MParameters expected");
            if (i == 5 && !(a instanceof MTypes)) throw new IllegalArgumentException(
                    "replace on sort MMethod invoked with term of incorrect sort, MTypes expected");
            if (i == 6 && !(a instanceof MCode)) throw new IllegalArgumentException(
                    "replace on sort MMethod invoked with term of incorrect sort, MCode expected");
            // The receiver is never modified: a fresh Impl carries the one new component and the
            // six old ones, and Model.unique decides which instance is returned.
            return (MMethod) Model.unique(new Impl((i == 0 ? (MModifiers) a : _modifiers), (i == 1 ? (MTypeVariables) a : _generics), (i == 2 ? (MReturnType) a : _returnType), (i == 3 ? (String) a : _name), (i == 4 ? (MParameters) a : _parameter), (i == 5 ? (MTypes) a : _exceptions), (i == 6 ? (MCode) a : _body)));
        }

        /**
         * Produces a Java expression calling the Model factory with the seven components in
         * constructor order; toString below uses the same layout without the "Model." prefix.
         */
        public Appendable toJavaCode(Appendable app) throws IOException {
            app.append("Model.MMethod");
            app.append("( ");
            // Each component writes itself into the same Appendable, so nested terms come out as
            // nested factory calls within one expression.
            _modifiers.toJavaCode(app);
            app.append(", ");
            _generics.toJavaCode(app);
            app.append(", ");
            _returnType.toJavaCode(app);
            app.append(", ");
            // The name becomes a quoted literal, so a method named run appears as "run" between
            // double quotes.
            app.append("\"").append(_name.toString()).append("\"");
            app.append(", ");
            _parameter.toJavaCode(app);
            app.append(", ");
            _exceptions.toJavaCode(app);
            app.append(", ");
            _body.toJavaCode(app);
            app.append(" )");
            return app;
        }

        /**
         * Writes into the Appendable passed in and returns it, so callers can chain further
         * appends. An IOException from the Appendable propagates unchanged.
         */
        public Appendable toString(Appendable app) throws IOException {
            app.append("MMethod");
            app.append("( ");
            _modifiers.toString(app);
            app.append(", ");
            _generics.toString(app);
            app.append(", ");
            _returnType.toString(app);
            app.append(", ");
            // The name is quoted here as well, so the readable form shows it exactly as toJavaCode
            // does.
            app.append("\"").append(_name.toString()).append("\"");
            app.append(", ");
            _parameter.toString(app);
            app.append(", ");
            _exceptions.toString(app);
            app.append(", ");
            _body.toString(app);
            app.append(" )");
            return app;
        }

        /**
         * Final, so subclasses cannot report a different sort name. It equals the text that
         * toString writes before the opening parenthesis.
         */
        public final String sortName() {
            return "MMethod";
        }

        /**
         * Matches the "Model." prefix that toJavaCode writes before the factory name.
         */
        public final String specName() {
            return "Model";
        }
    }
}
