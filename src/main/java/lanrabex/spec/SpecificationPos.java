/*
 * Describes a navigable position of a Specification term inside a term tree, along with visitors
 * over every position sort reachable from it. Impl wraps the term and builds child positions on
 * demand, one per component index 0 to 7 (name, backend blocks, roots, externals, imports,
 * includes, productions, file names). It caches each child, so repeated access returns the same
 * object. The replaceX methods rebuild the term with one component changed and pass it to replace,
 * which yields a position over the rebuilt term. Visitor routes variant sorts to their concrete
 * cases through Switch objects, and DefaultVisitor walks the subtree depth-first in component
 * order.
 */
package lanrabex.spec;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexTuplePosImpl;

/** Nodes of this sort denote selectors for Katjas sort Specification. */
public interface SpecificationPos extends Lanrabex.TuplePos<Specification> {
  Specification term();
  StringPos name();
  SpecificationPos replaceName(String name);
  BackendBlockListPos backendBlocks();
  SpecificationPos replaceBackendBlocks(BackendBlockList backendBlocks);
  RootListPos rootlist();
  SpecificationPos replaceRootlist(RootList rootlist);
  ExternalListPos externalList();
  SpecificationPos replaceExternalList(ExternalList externalList);
  ImportListPos importList();
  SpecificationPos replaceImportList(ImportList importList);
  IncludeListPos includeList();
  SpecificationPos replaceIncludeList(IncludeList includeList);
  ProductionListPos prodList();
  SpecificationPos replaceProdList(ProductionList prodList);
  FileNameListPos filenames();
  SpecificationPos replaceFilenames(FileNameList filenames);
  /**
   * Component access by index, where 0 is name and 7 is filenames; negative indices count from the
   * end, so -1 means filenames.
   */
  Lanrabex.TermPos<?> get(int i);
  /**
   * Fixed at 8, one per component.
   */
  int size();
  SpecificationPos replace(Specification term);
  /**
   * Navigation results are typed as the generic Lanrabex.SortPos because a neighbour or traversal
   * step may be of any sort.
   */
  Lanrabex.SortPos parent();
  Lanrabex.SortPos lsib();
  Lanrabex.SortPos rsib();
  Lanrabex.SortPos preOrder();
  Lanrabex.SortPos preOrderSkip();
  Lanrabex.SortPos postOrder();
  Lanrabex.SortPos postOrderStart();
  Lanrabex.SortPos follow(List<Integer> indices);

  // visitors --------------------------------------------------------------------------------------------------------

  interface VisitorType<E extends Throwable> {
    void visit(StringPos pos) throws E;
    void visit(BackendBlockListPos pos) throws E;
    void visit(RootListPos pos) throws E;
    void visit(ExternalListPos pos) throws E;
    void visit(ImportListPos pos) throws E;
    void visit(IncludeListPos pos) throws E;
    void visit(ProductionListPos pos) throws E;
    void visit(FileNameListPos pos) throws E;
    void visit(BackendBlockPos pos) throws E;
    void visit(RootPos pos) throws E;
    void visit(ExternalPos pos) throws E;
    void visit(ImportPos pos) throws E;
    void visit(IncludePos pos) throws E;
    void visit(ProductionPos pos) throws E;
    void visit(TupleProdPos pos) throws E;
    void visit(VariantProdPos pos) throws E;
    void visit(ListProdPos pos) throws E;
    void visit(IntegerPos pos) throws E;
    void visit(SortIdPos pos) throws E;
    void visit(TupleParamListPos pos) throws E;
    void visit(VariantParamListPos pos) throws E;
    void visit(BooleanPos pos) throws E;
    void visit(TupleParamPos pos) throws E;
    void visit(VariantParamPos pos) throws E;
    void visit(SelectorOptPos pos) throws E;
    void visit(SelectorPos pos) throws E;
    void visit(EmptyPos pos) throws E;
    void visit(SpecificationPos pos) throws E;
  }

  /**
   * Makes the variant overloads final, so subclasses never handle them directly: each asks the
   * position to Switch to its concrete case and then calls the matching overload on this visitor.
   */
  abstract class Visitor<E extends Throwable> implements VisitorType<E> {
    @Override public final void visit(final ProductionPos pos) throws E {
      // ProductionPos is dispatched with the same switch object as VariantParamPos, whose cases
      // cover SortIdPos, TupleProdPos, VariantProdPos and ListProdPos.
      pos.Switch(variantParamVisitor);
    }
    @Override public final void visit(final SelectorOptPos pos) throws E {
      pos.Switch(selectorOptVisitor);
    }
    @Override public final void visit(final VariantParamPos pos) throws E {
      pos.Switch(variantParamVisitor);
    }

