package lanrabex.spec;

import java.io.IOException;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;

/**
 * A list of {@code SortSpecPos}-objects.
 * <br>
 * See the Spec for more information.
 * <br><br>This class was generated.
 */
public interface SortSpecPosList extends LanrabexList<SortSpecPos> {
    /**
     * Each list operation is redeclared to return SortSpecPosList instead of the generic
     * LanrabexList, so results chain without casts.
     */
    SortSpecPosList add(SortSpecPos value);

    SortSpecPosList addAll(LanrabexList<? extends SortSpecPos> list);

    SortSpecPosList remove(SortSpecPos value);

    SortSpecPosList removeAll(LanrabexList<? extends SortSpecPos> list);

    SortSpecPosList appBack(SortSpecPos value);

    SortSpecPosList appFront(SortSpecPos value);

    SortSpecPosList conc(LanrabexList<? extends SortSpecPos> list);

    SortSpecPosList front();

    SortSpecPosList back();

    SortSpecPosList reverse();

    SortSpecPosList sublist(int fromIndex, int toIndex);

    SortSpecPosList replace(int index, Object newValue);

    SortSpecPosList toSet();

    SortSpecPosList setAdd(SortSpecPos value);

    SortSpecPosList setRemove(SortSpecPos value);

    SortSpecPosList setUnion(LanrabexList<? extends SortSpecPos> list);

    SortSpecPosList setIntersection(LanrabexList<? extends SortSpecPos> list);

    SortSpecPosList setWithout(LanrabexList<? extends SortSpecPos> list);

    /**
     * Same dispatch as SortSpecPos.Visitor. VisitorType adds a visit for the list itself.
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
		private final SortSpecPos.Switch<Object, E> sortSpecPosSwitch = new SortSpecPos.Switch<Object, E>() {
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
			// This passes the variant-param switch rather than the sort-spec one. It compiles
			// because that switch is also a ProductionPos.Switch, and a production reaches only
			// its three production cases, so the same visit methods run.
			productionPos.Switch(this.variantParamPosSwitch);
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
     * Covers everything SortSpecPos.VisitorType does, plus visit(SortSpecPosList) for the list
     * itself.
     */
    public static interface VisitorType<E extends Throwable> {
		/**
		 * Visit an {@code SortSpecPos}-object.
		 * @param input the object to visit
		 * @throws E the exception to throw
		 */
		void visit(SortSpecPos input) throws E;

		/**
		 * Visit an object of {@code Sort ProductionPos}.
		 * @param input the object to visit
		 * @throws E the exception to throw
		 */
		void visit(ProductionPos input) throws E;

		/**
		 * Visit an object of {@code Constructor ExternalPos}.
		 * @param input the object to visit
		 * @throws E the exception to throw
		 */
		void visit(ExternalPos input) throws E;

		/**
		 * Visit an object of {@code Constructor TupleProdPos}.
		 * @param input the object to visit
		 * @throws E the exception to throw
		 */
		void visit(TupleProdPos input) throws E;

		/**
		 * Visit an object of {@code Constructor VariantProdPos}.
		 * @param input the object to visit
		 * @throws E the exception to throw
		 */
		void visit(VariantProdPos input) throws E;

		/**
		 * Visit an object of {@code Constructor ListProdPos}.
		 * @param input the object to visit
		 * @throws E the exception to throw
		 */
		void visit(ListProdPos input) throws E;

		/**
		 * Visit an {@code SortIdPos}-object.
		 * @param input the object to visit
		 * @throws E the exception to throw
		 */
		void visit(SortIdPos input) throws E;

		/**
		 * Visit an {@code TupleParamListPos}-object.
		 * @param input the object to visit
		 * @throws E the exception to throw
		 */
		void visit(TupleParamListPos input) throws E;

		/**
		 * Visit an {@code VariantParamListPos}-object.
		 * @param input the object to visit
		 * @throws E the exception to throw
		 */
		void visit(VariantParamListPos input) throws E;

