/*
 * Adds replace overrides whose return type is the sort itself, so callers need no cast of the
 * runtime's general result. Each generated body calls super.replace and casts the result to the
 * name jss.getQualifiedJavaName gives for the sort. Tuple sorts get the indexed form. Positions
 * over a tuple base or a list base both get the one-argument form from the shared
 * createReplaceMethod.
 */
package lanrabex.backends.java;

import static lanrabex.spec.model.Model.*;

import lanrabex.spec.descriptors.ListTermSortDescriptor;
import lanrabex.spec.descriptors.PosSortDescriptor;
import lanrabex.spec.descriptors.TupleTermSortDescriptor;
import lanrabex.spec.model.MClass;
import lanrabex.spec.model.MMethod;

/**
 * Narrows the runtime's replace to the sort's own type: replace(int, Object) of tuples and
 * replace(Base) of tuple and list positions, which the replaceX and list methods return.
 */
public class ReplaceAspect extends GenerationAspect {
    public ReplaceAspect(JavaSortStructure jss) {
        super(jss);
    }

    @Override
    protected MClass addAspect(MClass sortClass, TupleTermSortDescriptor sort) {
        // k is the component index passed on to the runtime; for a tuple sort whose qualified name
        // is p.Pair the body reads return (p.Pair) super.replace(k, term);
        return add(sortClass, MMethod(MModifiers(PUBLIC()), MTypeVariables(), MLanrabexType(sort), "replace",
                MParameters(MParameter(MJavaType("int"), "k"), MParameter(MJavaType("Object"), "term")), MTypes(),
                MCode(Strings("return (" + jss.getQualifiedJavaName(sort) + ") super.replace(k, term);"))));
    }

    @Override
    protected MClass addAspect(MClass sortClass, PosSortDescriptor sort, TupleTermSortDescriptor baseSort) {
        return add(sortClass, createReplaceMethod(sort));
    }

    @Override
    protected MClass addAspect(MClass sortClass, PosSortDescriptor sort, ListTermSortDescriptor baseSort) {
        return add(sortClass, createReplaceMethod(sort));
    }

    /**
     * The parameter is typed by the position's base sort, so the override takes only terms of that
     * sort. The base descriptor given to the two position overloads is not used here, which is why
     * both produce the same method.
     */
    private MMethod createReplaceMethod(PosSortDescriptor sort) {
        return MMethod(MModifiers(PUBLIC()), MTypeVariables(), MLanrabexType(sort), "replace",
                MParameters(MParameter(MLanrabexType(sort.baseSort()), "term")), MTypes(),
                MCode(Strings("return (" + jss.getQualifiedJavaName(sort) + ") super.replace(term);")));
    }
}
