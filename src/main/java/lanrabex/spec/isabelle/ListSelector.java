/*
 * Defines an immutable three-part tuple sort, ListSelector, as one case of PositionSelector. It
 * holds a term sort descriptor for the parent list, a constructor name string and a child sort
 * descriptor. Impl checks its parts on construction and exposes them both by accessor and by index
 * through get and size. It never changes: each replaceX calls replace, which checks the index and
 * the part's type, builds a new Impl and passes it through Isabelle.unique before returning it.
 * Switch hands the instance to the PositionSelector case handler, the Visitor base routes abstract
 * descriptor sorts to the concrete visit overloads, and toJavaCode and toString render the tuple
 * recursively into an Appendable.
 */
package lanrabex.spec.isabelle;

public interface ListSelector extends lanrabex.spec.isabelle.PositionSelector, lanrabex.common.LanrabexTuple {

  public lanrabex.spec.descriptors.TermSortDescriptor parentList();
  public lanrabex.spec.isabelle.ListSelector replaceParentList(
      lanrabex.spec.descriptors.TermSortDescriptor parentList);
  
  public String constructorName();
  public lanrabex.spec.isabelle.ListSelector replaceConstructorName(
      String constructorName);
  
  public lanrabex.spec.descriptors.SortDescriptor child();
  public lanrabex.spec.isabelle.ListSelector replaceChild(
      lanrabex.spec.descriptors.SortDescriptor child);
  
  public Object get(int idx);
  
  public int size();
  
  public lanrabex.spec.isabelle.ListSelector replace(int idx, Object value);
  
  public <CT, E extends Throwable> CT Switch(
      lanrabex.spec.isabelle.PositionSelector.Switch<CT, E> switcher) throws E;

  /**
   * One visit overload for each listed sort, from the abstract descriptor sorts and their cases to
   * String, Integer, Boolean, PosStructDescriptor and ListSelector itself; E is the checked
   * exception a visit may throw, so implementations need not wrap failures.
   */
  public static interface 
      VisitorType<E extends Throwable> {
    
    public void visit(lanrabex.spec.descriptors.TermSortDescriptor term) throws E;
    public void visit(String str) throws E;
    public void visit(lanrabex.spec.descriptors.SortDescriptor term) throws E;
    public void visit(lanrabex.spec.descriptors.TupleTermSortDescriptor term) throws E;
    public void visit(lanrabex.spec.descriptors.ListTermSortDescriptor term) throws E;
    public void visit(lanrabex.spec.descriptors.VariantTermSortDescriptor term) throws E;
    public void visit(lanrabex.spec.descriptors.ExternTermSortDescriptor term) throws E;
    public void visit(lanrabex.spec.descriptors.PosSortDescriptor term) throws E;
    public void visit(Integer i) throws E;
    public void visit(Boolean b) throws E;
    public void visit(lanrabex.spec.descriptors.PosStructDescriptor term) throws E;
    public void visit(lanrabex.spec.isabelle.ListSelector term) throws E;
    
  }
  
