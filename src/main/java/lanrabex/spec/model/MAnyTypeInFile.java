/*
 * Repeats the MAnyType design for the InFile counterparts of the model types: a variant interface,
 * a Switch with an array case, and an abstract Visitor. The Visitor's final visit methods dispatch
 * through private handler objects to a leaf overload for each InFile kind. Each value also exposes
 * its underlying term, once as the general LanrabexSort and through accessors typed as MAnyType.
 * Subclasses of Visitor implement the leaf overloads, and E carries one checked exception type
 * through every call.
 */
package lanrabex.spec.model;

import lanrabex.common.LanrabexSort;

public interface MAnyTypeInFile extends MParamtypeInFile, MReturnTypeInFile, Model.SortInFile {
	/**
	 * term() keeps the general LanrabexSort type. The typed accessors below narrow the inherited ones
	 * to MAnyType.
	 */
	@Override
	LanrabexSort term();
	
	/**
	 * These overrides narrow the inherited accessor return types to MAnyType, so code holding an
	 * MAnyTypeInFile reads its term as MAnyType with no cast; every implementation must return an
	 * MAnyType from each of them.
	 */
	@Override
	public MAnyType termMParamtype();
	@Override
	public MAnyType termMReturnType();
	@Override
	public MAnyType termMParamtypeDecl();
	
	/**
	 * An accessor declared here for the same term, also typed as MAnyType.
	 */
	public MAnyType termMAnyType();
	
	/**
	 * Calls the handler method for this value's InFile kind and returns its result; E passes
	 * through unchanged.
	 */
	public <CT, E extends Throwable> CT Switch(Switch<CT, E> cases) throws E;
	
	/**
	 * Extends MTypeInFile.Switch with the array case, the same shape as MAnyType.Switch.
	 */
	public static interface Switch<CT, E extends Throwable> extends MTypeInFile.Switch<CT, E> {
		public CT CaseMArrayTypeInFile(MArrayTypeInFile arg) throws E;
	}
	
	/**
	 * One overload per InFile sort, including the InFile wrappers for strings, integers and
	 * booleans; Visitor implements the six that dispatch through a handler.
	 */
	public static interface VisitorType<E extends Throwable> {
		public void visit(MAnyTypeInFile arg) throws E;
		public void visit(MTypeInFile arg) throws E;
		public void visit(MArrayTypeInFile arg) throws E;
		public void visit(MNonGenericTypeInFile arg) throws E;
		public void visit(MGenericTypeAppInFile arg) throws E;
		public void visit(MJavaTypeInFile arg) throws E;
		public void visit(MLanrabexTypeInFile arg) throws E;
		public void visit(MInnerTypeInFile arg) throws E;
		public void visit(MTypeOrWildcardsInFile arg) throws E;
		public void visit(StringInFile arg) throws E;
		public void visit(StringsInFile arg) throws E;
		public void visit(SortDescriptorInFile arg) throws E;
		public void visit(TermSortDescriptorInFile arg) throws E;
		public void visit(PosSortDescriptorInFile arg) throws E;
		public void visit(TupleTermSortDescriptorInFile arg) throws E;
		public void visit(ListTermSortDescriptorInFile arg) throws E;
		public void visit(VariantTermSortDescriptorInFile arg) throws E;
		public void visit(ExternTermSortDescriptorInFile arg) throws E;
		public void visit(MTypeOrWildcardInFile arg) throws E;
		public void visit(IntegerInFile arg) throws E;
		public void visit(BooleanInFile arg) throws E;
		public void visit(PosStructDescriptorInFile arg) throws E;
		public void visit(MWildcardInFile arg) throws E;
		public void visit(MWildcardLBInFile arg) throws E;
		public void visit(MWildcardUBInFile arg) throws E;
	}
	
