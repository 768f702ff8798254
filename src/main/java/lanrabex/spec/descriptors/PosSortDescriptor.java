/*
 * Models a six-component tuple term: name and filename strings, an Integer line, a Boolean
 * imported flag, a TermSortDescriptor base sort and a PosStructDescriptor struct. The constructor
 * refuses any null component, and no method of Impl assigns a field afterwards. Every change
 * therefore goes through replace, which type-checks the new value, builds a fresh Impl from the
 * other five fields and returns what Descriptors.unique gives back. Positional access through get
 * and replace uses the order name, filename, line, imported, baseSort, struct, which the replaceX
 * methods also follow. Visitor routes a TermSortDescriptor to the visit overload for its concrete
 * variant.
 */
package lanrabex.spec.descriptors;

import java.io.IOException;

import lanrabex.common.LanrabexTermCache;
import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;

/**
 * As a SortDescriptor variant, it is dispatched through SortDescriptor.Switch to
 * CasePosSortDescriptor.
 */
public interface PosSortDescriptor extends SortDescriptor, LanrabexTuple {
    String name();
	PosSortDescriptor replaceName(String value);
    String filename();
	PosSortDescriptor replaceFilename(String value);
    Integer line();
	PosSortDescriptor replaceLine(Integer value);
    Boolean imported();
	PosSortDescriptor replaceImported(Boolean value);
    TermSortDescriptor baseSort();
	PosSortDescriptor replaceBaseSort(TermSortDescriptor value);
    PosStructDescriptor struct();
	PosSortDescriptor replaceStruct(PosStructDescriptor value);
	/**
	 * Indexes 0 to 5 follow the accessor order above. get also accepts -1 to -6, counting from the
	 * end, while replace accepts only 0 to 5.
	 */
	Object get(int index);
	int size();
	PosSortDescriptor replace(int index, Object replacement);
	<CT, E extends Throwable> CT Switch(SortDescriptor.Switch<CT, E> cases) throws E;	

    /**
     * Covers every sort a PosSortDescriptor can contain: the standard sorts of its first four
     * components, the two tree sorts, the four TermSortDescriptor variants and the tuple itself.
     */
    interface VisitorType<E extends Throwable> {
        // for std sort
        void visit(String elem) throws E;
        void visit(Integer elem) throws E;
        void visit(Boolean elem) throws E;
        // for tree terms
        void visit(TermSortDescriptor elem) throws E;
        void visit(PosStructDescriptor elem) throws E;
        // for TermSortDescriptors
        void visit(TupleTermSortDescriptor elem) throws E; // as hole
        void visit(ListTermSortDescriptor elem) throws E; // as hole
        void visit(VariantTermSortDescriptor elem) throws E; // as hole
        void visit(ExternTermSortDescriptor elem) throws E; // as hole
        // for other terms        
        void visit(PosSortDescriptor elem) throws E; // as hole
    }

    abstract class Visitor<E extends Throwable> implements VisitorType<E> {
        /**
         * Adapter that turns TermSortDescriptor.Switch dispatch into visit calls. Each case
         * returns null only because a Switch must yield a value. Each Visitor.this.visit(variant)
         * binds at compile time to the overload for that variant's own type, so removing one of
         * those overloads from VisitorType would change which method runs.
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

        /**
         * Final, so subclasses cannot override the general TermSortDescriptor case; they implement
         * the four variant overloads, and the term's own Switch picks which one runs.
         */
        @Override
        public final void visit(TermSortDescriptor elem) throws E {
            elem.Switch(variantVisit$TermSortDescriptor);
        }

    }

    class Impl extends LanrabexTupleImpl implements PosSortDescriptor {
        /**
         * Starts as null, but the constructor always fills it with a non-null value, so accessors
         * on a constructed Impl never return null.
         */
        private String _name = null;
        public String name() { return this._name; }
        @Override
        public PosSortDescriptor replaceName(String value) { return replace(0, value); }

        private String _filename = null;
        public String filename() { return this._filename; }
        @Override
        public PosSortDescriptor replaceFilename(String value) { return replace(1, value); }

        private Integer _line = null;
        public Integer line() { return this._line; }
        @Override
        public PosSortDescriptor replaceLine(Integer value) { return replace(2, value); }

        private Boolean _imported = null;
        public Boolean imported() { return this._imported; }
        @Override
        public PosSortDescriptor replaceImported(Boolean value) { return replace(3, value); }

        private TermSortDescriptor _baseSort = null;
        public TermSortDescriptor baseSort() { return this._baseSort; }
        @Override
        public PosSortDescriptor replaceBaseSort(TermSortDescriptor value) { return replace(4, value); }

        private PosStructDescriptor _struct = null;
        public PosStructDescriptor struct() { return this._struct; }
        @Override
        public PosSortDescriptor replaceStruct(PosStructDescriptor value) { return replace(5, value); }

        /**
         * Checks run in parameter order, so when several arguments are null the message names the
         * first one; for example, a null filename and a null line reports filename. Fields are
         * written only after every check passes.
         */
        Impl(final String name_, final String filename_, final Integer line_, final Boolean imported_, final TermSortDescriptor baseSort_, final PosStructDescriptor struct_) {
            if (name_ == null) {
                throw new IllegalArgumentException("constructor of sort PosSortDescriptor invoked with null parameter name");
            }
            if (filename_ == null) {
                throw new IllegalArgumentException("constructor of sort PosSortDescriptor invoked with null parameter filename");
            }
            if (line_ == null) {
                throw new IllegalArgumentException("constructor of sort PosSortDescriptor invoked with null parameter line");
            }
            if (imported_ == null) {
                throw new IllegalArgumentException("constructor of sort PosSortDescriptor invoked with null parameter imported");
            }
            if (baseSort_ == null) {
                throw new IllegalArgumentException("constructor of sort PosSortDescriptor invoked with null parameter baseSort");
            }
            if (struct_ == null) {
                throw new IllegalArgumentException("constructor of sort PosSortDescriptor invoked with null parameter struct");
            }
            _name = name_;
            _filename = filename_;
            _line = line_;
            _imported = imported_;
            _baseSort = baseSort_;
            _struct = struct_;
        }

