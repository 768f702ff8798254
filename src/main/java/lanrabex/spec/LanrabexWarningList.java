/*
 * Defines the list sort for LanrabexWarning terms and its implementation Impl, which takes its
 * list behaviour from LanrabexListImpl and adds the element type, null checks and interning. The
 * public constructor rejects null elements. createInstance, the protected hook for building new
 * lists, repeats that check, interns the result through Lanrabex.unique and marks it as a set when
 * asked. The other overrides narrow return types to LanrabexWarningList or print the list element
 * by element, as Java code or as text.
 */
package lanrabex.spec;

import java.io.IOException;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;

/**
 * List sort holding LanrabexWarning terms. Every list operation is redeclared to return
 * LanrabexWarningList, so chained calls keep the element sort without casts at the call site.
 */
public interface LanrabexWarningList extends LanrabexList<LanrabexWarning> {

    LanrabexWarningList add(LanrabexWarning arg);

    LanrabexWarningList addAll(LanrabexList<? extends LanrabexWarning> L);

    LanrabexWarningList remove(LanrabexWarning arg);

    LanrabexWarningList removeAll(LanrabexList<? extends LanrabexWarning> L);

    LanrabexWarningList appBack(LanrabexWarning arg);

    LanrabexWarningList appFront(LanrabexWarning arg);

    LanrabexWarningList conc(LanrabexList<? extends LanrabexWarning> L);

    LanrabexWarningList front();

    LanrabexWarningList back();

    LanrabexWarningList reverse();

    LanrabexWarningList sublist(int from, int to);

    LanrabexWarningList replace(int position, Object arg);

    LanrabexWarningList toSet();

    LanrabexWarningList setAdd(LanrabexWarning arg);

    LanrabexWarningList setRemove(LanrabexWarning arg);

    LanrabexWarningList setUnion(LanrabexList<? extends LanrabexWarning> S);

    LanrabexWarningList setIntersection(LanrabexList<? extends LanrabexWarning> S);

    LanrabexWarningList setWithout(LanrabexList<? extends LanrabexWarning> S);

    /**
     * One visit overload for each type reachable from this list: the element sort, the String and
     * Integer leaf values, and the list sort itself.
     */
    public interface VisitorType<E extends Throwable> {

        void visit(LanrabexWarning val) throws E;
        void visit(String val) throws E;
        void visit(Integer val) throws E;
        void visit(LanrabexWarningList val) throws E;

    }

    /**
     * LanrabexWarning is a plain tuple, so there is nothing to dispatch here. Subclasses implement
     * every VisitorType overload themselves.
     */
    public static abstract class Visitor<E extends Throwable>
            implements LanrabexWarningList.VisitorType<E> {

    }

    /**
     * Stores its elements in the inherited values array, which the text writers below iterate in
     * order.
     */
    static class Impl extends LanrabexListImpl<LanrabexWarning> implements LanrabexWarningList {

        /**
         * The varargs array goes to the superclass before the checks run, but a null element still
         * makes construction throw IllegalArgumentException. For example, Impl(w1, null) fails on
         * its second element. Unlike createInstance, this constructor does not intern through
         * Lanrabex.unique.
         */
        Impl(LanrabexWarning... values) {
            super(values);
            for (LanrabexWarning t : values) {
                if (t == null) {
                    throw new IllegalArgumentException("constructor of sort LanrabexWarningList invoked with null element");
                }
            }
        }

        /**
         * Private, so within this class only createInstance uses it, and it fills values directly
         * afterwards.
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
        protected LanrabexWarningList createInstance(LanrabexWarning[] values, boolean isSet) {
            for (LanrabexWarning t : values) {
                if (t == null) {
                    throw new IllegalArgumentException("constructor of sort LanrabexWarningList invoked with null element");
                }
            }
            // tmp serves as the candidate for interning, and the given array itself is assigned to
            // its values field here.
            LanrabexWarningList.Impl tmp = new LanrabexWarningList.Impl();
            tmp.values = values;
            // The cast requires unique to hand back a LanrabexWarningList.Impl; any other result
            // throws ClassCastException.
            LanrabexWarningList.Impl result = (LanrabexWarningList.Impl) Lanrabex.unique(tmp);
            // When isSet is true, the interned list records itself as its own set form. When isSet
            // is false, set is left as unique returned it, which may already be filled on a shared
            // instance.
            if (isSet) {
                result.set = result;
            }
            return result;
        }

        @Override
        protected LanrabexWarning[] createArray(int size) {
            // Lets the generic superclass allocate correctly typed arrays. For example,
            // createArray(3) yields a LanrabexWarning[3] whose three slots are all null.
            return new LanrabexWarning[size];
        }

        /**
         * These overrides only narrow the return type. Each cast throws ClassCastException if the
         * superclass result is not a LanrabexWarningList.
         */
        @Override
        public LanrabexWarningList add(LanrabexWarning arg) {
            return (LanrabexWarningList) super.add(arg);
        }