		/**
		 * Visit an {@code StringPos}-object.
		 * @param input the object to visit
		 * @throws E the exception to throw
		 */
		void visit(StringPos input) throws E;

		/**
		 * Visit an {@code BooleanPos}-object.
		 * @param input the object to visit
		 * @throws E the exception to throw
		 */
		void visit(BooleanPos input) throws E;

		/**
		 * Visit an {@code IntegerPos}-object.
		 * @param input the object to visit
		 * @throws E the exception to throw
		 */
		void visit(IntegerPos input) throws E;

		/**
		 * Visit an {@code TupleParamPos}-object.
		 * @param input the object to visit
		 * @throws E the exception to throw
		 */
		void visit(TupleParamPos input) throws E;

		/**
		 * Visit an {@code VariantParamPos}-object.
		 * @param input the object to visit
		 * @throws E the exception to throw
		 */
		void visit(VariantParamPos input) throws E;

		/**
		 * Visit an object of {@code Sort SelectorOptPos}.
		 * @param input the object to visit
		 * @throws E the exception to throw
		 */
		void visit(SelectorOptPos input) throws E;

		/**
		 * Visit an object of {@code Constructor SelectorPos}.
		 * @param input the object to visit
		 * @throws E the exception to throw
		 */
		void visit(SelectorPos input) throws E;

		/**
		 * Visit an object of {@code Constructor EmptyPos}.
		 * @param input the object to visit
		 * @throws E the exception to throw
		 */
		void visit(EmptyPos input) throws E;

		/**
		 * Visit an {@code SortSpecPosList}-object.
		 * @param input the object to visit
		 * @throws E the exception to throw
		 */
		void visit(SortSpecPosList input) throws E;
	}
    /**
     * Concrete list. Its overrides only narrow the return type, and the casts hold as long as the
     * base class builds its results through createInstance.
     */
    public static class Impl extends LanrabexListImpl<SortSpecPos> implements SortSpecPosList {
    	/**
    	 * Every element is checked after super has taken the array. A single null element aborts
    	 * construction with IllegalArgumentException.
    	 */
    	Impl(SortSpecPos... values) {
    		super(values);
    		for (SortSpecPos value : values) {
    			if (value == null) {
    				throw new IllegalArgumentException("constructor of sort SortSpecPosList invoked with null element");
			}
			}
		}

		/**
		 * Used only by createInstance, which fills values itself instead of going through the
		 * checking constructor.
		 */
		private Impl() {
		}

		/**
		 * Each derived list passes through here. Elements are checked for null first, then the
		 * instance is interned.
		 */
		@Override
        protected SortSpecPosList createInstance(SortSpecPos[] values, boolean isSet) {
			for (SortSpecPos value : values) {
				if (value == null) {
					throw new IllegalArgumentException("constructor of sort SortSpecPosList invoked with null element");
				}
			}
			Impl impl = new Impl();
    		// The array is kept, not copied, so the caller must not change it afterwards.
    		impl.values = values;
    		// Lanrabex.unique may hand back an existing equal instance. From here on that result is
    		// used, so the set marker lands on the instance callers actually receive.
    		impl = (Impl) Lanrabex.unique(impl);
    		// A list built as a set is marked as its own set form. Other lists leave the field as
    		// it is.
    		if (isSet) {
				impl.set = impl;
			}
    		return impl;
		}

		/**
		 * Gives the generic base class arrays of the concrete element type, which it cannot create
		 * itself.
		 */
		@Override
        protected SortSpecPos[] createArray(int size) {
			return new SortSpecPos[size];
		}

        @Override
        public SortSpecPosList add(SortSpecPos value) {
            return (SortSpecPosList) super.add(value);
        }

        @Override
        public SortSpecPosList addAll(LanrabexList<? extends SortSpecPos> list) {
            return (SortSpecPosList) super.addAll(list);
        }