    /**
     * Every case returns null because only the forwarded visit matters; Visitor.this targets the
     * enclosing visitor rather than the anonymous switch.
     */
    private final SelectorOptPos.Switch<Object,E> selectorOptVisitor = new SelectorOptPos.Switch<Object,E>() {
      @Override public final Object CaseSelectorPos(final SelectorPos pos) throws E {
        Visitor.this.visit(pos);
        return null;
      }
      @Override public final Object CaseEmptyPos(final EmptyPos pos) throws E {
        Visitor.this.visit(pos);
        return null;
      }
    };
    /**
     * The four cases forward to the concrete overloads, so a subclass overriding
     * visit(TupleProdPos) also sees tuple productions reached through a variant position.
     */
    private final VariantParamPos.Switch<Object,E> variantParamVisitor = new VariantParamPos.Switch<Object,E>() {
      @Override public final Object CaseSortIdPos(final SortIdPos pos) throws E {
        Visitor.this.visit(pos);
        return null;
      }
      @Override public final Object CaseTupleProdPos(final TupleProdPos pos) throws E {
        Visitor.this.visit(pos);
        return null;
      }
      @Override public final Object CaseVariantProdPos(final VariantProdPos pos) throws E {
        Visitor.this.visit(pos);
        return null;
      }
      @Override public final Object CaseListProdPos(final ListProdPos pos) throws E {
        Visitor.this.visit(pos);
        return null;
      }
    };
  }

  /**
   * Traverses the whole subtree: leaf sorts (strings, integers, booleans, empty selectors) do
   * nothing, list sorts visit each element in order, and tuple sorts visit their components in
   * declaration order. Override a method to act on a node, and call super to keep descending below
   * it.
   */
  abstract class DefaultVisitor<E extends Throwable> extends Visitor<E> {
    @Override public void visit(final StringPos pos) throws E {}
    @Override public void visit(final BackendBlockListPos pos) throws E {
      for (BackendBlockPos item : pos) {
        visit(item);
      }
    }
    @Override public void visit(final RootListPos pos) throws E {
      for (RootPos item : pos) {
        visit(item);
      }
    }
    @Override public void visit(final ExternalListPos pos) throws E {
      for (ExternalPos item : pos) {
        visit(item);
      }
    }
    @Override public void visit(final ImportListPos pos) throws E {
      for (ImportPos item : pos) {
        visit(item);
      }
    }
    @Override public void visit(final IncludeListPos pos) throws E {
      for (IncludePos item : pos) {
        visit(item);
      }
    }
    @Override public void visit(final ProductionListPos pos) throws E {
      for (ProductionPos item : pos) {
        visit(item);
      }
    }
    @Override public void visit(final FileNameListPos pos) throws E {
      for (StringPos item : pos) {
        visit(item);
      }
    }
    @Override public void visit(final BackendBlockPos pos) throws E {
      // Each component call resolves by overload to the handler for that component's position
      // type, which continues the walk into it.
      visit(pos.line());
      visit(pos.backendName());
      visit(pos.content());
    }
    @Override public void visit(final RootPos pos) throws E {
      visit(pos.sortId());
      visit(pos.suffix());
    }
    @Override public void visit(final ExternalPos pos) throws E {
      visit(pos.sortId());
    }
    @Override public void visit(final ImportPos pos) throws E {
      visit(pos.name());
      visit(pos.filename());
      visit(pos.line());
    }
    @Override public void visit(final IncludePos pos) throws E {
      visit(pos.name());
      visit(pos.filename());
      visit(pos.line());
    }
    @Override public void visit(final TupleProdPos pos) throws E {
      visit(pos.sortId());
      visit(pos.params());
    }
    @Override public void visit(final VariantProdPos pos) throws E {
      visit(pos.sortId());
      visit(pos.params());
    }
    @Override public void visit(final ListProdPos pos) throws E {
      visit(pos.sortId());
      visit(pos.param());
    }
    @Override public void visit(final IntegerPos pos) throws E {}
    @Override public void visit(final SortIdPos pos) throws E {
      visit(pos.name());
      visit(pos.isList());
      visit(pos.filename());
      visit(pos.line());
    }
    @Override public void visit(final TupleParamListPos pos) throws E {
      for (TupleParamPos item : pos) {
        visit(item);
      }
    }
    @Override public void visit(final VariantParamListPos pos) throws E {
      for (VariantParamPos item : pos) {
        visit(item);
      }
    }
    @Override public void visit(final BooleanPos pos) throws E {}
    @Override public void visit(final TupleParamPos pos) throws E {
      visit(pos.sortId());
      visit(pos.selector());
      visit(pos.isOpt());
    }
    @Override public void visit(final SelectorPos pos) throws E {
      visit(pos.name());
    }
    @Override public void visit(final EmptyPos pos) throws E {}
    @Override public void visit(final SpecificationPos pos) throws E {
      // Visits the eight components in the same order as their indices 0 to 7 in get.
      visit(pos.name());
      visit(pos.backendBlocks());
      visit(pos.rootlist());
      visit(pos.externalList());
      visit(pos.importList());
      visit(pos.includeList());
      visit(pos.prodList());
      visit(pos.filenames());
    }
  }

