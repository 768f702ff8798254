/*
 * Generates construction code for a specification. Instance constructors go straight into each
 * sort's Impl class, while static factory methods and per-struct cache fields are gathered in two
 * lists whenever an interface class is visited. The spec-class overload then makes the spec class
 * extend LanrabexSpecification and adds the gathered fields, a unique method and the factories, so
 * it has to run after every sort class has been visited. Tuple and list factories pass each new
 * Impl to _termcache.put; position sorts are built through a Switch over the wrapped term, and
 * struct roots are kept in a weak cache.
 */
package lanrabex.backends.java;

import java.util.ArrayList;
import java.util.List;

import lanrabex.spec.descriptors.Descriptors;
import lanrabex.spec.descriptors.ListTermSortDescriptor;
import lanrabex.spec.descriptors.PosSortDescriptor;
import lanrabex.spec.descriptors.PosStructDescriptor;
import lanrabex.spec.descriptors.SelectorDescriptor;
import lanrabex.spec.descriptors.SortDescriptor;
import lanrabex.spec.descriptors.SortDescriptors;
import lanrabex.spec.descriptors.TupleTermSortDescriptor;
import lanrabex.spec.model.MAttribute;
import lanrabex.spec.model.MClass;
import lanrabex.spec.model.MCode;
import lanrabex.spec.model.MMethod;
import lanrabex.spec.model.MParameters;
import lanrabex.spec.model.MTypes;
import lanrabex.spec.model.Model;
import lanrabex.spec.model.Strings;

public class ConstructionAspect extends GenerationAspect {

    /**
     * Filled by the sort overloads and read by the spec-class overload; nothing here clears either
     * list, so a second pass with the same instance would add every member again. 128 is only the
     * initial capacity.
     */
    List<MMethod> staticConstructors = new ArrayList<MMethod>(128);
    /**
     * Struct cache fields, added only by the position-sort overload.
     */
    List<MAttribute> staticAttributes = new ArrayList<MAttribute>(128);

    public ConstructionAspect(JavaSortStructure pSortStructure) {
        super(pSortStructure);
    }

    @Override
    protected MClass addAspect(MClass pSortClass, TupleTermSortDescriptor pSort) {
        MClass sortClass = pSortClass;

        // Interface classes contribute only spec-level factories; implementation classes receive
        // the Impl constructor.
        if (isInterface(sortClass)) {
            staticConstructors.add(createStaticConstructor(pSort));
            // The vararg overload is added only when the last selector has a list-term sort,
            // letting callers pass the list's elements directly; a sort without selectors skips
            // it.
            if (!jss.getTupleSelectors(pSort).isEmpty()
                    && jss.isListTerm(jss.getTupleSelectors(pSort).last().paramSort())) {
                staticConstructors.add(createStaticVarargConstructor(pSort));
            }
        } else {
            sortClass = add(sortClass, createConstructor(pSort));
        }

        return sortClass;
    }

    @Override
    protected MClass addAspect(MClass pSortClass, ListTermSortDescriptor pSort) {
        MClass sortClass = pSortClass;

        if (isInterface(sortClass)) {
            staticConstructors.add(createStaticConstructor(pSort));
        } else {
            sortClass = add(sortClass, createConstructor(pSort));
            // List-term Impl classes also get a private no-argument constructor and
            // createInstance, which build an Impl without the vararg constructor.
            sortClass = add(sortClass, createInstancingMethods(pSort));
        }

        return sortClass;
    }

    @Override
    protected MClass addAspect(MClass pSortClass, PosSortDescriptor pSort) {
        MClass sortClass = pSortClass;

        if (isInterface(sortClass)) {
            staticConstructors.add(createStaticConstructor(pSort));
            // Only the position sort whose base sort equals the struct's root sort adds the
            // struct's cache field and its term-only factory, so these are tied to that sort
            // rather than added for every position sort of the struct.
            if (pSort.struct().rootSort().equals(pSort.baseSort())) {
                staticAttributes.add(createCacheAttribute(pSort.struct()));
                staticConstructors.add(createStaticConstructor(pSort.struct()));
            }
        } else {
            sortClass = add(sortClass, createConstructors(pSort));
        }

        return sortClass;
    }

