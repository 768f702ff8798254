/*
 * Represents the position of an MWildcardLB term inside a tree rooted at an MFile, pairing the
 * term with its parent position and its index there. Impl takes the tree bookkeeping from
 * LanrabexTuplePosImpl and adds a lazily built child position for the bound. It also adds
 * navigation methods that narrow the superclass results, and printing of the root term plus the
 * index path. Edits go through the term: replaceBound builds a new MWildcardLB and hands it to
 * replace, which asks the superclass for the new position. freshRootPosition, a superclass hook,
 * wraps an MFile term as a root position and rejects every other sort.
 */
package lanrabex.spec.model;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexTuplePosImpl;

public interface MWildcardLBInFile extends MTypeOrWildcardInFile, Model.TupleInFile<MWildcardLB> {
	
	/** Returns the term of sort MWildcardLB at this position. */
	MWildcardLB termMTypeOrWildcard();
	
	/** Returns the term of sort MWildcardLB at this position; shortcut for termMTypeOrWildcard. */
	MWildcardLB term();
	
	/** Returns the position of the component 'bound'. */
	MTypeInFile bound();
	
	/** Returns new parent where matched token 'bound' has updated value. */
	MWildcardLBInFile replaceBound(MType value);
	
	/** Returns the position of the component at the given index. */
	MTypeInFile get(int index);
	
	/** Returns number of components. */
	int size();
	
	/** Returns new parent where the component at this position has the updated value. */
	MWildcardLBInFile replace(MWildcardLB value);
	
	/** Returns position to the parent of the enclosing term. */
	MTypeOrWildcardsInFile parent();
	
	/** Returns position to the left sibling. */
	MTypeOrWildcardInFile lsib();
	
	/** Returns position to the right sibling. */
	MTypeOrWildcardInFile rsib();
	
	/** Returns position to the next node in preorder. */
	Model.SortInFile preOrder();
	
	/** Returns position to the next node in preorder. Skip the subtree of the current node. */
	Model.SortInFile preOrderSkip();
	
	/** Returns position to the next node in postorder. */
	Model.SortInFile postOrder();
	
	/** Returns position to the first possible starting point for a postorder traversal starting with the current node. */
	Model.SortInFile postOrderStart();
	
	/** Follows the path to a subterm. */
	Model.SortInFile follow(List<Integer> path);
	
	/** Dispatches to the case of the given switch matching this variant. */
	<CT, E extends Throwable> CT Switch(MTypeOrWildcardInFile.Switch<CT, E> s) throws E;
	
	/**
	 * Mirrors the term visitor for positions: the final overloads for general InFile sorts pass a
	 * Switch to the position, and its Switch calls the Case for its concrete sort, which calls the
	 * concrete overload a subclass supplies.
	 */
	public abstract static class Visitor<E extends Throwable> implements VisitorType<E> {
		
		public final void visit(MNonGenericTypeInFile t) throws E {
			t.Switch(variantVisit$MTypeOrWildcardInFile);
		}
		
		public final void visit(MTypeInFile t) throws E {
			t.Switch(variantVisit$MTypeOrWildcardInFile);
		}
		
		/**
		 * For example, an MWildcardLBInFile passed as MTypeOrWildcardInFile reaches Impl.Switch,
		 * which calls CaseMWildcardLBInFile and then visit(MWildcardLBInFile).
		 */
		public final void visit(MTypeOrWildcardInFile t) throws E {
			t.Switch(variantVisit$MTypeOrWildcardInFile);
		}
		
		public final void visit(SortDescriptorInFile t) throws E {
			t.Switch(variantVisit$SortDescriptorInFile);
		}
		
		public final void visit(TermSortDescriptorInFile t) throws E {
			t.Switch(variantVisit$SortDescriptorInFile);
		}
		
		
		
