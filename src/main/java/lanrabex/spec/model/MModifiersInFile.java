package lanrabex.spec.model;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;
import lanrabex.common.LanrabexListPosImpl;
import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;

/**
 * LanrabexList of kind position sort MModifierInFile.
 */
public interface MModifiersInFile extends Model.ListInFile<MModifiers, MModifierInFile, MModifier> {

    /**
     * Get the represented term of Lanrabex sort MModifiers.
     * @return The term represented by this position.
     */
    public MModifiers term ();

    // List operations, each returning the position of the changed list.

    public MModifiersInFile add (final MModifier _element);

    public MModifiersInFile addAll (final LanrabexList<? extends MModifier> _list);

    public MModifiersInFile remove (final MModifier _element);

    public MModifiersInFile removeAll (final LanrabexList<? extends MModifier> _list);

    public MModifiersInFile appBack (final MModifier _element);

    public MModifiersInFile appFront (final MModifier _element);

    public MModifiersInFile conc (final LanrabexList<? extends MModifier> _list);

    public MModifiersInFile reverse ();

    public MModifiersInFile toSet ();

    public MModifiersInFile setAdd (final MModifier _element);

    public MModifiersInFile setRemove (final MModifier _element);

    public MModifiersInFile setUnion (final LanrabexList<? extends MModifier> _set);

    public MModifiersInFile setWithout (final LanrabexList<? extends MModifier> _set);

    public MModifiersInFile setIntersection (final LanrabexList<? extends MModifier> _set);

    /**
     * Get the element positions as a list.
     * @return The list of element positions.
     */
    public LanrabexList<MModifierInFile> toList ();

    /**
     * Replace the represented term.
     * @param _term The new term.
     * @return The position of the new term.
     */
    public MModifiersInFile replace (final MModifiers _term);

    // Narrowed return types for the navigation methods.

    /**
     * Get the parent term of the current position.
     * @return The parent of the represented term.
     */
    public Model.TupleInFile<?> parent ();

    /**
     * Get the term to the left of the represented term.
     * @return The term to the left.
     */
    public Model.SortInFile lsib ();

    /**
     * Get the position representing the term to the right of the current position.
     * @return The term to the right.
     */
    public Model.SortInFile rsib ();

    /**
     * Get the next position in a pre-order traversal.
     * @return The next position.
     */
    public Model.SortInFile preOrder ();

    /**
     * Get the next position in a pre-order traversal, skipping the children of this position.
     * @return The next position.
     */
    public Model.SortInFile preOrderSkip ();

    /**
     * Get the next position in a post-order traversal.
     * @return The next position.
     */
    public Model.SortInFile postOrder ();

    /**
     * Get the first position of a post-order traversal starting at this position.
     * @return The first position.
     */
    public Model.SortInFile postOrderStart ();

    /**
     * Get the position specified by the given path.
     * @param _path The path to the desired position.
     * @return The position at the specified path.
     */
    public Model.SortInFile follow (final List<Integer> _path);

