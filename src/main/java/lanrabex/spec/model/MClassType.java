/*
 * Describes a class kind, which is one of two variants, INTERFACE or CLASS. A term's Switch method
 * calls the Switch case that matches its variant. Visitor uses an internal Switch to turn
 * visit(MClassType) into a call to the concrete INTERFACE or CLASS overload, and a subclass
 * supplies those two overloads.
 */
package lanrabex.spec.model;

import lanrabex.common.LanrabexSort;

public interface MClassType extends LanrabexSort  {

    static interface Switch<CT,E extends Throwable> {
        CT CaseINTERFACE(INTERFACE t) throws E;
        CT CaseCLASS(CLASS t) throws E;

    }

    abstract <CT, E extends Throwable> CT Switch(Switch<CT, E> s) throws E;


    /**
     * Both cases forward to the concrete overload and return null; visit(MClassType) is final, so
     * this dispatch always runs.
     */
    static abstract class Visitor<E extends Throwable> implements VisitorType<E> {
        private final Switch<Object,E>
            variantVisit$MClassType =
                    new Switch<Object,E>()
                {
                    @Override public final Object CaseINTERFACE(INTERFACE v) throws E {
                        visit(v);
                        return null;
                    }
                    @Override public final Object CaseCLASS(CLASS v) throws E {
                        visit(v);
                        return null;
                    }
                };

        @Override public final void visit(MClassType s) throws E {
          s.Switch(variantVisit$MClassType);
        }
    }

    static interface VisitorType<E extends Throwable> {
        void visit(MClassType s) throws E;

        void visit(INTERFACE s) throws E;

        void visit(CLASS s) throws E;
    }
}
