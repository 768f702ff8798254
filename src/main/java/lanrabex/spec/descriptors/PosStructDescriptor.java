/*
 * Defines a two-part tuple term pairing a TermSortDescriptor with a String suffix. Impl's
 * constructor rejects null parts, and the getters simply return the stored fields. Each change
 * goes through replace, which validates the index and the value's type, builds a new Impl and
 * passes it through Descriptors.unique, so the receiver is never altered. The Visitor base class
 * implements the TermSortDescriptor visit by dispatching through a Switch to the overload for the
 * concrete descriptor variant, and it leaves the remaining visits to subclasses.
 */
package lanrabex.spec.descriptors;

import java.io.IOException;

import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;

/**
 * Tuple sort with two components at fixed indices: 0 rootSort, 1 suffix. get, replace, size and
 * every replaceX method depend on this order.
 */
public interface PosStructDescriptor extends LanrabexTuple {
    TermSortDescriptor rootSort();
	/**
	 * Delegates to replace(0, value), so a null or wrongly typed value throws
	 * IllegalArgumentException, and the result is a new descriptor.
	 */
	PosStructDescriptor replaceRootSort(TermSortDescriptor value);
    String suffix();
	/**
	 * Delegates to replace(1, value) and follows the same rules.
	 */
	PosStructDescriptor replaceSuffix(String value);
	Object get(int index);
	int size();
	PosStructDescriptor replace(int index, Object replacement);

    interface VisitorType<E extends Throwable> {
        // for std sort
        void visit(String elem) throws E;
        void visit(Integer elem) throws E;
        void visit(Boolean elem) throws E;
        // for tree terms
        void visit(TermSortDescriptor elem) throws E;
        // for TermSortDescriptors
        void visit(TupleTermSortDescriptor elem) throws E; // as hole
        void visit(ListTermSortDescriptor elem) throws E; // as hole
        void visit(VariantTermSortDescriptor elem) throws E; // as hole
        void visit(ExternTermSortDescriptor elem) throws E; // as hole
        // for other terms
        void visit(PosStructDescriptor elem) throws E; // as hole
    }

    /**
     * The one overload implemented here is visit(TermSortDescriptor), which is final. A subclass
     * implements the String, Integer and Boolean overloads, the four descriptor variants and
     * PosStructDescriptor.
     */
    abstract class Visitor<E extends Throwable> implements VisitorType<E> {
        /**
         * Each case calls the outer visitor with the variant's static type, so the call reaches
         * the subclass's concrete overload. The result is null because the visits return void.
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
        public final void visit(TermSortDescriptor elem) throws E {
            // Field initializers run during Visitor construction, so the Switch exists before this
            // method can be called.
            elem.Switch(variantVisit$TermSortDescriptor);
        }

    }

    class Impl extends LanrabexTupleImpl implements PosStructDescriptor {
        private TermSortDescriptor _rootSort = null;
        public TermSortDescriptor rootSort() { return this._rootSort; }
        @Override
        public PosStructDescriptor replaceRootSort(TermSortDescriptor value) { return replace(0, value); }

        private String _suffix = null;
        public String suffix() { return this._suffix; }
        @Override
        public PosStructDescriptor replaceSuffix(String value) { return replace(1, value); }

        /**
         * Both checks run before any field is assigned, so every Impl built here has non-null
         * rootSort and suffix.
         */
        Impl(final TermSortDescriptor rootSort_, final String suffix_) {
            if (rootSort_ == null) {
                throw new IllegalArgumentException("constructor of sort PosStructDescriptor invoked with null parameter rootSort");
            }
            if (suffix_ == null) {
                throw new IllegalArgumentException("constructor of sort PosStructDescriptor invoked with null parameter suffix");
            }
            _rootSort = rootSort_;
            _suffix = suffix_;
        }

        @Override
        public final String sortName() {
            return "PosStructDescriptor";
        }

        @Override
        public final String specName() {
            return "Descriptors";
        }

        /**
         * Negative indexes count from the end: -1 gives suffix and -2 gives rootSort. Anything
         * below -2 or above 1 throws IllegalArgumentException naming the index as passed.
         */
        @Override
        public Object get(final int index_) {
            int index = index_;
            // Adding 2 maps -1 to 1 and -2 to 0. For -3 the sum is -1, which is still negative and
            // falls to the default branch.
            if (index < 0) {
                index = index + 2;
            }
            switch (index) {
            case 0: {
                return _rootSort;
            }
            case 1: {
                return _suffix;
            }
            default: {
                // index is the adjusted value and is used to choose the message. index_ is the
                // value passed in and is the one put into the message.
                if (index < 0) {
                    throw new IllegalArgumentException("get on sort PosStructDescriptor invoked with negative parameter " + index_);
                } else {
                    throw new IllegalArgumentException("get on sort PosStructDescriptor invoked with too large parameter " + index_ + ", sort has only 2 components");
                }
            }
            }
        }

        @Override
        public int size() {
            // This value must match the number of cases in get and the bounds in replace.
            return 2;
        }

        /**
         * Unlike get, this rejects negative indexes. instanceof is false for null, so a null value
         * is rejected too.
         */
        @Override
        public PosStructDescriptor replace(final int index_, final Object value) {
            if (index_ < 0) {
                throw new IllegalArgumentException("replace on sort PosStructDescriptor invoked with negative parameter " + index_);
            }
            if (index_ >= 2) {
                throw new IllegalArgumentException("replace on sort PosStructDescriptor invoked with too large parameter " + index_ + ", sort has only 2 components");
            }
            // The type checks run after the bounds checks, so an index of 2 reports the size
            // message whatever the value is.
            if (index_ == 0 && !(value instanceof TermSortDescriptor)) {
                throw new IllegalArgumentException("replace on sort PosStructDescriptor invoked with term of incorrect sort, TermSortDescriptor expected");
            }
            if (index_ == 1 && !(value instanceof String)) {
                throw new IllegalArgumentException("replace on sort PosStructDescriptor invoked with term of incorrect sort, String expected");
            }
            // The new Impl takes the value for the replaced slot and the receiver's field for the
            // other. For example, replace(1, "x") on (r, "s") builds (r, "x"). The cast relies on
            // Descriptors.unique returning a PosStructDescriptor.
            return (PosStructDescriptor) Descriptors.unique(new Impl((index_ == 0) ? (TermSortDescriptor) value : _rootSort, (index_ == 1) ? (String) value : _suffix));
        }

        /**
         * Output form is Descriptors.PosStructDescriptor( <rootSort>, "s" ).
         */
        @Override
        public Appendable toJavaCode(final Appendable appendable) throws IOException {
            appendable.append("Descriptors.PosStructDescriptor");
            appendable.append("( " );_rootSort.toJavaCode(appendable);
            // The suffix is written between double quote characters exactly as stored.
            appendable.append(", ");appendable.append("\"").append(_suffix.toString()).append("\"");
            appendable.append( " )");
            return appendable;
        }

        /**
         * Same layout as toJavaCode, without the "Descriptors." prefix and with the nested term in
         * its toString form.
         */
        @Override
        public Appendable toString(final Appendable appendable) throws IOException {
            appendable.append("PosStructDescriptor");
            appendable.append("( " );_rootSort.toString(appendable);
            appendable.append(", ");appendable.append("\"").append(_suffix.toString()).append("\"");
            appendable.append( " )");
            return appendable;
        }

    }

}
