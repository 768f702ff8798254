/*
 * Builds, entirely inside the constructor, the sort graph that the Java generator queries. It
 * reads each specification's java backend block, registers every declared sort, creates implicit
 * list sorts, links variants to their alternatives, derives position sorts per root, and then
 * attaches selectors and elements to term sorts and mirrors them onto position sorts. The phases
 * share maps keyed by descriptor, and each phase runs over all specifications before the next one
 * starts, because later phases resolve names and follow edges that earlier phases create. Errors
 * are collected as they occur, and the constructor throws once at the end if any occurred.
 */
package lanrabex.backends.java;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.lang.model.SourceVersion;

import lanrabex.backends.BackendBlockParser;
import lanrabex.backends.BackendBlockParser.Mode;
import lanrabex.common.NE;
import lanrabex.frontend.ErrorCollection;
import lanrabex.frontend.SortStructure;
import lanrabex.spec.External;
import lanrabex.spec.Lanrabex;
import lanrabex.spec.ListProd;
import lanrabex.spec.Production;
import lanrabex.spec.Root;
import lanrabex.spec.Selector;
import lanrabex.spec.SortId;
import lanrabex.spec.Specification;
import lanrabex.spec.SpecificationPos;
import lanrabex.spec.SpecificationPosList;
import lanrabex.spec.TupleParam;
import lanrabex.spec.TupleProd;
import lanrabex.spec.VariantParam;
import lanrabex.spec.VariantProd;
import lanrabex.spec.descriptors.Descriptors;
import lanrabex.spec.descriptors.ExternTermSortDescriptor;
import lanrabex.spec.descriptors.ListTermSortDescriptor;
import lanrabex.spec.descriptors.PosSortDescriptor;
import lanrabex.spec.descriptors.PosStructDescriptor;
import lanrabex.spec.descriptors.SelectorDescriptor;
import lanrabex.spec.descriptors.SelectorDescriptors;
import lanrabex.spec.descriptors.SortDescriptor;
import lanrabex.spec.descriptors.SortDescriptors;
import lanrabex.spec.descriptors.TermSortDescriptor;
import lanrabex.spec.descriptors.TupleTermSortDescriptor;
import lanrabex.spec.descriptors.VariantTermSortDescriptor;
import lanrabex.spec.model.MReturnType;
import lanrabex.spec.model.MType;
import lanrabex.spec.model.Model;

/**
 * The sorts of a specification and of the specifications it imports, as descriptors, together
 * with their components, elements, alternatives and position sorts. Sort names are looked up in
 * the declaring specification first, then in the others; "Spec.Sort" names the sort of a given
 * specification, and "Foo*" stands for the list sort FooList, which is created when no such sort
 * is declared.
 */
public class JavaSortStructure extends SortStructure {

    /**
     * A specification with the settings of its java backend block and its sorts by name.
     */
    private static class SpecInfo {
        Specification spec;
        /**
         * True for the specifications passed as imports; the value is copied into every descriptor
         * this spec registers.
         */
        boolean imported;
        /**
         * An empty package makes qualify return names unqualified.
         */
        String packageName = "";
        List<String> imports = new ArrayList<String>();
        /**
         * Maps the simple name of an extern sort to the Java type it stands for, filled from both
         * import and importas lines.
         */
        Map<String, String> externNames = new HashMap<String, String>();
        /**
         * Keyed by unqualified sort name, in declaration order, which getGeneratedSorts keeps.
         * Position sorts created for this spec's roots are added here too.
         */
        Map<String, SortDescriptor> sorts = new LinkedHashMap<String, SortDescriptor>();
    }

    private final ErrorCollection errors;
    /**
     * Set by error and checked once, at the end of the constructor.
     */
    private boolean failed = false;

    /**
     * The specification being generated. Because it is read first it heads specs, so unqualified
     * lookups try it before any import.
     */
    private final SpecInfo local;
    private final List<SpecInfo> specs = new ArrayList<SpecInfo>();