    @Override
    public MClass addAspect(MClass pSpecClass) {
        MClass specClass = pSpecClass;

        // Reads the lists filled by the sort overloads; running this before all sort classes are
        // processed would leave their factories out.
        specClass = addExtend(specClass, Model.MJavaType("LanrabexSpecification", "lanrabex.common.*"));

        specClass = add(specClass, staticAttributes.toArray(new MAttribute[0]));
        specClass = add(specClass, createUniqueMethod());
        specClass = add(specClass, staticConstructors.toArray(new MMethod[0]));

        return specClass;
    }

    private MMethod[] createInstancingMethods(ListTermSortDescriptor pSort) {
        SortDescriptor elementSort = jss.getElementSort(pSort);

        MMethod privateConstructor = Model.MMethod(
                Model.MModifiers(Model.PRIVATE()),
                Model.MTypeVariables(),
                Model.MNone(),
                "Impl",
                Model.MParameters(),
                Model.MTypes(),
                Model.MCode(Model.Strings()));

        // Example for list sort L over E: each element is checked for null, then L.Impl temp = new
        // ...L.Impl(); stores the array in values, passes temp through the spec's unique method
        // and casts the returned term back to L.Impl, so the caller gets whatever _termcache.put
        // returns; isSet then makes set point at that returned instance.
        MMethod createInstance = Model.MMethod(
                Model.MModifiers(Model.PROTECTED()),
                Model.MTypeVariables(),
                Model.MLanrabexType(pSort),
                "createInstance",
                Model.MParameters(
                        Model.MParameter(
                                Model.MArrayType(Model.MLanrabexType(elementSort)),
                                "elements"),
                        Model.MParameter(Model.MJavaType("boolean"), "isSet")
                ),
                Model.MTypes(),
                Model.MCode(Model.Strings(
                        "for(" + jss.getQualifiedJavaName(jss.getElementSort(pSort)) + " element : elements)",
                        "    if(element == null)",
                        "        throw new IllegalArgumentException(\"constructor of sort "
                                + pSort.name() + " invoked with null element\");",
                        "",
                        pSort.name() + ".Impl temp = new " + jss.getQualifiedJavaName(pSort) + ".Impl();",
                        "temp.values = elements;",
                        "temp = (" + pSort.name() + ".Impl) " + jss.getSpecName() + ".unique(temp);",
                        "if(isSet) temp.set = temp;",
                        "",
                        "return temp;")));

        return new MMethod[]{privateConstructor, createInstance};
    }

    private MMethod createConstructor(TupleTermSortDescriptor pSort) {
        // Checks and assignments are built in separate lists so every null check runs before any
        // field is written.
        Strings body = Model.Strings();
        Strings bodyPart = Model.Strings();
        MParameters parameter = Model.MParameters();

        for (SelectorDescriptor selector : jss.getTupleSelectors(pSort)) {

            parameter =
                    parameter.add(Model.MParameter(Model.MLanrabexType(selector.paramSort()), selector.name()));

            body =
                    body.conc(Model.Strings(
                            "if(" + selector.name() + " == null)",
                            "    throw new IllegalArgumentException(\"constructor of sort "
                                    + pSort.name()
                                    + " invoked with null parameter "
                                    + selector.name() + "\");"));

            // Example: selectors a and b give parameters (A a, B b), the check for a then the
            // check for b, a blank line, then this._a = a; and this._b = b;.
            bodyPart =
                    bodyPart.appBack("this._" + selector.name() + " = " + selector.name() + ";");
        }

        body = body.appBack("").conc(bodyPart);

        // The component sorts are passed as the code's type list, the same slot the position
        // factories fill with their neededTypes.
        return Model.MMethod(
                Model.MModifiers(),
                Model.MTypeVariables(),
                Model.MNone(),
                "Impl",
                parameter,
                Model.MTypes(),
                Model.MCode(body,
                        Model.MTypes().conc(Model.MTypes(toMTypeArray(jss.getComponentSorts(pSort))))));
    }

