/*
 * Marks where a list of type variables sits inside an MFile tree, and lets callers read, navigate
 * and edit it at that spot. Each edit method applies the matching operation to the list term and
 * hands the new term to replace, which returns a position of the same sort. freshRootPosition
 * builds a new root position, and it accepts only an MFile term. Element positions are built on
 * demand and cached in values; toList wraps them in an interned ListImpl that refuses null
 * entries. The Visitor routes visits on abstract sorts through their Switch, so subclasses handle
 * only concrete sorts.
 */
package lanrabex.spec.model;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;
import lanrabex.common.LanrabexListPosImpl;
import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;

// Type for lists of positions.
public interface MTypeVariablesInFile extends Model.ListInFile<MTypeVariables, MTypeVariableInFile, MTypeVariable> {

  /**
   * Narrows the generic ListInFile result to the list term held at this position.
   */
  @Override MTypeVariables term();

  /**
   * Each edit builds a new MTypeVariables from the term and passes it to replace. Callers should
   * use the returned position, which reflects the edit, rather than keep the old one.
   */
  MTypeVariablesInFile add(MTypeVariable elem);
  MTypeVariablesInFile addAll(LanrabexList<? extends MTypeVariable> list);
  MTypeVariablesInFile remove(MTypeVariable elem);
  MTypeVariablesInFile removeAll(LanrabexList<? extends MTypeVariable> list);
  MTypeVariablesInFile appBack(MTypeVariable value);
  MTypeVariablesInFile appFront(MTypeVariable value);
  MTypeVariablesInFile conc(LanrabexList<? extends MTypeVariable> list);
  MTypeVariablesInFile reverse();
  MTypeVariablesInFile toSet();
  MTypeVariablesInFile setAdd(MTypeVariable elem);
  MTypeVariablesInFile setRemove(MTypeVariable elem);
  MTypeVariablesInFile setUnion(LanrabexList<? extends MTypeVariable> list);
  MTypeVariablesInFile setWithout(LanrabexList<? extends MTypeVariable> list);
  MTypeVariablesInFile setIntersection(LanrabexList<? extends MTypeVariable> list);

  @Override LanrabexList<MTypeVariableInFile> toList();
  @Override MTypeVariablesInFile replace(MTypeVariables term);

  /**
   * Navigation results are narrowed to the sorts found around this list: the parent is a tuple
   * position and the right sibling is an MReturnType position.
   */
  @Override Model.TupleInFile<?> parent();
  @Override Model.NodeInFile<?> lsib();
  @Override MReturnTypeInFile rsib();
  @Override Model.SortInFile preOrder();
  @Override Model.SortInFile preOrderSkip();
  @Override Model.SortInFile postOrder();
  @Override Model.SortInFile postOrderStart();
  @Override Model.SortInFile follow(List<Integer> path);

  /**
   * One visit method for each sort reachable from this list. Each throws the checked type E that
   * the implementor chooses.
   */
  interface VisitorType<E extends Throwable> {
    void visit(MTypeVariableInFile that) throws E;
    void visit(StringInFile that) throws E;
    void visit(MTypesInFile that) throws E;
    void visit(MTypeInFile that) throws E;
    void visit(MNonGenericTypeInFile that) throws E;
    void visit(MGenericTypeAppInFile that) throws E;
    void visit(MJavaTypeInFile that) throws E;
    void visit(MLanrabexTypeInFile that) throws E;
    void visit(MInnerTypeInFile that) throws E;
    void visit(MTypeOrWildcardsInFile that) throws E;
    void visit(StringsInFile that) throws E;
    void visit(SortDescriptorInFile that) throws E;
    void visit(TermSortDescriptorInFile that) throws E;
    void visit(PosSortDescriptorInFile that) throws E;
    void visit(TupleTermSortDescriptorInFile that) throws E;
    void visit(ListTermSortDescriptorInFile that) throws E;
    void visit(VariantTermSortDescriptorInFile that) throws E;
    void visit(ExternTermSortDescriptorInFile that) throws E;
    void visit(MTypeOrWildcardInFile that) throws E;
    void visit(IntegerInFile that) throws E;
    void visit(BooleanInFile that) throws E;
    void visit(PosStructDescriptorInFile that) throws E;
    void visit(MWildcardInFile that) throws E;
    void visit(MWildcardLBInFile that) throws E;
    void visit(MWildcardUBInFile that) throws E;
    void visit(MTypeVariablesInFile that) throws E;
  }

