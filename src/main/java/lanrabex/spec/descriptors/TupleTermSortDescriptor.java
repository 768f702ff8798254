/*
 * Defines an immutable four-component tuple descriptor holding a name, a filename, a line number
 * and an imported flag. The Impl constructor rejects null for every component. Each replace
 * operation checks the position and the element's type, builds a fresh Impl with one component
 * changed and passes it through Descriptors.unique. Components can be read by accessor or by
 * position through get, which also accepts negative positions counted from the end. Both Switch
 * overloads report the term as the tuple case, and Impl renders itself as Java source or as
 * readable text.
 */
package lanrabex.spec.descriptors;

import java.io.IOException;

import lanrabex.common.LanrabexTermCache;
import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;

public interface TupleTermSortDescriptor extends TermSortDescriptor, LanrabexTuple
{

    /**
     * Component 0. replaceName, like the other replace methods, returns a new descriptor and
     * leaves this one unchanged.
     */
    String name();

    TupleTermSortDescriptor replaceName(String value);

    String filename();

    TupleTermSortDescriptor replaceFilename(String value);

    Integer line();

    TupleTermSortDescriptor replaceLine(Integer value);

    Boolean imported();

    TupleTermSortDescriptor replaceImported(Boolean value);

    /**
     * Positional access matches the accessors: 0 is name, 1 is filename, 2 is line and 3 is
     * imported.
     */
    Object get(int pos);

    int size();

    TupleTermSortDescriptor replace(int pos, Object elem);

    <CT, E extends Throwable> CT Switch(TermSortDescriptor.Switch<CT, E> s)
            throws E;

    <CT, E extends Throwable> CT Switch(SortDescriptor.Switch<CT, E> s) throws E;

    /**
     * Visitor callback for the tuple and its three leaf value types.
     */
    static public interface VisitorType<E extends Throwable>
    {

        void visit(TupleTermSortDescriptor term) throws E;

        void visit(String term) throws E;

        void visit(Integer term) throws E;

        void visit(Boolean term) throws E;
    }

    /**
     * Provides no method bodies, so subclasses implement all four visit overloads.
     */
    static public abstract class Visitor<E extends Throwable> implements
            VisitorType<E>
    {
    }