        @Override
        public final String sortName() {
            return "PosSortDescriptor";
        }

        @Override
        public final String specName() {
            return "Descriptors";
        }

        /**
         * Negative indexes count from the end by adding 6: -1 becomes 5 and returns struct, and -6
         * becomes 0 and returns name.
         */
        @Override
        public Object get(final int index_) {
            int index = index_;
            if (index < 0) {
                index = index + 6;
            }
            switch (index) {
            case 0: {
                return _name;
            }
            case 1: {
                return _filename;
            }
            case 2: {
                return _line;
            }
            case 3: {
                return _imported;
            }
            case 4: {
                return _baseSort;
            }
            case 5: {
                return _struct;
            }
            default: {
                // Reached for 6 and above, and for -7 and below, which stay negative after the
                // shift (-7 becomes -1). The message reports the caller's original index_, not the
                // shifted value.
                if (index < 0) {
                    throw new IllegalArgumentException("get on sort PosSortDescriptor invoked with negative parameter " + index_);
                } else {
                    throw new IllegalArgumentException("get on sort PosSortDescriptor invoked with too large parameter " + index_ + ", sort has only 6 components");
                }
            }
            }
        }

        @Override
        public int size() {
            return 6;
        }

        /**
         * Checks the range first, so any index outside 0 to 5 fails before its type is looked at,
         * negative ones included. Then the value must be an instance of that component's sort,
         * which also rejects null because instanceof is false for null.
         */
        @Override
        public PosSortDescriptor replace(final int index_, final Object value) {
            if (index_ < 0) {
                throw new IllegalArgumentException("replace on sort PosSortDescriptor invoked with negative parameter " + index_);
            }
            if (index_ >= 6) {
                throw new IllegalArgumentException("replace on sort PosSortDescriptor invoked with too large parameter " + index_ + ", sort has only 6 components");
            }
            if (index_ == 0 && !(value instanceof String)) {
                throw new IllegalArgumentException("replace on sort PosSortDescriptor invoked with term of incorrect sort, String expected");
            }
            if (index_ == 1 && !(value instanceof String)) {
                throw new IllegalArgumentException("replace on sort PosSortDescriptor invoked with term of incorrect sort, String expected");
            }
            if (index_ == 2 && !(value instanceof Integer)) {
                throw new IllegalArgumentException("replace on sort PosSortDescriptor invoked with term of incorrect sort, Integer expected");
            }
            if (index_ == 3 && !(value instanceof Boolean)) {
                throw new IllegalArgumentException("replace on sort PosSortDescriptor invoked with term of incorrect sort, Boolean expected");
            }
            if (index_ == 4 && !(value instanceof TermSortDescriptor)) {
                throw new IllegalArgumentException("replace on sort PosSortDescriptor invoked with term of incorrect sort, TermSortDescriptor expected");
            }
            if (index_ == 5 && !(value instanceof PosStructDescriptor)) {
                throw new IllegalArgumentException("replace on sort PosSortDescriptor invoked with term of incorrect sort, PosStructDescriptor expected");
            }
            // Builds a new tuple that takes value at index_ and copies the other five components
            // from this one; this object is left unchanged. For example, replaceLine(12) calls
            // replace(2, 12) and yields new Impl(_name, _filename, 12, _imported, _baseSort,
            // _struct), passed through Descriptors.unique before it is returned.
            return (PosSortDescriptor) Descriptors.unique(new Impl((index_ == 0) ? (String) value : _name, (index_ == 1) ? (String) value : _filename, (index_ == 2) ? (Integer) value : _line, (index_ == 3) ? (Boolean) value : _imported, (index_ == 4) ? (TermSortDescriptor) value : _baseSort, (index_ == 5) ? (PosStructDescriptor) value : _struct));
        }

	       @Override
            public <CT, E extends Throwable> CT Switch(SortDescriptor.Switch<CT, E> cases_) throws E {
                return cases_.CasePosSortDescriptor(this);
            }

        @Override
        public Appendable toJavaCode(final Appendable appendable) throws IOException {
            appendable.append("Descriptors.PosSortDescriptor");
            appendable.append("( " );appendable.append("\"").append(_name.toString()).append("\"");
            // The filename goes through LanrabexTermCache.escape before it is wrapped in quotes,
            // while the name on the previous line is quoted as it is.
            appendable.append(", ");appendable.append("\"").append(LanrabexTermCache.escape(_filename)).append("\"");
            appendable.append(", ");appendable.append(_line.toString());
            appendable.append(", ");appendable.append(_imported.toString());
            appendable.append(", ");_baseSort.toJavaCode(appendable);
            appendable.append(", ");_struct.toJavaCode(appendable);
            appendable.append( " )");
            return appendable;
        }

        @Override
        public Appendable toString(final Appendable appendable) throws IOException {
            appendable.append("PosSortDescriptor");
            appendable.append("( " );appendable.append("\"").append(_name.toString()).append("\"");
            appendable.append(", ");appendable.append("\"").append(_filename.toString()).append("\"");
            appendable.append(", ");appendable.append(_line.toString());
            appendable.append(", ");appendable.append(_imported.toString());
            appendable.append(", ");_baseSort.toString(appendable);
            appendable.append(", ");_struct.toString(appendable);
            appendable.append( " )");
            return appendable;
        }

    }

}
