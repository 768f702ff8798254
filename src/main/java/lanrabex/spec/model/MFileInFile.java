/*
 * Gives a cursor over an MFile term, which is a tuple of name, package name and classes: each
 * position pairs the term with its place in an enclosing tree, can move through that tree, and can
 * build variants with one component replaced. Impl carries out the cursor on top of
 * LanrabexTuplePosImpl and creates child positions for the three components only when they are
 * first asked for. Visitor turns a visit on a union sort into a visit on its concrete variant
 * through that sort's Switch. DefaultVisitor adds a depth-first walk over every component, so a
 * subclass overrides only the sorts it cares about. VisitorType lists one visit overload per sort
 * that the walk can reach.
 */
package lanrabex.spec.model;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexTuplePosImpl;

/**
 * A position in a file whose term has sort MFile; Impl.get fixes the component order as 0 for
 * name, 1 for packageName and 2 for classes, and the narrowed navigation methods return
 * Model.SortInFile.
 */
public interface MFileInFile extends Model.TupleInFile<MFile> {
    /** Returns the underlying term of type MFile represented by this position in the file. */
    MFile term();

    /** Returns the subterm at the first component and a position to this subterm in the same file. */
    StringInFile name();

    /** Returns a position in the file which points to a variant of the term which is otherwise as the term but its
      * first component has the value given by newName instead of the previous value. */
    MFileInFile replaceName(String newName);

    /** Returns the subterm at the second component and a position to this subterm in the same file. */
    StringInFile packageName();

    /** Returns a position in the file which points to a variant of the term which is otherwise as the term but its
      * second component has the value given by newPackageName instead of the previous value. */
    MFileInFile replacePackageName(String newPackageName);

    /** Returns the subterm at the third component and a position to this subterm in the same file. */
    MClassesInFile classes();

    /** Returns a position in the file which points to a variant of the term which is otherwise as the term but its
      * third component has the value given by newClasses instead of the previous value. */
    MFileInFile replaceClasses(MClasses newClasses);

    /** Returns the subterm at the given component (where negative indices count from the end)
      * and a position to this subterm in the same file. */
    Model.TermInFile<?> get(int i);

    /** Returns the number of components of the underlying term of type MFile. */
    int size();

    /** Returns a position in the file which points to a variant of the term where the subterm at this position
      * is replaced by the given term. */
    MFileInFile replace(MFile term);

    /** Returns a position in the file to the parent node of this node in the file. */
    Model.SortInFile parent();

    /** Returns a position in the file to the left sibling of this node in the file. */
    Model.SortInFile lsib();

    /** Returns a position in the file to the right sibling of this node in the file. */
    Model.SortInFile rsib();

    /** Returns a position in the file which refers to the next node in the file in a pre-order traversal. */
    Model.SortInFile preOrder();

    /** Returns a position in the file which refers to the next node in the file in a pre-order traversal
      * that skips the children of this node. */
    Model.SortInFile preOrderSkip();

    /** Returns a position in the file which refers to the next node in the file in a post-order traversal. */
    Model.SortInFile postOrder();

    /** Returns the position at which a post-order traversal starting from this position begins. */
    Model.SortInFile postOrderStart();

    /** Returns the position reached by following the given path from this position in the file. */
    Model.SortInFile follow(List<Integer> path);


    /**
     * Supplies final visit methods for the union sorts only and leaves every concrete-variant
     * overload of VisitorType abstract; a union visit hands the term's Switch one of the
     * dispatcher fields below, and that dispatcher calls back into the overload for the variant
     * the term actually is.
     */
    public abstract class Visitor<E extends Throwable> implements VisitorType<E> {
        // Dispatches each variant of MClassTypeInFile to its own visit method
        private final MClassTypeInFile.Switch<Object,E> variantVisit$MClassTypeInFile =
            new MClassTypeInFile.Switch<Object,E>() {
                // Each case passes the term with its concrete static type, so Java overload
                // resolution picks the matching visit; the Object result is always null because
                // only the side effect matters.
                public final Object CaseINTERFACEInFile(final INTERFACEInFile term) throws E {
                    Visitor.this.visit(term); return null; }
                public final Object CaseCLASSInFile(final CLASSInFile term) throws E {
                    Visitor.this.visit(term); return null; }
            };