        @Override
        public SortSpecPosList remove(SortSpecPos value) {
            return (SortSpecPosList) super.remove(value);
        }

        @Override
        public SortSpecPosList removeAll(LanrabexList<? extends SortSpecPos> list) {
            return (SortSpecPosList) super.removeAll(list);
        }

        @Override
        public SortSpecPosList appBack(SortSpecPos value) {
            return (SortSpecPosList) super.appBack(value);
        }

        @Override
        public SortSpecPosList appFront(SortSpecPos value) {
            return (SortSpecPosList) super.appFront(value);
        }

        @Override
        public SortSpecPosList conc(LanrabexList<? extends SortSpecPos> list) {
            return (SortSpecPosList) super.conc(list);
        }

        @Override
        public SortSpecPosList front() {
            return (SortSpecPosList) super.front();
        }

        @Override
        public SortSpecPosList back() {
            return (SortSpecPosList) super.back();
        }

        @Override
        public SortSpecPosList reverse() {
            return (SortSpecPosList) super.reverse();
        }

        @Override
        public SortSpecPosList sublist(int fromIndex, int toIndex) {
            return (SortSpecPosList) super.sublist(fromIndex, toIndex);
        }

        @Override
        public SortSpecPosList replace(int index, Object newValue) {
            return (SortSpecPosList) super.replace(index, newValue);
        }

        @Override
        public SortSpecPosList toSet() {
            return (SortSpecPosList) super.toSet();
        }

        @Override
        public SortSpecPosList setAdd(SortSpecPos value) {
            return (SortSpecPosList) super.setAdd(value);
        }

        @Override
        public SortSpecPosList setRemove(SortSpecPos value) {
            return (SortSpecPosList) super.setRemove(value);
        }

        @Override
        public SortSpecPosList setUnion(LanrabexList<? extends SortSpecPos> list) {
            return (SortSpecPosList) super.setUnion(list);
        }

        @Override
        public SortSpecPosList setIntersection(LanrabexList<? extends SortSpecPos> list) {
            return (SortSpecPosList) super.setIntersection(list);
        }

        @Override
        public SortSpecPosList setWithout(LanrabexList<? extends SortSpecPos> list) {
            return (SortSpecPosList) super.setWithout(list);
        }

        @Override
        public Appendable toJavaCode(Appendable b) throws IOException {
			// The flag puts the separator before every element but the first. Two elements give
			// Lanrabex.SortSpecPosList( a, b ), and an empty list gives Lanrabex.SortSpecPosList(  )
			// with two spaces.
			boolean first = true;
			b.append("Lanrabex.SortSpecPosList").append("( "); //$NON-NLS-1$ //$NON-NLS-2$
			for (SortSpecPos element : this.values) {
				if (first) {
					first = false;
				}
				else {
					b.append(", "); //$NON-NLS-1$
				}
				// Each element writes its own Java form into the same Appendable, so nested terms
				// come out inline.
				element.toJavaCode(b);
			}
			b.append(" )"); //$NON-NLS-1$
			return b;
		}

		@Override
        public Appendable toString(Appendable b) throws IOException {
			// Same layout as toJavaCode, without the Lanrabex. prefix and using each element's
			// toString form.
			boolean first = true;
			b.append("SortSpecPosList").append("( "); //$NON-NLS-1$ //$NON-NLS-2$
	        for (SortSpecPos element : this.values) {
	        	if (first) {
	        		first = false;
	        	}
	        	else {
	        		b.append(", "); //$NON-NLS-1$
	        	}
	        	element.toString(b);
	        }
	        b.append(" )"); //$NON-NLS-1$
			return b;
		}

		/**
		 * Both names are final, so no subclass can report a different sort or spec.
		 */
		@Override
        public final String sortName() {
			return "SortSpecPosList";
		}
		@Override
        public final String specName() {
			return "Lanrabex";
		}
	}
}