    private MMethod createConstructor(ListTermSortDescriptor pSort) {
        // super(elements) must be the first statement of a Java constructor, so the null checks on
        // the elements run only after the superclass constructor has received them.
        return Model.MMethod(Model.MModifiers(),
                Model.MTypeVariables(),
                Model.MNone(),
                "Impl",
                Model.MParameters(
                        Model.MParameter(
                                Model.MVararg(Model.MLanrabexType(jss.getElementSort(pSort))),
                                "elements")),
                Model.MTypes(),
                Model.MCode(Model.Strings(
                        "super(elements);",
                        "",
                        "for(" + jss.getQualifiedJavaName(jss.getElementSort(pSort)) + " element : elements)",
                        "    if(element == null)",
                        "        throw new IllegalArgumentException(\"constructor of sort " + pSort.name() + " invoked with null element\");")));
    }

    private MMethod[] createConstructors(PosSortDescriptor pSort) {
        // The three-argument constructor is the one the position factories call with parent, term
        // and pos; parent is typed LanrabexNodePos over the root position sort and a wildcard.
        MMethod constructor = Model.MMethod(Model.MModifiers(),
                Model.MTypeVariables(),
                Model.MNone(),
                "Impl",
                Model.MParameters(
                        Model.MParameter(Model.MGenericTypeApp(Model.MJavaType("LanrabexNodePos",
                                        Model.Strings("lanrabex.common.*")),
                                        Model.MTypeOrWildcards(
                                                Model.MLanrabexType(jss.getRootSort(pSort)),
                                                Model.MJavaType("?"))),
                                "parent"),
                        Model.MParameter(Model.MLanrabexType(pSort.baseSort()), "term"),
                        Model.MParameter(Model.MJavaType("int"), "pos")),
                Model.MTypes(),
                Model.MCode(Model.Strings("super(parent, term, pos);")));

        // The term-only constructor is what the struct-level factory calls as new X.Impl(term) for
        // the root sort and its leaves.
        MMethod rootConstructor = Model.MMethod(Model.MModifiers(),
                Model.MTypeVariables(),
                Model.MNone(),
                "Impl",
                Model.MParameters(Model.MParameter(Model.MLanrabexType(pSort.baseSort()), "term")),
                Model.MTypes(),
                Model.MCode(Model.Strings("super(term);")));

        // Only subsorts of the root position sort receive the term-only constructor, matching the
        // sorts the struct-level factory instantiates.
        return jss.isSubSortOf(pSort, jss.getRootSort(pSort)) ?
                new MMethod[]{constructor, rootConstructor}
                : new MMethod[]{constructor};
    }

    private MMethod createUniqueMethod() {
        // createInstance uses unique to pass list terms through the same _termcache.put call the
        // public factories use.
        return Model.MMethod(
                Model.MModifiers(Model.STATIC(), Model.FINAL()),
                Model.MTypeVariables(),
                Model.MJavaType("LanrabexTerm", Model.Strings("lanrabex.common.*")),
                "unique",
                Model.MParameters(Model.MParameter(
                        Model.MJavaType("LanrabexTerm", Model.Strings("lanrabex.common.*")),
                        "term")),
                Model.MTypes(),
                Model.MCode(Model.Strings("return _termcache.put(term);")));
    }

    private MMethod createStaticConstructor(ListTermSortDescriptor pSort) {
        // Example: list sort L over E yields public static final L L(E... elements) returning
        // _termcache.put(new ...L.Impl(elements)).
        return Model.MMethod(
                Model.MModifiers(Model.PUBLIC(), Model.STATIC(), Model.FINAL()),
                Model.MTypeVariables(),
                Model.MLanrabexType(pSort),
                pSort.name(),
                Model.MParameters(
                        Model.MParameter(
                                Model.MVararg(Model.MLanrabexType(jss.getElementSort(pSort))),
                                "elements")),
                Model.MTypes(),
                Model.MCode(Model.Strings(
                        "return _termcache.put(new " + jss.getQualifiedJavaName(pSort) + ".Impl(elements));")));
    }

