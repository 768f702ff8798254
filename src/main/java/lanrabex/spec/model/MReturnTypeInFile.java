/*
 * Mirrors the MReturnType dispatch scheme for the InFile sorts, which extend Model.SortInFile and
 * expose their term through term() and termMReturnType(). A wrapper's Switch method calls the Case
 * method that matches its concrete InFile kind, and Switch adds CaseMNoneInFile to the cases
 * inherited from MAnyTypeInFile.Switch. The abstract Visitor implements the union-typed visit
 * overloads by handing the wrapper to a private switch that calls back Visitor.this with the
 * narrowed InFile type, so subclasses supply only the concrete overloads. Dispatch here selects on
 * the InFile wrapper types rather than on the wrapped terms.
 */
package lanrabex.spec.model;

import lanrabex.common.LanrabexSort;

public interface MReturnTypeInFile extends Model.SortInFile{
	/**
	 * Typed only as LanrabexSort; use termMReturnType() where the MReturnType view is needed.
	 */
	LanrabexSort term();
	/**
	 * Gives the MReturnType-typed view that callers need for MReturnType.Switch or the
	 * MReturnType.Visitor overloads, since neither accepts a plain LanrabexSort.
	 */
	MReturnType termMReturnType();
	<CT,E extends Throwable> CT Switch(Switch<CT,E> switcher) throws E;

