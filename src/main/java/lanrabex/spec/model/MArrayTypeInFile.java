/*
 * Places an MArrayType term at a position inside an MFile tree, pairing the term with its parent
 * position and its child index. Impl keeps the term in the inherited _term. The first time the
 * single child, the element type, is asked for, Impl builds it through Model.MAnyTypeInFile and
 * caches it, so type() and get(0) share one child object. Edits go through the term: replaceType
 * changes the term and hands the result to replace, which the superclass applies.
 * freshRootPosition turns a root term into a new MFileInFile. Navigation methods narrow the
 * superclass results to this model's position types, and Visitor routes abstract-sort visits to
 * the concrete overloads.
 */
package lanrabex.spec.model;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexTuplePosImpl;

@SuppressWarnings("all")
public interface MArrayTypeInFile extends MAnyTypeInFile, Model.TupleInFile<MArrayType> {

  /**
   * All four sort-specific term accessors return the same MArrayType as term(), narrowed from the
   * parent interfaces' return types.
   */
  @Override
  public MArrayType termMAnyType();
  @Override
  public MArrayType termMParamtype();
  @Override
  public MArrayType termMReturnType();
  @Override
  public MArrayType termMParamtypeDecl();
  @Override
  public MArrayType term();
  
  /**
   * Position of the element type, which is child 0 of this position.
   */
  public MAnyTypeInFile type();
  /**
   * Builds the changed term with MArrayType.replaceType and places it through replace(MArrayType).
   */
  public MArrayTypeInFile replaceType(MAnyType arg);
  
  public MAnyTypeInFile get(int i);
  public int size();
  /**
   * Takes a whole replacement term rather than an index and component, unlike MArrayType.replace.
   */
  public MArrayTypeInFile replace(MArrayType t);

  /**
   * The overrides below narrow the neighbour types. The parent is a tuple position, the left
   * sibling a list position and the right sibling a string position.
   */
  @Override
  public Model.TupleInFile<?> parent();
  @Override
  public Model.ListInFile<?,?,?> lsib();
  @Override
  public StringInFile rsib();
  @Override
  public Model.SortInFile preOrder();
  @Override
  public Model.SortInFile preOrderSkip();
  @Override
  public Model.SortInFile postOrder();
  @Override
  public Model.SortInFile postOrderStart();
  /**
   * Takes a list of child indexes. The result is the general SortInFile, since the sort reached
   * depends on the path.
   */
  public Model.SortInFile follow(List<Integer> path);

  /**
   * Like the term interface, each overload selects the array case of the given position switch.
   */
  public abstract <CT, E extends Throwable> CT Switch(MAnyTypeInFile.Switch<CT, E> s) throws E;
  public abstract <CT, E extends Throwable> CT Switch(MParamtypeInFile.Switch<CT, E> s) throws E;
  public abstract <CT, E extends Throwable> CT Switch(MReturnTypeInFile.Switch<CT, E> s) throws E;
  public abstract <CT, E extends Throwable> CT Switch(MParamtypeDeclInFile.Switch<CT, E> s) throws E;


  /**
   * Type arguments fix the root position to MFileInFile and the wrapped term to MArrayType.
   */
  static class Impl extends LanrabexTuplePosImpl<MFileInFile, MArrayType> implements MArrayTypeInFile {

    
    /**
     * Cached child position. It stays null until type() or get(0) first builds it; both then
     * return this same object.
     */
    private MAnyTypeInFile _type = null;

    /**
     * Each sort-specific accessor forwards to term().
     */
    @Override
    public MArrayType termMAnyType() { return term(); }
    @Override
    public MArrayType termMParamtype() { return term(); }
    @Override
    public MArrayType termMReturnType() { return term(); }
    @Override
    public MArrayType termMParamtypeDecl() { return term(); }
    
    /**
     * Builds the child lazily from _term.type() with index 0, so untouched children cost nothing.
     */
    public MAnyTypeInFile type() {
      if (_type == null) {
        _type = Model.MAnyTypeInFile(this, _term.type(), 0);
      }
      return _type; 
    }
    
    /**
     * Works in two steps: it builds a new MArrayType, then positions it through replace.
     */
    public MArrayTypeInFile replaceType(MAnyType arg) { 
      return replace(_term.replaceType(arg));
    }


    /**
     * parent is the enclosing position and ix the index of this node within it; both go to the
     * superclass unchecked here.
     */
    Impl(LanrabexNodePos<MFileInFile, ?> parent, MArrayType t, int ix) {
      super(parent, t, ix);
    }

    /**
     * Uses the same index rule as MArrayType.get. -1 is mapped to 0, so get(-1) and get(0) both
     * return the cached element position. Any other index is rejected with
     * IllegalArgumentException.
     */
    @Override
    public MAnyTypeInFile get(int i) {
      int j = i < 0 ? i + 1 : i;
      switch (j) {
        case 0: 
          if (_type == null) _type = Model.MAnyTypeInFile(this, _term.type(), 0);
          return _type;
        default:
          if (j < 0) throw new IllegalArgumentException("get on sort MArrayTypeInFile invoked with negative parameter " + i);
          else throw new IllegalArgumentException("get on sort MArrayTypeInFile invoked with too large parameter " + i + ", sort has only 1 components");
      }
    }
    @Override
    public int size() { return 1; }

