/*
 * The positioned form of MClassType, holding an INTERFACE or CLASS term at a place in a tree.
 * term() returns the term as a plain LanrabexSort, and termMClassType() returns it typed as
 * MClassType. Switch dispatches on the concrete position type. Visitor uses Switch to route
 * visit(MClassTypeInFile) to the INTERFACEInFile or CLASSInFile overload, which a subclass
 * implements.
 */
package lanrabex.spec.model;

import lanrabex.common.LanrabexSort;

public interface MClassTypeInFile extends Model.SortInFile {

    LanrabexSort term();

    MClassType termMClassType();

    static interface Switch<CT,E extends Throwable> {
        CT CaseINTERFACEInFile(INTERFACEInFile t) throws E;
        CT CaseCLASSInFile(CLASSInFile t) throws E;

    }

    abstract <CT, E extends Throwable> CT Switch(Switch<CT, E> s) throws E;


    /**
     * The final visit below forwards to whichever case Switch selects, so a subclass implements
     * only the two concrete overloads.
     */
    static abstract class Visitor<E extends Throwable> implements VisitorType<E> {
        private final Switch<Object,E>
            variantVisit$MClassTypeInFile =
                    new Switch<Object,E>()
                {
                    @Override public final Object CaseINTERFACEInFile(INTERFACEInFile v) throws E {
                        visit(v);
                        return null;
                    }
                    @Override public final Object CaseCLASSInFile(CLASSInFile v) throws E {
                        visit(v);
                        return null;
                    }
                };

        @Override public final void visit(MClassTypeInFile s) throws E {
          s.Switch(variantVisit$MClassTypeInFile);
        }
    }

    static interface VisitorType<E extends Throwable> {
        void visit(MClassTypeInFile s) throws E;

        void visit(INTERFACEInFile s) throws E;

        void visit(CLASSInFile s) throws E;
    }
}
