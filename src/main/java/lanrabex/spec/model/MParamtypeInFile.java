/*
 * Defines the InFile form of MParamtype as a sub-sort of MParamtypeDeclInFile whose variants are
 * vararg and the five type forms, with no final case. It brings its own Switch and a Switch method
 * overload that takes this smaller case set. The abstract Visitor keeps one switch object per sum
 * sort; its final overloads pass a sum value through Switch to the overload for its concrete
 * variant, and subclasses write the leaf overloads. The accessors narrow termMParamtypeDecl() to
 * MParamtype and add termMParamtype().
 */
package lanrabex.spec.model;

import lanrabex.common.LanrabexSort;

/**
 * Through MParamtypeDeclInFile, any MParamtypeInFile can be passed where an MParamtypeDeclInFile
 * is expected, including to that sort's Visitor.
 */
public interface MParamtypeInFile extends MParamtypeDeclInFile, Model.SortInFile {

	// visitor
	public interface VisitorType<E extends Throwable> {

		/**
		 * Unlike MParamtypeDeclInFile.VisitorType, this list has no overloads for MFinalInFile or
		 * MParamtypeDeclInFile, so a visitor of this type offers no entry for them.
		 */
		public void visit(MParamtypeInFile mParamtypeInFile) throws E;
		public void visit(MVarargInFile mVarargInFile) throws E;
		public void visit(MAnyTypeInFile mAnyTypeInFile) throws E;
		public void visit(MTypeInFile mTypeInFile) throws E;
		public void visit(MArrayTypeInFile mArrayTypeInFile) throws E;
		public void visit(MNonGenericTypeInFile mNonGenericTypeInFile) throws E;
		public void visit(MGenericTypeAppInFile mGenericTypeAppInFile) throws E;
		public void visit(MJavaTypeInFile mJavaTypeInFile) throws E;
		public void visit(MLanrabexTypeInFile mLanrabexTypeInFile) throws E;
		public void visit(MInnerTypeInFile mInnerTypeInFile) throws E;
		public void visit(MTypeOrWildcardsInFile mTypeOrWildcardsInFile) throws E;
		public void visit(StringInFile stringInFile) throws E;
		public void visit(StringsInFile stringsInFile) throws E;
		public void visit(SortDescriptorInFile sortDescriptorInFile) throws E;
		public void visit(TermSortDescriptorInFile termSortDescriptorInFile) throws E;
		public void visit(PosSortDescriptorInFile posSortDescriptorInFile) throws E;
		public void visit(TupleTermSortDescriptorInFile tupleTermSortDescriptorInFile) throws E;
		public void visit(ListTermSortDescriptorInFile listTermSortDescriptorInFile) throws E;
		public void visit(VariantTermSortDescriptorInFile variantTermSortDescriptorInFile) throws E;
		public void visit(ExternTermSortDescriptorInFile externTermSortDescriptorInFile) throws E;
		public void visit(MTypeOrWildcardInFile mTypeOrWildcardInFile) throws E;
		public void visit(IntegerInFile integerInFile) throws E;
		public void visit(BooleanInFile booleanInFile) throws E;
		public void visit(PosStructDescriptorInFile posStructDescriptorInFile) throws E;
		public void visit(MWildcardInFile mWildcardInFile) throws E;
		public void visit(MWildcardLBInFile mWildcardLBInFile) throws E;
		public void visit(MWildcardUBInFile mWildcardUBInFile) throws E;
	}

	/**
	 * Six sum-sort overloads are final here and only forward; visit(MNonGenericTypeInFile) is not
	 * implemented, unlike in MParamtypeDeclInFile.Visitor, so subclasses must write it with the
	 * leaf overloads.
	 */
	public abstract class Visitor<E extends Throwable> implements VisitorType<E> {