        // Dispatches each variant of MModifierInFile to its own visit method
        private final MModifierInFile.Switch<Object,E> variantVisit$MModifierInFile =
            new MModifierInFile.Switch<Object,E>() {
                // Six modifier variants are covered, so a visit on an MModifierInFile ends in
                // exactly one of the six modifier visit methods.
                public final Object CasePROTECTEDInFile(final PROTECTEDInFile term) throws E {
                    Visitor.this.visit(term); return null; }
                public final Object CasePRIVATEInFile(final PRIVATEInFile term) throws E {
                    Visitor.this.visit(term); return null; }
                public final Object CasePUBLICInFile(final PUBLICInFile term) throws E {
                    Visitor.this.visit(term); return null; }
                public final Object CaseSTATICInFile(final STATICInFile term) throws E {
                    Visitor.this.visit(term); return null; }
                public final Object CaseABSTRACTInFile(final ABSTRACTInFile term) throws E {
                    Visitor.this.visit(term); return null; }
                public final Object CaseFINALInFile(final FINALInFile term) throws E {
                    Visitor.this.visit(term); return null; }
            };

        // Dispatches each variant of MParamtypeDeclInFile to its own visit method
        private final MParamtypeDeclInFile.Switch<Object,E> variantVisit$MParamtypeDeclInFile =
            new MParamtypeDeclInFile.Switch<Object,E>() {
                // Besides the plain type variants, this dispatcher covers the MFinal and MVararg
                // wrappers; visit(MParamtypeInFile) reuses it as well, so both parameter sorts
                // reach the same concrete visits.
                public final Object CaseMFinalInFile(final MFinalInFile term) throws E {
                    Visitor.this.visit(term); return null; }
                public final Object CaseMVarargInFile(final MVarargInFile term) throws E {
                    Visitor.this.visit(term); return null; }
                public final Object CaseMArrayTypeInFile(final MArrayTypeInFile term) throws E {
                    Visitor.this.visit(term); return null; }
                public final Object CaseMGenericTypeAppInFile(final MGenericTypeAppInFile term) throws E {
                    Visitor.this.visit(term); return null; }
                public final Object CaseMJavaTypeInFile(final MJavaTypeInFile term) throws E {
                    Visitor.this.visit(term); return null; }
                public final Object CaseMLanrabexTypeInFile(final MLanrabexTypeInFile term) throws E {
                    Visitor.this.visit(term); return null; }
                public final Object CaseMInnerTypeInFile(final MInnerTypeInFile term) throws E {
                    Visitor.this.visit(term); return null; }
            };

        // Dispatches each variant of MReturnTypeInFile to its own visit method
        private final MReturnTypeInFile.Switch<Object,E> variantVisit$MReturnTypeInFile =
            new MReturnTypeInFile.Switch<Object,E>() {
                // Covers MNone plus the array, generic, Java, Lanrabex and inner type variants;
                // visits on MAnyTypeInFile, MNonGenericTypeInFile and MReturnTypeInFile all share
                // this one dispatcher.
                public final Object CaseMNoneInFile(final MNoneInFile term) throws E {
                    Visitor.this.visit(term); return null; }
                public final Object CaseMArrayTypeInFile(final MArrayTypeInFile term) throws E {
                    Visitor.this.visit(term); return null; }
                public final Object CaseMGenericTypeAppInFile(final MGenericTypeAppInFile term) throws E {
                    Visitor.this.visit(term); return null; }
                public final Object CaseMJavaTypeInFile(final MJavaTypeInFile term) throws E {
                    Visitor.this.visit(term); return null; }
                public final Object CaseMLanrabexTypeInFile(final MLanrabexTypeInFile term) throws E {
                    Visitor.this.visit(term); return null; }
                public final Object CaseMInnerTypeInFile(final MInnerTypeInFile term) throws E {
                    Visitor.this.visit(term); return null; }
            };

