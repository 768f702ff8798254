/*
 * Defines the list sort whose elements are PosSortDescriptor tuples, giving every list operation
 * of LanrabexList a return type of PosSortDescriptors. Impl forwards each operation to
 * LanrabexListImpl and casts the result. createInstance, the factory hook it overrides, refuses
 * null elements and returns whatever Descriptors.unique yields for the new list. Visitor carries
 * the same variant dispatch as the one in PosSortDescriptor, mapping a TermSortDescriptor onto one
 * of the four variant overloads. Output is a Java constructor expression from toJavaCode or text
 * from toString, each writing elements through the elements' own methods.
 */
package lanrabex.spec.descriptors;

import java.io.IOException;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;

public interface PosSortDescriptors extends LanrabexList<PosSortDescriptor> {
    /**
     * Redeclared with a PosSortDescriptors return type so callers can chain operations without
     * casting; the same applies to every method through setWithout.
     */
    PosSortDescriptors add(PosSortDescriptor term);
    PosSortDescriptors addAll(LanrabexList<? extends PosSortDescriptor> list);
    PosSortDescriptors remove(PosSortDescriptor term);
    PosSortDescriptors removeAll(LanrabexList<? extends PosSortDescriptor> list);
    PosSortDescriptors appBack(PosSortDescriptor term);
    PosSortDescriptors appFront(PosSortDescriptor term);
    PosSortDescriptors conc(LanrabexList<? extends PosSortDescriptor> list);
    PosSortDescriptors front();
    PosSortDescriptors back();
    PosSortDescriptors reverse();
    PosSortDescriptors sublist(int from, int to);
    PosSortDescriptors replace(int index, Object replacement);
    PosSortDescriptors toSet();
    PosSortDescriptors setAdd(PosSortDescriptor term);
    PosSortDescriptors setRemove(PosSortDescriptor term);
    PosSortDescriptors setUnion(LanrabexList<? extends PosSortDescriptor> list);
    PosSortDescriptors setIntersection(LanrabexList<? extends PosSortDescriptor> list);
    PosSortDescriptors setWithout(LanrabexList<? extends PosSortDescriptor> list);

    /**
     * Covers the list, its element tuple and every sort nested inside such a tuple, so one visitor
     * can walk the whole structure.
     */
    interface VisitorType<E extends Throwable>  {
        void visit(PosSortDescriptor elem) throws E;
        void visit(PosSortDescriptors elem) throws E; // as hole
        // for std sort
        void visit(String elem) throws E;
        void visit(Integer elem) throws E;
        void visit(Boolean elem) throws E;
        // for TermSortDescriptors
        void visit(TupleTermSortDescriptor elem) throws E; // as hole
        void visit(ListTermSortDescriptor elem) throws E; // as hole
        void visit(VariantTermSortDescriptor elem) throws E; // as hole
        void visit(ExternTermSortDescriptor elem) throws E; // as hole
        // for tree terms
        void visit(TermSortDescriptor elem) throws E; // as hole
        void visit(PosStructDescriptor elem) throws E;
    }

    abstract class Visitor<E extends Throwable> implements VisitorType<E> {
    	/**
    	 * Maps each TermSortDescriptor variant case to the visit overload for that variant's type.
    	 * The null returns exist only to satisfy the Switch result type.
    	 */
    	private final TermSortDescriptor.Switch<Object, E> variantVisit$TermSortDescriptor = new TermSortDescriptor.Switch<Object, E>() {
			@Override
			public final Object CaseTupleTermSortDescriptor(TupleTermSortDescriptor variant) throws E {
				Visitor.this.visit(variant);
				return null;
			}
	
			@Override
			public final Object CaseListTermSortDescriptor(ListTermSortDescriptor variant) throws E {
				Visitor.this.visit(variant);
				return null;
			}
	
			@Override
			public final Object CaseVariantTermSortDescriptor(VariantTermSortDescriptor variant) throws E {
				Visitor.this.visit(variant);
				return null;
			}
	
			@Override
			public final Object CaseExternTermSortDescriptor(ExternTermSortDescriptor variant) throws E {
				Visitor.this.visit(variant);
				return null;
			}
	
		};
	
		/**
		 * Final, so a subclass handles only the four variant overloads, never the general case;
		 * the element's Switch selects which overload runs.
		 */
		@Override
		public final void visit(TermSortDescriptor elem) throws E {
			elem.Switch(variantVisit$TermSortDescriptor);
		}
    }

    class Impl extends LanrabexListImpl<PosSortDescriptor> implements PosSortDescriptors  {
        /**
         * values goes to LanrabexListImpl first, as Java requires, and is only then scanned. Any
         * null element throws IllegalArgumentException, so no list holding null is ever returned
         * from here.
         */
        Impl(PosSortDescriptor... values) {
            super(values);
            for (PosSortDescriptor value : values) {
                if (value == null) {
                    throw new IllegalArgumentException("constructor of sort PosSortDescriptors invoked with null element");
                }
            }
        }

