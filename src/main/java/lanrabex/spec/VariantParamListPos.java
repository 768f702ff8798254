/*
 * Represents the position of a VariantParamList inside a Specification tree and lets callers move
 * through and edit the tree from that position. Impl builds element positions on demand through
 * getElementInstance and keeps them in the values array. Each mutator applies a list operation to
 * the immutable term and passes the new list to replace, which builds the root of the new tree
 * through freshRootPosition. toList fills every element slot and wraps the positions in an
 * anonymous ListImpl, canonicalised through Lanrabex.unique. Visitor routes variant position sorts
 * through their Switch to the overload for the concrete sort, and VisitorType declares every
 * overload.
 */
package lanrabex.spec;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;
import lanrabex.common.LanrabexListPosImpl;
import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;

@SuppressWarnings({
  "unchecked", "rawtypes"
})
public interface VariantParamListPos extends Lanrabex.ListPos<VariantParamList,VariantParamPos,VariantParam> {
  VariantParamList term();
  VariantParamListPos add(VariantParam e);
  VariantParamListPos addAll(LanrabexList<? extends VariantParam> l2);
  VariantParamListPos remove(VariantParam e);
  VariantParamListPos removeAll(LanrabexList<? extends VariantParam> l2);
  VariantParamListPos appBack(VariantParam e);
  VariantParamListPos appFront(VariantParam e);
  VariantParamListPos conc(LanrabexList<? extends VariantParam> l2);
  VariantParamListPos reverse();
  VariantParamListPos toSet();
  VariantParamListPos setAdd(VariantParam e);
  VariantParamListPos setRemove(VariantParam e);
  VariantParamListPos setUnion(LanrabexList<? extends VariantParam> l2);
  VariantParamListPos setWithout(LanrabexList<? extends VariantParam> l2);
  VariantParamListPos setIntersection(LanrabexList<? extends VariantParam> l2);
  // Returns the element positions in list order, not the element terms.
  LanrabexList<VariantParamPos> toList();
  VariantParamListPos replace(VariantParamList l);
  // The narrowed return types fix where this list can occur: its parent is a VariantProdPos and
  // its left sibling a SortIdPos. Any other shape fails with ClassCastException at the casts in
  // Impl.
  VariantProdPos parent();
  SortIdPos lsib();
  Lanrabex.SortPos rsib();
  Lanrabex.SortPos preOrder();
  Lanrabex.SortPos preOrderSkip();
  Lanrabex.SortPos postOrder();
  Lanrabex.SortPos postOrderStart();
  Lanrabex.SortPos follow(List<Integer> path);
  // anonymous list of element positions, as returned by toList
  class ListImpl extends LanrabexListImpl<VariantParamPos> implements LanrabexList<VariantParamPos> {
    /**
     * super stores the values before the loop checks them, but a null element still aborts the
     * constructor, so no instance holding a null escapes.
     */
    ListImpl(VariantParamPos... values) {
      super(values);
      for(VariantParamPos arg: values) {
        if (arg == null)
          throw new IllegalArgumentException("constructor of lanrabex list for position sort " + "VariantParamPos" + " invoked with null element");
      }
    }
    /**
     * Used only by createInstance, which assigns values itself.
     */
    private ListImpl() {}
    /**
     * Builds the instance through the private constructor and Lanrabex.unique. The set marker is
     * placed on the canonical instance that unique returns, not on the one built here.
     */
    protected LanrabexList<VariantParamPos> createInstance(VariantParamPos[] values, boolean isSet) {
      // The null check is repeated here because createInstance goes through the private
      // constructor and skips the check in the public one.
      for(VariantParamPos arg: values) {
        if (arg == null)
          throw new IllegalArgumentException("constructor of lanrabex list for position sort " + "VariantParamPos" + " invoked with null element");
      }
      ListImpl result = new ListImpl();
      result.values = values;
      // The cast relies on unique returning a ListImpl for a ListImpl argument.
      result = (ListImpl) Lanrabex.unique(result);
      if (isSet) result.set = result;
      return result;
    }
    /**
     * Lets the base class allocate typed VariantParamPos arrays for the lists it builds.
     */
    protected VariantParamPos[] createArray(int size) {
      return new VariantParamPos[size];
    }
    /**
     * For two elements a and b the output is "LanrabexList( a, b )"; an empty list gives
     * "LanrabexList(  )" with two spaces, because the loop appends nothing.
     */
    public Appendable toString(Appendable a) throws IOException {
      boolean first = true;
      a.append("LanrabexList( ");
      for(VariantParamPos e: values) {
        if (first) first = false; else a.append(", ");
        // Elements are never null here, because both ways of building the list reject null.
        e.toString(a);
      }
      a.append(" )");
      return a;
    }
    public Appendable toJavaCode(Appendable a) throws IOException {
      // A list of positions has no source-code literal form, so this always throws.
      throw new UnsupportedOperationException("toJavaCode invoked on an anonymous list of positions, you do not want to do that");
    }
    /**
     * "<anonymous>" stands in the sort name because this list of positions belongs to no declared
     * sort.
     */
    public final String sortName(){
      return "<anonymous>";
    }
    public final String specName(){
      return "Lanrabex";
    }
  }
  // The values array holds the element positions; a slot stays null until getElementInstance fills
  // it.
  public static class Impl extends LanrabexListPosImpl<SpecificationPos, VariantParamList, VariantParamPos, VariantParam> implements VariantParamListPos {
    Impl(LanrabexNodePos<SpecificationPos,?> parent, VariantParamList list, int index) {
      super(parent, list, index);
    }
    /**
     * Creates the child position with this list as parent and its index within the list.
     * Lanrabex.VariantParamPos picks SortIdPos or the position sort of the concrete production.
     */
    protected VariantParamPos getElementInstance(int index) {
      // The element term comes from _term at the same index, so the position and its term stay
      // aligned.
      return Lanrabex.VariantParamPos(this, _term.get(index), index);
    }
    /**
     * Typed array for the cached element positions, one slot per list element.
     */
    protected VariantParamPos[] createArray(int size) {
      return new VariantParamPos[size];
    }
    /**
     * Each mutator applies the list operation to _term and passes the new term to replace. The
     * caller must keep the returned position.
     */
    @Override
    public VariantParamListPos add(VariantParam e) {
      return replace(_term.add(e));
    }
    @Override
    public VariantParamListPos addAll(LanrabexList<? extends VariantParam> l2) {
      return replace(_term.addAll(l2));
    }
    @Override
    public VariantParamListPos remove(VariantParam e) {
      return replace(_term.remove(e));
    }
    @Override
    public VariantParamListPos removeAll(LanrabexList<? extends VariantParam> l2) {
      return replace(_term.removeAll(l2));
    }
    @Override
    public VariantParamListPos appBack(VariantParam e) {
      return replace(_term.appBack(e));
    }
    @Override
    public VariantParamListPos appFront(VariantParam e) {
      return replace(_term.appFront(e));
    }
    @Override
    public VariantParamListPos conc(LanrabexList<? extends VariantParam> l2) {
      return replace(_term.conc(l2));
    }
    @Override
    public VariantParamListPos reverse() {
      return replace(_term.reverse());
    }
    @Override
    public VariantParamListPos toSet() {
      return replace(_term.toSet());
    }
    @Override
    public VariantParamListPos setAdd(VariantParam e) {
      return replace(_term.setAdd(e));
    }
    @Override
    public VariantParamListPos setRemove(VariantParam e) {
      return replace(_term.setRemove(e));
    }
    @Override
    public VariantParamListPos setUnion(LanrabexList<? extends VariantParam> l2) {
      return replace(_term.setUnion(l2));
    }
    @Override
    public VariantParamListPos setWithout(LanrabexList<? extends VariantParam> l2) {
      return replace(_term.setWithout(l2));
    }
    @Override
    public VariantParamListPos setIntersection(LanrabexList<? extends VariantParam> l2) {
      return replace(_term.setIntersection(l2));
    }
    @Override
    public LanrabexList<VariantParamPos> toList() {
      // Only empty slots are filled, so positions built earlier are reused and the returned list
      // holds the same objects as earlier calls.
      for(int i=0; i < size(); i++){
        if (values[i] == null)
          values[i] = getElementInstance(i);
      }
      // Builds the interface-level ListImpl, not Impl.ListImpl.
      return new VariantParamListPos.ListImpl(values);
    }
    @Override
    public VariantParamListPos replace(VariantParamList l) {
      // The base replace builds the new root through freshRootPosition below. The cast relies on
      // it returning a position of this sort.
      return (VariantParamListPos) super.replace(l);
    }
    @Override
    protected SpecificationPos freshRootPosition(LanrabexSort root) {
      // A root of any sort other than Specification is rejected, so an edit can never produce a
      // tree with a different root sort.
      if (!(root instanceof Specification))
        throw new IllegalArgumentException("given term to replace root position has not the correct sort Specification");
      return Lanrabex.SpecificationPos((Specification) root);
    }
    @Override
    public VariantProdPos parent() {
      // The cast fails with ClassCastException if the parent position is not a VariantProdPos.
      return (VariantProdPos) super.parent();
    }
    @Override
    public SortIdPos lsib() {
      // The cast fails with ClassCastException if the left sibling is not a SortIdPos.
      return (SortIdPos) super.lsib();
    }
    @Override
    public Lanrabex.SortPos rsib() {
      // The right sibling is left as a general SortPos because the parent shape does not fix its
      // sort here.
      return (Lanrabex.SortPos) super.rsib();
    }
    @Override
    public Lanrabex.SortPos preOrder() {
      return (Lanrabex.SortPos) super.preOrder();
    }
    @Override
    public Lanrabex.SortPos preOrderSkip() {
      return (Lanrabex.SortPos) super.preOrderSkip();
    }
    @Override
    public Lanrabex.SortPos postOrder() {
      return (Lanrabex.SortPos) super.postOrder();
    }
    @Override
    public Lanrabex.SortPos postOrderStart() {
      return (Lanrabex.SortPos) super.postOrderStart();
    }
    @Override
    public Lanrabex.SortPos follow(List<Integer> path) {
      return (Lanrabex.SortPos) super.follow(path);
    }
    /**
     * Rebuilds the root, then follows the path. For path [1, 0] the output ends
     * "Lanrabex.SpecificationPos( ... ).get(1).get(0)".
     */
    public Appendable toJavaCode(Appendable a) throws IOException {
      a.append("Lanrabex.SpecificationPos");
      a.append("( ");
      root().term().toJavaCode(a);
      a.append(" )");
      for(int i: path()){
        a.append(".get(" + i + ")");
      }
      return a;
    }
    public Appendable toString(Appendable a) throws IOException {
      term().toString(a);
      a.append("@Specification");
      for(int i: path()){
        a.append("." + i);
      }
      return a;
    }
    /**
     * Names the position sort, with the Pos suffix that sets it apart from the term sort
     * VariantParamList.
     */
    public final String sortName(){
      return "VariantParamListPos";
    }
    public final String specName(){
      return "Lanrabex";
    }
    /**
     * Same rules as the interface-level ListImpl: null elements rejected, instances canonicalised
     * through Lanrabex.unique, and toJavaCode unsupported.
     */
    static class ListImpl extends LanrabexListImpl<VariantParamPos> implements LanrabexList<VariantParamPos> {
      ListImpl(VariantParamPos... values) {
        super(values);
        for(VariantParamPos arg: values) {
          if (arg == null)
            throw new IllegalArgumentException("constructor of lanrabex list for position sort " + "VariantParamPos" + " invoked with null element");
        }
      }
      private ListImpl() {}
      protected LanrabexList<VariantParamPos> createInstance(VariantParamPos[] values, boolean isSet) {
        for(VariantParamPos arg: values) {
          if (arg == null)
            throw new IllegalArgumentException("constructor of lanrabex list for position sort " + "VariantParamPos" + " invoked with null element");
        }
        ListImpl result = new ListImpl();
        result.values = values;
        result = (ListImpl) Lanrabex.unique(result);
        if (isSet) result.set = result;
        return result;
      }
      protected VariantParamPos[] createArray(int size) {
        return new VariantParamPos[size];
      }
      public Appendable toString(Appendable a) throws IOException {
        boolean first = true;
        a.append("LanrabexList( ");
        for(VariantParamPos e: values) {
          if (first) first = false; else a.append(", ");
          e.toString(a);
        }
        a.append(" )");
        return a;
      }
      public Appendable toJavaCode(Appendable a) throws IOException {
        throw new UnsupportedOperationException("toJavaCode invoked on an anonymous list of positions, you do not want to do that");
      }
      public final String sortName(){
        return "<anonymous>";
      }
      public final String specName(){
        return "Lanrabex";
      }
    }
  }
  // Subclasses implement the visit methods for concrete sorts. A VariantParamPos or ProductionPos
  // is routed through its Switch to the SortIdPos or production overload, a SelectorOptPos to the
  // SelectorPos or EmptyPos overload.
  abstract class Visitor<E extends Throwable> implements VisitorType<E> {
    /**
     * Built once per visitor and reused on every dispatch. Each case calls the overload for the
     * concrete position sort, and the null return only fills the Object result type the switch
     * requires.
     */
    private final VariantParamPos.Switch<Object,E> variantVisit$VariantParamPos = new VariantParamPos.Switch<Object,E>() {
      public final Object CaseSortIdPos(SortIdPos term) throws E {
        visit(term);
        return null;
      }
      public final Object CaseTupleProdPos(TupleProdPos term) throws E {
        visit(term);
        return null;
      }
      public final Object CaseVariantProdPos(VariantProdPos term) throws E {
        visit(term);
        return null;
      }
      public final Object CaseListProdPos(ListProdPos term) throws E {
        visit(term);
        return null;
      }}; 
    /**
     * Final, so every VariantParamPos reaches the visit for its concrete sort and never a
     * sort-level override.
     */
    public final void visit(VariantParamPos term) throws E {
      term.Switch(variantVisit$VariantParamPos);
    }
    /**
     * This call compiles only because a VariantParamPos.Switch is also accepted by
     * ProductionPos.Switch. A ProductionPos reaches only the three production cases, never
     * CaseSortIdPos.
     */
    public final void visit(ProductionPos term) throws E {
      term.Switch(variantVisit$VariantParamPos);
    }
    /**
     * Second reusable switch, with one case per SelectorOptPos variant.
     */
    private final SelectorOptPos.Switch<Object,E> variantVisit$SelectorOptPos = new SelectorOptPos.Switch<Object,E>() {
      public final Object CaseSelectorPos(SelectorPos term) throws E {
        visit(term);
        return null;
      }
      public final Object CaseEmptyPos(EmptyPos term) throws E {
        visit(term);
        return null;
      }}; 
    /**
     * Final, so subclasses handle SelectorPos and EmptyPos separately instead of overriding this
     * dispatch.
     */
    public final void visit(SelectorOptPos term) throws E {
      term.Switch(variantVisit$SelectorOptPos);
    }
  }
  // One visit method per position sort reachable from a VariantParamListPos, including the
  // variants of VariantParamPos, ProductionPos and SelectorOptPos.
  static interface VisitorType<E extends Throwable> {
    /**
     * Visitor implements this overload and the ProductionPos and SelectorOptPos overloads as final
     * dispatchers. A subclass supplies the rest.
     */
    void visit(VariantParamPos term) throws E;
    void visit(SortIdPos term) throws E;
    void visit(ProductionPos term) throws E;
    void visit(StringPos term) throws E;
    void visit(BooleanPos term) throws E;
    void visit(IntegerPos term) throws E;
    void visit(TupleProdPos term) throws E;
    void visit(VariantProdPos term) throws E;
    void visit(ListProdPos term) throws E;
    void visit(TupleParamListPos term) throws E;
    void visit(TupleParamPos term) throws E;
    void visit(SelectorOptPos term) throws E;
    void visit(SelectorPos term) throws E;
    void visit(EmptyPos term) throws E;
    void visit(VariantParamListPos term) throws E;
  }
}