  /**
   * Visits on the abstract sorts are final. Each calls Switch on the node with the matching
   * dispatcher, which calls visit back with the concrete case. A subclass therefore implements
   * only the concrete-sort visits; for example, visiting an MTypeInFile that is an MJavaTypeInFile
   * ends in visit(MJavaTypeInFile).
   */
  static abstract class Visitor<E extends Throwable> implements VisitorType<E> {
    public final void visit(MNonGenericTypeInFile that) throws E { that.Switch(variantVisit$MTypeOrWildcardInFile); }
    public final void visit(MTypeInFile that) throws E { that.Switch(variantVisit$MTypeOrWildcardInFile); }
    public final void visit(MTypeOrWildcardInFile that) throws E { that.Switch(variantVisit$MTypeOrWildcardInFile); }
    public final void visit(SortDescriptorInFile that) throws E { that.Switch(variantVisit$SortDescriptorInFile); }
    public final void visit(TermSortDescriptorInFile that) throws E { that.Switch(variantVisit$SortDescriptorInFile); }

    /**
     * Dispatcher shared by the three final MTypeOrWildcardInFile-family visits, covering its seven
     * concrete cases. Each case forwards to the enclosing visitor and returns null, which the
     * visit methods discard.
     */
    private final MTypeOrWildcardInFile.Switch<Object, E> variantVisit$MTypeOrWildcardInFile = new MTypeOrWildcardInFile.Switch<Object, E>() {
      @Override public final Object CaseMWildcardInFile(MWildcardInFile that) throws E { Visitor.this.visit(that); return null; }
      @Override public final Object CaseMWildcardLBInFile(MWildcardLBInFile that) throws E { Visitor.this.visit(that); return null; }
      @Override public final Object CaseMWildcardUBInFile(MWildcardUBInFile that) throws E { Visitor.this.visit(that); return null; }
      @Override public final Object CaseMGenericTypeAppInFile(MGenericTypeAppInFile that) throws E { Visitor.this.visit(that); return null; }
      @Override public final Object CaseMJavaTypeInFile(MJavaTypeInFile that) throws E { Visitor.this.visit(that); return null; }
      @Override public final Object CaseMLanrabexTypeInFile(MLanrabexTypeInFile that) throws E { Visitor.this.visit(that); return null; }
      @Override public final Object CaseMInnerTypeInFile(MInnerTypeInFile that) throws E { Visitor.this.visit(that); return null; }
    };

    /**
     * Same forwarding for the five concrete SortDescriptorInFile cases, used by the two final
     * descriptor visits.
     */
    private final SortDescriptorInFile.Switch<Object, E> variantVisit$SortDescriptorInFile = new SortDescriptorInFile.Switch<Object, E>() {
      @Override public final Object CasePosSortDescriptorInFile(PosSortDescriptorInFile that) throws E { Visitor.this.visit(that); return null; }
      @Override public final Object CaseTupleTermSortDescriptorInFile(TupleTermSortDescriptorInFile that) throws E { Visitor.this.visit(that); return null; }
      @Override public final Object CaseListTermSortDescriptorInFile(ListTermSortDescriptorInFile that) throws E { Visitor.this.visit(that); return null; }
      @Override public final Object CaseVariantTermSortDescriptorInFile(VariantTermSortDescriptorInFile that) throws E { Visitor.this.visit(that); return null; }
      @Override public final Object CaseExternTermSortDescriptorInFile(ExternTermSortDescriptorInFile that) throws E { Visitor.this.visit(that); return null; }
    };

  }

   /**
    * Position implementation rooted at an MFileInFile. _term holds the list term and values caches
    * the element positions built so far.
    */
   static class Impl extends LanrabexListPosImpl<MFileInFile, MTypeVariables, MTypeVariableInFile, MTypeVariable> implements MTypeVariablesInFile {

    /**
     * parent is the enclosing position, and index is this list's slot within it.
     */
    Impl(LanrabexNodePos<MFileInFile, ?> parent, MTypeVariables term, int index) {
      super(parent, term, index);
    }

    /**
     * Builds the position of element i from the i-th term element, with this list as parent and i
     * as index.
     */
    @Override protected MTypeVariableInFile getElementInstance(int i) {
      return Model.MTypeVariableInFile(this, _term.get(i), i);
    }

    /**
     * Typed array factory for the generic base class, since Java cannot create an array of a type
     * parameter.
     */
    @Override protected MTypeVariableInFile[] createArray(int size) {
      return (new MTypeVariableInFile[size]);
    }

