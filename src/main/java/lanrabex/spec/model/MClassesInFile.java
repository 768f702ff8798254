/*
 * Models a position that points at an MClasses list term inside an MFile tree, and gives it typed
 * list editing, navigation, printing and visiting. Impl keeps the list term _term, its parent
 * position and its index. Each edit runs the matching MClasses operation on _term and passes the
 * new term to replace, returning the position replace yields. Element positions are built on
 * demand by getElementInstance and gathered into a ListImpl by toList. Visitor turns a visit to a
 * variant sort into a visit to its concrete case through per-variant Switch objects.
 */
package lanrabex.spec.model;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;
import lanrabex.common.LanrabexListPosImpl;
import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;

/**
 * Redeclares the inherited list-position operations with return types tied to this model: edits
 * yield an MClassesInFile, elements are MClassInFile, and navigation yields the model's in-file
 * position types.
 */
public interface MClassesInFile extends Model.ListInFile<MClasses,MClassInFile,MClass>
{
    public MClasses term();
    /**
     * Each edit from here to setIntersection takes terms, not positions. Impl implements every one
     * as replace applied to the result of the MClasses operation of the same name on the current
     * term.
     */
    public MClassesInFile add(MClass mc);
    public MClassesInFile addAll(LanrabexList<? extends MClass> bs);
    public MClassesInFile remove(MClass mc);
    public MClassesInFile removeAll(LanrabexList<? extends MClass> bs);
    public MClassesInFile appBack(MClass mc);
    public MClassesInFile appFront(MClass mc);
    public MClassesInFile conc(LanrabexList<? extends MClass> bs);
    public MClassesInFile reverse();
    /**
     * The set-prefixed operations and toSet mirror the MClasses set operations; whatever those do
     * with duplicates and order decides the resulting position's term.
     */
    public MClassesInFile toSet();
    public MClassesInFile setAdd(MClass mc);
    public MClassesInFile setRemove(MClass mc);
    public MClassesInFile setUnion(LanrabexList<? extends MClass> bs);
    public MClassesInFile setWithout(LanrabexList<? extends MClass> bs);
    public MClassesInFile setIntersection(LanrabexList<? extends MClass> bs);
    /**
     * Returns one MClassInFile position per list entry, in list order.
     */
    public LanrabexList<MClassInFile> toList();
    /**
     * Puts the given MClasses term in place of the current one and returns the position of the new
     * term.
     */
    public MClassesInFile replace(MClasses t);
    public Model.TupleInFile<?> parent();
    public Model.TermInFile<?> lsib();
    public Model.SortInFile rsib();
    public Model.SortInFile preOrder();
    public Model.SortInFile preOrderSkip();
    public Model.SortInFile postOrder();
    public Model.SortInFile postOrderStart();
    /**
     * path is a sequence of child indices walked from this position; Impl narrows the base result
     * to Model.SortInFile.
     */
    public Model.SortInFile follow(List<Integer> path);
    /**
     * Plain list of element positions with no place of its own in a tree; it rejects null elements
     * and is interned through Model.unique when createInstance builds it.
     */
    public static class ListImpl extends LanrabexListImpl<MClassInFile> implements LanrabexList<MClassInFile>
    {
        ListImpl (MClassInFile... values)
        {
            super(values);
            // The null check comes after super(values) because Java requires the super call first;
            // any null element ends construction with IllegalArgumentException.
            for (MClassInFile val : values) if (val == null) throw new IllegalArgumentException(
                "constructor of lanrabex list for position sort MClassInFile invoked with null element");
        }
        /**
         * Used only by createInstance, which fills values itself instead of going through the
         * checking constructor.
         */
        private ListImpl () { }
        /**
         * Override of the base hook that builds result lists; it repeats the null check because
         * this path skips the public constructor.
         */
        @Override protected LanrabexList<MClassInFile> createInstance(MClassInFile[] values, boolean isSet) {
            for (MClassInFile val : values) if (val == null) throw new IllegalArgumentException(
                "constructor of lanrabex list for position sort MClassInFile invoked with null element");
            ListImpl list = new ListImpl();
            list.values = values;
            // Model.unique may hand back an equal list built earlier, so the rest of the method
            // works on the returned instance, and the cast relies on that instance being a
            // ListImpl.
            list = (ListImpl)Model.unique(list);
            // When the values form a set, the list records itself as its own set view; this is
            // done after unique, so it lands on the instance that is returned.
            if (isSet) list.set = list;
            return list;
        }
        /**
         * Java cannot create a generic array, so the base class asks for a typed MClassInFile
         * array of the given size here.
         */
        @Override protected MClassInFile[] createArray(int size) {
            return new MClassInFile[size];
        }
        /**
         * ", " goes only between elements, so an empty list prints "LanrabexList(  )" and a single
         * element has no separator.
         */
        @Override public Appendable toString(Appendable x) throws IOException {
            x.append("LanrabexList( ");
            boolean first = true;
            for (MClassInFile y : values) {
                if (first) first = false;
                else x.append(", ");
                // Each element position writes its own text into the same Appendable, so no
                // intermediate strings are built.
                y.toString(x);
            }
            x.append(" )");
            return x;
        }
        /**
         * Always throws UnsupportedOperationException; a free list of positions has no root to
         * rebuild, unlike Impl.toJavaCode, which starts from the root term.
         */
        @Override public Appendable toJavaCode(Appendable x) throws IOException {
            throw new UnsupportedOperationException("toJavaCode invoked on an anonymous list of positions, " +
                "you do not want to do that");
        }
        /**
         * Reports "<anonymous>" as the sort name because this list is not a named sort of the
         * model.
         */
        @Override public final String sortName() { return "<anonymous>"; }
        @Override public final String specName() { return "Model"; }
    }
    /**
     * Position of an MClasses list whose parent is an MFileInFile and whose elements are
     * MClassInFile positions over MClass terms.
     */
    public static class Impl extends LanrabexListPosImpl<MFileInFile, MClasses, MClassInFile, MClass> implements MClassesInFile
    {
        /**
         * index is this position's slot in the parent; the base class stores parent, term and
         * index.
         */
        Impl (LanrabexNodePos<MFileInFile,?> parent, MClasses term, int index) {
            super(parent, term, index);
        }
        /**
         * Builds the position of element index by pairing this list position with the index-th
         * MClass of _term; toList calls it for each empty cache slot.
         */
        @Override protected MClassInFile getElementInstance (int index) {
            return Model.MClassInFile(this,_term.get(index),index);
        }
        /**
         * Gives the base class a typed MClassInFile array for its element cache.
         */
        @Override protected MClassInFile[] createArray(int size) {
            return new MClassInFile[size];
        }
        /**
         * For example, if _term holds [A, B] and y is C, the result comes from replace applied to
         * whatever _term.add(C) returns; _term itself is only read.
         */
        @Override public MClassesInFile add(MClass y) {
            return replace(_term.add(y));
        }
        @Override public MClassesInFile addAll(LanrabexList<? extends MClass> y) {
            return replace(_term.addAll(y));
        }
        @Override public MClassesInFile remove(MClass y) {
            return replace(_term.remove(y));
        }
        @Override public MClassesInFile removeAll(LanrabexList<? extends MClass> y) {
            return replace(_term.removeAll(y));
        }
        @Override public MClassesInFile appBack(MClass y) {
            return replace(_term.appBack(y));
        }
        @Override public MClassesInFile appFront(MClass y) {
            return replace(_term.appFront(y));
        }
        @Override public MClassesInFile conc(LanrabexList<? extends MClass> y) {
            return replace(_term.conc(y));
        }
        @Override public MClassesInFile reverse() {
            return replace(_term.reverse());
        }
        @Override public MClassesInFile toSet() {
            return replace(_term.toSet());
        }
        @Override public MClassesInFile setAdd(MClass y) {
            return replace(_term.setAdd(y));
        }
        @Override public MClassesInFile setRemove(MClass y) {
            return replace(_term.setRemove(y));
        }
        @Override public MClassesInFile setUnion(LanrabexList<? extends MClass> y) {
            return replace(_term.setUnion(y));
        }
        @Override public MClassesInFile setWithout(LanrabexList<? extends MClass> y) {
            return replace(_term.setWithout(y));
        }
        @Override public MClassesInFile setIntersection(LanrabexList<? extends MClass> y) {
            return replace(_term.setIntersection(y));
        }
        /**
         * Fills each empty slot of the element cache so repeated calls reuse the same positions;
         * with size 3 and only slot 1 filled, positions are created for slots 0 and 2 only.
         */
        @Override public LanrabexList<MClassInFile> toList() {
            for (int i=0; i<size(); i++) {
                if (values[i] == null) values[i] = getElementInstance(i);
            }
            // Qualified on purpose: inside Impl the bare name ListImpl would mean the nested
            // Impl.ListImpl. Its constructor would throw if any slot were still null, which the
            // loop above rules out.
            return new MClassesInFile.ListImpl(values);
        }
        /**
         * Narrows the base result so callers keep the MClassesInFile type; the cast assumes the
         * base returns a position of this kind.
         */
        @Override public MClassesInFile replace(MClasses t) {
            return (MClassesInFile)super.replace(t);
        }
        /**
         * Builds the root position for a replacement tree from the given sort: an MFile m becomes
         * Model.MFileInFile(m), and any other sort throws IllegalArgumentException.
         */
        @Override protected MFileInFile freshRootPosition(LanrabexSort sort) {
            if (!(sort instanceof MFile)) throw new IllegalArgumentException(
                "given term to replace root position has not the correct sort MFile");
            return Model.MFileInFile((MFile)sort);
        }
        /**
         * The overrides from here to follow only cast the base results to the model's in-file
         * types; a result of another type fails with ClassCastException.
         */
        @Override public Model.TupleInFile<?> parent() {
            return (Model.TupleInFile<?>)super.parent();
        }
        @Override public Model.TermInFile<?> lsib() {
            return (Model.TermInFile<?>)super.lsib();
        }
        @Override public Model.SortInFile rsib() {
            return (Model.SortInFile)super.rsib();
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
         * Writes a Java expression that rebuilds this position from the root term and then steps
         * down with get. For path [0, 2] the output is "Model.MFileInFile( <root term code>
         * ).get(0).get(2)".
         */
        @Override public Appendable toJavaCode(Appendable x) throws IOException {
            x.append("Model.MFileInFile");
            x.append("( ");
            root().term().toJavaCode(x);
            x.append(" )");
            for (int step : path()) x.append(".get("+step+")");
            return x;
        }
        @Override public Appendable toString(Appendable x) throws IOException {
            term().toString(x);
            x.append("@MFile");
            for (int step : path()) x.append("."+step);
            return x;
        }
        /**
         * sortName and specName are final, so subclasses cannot report a different sort or spec.
         */
        @Override public final String sortName() { return "MClassesInFile"; }
        @Override public final String specName() { return "Model"; }
        /**
         * Package-private copy of MClassesInFile.ListImpl with the same checks, interning and
         * printing; toList builds the outer class, not this one.
         */
        static class ListImpl extends LanrabexListImpl<MClassInFile> implements LanrabexList<MClassInFile>
        {
            ListImpl (MClassInFile... values)
            {
                super(values);
                // As in the outer class, the null check must follow the super call and fails the
                // whole construction with IllegalArgumentException.
                for (MClassInFile val : values) if (val == null) throw new IllegalArgumentException(
                    "constructor of lanrabex list for position sort MClassInFile invoked with null element");
            }
            private ListImpl() { }
            /**
             * Same path as the outer createInstance: check for nulls, fill a fresh instance,
             * intern it, then mark it as a set if asked.
             */
            @Override protected LanrabexList<MClassInFile> createInstance(MClassInFile[] values, boolean isSet) {
                for (MClassInFile val : values) if (val == null) throw new IllegalArgumentException(
                    "constructor of lanrabex list for position sort MClassInFile invoked with null element");
                ListImpl list = new ListImpl();
                list.values = values;
                // The returned instance may be an equal list made earlier, and the set flag below
                // is set on that instance.
                list = (ListImpl)Model.unique(list);
                if (isSet) list.set = list;
                return list;
            }
            /**
             * Typed array factory, needed because Java cannot create a generic array.
             */
            @Override protected MClassInFile[] createArray(int size) {
                return new MClassInFile[size];
            }
            /**
             * ", " goes only between elements, so an empty list prints "LanrabexList(  )" and a
             * single element has no separator.
             */
            @Override public Appendable toString(Appendable x) throws IOException {
                x.append("LanrabexList( ");
                boolean first = true;
                for (MClassInFile y : values) {
                    if (first) first = false;
                    else x.append(", ");
                    // Elements print themselves into the shared Appendable, with ", " written only
                    // before the second and later ones.
                    y.toString(x);
                }
                x.append(" )");
                return x;
            }
            /**
             * Always throws, because a free list of positions has no root term to rebuild in Java
             * code.
             */
            @Override public Appendable toJavaCode(Appendable x) throws IOException {
                throw new UnsupportedOperationException("toJavaCode invoked on an anonymous list of positions, " +
                    "you do not want to do that");
            }
            @Override public final String sortName() { return "<anonymous>"; }
            @Override public final String specName() { return "Model"; }
        }
    }
    /**
     * Offers one visit overload per in-file position sort of the model, each allowed to throw the
     * checked exception type E.
     */
    public interface VisitorType<E extends Throwable>
    {
        public void visit(MClassInFile x) throws E;
        public void visit(MModifiersInFile x) throws E;
        public void visit(MClassTypeInFile x) throws E;
        public void visit(MTypeDefInFile x) throws E;
        public void visit(MTypesInFile x) throws E;
        public void visit(MAttributesInFile x) throws E;
        public void visit(MMethodsInFile x) throws E;
        public void visit(MClassesInFile x) throws E;
        public void visit(INTERFACEInFile x) throws E;
        public void visit(CLASSInFile x) throws E;
        public void visit(MJavaTypeInFile x) throws E;
        public void visit(MGenericTypeDefInFile x) throws E;
        public void visit(MModifierInFile x) throws E;
        public void visit(MTypeInFile x) throws E;
        public void visit(MAttributeInFile x) throws E;
        public void visit(MMethodInFile x) throws E;
        public void visit(StringInFile x) throws E;
        public void visit(StringsInFile x) throws E;
        public void visit(MTypeVariablesInFile x) throws E;
        public void visit(PROTECTEDInFile x) throws E;
        public void visit(PRIVATEInFile x) throws E;
        public void visit(PUBLICInFile x) throws E;
        public void visit(STATICInFile x) throws E;
        public void visit(ABSTRACTInFile x) throws E;
        public void visit(FINALInFile x) throws E;
        public void visit(MNonGenericTypeInFile x) throws E;
        public void visit(MGenericTypeAppInFile x) throws E;
        public void visit(MLanrabexTypeInFile x) throws E;
        public void visit(MInnerTypeInFile x) throws E;
        public void visit(MAnyTypeInFile x) throws E;
        public void visit(MCodeFragmentInFile x) throws E;
        public void visit(MReturnTypeInFile x) throws E;
        public void visit(MParametersInFile x) throws E;
        public void visit(MCodeInFile x) throws E;
        public void visit(MTypeVariableInFile x) throws E;
        public void visit(MTypeOrWildcardsInFile x) throws E;
        public void visit(SortDescriptorInFile x) throws E;
        public void visit(MArrayTypeInFile x) throws E;
        public void visit(MNoneInFile x) throws E;
        public void visit(TermSortDescriptorInFile x) throws E;
        public void visit(PosSortDescriptorInFile x) throws E;
        public void visit(TupleTermSortDescriptorInFile x) throws E;
        public void visit(ListTermSortDescriptorInFile x) throws E;
        public void visit(VariantTermSortDescriptorInFile x) throws E;
        public void visit(ExternTermSortDescriptorInFile x) throws E;
        public void visit(MParameterInFile x) throws E;
        public void visit(MTypeOrWildcardInFile x) throws E;
        public void visit(IntegerInFile x) throws E;
        public void visit(BooleanInFile x) throws E;
        public void visit(PosStructDescriptorInFile x) throws E;
        public void visit(MWildcardInFile x) throws E;
        public void visit(MWildcardLBInFile x) throws E;
        public void visit(MWildcardUBInFile x) throws E;
        public void visit(MParamtypeDeclInFile x) throws E;
        public void visit(MParamtypeInFile x) throws E;
        public void visit(MFinalInFile x) throws E;
        public void visit(MVarargInFile x) throws E;
    }
    /**
     * Fixes the visits of variant sorts as final dispatchers, so a subclass supplies only the
     * concrete-sort overloads and a variant visit ends up in one of them.
     */
    public static abstract class Visitor<E extends Throwable> implements VisitorType<E>
    {
        /**
         * Each Switch below maps the concrete cases of one variant to the matching visit overload;
         * the Object result is always null and is dropped by the callers.
         */
        private final MClassTypeInFile.Switch<Object,E> variantVisit$MClassTypeInFile = new MClassTypeInFile.Switch<Object,E>()
        {
            public final Object CaseINTERFACEInFile(INTERFACEInFile y) throws E { visit(y); return null; }
            public final Object CaseCLASSInFile(CLASSInFile y) throws E { visit(y); return null; }
        };
        private final MModifierInFile.Switch<Object,E> variantVisit$MModifierInFile = new MModifierInFile.Switch<Object,E>()
        {
            public final Object CasePROTECTEDInFile(PROTECTEDInFile y) throws E { visit(y); return null; }
            public final Object CasePRIVATEInFile(PRIVATEInFile y) throws E { visit(y); return null; }
            public final Object CasePUBLICInFile(PUBLICInFile y) throws E { visit(y); return null; }
            public final Object CaseSTATICInFile(STATICInFile y) throws E { visit(y); return null; }
            public final Object CaseABSTRACTInFile(ABSTRACTInFile y) throws E { visit(y); return null; }
            public final Object CaseFINALInFile(FINALInFile y) throws E { visit(y); return null; }
        };
        /**
         * Also serves visit(MParamtypeInFile), so that visit reaches one of these seven concrete
         * overloads.
         */
        private final MParamtypeDeclInFile.Switch<Object,E> variantVisit$MParamtypeDeclInFile = new MParamtypeDeclInFile.Switch<Object,E>()
        {
            public final Object CaseMFinalInFile(MFinalInFile y) throws E { visit(y); return null; }
            public final Object CaseMVarargInFile(MVarargInFile y) throws E { visit(y); return null; }
            public final Object CaseMArrayTypeInFile(MArrayTypeInFile y) throws E { visit(y); return null; }
            public final Object CaseMGenericTypeAppInFile(MGenericTypeAppInFile y) throws E { visit(y); return null; }
            public final Object CaseMJavaTypeInFile(MJavaTypeInFile y) throws E { visit(y); return null; }
            public final Object CaseMLanrabexTypeInFile(MLanrabexTypeInFile y) throws E { visit(y); return null; }
            public final Object CaseMInnerTypeInFile(MInnerTypeInFile y) throws E { visit(y); return null; }
        };
        /**
         * Shared by the visits of MAnyTypeInFile, MNonGenericTypeInFile and MReturnTypeInFile;
         * each case calls a concrete visit overload.
         */
        private final MReturnTypeInFile.Switch<Object,E> variantVisit$MReturnTypeInFile = new MReturnTypeInFile.Switch<Object,E>()
        {
            public final Object CaseMNoneInFile(MNoneInFile y) throws E { visit(y); return null; }
            public final Object CaseMArrayTypeInFile(MArrayTypeInFile y) throws E { visit(y); return null; }
            public final Object CaseMGenericTypeAppInFile(MGenericTypeAppInFile y) throws E { visit(y); return null; }
            public final Object CaseMJavaTypeInFile(MJavaTypeInFile y) throws E { visit(y); return null; }
            public final Object CaseMLanrabexTypeInFile(MLanrabexTypeInFile y) throws E { visit(y); return null; }
            public final Object CaseMInnerTypeInFile(MInnerTypeInFile y) throws E { visit(y); return null; }
        };
        private final MTypeDefInFile.Switch<Object,E> variantVisit$MTypeDefInFile = new MTypeDefInFile.Switch<Object,E>()
        {
            public final Object CaseMJavaTypeInFile(MJavaTypeInFile y) throws E { visit(y); return null; }
            public final Object CaseMGenericTypeDefInFile(MGenericTypeDefInFile y) throws E { visit(y); return null; }
        };
        /**
         * Shared by the visits of MTypeInFile and MTypeOrWildcardInFile; the three wildcard cases
         * and the four type cases each go to their own overload.
         */
        private final MTypeOrWildcardInFile.Switch<Object,E> variantVisit$MTypeOrWildcardInFile = new MTypeOrWildcardInFile.Switch<Object,E>()
        {
            public final Object CaseMWildcardInFile(MWildcardInFile y) throws E { visit(y); return null; }
            public final Object CaseMWildcardLBInFile(MWildcardLBInFile y) throws E { visit(y); return null; }
            public final Object CaseMWildcardUBInFile(MWildcardUBInFile y) throws E { visit(y); return null; }
            public final Object CaseMGenericTypeAppInFile(MGenericTypeAppInFile y) throws E { visit(y); return null; }
            public final Object CaseMJavaTypeInFile(MJavaTypeInFile y) throws E { visit(y); return null; }
            public final Object CaseMLanrabexTypeInFile(MLanrabexTypeInFile y) throws E { visit(y); return null; }
            public final Object CaseMInnerTypeInFile(MInnerTypeInFile y) throws E { visit(y); return null; }
        };
        /**
         * Shared by the visits of SortDescriptorInFile and TermSortDescriptorInFile; each of the
         * five cases calls its concrete overload.
         */
        private final SortDescriptorInFile.Switch<Object,E> variantVisit$SortDescriptorInFile = new SortDescriptorInFile.Switch<Object,E>()
        {
            public final Object CasePosSortDescriptorInFile(PosSortDescriptorInFile y) throws E { visit(y); return null; }
            public final Object CaseTupleTermSortDescriptorInFile(TupleTermSortDescriptorInFile y) throws E { visit(y); return null; }
            public final Object CaseListTermSortDescriptorInFile(ListTermSortDescriptorInFile y) throws E { visit(y); return null; }
            public final Object CaseVariantTermSortDescriptorInFile(VariantTermSortDescriptorInFile y) throws E { visit(y); return null; }
            public final Object CaseExternTermSortDescriptorInFile(ExternTermSortDescriptorInFile y) throws E { visit(y); return null; }
        };
        /**
         * Dispatches through the MReturnTypeInFile switch, so the value's own Switch picks the
         * case and the matching concrete visit runs.
         */
        @Override public final void visit(MAnyTypeInFile x) throws E {
            x.Switch(variantVisit$MReturnTypeInFile);
        }
        @Override public final void visit(MClassTypeInFile x) throws E {
            x.Switch(variantVisit$MClassTypeInFile);
        }
        @Override public final void visit(MModifierInFile x) throws E {
            x.Switch(variantVisit$MModifierInFile);
        }
        /**
         * Uses the same MReturnTypeInFile switch as visit(MAnyTypeInFile).
         */
        @Override public final void visit(MNonGenericTypeInFile x) throws E {
            x.Switch(variantVisit$MReturnTypeInFile);
        }
        @Override public final void visit(MParamtypeDeclInFile x) throws E {
            x.Switch(variantVisit$MParamtypeDeclInFile);
        }
        /**
         * Reuses the MParamtypeDeclInFile switch rather than a switch of its own.
         */
        @Override public final void visit(MParamtypeInFile x) throws E {
            x.Switch(variantVisit$MParamtypeDeclInFile);
        }
        @Override public final void visit(MReturnTypeInFile x) throws E {
            x.Switch(variantVisit$MReturnTypeInFile);
        }
        @Override public final void visit(MTypeDefInFile x) throws E {
            x.Switch(variantVisit$MTypeDefInFile);
        }
        /**
         * Dispatches through the MTypeOrWildcardInFile switch, which is also used for
         * MTypeOrWildcardInFile itself.
         */
        @Override public final void visit(MTypeInFile x) throws E {
            x.Switch(variantVisit$MTypeOrWildcardInFile);
        }
        @Override public final void visit(MTypeOrWildcardInFile x) throws E {
            x.Switch(variantVisit$MTypeOrWildcardInFile);
        }
        @Override public final void visit(SortDescriptorInFile x) throws E {
            x.Switch(variantVisit$SortDescriptorInFile);
        }
        /**
         * Uses the SortDescriptorInFile switch, so a term sort descriptor reaches one of the five
         * concrete descriptor visits.
         */
        @Override public final void visit(TermSortDescriptorInFile x) throws E {
            x.Switch(variantVisit$SortDescriptorInFile);
        }
    }
}
