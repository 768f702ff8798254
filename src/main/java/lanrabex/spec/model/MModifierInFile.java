/*
 * Mirrors the modifier variant for positions in a tree, with each case named with an InFile
 * suffix. Callers branch through Switch by passing an object with one method per case. Visitor
 * does this with a switch built once per visitor and reused on every call, so each case lands in
 * the subclass's visit overload for that concrete position. The switch's result is discarded.
 */
package lanrabex.spec.model;

import lanrabex.common.LanrabexSort;

/**
 * Position of a modifier in a tree. term() gives the plain LanrabexSort, and termMModifier() gives
 * the same term typed as MModifier.
 */
public interface MModifierInFile extends Model.SortInFile {
	LanrabexSort term();
	MModifier termMModifier();
	
	<CT, E extends Throwable> CT Switch(Switch<CT, E> Case) throws E;
	
	interface VisitorType<E extends Throwable> {
		void visit(MModifierInFile sort) throws E;
		void visit(PROTECTEDInFile sort) throws E;
		void visit(PRIVATEInFile sort) throws E;
		void visit(PUBLICInFile sort) throws E;
		void visit(STATICInFile sort) throws E;
		void visit(ABSTRACTInFile sort) throws E;
		void visit(FINALInFile sort) throws E;
	}
	
	abstract class Visitor<E extends Throwable> implements VisitorType<E> {
		private final Switch<Object, E> variantVisit$MModifierInFile = new Switch<Object, E>() {
			public final Object CasePROTECTEDInFile(PROTECTEDInFile visitee) throws E {
				visit(visitee);
				return null;
			}
			
			public final Object CasePRIVATEInFile(PRIVATEInFile visitee) throws E {
				visit(visitee);
				return null;
			}
			
			public final Object CasePUBLICInFile(PUBLICInFile visitee) throws E {
				visit(visitee);
				return null;
			}
			
			public final Object CaseSTATICInFile(STATICInFile visitee) throws E {
				visit(visitee);
				return null;
			}
			
			public final Object CaseABSTRACTInFile(ABSTRACTInFile visitee) throws E {
				visit(visitee);
				return null;
			}
			
			public final Object CaseFINALInFile(FINALInFile visitee) throws E {
				visit(visitee);
				return null;
			}
		};
		
		public final void visit(MModifierInFile sort) throws E {
			sort.Switch(variantVisit$MModifierInFile);
		}
	}
	
	/**
	 * Every case must be handled, because the switch has no default. Each method takes the
	 * concrete position, so it can use that case's own typed members.
	 */
	interface Switch<CT, E extends Throwable> {
		CT CasePROTECTEDInFile(PROTECTEDInFile p$protected) throws E;
		CT CasePRIVATEInFile(PRIVATEInFile p$private) throws E;
		CT CasePUBLICInFile(PUBLICInFile p$public) throws E;
		CT CaseSTATICInFile(STATICInFile p$static) throws E;
		CT CaseABSTRACTInFile(ABSTRACTInFile p$abstract) throws E;
		CT CaseFINALInFile(FINALInFile p$final) throws E;
	}
	
}
