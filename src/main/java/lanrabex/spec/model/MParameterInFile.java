package lanrabex.spec.model;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexTuplePosImpl;

/**
 * A sort of the abstract syntax, with access to the file and thus to parents, children, and siblings.
 */
public interface MParameterInFile extends Model.TupleInFile<MParameter> {
  /**
  * The term at this position.
  * @return The term.
  */
  MParameter term ();

  /**
  * The first component, a MParamtypeDecl in a file, see method 'decl'.
  */
  MParamtypeDeclInFile decl ();

  /**
  * Copy the containing term and replace this term.
  * @param term The new term at this position.
  * @return The new term. This function does not modify the containing object.
  */
  MParameterInFile replaceDecl (MParamtypeDecl term);

  /**
  * The second component, a String in a file, see method 'name'.
  */
  StringInFile name ();

  /**
  * Copy the containing term and replace this term.
  * @param term The new term at this position.
  * @return The new term. This function does not modify the containing object.
  */
  MParameterInFile replaceName (String term);

  /**
  * Returns component number i.
  * @param i The index of the component.
  */
  Model.SortInFile get (int i);

  /**
  * Returns number of components.
  * @return The number of components.
  */

  int size ();

  /**
  * Returns a copy of the containing file, where this component has been replaced.
  * Does not modify the containing file.
  * @param term The new term to be put at the position of this in the copy.
  * @return The new file.
  */
  MParameterInFile replace (MParameter term);

  /**
  * Accessor to the containing parameter of this component.
  * @return The parameter if it exists. Null if this component is the root.
  */
  MParametersInFile parent ();

  /**
  * The left sibling of this on the same level.
  * @return The left sibling or null if already the leftmost.
  */
  MParameterInFile lsib ();

  /**
  * The right sibling of this on the same level.
  * @return The right sibling or null if already the rightmost.
  */
  MParameterInFile rsib ();

  /**
  * The next element in the pre-order of the tree.
  * @return The next element or null if this is the last node.
  */
  Model.SortInFile preOrder ();

  /**
  * The next element in the pre-order of the tree with an empty subtree.
  * @return The next element or null if this is the last node.
  */
  Model.SortInFile preOrderSkip ();

  /**
  * The next element in the post-order of the tree.
  * @return The next element or null if this is the root.
  */
  Model.SortInFile postOrder ();

  /**
  * The parent (if it exist) or the next element in the post-order of the tree.
  * @return The next element or null if this is the last node.
  */
  Model.SortInFile postOrderStart ();

  /**
  * Access the indicated (relative) position.
  * @param path The relative position.
  * @return The new position.
  */
  Model.SortInFile follow (List<Integer> path);

  /**
  * Visitor interface.
  */
  interface VisitorType<E extends Throwable> {
    void visit (MParamtypeDeclInFile x) throws E;
    void visit (StringInFile x) throws E;
    void visit (MParamtypeInFile x) throws E;
    void visit (MFinalInFile x) throws E;
    void visit (MVarargInFile x) throws E;
    void visit (MAnyTypeInFile x) throws E;
    void visit (MTypeInFile x) throws E;
    void visit (MArrayTypeInFile x) throws E;
    void visit (MNonGenericTypeInFile x) throws E;
    void visit (MGenericTypeAppInFile x) throws E;
    void visit (MJavaTypeInFile x) throws E;
    void visit (MLanrabexTypeInFile x) throws E;
    void visit (MInnerTypeInFile x) throws E;
    void visit (MTypeOrWildcardsInFile x) throws E;
    void visit (StringsInFile x) throws E;
    void visit (SortDescriptorInFile x) throws E;
    void visit (TermSortDescriptorInFile x) throws E;
    void visit (PosSortDescriptorInFile x) throws E;
    void visit (TupleTermSortDescriptorInFile x) throws E;
    void visit (ListTermSortDescriptorInFile x) throws E;
    void visit (VariantTermSortDescriptorInFile x) throws E;
    void visit (ExternTermSortDescriptorInFile x) throws E;
    void visit (MTypeOrWildcardInFile x) throws E;
    void visit (IntegerInFile x) throws E;
    void visit (BooleanInFile x) throws E;
    void visit (PosStructDescriptorInFile x) throws E;
    void visit (MWildcardInFile x) throws E;
    void visit (MWildcardLBInFile x) throws E;
    void visit (MWildcardUBInFile x) throws E;
    void visit (MParameterInFile x) throws E;
  };

  /**
  * Visitor.
  */
  abstract class Visitor<E extends Throwable> implements VisitorType<E> {

