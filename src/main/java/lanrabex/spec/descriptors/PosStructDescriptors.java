/*
 * Declares the list sort of PosStructDescriptor terms, a visitor contract for walking it, and the
 * Impl class that backs it. Impl inherits its list and set operations from LanrabexListImpl and
 * narrows each result to PosStructDescriptors with a cast. Instances built by createInstance are
 * checked for null elements and passed through Descriptors.unique before they are returned. The
 * abstract Visitor only resolves a TermSortDescriptor to the overload for its concrete variant and
 * leaves every other visit to subclasses. toJavaCode and toString write the same comma-separated
 * element layout; they differ in the prefix and in which element method they call.
 */
package lanrabex.spec.descriptors;

import java.io.IOException;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;

/**
 * List sort holding PosStructDescriptor terms. Each operation returns a list of this same sort, so
 * results chain without casts.
 */
public interface PosStructDescriptors extends LanrabexList<PosStructDescriptor> {
    PosStructDescriptors add(PosStructDescriptor term);
    PosStructDescriptors addAll(LanrabexList<? extends PosStructDescriptor> list);
    PosStructDescriptors remove(PosStructDescriptor term);
    PosStructDescriptors removeAll(LanrabexList<? extends PosStructDescriptor> list);
    PosStructDescriptors appBack(PosStructDescriptor term);
    PosStructDescriptors appFront(PosStructDescriptor term);
    PosStructDescriptors conc(LanrabexList<? extends PosStructDescriptor> list);
    PosStructDescriptors front();
    PosStructDescriptors back();
    PosStructDescriptors reverse();
    PosStructDescriptors sublist(int from, int to);
    PosStructDescriptors replace(int index, Object replacement);
    PosStructDescriptors toSet();
    PosStructDescriptors setAdd(PosStructDescriptor term);
    PosStructDescriptors setRemove(PosStructDescriptor term);
    PosStructDescriptors setUnion(LanrabexList<? extends PosStructDescriptor> list);
    PosStructDescriptors setIntersection(LanrabexList<? extends PosStructDescriptor> list);
    PosStructDescriptors setWithout(LanrabexList<? extends PosStructDescriptor> list);

    /**
     * Has one overload for each sort a walk over this list can meet: the list and its element, the
     * built-in String, Integer and Boolean values, and the TermSortDescriptor family. Java picks
     * the overload from the static type of the argument. A TermSortDescriptor reference therefore
     * reaches visit(TermSortDescriptor) even when the object is a concrete variant.
     */
    interface VisitorType<E extends Throwable>  {
        void visit(PosStructDescriptor elem) throws E;
        void visit(PosStructDescriptors elem) throws E; // as hole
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
    }

    /**
     * Implements only visit(TermSortDescriptor), and makes it final so subclasses cannot override
     * it. That method forwards to one of the four variant overloads through the switch object
     * below. A subclass must supply every other visit, including the four variant ones.
     */
    abstract class Visitor<E extends Throwable> implements VisitorType<E> {
    	/**
    	 * Built once per visitor and reused for each dispatch. Each case calls back into the
    	 * enclosing visitor with the variant's static type, so the call lands on the variant
    	 * overload and not on visit(TermSortDescriptor) again. The null each case returns is
    	 * ignored by the caller.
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
		public final void visit(TermSortDescriptor elem) throws E {
			// The case that runs is decided by elem's own Switch method. A null elem therefore
			// fails here with a NullPointerException.
			elem.Switch(variantVisit$TermSortDescriptor);
		}
    }

    /**
     * Adds sort-specific construction and printing to the inherited list behaviour. The element
     * array lives in the inherited values field, which the printing methods walk in order.
     */
    class Impl extends LanrabexListImpl<PosStructDescriptor> implements PosStructDescriptors  {
        /**
         * Java requires super(values) to run first, so the null scan happens after the superclass
         * has received the array. A null element still aborts construction with
         * IllegalArgumentException. Called with no arguments, this builds an empty list.
         */
        Impl(PosStructDescriptor... values) {
            super(values);
            for (PosStructDescriptor value : values) {
                if (value == null) {
                    throw new IllegalArgumentException("constructor of sort PosStructDescriptors invoked with null element");
                }
            }
        }

        /**
         * Leaves values unset; createInstance is the only caller and fills values right after.
         */
        private Impl() {
        }

    	@Override
    	protected PosStructDescriptors createInstance(PosStructDescriptor[] values, boolean isSet) {
                    for (PosStructDescriptor value : values) {
                        if (value == null) {
                            throw new IllegalArgumentException("constructor of sort PosStructDescriptors invoked with null element");
                        }
                    }
          PosStructDescriptors.Impl res = new PosStructDescriptors.Impl();
    		res.values = values;
    		res = (PosStructDescriptors.Impl) Descriptors.unique(res);
    		if (isSet) res.set = res;
    		return res;
    	}
    	
