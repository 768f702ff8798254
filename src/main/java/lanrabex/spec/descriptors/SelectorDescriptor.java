/*
 * Declares a four-component tuple sort, its visitor contract and the Impl class behind it. Impl
 * keeps the components in private fields that only the constructor assigns, and the constructor
 * first rejects any null argument. replace(int, Object) and every replaceX method build a new Impl
 * with one component swapped and pass it through Descriptors.unique; the receiver keeps its old
 * values. get reads a component by position and also accepts negative positions counted from the
 * end. The Visitor resolves SortDescriptor and TermSortDescriptor arguments to their concrete
 * variants through two switch objects that call back into the enclosing visitor.
 */
package lanrabex.spec.descriptors;

import java.io.IOException;

import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;

/**
 * Tuple sort with four components at fixed indices: 0 parentSort, 1 count, 2 name, 3 paramSort.
 * get, replace, size and every replaceX method depend on this order.
 */
public interface SelectorDescriptor extends LanrabexTuple {
    SortDescriptor parentSort();
	SelectorDescriptor replaceParentSort(SortDescriptor value);
    Integer count();
	SelectorDescriptor replaceCount(Integer value);
    String name();
	SelectorDescriptor replaceName(String value);
    SortDescriptor paramSort();
	SelectorDescriptor replaceParamSort(SortDescriptor value);
	Object get(int index);
	int size();
	SelectorDescriptor replace(int index, Object replacement);

    /**
     * Covers the tuple itself, the built-in sorts that count and name use, and every sort
     * reachable through parentSort and paramSort. Java chooses the overload by static type, so a
     * SortDescriptor argument goes to visit(SortDescriptor) whatever its runtime class.
     */
    interface VisitorType<E extends Throwable> {
        // for std sort
        void visit(String elem) throws E;
        void visit(Integer elem) throws E;
        void visit(Boolean elem) throws E;
        // for tree terms
        void visit(SortDescriptor elem) throws E; // as hole
        void visit(TermSortDescriptor elem) throws E; // as hole
        void visit(PosStructDescriptor elem) throws E;
        // for TermSortDescriptors
        void visit(TupleTermSortDescriptor elem) throws E; // as hole
        void visit(ListTermSortDescriptor elem) throws E; // as hole
        void visit(VariantTermSortDescriptor elem) throws E; // as hole
        void visit(ExternTermSortDescriptor elem) throws E; // as hole
        // for other terms
        void visit(PosSortDescriptor elem) throws E; // as hole
        void visit(SelectorDescriptor elem) throws E; // as hole
    }

    /**
     * Routes visit(SortDescriptor) and visit(TermSortDescriptor) to the overload for the concrete
     * variant. A subclass therefore implements the five variant visits and never the general ones.
     */
    abstract class Visitor<E extends Throwable> implements VisitorType<E> {
        /**
         * Has one case for each of the five SortDescriptor variants and is built once per visitor.
         * Every case returns null, which visit(SortDescriptor) ignores.
         */
        private final SortDescriptor.Switch<Object, E> variantVisit$SortDescriptor = new SortDescriptor.Switch<Object, E>() {
            @Override
            public final Object CasePosSortDescriptor(PosSortDescriptor variant) throws E {
                // The static type of variant selects the concrete visit, so this cannot recurse
                // back into the dispatcher.
                Visitor.this.visit(variant);
                return null;
            }

            @Override
            public final Object CaseTupleTermSortDescriptor(TupleTermSortDescriptor variant) throws E {
                Visitor.this.visit(variant);
                return null;
            }

            @Override
            public final Object CaseListTermSortDescriptor(ListTermSortDescriptor variant) throws E {
                Visitor.this.visit(variant);
                return null;
            }

            @Override
            public final Object CaseVariantTermSortDescriptor(VariantTermSortDescriptor variant) throws E {
                Visitor.this.visit(variant);
                return null;
            }

            @Override
            public final Object CaseExternTermSortDescriptor(ExternTermSortDescriptor variant) throws E {
                Visitor.this.visit(variant);
                return null;
            }

        };

