/*
 * Wraps a single non-null String as an immutable tuple term of sort PackageName. Impl stores the
 * name, reads it by index, and builds every changed copy through replace, which validates the
 * index and type and then interns the result with Lanrabex.unique. toJavaCode and toString render
 * the term as a constructor expression or as readable text. The visitor types declare one overload
 * for the String leaf and one for the tuple itself.
 */
package lanrabex.spec;

import java.io.IOException;

import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;

/**
 * One-component tuple holding only a package name.
 */
public interface PackageName extends LanrabexTuple {

    public String name();

    public PackageName replaceName(String arg);

    public String get(int i);

    public int size();

    public PackageName replace(int i, Object arg);

    /**
     * No variant sort is reachable from a PackageName, so no Switch dispatch is needed and each
     * overload matches a concrete type.
     */
    public interface VisitorType<E extends Throwable> {

        void visit(String val) throws E;
        void visit(PackageName val) throws E;

    }

    /**
     * Adds no members, so subclasses implement both overloads from VisitorType themselves.
     */
    public static abstract class Visitor<E extends Throwable>
            implements PackageName.VisitorType<E> {

    }

    static class Impl extends LanrabexTupleImpl implements PackageName {

        /**
         * The null start value never survives construction: the constructor either assigns a
         * non-null name or throws.
         */
        private String _name = null;

        @Override
        public String name() {
            return this._name;
        }

        @Override
        public PackageName replaceName(String arg) {
            // Goes through replace, so a null arg fails the instanceof check there and throws the
            // incorrect-sort exception.
            return replace(0, arg);
        }

        /**
         * A null name throws; no package name ever holds null.
         */
        Impl(String name) {
            super();
            if (name == null) {
                throw new IllegalArgumentException("constructor of sort PackageName invoked with null parameter name");
            }
            this._name = name;
        }

        /**
         * Only 0, and -1 (shifted to 0), reach the name. Any other index throws, including -2,
         * which stays negative after the shift.
         */
        @Override
        public String get(int i) {
            int j = i;
            if (j < 0) {
                // With one component the shift is by 1: -1 becomes 0 and -2 becomes -1.
                j += 1;
            }
            switch (j) {
                case 0:
                    return this._name;
            }
            if (j < 0) {
                throw new IllegalArgumentException("get on sort PackageName invoked with negative parameter " + i);
            } else {
                // For example, get(1) reports "too large parameter 1, sort has only 1 components".
                throw new IllegalArgumentException("get on sort PackageName invoked with too large parameter " + i + ", sort has only 1 components");
            }
        }

        @Override
        public int size() {
            return 1;
        }

        /**
         * Only index 0 with a non-null String is accepted. The result is a new term passed through
         * Lanrabex.unique, so an equal existing one may be returned.
         */
        @Override
        public PackageName replace(int i, Object arg) {
            if (i < 0) {
                throw new IllegalArgumentException("replace on sort PackageName invoked with negative parameter " + i);
            }
            if (i >= 1) {
                throw new IllegalArgumentException("replace on sort PackageName invoked with too large parameter " + i + ", sort has only 1 components");
            }
            if (i == 0 && !(arg instanceof String)) {
                throw new IllegalArgumentException("replace on sort PackageName invoked with term of incorrect sort, String expected");
            }
            // Index 0 is the only value left after the checks, so the new term always takes arg as
            // its name.
            return (PackageName) Lanrabex.unique(new PackageName.Impl((i == 0 ? (String) arg : this._name)));
        }

        /**
         * The sort and spec names are fixed, and final so that subclasses report the same values.
         */
        @Override
        public final String sortName() {
            return "PackageName";
        }

        @Override
        public final String specName() {
            return "Lanrabex";
        }

        /**
         * Example: name "a.b" gives Lanrabex.PackageName( "a.b" ). The name is quoted but its
         * contents are not escaped.
         */
        @Override
        public Appendable toJavaCode(Appendable appendable)
                throws IOException {
            appendable.append("Lanrabex.PackageName");
            appendable.append("( ");
            appendable.append("\"").append(this._name.toString()).append("\"");
            appendable.append(" )");
            return appendable;
        }

        @Override
        public Appendable toString(Appendable appendable)
                throws IOException {
            // Same layout as toJavaCode without the "Lanrabex." prefix; name "a.b" gives
            // PackageName( "a.b" ).
            appendable.append("PackageName");
            appendable.append("( ");
            appendable.append("\"").append(this._name.toString()).append("\"");
            appendable.append(" )");
            return appendable;
        }

    }

}