    /**
     * The specification that registered each sort; names inside a declaration are resolved
     * relative to it.
     */
    private final Map<SortDescriptor, SpecInfo> owner = new HashMap<SortDescriptor, SpecInfo>();
    // the declaring production of term sorts (TupleProd, ListProd, VariantProd), the External of
    // extern sorts, or the element SortId of an implicit list
    private final Map<SortDescriptor, Object> declaration = new HashMap<SortDescriptor, Object>();
    /**
     * Only tuples and positions of tuples get entries; getSelectors returns an empty set for any
     * other sort.
     */
    private final Map<SortDescriptor, SelectorDescriptors> selectors = new HashMap<SortDescriptor, SelectorDescriptors>();
    /**
     * Maps declared and implicit list sorts to their element sort, and a list position to the
     * element's position sort.
     */
    private final Map<SortDescriptor, SortDescriptor> elements = new HashMap<SortDescriptor, SortDescriptor>();
    /**
     * Maps each variant to its distinct alternatives in declaration order. superSorts holds the
     * inverse edges and is filled lazily through superSortList.
     */
    private final Map<SortDescriptor, List<SortDescriptor>> subSorts = new HashMap<SortDescriptor, List<SortDescriptor>>();
    private final Map<SortDescriptor, List<SortDescriptor>> superSorts = new HashMap<SortDescriptor, List<SortDescriptor>>();
    /**
     * Maps each structure to its root position sort, in the order the roots were read.
     */
    private final Map<PosStructDescriptor, PosSortDescriptor> roots = new LinkedHashMap<PosStructDescriptor, PosSortDescriptor>();
    // the position sort of each base sort, per structure
    private final Map<PosStructDescriptor, Map<SortDescriptor, PosSortDescriptor>> positions
            = new HashMap<PosStructDescriptor, Map<SortDescriptor, PosSortDescriptor>>();

    public JavaSortStructure(SpecificationPos spec, SpecificationPosList imported, ErrorCollection errors) {
        super(spec, imported, errors);
        this.errors = errors;

        // The local spec is read first so that it heads specs, which fixes the fallback order used
        // by lookup.
        local = readSpecification(spec.term(), false);
        for (SpecificationPos importedSpec : imported) {
            readSpecification(importedSpec.term(), true);
        }

        // Every sort is registered before any name is resolved, since specifications refer to each
        // other's sorts.
        for (SpecInfo info : specs) {
            addTermSorts(info);
        }
        // the imported specifications first, so that a Foo* finds the list sort of Foo's own spec
        for (int i = specs.size() - 1; i >= 0; i--) {
            addImplicitLists(specs.get(i));
        }
        // Alternatives are linked only after the implicit lists exist, so an alternative written
        // Foo* resolves to FooList.
        for (SpecInfo info : specs) {
            addAlternatives(info);
        }
        // Position sorts need the sub and super sort edges to decide which sorts a root reaches.
        for (SpecInfo info : specs) {
            addPositionSorts(info);
        }
        // Position sorts have no declaration and are skipped here.
        for (SpecInfo info : specs) {
            addComponents(info);
        }
        // Position components copy the base sorts' selectors and elements, so this phase needs the
        // previous one completed for every spec.
        for (SpecInfo info : specs) {
            addPositionComponents(info);
        }

        // All phases run even after an error, so that every problem is reported and not just the
        // first one.
        if (failed) {
            throw new IllegalStateException("the sort structure has errors");
        }
    }

    /* *********************************************************************************
     * building the structure
     */

    private SpecInfo readSpecification(Specification spec, boolean imported) {
        SpecInfo info = new SpecInfo();
        info.spec = spec;
        info.imported = imported;

        // PACKAGE is read with getHiding, while IMPORT and IMPORTAS are read with getCumulative,
        // which yields one value array per line. For importas, the value comes first and the
        // identifier second.
        BackendBlockParser<Java.Keywords> parser =
                new BackendBlockParser<Java.Keywords>(Java.getStaticName(), errors);
        parser.addNameValuePair(Java.Keywords.PACKAGE, Mode.HIDING);
        parser.addNameValuePair(Java.Keywords.IMPORT, Mode.CUMULATIVE);
        parser.addRegex(Java.Keywords.IMPORTAS, Mode.CUMULATIVE, "importas" + BackendBlockParser.BLANKS
                + BackendBlockParser.VALUE + "[\\p{Blank}]+" + BackendBlockParser.IDENTIFIER);
        parser.parse(spec.backendBlocks());

        if (parser.getHiding(Java.Keywords.PACKAGE) != null) {
            info.packageName = parser.getHiding(Java.Keywords.PACKAGE)[0];
        }
        // an imported Java type is the Java type of the extern sort named like its last segment
        for (String[] values : parser.getCumulative(Java.Keywords.IMPORT)) {
            info.imports.add(values[0]);
            String simpleName = simpleName(values[0]);
            // For example, import java.util.Map records Map as java.util.Map. import java.util.*
            // is kept for the generated imports but names no extern.
            if (!simpleName.equals("*")) {
                info.externNames.put(simpleName, values[0]);
            }
        }
        for (String[] values : parser.getCumulative(Java.Keywords.IMPORTAS)) {
            // The identifier becomes the extern name and the value its Java type. A later entry of
            // the same name replaces an earlier one, including one from an import line.
            info.externNames.put(values[1], values[0]);
        }

        specs.add(info);
        return info;
    }

