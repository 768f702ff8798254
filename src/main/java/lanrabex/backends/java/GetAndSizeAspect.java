/*
 * Contributes element access to generated sort classes: positions over list sorts get a protected
 * getElementInstance, while tuples and positions over tuples get get(int) and size(). The method
 * bodies are emitted as Java source text assembled from the sort structure's selectors and names.
 * All other sort kinds fall through to the unchanged defaults.
 */
package lanrabex.backends.java;

import static lanrabex.spec.model.Model.*;

import lanrabex.spec.descriptors.ListTermSortDescriptor;
import lanrabex.spec.descriptors.PosSortDescriptor;
import lanrabex.spec.descriptors.SelectorDescriptor;
import lanrabex.spec.descriptors.SortDescriptor;
import lanrabex.spec.descriptors.TupleTermSortDescriptor;
import lanrabex.spec.model.MClass;
import lanrabex.spec.model.MMethod;
import lanrabex.spec.model.MReturnType;
import lanrabex.spec.model.Strings;

/**
 * Adds get and size to positions and tuples.
 */
public class GetAndSizeAspect extends GenerationAspect {
    public GetAndSizeAspect(JavaSortStructure jss) {
        super(jss);
    }

    /**
     * Only getElementInstance is added here; get and size are not generated for positions over
     * lists.
     */
    @Override
    protected MClass addAspect(MClass sortClass, PosSortDescriptor sort, ListTermSortDescriptor baseSort) {
        return add(sortClass, createGetElementInstance(sort));
    }

    @Override
    protected MClass addAspect(MClass sortClass, TupleTermSortDescriptor sort) {
        // Tuples and positions over tuples receive the same pair of methods; createGetMethod
        // checks isPosition itself to pick the body.
        sortClass = add(sortClass, createGetMethod(sort));
        sortClass = add(sortClass, createSizeMethod(sort));
        return sortClass;
    }

    @Override
    protected MClass addAspect(MClass sortClass, PosSortDescriptor sort, TupleTermSortDescriptor baseSort) {
        sortClass = add(sortClass, createGetMethod(sort));
        sortClass = add(sortClass, createSizeMethod(sort));
        return sortClass;
    }

    /**
     * The emitted body has the form return Spec.Elem(this, _term.get(pos), pos), with the
     * qualified spec name and the element sort's name, so the generated class must provide a _term
     * that supports get(int).
     */
    private MMethod createGetElementInstance(PosSortDescriptor sort) {
        return MMethod(
                MModifiers(PROTECTED()),
                MTypeVariables(),
                MLanrabexType(jss.getElementSort(sort)),
                "getElementInstance",
                MParameters(MParameter(MJavaType("int"), "pos")),
                MTypes(),
                MCode(Strings("return " + jss.getQualifiedSpecName(sort) + "."
                        + jss.getElementSort(sort).name() + "(this, _term.get(pos), pos);"))
        );
    }

    /**
     * The size is fixed at generation time as the selector count, e.g. a tuple with three
     * selectors gets return 3.
     */
    private MMethod createSizeMethod(SortDescriptor sort) {
        return MMethod(
                MModifiers(PUBLIC()),
                MTypeVariables(),
                MJavaType("int"),
                "size",
                MParameters(),
                MTypes(),
                MCode(Strings("return " + jss.getSelectors(sort).size() + ";"))
        );
    }

    private MMethod createGetMethod(SortDescriptor sort) {
        MReturnType returnType;

        // A negative index counts from the end: with three selectors, get(-1) sets ith to 2 before
        // the switch.
        Strings body = Strings("int ith = i;", "",
                "if(ith < 0) ith += " + jss.getSelectors(sort).size() + ";", "", "switch(ith) {");

        // For positions, the return type falls back to LanrabexSortPos over the root sort. Each
        // component position is created on first access and cached in its _name field.
        if (jss.isPosition(sort)) {
            returnType = jss.getCommonSuperType(jss.getComponentSorts(sort), MGenericTypeApp(
                    MJavaType("LanrabexSortPos", Strings("lanrabex.common.*")),
                    MTypeOrWildcards(MLanrabexType(jss.getRootSort((PosSortDescriptor) sort)))));
            for (SelectorDescriptor selector : jss.getSelectors(sort)) {
                body = body.conc(Strings(
                        "    case " + selector.count() + ":",
                        "        if(_" + selector.name() + " == null)",
                        "            _" + selector.name() + " = " + jss.getSpecName(sort) + "." + selector.paramSort().name()
                                + "(this, _term." + selector.name() + "(), " + selector.count() + ");",
                        "        ",
                        "        return _" + selector.name() + ";"));
            }
        } else {
            // For non-positions the type falls back to Object when the component sorts give
            // nothing more specific.
            returnType = jss.getCommonSuperType(jss.getComponentSorts(sort), MJavaType("Object"));
            for (SelectorDescriptor selector : jss.getSelectors(sort)) {
                // Each case label is the selector's count() and returns the matching _name field
                // directly, with no lazy creation.
                body = body.add("    case " + selector.count() + ": return _" + selector.name() + ";");
            }
        }

        // The default branch tests ith after normalisation, so with three selectors get(-4)
        // reports a negative parameter -4 and get(3) reports a too large parameter 3, naming the
        // sort and its component count.
        body = body.conc(Strings(
                "    default:", "        if(ith < 0) {",
                "            throw new IllegalArgumentException(\"get on sort " + sort.name()
                        + " invoked with negative parameter \"+i);",
                "        } else {",
                "            throw new IllegalArgumentException(\"get on sort " + sort.name()
                        + " invoked with too large parameter \"+i+\", sort has only "
                        + jss.getSelectors(sort).size() + " components\");", "        }", "}"
        ));

        return MMethod(
                MModifiers(PUBLIC()),
                MTypeVariables(),
                returnType,
                "get",
                MParameters(MParameter(MJavaType("int"), "i")),
                MTypes(),
                MCode(body)
        );
    }
}