        // Dispatches each variant of MTypeDefInFile to its own visit method
        private final MTypeDefInFile.Switch<Object,E> variantVisit$MTypeDefInFile =
            new MTypeDefInFile.Switch<Object,E>() {
                // A type definition is either a plain Java type or a generic type definition, and
                // this dispatcher sends each to its own visit.
                public final Object CaseMJavaTypeInFile(final MJavaTypeInFile term) throws E {
                    Visitor.this.visit(term); return null; }
                public final Object CaseMGenericTypeDefInFile(final MGenericTypeDefInFile term) throws E {
                    Visitor.this.visit(term); return null; }
            };

        // Dispatches each variant of MTypeOrWildcardInFile to its own visit method
        private final MTypeOrWildcardInFile.Switch<Object,E> variantVisit$MTypeOrWildcardInFile =
            new MTypeOrWildcardInFile.Switch<Object,E>() {
                // Covers the three wildcard forms plus the type variants; visits on both
                // MTypeInFile and MTypeOrWildcardInFile route through it.
                public final Object CaseMWildcardInFile(final MWildcardInFile term) throws E {
                    Visitor.this.visit(term); return null; }
                public final Object CaseMWildcardLBInFile(final MWildcardLBInFile term) throws E {
                    Visitor.this.visit(term); return null; }
                public final Object CaseMWildcardUBInFile(final MWildcardUBInFile term) throws E {
                    Visitor.this.visit(term); return null; }
                public final Object CaseMGenericTypeAppInFile(final MGenericTypeAppInFile term) throws E {
                    Visitor.this.visit(term); return null; }
                public final Object CaseMJavaTypeInFile(final MJavaTypeInFile term) throws E {
                    Visitor.this.visit(term); return null; }
                public final Object CaseMLanrabexTypeInFile(final MLanrabexTypeInFile term) throws E {
                    Visitor.this.visit(term); return null; }
                public final Object CaseMInnerTypeInFile(final MInnerTypeInFile term) throws E {
                    Visitor.this.visit(term); return null; }
            };

        // Dispatches each variant of SortDescriptorInFile to its own visit method
        private final SortDescriptorInFile.Switch<Object,E> variantVisit$SortDescriptorInFile =
            new SortDescriptorInFile.Switch<Object,E>() {
                // Five descriptor kinds are dispatched here; visit(TermSortDescriptorInFile)
                // shares this dispatcher with visit(SortDescriptorInFile).
                public final Object CasePosSortDescriptorInFile(final PosSortDescriptorInFile term) throws E {
                    Visitor.this.visit(term); return null; }
                public final Object CaseTupleTermSortDescriptorInFile(final TupleTermSortDescriptorInFile term) throws E {
                    Visitor.this.visit(term); return null; }
                public final Object CaseListTermSortDescriptorInFile(final ListTermSortDescriptorInFile term) throws E {
                    Visitor.this.visit(term); return null; }
                public final Object CaseVariantTermSortDescriptorInFile(final VariantTermSortDescriptorInFile term) throws E {
                    Visitor.this.visit(term); return null; }
                public final Object CaseExternTermSortDescriptorInFile(final ExternTermSortDescriptorInFile term) throws E {
                    Visitor.this.visit(term); return null; }
            };


        /**
         * Reuses the return-type dispatcher; the call compiles only because MAnyTypeInFile's
         * Switch accepts an MReturnTypeInFile.Switch, so the language checks that every variant of
         * this sort has a case there.
         */
        public final void visit(final MAnyTypeInFile term) throws E {
            term.Switch(variantVisit$MReturnTypeInFile); }

        /**
         * Union visits are final, so a subclass cannot intercept a union sort as a whole; it
         * overrides the concrete variant visits instead.
         */
        public final void visit(final MClassTypeInFile term) throws E {
            term.Switch(variantVisit$MClassTypeInFile); }