		/**
		 * Built once per visitor and shared by the three overloads above; the null each Case
		 * returns is discarded.
		 */
		private final MTypeOrWildcardInFile.Switch<Object, E> variantVisit$MTypeOrWildcardInFile =
			new MTypeOrWildcardInFile.Switch<Object, E>() {
				// return value is ignored
				public final Object CaseMWildcardInFile(MWildcardInFile t) throws E {
					visit(t);
					return null;
				}
				public final Object CaseMWildcardLBInFile(MWildcardLBInFile t) throws E {
					visit(t);
					return null;
				}
				public final Object CaseMWildcardUBInFile(MWildcardUBInFile t) throws E {
					visit(t);
					return null;
				}
				public final Object CaseMGenericTypeAppInFile(MGenericTypeAppInFile t) throws E {
					visit(t);
					return null;
				}
				public final Object CaseMJavaTypeInFile(MJavaTypeInFile t) throws E {
					visit(t);
					return null;
				}
				public final Object CaseMLanrabexTypeInFile(MLanrabexTypeInFile t) throws E {
					visit(t);
					return null;
				}
				public final Object CaseMInnerTypeInFile(MInnerTypeInFile t) throws E {
					visit(t);
					return null;
				}
			};
		
		private final SortDescriptorInFile.Switch<Object, E> variantVisit$SortDescriptorInFile =
			new SortDescriptorInFile.Switch<Object, E>() {
				// return value is ignored
				public final Object CasePosSortDescriptorInFile(PosSortDescriptorInFile t) throws E {
					visit(t);
					return null;
				}
				public final Object CaseTupleTermSortDescriptorInFile(TupleTermSortDescriptorInFile t) throws E {
					visit(t);
					return null;
				}
				public final Object CaseListTermSortDescriptorInFile(ListTermSortDescriptorInFile t) throws E {
					visit(t);
					return null;
				}
				public final Object CaseVariantTermSortDescriptorInFile(VariantTermSortDescriptorInFile t) throws E {
					visit(t);
					return null;
				}
				public final Object CaseExternTermSortDescriptorInFile(ExternTermSortDescriptorInFile t) throws E {
					visit(t);
					return null;
				}
			};
		
	}
	
	/**
	 * One overload per position sort, including positions of String, Integer and Boolean values;
	 * Visitor leaves all but the five general ones abstract.
	 */
	public static interface VisitorType<E extends Throwable> {
		
		public void visit(MTypeInFile t) throws E;
		
		public void visit(MNonGenericTypeInFile t) throws E;
		
		public void visit(MGenericTypeAppInFile t) throws E;
		
		public void visit(MJavaTypeInFile t) throws E;
		
		public void visit(MLanrabexTypeInFile t) throws E;
		
		public void visit(MInnerTypeInFile t) throws E;
		
		
		public void visit(MTypeOrWildcardsInFile t) throws E;
		
		public void visit(StringInFile t) throws E;
		
		public void visit(StringsInFile t) throws E;
		
		public void visit(SortDescriptorInFile t) throws E;
		
		public void visit(TermSortDescriptorInFile t) throws E;
		
		public void visit(PosSortDescriptorInFile t) throws E;
		
		public void visit(TupleTermSortDescriptorInFile t) throws E;
		
		public void visit(ListTermSortDescriptorInFile t) throws E;
		
		public void visit(VariantTermSortDescriptorInFile t) throws E;
		
		public void visit(ExternTermSortDescriptorInFile t) throws E;
		
		
		public void visit(MTypeOrWildcardInFile t) throws E;
		
		public void visit(MWildcardInFile t) throws E;
		
		public void visit(MWildcardLBInFile t) throws E;
		
		public void visit(MWildcardUBInFile t) throws E;
		
		public void visit(IntegerInFile t) throws E;
		
		public void visit(BooleanInFile t) throws E;
		
		public void visit(PosStructDescriptorInFile t) throws E;
		
	}
	
	
	
	
	/**
	 * The type arguments fix the root position to MFileInFile and the held term to MWildcardLB;
	 * _term, term(), root() and path() come from the superclass.
	 */
	public static class Impl extends LanrabexTuplePosImpl<MFileInFile, MWildcardLB> implements MWildcardLBInFile {
		public MWildcardLB termMTypeOrWildcard() {
			return term();
		}
		
