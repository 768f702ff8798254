/*
 * Represents one MCodeFragment term at its place inside an MFile tree, with two children: a string
 * part at index 0 and the needed types at index 1. Both children can be reached through the named
 * accessors or through get. Child positions are built on first use and cached in fields that both
 * routes share, so they hand back the same object. Edits go through replacePart, replaceNeeded or
 * replace, which return a position of this sort, and toJavaCode and toString print the root plus
 * the index path. A Visitor base class forwards the variant sorts to the overloads for their
 * concrete kinds.
 */
package lanrabex.spec.model;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexTuplePosImpl;

public interface MCodeFragmentInFile extends Model.TupleInFile<MCodeFragment>{

	/**
	 * Narrows the term type to MCodeFragment, so callers can use its part and needed accessors
	 * without a cast.
	 */
	public MCodeFragment term(); 

	abstract public StringInFile part();

	abstract public MCodeFragmentInFile replacePart(final String p0);

	abstract public MTypesInFile needed();

	abstract public MCodeFragmentInFile replaceNeeded(final MTypes p0);

	abstract public Model.TermInFile<?> get(final int i);

	abstract public int size();

	abstract public MCodeFragmentInFile replace(final MCodeFragment newTerm);

	@Override
	abstract public  MAttributeInFile parent();

	@Override
	abstract public  StringInFile lsib();

	@Override
	abstract public  Model.SortInFile rsib();

	@Override
	abstract public  Model.SortInFile preOrder();

	@Override
	abstract public  Model.SortInFile preOrderSkip();

	@Override
	abstract public  Model.SortInFile postOrder();

	@Override
	abstract public  Model.SortInFile postOrderStart();

	@Override
	abstract public  Model.SortInFile follow(final List<Integer> dirs);

	public static class Impl extends LanrabexTuplePosImpl<MFileInFile,MCodeFragment> implements MCodeFragmentInFile{

		/**
		 * Caches for the child positions, null until the accessor or get first asks for them. The
		 * index passed to the Model factory (0 for part, 1 for needed) must match the case in get
		 * that fills the same field.
		 */
		private StringInFile _part = null;
		private MTypesInFile _needed = null;

		public StringInFile part() {
			if (_part==null) _part = Model.StringInFile(this, _term.part(), 0);
			return _part;
		}

		/**
		 * Builds a new term through the term's replacePart and hands it to replace; callers must
		 * use the returned position, since the result comes from replace.
		 */
		public MCodeFragmentInFile replacePart(final String s) {
			return replace(_term.replacePart(s));
		}

		public MTypesInFile needed() {
			if (_needed==null) _needed = Model.MTypesInFile(this, _term.needed(), 1);
			return _needed;
		}

		public MCodeFragmentInFile replaceNeeded(final MTypes types) {
			return replace(_term.replaceNeeded(types));
		}

		/**
		 * Package-private, so only code in lanrabex.spec.model can construct it; the parent and
		 * index are passed unchanged to the superclass.
		 */
		Impl(final LanrabexNodePos<MFileInFile,?> parent, final MCodeFragment term, final int pos) {
			super(parent, term, pos);
		}

		@Override
		public Model.TermInFile<?> get(final int i) {
			// Works on a copy of i so the error messages below can still report the index the
			// caller gave.
			int pos = i;
			// negative positions count from the end
			if (pos < 0) {
				// Adding the component count 2 maps -1 to 1 (needed) and -2 to 0 (part). An index
				// of -3 becomes -1 and matches no case.
				pos += 2;
			}
			switch (pos) {
			case 0: {
				if (_part==null) _part = Model.StringInFile(this, _term.part(), 0);
				return _part;
			}

			case 1: {
				if (_needed==null) _needed = Model.MTypesInFile(this, _term.needed(), 1);
				return _needed;
			}

			}
			// Reached only when no case returned, and the adjusted value picks the message: i = 5
			// stays 5 and gives the too-large message, while i = -3 becomes -1 and gives the
			// negative one.
			if (pos < 0) {
				throw new IllegalArgumentException("get on sort MCodeFragmentInFile invoked with negative parameter "+i);
			} else {
				throw new IllegalArgumentException("get on sort MCodeFragmentInFile invoked with too large parameter "+i+", sort has only 2 components");
			}
		}

