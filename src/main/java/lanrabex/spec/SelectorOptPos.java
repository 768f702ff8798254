package lanrabex.spec;

import lanrabex.common.LanrabexSort;

/**
 * Representation of an optional selector with position information: a SelectorPos or an
 * EmptyPos.
 * <br>See {@code SelectorOpt}.
 * <br><br>This class was generated.
 */
public interface SelectorOptPos extends Lanrabex.SortPos {

	@Override
	LanrabexSort term();

	/**
	 * Accessor typed as SelectorOpt, so callers need no cast from the LanrabexSort that term()
	 * returns.
	 */
	SelectorOpt termSelectorOpt();

	<CT, E extends Throwable> CT Switch(Switch<CT, E> switch_) throws E;



	/**
	 * Mirrors SelectorOpt.Visitor for the position-carrying types. The final sort-level visit
	 * dispatches to the constructor visits a subclass must implement.
	 */
	public static abstract class Visitor<E extends Throwable> implements VisitorType<E> {
		private final Switch<Object, E> selectorOptPosSwitch = new Switch<Object, E>() {
			@Override
            public final Object CaseSelectorPos(SelectorPos arg) throws E {
				Visitor.this.visit(arg);
				return null;
			}
			@Override
            public final Object CaseEmptyPos(EmptyPos arg) throws E {
				Visitor.this.visit(arg);
				return null;
			}
		};

		@Override
        public final void visit(SelectorOptPos selectorOptPos) throws E {
			selectorOptPos.Switch(this.selectorOptPosSwitch);
		}
	}

	public static interface Switch<CT, E extends Throwable> {
		CT CaseSelectorPos(SelectorPos arg) throws E;

		CT CaseEmptyPos(EmptyPos arg) throws E;
	}

	/**
	 * One visit per position type reachable from a SelectorOptPos.
	 */
	public static interface VisitorType<E extends Throwable> {
		void visit(SelectorPos arg) throws E;

		void visit(EmptyPos arg) throws E;

		void visit(StringPos arg) throws E;

		void visit(SelectorOptPos arg) throws E;
	}
}
