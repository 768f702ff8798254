/*
 * Defines the return-type sort as a closed set of cases reached by double dispatch. A term's
 * Switch method calls the Case method that matches its concrete kind, and Switch adds CaseMNone to
 * the cases inherited from MAnyType.Switch. VisitorType lists one visit overload per sort, from
 * the type cases down to String, Integer and Boolean. The abstract Visitor implements the
 * union-typed overloads by passing the term to a private switch whose Case methods call back
 * Visitor.this with the narrowed type, so Java overload resolution picks the concrete visit.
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

public interface MReturnType extends LanrabexSort{
	<CT,E extends Throwable> CT Switch(Switch<CT,E> switcher) throws E;

	/**
	 * Because this extends MAnyType.Switch, a switch written for return types can also be handed
	 * to an MAnyType term, which visit(MAnyType) below relies on.
	 */
	public static interface Switch<CT,E extends Throwable> extends MAnyType.Switch<CT,E> {
		CT CaseMNone(MNone term) throws E;
	}
	public static interface VisitorType<E extends Throwable> {
		void visit(MAnyType term) throws E;
		void visit(MNonGenericType term) throws E;
		void visit(MTypeOrWildcards term) throws E;
		void visit(String term) throws E;
		void visit(Strings term) throws E;
		void visit(SortDescriptor term) throws E;
		void visit(MType term) throws E;
		void visit(MArrayType term) throws E;
		void visit(MGenericTypeApp term) throws E;
		void visit(MJavaType term) throws E;
		void visit(MLanrabexType term) throws E;
		void visit(MInnerType term) throws E;
		void visit(TermSortDescriptor term) throws E;
		void visit(PosSortDescriptor term) throws E;
		void visit(TupleTermSortDescriptor term) throws E;
		void visit(ListTermSortDescriptor term) throws E;
		void visit(VariantTermSortDescriptor term) throws E;
		void visit(ExternTermSortDescriptor term) throws E;
		void visit(MTypeOrWildcard term) throws E;
		void visit(Integer term) throws E;
		void visit(Boolean term) throws E;
		void visit(PosStructDescriptor term) throws E;
		void visit(MWildcard term) throws E;
		void visit(MWildcardLB term) throws E;
		void visit(MWildcardUB term) throws E;
		void visit(MReturnType term) throws E;
		void visit(MNone term) throws E;
	}
	/**
	 * Subclasses implement only the concrete overloads, such as visit(MNone), visit(MJavaType) or
	 * visit(PosSortDescriptor). The final overloads here take a union type, ask the term which
	 * case it is, and re-enter with the narrowed type. Example: visit(MReturnType t) on a term
	 * whose Switch selects CaseMNone runs t.Switch(variantVisit$MReturnType), and that ends in
	 * Visitor.this.visit((MNone) t).
	 */
	public static abstract class Visitor<E extends Throwable> implements VisitorType<E> {
		/**
		 * An MAnyType term accepts variantVisit$MReturnType because that switch also implements
		 * MAnyType.Switch.
		 */
		public final void visit(MAnyType term) throws E {
			term.Switch(variantVisit$MReturnType);
		}
		/**
		 * MNonGenericType and MType terms both go through variantVisit$MAnyType, whose five Case
		 * methods cover the array, generic-application, Java, Lanrabex and inner types.
		 */
		public final void visit(MNonGenericType term) throws E {
			term.Switch(variantVisit$MAnyType);
		}
		public final void visit(MReturnType term) throws E {
			term.Switch(variantVisit$MReturnType);
		}
		public final void visit(MType term) throws E {
			term.Switch(variantVisit$MAnyType);
		}
		public final void visit(MTypeOrWildcard term) throws E {
			term.Switch(variantVisit$MTypeOrWildcard);
		}
		/**
		 * Both descriptor overloads share one switch, so a TermSortDescriptor ends at the same
		 * concrete overloads as a plain SortDescriptor.
		 */
		public final void visit(SortDescriptor term) throws E {
			term.Switch(variantVisit$SortDescriptor);
		}
		public final void visit(TermSortDescriptor term) throws E {
			term.Switch(variantVisit$SortDescriptor);
		}
		/**
		 * These switch fields are assigned while Visitor itself is constructed, before any
		 * subclass constructor body runs. Each Case returns null, which the void visit methods
		 * discard.
		 */
		private final MAnyType.Switch<Object,E> variantVisit$MAnyType = new MAnyType.Switch<Object,E>() {
			public final Object CaseMArrayType(MArrayType term) throws E {Visitor.this.visit(term);return null;}
			public final Object CaseMGenericTypeApp(MGenericTypeApp term) throws E {Visitor.this.visit(term);return null;}
			public final Object CaseMJavaType(MJavaType term) throws E {Visitor.this.visit(term);return null;}
			public final Object CaseMLanrabexType(MLanrabexType term) throws E {Visitor.this.visit(term);return null;}
			public final Object CaseMInnerType(MInnerType term) throws E {Visitor.this.visit(term);return null;}
		};
		/**
		 * Each Case forwards its argument with its concrete static type. Forwarding a union type
		 * instead would re-enter a final overload and recurse without end.
		 */
		private final Switch<Object,E> variantVisit$MReturnType = new Switch<Object,E>() {
			public final Object CaseMNone(MNone term) throws E {Visitor.this.visit(term);return null;}
			public final Object CaseMArrayType(MArrayType term) throws E {Visitor.this.visit(term);return null;}
			public final Object CaseMGenericTypeApp(MGenericTypeApp term) throws E {Visitor.this.visit(term);return null;}
			public final Object CaseMJavaType(MJavaType term) throws E {Visitor.this.visit(term);return null;}
			public final Object CaseMLanrabexType(MLanrabexType term) throws E {Visitor.this.visit(term);return null;}
			public final Object CaseMInnerType(MInnerType term) throws E {Visitor.this.visit(term);return null;}
		};
		private final MTypeOrWildcard.Switch<Object,E> variantVisit$MTypeOrWildcard = new MTypeOrWildcard.Switch<Object,E>() {
			public final Object CaseMWildcard(MWildcard term) throws E {Visitor.this.visit(term);return null;}
			public final Object CaseMWildcardLB(MWildcardLB term) throws E {Visitor.this.visit(term);return null;}
			public final Object CaseMWildcardUB(MWildcardUB term) throws E {Visitor.this.visit(term);return null;}
			public final Object CaseMGenericTypeApp(MGenericTypeApp term) throws E {Visitor.this.visit(term);return null;}
			public final Object CaseMJavaType(MJavaType term) throws E {Visitor.this.visit(term);return null;}
			public final Object CaseMLanrabexType(MLanrabexType term) throws E {Visitor.this.visit(term);return null;}
			public final Object CaseMInnerType(MInnerType term) throws E {Visitor.this.visit(term);return null;}
		};
		private final SortDescriptor.Switch<Object,E> variantVisit$SortDescriptor = new SortDescriptor.Switch<Object,E>() {
			public final Object CasePosSortDescriptor(PosSortDescriptor term) throws E {Visitor.this.visit(term);return null;}
			public final Object CaseTupleTermSortDescriptor(TupleTermSortDescriptor term) throws E {Visitor.this.visit(term);return null;}
			public final Object CaseListTermSortDescriptor(ListTermSortDescriptor term) throws E {Visitor.this.visit(term);return null;}
			public final Object CaseVariantTermSortDescriptor(VariantTermSortDescriptor term) throws E {Visitor.this.visit(term);return null;}
			public final Object CaseExternTermSortDescriptor(ExternTermSortDescriptor term) throws E {Visitor.this.visit(term);return null;}
		};
	}
}