    private MMethod createStaticConstructor(TupleTermSortDescriptor pSort) {
        MParameters parameters = Model.MParameters();
        String paramLine = "";

        // first keeps the comma away from the first name: selectors x and y give paramLine x, y
        // and body return _termcache.put(new ...T.Impl(x, y));, and no selectors give Impl().
        boolean first = true;
        for (SelectorDescriptor selector : jss.getTupleSelectors(pSort)) {
            parameters =
                    parameters.add(Model.MParameter(Model.MLanrabexType(selector.paramSort()), selector.name()));

            if (first)
                first = false;
            else
                paramLine += ", ";

            paramLine += selector.name();
        }

        Strings body = Model.Strings(
                "return _termcache.put(new " + jss.getQualifiedJavaName(pSort) + ".Impl(" + paramLine + "));");

        return Model.MMethod(
                Model.MModifiers(Model.PUBLIC(), Model.STATIC(), Model.FINAL()),
                Model.MTypeVariables(),
                Model.MLanrabexType(pSort),
                pSort.name(),
                parameters,
                Model.MTypes(),
                Model.MCode(body));
    }

    private MMethod createStaticVarargConstructor(TupleTermSortDescriptor pSort) {
        SelectorDescriptor listSelector = jss.getTupleSelectors(pSort).last();
        // Repeats the caller's check so a direct call with a non-list last selector fails here
        // instead of at the cast below.
        if (!jss.isListTerm(listSelector.paramSort())) {
            throw new IllegalStateException("SpecificationClassGenerator.createStaticVarargConstructor reached an illegal state");
        }
        SortDescriptor elementSort = jss.getElementSort((ListTermSortDescriptor) listSelector.paramSort());

        MParameters parameters = Model.MParameters();
        String paramLine = "";

        boolean first = true;
        // Example: selectors a and items, items having list sort Items over E, give parameters (A
        // a, E... items), a first line ...Items _list = Spec.Items(items); built with the list
        // factory, and paramLine a, _list for the Impl call.
        for (SelectorDescriptor selector : jss.getTupleSelectors(pSort)) {
            if (selector.equals(listSelector))
                parameters = parameters.add(Model.MParameter(Model.MVararg(Model.MLanrabexType(elementSort)), selector.name()));
            else
                parameters = parameters.add(Model.MParameter(Model.MLanrabexType(selector.paramSort()), selector.name()));

            if (first)
                first = false;
            else
                paramLine += ", ";

            if (selector.equals(listSelector))
                paramLine += "_list";
            else
                paramLine += selector.name();
        }

        Strings body = Model.Strings(
                jss.getQualifiedJavaName(listSelector.paramSort())
                        + " _list = "
                        + jss.getQualifiedSpecName(listSelector.paramSort())
                        + "."
                        + listSelector.paramSort().name()
                        + "(" + listSelector.name() + ");",
                "return _termcache.put(new " + jss.getQualifiedJavaName(pSort) + ".Impl(" + paramLine + "));");

        return Model.MMethod(
                Model.MModifiers(Model.PUBLIC(), Model.STATIC(), Model.FINAL()),
                Model.MTypeVariables(),
                Model.MLanrabexType(pSort),
                pSort.name(),
                parameters,
                Model.MTypes(),
                Model.MCode(body));
    }