		@Override
		public int size() {
			// Fixed at two, the number of cases handled in get; changing one means changing the
			// other and the offset used for negative indices.
			return 2;
		}

		@Override
		public MCodeFragmentInFile replace(final MCodeFragment newTerm) {
			// Narrows the superclass result to this sort; if the superclass returns another kind
			// of position, the cast throws ClassCastException.
			return (MCodeFragmentInFile)super.replace(newTerm);
		}

		@Override
		protected MFileInFile freshRootPosition(final LanrabexSort term) {
			// Only an MFile can become the root here, because the root position type is
			// MFileInFile; any other sort is rejected before the cast below.
			if (!(term instanceof MFile)) {
				throw new IllegalArgumentException("given term to replace root position has not the correct sort MFile");
			}
			return Model.MFileInFile((MFile)term);
		}

		/**
		 * Casts, so a parent of any sort other than MAttributeInFile fails with ClassCastException
		 * rather than returning a wrong type.
		 */
		@Override
		public MAttributeInFile parent() { return (MAttributeInFile)super.parent(); }

		@Override
		public StringInFile lsib() { return (StringInFile)super.lsib(); }

		@Override
		public Model.SortInFile rsib() { return (Model.SortInFile)super.rsib(); }

		@Override
		public Model.SortInFile preOrder() { return (Model.SortInFile)super.preOrder(); }

		@Override
		public Model.SortInFile preOrderSkip() { return (Model.SortInFile)super.preOrderSkip(); }

		@Override
		public Model.SortInFile postOrder() { return (Model.SortInFile)super.postOrder(); }

		@Override
		public Model.SortInFile postOrderStart() { return (Model.SortInFile)super.postOrderStart(); }

		@Override
		public Model.SortInFile follow(final List<Integer> dirs) { return (Model.SortInFile)super.follow(dirs); }

		/**
		 * Writes a Java expression that rebuilds the root and walks down to this node: for the
		 * path [2, 0] it writes Model.MFileInFile( <root term code> ).get(2).get(0).
		 */
		public java.lang.Appendable toJavaCode(final java.lang.Appendable out) throws IOException {
			out.append("Model.MFileInFile");
			out.append("( ");
			root().term().toJavaCode(out);
			out.append(" )");
			for (final int i : path()) { 
				out.append(".get(" + i + ")");
			}
			return out;
		}

		public java.lang.Appendable toString(final java.lang.Appendable out) throws IOException {
			term().toString(out);
			out.append("@MFile");
			for (final int i : path()) { 
				out.append("." + i);
			}
			return out;
		}

		public final String sortName() {
			return "MCodeFragmentInFile";
		}

		public final String specName() {
			return "Model";
		}

	}

	public static interface VisitorType<E extends java.lang.Throwable> {

		void visit(StringInFile t) throws E;
		void visit(MTypesInFile t) throws E;
		void visit(MTypeInFile t) throws E;
		void visit(MNonGenericTypeInFile t) throws E;
		void visit(MGenericTypeAppInFile t) throws E;
		void visit(MJavaTypeInFile t) throws E;
		void visit(MLanrabexTypeInFile t) throws E;
		void visit(MInnerTypeInFile t) throws E;
		void visit(MTypeOrWildcardsInFile t) throws E;
		void visit(StringsInFile t) throws E;
		void visit(SortDescriptorInFile t) throws E;
		void visit(TermSortDescriptorInFile t) throws E;
		void visit(PosSortDescriptorInFile t) throws E;
		void visit(TupleTermSortDescriptorInFile t) throws E;
		void visit(ListTermSortDescriptorInFile t) throws E;
		void visit(VariantTermSortDescriptorInFile t) throws E;
		void visit(ExternTermSortDescriptorInFile t) throws E;
		void visit(MTypeOrWildcardInFile t) throws E;
		void visit(IntegerInFile t) throws E;
		void visit(BooleanInFile t) throws E;
		void visit(PosStructDescriptorInFile t) throws E;
		void visit(MWildcardInFile t) throws E;
		void visit(MWildcardLBInFile t) throws E;
		void visit(MWildcardUBInFile t) throws E;
		void visit(MCodeFragmentInFile t) throws E;

	}

