/*
 * Defines an immutable two-part tuple sort, ListWitness, as one case of the Witness sort; it pairs
 * a sort descriptor with an element Witness. Impl checks both parts for null once and exposes them
 * by accessor and by index. It produces changed copies through replace, which checks the index and
 * type and passes a new Impl through Isabelle.unique. Switch reports the instance to the
 * CaseListWitness handler, and the Visitor base turns visits of the abstract SortDescriptor and
 * Witness sorts into visits of their concrete cases. toJavaCode and toString write the pair
 * recursively to an Appendable.
 */
package lanrabex.spec.isabelle;

public interface ListWitness extends lanrabex.spec.isabelle.Witness, lanrabex.common.LanrabexTuple {

  public lanrabex.spec.descriptors.SortDescriptor witnessSort();
  public lanrabex.spec.isabelle.ListWitness replaceWitnessSort(
      lanrabex.spec.descriptors.SortDescriptor witnessSort);
  
  public lanrabex.spec.isabelle.Witness element();
  public lanrabex.spec.isabelle.ListWitness replaceElement(
      lanrabex.spec.isabelle.Witness element);
  
  /**
   * The return type is narrower than Object: both parts, a SortDescriptor and a Witness, come back
   * as LanrabexSort.
   */
  public lanrabex.common.LanrabexSort get(int idx);
  
  public int size();
  
  public lanrabex.spec.isabelle.ListWitness replace(int idx, Object value);
  
  public <CT, E extends Throwable> CT Switch(
      lanrabex.spec.isabelle.Witness.Switch<CT, E> switcher) throws E;

  /**
   * Lists a visit overload for the descriptor sorts and their cases, the Witness sort and its four
   * cases, String, Integer, Boolean, PosStructDescriptor and TupleWitnessParams; E is the checked
   * exception a visit may throw.
   */
  public static interface 
      VisitorType<E extends Throwable> {
    
    public void visit(lanrabex.spec.descriptors.SortDescriptor term) throws E;
    public void visit(lanrabex.spec.isabelle.Witness term) throws E;
    public void visit(lanrabex.spec.descriptors.TermSortDescriptor term) throws E;
    public void visit(lanrabex.spec.descriptors.PosSortDescriptor term) throws E;
    public void visit(lanrabex.spec.descriptors.TupleTermSortDescriptor term) throws E;
    public void visit(lanrabex.spec.descriptors.ListTermSortDescriptor term) throws E;
    public void visit(lanrabex.spec.descriptors.VariantTermSortDescriptor term) throws E;
    public void visit(lanrabex.spec.descriptors.ExternTermSortDescriptor term) throws E;
    public void visit(lanrabex.spec.isabelle.TupleWitness term) throws E;
    public void visit(lanrabex.spec.isabelle.ListWitness term) throws E;
    public void visit(lanrabex.spec.isabelle.EmptyListWitness term) throws E;
    public void visit(lanrabex.spec.isabelle.ExternWitness term) throws E;
    
    public void visit(String str) throws E;
    public void visit(Integer i) throws E;
    public void visit(Boolean b) throws E;

    public void visit(lanrabex.spec.descriptors.PosStructDescriptor term) throws E;
    public void visit(lanrabex.spec.isabelle.TupleWitnessParams term) throws E;
    
  }
  
