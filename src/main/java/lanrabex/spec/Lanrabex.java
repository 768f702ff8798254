/*
 * Builds the terms of the Specification sorts and the positions that walk a tree of those terms.
 * Each term factory wraps its arguments in the sort's Impl and hands it to the inherited
 * _termcache, returning the object the cache gives back, so callers must use that result and not
 * assume a new instance. A position tree starts at SpecificationPos, which is cached per term.
 * Parent positions then create child positions on demand through the package-private factories,
 * which attach the parent and the child's index. The nested interfaces fix the navigation result
 * types shared by all position sorts.
 */
package lanrabex.spec;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.WeakHashMap;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSortPos;
import lanrabex.common.LanrabexSpecification;
import lanrabex.common.LanrabexTerm;
import lanrabex.common.LanrabexTuple;

/**
 * This class contains methods to construct elements of the sorts of the Lanrabex specification and
 * the positions below a SpecificationPos.
 * <p>See {@link lanrabex.common.LanrabexElement} for general properties of Lanrabex elements and accessor functions.
 */
public class Lanrabex extends LanrabexSpecification {

    /**
     * Position of any sort in a tree rooted at a SpecificationPos. Sub interfaces narrow the
     * navigation results.
     */
    public static interface SortPos extends LanrabexSortPos<SpecificationPos> {
        /**
         * Redeclared with SortPos results so that navigating from any position stays typed to this
         * tree; concrete sorts such as IncludePos narrow parent, lsib and rsib further.
         */
        SortPos parent();
        SortPos lsib();
        SortPos rsib();
        SortPos preOrder();
        SortPos preOrderSkip();
        SortPos postOrder();
        SortPos postOrderStart();
        SortPos follow(List<Integer> path);
    }

    /**
     * Position of a term of type T.
     */
    public static interface TermPos<T> extends SortPos {
        /**
         * Adds the term under the position; IntegerPos, for example, returns its Integer and
         * IncludePos its Include.
         */
        T term();
    }

    /**
     * Position with children, that is a tuple or a list position.
     */
    public static interface NodePos<T> extends TermPos<T>, LanrabexNodePos<SpecificationPos, T> {
        T term();
    }

    /**
     * Position of a String, Integer or Boolean, without children.
     */
    public static interface LeafPos<T> extends TermPos<T> {
    }

    /**
     * Tuple positions have a fixed number of components; IncludePos, for example, reports size 3
     * and reaches its components by index through get.
     */
    public static interface TuplePos<T extends LanrabexTuple> extends NodePos<T> {
    }

    /**
     * Position of a list L of elements E, whose element positions are EP. Each edit returns the
     * position at the same path in a new tree.
     */
    public static interface ListPos<L extends LanrabexList<E>, EP extends SortPos, E> extends NodePos<L>, Iterable<EP> {
        /**
         * L is the list term, E its element and EP the position sort of one element; iterating a
         * list position yields EP values.
         */
        L term();
        /**
         * The edits take plain terms of sort E, not positions, and return a position for the
         * edited list; toList instead exposes the element positions, of sort EP.
         */
        ListPos<L, EP, E> add(E e);
        ListPos<L, EP, E> addAll(LanrabexList<? extends E> l);
        ListPos<L, EP, E> remove(E e);
        ListPos<L, EP, E> removeAll(LanrabexList<? extends E> l);
        ListPos<L, EP, E> appBack(E e);
        ListPos<L, EP, E> appFront(E e);
        ListPos<L, EP, E> conc(LanrabexList<? extends E> l);
        ListPos<L, EP, E> reverse();
        ListPos<L, EP, E> toSet();
        ListPos<L, EP, E> setAdd(E e);
        ListPos<L, EP, E> setRemove(E e);
        ListPos<L, EP, E> setUnion(LanrabexList<? extends E> l);
        ListPos<L, EP, E> setWithout(LanrabexList<? extends E> l);
        ListPos<L, EP, E> setIntersection(LanrabexList<? extends E> l);
        LanrabexList<EP> toList();
        /**
         * replace swaps the whole list term and, like the edits, yields a list position rather
         * than an element position.
         */
        ListPos<L, EP, E> replace(L term);
    }

    /**
     * Root positions by root term. The values are weak too, so a cached position does not keep
     * its own entry alive.
     */
    private static final WeakHashMap<Specification, WeakReference<SpecificationPos>> _Poscache = new WeakHashMap<Specification, WeakReference<SpecificationPos>>();

    /**
     * Routes an arbitrary term through the same cache as the typed factories below.
     */
    static final LanrabexTerm unique(LanrabexTerm term) {
        // Callers such as LanrabexWarningList.Impl.createInstance cast this result back to their
        // own Impl class, so they rely on getting a term of the same sort they passed in.
        return _termcache.put(term);
    }