    /**
     * Narrows the superclass result to MArrayTypeInFile by a cast.
     */
    @Override
    public MArrayTypeInFile replace(MArrayType t) { return (MArrayTypeInFile)super.replace(t); }

    /**
     * Rejects any root term that is not an MFile with IllegalArgumentException, because positions
     * of this model are rooted in MFileInFile. A valid term is wrapped by Model.MFileInFile.
     */
    @Override
    protected MFileInFile freshRootPosition(LanrabexSort rootTerm) {
      if (!(rootTerm instanceof MFile)) throw new IllegalArgumentException("given term to replace root position has not the correct sort MFile");
      return Model.MFileInFile((MFile)rootTerm);
    }


    /**
     * Each navigation override only casts the superclass result; a neighbour of another type would
     * raise ClassCastException.
     */
    @Override
    public Model.TupleInFile<?> parent() { return (Model.TupleInFile<?>)super.parent(); }
    @Override
    public Model.ListInFile<?,?,?> lsib() { return (Model.ListInFile<?,?,?>)super.lsib(); }
    @Override
    public StringInFile rsib() { return (StringInFile)super.rsib(); }
    @Override
    public Model.SortInFile preOrder() { return (Model.SortInFile)super.preOrder(); }
    @Override
    public Model.SortInFile preOrderSkip() { return (Model.SortInFile)super.preOrderSkip(); }
    @Override
    public Model.SortInFile postOrder() { return (Model.SortInFile)super.postOrder(); }
    @Override
    public Model.SortInFile postOrderStart() { return (Model.SortInFile)super.postOrderStart(); }
    /**
     * Casts the superclass result of following the path to SortInFile.
     */
    @Override
    public Model.SortInFile follow(List<Integer> path) { return (Model.SortInFile)super.follow(path); }

    /**
     * Each overload passes this position to CaseMArrayTypeInFile of the given switch.
     */
    @Override
    public <CT, E extends Throwable> CT Switch(MAnyTypeInFile.Switch<CT, E> s) throws E { return s.CaseMArrayTypeInFile(this); }
    @Override
    public <CT, E extends Throwable> CT Switch(MParamtypeInFile.Switch<CT, E> s) throws E { return s.CaseMArrayTypeInFile(this); }
    @Override
    public <CT, E extends Throwable> CT Switch(MReturnTypeInFile.Switch<CT, E> s) throws E { return s.CaseMArrayTypeInFile(this); }
    @Override
    public <CT, E extends Throwable> CT Switch(MParamtypeDeclInFile.Switch<CT, E> s) throws E { return s.CaseMArrayTypeInFile(this); }

    /**
     * Rebuilds the position as code: the root term's expression, then one .get(i) per path index.
     * For path [2, 0] the output is Model.MFileInFile( <root code> ).get(2).get(0).
     */
    @Override
    public Appendable toJavaCode(Appendable sb) throws IOException {
      sb.append("Model.MFileInFile");
      sb.append("( ");root().term().toJavaCode(sb);sb.append(" )");
      for (int i : path()) {
        sb.append(".get("+ i + ")");
      }
      return sb;
    }

    @Override
    public Appendable toString(Appendable sb) throws IOException {
      term().toString(sb);sb.append("@MFile");
      for (int i : path()) {
        sb.append("."+ i);
      }
      return sb;
    }

    /**
     * Names the position sort; specName gives the spec it belongs to.
     */
    @Override
    public final String sortName() { return "MArrayTypeInFile"; }

    @Override
    public final String specName() { return "Model"; }

  }


  /**
   * Position counterpart of MArrayType.VisitorType, with one overload for each listed position
   * type, including the String, Integer and Boolean leaf positions.
   */
  public static interface VisitorType<E extends Throwable> {
    public void visit(MAnyTypeInFile t) throws E;
    public void visit(MTypeInFile t) throws E;
    public void visit(MArrayTypeInFile t) throws E;
    public void visit(MNonGenericTypeInFile t) throws E;
    public void visit(MGenericTypeAppInFile t) throws E;
    public void visit(MJavaTypeInFile t) throws E;
    public void visit(MLanrabexTypeInFile t) throws E;
    public void visit(MInnerTypeInFile t) throws E;
    public void visit(MTypeOrWildcardsInFile t) throws E;
    public void visit(StringInFile t) throws E;
    public void visit(StringsInFile t) throws E;
    public void visit(SortDescriptorInFile t) throws E;
    public void visit(TermSortDescriptorInFile t) throws E;
    public void visit(PosSortDescriptorInFile t) throws E;
    public void visit(TupleTermSortDescriptorInFile t) throws E;
    public void visit(ListTermSortDescriptorInFile t) throws E;
    public void visit(VariantTermSortDescriptorInFile t) throws E;
    public void visit(ExternTermSortDescriptorInFile t) throws E;
    public void visit(MTypeOrWildcardInFile t) throws E;
    public void visit(IntegerInFile t) throws E;
    public void visit(BooleanInFile t) throws E;
    public void visit(PosStructDescriptorInFile t) throws E;
    public void visit(MWildcardInFile t) throws E;
    public void visit(MWildcardLBInFile t) throws E;
    public void visit(MWildcardUBInFile t) throws E;
  }

