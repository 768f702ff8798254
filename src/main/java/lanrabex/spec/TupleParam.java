/*
 * Defines an immutable tuple of a SortId, a SelectorOpt and a Boolean, reachable by typed getters
 * or by index 0 to 2 in that order. Every replace method funnels into replace(int, Object), which
 * checks the sort and builds a new tuple passed through Lanrabex.unique, leaving the receiver
 * unchanged. toJavaCode and toString print the components in the same order. Visitor and
 * VisitorType let a traversal dispatch on each sort, with SelectorOpt split into its Selector and
 * Empty variants.
 */
package lanrabex.spec;

import java.io.IOException;

import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;

@SuppressWarnings({
  "unchecked", "rawtypes"
})
public interface TupleParam extends LanrabexTuple {
  SortId sortId();
  TupleParam replaceSortId(SortId c);
  SelectorOpt selector();
  TupleParam replaceSelector(SelectorOpt c);
  Boolean isOpt();
  TupleParam replaceIsOpt(Boolean c);
  Object get(int i);
  int size();
  TupleParam replace(int pos, Object c);
  public static class Impl extends LanrabexTupleImpl implements TupleParam {
    public SortId sortId() {
      return _sortId;}
    public TupleParam replaceSortId(SortId comp) {
      // Delegates to replace(0, ...), so the sort check and the canonicalisation there also apply
      // to these typed replacers.
      return replace(0, comp);
    }
    private final SortId _sortId;

    public SelectorOpt selector() {
      return _selector;}
    public TupleParam replaceSelector(SelectorOpt comp) {
      return replace(1, comp);
    }
    private final SelectorOpt _selector;

    public Boolean isOpt() {
      return _isOpt;}
    public TupleParam replaceIsOpt(Boolean comp) {
      return replace(2, comp);
    }
    private final Boolean _isOpt;
    /**
     * All three components are required. Null is rejected here, so the getters never return null.
     */
    Impl(SortId sortId, SelectorOpt selector, Boolean isOpt) {
      // The checks run in declaration order, so when several arguments are null the message names
      // the first of them.
      if (sortId == null) throw new IllegalArgumentException("constructor of sort " + "TupleParam" + " invoked with null parameter " + "sortId");
      if (selector == null) throw new IllegalArgumentException("constructor of sort " + "TupleParam" + " invoked with null parameter " + "selector");
      if (isOpt == null) throw new IllegalArgumentException("constructor of sort " + "TupleParam" + " invoked with null parameter " + "isOpt");
      _sortId = sortId;
      _selector = selector;
      _isOpt = isOpt;
    }
    @Override
    public Object get(int i) {
      int index = i;
      // Negative indices count from the end. -1 gives isOpt and -3 gives sortId. -4 is reported
      // with the original argument.
      if (index < 0) index = 3 + index;
      // After the shift, get(-2) reads index 1 and returns the selector.
      switch (index) {
        case 0:
          return _sortId;
        case 1:
          return _selector;
        case 2:
          return _isOpt;
        default:
          // Index stays negative only when i is below -3; an index of 3 or more falls to the else
          // branch, e.g. get(5) reports 5.
          if (index < 0)
            throw new IllegalArgumentException("get on sort " + "TupleParam" + " invoked with negative parameter " + i);
          else
            throw new IllegalArgumentException("get on sort " + "TupleParam" + " invoked with too large parameter " + i + ", sort has only 3 components");
      }
    }
    @Override
    public int size() {
      // Fixed at 3, matching the index range that get and replace accept.
      return 3;
    }
    @Override
    public TupleParam replace(int pos, Object c) {
      // Unlike get, replace takes no negative index, so replace(-1, c) fails here rather than
      // touching isOpt.
      if (pos < 0)
        throw new IllegalArgumentException("replace on sort " + "TupleParam" + " invoked with negative parameter " + pos);
      if (pos >= 3)
        throw new IllegalArgumentException("replace on sort " + "TupleParam" + " invoked with too large parameter " + pos + ", sort has only 3 components");
      // instanceof is false for null, so a null component is rejected here with the incorrect-sort
      // message, keeping the constructor's no-null rule.
      if (pos == 0 && !(c instanceof SortId))
        throw new IllegalArgumentException("replace on sort " + "TupleParam" + " invoked with term of incorrect sort, " + "SortId" + " expected");
      if (pos == 1 && !(c instanceof SelectorOpt))
        throw new IllegalArgumentException("replace on sort " + "TupleParam" + " invoked with term of incorrect sort, " + "SelectorOpt" + " expected");
      if (pos == 2 && !(c instanceof Boolean))
        throw new IllegalArgumentException("replace on sort " + "TupleParam" + " invoked with term of incorrect sort, " + "Boolean" + " expected");
      // Builds a new tuple with one component swapped, canonicalised by Lanrabex.unique. This
      // instance's fields are final and left as they are.
      return (TupleParam) Lanrabex.unique(new Impl(pos == 0 ? (SortId)c : _sortId, pos == 1 ? (SelectorOpt)c : _selector, pos == 2 ? (Boolean)c : _isOpt));
    }
    /**
     * Output has the form "Lanrabex.TupleParam( <sortId code>, <selector code>, <isOpt> )".
     */
    public Appendable toJavaCode(Appendable a) throws IOException {
      a.append("Lanrabex.TupleParam");
      a.append("( ");
      _sortId.toJavaCode(a);
      a.append(", ");
      _selector.toJavaCode(a);
      a.append(", ");
      // Boolean.toString yields true or false, which is also a valid Java literal.
      a.append(_isOpt.toString());
      a.append(" )");
      return a;
    }
    public Appendable toString(Appendable a) throws IOException {
      a.append("TupleParam");
      a.append("( ");
      // Same order and separators as toJavaCode, but each component prints through its
      // toString(Appendable) and the prefix is TupleParam without Lanrabex.
      _sortId.toString(a);
      a.append(", ");
      _selector.toString(a);
      a.append(", ");
      a.append(_isOpt.toString());
      a.append(" )");
      return a;
    }
    public final String sortName(){
      return "TupleParam";
    }
    public final String specName(){
      return "Lanrabex";
    }
  }
  // A SelectorOpt is dispatched through its Switch to the Selector or Empty overload. Subclasses
  // supply the rest.
  abstract class Visitor<E extends Throwable> implements VisitorType<E> {
    /**
     * Built once per visitor instance and reused for every SelectorOpt it visits; each case
     * returns null, since visit(SelectorOpt) ignores the Switch result.
     */
    private final SelectorOpt.Switch<Object,E> variantVisit$SelectorOpt = new SelectorOpt.Switch<Object,E>() {
      public final Object CaseSelector(Selector term) throws E {
        visit(term);
        return null;
      }
      public final Object CaseEmpty(Empty term) throws E {
        visit(term);
        return null;
      }}; 
    public final void visit(SelectorOpt term) throws E {
      // This method is final, so a subclass handles the variants by implementing visit(Selector)
      // and visit(Empty) instead.
      term.Switch(variantVisit$SelectorOpt);
    }
  }
  // One visit method per sort reachable from a TupleParam, including the String, Boolean and
  // Integer leaves.
  static interface VisitorType<E extends Throwable> {
    /**
     * A visitor over TupleParam must implement all of these, except visit(SelectorOpt), which
     * Visitor already supplies.
     */
    void visit(SortId term) throws E;
    void visit(SelectorOpt term) throws E;
    void visit(Boolean term) throws E;
    void visit(String term) throws E;
    void visit(Integer term) throws E;
    void visit(Selector term) throws E;
    void visit(Empty term) throws E;
    void visit(TupleParam term) throws E;
  }
}
