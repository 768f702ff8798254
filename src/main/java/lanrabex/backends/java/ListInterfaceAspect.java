/*
 * Adds list operations to generated Java classes for list sorts, and for position sorts whose base
 * is a list sort. Each addAspect call takes a class model and returns it with extra methods: an
 * element-array factory, and overrides that narrow the return type of list operations to the
 * sort's own class. For position sorts it also adds a nested ListImpl class and a toList method
 * that builds one. All generated bodies are source text, with element and sort names looked up
 * through the JavaSortStructure held as jss. The createBetterTypedMethods overload is chosen by
 * the static descriptor type: list sorts get casts of super calls, while position sorts get calls
 * on _term passed through replace.
 */
package lanrabex.backends.java;

import static lanrabex.spec.model.Model.*;

import java.util.ArrayList;
import java.util.List;

import lanrabex.spec.descriptors.ListTermSortDescriptor;
import lanrabex.spec.descriptors.PosSortDescriptor;
import lanrabex.spec.descriptors.SortDescriptor;
import lanrabex.spec.model.MClass;
import lanrabex.spec.model.MMethod;

/**
 * Has no fields of its own, so every sort and name lookup goes through the jss handed to the
 * superclass.
 */
public class ListInterfaceAspect extends GenerationAspect {
    public ListInterfaceAspect(JavaSortStructure jss) {
        super(jss);
    }

    /**
     * For a list sort it adds the array factory first, then the 18 typed overrides of list
     * operations.
     */
    @Override
    protected MClass addAspect(MClass sortClass, ListTermSortDescriptor sort) {
        // Java does not allow protected methods in an interface, so the protected createArray is
        // added only when the generated type is a class.
        if (!isInterface(sortClass))
            sortClass = add(sortClass, createArrayMethod(sort));
        // Unlike createArray, these public methods are added whether or not the type is an
        // interface.
        sortClass = add(sortClass, createBetterTypedMethods(sort));
        return sortClass;
    }

    /**
     * For a position sort it runs the same two steps as a list sort, then adds the nested ListImpl
     * class and toList.
     */
    @Override
    protected MClass addAspect(MClass sortClass, PosSortDescriptor sort, ListTermSortDescriptor baseSort) {
        if (!isInterface(sortClass))
            sortClass = add(sortClass, createArrayMethod(sort));
        sortClass = add(sortClass, createBetterTypedMethods(sort));
        // The generated body of toList constructs this nested ListImpl, so the two are added
        // together.
        sortClass = add(sortClass, createListImpl(sort));
        sortClass = add(sortClass, createToListMethod(sort));
        return sortClass;
    }

    /**
     * Builds protected E[] createArray(int size), where E is the element sort's Java type. For an
     * element sort whose qualified name is a.B, the body is "return new a.B[size];". It is also
     * reused to give ListImpl the same factory.
     */
    private MMethod createArrayMethod(SortDescriptor sort) {
        SortDescriptor elementSort = jss.getElementSort(sort);
        return MMethod(MModifiers(PROTECTED()), MTypeVariables(), MArrayType(MLanrabexType(elementSort)), "createArray",
                MParameters(MParameter(MJavaType("int"), "size")), MTypes(),
                MCode(Strings("return new " + jss.getQualifiedJavaName(elementSort) + "[size];"),
                        MTypes(MLanrabexType(elementSort))));
    }

