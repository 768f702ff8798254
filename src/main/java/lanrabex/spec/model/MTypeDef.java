/*
 * Declares the type-definition sort as a two-case union, a plain Java type or a generic type
 * definition, with its own Switch that extends no other switch. VisitorType adds overloads for
 * type variables and type lists alongside the type, wildcard and descriptor sorts. The abstract
 * Visitor implements the union overloads by passing the term to a private switch that calls back
 * Visitor.this with the narrowed type. MJavaType is reachable both as a definition and as a type
 * use, and both routes land on the same visit(MJavaType).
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
 * Type definition: definition of generic types
 */
public interface MTypeDef extends LanrabexSort{
	<CT,E extends Throwable> CT Switch(Switch<CT,E> switcher) throws E;

	/**
	 * CaseMJavaType here has the same signature as the one in MTypeOrWildcard.Switch, so a class
	 * implementing both switches has a single method serving both.
	 */
	public static interface Switch<CT,E extends Throwable> {
		CT CaseMJavaType(MJavaType term) throws E;
		CT CaseMGenericTypeDef(MGenericTypeDef term) throws E;
	}
	public static interface VisitorType<E extends Throwable> {
		void visit(String term) throws E;
		void visit(Strings term) throws E;
		void visit(MJavaType term) throws E;
		void visit(MTypeVariables term) throws E;
		void visit(MTypeVariable term) throws E;
		void visit(MTypes term) throws E;
		void visit(MType term) throws E;
		void visit(MNonGenericType term) throws E;
		void visit(MGenericTypeApp term) throws E;
		void visit(MLanrabexType term) throws E;
		void visit(MInnerType term) throws E;
		void visit(MTypeOrWildcards term) throws E;
		void visit(SortDescriptor term) throws E;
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
		void visit(MTypeDef term) throws E;
		void visit(MGenericTypeDef term) throws E;
	}
	/**
	 * Subclasses implement the concrete overloads, including visit(MGenericTypeDef),
	 * visit(MTypeVariable), visit(MTypeVariables) and visit(MTypes), none of which has a
	 * dispatching switch here.
	 */
	public static abstract class Visitor<E extends Throwable> implements MTypeDef.VisitorType<E> {
		public final void visit(MNonGenericType term) throws E {
			term.Switch(variantVisit$MTypeOrWildcard);
		}
		public final void visit(MType term) throws E {
			term.Switch(variantVisit$MTypeOrWildcard);
		}
		/**
		 * Example: visit(MTypeDef d), when d's Switch selects CaseMGenericTypeDef, ends in the
		 * subclass's visit(MGenericTypeDef).
		 */
		public final void visit(MTypeDef term) throws E {
			term.Switch(variantVisit$MTypeDef);
		}
		public final void visit(MTypeOrWildcard term) throws E {
			term.Switch(variantVisit$MTypeOrWildcard);
		}
		public final void visit(SortDescriptor term) throws E {
			term.Switch(variantVisit$SortDescriptor);
		}
		public final void visit(TermSortDescriptor term) throws E {
			term.Switch(variantVisit$SortDescriptor);
		}
		/**
		 * Each Case hands on the concrete static type. Forwarding the term as an MTypeDef would
		 * re-enter visit(MTypeDef) and recurse without end. The Object result is always null and
		 * is discarded.
		 */
		private final Switch<Object,E> variantVisit$MTypeDef = new Switch<Object,E>() {
			public final Object CaseMJavaType(MJavaType term) throws E {Visitor.this.visit(term);return null;}
			public final Object CaseMGenericTypeDef(MGenericTypeDef term) throws E {Visitor.this.visit(term);return null;}
		};
		/**
		 * Shared by the MNonGenericType, MType and MTypeOrWildcard overloads. Its CaseMJavaType
		 * calls the same visit(MJavaType) that variantVisit$MTypeDef does.
		 */
		private final MTypeOrWildcard.Switch<Object,E> variantVisit$MTypeOrWildcard = new MTypeOrWildcard.Switch<Object,E>() {
			public final Object CaseMWildcard(MWildcard term) throws E {Visitor.this.visit(term);return null;}
			public final Object CaseMWildcardLB(MWildcardLB term) throws E {Visitor.this.visit(term);return null;}
			public final Object CaseMWildcardUB(MWildcardUB term) throws E {Visitor.this.visit(term);return null;}
			public final Object CaseMGenericTypeApp(MGenericTypeApp term) throws E {Visitor.this.visit(term);return null;}
			public final Object CaseMJavaType(MJavaType term) throws E {Visitor.this.visit(term);return null;}
			public final Object CaseMLanrabexType(MLanrabexType term) throws E {Visitor.this.visit(term);return null;}
			public final Object CaseMInnerType(MInnerType term) throws E {Visitor.this.visit(term);return null;}
		};
		/**
		 * Both descriptor unions end at one of these five concrete descriptor overloads.
		 */
		private final SortDescriptor.Switch<Object,E> variantVisit$SortDescriptor = new SortDescriptor.Switch<Object,E>() {
			public final Object CasePosSortDescriptor(PosSortDescriptor term) throws E {Visitor.this.visit(term);return null;}
			public final Object CaseTupleTermSortDescriptor(TupleTermSortDescriptor term) throws E {Visitor.this.visit(term);return null;}
			public final Object CaseListTermSortDescriptor(ListTermSortDescriptor term) throws E {Visitor.this.visit(term);return null;}
			public final Object CaseVariantTermSortDescriptor(VariantTermSortDescriptor term) throws E {Visitor.this.visit(term);return null;}
			public final Object CaseExternTermSortDescriptor(ExternTermSortDescriptor term) throws E {Visitor.this.visit(term);return null;}
		};
	}
}