        @Override
        public LanrabexWarningList addAll(LanrabexList<? extends LanrabexWarning> L) {
            return (LanrabexWarningList) super.addAll(L);
        }

        @Override
        public LanrabexWarningList remove(LanrabexWarning arg) {
            return (LanrabexWarningList) super.remove(arg);
        }

        @Override
        public LanrabexWarningList removeAll(LanrabexList<? extends LanrabexWarning> L) {
            return (LanrabexWarningList) super.removeAll(L);
        }

        @Override
        public LanrabexWarningList appBack(LanrabexWarning arg) {
            return (LanrabexWarningList) super.appBack(arg);
        }

        @Override
        public LanrabexWarningList appFront(LanrabexWarning arg) {
            return (LanrabexWarningList) super.appFront(arg);
        }

        @Override
        public LanrabexWarningList conc(LanrabexList<? extends LanrabexWarning> L) {
            return (LanrabexWarningList) super.conc(L);
        }

        @Override
        public LanrabexWarningList front() {
            return (LanrabexWarningList) super.front();
        }

        @Override
        public LanrabexWarningList back() {
            return (LanrabexWarningList) super.back();
        }

        @Override
        public LanrabexWarningList reverse() {
            return (LanrabexWarningList) super.reverse();
        }

        @Override
        public LanrabexWarningList sublist(int from, int to) {
            return (LanrabexWarningList) super.sublist(from, to);
        }

        @Override
        public LanrabexWarningList replace(int position, Object arg) {
            return (LanrabexWarningList) super.replace(position, arg);
        }

        @Override
        public LanrabexWarningList toSet() {
            return (LanrabexWarningList) super.toSet();
        }

        @Override
        public LanrabexWarningList setAdd(LanrabexWarning arg) {
            return (LanrabexWarningList) super.setAdd(arg);
        }

        @Override
        public LanrabexWarningList setRemove(LanrabexWarning arg) {
            return (LanrabexWarningList) super.setRemove(arg);
        }

        @Override
        public LanrabexWarningList setUnion(LanrabexList<? extends LanrabexWarning> S) {
            return (LanrabexWarningList) super.setUnion(S);
        }

        @Override
        public LanrabexWarningList setIntersection(LanrabexList<? extends LanrabexWarning> S) {
            return (LanrabexWarningList) super.setIntersection(S);
        }

        @Override
        public LanrabexWarningList setWithout(LanrabexList<? extends LanrabexWarning> S) {
            return (LanrabexWarningList) super.setWithout(S);
        }

        /**
         * Fixed, final names that identify this sort and its spec.
         */
        @Override
        public final String sortName() {
            return "LanrabexWarningList";
        }

        @Override
        public final String specName() {
            return "Lanrabex";
        }

        /**
         * Writes constructor-style code, e.g. two warnings give "Lanrabex.LanrabexWarningList( w1, w2 )".
         * An empty list gives "Lanrabex.LanrabexWarningList(  )" with two spaces.
         */
        @Override
        public Appendable toJavaCode(Appendable appendable)
                throws IOException {
            // first suppresses the separator before the first element, so n elements are joined by
            // n-1 commas. Three warnings give two ", " separators.
            boolean first = true;
            appendable.append("Lanrabex.LanrabexWarningList");
            appendable.append("( ");
            for (LanrabexWarning t : values) {
                if (first) {
                    first = false;
                } else {
                    appendable.append(", ");
                }
                // Each element writes its own Java code into the same appendable. If an element
                // throws IOException, the text already appended stays in the appendable.
                t.toJavaCode(appendable);
            }
            appendable.append(" )");
            // Returns the appendable it was given, so calls can be chained.
            return appendable;
        }

        /**
         * Same layout as toJavaCode but without the "Lanrabex." prefix. Elements are written through
         * their own toString(Appendable).
         */
        @Override
        public Appendable toString(Appendable appendable)
                throws IOException {
            // Uses the same first flag to place separators, giving n-1 commas for n elements.
            boolean first = true;
            appendable.append("LanrabexWarningList");
            appendable.append("( ");
            for (LanrabexWarning t : values) {
                if (first) {
                    first = false;
                } else {
                    appendable.append(", ");
                }
                // Each element appends its own text form rather than its Java code.
                t.toString(appendable);
            }
            appendable.append(" )");
            return appendable;
        }

    }

}
