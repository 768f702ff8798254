/*
 * Represents the position of one TupleParam inside a Specification tree, with its three components
 * sortId, selector and isOpt at indices 0, 1 and 2. Child positions are created on first access
 * and cached in one field per component. The named accessors and get(int) share those fields, so
 * both routes return the same object. Each replace method builds the edited term with the matching
 * replace method of the held term and passes it to replace to obtain the new position.
 */
package lanrabex.spec;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexTuplePosImpl;

@SuppressWarnings({
  "unchecked", "rawtypes"
})
public interface TupleParamPos extends Lanrabex.TuplePos<TupleParam> {
  TupleParam term();
  SortIdPos sortId();
  TupleParamPos replaceSortId(SortId c);
  SelectorOptPos selector();
  TupleParamPos replaceSelector(SelectorOpt c);
  BooleanPos isOpt();
  TupleParamPos replaceIsOpt(Boolean c);
  Lanrabex.SortPos get(int i);
  int size();
  TupleParamPos replace(TupleParam c);
  TupleParamListPos parent();
  TupleParamPos lsib();
  TupleParamPos rsib();
  Lanrabex.SortPos preOrder();
  Lanrabex.SortPos preOrderSkip();
  Lanrabex.SortPos postOrder();
  Lanrabex.SortPos postOrderStart();
  Lanrabex.SortPos follow(List<Integer> path);
  public static class Impl extends LanrabexTuplePosImpl<SpecificationPos, TupleParam> implements TupleParamPos {
    /**
     * Index 0 here must agree with case 0 of get, since both fill the same cache field.
     */
    public SortIdPos sortId() {
      if (_sortId == null) {
        _sortId = Lanrabex.SortIdPos(this, _term.sortId(), 0);
      }
      return _sortId;}
    /**
     * Edits component 0 of the term and returns the position of the rebuilt tuple.
     */
    public TupleParamPos replaceSortId(SortId comp) {
      return replace(_term.replaceSortId(comp));
    }
    /**
     * Stays null until sortId or get(0) first runs.
     */
    private SortIdPos _sortId = null;

    public SelectorOptPos selector() {
      if (_selector == null) {
        _selector = Lanrabex.SelectorOptPos(this, _term.selector(), 1);
      }
      return _selector;}
    public TupleParamPos replaceSelector(SelectorOpt comp) {
      return replace(_term.replaceSelector(comp));
    }
    private SelectorOptPos _selector = null;

    public BooleanPos isOpt() {
      if (_isOpt == null) {
        _isOpt = Lanrabex.BooleanPos(this, _term.isOpt(), 2);
      }
      return _isOpt;}
    public TupleParamPos replaceIsOpt(Boolean comp) {
      return replace(_term.replaceIsOpt(comp));
    }
    private BooleanPos _isOpt = null;
    Impl(LanrabexNodePos<SpecificationPos,?> parent, TupleParam term, int index) {
      super(parent, term, index);
    }
    /**
     * Negative indices count from the end: get(-1) becomes 2 and returns the isOpt position, and
     * get(-3) becomes 0. get(-4) becomes -1 and is reported as negative, while get(3) is reported
     * as too large.
     */
    @Override
    public Lanrabex.SortPos get(int i) {
      int index = i;
      if (index < 0) index = 3 + index;
      switch (index) {
        case 0:
          if (_sortId == null) {
            _sortId = Lanrabex.SortIdPos(this, _term.sortId(), 0);
          }
          return _sortId;
        case 1:
          if (_selector == null) {
            _selector = Lanrabex.SelectorOptPos(this, _term.selector(), 1);
          }
          return _selector;
        case 2:
          if (_isOpt == null) {
            _isOpt = Lanrabex.BooleanPos(this, _term.isOpt(), 2);
          }
          return _isOpt;
        default:
          // The messages quote the caller's i rather than the adjusted index, so get(-4) reports
          // -4.
          if (index < 0)
            throw new IllegalArgumentException("get on sort " + "TupleParamPos" + " invoked with negative parameter " + i);
          else
            throw new IllegalArgumentException("get on sort " + "TupleParamPos" + " invoked with too large parameter " + i + ", sort has only 3 components");
      }
    }
    @Override
    public int size() {
      return 3;
    }
    @Override
    public TupleParamPos replace(TupleParam c) {
      return (TupleParamPos) super.replace(c);
    }
    @Override
    protected SpecificationPos freshRootPosition(LanrabexSort root) {
      if (!(root instanceof Specification))
        throw new IllegalArgumentException("given term to replace root position has not the correct sort Specification");
      return Lanrabex.SpecificationPos((Specification) root);
    }
    /**
     * The casts assume that the parent is a TupleParamListPos and that the siblings are other
     * TupleParamPos elements of it.
     */
    @Override
    public TupleParamListPos parent() {
      return (TupleParamListPos) super.parent();
    }
    @Override
    public TupleParamPos lsib() {
      return (TupleParamPos) super.lsib();
    }
    @Override
    public TupleParamPos rsib() {
      return (TupleParamPos) super.rsib();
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
     * Has the same form as for the list position: the root constructor code, followed by one
     * .get(i) per path step.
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
    public final String sortName(){
      return "TupleParamPos";
    }
    public final String specName(){
      return "Lanrabex";
    }
  }
  // Dispatches SelectorOptPos to the overload for its concrete variant, as in TupleParamListPos;
  // the other overloads are left to subclasses.
  abstract class Visitor<E extends Throwable> implements VisitorType<E> {
    private final SelectorOptPos.Switch<Object,E> variantVisit$SelectorOptPos = new SelectorOptPos.Switch<Object,E>() {
      public final Object CaseSelectorPos(SelectorPos term) throws E {
        visit(term);
        return null;
      }
      public final Object CaseEmptyPos(EmptyPos term) throws E {
        visit(term);
        return null;
      }}; 
    public final void visit(SelectorOptPos term) throws E {
      term.Switch(variantVisit$SelectorOptPos);
    }
  }
  // Unlike the list visitor type, this one has no overload for TupleParamListPos.
  static interface VisitorType<E extends Throwable> {
    void visit(SortIdPos term) throws E;
    void visit(SelectorOptPos term) throws E;
    void visit(BooleanPos term) throws E;
    void visit(SelectorPos term) throws E;
    void visit(EmptyPos term) throws E;
    void visit(StringPos term) throws E;
    void visit(IntegerPos term) throws E;
    void visit(TupleParamPos term) throws E;
  }
}