    private void addTermSorts(final SpecInfo info) {
        for (Production production : info.spec.prodList()) {
            production.Switch(new Production.Switch<Object, NE>() {
                public Object CaseTupleProd(TupleProd prod) {
                    addTuple(info, prod);
                    return null;
                }

                public Object CaseVariantProd(VariantProd prod) {
                    SortId id = prod.sortId();
                    // The variant keeps its production as declaration, so addAlternatives can read
                    // its alternatives later.
                    register(info, Descriptors.VariantTermSortDescriptor(id.name(), id.filename(), id.line(), info.imported), prod);
                    // inline tuples are sorts of their own
                    for (VariantParam param : prod.params()) {
                        if (param instanceof TupleProd) {
                            addTuple(info, (TupleProd) param);
                        }
                    }
                    return null;
                }

                public Object CaseListProd(ListProd prod) {
                    SortId id = prod.sortId();
                    register(info, Descriptors.ListTermSortDescriptor(id.name(), id.filename(), id.line(), info.imported), prod);
                    return null;
                }
            });
        }
        for (External external : info.spec.externalList()) {
            SortId id = external.sortId();
            // An extern keeps its External as declaration. sortIds yields nothing for it, so
            // externs have no components or edges.
            register(info, Descriptors.ExternTermSortDescriptor(id.name(), id.filename(), id.line(), info.imported), external);
        }
    }

    private void addTuple(SpecInfo info, TupleProd prod) {
        SortId id = prod.sortId();
        register(info, Descriptors.TupleTermSortDescriptor(id.name(), id.filename(), id.line(), info.imported), prod);
    }

    private void register(SpecInfo info, SortDescriptor sort, Object decl) {
        // The first sort of a name wins. The duplicate is reported and gets no owner or
        // declaration, so no later phase sees it.
        if (info.sorts.containsKey(sort.name())) {
            error("sort " + sort.name() + " is declared twice", sort.filename(), sort.line());
            return;
        }
        info.sorts.put(sort.name(), sort);
        owner.put(sort, info);
        // Position sorts pass null and thus have no declaration, which makes addComponents and
        // termEdges treat them as having no components.
        if (decl != null) {
            declaration.put(sort, decl);
        }
    }

    /**
     * Creates the list sort FooList for every Foo* unless a sort of that name exists already, in
     * this or any other specification.
     */
    private void addImplicitLists(SpecInfo info) {
        // Iterates over a copy, because register adds to info.sorts inside the loop.
        for (SortDescriptor sort : new ArrayList<SortDescriptor>(info.sorts.values())) {
            for (SortId id : sortIds(declaration.get(sort))) {
                // Example: a tuple with a component Expr*, where no sort ExprList exists anywhere,
                // gets ExprList registered in its own spec, declared by the plain SortId Expr;
                // addComponents later resolves that id as the element. A second use of Expr* then
                // finds ExprList through lookup and creates nothing.
                if (id.isList() && lookup(info, listName(id)) == null) {
                    register(info, Descriptors.ListTermSortDescriptor(listName(id), id.filename(), id.line(), info.imported),
                            Lanrabex.SortId(id.name(), false, id.filename(), id.line()));
                }
            }
        }
    }

