/*
 * Modifier terms form a closed variant of six cases, PROTECTED through FINAL, and Switch is how
 * code branches on them. A caller passes a Switch with one method per case to MModifier.Switch and
 * gets back that case's result. Visitor builds on this with a final visit(MModifier) that hands
 * over a prebuilt switch, whose case methods call the visit overload for the concrete modifier
 * that a subclass supplies.
 */
package lanrabex.spec.model;

import lanrabex.common.LanrabexSort;

public interface MModifier extends LanrabexSort {
	<CT, E extends Throwable> CT Switch(Switch<CT, E> Case) throws E;
	
	interface VisitorType<E extends Throwable> {
		void visit(MModifier sort) throws E;
		void visit(PROTECTED sort) throws E;
		void visit(PRIVATE sort) throws E;
		void visit(PUBLIC sort) throws E;
		void visit(STATIC sort) throws E;
		void visit(ABSTRACT sort) throws E;
		void visit(FINAL sort) throws E;
	}
	
	abstract class Visitor<E extends Throwable> implements VisitorType<E> {
		private final Switch<Object, E> variantVisit$MModifier = new Switch<Object, E>() {
			public final Object CasePROTECTED(PROTECTED visitee) throws E {
				visit(visitee);
				return null;
			}
			
			public final Object CasePRIVATE(PRIVATE visitee) throws E {
				visit(visitee);
				return null;
			}
			
			public final Object CasePUBLIC(PUBLIC visitee) throws E {
				visit(visitee);
				return null;
			}
			
			public final Object CaseSTATIC(STATIC visitee) throws E {
				visit(visitee);
				return null;
			}
			
			public final Object CaseABSTRACT(ABSTRACT visitee) throws E {
				visit(visitee);
				return null;
			}
			
			public final Object CaseFINAL(FINAL visitee) throws E {
				visit(visitee);
				return null;
			}
		};
		
		/**
		 * The Switch result is dropped, since every case in the field above returns null.
		 */
		public final void visit(MModifier sort) throws E {
			sort.Switch(variantVisit$MModifier);
		}
	}
	
	interface Switch<CT, E extends Throwable> {
		CT CasePROTECTED(PROTECTED p$protected) throws E;
		CT CasePRIVATE(PRIVATE p$private) throws E;
		CT CasePUBLIC(PUBLIC p$public) throws E;
		CT CaseSTATIC(STATIC p$static) throws E;
		CT CaseABSTRACT(ABSTRACT p$abstract) throws E;
		CT CaseFINAL(FINAL p$final) throws E;
	}
	
}