        public final void visit(final MModifierInFile term) throws E {
            term.Switch(variantVisit$MModifierInFile); }

        public final void visit(final MNonGenericTypeInFile term) throws E {
            term.Switch(variantVisit$MReturnTypeInFile); }

        public final void visit(final MParamtypeDeclInFile term) throws E {
            term.Switch(variantVisit$MParamtypeDeclInFile); }

        public final void visit(final MParamtypeInFile term) throws E {
            term.Switch(variantVisit$MParamtypeDeclInFile); }

        public final void visit(final MReturnTypeInFile term) throws E {
            term.Switch(variantVisit$MReturnTypeInFile); }

        public final void visit(final MTypeDefInFile term) throws E {
            term.Switch(variantVisit$MTypeDefInFile); }

        public final void visit(final MTypeInFile term) throws E {
            term.Switch(variantVisit$MTypeOrWildcardInFile); }

        public final void visit(final MTypeOrWildcardInFile term) throws E {
            term.Switch(variantVisit$MTypeOrWildcardInFile); }

        public final void visit(final SortDescriptorInFile term) throws E {
            term.Switch(variantVisit$SortDescriptorInFile); }

        public final void visit(final TermSortDescriptorInFile term) throws E {
            term.Switch(variantVisit$SortDescriptorInFile); }
    }


    /**
     * Implements every concrete-sort visit as a depth-first walk: a tuple visits its components in
     * order, a list visits its elements in order, and leaves such as strings, integers, booleans,
     * modifiers and the class-kind constants do nothing; a subclass that overrides a method must
     * call super.visit to keep descending below that node.
     */
    public abstract class DefaultVisitor<E extends Throwable> extends Visitor<E> {
        @Override
        public void visit(final StringInFile term)
        throws E {
        }

        @Override
        public void visit(final MClassesInFile term)
        throws E {
            // An empty list visits nothing; elements are visited in iteration order, and each
            // visit may recurse into the element's own components.
            for (final MClassInFile component : term) {
                visit(component);
            }
        }

        @Override
        public void visit(final MClassInFile term)
        throws E {
            // Components are visited in the order modifiers, type, name, extend, implement,
            // attributes, methods, nested; each call picks its overload from the accessor's static
            // return type, so union-typed components go through the final Visitor dispatch.
            visit(term.modifiers());
            visit(term.type());
            visit(term.name());
            visit(term.extend());
            visit(term.implement());
            visit(term.attributes());
            visit(term.methods());
            visit(term.nested());
        }

        @Override
        public void visit(final MModifiersInFile term)
        throws E {
            for (final MModifierInFile component : term) {
                visit(component);
            }
        }

        @Override
        public void visit(final MTypesInFile term)
        throws E {
            for (final MTypeInFile component : term) {
                visit(component);
            }
        }

        @Override
        public void visit(final MAttributesInFile term)
        throws E {
            for (final MAttributeInFile component : term) {
                visit(component);
            }
        }

        @Override
        public void visit(final MMethodsInFile term)
        throws E {
            for (final MMethodInFile component : term) {
                visit(component);
            }
        }

        @Override
        public void visit(final INTERFACEInFile term)
        throws E {
        }

        @Override
        public void visit(final CLASSInFile term)
        throws E {
        }

        @Override
        public void visit(final MJavaTypeInFile term)
        throws E {
            // A Java type visits its name, then its import names.
            visit(term.name());
            visit(term.importNames());
        }

        @Override
        public void visit(final MGenericTypeDefInFile term)
        throws E {
            // A generic type definition visits the defined type first and then its type variables.
            visit(term.type());
            visit(term.typeVars());
        }

        @Override
        public void visit(final MAttributeInFile term)
        throws E {
            // An attribute visits its modifiers, type, name and initial value in that order.
            visit(term.modifiers());
            visit(term.type());
            visit(term.name());
            visit(term.initial());
        }