	/**
	 * Only the dispatching overloads are implemented here, and they are final; every leaf overload
	 * stays abstract.
	 */
	public abstract static class Visitor<E extends Throwable> implements VisitorType<E> {
		/**
		 * Each case hands its argument back to visit with the concrete InFile type, so overload
		 * resolution picks the matching leaf method; the null returns are ignored.
		 */
		private final Switch<Object, E> variantVisit$MAnyTypeInFile = new Switch<Object, E>() {
			public final Object CaseMArrayTypeInFile(MArrayTypeInFile arg) throws E {
				visit(arg);
				return null;
			}
			public final Object CaseMGenericTypeAppInFile(MGenericTypeAppInFile arg) throws E {
				visit(arg);
				return null;
			}
			public final Object CaseMJavaTypeInFile(MJavaTypeInFile arg) throws E {
				visit(arg);
				return null;
			}
			public final Object CaseMLanrabexTypeInFile(MLanrabexTypeInFile arg) throws E {
				visit(arg);
				return null;
			}
			public final Object CaseMInnerTypeInFile(MInnerTypeInFile arg) throws E {
				visit(arg);
				return null;
			}
		};
		public final void visit(MAnyTypeInFile arg) throws E {
			arg.Switch(variantVisit$MAnyTypeInFile);
		}
		/**
		 * MNonGenericTypeInFile and MTypeInFile values use the same handler as MAnyTypeInFile.
		 */
		public final void visit(MNonGenericTypeInFile arg) throws E {
			arg.Switch(variantVisit$MAnyTypeInFile);
		}
		public final void visit(MTypeInFile arg) throws E {
			arg.Switch(variantVisit$MAnyTypeInFile);
		}
		
		/**
		 * Like its counterpart in MAnyType, this handler has the wildcard cases and the generic,
		 * Java, Lanrabex and inner type cases, but no array case.
		 */
		private final MTypeOrWildcardInFile.Switch<Object, E> variantVisit$MTypeOrWildcardInFile = new MTypeOrWildcardInFile.Switch<Object, E>() {
			public final Object CaseMWildcardInFile(MWildcardInFile arg) throws E {
				visit(arg);
				return null;
			}
			public final Object CaseMWildcardLBInFile(MWildcardLBInFile arg) throws E {
				visit(arg);
				return null;
			}
			public final Object CaseMWildcardUBInFile(MWildcardUBInFile arg) throws E {
				visit(arg);
				return null;
			}
			public final Object CaseMGenericTypeAppInFile(MGenericTypeAppInFile arg) throws E {
				visit(arg);
				return null;
			}
			public final Object CaseMJavaTypeInFile(MJavaTypeInFile arg) throws E {
				visit(arg);
				return null;
			}
			public final Object CaseMLanrabexTypeInFile(MLanrabexTypeInFile arg) throws E {
				visit(arg);
				return null;
			}
			public final Object CaseMInnerTypeInFile(MInnerTypeInFile arg) throws E {
				visit(arg);
				return null;
			}
		};
		public final void visit(MTypeOrWildcardInFile arg) throws E {
			arg.Switch(variantVisit$MTypeOrWildcardInFile);
		}
		
		private final SortDescriptorInFile.Switch<Object, E> variantVisit$SortDescriptorInFile = new SortDescriptorInFile.Switch<Object, E>() {
			public final Object CasePosSortDescriptorInFile(PosSortDescriptorInFile arg) throws E {
				visit(arg);
				return null;
			}
			public final Object CaseTupleTermSortDescriptorInFile(TupleTermSortDescriptorInFile arg) throws E {
				visit(arg);
				return null;
			}
			public final Object CaseListTermSortDescriptorInFile(ListTermSortDescriptorInFile arg) throws E {
				visit(arg);
				return null;
			}
			public final Object CaseVariantTermSortDescriptorInFile(VariantTermSortDescriptorInFile arg) throws E {
				visit(arg);
				return null;
			}
			public final Object CaseExternTermSortDescriptorInFile(ExternTermSortDescriptorInFile arg) throws E {
				visit(arg);
				return null;
			}
		};
		public final void visit(SortDescriptorInFile arg) throws E {
			arg.Switch(variantVisit$SortDescriptorInFile);
		}
		/**
		 * Term sort descriptors reuse the descriptor handler and land on the overload for their
		 * concrete descriptor kind.
		 */
		public final void visit(TermSortDescriptorInFile arg) throws E {
			arg.Switch(variantVisit$SortDescriptorInFile);
		}
	}
}