    final public void visit (MParamtypeDeclInFile x) throws E { x.Switch(variantVisit$MParamtypeDeclInFile); }
    final public void visit (MParamtypeInFile x) throws E { x.Switch(variantVisit$MParamtypeDeclInFile); }
    final public void visit (MAnyTypeInFile x) throws E { x.Switch(variantVisit$MParamtypeDeclInFile); }
    final private MParamtypeDeclInFile.Switch<Object, E> variantVisit$MParamtypeDeclInFile = new MParamtypeDeclInFile.Switch<Object, E>() {
      @Override final public Object CaseMFinalInFile(MFinalInFile x) throws E { Visitor.this.visit(x); return null; }
      @Override final public Object CaseMVarargInFile(MVarargInFile x) throws E { Visitor.this.visit(x); return null; }
      @Override final public Object CaseMArrayTypeInFile(MArrayTypeInFile x) throws E { Visitor.this.visit(x); return null; }
      @Override final public Object CaseMGenericTypeAppInFile(MGenericTypeAppInFile x) throws E { Visitor.this.visit(x); return null; }
      @Override final public Object CaseMJavaTypeInFile(MJavaTypeInFile x) throws E { Visitor.this.visit(x); return null; }
      @Override final public Object CaseMLanrabexTypeInFile(MLanrabexTypeInFile x) throws E { Visitor.this.visit(x); return null; }
      @Override final public Object CaseMInnerTypeInFile(MInnerTypeInFile x) throws E { Visitor.this.visit(x); return null; }
    };

    final public void visit (MNonGenericTypeInFile x) throws E { x.Switch(variantVisit$MTypeOrWildcardInFile); }
    final public void visit (MTypeInFile x) throws E { x.Switch(variantVisit$MTypeOrWildcardInFile); }
    final public void visit (MTypeOrWildcardInFile x) throws E { x.Switch(variantVisit$MTypeOrWildcardInFile); }
    final private MTypeOrWildcardInFile.Switch<Object, E> variantVisit$MTypeOrWildcardInFile = new MTypeOrWildcardInFile.Switch<Object, E>() {
      @Override final public Object CaseMWildcardInFile(MWildcardInFile x) throws E { Visitor.this.visit(x); return null; }
      @Override final public Object CaseMWildcardLBInFile(MWildcardLBInFile x) throws E { Visitor.this.visit(x); return null; }
      @Override final public Object CaseMWildcardUBInFile(MWildcardUBInFile x) throws E { Visitor.this.visit(x); return null; }
      @Override final public Object CaseMGenericTypeAppInFile(MGenericTypeAppInFile x) throws E { Visitor.this.visit(x); return null; }
      @Override final public Object CaseMJavaTypeInFile(MJavaTypeInFile x) throws E { Visitor.this.visit(x); return null; }
      @Override final public Object CaseMLanrabexTypeInFile(MLanrabexTypeInFile x) throws E { Visitor.this.visit(x); return null; }
      @Override final public Object CaseMInnerTypeInFile(MInnerTypeInFile x) throws E { Visitor.this.visit(x); return null; }
    };

    final public void visit (SortDescriptorInFile x) throws E { x.Switch(variantVisit$SortDescriptorInFile); }
    final public void visit (TermSortDescriptorInFile x) throws E { x.Switch(variantVisit$SortDescriptorInFile); }
    final private SortDescriptorInFile.Switch<Object, E> variantVisit$SortDescriptorInFile = new SortDescriptorInFile.Switch<Object, E>() {
      @Override final public Object CasePosSortDescriptorInFile(PosSortDescriptorInFile x) throws E { Visitor.this.visit(x); return null; }
      @Override final public Object CaseTupleTermSortDescriptorInFile(TupleTermSortDescriptorInFile x) throws E { Visitor.this.visit(x); return null; }
      @Override final public Object CaseListTermSortDescriptorInFile(ListTermSortDescriptorInFile x) throws E { Visitor.this.visit(x); return null; }
      @Override final public Object CaseVariantTermSortDescriptorInFile(VariantTermSortDescriptorInFile x) throws E { Visitor.this.visit(x); return null; }
      @Override final public Object CaseExternTermSortDescriptorInFile(ExternTermSortDescriptorInFile x) throws E { Visitor.this.visit(x); return null; }
    };
  }

