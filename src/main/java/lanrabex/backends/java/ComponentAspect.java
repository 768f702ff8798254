/*
 * Adds the members that read and replace a sort's components. For each needed selector it adds a
 * getter, a private backing field on tuple implementation classes and, for non-variant sorts, a
 * replaceX method. Selectors whose parent is a position sort compute their value lazily through a
 * spec-level factory and replace through the wrapped term. The position-sort overload adds typed
 * termX accessors for every recursive super sort, plus term methods with empty code on variants
 * and interfaces. Every step rebinds the class to the MClass that add returns.
 */
package lanrabex.backends.java;

import lanrabex.spec.descriptors.PosSortDescriptor;
import lanrabex.spec.descriptors.SelectorDescriptor;
import lanrabex.spec.descriptors.SortDescriptor;
import lanrabex.spec.model.MAttribute;
import lanrabex.spec.model.MClass;
import lanrabex.spec.model.MMethod;
import lanrabex.spec.model.MParamtypeDecl;
import lanrabex.spec.model.Model;
import lanrabex.spec.model.Strings;

public class ComponentAspect extends GenerationAspect {

    public ComponentAspect(JavaSortStructure pSortStructure) {
        super(pSortStructure);
    }

    @Override
    public MClass addAspect(MClass pSortClass, SortDescriptor pSort) {
        MClass sortClass = pSortClass;

        // Starts from the base class's version of this method and then adds the selector members
        // to its result.
        sortClass = super.addAspect(sortClass, pSort);

        for (SelectorDescriptor selector : jss.getNeededSelectors(pSort)) {

            // The backing field goes only on tuple implementation classes, never on interface
            // classes, which still receive the selector and replace methods.
            if (jss.isTuple(pSort) && !isInterface(sortClass)) {
                sortClass = add(sortClass, createComponentField(selector));
            }
            sortClass = add(sortClass, createSelectorMethod(selector));

            if (!jss.isVariant(pSort))
                sortClass = add(sortClass, createReplaceMethod(selector));
        }

        return sortClass;
    }

    @Override
    protected MClass addAspect(MClass pSortClass, PosSortDescriptor pSort) {
        MClass sortClass = pSortClass;

        // Example: if the recursive super sorts of pSort wrap base sorts A and B, this adds
        // termA() and termB(), both typed with pSort's own base sort and both returning term().
        for (SortDescriptor superSort : jss.getSuperSortsRecursive(pSort)) {
            // The cast assumes every recursive super sort of a position sort is itself a position
            // sort; any other descriptor raises ClassCastException.
            SortDescriptor superBaseSort = ((PosSortDescriptor) superSort).baseSort();

            sortClass =
                    add(sortClass,
                            Model.MMethod(
                                    Model.MModifiers(Model.PUBLIC()),
                                    Model.MTypeVariables(),
                                    Model.MLanrabexType(pSort.baseSort()),
                                    "term" + superBaseSort.name(),
                                    Model.MParameters(),
                                    Model.MTypes(),
                                    Model.MCode(Model.Strings(
                                            "return term();"))));
        }

        // Variants get a term() typed as LanrabexSort plus a termX() named after their own base
        // sort, both with empty code; non-variant interfaces instead get one term() typed with the
        // base sort.
        if (jss.isVariant(pSort)) {
            sortClass =
                    add(sortClass,
                            Model.MMethod(
                                    Model.MModifiers(Model.PUBLIC()),
                                    Model.MTypeVariables(),
                                    Model.MJavaType("LanrabexSort", "lanrabex.common.*"),
                                    "term",
                                    Model.MParameters(),
                                    Model.MTypes(),
                                    Model.MCode(Model.Strings())));

            sortClass =
                    add(sortClass,
                            Model.MMethod(
                                    Model.MModifiers(Model.PUBLIC()),
                                    Model.MTypeVariables(),
                                    Model.MLanrabexType(pSort.baseSort()),
                                    "term" + pSort.baseSort().name(),
                                    Model.MParameters(),
                                    Model.MTypes(),
                                    Model.MCode(Model.Strings())));
        } else if (isInterface(sortClass))
            sortClass =
                    add(sortClass,
                            Model.MMethod(
                                    Model.MModifiers(Model.PUBLIC()),
                                    Model.MTypeVariables(),
                                    Model.MLanrabexType(pSort.baseSort()),
                                    "term",
                                    Model.MParameters(),
                                    Model.MTypes(),
                                    Model.MCode(Model.Strings())));

        return sortClass;
    }

