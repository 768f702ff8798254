/*
 * Builds generated class models by folding a list of aspects over a shared prototype class or
 * interface, each aspect returning an extended copy of the MClass it was given. For a sort, the
 * public addAspect asks the sort structure whether the sort is a position, then a Switch on the
 * term kind (or on the position's base sort kind) picks one per-kind overload. Every per-kind
 * overload here returns the class unchanged, so a subclass contributes only where it overrides.
 * The static helpers append attributes, methods, nested classes, supertypes or modifiers and hand
 * back the replaced class.
 */
package lanrabex.backends.java;

import static lanrabex.spec.model.Model.*;

import java.util.ArrayList;
import java.util.List;

import lanrabex.common.NE;
import lanrabex.spec.descriptors.ExternTermSortDescriptor;
import lanrabex.spec.descriptors.ListTermSortDescriptor;
import lanrabex.spec.descriptors.PosSortDescriptor;
import lanrabex.spec.descriptors.SortDescriptor;
import lanrabex.spec.descriptors.SortDescriptors;
import lanrabex.spec.descriptors.TermSortDescriptor;
import lanrabex.spec.descriptors.TupleTermSortDescriptor;
import lanrabex.spec.descriptors.VariantTermSortDescriptor;
import lanrabex.spec.model.INTERFACE;
import lanrabex.spec.model.MAttribute;
import lanrabex.spec.model.MClass;
import lanrabex.spec.model.MLanrabexType;
import lanrabex.spec.model.MMethod;
import lanrabex.spec.model.MModifier;
import lanrabex.spec.model.MType;

/**
 * This class applies an arbitrary generating aspect of LanrabexJava
 * A class overriding GenerationAspect must only override
 * addAspect(MClass sortClass, [PosSort|ListTermSort|TupleTermSort|VariantTermSort]Descriptor sort)
 * to include an aspect for the given sort. It must not call the addAspect of supertypes.
 * This class takes care of overloading and the need for subclasses of other aspects to override
 * these methods as well.
 */
public abstract class GenerationAspect {
    // TODO use JavaSortStructure interface WRT use of SortDescriptor children
    protected JavaSortStructure jss;

    /**
     * The sort structure is kept for subclasses, which query it for selectors, names and related
     * sorts; the dispatcher also uses it to tell positions apart.
     */
    protected GenerationAspect(JavaSortStructure jss) {
        this.jss = jss;
    }

    /**
     * Every interface built by createInterface starts from this one instance, with no modifiers,
     * supertypes, attributes or methods.
     */
    private static final MClass INTERFACE_PROTOTYPE
            = MClass(MModifiers(), INTERFACE(), MJavaType("InterfacePrototype"), MTypes(), MTypes(), MAttributes(), MMethods());

    /**
     * Shared starting point for both createClass variants, empty like the interface prototype but
     * of kind CLASS.
     */
    private static final MClass CLASS_PROTOTYPE
            = MClass(MModifiers(), CLASS(), MJavaType("ClassPrototype"), MTypes(), MTypes(), MAttributes(), MMethods());

    /**
     * *******************************
     * definition of aspects start here
     */
    /**
     * This dispatcher adds the aspect to the class for a specific sort.
     */
    public MClass addAspect(MClass sortClass, SortDescriptor sort) {
        // A sort that is not a position is cast to TermSortDescriptor, so any other SortDescriptor
        // type fails here with a ClassCastException.
        if (jss.isPosition(sort)) {
            return addAspect(sortClass, (PosSortDescriptor) sort);
        } else {
            return addAspect(sortClass, (TermSortDescriptor) sort);
        }
    }

    /**
     * Hook for classes built without a sort, reached only through createClass(List); the default
     * adds nothing.
     */
    public MClass addAspect(MClass sortClass) {
        return sortClass;
    }


    /**
     * Aspects run in list order, each receiving the previous result, so later aspects see what
     * earlier ones added; an empty list yields the bare prototype.
     */
    public static MClass createClass(List<GenerationAspect> aspects) {
        MClass mClass = CLASS_PROTOTYPE;
        for (GenerationAspect aspect : aspects) {
            mClass = aspect.addAspect(mClass);
        }
        return mClass;
    }

    /**
     * Same fold as above, but each aspect is dispatched on the given sort.
     */
    public static MClass createClass(List<GenerationAspect> aspects, SortDescriptor sort) {
        MClass mClass = CLASS_PROTOTYPE;
        for (GenerationAspect aspect : aspects) {
            mClass = aspect.addAspect(mClass, sort);
        }
        return mClass;
    }

    /**
     * Starting from the interface prototype lets aspects check isInterface and emit declarations
     * suited to an interface.
     */
    public static MClass createInterface(List<GenerationAspect> aspects, SortDescriptor sort) {
        MClass mClass = INTERFACE_PROTOTYPE;
        for (GenerationAspect aspect : aspects) {
            mClass = aspect.addAspect(mClass, sort);
        }
        return mClass;
    }

