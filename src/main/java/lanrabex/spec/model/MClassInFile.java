/*
 * Represents an MClass term at a position inside an MFile tree and exposes its eight components as
 * positioned children: modifiers, type, name, extend, implement, attributes, methods and nested
 * classes. Impl builds each child position on first request and caches it, and the named accessors
 * and get(int) share those caches, so both routes return the same child object. Each replace
 * method builds an MClass with one component swapped and passes it to the base class replace.
 * freshRootPosition accepts a new root only if it is an MFile. Visitor uses Switch objects to send
 * each abstract variant sort to the visit overload for its concrete case.
 */
package lanrabex.spec.model;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexTuplePosImpl;

/**
 * A MClass at a position in a MFile.
 */
@SuppressWarnings("all")
public interface MClassInFile extends Model.TupleInFile<MClass> {
    /**
     * The unpositioned MClass this position wraps; the component accessors read from it.
     */
    MClass term();

    /**
     * Component 0 as a position whose parent is this class; replaceModifiers returns the class
     * position that replace gives for the class term with only the modifiers swapped.
     */
    MModifiersInFile modifiers();

    MClassInFile replaceModifiers(MModifiers modifiers);

    MClassTypeInFile type();

    MClassInFile replaceType(MClassType type);

    MTypeDefInFile name();

    MClassInFile replaceName(MTypeDef name);

    MTypesInFile extend();

    MClassInFile replaceExtend(MTypes extend);

    MTypesInFile implement();

    MClassInFile replaceImplement(MTypes implement);

    MAttributesInFile attributes();

    MClassInFile replaceAttributes(MAttributes attributes);

    MMethodsInFile methods();

    MClassInFile replaceMethods(MMethods methods);

    MClassesInFile nested();

    MClassInFile replaceNested(MClasses nested);

    /**
     * Index 0 to 7 in the order of the accessors above; a negative index counts back from the end.
     */
    Model.SortInFile get(int pos);

    /**
     * Number of components, which is the valid range for get.
     */
    int size();

    MClassInFile replace(MClass term);

    /**
     * Classes sit in an MClasses list, so the parent position is that list.
     */
    MClassesInFile parent();

    /**
     * Neighbouring entries of the same MClasses list, typed as classes.
     */
    MClassInFile lsib();

    MClassInFile rsib();

    /**
     * Tree walks starting from this position, typed to the sorts of the Model spec.
     */
    Model.SortInFile preOrder();

    Model.SortInFile preOrderSkip();

    Model.SortInFile postOrder();

    Model.SortInFile postOrderStart();

    /**
     * Walks down from this position by child indices, one step per list entry.
     */
    Model.SortInFile follow(List<Integer> path);

    /**
     * Subclasses implement the concrete visit overloads of VisitorType. This class fixes the
     * overloads for abstract variant sorts as final, and each of them forwards to the overload for
     * the concrete case of its argument. The Switch fields are built once per visitor instance.
     */
    abstract static class Visitor<E extends Throwable> implements VisitorType<E> {
        /**
         * Each case forwards the concrete class-type position to its own visit overload; the null
         * return value is never used.
         */
        private final lanrabex.spec.model.MClassTypeInFile.Switch<Object,E>
            variantVisit$MClassTypeInFile =
                    new lanrabex.spec.model.MClassTypeInFile.Switch<Object,E>()
                {
                    @Override public final Object CaseINTERFACEInFile(INTERFACEInFile v) throws E {
                        visit(v);
                        return null;
                    }
                    @Override public final Object CaseCLASSInFile(CLASSInFile v) throws E {
                        visit(v);
                        return null;
                    }
                };

