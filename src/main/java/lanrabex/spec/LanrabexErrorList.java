/*
 * Defines the list sort whose elements are LanrabexError terms, plus a visitor covering the
 * element sorts and their String and Integer fields. Impl inherits the list behaviour from
 * LanrabexListImpl and overrides only a few hooks: createArray for typed arrays, createInstance
 * for building each result list, and the two printing methods. Every operation override calls the
 * superclass and casts the result back to LanrabexErrorList. Results of createInstance go through
 * Lanrabex.unique, so the returned instance, not the one built inside, is the one to keep and
 * compare.
 */
package lanrabex.spec;

import java.io.IOException;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;

/**
 * List sort holding LanrabexError terms. Every list operation is redeclared to return LanrabexErrorList,
 * so chained calls keep the element sort without casts at the call site.
 */
public interface LanrabexErrorList extends LanrabexList<LanrabexError> {

    /**
     * Each redeclaration below narrows the inherited return type to LanrabexErrorList; the
     * behaviour itself comes from LanrabexListImpl through Impl.
     */
    LanrabexErrorList add(LanrabexError arg);

    LanrabexErrorList addAll(LanrabexList<? extends LanrabexError> L);

    LanrabexErrorList remove(LanrabexError arg);

    LanrabexErrorList removeAll(LanrabexList<? extends LanrabexError> L);

    LanrabexErrorList appBack(LanrabexError arg);

    LanrabexErrorList appFront(LanrabexError arg);

    LanrabexErrorList conc(LanrabexList<? extends LanrabexError> L);

    LanrabexErrorList front();

    LanrabexErrorList back();

    LanrabexErrorList reverse();

    LanrabexErrorList sublist(int from, int to);

    /**
     * replace takes Object rather than LanrabexError, so the compiler does not check the element
     * sort of arg at call sites.
     */
    LanrabexErrorList replace(int position, Object arg);

    /**
     * The set operations return the same sort as the list ones, so a set result can be passed
     * wherever a LanrabexErrorList is expected.
     */
    LanrabexErrorList toSet();

    LanrabexErrorList setAdd(LanrabexError arg);

    LanrabexErrorList setRemove(LanrabexError arg);

    LanrabexErrorList setUnion(LanrabexList<? extends LanrabexError> S);

    LanrabexErrorList setIntersection(LanrabexList<? extends LanrabexError> S);

    LanrabexErrorList setWithout(LanrabexList<? extends LanrabexError> S);

    /**
     * Covers every sort that can occur inside this list: the list itself, both error sorts and the
     * String and Integer fields of those errors. The visit(LanrabexError) overload serves callers
     * holding only the general sort.
     */
    public interface VisitorType<E extends Throwable> {

        void visit(String val) throws E;
        void visit(Integer val) throws E;
        void visit(LanrabexError val) throws E;
        void visit(LanrabexSpecError val) throws E;
        void visit(LanrabexUsageError val) throws E;
        void visit(LanrabexErrorList val) throws E;

    }

    /**
     * Base visitor that routes a general LanrabexError to the overload for its concrete sort.
     * Subclasses implement visit(LanrabexSpecError) and visit(LanrabexUsageError), and a plain
     * LanrabexError argument still reaches the right one.
     */
    public static abstract class Visitor<E extends Throwable>
            implements LanrabexErrorList.VisitorType<E> {

        // convenience function
        public final void visit(LanrabexError val) throws E {
            // Double dispatch: val.Switch calls the Case method for its own concrete sort, which
            // then calls the matching visit overload. An exception of type E thrown by that
            // overload passes straight out of this method.
            val.Switch(lanrabexErrorVisitor);
        }

        /**
         * Built once per visitor instance by the field initializer. Each Case method passes val,
         * already typed as its concrete sort, to visit, so the overload for that sort is the one
         * chosen.
         */
        private final LanrabexError.Switch<Object, E> lanrabexErrorVisitor
                = new LanrabexError.Switch<Object, E>() {

            @Override
            public final Object CaseLanrabexSpecError(LanrabexSpecError val)
                    throws E {
                visit(val);
                // Switch must return a value but the visit overloads return void, so null is
                // returned, and visit(LanrabexError) discards it.
                return null;
            }

            @Override
            public final Object CaseLanrabexUsageError(LanrabexUsageError val)
                    throws E {
                visit(val);
                return null;
            }

        };

    }

    /**
     * Keeps its elements in the inherited values array. One constructor is package-private and the
     * other private, so instances are built inside this package or by createInstance.
     */
    static class Impl extends LanrabexListImpl<LanrabexError> implements LanrabexErrorList {

        Impl(LanrabexError... values) {
            // The superclass receives the array before the null scan, so a null element is
            // rejected only after the superclass constructor has run.
            super(values);
            for (LanrabexError t : values) {
                if (t == null) {
                    throw new IllegalArgumentException("constructor of sort LanrabexErrorList invoked with null element");
                }
            }
        }

        /**
         * Called only from createInstance, which assigns values right after construction.
         */
        private Impl() {
            super();
        }

