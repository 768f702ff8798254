package lanrabex.spec.model;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;
import lanrabex.common.LanrabexListPosImpl;
import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;

/**
 * LanrabexList of kind position sort MTypeInFile.
 */
public interface MTypesInFile extends Model.ListInFile<MTypes, MTypeInFile, MType> {

    /**
     * Get the represented term of Lanrabex sort MTypes.
     * @return The term represented by this position.
     */
    public MTypes term ();

    // List operations, each returning the position of the changed list.

    public MTypesInFile add (final MType _element);

    public MTypesInFile addAll (final LanrabexList<? extends MType> _list);

    public MTypesInFile remove (final MType _element);

    public MTypesInFile removeAll (final LanrabexList<? extends MType> _list);

    public MTypesInFile appBack (final MType _element);

    public MTypesInFile appFront (final MType _element);

    public MTypesInFile conc (final LanrabexList<? extends MType> _list);

    public MTypesInFile reverse ();

    public MTypesInFile toSet ();

    public MTypesInFile setAdd (final MType _element);

    public MTypesInFile setRemove (final MType _element);

    public MTypesInFile setUnion (final LanrabexList<? extends MType> _set);

    public MTypesInFile setWithout (final LanrabexList<? extends MType> _set);

    public MTypesInFile setIntersection (final LanrabexList<? extends MType> _set);

    /**
     * Get the element positions as a list.
     * @return The list of element positions.
     */
    public LanrabexList<MTypeInFile> toList ();