    /* term factories */

    public static final BackendBlock BackendBlock(Integer line, String backendName, String content) {
        // Argument order follows each sort's components and differs between sorts: here line comes
        // first, e.g. BackendBlock(3, name, content), while Import, Include, LanrabexSpecError and
        // LanrabexWarning take it last.
        return _termcache.put(new BackendBlock.Impl(line, backendName, content));
    }

    public static final BackendBlockList BackendBlockList(BackendBlock... elements) {
        // List factories take varargs, so a call with no arguments builds an empty list and an
        // array argument is passed on to the Impl constructor as it is.
        return _termcache.put(new BackendBlockList.Impl(elements));
    }

    public static final Empty Empty() {
        // Empty has no components, yet each call still builds a fresh Impl before handing it to
        // the cache.
        return _termcache.put(new Empty.Impl());
    }

    public static final External External(SortId sortId) {
        return _termcache.put(new External.Impl(sortId));
    }

    public static final ExternalList ExternalList(External... elements) {
        return _termcache.put(new ExternalList.Impl(elements));
    }

    public static final FileNameList FileNameList(String... elements) {
        return _termcache.put(new FileNameList.Impl(elements));
    }

    public static final Import Import(String name, String filename, Integer line) {
        return _termcache.put(new Import.Impl(name, filename, line));
    }

    public static final ImportList ImportList(Import... elements) {
        return _termcache.put(new ImportList.Impl(elements));
    }

    /**
     * Components go in the order name, filename, line, matching the indices 0, 1 and 2 that
     * IncludePos uses for its component positions.
     */
    public static final Include Include(String name, String filename, Integer line) {
        return _termcache.put(new Include.Impl(name, filename, line));
    }

    public static final IncludeList IncludeList(Include... elements) {
        return _termcache.put(new IncludeList.Impl(elements));
    }

    public static final LanrabexErrorList LanrabexErrorList(LanrabexError... elements) {
        return _termcache.put(new LanrabexErrorList.Impl(elements));
    }

    /**
     * LanrabexSpecError and LanrabexWarning share the message, file and line shape, while
     * LanrabexUsageError below carries only a message.
     */
    public static final LanrabexSpecError LanrabexSpecError(String message, String file, Integer line) {
        return _termcache.put(new LanrabexSpecError.Impl(message, file, line));
    }

    public static final LanrabexUsageError LanrabexUsageError(String message) {
        return _termcache.put(new LanrabexUsageError.Impl(message));
    }

    public static final LanrabexWarning LanrabexWarning(String message, String file, Integer line) {
        return _termcache.put(new LanrabexWarning.Impl(message, file, line));
    }

    /**
     * A null warning among elements makes LanrabexWarningList.Impl throw IllegalArgumentException
     * inside its constructor, so nothing reaches the cache.
     */
    public static final LanrabexWarningList LanrabexWarningList(LanrabexWarning... elements) {
        return _termcache.put(new LanrabexWarningList.Impl(elements));
    }

    public static final ListProd ListProd(SortId sortId, SortId param) {
        return _termcache.put(new ListProd.Impl(sortId, param));
    }

    public static final PackageName PackageName(String name) {
        return _termcache.put(new PackageName.Impl(name));
    }

    public static final ProductionList ProductionList(Production... elements) {
        return _termcache.put(new ProductionList.Impl(elements));
    }

    public static final ProductionPosList ProductionPosList(ProductionPos... elements) {
        return _termcache.put(new ProductionPosList.Impl(elements));
    }

    public static final Root Root(SortId sortId, String suffix) {
        return _termcache.put(new Root.Impl(sortId, suffix));
    }

    public static final RootList RootList(Root... elements) {
        return _termcache.put(new RootList.Impl(elements));
    }

    public static final Selector Selector(String name) {
        return _termcache.put(new Selector.Impl(name));
    }

    public static final SelectorList SelectorList(Selector... elements) {
        return _termcache.put(new SelectorList.Impl(elements));
    }

    public static final SortId SortId(String name, Boolean isList, String filename, Integer line) {
        return _termcache.put(new SortId.Impl(name, isList, filename, line));
    }

    public static final SortIdList SortIdList(SortId... elements) {
        return _termcache.put(new SortIdList.Impl(elements));
    }

    public static final SortSpecPosList SortSpecPosList(SortSpecPos... elements) {
        return _termcache.put(new SortSpecPosList.Impl(elements));
    }

    /**
     * Takes all eight components in this order; each list has its own sort, so an argument in the
     * wrong slot fails to compile.
     */
    public static final Specification Specification(String name, BackendBlockList backendBlocks, RootList rootlist, ExternalList externalList, ImportList importList, IncludeList includeList, ProductionList prodList, FileNameList filenames) {
        return _termcache.put(new Specification.Impl(name, backendBlocks, rootlist, externalList, importList, includeList, prodList, filenames));
    }