        /**
         * Builds the result of every list operation. The null check is repeated here because these
         * arrays bypass the public constructor. Lanrabex.unique may return an equal existing instance
         * instead of tmp, so only its result may be used or marked.
         */
        @Override
        protected LanrabexErrorList createInstance(LanrabexError[] values, boolean isSet) {
            for (LanrabexError t : values) {
                if (t == null) {
                    throw new IllegalArgumentException("constructor of sort LanrabexErrorList invoked with null element");
                }
            }
            LanrabexErrorList.Impl tmp = new LanrabexErrorList.Impl();
            // The array is stored as given, not copied, so later changes to it by the caller would
            // show in the list.
            tmp.values = values;
            LanrabexErrorList.Impl result = (LanrabexErrorList.Impl) Lanrabex.unique(tmp);
            // When isSet is true, the inherited set field is pointed at the result itself.
            if (isSet) {
                result.set = result;
            }
            return result;
        }

        @Override
        protected LanrabexError[] createArray(int size) {
            // Returns arrays of the element type; the size is whatever the calling superclass
            // operation asks for, and 0 gives an empty array.
            return new LanrabexError[size];
        }

        /**
         * These overrides only narrow the return type. Each cast throws ClassCastException if the
         * superclass result is not a LanrabexErrorList.
         */
        @Override
        public LanrabexErrorList add(LanrabexError arg) {
            return (LanrabexErrorList) super.add(arg);
        }

        @Override
        public LanrabexErrorList addAll(LanrabexList<? extends LanrabexError> L) {
            return (LanrabexErrorList) super.addAll(L);
        }

        @Override
        public LanrabexErrorList remove(LanrabexError arg) {
            return (LanrabexErrorList) super.remove(arg);
        }

        @Override
        public LanrabexErrorList removeAll(LanrabexList<? extends LanrabexError> L) {
            return (LanrabexErrorList) super.removeAll(L);
        }

        @Override
        public LanrabexErrorList appBack(LanrabexError arg) {
            return (LanrabexErrorList) super.appBack(arg);
        }

        @Override
        public LanrabexErrorList appFront(LanrabexError arg) {
            return (LanrabexErrorList) super.appFront(arg);
        }

        @Override
        public LanrabexErrorList conc(LanrabexList<? extends LanrabexError> L) {
            return (LanrabexErrorList) super.conc(L);
        }

        @Override
        public LanrabexErrorList front() {
            return (LanrabexErrorList) super.front();
        }

        @Override
        public LanrabexErrorList back() {
            return (LanrabexErrorList) super.back();
        }

        @Override
        public LanrabexErrorList reverse() {
            return (LanrabexErrorList) super.reverse();
        }

        @Override
        public LanrabexErrorList sublist(int from, int to) {
            return (LanrabexErrorList) super.sublist(from, to);
        }

        @Override
        public LanrabexErrorList replace(int position, Object arg) {
            return (LanrabexErrorList) super.replace(position, arg);
        }

        @Override
        public LanrabexErrorList toSet() {
            return (LanrabexErrorList) super.toSet();
        }

        @Override
        public LanrabexErrorList setAdd(LanrabexError arg) {
            return (LanrabexErrorList) super.setAdd(arg);
        }

        @Override
        public LanrabexErrorList setRemove(LanrabexError arg) {
            return (LanrabexErrorList) super.setRemove(arg);
        }

        @Override
        public LanrabexErrorList setUnion(LanrabexList<? extends LanrabexError> S) {
            return (LanrabexErrorList) super.setUnion(S);
        }

        @Override
        public LanrabexErrorList setIntersection(LanrabexList<? extends LanrabexError> S) {
            return (LanrabexErrorList) super.setIntersection(S);
        }

        @Override
        public LanrabexErrorList setWithout(LanrabexList<? extends LanrabexError> S) {
            return (LanrabexErrorList) super.setWithout(S);
        }

        @Override
        public final String sortName() {
            // The literal prefixes in toJavaCode and toString repeat specName and sortName by
            // hand, so renaming the sort means changing both places.
            return "LanrabexErrorList";
        }

        @Override
        public final String specName() {
            return "Lanrabex";
        }

        /**
         * Writes constructor-style code, e.g. two errors give "Lanrabex.LanrabexErrorList( e1, e2 )". An
         * empty list gives "Lanrabex.LanrabexErrorList(  )" with two spaces.
         */
        @Override
        public Appendable toJavaCode(Appendable appendable)
                throws IOException {
            // first keeps the ", " separator from being written before the first element only.
            boolean first = true;
            appendable.append("Lanrabex.LanrabexErrorList");
            appendable.append("( ");
            for (LanrabexError t : values) {
                if (first) {
                    first = false;
                } else {
                    appendable.append(", ");
                }
                // Each element writes its own constructor-style code, so nested terms come out as
                // nested constructor calls.
                t.toJavaCode(appendable);
            }
            appendable.append(" )");
            return appendable;
        }

        /**
         * Same layout as toJavaCode but without the "Lanrabex." prefix. Elements are written through
         * their own toString(Appendable).
         */
        @Override
        public Appendable toString(Appendable appendable)
                throws IOException {
            boolean first = true;
            appendable.append("LanrabexErrorList");
            appendable.append("( ");
            for (LanrabexError t : values) {
                if (first) {
                    first = false;
                } else {
                    appendable.append(", ");
                }
                // Elements print through their own toString, so their messages appear unescaped
                // inside this output.
                t.toString(appendable);
            }
            appendable.append(" )");
            return appendable;
        }

    }

}