    	@Override
    	protected PosStructDescriptor[] createArray(int size) {
    		return new PosStructDescriptor[size];
    	}

        @Override
        public PosStructDescriptors add(PosStructDescriptor in) {
            return (PosStructDescriptors) super.add(in);
        }

        @Override
        public PosStructDescriptors addAll(LanrabexList<? extends PosStructDescriptor> in) {
            return (PosStructDescriptors) super.addAll(in);
        }

        @Override
        public PosStructDescriptors remove(PosStructDescriptor in) {
            return (PosStructDescriptors) super.remove(in);
        }

        @Override
        public PosStructDescriptors removeAll(LanrabexList<? extends PosStructDescriptor> in) {
            return (PosStructDescriptors) super.removeAll(in);
        }

        @Override
        public PosStructDescriptors appBack(PosStructDescriptor in) {
            return (PosStructDescriptors) super.appBack(in);
        }

        @Override
        public PosStructDescriptors appFront(PosStructDescriptor in) {
            return (PosStructDescriptors) super.appFront(in);
        }

        @Override
        public PosStructDescriptors conc(LanrabexList<? extends PosStructDescriptor> in) {
            return (PosStructDescriptors) super.conc(in);
        }

        @Override
        public PosStructDescriptors front() {
            return (PosStructDescriptors) super.front();
        }

        @Override
        public PosStructDescriptors back() {
            return (PosStructDescriptors) super.back();
        }

        @Override
        public PosStructDescriptors reverse() {
            return (PosStructDescriptors) super.reverse();
        }

        @Override
        public PosStructDescriptors sublist(int first, int last) {
            return (PosStructDescriptors) super.sublist(first, last);
        }

        @Override
        public PosStructDescriptors replace(int in, Object replacement) {
            return (PosStructDescriptors) super.replace(in,replacement);
        }

        @Override
        public PosStructDescriptors toSet() {
            return (PosStructDescriptors) super.toSet();
        }

        @Override
        public PosStructDescriptors setAdd(PosStructDescriptor in) {
            return (PosStructDescriptors) super.setAdd(in);
        }

        @Override
        public PosStructDescriptors setRemove(PosStructDescriptor in) {
            return (PosStructDescriptors) super.setRemove(in);
        }

        @Override
        public PosStructDescriptors setUnion(LanrabexList<? extends PosStructDescriptor> in) {
            return (PosStructDescriptors) super.setUnion(in);
        }

        @Override
        public PosStructDescriptors setIntersection(LanrabexList<? extends PosStructDescriptor> in) {
            return (PosStructDescriptors) super.setIntersection(in);
        }

        @Override
        public PosStructDescriptors setWithout(LanrabexList<? extends PosStructDescriptor> in) {
            return (PosStructDescriptors) super.setWithout(in);
        }

        /**
         * Writes a constructor call. Elements a and b give "Descriptors.PosStructDescriptors( a, b
         * )", and an empty list gives "Descriptors.PosStructDescriptors(  )".
         */
        @Override
        public Appendable toJavaCode(Appendable appendable) throws IOException {
            appendable.append("Descriptors.PosStructDescriptors");
            appendable.append( "( " );
            boolean first = true;
            for (PosStructDescriptor value : values) {
                // The first element gets no leading separator, and each later one is preceded by
                // ", ". With the single element a, the output is
                // "Descriptors.PosStructDescriptors( a )".
                if (first) first = false; else appendable.append(", ");
                value.toJavaCode(appendable);
            }
            appendable.append( " )" );
            return appendable;
        }        

    	@Override
    	public Appendable toString(Appendable appendable) throws IOException {
    		// Uses the same layout as toJavaCode. Here the prefix comes from sortName() with no
    		// spec qualifier, and elements are written with toString instead of toJavaCode.
    		appendable.append(sortName());
    		appendable.append("( " );
            boolean first = true;
    		for (PosStructDescriptor value : values) {
                if (first) first = false; else appendable.append(", ");    		    
    			value.toString(appendable);
    		}
            appendable.append( " )" );
    		return appendable;
    	}
    	
        @Override
        public final String sortName() {
            return "PosStructDescriptors";
        }

        @Override
        public final String specName() {
            // toJavaCode writes this same spec name by hand as its qualifier, so the two strings
            // must stay in step.
            return "Descriptors";
        }

    }	
    
}