  /**
  * An actual implementation of the sort.
  */
  static class Impl extends LanrabexTuplePosImpl<MFileInFile, MParameter> implements MParameterInFile {
    /**
     * Created on first access and cached, with index 0 as this position's child slot. decl() and
     * get(0) share the cache, so both always return the same object.
     */
    private MParamtypeDeclInFile _decl = null;
    @Override public MParamtypeDeclInFile decl () {
      if (_decl == null) { _decl = Model.MParamtypeDeclInFile(this, _term.decl(), 0); }
      return _decl;
    }
    /**
     * Builds a changed copy of the term and moves it into a copy of the file at this position.
     * This position and its file are unchanged.
     */
    @Override public MParameterInFile replaceDecl (MParamtypeDecl term) { return replace(_term.replaceDecl(term)); };

    private StringInFile _name = null;
    @Override public StringInFile name () {
      // Cached like decl, with child index 1. name() and get(1) return the same object.
      if (_name == null) { _name = Model.StringInFile(this, _term.name(), 1); }
      return _name;
    }
    @Override public MParameterInFile replaceName (String term) { return replace(_term.replaceName(term)); };

    /**
     * index is this node's slot within its parent; the child positions created here pass 0 and 1
     * for decl and name.
     */
    Impl (LanrabexNodePos<MFileInFile, ?> parent, MParameter term, int index) { super(parent, term, index); }

    /**
     * Negative indices wrap as in the term's get: -1 is name, -2 is decl.
     */
    @Override public Model.SortInFile get (int i) {
      int ii = i;
      if (ii < 0) { ii += 2; }
      switch (ii) {
        case 0: {
          if (_decl == null) { _decl = Model.MParamtypeDeclInFile(this, _term.decl(), 0); }
          return _decl;
        }
        case 1: {
          if (_name == null) { _name = Model.StringInFile(this, _term.name(), 1); }
          return _name;
        }
      }
      // This checks the caller's original i, not ii, so -3 is reported as negative and 2 or more
      // as too large.
      if (i < 0) {
        throw new IllegalArgumentException("get on sort MParameterInFile invoked with negative parameter " + i);
      } else {
        throw new IllegalArgumentException("get on sort MParameterInFile invoked with too large parameter " + i + ", sort has only 2 components");
      }
    }

    @Override public int size () { return 2; }

    /**
     * The cast holds only if super.replace yields a position of this sort; otherwise a
     * ClassCastException is thrown here.
     */
    @Override public MParameterInFile replace (MParameter term) { return (MParameterInFile)super.replace(term); }

    /**
     * Replacing the root must produce a new MFile position, so a root term of any other sort is
     * rejected before a position is built.
     */
    @Override protected MFileInFile freshRootPosition (LanrabexSort term) {
      if (!(term instanceof MFile)) {
        throw new IllegalArgumentException("given term to replace root position has not the correct sort MFile");
      }
      return Model.MFileInFile((MFile)term);
    }

    /**
     * The cast requires the parent to be an MParametersInFile position. A null root parent
     * passes the cast unchanged.
     */
    @Override public MParametersInFile parent () { return (MParametersInFile)super.parent(); }

    /**
     * Siblings are cast to this same sort. The null returned at either end of the row passes the
     * cast.
     */
    @Override public MParameterInFile lsib () { return (MParameterInFile)super.lsib(); }
    @Override public MParameterInFile rsib () { return (MParameterInFile)super.rsib(); }

    /**
     * Traversal can land on a node of any sort, so results are only narrowed to Model.SortInFile.
     */
    @Override public Model.SortInFile preOrder () { return (Model.SortInFile)super.preOrder(); }
    @Override public Model.SortInFile preOrderSkip () { return (Model.SortInFile)super.preOrderSkip(); }
    @Override public Model.SortInFile postOrder () { return (Model.SortInFile)super.postOrder(); }
    @Override public Model.SortInFile postOrderStart () { return (Model.SortInFile)super.postOrderStart(); }
    @Override public Model.SortInFile follow (List<Integer> path) { return (Model.SortInFile)super.follow(path); }

    @Override public Appendable toJavaCode (Appendable w) throws IOException {
      w.append("Model.MFileInFile");
      w.append("( ");
      root().term().toJavaCode(w);
      w.append(" )");
      for (int r : path()) { w.append(".get(" + r + ")"); }
      return w;
    }

    @Override public Appendable toString (Appendable w) throws IOException {
      term().toString(w);
      w.append("@MFile");
      for (int r : path()) { w.append("." + r); }
      return w;
    }

    /**
     * Fixed names; the InFile suffix tells this position sort apart from the plain term sort
     * MParameter.
     */
    final public String sortName () { return "MParameterInFile"; }
    final public String specName () { return "Model"; }
  }
}