    @Override public MTypeVariablesInFile add(MTypeVariable elem) { return replace(_term.add(elem)); }
    @Override public MTypeVariablesInFile addAll(LanrabexList<? extends MTypeVariable> list) { return replace(_term.addAll(list)); }
    @Override public MTypeVariablesInFile remove(MTypeVariable elem) { return replace(_term.remove(elem)); }
    @Override public MTypeVariablesInFile removeAll(LanrabexList<? extends MTypeVariable> list) { return replace(_term.removeAll(list)); }
    @Override public MTypeVariablesInFile appBack(MTypeVariable value) { return replace(_term.appBack(value)); }
    @Override public MTypeVariablesInFile appFront(MTypeVariable value) { return replace(_term.appFront(value)); }
    @Override public MTypeVariablesInFile conc(LanrabexList<? extends MTypeVariable> list) { return replace(_term.conc(list)); }
    @Override public MTypeVariablesInFile reverse() { return replace(_term.reverse()); }
    @Override public MTypeVariablesInFile toSet() { return replace(_term.toSet()); }
    @Override public MTypeVariablesInFile setAdd(MTypeVariable elem) { return replace(_term.setAdd(elem)); }
    @Override public MTypeVariablesInFile setRemove(MTypeVariable elem){ return replace(_term.setRemove(elem)); }
    @Override public MTypeVariablesInFile setUnion(LanrabexList<? extends MTypeVariable> list) { return replace(_term.setUnion(list)); }
    @Override public MTypeVariablesInFile setWithout(LanrabexList<? extends MTypeVariable> list) { return replace(_term.setWithout(list)); }
    @Override public MTypeVariablesInFile setIntersection(LanrabexList<? extends MTypeVariable> list) { return replace(_term.setIntersection(list)); }
    /**
     * Fills every slot not yet built, so the array holds no null, which the ListImpl constructor
     * would reject with IllegalArgumentException. Positions built here stay cached for later
     * calls.
     */
    @Override public LanrabexList<MTypeVariableInFile> toList() {
      for (int i=0; i<this.size(); i++) {
        if (values[i] == null) {
          values[i] = getElementInstance(i);
        }
      }
      return new MTypeVariablesInFile.ListImpl(values);
    }

    /**
     * Narrows the base replace result by cast, which assumes the base returns a position of this
     * sort.
     */
    @Override public MTypeVariablesInFile replace(MTypeVariables other) { return (MTypeVariablesInFile) super.replace(other); }

    /**
     * Only an MFile term is accepted and wrapped as a fresh MFileInFile root. Any other sort
     * throws IllegalArgumentException naming MFile.
     */
    @Override protected MFileInFile freshRootPosition(LanrabexSort t) {
      if (t instanceof MFile){
          return Model.MFileInFile((MFile) t);
      }
      throw new IllegalArgumentException("given term to replace root position has not the correct sort " + "MFile");
    }

    /**
     * Each navigation call narrows the base result by cast; a node of another sort in that place
     * would fail with ClassCastException.
     */
    @Override public Model.TupleInFile<?> parent() { return (Model.TupleInFile<?>)super.parent(); }
    @Override public Model.NodeInFile<?> lsib() { return (Model.NodeInFile<?>)super.lsib(); }
    @Override public MReturnTypeInFile rsib() { return (MReturnTypeInFile)super.rsib(); }
    @Override public Model.SortInFile preOrder() { return (Model.SortInFile)super.preOrder(); }
    @Override public Model.SortInFile preOrderSkip() { return (Model.SortInFile)super.preOrderSkip(); }
    @Override public Model.SortInFile postOrder() { return (Model.SortInFile)super.postOrder(); }
    @Override public Model.SortInFile postOrderStart() { return (Model.SortInFile)super.postOrderStart(); }
    @Override public Model.SortInFile follow(List<Integer> path) { return (Model.SortInFile)super.follow(path); }

    /**
     * Emits Java that rebuilds the root term and then walks down the path to this list. For
     * example, path [2, 0] yields Model.MFileInFile( <root code> ).get(2).get(0).
     */
    @Override public Appendable toJavaCode(Appendable out) throws IOException {
      out.append("Model.MFileInFile"+"(");
      out.append(" ");
      root().term().toJavaCode(out);
      out.append(" )");
      for (int i : path()) {
        out.append(".get(" + i + ")");
      }
      return out;
    }

    @Override public Appendable toString(Appendable out) throws IOException {
      term().toString(out);
      out.append("@MFile");
      for(int i : path()) {
        out.append("." + i);
      }
      return out;
    }

    /**
     * Fixed names reported for this position sort and its spec.
     */
    @Override public final String sortName() { return "MTypeVariablesInFile"; }
    @Override public final String specName() { return "Model"; }


    /**
     * Anonymous list of element positions with the same checks and printing as the outer
     * MTypeVariablesInFile.ListImpl, which is the one toList creates.
     */
    static class ListImpl extends LanrabexListImpl<MTypeVariableInFile> implements LanrabexList<MTypeVariableInFile> {

