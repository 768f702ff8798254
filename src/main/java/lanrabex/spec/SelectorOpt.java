/*
 * Declares the two-way choice between a Selector and an Empty, with Switch for case analysis and
 * Visitor turning that case split into visit calls.
 */
package lanrabex.spec;

import lanrabex.common.LanrabexSort;

public interface SelectorOpt extends LanrabexSort {
  public <CT,E extends Throwable> CT Switch(Switch<CT,E> cases) throws E;
  
  static interface Switch<CT,E extends Throwable> {
    public CT CaseSelector(Selector selector) throws E;
    public CT CaseEmpty(Empty empty) throws E;
  }
  static abstract class Visitor<E extends Throwable> implements VisitorType<E> {
    private final Switch<Object,E> switchVisit = new Switch<Object, E>() {
      public final Object CaseSelector(Selector selector) throws E {
        // The argument's static type is Selector, so overload resolution picks visit(Selector)
        // over the final visit(SelectorOpt) and does not loop back into Switch.
        Visitor.this.visit(selector);
        return null;
      }
      public final Object CaseEmpty(Empty empty) throws E {
        Visitor.this.visit(empty);
        return null;
      }
    };
    public final void visit(SelectorOpt opt) throws E {
      opt.Switch(switchVisit);
    }
  }
  static interface VisitorType<E extends Throwable> {
    public void visit(Selector pos) throws E;
    public void visit(Empty pos) throws E;
    public void visit(String pos) throws E;
    public void visit(SelectorOpt pos) throws E;
  }
}
