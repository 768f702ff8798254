/*
 * Places an MGenericTypeDef term at a position in a tree rooted at an MFile, so navigation methods
 * (parent, siblings, traversal orders, path following) return positioned nodes. Child positions
 * for the two components are built on first access and cached on this node. Replacing a component
 * builds a new term through the wrapped term's replace methods, then calls the position-level
 * replace to get a node for it. Printing writes the root file term and the path of child indices
 * that leads to this node.
 */
package lanrabex.spec.model;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexTuplePosImpl;

/* Wrapper for Generic Type Definitions in a File */

public interface MGenericTypeDefInFile extends MTypeDefInFile,
									   Model.TupleInFile<MGenericTypeDef> {

	/**
	 * Narrows the inherited term accessor to MGenericTypeDef; Impl simply returns term().
	 */
	@Override
	public MGenericTypeDef termMTypeDef();

	@Override
	public MGenericTypeDef term();

	/**
	 * Returns the positioned node of component 0; in Impl it is the same cached object on every
	 * call.
	 */
	MJavaTypeInFile type();

	/**
	 * Takes a plain term, not a positioned one, and returns a new positioned node; this node is
	 * left unchanged.
	 */
	MGenericTypeDefInFile replaceType(MJavaType newTerm);

	MTypeVariablesInFile typeVars();

	MGenericTypeDefInFile replaceTypeVars(MTypeVariables newTerm);

	@Override
	public abstract Model.NodeInFile<?> get(int i);

	@Override
	public abstract int size();

	@Override
	public abstract MGenericTypeDefInFile replace(MGenericTypeDef c);

	/**
	 * Narrow the navigation results to the sorts expected next to a generic type definition; Impl
	 * casts the superclass results to these types.
	 */
	@Override public MClassInFile parent();
	@Override public MClassTypeInFile lsib();
	@Override public MTypesInFile rsib();
	@Override public Model.SortInFile preOrder();
	@Override public Model.SortInFile preOrderSkip();
	@Override public Model.SortInFile postOrder();
	@Override public Model.SortInFile postOrderStart();
	@Override public Model.SortInFile follow(List<Integer> path);

	@Override
	public <CT,E extends Throwable> CT Switch(MTypeDefInFile.Switch<CT,E> fs) throws E;

	/**
	 * Same re-dispatch scheme as the term-level Visitor, applied to the positioned variant sorts.
	 */
	abstract public static class Visitor<E extends Throwable> implements VisitorType<E> {
		public final void visit(MNonGenericTypeInFile arg) throws E {
			arg.Switch(variantVisit$MTypeOrWildcardInFile);
		}
		public final void visit(MTypeInFile arg) throws E {
			arg.Switch(variantVisit$MTypeOrWildcardInFile);
		}
		public final void visit(MTypeOrWildcardInFile arg) throws E {
			arg.Switch(variantVisit$MTypeOrWildcardInFile);
		}
		public final void visit(SortDescriptorInFile arg) throws E {
			arg.Switch(variantVisit$SortDescriptorInFile);
		}
		public final void visit(TermSortDescriptorInFile arg) throws E {
			arg.Switch(variantVisit$SortDescriptorInFile);
		}
		private final MTypeOrWildcardInFile.Switch<Object,E> variantVisit$MTypeOrWildcardInFile = new MTypeOrWildcardInFile.Switch<Object,E>() {
			@Override public final Object CaseMWildcardInFile(MWildcardInFile arg) throws E {
				visit(arg);
				return null;
			}
			@Override public final Object CaseMWildcardLBInFile(MWildcardLBInFile arg) throws E {
				visit(arg);
				return null;
			}
			@Override public final Object CaseMWildcardUBInFile(MWildcardUBInFile arg) throws E {
				visit(arg);
				return null;
			}
			@Override public final Object CaseMGenericTypeAppInFile(MGenericTypeAppInFile arg) throws E {
				visit(arg);
				return null;
			}
			@Override public final Object CaseMJavaTypeInFile(MJavaTypeInFile arg) throws E {
				visit(arg);
				return null;
			}
			@Override public final Object CaseMLanrabexTypeInFile(MLanrabexTypeInFile arg) throws E {
				visit(arg);
				return null;
			}
			@Override public final Object CaseMInnerTypeInFile(MInnerTypeInFile arg) throws E {
				visit(arg);
				return null;
			}
		};
		private final SortDescriptorInFile.Switch<Object,E> variantVisit$SortDescriptorInFile = new SortDescriptorInFile.Switch<Object,E>() {
			@Override public final Object CasePosSortDescriptorInFile(PosSortDescriptorInFile arg) throws E {
				visit(arg);
				return null;
			}
			@Override public final Object CaseTupleTermSortDescriptorInFile(TupleTermSortDescriptorInFile arg) throws E {
				visit(arg);
				return null;
			}
			@Override public final Object CaseListTermSortDescriptorInFile(ListTermSortDescriptorInFile arg) throws E {
				visit(arg);
				return null;
			}
			@Override public final Object CaseVariantTermSortDescriptorInFile(VariantTermSortDescriptorInFile arg) throws E {
				visit(arg);
				return null;
			}
			@Override public final Object CaseExternTermSortDescriptorInFile(ExternTermSortDescriptorInFile arg) throws E {
				visit(arg);
				return null;
			}
		};
	}

	/**
	 * The positioned counterpart of MGenericTypeDef.VisitorType, with one overload per positioned
	 * sort listed here.
	 */
	public static interface VisitorType<E extends Throwable> {
		public abstract void visit(MGenericTypeDefInFile arg) throws E;
		public abstract void visit(MWildcardInFile arg) throws E;
		public abstract void visit(MWildcardLBInFile arg) throws E;
		public abstract void visit(MWildcardUBInFile arg) throws E;
		public abstract void visit(MTypeOrWildcardInFile arg) throws E;
		public abstract void visit(MTypeInFile arg) throws E;
		public abstract void visit(MNonGenericTypeInFile arg) throws E;
		public abstract void visit(MGenericTypeAppInFile arg) throws E;
		public abstract void visit(MLanrabexTypeInFile arg) throws E;
		public abstract void visit(MInnerTypeInFile arg) throws E;
		public abstract void visit(MTypeOrWildcardsInFile arg) throws E;
		public abstract void visit(MJavaTypeInFile arg) throws E;
		public abstract void visit(MTypeVariablesInFile arg) throws E;
		public abstract void visit(StringInFile arg) throws E;
		public abstract void visit(StringsInFile arg) throws E;
		public abstract void visit(MTypeVariableInFile arg) throws E;
		public abstract void visit(MTypesInFile arg) throws E;
		public abstract void visit(SortDescriptorInFile arg) throws E;
		public abstract void visit(TermSortDescriptorInFile arg) throws E;
		public abstract void visit(PosSortDescriptorInFile arg) throws E;
		public abstract void visit(TupleTermSortDescriptorInFile arg) throws E;
		public abstract void visit(ListTermSortDescriptorInFile arg) throws E;
		public abstract void visit(VariantTermSortDescriptorInFile arg) throws E;
		public abstract void visit(ExternTermSortDescriptorInFile arg) throws E;
		public abstract void visit(PosStructDescriptorInFile arg) throws E;
		public abstract void visit(IntegerInFile arg) throws E;
		public abstract void visit(BooleanInFile arg) throws E;
	}
	
	/* inner class implementation for sort MGenericTypeDefInFile */
	public static class Impl extends LanrabexTuplePosImpl<MFileInFile,MGenericTypeDef> implements MGenericTypeDefInFile {

		@Override
		public MGenericTypeDef termMTypeDef() {
			return term();
		}

		/**
		 * Lazily filled cache for the positioned child at index 0, so repeated type() or get(0)
		 * calls share one object.
		 */
		private MJavaTypeInFile _type = null;
		@Override
		public MJavaTypeInFile type() {
			if (_type == null) {
				// Passes this node as parent and 0 as index, matching get(0) and component 0 of
				// the wrapped term.
				_type = Model.MJavaTypeInFile(this, _term.type(), 0);
			}
			return _type;
		}

		@Override
		public MGenericTypeDefInFile replaceType(MJavaType newTerm) {
			// _term.replaceType yields a new uniqued MGenericTypeDef; replace then produces the
			// positioned node for it.
			return replace(_term.replaceType(newTerm));
		}

		private MTypeVariablesInFile _typeVars = null;
		@Override
		public MTypeVariablesInFile typeVars() {
			if (_typeVars == null) {
				// Built with index 1, matching get(1) and the typeVars component of the wrapped
				// term.
				_typeVars = Model.MTypeVariablesInFile(this, _term.typeVars(), 1);
			}
			return _typeVars;
		}

		@Override
		public MGenericTypeDefInFile replaceTypeVars(MTypeVariables newTerm) {
			return replace(_term.replaceTypeVars(newTerm));
		}

		/**
		 * The parent and index place this node in the tree and are passed on unchanged to
		 * LanrabexTuplePosImpl.
		 */
		Impl(LanrabexNodePos<MFileInFile,?> parent, MGenericTypeDef term, int index) {
			super(parent, term, index);
		}
		
		@Override
		public Model.NodeInFile<?> get(int i) {
			/* negative indices count from the end */
			int j = i;
			// Same index rule as the term-level get: -1 gives typeVars, -2 gives type, and
			// anything outside -2..1 throws. The children come from the cached accessors.
			if (j < 0) j += 2;
			switch (j) {
				case 0:
					return type();
				case 1:
					return typeVars();
				default:
					if (j < 0)
						throw new IllegalArgumentException("get on sort MGenericTypeDefInFile invoked with negative parameter " + i);
					else
						throw new IllegalArgumentException("get on sort MGenericTypeDefInFile invoked with too large parameter " + i + ", sort has only 2 components");
			}
		}
		
		@Override
		public int size() {
			return 2;
		}
		@Override
		public MGenericTypeDefInFile replace(MGenericTypeDef c) {
			// Only narrows the return type of the superclass result to this interface.
			return (MGenericTypeDefInFile) super.replace(c);
		}
		@Override
		protected MFileInFile freshRootPosition(LanrabexSort t) {
			// Only an MFile term may become a new root; any other sort throws before a root node
			// is built.
			if (!(t instanceof MFile))
				throw new IllegalArgumentException("given term to replace root position has not the correct sort MFile");
			return Model.MFileInFile((MFile) t);
		}

		@Override
		public MClassInFile parent() { return (MClassInFile) super.parent(); }
		@Override
		public MClassTypeInFile lsib() { return (MClassTypeInFile) super.lsib(); }
		@Override
		public MTypesInFile rsib() { return (MTypesInFile) super.rsib(); }
		@Override
		public Model.SortInFile preOrder() { return (Model.SortInFile) super.preOrder(); }
		@Override
		public Model.SortInFile preOrderSkip() { return (Model.SortInFile) super.preOrderSkip(); }
		@Override
		public Model.SortInFile postOrder() { return (Model.SortInFile) super.postOrder(); }
		@Override
		public Model.SortInFile postOrderStart() { return (Model.SortInFile) super.postOrderStart(); }
		@Override
		public Model.SortInFile follow(List<Integer> path) { return (Model.SortInFile) super.follow(path); }

		@Override
		public <CT,E extends Throwable> CT Switch(MTypeDefInFile.Switch<CT,E> fs) throws E {
			return fs.CaseMGenericTypeDefInFile(this);
		}
		@Override
		public Appendable toJavaCode(Appendable a) throws IOException {
			a.append("Model.MFileInFile");
				a.append("( ");
				root().term().toJavaCode(a);
				a.append(" )");
				for(int i : path()) {
					a.append(".get(" + i + ")");
				}

			return a;
		}
		@Override
		public Appendable toString(Appendable a) throws IOException {
				// Writes the term's text, then "@MFile", then one ".i" per path index. For path
				// [2, 0] this gives "<term>@MFile.2.0".
				term().toString(a);
				a.append("@MFile");
				for(int i : path()) {
					a.append("." + i);
				}

			return a;
		}
		public final String sortName() {
			return "MGenericTypeDefInFile";
		}
		public final String specName() {
			return "Model";
		}
	}

}
