/*
 * Adds two public final accessors to each class that is not an interface: sortName returns the
 * sort's name and specName the specification name from JavaSortStructure. Each value is written as
 * a string literal into the generated body, and interfaces are passed on unchanged.
 */
package lanrabex.backends.java;

import static lanrabex.spec.model.Model.*;

import lanrabex.spec.descriptors.SortDescriptor;
import lanrabex.spec.model.MClass;

/**
 * Adds sortName and specName to the Impl classes; both names are fixed when the code is
 * generated.
 */
public class NameAspect extends GenerationAspect {
    public NameAspect(JavaSortStructure jss) {
        super(jss);
    }

    @Override
    public MClass addAspect(MClass sortClass, SortDescriptor sort) {
        if (isInterface(sortClass))
            return sortClass;

        // For a sort named Import the generated body is the single line return "Import"; and the
        // specName body is built the same way.
        sortClass = add(sortClass, MMethod(MModifiers(PUBLIC(), FINAL()), MTypeVariables(), MJavaType("String"), "sortName",
                MParameters(), MTypes(), MCode(Strings("return \"" + sort.name() + "\";"))));
        return add(sortClass, MMethod(MModifiers(PUBLIC(), FINAL()), MTypeVariables(), MJavaType("String"), "specName",
                MParameters(), MTypes(), MCode(Strings("return \"" + jss.getSpecName(sort) + "\";"))));
    }
}