    /**
     * For a position sort it builds 14 public methods, each returning this sort's type. Each body
     * forwards to the same operation on _term and passes the result to replace, so the list work
     * happens on the wrapped term and the answer comes back as this sort.
     */
    private MMethod[] createBetterTypedMethods(PosSortDescriptor sort) {
        // The element sort of a position list sort must itself be a PosSortDescriptor; if jss
        // returns any other descriptor, this cast throws ClassCastException.
        PosSortDescriptor elementSort = (PosSortDescriptor) jss.getElementSort(sort);
        List<MMethod> methods = new ArrayList<>();

        // For add, remove, appBack, appFront, setAdd and setRemove, the single parameter uses the
        // base sort of the element sort, not the element sort itself.
        methods.add(MMethod(MModifiers(PUBLIC()), MTypeVariables(), MLanrabexType(sort), "add",
                MParameters(MParameter(MLanrabexType(elementSort.baseSort()), "element")), MTypes(),
                MCode(Strings("return replace(_term.add(element));"))));
        // The parameter is LanrabexList<? extends Base>, so a list of any subtype of the base
        // sort's type is accepted, with lanrabex.common.* given as its import. removeAll, conc,
        // setUnion, setWithout and setIntersection take the same shape.
        methods.add(MMethod(MModifiers(PUBLIC()), MTypeVariables(), MLanrabexType(sort), "addAll",
                MParameters(MParameter(MGenericTypeApp(MJavaType("LanrabexList", Strings("lanrabex.common.*")),
                        MTypeOrWildcards(MWildcardUB(MLanrabexType(elementSort.baseSort())))), "list")),
                MTypes(), MCode(Strings("return replace(_term.addAll(list));"))));
        methods.add(MMethod(MModifiers(PUBLIC()), MTypeVariables(), MLanrabexType(sort), "remove",
                MParameters(MParameter(MLanrabexType(elementSort.baseSort()), "element")), MTypes(),
                MCode(Strings("return replace(_term.remove(element));"))));
        methods.add(MMethod(MModifiers(PUBLIC()), MTypeVariables(), MLanrabexType(sort), "removeAll",
                MParameters(MParameter(MGenericTypeApp(MJavaType("LanrabexList", Strings("lanrabex.common.*")),
                        MTypeOrWildcards(MWildcardUB(MLanrabexType(elementSort.baseSort())))), "list")),
                MTypes(), MCode(Strings("return replace(_term.removeAll(list));"))));
        methods.add(MMethod(MModifiers(PUBLIC()), MTypeVariables(), MLanrabexType(sort), "appBack",
                MParameters(MParameter(MLanrabexType(elementSort.baseSort()), "element")), MTypes(),
                MCode(Strings("return replace(_term.appBack(element));"))));
        methods.add(MMethod(MModifiers(PUBLIC()), MTypeVariables(), MLanrabexType(sort), "appFront",
                MParameters(MParameter(MLanrabexType(elementSort.baseSort()), "element")), MTypes(),
                MCode(Strings("return replace(_term.appFront(element));"))));
        methods.add(MMethod(MModifiers(PUBLIC()), MTypeVariables(), MLanrabexType(sort), "conc",
                MParameters(MParameter(MGenericTypeApp(MJavaType("LanrabexList", Strings("lanrabex.common.*")),
                        MTypeOrWildcards(MWildcardUB(MLanrabexType(elementSort.baseSort())))), "list")),
                MTypes(), MCode(Strings("return replace(_term.conc(list));"))));
        // reverse and toSet take no arguments and follow the same pattern: forward to _term, then
        // pass the result to replace.
        methods.add(MMethod(MModifiers(PUBLIC()), MTypeVariables(), MLanrabexType(sort), "reverse", MParameters(),
                MTypes(), MCode(Strings("return replace(_term.reverse());"))));
        methods.add(MMethod(MModifiers(PUBLIC()), MTypeVariables(), MLanrabexType(sort), "toSet", MParameters(),
                MTypes(), MCode(Strings("return replace(_term.toSet());"))));
        methods.add(MMethod(MModifiers(PUBLIC()), MTypeVariables(), MLanrabexType(sort), "setAdd",
                MParameters(MParameter(MLanrabexType(elementSort.baseSort()), "element")), MTypes(),
                MCode(Strings("return replace(_term.setAdd(element));"))));
        methods.add(MMethod(MModifiers(PUBLIC()), MTypeVariables(), MLanrabexType(sort), "setRemove",
                MParameters(MParameter(MLanrabexType(elementSort.baseSort()), "element")), MTypes(),
                MCode(Strings("return replace(_term.setRemove(element));"))));
        methods.add(MMethod(MModifiers(PUBLIC()), MTypeVariables(), MLanrabexType(sort), "setUnion",
                MParameters(MParameter(MGenericTypeApp(MJavaType("LanrabexList", Strings("lanrabex.common.*")),
                        MTypeOrWildcards(MWildcardUB(MLanrabexType(elementSort.baseSort())))), "list")),
                MTypes(), MCode(Strings("return replace(_term.setUnion(list));"))));
        methods.add(MMethod(MModifiers(PUBLIC()), MTypeVariables(), MLanrabexType(sort), "setWithout",
                MParameters(MParameter(MGenericTypeApp(MJavaType("LanrabexList", Strings("lanrabex.common.*")),
                        MTypeOrWildcards(MWildcardUB(MLanrabexType(elementSort.baseSort())))), "list")),
                MTypes(), MCode(Strings("return replace(_term.setWithout(list));"))));
        methods.add(MMethod(MModifiers(PUBLIC()), MTypeVariables(), MLanrabexType(sort), "setIntersection",
                MParameters(MParameter(MGenericTypeApp(MJavaType("LanrabexList", Strings("lanrabex.common.*")),
                        MTypeOrWildcards(MWildcardUB(MLanrabexType(elementSort.baseSort())))), "list")),
                MTypes(), MCode(Strings("return replace(_term.setIntersection(list));"))));

        return methods.toArray(new MMethod[0]);
    }