        /**
         * Covers the six modifier cases, so visit(MModifierInFile) always ends in a concrete
         * modifier overload.
         */
        private final lanrabex.spec.model.MModifierInFile.Switch<Object,E>
            variantVisit$MModifierInFile =
                    new lanrabex.spec.model.MModifierInFile.Switch<Object,E>()
                {
                    @Override public final Object CasePROTECTEDInFile(PROTECTEDInFile v) throws E {
                        visit(v);
                        return null;
                    }
                    @Override public final Object CasePRIVATEInFile(PRIVATEInFile v) throws E {
                        visit(v);
                        return null;
                    }
                    @Override public final Object CasePUBLICInFile(PUBLICInFile v) throws E {
                        visit(v);
                        return null;
                    }
                    @Override public final Object CaseSTATICInFile(STATICInFile v) throws E {
                        visit(v);
                        return null;
                    }
                    @Override public final Object CaseABSTRACTInFile(ABSTRACTInFile v) throws E {
                        visit(v);
                        return null;
                    }
                    @Override public final Object CaseFINALInFile(FINALInFile v) throws E {
                        visit(v);
                        return null;
                    }
                };

        /**
         * Seven cases; visit(MParamtypeInFile) reuses this switch as well as
         * visit(MParamtypeDeclInFile).
         */
        private final lanrabex.spec.model.MParamtypeDeclInFile.Switch<Object,E>
            variantVisit$MParamtypeDeclInFile =
                    new lanrabex.spec.model.MParamtypeDeclInFile.Switch<Object,E>()
                {
                    @Override public final Object CaseMFinalInFile(MFinalInFile v) throws E {
                        visit(v);
                        return null;
                    }
                    @Override public final Object CaseMVarargInFile(MVarargInFile v) throws E {
                        visit(v);
                        return null;
                    }
                    @Override public final Object CaseMArrayTypeInFile(MArrayTypeInFile v) throws E {
                        visit(v);
                        return null;
                    }
                    @Override public final Object CaseMGenericTypeAppInFile(MGenericTypeAppInFile v) throws E {
                        visit(v);
                        return null;
                    }
                    @Override public final Object CaseMJavaTypeInFile(MJavaTypeInFile v) throws E {
                        visit(v);
                        return null;
                    }
                    @Override public final Object CaseMLanrabexTypeInFile(MLanrabexTypeInFile v) throws E {
                        visit(v);
                        return null;
                    }
                    @Override public final Object CaseMInnerTypeInFile(MInnerTypeInFile v) throws E {
                        visit(v);
                        return null;
                    }
                };

        /**
         * Shared by visit(MReturnTypeInFile), visit(MAnyTypeInFile) and
         * visit(MNonGenericTypeInFile), each of which passes this same switch.
         */
        private final lanrabex.spec.model.MReturnTypeInFile.Switch<Object,E>
            variantVisit$MReturnTypeInFile =
                    new lanrabex.spec.model.MReturnTypeInFile.Switch<Object,E>()
                {
                    @Override public final Object CaseMNoneInFile(MNoneInFile v) throws E {
                        visit(v);
                        return null;
                    }
                    @Override public final Object CaseMArrayTypeInFile(MArrayTypeInFile v) throws E {
                        visit(v);
                        return null;
                    }
                    @Override public final Object CaseMGenericTypeAppInFile(MGenericTypeAppInFile v) throws E {
                        visit(v);
                        return null;
                    }
                    @Override public final Object CaseMJavaTypeInFile(MJavaTypeInFile v) throws E {
                        visit(v);
                        return null;
                    }
                    @Override public final Object CaseMLanrabexTypeInFile(MLanrabexTypeInFile v) throws E {
                        visit(v);
                        return null;
                    }
                    @Override public final Object CaseMInnerTypeInFile(MInnerTypeInFile v) throws E {
                        visit(v);
                        return null;
                    }
                };

        /**
         * Two cases: a plain Java type or a generic type definition.
         */
        private final lanrabex.spec.model.MTypeDefInFile.Switch<Object,E>
            variantVisit$MTypeDefInFile =
                    new lanrabex.spec.model.MTypeDefInFile.Switch<Object,E>()
                {
                    @Override public final Object CaseMJavaTypeInFile(MJavaTypeInFile v) throws E {
                        visit(v);
                        return null;
                    }
                    @Override public final Object CaseMGenericTypeDefInFile(MGenericTypeDefInFile v) throws E {
                        visit(v);
                        return null;
                    }
                };

