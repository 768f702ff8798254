/*
 * Gives generated classes their names and visibility: a sort's interface class becomes public and
 * takes the sort's name, any other sort class becomes static and is named Impl, and the
 * specification class becomes public under jss's spec name.
 */
package lanrabex.backends.java;

import lanrabex.spec.descriptors.SortDescriptor;
import lanrabex.spec.model.MClass;
import lanrabex.spec.model.Model;

public class BasicAspect extends GenerationAspect {

    public BasicAspect(JavaSortStructure pSortStructure) {
        super(pSortStructure);
    }

    @Override
    public MClass addAspect(MClass pSortClass, SortDescriptor pSort) {
        MClass sortClass = pSortClass;

        // The interface class carries the sort name, and every implementation class is named Impl.
        if (isInterface(sortClass)) {
            sortClass = addModifier(sortClass, Model.PUBLIC());

            sortClass = sortClass.replaceName(Model.MJavaType(pSort.name()));
        } else {
            sortClass = addModifier(sortClass, Model.STATIC());

            sortClass = sortClass.replaceName(Model.MJavaType("Impl"));
        }

        return sortClass;
    }

    @Override
    public MClass addAspect(MClass pSpecClass) {
        MClass specClass = pSpecClass;

        specClass = specClass.replaceName(Model.MJavaType(jss.getSpecName()));

        specClass = addModifier(specClass, Model.PUBLIC());

        return specClass;
    }

}