		/**
		 * Five forwards, one per SortDescriptorInFile variant.
		 */
		private final SortDescriptorInFile.Switch<Object, E> variantVisit$SortDescriptorInFile = new SortDescriptorInFile.Switch<Object, E>() {

			@Override
			public final Object CasePosSortDescriptorInFile(PosSortDescriptorInFile posSortDescriptorInFile) throws E {
				Visitor.this.visit(posSortDescriptorInFile);
				return null;
			}
			@Override
			public final Object CaseTupleTermSortDescriptorInFile(TupleTermSortDescriptorInFile tupleTermSortDescriptorInFile) throws E {
				Visitor.this.visit(tupleTermSortDescriptorInFile);
				return null;
			}
			@Override
			public final Object CaseListTermSortDescriptorInFile(ListTermSortDescriptorInFile listTermSortDescriptorInFile) throws E {
				Visitor.this.visit(listTermSortDescriptorInFile);
				return null;
			}
			@Override
			public final Object CaseVariantTermSortDescriptorInFile(VariantTermSortDescriptorInFile variantTermSortDescriptorInFile) throws E {
				Visitor.this.visit(variantTermSortDescriptorInFile);
				return null;
			}
			@Override
			public final Object CaseExternTermSortDescriptorInFile(ExternTermSortDescriptorInFile externTermSortDescriptorInFile) throws E {
				Visitor.this.visit(externTermSortDescriptorInFile);
				return null;
			}
		};

		@Override
		public final void visit(SortDescriptorInFile sortDescriptorInFile) throws E {
			sortDescriptorInFile.Switch(variantVisit$SortDescriptorInFile);
		}

		@Override
		public final void visit(TermSortDescriptorInFile termSortDescriptorInFile) throws E {
			// Reuses the SortDescriptorInFile switch, which this Switch method accepts.
			termSortDescriptorInFile.Switch(variantVisit$SortDescriptorInFile);
		}

		/**
		 * Seven cases: three wildcard forms and four type forms, no array case.
		 */
		private final MTypeOrWildcardInFile.Switch<Object, E> variantVisit$MTypeOrWildcardInFile = new MTypeOrWildcardInFile.Switch<Object, E>() {

			@Override
			public final Object CaseMWildcardInFile(MWildcardInFile mWildcardInFile) throws E {
				Visitor.this.visit(mWildcardInFile);
				return null;
			}
			@Override
			public final Object CaseMWildcardLBInFile(MWildcardLBInFile mWildcardLBInFile) throws E {
				Visitor.this.visit(mWildcardLBInFile);
				return null;
			}
			@Override
			public final Object CaseMWildcardUBInFile(MWildcardUBInFile mWildcardUBInFile) throws E {
				Visitor.this.visit(mWildcardUBInFile);
				return null;
			}
			@Override
			public final Object CaseMGenericTypeAppInFile(MGenericTypeAppInFile mGenericTypeAppInFile) throws E {
				Visitor.this.visit(mGenericTypeAppInFile);
				return null;
			}
			@Override
			public final Object CaseMJavaTypeInFile(MJavaTypeInFile mJavaTypeInFile) throws E {
				Visitor.this.visit(mJavaTypeInFile);
				return null;
			}
			@Override
			public final Object CaseMLanrabexTypeInFile(MLanrabexTypeInFile mLanrabexTypeInFile) throws E {
				Visitor.this.visit(mLanrabexTypeInFile);
				return null;
			}
			@Override
			public final Object CaseMInnerTypeInFile(MInnerTypeInFile mInnerTypeInFile) throws E {
				Visitor.this.visit(mInnerTypeInFile);
				return null;
			}
		};

		@Override
		public final void visit(MTypeOrWildcardInFile mTypeOrWildcardInFile) throws E {
			mTypeOrWildcardInFile.Switch(variantVisit$MTypeOrWildcardInFile);
		}

