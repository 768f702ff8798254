/*
 * Defines the list sort whose elements are TermSortDescriptor terms, and returns this list type
 * from every list and set operation instead of the generic LanrabexList. Impl inherits the list
 * behaviour from LanrabexListImpl and narrows each inherited result with a cast. It rejects null
 * elements and builds new instances through createInstance, which hands each instance to
 * Descriptors.unique before returning it. Visitor turns a visit on a general TermSortDescriptor
 * into a visit on its concrete variant through the descriptor's Switch, so subclasses only write
 * the per-variant visit methods. Impl can also render a list as Java source or as readable text.
 */
package lanrabex.spec.descriptors;

import java.io.IOException;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;

public interface TermSortDescriptors extends LanrabexList<TermSortDescriptor>
{

    /**
     * Each operation below repeats a LanrabexList method with the return type narrowed to
     * TermSortDescriptors, so callers can chain calls without casting; Impl supplies each one by
     * casting the superclass result.
     */
    TermSortDescriptors add(TermSortDescriptor elem);

    @SuppressWarnings("unchecked")
    TermSortDescriptors addAll(LanrabexList<? extends TermSortDescriptor> other);

    TermSortDescriptors remove(TermSortDescriptor elem);

    @SuppressWarnings("unchecked")
    TermSortDescriptors removeAll(LanrabexList<? extends TermSortDescriptor> other);

    TermSortDescriptors appBack(TermSortDescriptor elem);

    TermSortDescriptors appFront(TermSortDescriptor elem);

    @SuppressWarnings("unchecked")
    TermSortDescriptors conc(LanrabexList<? extends TermSortDescriptor> other);

    TermSortDescriptors front();

    TermSortDescriptors back();

    TermSortDescriptors reverse();

    TermSortDescriptors sublist(int from, int to);

    /**
     * The element parameter is typed Object, so the compiler does not restrict what callers pass
     * at this point.
     */
    TermSortDescriptors replace(int pos, Object elem);

    TermSortDescriptors toSet();

    TermSortDescriptors setAdd(TermSortDescriptor elem);

    TermSortDescriptors setRemove(TermSortDescriptor elem);

    @SuppressWarnings("unchecked")
    TermSortDescriptors setUnion(LanrabexList<? extends TermSortDescriptor> other);

    @SuppressWarnings("unchecked")
    TermSortDescriptors setIntersection(LanrabexList<? extends TermSortDescriptor> other);

    @SuppressWarnings("unchecked")
    TermSortDescriptors setWithout(LanrabexList<? extends TermSortDescriptor> other);

    /**
     * Callback interface with one overload per descriptor variant, plus the String, Integer and
     * Boolean leaf values and the list itself; every overload may throw the checked type E chosen
     * by the implementer.
     */
    static public interface VisitorType<E extends Throwable>
    {

        /**
         * Entry point for a descriptor whose concrete variant is not known statically; Visitor
         * implements it by dispatching to the matching overload.
         */
        void visit(TermSortDescriptor term) throws E;

        void visit(TupleTermSortDescriptor term) throws E;

        void visit(ListTermSortDescriptor term) throws E;

        void visit(VariantTermSortDescriptor term) throws E;

        void visit(ExternTermSortDescriptor term) throws E;

        void visit(String term) throws E;

        void visit(Integer term) throws E;

        void visit(Boolean term) throws E;

        void visit(TermSortDescriptors term) throws E;
    }

    /**
     * Implements only the general visit(TermSortDescriptor) overload, so a concrete subclass must
     * supply all the others; the general overload is final, so subclasses cannot replace the
     * dispatch.
     */
    static public abstract class Visitor<E extends Throwable> implements
            VisitorType<E>
    {

        /**
         * One switch instance is shared by every dispatch. Each case calls the visit overload for
         * its parameter's static type and returns null, because the switch result is discarded.
         */
        @SuppressWarnings("unchecked")
        private final TermSortDescriptor.Switch<Object, E> variantVisit$TermSortDescriptor = new TermSortDescriptor.Switch<Object, E>()
        {

            @Override
            public final Object CaseTupleTermSortDescriptor(
                    TupleTermSortDescriptor subterm) throws E
            {
                // Overload resolution picks visit(TupleTermSortDescriptor) at compile time because
                // subterm has that static type, so this call does not loop back into
                // visit(TermSortDescriptor).
                Visitor.this.visit(subterm);
                return null;
            }

            @Override
            public final Object CaseListTermSortDescriptor(
                    ListTermSortDescriptor subterm) throws E
            {
                Visitor.this.visit(subterm);
                return null;
            }

            @Override
            public final Object CaseVariantTermSortDescriptor(
                    VariantTermSortDescriptor subterm) throws E
            {
                Visitor.this.visit(subterm);
                return null;
            }

            @Override
            public final Object CaseExternTermSortDescriptor(
                    ExternTermSortDescriptor subterm) throws E
            {
                Visitor.this.visit(subterm);
                return null;
            }
        };

        /**
         * The descriptor answers which variant it is: a tuple descriptor calls
         * CaseTupleTermSortDescriptor, which forwards to visit(TupleTermSortDescriptor), and the
         * list, variant and extern cases work the same way.
         */
        public final void visit(TermSortDescriptor term) throws E
        {
            term.Switch(variantVisit$TermSortDescriptor);
        }
    }