    /**
     * The anonymous Switch maps each concrete term kind to its overload, so one call reaches
     * exactly one of the four two-argument hooks.
     */
    protected MClass addAspect(final MClass sortClass, TermSortDescriptor sort) {
        return sort.Switch(new TermSortDescriptor.Switch<MClass, NE>() {
            public MClass CaseExternTermSortDescriptor(ExternTermSortDescriptor externTermSortDescriptor) {
                return addAspect(sortClass, externTermSortDescriptor);
            }

            public MClass CaseListTermSortDescriptor(ListTermSortDescriptor listTermSortDescriptor) {
                return addAspect(sortClass, listTermSortDescriptor);
            }

            public MClass CaseTupleTermSortDescriptor(TupleTermSortDescriptor tupleTermSortDescriptor) {
                return addAspect(sortClass, tupleTermSortDescriptor);
            }

            public MClass CaseVariantTermSortDescriptor(VariantTermSortDescriptor variantTermSortDescriptor) {
                return addAspect(sortClass, variantTermSortDescriptor);
            }
        });
    }

    /**
     * Dispatch uses the kind of the position's base sort, while the position descriptor itself is
     * passed along, so hooks get both the position and the term sort it refers to.
     */
    protected MClass addAspect(final MClass sortClass, final PosSortDescriptor sort) {
        return sort.baseSort().Switch(new TermSortDescriptor.Switch<MClass, NE>() {
            public MClass CaseExternTermSortDescriptor(ExternTermSortDescriptor externTermSortDescriptor) {
                return addAspect(sortClass, sort, externTermSortDescriptor);
            }

            public MClass CaseListTermSortDescriptor(ListTermSortDescriptor listTermSortDescriptor) {
                return addAspect(sortClass, sort, listTermSortDescriptor);
            }

            public MClass CaseTupleTermSortDescriptor(TupleTermSortDescriptor tupleTermSortDescriptor) {
                return addAspect(sortClass, sort, tupleTermSortDescriptor);
            }

            public MClass CaseVariantTermSortDescriptor(VariantTermSortDescriptor variantTermSortDescriptor) {
                return addAspect(sortClass, sort, variantTermSortDescriptor);
            }
        });
    }

    /**
     * Default hooks for plain term sorts return the class untouched.
     */
    protected MClass addAspect(MClass sortClass, ListTermSortDescriptor sort) {
        return sortClass;
    }

    protected MClass addAspect(MClass sortClass, TupleTermSortDescriptor sort) {
        return sortClass;
    }

    protected MClass addAspect(MClass sortClass, VariantTermSortDescriptor sort) {
        return sortClass;
    }

    protected MClass addAspect(MClass sortClass, ExternTermSortDescriptor sort) {
        return sortClass;
    }


    /**
     * Default hooks for positions, one per base sort kind, likewise return the class untouched.
     */
    protected MClass addAspect(MClass sortClass, PosSortDescriptor sort, ListTermSortDescriptor baseSort) {
        return sortClass;
    }

    protected MClass addAspect(MClass sortClass, PosSortDescriptor sort, TupleTermSortDescriptor baseSort) {
        return sortClass;
    }

    protected MClass addAspect(MClass sortClass, PosSortDescriptor sort, VariantTermSortDescriptor baseSort) {
        return sortClass;
    }

    protected MClass addAspect(MClass sortClass, PosSortDescriptor sort, ExternTermSortDescriptor baseSort) {
        return sortClass;
    }


    /**
     * Attributes are appended with conc, the other helpers below use addAll; each returns the
     * class from a replace call, so callers must keep the result, as the overrides do by
     * reassigning sortClass.
     */
    protected static MClass add(MClass aClass, MAttribute... attributes) {
        return aClass.replaceAttributes(aClass.attributes().conc(MAttributes(attributes)));
    }
    protected static MClass add(MClass aClass, MMethod... methods) {
        // Because of the varargs overloads, the argument type chooses the helper: an MMethod lands
        // in methods, an MClass in nested.
        return aClass.replaceMethods(aClass.methods().addAll(MMethods(methods)));
    }
    protected static MClass add(MClass aClass, MClass... nested) {
        return aClass.replaceNested(aClass.nested().addAll(MClasses(nested)));
    }
    protected static MClass addExtend(MClass aClass, MType... ext) {
        return aClass.replaceExtend(aClass.extend().addAll(MTypes(ext)));
    }
    protected static MClass addImplement(MClass aClass, MType... imp) {
        return aClass.replaceImplement(aClass.implement().addAll(MTypes(imp)));
    }
    protected static MClass addModifier(MClass aClass, MModifier... mod) {
        return aClass.replaceModifiers(aClass.modifiers().addAll(MModifiers(mod)));
    }

    /**
     * Decided by the class kind alone, so a class built from INTERFACE_PROTOTYPE answers true.
     */
    protected static boolean isInterface(MClass aClass) {
        return aClass.type() instanceof INTERFACE;
    }

    /**
     * Duplicates are dropped by equals while the first-seen order is kept: sorts A, B, A give the
     * types A, B.
     */
    protected static MType[] toMTypeArray(SortDescriptors sorts) {
        List<MType> types = new ArrayList<MType>();
        for (SortDescriptor current : sorts) {
            MLanrabexType type = MLanrabexType(current);
            // TypeArguments in LanrabexList are sets -- there shouldn't be two that are equal
            if (!types.contains(type)) {
                types.add(type);
            }
        }
        return types.toArray(new MType[0]);
    }
}
