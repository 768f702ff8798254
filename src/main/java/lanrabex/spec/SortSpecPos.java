/*
 * Mirrors the SortSpec types for nodes that carry position information: each node type has a Pos
 * counterpart, and sortId returns a SortIdPos. term returns a LanrabexSort, and termSortSpec
 * returns the same node typed as SortSpec. Visitor sends each node through the Switch of its kind
 * into the matching visit overload. It defines only the four sort-level visits, as final methods,
 * and leaves the rest of VisitorType to subclasses.
 */
package lanrabex.spec;

import lanrabex.common.LanrabexSort;

/**
 * Representation of the spec for a sort in the spec for a signature with position information.
 * <br>See {@code SortSpec}.
 * <br><br>
 * See the Spec for more information.
 * <br><br>This class was generated.
 */
public interface SortSpecPos extends Lanrabex.SortPos {

	/**
	 * Redeclared from Lanrabex.SortPos with LanrabexSort as its return type.
	 */
	@Override
	LanrabexSort term();

	/**
	 * Accessor typed as SortSpec, so callers need no cast from the LanrabexSort that term() returns.
	 */
	SortSpec termSortSpec();

	/**
	 * Get the {@code SortIdPos}-object that is associated with this {@code SortSpecPos}-object.
	 * @return the value
	 */
	SortIdPos sortId();

	<CT, E extends Throwable> CT Switch(Switch<CT, E> switch_) throws E;



	/**
	 * A subclass overrides only the leaf overloads such as visit(SortIdPos) or visit(ExternalPos);
	 * the sort-level visits are final and reach those overrides through the switches below.
	 */
	public static abstract class Visitor<E extends Throwable> implements VisitorType<E> {
		private final SelectorOptPos.Switch<Object, E> selectorOptPosSwitch = new SelectorOptPos.Switch<Object, E>() {
			@Override
            public final Object CaseSelectorPos(SelectorPos arg) throws E {
				Visitor.this.visit(arg);
				// The null is dropped by the caller, since Switch must return an Object but
				// visiting yields nothing.
				return null;
			}
			@Override
            public final Object CaseEmptyPos(EmptyPos arg) throws E {
				Visitor.this.visit(arg);
				return null;
			}
		};
		/**
		 * Serves both visit(SortSpecPos) and visit(ProductionPos), because SortSpecPos.Switch
		 * extends ProductionPos.Switch.
		 */
		private final Switch<Object, E> sortSpecPosSwitch = new Switch<Object, E>() {
			@Override
            public final Object CaseExternalPos(ExternalPos arg) throws E {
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
		/**
		 * Handles a SortIdPos or any of the three positioned productions that a VariantParamPos
		 * switch offers.
		 */
		private final VariantParamPos.Switch<Object, E> variantParamPosSwitch = new VariantParamPos.Switch<Object, E>() {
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
			// The node calls back one Case method, which forwards to the overload for its concrete
			// type, so this call never recurses into visit(ProductionPos).
			productionPos.Switch(this.sortSpecPosSwitch);
		}
		@Override
        public final void visit(SelectorOptPos selectorOptPos) throws E {
			selectorOptPos.Switch(this.selectorOptPosSwitch);
		}
		@Override
        public final void visit(SortSpecPos sortSpecPos) throws E {
			sortSpecPos.Switch(this.sortSpecPosSwitch);
		}
		@Override
        public final void visit(VariantParamPos variantParamPos) throws E {
			variantParamPos.Switch(this.variantParamPosSwitch);
		}
	}

	/**
	 * Adds CaseExternalPos to the inherited production cases, so this switch handles one case more
	 * than a ProductionPos switch.
	 */
	public static interface Switch<CT, E extends Throwable> extends ProductionPos.Switch<CT, E> {
		CT CaseExternalPos(ExternalPos arg) throws E;
	}

	/**
	 * Has one overload per positioned node type, including the StringPos, BooleanPos and
	 * IntegerPos values, so a visitor can handle every node a traversal may reach.
	 */
	public static interface VisitorType<E extends Throwable> {
		void visit(SortIdPos arg) throws E;

		void visit(StringPos arg) throws E;

		void visit(BooleanPos arg) throws E;

		void visit(IntegerPos arg) throws E;

		void visit(TupleParamListPos arg) throws E;

		void visit(TupleParamPos arg) throws E;

		void visit(SelectorOptPos arg) throws E;

		void visit(SelectorPos arg) throws E;

		void visit(EmptyPos arg) throws E;

		void visit(VariantParamListPos arg) throws E;

		void visit(VariantParamPos arg) throws E;

		void visit(ProductionPos arg) throws E;

		void visit(TupleProdPos arg) throws E;

		void visit(VariantProdPos arg) throws E;

		void visit(ListProdPos arg) throws E;

		void visit(SortSpecPos arg) throws E;

		void visit(ExternalPos arg) throws E;
	}
}