  /**
   * Child positions are created lazily and stored in the fields below; each child receives this
   * position as its parent and its component index, which must match the case that returns it in
   * get.
   */
  class Impl extends LanrabexTuplePosImpl<SpecificationPos,Specification> implements SpecificationPos {
    /**
     * Cached child positions, where null means not yet requested. name() and get(0) fill the same
     * field, so both return the same object; the other components pair up the same way.
     */
    private StringPos _name = null;
    private BackendBlockListPos _backendBlocks = null;
    private RootListPos _rootlist = null;
    private ExternalListPos _externalList = null;
    private ImportListPos _importList = null;
    private IncludeListPos _includeList = null;
    private ProductionListPos _prodList = null;
    private FileNameListPos _filenames = null;

    public StringPos name() {
      if (_name == null) {
        // The 0 passed here is the child's place in this parent, the same number that get uses for
        // this component.
        _name = Lanrabex.StringPos(this, _term.name(), 0);
      }
      return _name;
    }
    public SpecificationPos replaceName(String name) {
      // Rebuilds the term with the new name and returns what replace makes of it; none of the
      // cached children are touched here.
      return replace(_term.replaceName(name));
    }
    public BackendBlockListPos backendBlocks() {
      if (_backendBlocks == null) {
        _backendBlocks = Lanrabex.BackendBlockListPos(this, _term.backendBlocks(), 1);
      }
      return _backendBlocks;
    }
    public SpecificationPos replaceBackendBlocks(BackendBlockList backendBlocks) {
      return replace(_term.replaceBackendBlocks(backendBlocks));
    }
    public RootListPos rootlist() {
      if (_rootlist == null) {
        _rootlist = Lanrabex.RootListPos(this, _term.rootlist(), 2);
      }
      return _rootlist;
    }
    public SpecificationPos replaceRootlist(RootList rootlist) {
      return replace(_term.replaceRootlist(rootlist));
    }
    public ExternalListPos externalList() {
      if (_externalList == null) {
        _externalList = Lanrabex.ExternalListPos(this, _term.externalList(), 3);
      }
      return _externalList;
    }
    public SpecificationPos replaceExternalList(ExternalList externalList) {
      return replace(_term.replaceExternalList(externalList));
    }
    public ImportListPos importList() {
      if (_importList == null) {
        _importList = Lanrabex.ImportListPos(this, _term.importList(), 4);
      }
      return _importList;
    }
    public SpecificationPos replaceImportList(ImportList importList) {
      return replace(_term.replaceImportList(importList));
    }
    public IncludeListPos includeList() {
      if (_includeList == null) {
        _includeList = Lanrabex.IncludeListPos(this, _term.includeList(), 5);
      }
      return _includeList;
    }
    public SpecificationPos replaceIncludeList(IncludeList includeList) {
      return replace(_term.replaceIncludeList(includeList));
    }
    public ProductionListPos prodList() {
      if (_prodList == null) {
        _prodList = Lanrabex.ProductionListPos(this, _term.prodList(), 6);
      }
      return _prodList;
    }
    public SpecificationPos replaceProdList(ProductionList prodList) {
      return replace(_term.replaceProdList(prodList));
    }
    public FileNameListPos filenames() {
      if (_filenames == null) {
        _filenames = Lanrabex.FileNameListPos(this, _term.filenames(), 7);
      }
      return _filenames;
    }
    public SpecificationPos replaceFilenames(FileNameList filenames) {
      return replace(_term.replaceFilenames(filenames));
    }

    /**
     * Builds a child position: parent is the enclosing position and n is this node's component
     * index within it.
     */
    Impl(final LanrabexNodePos<SpecificationPos, ?> parent, final Specification term, final int n) {
      super(parent,term,n);
    }

    /**
     * Builds a root position, which has no parent.
     */
    Impl(final Specification term) {
      super(term);
    }