    private MMethod createSelectorMethod(SelectorDescriptor pSelector) {
        // For a selector named left this is return _left;, which reads the field made by
        // createComponentField.
        Strings body = Model.Strings("return _" + pSelector.name() + ";");

        // position sorts are lazy
        if (jss.isPosition(pSelector.parentSort())) {
            // Example: selector left with count 0 and parameter sort Q yields if(_left == null)
            // _left = Spec.Q(this, _term.left(), 0); before the return, Spec being the parent
            // sort's qualified spec name; count fills the pos argument of the (parent, term, pos)
            // factory.
            body =
                    Model.Strings(
                            "if(_" + pSelector.name() + " == null)",
                            "    _" + pSelector.name() + " = " + jss.getQualifiedSpecName(pSelector.parentSort()) + "."
                                    + pSelector.paramSort().name() + "(this, _term." + pSelector.name() + "(), " + pSelector.count() + ");",
                            "").conc(body);
        }

        return Model.MMethod(
                Model.MModifiers(Model.PUBLIC()),
                Model.MTypeVariables(),
                Model.MLanrabexType(pSelector.paramSort()),
                pSelector.name(),
                Model.MParameters(),
                Model.MTypes(),
                Model.MCode(body));
    }

    /**
     * The null initializer is what the lazy getter of position sorts tests, so any other initial
     * value would stop that getter from computing.
     */
    private MAttribute createComponentField(SelectorDescriptor pSelector) {
        return Model.MAttribute(Model.MModifiers(Model.PRIVATE()),
                Model.MLanrabexType(pSelector.paramSort()),
                "_" + pSelector.name(),
                Model.MCodeFragment("null", Model.MTypes()));
    }

    private MMethod createReplaceMethod(SelectorDescriptor pSelector) {
        Strings body;
        MParamtypeDecl paramType;

        // Both name and body capitalize only the first character, so an empty selector name would
        // make charAt throw StringIndexOutOfBoundsException.
        if (jss.isPosition(pSelector.parentSort())) {
            // Example: selector left yields replaceLeft(left) with body return
            // replace(_term.replaceLeft(left));, replacing inside the wrapped term; the parameter
            // takes the base sort of the parameter sort, which must be a PosSortDescriptor.
            body =
                    Model.Strings("return replace(_term.replace"
                            + java.lang.Character.toUpperCase(pSelector.name().charAt(0))
                            + pSelector.name().substring(1)
                            + "(" + pSelector.name() + "));");
            paramType = Model.MLanrabexType(((PosSortDescriptor) pSelector.paramSort()).baseSort());
        } else {
            // Example: selector name with count 2 yields return replace(2, name);, addressing the
            // component by its count.
            body =
                    Model.Strings("return replace(" + pSelector.count() + ", " + pSelector.name() + ");");
            paramType = Model.MLanrabexType(pSelector.paramSort());
        }

        return Model.MMethod(
                Model.MModifiers(Model.PUBLIC()),
                Model.MTypeVariables(),
                Model.MLanrabexType(pSelector.parentSort()),
                "replace" + java.lang.Character.toUpperCase(pSelector.name().charAt(0)) + pSelector.name().substring(1),
                Model.MParameters(Model.MParameter(paramType, pSelector.name())),
                Model.MTypes(),
                Model.MCode(body));
    }

}