  /**
   * Makes the two abstract-sort visits final and has them dispatch on the runtime case, so a
   * subclass supplies only the concrete overloads and a descriptor always ends up in the overload
   * for its actual case.
   */
  public static abstract class Visitor<E extends Throwable> 
      implements lanrabex.spec.isabelle.ListSelector.VisitorType<E> {

    /**
     * Dispatch goes through the descriptor's own Switch rather than instanceof tests; each case
     * method of the handler below calls the matching concrete visit.
     */
    public final void visit(lanrabex.spec.descriptors.SortDescriptor term) throws E {
      term.Switch(variantVisit$SortDescriptor);
    }

    /**
     * Built once per visitor as a field; each case returns null because visit is void and only its
     * side effect matters. Inside the anonymous class, visit(term) resolves to the enclosing
     * visitor's overload for the case's static type, so a PosSortDescriptor reaches
     * visit(PosSortDescriptor).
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

    /**
     * Same pattern for TermSortDescriptor, whose handler has no PosSortDescriptor case, so only
     * the four term cases are routed.
     */
    public final void visit(lanrabex.spec.descriptors.TermSortDescriptor term) throws E {
      term.Switch(variantVisit$TermSortDescriptor);
    }

    private final lanrabex.spec.descriptors.TermSortDescriptor.Switch<Object, E> 
        variantVisit$TermSortDescriptor = 
            new lanrabex.spec.descriptors.TermSortDescriptor.Switch<Object, E>() {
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

  }

  /**
   * The three private fields are written only by the constructor, which rejects null, so every
   * accessor returns a non-null value and an instance never changes after creation.
   */
  public static class Impl 
      extends lanrabex.common.LanrabexTupleImpl
      implements lanrabex.spec.isabelle.ListSelector {

    private lanrabex.spec.descriptors.TermSortDescriptor _parentList = null;

    public lanrabex.spec.descriptors.TermSortDescriptor parentList() {
      return _parentList;
    }
    /**
     * Slot 0 is parentList in both get and replace; the three replace wrappers rely on the fixed
     * order 0 parentList, 1 constructorName, 2 child.
     */
    public lanrabex.spec.isabelle.ListSelector replaceParentList(
        lanrabex.spec.descriptors.TermSortDescriptor value) {
      return replace(0, value);
    }
    
    private String _constructorName = null;

    public String constructorName() {
      return _constructorName;
    }
    public lanrabex.spec.isabelle.ListSelector replaceConstructorName(String value) {
      return replace(1, value);
    }
    
    private lanrabex.spec.descriptors.SortDescriptor _child = null;

    public lanrabex.spec.descriptors.SortDescriptor child() {
      return _child;
    }
    public lanrabex.spec.isabelle.ListSelector replaceChild(
        lanrabex.spec.descriptors.SortDescriptor value) {
      return replace(2, value);
    }
    
    /**
     * A null argument raises IllegalArgumentException naming the parameter; the checks run in
     * declaration order, so when several arguments are null only parentList is reported.
     */
    Impl(
        lanrabex.spec.descriptors.TermSortDescriptor parentList,
        String constructorName,
        lanrabex.spec.descriptors.SortDescriptor child) {
      super();
          if (parentList == null)
              throw new IllegalArgumentException("constructor of sort ListSelector invoked with null parameter parentList");
          if (constructorName == null)
              throw new IllegalArgumentException("constructor of sort ListSelector invoked with null parameter constructorName");
          if (child == null)
              throw new IllegalArgumentException("constructor of sort ListSelector invoked with null parameter child");
      _parentList = parentList;
      _constructorName = constructorName;
      _child = child;
    }

    public Object get(int idx) {
      // Negative indices count from the end: -1 maps to 3 + -1 = 2 (child) and -3 maps to 0
      // (parentList). -4 maps to -1, matches no case and falls to default, where the original idx,
      // still negative, selects the negative-parameter message.
      switch ((idx >= 0) ? idx : (3 + idx)) {
      case 0 : return _parentList;
      case 1 : return _constructorName;
      case 2 : return _child;
      default:
        if (idx < 0)
          throw new IllegalArgumentException(
              "get on sort ListSelector invoked with negative parameter " + idx);
        else
          throw new IllegalArgumentException(
              "get on sort ListSelector invoked with too large parameter " + idx
                + ", sort has only 3 components");
      }
    }

    /**
     * Fixed arity matching the cases in get and the upper bound checked in replace.
     */
    public int size() {
      return 3;
    }

    /**
     * Unlike get, only indices 0 to 2 are accepted here, and a negative index is rejected rather
     * than counted from the end. A null value fails the instanceof test for its slot and is
     * reported as a term of incorrect sort.
     */
    public lanrabex.spec.isabelle.ListSelector replace(int idx, Object value) {
      if (idx < 0) {
        throw new IllegalArgumentException(
            "replace on sort ListSelector invoked with negative parameter " + idx);
      }
      if (3 <= idx) {
        throw new IllegalArgumentException(
            "replace on sort ListSelector invoked with too large parameter " + idx
              + ", sort has only 3 components");
      }
      if ((idx == 0) && !(value instanceof lanrabex.spec.descriptors.TermSortDescriptor))
        throw new IllegalArgumentException(
            "replace on sort ListSelector invoked with term of incorrect sort,"
              + " TermSortDescriptor expected");
      if ((idx == 1) && !(value instanceof String))
        throw new IllegalArgumentException(
            "replace on sort ListSelector invoked with term of incorrect sort,"
              + " String expected");
      if ((idx == 2) && !(value instanceof lanrabex.spec.descriptors.SortDescriptor))
        throw new IllegalArgumentException(
            "replace on sort ListSelector invoked with term of incorrect sort,"
              + " SortDescriptor expected");
      
      // Copies the two untouched fields and casts value into the chosen slot, so replace(1, "x")
      // builds Impl(_parentList, "x", _child). The new instance, not this one, goes to
      // Isabelle.unique, and its result is cast back to ListSelector and returned.
      return 
          (lanrabex.spec.isabelle.ListSelector)lanrabex.spec.isabelle.Isabelle.unique(
              new Impl(
                  (idx == 0) ? (lanrabex.spec.descriptors.TermSortDescriptor)value : _parentList,
                  (idx == 1) ? (String)value : _constructorName,
                  (idx == 2) ? (lanrabex.spec.descriptors.SortDescriptor)value : _child
              )
          )
      ;
    }

    /**
     * Double dispatch: by receiving this through CaseListSelector, the caller's handler learns the
     * concrete case without instanceof.
     */
    public <CT, E extends Throwable> CT Switch(
        lanrabex.spec.isabelle.PositionSelector.Switch<CT, E> switcher) throws E {
      return switcher.CaseListSelector(this);
    }
    
    /**
     * Emits text of the form Isabelle.ListSelector( parent, "name", child ), delegating the two
     * descriptor parts to their own toJavaCode and writing constructorName between double quotes;
     * returns the same Appendable for chaining.
     */
    public Appendable toJavaCode(Appendable app) throws java.io.IOException {
      app.append("Isabelle." + "ListSelector" + "( ");
      _parentList.toJavaCode(app);
      app.append(", ");
      app.append("\"").append(_constructorName.toString()).append("\"");
      app.append(", ");
      _child.toJavaCode(app);
      app.append(" )");
      return app;
    }
    
    /**
     * Same layout as toJavaCode but without the Isabelle. prefix, with the parts rendered by their
     * toString(Appendable).
     */
    public Appendable toString(Appendable app) throws java.io.IOException {
      app.append("ListSelector" + "( ");
      _parentList.toString(app);
      app.append(", ");
      app.append("\"").append(_constructorName.toString()).append("\"");
      app.append(", ");
      _child.toString(app);
      app.append(" )");
      return app;
    }
    
    /**
     * Constant identifiers for this sort and its specification, matching the names used in the
     * rendered text and the error messages.
     */
    public final String sortName() {
      return "ListSelector";
    }
    
    public final String specName() {
      return "Isabelle";
    }
    
  }

}
