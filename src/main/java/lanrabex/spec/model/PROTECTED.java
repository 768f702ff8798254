/*
 * Models another modifier variant with no components. Switch routes to CasePROTECTED, and get and
 * replace throw IllegalArgumentException for every index, so the value is used only for dispatch
 * and printing. Its printed forms are the fixed strings Model.PROTECTED(  ) as Java source and
 * PROTECTED(  ) for display.
 */
package lanrabex.spec.model;

import java.io.IOException;

import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;

public interface PROTECTED extends MModifier, LanrabexTuple {
  public abstract <CT,E extends Throwable> CT Switch(MModifier.Switch<CT,E> switch$) throws E;

  public abstract Object get(int i);

  public int size();


  public PROTECTED replace(int _posInt, Object _new);


  public static abstract class Visitor<E extends Throwable> implements VisitorType<E> {
  }

  public static interface VisitorType<E extends Throwable> {
    public abstract void visit(PROTECTED _sort) throws E;
  }

  static class Impl extends LanrabexTupleImpl implements PROTECTED {
    public <CT,E extends Throwable> CT Switch(MModifier.Switch<CT,E> switch$) throws E {
      return switch$.CasePROTECTED(this);
    }

  Impl() {
    super();
  }
    /**
     * The only branch is default, so every index throws; negative and other values differ only in
     * the message.
     */
    public Object get(int i) {
      if (i < 0) i += 0;
      switch (i) {
      default:
        if (i < 0) throw new IllegalArgumentException("get on sort PROTECTED invoked with negative parameter " + i);
        else throw new IllegalArgumentException("get on sort PROTECTED invoked with too large parameter " + i + ", sort has only 0 components");
      }
    }

    public int size() {
        return 0;
    }

    @SuppressWarnings("unchecked")
    public PROTECTED replace(int _posInt, Object _new) {
      // A negative index fails here, and every other index fails on the next check, as there are
      // no components.
      if (_posInt < 0) throw new IllegalArgumentException("replace on sort PROTECTED invoked with negative parameter " + _posInt);
      if (_posInt >= 0) throw new IllegalArgumentException("replace on sort PROTECTED invoked with too large parameter " + _posInt + ", sort has only 0 components");
      return (PROTECTED)Model.unique(new PROTECTED.Impl());
    }
    final public String specName() { return "Model"; }

    public final String sortName() { return "PROTECTED"; }

    /**
     * Emits a factory call with an empty argument list; the two appends leave two spaces inside
     * the parentheses.
     */
    public Appendable toJavaCode(Appendable _a) throws IOException {
      _a.append("Model.PROTECTED");
      _a.append("( ");
      _a.append(" )");
      return _a;
    }

    public Appendable toString(Appendable _a) throws IOException {
      _a.append("PROTECTED");
      _a.append("( ");
      _a.append(" )");
      return _a;
    }
  }
}