    /**
     * The sort ids a declaration uses: the components of a tuple, the alternatives of a variant
     * that are no inline tuples, the element of a list.
     */
    private static List<SortId> sortIds(Object decl) {
        // Externs, position sorts (whose declaration is null) and any other object yield an empty
        // list.
        List<SortId> ids = new ArrayList<SortId>();
        if (decl instanceof TupleProd) {
            for (TupleParam param : ((TupleProd) decl).params()) {
                ids.add(param.sortId());
            }
        } else if (decl instanceof VariantProd) {
            for (VariantParam param : ((VariantProd) decl).params()) {
                if (param instanceof SortId) {
                    ids.add((SortId) param);
                }
            }
        } else if (decl instanceof ListProd) {
            ids.add(((ListProd) decl).param());
        } else if (decl instanceof SortId) {
            ids.add((SortId) decl);
        }
        return ids;
    }

    private static String listName(SortId id) {
        // Drops any spec prefix, so Spec.Foo* becomes FooList, which is then looked up
        // unqualified.
        return simpleName(id.name()) + "List";
    }

    private static String simpleName(String name) {
        // With no dot, lastIndexOf returns -1 and the whole name is kept.
        return name.substring(name.lastIndexOf('.') + 1);
    }

    /**
     * Alternatives of variants become their sub sorts.
     */
    private void addAlternatives(SpecInfo info) {
        for (SortDescriptor sort : info.sorts.values()) {
            if (declaration.get(sort) instanceof VariantProd) {
                List<SortDescriptor> alternatives = new ArrayList<SortDescriptor>();
                for (VariantParam param : ((VariantProd) declaration.get(sort)).params()) {
                    // An inline tuple is taken by name from this spec, where addTermSorts
                    // registered it, rather than being resolved like a reference.
                    SortId id = (param instanceof SortId) ? (SortId) param : ((TupleProd) param).sortId();
                    SortDescriptor alternative = (param instanceof SortId) ? resolve(info, id, true) : info.sorts.get(id.name());
                    // Unknown alternatives were already reported by resolve and are dropped here.
                    // A repeated alternative yields only one edge.
                    if (alternative != null && !alternatives.contains(alternative)) {
                        alternatives.add(alternative);
                        superSortList(alternative).add(sort);
                    }
                }
                subSorts.put(sort, alternatives);
            }
        }
    }

    /**
     * Each root gives a position sort for every sort reachable from the root sort and for all
     * their super sorts.
     */
    private void addPositionSorts(SpecInfo info) {
        for (Root root : info.spec.rootlist()) {
            SortDescriptor rootSort = resolve(info, root.sortId(), true);
            // An unknown root was already reported by resolve.
            if (rootSort == null) continue;
            if (!(rootSort instanceof TermSortDescriptor)) {
                error("root sort " + root.sortId().name() + " is no term sort", root.sortId().filename(), root.sortId().line());
                continue;
            }
            PosStructDescriptor struct = Descriptors.PosStructDescriptor((TermSortDescriptor) rootSort, root.suffix());

            Set<SortDescriptor> reached = new LinkedHashSet<SortDescriptor>();
            List<SortDescriptor> todo = new ArrayList<SortDescriptor>();
            todo.add(rootSort);
            // A breadth-first walk over components, elements and alternatives. reached marks each
            // visit and stops cycles, and sorts that are not term sorts, such as position sorts,
            // are not followed.
            while (!todo.isEmpty()) {
                SortDescriptor current = todo.remove(0);
                if (!(current instanceof TermSortDescriptor) || !reached.add(current)) continue;
                todo.addAll(termEdges(current));
                if (subSorts.containsKey(current)) todo.addAll(subSorts.get(current));
            }
            // Walks a copy, since reached grows inside the loop. Super sorts are added without
            // walking their other alternatives, so a variant reached only from below gets a
            // position sort whose alternatives may lack positions.
            for (SortDescriptor sort : new ArrayList<SortDescriptor>(reached)) {
                reached.addAll(superSortsRecursive(sort));
            }

            Map<SortDescriptor, PosSortDescriptor> structPositions = new HashMap<SortDescriptor, PosSortDescriptor>();
            positions.put(struct, structPositions);
            for (SortDescriptor base : reached) {
                // externs of the same name, declared in several specifications, share one position sort
                SortDescriptor known = info.sorts.get(base.name() + root.suffix());
                // Example: a root reaching two externs named String, from different specs, creates
                // StringPos for the first one and reuses it for the second. Without this reuse,
                // register would report StringPos as declared twice.
                if (base instanceof ExternTermSortDescriptor && known instanceof PosSortDescriptor
                        && ((PosSortDescriptor) known).struct().equals(struct)) {
                    structPositions.put(base, (PosSortDescriptor) known);
                    continue;
                }
                // A position sort is named after its base plus the root's suffix, so Expr with
                // suffix Pos gives ExprPos. It is owned by the root's spec and located at the
                // root.
                PosSortDescriptor pos = Descriptors.PosSortDescriptor(base.name() + root.suffix(),
                        root.sortId().filename(), root.sortId().line(), info.imported, (TermSortDescriptor) base, struct);
                register(info, pos, null);
                structPositions.put(base, pos);
            }
            roots.put(struct, structPositions.get(rootSort));
        }
    }

