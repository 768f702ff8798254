package lanrabex.spec;

import lanrabex.common.LanrabexSort;

/**
 * Representation of a production in the spec for a signature: a tuple, variant or list
 * production.
 * <br><br>
 * See the Spec for more information.
 * <br><br>This class was generated.
 */
public interface Production extends SortSpec, VariantParam, LanrabexSort {

	/**
	 * Get the {@code SortId}-object that is associated with this {@code Production}-object.
	 * @return the value
	 */
	SortId sortId();

	<CT, E extends Throwable> CT Switch(Switch<CT, E> switch_) throws E;



	/**
	 * Routes each sort-level visit to the visit for the concrete constructor. Subclasses implement
	 * only the constructor and leaf visits, because the sort-level visits here are final.
	 */
	public static abstract class Visitor<E extends Throwable> implements VisitorType<E> {
		private final SelectorOpt.Switch<Object, E> selectorOptSwitch = new SelectorOpt.Switch<Object, E>() {
			@Override
            public final Object CaseSelector(Selector arg) throws E {
				// The result is ignored; null only fills the Object return type the switch
				// requires.
				Visitor.this.visit(arg);
				return null;
			}
			@Override
            public final Object CaseEmpty(Empty arg) throws E {
				Visitor.this.visit(arg);
				return null;
			}
		};
		/**
		 * Serves both VariantParam and Production because VariantParam.Switch extends
		 * Production.Switch. A Production reaches only the three production cases, and CaseSortId
		 * is reached only from a VariantParam.
		 */
		private final VariantParam.Switch<Object, E> variantParamSwitch = new VariantParam.Switch<Object, E>() {
			@Override
            public final Object CaseSortId(SortId arg) throws E {
				Visitor.this.visit(arg);
				return null;
			}
			@Override
            public final Object CaseTupleProd(TupleProd arg) throws E {
				Visitor.this.visit(arg);
				return null;
			}
			@Override
            public final Object CaseVariantProd(VariantProd arg) throws E {
				Visitor.this.visit(arg);
				return null;
			}
			@Override
            public final Object CaseListProd(ListProd arg) throws E {
				Visitor.this.visit(arg);
				return null;
			}
		};

		@Override
        public final void visit(Production production) throws E {
			production.Switch(this.variantParamSwitch);
		}
		@Override
        public final void visit(SelectorOpt selectorOpt) throws E {
			selectorOpt.Switch(this.selectorOptSwitch);
		}
		@Override
        public final void visit(VariantParam variantParam) throws E {
			variantParam.Switch(this.variantParamSwitch);
		}
	}

	/**
	 * One case per production kind.
	 */
	public static interface Switch<CT, E extends Throwable> {
		CT CaseTupleProd(TupleProd arg) throws E;

		CT CaseVariantProd(VariantProd arg) throws E;

		CT CaseListProd(ListProd arg) throws E;
	}

	/**
	 * One visit per sort and constructor reachable from a Production. String, Boolean and Integer
	 * appear as leaf values.
	 */
	public static interface VisitorType<E extends Throwable> {
		void visit(TupleProd arg) throws E;

		void visit(VariantProd arg) throws E;

		void visit(ListProd arg) throws E;

		void visit(SortId arg) throws E;

		void visit(TupleParamList arg) throws E;

		void visit(VariantParamList arg) throws E;

		void visit(String arg) throws E;

		void visit(Boolean arg) throws E;

		void visit(Integer arg) throws E;

		void visit(TupleParam arg) throws E;

		void visit(VariantParam arg) throws E;

		void visit(SelectorOpt arg) throws E;

		void visit(Selector arg) throws E;

		void visit(Empty arg) throws E;

		void visit(Production arg) throws E;
	}
}
