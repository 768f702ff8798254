/*
 * Positions a ListTermSortDescriptor inside an MFile tree and exposes its four fields (name,
 * filename, line, imported) as child positions at indices 0 to 3. Each child position is created
 * on first access, through either its named getter or get. It is then cached in a field both
 * share, so repeated calls return the same object. The replaceX methods build a changed term and
 * hand it to replace, which returns the position the base class yields for it. Two Switch
 * overloads let the node be dispatched as a term sort descriptor or as a plain sort descriptor.
 */
package lanrabex.spec.model;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexTuplePosImpl;
import lanrabex.spec.descriptors.ListTermSortDescriptor;

/**
 * A representation of {@link ListTermSortDescriptor} in the context of a
 * {@link MFileInFile}.
 */
public interface ListTermSortDescriptorInFile
		extends TermSortDescriptorInFile, Model.TupleInFile<ListTermSortDescriptor> {
	public ListTermSortDescriptor termTermSortDescriptor();  // for inheritance
	public ListTermSortDescriptor termSortDescriptor();  // for inheritance

	public StringInFile name();
	public ListTermSortDescriptorInFile replaceName(String name);

	public StringInFile filename();
	public ListTermSortDescriptorInFile replaceFilename(String filename);

	public IntegerInFile line();
	public ListTermSortDescriptorInFile replaceLine(Integer line);

	public BooleanInFile imported();
	public ListTermSortDescriptorInFile replaceImported(Boolean imported);


	@Override
	public ListTermSortDescriptor term();

	@Override
	public Model.LeafInFile<?> get(int i);

	@Override
	public int size();

	@Override
	public ListTermSortDescriptorInFile replace(final ListTermSortDescriptor term);


	@Override
	public Model.TupleInFile<?> parent();

	@Override
	public BooleanInFile lsib();

	@Override
	public Model.TermInFile<?> rsib();

	@Override
	public Model.SortInFile preOrder();

	@Override
	public Model.SortInFile preOrderSkip();

	@Override
	public Model.SortInFile postOrder();

	@Override
	public Model.SortInFile postOrderStart();

	@Override
	public Model.SortInFile follow(List<Integer> path);

	@Override
	public <CT, E extends java.lang.Throwable> CT Switch(TermSortDescriptorInFile.Switch<CT, E> s)
			throws E;
	// we overload cases (this might be considered as code smell)
	@Override
	public <CT, E extends java.lang.Throwable> CT Switch(SortDescriptorInFile.Switch<CT, E> s)
			throws E;

	public abstract static class Visitor<E extends java.lang.Throwable> implements VisitorType<E> {
	}

	/**
	 * Covers the node itself and the three leaf kinds its children can be.
	 */
	public interface VisitorType<E extends java.lang.Throwable> {
		void visit(StringInFile node) throws E; 
		void visit(IntegerInFile node) throws E; 
		void visit(BooleanInFile node) throws E; 
		void visit(ListTermSortDescriptorInFile node) throws E;
	}

	public class Impl
			extends LanrabexTuplePosImpl<MFileInFile, ListTermSortDescriptor> implements ListTermSortDescriptorInFile {
		public ListTermSortDescriptor termTermSortDescriptor() {
			return term();
		}
		public ListTermSortDescriptor termSortDescriptor() {
			return term();
		}

		/**
		 * Cache for child 0; it stays null until name() or get(0) first builds it with this object
		 * as parent.
		 */
		private StringInFile _name = null;
		public StringInFile name() {
			if (_name == null)
				_name = Model.StringInFile(this, _term.name(), 0);
			return _name;
		}
		public ListTermSortDescriptorInFile replaceName(String name) {
			// The term's replaceName supplies a new descriptor, and replace turns it into a
			// position through the base class.
			return replace(_term.replaceName(name));
		}

		private StringInFile _filename = null;
		public StringInFile filename() {
			if (_filename == null)
				_filename = Model.StringInFile(this, _term.filename(), 1);
			return _filename;
		}
		public ListTermSortDescriptorInFile replaceFilename(String filename) {
			return replace(_term.replaceFilename(filename));
		}

		/**
		 * Cache for child 2, the line value, built as an IntegerInFile so it gets a position of
		 * its own.
		 */
		private IntegerInFile _line = null;
		public IntegerInFile line() {
			if (_line == null)
				_line = Model.IntegerInFile(this, _term.line(), 2);
			return _line;
		}
		public ListTermSortDescriptorInFile replaceLine(Integer line) {
			return replace(_term.replaceLine(line));
		}

		private BooleanInFile _imported = null;
		public BooleanInFile imported() {
			if (_imported == null)
				_imported = Model.BooleanInFile(this, _term.imported(), 3);
			return _imported;
		}
		public ListTermSortDescriptorInFile replaceImported(Boolean imported) {
			return replace(_term.replaceImported(imported));
		}

		Impl(LanrabexNodePos<MFileInFile, ?> parent, ListTermSortDescriptor node, int index) {
			super(parent, node, index);
		}

		@Override
		public Model.LeafInFile<?> get(int i0) {
			int i = i0;
			// Negative indices count from the end: -1 becomes 3 (imported) and -4 becomes 0
			// (name). -5 becomes -1 and falls to the negative-parameter error, which reports the
			// original i0.
			if (i<0) i+=4;
			switch (i) {
				case 0:
					// Same cache and construction as name(), so get(0) and name() return one
					// shared object.
					if (_name == null)
						_name = Model.StringInFile(this, _term.name(), 0);
					return _name;
				case 1:
					if (_filename == null)
						_filename = Model.StringInFile(this, _term.filename(), 1);
					return _filename;
				case 2:
					if (_line == null)
						_line = Model.IntegerInFile(this, _term.line(), 2);
					return _line;
				case 3:
					if (_imported == null)
						_imported = Model.BooleanInFile(this, _term.imported(), 3);
					return _imported;
				default: 
					// Only original indices below -4 or above 3 get here.
					if (i<0) 
						throw new IllegalArgumentException("get on sort ListTermSortDescriptorInFile invoked with"
						+ " negative parameter "+i0);
					else
						throw new IllegalArgumentException("get on sort ListTermSortDescriptorInFile invoked with"
								+ " too large parameter "+i0+", sort has only 4 components");
			}
		}

		@Override
		public int size() {
			return 4;
		}

		@Override
		public ListTermSortDescriptorInFile replace(final ListTermSortDescriptor term) {
			return (ListTermSortDescriptorInFile) super.replace(term);
		}

		@Override
		protected MFileInFile freshRootPosition(LanrabexSort s) {
			// Only an MFile may serve as the new root; anything else raises
			// IllegalArgumentException.
			if (!(s instanceof MFile))
				throw new IllegalArgumentException("given term to replace root position has not the correct sort MFile");
			return Model.MFileInFile((MFile) s);
		}

		@Override
		public Model.TupleInFile<?> parent() {
			return (Model.TupleInFile<?>) super.parent();
		}

		@Override
		public BooleanInFile lsib() {
			// The cast assumes a Boolean leaf sits just left of this descriptor and throws
			// ClassCastException otherwise.
			return (BooleanInFile) super.lsib();
		}

		@Override
		public Model.TermInFile<?> rsib() {
			return (Model.TermInFile<?>) super.rsib();
		}

		@Override
		public Model.SortInFile preOrder() {
			return (Model.SortInFile) super.preOrder();
		}

		@Override
		public Model.SortInFile preOrderSkip() {
			return (Model.SortInFile) super.preOrderSkip();
		}

		@Override
		public Model.SortInFile postOrder() {
			return (Model.SortInFile) super.postOrder();
		}

		@Override
		public Model.SortInFile postOrderStart() {
			return (Model.SortInFile) super.postOrderStart();
		}

		@Override
		public Model.SortInFile follow(List<Integer> path) {
			return (Model.SortInFile) super.follow(path);
		}

		/**
		 * Both overloads call a case of the same name, so a switch over either supertype reaches
		 * this descriptor directly.
		 */
		@Override
		public <CT, E extends java.lang.Throwable> CT Switch(TermSortDescriptorInFile.Switch<CT, E> s) 
				throws E {
			return s.CaseListTermSortDescriptorInFile(this);
		}
		@Override
		public <CT, E extends java.lang.Throwable> CT Switch(SortDescriptorInFile.Switch<CT, E> s) 
				throws E {
			return s.CaseListTermSortDescriptorInFile(this);
		}

		@Override
		public Appendable toJavaCode(Appendable a) throws IOException {
			a.append("Model.MFileInFile");
			a.append("( ");
			root().term().toJavaCode(a);
			a.append(" )");
			// Path steps are emitted in order from the root: path [0, 5] gives Model.MFileInFile(
			// <root code> ).get(0).get(5).
			for (int i : path())
				a.append(".get("+i+")");
			return a;
		}

		@Override
		public Appendable toString(Appendable a) throws IOException {
			term().toString(a);
			a.append("@MFile");
			// Produces the term's own text followed by @MFile and the dotted path, e.g. @MFile.0.5
			// for path [0, 5].
			for (int i : path())
				a.append("."+i);
			return a;
		}
		@Override public final String sortName(){
			return "ListTermSortDescriptorInFile";
		}
		@Override public final String specName(){
			return "Model";
		}
	}
}