    /**
     * For a list sort it builds 18 public overrides. Each calls the inherited operation through
     * super and casts the result to the sort's qualified Java class, so callers see the concrete
     * type. For a sort named a.L, the add body is "return (a.L) super.add(element);". If the
     * inherited call returns an object of another class at runtime, the cast throws
     * ClassCastException.
     */
    private MMethod[] createBetterTypedMethods(ListTermSortDescriptor sort) {
        // Unlike the position variant, the element sort is used directly, with no cast and no
        // baseSort().
        SortDescriptor elementSort = jss.getElementSort(sort);
        List<MMethod> methods = new ArrayList<>();

        methods.add(MMethod(MModifiers(PUBLIC()), MTypeVariables(), MLanrabexType(sort), "add",
                MParameters(MParameter(MLanrabexType(elementSort), "element")), MTypes(), MCode(
                        Strings("return (" + jss.getQualifiedJavaName(sort) + ") super.add(element);"))));
        methods.add(MMethod(MModifiers(PUBLIC()), MTypeVariables(), MLanrabexType(sort), "addAll",
                MParameters(MParameter(
                        MGenericTypeApp(MJavaType("LanrabexList"), MTypeOrWildcards(MWildcardUB(MLanrabexType(elementSort)))),
                        "list")), MTypes(),
                MCode(Strings("return (" + jss.getQualifiedJavaName(sort) + ") super.addAll(list);"))));
        methods.add(MMethod(MModifiers(PUBLIC()), MTypeVariables(), MLanrabexType(sort), "remove",
                MParameters(MParameter(MLanrabexType(elementSort), "element")), MTypes(),
                MCode(Strings("return (" + jss.getQualifiedJavaName(sort) + ") super.remove(element);"))));
        methods.add(MMethod(MModifiers(PUBLIC()), MTypeVariables(), MLanrabexType(sort), "removeAll",
                MParameters(MParameter(
                        MGenericTypeApp(MJavaType("LanrabexList"), MTypeOrWildcards(MWildcardUB(MLanrabexType(elementSort)))),
                        "list")), MTypes(),
                MCode(Strings("return (" + jss.getQualifiedJavaName(sort) + ") super.removeAll(list);"))));
        methods.add(MMethod(MModifiers(PUBLIC()), MTypeVariables(), MLanrabexType(sort), "appBack",
                MParameters(MParameter(MLanrabexType(elementSort), "element")), MTypes(), MCode(
                        Strings("return (" + jss.getQualifiedJavaName(sort) + ") super.appBack(element);"))));
        methods.add(MMethod(MModifiers(PUBLIC()), MTypeVariables(), MLanrabexType(sort), "appFront",
                MParameters(MParameter(MLanrabexType(elementSort), "element")), MTypes(), MCode(
                        Strings("return (" + jss.getQualifiedJavaName(sort) + ") super.appFront(element);"))));
        methods.add(MMethod(MModifiers(PUBLIC()), MTypeVariables(), MLanrabexType(sort), "conc",
                MParameters(MParameter(
                        MGenericTypeApp(MJavaType("LanrabexList"), MTypeOrWildcards(MWildcardUB(MLanrabexType(elementSort)))),
                        "list")), MTypes(),
                MCode(Strings("return (" + jss.getQualifiedJavaName(sort) + ") super.conc(list);"))));
        // front, back and reverse take no arguments. sublist passes its two int arguments to super
        // unchanged.
        methods.add(MMethod(MModifiers(PUBLIC()), MTypeVariables(), MLanrabexType(sort), "front", MParameters(),
                MTypes(), MCode(Strings("return (" + jss.getQualifiedJavaName(sort) + ") super.front();"))));
        methods.add(MMethod(MModifiers(PUBLIC()), MTypeVariables(), MLanrabexType(sort), "back", MParameters(), MTypes(),
                MCode(Strings("return (" + jss.getQualifiedJavaName(sort) + ") super.back();"))));
        methods.add(MMethod(MModifiers(PUBLIC()), MTypeVariables(), MLanrabexType(sort), "reverse", MParameters(),
                MTypes(), MCode(Strings("return (" + jss.getQualifiedJavaName(sort) + ") super.reverse();"))));
        methods.add(MMethod(MModifiers(PUBLIC()), MTypeVariables(), MLanrabexType(sort), "sublist",
                MParameters(MParameter(MJavaType("int"), "from"), MParameter(MJavaType("int"), "to")), MTypes(),
                MCode(Strings("return (" + jss.getQualifiedJavaName(sort) + ") super.sublist(from, to);"))));
        // replace is the only override whose element parameter is typed Object rather than the
        // element sort.
        methods.add(MMethod(MModifiers(PUBLIC()), MTypeVariables(), MLanrabexType(sort), "replace",
                MParameters(MParameter(MJavaType("int"), "ith"), MParameter(MJavaType("Object"), "element")), MTypes(),
                MCode(Strings("return (" + jss.getQualifiedJavaName(sort) + ") super.replace(ith, element);"))));
        methods.add(MMethod(MModifiers(PUBLIC()), MTypeVariables(), MLanrabexType(sort), "toSet", MParameters(),
                MTypes(), MCode(Strings("return (" + jss.getQualifiedJavaName(sort) + ") super.toSet();"))));
        methods.add(MMethod(MModifiers(PUBLIC()), MTypeVariables(), MLanrabexType(sort), "setAdd",
                MParameters(MParameter(MLanrabexType(elementSort), "element")), MTypes(), MCode(
                        Strings("return (" + jss.getQualifiedJavaName(sort) + ") super.setAdd(element);"))));
        methods.add(MMethod(MModifiers(PUBLIC()), MTypeVariables(), MLanrabexType(sort), "setRemove",
                MParameters(MParameter(MLanrabexType(elementSort), "element")), MTypes(), MCode(
                        Strings("return (" + jss.getQualifiedJavaName(sort) + ") super.setRemove(element);"))));
        methods.add(MMethod(MModifiers(PUBLIC()), MTypeVariables(), MLanrabexType(sort), "setUnion",
                MParameters(MParameter(
                        MGenericTypeApp(MJavaType("LanrabexList"), MTypeOrWildcards(MWildcardUB(MLanrabexType(elementSort)))),
                        "list")), MTypes(),
                MCode(Strings("return (" + jss.getQualifiedJavaName(sort) + ") super.setUnion(list);"))));
        methods.add(MMethod(MModifiers(PUBLIC()), MTypeVariables(), MLanrabexType(sort), "setIntersection",
                MParameters(MParameter(
                        MGenericTypeApp(MJavaType("LanrabexList"), MTypeOrWildcards(MWildcardUB(MLanrabexType(elementSort)))),
                        "list")), MTypes(),
                MCode(Strings("return (" + jss.getQualifiedJavaName(sort) + ") super.setIntersection(list);"))));
        methods.add(MMethod(MModifiers(PUBLIC()), MTypeVariables(), MLanrabexType(sort), "setWithout",
                MParameters(MParameter(
                        MGenericTypeApp(MJavaType("LanrabexList"), MTypeOrWildcards(MWildcardUB(MLanrabexType(elementSort)))),
                        "list")), MTypes(),
                MCode(Strings("return (" + jss.getQualifiedJavaName(sort) + ") super.setWithout(list);"))));

        return methods.toArray(new MMethod[0]);
    }