        @Override
        public void visit(final MMethodInFile term)
        throws E {
            // A method visits seven components in order, so a visitor that records what it sees
            // finds the modifiers and generics before the return type, and the body last.
            visit(term.modifiers());
            visit(term.generics());
            visit(term.returnType());
            visit(term.name());
            visit(term.parameter());
            visit(term.exceptions());
            visit(term.body());
        }

        @Override
        public void visit(final StringsInFile term)
        throws E {
            for (final StringInFile component : term) {
                visit(component);
            }
        }

        @Override
        public void visit(final MTypeVariablesInFile term)
        throws E {
            for (final MTypeVariableInFile component : term) {
                visit(component);
            }
        }

        @Override
        public void visit(final PROTECTEDInFile term)
        throws E {
        }

        @Override
        public void visit(final PRIVATEInFile term)
        throws E {
        }

        @Override
        public void visit(final PUBLICInFile term)
        throws E {
        }

        @Override
        public void visit(final STATICInFile term)
        throws E {
        }

        @Override
        public void visit(final ABSTRACTInFile term)
        throws E {
        }

        @Override
        public void visit(final FINALInFile term)
        throws E {
        }

        @Override
        public void visit(final MGenericTypeAppInFile term)
        throws E {
            visit(term.type());
            visit(term.types());
        }

        @Override
        public void visit(final MLanrabexTypeInFile term)
        throws E {
            // Only the sort descriptor is visited here; the descriptor visits then walk into its
            // own components.
            visit(term.sortDesc());
        }

        @Override
        public void visit(final MInnerTypeInFile term)
        throws E {
            // The outer class is visited before the inner class.
            visit(term.outerClass());
            visit(term.innerClass());
        }

        @Override
        public void visit(final MCodeFragmentInFile term)
        throws E {
            // A code fragment visits its part, then what it needs.
            visit(term.part());
            visit(term.needed());
        }

        @Override
        public void visit(final MParametersInFile term)
        throws E {
            for (final MParameterInFile component : term) {
                visit(component);
            }
        }

        @Override
        public void visit(final MCodeInFile term)
        throws E {
            // Code visits its lines first and then what it needs.
            visit(term.lines());
            visit(term.needed());
        }

        @Override
        public void visit(final MTypeVariableInFile term)
        throws E {
            visit(term.name());
            visit(term.bounds());
        }

        @Override
        public void visit(final MTypeOrWildcardsInFile term)
        throws E {
            for (final MTypeOrWildcardInFile component : term) {
                visit(component);
            }
        }

        @Override
        public void visit(final MArrayTypeInFile term)
        throws E {
            visit(term.type());
        }

        @Override
        public void visit(final MNoneInFile term)
        throws E {
        }

        @Override
        public void visit(final PosSortDescriptorInFile term)
        throws E {
            // The positional descriptor visits six components; the four other descriptor kinds
            // below visit only the four they share with it (name, filename, line, imported), so
            // baseSort and struct are reached only from here.
            visit(term.name());
            visit(term.filename());
            visit(term.line());
            visit(term.imported());
            visit(term.baseSort());
            visit(term.struct());
        }

        @Override
        public void visit(final TupleTermSortDescriptorInFile term)
        throws E {
            visit(term.name());
            visit(term.filename());
            visit(term.line());
            visit(term.imported());
        }

        @Override
        public void visit(final ListTermSortDescriptorInFile term)
        throws E {
            visit(term.name());
            visit(term.filename());
            visit(term.line());
            visit(term.imported());
        }

        @Override
        public void visit(final VariantTermSortDescriptorInFile term)
        throws E {
            visit(term.name());
            visit(term.filename());
            visit(term.line());
            visit(term.imported());
        }

        @Override
        public void visit(final ExternTermSortDescriptorInFile term)
        throws E {
            visit(term.name());
            visit(term.filename());
            visit(term.line());
            visit(term.imported());
        }

        @Override
        public void visit(final MParameterInFile term)
        throws E {
            // A parameter visits its declared type before its name.
            visit(term.decl());
            visit(term.name());
        }