        /**
         * Forwards in the same way as the switch above, but only for the four variants of
         * TermSortDescriptor; this switch has no PosSortDescriptor case.
         */
        private final TermSortDescriptor.Switch<Object, E> variantVisit$TermSortDescriptor = new TermSortDescriptor.Switch<Object, E>() {
            @Override
            public final Object CaseTupleTermSortDescriptor(TupleTermSortDescriptor variant) throws E {
                Visitor.this.visit(variant);
                return null;
            }

            @Override
            public final Object CaseListTermSortDescriptor(ListTermSortDescriptor variant) throws E {
                Visitor.this.visit(variant);
                return null;
            }

            @Override
            public final Object CaseVariantTermSortDescriptor(VariantTermSortDescriptor variant) throws E {
                Visitor.this.visit(variant);
                return null;
            }

            @Override
            public final Object CaseExternTermSortDescriptor(ExternTermSortDescriptor variant) throws E {
                Visitor.this.visit(variant);
                return null;
            }

        };

        @Override
        public final void visit(SortDescriptor elem) throws E {
            // A SortDescriptor that is a term variant goes straight to that variant's overload,
            // never through visit(TermSortDescriptor), because each case above calls the concrete
            // overload. A null elem throws NullPointerException here.
            elem.Switch(variantVisit$SortDescriptor);
        }

        @Override
        public final void visit(TermSortDescriptor elem) throws E {
            elem.Switch(variantVisit$TermSortDescriptor);
        }

    }

    /**
     * Component values come only from the constructor, and there are no setters. Every change
     * therefore goes through replace and yields another object.
     */
    class Impl extends LanrabexTupleImpl implements SelectorDescriptor {
        /**
         * Starts as null, but the constructor always assigns a non-null value to this field and
         * the three below. After construction, each getter therefore returns non-null.
         */
        private SortDescriptor _parentSort = null;
        public SortDescriptor parentSort() { return this._parentSort; }
        @Override
        public SelectorDescriptor replaceParentSort(SortDescriptor value) { return replace(0, value); }

        private Integer _count = null;
        public Integer count() { return this._count; }
        @Override
        public SelectorDescriptor replaceCount(Integer value) { return replace(1, value); }

        private String _name = null;
        public String name() { return this._name; }
        @Override
        public SelectorDescriptor replaceName(String value) { return replace(2, value); }

        private SortDescriptor _paramSort = null;
        public SortDescriptor paramSort() { return this._paramSort; }
        @Override
        public SelectorDescriptor replaceParamSort(SortDescriptor value) { return replace(3, value); }

        /**
         * The parameters are checked in order, so when several are null the message names the
         * first one: parentSort, then count, name and paramSort. No field is assigned unless all
         * four checks pass.
         */
        Impl(final SortDescriptor parentSort_, final Integer count_, final String name_, final SortDescriptor paramSort_) {
            if (parentSort_ == null) {
                throw new IllegalArgumentException("constructor of sort SelectorDescriptor invoked with null parameter parentSort");
            }
            if (count_ == null) {
                throw new IllegalArgumentException("constructor of sort SelectorDescriptor invoked with null parameter count");
            }
            if (name_ == null) {
                throw new IllegalArgumentException("constructor of sort SelectorDescriptor invoked with null parameter name");
            }
            if (paramSort_ == null) {
                throw new IllegalArgumentException("constructor of sort SelectorDescriptor invoked with null parameter paramSort");
            }
            _parentSort = parentSort_;
            _count = count_;
            _name = name_;
            _paramSort = paramSort_;
        }

        @Override
        public final String sortName() {
            return "SelectorDescriptor";
        }

        @Override
        public final String specName() {
            return "Descriptors";
        }

        /**
         * Negative indexes count from the end: -1 gives paramSort and -4 gives parentSort.
         * Anything below -4 or above 3 throws IllegalArgumentException naming the index as passed.
         */
        @Override
        public Object get(final int index_) {
            // index_ keeps the value as passed for the error messages, while index is shifted. For
            // example, -1 becomes 3 and returns paramSort, and -3 becomes 1 and returns count.
            int index = index_;
            if (index < 0) {
                index = index + 4;
            }
            switch (index) {
            case 0: {
                return _parentSort;
            }
            case 1: {
                return _count;
            }
            case 2: {
                return _name;
            }
            case 3: {
                return _paramSort;
            }
            default: {
                // This test uses the shifted index. For example, -5 becomes -1, which is still
                // negative, so the negative message is thrown. An index of 4 is never shifted and
                // reaches the too-large message.
                if (index < 0) {
                    throw new IllegalArgumentException("get on sort SelectorDescriptor invoked with negative parameter " + index_);
                } else {
                    throw new IllegalArgumentException("get on sort SelectorDescriptor invoked with too large parameter " + index_ + ", sort has only 4 components");
                }
            }
            }
        }