    /**
     * Components of tuples and elements of lists, as far as they name term sorts already.
     */
    private List<SortDescriptor> termEdges(SortDescriptor sort) {
        List<SortDescriptor> result = new ArrayList<SortDescriptor>();
        // Variants contribute through subSorts instead, which also covers their inline tuples.
        if (declaration.get(sort) instanceof VariantProd) return result;
        for (SortId id : sortIds(declaration.get(sort))) {
            // Resolved in the declaring spec without reporting, because addComponents resolves the
            // same ids and reports an unknown one once.
            SortDescriptor target = resolve(owner.get(sort), id, false);
            if (target != null) result.add(target);
        }
        return result;
    }

    /**
     * Selectors of tuples and elements of lists.
     */
    private void addComponents(SpecInfo info) {
        for (SortDescriptor sort : info.sorts.values()) {
            Object decl = declaration.get(sort);
            if (decl instanceof TupleProd) {
                List<SelectorDescriptor> list = new ArrayList<SelectorDescriptor>();
                Map<String, Integer> used = new HashMap<String, Integer>();
                // count is the parameter's index in the declaration. It advances even when the
                // sort is unknown, so each selector keeps its source position.
                int count = 0;
                for (TupleParam param : ((TupleProd) decl).params()) {
                    SortDescriptor paramSort = resolve(info, param.sortId(), true);
                    String name = selectorName(param, used);
                    if (paramSort != null) {
                        list.add(Descriptors.SelectorDescriptor(sort, count, name, paramSort));
                    }
                    count++;
                }
                selectors.put(sort, Descriptors.SelectorDescriptors(list.toArray(new SelectorDescriptor[0])));
            } else if (decl instanceof ListProd || decl instanceof SortId) {
                // An implicit list's declaration is the element SortId itself, so sortIds yields
                // it as the only id.
                SortDescriptor element = resolve(info, sortIds(decl).get(0), true);
                if (element != null) elements.put(sort, element);
            }
        }

    }

    /**
     * The position sorts of the roots of this specification mirror the selectors, elements,
     * alternatives and super sorts of their base sorts within their structure.
     */
    private void addPositionComponents(SpecInfo info) {
        for (PosStructDescriptor struct : roots.keySet()) {
            // Only structures rooted in this spec are handled, since their position sorts were
            // registered here; so each structure is processed by exactly one spec.
            if (owner.get(roots.get(struct)) != info) continue;
            Map<SortDescriptor, PosSortDescriptor> structPositions = positions.get(struct);
            for (PosSortDescriptor pos : structPositions.values()) {
                TermSortDescriptor base = pos.baseSort();
                if (selectors.containsKey(base)) {
                    List<SelectorDescriptor> list = new ArrayList<SelectorDescriptor>();
                    for (SelectorDescriptor selector : selectors.get(base)) {
                        // Keeps the base selector's count and name, but replaces its sort by that
                        // sort's position in this structure.
                        list.add(Descriptors.SelectorDescriptor(pos, selector.count(), selector.name(),
                                positionOf(structPositions, selector.paramSort(), pos)));
                    }
                    selectors.put(pos, Descriptors.SelectorDescriptors(list.toArray(new SelectorDescriptor[0])));
                }
                if (elements.containsKey(base)) {
                    elements.put(pos, positionOf(structPositions, elements.get(base), pos));
                }
                List<SortDescriptor> subs = new ArrayList<SortDescriptor>();
                if (subSorts.containsKey(base)) {
                    for (SortDescriptor sub : subSorts.get(base)) {
                        // Alternatives that got no position in this structure are left out.
                        if (structPositions.containsKey(sub)) subs.add(structPositions.get(sub));
                    }
                    subSorts.put(pos, subs);
                }
                for (SortDescriptor sup : superSortList(base)) {
                    if (structPositions.containsKey(sup)) superSortList(pos).add(structPositions.get(sup));
                }
            }
        }
    }

