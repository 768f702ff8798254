/*
 * Declares the list sort of SelectorDescriptor terms, a visitor contract and the Impl class that
 * backs it. Impl takes its list and set operations from LanrabexListImpl and casts each result
 * back to SelectorDescriptors. createInstance checks the elements for null, sets values on a fresh
 * instance, then returns whatever Descriptors.unique gives for it. The Visitor forwards
 * SortDescriptor and TermSortDescriptor arguments to their concrete variant overloads. toJavaCode
 * and toString share one element layout and differ only in the prefix and in which method writes
 * each element.
 */
package lanrabex.spec.descriptors;

import java.io.IOException;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;

/**
 * List sort holding SelectorDescriptor terms. Each operation returns a list of this same sort, so
 * results chain without casts.
 */
public interface SelectorDescriptors extends LanrabexList<SelectorDescriptor> {
    SelectorDescriptors add(SelectorDescriptor term);
    SelectorDescriptors addAll(LanrabexList<? extends SelectorDescriptor> list);
    SelectorDescriptors remove(SelectorDescriptor term);
    SelectorDescriptors removeAll(LanrabexList<? extends SelectorDescriptor> list);
    SelectorDescriptors appBack(SelectorDescriptor term);
    SelectorDescriptors appFront(SelectorDescriptor term);
    SelectorDescriptors conc(LanrabexList<? extends SelectorDescriptor> list);
    SelectorDescriptors front();
    SelectorDescriptors back();
    SelectorDescriptors reverse();
    SelectorDescriptors sublist(int from, int to);
    SelectorDescriptors replace(int index, Object replacement);
    SelectorDescriptors toSet();
    SelectorDescriptors setAdd(SelectorDescriptor term);
    SelectorDescriptors setRemove(SelectorDescriptor term);
    SelectorDescriptors setUnion(LanrabexList<? extends SelectorDescriptor> list);
    SelectorDescriptors setIntersection(LanrabexList<? extends SelectorDescriptor> list);
    SelectorDescriptors setWithout(LanrabexList<? extends SelectorDescriptor> list);

    /**
     * Covers the element sort, the sorts of its components and every SortDescriptor variant,
     * since visiting a list can reach all of them.
     */
    interface VisitorType<E extends Throwable>  {
        void visit(SelectorDescriptor elem) throws E;
        void visit(SelectorDescriptors elem) throws E; // as hole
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
        void visit(SortDescriptor elem) throws E; // as hole
        void visit(TermSortDescriptor elem) throws E; // as hole
        void visit(PosStructDescriptor elem) throws E;
        // for other terms
        void visit(PosSortDescriptor elem) throws E; // as hole
    }

    /**
     * Supplies only visit(SortDescriptor) and visit(TermSortDescriptor), which forward to the
     * variant overloads. Subclasses must implement those overloads and every other visit.
     */
    abstract class Visitor<E extends Throwable> implements VisitorType<E> {
    	/**
    	 * Has five cases, one for each SortDescriptor variant including PosSortDescriptor. Each
    	 * case passes the argument with its concrete static type, so the matching overload of the
    	 * enclosing visitor runs. The null each case returns is then ignored.
    	 */
    	private final SortDescriptor.Switch<Object, E> variantVisit$SortDescriptor = new SortDescriptor.Switch<Object, E>() {
			@Override
			public final Object CasePosSortDescriptor(PosSortDescriptor variant) throws E {
				Visitor.this.visit(variant);
				return null;
			}
	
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
    	 * Lists only the four term variants, because this switch type has no PosSortDescriptor
    	 * case.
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
	
		@Override
		public final void visit(SortDescriptor elem) throws E {
			// Both dispatch methods are final. A null elem fails with NullPointerException as soon
			// as its Switch method is called.
			elem.Switch(variantVisit$SortDescriptor);
		}
	
		@Override
		public final void visit(TermSortDescriptor elem) throws E {
			elem.Switch(variantVisit$TermSortDescriptor);
		}
    }

    /**
     * The element array is held in the inherited values field, which toJavaCode and toString walk
     * in order.
     */
    class Impl extends LanrabexListImpl<SelectorDescriptor> implements SelectorDescriptors  {
        /**
         * Java requires super(values) to come first, so the null scan runs afterwards. A null
         * element then throws IllegalArgumentException and the object is discarded. Called with no
         * arguments, this builds an empty list.
         */
        Impl(SelectorDescriptor... values) {
            super(values);
            for (SelectorDescriptor value : values) {
                if (value == null) {
                    throw new IllegalArgumentException("constructor of sort SelectorDescriptors invoked with null element");
                }
            }
        }

        /**
         * Used only by createInstance, which sets values itself.
         */
        private Impl() {
        }