    private MMethod createStaticConstructor(PosSortDescriptor pSort) {
        MCode body;

        // Variant position sorts dispatch on the wrapped term's case through an anonymous Switch
        // subclass, because the Impl to create depends on which case the term is.
        if (jss.isVariant(pSort)) {

            String switchObject =   "new " + jss.getQualifiedJavaName(pSort.baseSort())
                    + ".Switch<" + jss.getQualifiedJavaName(pSort) + ", RuntimeException>() { ";
            MTypes neededTypes = Model.MTypes();
            SortDescriptors casesDone = Descriptors.SortDescriptors();

            // Every leaf below pSort must be a position sort; its base sort is recorded in
            // casesDone so the next loop can find base cases without a position counterpart.
            for (SortDescriptor caseSort : jss.getSubSortsRecursiveLeaves(pSort)) {
                if (!jss.isPosition(caseSort)) {
                    throw new IllegalStateException("SpecificationClassGenerator.createStaticConstructor reached an illegal state");
                }

                casesDone = casesDone.add(((PosSortDescriptor) caseSort).baseSort());

                // Example: a leaf position sort over base sort C adds public final P CaseC(...C
                // term) { return new ...Leaf.Impl(parent, term, pos); }, and the leaf is recorded
                // as a needed type.
                switchObject +=     "public final "
                        + jss.getQualifiedJavaName(pSort)
                        + " Case"
                        + ((PosSortDescriptor) caseSort).baseSort().name()
                        + "(" + jss.getQualifiedJavaName(((PosSortDescriptor) caseSort).baseSort()) + " term)"
                        + " { return new " + jss.getQualifiedJavaName(caseSort) + ".Impl(parent, term, pos); } ";

                neededTypes = neededTypes.add(Model.MLanrabexType(caseSort));
            }

            // Example: if the base sort's leaves are B1, B2 and B3 but only B1 and B2 are covered,
            // CaseB3 throws IllegalArgumentException, so the Switch still has a method for every
            // case.
            for (SortDescriptor caseSort : jss.getSubSortsRecursiveLeaves(pSort.baseSort()).setWithout(casesDone)) {
                switchObject +=     "public final "
                        + jss.getQualifiedJavaName(pSort)
                        + " Case"
                        + caseSort.name()
                        + "(" + jss.getQualifiedJavaName(caseSort) + " term)"
                        + " { throw new IllegalArgumentException(\"given term of variant sort has no corresponding position sort\"); } ";
            }

            switchObject += "}";

            // The whole anonymous class is one generated line passed to term.Switch, whose result
            // the factory returns.
            body =
                    Model.MCode(
                            Model.Strings(
                                    "return term.Switch(" + switchObject + ");"),
                            neededTypes);

        } else {
            body = Model.MCode(
                    Model.Strings("return new " + jss.getQualifiedJavaName(pSort)
                            + ".Impl(parent, term, pos);"),
                    Model.MTypes(Model.MLanrabexType(pSort)));
        }

        // Unlike the other factories this one has no PUBLIC modifier; the parameters are final so
        // the anonymous Switch class in the variant body may read parent and pos.
        return Model.MMethod(
                Model.MModifiers(Model.STATIC(), Model.FINAL()),
                Model.MTypeVariables(),
                Model.MLanrabexType(pSort),
                pSort.name(),
                Model.MParameters(
                        Model.MParameter(
                                Model.MFinal(Model.MGenericTypeApp(
                                        Model.MJavaType("LanrabexNodePos", Model.Strings("lanrabex.common.*")),
                                        Model.MTypeOrWildcards(
                                                Model.MLanrabexType(jss.getRootSort(pSort)),
                                                Model.MJavaType("?")))),
                                "parent"),
                        Model.MParameter(Model.MFinal(Model.MLanrabexType(pSort.baseSort())), "term"),
                        Model.MParameter(Model.MFinal(Model.MJavaType("int")), "pos")),
                Model.MTypes(),
                body);
    }

    private MAttribute createCacheAttribute(PosStructDescriptor pStruct) {
        // Keys are held weakly by WeakHashMap and values are WeakReference objects, so neither the
        // term nor its position wrapper is kept alive by the cache and entries can vanish after
        // garbage collection; the field name is _ plus the struct suffix plus cache.
        return Model.MAttribute(
                Model.MModifiers(Model.PRIVATE(), Model.STATIC(), Model.FINAL()),
                Model.MGenericTypeApp(Model.MJavaType("WeakHashMap", Model.Strings("java.util.*")),
                        Model.MTypeOrWildcards(
                                Model.MLanrabexType(pStruct.rootSort()),
                                Model.MGenericTypeApp(Model.MJavaType("WeakReference", Model.Strings("java.lang.ref.*")),
                                        Model.MTypeOrWildcards(Model.MLanrabexType(jss.getRootSort(pStruct)))))),
                "_" + pStruct.suffix() + "cache",
                Model.MCodeFragment(
                        "new WeakHashMap<"
                                + jss.getQualifiedJavaName(pStruct.rootSort())
                                + ", WeakReference<"
                                + jss.getQualifiedJavaName(jss.getRootSort(pStruct))
                                + ">>()",
                        Model.MTypes(Model.MJavaType("WeakHashMap", Model.Strings("java.util.*")),
                                Model.MLanrabexType(pStruct.rootSort()),
                                Model.MGenericTypeApp(Model.MJavaType("WeakReference", Model.Strings("java.lang.ref.*")),
                                        Model.MTypeOrWildcards(Model.MLanrabexType(jss.getRootSort(pStruct)))))));
    }