    @Override public Lanrabex.TermPos<?> get(int i) {
      int index = i;
      // Negative indices wrap once by adding 8: -1 becomes 7 (filenames) and -8 becomes 0 (name),
      // while -9 stays negative and falls to the default branch.
      if (index < 0) index += 8;
      switch (index) {
        case 0:
          if (_name == null) {
            _name = Lanrabex.StringPos(this, _term.name(), 0);
          }
          return _name;
        case 1:
          if (_backendBlocks == null) {
            _backendBlocks = Lanrabex.BackendBlockListPos(this, _term.backendBlocks(), 1);
          }
          return _backendBlocks;
        case 2:
          if (_rootlist == null) {
            _rootlist = Lanrabex.RootListPos(this, _term.rootlist(), 2);
          }
          return _rootlist;
        case 3:
          if (_externalList == null) {
            _externalList = Lanrabex.ExternalListPos(this, _term.externalList(), 3);
          }
          return _externalList;
        case 4:
          if (_importList == null) {
            _importList = Lanrabex.ImportListPos(this, _term.importList(), 4);
          }
          return _importList;
        case 5:
          if (_includeList == null) {
            _includeList = Lanrabex.IncludeListPos(this, _term.includeList(), 5);
          }
          return _includeList;
        case 6:
          if (_prodList == null) {
            _prodList = Lanrabex.ProductionListPos(this, _term.prodList(), 6);
          }
          return _prodList;
        case 7:
          if (_filenames == null) {
            _filenames = Lanrabex.FileNameListPos(this, _term.filenames(), 7);
          }
          return _filenames;
        default:
          // The two messages tell the failures apart: an index still negative after wrapping, or
          // one of 8 or more, as with get(8).
          if (index < 0) throw new IllegalArgumentException("get on sort SpecificationPos invoked with negative parameter " + i);
          throw new IllegalArgumentException("get on sort SpecificationPos invoked with too large parameter " + i + ", sort has only 8 components");
      }
    }

    @Override public int size() { return 8; }
    @Override public SpecificationPos replace(final Specification term) {
      // Narrows the inherited result to SpecificationPos.
      return (SpecificationPos)super.replace(term);
    }

    /**
     * Rejects any term not of sort Specification, so the new root position always wraps a
     * Specification.
     */
    @Override protected SpecificationPos freshRootPosition(LanrabexSort term) {
      if (!(term instanceof Specification))
        throw new IllegalArgumentException("given term to replace root position has not the correct sort Specification");
      return Lanrabex.SpecificationPos((Specification)term);
    }

    /**
     * Navigation results come from the superclass and are only cast to SortPos here, since a
     * neighbour can be of any sort.
     */
    @Override public Lanrabex.SortPos parent() { return (Lanrabex.SortPos)super.parent(); }
    @Override public Lanrabex.SortPos lsib() { return (Lanrabex.SortPos)super.lsib(); }
    @Override public Lanrabex.SortPos rsib() { return (Lanrabex.SortPos)super.rsib(); }
    @Override public Lanrabex.SortPos preOrder() { return (Lanrabex.SortPos)super.preOrder(); }
    @Override public Lanrabex.SortPos preOrderSkip() { return (Lanrabex.SortPos)super.preOrderSkip(); }
    @Override public Lanrabex.SortPos postOrder() { return (Lanrabex.SortPos)super.postOrder(); }
    @Override public Lanrabex.SortPos postOrderStart() { return (Lanrabex.SortPos)super.postOrderStart(); }
    @Override public Lanrabex.SortPos follow(List<Integer> indices) {
      return (Lanrabex.SortPos)super.follow(indices);
    }

    // derived methods -----------------------------------------------------------------------------------------------

    public Appendable toJavaCode(Appendable out) throws IOException {
      // Emits Java that rebuilds this position: the root term's code wrapped in
      // Lanrabex.SpecificationPos( ... ), then one .get(i) per index of path(). With path [6, 2]
      // the output ends in ").get(6).get(2)".
      out.append("Lanrabex.SpecificationPos");
      out.append("( ");
      root().term().toJavaCode(out);
      out.append(" )");
      for (int i : path()) out.append(".get(" + i + ")");
      return out;
    }

    public Appendable toString(Appendable out) throws IOException {
      // Prints the term, then @Specification, then each path index after a dot; path [3] gives the
      // term text followed by "@Specification.3".
      term().toString(out);
      out.append("@Specification");
      for (int i : path()) out.append("." + i);
      return out;
    }

    // interface for generic sort metadata ----------------------------------------------------------------------------------

    public final String sortName() { return "SpecificationPos"; }
    public final String specName() { return "Lanrabex"; }

  }

}