    	@Override
    	protected SelectorDescriptors createInstance(SelectorDescriptor[] values, boolean isSet) {
                    for (SelectorDescriptor value : values) {
                        if (value == null) {
                            throw new IllegalArgumentException("constructor of sort SelectorDescriptors invoked with null element");
                        }
                    }
          SelectorDescriptors.Impl res = new SelectorDescriptors.Impl();
    		res.values = values;
    		res = (SelectorDescriptors.Impl) Descriptors.unique(res);
    		if (isSet) res.set = res;
    		return res;
    	}
    	
    	@Override
    	protected SelectorDescriptor[] createArray(int size) {
    		return new SelectorDescriptor[size];
    	}

        @Override
        public SelectorDescriptors add(SelectorDescriptor in) {
            return (SelectorDescriptors) super.add(in);
        }

        @Override
        public SelectorDescriptors addAll(LanrabexList<? extends SelectorDescriptor> in) {
            return (SelectorDescriptors) super.addAll(in);
        }

        @Override
        public SelectorDescriptors remove(SelectorDescriptor in) {
            return (SelectorDescriptors) super.remove(in);
        }

        @Override
        public SelectorDescriptors removeAll(LanrabexList<? extends SelectorDescriptor> in) {
            return (SelectorDescriptors) super.removeAll(in);
        }

        @Override
        public SelectorDescriptors appBack(SelectorDescriptor in) {
            return (SelectorDescriptors) super.appBack(in);
        }

        @Override
        public SelectorDescriptors appFront(SelectorDescriptor in) {
            return (SelectorDescriptors) super.appFront(in);
        }

        @Override
        public SelectorDescriptors conc(LanrabexList<? extends SelectorDescriptor> in) {
            return (SelectorDescriptors) super.conc(in);
        }

        @Override
        public SelectorDescriptors front() {
            return (SelectorDescriptors) super.front();
        }

        @Override
        public SelectorDescriptors back() {
            return (SelectorDescriptors) super.back();
        }

        @Override
        public SelectorDescriptors reverse() {
            return (SelectorDescriptors) super.reverse();
        }

        @Override
        public SelectorDescriptors sublist(int first, int last) {
            return (SelectorDescriptors) super.sublist(first, last);
        }

        @Override
        public SelectorDescriptors replace(int in, Object replacement) {
            return (SelectorDescriptors) super.replace(in,replacement);
        }

        @Override
        public SelectorDescriptors toSet() {
            return (SelectorDescriptors) super.toSet();
        }

        @Override
        public SelectorDescriptors setAdd(SelectorDescriptor in) {
            return (SelectorDescriptors) super.setAdd(in);
        }

        @Override
        public SelectorDescriptors setRemove(SelectorDescriptor in) {
            return (SelectorDescriptors) super.setRemove(in);
        }

        @Override
        public SelectorDescriptors setUnion(LanrabexList<? extends SelectorDescriptor> in) {
            return (SelectorDescriptors) super.setUnion(in);
        }

        @Override
        public SelectorDescriptors setIntersection(LanrabexList<? extends SelectorDescriptor> in) {
            return (SelectorDescriptors) super.setIntersection(in);
        }

        @Override
        public SelectorDescriptors setWithout(LanrabexList<? extends SelectorDescriptor> in) {
            return (SelectorDescriptors) super.setWithout(in);
        }

        /**
         * Writes a constructor call. Elements a and b give "Descriptors.SelectorDescriptors( a, b
         * )", and an empty list gives "Descriptors.SelectorDescriptors(  )".
         */
        @Override
        public Appendable toJavaCode(Appendable appendable) throws IOException {
            appendable.append("Descriptors.SelectorDescriptors");
            appendable.append( "( " );
            boolean first = true;
            for (SelectorDescriptor value : values) {
                // A single element gives "Descriptors.SelectorDescriptors( a )". Three elements
                // give "Descriptors.SelectorDescriptors( a, b, c )", with no trailing separator.
                if (first) first = false; else appendable.append(", ");
                value.toJavaCode(appendable);
            }
            appendable.append( " )" );
            return appendable;
        }        

    	@Override
    	public Appendable toString(Appendable appendable) throws IOException {
    		// The prefix is sortName(), so this output reads "SelectorDescriptors( ... )" without
    		// the spec name, and each element is printed with toString.
    		appendable.append(sortName());
    		appendable.append("( " );
            boolean first = true;
    		for (SelectorDescriptor value : values) {
                if (first) first = false; else appendable.append(", ");    		    
    			value.toString(appendable);
    		}
            appendable.append( " )" );
    		return appendable;
    	}
    	
        @Override
        public final String sortName() {
            // This method is final and supplies the prefix toString prints.
            return "SelectorDescriptors";
        }

        @Override
        public final String specName() {
            // toJavaCode writes the same name by hand as its qualifier, so the two must change
            // together.
            return "Descriptors";
        }

    }	
    
}
