package lanrabex.spec;

import lanrabex.common.LanrabexSort;

/**
 * Representation of a parameter of a variant in the spec for a signature with position
 * information: a SortIdPos or a ProductionPos.
 * <br>See {@code VariantParam}.
 * <br><br>
 * See the Spec for more information.
 * <br><br>This class was generated.
 */
public interface VariantParamPos extends Lanrabex.SortPos {

	@Override
	LanrabexSort term();

	/**
	 * Accessor typed as VariantParam, so callers need no cast from the LanrabexSort that term()
	 * returns.
	 */
	VariantParam termVariantParam();

	<CT, E extends Throwable> CT Switch(Switch<CT, E> switch_) throws E;



	/**
	 * Mirrors VariantParam.Visitor for the position-carrying types. The final sort-level visits
	 * dispatch to the constructor visits a subclass must implement.
	 */
	public static abstract class Visitor<E extends Throwable> implements VisitorType<E> {
		private final SelectorOptPos.Switch<Object, E> selectorOptPosSwitch = new SelectorOptPos.Switch<Object, E>() {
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
		/**
		 * Also used for ProductionPos values, which reach only the three production cases.
		 */
		private final Switch<Object, E> variantParamPosSwitch = new Switch<Object, E>() {
			@Override
            public final Object CaseSortIdPos(SortIdPos arg) throws E {
				Visitor.this.visit(arg);
				return null;
			}
			@Override
            public final Object CaseTupleProdPos(TupleProdPos arg) throws E {
				Visitor.this.visit(arg);
				return null;
			}
			@Override
            public final Object CaseVariantProdPos(VariantProdPos arg) throws E {
				Visitor.this.visit(arg);
				return null;
			}
			@Override
            public final Object CaseListProdPos(ListProdPos arg) throws E {
				Visitor.this.visit(arg);
				return null;
			}
		};

		@Override
        public final void visit(ProductionPos productionPos) throws E {
			productionPos.Switch(this.variantParamPosSwitch);
		}
		@Override
        public final void visit(SelectorOptPos selectorOptPos) throws E {
			selectorOptPos.Switch(this.selectorOptPosSwitch);
		}
		@Override
        public final void visit(VariantParamPos variantParamPos) throws E {
			variantParamPos.Switch(this.variantParamPosSwitch);
		}
	}

	/**
	 * Like VariantParam.Switch, this adds SortIdPos to the production cases.
	 */
	public static interface Switch<CT, E extends Throwable> extends ProductionPos.Switch<CT, E> {
		CT CaseSortIdPos(SortIdPos arg) throws E;
	}

	/**
	 * One visit per position type reachable from a VariantParamPos.
	 */
	public static interface VisitorType<E extends Throwable> {
		void visit(SortIdPos arg) throws E;

		void visit(ProductionPos arg) throws E;

		void visit(StringPos arg) throws E;

		void visit(BooleanPos arg) throws E;

		void visit(IntegerPos arg) throws E;

		void visit(TupleProdPos arg) throws E;

		void visit(VariantProdPos arg) throws E;

		void visit(ListProdPos arg) throws E;

		void visit(TupleParamListPos arg) throws E;

		void visit(VariantParamListPos arg) throws E;

		void visit(TupleParamPos arg) throws E;

		void visit(SelectorOptPos arg) throws E;

		void visit(SelectorPos arg) throws E;

		void visit(EmptyPos arg) throws E;

		void visit(VariantParamPos arg) throws E;
	}
}