    /**
     * The base constructor takes the array first; any null element then throws
     * IllegalArgumentException.
     */
    ListImpl(MTypeVariableInFile... values) {
        super(values);
        for (MTypeVariableInFile value : values) {
          if (value == null) {
            throw new IllegalArgumentException("constructor of lanrabex list for position sort MTypeVariableInFile invoked with null element");
          }
        }
      }

      /**
       * No-argument form for createInstance, which assigns values directly.
       */
      private ListImpl(){}

      /**
       * Factory for derived lists. It rejects null elements, then keeps whichever instance
       * Model.unique returns, cast to ListImpl. When isSet is true, that instance records itself
       * as its own set form.
       */
      @Override protected LanrabexList<MTypeVariableInFile> createInstance(MTypeVariableInFile[] values, boolean isSet) {
        for (MTypeVariableInFile value : values) {
          if (value == null) {
            throw new IllegalArgumentException("constructor of lanrabex list for position sort MTypeVariableInFile invoked with null element");
          }
        }
        ListImpl instance = new ListImpl();
        instance.values = values;
        instance = (ListImpl) Model.unique(instance);
        if (isSet) {
            instance.set = instance;
          }
        return instance;
      }

      @Override protected MTypeVariableInFile[] createArray(int size) {
        return (new MTypeVariableInFile[size]);
      }

      /**
       * Elements are separated by ", ". An empty list prints "LanrabexList(  )".
       */
      @Override public Appendable toString(Appendable out) throws IOException {
        // The flag suppresses the separator before the first element, so two elements print as
        // LanrabexList( a, b ).
        boolean empty = true;
        out.append("LanrabexList"+"( ");
        for (MTypeVariableInFile elem : values) {
          if (empty) { empty = false; } else { out.append(", "); }
          elem.toString(out);
        }
        out.append(" )");
        return out;
      }

      /**
       * Always throws UnsupportedOperationException, so a list of positions can be printed only
       * through toString.
       */
      @Override public Appendable toJavaCode(Appendable out) throws IOException {
        throw new UnsupportedOperationException("toJavaCode invoked on an anonymous list of positions, you do not want to do that");
      }

      /**
       * Marks a list that is not a declared sort of the spec.
       */
      @Override public final String sortName() { return "<anonymous>"; }
      @Override public final String specName() { return "Model"; }
    }
  }

  /**
   * List of element positions returned by toList. It keeps the order it is given and rejects null
   * elements.
   */
  public static class ListImpl extends LanrabexListImpl<MTypeVariableInFile> implements LanrabexList<MTypeVariableInFile> {

    /**
     * The base constructor receives the array first; a null element then throws
     * IllegalArgumentException.
     */
    ListImpl(MTypeVariableInFile... values) {
        super(values);
        for (MTypeVariableInFile value : values) {
          if (value == null) {
            throw new IllegalArgumentException("constructor of lanrabex list for position sort MTypeVariableInFile invoked with null element");
          }
        }
      }

      /**
       * Used only by createInstance, which sets values itself.
       */
      private ListImpl(){}

      /**
       * Same null check as the constructor, then interning: the instance that Model.unique returns
       * is kept, and the cast assumes it is a ListImpl. A set result marks itself as its own set
       * form.
       */
      @Override protected LanrabexList<MTypeVariableInFile> createInstance(MTypeVariableInFile[] values, boolean isSet) {
        for (MTypeVariableInFile value : values) {
          if (value == null) {
            throw new IllegalArgumentException("constructor of lanrabex list for position sort MTypeVariableInFile invoked with null element");
          }
        }
        ListImpl instance = new ListImpl();
        instance.values = values;
        instance = (ListImpl) Model.unique(instance);
        if (isSet) {
          instance.set = instance;
        }
        return instance;
      }

      /**
       * Typed array factory needed by the generic base class.
       */
      @Override protected MTypeVariableInFile[] createArray(int size) {
        return (new MTypeVariableInFile[size]);
      }

      /**
       * Elements are separated by ", ". An empty list prints "LanrabexList(  )".
       */
      @Override public Appendable toString(Appendable out) throws IOException {
        // No separator precedes the first element; two elements print as LanrabexList( a, b ).
        boolean empty = true;
        out.append("LanrabexList"+"( ");
        for (MTypeVariableInFile elem : values) {
          if (empty) { empty = false; } else { out.append(", "); }
          elem.toString(out);
        }
        out.append(" )");
        return out;
      }

      /**
       * Always throws UnsupportedOperationException; this list has no Java-code form.
       */
      @Override public Appendable toJavaCode(Appendable out) throws IOException {
        throw new UnsupportedOperationException("toJavaCode invoked on an anonymous list of positions, you do not want to do that");
      }

      /**
       * Same anonymous sort name as the list nested in Impl.
       */
      @Override public final String sortName() { return "<anonymous>"; }
      @Override public final String specName() { return "Model"; }
    }
}
