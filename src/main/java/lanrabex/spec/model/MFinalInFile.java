/*
 * Represents where an MFinal sits inside an MFile tree: each Impl wraps the MFinal term together
 * with its parent position and its index in that parent, both handed to LanrabexTuplePosImpl. The
 * single child position, for the type component, is created on the first call to get(0) or type()
 * and cached in _type, so later calls return the same object. Edits such as replaceType build a
 * new MFinal and pass it to the inherited replace. freshRootPosition turns a root term into an
 * MFile root position and rejects any other sort. Navigation is inherited and only narrowed by
 * casts, and the Visitor helper mirrors the term-level one for positions.
 */
package lanrabex.spec.model;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexTuplePosImpl;

/**
 * A position of a term of sort MFinal within a term of sort MFile. The following operations are provided:
 * 
 * <blockquote><pre>
 * MParamtypeInFile type()
 * MFinalInFile replaceType(MParamtype)
 * </pre></blockquote>
 *
 */
public interface MFinalInFile extends MParamtypeDeclInFile, Model.TupleInFile<MFinal> {
  /**
   * {@link Visitor} helper interface for sort {@link MFinalInFile}.
   */
  public static interface VisitorType<E extends Throwable> {
    /**
     * One overload per position sort. The Visitor below makes the overloads for variant sorts
     * final and leaves the rest, such as MVarargInFile, StringInFile and MFinalInFile, to
     * subclasses.
     */
    void visit(MParamtypeInFile t) throws E;
    void visit(MVarargInFile t) throws E;
    void visit(MAnyTypeInFile t) throws E;
    void visit(MTypeInFile t) throws E;
    void visit(MArrayTypeInFile t) throws E;
    void visit(MNonGenericTypeInFile t) throws E;
    void visit(MGenericTypeAppInFile t) throws E;
    void visit(MJavaTypeInFile t) throws E;
    void visit(MLanrabexTypeInFile t) throws E;
    void visit(MInnerTypeInFile t) throws E;
    void visit(MTypeOrWildcardsInFile t) throws E;
    void visit(StringInFile t) throws E;
    void visit(StringsInFile t) throws E;
    void visit(SortDescriptorInFile t) throws E;
    void visit(TermSortDescriptorInFile t) throws E;
    void visit(PosSortDescriptorInFile t) throws E;
    void visit(TupleTermSortDescriptorInFile t) throws E;
    void visit(ListTermSortDescriptorInFile t) throws E;
    void visit(VariantTermSortDescriptorInFile t) throws E;
    void visit(ExternTermSortDescriptorInFile t) throws E;
    void visit(MTypeOrWildcardInFile t) throws E;
    void visit(IntegerInFile t) throws E;
    void visit(BooleanInFile t) throws E;
    void visit(PosStructDescriptorInFile t) throws E;
    void visit(MWildcardInFile t) throws E;
    void visit(MWildcardLBInFile t) throws E;
    void visit(MWildcardUBInFile t) throws E;
    void visit(MFinalInFile t) throws E;
  }