    /**
     * Replace the represented term.
     * @param _term The new term.
     * @return The position of the new term.
     */
    public MTypesInFile replace (final MTypes _term);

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
    public Model.NodeInFile<?> rsib ();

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
     * Anonymous list of MTypeInFile positions.
     */
    public static class ListImpl extends LanrabexListImpl<MTypeInFile> implements
            LanrabexList<MTypeInFile> {

        /**
         * Varargs constructor. Java requires the super call first, so the superclass receives the
         * array before the null check runs. Any null element still raises
         * IllegalArgumentException.
         */
        ListImpl (final MTypeInFile... _elements) {
            super (_elements);
            for (final MTypeInFile e : _elements) {
                if (e == null) {
                    throw new IllegalArgumentException(
                            "constructor of lanrabex list for position sort MTypeInFile invoked with null element");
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
        protected LanrabexList<MTypeInFile> createInstance (
                final MTypeInFile[] _elements, final boolean _isSet) {
            for (final MTypeInFile e : _elements) {
                if (e == null) {
                    throw new IllegalArgumentException(
                            "constructor of lanrabex list for position sort MTypeInFile invoked with null element");
                }
            }
            final MTypesInFile.ListImpl result = new MTypesInFile.ListImpl ();
            result.values = _elements;
            MTypesInFile.ListImpl unique = (MTypesInFile.ListImpl) Model.unique (result);
            // The set field is written on the instance returned by unique, not on the freshly
            // built one. It points the list at itself when the caller declares the elements a set.
            if (_isSet) {
                unique.set = unique;
            }
            return unique;
        }

        @Override
        protected MTypeInFile[] createArray (final int _length) {
            return new MTypeInFile [_length];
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
            for (final MTypeInFile e : this.values) {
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
     * Position of an MTypes list inside an MFile.
     */
    public static class Impl extends LanrabexListPosImpl<MFileInFile,MTypes,MTypeInFile, MType> implements MTypesInFile {

        Impl (final LanrabexNodePos<MFileInFile, ?> _position,
                final MTypes _term, final int _index) {
            super (_position,_term,_index);
        }

        /**
         * Builds the position of element _index, with this list as its parent position. toList
         * calls it for slots that are still null.
         */
        @Override
        protected MTypeInFile getElementInstance (final int _index) {
            return Model.MTypeInFile (this,_term.get (_index),_index);
        }

        @Override
        protected MTypeInFile[] createArray (final int _length) {
            return new MTypeInFile [_length];
        }

        /**
         * Every list operation below works the same way. It computes the changed term and hands it
         * to replace, so callers must use the returned position to see the change.
         */
        public MTypesInFile add (final MType _element) {
            return replace (_term.add (_element));
        }

        public MTypesInFile addAll (final LanrabexList<? extends MType> _list) {
            return replace (_term.addAll (_list));
        }

        public MTypesInFile remove (final MType _element) {
            return replace (_term.remove (_element));
        }

        public MTypesInFile removeAll (final LanrabexList<? extends MType> _list) {
            return replace (_term.removeAll (_list));
        }

        public MTypesInFile appBack (final MType _element) {
            return replace (_term.appBack (_element));
        }

        public MTypesInFile appFront (final MType _element) {
            return replace (_term.appFront (_element));
        }

        public MTypesInFile conc (final LanrabexList<? extends MType> _list) {
            return replace (_term.conc (_list));
        }

        public MTypesInFile reverse () {
            return replace (_term.reverse ());
        }

        public MTypesInFile toSet () {
            return replace (_term.toSet ());
        }

        public MTypesInFile setAdd (final MType _element) {
            return replace (_term.setAdd (_element));
        }

        public MTypesInFile setRemove (final MType _element) {
            return replace (_term.setRemove (_element));
        }

        public MTypesInFile setUnion (final LanrabexList<? extends MType> _list) {
            return replace (_term.setUnion (_list));
        }

        public MTypesInFile setWithout (final LanrabexList<? extends MType> _list) {
            return replace (_term.setWithout (_list));
        }

        public MTypesInFile setIntersection (final LanrabexList<? extends MType> _list) {
            return replace (_term.setIntersection (_list));
        }

        /**
         * Element positions are filled in on demand, so the null slots are created first.
         * Otherwise the ListImpl constructor would throw on them. The loop is bounded by size(),
         * not by the array length.
         */
        public LanrabexList<MTypeInFile> toList () {
            for (int i=0; i<size (); i++) {
                if (values [i]==null) values [i] = getElementInstance (i); // force instantiation
            }
            return new MTypesInFile.ListImpl (values);
        }

        /**
         * Narrows the superclass result. The cast throws ClassCastException if the superclass
         * returns a position of another sort.
         */
        @Override
        public MTypesInFile replace (final MTypes _term) {
            return (MTypesInFile) super.replace (_term);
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
         * A type list stands in a class, a method, a code body, a code fragment or a type
         * variable, so the parent is only known as a tuple position. The siblings differ between
         * these owners; a right sibling, where present, is always a tuple or a list.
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
        public Model.NodeInFile<?> rsib () {
            return (Model.NodeInFile<?>) super.rsib ();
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
            return "MTypesInFile";
        }

        public final String specName () {
            return "Model";
        }

        /**
         * Anonymous list of the element positions of this list position.
         */
        static class ListImpl extends LanrabexListImpl<MTypeInFile> implements LanrabexList<MTypeInFile> {

            /**
             * Same null rule as the outer ListImpl; the classes differ only in the type that
             * createInstance builds and casts to.
             */
            ListImpl (final MTypeInFile... _elements) {
                super (_elements);
                for (final MTypeInFile e : _elements) {
                    if (e == null) {
                        throw new IllegalArgumentException(
                                "constructor of lanrabex list for position sort MTypeInFile invoked with null element");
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
            protected LanrabexList<MTypeInFile> createInstance (
                    final MTypeInFile[] _elements, final boolean _isSet) {
                for (final MTypeInFile e : _elements) {
                    if (e == null) {
                        throw new IllegalArgumentException(
                                "constructor of lanrabex list for position sort MTypeInFile invoked with null element");
                    }
                }
                final MTypesInFile.Impl.ListImpl result = new MTypesInFile.Impl.ListImpl ();
                result.values = _elements;
                MTypesInFile.Impl.ListImpl unique = (MTypesInFile.Impl.ListImpl) Model.unique (result);
                if (_isSet) {
                    unique.set = unique;
                }
                return unique;
            }

            @Override
            protected MTypeInFile[] createArray (final int _length) {
                return new MTypeInFile [_length];
            }

            @Override
            public Appendable toString (final Appendable _b) throws IOException {
                boolean first = true;
                _b.append ("LanrabexList( ");
                for (final MTypeInFile e : this.values) {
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
     * Visitor for MTypesInFile.
     * @param <E> Exception type.
     */
    public interface VisitorType<E extends Throwable> {
        /**
         * One visit method per position sort reachable from a type list. This includes the leaf
         * positions, with this sort itself last.
         */
        public void visit (final MTypeInFile model) throws E;

        public void visit (final MNonGenericTypeInFile model) throws E;

        public void visit (final MGenericTypeAppInFile model) throws E;

        public void visit (final MJavaTypeInFile model) throws E;

        public void visit (final MLanrabexTypeInFile model) throws E;

        public void visit (final MInnerTypeInFile model) throws E;

        public void visit (final MTypeOrWildcardsInFile model) throws E;

        public void visit (final StringInFile model) throws E;

        public void visit (final StringsInFile model) throws E;

        public void visit (final SortDescriptorInFile model) throws E;

        public void visit (final TermSortDescriptorInFile model) throws E;

        public void visit (final PosSortDescriptorInFile model) throws E;

        public void visit (final TupleTermSortDescriptorInFile model) throws E;

        public void visit (final ListTermSortDescriptorInFile model) throws E;

        public void visit (final VariantTermSortDescriptorInFile model) throws E;

        public void visit (final ExternTermSortDescriptorInFile model) throws E;

        public void visit (final MTypeOrWildcardInFile model) throws E;

        public void visit (final IntegerInFile model) throws E;

        public void visit (final BooleanInFile model) throws E;

        public void visit (final PosStructDescriptorInFile model) throws E;

        public void visit (final MWildcardInFile model) throws E;

        public void visit (final MWildcardLBInFile model) throws E;

        public void visit (final MWildcardUBInFile model) throws E;

        public void visit (final MTypesInFile model) throws E;
    }

    /**
     * Visitor that dispatches variant sorts to the visit methods of their alternatives.
     */
    public static abstract class Visitor<E extends Throwable> implements MTypesInFile.VisitorType<E> {

        /**
         * Variant positions are final here and are dispatched through a Switch to the visit method
         * of the concrete alternative, so subclasses implement only the alternatives.
         * MNonGenericTypeInFile and MTypeInFile reuse the MTypeOrWildcardInFile switch, which
         * their Switch methods accept.
         */
        public final void visit (final MTypeOrWildcardInFile model) throws E {
                model.Switch (variantVisit$MTypeOrWildcardInFile);
        }

        public final void visit (final MNonGenericTypeInFile model) throws E {
                model.Switch (variantVisit$MTypeOrWildcardInFile);
        }

        public final void visit (final MTypeInFile model) throws E {
                model.Switch (variantVisit$MTypeOrWildcardInFile);
        }

        /**
         * Created once per visitor at construction. Each case calls the visit overload of a
         * concrete alternative, never a variant one, so dispatch cannot loop back into these final
         * methods.
         */
        private final MTypeOrWildcardInFile.Switch<Object,E> variantVisit$MTypeOrWildcardInFile = new MTypeOrWildcardInFile.Switch<Object, E> () {

            public final Object CaseMWildcardInFile (final MWildcardInFile model) throws E {
                visit (model);
                return null;
            }

            public final Object CaseMWildcardLBInFile (final MWildcardLBInFile model) throws E {
                visit (model);
                return null;
            }

            public final Object CaseMWildcardUBInFile (final MWildcardUBInFile model) throws E {
                visit (model);
                return null;
            }

            public final Object CaseMGenericTypeAppInFile (final MGenericTypeAppInFile model) throws E {
                visit (model);
                return null;
            }

            public final Object CaseMJavaTypeInFile (final MJavaTypeInFile model) throws E {
                visit (model);
                return null;
            }

            public final Object CaseMLanrabexTypeInFile (final MLanrabexTypeInFile model) throws E {
                visit (model);
                return null;
            }

            public final Object CaseMInnerTypeInFile (final MInnerTypeInFile model) throws E {
                visit (model);
                return null;
            }
        };

        /**
         * Sends each descriptor variant to one of the five concrete descriptor kinds.
         */
        public final void visit (final SortDescriptorInFile model) throws E {
                model.Switch (variantVisit$SortDescriptorInFile);
        }

        private final SortDescriptorInFile.Switch<Object,E> variantVisit$SortDescriptorInFile = new SortDescriptorInFile.Switch<Object, E> () {

            public final Object CasePosSortDescriptorInFile (final PosSortDescriptorInFile model) throws E {
                visit (model);
                return null;
            }

            public final Object CaseTupleTermSortDescriptorInFile (final TupleTermSortDescriptorInFile model) throws E {
                visit (model);
                return null;
            }

            public final Object CaseListTermSortDescriptorInFile (final ListTermSortDescriptorInFile model) throws E {
                visit (model);
                return null;
            }

            public final Object CaseVariantTermSortDescriptorInFile (final VariantTermSortDescriptorInFile model) throws E {
                visit (model);
                return null;
            }

            public final Object CaseExternTermSortDescriptorInFile (final ExternTermSortDescriptorInFile model) throws E {
                visit (model);
                return null;
            }
        };

        /**
         * TermSortDescriptorInFile is dispatched with the SortDescriptorInFile switch, which its
         * Switch method accepts.
         */
        public final void visit (final TermSortDescriptorInFile model) throws E {
                model.Switch (variantVisit$SortDescriptorInFile);
        }
    }

}