        @Override
        public void visit(final IntegerInFile term)
        throws E {
        }

        @Override
        public void visit(final BooleanInFile term)
        throws E {
        }

        @Override
        public void visit(final PosStructDescriptorInFile term)
        throws E {
            // The struct descriptor visits its root sort and then its suffix.
            visit(term.rootSort());
            visit(term.suffix());
        }

        @Override
        public void visit(final MWildcardInFile term)
        throws E {
        }

        @Override
        public void visit(final MWildcardLBInFile term)
        throws E {
            // The lower-bound and upper-bound wildcards each visit their single bound; the plain
            // wildcard above has no component to visit.
            visit(term.bound());
        }

        @Override
        public void visit(final MWildcardUBInFile term)
        throws E {
            visit(term.bound());
        }

        @Override
        public void visit(final MFinalInFile term)
        throws E {
            // The final and vararg wrappers each visit only the type they wrap.
            visit(term.type());
        }

        @Override
        public void visit(final MVarargInFile term)
        throws E {
            visit(term.type());
        }

        @Override
        public void visit(final MFileInFile term)
        throws E {
            // Walks a whole file: name, then package name, then every class through
            // visit(MClassesInFile), so calling visit on a root MFileInFile covers the entire
            // model reachable from it.
            visit(term.name());
            visit(term.packageName());
            visit(term.classes());
        }
    }


    /**
     * Keeps the MFile in _term and its place in the tree in the base class; the three cache fields
     * are shared by the named accessors and get, so name() and get(0) return the same object after
     * the first call.
     */
    static class Impl extends LanrabexTuplePosImpl<MFileInFile, MFile> implements MFileInFile {
        @Override
        public StringInFile name() {
            // The child position is built the first time it is asked for; the index 0 passed along
            // is the component slot that becomes the child's last path step.
            if (_name == null) {
                _name = Model.StringInFile(this, _term.name(), 0);
            }
            return _name;
        }

        @Override
        public MFileInFile replaceName(final String newName) {
            // The new MFile comes from _term.replaceName, and the inherited replace produces the
            // position for it; this object keeps its own term and cached children.
            return replace(_term.replaceName(newName));
        }

        /**
         * Null until name(), get(0) or get(-3) first fills it.
         */
        private StringInFile _name = null;

        @Override
        public StringInFile packageName() {
            if (_packageName == null) {
                // Index 1 is the package name's slot, matching case 1 in get.
                _packageName = Model.StringInFile(this, _term.packageName(), 1);
            }
            return _packageName;
        }

        @Override
        public MFileInFile replacePackageName(final String newPackageName) {
            // Works like replaceName, but builds the variant with a new package name through
            // _term.replacePackageName.
            return replace(_term.replacePackageName(newPackageName));
        }

        private StringInFile _packageName = null;

        @Override
        public MClassesInFile classes() {
            if (_classes == null) {
                // Index 2 is the classes list's slot, matching case 2 in get and the -1 index that
                // counts from the end.
                _classes = Model.MClassesInFile(this, _term.classes(), 2);
            }
            return _classes;
        }

        @Override
        public MFileInFile replaceClasses(final MClasses newClasses) {
            // Works like replaceName, but the classes component is swapped for the given MClasses.
            return replace(_term.replaceClasses(newClasses));
        }

        private MClassesInFile _classes = null;

        /**
         * Creates a child position: the enclosing node's position, the MFile held there, and the
         * component index it occupies in that node.
         */
        Impl(final LanrabexNodePos<MFileInFile, ?> position,
             final MFile term,
             final int index) {
            super(position, term, index);
        }

        /**
         * Creates a position for an MFile that is itself the root of the tree.
         */
        Impl(final MFile term) {
            super(term);
        }

        @Override
        public Model.SortInFile follow(List<Integer> suffix) {
            // The inherited result is narrowed to Model.SortInFile; if the base class ever
            // returned another kind of node, the cast would throw ClassCastException.
            return (Model.SortInFile)super.follow(suffix);
        }

