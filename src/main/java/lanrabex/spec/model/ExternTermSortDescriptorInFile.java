/*
 * Wraps an ExternTermSortDescriptor as a position inside an MFile tree and exposes its four fields
 * as child leaf positions: name at 0, filename at 1, line at 2 and imported at 3. Each child
 * position is built on first request and cached. The named accessors share those caches with get,
 * so both routes return the same object. The replaceX methods build a changed descriptor from the
 * wrapped term and pass it to replace. Casts narrow the navigation results inherited from
 * LanrabexTuplePosImpl, and two Switch methods serve the SortDescriptorInFile and
 * TermSortDescriptorInFile hierarchies alike.
 */
package lanrabex.spec.model;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexTuplePosImpl;
import lanrabex.spec.descriptors.ExternTermSortDescriptor;

public interface ExternTermSortDescriptorInFile extends TermSortDescriptorInFile, Model.TupleInFile<ExternTermSortDescriptor> {
	public ExternTermSortDescriptor termTermSortDescriptor();
	public ExternTermSortDescriptor termSortDescriptor();
	ExternTermSortDescriptor term();
	StringInFile name();
	ExternTermSortDescriptorInFile replaceName(String newValue);
	StringInFile filename();
	ExternTermSortDescriptorInFile replaceFilename(String newValue);
	IntegerInFile line();
	ExternTermSortDescriptorInFile replaceLine(Integer newValue);
	BooleanInFile imported();
	ExternTermSortDescriptorInFile replaceImported(Boolean newValue);
	Model.LeafInFile<?> get(int i);
	int size();
	ExternTermSortDescriptorInFile replace(ExternTermSortDescriptor newValue);
	Model.TupleInFile<?> parent();
	BooleanInFile lsib();
	Model.TermInFile<?> rsib();
	lanrabex.spec.model.Model.SortInFile preOrder();
	lanrabex.spec.model.Model.SortInFile preOrderSkip();
	lanrabex.spec.model.Model.SortInFile postOrder();
	lanrabex.spec.model.Model.SortInFile postOrderStart();
	lanrabex.spec.model.Model.SortInFile follow(List<Integer> path);
	<CT, E extends java.lang.Throwable> CT Switch(SortDescriptorInFile.Switch<CT,E> s) throws E;
	<CT, E extends java.lang.Throwable> CT Switch(TermSortDescriptorInFile.Switch<CT,E> s) throws E;
	public abstract static class Visitor<E extends java.lang.Throwable> implements VisitorType<E> {}
	
	/**
	 * There is one visit per sort found at this position: the three leaf sorts of its children and
	 * the descriptor itself.
	 */
	public interface VisitorType<E extends java.lang.Throwable> {
		void visit(StringInFile t) throws E;
		void visit(IntegerInFile t) throws E;
		void visit(BooleanInFile t) throws E;
		void visit(ExternTermSortDescriptorInFile t) throws E;
	}

	class Impl extends LanrabexTuplePosImpl<MFileInFile,ExternTermSortDescriptor> implements ExternTermSortDescriptorInFile {
		/**
		 * These two methods return the same term as term(), typed for the two supertypes this
		 * position implements.
		 */
		public ExternTermSortDescriptor termTermSortDescriptor() {
			return term();
		}
		
		public ExternTermSortDescriptor termSortDescriptor() {
			return term();
		}
		
		/**
		 * Child caches stay null until first requested, and each is created with the index of its
		 * slot in get.
		 */
		private StringInFile _name = null;
		private StringInFile _filename = null;
		private IntegerInFile _line = null;
		private BooleanInFile _imported = null;
		
		//unique link to name of ExternTermSortDescriptor
		public StringInFile name() {
			// Creates the name child with this position as parent and index 0; later calls return
			// the cached object.
			if (_name==null)
				_name = Model.StringInFile(this, _term.name(), 0);
			return _name;
		}
		
		public ExternTermSortDescriptorInFile replaceName(String s) {
			// _term.replaceName yields the descriptor with the new name, and replace turns it into
			// the position that is returned.
			return replace(_term.replaceName(s));
		}
		
		//unique link to filename of ExternTermSortDescriptor
		public StringInFile filename() {
			if (_filename==null)
				_filename = Model.StringInFile(this, _term.filename(), 1);
			return _filename;
		}
		
		public ExternTermSortDescriptorInFile replaceFilename(String s) {
			return replace(_term.replaceFilename(s));
		}
		
