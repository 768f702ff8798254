/*
 * Represents a position inside a Specification tree whose subterm is a TupleParamList, and lets
 * callers edit and navigate from there. The interface restates the list-position operations with
 * the concrete types, and Impl forwards each list operation to the held term _term, then turns the
 * returned list into a position through replace. Element positions are built on demand by
 * getElementInstance and kept in the inherited values array. toList fills that array and wraps it
 * in the anonymous ListImpl. Visitor resolves SelectorOptPos to its two variants and leaves the
 * other VisitorType overloads to subclasses.
 */
package lanrabex.spec;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;
import lanrabex.common.LanrabexListPosImpl;
import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;

/**
 * Declares the same list operations as the base list position, but with TupleParamListPos,
 * TupleParamPos and TupleParam in the signatures, so callers need no casts.
 */
@SuppressWarnings({
  "unchecked", "rawtypes"
})
public interface TupleParamListPos extends Lanrabex.ListPos<TupleParamList,TupleParamPos,TupleParam> {
  TupleParamList term();
  TupleParamListPos add(TupleParam e);
  TupleParamListPos addAll(LanrabexList<? extends TupleParam> l2);
  TupleParamListPos remove(TupleParam e);
  TupleParamListPos removeAll(LanrabexList<? extends TupleParam> l2);
  TupleParamListPos appBack(TupleParam e);
  TupleParamListPos appFront(TupleParam e);
  TupleParamListPos conc(LanrabexList<? extends TupleParam> l2);
  TupleParamListPos reverse();
  TupleParamListPos toSet();
  TupleParamListPos setAdd(TupleParam e);
  TupleParamListPos setRemove(TupleParam e);
  TupleParamListPos setUnion(LanrabexList<? extends TupleParam> l2);
  TupleParamListPos setWithout(LanrabexList<? extends TupleParam> l2);
  TupleParamListPos setIntersection(LanrabexList<? extends TupleParam> l2);
  // Returns the positions of the elements, not the element terms.
  LanrabexList<TupleParamPos> toList();
  TupleParamListPos replace(TupleParamList l);
  // The list is component 1 of a TupleProd, so its parent is a TupleProdPos and its left sibling,
  // component 0, is a SortIdPos; the right sibling keeps the general sort type.
  TupleProdPos parent();
  SortIdPos lsib();
  Lanrabex.SortPos rsib();
  Lanrabex.SortPos preOrder();
  Lanrabex.SortPos preOrderSkip();
  Lanrabex.SortPos postOrder();
  Lanrabex.SortPos postOrderStart();
  Lanrabex.SortPos follow(List<Integer> path);
  // anonymous list of element positions, as returned by toList
  class ListImpl extends LanrabexListImpl<TupleParamPos> implements LanrabexList<TupleParamPos> {
    /**
     * Rejects any null element and names the position sort in the message; an empty array passes.
     */
    ListImpl(TupleParamPos... values) {
      super(values);
      for(TupleParamPos arg: values) {
        if (arg == null)
          throw new IllegalArgumentException("constructor of lanrabex list for position sort " + "TupleParamPos" + " invoked with null element");
      }
    }
    private ListImpl() {}
    /**
     * Builds the instance through the private constructor and Lanrabex.unique. The set marker is
     * placed on the canonical instance that unique returns, not on the one built here.
     */
    protected LanrabexList<TupleParamPos> createInstance(TupleParamPos[] values, boolean isSet) {
      // The private constructor used below does no null check, so the check is repeated here
      // before the array is stored.
      for(TupleParamPos arg: values) {
        if (arg == null)
          throw new IllegalArgumentException("constructor of lanrabex list for position sort " + "TupleParamPos" + " invoked with null element");
      }
      ListImpl result = new ListImpl();
      result.values = values;
      result = (ListImpl) Lanrabex.unique(result);
      if (isSet) result.set = result;
      return result;
    }
    protected TupleParamPos[] createArray(int size) {
      return new TupleParamPos[size];
    }
    /**
     * Writes each element's own toString between separators; two elements give "LanrabexList( a, b
     * )", and an empty list gives "LanrabexList(  )" with two spaces.
     */
    public Appendable toString(Appendable a) throws IOException {
      boolean first = true;
      a.append("LanrabexList( ");
      for(TupleParamPos e: values) {
        if (first) first = false; else a.append(", ");
        e.toString(a);
      }
      a.append(" )");
      return a;
    }
    /**
     * Always throws UnsupportedOperationException, even for an empty list.
     */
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
  // The generic arguments fix the root position to SpecificationPos, the list term to
  // TupleParamList, and the element position and term to TupleParamPos and TupleParam.
  public static class Impl extends LanrabexListPosImpl<SpecificationPos, TupleParamList, TupleParamPos, TupleParam> implements TupleParamListPos {
    Impl(LanrabexNodePos<SpecificationPos,?> parent, TupleParamList list, int index) {
      super(parent, list, index);
    }
    /**
     * Makes the position of element index with this list position as parent, the element term
     * taken from _term and the same index, so the child knows where it sits.
     */
    protected TupleParamPos getElementInstance(int index) {
      return Lanrabex.TupleParamPos(this, _term.get(index), index);
    }
    protected TupleParamPos[] createArray(int size) {
      return new TupleParamPos[size];
    }
    /**
     * Every edit from here to setIntersection follows one pattern: it computes a new
     * TupleParamList from _term and passes it to replace, whose result is returned as the position
     * of the edited list.
     */
    @Override
    public TupleParamListPos add(TupleParam e) {
      return replace(_term.add(e));
    }
    @Override
    public TupleParamListPos addAll(LanrabexList<? extends TupleParam> l2) {
      return replace(_term.addAll(l2));
    }
    @Override
    public TupleParamListPos remove(TupleParam e) {
      return replace(_term.remove(e));
    }
    @Override
    public TupleParamListPos removeAll(LanrabexList<? extends TupleParam> l2) {
      return replace(_term.removeAll(l2));
    }
    @Override
    public TupleParamListPos appBack(TupleParam e) {
      return replace(_term.appBack(e));
    }
    @Override
    public TupleParamListPos appFront(TupleParam e) {
      return replace(_term.appFront(e));
    }
    @Override
    public TupleParamListPos conc(LanrabexList<? extends TupleParam> l2) {
      return replace(_term.conc(l2));
    }
    @Override
    public TupleParamListPos reverse() {
      return replace(_term.reverse());
    }
    @Override
    public TupleParamListPos toSet() {
      return replace(_term.toSet());
    }
    @Override
    public TupleParamListPos setAdd(TupleParam e) {
      return replace(_term.setAdd(e));
    }
    @Override
    public TupleParamListPos setRemove(TupleParam e) {
      return replace(_term.setRemove(e));
    }
    @Override
    public TupleParamListPos setUnion(LanrabexList<? extends TupleParam> l2) {
      return replace(_term.setUnion(l2));
    }
    @Override
    public TupleParamListPos setWithout(LanrabexList<? extends TupleParam> l2) {
      return replace(_term.setWithout(l2));
    }
    @Override
    public TupleParamListPos setIntersection(LanrabexList<? extends TupleParam> l2) {
      return replace(_term.setIntersection(l2));
    }
    /**
     * Fills every slot of the values cache that is still null for indices 0 to size()-1, then
     * wraps the array. The fill must come first because ListImpl throws on any null element. For a
     * three-element list where only index 1 was visited, positions for 0 and 2 are created here
     * and stay in the cache.
     */
    @Override
    public LanrabexList<TupleParamPos> toList() {
      for(int i=0; i < size(); i++){
        if (values[i] == null)
          values[i] = getElementInstance(i);
      }
      return new TupleParamListPos.ListImpl(values);
    }
    @Override
    public TupleParamListPos replace(TupleParamList l) {
      return (TupleParamListPos) super.replace(l);
    }
    @Override
    protected SpecificationPos freshRootPosition(LanrabexSort root) {
      if (!(root instanceof Specification))
        throw new IllegalArgumentException("given term to replace root position has not the correct sort Specification");
      return Lanrabex.SpecificationPos((Specification) root);
    }
    /**
     * These overrides only cast the inherited navigation results to the types the interface
     * promises; a ClassCastException would arise if the tree had another shape.
     */
    @Override
    public TupleProdPos parent() {
      return (TupleProdPos) super.parent();
    }
    @Override
    public SortIdPos lsib() {
      return (SortIdPos) super.lsib();
    }
    @Override
    public Lanrabex.SortPos rsib() {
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
     * Fixed names that identify the sort and the specification of this position.
     */
    public final String sortName(){
      return "TupleParamListPos";
    }
    public final String specName(){
      return "Lanrabex";
    }
    /**
     * Same rules as the interface-level ListImpl: null elements rejected, instances canonicalised
     * through Lanrabex.unique, and toJavaCode unsupported.
     */
    static class ListImpl extends LanrabexListImpl<TupleParamPos> implements LanrabexList<TupleParamPos> {
      ListImpl(TupleParamPos... values) {
        super(values);
        for(TupleParamPos arg: values) {
          if (arg == null)
            throw new IllegalArgumentException("constructor of lanrabex list for position sort " + "TupleParamPos" + " invoked with null element");
        }
      }
      private ListImpl() {}
      protected LanrabexList<TupleParamPos> createInstance(TupleParamPos[] values, boolean isSet) {
        for(TupleParamPos arg: values) {
          if (arg == null)
            throw new IllegalArgumentException("constructor of lanrabex list for position sort " + "TupleParamPos" + " invoked with null element");
        }
        ListImpl result = new ListImpl();
        result.values = values;
        result = (ListImpl) Lanrabex.unique(result);
        if (isSet) result.set = result;
        return result;
      }
      protected TupleParamPos[] createArray(int size) {
        return new TupleParamPos[size];
      }
      public Appendable toString(Appendable a) throws IOException {
        boolean first = true;
        a.append("LanrabexList( ");
        for(TupleParamPos e: values) {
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
  // Implements only the visit for SelectorOptPos, by dispatching to the overload for its concrete
  // variant. Subclasses still have to implement every other VisitorType overload, including those
  // for SelectorPos and EmptyPos.
  abstract class Visitor<E extends Throwable> implements VisitorType<E> {
    /**
     * There is one Switch per visitor instance, reused for every SelectorOptPos visit; each case
     * returns null because the visits return nothing.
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
     * term.Switch calls CaseSelectorPos or CaseEmptyPos, which calls visit(SelectorPos) or
     * visit(EmptyPos) by the static type of its argument, so control does not come back to this
     * overload.
     */
    public final void visit(SelectorOptPos term) throws E {
      term.Switch(variantVisit$SelectorOptPos);
    }
  }
  // Has one overload per position sort handled here, with E as the checked exception a visit may
  // throw.
  static interface VisitorType<E extends Throwable> {
    void visit(TupleParamPos term) throws E;
    void visit(SortIdPos term) throws E;
    void visit(SelectorOptPos term) throws E;
    void visit(BooleanPos term) throws E;
    void visit(SelectorPos term) throws E;
    void visit(EmptyPos term) throws E;
    void visit(StringPos term) throws E;
    void visit(IntegerPos term) throws E;
    void visit(TupleParamListPos term) throws E;
  }
}
