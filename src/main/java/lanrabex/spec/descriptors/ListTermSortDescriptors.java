/*
 * Defines the list sort whose elements are ListTermSortDescriptor terms, narrowing every list
 * operation inherited from LanrabexList so results come back typed as ListTermSortDescriptors.
 * Impl forwards each operation to LanrabexListImpl and casts the result. createInstance, the
 * factory hook it overrides, rejects null elements and returns whatever Descriptors.unique yields
 * for the new list. Lists render two ways: as a Java constructor expression through toJavaCode and
 * as readable text through toString, each writing the elements through the elements' own methods.
 */
package lanrabex.spec.descriptors;

import java.io.IOException;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;

public interface ListTermSortDescriptors extends LanrabexList<ListTermSortDescriptor> {
    /**
     * Redeclared with the narrower return type so callers get ListTermSortDescriptors back without
     * casting; the same holds for each operation down to setWithout.
     */
    ListTermSortDescriptors add(ListTermSortDescriptor term);
    ListTermSortDescriptors addAll(LanrabexList<? extends ListTermSortDescriptor> list);
    ListTermSortDescriptors remove(ListTermSortDescriptor term);
    ListTermSortDescriptors removeAll(LanrabexList<? extends ListTermSortDescriptor> list);
    ListTermSortDescriptors appBack(ListTermSortDescriptor term);
    ListTermSortDescriptors appFront(ListTermSortDescriptor term);
    ListTermSortDescriptors conc(LanrabexList<? extends ListTermSortDescriptor> list);
    ListTermSortDescriptors front();
    ListTermSortDescriptors back();
    ListTermSortDescriptors reverse();
    ListTermSortDescriptors sublist(int from, int to);
    ListTermSortDescriptors replace(int index, Object replacement);
    ListTermSortDescriptors toSet();
    ListTermSortDescriptors setAdd(ListTermSortDescriptor term);
    ListTermSortDescriptors setRemove(ListTermSortDescriptor term);
    ListTermSortDescriptors setUnion(LanrabexList<? extends ListTermSortDescriptor> list);
    ListTermSortDescriptors setIntersection(LanrabexList<? extends ListTermSortDescriptor> list);
    ListTermSortDescriptors setWithout(LanrabexList<? extends ListTermSortDescriptor> list);

    /**
     * One overload per sort a walk over this list can meet: the element sort, the list itself, and
     * the String, Integer and Boolean standard sorts.
     */
    interface VisitorType<E extends Throwable>  {
        void visit(ListTermSortDescriptor elem) throws E;
        void visit(ListTermSortDescriptors elem) throws E; // as hole
        // for std sort
        void visit(String elem) throws E;
        void visit(Integer elem) throws E;
        void visit(Boolean elem) throws E;
    }

    /**
     * Declares no members, so a concrete visitor must implement every VisitorType overload itself;
     * there is no variant dispatch to inherit here.
     */
    abstract class Visitor<E extends Throwable> implements VisitorType<E> {
    }

    class Impl extends LanrabexListImpl<ListTermSortDescriptor> implements ListTermSortDescriptors  {
        /**
         * Java requires the superclass constructor to run first, so values reach LanrabexListImpl
         * before the null scan. A null element still aborts construction with
         * IllegalArgumentException, and the half-built Impl never reaches the caller.
         */
        Impl(ListTermSortDescriptor... values) {
            super(values);
            for (ListTermSortDescriptor value : values) {
                if (value == null) {
                    throw new IllegalArgumentException("constructor of sort ListTermSortDescriptors invoked with null element");
                }
            }
        }

        /**
         * Used only by createInstance, which fills values directly and so bypasses the public
         * constructor's scan.
         */
        private Impl() {
        }

    	@Override
    	protected ListTermSortDescriptors createInstance(ListTermSortDescriptor[] values, boolean isSet) {
                    for (ListTermSortDescriptor value : values) {
                        if (value == null) {
                            throw new IllegalArgumentException("constructor of sort ListTermSortDescriptors invoked with null element");
                        }
                    }
          ListTermSortDescriptors.Impl res = new ListTermSortDescriptors.Impl();
    		res.values = values;
    		// The object returned by Descriptors.unique replaces res, so the caller may get an
    		// object other than the one just built. The cast assumes unique hands back a
    		// ListTermSortDescriptors.Impl.
    		res = (ListTermSortDescriptors.Impl) Descriptors.unique(res);
    		// Written after unique, so the marker lands on the object actually returned; with
    		// isSet true the list's set field refers to the list itself.
    		if (isSet) res.set = res;
    		return res;
    	}
    	
