/*
 * Stores the name, filename, source line and imported flag of a list term sort as an immutable
 * tuple whose slots 0 to 3 mirror the named accessors. The named replace methods forward to the
 * positional replace, which validates the position and the value type, builds a new Impl with one
 * slot changed and hands it to Descriptors.unique. Both Switch methods route to
 * CaseListTermSortDescriptor, and the two printers emit a constructor-style rendering of the four
 * values.
 */
package lanrabex.spec.descriptors;

import java.io.IOException;

import lanrabex.common.LanrabexTermCache;
import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;

/**
 * The descriptor of a user-defined list term sort.
 */
public interface ListTermSortDescriptor extends TermSortDescriptor, LanrabexTuple {
	String name();
	ListTermSortDescriptor replaceName(String t1);
	String filename();
	ListTermSortDescriptor replaceFilename(String t1);
	Integer line();
	ListTermSortDescriptor replaceLine(Integer t1);
	Boolean imported();
	ListTermSortDescriptor replaceImported(Boolean t1);
	
	/**
	 * get and replace share this slot order: name at 0, filename at 1, line at 2, imported at 3.
	 */
	Object get(int pos);
	int size();
	ListTermSortDescriptor replace(int pos, Object t);
	<CT, E extends Throwable> CT Switch(TermSortDescriptor.Switch<CT, E> s) throws E;
	<CT, E extends Throwable> CT Switch(SortDescriptor.Switch<CT, E> s) throws E;
	
	/**
	 * Overloads cover the String, Integer and Boolean components and the descriptor itself.
	 */
	interface VisitorType<E extends Throwable> {
		void visit(String t) throws E;
		void visit(Integer t) throws E;
		void visit(Boolean t) throws E;
		void visit(ListTermSortDescriptor t) throws E;
	}
	
	abstract class Visitor<E extends Throwable> implements VisitorType<E> {
		
	}
	
	class Impl extends LanrabexTupleImpl implements ListTermSortDescriptor {
		/**
		 * Assigned once in the constructor and never changed; replace returns a different object
		 * instead.
		 */
		private String _name = null;
		private String _filename = null;
		private Integer _line = null;
		private Boolean _imported = null;

		@Override
		public String name() {
			return _name;
		}

		@Override
		public ListTermSortDescriptor replaceName(String t1) {
			// The positional replace performs the range and type checks for every named variant.
			return replace(0, t1);
		}

		@Override
		public String filename() {
			return _filename;
		}

		@Override
		public ListTermSortDescriptor replaceFilename(String t1) {
			return replace(1, t1);
		}

		@Override
		public Integer line() {
			return _line;
		}

		@Override
		public ListTermSortDescriptor replaceLine(Integer t1) {
			return replace(2, t1);
		}

		@Override
		public Boolean imported() {
			return _imported;
		}

		@Override
		public ListTermSortDescriptor replaceImported(Boolean t1) {
			return replace(3, t1);
		}

		/**
		 * Rejects a null for any of the four parameters; sortName returns a constant, so it works
		 * in these messages before the fields are set.
		 */
		Impl(String t1, String t2, Integer t3, Boolean t4) {
			if (t1 == null) {
				throw new IllegalArgumentException("constructor of sort " + sortName() + " invoked with null parameter name");
			}
			if (t2 == null) {
				throw new IllegalArgumentException("constructor of sort " + sortName() + " invoked with null parameter filename");
			}
			if (t3 == null) {
				throw new IllegalArgumentException("constructor of sort " + sortName() + " invoked with null parameter line");
			}
			if (t4 == null) {
				throw new IllegalArgumentException("constructor of sort " + sortName() + " invoked with null parameter imported");
			}
			_name = t1;
			_filename = t2;
			_line = t3;
			_imported = t4;
		}
		