	/**
	 * Because this extends MAnyTypeInFile.Switch, variantVisit$MReturnTypeInFile can be passed to
	 * MAnyTypeInFile wrappers as well as to MReturnTypeInFile ones.
	 */
	public static interface Switch<CT,E extends Throwable> extends MAnyTypeInFile.Switch<CT,E> {
		CT CaseMNoneInFile(MNoneInFile term) throws E;
	}
	public static interface VisitorType<E extends Throwable> {
		void visit(MAnyTypeInFile term) throws E;
		void visit(MTypeInFile term) throws E;
		void visit(MArrayTypeInFile term) throws E;
		void visit(MNonGenericTypeInFile term) throws E;
		void visit(MGenericTypeAppInFile term) throws E;
		void visit(MJavaTypeInFile term) throws E;
		void visit(MLanrabexTypeInFile term) throws E;
		void visit(MInnerTypeInFile term) throws E;
		void visit(MTypeOrWildcardsInFile term) throws E;
		void visit(StringInFile term) throws E;
		void visit(StringsInFile term) throws E;
		void visit(SortDescriptorInFile term) throws E;
		void visit(TermSortDescriptorInFile term) throws E;
		void visit(PosSortDescriptorInFile term) throws E;
		void visit(TupleTermSortDescriptorInFile term) throws E;
		void visit(ListTermSortDescriptorInFile term) throws E;
		void visit(VariantTermSortDescriptorInFile term) throws E;
		void visit(ExternTermSortDescriptorInFile term) throws E;
		void visit(MTypeOrWildcardInFile term) throws E;
		void visit(IntegerInFile term) throws E;
		void visit(BooleanInFile term) throws E;
		void visit(PosStructDescriptorInFile term) throws E;
		void visit(MWildcardInFile term) throws E;
		void visit(MWildcardLBInFile term) throws E;
		void visit(MWildcardUBInFile term) throws E;
		void visit(MReturnTypeInFile term) throws E;
		void visit(MNoneInFile term) throws E;
	}
	/**
	 * Subclasses implement the concrete InFile overloads, such as visit(MNoneInFile) or
	 * visit(MJavaTypeInFile), together with those for StringInFile, IntegerInFile and the other
	 * sorts that have no switch here. Example: visit(MReturnTypeInFile w) on a wrapper whose
	 * Switch picks CaseMNoneInFile ends in Visitor.this.visit((MNoneInFile) w).
	 */
	public static abstract class Visitor<E extends Throwable> implements VisitorType<E> {
		/**
		 * The MAnyTypeInFile wrapper accepts variantVisit$MReturnTypeInFile because that switch
		 * also implements MAnyTypeInFile.Switch.
		 */
		public final void visit(MAnyTypeInFile term) throws E {
			term.Switch(variantVisit$MReturnTypeInFile);
		}
		public final void visit(MNonGenericTypeInFile term) throws E {
			term.Switch(variantVisit$MAnyTypeInFile);
		}
		public final void visit(MReturnTypeInFile term) throws E {
			term.Switch(variantVisit$MReturnTypeInFile);
		}
		/**
		 * MTypeInFile and MNonGenericTypeInFile wrappers share variantVisit$MAnyTypeInFile, whose
		 * five Case methods cover the array, generic-application, Java, Lanrabex and inner type
		 * wrappers.
		 */
		public final void visit(MTypeInFile term) throws E {
			term.Switch(variantVisit$MAnyTypeInFile);
		}
		/**
		 * Uses the seven-case switch, which adds the three wildcard wrappers to the four non-array
		 * type cases.
		 */
		public final void visit(MTypeOrWildcardInFile term) throws E {
			term.Switch(variantVisit$MTypeOrWildcardInFile);
		}
		public final void visit(SortDescriptorInFile term) throws E {
			term.Switch(variantVisit$SortDescriptorInFile);
		}
		public final void visit(TermSortDescriptorInFile term) throws E {
			term.Switch(variantVisit$SortDescriptorInFile);
		}
		/**
		 * These switch fields are assigned while Visitor itself is constructed, before any
		 * subclass constructor body runs. Each Case returns null, which the void visit methods
		 * discard.
		 */
		private final MAnyTypeInFile.Switch<Object,E> variantVisit$MAnyTypeInFile = new MAnyTypeInFile.Switch<Object,E>() {
			public final Object CaseMArrayTypeInFile(MArrayTypeInFile term) throws E {Visitor.this.visit(term);return null;}
			public final Object CaseMGenericTypeAppInFile(MGenericTypeAppInFile term) throws E {Visitor.this.visit(term);return null;}
			public final Object CaseMJavaTypeInFile(MJavaTypeInFile term) throws E {Visitor.this.visit(term);return null;}
			public final Object CaseMLanrabexTypeInFile(MLanrabexTypeInFile term) throws E {Visitor.this.visit(term);return null;}
			public final Object CaseMInnerTypeInFile(MInnerTypeInFile term) throws E {Visitor.this.visit(term);return null;}
		};
		/**
		 * Every Case passes its argument with its concrete static type, so the call resolves to a
		 * concrete overload. Passing a union type would re-enter a final overload and loop without
		 * end.
		 */
		private final Switch<Object,E> variantVisit$MReturnTypeInFile = new Switch<Object,E>() {
			public final Object CaseMNoneInFile(MNoneInFile term) throws E {Visitor.this.visit(term);return null;}
			public final Object CaseMArrayTypeInFile(MArrayTypeInFile term) throws E {Visitor.this.visit(term);return null;}
			public final Object CaseMGenericTypeAppInFile(MGenericTypeAppInFile term) throws E {Visitor.this.visit(term);return null;}
			public final Object CaseMJavaTypeInFile(MJavaTypeInFile term) throws E {Visitor.this.visit(term);return null;}
			public final Object CaseMLanrabexTypeInFile(MLanrabexTypeInFile term) throws E {Visitor.this.visit(term);return null;}
			public final Object CaseMInnerTypeInFile(MInnerTypeInFile term) throws E {Visitor.this.visit(term);return null;}
		};
		private final MTypeOrWildcardInFile.Switch<Object,E> variantVisit$MTypeOrWildcardInFile = new MTypeOrWildcardInFile.Switch<Object,E>() {
			public final Object CaseMWildcardInFile(MWildcardInFile term) throws E {Visitor.this.visit(term);return null;}
			public final Object CaseMWildcardLBInFile(MWildcardLBInFile term) throws E {Visitor.this.visit(term);return null;}
			public final Object CaseMWildcardUBInFile(MWildcardUBInFile term) throws E {Visitor.this.visit(term);return null;}
			public final Object CaseMGenericTypeAppInFile(MGenericTypeAppInFile term) throws E {Visitor.this.visit(term);return null;}
			public final Object CaseMJavaTypeInFile(MJavaTypeInFile term) throws E {Visitor.this.visit(term);return null;}
			public final Object CaseMLanrabexTypeInFile(MLanrabexTypeInFile term) throws E {Visitor.this.visit(term);return null;}
			public final Object CaseMInnerTypeInFile(MInnerTypeInFile term) throws E {Visitor.this.visit(term);return null;}
		};
		/**
		 * A TermSortDescriptorInFile and a SortDescriptorInFile both end at one of these five
		 * concrete descriptor overloads.
		 */
		private final SortDescriptorInFile.Switch<Object,E> variantVisit$SortDescriptorInFile = new SortDescriptorInFile.Switch<Object,E>() {
			public final Object CasePosSortDescriptorInFile(PosSortDescriptorInFile term) throws E {Visitor.this.visit(term);return null;}
			public final Object CaseTupleTermSortDescriptorInFile(TupleTermSortDescriptorInFile term) throws E {Visitor.this.visit(term);return null;}
			public final Object CaseListTermSortDescriptorInFile(ListTermSortDescriptorInFile term) throws E {Visitor.this.visit(term);return null;}
			public final Object CaseVariantTermSortDescriptorInFile(VariantTermSortDescriptorInFile term) throws E {Visitor.this.visit(term);return null;}
			public final Object CaseExternTermSortDescriptorInFile(ExternTermSortDescriptorInFile term) throws E {Visitor.this.visit(term);return null;}
		};
	}
}