    public static final SpecificationPosList SpecificationPosList(SpecificationPos... elements) {
        return _termcache.put(new SpecificationPosList.Impl(elements));
    }

    /**
     * selector is a SelectorOpt, which is either a Selector or an Empty, the two cases the
     * SelectorOptPos factory below tells apart.
     */
    public static final TupleParam TupleParam(SortId sortId, SelectorOpt selector, Boolean isOpt) {
        return _termcache.put(new TupleParam.Impl(sortId, selector, isOpt));
    }

    public static final TupleParamList TupleParamList(TupleParam... elements) {
        return _termcache.put(new TupleParamList.Impl(elements));
    }

    public static final TupleProd TupleProd(SortId sortId, TupleParamList params) {
        // params holds the tuple's parameters, each a TupleParam with its own sort, an optional
        // selector and an isOpt flag.
        return _termcache.put(new TupleProd.Impl(sortId, params));
    }

    public static final VariantParamList VariantParamList(VariantParam... elements) {
        return _termcache.put(new VariantParamList.Impl(elements));
    }

    public static final VariantParamPosList VariantParamPosList(VariantParamPos... elements) {
        return _termcache.put(new VariantParamPosList.Impl(elements));
    }

    public static final VariantPosList VariantPosList(VariantProdPos... elements) {
        return _termcache.put(new VariantPosList.Impl(elements));
    }

    public static final VariantProd VariantProd(SortId sortId, VariantParamList params) {
        return _termcache.put(new VariantProd.Impl(sortId, params));
    }

    /* root position */

    /**
     * Returns the cached root position for term while it is still reachable, and otherwise builds
     * and caches a new one.
     */
    public static final SpecificationPos SpecificationPos(Specification term) {
        // WeakHashMap finds the entry through the term's equals and hashCode, so an equal
        // Specification built elsewhere hits the same entry.
        WeakReference<SpecificationPos> _cached = _Poscache.get(term);
        SpecificationPos _temp = null;
        // The entry can outlive its position: once the position is collected, the reference reads
        // null and a fresh position is built below.
        if(_cached != null) _temp = _cached.get();
        // E.g. two calls with the same term, made while the first result is still referenced,
        // return one shared object; IntegerPos and IncludePos get their new roots this way.
        if(_temp != null) return _temp;
        _temp = new SpecificationPos.Impl(term);
        // This put overwrites an entry whose reference was cleared for an equal term.
        _Poscache.put(term, new WeakReference<SpecificationPos>(_temp));
        return _temp;
    }

    /* child positions, built by their parent positions */

    static final BackendBlockListPos BackendBlockListPos(final LanrabexNodePos<SpecificationPos, ?> parent, final BackendBlockList term, final int pos) {
        // Child position factories build a new object on every call, without a cache;
        // IncludePos.Impl keeps the positions it builds in fields, so repeated access returns the
        // same object. pos is the child's index within parent.
        return new BackendBlockListPos.Impl(parent, term, pos);
    }

    static final BackendBlockPos BackendBlockPos(final LanrabexNodePos<SpecificationPos, ?> parent, final BackendBlock term, final int pos) {
        return new BackendBlockPos.Impl(parent, term, pos);
    }

    static final BooleanPos BooleanPos(final LanrabexNodePos<SpecificationPos, ?> parent, final Boolean term, final int pos) {
        return new BooleanPos.Impl(parent, term, pos);
    }

    static final ExternalListPos ExternalListPos(final LanrabexNodePos<SpecificationPos, ?> parent, final ExternalList term, final int pos) {
        return new ExternalListPos.Impl(parent, term, pos);
    }

    static final ExternalPos ExternalPos(final LanrabexNodePos<SpecificationPos, ?> parent, final External term, final int pos) {
        return new ExternalPos.Impl(parent, term, pos);
    }

    static final FileNameListPos FileNameListPos(final LanrabexNodePos<SpecificationPos, ?> parent, final FileNameList term, final int pos) {
        return new FileNameListPos.Impl(parent, term, pos);
    }

    static final ImportListPos ImportListPos(final LanrabexNodePos<SpecificationPos, ?> parent, final ImportList term, final int pos) {
        return new ImportListPos.Impl(parent, term, pos);
    }

    static final ImportPos ImportPos(final LanrabexNodePos<SpecificationPos, ?> parent, final Import term, final int pos) {
        return new ImportPos.Impl(parent, term, pos);
    }