	/**
	 * Subclasses implement only the visit overloads for concrete kinds; the five final overloads
	 * below take a variant sort and pass it on to the matching concrete overload.
	 */
	public static abstract class Visitor<E extends java.lang.Throwable> implements VisitorType<E> {

		/**
		 * Final so the routing cannot be bypassed: the term is handed to the switch, whose Case
		 * methods call back into the concrete overloads.
		 */
		public final void visit(final MNonGenericTypeInFile term) throws E {
			term.Switch(variantVisit$MTypeOrWildcardInFile);
		}

		public final void visit(final MTypeInFile term) throws E {
			term.Switch(variantVisit$MTypeOrWildcardInFile);
		}

		public final void visit(final MTypeOrWildcardInFile term) throws E {
			term.Switch(variantVisit$MTypeOrWildcardInFile);
		}

		public final void visit(final SortDescriptorInFile term) throws E {
			term.Switch(variantVisit$SortDescriptorInFile);
		}

		public final void visit(final TermSortDescriptorInFile term) throws E {
			term.Switch(variantVisit$SortDescriptorInFile);
		}

		/**
		 * One switch instance per visitor, built when the visitor is constructed and reused for
		 * every dispatch; its Object result is always null and unused.
		 */
		private final lanrabex.spec.model.MTypeOrWildcardInFile.Switch<java.lang.Object,E> variantVisit$MTypeOrWildcardInFile = new lanrabex.spec.model.MTypeOrWildcardInFile.Switch<java.lang.Object,E>(){

			@Override
			public final Object CaseMWildcardInFile(final MWildcardInFile term) throws E {
				// The static type of term picks the concrete overload on the enclosing Visitor, so
				// this calls the subclass's implementation and does not recurse into a variant
				// overload.
				visit(term);
				return null;
			}

			@Override
			public final Object CaseMWildcardLBInFile(final MWildcardLBInFile term) throws E {
				visit(term);
				return null;
			}

			@Override
			public final Object CaseMWildcardUBInFile(final MWildcardUBInFile term) throws E {
				visit(term);
				return null;
			}

			@Override
			public final Object CaseMGenericTypeAppInFile(final MGenericTypeAppInFile term) throws E {
				visit(term);
				return null;
			}

			@Override
			public final Object CaseMJavaTypeInFile(final MJavaTypeInFile term) throws E {
				visit(term);
				return null;
			}

			@Override
			public final Object CaseMLanrabexTypeInFile(final MLanrabexTypeInFile term) throws E {
				visit(term);
				return null;
			}

			@Override
			public final Object CaseMInnerTypeInFile(final MInnerTypeInFile term) throws E {
				visit(term);
				return null;
			}
		};

		/**
		 * Same forwarding as above for the descriptor variants: each of the five cases calls the
		 * concrete overload for its own kind.
		 */
		private final lanrabex.spec.model.SortDescriptorInFile.Switch<java.lang.Object,E> variantVisit$SortDescriptorInFile = new lanrabex.spec.model.SortDescriptorInFile.Switch<java.lang.Object,E>(){

			@Override
			public final Object CasePosSortDescriptorInFile(final PosSortDescriptorInFile term) throws E {
				visit(term);
				return null;
			}

			@Override
			public final Object CaseTupleTermSortDescriptorInFile(final TupleTermSortDescriptorInFile term) throws E {
				visit(term);
				return null;
			}

			@Override
			public final Object CaseListTermSortDescriptorInFile(final ListTermSortDescriptorInFile term) throws E {
				visit(term);
				return null;
			}

			@Override
			public final Object CaseVariantTermSortDescriptorInFile(final VariantTermSortDescriptorInFile term) throws E {
				visit(term);
				return null;
			}

			@Override
			public final Object CaseExternTermSortDescriptorInFile(final ExternTermSortDescriptorInFile term) throws E {
				visit(term);
				return null;
			}
		};

	}
}