  /**
   * Fixes the abstract-sort visits as final and dispatches them through prebuilt Switch handlers,
   * so subclasses implement only the concrete overloads.
   */
  public static abstract class Visitor<E extends Throwable> 
      implements lanrabex.spec.isabelle.ListWitness.VisitorType<E> {

    public final void visit(lanrabex.spec.descriptors.SortDescriptor term) throws E {
      term.Switch(variantVisit$SortDescriptor);
    }

    /**
     * Each case calls the visit overload for its concrete parameter type and returns null, since
     * the Switch result is unused.
     */
    private final lanrabex.spec.descriptors.SortDescriptor.Switch<Object, E> 
        variantVisit$SortDescriptor = 
            new lanrabex.spec.descriptors.SortDescriptor.Switch<Object, E>() {
              public final Object CasePosSortDescriptor(
                  lanrabex.spec.descriptors.PosSortDescriptor term) throws E {
                visit(term);
                return null;
              }
              public final Object CaseTupleTermSortDescriptor(
                  lanrabex.spec.descriptors.TupleTermSortDescriptor term) throws E {
                visit(term);
                return null;
              }
              public final Object CaseListTermSortDescriptor(
                  lanrabex.spec.descriptors.ListTermSortDescriptor term) throws E {
                visit(term);
                return null;
              }
              public final Object CaseVariantTermSortDescriptor(
                  lanrabex.spec.descriptors.VariantTermSortDescriptor term) throws E {
                visit(term);
                return null;
              }
              public final Object CaseExternTermSortDescriptor(
                  lanrabex.spec.descriptors.ExternTermSortDescriptor term) throws E {
                visit(term);
                return null;
              }
            };

    public final void visit(lanrabex.spec.descriptors.TermSortDescriptor term) throws E {
      term.Switch(variantVisit$SortDescriptor);
    }

    /**
     * A Witness is routed by its own Switch. The ListWitness case sends a nested list witness back
     * to visit(ListWitness), which is how a visitor sees an element that is itself a list witness.
     */
    public final void visit(lanrabex.spec.isabelle.Witness term) throws E {
      term.Switch(variantVisit$Witness);
    }

    private final lanrabex.spec.isabelle.Witness.Switch<Object, E> 
        variantVisit$Witness = 
            new lanrabex.spec.isabelle.Witness.Switch<Object, E>() {
              public final Object CaseTupleWitness(
                  lanrabex.spec.isabelle.TupleWitness term) throws E {
                visit(term);
                return null;
              }
              public final Object CaseListWitness(
                  lanrabex.spec.isabelle.ListWitness term) throws E {
                visit(term);
                return null;
              }
              public final Object CaseEmptyListWitness(
                  lanrabex.spec.isabelle.EmptyListWitness term) throws E {
                visit(term);
                return null;
              }
              public final Object CaseExternWitness(
                  lanrabex.spec.isabelle.ExternWitness term) throws E {
                visit(term);
                return null;
              }
            };

  }