    static public class Impl extends LanrabexTupleImpl implements
            TupleTermSortDescriptor
    {

        /**
         * Assigned only in the constructor, which rejects nulls, so none of the four fields is
         * null on a constructed Impl and none is reassigned afterwards.
         */
        private String _name = null;
        private String _filename = null;
        private Integer _line = null;
        private Boolean _imported = null;

        @Override
        public String name()
        {
            return _name;
        }

        @Override
        public TupleTermSortDescriptor replaceName(String value)
        {
            // Position 0 is name; replace checks that the value is a String and builds a new
            // descriptor.
            return replace(0, value);
        }

        @Override
        public String filename()
        {
            return _filename;
        }

        @Override
        public TupleTermSortDescriptor replaceFilename(String value)
        {
            return replace(1, value);
        }

        @Override
        public Integer line()
        {
            return _line;
        }

        @Override
        public TupleTermSortDescriptor replaceLine(Integer value)
        {
            return replace(2, value);
        }

        @Override
        public Boolean imported()
        {
            return _imported;
        }

        @Override
        public TupleTermSortDescriptor replaceImported(Boolean value)
        {
            return replace(3, value);
        }

        /**
         * Every component is required. A null argument throws IllegalArgumentException naming the
         * first null parameter, checked in declaration order.
         */
        Impl(String name, String filename, Integer line, Boolean imported)
        {
            super();

            if (name == null)
            {
                throw new IllegalArgumentException(
                        "constructor of sort TupleTermSortDescriptor invoked with null parameter name");
            }
            if (filename == null)
            {
                throw new IllegalArgumentException(
                        "constructor of sort TupleTermSortDescriptor invoked with null parameter filename");
            }
            if (line == null)
            {
                throw new IllegalArgumentException(
                        "constructor of sort TupleTermSortDescriptor invoked with null parameter line");
            }
            if (imported == null)
            {
                throw new IllegalArgumentException(
                        "constructor of sort TupleTermSortDescriptor invoked with null parameter imported");
            }

            _name = name;
            _filename = filename;
            _line = line;
            _imported = imported;
        }

        /**
         * Negative positions are shifted by the component count: pos -1 becomes 3 and returns
         * imported, pos -4 becomes 0 and returns name, and pos -5 becomes -1 and falls to the
         * default branch.
         */
        @Override
        public Object get(int pos)
        {
            int n = 4;
            int index = pos;

            // negative positions count from the end
            if (index < 0)
            {
                index = index + n;
            }

            switch (index)
            {
            case 0:
                return _name;
            case 1:
                return _filename;
            case 2:
                return _line;
            case 3:
                return _imported;
            default:
                // Error messages report the caller's original pos, not the shifted index: get(-5)
                // reports -5 and get(4) reports 4.
                if (index < 0)
                {
                    throw new IllegalArgumentException(
                            "get on sort TupleTermSortDescriptor invoked with negative parameter "
                                    + pos);
                }

                throw new IllegalArgumentException(
                        "get on sort TupleTermSortDescriptor invoked with too large parameter "
                                + pos + ", sort has only " + n + " components");
            }
        }

        @Override
        public int size()
        {
            return 4;
        }

        /**
         * Unlike get, replace accepts only positions 0 to 3; negative positions are rejected
         * rather than counted from the end.
         */
        @Override
        public TupleTermSortDescriptor replace(int pos, Object elem)
        {
            int n = 4;

            if (pos < 0)
            {
                throw new IllegalArgumentException(
                        "replace on sort TupleTermSortDescriptor invoked with negative parameter "
                                + pos);
            }
            else if (pos >= n)
            {
                throw new IllegalArgumentException(
                        "replace on sort TupleTermSortDescriptor invoked with too large parameter "
                                + pos + ", sort has only " + n + " components");
            }

            // A null elem fails every instanceof test, so replacing a component with null is
            // rejected here with the incorrect-sort message.
            if (pos == 0 && !(elem instanceof String))
            {
                throw new IllegalArgumentException(
                        "replace on sort TupleTermSortDescriptor invoked with term of incorrect sort, String expected");
            }
            if (pos == 1 && !(elem instanceof String))
            {
                throw new IllegalArgumentException(
                        "replace on sort TupleTermSortDescriptor invoked with term of incorrect sort, String expected");
            }
            if (pos == 2 && !(elem instanceof Integer))
            {
                throw new IllegalArgumentException(
                        "replace on sort TupleTermSortDescriptor invoked with term of incorrect sort, Integer expected");
            }
            if (pos == 3 && !(elem instanceof Boolean))
            {
                throw new IllegalArgumentException(
                        "replace on sort TupleTermSortDescriptor invoked with term of incorrect sort, Boolean expected");
            }

            // Copies the three unchanged components and puts elem at pos, so replaceLine(42)
            // builds Impl(name, filename, 42, imported). The new Impl runs the null checks again
            // before Descriptors.unique receives it, and this tuple is not modified.
            return (TupleTermSortDescriptor) Descriptors.unique(new Impl(
                    (pos == 0 ? (String) elem : _name),
                    (pos == 1 ? (String) elem : _filename),
                    (pos == 2 ? (Integer) elem : _line),
                    (pos == 3 ? (Boolean) elem : _imported)));
        }

        /**
         * Both switch overloads select the tuple case, so this term is classified the same way
         * whether it is handled as a TermSortDescriptor or as a SortDescriptor.
         */
        @Override
        public <CT, E extends Throwable> CT Switch(
                TermSortDescriptor.Switch<CT, E> s) throws E
        {
            return s.CaseTupleTermSortDescriptor(this);
        }

        @Override
        public <CT, E extends Throwable> CT Switch(
                SortDescriptor.Switch<CT, E> s) throws E
        {
            return s.CaseTupleTermSortDescriptor(this);
        }

        /**
         * Only the filename passes through LanrabexTermCache.escape. The name is written as is
         * between quotes, and line and imported are written without quotes.
         */
        @Override
        public Appendable toJavaCode(Appendable appendable) throws IOException
        {
            appendable.append("Descriptors.TupleTermSortDescriptor");
            appendable.append("( ");

            appendable.append('"').append(_name.toString()).append('"');
            appendable.append(", ");
            appendable.append('"').append(LanrabexTermCache.escape(_filename)).append('"');
            appendable.append(", ");
            appendable.append(_line.toString());
            appendable.append(", ");
            appendable.append(_imported.toString());

            appendable.append(" )");

            return appendable;
        }

        @Override
        public Appendable toString(Appendable appendable) throws IOException
        {
            appendable.append("TupleTermSortDescriptor");
            appendable.append("( ");

            appendable.append('"').append(_name.toString()).append('"');
            appendable.append(", ");
            appendable.append('"').append(_filename.toString()).append('"');
            appendable.append(", ");
            appendable.append(_line.toString());
            appendable.append(", ");
            appendable.append(_imported.toString());

            appendable.append(" )");

            return appendable;
        }

        /**
         * Fixed name strings for this sort and its specification; both methods are final.
         */
        @Override
        public final String sortName()
        {
            return "TupleTermSortDescriptor";
        }

        @Override
        public final String specName()
        {
            return "Descriptors";
        }
    }
}
