/*
 * Defines the MParamtypeDecl sort together with a typed visitor and a case-per-variant switch over
 * it. A value is taken apart by calling its Switch method with a Switch object that has one Case
 * method per variant; the Case method chosen gives the CT result. The abstract Visitor holds one
 * Switch object per sum sort. Its visit overloads for those sums are final, and each hands the
 * value to Switch so that it comes back in the overload for its concrete variant, while subclasses
 * write only the leaf overloads. A checked exception of type E raised in a leaf visit travels back
 * out through Switch and the sum visit.
 */
package lanrabex.spec.model;

import lanrabex.common.LanrabexSort;
import lanrabex.spec.descriptors.ExternTermSortDescriptor;
import lanrabex.spec.descriptors.ListTermSortDescriptor;
import lanrabex.spec.descriptors.PosSortDescriptor;
import lanrabex.spec.descriptors.PosStructDescriptor;
import lanrabex.spec.descriptors.SortDescriptor;
import lanrabex.spec.descriptors.TermSortDescriptor;
import lanrabex.spec.descriptors.TupleTermSortDescriptor;
import lanrabex.spec.descriptors.VariantTermSortDescriptor;

/**
 * Its variants are MFinal, MVararg and the five type forms MArrayType, MGenericTypeApp, MJavaType,
 * MLanrabexType and MInnerType, as the seven-case switch in Visitor must implement every case to
 * compile; as a LanrabexSort it is also accepted wherever that sort is.
 */
public interface MParamtypeDecl extends LanrabexSort {

	// visitor
	public interface VisitorType<E extends Throwable> {

		/**
		 * Overloads are picked by the argument's static type: an MJavaType held in an MAnyType
		 * variable reaches visit(MAnyType) first, which Visitor turns into visit(MJavaType)
		 * through the switch. The list also takes the plain values String, Strings, Integer and
		 * Boolean and the sort descriptors, so one visitor object can accept all of them.
		 */
		public void visit(MAnyType mAnyType) throws E;
		public void visit(MParamtype mParamtype) throws E;
		public void visit(MParamtypeDecl mParamtypeDecl) throws E;
		public void visit(MType mType) throws E;
		public void visit(MTypeOrWildcard mTypeOrWildcard) throws E;
		public void visit(MTypeOrWildcards mTypeOrWildcards) throws E;
		public void visit(MNonGenericType mNonGenericType) throws E;
		public void visit(MVararg mVararg) throws E;
		public void visit(MFinal mFinal) throws E;
		public void visit(MWildcard mWildcard) throws E;
		public void visit(MWildcardLB mWildcardLB) throws E;
		public void visit(MWildcardUB mWildcardUB) throws E;
		public void visit(MArrayType mArrayType) throws E;
		public void visit(MGenericTypeApp mGenericTypeApp) throws E;
		public void visit(MJavaType mJavaType) throws E;
		public void visit(MLanrabexType mLanrabexType) throws E;
		public void visit(MInnerType mInnerType) throws E;
		public void visit(String s) throws E;
		public void visit(Strings ss) throws E;
		public void visit(SortDescriptor sortDescriptor) throws E;
		public void visit(Integer i) throws E;
		public void visit(TermSortDescriptor termSortDescriptor) throws E;
		public void visit(Boolean b) throws E;
		public void visit(PosStructDescriptor posStructDescriptor) throws E;
		public void visit(PosSortDescriptor posSortDescriptor) throws E;
		public void visit(TupleTermSortDescriptor tupleTermSortDescriptor) throws E;
		public void visit(ListTermSortDescriptor listTermSortDescriptor) throws E;
		public void visit(VariantTermSortDescriptor variantTermSortDescriptor) throws E;
		public void visit(ExternTermSortDescriptor externTermSortDescriptor) throws E;
	}

	/**
	 * A subclass writes only the leaf overloads: MTypeOrWildcards, MVararg, MFinal, the three
	 * wildcard forms, the five type forms, the plain values, PosStructDescriptor and the five
	 * descriptor variants. The eight sum-sort overloads here are final, do no work of their own
	 * and only forward to a leaf overload.
	 */
	public abstract class Visitor<E extends Throwable> implements VisitorType<E> {