    /**
     * Builds the model of a static nested class ListImpl, which implements LanrabexList over the
     * element position sort and extends LanrabexListImpl. Both its varargs constructor and
     * createInstance reject null entries with an IllegalArgumentException that names the element
     * sort.
     */
    private MClass createListImpl(PosSortDescriptor sort) {
        PosSortDescriptor elementSort = (PosSortDescriptor) jss.getElementSort(sort);
        // Starts as an empty static class. Later steps add the supertypes and members, and each
        // step's result is what the next one builds on.
        MClass impl = MClass(MModifiers(STATIC()), CLASS(), MJavaType("ListImpl"), MTypes(), MTypes(), MAttributes(),
                MMethods());
        impl = addImplement(impl, MGenericTypeApp(MJavaType("LanrabexList", Strings("lanrabex.common.*")),
                MTypeOrWildcards(MLanrabexType(elementSort))));
        impl = addExtend(impl, MGenericTypeApp(MJavaType("LanrabexListImpl", Strings("lanrabex.common.*")),
                MTypeOrWildcards(MLanrabexType(elementSort))));
        // This varargs constructor is package-private. super receives the elements before the null
        // scan, so a null entry throws only after the superclass constructor has run.
        impl = add(impl, MMethod(MModifiers(), MTypeVariables(), MNone(), "ListImpl",
                MParameters(MParameter(MVararg(MLanrabexType(elementSort)), "elements")), MTypes(), MCode(Strings("super(elements);",
                        "",
                        "for(" + jss.getQualifiedJavaName(jss.getElementSort(sort)) + " element : elements)",
                        "    if(element == null)",
                        "        throw new IllegalArgumentException(\"constructor of lanrabex list for position sort "
                                + elementSort.name() + " invoked with null element\");"))));
        // This private empty constructor is used by createInstance, which sets values directly
        // instead of passing elements through super.
        impl = add(impl, MMethod(MModifiers(PRIVATE()), MTypeVariables(), MNone(), "ListImpl", MParameters(),
                MTypes(), MCode(Strings())));
        // This is the generated factory. After the null scan it stores the given array in a new
        // ListImpl without copying it. temp is then replaced by the result of the spec class's
        // unique(temp), and when isSet is true it is that returned instance that records itself in
        // its set field.
        impl = add(impl, MMethod(MModifiers(PROTECTED()), MTypeVariables(),
                MGenericTypeApp(MJavaType("LanrabexList", Strings("lanrabex.common.*")), MTypeOrWildcards(MLanrabexType(elementSort))),
                "createInstance",
                MParameters(MParameter(MArrayType(MLanrabexType(elementSort)), "elements"),
                        MParameter(MJavaType("boolean"), "isSet")),
                MTypes(), MCode(Strings("for(" + jss.getQualifiedJavaName(jss.getElementSort(sort)) + " element : elements)",
                        "    if(element == null)",
                        "        throw new IllegalArgumentException(\"constructor of lanrabex list for position sort "
                                + elementSort.name() + " invoked with null element\");",
                        "",
                        "ListImpl temp = new ListImpl();",
                        "temp.values = elements;",
                        "temp = (ListImpl) " + jss.getSpecName() + ".unique(temp);",
                        "if(isSet) temp.set = temp;",
                        "",
                        "return temp;"))));
        // Gives ListImpl the same createArray as the outer class, built from the same position
        // sort.
        impl = add(impl, createArrayMethod(sort));
        // The output has the form "LanrabexList( a, b )". The first flag keeps a separator from
        // appearing before the first element, so an empty list prints "LanrabexList(  )". Each
        // element writes itself through its own toString(Appendable).
        impl = add(impl,
                MMethod(MModifiers(PUBLIC()), MTypeVariables(), MJavaType("Appendable"), "toString",
                        MParameters(MParameter(MJavaType("Appendable"), "builder")), MTypes(MJavaType("IOException", "java.io.IOException")),
                        MCode(Strings("boolean first = true;",
                                "",
                                "builder.append(\"LanrabexList( \");",
                                "for(" + jss.getQualifiedJavaName(elementSort) + " element : values) {",
                                "    if(first) first = false;",
                                "    else builder.append(\", \");",
                                "    element.toString(builder);",
                                "}",
                                "builder.append(\" )\");",
                                "",
                                "return builder;"))));
        // A ListImpl has no Java-code form, so calling toJavaCode on it always throws
        // UnsupportedOperationException.
        impl = add(impl, MMethod(MModifiers(PUBLIC()), MTypeVariables(), MJavaType("Appendable"), "toJavaCode",
                MParameters(MParameter(MJavaType("Appendable"), "builder")), MTypes(MJavaType("IOException", "java.io.IOException")),
                MCode(Strings("throw new UnsupportedOperationException(\"toJavaCode invoked on an anonymous list of positions, you do not want to do that\");"))));
        // sortName is final and fixed to "<anonymous>". specName is also final, with the position
        // sort's spec name written into the body at generation time.
        impl = add(impl, MMethod(MModifiers(PUBLIC(), FINAL()), MTypeVariables(), MJavaType("String"), "sortName",
                MParameters(), MTypes(), MCode(Strings("return \"<anonymous>\";"))));
        impl = add(impl, MMethod(MModifiers(PUBLIC(), FINAL()), MTypeVariables(), MJavaType("String"), "specName",
                MParameters(), MTypes(), MCode(Strings("return \"" + jss.getSpecName(sort) + "\";"))));
        return impl;
    }

    /**
     * The generated toList first fills each null slot of values with getElementInstance(i), so
     * ListImpl's null check passes as long as that call returns non-null. It then passes the
     * values array itself as the varargs argument of a new ListImpl, named through the unqualified
     * sort.name().
     */
    private MMethod createToListMethod(PosSortDescriptor sort) {
        return MMethod(MModifiers(PUBLIC()), MTypeVariables(),
                MGenericTypeApp(MJavaType("LanrabexList", Strings("lanrabex.common.*")),
                        MTypeOrWildcards(MLanrabexType(jss.getElementSort(sort)))),
                "toList", MParameters(), MTypes(), MCode(
                        Strings("for(int i = 0; i < size(); i++) if(values[i] == null) values[i] = getElementInstance(i);",
                                "return new " + sort.name() + ".ListImpl(values);")));
    }
}
