/*
 * Defines a list sort that holds SortDescriptor terms, a visitor over everything such a list can
 * contain, and the Impl that stores the elements. Impl gets its list behaviour from
 * LanrabexListImpl and overrides each list operation only to cast the inherited result back to
 * SortDescriptors. New instances come either from the package-private varargs constructor or from
 * createInstance, and both reject null elements. Printing walks the stored values array in order
 * and lets each element write its own toJavaCode or toString output. Visitor turns a general
 * SortDescriptor or TermSortDescriptor into a call on the visit overload for its concrete variant.
 */
package lanrabex.spec.descriptors;

import java.io.IOException;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;

/**
 * List sort whose elements are SortDescriptor terms. The methods below redeclare inherited
 * list operations so that their results keep this sort's type.
 */
public interface SortDescriptors extends LanrabexList<SortDescriptor>
{

    /**
     * Each redeclaration narrows the inherited return type to SortDescriptors, so chained calls
     * such as list.add(a).reverse() need no cast at the call site.
     */
    SortDescriptors add(SortDescriptor elem);

    @SuppressWarnings("unchecked")
    SortDescriptors addAll(LanrabexList<? extends SortDescriptor> other);

    SortDescriptors remove(SortDescriptor elem);

    @SuppressWarnings("unchecked")
    SortDescriptors removeAll(LanrabexList<? extends SortDescriptor> other);

    SortDescriptors appBack(SortDescriptor elem);

    SortDescriptors appFront(SortDescriptor elem);

    @SuppressWarnings("unchecked")
    SortDescriptors conc(LanrabexList<? extends SortDescriptor> other);

    SortDescriptors front();

    SortDescriptors back();

    SortDescriptors reverse();

    SortDescriptors sublist(int from, int to);

    SortDescriptors replace(int pos, Object elem);

    SortDescriptors toSet();

    SortDescriptors setAdd(SortDescriptor elem);

    SortDescriptors setRemove(SortDescriptor elem);

    @SuppressWarnings("unchecked")
    SortDescriptors setUnion(LanrabexList<? extends SortDescriptor> other);

    @SuppressWarnings("unchecked")
    SortDescriptors setIntersection(LanrabexList<? extends SortDescriptor> other);

    @SuppressWarnings("unchecked")
    SortDescriptors setWithout(LanrabexList<? extends SortDescriptor> other);

    /**
     * Has one overload for each sort that can occur inside the list, the list sort itself
     * included, so one visitor can handle the list, its element variants and plain String, Integer
     * and Boolean values.
     */
    static public interface VisitorType<E extends Throwable>
    {

        void visit(SortDescriptor term) throws E;

        void visit(PosSortDescriptor term) throws E;

        void visit(TermSortDescriptor term) throws E;

        void visit(TupleTermSortDescriptor term) throws E;

        void visit(ListTermSortDescriptor term) throws E;

        void visit(VariantTermSortDescriptor term) throws E;

        void visit(ExternTermSortDescriptor term) throws E;

        void visit(String term) throws E;

        void visit(Integer term) throws E;

        void visit(Boolean term) throws E;

        void visit(PosStructDescriptor term) throws E;

        void visit(SortDescriptors term) throws E;
    }