        @Override
        @SuppressWarnings("unchecked")
        protected MFileInFile freshRootPosition(final LanrabexSort compatibleRootTerm) {
            // Rejects any replacement root that is not an MFile with IllegalArgumentException
            // before the cast, so an unsuitable term cannot become the root of an MFile position.
            if (!(compatibleRootTerm instanceof MFile)){
                throw new IllegalArgumentException(
                    "given term to replace root position has not the correct sort MFile");
            }
            return Model.MFileInFile((MFile)compatibleRootTerm);
        }

        @Override
        public Model.SortInFile parent() {
            // Like the other navigation overrides below, this narrows the inherited result to
            // Model.SortInFile so callers can use the model's own sort API without casting.
            return (Model.SortInFile)super.parent();
        }

        @Override
        public Model.SortInFile lsib() {
            return (Model.SortInFile)super.lsib();
        }

        @Override
        public Model.SortInFile rsib() {
            return (Model.SortInFile)super.rsib();
        }

        @Override
        public Model.SortInFile preOrder() {
            return (Model.SortInFile)super.preOrder();
        }

        @Override
        public Model.SortInFile preOrderSkip() {
            return (Model.SortInFile)super.preOrderSkip();
        }

        @Override
        public Model.SortInFile postOrder() {
            return (Model.SortInFile)super.postOrder();
        }

        @Override
        public Model.SortInFile postOrderStart() {
            return (Model.SortInFile)super.postOrderStart();
        }

        @Override
        public Model.TermInFile<?> get(int i) {
            // A negative index counts from the end by adding the component count 3: for example -1
            // becomes 2 (classes) and -3 becomes 0 (name).
            int index = i;
            if (index < 0) index += 3;
            switch (index) {
            case 0: {
                // This case shares the _name cache with name(), so either route returns the same
                // child position.
                if (_name == null) {
                    // Initialize the field for subterm 0 if necessary (from the same model)
                    _name = Model.StringInFile(this, _term.name(), 0);
                }
                return _name;
            }
            case 1: {
                if (_packageName == null) {
                    // Initialize the field for subterm 1 if necessary (from the same model)
                    _packageName = Model.StringInFile(this, _term.packageName(), 1);
                }
                return _packageName;
            }
            case 2: {
                if (_classes == null) {
                    // Initialize the field for subterm 2 if necessary (from the same model)
                    _classes = Model.MClassesInFile(this, _term.classes(), 2);
                }
                return _classes;
            }
            default: {
                // Index is still negative only for i of -4 or below, such as -4 turning into -1,
                // and the message reports the original i; any i of 3 or more takes the too-large
                // branch.
                if (index < 0) {
                    throw new IllegalArgumentException("get on sort "+sortName()+" invoked with negative parameter "+i);
                } else {
                    throw new IllegalArgumentException("get on sort "+sortName()+" invoked with too large parameter "+i+
                                                       ", sort has only 3 components");
                }
            }
            }
        }

        @Override
        public int size() {
            // Fixed at 3, which matches the three cases in get and the count added to negative
            // indices.
            return 3;
        }

        @Override
        public MFileInFile replace(final MFile term) {
            // The inherited replace result is narrowed back to MFileInFile so callers keep the
            // MFile-specific accessors.
            return (MFileInFile)super.replace(term);
        }

        public Appendable toJavaCode(final Appendable out) throws IOException {
            // Writes a Java expression that rebuilds this position: the root term's code inside
            // Model.MFileInFile( ... ), followed by one .get(i) per path step, so a path of [2, 0]
            // appends ".get(2).get(0)".
            out.append("Model.MFileInFile");
            out.append("( ");
            root().term().toJavaCode(out);
            out.append(" )");
            for (final int i : path()) {
                out.append(".get("+i+")");
            }
            return out;
        }

