/*
 * Defines an immutable one-part tuple sort, PositionConstructor, that wraps a single root Witness
 * as a case of PositionWitness. Impl rejects a null root and exposes it through rootWitness and
 * index 0. It makes changed copies through replace, which checks the index and type and passes a
 * new Impl through Isabelle.unique. Switch reports the instance to CasePositionConstructor, and
 * the Visitor base turns visits of the abstract Witness and SortDescriptor sorts into visits of
 * their concrete cases. toJavaCode and toString wrap the root's own rendering.
 */
package lanrabex.spec.isabelle;

public interface PositionConstructor 
    extends lanrabex.spec.isabelle.PositionWitness, lanrabex.common.LanrabexTuple {

  public lanrabex.spec.isabelle.Witness rootWitness();
  public lanrabex.spec.isabelle.PositionConstructor replaceRootWitness(
      lanrabex.spec.isabelle.Witness rootWitness);
  
  /**
   * get returns Witness, the type of the only part.
   */
  public lanrabex.spec.isabelle.Witness get(int idx);
  
  public int size();
  
  public lanrabex.spec.isabelle.PositionConstructor replace(int idx, Object value);
  
  public <CT, E extends Throwable> CT Switch(
      lanrabex.spec.isabelle.PositionWitness.Switch<CT, E> switcher) throws E;

  /**
   * Declares an overload for the Witness sort and its four cases, the descriptor sorts and their
   * cases, String, Integer, Boolean, TupleWitnessParams, PosStructDescriptor and
   * PositionConstructor itself.
   */
  public static interface 
      VisitorType<E extends Throwable> {
    
    public void visit(lanrabex.spec.isabelle.Witness term) throws E;
    public void visit(lanrabex.spec.isabelle.TupleWitness term) throws E;
    public void visit(lanrabex.spec.isabelle.ListWitness term) throws E;
    public void visit(lanrabex.spec.isabelle.EmptyListWitness term) throws E;
    public void visit(lanrabex.spec.isabelle.ExternWitness term) throws E;
    public void visit(lanrabex.spec.descriptors.SortDescriptor term) throws E;
    public void visit(lanrabex.spec.isabelle.TupleWitnessParams term) throws E;
    public void visit(lanrabex.spec.descriptors.TermSortDescriptor term) throws E;
    public void visit(lanrabex.spec.descriptors.PosSortDescriptor term) throws E;
    public void visit(lanrabex.spec.descriptors.TupleTermSortDescriptor term) throws E;
    public void visit(lanrabex.spec.descriptors.ListTermSortDescriptor term) throws E;
    public void visit(lanrabex.spec.descriptors.VariantTermSortDescriptor term) throws E;
    public void visit(lanrabex.spec.descriptors.ExternTermSortDescriptor term) throws E;
    public void visit(String str) throws E;
    public void visit(Integer i) throws E;
    public void visit(Boolean b) throws E;
    public void visit(lanrabex.spec.descriptors.PosStructDescriptor term) throws E;
    public void visit(lanrabex.spec.isabelle.PositionConstructor term) throws E;
    
  }
  
  /**
   * Subclasses supply the concrete overloads; the Witness, SortDescriptor and TermSortDescriptor
   * visits are final and forward through the Switch handlers held in the fields below.
   */
  public static abstract class Visitor<E extends Throwable> 
      implements lanrabex.spec.isabelle.PositionConstructor.VisitorType<E> {

    public final void visit(lanrabex.spec.isabelle.Witness term) throws E {
      term.Switch(variantVisit$Witness);
    }

    /**
     * Created once per visitor; each case calls the overload for its concrete type and returns
     * null because the switch result is ignored. A tuple witness passed to visit(Witness) thus
     * ends at visit(TupleWitness).
     */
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

    public final void visit(lanrabex.spec.descriptors.SortDescriptor term) throws E {
      term.Switch(variantVisit$SortDescriptor);
    }

    /**
     * Same dispatch for sort descriptors, covering the position case and the four term cases.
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

  }

  /**
   * The single private field is set only by the constructor, so the wrapper is never modified and
   * rootWitness never returns null.
   */
  public static class Impl 
      extends lanrabex.common.LanrabexTupleImpl
      implements lanrabex.spec.isabelle.PositionConstructor {

    private lanrabex.spec.isabelle.Witness _rootWitness = null;

    public lanrabex.spec.isabelle.Witness rootWitness() {
      return _rootWitness;
    }
    public lanrabex.spec.isabelle.PositionConstructor replaceRootWitness(
        lanrabex.spec.isabelle.Witness value) {
      return replace(0, value);
    }
    
    /**
     * A null root raises IllegalArgumentException naming rootWitness.
     */
    Impl(
        lanrabex.spec.isabelle.Witness rootWitness) {
      super();
          if (rootWitness == null)
              throw new IllegalArgumentException("constructor of sort PositionConstructor invoked with null parameter rootWitness");
      _rootWitness = rootWitness;
    }

    public lanrabex.spec.isabelle.Witness get(int idx) {
      // With one part, -1 maps to 1 + -1 = 0 and returns the root. Any other index, such as -2
      // (mapping to -1) or 1, falls to default, where the sign of the original idx picks the
      // message.
      switch ((idx >= 0) ? idx : (1 + idx)) {
      case 0 : return _rootWitness;
      default:
        if (idx < 0)
          throw new IllegalArgumentException(
              "get on sort PositionConstructor invoked with negative parameter " + idx);
        else
          throw new IllegalArgumentException(
              "get on sort PositionConstructor invoked with too large parameter " + idx
                + ", sort has only 1 components");
      }
    }

    /**
     * Matches the single case in get and the bound in replace.
     */
    public int size() {
      return 1;
    }

    /**
     * Only index 0 passes: a negative index is rejected outright, and a null or non-Witness value
     * fails the instanceof check.
     */
    public lanrabex.spec.isabelle.PositionConstructor replace(int idx, Object value) {
      if (idx < 0) {
        throw new IllegalArgumentException(
            "replace on sort PositionConstructor invoked with negative parameter " + idx);
      }
      if (1 <= idx) {
        throw new IllegalArgumentException(
            "replace on sort PositionConstructor invoked with too large parameter " + idx
              + ", sort has only 1 components");
      }
      if ((idx == 0) && !(value instanceof lanrabex.spec.isabelle.Witness))
        throw new IllegalArgumentException(
            "replace on sort PositionConstructor invoked with term of incorrect sort,"
              + " Witness expected");
      
      // Since 0 is the only slot left after the checks, the new Impl always takes value. It is
      // passed to Isabelle.unique and the result is cast back, leaving this instance unchanged.
      return 
          (lanrabex.spec.isabelle.PositionConstructor)lanrabex.spec.isabelle.Isabelle.unique(
              new Impl(
                  (idx == 0) ? (lanrabex.spec.isabelle.Witness)value : _rootWitness
              )
          )
      ;
    }

    /**
     * Reports this to CasePositionConstructor so a handler can branch without casts.
     */
    public <CT, E extends Throwable> CT Switch(
        lanrabex.spec.isabelle.PositionWitness.Switch<CT, E> switcher) throws E {
      return switcher.CasePositionConstructor(this);
    }
    
    /**
     * Writes Isabelle.PositionConstructor( root ), with the root rendered by its own toJavaCode;
     * returns the same Appendable for chaining.
     */
    public Appendable toJavaCode(Appendable app) throws java.io.IOException {
      app.append("Isabelle." + "PositionConstructor" + "( ");
      _rootWitness.toJavaCode(app);
      app.append(" )");
      return app;
    }
    
    /**
     * Same text without the Isabelle. prefix, using the root's toString(Appendable).
     */
    public Appendable toString(Appendable app) throws java.io.IOException {
      app.append("PositionConstructor" + "( ");
      _rootWitness.toString(app);
      app.append(" )");
      return app;
    }
    
    /**
     * Fixed names used in the rendered output and in this class's error messages.
     */
    public final String sortName() {
      return "PositionConstructor";
    }
    
    public final String specName() {
      return "Isabelle";
    }
    
  }

}