        /**
         * Also used by visit(MTypeInFile), which passes this switch instead of one of its own.
         */
        private final lanrabex.spec.model.MTypeOrWildcardInFile.Switch<Object,E>
            variantVisit$MTypeOrWildcardInFile =
                    new lanrabex.spec.model.MTypeOrWildcardInFile.Switch<Object,E>()
                {
                    @Override public final Object CaseMWildcardInFile(MWildcardInFile v) throws E {
                        visit(v);
                        return null;
                    }
                    @Override public final Object CaseMWildcardLBInFile(MWildcardLBInFile v) throws E {
                        visit(v);
                        return null;
                    }
                    @Override public final Object CaseMWildcardUBInFile(MWildcardUBInFile v) throws E {
                        visit(v);
                        return null;
                    }
                    @Override public final Object CaseMGenericTypeAppInFile(MGenericTypeAppInFile v) throws E {
                        visit(v);
                        return null;
                    }
                    @Override public final Object CaseMJavaTypeInFile(MJavaTypeInFile v) throws E {
                        visit(v);
                        return null;
                    }
                    @Override public final Object CaseMLanrabexTypeInFile(MLanrabexTypeInFile v) throws E {
                        visit(v);
                        return null;
                    }
                    @Override public final Object CaseMInnerTypeInFile(MInnerTypeInFile v) throws E {
                        visit(v);
                        return null;
                    }
                };

        /**
         * Also serves visit(TermSortDescriptorInFile), so one object handles both descriptor
         * sorts.
         */
        private final lanrabex.spec.model.SortDescriptorInFile.Switch<Object,E>
            variantVisit$SortDescriptorInFile =
                    new lanrabex.spec.model.SortDescriptorInFile.Switch<Object,E>()
                {
                    @Override public final Object CasePosSortDescriptorInFile(PosSortDescriptorInFile v) throws E {
                        visit(v);
                        return null;
                    }
                    @Override public final Object CaseTupleTermSortDescriptorInFile(TupleTermSortDescriptorInFile v) throws E {
                        visit(v);
                        return null;
                    }
                    @Override public final Object CaseListTermSortDescriptorInFile(ListTermSortDescriptorInFile v) throws E {
                        visit(v);
                        return null;
                    }
                    @Override public final Object CaseVariantTermSortDescriptorInFile(VariantTermSortDescriptorInFile v) throws E {
                        visit(v);
                        return null;
                    }
                    @Override public final Object CaseExternTermSortDescriptorInFile(ExternTermSortDescriptorInFile v) throws E {
                        visit(v);
                        return null;
                    }
                };

        /**
         * Final so that a subclass can't skip the dispatch; s.Switch calls the case that matches
         * its concrete type.
         */
        @Override public final void visit(MClassTypeInFile s) throws E {
          s.Switch(variantVisit$MClassTypeInFile);
        }

        @Override public final void visit(MModifierInFile s) throws E {
          s.Switch(variantVisit$MModifierInFile);
        }

        @Override public final void visit(MParamtypeDeclInFile s) throws E {
          s.Switch(variantVisit$MParamtypeDeclInFile);
        }

        @Override public final void visit(MReturnTypeInFile s) throws E {
          s.Switch(variantVisit$MReturnTypeInFile);
        }

        @Override public final void visit(MTypeDefInFile s) throws E {
          s.Switch(variantVisit$MTypeDefInFile);
        }

        @Override public final void visit(MTypeOrWildcardInFile s) throws E {
          s.Switch(variantVisit$MTypeOrWildcardInFile);
        }

        @Override public final void visit(SortDescriptorInFile s) throws E {
          s.Switch(variantVisit$SortDescriptorInFile);
        }

        /**
         * Passes the SortDescriptor switch, because this file has no switch of its own for term
         * descriptors.
         */
        @Override public final void visit(TermSortDescriptorInFile s) throws E {
          s.Switch(variantVisit$SortDescriptorInFile);
        }

        @Override public final void visit(MAnyTypeInFile s) throws E {
          s.Switch(variantVisit$MReturnTypeInFile);
        }

        @Override public final void visit(MNonGenericTypeInFile s) throws E {
          s.Switch(variantVisit$MReturnTypeInFile);
        }

