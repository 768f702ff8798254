/*
 * Declares the non-generic type variant and a visitor over it: Switch sends a term to the case for
 * its kind, and Visitor turns that into a call on the visit overload for the concrete type. A
 * caller passes a term to one of the three final visit methods. The term's Switch then calls back
 * a private switch object, whose case calls the concrete overload, which subclasses supply.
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
 * Non-generic type: a Java type, the type generated for a Lanrabex sort, or an inner type of one
 * of them.
 */
public interface MNonGenericType extends MType, LanrabexSort{
	<CT,E extends Throwable> CT Switch(Switch<CT,E> switcher) throws E;

	/**
	 * The base cases of all type switches; MType.Switch adds generic type application.
	 */
	public static interface Switch<CT,E extends Throwable> {
		/**
		 * Implementations call the case for their own kind; the caller chooses the result type CT
		 * and the exception E.
		 */
		CT CaseMJavaType(MJavaType term) throws E;
		CT CaseMLanrabexType(MLanrabexType term) throws E;
		CT CaseMInnerType(MInnerType term) throws E;
	}
	public static interface VisitorType<E extends Throwable> {
		void visit(MNonGenericType term) throws E;
		void visit(String term) throws E;
		void visit(Strings term) throws E;
		void visit(SortDescriptor term) throws E;
		void visit(MJavaType term) throws E;
		void visit(MLanrabexType term) throws E;
		void visit(MInnerType term) throws E;
		void visit(TermSortDescriptor term) throws E;
		void visit(PosSortDescriptor term) throws E;
		void visit(TupleTermSortDescriptor term) throws E;
		void visit(ListTermSortDescriptor term) throws E;
		void visit(VariantTermSortDescriptor term) throws E;
		void visit(ExternTermSortDescriptor term) throws E;
		void visit(Integer term) throws E;
		void visit(Boolean term) throws E;
		void visit(PosStructDescriptor term) throws E;
	}
	/**
	 * Only the three overloads taking a variant sort are implemented here; every other visit in
	 * VisitorType stays abstract for subclasses to supply.
	 */
	public static abstract class Visitor<E extends Throwable> implements MNonGenericType.VisitorType<E> {
		public final void visit(MNonGenericType term) throws E {
			term.Switch(variantVisit$MNonGenericType);
		}
		public final void visit(SortDescriptor term) throws E {
			term.Switch(variantVisit$SortDescriptor);
		}
		/**
		 * A TermSortDescriptor goes through the same descriptor switch, so it lands on the
		 * overload for its concrete descriptor kind.
		 */
		public final void visit(TermSortDescriptor term) throws E {
			term.Switch(variantVisit$SortDescriptor);
		}
		private final MNonGenericType.Switch<Object,E> variantVisit$MNonGenericType = new MNonGenericType.Switch<Object,E>() {
			// Inside the case the argument has static type MJavaType, so overload resolution picks
			// visit(MJavaType) rather than the final visit(MNonGenericType), which would send it
			// back into Switch again. The null return only fills the Object result.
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