  /**
   * Visitor helper class for sort {@link MFinalInFile}.
   */
  public static abstract class Visitor<E extends Throwable> implements VisitorType<E> {
    /**
     * Dispatches on the position's concrete sort, e.g. an MJavaTypeInFile ends in
     * visit(MJavaTypeInFile).
     */
    public final void visit(MAnyTypeInFile t) throws E {
      t.Switch(variantVisit$MAnyTypeInFile);
    }
    /**
     * Dispatch table shared by visit(MAnyTypeInFile), visit(MNonGenericTypeInFile) and
     * visit(MTypeInFile). Each case returns null because the visit methods return void.
     */
    private final MAnyTypeInFile.Switch<Object, E> variantVisit$MAnyTypeInFile = new MAnyTypeInFile.Switch<Object, E>() {
      public final Object CaseMArrayTypeInFile(MArrayTypeInFile t) throws E {
        Visitor.this.visit(t);
        return null;
      }
      public final Object CaseMGenericTypeAppInFile(MGenericTypeAppInFile t) throws E {
        Visitor.this.visit(t);
        return null;
      }
      public final Object CaseMJavaTypeInFile(MJavaTypeInFile t) throws E {
        Visitor.this.visit(t);
        return null;
      }
      public final Object CaseMLanrabexTypeInFile(MLanrabexTypeInFile t) throws E {
        Visitor.this.visit(t);
        return null;
      }
      public final Object CaseMInnerTypeInFile(MInnerTypeInFile t) throws E {
        Visitor.this.visit(t);
        return null;
      }
    };
    public final void visit(MNonGenericTypeInFile t) throws E {
      t.Switch(variantVisit$MAnyTypeInFile);
    }
    public final void visit(MParamtypeInFile t) throws E {
      t.Switch(variantVisit$MParamtypeInFile);
    }
    /**
     * Adds an MVarargInFile case to the five concrete type cases.
     */
    private final MParamtypeInFile.Switch<Object, E> variantVisit$MParamtypeInFile = new MParamtypeInFile.Switch<Object, E>() {
      public final Object CaseMVarargInFile(MVarargInFile t) throws E {
        Visitor.this.visit(t);
        return null;
      }
      public final Object CaseMArrayTypeInFile(MArrayTypeInFile t) throws E {
        Visitor.this.visit(t);
        return null;
      }
      public final Object CaseMGenericTypeAppInFile(MGenericTypeAppInFile t) throws E {
        Visitor.this.visit(t);
        return null;
      }
      public final Object CaseMJavaTypeInFile(MJavaTypeInFile t) throws E {
        Visitor.this.visit(t);
        return null;
      }
      public final Object CaseMLanrabexTypeInFile(MLanrabexTypeInFile t) throws E {
        Visitor.this.visit(t);
        return null;
      }
      public final Object CaseMInnerTypeInFile(MInnerTypeInFile t) throws E {
        Visitor.this.visit(t);
        return null;
      }
    };
    public final void visit(MTypeInFile t) throws E {
      t.Switch(variantVisit$MAnyTypeInFile);
    }
    public final void visit(MTypeOrWildcardInFile t) throws E {
      t.Switch(variantVisit$MTypeOrWildcardInFile);
    }
    /**
     * Has three wildcard cases plus four type cases, and no MArrayTypeInFile case.
     */
    private final MTypeOrWildcardInFile.Switch<Object, E> variantVisit$MTypeOrWildcardInFile = new MTypeOrWildcardInFile.Switch<Object, E>() {
      public final Object CaseMWildcardInFile(MWildcardInFile t) throws E {
        Visitor.this.visit(t);
        return null;
      }
      public final Object CaseMWildcardLBInFile(MWildcardLBInFile t) throws E {
        Visitor.this.visit(t);
        return null;
      }
      public final Object CaseMWildcardUBInFile(MWildcardUBInFile t) throws E {
        Visitor.this.visit(t);
        return null;
      }
      public final Object CaseMGenericTypeAppInFile(MGenericTypeAppInFile t) throws E {
        Visitor.this.visit(t);
        return null;
      }
      public final Object CaseMJavaTypeInFile(MJavaTypeInFile t) throws E {
        Visitor.this.visit(t);
        return null;
      }
      public final Object CaseMLanrabexTypeInFile(MLanrabexTypeInFile t) throws E {
        Visitor.this.visit(t);
        return null;
      }
      public final Object CaseMInnerTypeInFile(MInnerTypeInFile t) throws E {
        Visitor.this.visit(t);
        return null;
      }
    };
    public final void visit(SortDescriptorInFile t) throws E {
      t.Switch(variantVisit$SortDescriptorInFile);
    }
    /**
     * Reuses the SortDescriptorInFile table.
     */
    public final void visit(TermSortDescriptorInFile t) throws E {
      t.Switch(variantVisit$SortDescriptorInFile);
    }
    /**
     * Routes each descriptor position to the overload of its concrete sort.
     */
    private final SortDescriptorInFile.Switch<Object, E> variantVisit$SortDescriptorInFile = new SortDescriptorInFile.Switch<Object, E>() {
      public final Object CasePosSortDescriptorInFile(PosSortDescriptorInFile t) throws E {
        Visitor.this.visit(t);
        return null;
      }
      public final Object CaseTupleTermSortDescriptorInFile(TupleTermSortDescriptorInFile t) throws E {
        Visitor.this.visit(t);
        return null;
      }
      public final Object CaseListTermSortDescriptorInFile(ListTermSortDescriptorInFile t) throws E {
        Visitor.this.visit(t);
        return null;
      }
      public final Object CaseVariantTermSortDescriptorInFile(VariantTermSortDescriptorInFile t) throws E {
        Visitor.this.visit(t);
        return null;
      }
      public final Object CaseExternTermSortDescriptorInFile(ExternTermSortDescriptorInFile t) throws E {
        Visitor.this.visit(t);
        return null;
      }
    };
  }