    /**
     * Only the two general overloads are defined here, and they are final, so subclasses must
     * still implement the concrete variant visits, the String, Integer, Boolean and
     * PosStructDescriptor visits, and visit(SortDescriptors).
     */
    static public abstract class Visitor<E extends Throwable> implements
            VisitorType<E>
    {

        /**
         * Sends a SortDescriptor to the visit overload for its concrete variant. Each case returns
         * null only because Switch must yield a value.
         */
        @SuppressWarnings("unchecked")
        private final SortDescriptor.Switch<Object, E> variantVisit$SortDescriptor = new SortDescriptor.Switch<Object, E>()
        {

            @Override
            public final Object CasePosSortDescriptor(
                    PosSortDescriptor subterm) throws E
            {
                // The static type PosSortDescriptor selects the concrete overload, so this call
                // never loops back into visit(SortDescriptor).
                Visitor.this.visit(subterm);
                return null;
            }

            @Override
            public final Object CaseTupleTermSortDescriptor(
                    TupleTermSortDescriptor subterm) throws E
            {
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
         * Sends a TermSortDescriptor to the visit overload for its concrete variant.
         */
        @SuppressWarnings("unchecked")
        private final TermSortDescriptor.Switch<Object, E> variantVisit$TermSortDescriptor = new TermSortDescriptor.Switch<Object, E>()
        {

            // There is no position case here because TermSortDescriptor.Switch has only the four
            // term kinds, so a term descriptor can never reach visit(PosSortDescriptor) through
            // this field.
            @Override
            public final Object CaseTupleTermSortDescriptor(
                    TupleTermSortDescriptor subterm) throws E
            {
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

        public final void visit(SortDescriptor term) throws E
        {
            // This is double dispatch: the term's Switch runs the matching Case method, which
            // calls the concrete visit. A null term fails here with a NullPointerException before
            // any visit runs.
            term.Switch(variantVisit$SortDescriptor);
        }

        public final void visit(TermSortDescriptor term) throws E
        {
            // This is chosen only when the static type is TermSortDescriptor. A value typed as,
            // for example, TupleTermSortDescriptor goes straight to its own overload instead.
            term.Switch(variantVisit$TermSortDescriptor);
        }
    }

    /**
     * Elements live in the inherited values array. The members below narrow result types, supply
     * typed arrays and define printing.
     */
    static public class Impl extends LanrabexListImpl<SortDescriptor> implements
            SortDescriptors
    {

        /**
         * The null check runs after super(values) has received the array, so for Impl(a, null) the
         * base constructor finishes first and then IllegalArgumentException is thrown. With no
         * arguments the array is empty and the loop does nothing.
         */
        Impl(SortDescriptor ... values)
        {
            super(values);

            for (SortDescriptor term : values)
            {
                if (term == null)
                {
                    throw new IllegalArgumentException(
                            "constructor of sort SortDescriptors invoked with null element");
                }
            }
        }

        /**
         * Builds a list for the base class from an array that is already filled. The array is
         * assigned directly, not copied here, and the object handed back is whatever
         * Descriptors.unique returns, which need not be t as built.
         */
        @Override
        protected SortDescriptors createInstance(
                SortDescriptor[] values, boolean set)
        {
            for (SortDescriptor term : values)
            {
                if (term == null)
                {
                    throw new IllegalArgumentException(
                            "constructor of sort SortDescriptors invoked with null element");
                }
            }

            // The private no-argument constructor skips the null check, which is why the loop
            // above does it again.
            Impl t = new Impl();
            t.values = values;
            t = (Impl) Descriptors.unique(t);

            // The flag is applied after unique, so it is the returned instance that gets itself
            // stored in its own set field.
            if (set)
            {
                t.set = t;
            }

            return t;
        }

        @Override
        protected SortDescriptor[] createArray(int length)
        {
            // Java cannot create a generic SortDescriptor[] from a type parameter, so this hook
            // gives the base class a correctly typed array whose slots start as null.
            return new SortDescriptor[length];
        }

        @Override
        public SortDescriptors add(SortDescriptor elem)
        {
            // Each override passes straight to LanrabexListImpl and casts. The cast holds as long
            // as the inherited method returns a list built by createInstance, which produces an
            // Impl.
            return (SortDescriptors) super.add(elem);
        }

        @Override
        public SortDescriptors addAll(
                LanrabexList<? extends SortDescriptor> other)
        {
            return (SortDescriptors) super.addAll(other);
        }

        @Override
        public SortDescriptors remove(SortDescriptor elem)
        {
            return (SortDescriptors) super.remove(elem);
        }

        @Override
        public SortDescriptors removeAll(
                LanrabexList<? extends SortDescriptor> other)
        {
            return (SortDescriptors) super.removeAll(other);
        }

        @Override
        public SortDescriptors appBack(SortDescriptor elem)
        {
            return (SortDescriptors) super.appBack(elem);
        }

        @Override
        public SortDescriptors appFront(SortDescriptor elem)
        {
            return (SortDescriptors) super.appFront(elem);
        }

        @Override
        public SortDescriptors conc(
                LanrabexList<? extends SortDescriptor> other)
        {
            return (SortDescriptors) super.conc(other);
        }

        @Override
        public SortDescriptors front()
        {
            return (SortDescriptors) super.front();
        }

        @Override
        public SortDescriptors back()
        {
            return (SortDescriptors) super.back();
        }

        @Override
        public SortDescriptors reverse()
        {
            return (SortDescriptors) super.reverse();
        }

        @Override
        public SortDescriptors sublist(int from, int to)
        {
            return (SortDescriptors) super.sublist(from, to);
        }

        @Override
        public SortDescriptors replace(int pos, Object elem)
        {
            return (SortDescriptors) super.replace(pos, elem);
        }

        @Override
        public SortDescriptors toSet()
        {
            return (SortDescriptors) super.toSet();
        }

        @Override
        public SortDescriptors setAdd(SortDescriptor elem)
        {
            return (SortDescriptors) super.setAdd(elem);
        }

        @Override
        public SortDescriptors setRemove(SortDescriptor elem)
        {
            return (SortDescriptors) super.setRemove(elem);
        }

        @Override
        public SortDescriptors setUnion(
                LanrabexList<? extends SortDescriptor> other)
        {
            return (SortDescriptors) super.setUnion(other);
        }

        @Override
        public SortDescriptors setIntersection(
                LanrabexList<? extends SortDescriptor> other)
        {
            return (SortDescriptors) super.setIntersection(other);
        }

        @Override
        public SortDescriptors setWithout(
                LanrabexList<? extends SortDescriptor> other)
        {
            return (SortDescriptors) super.setWithout(other);
        }

        /**
         * Writes "Descriptors.SortDescriptors( a, b )", with each element rendered by its own
         * toJavaCode. An empty list gives "Descriptors.SortDescriptors(  )".
         */
        @Override
        public Appendable toJavaCode(Appendable appendable) throws IOException
        {
            // The first flag puts the separator only between elements, so a single element is
            // written with no comma.
            boolean first = true;

            appendable.append("Descriptors.SortDescriptors");
            appendable.append("( ");

            for (SortDescriptor v : values)
            {
                if (first)
                {
                    first = false;
                }
                else
                {
                    appendable.append(", ");
                }

                // Each element writes into the same appendable, so its output lands in place
                // between the separators.
                v.toJavaCode(appendable);
            }

            appendable.append(" )");

            return appendable;
        }

        @Override
        public Appendable toString(Appendable appendable) throws IOException
        {
            // This uses the same layout as toJavaCode but drops the spec prefix and uses each
            // element's toString. An empty list gives "SortDescriptors(  )" and one element x
            // gives "SortDescriptors( x )".
            boolean first = true;

            appendable.append("SortDescriptors");
            appendable.append("( ");

            for (SortDescriptor v : values)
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

        @Override
        public final String sortName()
        {
            // These fixed names match the literals that toJavaCode and toString write as their
            // prefixes.
            return "SortDescriptors";
        }

        @Override
        public final String specName()
        {
            return "Descriptors";
        }

        private Impl()
        {
            // Only createInstance calls this constructor, and it fills values itself afterwards.
            super();
        }
    }
}
