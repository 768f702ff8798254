/*
 * Each addAspect overload picks, for one kind of term sort or position sort, a runtime interface
 * and a runtime class from lanrabex.common and hands both to addHierarchy. addHierarchy applies
 * one or the other depending on whether the model class being built is the interface or the Impl
 * class. Type arguments come from the shared JavaSortStructure: the element sort of a list, the
 * root position sort of a structure and the base sort a position stands for.
 */
package lanrabex.backends.java;

import static lanrabex.spec.model.Model.*;

import lanrabex.spec.descriptors.ExternTermSortDescriptor;
import lanrabex.spec.descriptors.ListTermSortDescriptor;
import lanrabex.spec.descriptors.PosSortDescriptor;
import lanrabex.spec.descriptors.SortDescriptor;
import lanrabex.spec.descriptors.TupleTermSortDescriptor;
import lanrabex.spec.descriptors.VariantTermSortDescriptor;
import lanrabex.spec.model.MClass;
import lanrabex.spec.model.MType;

/**
 * Adds the extends and implements clauses. Interfaces extend the interfaces of the variants the
 * sort is an alternative of and the runtime interface of its kind; Impl classes extend the
 * runtime class of their kind and implement the sort's interface.
 */
public class HierarchyAspect extends GenerationAspect {
    public HierarchyAspect(JavaSortStructure jss) {
        super(jss);
    }

    @Override
    protected MClass addAspect(MClass sortClass, TupleTermSortDescriptor sort) {
        return addHierarchy(sortClass, sort,
                MJavaType("LanrabexTuple", "lanrabex.common.*"),
                MJavaType("LanrabexTupleImpl", "lanrabex.common.*"));
    }

    @Override
    protected MClass addAspect(MClass sortClass, ListTermSortDescriptor sort) {
        // Both runtime types take the element sort of the list as their type argument, so the
        // interface and the Impl class agree on what the list holds.
        return addHierarchy(sortClass, sort,
                MGenericTypeApp(MJavaType("LanrabexList", "lanrabex.common.*"),
                        MTypeOrWildcards(MLanrabexType(jss.getElementSort(sort)))),
                MGenericTypeApp(MJavaType("LanrabexListImpl", "lanrabex.common.*"),
                        MTypeOrWildcards(MLanrabexType(jss.getElementSort(sort)))));
    }

    /**
     * Variants have no Impl class.
     */
    @Override
    protected MClass addAspect(MClass sortClass, VariantTermSortDescriptor sort) {
        return addHierarchy(sortClass, sort, MJavaType("LanrabexSort", "lanrabex.common.*"), null);
    }

    @Override
    protected MClass addAspect(MClass sortClass, PosSortDescriptor sort, TupleTermSortDescriptor baseSort) {
        // Tuple positions are parameterised by the root position sort of their structure and by
        // the tuple they stand for, and the same pair is used for the interface and the Impl
        // class.
        return addHierarchy(sortClass, sort,
                MGenericTypeApp(MJavaType("LanrabexNodePos", "lanrabex.common.*"),
                        MTypeOrWildcards(MLanrabexType(jss.getRootSort(sort)), MLanrabexType(baseSort))),
                MGenericTypeApp(MJavaType("LanrabexTuplePosImpl", "lanrabex.common.*"),
                        MTypeOrWildcards(MLanrabexType(jss.getRootSort(sort)), MLanrabexType(baseSort))));
    }

    @Override
    protected MClass addAspect(MClass sortClass, PosSortDescriptor sort, ListTermSortDescriptor baseSort) {
        // The Impl class takes two more type arguments than the interface: the element of the
        // position sort, which is itself a position sort in the same structure, and the element of
        // the base list.
        return addHierarchy(sortClass, sort,
                MGenericTypeApp(MJavaType("LanrabexNodePos", "lanrabex.common.*"),
                        MTypeOrWildcards(MLanrabexType(jss.getRootSort(sort)), MLanrabexType(baseSort))),
                MGenericTypeApp(MJavaType("LanrabexListPosImpl", "lanrabex.common.*"),
                        MTypeOrWildcards(MLanrabexType(jss.getRootSort(sort)), MLanrabexType(baseSort),
                                MLanrabexType(jss.getElementSort(sort)), MLanrabexType(jss.getElementSort(baseSort)))));
    }

    @Override
    protected MClass addAspect(MClass sortClass, PosSortDescriptor sort, VariantTermSortDescriptor baseSort) {
        // Variant positions, like variants, get no Impl class, so no runtime class is given.
        return addHierarchy(sortClass, sort,
                MGenericTypeApp(MJavaType("LanrabexSortPos", "lanrabex.common.*"),
                        MTypeOrWildcards(MLanrabexType(jss.getRootSort(sort)))), null);
    }

    @Override
    protected MClass addAspect(MClass sortClass, PosSortDescriptor sort, ExternTermSortDescriptor baseSort) {
        // Extern positions use the same interface as variant positions, but they get an Impl class
        // whose arguments also name the extern base sort.
        return addHierarchy(sortClass, sort,
                MGenericTypeApp(MJavaType("LanrabexSortPos", "lanrabex.common.*"),
                        MTypeOrWildcards(MLanrabexType(jss.getRootSort(sort)))),
                MGenericTypeApp(MJavaType("LanrabexLeafPosImpl", "lanrabex.common.*"),
                        MTypeOrWildcards(MLanrabexType(jss.getRootSort(sort)), MLanrabexType(baseSort))));
    }

    private MClass addHierarchy(MClass sortClass, SortDescriptor sort, MType runtimeInterface, MType runtimeClass) {
        // Each add call returns the updated class, and that result is passed into the next call so
        // both clauses end up on one class.
        if (isInterface(sortClass)) {
            // The interface first extends the interfaces of its direct super sorts and then the
            // runtime interface. A sort that is no alternative of any variant gets only the
            // runtime interface.
            sortClass = addExtend(sortClass, toMTypeArray(jss.getSuperSorts(sort)));
            return addExtend(sortClass, runtimeInterface);
        }
        // The Impl class inherits the runtime behaviour and implements the generated interface of
        // the same sort, so its instances can be used wherever that sort's type is expected.
        sortClass = addExtend(sortClass, runtimeClass);
        return addImplement(sortClass, MLanrabexType(sort));
    }
}