    /**
     * Each public operation calls the LanrabexListImpl method and casts its result to this sort.
     * The cast holds as long as the superclass builds its results through this class's
     * createInstance.
     */
    static public class Impl extends LanrabexListImpl<TermSortDescriptor> implements
            TermSortDescriptors
    {

        /**
         * Java requires super to run first, so the superclass receives the array before the null
         * scan; a null element then makes the constructor throw. A call with zero arguments never
         * reaches this constructor, because the private no-argument constructor is the more
         * specific match.
         */
        Impl(TermSortDescriptor ... values)
        {
            super(values);

            for (TermSortDescriptor term : values)
            {
                if (term == null)
                {
                    throw new IllegalArgumentException(
                            "constructor of sort TermSortDescriptors invoked with null element");
                }
            }
        }

        /**
         * Overrides the superclass hook that receives an element array and a set flag. It rejects
         * null elements with the same message as the constructor, then builds the instance.
         */
        @Override
        protected TermSortDescriptors createInstance(
                TermSortDescriptor[] values, boolean set)
        {
            for (TermSortDescriptor term : values)
            {
                if (term == null)
                {
                    throw new IllegalArgumentException(
                            "constructor of sort TermSortDescriptors invoked with null element");
                }
            }

            // Resolves to the private no-argument constructor rather than the varargs one, so the
            // null scan is not repeated and the array is stored directly in values afterwards.
            Impl t = new Impl();
            t.values = values;
            // The result of Descriptors.unique, not necessarily t itself, is the instance used
            // from here on. The cast requires unique to hand back an Impl for an Impl argument.
            t = (Impl) Descriptors.unique(t);

            // When the caller marks the array as forming a set, the instance stores itself in the
            // inherited set field.
            if (set)
            {
                t.set = t;
            }

            return t;
        }

        /**
         * Lets the generic superclass allocate arrays of the concrete element type, which erased
         * generics cannot create on their own.
         */
        @Override
        protected TermSortDescriptor[] createArray(int length)
        {
            return new TermSortDescriptor[length];
        }

        @Override
        public TermSortDescriptors add(TermSortDescriptor elem)
        {
            return (TermSortDescriptors) super.add(elem);
        }

        @Override
        public TermSortDescriptors addAll(
                LanrabexList<? extends TermSortDescriptor> other)
        {
            return (TermSortDescriptors) super.addAll(other);
        }

        @Override
        public TermSortDescriptors remove(TermSortDescriptor elem)
        {
            return (TermSortDescriptors) super.remove(elem);
        }

        @Override
        public TermSortDescriptors removeAll(
                LanrabexList<? extends TermSortDescriptor> other)
        {
            return (TermSortDescriptors) super.removeAll(other);
        }

        @Override
        public TermSortDescriptors appBack(TermSortDescriptor elem)
        {
            return (TermSortDescriptors) super.appBack(elem);
        }

        @Override
        public TermSortDescriptors appFront(TermSortDescriptor elem)
        {
            return (TermSortDescriptors) super.appFront(elem);
        }

        @Override
        public TermSortDescriptors conc(
                LanrabexList<? extends TermSortDescriptor> other)
        {
            return (TermSortDescriptors) super.conc(other);
        }

        @Override
        public TermSortDescriptors front()
        {
            return (TermSortDescriptors) super.front();
        }

        @Override
        public TermSortDescriptors back()
        {
            return (TermSortDescriptors) super.back();
        }

        @Override
        public TermSortDescriptors reverse()
        {
            return (TermSortDescriptors) super.reverse();
        }

        @Override
        public TermSortDescriptors sublist(int from, int to)
        {
            return (TermSortDescriptors) super.sublist(from, to);
        }

        @Override
        public TermSortDescriptors replace(int pos, Object elem)
        {
            return (TermSortDescriptors) super.replace(pos, elem);
        }

        @Override
        public TermSortDescriptors toSet()
        {
            return (TermSortDescriptors) super.toSet();
        }

        @Override
        public TermSortDescriptors setAdd(TermSortDescriptor elem)
        {
            return (TermSortDescriptors) super.setAdd(elem);
        }

        @Override
        public TermSortDescriptors setRemove(TermSortDescriptor elem)
        {
            return (TermSortDescriptors) super.setRemove(elem);
        }

        @Override
        public TermSortDescriptors setUnion(
                LanrabexList<? extends TermSortDescriptor> other)
        {
            return (TermSortDescriptors) super.setUnion(other);
        }

        @Override
        public TermSortDescriptors setIntersection(
                LanrabexList<? extends TermSortDescriptor> other)
        {
            return (TermSortDescriptors) super.setIntersection(other);
        }

        @Override
        public TermSortDescriptors setWithout(
                LanrabexList<? extends TermSortDescriptor> other)
        {
            return (TermSortDescriptors) super.setWithout(other);
        }

        /**
         * Renders a constructor expression in which each element renders itself through
         * toJavaCode. Two elements give Descriptors.TermSortDescriptors( a, b ); an empty list
         * gives Descriptors.TermSortDescriptors(  ) with two spaces.
         */
        @Override
        public Appendable toJavaCode(Appendable appendable) throws IOException
        {
            boolean first = true;

            appendable.append("Descriptors.TermSortDescriptors");
            appendable.append("( ");

            for (TermSortDescriptor v : values)
            {
                // The first flag suppresses the separator before the first element only.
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
         * Same layout as toJavaCode, but without the Descriptors prefix and using each element's
         * toString.
         */
        @Override
        public Appendable toString(Appendable appendable) throws IOException
        {
            boolean first = true;

            appendable.append("TermSortDescriptors");
            appendable.append("( ");

            for (TermSortDescriptor v : values)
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
         * The sort and specification names are fixed strings, and both methods are final.
         */
        @Override
        public final String sortName()
        {
            return "TermSortDescriptors";
        }

        @Override
        public final String specName()
        {
            return "Descriptors";
        }

        /**
         * Called only from createInstance, which fills values itself; it skips the null scan of
         * the varargs constructor.
         */
        private Impl()
        {
            super();
        }
    }
}