		//unique link to line of ExternTermSortDescriptor
		public IntegerInFile line() {
			if (_line==null)
				_line = Model.IntegerInFile(this, _term.line(), 2);
			return _line;
		}
		
		public ExternTermSortDescriptorInFile replaceLine(Integer s) {
			return replace(_term.replaceLine(s));
		}
		
		//unique link to imported of ExternTermSortDescriptor
		public BooleanInFile imported() {
			if (_imported==null)
				_imported = Model.BooleanInFile(this, _term.imported(), 3);
			return _imported;
		}
		
		public ExternTermSortDescriptorInFile replaceImported(Boolean s) {
			return replace(_term.replaceImported(s));
		}
		
		Impl(LanrabexNodePos<MFileInFile,?> up, ExternTermSortDescriptor term, int index) {
			super(up, term, index);
		}

		@Override
		public Model.LeafInFile<?> get(int i) {
			int n = i;
			// Negative indices count from the end: -1 becomes 3 (imported) and -4 becomes 0
			// (name), while -5 becomes -1 and falls to default.
			if (n<0) n += 4;
			switch (n) {
			// Each case fills the same cache field as the matching named accessor, so get(0) and
			// name() return one object.
			case 0:
				if (_name==null)
					_name = Model.StringInFile(this, _term.name(), 0);
				return _name;
			case 1:
				if (_filename==null)
					_filename = Model.StringInFile(this, _term.filename(), 1);
				return _filename;
			case 2:
				if (_line==null)
					_line = Model.IntegerInFile(this, _term.line(), 2);
				return _line;
			case 3:
				if (_imported==null)
					_imported = Model.BooleanInFile(this, _term.imported(), 3);
				return _imported;
			default:
				// The check uses n after wrapping, while the message shows the original i: get(-5)
				// reports -5 as negative and get(4) reports too large.
				if (n<0)
					throw new IllegalArgumentException("get on sort ExternTermSortDescriptorInFile invoked with negative parameter "+i);
				else
					throw new IllegalArgumentException("get on sort ExternTermSortDescriptorInFile invoked with too large parameter "+i+", sort has only 4 components");
			}
		}

		@Override
		public int size() {
			return 4;
		}
		
		public ExternTermSortDescriptorInFile replace(ExternTermSortDescriptor t) {
			return (ExternTermSortDescriptorInFile) super.replace(t);
		}
		
		@Override
		protected MFileInFile freshRootPosition(LanrabexSort term) {
			// Only an MFile can start a new root position; other sorts throw
			// IllegalArgumentException.
			if (!(term instanceof MFile))
				throw new IllegalArgumentException("given term to replace root position has not the correct sort MFile");
			return lanrabex.spec.model.Model.MFileInFile((MFile)term);
		}
		
		@Override
		public Model.TupleInFile<?> parent() {
			// Casts narrow the inherited navigation results and throw ClassCastException on a
			// neighbour of another sort.
			return (Model.TupleInFile<?>) super.parent();
		}
		
		@Override
		public BooleanInFile lsib() {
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

		@Override
		public <CT, E extends java.lang.Throwable> CT Switch(SortDescriptorInFile.Switch<CT,E> s) throws E {
			// Both Switch overloads hand this position to the CaseExternTermSortDescriptorInFile
			// handler of the given Switch.
			return s.CaseExternTermSortDescriptorInFile(this);
		}

		@Override
		public <CT, E extends java.lang.Throwable> CT Switch(TermSortDescriptorInFile.Switch<CT,E> s) throws E {
			return s.CaseExternTermSortDescriptorInFile(this);
		}

		@Override
		public Appendable toJavaCode(Appendable result) throws IOException {
			// For path [1, 2] this writes Model.MFileInFile( root ).get(1).get(2), where root is
			// the root term's own Java code.
			result.append("Model.MFileInFile");
			result.append("( ");
			root().term().toJavaCode(result);
			result.append(" )");
			for (int i : path()) {
				result.append(".get("+i+")");
			}
			return result;
		}

		@Override
		public Appendable toString(Appendable result) throws IOException {
			// The descriptor prints itself first, then @MFile and the dotted path, ending in
			// @MFile.1.2 for path [1, 2].
			term().toString(result);
			result.append("@MFile");
			for (int i : path()) {
				result.append("."+i);
			}
			return result;
		}

		@Override
		public final String sortName() {
			return "ExternTermSortDescriptorInFile";
		}

		@Override
		public final String specName() {
			return "Model";
		}
	}
}