  /**
   * Like the term Visitor, it keeps the abstract-sort overloads final and dispatches them through
   * private position switches to the concrete overloads that subclasses implement.
   */
  public static abstract class Visitor<E extends Throwable> implements VisitorType<E> {
    
    /**
     * Each case forwards to the concrete visit and returns null, because only the call matters.
     */
    private final MAnyTypeInFile.Switch<Object, E> variantVisit$MAnyTypeInFile = new MAnyTypeInFile.Switch<Object, E>() {
      @Override
      public final Object CaseMArrayTypeInFile(MArrayTypeInFile t) throws E { Visitor.this.visit(t); return null; }
      @Override
      public final Object CaseMGenericTypeAppInFile(MGenericTypeAppInFile t) throws E { Visitor.this.visit(t); return null; }
      @Override
      public final Object CaseMJavaTypeInFile(MJavaTypeInFile t) throws E { Visitor.this.visit(t); return null; }
      @Override
      public final Object CaseMLanrabexTypeInFile(MLanrabexTypeInFile t) throws E { Visitor.this.visit(t); return null; }
      @Override
      public final Object CaseMInnerTypeInFile(MInnerTypeInFile t) throws E { Visitor.this.visit(t); return null; }
    };
    
    /**
     * Covers the three wildcard positions and the four type positions, since an
     * MTypeOrWildcardInFile may be either.
     */
    private final MTypeOrWildcardInFile.Switch<Object, E> variantVisit$MTypeOrWildcardInFile = new MTypeOrWildcardInFile.Switch<Object, E>() {
      @Override
      public final Object CaseMWildcardInFile(MWildcardInFile t) throws E { Visitor.this.visit(t); return null; }
      @Override
      public final Object CaseMWildcardLBInFile(MWildcardLBInFile t) throws E { Visitor.this.visit(t); return null; }
      @Override
      public final Object CaseMWildcardUBInFile(MWildcardUBInFile t) throws E { Visitor.this.visit(t); return null; }
      @Override
      public final Object CaseMGenericTypeAppInFile(MGenericTypeAppInFile t) throws E { Visitor.this.visit(t); return null; }
      @Override
      public final Object CaseMJavaTypeInFile(MJavaTypeInFile t) throws E { Visitor.this.visit(t); return null; }
      @Override
      public final Object CaseMLanrabexTypeInFile(MLanrabexTypeInFile t) throws E { Visitor.this.visit(t); return null; }
      @Override
      public final Object CaseMInnerTypeInFile(MInnerTypeInFile t) throws E { Visitor.this.visit(t); return null; }
    };
    
    /**
     * Case table for the five descriptor positions, used by both descriptor overloads.
     */
    private final SortDescriptorInFile.Switch<Object, E> variantVisit$SortDescriptorInFile = new SortDescriptorInFile.Switch<Object, E>() {
      @Override
      public final Object CasePosSortDescriptorInFile(PosSortDescriptorInFile t) throws E { Visitor.this.visit(t); return null; }
      @Override
      public final Object CaseTupleTermSortDescriptorInFile(TupleTermSortDescriptorInFile t) throws E { Visitor.this.visit(t); return null; }
      @Override
      public final Object CaseListTermSortDescriptorInFile(ListTermSortDescriptorInFile t) throws E { Visitor.this.visit(t); return null; }
      @Override
      public final Object CaseVariantTermSortDescriptorInFile(VariantTermSortDescriptorInFile t) throws E { Visitor.this.visit(t); return null; }
      @Override
      public final Object CaseExternTermSortDescriptorInFile(ExternTermSortDescriptorInFile t) throws E { Visitor.this.visit(t); return null; }
    };
    
    @Override
    public final void visit(MAnyTypeInFile t) throws E { t.Switch(variantVisit$MAnyTypeInFile); }
    /**
     * MNonGenericTypeInFile and MTypeInFile reuse the MAnyTypeInFile table and so reach the same
     * concrete visits.
     */
    @Override
    public final void visit(MNonGenericTypeInFile t) throws E { t.Switch(variantVisit$MAnyTypeInFile); }
    @Override
    public final void visit(MTypeInFile t) throws E { t.Switch(variantVisit$MAnyTypeInFile); }
    
    @Override
    public final void visit(MTypeOrWildcardInFile t) throws E { t.Switch(variantVisit$MTypeOrWildcardInFile); }
    
    @Override
    public final void visit(SortDescriptorInFile t) throws E { t.Switch(variantVisit$SortDescriptorInFile); }
    /**
     * TermSortDescriptorInFile reuses the SortDescriptorInFile table.
     */
    @Override
    public final void visit(TermSortDescriptorInFile t) throws E { t.Switch(variantVisit$SortDescriptorInFile); }

    
  }

}