    /**
     * Anonymous list of MModifierInFile positions.
     */
    public static class ListImpl extends LanrabexListImpl<MModifierInFile> implements
            LanrabexList<MModifierInFile> {

        /**
         * Varargs constructor. Java requires the super call first, so the superclass receives the
         * array before the null check runs. Any null element still raises
         * IllegalArgumentException.
         */
        ListImpl (final MModifierInFile... _elements) {
            super (_elements);
            for (final MModifierInFile e : _elements) {
                if (e == null) {
                    throw new IllegalArgumentException(
                            "constructor of lanrabex list for position sort MModifierInFile invoked with null element");
                }
            }
        }

        /**
         * Used only by createInstance, which does its own null check and then assigns values
         * directly.
         */
        private ListImpl () {
            super ();
        }

        /**
         * Factory the superclass uses for derived lists. Elements are checked for null first. The
         * new list then goes through Model.unique, which may return a different instance; the cast
         * requires that instance to be of this class.
         */
        @Override
        protected LanrabexList<MModifierInFile> createInstance (
                final MModifierInFile[] _elements, final boolean _isSet) {
            for (final MModifierInFile e : _elements) {
                if (e == null) {
                    throw new IllegalArgumentException(
                            "constructor of lanrabex list for position sort MModifierInFile invoked with null element");
                }
            }
            final MModifiersInFile.ListImpl result = new MModifiersInFile.ListImpl ();
            result.values = _elements;
            MModifiersInFile.ListImpl unique = (MModifiersInFile.ListImpl) Model.unique (result);
            // The set field is written on the instance returned by unique, not on the freshly
            // built one. It points the list at itself when the caller declares the elements a set.
            if (_isSet) {
                unique.set = unique;
            }
            return unique;
        }

        @Override
        protected MModifierInFile[] createArray (final int _length) {
            return new MModifierInFile [_length];
        }

        /**
         * Prints elements separated by commas: two elements give "LanrabexList( a, b )", and an empty
         * list gives "LanrabexList(  )". The first flag keeps a separator from appearing before the
         * first element.
         */
        @Override
        public Appendable toString (final Appendable _b) throws IOException {
            boolean first = true;
            _b.append ("LanrabexList( ");
            for (final MModifierInFile e : this.values) {
                if (first) {
                    first = false;
                } else {
                    _b.append (", ");
                }
                e.toString (_b);
            }
            _b.append (" )");
            return _b;
        }

        /**
         * Always throws. Unlike a single position, this list of positions is given no Java
         * expression form.
         */
        @Override
        public Appendable toJavaCode (final Appendable _b) throws IOException {
            throw new UnsupportedOperationException (
                    "toJavaCode invoked on an anonymous list of positions, you do not want to do that");
        }

        /**
         * Anonymous position lists have no sort of their own, so this fixed name is returned for
         * all of them.
         */
        public final String sortName () {
            return "<anonymous>";
        }

        public final String specName () {
            return "Model";
        }

    }

    /**
     * Position of an MModifiers list inside an MFile.
     */
    public static class Impl extends LanrabexListPosImpl<MFileInFile,MModifiers,MModifierInFile, MModifier> implements MModifiersInFile {

        Impl (final LanrabexNodePos<MFileInFile, ?> _position,
                final MModifiers _term, final int _index) {
            super (_position,_term,_index);
        }

        /**
         * Builds the position of element _index, with this list as its parent position. toList
         * calls it for slots that are still null.
         */
        @Override
        protected MModifierInFile getElementInstance (final int _index) {
            return Model.MModifierInFile (this,_term.get (_index),_index);
        }

        @Override
        protected MModifierInFile[] createArray (final int _length) {
            return new MModifierInFile [_length];
        }

        /**
         * Every list operation below works the same way. It computes the changed term and hands it
         * to replace, so callers must use the returned position to see the change.
         */
        public MModifiersInFile add (final MModifier _element) {
            return replace (_term.add (_element));
        }

        public MModifiersInFile addAll (final LanrabexList<? extends MModifier> _list) {
            return replace (_term.addAll (_list));
        }

        public MModifiersInFile remove (final MModifier _element) {
            return replace (_term.remove (_element));
        }

        public MModifiersInFile removeAll (final LanrabexList<? extends MModifier> _list) {
            return replace (_term.removeAll (_list));
        }

        public MModifiersInFile appBack (final MModifier _element) {
            return replace (_term.appBack (_element));
        }

        public MModifiersInFile appFront (final MModifier _element) {
            return replace (_term.appFront (_element));
        }

        public MModifiersInFile conc (final LanrabexList<? extends MModifier> _list) {
            return replace (_term.conc (_list));
        }

        public MModifiersInFile reverse () {
            return replace (_term.reverse ());
        }

        public MModifiersInFile toSet () {
            return replace (_term.toSet ());
        }

        public MModifiersInFile setAdd (final MModifier _element) {
            return replace (_term.setAdd (_element));
        }

        public MModifiersInFile setRemove (final MModifier _element) {
            return replace (_term.setRemove (_element));
        }