  /**
   * Implementation of sort {@link MFinalInFile}.
   */
  public static class Impl extends LanrabexTuplePosImpl<MFileInFile, MFinal> implements MFinalInFile {
    /**
     * Package-private. The parent and index locate this position inside its parent, and t is the
     * MFinal term found there.
     */
    Impl(LanrabexNodePos<MFileInFile, ?> parent, MFinal t, int index) {
      super(parent, t, index);
    }
    /**
     * Index rules match MFinal.Impl.get: 0 and -1 give the type position, and any other index
     * throws. The child position is built once, with this as its parent and index 0, then cached
     * and shared with type().
     */
    public MParamtypeInFile get(int n) {
      switch(n < 0 ? n + size() : n) {
        case 0: if(_type == null) { _type = Model.MParamtypeInFile(this, _term.type(), 0); } return _type;
        default:
          if(n < 0) {
            throw new IllegalArgumentException("get on sort MFinalInFile invoked with negative parameter " + n);
          }
          else {
            throw new IllegalArgumentException("get on sort MFinalInFile invoked with too large parameter " + n + ", sort has only " + size() + " components");
          }
      }
    }
    public int size() {
      return 1;
    }
    /**
     * Only narrows the return type of the inherited replace.
     */
    public MFinalInFile replace(MFinal t) {
      return (MFinalInFile) super.replace(t);
    }
    /**
     * Rejects any root term that is not an MFile; otherwise it wraps the term as an MFileInFile
     * position.
     */
    protected MFileInFile freshRootPosition(LanrabexSort root) {
      if(!(root instanceof MFile)) {
        throw new IllegalArgumentException("given term to replace root position has not the correct sort MFile");
      }
      else {
        return Model.MFileInFile((MFile) root);
      }
    }
    /**
     * The cast requires the parent position to be an MParameterInFile; a parent of any other sort
     * throws ClassCastException here.
     */
    public MParameterInFile parent() {
      return (MParameterInFile) super.parent();
    }
    public Model.SortInFile lsib() {
      return (Model.SortInFile) super.lsib();
    }
    /**
     * The cast requires the right sibling to be a StringInFile, whereas lsib and the traversal
     * methods are only narrowed to Model.SortInFile.
     */
    public StringInFile rsib() {
      return (StringInFile) super.rsib();
    }
    public Model.SortInFile preOrder() {
      return (Model.SortInFile) super.preOrder();
    }
    public Model.SortInFile preOrderSkip() {
      return (Model.SortInFile) super.preOrderSkip();
    }
    public Model.SortInFile postOrder() {
      return (Model.SortInFile) super.postOrder();
    }
    public Model.SortInFile postOrderStart() {
      return (Model.SortInFile) super.postOrderStart();
    }
    public Model.SortInFile follow(List<Integer> path) {
      return (Model.SortInFile) super.follow(path);
    }
    public <CT, E extends Throwable> CT Switch(MParamtypeDeclInFile.Switch<CT, E> Switch) throws E {
      return Switch.CaseMFinalInFile(this);
    }
    public final String specName() {
      return "Model";
    }
    public final String sortName() {
      return "MFinalInFile";
    }
    public Appendable toString(Appendable sb) throws IOException {
      term().toString(sb);
      sb.append("@MFile");
      for(int n : path()) {
        sb.append("."+n);
      }
      return sb;
    }
    /**
     * Emits code that rebuilds the root MFile position and then walks down with get calls, e.g.
     * Model.MFileInFile( R ).get(2).get(0) for path [2, 0].
     */
    public Appendable toJavaCode(Appendable sb) throws IOException {
      sb.append("Model.MFileInFile");
      sb.append("( "); // start of component list
      root().term().toJavaCode(sb);
      sb.append(" )"); // end of component list
      for(int n : path()) {
        sb.append(".get("+n+")");
      }
      return sb;
    }
    /**
     * Returns the same term as term(), typed for the MParamtypeDecl view of this position.
     */
    public MFinal termMParamtypeDecl() {
      return term();
    }
    /**
     * Uses the same lazy cache as get(0): the child position is created once from _term.type() at
     * index 0.
     */
    public MParamtypeInFile type() {
      if(_type == null) {
        _type = Model.MParamtypeInFile(this, _term.type(), 0);
      }
      return _type;
    }
    /**
     * Edits the term, not this position: _term.replaceType yields a new MFinal, and the inherited
     * replace turns it into a new MFinalInFile.
     */
    public MFinalInFile replaceType(MParamtype term) {
      return replace(_term.replaceType(term));
    }
    /**
     * Cached child position, which stays null until get(0) or type() is first called.
     */
    private MParamtypeInFile _type = null;
  }


  // MFinal

  MFinal termMParamtypeDecl();

  MFinal term();

  MParamtypeInFile type(); // get term

  /**
   * Builds a new position from the edited term; this position and its cached child are left as
   * they are.
   */
  MFinalInFile replaceType(MParamtype term); // clone with replaced term

  MParamtypeInFile get(int n);

  int size();

  MFinalInFile replace(MFinal t);

  /**
   * The parent of an MFinal position is typed as MParameterInFile.
   */
  MParameterInFile parent();

  Model.SortInFile lsib();

  StringInFile rsib();

  Model.SortInFile preOrder();

  Model.SortInFile preOrderSkip();

  Model.SortInFile postOrder();

  Model.SortInFile postOrderStart();

  Model.SortInFile follow(List<Integer> path);

  <CT, E extends Throwable> CT Switch(MParamtypeDeclInFile.Switch<CT, E> Switch) throws E;

}
