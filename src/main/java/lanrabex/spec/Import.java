/*
 * Holds an import as a tuple of three parts: a name, a file name and a line number, all required
 * to be non-null. Changes never alter a tuple in place: replace checks the index and the part's
 * type, builds a new Impl with one part swapped and passes it through Lanrabex.unique, so equal
 * tuples can share one instance. get reads parts by index and accepts negative indices counted
 * from the end, while replace accepts only 0 to 2. toJavaCode writes a call that rebuilds the
 * tuple, and toString writes a readable form.
 */
package lanrabex.spec;

import java.io.IOException;

import lanrabex.common.LanrabexTermCache;
import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;

/**
 * Tuple sort with parts name (index 0), filename (1) and line (2).
 */
public interface Import extends LanrabexTuple {

	abstract class Visitor<E extends Throwable> implements VisitorType<E> {}
	
	/**
	 * Overloads cover the String parts, the Integer line and the whole tuple.
	 */
	interface VisitorType<E extends Throwable> {
		
		void visit(String component) throws E;
		
		void visit(Integer component) throws E;
		
		void visit(Import term) throws E;
		
	}

	String name();

	/**
	 * Swaps in a new name through replace(0, ...); the current tuple is left as it is.
	 */
	Import replaceName(String component);

	String filename();

	Import replaceFilename(String component);

	Integer line();

	Import replaceLine(Integer component);

	/**
	 * Returns the part at index; a negative index counts back from the end.
	 */
	Object get(int index);

	int size();

	/**
	 * Returns a tuple with the part at index swapped for component.
	 */
	Import replace(int index, Object component);
	
	public static class Impl extends LanrabexTupleImpl implements Import {

		public String name() {
			return _name;
		}

		public Import replaceName(String component) {
			return replace(0, component);
		}

		public String filename() {
			return _filename;
		}

		public Import replaceFilename(String component) {
			return replace(1, component);
		}

		public Integer line() {
			return _line;
		}

		public Import replaceLine(Integer component) {
			return replace(2, component);
		}

		/**
		 * Every part must be non-null, so each accessor below returns a non-null value.
		 */
		Impl(String name, String filename, Integer line) {
			if (name == null)
				throw new IllegalArgumentException("constructor of sort Import invoked with null parameter name");
			if (filename == null)
				throw new IllegalArgumentException("constructor of sort Import invoked with null parameter filename");
			if (line == null)
				throw new IllegalArgumentException("constructor of sort Import invoked with null parameter line");
			_name = name;
			_filename = filename;
			_line = line;
		}

		/**
		 * These null starting values never survive construction, because the constructor sets all
		 * three fields after its checks.
		 */
		private String _name = null;

		private String _filename = null;

		private Integer _line = null;

		public Object get(int index) {
			int i = index;
			// Adding size() maps -1 to 2 (the line) and -3 to 0 (the name); -4 becomes -1 and
			// falls to the default branch.
			if (i < 0)
				i = i + size();
			switch (i) {
			case 0:
				return _name;
			case 1:
				return _filename;
			case 2:
				return _line;
			default:
				// A negative i here means index was below -3; the message shows the index as
				// passed.
				if (i < 0)
					throw new IllegalArgumentException("get on sort Import invoked with negative parameter " + index);
				else
					throw new IllegalArgumentException("get on sort Import invoked with too large parameter " + index + ", sort has only " + size() + " components");
			}
		}

		public int size() {
			return 3;
		}

		public Import replace(int index, Object component) {
			// Unlike get, negative indices are rejected here.
			if (index < 0)
				throw new IllegalArgumentException("replace on sort Import invoked with negative parameter " + index);
			if (index >= size())
				throw new IllegalArgumentException("replace on sort Import invoked with too large parameter " + index + ", sort has only " + size() + " components");
			// instanceof is false for null, so a null component fails these checks with the same
			// message.
			if (index == 0 && !(component instanceof String))
				throw new IllegalArgumentException("replace on sort Import invoked with term of incorrect sort, String expected");
			if (index == 1 && !(component instanceof String))
				throw new IllegalArgumentException("replace on sort Import invoked with term of incorrect sort, String expected");
			if (index == 2 && !(component instanceof Integer))
				throw new IllegalArgumentException("replace on sort Import invoked with term of incorrect sort, Integer expected");
			// Parts other than index keep their current values.
			Impl result = new Impl(
				index == 0 ? (String) component : _name,
				index == 1 ? (String) component : _filename,
				index == 2 ? (Integer) component : _line
			);
			// Lanrabex.unique may return an equal tuple made earlier instead of this new one.
			return (Import) Lanrabex.unique(result);
		}
		
		/**
		 * Output has the form Lanrabex.Import( "name", "file", 3 ). The strings are put between
		 * quotes, and the line is written in decimal.
		 */
		public Appendable toJavaCode(Appendable buffer) throws IOException {
			buffer.append("Lanrabex.Import");
			buffer.append("( ");
			// LanrabexTermCache.escape is applied to both strings here, so the output can stand as
			// Java string literals.
			buffer.append("\"").append(LanrabexTermCache.escape(_name)).append("\"");
			buffer.append(", ");
			buffer.append("\"").append(LanrabexTermCache.escape(_filename)).append("\"");
			buffer.append(", ");
			buffer.append(_line.toString());
			buffer.append(" )");
			return buffer;
		}
		
		/**
		 * Writes Import( "name", "file", 3 ); unlike toJavaCode, the strings go in without
		 * escaping.
		 */
		public Appendable toString(Appendable buffer) throws IOException {
			buffer.append("Import").append("( ");
			buffer.append("\"").append(_name.toString()).append("\"");
			buffer.append(", ");
			buffer.append("\"").append(_filename.toString()).append("\"");
			buffer.append(", ");
			buffer.append(_line.toString());
			buffer.append(" )");
			return buffer;
		}
		
		public final String sortName() {
			return "Import";
		}

		@Override
		public final String specName() {
			return "Lanrabex";
		}
		
	}

}