    static final IncludeListPos IncludeListPos(final LanrabexNodePos<SpecificationPos, ?> parent, final IncludeList term, final int pos) {
        return new IncludeListPos.Impl(parent, term, pos);
    }

    static final IncludePos IncludePos(final LanrabexNodePos<SpecificationPos, ?> parent, final Include term, final int pos) {
        return new IncludePos.Impl(parent, term, pos);
    }

    static final IntegerPos IntegerPos(final LanrabexNodePos<SpecificationPos, ?> parent, final Integer term, final int pos) {
        // IncludePos.line calls this with index 2.
        return new IntegerPos.Impl(parent, term, pos);
    }

    static final ProductionListPos ProductionListPos(final LanrabexNodePos<SpecificationPos, ?> parent, final ProductionList term, final int pos) {
        return new ProductionListPos.Impl(parent, term, pos);
    }

    /**
     * Picks the position sort of the concrete production.
     */
    static final ProductionPos ProductionPos(final LanrabexNodePos<SpecificationPos, ?> parent, final Production term, final int pos) {
        // Dispatches on the concrete Production through its Switch, so each of the three
        // production sorts gets its own position type; a null term throws NullPointerException
        // here.
        return term.Switch(new Production.Switch<ProductionPos, RuntimeException>() {
            public final ProductionPos CaseTupleProd(TupleProd term) { return new TupleProdPos.Impl(parent, term, pos); }
            public final ProductionPos CaseVariantProd(VariantProd term) { return new VariantProdPos.Impl(parent, term, pos); }
            public final ProductionPos CaseListProd(ListProd term) { return new ListProdPos.Impl(parent, term, pos); }
        });
    }

    static final RootListPos RootListPos(final LanrabexNodePos<SpecificationPos, ?> parent, final RootList term, final int pos) {
        return new RootListPos.Impl(parent, term, pos);
    }

    static final RootPos RootPos(final LanrabexNodePos<SpecificationPos, ?> parent, final Root term, final int pos) {
        return new RootPos.Impl(parent, term, pos);
    }

    /**
     * Picks SelectorPos or EmptyPos.
     */
    static final SelectorOptPos SelectorOptPos(final LanrabexNodePos<SpecificationPos, ?> parent, final SelectorOpt term, final int pos) {
        // An absent selector is an Empty term, not null, and still gets a position of its own, an
        // EmptyPos.
        return term.Switch(new SelectorOpt.Switch<SelectorOptPos, RuntimeException>() {
            public final SelectorOptPos CaseSelector(Selector term) { return new SelectorPos.Impl(parent, term, pos); }
            public final SelectorOptPos CaseEmpty(Empty term) { return new EmptyPos.Impl(parent, term, pos); }
        });
    }

    static final SortIdPos SortIdPos(final LanrabexNodePos<SpecificationPos, ?> parent, final SortId term, final int pos) {
        return new SortIdPos.Impl(parent, term, pos);
    }

    static final StringPos StringPos(final LanrabexNodePos<SpecificationPos, ?> parent, final String term, final int pos) {
        // IncludePos builds its name at index 0 and its filename at index 1 through this factory.
        return new StringPos.Impl(parent, term, pos);
    }

    static final TupleParamListPos TupleParamListPos(final LanrabexNodePos<SpecificationPos, ?> parent, final TupleParamList term, final int pos) {
        return new TupleParamListPos.Impl(parent, term, pos);
    }

    static final TupleParamPos TupleParamPos(final LanrabexNodePos<SpecificationPos, ?> parent, final TupleParam term, final int pos) {
        return new TupleParamPos.Impl(parent, term, pos);
    }

    static final VariantParamListPos VariantParamListPos(final LanrabexNodePos<SpecificationPos, ?> parent, final VariantParamList term, final int pos) {
        return new VariantParamListPos.Impl(parent, term, pos);
    }

    /**
     * Picks SortIdPos or the position sort of the concrete production.
     */
    static final VariantParamPos VariantParamPos(final LanrabexNodePos<SpecificationPos, ?> parent, final VariantParam term, final int pos) {
        return term.Switch(new VariantParam.Switch<VariantParamPos, RuntimeException>() {
            // A VariantParam can be a bare SortId or any of the three production sorts; the
            // production cases build the same position types as ProductionPos above.
            public final VariantParamPos CaseSortId(SortId term) { return new SortIdPos.Impl(parent, term, pos); }
            public final VariantParamPos CaseTupleProd(TupleProd term) { return new TupleProdPos.Impl(parent, term, pos); }
            public final VariantParamPos CaseVariantProd(VariantProd term) { return new VariantProdPos.Impl(parent, term, pos); }
            public final VariantParamPos CaseListProd(ListProd term) { return new ListProdPos.Impl(parent, term, pos); }
        });
    }

}