		/**
		 * Five type-form cases; only visit(MTypeInFile) uses it.
		 */
		private final MAnyTypeInFile.Switch<Object, E> variantVisit$MAnyTypeInFile = new MAnyTypeInFile.Switch<Object, E>() {

			@Override
			public final Object CaseMArrayTypeInFile(MArrayTypeInFile mArrayTypeInFile) throws E {
				Visitor.this.visit(mArrayTypeInFile);
				return null;
			}
			@Override
			public final Object CaseMGenericTypeAppInFile(MGenericTypeAppInFile mGenericTypeAppInFile) throws E {
				Visitor.this.visit(mGenericTypeAppInFile);
				return null;
			}
			@Override
			public final Object CaseMJavaTypeInFile(MJavaTypeInFile mJavaTypeInFile) throws E {
				Visitor.this.visit(mJavaTypeInFile);
				return null;
			}
			@Override
			public final Object CaseMLanrabexTypeInFile(MLanrabexTypeInFile mLanrabexTypeInFile) throws E {
				Visitor.this.visit(mLanrabexTypeInFile);
				return null;
			}
			@Override
			public final Object CaseMInnerTypeInFile(MInnerTypeInFile mInnerTypeInFile) throws E {
				Visitor.this.visit(mInnerTypeInFile);
				return null;
			}
		};

		@Override
		public final void visit(MAnyTypeInFile mAnyTypeInFile) throws E {
			// Uses the six-case MParamtypeInFile switch; its five type-form cases forward exactly
			// as the MAnyTypeInFile switch's do.
			mAnyTypeInFile.Switch(variantVisit$MParamtypeInFile);
		}

		@Override
		public final void visit(MTypeInFile mTypeInFile) throws E {
			mTypeInFile.Switch(variantVisit$MAnyTypeInFile);
		}

		/**
		 * Six cases: vararg and the five type forms.
		 */
		private final MParamtypeInFile.Switch<Object, E> variantVisit$MParamtypeInFile = new MParamtypeInFile.Switch<Object, E>() {

			@Override
			public final Object CaseMVarargInFile(MVarargInFile mVarargInFile) throws E {
				Visitor.this.visit(mVarargInFile);
				return null;
			}
			@Override
			public final Object CaseMArrayTypeInFile(MArrayTypeInFile mArrayTypeInFile) throws E {
				Visitor.this.visit(mArrayTypeInFile);
				return null;
			}
			@Override
			public final Object CaseMGenericTypeAppInFile(MGenericTypeAppInFile mGenericTypeAppInFile) throws E {
				Visitor.this.visit(mGenericTypeAppInFile);
				return null;
			}
			@Override
			public final Object CaseMJavaTypeInFile(MJavaTypeInFile mJavaTypeInFile) throws E {
				Visitor.this.visit(mJavaTypeInFile);
				return null;
			}
			@Override
			public final Object CaseMLanrabexTypeInFile(MLanrabexTypeInFile mLanrabexTypeInFile) throws E {
				Visitor.this.visit(mLanrabexTypeInFile);
				return null;
			}
			@Override
			public final Object CaseMInnerTypeInFile(MInnerTypeInFile mInnerTypeInFile) throws E {
				Visitor.this.visit(mInnerTypeInFile);
				return null;
			}
		};

		@Override
		public final void visit(MParamtypeInFile mParamtypeInFile) throws E {
			mParamtypeInFile.Switch(variantVisit$MParamtypeInFile);
		}

	}

	// switch
	public interface Switch<CT, E extends Throwable> extends MAnyTypeInFile.Switch<CT, E> {
		/**
		 * The one case added over MAnyTypeInFile.Switch; MParamtypeDeclInFile.Switch extends this
		 * interface and adds CaseMFinalInFile.
		 */
		public CT CaseMVarargInFile(MVarargInFile mVarargInFile) throws E;
	}

	/**
	 * Overloads the inherited Switch(MParamtypeDeclInFile.Switch): a six-case switch can only
	 * reach this one, while an MParamtypeDeclInFile.Switch selects the inherited overload as the
	 * more specific.
	 */
	public abstract <CT,E extends Throwable> CT Switch(Switch<CT,E> doSwitch) throws E;

	/**
	 * Covariant override of MParamtypeDeclInFile.termMParamtypeDecl(), so callers holding an
	 * MParamtypeInFile get the result already typed as MParamtype.
	 */
	public MParamtype termMParamtypeDecl();

	/**
	 * Redeclared with the same LanrabexSort type as in MParamtypeDeclInFile.
	 */
	public LanrabexSort term();

	/**
	 * Typed like termMParamtypeDecl() here; both return MParamtype.
	 */
	public MParamtype termMParamtype();

}