        public Appendable toString(final Appendable out) throws IOException {
            // Writes the term's text, then "@MFile", then "." and the index for each path step, so
            // a path of [0, 1] ends in "@MFile.0.1" and an empty path ends in "@MFile" alone.
            term().toString(out);
            out.append("@MFile");
            for (final int i : path()) {
                out.append("."+i);
            }
            return out;
        }

        public final String sortName() {
            // The name that get puts into its IllegalArgumentException messages.
            return "MFileInFile";
        }

        public final String specName() {
            return "Model";
        }
    }


    /**
     * Has one visit overload per sort in the model; Visitor implements the union sorts by
     * dispatch, DefaultVisitor implements the concrete sorts by walking their components, and a
     * direct subclass of Visitor must implement the concrete ones itself.
     */
    interface VisitorType<E extends Throwable> {
        void visit(StringInFile f) throws E;
        void visit(MClassesInFile f) throws E;
        void visit(MClassInFile f) throws E;
        void visit(MModifiersInFile f) throws E;
        void visit(MClassTypeInFile f) throws E;
        void visit(MTypeDefInFile f) throws E;
        void visit(MTypesInFile f) throws E;
        void visit(MAttributesInFile f) throws E;
        void visit(MMethodsInFile f) throws E;
        void visit(INTERFACEInFile f) throws E;
        void visit(CLASSInFile f) throws E;
        void visit(MJavaTypeInFile f) throws E;
        void visit(MGenericTypeDefInFile f) throws E;
        void visit(MModifierInFile f) throws E;
        void visit(MTypeInFile f) throws E;
        void visit(MAttributeInFile f) throws E;
        void visit(MMethodInFile f) throws E;
        void visit(StringsInFile f) throws E;
        void visit(MTypeVariablesInFile f) throws E;
        void visit(PROTECTEDInFile f) throws E;
        void visit(PRIVATEInFile f) throws E;
        void visit(PUBLICInFile f) throws E;
        void visit(STATICInFile f) throws E;
        void visit(ABSTRACTInFile f) throws E;
        void visit(FINALInFile f) throws E;
        void visit(MNonGenericTypeInFile f) throws E;
        void visit(MGenericTypeAppInFile f) throws E;
        void visit(MLanrabexTypeInFile f) throws E;
        void visit(MInnerTypeInFile f) throws E;
        void visit(MAnyTypeInFile f) throws E;
        void visit(MCodeFragmentInFile f) throws E;
        void visit(MReturnTypeInFile f) throws E;
        void visit(MParametersInFile f) throws E;
        void visit(MCodeInFile f) throws E;
        void visit(MTypeVariableInFile f) throws E;
        void visit(MTypeOrWildcardsInFile f) throws E;
        void visit(SortDescriptorInFile f) throws E;
        void visit(MArrayTypeInFile f) throws E;
        void visit(MNoneInFile f) throws E;
        void visit(TermSortDescriptorInFile f) throws E;
        void visit(PosSortDescriptorInFile f) throws E;
        void visit(TupleTermSortDescriptorInFile f) throws E;
        void visit(ListTermSortDescriptorInFile f) throws E;
        void visit(VariantTermSortDescriptorInFile f) throws E;
        void visit(ExternTermSortDescriptorInFile f) throws E;
        void visit(MParameterInFile f) throws E;
        void visit(MTypeOrWildcardInFile f) throws E;
        void visit(IntegerInFile f) throws E;
        void visit(BooleanInFile f) throws E;
        void visit(PosStructDescriptorInFile f) throws E;
        void visit(MWildcardInFile f) throws E;
        void visit(MWildcardLBInFile f) throws E;
        void visit(MWildcardUBInFile f) throws E;
        void visit(MParamtypeDeclInFile f) throws E;
        void visit(MParamtypeInFile f) throws E;
        void visit(MFinalInFile f) throws E;
        void visit(MVarargInFile f) throws E;
        /**
         * The visit for the file sort itself, which DefaultVisitor carries out by walking name,
         * package name and classes.
         */
        void visit(MFileInFile f) throws E;
    }
}