		/**
		 * Built once per Visitor and bound to it through Visitor.this, so every dispatch reuses
		 * this object instead of making a switch per call.
		 */
		private final SortDescriptor.Switch<Object, E> variantVisit$SortDescriptor = new SortDescriptor.Switch<Object, E>() {

			@Override
			public final Object CasePosSortDescriptor(PosSortDescriptor posSortDescriptor) throws E {
				Visitor.this.visit(posSortDescriptor);
				// The switch result type is Object, and the void visit methods drop this null;
				// only the side effects of the leaf visit count.
				return null;
			}
			@Override
			public final Object CaseTupleTermSortDescriptor(TupleTermSortDescriptor tupleTermSortDescriptor) throws E {
				Visitor.this.visit(tupleTermSortDescriptor);
				return null;
			}
			@Override
			public final Object CaseListTermSortDescriptor(ListTermSortDescriptor listTermSortDescriptor) throws E {
				Visitor.this.visit(listTermSortDescriptor);
				return null;
			}
			@Override
			public final Object CaseVariantTermSortDescriptor(VariantTermSortDescriptor variantTermSortDescriptor) throws E {
				Visitor.this.visit(variantTermSortDescriptor);
				return null;
			}
			@Override
			public final Object CaseExternTermSortDescriptor(ExternTermSortDescriptor externTermSortDescriptor) throws E {
				Visitor.this.visit(externTermSortDescriptor);
				return null;
			}
		};

		@Override
		public final void visit(SortDescriptor sortDescriptor) throws E {
			// Example: a TupleTermSortDescriptor passed as SortDescriptor lands in
			// CaseTupleTermSortDescriptor and from there in visit(TupleTermSortDescriptor).
			sortDescriptor.Switch(variantVisit$SortDescriptor);
		}

		@Override
		public final void visit(TermSortDescriptor termSortDescriptor) throws E {
			// No separate switch is kept for TermSortDescriptor; its Switch method accepts the
			// SortDescriptor switch, so the same five forwards serve both overloads.
			termSortDescriptor.Switch(variantVisit$SortDescriptor);
		}

		/**
		 * Seven cases: MWildcard, MWildcardLB and MWildcardUB plus MGenericTypeApp, MJavaType,
		 * MLanrabexType and MInnerType; unlike the MAnyType switch it has no MArrayType case.
		 */
		private final MTypeOrWildcard.Switch<Object, E> variantVisit$MTypeOrWildcard = new MTypeOrWildcard.Switch<Object, E>() {

			@Override
			public final Object CaseMWildcard(MWildcard mWildcard) throws E {
				Visitor.this.visit(mWildcard);
				return null;
			}
			@Override
			public final Object CaseMWildcardLB(MWildcardLB mWildcardLB) throws E {
				Visitor.this.visit(mWildcardLB);
				return null;
			}
			@Override
			public final Object CaseMWildcardUB(MWildcardUB mWildcardUB) throws E {
				Visitor.this.visit(mWildcardUB);
				return null;
			}
			@Override
			public final Object CaseMGenericTypeApp(MGenericTypeApp mGenericTypeApp) throws E {
				Visitor.this.visit(mGenericTypeApp);
				return null;
			}
			@Override
			public final Object CaseMJavaType(MJavaType mJavaType) throws E {
				Visitor.this.visit(mJavaType);
				return null;
			}
			@Override
			public final Object CaseMLanrabexType(MLanrabexType mLanrabexType) throws E {
				Visitor.this.visit(mLanrabexType);
				return null;
			}
			@Override
			public final Object CaseMInnerType(MInnerType mInnerType) throws E {
				Visitor.this.visit(mInnerType);
				return null;
			}
		};

		@Override
		public final void visit(MTypeOrWildcard mTypeOrWildcard) throws E {
			mTypeOrWildcard.Switch(variantVisit$MTypeOrWildcard);
		}