        /**
         * Only createInstance calls this, filling values itself instead of going through the
         * scanning constructor.
         */
        private Impl() {
        }

    	@Override
    	protected PosSortDescriptors createInstance(PosSortDescriptor[] values, boolean isSet) {
                    for (PosSortDescriptor value : values) {
                        if (value == null) {
                            throw new IllegalArgumentException("constructor of sort PosSortDescriptors invoked with null element");
                        }
                    }
          PosSortDescriptors.Impl res = new PosSortDescriptors.Impl();
    		res.values = values;
    		// Callers receive the object Descriptors.unique returns, which need not be the Impl
    		// just created; the cast expects a PosSortDescriptors.Impl back.
    		res = (PosSortDescriptors.Impl) Descriptors.unique(res);
    		// Applied to the object actually returned by unique; when isSet is true, set points
    		// back at the list itself.
    		if (isSet) res.set = res;
    		return res;
    	}
    	
    	@Override
    	protected PosSortDescriptor[] createArray(int size) {
    		return new PosSortDescriptor[size];
    	}

        @Override
        public PosSortDescriptors add(PosSortDescriptor in) {
            // Each override in this run calls the superclass operation and casts the result, so a
            // result of another type raises ClassCastException at this point.
            return (PosSortDescriptors) super.add(in);
        }

        @Override
        public PosSortDescriptors addAll(LanrabexList<? extends PosSortDescriptor> in) {
            return (PosSortDescriptors) super.addAll(in);
        }

        @Override
        public PosSortDescriptors remove(PosSortDescriptor in) {
            return (PosSortDescriptors) super.remove(in);
        }

        @Override
        public PosSortDescriptors removeAll(LanrabexList<? extends PosSortDescriptor> in) {
            return (PosSortDescriptors) super.removeAll(in);
        }

        @Override
        public PosSortDescriptors appBack(PosSortDescriptor in) {
            return (PosSortDescriptors) super.appBack(in);
        }

        @Override
        public PosSortDescriptors appFront(PosSortDescriptor in) {
            return (PosSortDescriptors) super.appFront(in);
        }

        @Override
        public PosSortDescriptors conc(LanrabexList<? extends PosSortDescriptor> in) {
            return (PosSortDescriptors) super.conc(in);
        }

        @Override
        public PosSortDescriptors front() {
            return (PosSortDescriptors) super.front();
        }

        @Override
        public PosSortDescriptors back() {
            return (PosSortDescriptors) super.back();
        }

        @Override
        public PosSortDescriptors reverse() {
            return (PosSortDescriptors) super.reverse();
        }

        @Override
        public PosSortDescriptors sublist(int first, int last) {
            return (PosSortDescriptors) super.sublist(first, last);
        }

        @Override
        public PosSortDescriptors replace(int in, Object replacement) {
            return (PosSortDescriptors) super.replace(in,replacement);
        }

        @Override
        public PosSortDescriptors toSet() {
            return (PosSortDescriptors) super.toSet();
        }

        @Override
        public PosSortDescriptors setAdd(PosSortDescriptor in) {
            return (PosSortDescriptors) super.setAdd(in);
        }

        @Override
        public PosSortDescriptors setRemove(PosSortDescriptor in) {
            return (PosSortDescriptors) super.setRemove(in);
        }

        @Override
        public PosSortDescriptors setUnion(LanrabexList<? extends PosSortDescriptor> in) {
            return (PosSortDescriptors) super.setUnion(in);
        }

        @Override
        public PosSortDescriptors setIntersection(LanrabexList<? extends PosSortDescriptor> in) {
            return (PosSortDescriptors) super.setIntersection(in);
        }

        @Override
        public PosSortDescriptors setWithout(LanrabexList<? extends PosSortDescriptor> in) {
            return (PosSortDescriptors) super.setWithout(in);
        }

        @Override
        public Appendable toJavaCode(Appendable appendable) throws IOException {
            appendable.append("Descriptors.PosSortDescriptors");
            appendable.append( "( " );
            boolean first = true;
            for (PosSortDescriptor value : values) {
                // The separator is skipped only for the first element, so n elements produce n-1
                // commas.
                if (first) first = false; else appendable.append(", ");
                value.toJavaCode(appendable);
            }
            appendable.append( " )" );
            return appendable;
        }        

    	@Override
    	public Appendable toString(Appendable appendable) throws IOException {
    		// Takes the prefix from the final sortName, so the text form always starts with
    		// PosSortDescriptors.
    		appendable.append(sortName());
    		appendable.append("( " );
            boolean first = true;
    		for (PosSortDescriptor value : values) {
                if (first) first = false; else appendable.append(", ");    		    
    			value.toString(appendable);
    		}
            appendable.append( " )" );
    		return appendable;
    	}
    	
        @Override
        public final String sortName() {
            return "PosSortDescriptors";
        }

        @Override
        public final String specName() {
            return "Descriptors";
        }

    }	
    
}