    private PosSortDescriptor positionOf(Map<SortDescriptor, PosSortDescriptor> structPositions, SortDescriptor sort,
                                         PosSortDescriptor user) {
        // A component without a position sort is reported and given a null sort; the error also
        // makes the constructor throw.
        if (!structPositions.containsKey(sort)) {
            error("position sort " + user.name() + " has a component of sort " + sort.name()
                    + ", which has no position sort", user.filename(), user.line());
            return null;
        }
        return structPositions.get(sort);
    }

    /**
     * Parameters without a selector are named after their sort, with the first letter in lower
     * case; a name taken before in the same tuple or a Java keyword gets a number appended.
     */
    private static String selectorName(TupleParam param, Map<String, Integer> used) {
        String name;
        if (param.selector() instanceof Selector) {
            name = ((Selector) param.selector()).name();
        } else {
            String sortName = simpleName(param.sortId().name());
            name = Character.toLowerCase(sortName.charAt(0)) + sortName.substring(1) + (param.sortId().isList() ? "List" : "");
        }
        // Example: two unnamed Expr parameters give expr and expr1. An unnamed Int gives int0,
        // because int is a Java keyword. Explicit names share the same counter.
        int count = used.containsKey(name) ? used.get(name) : 0;
        used.put(name, count + 1);
        return count == 0 && !SourceVersion.isKeyword(name) ? name : name + count;
    }

    /**
     * Resolves a sort name as used in the given specification; an unknown name is reported if
     * report is set.
     */
    private SortDescriptor resolve(SpecInfo info, SortId id, boolean report) {
        // A list id Foo* is looked up under the name FooList.
        SortDescriptor sort = lookup(info, id.isList() ? listName(id) : id.name());
        if (sort == null && report) {
            error("unknown sort " + id.name(), id.filename(), id.line());
        }
        return sort;
    }

    private SortDescriptor lookup(SpecInfo info, String name) {
        int dot = name.lastIndexOf('.');
        // For a qualified name, the part before the last dot must be a spec name. The first spec
        // with that name decides, and there is no fallback to the other specs.
        if (dot >= 0) {
            String specName = name.substring(0, dot);
            for (SpecInfo other : specs) {
                if (other.spec.name().equals(specName)) {
                    return other.sorts.get(name.substring(dot + 1));
                }
            }
            return null;
        }
        // An unqualified name tries the using spec first, then every spec in specs order, starting
        // with the local one.
        if (info.sorts.containsKey(name)) return info.sorts.get(name);
        for (SpecInfo other : specs) {
            if (other.sorts.containsKey(name)) return other.sorts.get(name);
        }
        return null;
    }

    private List<SortDescriptor> superSortList(SortDescriptor sort) {
        // Creates the entry on first use, so even queries may add an empty list for a sort.
        if (!superSorts.containsKey(sort)) superSorts.put(sort, new ArrayList<SortDescriptor>());
        return superSorts.get(sort);
    }

    private Set<SortDescriptor> superSortsRecursive(SortDescriptor sort) {
        return superSortsRecursive(sort, new LinkedHashSet<SortDescriptor>());
    }

    private Set<SortDescriptor> superSortsRecursive(SortDescriptor sort, Set<SortDescriptor> result) {
        for (SortDescriptor sup : superSortList(sort)) {
            // The result set doubles as the visited set, so cycles end. The start sort appears in
            // the result only if a cycle leads back to it.
            if (result.add(sup)) superSortsRecursive(sup, result);
        }
        return result;
    }

    private void error(String message, String file, Integer line) {
        failed = true;
        errors.addError(Lanrabex.LanrabexSpecError(message, file, line));
    }

    /* *********************************************************************************
     * queries of the generator and its aspects
     */

