/*
 * Models a modifier variant with no components. Switch routes to CasePRIVATE, and get and replace
 * reject every index with IllegalArgumentException, so the value is only created, switched on and
 * printed. The printers write the fixed text Model.PRIVATE(  ) as Java source and PRIVATE(  ) for
 * display.
 */
package lanrabex.spec.model;

import java.io.IOException;

import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;

public interface PRIVATE extends MModifier, LanrabexTuple {
  public abstract <CT,E extends Throwable> CT Switch(MModifier.Switch<CT,E> switch$) throws E;

  public abstract Object get(int i);

  public int size();


  public PRIVATE replace(int _posInt, Object _new);


  public static abstract class Visitor<E extends Throwable> implements VisitorType<E> {
  }

  public static interface VisitorType<E extends Throwable> {
    public abstract void visit(PRIVATE _sort) throws E;
  }

  static class Impl extends LanrabexTupleImpl implements PRIVATE {
    public <CT,E extends Throwable> CT Switch(MModifier.Switch<CT,E> switch$) throws E {
      return switch$.CasePRIVATE(this);
    }

  Impl() {
    super();
  }
    /**
     * No index is valid: the switch has only a default branch, which throws for any input and
     * picks the message by sign.
     */
    public Object get(int i) {
      if (i < 0) i += 0;
      switch (i) {
      default:
        if (i < 0) throw new IllegalArgumentException("get on sort PRIVATE invoked with negative parameter " + i);
        else throw new IllegalArgumentException("get on sort PRIVATE invoked with too large parameter " + i + ", sort has only 0 components");
      }
    }

    public int size() {
        return 0;
    }

    @SuppressWarnings("unchecked")
    public PRIVATE replace(int _posInt, Object _new) {
      // Together these two checks reject every int, since the sort has no component to replace.
      if (_posInt < 0) throw new IllegalArgumentException("replace on sort PRIVATE invoked with negative parameter " + _posInt);
      if (_posInt >= 0) throw new IllegalArgumentException("replace on sort PRIVATE invoked with too large parameter " + _posInt + ", sort has only 0 components");
      return (PRIVATE)Model.unique(new PRIVATE.Impl());
    }
    final public String specName() { return "Model"; }

    public final String sortName() { return "PRIVATE"; }

    /**
     * The empty argument list keeps the source form of a factory call with no arguments.
     */
    public Appendable toJavaCode(Appendable _a) throws IOException {
      _a.append("Model.PRIVATE");
      _a.append("( ");
      _a.append(" )");
      return _a;
    }

    public Appendable toString(Appendable _a) throws IOException {
      _a.append("PRIVATE");
      _a.append("( ");
      _a.append(" )");
      return _a;
    }
  }
}