		/**
		 * Five cases, one per type form; visit(MType) and visit(MNonGenericType) use it.
		 */
		private final MAnyType.Switch<Object, E> variantVisit$MAnyType = new MAnyType.Switch<Object, E>() {

			@Override
			public final Object CaseMArrayType(MArrayType mArrayType) throws E {
				Visitor.this.visit(mArrayType);
				return null;
			}
			@Override
			public final Object CaseMGenericTypeApp(MGenericTypeApp mGenericTypeApp) throws E {
				Visitor.this.visit(mGenericTypeApp);
				return null;
			}
			@Override
			public final Object CaseMJavaType(MJavaType mJavaType) throws E {
				Visitor.this.visit(mJavaType);
				return null;
			}
			@Override
			public final Object CaseMLanrabexType(MLanrabexType mLanrabexType) throws E {
				Visitor.this.visit(mLanrabexType);
				return null;
			}
			@Override
			public final Object CaseMInnerType(MInnerType mInnerType) throws E {
				Visitor.this.visit(mInnerType);
				return null;
			}
		};

		@Override
		public final void visit(MAnyType mAnyType) throws E {
			// Passes the MParamtypeDecl switch, not the MAnyType one; both forward array, generic
			// application, Java, Lanrabex and inner types to the same overloads, so an MAnyType
			// ends in the same leaf visit either way.
			mAnyType.Switch(variantVisit$MParamtypeDecl);
		}

		@Override
		public final void visit(MType mType) throws E {
			mType.Switch(variantVisit$MAnyType);
		}

		/**
		 * Seven cases: MFinal, MVararg and the five type forms; shared by the MParamtypeDecl,
		 * MParamtype and MAnyType overloads.
		 */
		private final MParamtypeDecl.Switch<Object, E> variantVisit$MParamtypeDecl = new MParamtypeDecl.Switch<Object, E>() {

			@Override
			public final Object CaseMFinal(MFinal mFinal) throws E {
				Visitor.this.visit(mFinal);
				return null;
			}
			@Override
			public final Object CaseMVararg(MVararg mVararg) throws E {
				Visitor.this.visit(mVararg);
				return null;
			}
			@Override
			public final Object CaseMArrayType(MArrayType mArrayType) throws E {
				Visitor.this.visit(mArrayType);
				return null;
			}
			@Override
			public final Object CaseMGenericTypeApp(MGenericTypeApp mGenericTypeApp) throws E {
				Visitor.this.visit(mGenericTypeApp);
				return null;
			}
			@Override
			public final Object CaseMJavaType(MJavaType mJavaType) throws E {
				Visitor.this.visit(mJavaType);
				return null;
			}
			@Override
			public final Object CaseMLanrabexType(MLanrabexType mLanrabexType) throws E {
				Visitor.this.visit(mLanrabexType);
				return null;
			}
			@Override
			public final Object CaseMInnerType(MInnerType mInnerType) throws E {
				Visitor.this.visit(mInnerType);
				return null;
			}
		};

		@Override
		public final void visit(MParamtypeDecl mParamtypeDecl) throws E {
			mParamtypeDecl.Switch(variantVisit$MParamtypeDecl);
		}

		@Override
		public final void visit(MNonGenericType mNonGenericType) throws E {
			mNonGenericType.Switch(variantVisit$MAnyType);
		}

		@Override
		public final void visit(MParamtype mParamtype) throws E {
			// MParamtype has no switch of its own here and reuses the seven-case MParamtypeDecl
			// switch.
			mParamtype.Switch(variantVisit$MParamtypeDecl);
		}

	}

	// switch
	public interface Switch<CT, E extends Throwable> extends MParamtype.Switch<CT, E> {
		/**
		 * The single case added to those inherited from MParamtype.Switch, so any switch over
		 * MParamtypeDecl must also handle MFinal.
		 */
		public CT CaseMFinal(MFinal mFinal) throws E;
	}

	/**
	 * Pass a Switch with one Case method per variant and get back the CT value of the Case method
	 * chosen for this value; Visitor uses CT = Object and ignores it.
	 */
	public abstract <CT,E extends Throwable> CT Switch(Switch<CT,E> doSwitch) throws E;

}