        public MModifiersInFile setUnion (final LanrabexList<? extends MModifier> _list) {
            return replace (_term.setUnion (_list));
        }

        public MModifiersInFile setWithout (final LanrabexList<? extends MModifier> _list) {
            return replace (_term.setWithout (_list));
        }

        public MModifiersInFile setIntersection (final LanrabexList<? extends MModifier> _list) {
            return replace (_term.setIntersection (_list));
        }

        /**
         * Element positions are filled in on demand, so the null slots are created first.
         * Otherwise the ListImpl constructor would throw on them. The loop is bounded by size(),
         * not by the array length.
         */
        public LanrabexList<MModifierInFile> toList () {
            for (int i=0; i<size (); i++) {
                if (values [i]==null) values [i] = getElementInstance (i); // force instantiation
            }
            return new MModifiersInFile.ListImpl (values);
        }

        /**
         * Narrows the superclass result. The cast throws ClassCastException if the superclass
         * returns a position of another sort.
         */
        @Override
        public MModifiersInFile replace (final MModifiers _term) {
            return (MModifiersInFile) super.replace (_term);
        }

        /**
         * Receives the term for a new root position, which must be an MFile. Any other sort is
         * rejected with IllegalArgumentException before a root position is built.
         */
        @Override
        protected MFileInFile freshRootPosition (final LanrabexSort _sort) {
            if (! (_sort instanceof MFile))
               throw new IllegalArgumentException ("given term to replace root position has not the correct sort MFile");
            return Model.MFileInFile ((MFile) _sort);
        }

        /**
         * A modifier list is the first component of a class, an attribute or a method, so the
         * parent is only known as a tuple position and no left sibling exists. The right sibling
         * differs between these owners.
         */
        @Override
        public Model.TupleInFile<?> parent () {
            return (Model.TupleInFile<?>) super.parent ();
        }

        @Override
        public Model.SortInFile lsib () {
            return (Model.SortInFile) super.lsib ();
        }

        @Override
        public Model.SortInFile rsib () {
            return (Model.SortInFile) super.rsib ();
        }

        /**
         * A traversal step can land on any sort in the file, so only the common Model.SortInFile
         * type is given.
         */
        @Override
        public Model.SortInFile preOrder () {
            return (Model.SortInFile) super.preOrder ();
        }

        @Override
        public Model.SortInFile preOrderSkip () {
            return (Model.SortInFile) super.preOrderSkip ();
        }

        @Override
        public Model.SortInFile postOrder () {
            return (Model.SortInFile) super.postOrder ();
        }

        @Override
        public Model.SortInFile postOrderStart () {
            return (Model.SortInFile) super.postOrderStart ();
        }

        @Override
        public Model.SortInFile follow (final List<Integer> _path) {
            return (Model.SortInFile) super.follow (_path);
        }

        /**
         * Emits an expression that rebuilds the root and walks down the path. For example, path 2,
         * 0 gives "Model.MFileInFile( <root code> ).get(2).get(0)".
         */
        @Override
        public Appendable toJavaCode (final Appendable _b) throws IOException {
            _b.append ("Model.MFileInFile");
            _b.append ("( ");
            root ().term ().toJavaCode (_b);
            _b.append (" )");
            for (final int i : path ()) {
                _b.append (".get(" + i + ")");
            }
            return _b;
        }

        @Override
        public Appendable toString (final Appendable _b) throws IOException {
            term ().toString (_b);
            _b.append ("@");
            _b.append ("MFile");
            for (final int i : path ()) {
                _b.append ("." + i);
            }
            return _b;
        }

        public final String sortName () {
            return "MModifiersInFile";
        }

        public final String specName () {
            return "Model";
        }

        /**
         * Anonymous list of the element positions of this list position.
         */
        static class ListImpl extends LanrabexListImpl<MModifierInFile> implements LanrabexList<MModifierInFile> {

            /**
             * Same null rule as the outer ListImpl; the classes differ only in the type that
             * createInstance builds and casts to.
             */
            ListImpl (final MModifierInFile... _elements) {
                super (_elements);
                for (final MModifierInFile e : _elements) {
                    if (e == null) {
                        throw new IllegalArgumentException(
                                "constructor of lanrabex list for position sort MModifierInFile invoked with null element");
                    }
                }
            }