		@Override
		public Object get(int pos) {
			int truepos;
			// Negative positions index from the end, so get(-2) reads slot 2 (line); anything
			// below -4 falls past the switch and is reported with the original negative value.
			if (pos < 0) {
				truepos = pos + 4;
			} else {
				truepos = pos;
			}
			switch (truepos) {
				case 0:
					return _name;
				case 1:
					return _filename;
				case 2:
					return _line;
				case 3:
					return _imported;
			}
			// Only reached for positions outside -4..3.
			if (pos < 0) {
				throw new IllegalArgumentException("get on sort "+ sortName() + " invoked with negative parameter " + pos);
			} else {
				throw new IllegalArgumentException("get on sort "+ sortName() + " invoked with too large parameter " + pos
						+ ", sort has only 4 components");
			}
		}

		@Override
		public int size() {
			return 4;
		}

		@Override
		public ListTermSortDescriptor replace(int pos, Object t) {
			// Negative positions are refused here, even though get accepts -4 to -1.
			if (pos < 0) {
				throw new IllegalArgumentException("replace on sort "+ sortName() + " invoked with negative parameter " + pos);
			}
			if (pos >= 4) {
				throw new IllegalArgumentException("replace on sort "+ sortName() + " invoked with too large parameter " + pos
						+ ", sort has only 4 components");
			}
			// A null t fails every instanceof test, so it is refused with the incorrect-sort
			// message.
			if (pos == 0 && !(t instanceof String)) {
				throw new IllegalArgumentException("replace on sort "+ sortName() + " invoked with term of incorrect sort, String expected");
			}
			if (pos == 1 && !(t instanceof String)) {
				throw new IllegalArgumentException("replace on sort "+ sortName() + " invoked with term of incorrect sort, String expected");
			}
			if (pos == 2 && !(t instanceof Integer)) {
				throw new IllegalArgumentException("replace on sort "+ sortName() + " invoked with term of incorrect sort, Integer expected");
			}
			if (pos == 3 && !(t instanceof Boolean)) {
				throw new IllegalArgumentException("replace on sort "+ sortName() + " invoked with term of incorrect sort, Boolean expected");
			}
			// The other three slots are copied from this object; replace(3, true) on ("L", "f",
			// 10, false) yields ("L", "f", 10, true) and leaves the receiver unchanged.
			return (ListTermSortDescriptor) Descriptors.unique(new Impl(pos == 0 ? (String)t : _name, pos == 1 ? (String)t : _filename, pos == 2 ? (Integer)t : _line, pos == 3 ? (Boolean)t
					: _imported));
		}

		@Override
		public <CT, E extends Throwable> CT Switch(TermSortDescriptor.Switch<CT, E> s) throws E {
			// The switch receives this object through its list-specific case method.
			return s.CaseListTermSortDescriptor(this);
		}
		
		@Override
		public <CT, E extends Throwable> CT Switch(SortDescriptor.Switch<CT, E> s) throws E {
			return s.CaseListTermSortDescriptor(this);
		}
		
		@Override
		public Appendable toJavaCode(Appendable a) throws IOException {
			// Writes, for example, Descriptors.ListTermSortDescriptor( "L", "f", 10, false ); the
			// filename is escaped via LanrabexTermCache.escape, while the name is quoted as is.
			a.append(specName()).append(".").append(sortName());
			a.append("( ");
			a.append("\"").append(_name.toString()).append("\"");
			a.append(", ");
			a.append("\"").append(LanrabexTermCache.escape(_filename)).append("\"");
			a.append(", ");
			a.append(_line.toString());
			a.append(", ");
			a.append(_imported.toString());
			a.append(" )");
			return a;
		}
		
		@Override
		public Appendable toString(Appendable a) throws IOException {
			// Omits the spec prefix and writes the filename without escaping.
			a.append(sortName());
			a.append("( ");
			a.append("\"").append(_name.toString()).append("\"");
			a.append(", ");
			a.append("\"").append(_filename.toString()).append("\"");
			a.append(", ");
			a.append(_line.toString());
			a.append(", ");
			a.append(_imported.toString());
			a.append(" )");
			return a;
		}
		
		@Override
		public final String sortName() {
			return "ListTermSortDescriptor";
		}
		
		@Override
		public final String specName() {
			return "Descriptors";
		}
	}
}
