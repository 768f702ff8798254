/*
 * Mirrors MParamtypeDecl for the InFile sorts: the same variants in their InFile forms, a Switch
 * for case analysis and an abstract Visitor. The Visitor holds one switch object per sum sort; its
 * final sum overloads hand a value to Switch so that it arrives at the overload for its concrete
 * variant, and subclasses write the leaf overloads. Unlike MParamtypeDecl's Visitor, it keeps a
 * separate six-case switch for MParamtypeInFile, which has no final case. The accessors term() and
 * termMParamtypeDecl() return a LanrabexSort and an MParamtypeDecl.
 */
package lanrabex.spec.model;

import lanrabex.common.LanrabexSort;

/**
 * A Model.SortInFile whose variants, per the seven-case switch below, are the InFile forms of
 * final, vararg and the five type forms.
 */
public interface MParamtypeDeclInFile extends Model.SortInFile {

	// visitor
	public interface VisitorType<E extends Throwable> {

		/**
		 * The same overload set as MParamtypeDecl.VisitorType with each parameter in its InFile
		 * form; the argument's static type again picks the overload.
		 */
		public void visit(MAnyTypeInFile mAnyTypeInFile) throws E;
		public void visit(MParamtypeInFile mParamtypeInFile) throws E;
		public void visit(MParamtypeDeclInFile mParamtypeDeclInFile) throws E;
		public void visit(MTypeInFile mTypeInFile) throws E;
		public void visit(MTypeOrWildcardInFile mTypeOrWildcardInFile) throws E;
		public void visit(MTypeOrWildcardsInFile mTypeOrWildcardsInFile) throws E;
		public void visit(MNonGenericTypeInFile mNonGenericTypeInFile) throws E;
		public void visit(MVarargInFile mVarargInFile) throws E;
		public void visit(MFinalInFile mFinalInFile) throws E;
		public void visit(MWildcardInFile mWildcardInFile) throws E;
		public void visit(MWildcardLBInFile mWildcardLBInFile) throws E;
		public void visit(MWildcardUBInFile mWildcardUBInFile) throws E;
		public void visit(MArrayTypeInFile mArrayTypeInFile) throws E;
		public void visit(MGenericTypeAppInFile mGenericTypeAppInFile) throws E;
		public void visit(MJavaTypeInFile mJavaTypeInFile) throws E;
		public void visit(MLanrabexTypeInFile mLanrabexTypeInFile) throws E;
		public void visit(MInnerTypeInFile mInnerTypeInFile) throws E;
		public void visit(StringInFile stringInFile) throws E;
		public void visit(StringsInFile stringsInFile) throws E;
		public void visit(SortDescriptorInFile sortDescriptorInFile) throws E;
		public void visit(IntegerInFile integerInFile) throws E;
		public void visit(TermSortDescriptorInFile termSortDescriptorInFile) throws E;
		public void visit(BooleanInFile booleanInFile) throws E;
		public void visit(PosStructDescriptorInFile posStructDescriptorInFile) throws E;
		public void visit(PosSortDescriptorInFile posSortDescriptorInFile) throws E;
		public void visit(TupleTermSortDescriptorInFile tupleTermSortDescriptorInFile) throws E;
		public void visit(ListTermSortDescriptorInFile listTermSortDescriptorInFile) throws E;
		public void visit(VariantTermSortDescriptorInFile variantTermSortDescriptorInFile) throws E;
		public void visit(ExternTermSortDescriptorInFile externTermSortDescriptorInFile) throws E;
	}

	/**
	 * Subclasses write the leaf overloads; the eight sum-sort overloads here are final and only
	 * forward through the switch fields.
	 */
	public abstract class Visitor<E extends Throwable> implements VisitorType<E> {

		/**
		 * Five forwards, one per SortDescriptorInFile variant, each bound to this Visitor through
		 * Visitor.this.
		 */
		private final SortDescriptorInFile.Switch<Object, E> variantVisit$SortDescriptorInFile = new SortDescriptorInFile.Switch<Object, E>() {

			@Override
			public final Object CasePosSortDescriptorInFile(PosSortDescriptorInFile posSortDescriptorInFile) throws E {
				// A checked E thrown by the leaf visit goes out through this case, the Switch call
				// and the sum visit to the caller.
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
			// Reuses the SortDescriptorInFile switch; the TermSortDescriptorInFile Switch method
			// accepts it.
			termSortDescriptorInFile.Switch(variantVisit$SortDescriptorInFile);
		}

		/**
		 * Seven cases, three wildcard forms and four type forms, with no array case.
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
		 * Five type-form cases; visit(MTypeInFile) and visit(MNonGenericTypeInFile) use it.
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
			// Uses the seven-case MParamtypeDeclInFile switch; its five type-form cases forward
			// just as the MAnyTypeInFile switch's do, so the leaf reached is the same.
			mAnyTypeInFile.Switch(variantVisit$MParamtypeDeclInFile);
		}

		@Override
		public final void visit(MTypeInFile mTypeInFile) throws E {
			mTypeInFile.Switch(variantVisit$MAnyTypeInFile);
		}

		/**
		 * Seven cases: final, vararg and the five type forms; serves the MParamtypeDeclInFile and
		 * MAnyTypeInFile overloads.
		 */
		private final MParamtypeDeclInFile.Switch<Object, E> variantVisit$MParamtypeDeclInFile = new MParamtypeDeclInFile.Switch<Object, E>() {

			@Override
			public final Object CaseMFinalInFile(MFinalInFile mFinalInFile) throws E {
				Visitor.this.visit(mFinalInFile);
				return null;
			}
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
		public final void visit(MParamtypeDeclInFile mParamtypeDeclInFile) throws E {
			mParamtypeDeclInFile.Switch(variantVisit$MParamtypeDeclInFile);
		}

		@Override
		public final void visit(MNonGenericTypeInFile mNonGenericTypeInFile) throws E {
			mNonGenericTypeInFile.Switch(variantVisit$MAnyTypeInFile);
		}

		/**
		 * Six cases, the MParamtypeDeclInFile ones without CaseMFinalInFile; its type is
		 * MParamtypeInFile.Switch only, not the narrower MParamtypeDeclInFile.Switch.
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
			// Because the argument is only an MParamtypeInFile.Switch, this resolves to
			// MParamtypeInFile's own Switch overload; the inherited overload needs an
			// MParamtypeDeclInFile.Switch and is not applicable.
			mParamtypeInFile.Switch(variantVisit$MParamtypeInFile);
		}

	}

	// switch
	public interface Switch<CT, E extends Throwable> extends MParamtypeInFile.Switch<CT, E> {
		/**
		 * Added on top of MParamtypeInFile.Switch, so an MParamtypeDeclInFile.Switch can also be
		 * passed wherever an MParamtypeInFile.Switch is wanted.
		 */
		public CT CaseMFinalInFile(MFinalInFile mFinalInFile) throws E;
	}

	/**
	 * Returns the CT produced by the Case method chosen for this value; the Visitor passes CT =
	 * Object and drops the result.
	 */
	public abstract <CT,E extends Throwable> CT Switch(Switch<CT,E> doSwitch) throws E;

	/**
	 * Typed only as LanrabexSort; termMParamtypeDecl() gives the precise MParamtypeDecl type.
	 */
	public LanrabexSort term();

	/**
	 * MParamtypeInFile narrows this return type to MParamtype.
	 */
	public MParamtypeDecl termMParamtypeDecl();

}