        @Override public final void visit(MParamtypeInFile s) throws E {
          s.Switch(variantVisit$MParamtypeDeclInFile);
        }

        @Override public final void visit(MTypeInFile s) throws E {
          s.Switch(variantVisit$MTypeOrWildcardInFile);
        }
    }

    /**
     * Has one overload for each sort reachable below a class position: tuples, lists, variants and
     * their concrete cases. Visitor implements only the variant-sort overloads, and the tuple,
     * list and leaf overloads are left to the implementer.
     */
    interface VisitorType<E extends Throwable> {
        void visit(MModifiersInFile s) throws E;

        void visit(MClassTypeInFile s) throws E;

        void visit(MTypeDefInFile s) throws E;

        void visit(MTypesInFile s) throws E;

        void visit(MAttributesInFile s) throws E;

        void visit(MMethodsInFile s) throws E;

        void visit(MClassesInFile s) throws E;

        void visit(INTERFACEInFile s) throws E;

        void visit(CLASSInFile s) throws E;

        void visit(MJavaTypeInFile s) throws E;

        void visit(MGenericTypeDefInFile s) throws E;

        void visit(MModifierInFile s) throws E;

        void visit(MTypeInFile s) throws E;

        void visit(MAttributeInFile s) throws E;

        void visit(MMethodInFile s) throws E;

        void visit(MClassInFile s) throws E;

        void visit(StringInFile s) throws E;

        void visit(StringsInFile s) throws E;

        void visit(MTypeVariablesInFile s) throws E;

        void visit(PROTECTEDInFile s) throws E;

        void visit(PRIVATEInFile s) throws E;

        void visit(PUBLICInFile s) throws E;

        void visit(STATICInFile s) throws E;

        void visit(ABSTRACTInFile s) throws E;

        void visit(FINALInFile s) throws E;

        void visit(MNonGenericTypeInFile s) throws E;

        void visit(MGenericTypeAppInFile s) throws E;

        void visit(MLanrabexTypeInFile s) throws E;

        void visit(MInnerTypeInFile s) throws E;

        void visit(MAnyTypeInFile s) throws E;

        void visit(MCodeFragmentInFile s) throws E;

        void visit(MReturnTypeInFile s) throws E;

        void visit(MParametersInFile s) throws E;

        void visit(MCodeInFile s) throws E;

        void visit(MTypeVariableInFile s) throws E;

        void visit(MTypeOrWildcardsInFile s) throws E;

        void visit(SortDescriptorInFile s) throws E;

        void visit(MArrayTypeInFile s) throws E;

        void visit(MNoneInFile s) throws E;

        void visit(TermSortDescriptorInFile s) throws E;

        void visit(PosSortDescriptorInFile s) throws E;

        void visit(TupleTermSortDescriptorInFile s) throws E;

        void visit(ListTermSortDescriptorInFile s) throws E;

        void visit(VariantTermSortDescriptorInFile s) throws E;

        void visit(ExternTermSortDescriptorInFile s) throws E;

        void visit(MParameterInFile s) throws E;

        void visit(MTypeOrWildcardInFile s) throws E;

        void visit(IntegerInFile s) throws E;

        void visit(BooleanInFile s) throws E;

        void visit(PosStructDescriptorInFile s) throws E;

        void visit(MWildcardInFile s) throws E;

        void visit(MWildcardLBInFile s) throws E;

        void visit(MWildcardUBInFile s) throws E;

        void visit(MParamtypeDeclInFile s) throws E;

        void visit(MParamtypeInFile s) throws E;

        void visit(MFinalInFile s) throws E;

        void visit(MVarargInFile s) throws E;
    }

    /**
     * A tuple position with an MFile root and an MClass term, built on LanrabexTuplePosImpl, which
     * holds _term.
     */
    static class Impl extends LanrabexTuplePosImpl<MFileInFile,MClass> implements MClassInFile {
        /**
         * Child-position caches, null until first requested. Each is built with this as its parent
         * and with its component index (modifiers 0 up to nested 7), the same index that get uses.
         */
        private MModifiersInFile _modifiers = null;
        private MClassTypeInFile _type = null;
        private MTypeDefInFile _name = null;
        private MTypesInFile _extend = null;
        private MTypesInFile _implement = null;
        private MAttributesInFile _attributes = null;
        private MMethodsInFile _methods = null;
        private MClassesInFile _nested = null;

