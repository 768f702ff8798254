/*
 * Defines the list sort whose elements are TupleTermSortDescriptor terms, giving every list and
 * set operation the return type TupleTermSortDescriptors. Impl inherits the list behaviour from
 * LanrabexListImpl and casts each inherited result to this sort. It rejects null elements both in
 * its varargs constructor and in createInstance, and routes newly built instances through
 * Descriptors.unique. It also renders a list as a Java constructor expression or as readable text
 * by delegating to each element's own rendering. Visitor here holds no dispatch logic, so a
 * subclass implements every visit overload itself.
 */
package lanrabex.spec.descriptors;

import java.io.IOException;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;

public interface TupleTermSortDescriptors extends
        LanrabexList<TupleTermSortDescriptor>
{

    /**
     * These declarations narrow each LanrabexList return type to TupleTermSortDescriptors so calls
     * chain without casts; Impl satisfies them by casting what the superclass returns.
     */
    TupleTermSortDescriptors add(TupleTermSortDescriptor elem);

    @SuppressWarnings("unchecked")
    TupleTermSortDescriptors addAll(
            LanrabexList<? extends TupleTermSortDescriptor> other);

    TupleTermSortDescriptors remove(TupleTermSortDescriptor elem);

    @SuppressWarnings("unchecked")
    TupleTermSortDescriptors removeAll(
            LanrabexList<? extends TupleTermSortDescriptor> other);

    TupleTermSortDescriptors appBack(TupleTermSortDescriptor elem);

    TupleTermSortDescriptors appFront(TupleTermSortDescriptor elem);

    @SuppressWarnings("unchecked")
    TupleTermSortDescriptors conc(
            LanrabexList<? extends TupleTermSortDescriptor> other);

    TupleTermSortDescriptors front();

    TupleTermSortDescriptors back();

    TupleTermSortDescriptors reverse();

    TupleTermSortDescriptors sublist(int from, int to);

    /**
     * The element is typed Object here, so the compiler does not restrict the argument to a tuple
     * descriptor.
     */
    TupleTermSortDescriptors replace(int pos, Object elem);

    TupleTermSortDescriptors toSet();

    TupleTermSortDescriptors setAdd(TupleTermSortDescriptor elem);

    TupleTermSortDescriptors setRemove(TupleTermSortDescriptor elem);

    @SuppressWarnings("unchecked")
    TupleTermSortDescriptors setUnion(
            LanrabexList<? extends TupleTermSortDescriptor> other);

    @SuppressWarnings("unchecked")
    TupleTermSortDescriptors setIntersection(
            LanrabexList<? extends TupleTermSortDescriptor> other);

    @SuppressWarnings("unchecked")
    TupleTermSortDescriptors setWithout(
            LanrabexList<? extends TupleTermSortDescriptor> other);

    /**
     * Callback interface covering the element sort, its String, Integer and Boolean leaf values
     * and the list itself; E is the checked exception type every overload may throw.
     */
    static public interface VisitorType<E extends Throwable>
    {

        void visit(TupleTermSortDescriptor term) throws E;

        void visit(String term) throws E;

        void visit(Integer term) throws E;

        void visit(Boolean term) throws E;

        void visit(TupleTermSortDescriptors term) throws E;
    }

    /**
     * Declares no bodies, unlike the dispatching Visitor of the general descriptor list, so a
     * subclass must implement all five overloads.
     */
    static public abstract class Visitor<E extends Throwable> implements
            VisitorType<E>
    {
    }

    /**
     * Each public operation delegates to LanrabexListImpl and casts the result to this sort. The
     * cast holds while the superclass builds its results through this class's createInstance.
     */
    static public class Impl extends LanrabexListImpl<TupleTermSortDescriptor>
            implements TupleTermSortDescriptors
    {

        /**
         * The superclass receives the array first, since Java requires super to be the first
         * statement; a null element is found afterwards and makes construction fail. An empty
         * argument list binds to the private constructor instead.
         */
        Impl(TupleTermSortDescriptor ... values)
        {
            super(values);

            for (TupleTermSortDescriptor term : values)
            {
                if (term == null)
                {
                    throw new IllegalArgumentException(
                            "constructor of sort TupleTermSortDescriptors invoked with null element");
                }
            }
        }

        /**
         * Hook for building a result from an element array and a flag that marks the array as a
         * set. Null elements are rejected here as well, because instances built this way skip the
         * varargs constructor.
         */
        @Override
        protected TupleTermSortDescriptors createInstance(
                TupleTermSortDescriptor[] values, boolean set)
        {
            for (TupleTermSortDescriptor term : values)
            {
                if (term == null)
                {
                    throw new IllegalArgumentException(
                            "constructor of sort TupleTermSortDescriptors invoked with null element");
                }
            }

            // The no-argument call selects the private constructor over the varargs one, so the
            // array is stored afterwards without a second scan and without copying.
            Impl t = new Impl();
            t.values = values;
            // Later steps use whatever Descriptors.unique returns, which need not be t; the cast
            // requires it to be an Impl.
            t = (Impl) Descriptors.unique(t);

            // For a set, the instance points its inherited set field at itself.
            if (set)
            {
                t.set = t;
            }

            return t;
        }

        /**
         * Supplies arrays of the concrete element type, which the generic superclass cannot
         * allocate under erasure.
         */
        @Override
        protected TupleTermSortDescriptor[] createArray(int length)
        {
            return new TupleTermSortDescriptor[length];
        }

        @Override
        public TupleTermSortDescriptors add(TupleTermSortDescriptor elem)
        {
            return (TupleTermSortDescriptors) super.add(elem);
        }

        @Override
        public TupleTermSortDescriptors addAll(
                LanrabexList<? extends TupleTermSortDescriptor> other)
        {
            return (TupleTermSortDescriptors) super.addAll(other);
        }

        @Override
        public TupleTermSortDescriptors remove(TupleTermSortDescriptor elem)
        {
            return (TupleTermSortDescriptors) super.remove(elem);
        }

        @Override
        public TupleTermSortDescriptors removeAll(
                LanrabexList<? extends TupleTermSortDescriptor> other)
        {
            return (TupleTermSortDescriptors) super.removeAll(other);
        }

        @Override
        public TupleTermSortDescriptors appBack(TupleTermSortDescriptor elem)
        {
            return (TupleTermSortDescriptors) super.appBack(elem);
        }

        @Override
        public TupleTermSortDescriptors appFront(TupleTermSortDescriptor elem)
        {
            return (TupleTermSortDescriptors) super.appFront(elem);
        }

        @Override
        public TupleTermSortDescriptors conc(
                LanrabexList<? extends TupleTermSortDescriptor> other)
        {
            return (TupleTermSortDescriptors) super.conc(other);
        }

        @Override
        public TupleTermSortDescriptors front()
        {
            return (TupleTermSortDescriptors) super.front();
        }

        @Override
        public TupleTermSortDescriptors back()
        {
            return (TupleTermSortDescriptors) super.back();
        }

        @Override
        public TupleTermSortDescriptors reverse()
        {
            return (TupleTermSortDescriptors) super.reverse();
        }

        @Override
        public TupleTermSortDescriptors sublist(int from, int to)
        {
            return (TupleTermSortDescriptors) super.sublist(from, to);
        }

        @Override
        public TupleTermSortDescriptors replace(int pos, Object elem)
        {
            return (TupleTermSortDescriptors) super.replace(pos, elem);
        }

        @Override
        public TupleTermSortDescriptors toSet()
        {
            return (TupleTermSortDescriptors) super.toSet();
        }

        @Override
        public TupleTermSortDescriptors setAdd(TupleTermSortDescriptor elem)
        {
            return (TupleTermSortDescriptors) super.setAdd(elem);
        }

        @Override
        public TupleTermSortDescriptors setRemove(TupleTermSortDescriptor elem)
        {
            return (TupleTermSortDescriptors) super.setRemove(elem);
        }

        @Override
        public TupleTermSortDescriptors setUnion(
                LanrabexList<? extends TupleTermSortDescriptor> other)
        {
            return (TupleTermSortDescriptors) super.setUnion(other);
        }

        @Override
        public TupleTermSortDescriptors setIntersection(
                LanrabexList<? extends TupleTermSortDescriptor> other)
        {
            return (TupleTermSortDescriptors) super.setIntersection(other);
        }

        @Override
        public TupleTermSortDescriptors setWithout(
                LanrabexList<? extends TupleTermSortDescriptor> other)
        {
            return (TupleTermSortDescriptors) super.setWithout(other);
        }

        /**
         * Writes each element's own toJavaCode inside Descriptors.TupleTermSortDescriptors( ... ),
         * separated by commas. A single element gives Descriptors.TupleTermSortDescriptors( x );
         * an empty list leaves two spaces between the parentheses.
         */
        @Override
        public Appendable toJavaCode(Appendable appendable) throws IOException
        {
            boolean first = true;

            appendable.append("Descriptors.TupleTermSortDescriptors");
            appendable.append("( ");

            for (TupleTermSortDescriptor v : values)
            {
                // The first flag is cleared after the first element, so the separator goes only
                // between elements.
                if (first)
                {
                    first = false;
                }
                else
                {
                    appendable.append(", ");
                }

                v.toJavaCode(appendable);
            }

            appendable.append(" )");

            return appendable;
        }

        /**
         * Matches toJavaCode in layout, but drops the Descriptors prefix and uses each element's
         * toString.
         */
        @Override
        public Appendable toString(Appendable appendable) throws IOException
        {
            boolean first = true;

            appendable.append("TupleTermSortDescriptors");
            appendable.append("( ");

            for (TupleTermSortDescriptor v : values)
            {
                if (first)
                {
                    first = false;
                }
                else
                {
                    appendable.append(", ");
                }

                v.toString(appendable);
            }

            appendable.append(" )");

            return appendable;
        }

        /**
         * Fixed names for this sort and its specification; both methods are final.
         */
        @Override
        public final String sortName()
        {
            return "TupleTermSortDescriptors";
        }

        @Override
        public final String specName()
        {
            return "Descriptors";
        }

        /**
         * Reached only through createInstance, which assigns values directly after construction.
         */
        private Impl()
        {
            super();
        }
    }
}
