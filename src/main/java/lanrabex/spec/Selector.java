/*
 * Models an immutable one-field tuple whose only component is a non-null String name. replace
 * builds a fresh Impl and passes it to Lanrabex.unique, so an equal Selector made earlier may be
 * returned instead of the new object. Switch hands the instance to the CaseSelector branch of a
 * SelectorOpt.Switch, and toJavaCode and toString both render the name in double quotes.
 */
package lanrabex.spec;

import java.io.IOException;

import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;

/**
 * Provides a tuple sort containing a String.
 */
@SuppressWarnings("serial")
public interface Selector extends SelectorOpt, LanrabexTuple {
  public String name();


  public Selector replaceName(String name);


  /** Returns the component at the given index. */
  public String get(int num);


  /** Returns the number of components of this tuple. */
  public int size();


  /** Returns an instance of the same sort with the given component
   * replace by val. */
  public Selector replace(int num, Object val);


  public <CT,E extends Throwable> CT Switch(SelectorOpt.Switch<CT,E> cases) throws E;

  static class Impl extends LanrabexTupleImpl implements Selector {
    private String _name = null;
    
    public String name() {
      return this._name;
    }

    public Selector replaceName(String name) {
      return replace(0, name);
    }

    public String get(int _lanrabexVar_index) {
      // Negative indices count back from the end: -1 becomes 0 and returns the name, while -2
      // becomes -1 and reaches the negative-parameter error below.
      int _lanrabexVar_rem_index = _lanrabexVar_index < 0 ? _lanrabexVar_index+1 : _lanrabexVar_index;
      switch(_lanrabexVar_rem_index) {
      case 0:
        return this._name;
      default:
        if(_lanrabexVar_rem_index < 0) {
          throw new IllegalArgumentException("get on sort Selector invoked with negative parameter "+_lanrabexVar_index);
        }
        else {
          throw new IllegalArgumentException("get on sort Selector invoked with too large parameter "+_lanrabexVar_index+", sort has only 1 components");
        }
      }
    }

    public int size() {
      return 1;
    }

    /**
     * The range checks leave index 0 as the only reachable case, so the new Impl always takes the
     * given element. A null element fails the instanceof test and is rejected here with this
     * method's message, before the constructor's own null check.
     */
    public Selector replace(int _lanrabexVar_index, Object _lanrabexVar_element) {
      if(_lanrabexVar_index < 0) {
        throw new IllegalArgumentException("replace on sort Selector invoked with negative parameter "+_lanrabexVar_index);
      }
      if(_lanrabexVar_index >= 1) {
        throw new IllegalArgumentException("replace on sort Selector invoked with too large parameter "+_lanrabexVar_index+", sort has only 1 components");
      }
      if(_lanrabexVar_index == 0 && ((_lanrabexVar_element instanceof String) == false)) {
        throw new IllegalArgumentException("replace on sort Selector invoked with term of incorrect sort, String expected");
      }
      Impl _lanrabexVar_res = new Impl(_lanrabexVar_index == 0 ? (String) _lanrabexVar_element : this._name);
      _lanrabexVar_res = (Impl) Lanrabex.unique(_lanrabexVar_res);
      return _lanrabexVar_res;
    }

    /**
     * Rejecting null here lets name, get, toJavaCode and toString use _name without null checks.
     */
    Impl(String name) {
      if(name == null) {
        throw new IllegalArgumentException("constructor of sort Selector invoked with null parameter name");
      }
      this._name = name;
    }
    
    /**
     * Double dispatch: the caller supplies both branches of SelectorOpt.Switch, and this sort
     * always takes CaseSelector.
     */
    public <CT,E extends Throwable> CT Switch(SelectorOpt.Switch<CT,E> cases) throws E {
      return cases.CaseSelector(this);
    }

    public Appendable toJavaCode(Appendable app) throws IOException {
      app.append("Lanrabex.Selector");
      app.append("( ");
      // For name foo this writes Lanrabex.Selector( "foo" ).
      app.append("\""+_name.toString()+"\"");
      app.append(" )");
      return app;
    }

    public Appendable toString(Appendable app) throws IOException {
      app.append("Selector");
      app.append("( ");
      // Same quoting as toJavaCode but without the Lanrabex. prefix, so name foo gives Selector(
      // "foo" ).
      app.append("\""+_name.toString()+"\"");
      app.append(" )");
      return app;
    }

    public final String specName() {
      return "Lanrabex";
    }

    public final String sortName() {
      return "Selector";
    }

  }
  static abstract class Visitor<E extends Throwable> implements VisitorType<E> {}
  static interface VisitorType<E extends Throwable> {
    public void visit(String pos) throws E;
    public void visit(Selector pos) throws E;
  }
}