        @Override
        public int size() {
            // Fixed at four; get, replace and their error messages assume the same count.
            return 4;
        }

        /**
         * Unlike get, this rejects negative indexes. instanceof is false for null, so a null value
         * is rejected too.
         */
        @Override
        public SelectorDescriptor replace(final int index_, final Object value) {
            // Bounds are checked before the type checks, so replace(5, null) reports the index and
            // not the sort. Only positions 0 to 3 are valid.
            if (index_ < 0) {
                throw new IllegalArgumentException("replace on sort SelectorDescriptor invoked with negative parameter " + index_);
            }
            if (index_ >= 4) {
                throw new IllegalArgumentException("replace on sort SelectorDescriptor invoked with too large parameter " + index_ + ", sort has only 4 components");
            }
            // Each check pairs an index with the type its field holds. The casts in the
            // constructor call below rely on these checks having passed.
            if (index_ == 0 && !(value instanceof SortDescriptor)) {
                throw new IllegalArgumentException("replace on sort SelectorDescriptor invoked with term of incorrect sort, SortDescriptor expected");
            }
            if (index_ == 1 && !(value instanceof Integer)) {
                throw new IllegalArgumentException("replace on sort SelectorDescriptor invoked with term of incorrect sort, Integer expected");
            }
            if (index_ == 2 && !(value instanceof String)) {
                throw new IllegalArgumentException("replace on sort SelectorDescriptor invoked with term of incorrect sort, String expected");
            }
            if (index_ == 3 && !(value instanceof SortDescriptor)) {
                throw new IllegalArgumentException("replace on sort SelectorDescriptor invoked with term of incorrect sort, SortDescriptor expected");
            }
            // Every component except the one at index_ is copied from this instance. For example,
            // replaceName("y") calls replace(2, "y"), which builds Impl(_parentSort, _count, "y",
            // _paramSort). The new Impl goes through Descriptors.unique, and that result is
            // returned as it is, so it may be a different instance from the one just built.
            return (SelectorDescriptor) Descriptors.unique(new Impl((index_ == 0) ? (SortDescriptor) value : _parentSort, (index_ == 1) ? (Integer) value : _count, (index_ == 2) ? (String) value : _name, (index_ == 3) ? (SortDescriptor) value : _paramSort));
        }

        /**
         * Output form is Descriptors.SelectorDescriptor( <parentSort>, 2, "x", <paramSort> ).
         */
        @Override
        public Appendable toJavaCode(final Appendable appendable) throws IOException {
            // Nested sorts are written with their own toJavaCode, count as its decimal text, and
            // name between double quotes.
            appendable.append("Descriptors.SelectorDescriptor");
            appendable.append("( " );_parentSort.toJavaCode(appendable);
            appendable.append(", ");appendable.append(_count.toString());
            appendable.append(", ");appendable.append("\"").append(_name.toString()).append("\"");
            appendable.append(", ");_paramSort.toJavaCode(appendable);
            appendable.append( " )");
            return appendable;
        }

        @Override
        public Appendable toString(final Appendable appendable) throws IOException {
            // Unlike toJavaCode, the prefix has no "Descriptors." qualifier and nested sorts are
            // written with toString. count and name appear the same way in both methods.
            appendable.append("SelectorDescriptor");
            appendable.append("( " );_parentSort.toString(appendable);
            appendable.append(", ");appendable.append(_count.toString());
            appendable.append(", ");appendable.append("\"").append(_name.toString()).append("\"");
            appendable.append(", ");_paramSort.toString(appendable);
            appendable.append( " )");
            return appendable;
        }

    }

}