    /**
     * The term and position sorts of this specification that get Java files: all but the externs
     * and the imported sorts.
     */
    public List<SortDescriptor> getGeneratedSorts() {
        List<SortDescriptor> result = new ArrayList<SortDescriptor>();
        // Position sorts are kept even when their base is an extern or an imported sort, because
        // only extern term sorts themselves are filtered out.
        for (SortDescriptor sort : local.sorts.values()) {
            if (!(sort instanceof ExternTermSortDescriptor)) result.add(sort);
        }
        return result;
    }

    public String getPackageName() {
        return local.packageName;
    }

    public List<String> getJavaImports() {
        return local.imports;
    }

    public String getSpecName() {
        return local.spec.name();
    }

    public String getSpecName(SortDescriptor sort) {
        return owner.get(sort).spec.name();
    }

    public String getQualifiedSpecName(SortDescriptor sort) {
        return qualify(owner.get(sort), getSpecName(sort));
    }

    public String getQualifiedJavaName(SortDescriptor sort) {
        SpecInfo info = owner.get(sort);
        // An extern term sort is mapped through the import lines of its own spec, so String with
        // import java.lang.String gives java.lang.String; without an entry, the bare name is used.
        // Extern positions are generated classes and get the package like any other sort, so
        // package a.b and StringPos give a.b.StringPos.
        if (isExtern(sort) && !isPosition(sort)) {
            return info.externNames.containsKey(sort.name()) ? info.externNames.get(sort.name()) : sort.name();
        }
        return qualify(info, sort.name());
    }

    private static String qualify(SpecInfo info, String name) {
        return info.packageName.equals("") ? name : info.packageName + "." + name;
    }

    public boolean isPosition(SortDescriptor sort) {
        return sort instanceof PosSortDescriptor;
    }

    public boolean isTuple(SortDescriptor sort) {
        // Position sorts answer for their base sort, so a tuple position counts as a tuple.
        return baseOf(sort) instanceof TupleTermSortDescriptor;
    }

    public boolean isVariant(SortDescriptor sort) {
        return baseOf(sort) instanceof VariantTermSortDescriptor;
    }

    /**
     * True for list term sorts only, not for their positions.
     */
    public boolean isListTerm(SortDescriptor sort) {
        return sort instanceof ListTermSortDescriptor;
    }

    public boolean isList(SortDescriptor sort) {
        return baseOf(sort) instanceof ListTermSortDescriptor;
    }

    public boolean isExtern(SortDescriptor sort) {
        return baseOf(sort) instanceof ExternTermSortDescriptor;
    }

    private static SortDescriptor baseOf(SortDescriptor sort) {
        return sort instanceof PosSortDescriptor ? ((PosSortDescriptor) sort).baseSort() : sort;
    }

    /**
     * Reflexive and transitive along the alternatives of variants.
     */
    public boolean isSubSortOf(SortDescriptor sub, SortDescriptor sup) {
        return sub.equals(sup) || superSortsRecursive(sub).contains(sup);
    }

    public SelectorDescriptors getTupleSelectors(TupleTermSortDescriptor sort) {
        return getSelectors(sort);
    }

    public SelectorDescriptors getSelectors(SortDescriptor sort) {
        return selectors.containsKey(sort) ? selectors.get(sort) : Descriptors.SelectorDescriptors();
    }

    /**
     * All components of tuples; for variants the selectors that all their leaves have with the
     * same name and sort.
     */
    public SelectorDescriptors getNeededSelectors(SortDescriptor sort) {
        if (!isVariant(sort)) return getSelectors(sort);

        SelectorDescriptors result = Descriptors.SelectorDescriptors();
        // Candidates come from the first leaf only, since every common selector must exist there;
        // the result keeps that leaf's order and counts.
        SortDescriptors leaves = getSubSortsRecursiveLeaves(sort);
        if (leaves.isEmpty()) return result;
        for (SelectorDescriptor candidate : getSelectors(leaves.get(0))) {
            boolean common = true;
            for (SortDescriptor leaf : leaves) {
                boolean found = false;
                for (SelectorDescriptor selector : getSelectors(leaf)) {
                    // Example: leaves Plus(left:Expr, right:Expr) and Neg(arg:Expr) share nothing,
                    // so the result is empty. Giving Neg a left:Expr as well keeps left. A leaf
                    // without selectors, such as a list, empties the result.
                    found |= selector.name().equals(candidate.name()) && selector.paramSort().equals(candidate.paramSort());
                }
                common &= found;
            }
            if (common) {
                // The copy is owned by the variant, so the generator can emit it on the variant's
                // type.
                result = result.add(Descriptors.SelectorDescriptor(sort, candidate.count(), candidate.name(), candidate.paramSort()));
            }
        }
        return result;
    }

