/*
 * SortId.Impl holds a four-part tuple term and never changes its fields after construction. Each
 * named replace method passes a fixed index to replace(index, component), which checks the index
 * and the component's type. It then builds a new Impl with that one component swapped and returns
 * what Lanrabex.unique gives for it. get reads components by index and counts negative indices
 * from the end. toJavaCode and toString write the tuple in two text forms.
 */
package lanrabex.spec;

import java.io.IOException;

import lanrabex.common.LanrabexTermCache;
import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;

/**
 * Tuple with four components: name at index 0, isList at index 1, filename at index 2 and line at
 * index 3. As a VariantParam it takes the CaseSortId branch of a VariantParam.Switch.
 */
public interface SortId extends VariantParam, LanrabexTuple {

	/**
	 * Visitor adds nothing to VisitorType, so a subclass must implement all four visits: three for
	 * the component types and one for the tuple itself.
	 */
	abstract class Visitor<E extends Throwable> implements VisitorType<E> {}
	
	interface VisitorType<E extends Throwable> {
		
		void visit(String component) throws E;
		
		void visit(Boolean component) throws E;
		
		void visit(Integer component) throws E;
		
		void visit(SortId term) throws E;
		
	}

	String name();

	SortId replaceName(String component);

	Boolean isList();

	SortId replaceIsList(Boolean component);

	String filename();

	SortId replaceFilename(String component);

	Integer line();

	SortId replaceLine(Integer component);

	/**
	 * The result is typed Object because the components have three different types, so callers
	 * cast according to the index.
	 */
	Object get(int index);

	int size();

	/**
	 * This is the general setter behind the four named replace methods, and it accepts only
	 * indices 0 to 3.
	 */
	SortId replace(int index, Object component);

	<CT, E extends Throwable> CT Switch(VariantParam.Switch<CT, E> cases) throws E;
	
	public static class Impl extends LanrabexTupleImpl implements SortId {

		public String name() {
			return _name;
		}

		public SortId replaceName(String component) {
			// Returns a new SortId and leaves this one unchanged.
			return replace(0, component);
		}

		public Boolean isList() {
			return _isList;
		}

		/**
		 * The index passed here must match case 1 in get and the second argument of the
		 * constructor call inside replace.
		 */
		public SortId replaceIsList(Boolean component) {
			return replace(1, component);
		}

		public String filename() {
			return _filename;
		}

		public SortId replaceFilename(String component) {
			return replace(2, component);
		}

		public Integer line() {
			return _line;
		}

		public SortId replaceLine(Integer component) {
			return replace(3, component);
		}

		/**
		 * Each component is required, so every built Impl has four non-null fields, and the output
		 * methods can call toString on them without a null check.
		 */
		Impl(String name, Boolean isList, String filename, Integer line) {
			if (name == null)
				throw new IllegalArgumentException("constructor of sort SortId invoked with null parameter name");
			if (isList == null)
				throw new IllegalArgumentException("constructor of sort SortId invoked with null parameter isList");
			if (filename == null)
				throw new IllegalArgumentException("constructor of sort SortId invoked with null parameter filename");
			if (line == null)
				throw new IllegalArgumentException("constructor of sort SortId invoked with null parameter line");
			_name = name;
			_isList = isList;
			_filename = filename;
			_line = line;
		}

		/**
		 * These null initializers run before the constructor body, which always overwrites all
		 * four fields or throws.
		 */
		private String _name = null;

		private Boolean _isList = null;

		private String _filename = null;

		private Integer _line = null;

		/**
		 * Negative indexes count from the end. For example, -1 gives line and -4 gives name.
		 */
		public Object get(int index) {
			int i = index;
			// For example, -2 + 4 = 2 gives filename. -5 becomes -1, reaches the error branch and
			// is reported by its original value.
			if (i < 0)
				i = i + size();
			switch (i) {
			case 0:
				return _name;
			case 1:
				return _isList;
			case 2:
				return _filename;
			case 3:
				return _line;
			default:
				if (i < 0)
					throw new IllegalArgumentException("get on sort SortId invoked with negative parameter " + index);
				else
					throw new IllegalArgumentException("get on sort SortId invoked with too large parameter " + index + ", sort has only " + size() + " components");
			}
		}

		public int size() {
			return 4;
		}

		public SortId replace(int index, Object component) {
			// Unlike get, replace does not wrap negative indices. It rejects them.
			if (index < 0)
				throw new IllegalArgumentException("replace on sort SortId invoked with negative parameter " + index);
			if (index >= size())
				throw new IllegalArgumentException("replace on sort SortId invoked with too large parameter " + index + ", sort has only " + size() + " components");
			// A null component fails every instanceof check, so replace(0, null) throws here,
			// before the constructor is reached.
			if (index == 0 && !(component instanceof String))
				throw new IllegalArgumentException("replace on sort SortId invoked with term of incorrect sort, String expected");
			if (index == 1 && !(component instanceof Boolean))
				throw new IllegalArgumentException("replace on sort SortId invoked with term of incorrect sort, Boolean expected");
			if (index == 2 && !(component instanceof String))
				throw new IllegalArgumentException("replace on sort SortId invoked with term of incorrect sort, String expected");
			if (index == 3 && !(component instanceof Integer))
				throw new IllegalArgumentException("replace on sort SortId invoked with term of incorrect sort, Integer expected");
			// For example, replace(3, 7) keeps name, isList and filename and builds a new Impl
			// whose line is 7.
			Impl result = new Impl(
				index == 0 ? (String) component : _name,
				index == 1 ? (Boolean) component : _isList,
				index == 2 ? (String) component : _filename,
				index == 3 ? (Integer) component : _line
			);
			// This instance is left unchanged. The caller gets the result of Lanrabex.unique cast
			// back to SortId.
			return (SortId) Lanrabex.unique(result);
		}

		/**
		 * A SortId always takes the CaseSortId branch.
		 */
		public <CT, E extends Throwable> CT Switch(VariantParam.Switch<CT, E> cases) throws E {
			return cases.CaseSortId(this);
		}
		
		/**
		 * Output has the form Lanrabex.SortId( "name", false, "file", 3 ). The strings are put
		 * between quotes; the flag and the line are written as they print.
		 */
		public Appendable toJavaCode(Appendable buffer) throws IOException {
			buffer.append("Lanrabex.SortId");
			buffer.append("( ");
			buffer.append("\"").append(_name.toString()).append("\"");
			buffer.append(", ");
			buffer.append(_isList.toString());
			buffer.append(", ");
			// Only the filename passes through LanrabexTermCache.escape before it is quoted. The
			// name is appended as it is.
			buffer.append("\"").append(LanrabexTermCache.escape(_filename)).append("\"");
			buffer.append(", ");
			buffer.append(_line.toString());
			buffer.append(" )");
			return buffer;
		}
		
		public Appendable toString(Appendable buffer) throws IOException {
			// Unlike toJavaCode, this uses the bare sort name and appends both strings without
			// escaping.
			buffer.append("SortId").append("( ");
			buffer.append("\"").append(_name.toString()).append("\"");
			buffer.append(", ");
			buffer.append(_isList.toString());
			buffer.append(", ");
			buffer.append("\"").append(_filename.toString()).append("\"");
			buffer.append(", ");
			buffer.append(_line.toString());
			buffer.append(" )");
			return buffer;
		}
		
		public final String sortName() {
			return "SortId";
		}

		@Override
		public final String specName() {
			return "Lanrabex";
		}
		
	}

}
