package lanrabex.backends.java;

import static lanrabex.spec.model.Model.*;

import lanrabex.spec.descriptors.ListTermSortDescriptor;
import lanrabex.spec.descriptors.SortDescriptor;
import lanrabex.spec.descriptors.TupleTermSortDescriptor;
import lanrabex.spec.descriptors.VariantTermSortDescriptor;
import lanrabex.spec.model.MClass;
import lanrabex.spec.model.MMethod;
import lanrabex.spec.model.MType;
import lanrabex.spec.model.MTypeVariables;
import lanrabex.spec.model.MTypes;

/**
 * Adds the Switch of variant sorts: a variant interface V gets the nested interface
 * Switch&lt;CT, E&gt;, which extends the Switch of every alternative that is a variant itself and has
 * one CaseB(B term) for every other alternative B, and the method Switch(V.Switch). The Impl of
 * every tuple or list sort implements Switch for each variant it belongs to, directly or
 * transitively, by calling its own Case method.
 */
public class SwitchAspect extends GenerationAspect {
    public SwitchAspect(JavaSortStructure jss) {
        super(jss);
    }

    @Override
    protected MClass addAspect(MClass sortClass, VariantTermSortDescriptor sort) {
        MClass switchInterface = MClass(MModifiers(PUBLIC(), STATIC()), INTERFACE(),
                MGenericTypeDef(MJavaType("Switch"), switchTypeVariables()), MTypes(), MTypes(), MAttributes(), MMethods());

        for (SortDescriptor alternative : jss.getSubSorts(sort)) {
            if (jss.isVariant(alternative)) {
                switchInterface = addExtend(switchInterface, switchType(alternative));
            } else {
                switchInterface = add(switchInterface, MMethod(MModifiers(PUBLIC()), MTypeVariables(), MJavaType("CT"),
                        "Case" + alternative.name(), MParameters(MParameter(MLanrabexType(alternative), "term")),
                        MTypes(MJavaType("E")), MCode(Strings())));
            }
        }

        sortClass = add(sortClass, switchInterface);
        return add(sortClass, createSwitchMethod(sort, Strings()));
    }

    @Override
    protected MClass addAspect(MClass sortClass, TupleTermSortDescriptor sort) {
        return addSwitchImplementations(sortClass, sort);
    }

    @Override
    protected MClass addAspect(MClass sortClass, ListTermSortDescriptor sort) {
        return addSwitchImplementations(sortClass, sort);
    }

    private MClass addSwitchImplementations(MClass sortClass, SortDescriptor sort) {
        if (isInterface(sortClass))
            return sortClass;

        for (SortDescriptor variant : jss.getSuperSortsRecursive(sort)) {
            sortClass = add(sortClass, createSwitchMethod(variant, Strings("return s.Case" + sort.name() + "(this);")));
        }
        return sortClass;
    }

    /**
     * &lt;CT, E extends Throwable&gt; CT Switch(V.Switch&lt;CT, E&gt; s) throws E, with the given body.
     */
    private MMethod createSwitchMethod(SortDescriptor variant, lanrabex.spec.model.Strings body) {
        return MMethod(MModifiers(PUBLIC()), switchTypeVariables(), MJavaType("CT"), "Switch",
                MParameters(MParameter(switchType(variant), "s")), MTypes(MJavaType("E")), MCode(body));
    }

    private static MTypeVariables switchTypeVariables() {
        return MTypeVariables(MTypeVariable("CT", MTypes()), MTypeVariable("E", MTypes(MJavaType("Throwable"))));
    }

    private static MType switchType(SortDescriptor variant) {
        return MGenericTypeApp(MInnerType(MLanrabexType(variant), "Switch"),
                MTypeOrWildcards(MJavaType("CT"), MJavaType("E")));
    }
}