  /**
   * The fields are private and assigned only in the constructor, so an instance never changes;
   * element may itself be a ListWitness, which allows nesting.
   */
  public static class Impl 
      extends lanrabex.common.LanrabexTupleImpl
      implements lanrabex.spec.isabelle.ListWitness {

    private lanrabex.spec.descriptors.SortDescriptor _witnessSort = null;

    public lanrabex.spec.descriptors.SortDescriptor witnessSort() {
      return _witnessSort;
    }
    /**
     * replaceWitnessSort and replaceElement forward to replace with slots 0 and 1, the same order
     * get uses.
     */
    public lanrabex.spec.isabelle.ListWitness replaceWitnessSort(
        lanrabex.spec.descriptors.SortDescriptor value) {
      return replace(0, value);
    }
    
    private lanrabex.spec.isabelle.Witness _element = null;

    public lanrabex.spec.isabelle.Witness element() {
      return _element;
    }
    public lanrabex.spec.isabelle.ListWitness replaceElement(
        lanrabex.spec.isabelle.Witness value) {
      return replace(1, value);
    }
    
    /**
     * The null checks run before assignment and in parameter order, so a call with both arguments
     * null reports witnessSort.
     */
    Impl(
        lanrabex.spec.descriptors.SortDescriptor witnessSort,
        lanrabex.spec.isabelle.Witness element) {
      super();
          if (witnessSort == null)
              throw new IllegalArgumentException("constructor of sort ListWitness invoked with null parameter witnessSort");
          if (element == null)
              throw new IllegalArgumentException("constructor of sort ListWitness invoked with null parameter element");
      _witnessSort = witnessSort;
      _element = element;
    }

    public lanrabex.common.LanrabexSort get(int idx) {
      // A negative index counts from the end: -1 maps to 2 + -1 = 1 (element) and -2 maps to 0. -3
      // maps to -1, reaches default and, since idx is negative, gets the negative-parameter
      // message.
      switch ((idx >= 0) ? idx : (2 + idx)) {
      case 0 : return _witnessSort;
      case 1 : return _element;
      default:
        if (idx < 0)
          throw new IllegalArgumentException(
              "get on sort ListWitness invoked with negative parameter " + idx);
        else
          throw new IllegalArgumentException(
              "get on sort ListWitness invoked with too large parameter " + idx
                + ", sort has only 2 components");
      }
    }

    /**
     * Matches the two cases in get and the upper bound in replace.
     */
    public int size() {
      return 2;
    }

    /**
     * Accepts only 0 and 1: negative indices are rejected here even though get accepts them, and a
     * null value fails the instanceof check.
     */
    public lanrabex.spec.isabelle.ListWitness replace(int idx, Object value) {
      if (idx < 0) {
        throw new IllegalArgumentException(
            "replace on sort ListWitness invoked with negative parameter " + idx);
      }
      if (2 <= idx) {
        throw new IllegalArgumentException(
            "replace on sort ListWitness invoked with too large parameter " + idx
              + ", sort has only 2 components");
      }
      if ((idx == 0) && !(value instanceof lanrabex.spec.descriptors.SortDescriptor))
        throw new IllegalArgumentException(
            "replace on sort ListWitness invoked with term of incorrect sort,"
              + " SortDescriptor expected");
      if ((idx == 1) && !(value instanceof lanrabex.spec.isabelle.Witness))
        throw new IllegalArgumentException(
            "replace on sort ListWitness invoked with term of incorrect sort,"
              + " Witness expected");
      
      // Builds a new Impl that takes value in the chosen slot and keeps the other field, so
      // replace(0, s) gives Impl(s, _element). The result of Isabelle.unique on it is cast back
      // and returned, and this instance is left unchanged.
      return 
          (lanrabex.spec.isabelle.ListWitness)lanrabex.spec.isabelle.Isabelle.unique(
              new Impl(
                  (idx == 0) ? (lanrabex.spec.descriptors.SortDescriptor)value : _witnessSort,
                  (idx == 1) ? (lanrabex.spec.isabelle.Witness)value : _element
              )
          )
      ;
    }

    /**
     * Hands this to the handler's CaseListWitness, so callers can branch on the case without
     * casts.
     */
    public <CT, E extends Throwable> CT Switch(
        lanrabex.spec.isabelle.Witness.Switch<CT, E> switcher) throws E {
      return switcher.CaseListWitness(this);
    }
    
    /**
     * Writes Isabelle.ListWitness( sort, element ), recursing into each part's toJavaCode, so a
     * nested element is rendered inside the outer call.
     */
    public Appendable toJavaCode(Appendable app) throws java.io.IOException {
      app.append("Isabelle." + "ListWitness" + "( ");
      _witnessSort.toJavaCode(app);
      app.append(", ");
      _element.toJavaCode(app);
      app.append(" )");
      return app;
    }
    
    /**
     * Same shape as toJavaCode without the Isabelle. prefix, using each part's
     * toString(Appendable).
     */
    public Appendable toString(Appendable app) throws java.io.IOException {
      app.append("ListWitness" + "( ");
      _witnessSort.toString(app);
      app.append(", ");
      _element.toString(app);
      app.append(" )");
      return app;
    }
    
    /**
     * Constant names for the sort and its specification, as used in the error messages and the
     * rendered text.
     */
    public final String sortName() {
      return "ListWitness";
    }
    
    public final String specName() {
      return "Isabelle";
    }
    
  }

}