            private ListImpl () {
                super ();
            }

            /**
             * Same steps as the outer factory, but it builds and casts to Impl.ListImpl, so
             * derived lists keep this class.
             */
            @Override
            protected LanrabexList<MModifierInFile> createInstance (
                    final MModifierInFile[] _elements, final boolean _isSet) {
                for (final MModifierInFile e : _elements) {
                    if (e == null) {
                        throw new IllegalArgumentException(
                                "constructor of lanrabex list for position sort MModifierInFile invoked with null element");
                    }
                }
                final MModifiersInFile.Impl.ListImpl result = new MModifiersInFile.Impl.ListImpl ();
                result.values = _elements;
                MModifiersInFile.Impl.ListImpl unique = (MModifiersInFile.Impl.ListImpl) Model.unique (result);
                if (_isSet) {
                    unique.set = unique;
                }
                return unique;
            }

            @Override
            protected MModifierInFile[] createArray (final int _length) {
                return new MModifierInFile [_length];
            }

            @Override
            public Appendable toString (final Appendable _b) throws IOException {
                boolean first = true;
                _b.append ("LanrabexList( ");
                for (final MModifierInFile e : this.values) {
                    if (first) {
                        first = false;
                    } else {
                        _b.append (", ");
                    }
                    e.toString (_b);
                }
                _b.append (" )");
                return _b;
            }

            @Override
            public Appendable toJavaCode (final Appendable _b) throws IOException {
                throw new UnsupportedOperationException (
                        "toJavaCode invoked on an anonymous list of positions, you do not want to do that");
            }

            public final String sortName () {
                return "<anonymous>";
            }

            public final String specName () {
                return "Model";
            }

        }

    }

    /**
     * Visitor for MModifiersInFile.
     * @param <E> Exception type.
     */
    public interface VisitorType<E extends Throwable> {
        /**
         * One visit method per position sort reachable from a modifier list, with this sort itself
         * last.
         */
        public void visit (final MModifierInFile model) throws E;

        public void visit (final PROTECTEDInFile model) throws E;

        public void visit (final PRIVATEInFile model) throws E;

        public void visit (final PUBLICInFile model) throws E;

        public void visit (final STATICInFile model) throws E;

        public void visit (final ABSTRACTInFile model) throws E;

        public void visit (final FINALInFile model) throws E;

        public void visit (final MModifiersInFile model) throws E;
    }

    /**
     * Visitor that dispatches variant sorts to the visit methods of their alternatives.
     */
    public static abstract class Visitor<E extends Throwable> implements MModifiersInFile.VisitorType<E> {

        /**
         * The modifier variant is final here and is dispatched through a Switch to the visit
         * method of the concrete modifier, so subclasses implement only the six modifiers.
         */
        public final void visit (final MModifierInFile model) throws E {
                model.Switch (variantVisit$MModifierInFile);
        }

        /**
         * Created once per visitor at construction. Each case calls the visit overload of a
         * concrete modifier, so dispatch cannot loop back into the final method.
         */
        private final MModifierInFile.Switch<Object,E> variantVisit$MModifierInFile = new MModifierInFile.Switch<Object, E> () {

            public final Object CasePROTECTEDInFile (final PROTECTEDInFile model) throws E {
                visit (model);
                return null;
            }

            public final Object CasePRIVATEInFile (final PRIVATEInFile model) throws E {
                visit (model);
                return null;
            }

            public final Object CasePUBLICInFile (final PUBLICInFile model) throws E {
                visit (model);
                return null;
            }

            public final Object CaseSTATICInFile (final STATICInFile model) throws E {
                visit (model);
                return null;
            }

            public final Object CaseABSTRACTInFile (final ABSTRACTInFile model) throws E {
                visit (model);
                return null;
            }

            public final Object CaseFINALInFile (final FINALInFile model) throws E {
                visit (model);
                return null;
            }
        };
    }

}