    private MMethod createStaticConstructor(PosStructDescriptor pStruct) {
        // sort is the root position sort, while pStruct.rootSort() is the term sort used as cache
        // key; the parameter takes sort's base sort.
        PosSortDescriptor sort = jss.getRootSort(pStruct);
        MCode body;

        // For a variant root, the Switch below maps each leaf's base case to new Leaf.Impl(term),
        // the term-only constructor.
        if (jss.isVariant(pStruct.rootSort())) {
            String switchObject = "new " + jss.getQualifiedJavaName(pStruct.rootSort())
                    + ".Switch<" + jss.getQualifiedJavaName(jss.getRootSort(pStruct)) + ", RuntimeException>() { ";
            MTypes neededTypes = Model.MTypes();

            for (SortDescriptor caseSort : jss.getSubSortsRecursiveLeaves(sort)) {
                if (!jss.isPosition(caseSort)) {
                    throw new IllegalStateException("SpecificationClassGenerator.createStaticConstructor reached an illegal state");
                }
                PosSortDescriptor casePosSort = (PosSortDescriptor) caseSort;

                switchObject += "public final "
                        + jss.getQualifiedJavaName(sort)
                        + " Case"
                        + casePosSort.baseSort().name()
                        + "(" + jss.getQualifiedJavaName(casePosSort.baseSort()) + " term)"
                        + " { return new " + jss.getQualifiedJavaName(caseSort) + ".Impl(term); } ";

                neededTypes = neededTypes.add(Model.MLanrabexType(caseSort));
            }

            switchObject += "}";

            // Example with suffix Pos and root position sort R: the body reads
            // _Poscache.get(term), dereferences the WeakReference and returns a still-live
            // wrapper; otherwise it builds one, stores a fresh WeakReference under term and
            // returns it, so the same term gives the same R while it stays reachable.
            body =
                    Model.MCode(
                            Model.Strings(
                                    "WeakReference<" + jss.getQualifiedJavaName(sort) + "> _cached = _" + pStruct.suffix() + "cache.get(term);",
                                    jss.getQualifiedJavaName(sort) + " _temp = null;",
                                    "if(_cached != null) _temp = _cached.get();",
                                    "if(_temp != null) return _temp;",
                                    "_temp = term.Switch(" + switchObject + ");",
                                    "_" + pStruct.suffix() + "cache.put(term, new WeakReference<" + jss.getQualifiedJavaName(sort) + ">(_temp));",
                                    "return _temp;")
                    );
        } else {
            body =
                    Model.MCode(
                            Model.Strings(
                                    "WeakReference<" + jss.getQualifiedJavaName(sort) + "> _cached = _" + pStruct.suffix() + "cache.get(term);",
                                    jss.getQualifiedJavaName(sort) + " _temp = null;",
                                    "if(_cached != null) _temp = _cached.get();",
                                    "if(_temp != null) return _temp;",
                                    "_temp = new " + jss.getQualifiedJavaName(sort) + ".Impl(term);",
                                    "_" + pStruct.suffix() + "cache.put(term, new WeakReference<" + jss.getQualifiedJavaName(sort) + ">(_temp));",
                                    "return _temp;"),
                            Model.MTypes(Model.MLanrabexType(sort)));
        }

        // The factory is public, takes only the term and carries the root position sort's own
        // name.
        return Model.MMethod(
                Model.MModifiers(Model.PUBLIC(), Model.STATIC(), Model.FINAL()),
                Model.MTypeVariables(),
                Model.MLanrabexType(sort),
                sort.name(),
                Model.MParameters(Model.MParameter(Model.MLanrabexType(sort.baseSort()), "term")),
                Model.MTypes(),
                body);
    }

}