    	@Override
    	protected ListTermSortDescriptor[] createArray(int size) {
    		return new ListTermSortDescriptor[size];
    	}

        @Override
        public ListTermSortDescriptors add(ListTermSortDescriptor in) {
            // Like every override below, this only narrows the type: it calls the LanrabexListImpl
            // method and casts. A result that is not a ListTermSortDescriptors would fail here
            // with ClassCastException.
            return (ListTermSortDescriptors) super.add(in);
        }

        @Override
        public ListTermSortDescriptors addAll(LanrabexList<? extends ListTermSortDescriptor> in) {
            return (ListTermSortDescriptors) super.addAll(in);
        }

        @Override
        public ListTermSortDescriptors remove(ListTermSortDescriptor in) {
            return (ListTermSortDescriptors) super.remove(in);
        }

        @Override
        public ListTermSortDescriptors removeAll(LanrabexList<? extends ListTermSortDescriptor> in) {
            return (ListTermSortDescriptors) super.removeAll(in);
        }

        @Override
        public ListTermSortDescriptors appBack(ListTermSortDescriptor in) {
            return (ListTermSortDescriptors) super.appBack(in);
        }

        @Override
        public ListTermSortDescriptors appFront(ListTermSortDescriptor in) {
            return (ListTermSortDescriptors) super.appFront(in);
        }

        @Override
        public ListTermSortDescriptors conc(LanrabexList<? extends ListTermSortDescriptor> in) {
            return (ListTermSortDescriptors) super.conc(in);
        }

        @Override
        public ListTermSortDescriptors front() {
            return (ListTermSortDescriptors) super.front();
        }

        @Override
        public ListTermSortDescriptors back() {
            return (ListTermSortDescriptors) super.back();
        }

        @Override
        public ListTermSortDescriptors reverse() {
            return (ListTermSortDescriptors) super.reverse();
        }

        @Override
        public ListTermSortDescriptors sublist(int first, int last) {
            return (ListTermSortDescriptors) super.sublist(first, last);
        }

        @Override
        public ListTermSortDescriptors replace(int in, Object replacement) {
            return (ListTermSortDescriptors) super.replace(in,replacement);
        }

        @Override
        public ListTermSortDescriptors toSet() {
            return (ListTermSortDescriptors) super.toSet();
        }

        @Override
        public ListTermSortDescriptors setAdd(ListTermSortDescriptor in) {
            return (ListTermSortDescriptors) super.setAdd(in);
        }

        @Override
        public ListTermSortDescriptors setRemove(ListTermSortDescriptor in) {
            return (ListTermSortDescriptors) super.setRemove(in);
        }

        @Override
        public ListTermSortDescriptors setUnion(LanrabexList<? extends ListTermSortDescriptor> in) {
            return (ListTermSortDescriptors) super.setUnion(in);
        }

        @Override
        public ListTermSortDescriptors setIntersection(LanrabexList<? extends ListTermSortDescriptor> in) {
            return (ListTermSortDescriptors) super.setIntersection(in);
        }

        @Override
        public ListTermSortDescriptors setWithout(LanrabexList<? extends ListTermSortDescriptor> in) {
            return (ListTermSortDescriptors) super.setWithout(in);
        }

        @Override
        public Appendable toJavaCode(Appendable appendable) throws IOException {
            appendable.append("Descriptors.ListTermSortDescriptors");
            appendable.append( "( " );
            boolean first = true;
            for (ListTermSortDescriptor value : values) {
                // The first flag writes ", " only between elements, never before the first one.
                if (first) first = false; else appendable.append(", ");
                value.toJavaCode(appendable);
            }
            appendable.append( " )" );
            return appendable;
        }        

    	@Override
    	public Appendable toString(Appendable appendable) throws IOException {
    		// sortName is final, so this prefix is always ListTermSortDescriptors; the text
    		// matches the Java form except for the missing Descriptors. qualifier.
    		appendable.append(sortName());
    		appendable.append("( " );
            boolean first = true;
    		for (ListTermSortDescriptor value : values) {
                if (first) first = false; else appendable.append(", ");    		    
    			value.toString(appendable);
    		}
            appendable.append( " )" );
    		return appendable;
    	}
    	
        @Override
        public final String sortName() {
            return "ListTermSortDescriptors";
        }

        @Override
        public final String specName() {
            return "Descriptors";
        }

    }	
    
}