        /**
         * Builds the child on first call and returns the cached one afterwards.
         */
        @Override public MModifiersInFile modifiers() {
            if (_modifiers==null) {
                _modifiers = Model.MModifiersInFile(this, _term.modifiers(), 0);
            }
            return _modifiers;
        }

        /**
         * _term.replaceModifiers gives a new MClass, and replace turns it into a class position.
         */
        @Override public MClassInFile replaceModifiers(MModifiers modifiers) {
            return replace(_term.replaceModifiers(modifiers));
        }

        /**
         * Index 1, as in case 1 of get.
         */
        @Override public MClassTypeInFile type() {
            if (_type==null) {
                _type = Model.MClassTypeInFile(this, _term.type(), 1);
            }
            return _type;
        }

        @Override public MClassInFile replaceType(MClassType type) {
            return replace(_term.replaceType(type));
        }

        /**
         * Index 2; the name is an MTypeDef, so it may be a generic type definition.
         */
        @Override public MTypeDefInFile name() {
            if (_name==null) {
                _name = Model.MTypeDefInFile(this, _term.name(), 2);
            }
            return _name;
        }

        @Override public MClassInFile replaceName(MTypeDef name) {
            return replace(_term.replaceName(name));
        }

        /**
         * Index 3 and index 4 below both wrap an MTypes list, so only the index tells extend and
         * implement apart.
         */
        @Override public MTypesInFile extend() {
            if (_extend==null) {
                _extend = Model.MTypesInFile(this, _term.extend(), 3);
            }
            return _extend;
        }

        @Override public MClassInFile replaceExtend(MTypes extend) {
            return replace(_term.replaceExtend(extend));
        }

        @Override public MTypesInFile implement() {
            if (_implement==null) {
                _implement = Model.MTypesInFile(this, _term.implement(), 4);
            }
            return _implement;
        }

        @Override public MClassInFile replaceImplement(MTypes implement) {
            return replace(_term.replaceImplement(implement));
        }

        /**
         * Index 5.
         */
        @Override public MAttributesInFile attributes() {
            if (_attributes==null) {
                _attributes = Model.MAttributesInFile(this, _term.attributes(), 5);
            }
            return _attributes;
        }

        @Override public MClassInFile replaceAttributes(MAttributes attributes) {
            return replace(_term.replaceAttributes(attributes));
        }

        /**
         * Index 6.
         */
        @Override public MMethodsInFile methods() {
            if (_methods==null) {
                _methods = Model.MMethodsInFile(this, _term.methods(), 6);
            }
            return _methods;
        }

        @Override public MClassInFile replaceMethods(MMethods methods) {
            return replace(_term.replaceMethods(methods));
        }

        /**
         * Index 7, the last component.
         */
        @Override public MClassesInFile nested() {
            if (_nested==null) {
                _nested = Model.MClassesInFile(this, _term.nested(), 7);
            }
            return _nested;
        }

        @Override public MClassInFile replaceNested(MClasses nested) {
            return replace(_term.replaceNested(nested));
        }

        /**
         * parent is the enclosing position and pos is this class's index within it; both go to the
         * base class.
         */
        Impl(LanrabexNodePos<MFileInFile,?> parent, MClass term, int pos) {
            super(parent, term, pos);
        }

