/*
 * Places a tuple term sort descriptor at a position inside an MFile tree and exposes its four
 * components (name, filename, line, imported) as in-file leaf nodes. Impl keeps the context-free
 * descriptor in _term and builds each child position lazily the first time it is asked for. It
 * caches that position in a field, so the named accessor and get return the same object. An edit
 * goes through a replace method, which builds a changed descriptor and hands it to replace.
 * Navigation, printing and root rebuilding call LanrabexTuplePosImpl and cast its results to this
 * model's types.
 */
package lanrabex.spec.model;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexTuplePosImpl;
import lanrabex.spec.descriptors.TupleTermSortDescriptor;

public interface TupleTermSortDescriptorInFile extends
	TermSortDescriptorInFile,
	Model.TupleInFile<TupleTermSortDescriptor>
{
	@Override
	TupleTermSortDescriptor term();

	/**
	 * Get the representation of the term, without context.
	 *
	 * @return the same node is this node, but without context
	 */
	@Override
	TupleTermSortDescriptor termSortDescriptor();

	/**
	 * Get the representation of the term, without context.
	 *
	 * @return the same node is this node, but without context
	 */
	@Override
	TupleTermSortDescriptor termTermSortDescriptor();

	/**
	 * Get the algebraic name of this sort.
	 */
	StringInFile name();

	/**
	 * Takes a plain String. The Impl builds a changed descriptor from it and returns the node that
	 * replace yields for that descriptor.
	 */
	TupleTermSortDescriptorInFile replaceName(String name);

	StringInFile filename();

	TupleTermSortDescriptorInFile replaceFilename(String filename);

	IntegerInFile line();

	TupleTermSortDescriptorInFile replaceLine(Integer line);

	BooleanInFile imported();

	TupleTermSortDescriptorInFile replaceImported(Boolean imported);

	@Override
	Model.LeafInFile<?> get(int index);

	@Override
	int size();

	@Override
	TupleTermSortDescriptorInFile replace(TupleTermSortDescriptor term);

	@Override
	Model.TupleInFile<?> parent();

	@Override
	BooleanInFile lsib();

	@Override
	Model.TermInFile<?> rsib();

	@Override
	Model.SortInFile preOrder();

	@Override
	Model.SortInFile preOrderSkip();

	@Override
	Model.SortInFile postOrder();

	@Override
	Model.SortInFile postOrderStart();

	@Override
	Model.SortInFile follow(List<Integer> path);

	/**
	 * Both Switch overloads select the tuple case, one from each Switch family.
	 */
	@Override
	<CT, E extends Throwable>
	CT Switch(TermSortDescriptorInFile.Switch<CT, E> cases)
	throws E;

	@Override
	<CT, E extends Throwable>
	CT Switch(SortDescriptorInFile.Switch<CT, E> cases)
	throws E;

	public interface VisitorType<E extends Throwable>
	{
		void visit(StringInFile node)
		throws E;

		void visit(IntegerInFile node)
		throws E;

		void visit(BooleanInFile node)
		throws E;

		void visit(TupleTermSortDescriptorInFile node)
		throws E;
	}

	public static abstract class Visitor<E extends Throwable>
	implements VisitorType<E>
	{
	}

	public static class Impl
	extends LanrabexTuplePosImpl<MFileInFile, TupleTermSortDescriptor>
	implements TupleTermSortDescriptorInFile
	{
		@Override
		public TupleTermSortDescriptor termTermSortDescriptor()
		{ return term(); }

		@Override
		public TupleTermSortDescriptor termSortDescriptor()
		{ return term(); }

		/**
		 * Holds the cached position of component 0. It stays null until name() or get(0) first
		 * needs it, and afterwards both return this one object.
		 */
		private StringInFile _name = null;

		@Override
		public StringInFile name()
		{
			// The last argument is the child index, which must match the case number in get so
			// that either path builds the same node.
			if (_name == null)
				_name = Model.StringInFile(this, _term.name(), 0);
			return _name;
		}

		@Override
		public TupleTermSortDescriptorInFile replaceName(String name)
		{ return replace(_term.replaceName(name)); }

		private StringInFile _filename = null;

		@Override
		public StringInFile filename()
		{
			if (_filename == null)
				_filename = Model.StringInFile(this, _term.filename(), 1);
			return _filename;
		}

		@Override
		public TupleTermSortDescriptorInFile replaceFilename(String filename)
		{ return replace(_term.replaceFilename(filename)); }

		private IntegerInFile _line = null;

		@Override
		public IntegerInFile line()
		{
			if (_line == null)
				_line = Model.IntegerInFile(this, _term.line(), 2);
			return _line;
		}

		@Override
		public TupleTermSortDescriptorInFile replaceLine(Integer line)
		{ return replace(_term.replaceLine(line)); }

		private BooleanInFile _imported = null;

		@Override
		public BooleanInFile imported()
		{
			if (_imported == null)
				_imported = Model.BooleanInFile(this, _term.imported(), 3);
			return _imported;
		}

		@Override
		public TupleTermSortDescriptorInFile replaceImported(Boolean imported)
		{ return replace(_term.replaceImported(imported)); }

		/**
		 * The constructor is package-private and passes parent, descriptor and child index to the
		 * superclass unchanged.
		 */
		Impl(LanrabexNodePos<MFileInFile, ?> parent, TupleTermSortDescriptor term, int index)
		{ super(parent, term, index); }

		@Override
		public Model.LeafInFile<?> get(int index)
		{
			// negative indices count from the end
			int position = index;
			// Adds the component count of 4, so -1 becomes 3 (imported) and -4 becomes 0 (name).
			// An index of -5 becomes -1 and still matches no case.
			if (position < 0)
				position += 4;

			switch (position) {
			case 0:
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
			}

			// This is reached only when no case matched. A value still negative after the shift
			// gets the negative message, and 4 or more gets the too-large one. Both messages
			// report the caller's original index.
			if (position < 0)
				throw new IllegalArgumentException(
					"get on sort " + sortName()
					+ " invoked with negative parameter " + index);
			throw new IllegalArgumentException(
				"get on sort " + sortName()
				+ " invoked with too large parameter " + index
				+ ", sort has only " + 4 + " components");
		}

		/**
		 * Fixed at four, matching the cases in get and the offset used there for negative indices.
		 */
		@Override
	    public int size()
	    { return 4; }

		@Override
		public TupleTermSortDescriptorInFile replace(TupleTermSortDescriptor term)
		{ return (TupleTermSortDescriptorInFile)super.replace(term); }

		@Override
	    protected MFileInFile freshRootPosition(LanrabexSort root)
	    {
	        // Only an MFile may root these positions. Any other sort is rejected before a new root
	        // position is built.
	        if (!(root instanceof MFile))
	            throw new IllegalArgumentException(
	                "given term to replace root position has not the correct sort MFile");
	        return Model.MFileInFile((MFile)root);
	    }

		/**
		 * This and the overrides below call the superclass and cast its result to a narrower model
		 * type. A result of any other type would raise ClassCastException.
		 */
		@Override
		public Model.TupleInFile<?> parent()
		{ return (Model.TupleInFile<?>)super.parent(); }

		@Override
		public BooleanInFile lsib()
		{ return (BooleanInFile)super.lsib(); }

		@Override
		public Model.TermInFile<?> rsib()
		{ return (Model.TermInFile<?>)super.rsib(); }

		@Override
		public Model.SortInFile preOrder()
		{ return (Model.SortInFile)super.preOrder(); }

		@Override
		public Model.SortInFile preOrderSkip()
		{ return (Model.SortInFile)super.preOrderSkip(); }

		@Override
		public Model.SortInFile postOrder()
		{ return (Model.SortInFile)super.postOrder(); }

		@Override
		public Model.SortInFile postOrderStart()
		{ return (Model.SortInFile)super.postOrderStart(); }

		@Override
		public Model.SortInFile follow(List<Integer> path)
		{ return (Model.SortInFile)super.follow(path); }

		@Override
		public <CT, E extends Throwable>
		CT Switch(TermSortDescriptorInFile.Switch<CT, E> cases)
		throws E
		{ return cases.CaseTupleTermSortDescriptorInFile(this); }

		@Override
		public <CT, E extends Throwable>
		CT Switch(SortDescriptorInFile.Switch<CT, E> cases)
		throws E
		{ return cases.CaseTupleTermSortDescriptorInFile(this); }

		@Override
		public Appendable toJavaCode(Appendable sb)
		throws IOException
		{
			// Writes Java source that rebuilds this position: the root term wrapped in
			// Model.MFileInFile, then one .get(i) per path step. For path [2, 0] the text ends in
			// .get(2).get(0).
			sb.append("Model.MFileInFile");
			sb.append("( ");
			root().term().toJavaCode(sb);
			sb.append(" )");
			for (int i: path())
				sb.append(".get(" + i +")");

			return sb;
		}

		@Override
		public Appendable toString(Appendable sb)
		throws IOException
		{
            // Prints the plain term, then @MFile, then each path index. For path [2, 0] the text
            // ends in @MFile.2.0.
            term().toString(sb);
			sb.append("@MFile");
			for (int i: path())
				sb.append("." + i);

			return sb;
		}

		/**
		 * Also used to name the sort in the error messages thrown by get.
		 */
		@Override
		public final String sortName()
		{ return "TupleTermSortDescriptorInFile"; }

		@Override
		public final String specName()
		{ return "Model"; }
	}

}
