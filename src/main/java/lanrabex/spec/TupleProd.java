/*
 * Defines the TupleProd term, a pair of a SortId and a TupleParamList held in final fields of
 * Impl, which the constructor fills after rejecting nulls. Edits go through replace(int, Object),
 * which checks the index and the sort of the component and returns a fresh tuple canonicalised by
 * Lanrabex.unique. A TupleProd is also a Production, a SortSpec and a VariantParam, and each of
 * the three Switch overloads routes to CaseTupleProd of the given switch. Visitor dispatches
 * SelectorOpt to its two variants.
 */
package lanrabex.spec;

import java.io.IOException;

import lanrabex.common.LanrabexTerm;
import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;

@SuppressWarnings({
  "unchecked", "rawtypes"
})
public interface TupleProd extends Production, LanrabexTuple {
  SortId sortId();
  TupleProd replaceSortId(SortId c);
  TupleParamList params();
  TupleProd replaceParams(TupleParamList c);
  LanrabexTerm get(int i);
  int size();
  TupleProd replace(int pos, Object c);
  public <CT, E extends Throwable> CT Switch(Production.Switch<CT,E> sw) throws E;
  public <CT, E extends Throwable> CT Switch(SortSpec.Switch<CT,E> sw) throws E;
  public <CT, E extends Throwable> CT Switch(VariantParam.Switch<CT,E> sw) throws E;
  public static class Impl extends LanrabexTupleImpl implements TupleProd {
    public SortId sortId() {
      return _sortId;}
    /**
     * The named replace methods only fix the index: sortId is 0 and params is 1, matching get.
     */
    public TupleProd replaceSortId(SortId comp) {
      return replace(0, comp);
    }
    private final SortId _sortId;

    public TupleParamList params() {
      return _params;}
    public TupleProd replaceParams(TupleParamList comp) {
      return replace(1, comp);
    }
    private final TupleParamList _params;
    /**
     * Both components are required; when both are null, the null sortId is reported first.
     */
    Impl(SortId sortId, TupleParamList params) {
      if (sortId == null) throw new IllegalArgumentException("constructor of sort " + "TupleProd" + " invoked with null parameter " + "sortId");
      if (params == null) throw new IllegalArgumentException("constructor of sort " + "TupleProd" + " invoked with null parameter " + "params");
      _sortId = sortId;
      _params = params;
    }
    /**
     * Negative indices count from the end: get(-1) returns params and get(-2) returns sortId,
     * while get(-3) is reported as negative using the original i.
     */
    @Override
    public LanrabexTerm get(int i) {
      int index = i;
      if (index < 0) index = 2 + index;
      switch (index) {
        case 0:
          return _sortId;
        case 1:
          return _params;
        default:
          if (index < 0)
            throw new IllegalArgumentException("get on sort " + "TupleProd" + " invoked with negative parameter " + i);
          else
            throw new IllegalArgumentException("get on sort " + "TupleProd" + " invoked with too large parameter " + i + ", sort has only 2 components");
      }
    }
    @Override
    public int size() {
      return 2;
    }
    /**
     * The checks run in order: first the index range, then the sort of c for that index.
     * replace(1, aSortId) fails with "TupleParamList expected", and a null c fails the instanceof
     * test and gets the same incorrect-sort error.
     */
    @Override
    public TupleProd replace(int pos, Object c) {
      if (pos < 0)
        throw new IllegalArgumentException("replace on sort " + "TupleProd" + " invoked with negative parameter " + pos);
      if (pos >= 2)
        throw new IllegalArgumentException("replace on sort " + "TupleProd" + " invoked with too large parameter " + pos + ", sort has only 2 components");
      if (pos == 0 && !(c instanceof SortId))
        throw new IllegalArgumentException("replace on sort " + "TupleProd" + " invoked with term of incorrect sort, " + "SortId" + " expected");
      if (pos == 1 && !(c instanceof TupleParamList))
        throw new IllegalArgumentException("replace on sort " + "TupleProd" + " invoked with term of incorrect sort, " + "TupleParamList" + " expected");
      // Builds a new tuple with one component swapped, canonicalised by Lanrabex.unique. This
      // instance's fields are final and left as they are.
      return (TupleProd) Lanrabex.unique(new Impl(pos == 0 ? (SortId)c : _sortId, pos == 1 ? (TupleParamList)c : _params));
    }
    /**
     * Each overload answers with the same case, so a TupleProd is handled by CaseTupleProd
     * whichever of its three supertypes the switch belongs to.
     */
    public <CT, E extends Throwable> CT Switch(Production.Switch<CT,E> sw) throws E {
      return sw.CaseTupleProd(this);
    }
    public <CT, E extends Throwable> CT Switch(SortSpec.Switch<CT,E> sw) throws E {
      return sw.CaseTupleProd(this);
    }
    public <CT, E extends Throwable> CT Switch(VariantParam.Switch<CT,E> sw) throws E {
      return sw.CaseTupleProd(this);
    }
    /**
     * Output has the form "Lanrabex.TupleProd( <sortId code>, <params code> )".
     */
    public Appendable toJavaCode(Appendable a) throws IOException {
      a.append("Lanrabex.TupleProd");
      a.append("( ");
      _sortId.toJavaCode(a);
      a.append(", ");
      _params.toJavaCode(a);
      a.append(" )");
      return a;
    }
    /**
     * Mirrors toJavaCode without the "Lanrabex." prefix, using the components' toString.
     */
    public Appendable toString(Appendable a) throws IOException {
      a.append("TupleProd");
      a.append("( ");
      _sortId.toString(a);
      a.append(", ");
      _params.toString(a);
      a.append(" )");
      return a;
    }
    public final String sortName(){
      return "TupleProd";
    }
    public final String specName(){
      return "Lanrabex";
    }
  }
  // Works like the position visitors at term level: visit(SelectorOpt) goes through
  // SelectorOpt.Switch to visit(Selector) or visit(Empty), which subclasses must implement along
  // with all the other overloads.
  abstract class Visitor<E extends Throwable> implements VisitorType<E> {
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
      term.Switch(variantVisit$SelectorOpt);
    }
  }
  // Includes overloads for String, Boolean and Integer terms next to the specification sorts.
  static interface VisitorType<E extends Throwable> {
    void visit(SortId term) throws E;
    void visit(TupleParamList term) throws E;
    void visit(String term) throws E;
    void visit(Boolean term) throws E;
    void visit(Integer term) throws E;
    void visit(TupleParam term) throws E;
    void visit(SelectorOpt term) throws E;
    void visit(Selector term) throws E;
    void visit(Empty term) throws E;
    void visit(TupleProd term) throws E;
  }
}
