/*
 * A LanrabexError exposes a message and lets callers branch on its concrete kind through Switch.
 * Visitor turns that branching into overloaded visit calls: visit(LanrabexError) hands one shared
 * anonymous Switch to the error, and that Switch's case methods call back the visit overload for
 * the concrete sort and return null.
 */
package lanrabex.spec;

import lanrabex.common.LanrabexSort;

/**
 * Sort that is either a LanrabexSpecError or a LanrabexUsageError. Switch picks the matching case.
 */
public interface LanrabexError extends LanrabexSort {
  public String message();

  public <CT,E extends Throwable> CT Switch(Switch<CT,E> cases) throws E;
  
  static interface Switch<CT,E extends Throwable> {
    public CT CaseLanrabexSpecError(LanrabexSpecError lanrabexSpecError) throws E;
    public CT CaseLanrabexUsageError(LanrabexUsageError lanrabexUsageError) throws E;
  }
  /**
   * Only visit(LanrabexError) is implemented and final here, so a subclass must supply the four
   * remaining VisitorType overloads.
   */
  static abstract class Visitor<E extends Throwable> implements VisitorType<E> {
    private final Switch<Object,E> switchVisit = new Switch<Object, E>() {
      public final Object CaseLanrabexSpecError(LanrabexSpecError lanrabexSpecError) throws E {
        Visitor.this.visit(lanrabexSpecError);
        return null;
      }
      public final Object CaseLanrabexUsageError(LanrabexUsageError lanrabexUsageError) throws E {
        Visitor.this.visit(lanrabexUsageError);
        return null;
      }
    };
    public final void visit(LanrabexError error) throws E {
      error.Switch(switchVisit);
    }
  }
  static interface VisitorType<E extends Throwable> {
    public void visit(LanrabexSpecError pos) throws E;
    public void visit(LanrabexUsageError pos) throws E;
    public void visit(String pos) throws E;
    public void visit(Integer pos) throws E;
    public void visit(LanrabexError pos) throws E;
  }
}