		/**
		 * Cache for the bound's child position: it stays null until bound() or get(0) first needs
		 * it, and afterwards the same object is returned on each call.
		 */
		private MTypeInFile _bound = null;
		public MTypeInFile bound() {
			// The child gets this position as parent and index 0, the bound's index in the term.
			if (_bound==null) _bound = Model.MTypeInFile(this, _term.bound(), 0);
			return _bound;
		}
		public MWildcardLBInFile replaceBound(MType _bound) {
			// First builds a new term with the given bound, checked by MWildcardLB.Impl.replace,
			// then replaces this position's term, so a null or wrongly sorted bound throws before
			// any position is made.
			return replace(_term.replaceBound(_bound));
		}
		
		/**
		 * Parent, term and index n go to the superclass unchanged.
		 */
		Impl(LanrabexNodePos<MFileInFile, ?> parent, MWildcardLB term, int n) {
			super(parent, term, n);
		}
		
		
		@Override
		public MTypeInFile get(int n) {
			// As in the term, -1 is mapped to 0, so get(-1) returns the same cached position as
			// get(0) and bound(); -2 and 1 throw.
			switch (n<0 ? n+1 : n) {
				case 0:
					if (_bound==null) _bound = Model.MTypeInFile(this, _term.bound(), 0);
					return _bound;
				default:
					if (n<0) throw new IllegalArgumentException("get on sort MWildcardLBInFile invoked with negative parameter " + n);
					else throw new IllegalArgumentException("get on sort MWildcardLBInFile invoked with too large parameter " + n + ", sort has only 1 components");
			}
		}
		
		public int size() {
			return 1;
		}
		
		@Override
		public MWildcardLBInFile replace(MWildcardLB arg) {
			// The superclass builds the replacement position; the cast only narrows it to this
			// interface.
			return (MWildcardLBInFile) super.replace(arg);
		}
		
		@Override
		protected MFileInFile freshRootPosition(LanrabexSort term) {
			// Only an MFile can become the root; any other sort throws before Model.MFileInFile is
			// reached.
			if (!(term instanceof MFile)) throw new IllegalArgumentException("given term to replace root position has not the correct sort MFile");
			return Model.MFileInFile((MFile) term);
		}
	
		@Override
		public MTypeOrWildcardsInFile parent() {
			// This and the overrides below narrow the superclass result by a cast, so a result of
			// another type would raise ClassCastException here rather than later.
			return (MTypeOrWildcardsInFile) super.parent();
		}
		
		@Override
		public MTypeOrWildcardInFile lsib() {
			return (MTypeOrWildcardInFile) super.lsib();
		}
		
		@Override
		public MTypeOrWildcardInFile rsib() {
			return (MTypeOrWildcardInFile) super.rsib();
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
		
		
		public <CT, E extends Throwable> CT Switch(MTypeOrWildcardInFile.Switch<CT, E> s) throws E {
			return s.CaseMWildcardLBInFile(this);
		}
		
		/**
		 * Emits code that rebuilds the root and walks down: at path 2, 0 the output is
		 * Model.MFileInFile( <root code> ).get(2).get(0), with the whole root printed even when
		 * this position lies deep.
		 */
		public Appendable toJavaCode(Appendable out) throws IOException {
			out.append("Model.MFileInFile");
			out.append("( ");
			root().term().toJavaCode(out);
			out.append(" )");
			for (int n : path()) out.append(".get(" + n + ")");
			return out;
		}
		
		public Appendable toString(Appendable out) throws IOException {
			term().toString(out);
			out.append("@MFile");
			for (int n : path()) out.append("." + n);
			return out;
		}
		
		public final String sortName() {
			return "MWildcardLBInFile";
		}
		
		public final String specName() {
			return "Model";
		}
		
	}
	
}
