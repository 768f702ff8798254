/*
 * Holds an immutable four-part record of a term sort (name, filename, line and an imported flag),
 * exposed both as named accessors and as positional tuple slots 0 to 3. Every change goes through
 * replace, which checks the slot and the value type, builds a fresh Impl with one slot swapped,
 * and returns what Descriptors.unique gives back for it. Switch dispatches to the matching case of
 * either switch type, and toJavaCode and toString render the record as constructor-style text.
 */
package lanrabex.spec.descriptors;

import java.io.IOException;

import lanrabex.common.LanrabexTermCache;
import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;

/**
 * The descriptor of a extern term sort.
 */
public interface ExternTermSortDescriptor extends TermSortDescriptor, LanrabexTuple {
	String name();
	ExternTermSortDescriptor replaceName(String t1);
	String filename();
	ExternTermSortDescriptor replaceFilename(String t1);
	Integer line();
	ExternTermSortDescriptor replaceLine(Integer t1);
	Boolean imported();
	ExternTermSortDescriptor replaceImported(Boolean t1);
	
	/**
	 * Slot order shared by get and replace: 0 name, 1 filename, 2 line, 3 imported.
	 */
	Object get(int pos);
	int size();
	ExternTermSortDescriptor replace(int pos, Object t);
	<CT, E extends Throwable> CT Switch(TermSortDescriptor.Switch<CT, E> s) throws E;
	<CT, E extends Throwable> CT Switch(SortDescriptor.Switch<CT, E> s) throws E;
	
	/**
	 * One visit overload per component type, plus one for the descriptor itself.
	 */
	interface VisitorType<E extends Throwable> {
		void visit(String t) throws E;
		void visit(Integer t) throws E;
		void visit(Boolean t) throws E;
		void visit(ExternTermSortDescriptor t) throws E;
	}
	
	abstract class Visitor<E extends Throwable> implements VisitorType<E> {
		
	}
	
	class Impl extends LanrabexTupleImpl implements ExternTermSortDescriptor {
		/**
		 * Fields are assigned only in the constructor; no method here mutates them, so replace
		 * always yields a different object.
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
		public ExternTermSortDescriptor replaceName(String t1) {
			// Delegates to the positional replace so the range and type checks live in one place.
			return replace(0, t1);
		}

		@Override
		public String filename() {
			return _filename;
		}

		@Override
		public ExternTermSortDescriptor replaceFilename(String t1) {
			return replace(1, t1);
		}

		@Override
		public Integer line() {
			return _line;
		}

		@Override
		public ExternTermSortDescriptor replaceLine(Integer t1) {
			return replace(2, t1);
		}

		@Override
		public Boolean imported() {
			return _imported;
		}

		@Override
		public ExternTermSortDescriptor replaceImported(Boolean t1) {
			return replace(3, t1);
		}

		/**
		 * All four arguments must be non-null; sortName can be used in the messages before any
		 * field is set because it returns a constant.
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
			// A negative position counts from the end: -1 gives 3 (imported) and -4 gives 0
			// (name); -5 maps to -1, matches no case and is reported as negative.
			int truepos;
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
			// Reached only when the adjusted position is outside 0..3; the message shows the
			// caller's original pos.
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
		public ExternTermSortDescriptor replace(int pos, Object t) {
			// Unlike get, replace accepts no negative positions.
			if (pos < 0) {
				throw new IllegalArgumentException("replace on sort "+ sortName() + " invoked with negative parameter " + pos);
			}
			if (pos >= 4) {
				throw new IllegalArgumentException("replace on sort "+ sortName() + " invoked with too large parameter " + pos
						+ ", sort has only 4 components");
			}
			// instanceof is false for null, so a null value is rejected here with the
			// incorrect-sort message before the constructor's own null checks run.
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
			// Copies the three other fields and swaps in t; for example replace(2, 7) on ("S",
			// "f", 3, false) builds ("S", "f", 7, false). The receiver is left unchanged.
			return (ExternTermSortDescriptor) Descriptors.unique(new Impl(pos == 0 ? (String)t : _name, pos == 1 ? (String)t : _filename, pos == 2 ? (Integer)t : _line, pos == 3 ? (Boolean)t
					: _imported));
		}

		@Override
		public <CT, E extends Throwable> CT Switch(TermSortDescriptor.Switch<CT, E> s) throws E {
			// Double dispatch: the caller's switch receives the concrete type without needing a
			// cast.
			return s.CaseExternTermSortDescriptor(this);
		}
		
		@Override
		public <CT, E extends Throwable> CT Switch(SortDescriptor.Switch<CT, E> s) throws E {
			return s.CaseExternTermSortDescriptor(this);
		}
		
		@Override
		public Appendable toJavaCode(Appendable a) throws IOException {
			// Produces text such as Descriptors.ExternTermSortDescriptor( "S", "f", 3, false ).
			a.append(specName()).append(".").append(sortName());
			a.append("( ");
			// Only the filename goes through LanrabexTermCache.escape; the name is written between
			// quotes as it stands.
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
			// Same layout as toJavaCode, but without the spec prefix and with the filename
			// unescaped.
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
			return "ExternTermSortDescriptor";
		}
		
		@Override
		public final String specName() {
			return "Descriptors";
		}
	}
}