    public SortDescriptors getComponentSorts(SortDescriptor sort) {
        SortDescriptors result = Descriptors.SortDescriptors();
        for (SelectorDescriptor selector : getSelectors(sort)) {
            result = result.add(selector.paramSort());
        }
        return result;
    }

    /**
     * The most specific sort that all given sorts are sub sorts of, or the fallback.
     */
    public MReturnType getCommonSuperType(SortDescriptors sorts, MType fallback) {
        if (sorts.isEmpty()) return fallback;
        List<SortDescriptor> candidates = new ArrayList<SortDescriptor>();
        candidates.add(sorts.get(0));
        // Only the first sort and its super sorts can qualify, because any common super type must
        // lie above the first sort.
        candidates.addAll(superSortsRecursive(sorts.get(0)));
        List<SortDescriptor> common = new ArrayList<SortDescriptor>();
        for (SortDescriptor candidate : candidates) {
            boolean all = true;
            for (SortDescriptor sort : sorts) all &= isSubSortOf(sort, candidate);
            if (all) common.add(candidate);
        }
        // Example: Plus and Minus are alternatives of BinExpr, which is an alternative of Expr.
        // The common candidates are BinExpr and Expr, and BinExpr is returned as a sub sort of
        // both. If no common candidate lies below all the others, the fallback is returned.
        for (SortDescriptor candidate : common) {
            boolean lowest = true;
            for (SortDescriptor other : common) lowest &= isSubSortOf(candidate, other);
            if (lowest) return Model.MLanrabexType(candidate);
        }
        return fallback;
    }

    public SortDescriptor getElementSort(SortDescriptor sort) {
        // Null for sorts that are no lists or whose element sort was unknown.
        return elements.get(sort);
    }

    public PosSortDescriptor getRootSort(PosSortDescriptor sort) {
        // All position sorts of one structure share the same root.
        return roots.get(sort.struct());
    }

    public PosSortDescriptor getRootSort(PosStructDescriptor struct) {
        return roots.get(struct);
    }

    /**
     * The non-variant sorts reached through alternatives; for positions only those that exist.
     */
    public SortDescriptors getSubSortsRecursiveLeaves(SortDescriptor sort) {
        Set<SortDescriptor> leaves = new LinkedHashSet<SortDescriptor>();
        collectLeaves(sort, leaves, new LinkedHashSet<SortDescriptor>());
        return descriptors(leaves);
    }

    private void collectLeaves(SortDescriptor sort, Set<SortDescriptor> leaves, Set<SortDescriptor> seen) {
        // seen stops cycles among variants, and a variant without a subSorts entry adds no leaves.
        if (!seen.add(sort)) return;
        // isVariant looks through positions, so the subSorts of a variant position are followed;
        // they hold only the alternatives that got positions.
        if (!isVariant(sort)) {
            leaves.add(sort);
            return;
        }
        if (subSorts.containsKey(sort)) {
            for (SortDescriptor sub : subSorts.get(sort)) collectLeaves(sub, leaves, seen);
        }
    }

    /**
     * The direct super sorts, that is the variants the sort is an alternative of.
     */
    public SortDescriptors getSuperSorts(SortDescriptor sort) {
        return descriptors(superSortList(sort));
    }

    public SortDescriptors getSuperSortsRecursive(SortDescriptor sort) {
        return descriptors(superSortsRecursive(sort));
    }

    /**
     * The direct alternatives of a variant.
     */
    public SortDescriptors getSubSorts(SortDescriptor sort) {
        // Sorts that are no variants get an empty set.
        return descriptors(subSorts.containsKey(sort) ? subSorts.get(sort) : new ArrayList<SortDescriptor>());
    }

    private static SortDescriptors descriptors(Collection<SortDescriptor> sorts) {
        return Descriptors.SortDescriptors(sorts.toArray(new SortDescriptor[0]));
    }
}