        /**
         * Maps a negative index into the 0 to 7 range and then fills the same caches as the named
         * accessors. For example, get(-1) gives start 7 and returns nested(), and get(-8) gives 0
         * and returns modifiers(). For get(-9), start becomes -1, no case matches, and the
         * negative-parameter error is thrown; get(8) throws the too-large error.
         */
        @Override public Model.SortInFile get(int pos) {
            int start = pos;
            if (start < 0) {
                // Adding the component count turns -1 into 7, the last component.
                start+=8;
            }
            switch (start) {
                case 0:
                    if (_modifiers==null) {
                        _modifiers = Model.MModifiersInFile(this, _term.modifiers(), 0);
                    }
                    return _modifiers;
                case 1:
                    if (_type==null) {
                        _type = Model.MClassTypeInFile(this, _term.type(), 1);
                    }
                    return _type;
                case 2:
                    if (_name==null) {
                        _name = Model.MTypeDefInFile(this, _term.name(), 2);
                    }
                    return _name;
                case 3:
                    if (_extend==null) {
                        _extend = Model.MTypesInFile(this, _term.extend(), 3);
                    }
                    return _extend;
                case 4:
                    if (_implement==null) {
                        _implement = Model.MTypesInFile(this, _term.implement(), 4);
                    }
                    return _implement;
                case 5:
                    if (_attributes==null) {
                        _attributes = Model.MAttributesInFile(this, _term.attributes(), 5);
                    }
                    return _attributes;
                case 6:
                    if (_methods==null) {
                        _methods = Model.MMethodsInFile(this, _term.methods(), 6);
                    }
                    return _methods;
                case 7:
                    if (_nested==null) {
                        _nested = Model.MClassesInFile(this, _term.nested(), 7);
                    }
                    return _nested;
            }
            // Reached only when start is outside 0 to 7; the sign after adjustment picks the
            // message.
            if (start < 0) {
                throw new IllegalArgumentException("get on sort MClassInFile invoked with negative parameter "+pos);
            }
            throw new IllegalArgumentException("get on sort MClassInFile invoked with too large parameter "+pos+", sort has only 8 components");
        }

        /**
         * Fixed at 8 to match the cases in get.
         */
        @Override public int size() {
            return 8;
        }

        /**
         * Narrows the base-class result to the class position type.
         */
        @Override public MClassInFile replace(MClass term) {
            return (MClassInFile)super.replace(term);
        }

        /**
         * Accepts only an MFile as the new root term and wraps it with Model.MFileInFile. Any
         * other sort throws IllegalArgumentException.
         */
        @Override protected MFileInFile freshRootPosition(LanrabexSort root) {
            if (root instanceof MFile) {
                return Model.MFileInFile((MFile)root);
            } else {
                throw new IllegalArgumentException("given term to replace root position has not the correct sort MFile");
            }
        }

        /**
         * Fixed name of this sort; it matches the name used in get's error messages.
         */
        @Override public final String sortName() {
            return "MClassInFile";
        }

        @Override public final String specName() {
            return "Model";
        }

        /**
         * The casts here and below narrow base-class results to the sorts this interface declares.
         */
        @Override public MClassesInFile parent() {
            return (MClassesInFile)super.parent();
        }

        @Override public MClassInFile lsib() {
            return (MClassInFile)super.lsib();
        }

        @Override public MClassInFile rsib() {
            return (MClassInFile)super.rsib();
        }

        @Override public Model.SortInFile preOrder() {
            return (Model.SortInFile)super.preOrder();
        }

        @Override public Model.SortInFile preOrderSkip() {
            return (Model.SortInFile)super.preOrderSkip();
        }

        @Override public Model.SortInFile postOrder() {
            return (Model.SortInFile)super.postOrder();
        }

        @Override public Model.SortInFile postOrderStart() {
            return (Model.SortInFile)super.postOrderStart();
        }

        @Override public Model.SortInFile follow(List<Integer> path) {
            return (Model.SortInFile)super.follow(path);
        }

        /**
         * Writes a Java expression that rebuilds this position: the root file term wrapped in
         * Model.MFileInFile( ... ), then one .get(i) for each index in path(). For a path of 2
         * then 0, the output ends in ".get(2).get(0)".
         */
        @Override public Appendable toJavaCode(Appendable out) throws IOException {
            out.append("Model.MFileInFile");
            out.append("( ");
            root().term().toJavaCode(out);
            out.append(" )");
            for (int i : path()) {
                out.append(".get("+i+")");
            }
            return out;
        }

        @Override public Appendable toString(Appendable out) throws IOException {
            term().toString(out);
            out.append("@MFile");
            for (int i : path()) {
                out.append("."+i);
            }
            return out;
        }
    }
}
