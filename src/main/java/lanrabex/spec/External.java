package lanrabex.spec;

import java.io.IOException;

import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;

/**
 * Provides a tuple sort containing the SortId of an external sort.
 */
@SuppressWarnings("serial")
public interface External extends SortSpec, LanrabexTuple {
  public SortId sortId();


  public External replaceSortId(SortId sortId);


  /** Returns the component at the given index. */
  public SortId get(int num);


  /** Returns the number of components of this tuple. */
  public int size();


  /** Returns an instance of the same sort with the given component
   * replace by val. */
  public External replace(int num, Object val);


  public <CT,E extends Throwable> CT Switch(SortSpec.Switch<CT,E> cases) throws E;

  /**
   * Single-component tuple. The sortId is never null, because the constructor rejects null.
   */
  static class Impl extends LanrabexTupleImpl implements External {
    private SortId _sortId = null;
    
    public SortId sortId() {
      return this._sortId;
    }

    public External replaceSortId(SortId sortId) {
      return replace(0, sortId);
    }

    public SortId get(int _lanrabexVar_index) {
      // Index -1 maps to 0. Any other negative or any index of 1 or more is rejected.
      int _lanrabexVar_rem_index = _lanrabexVar_index < 0 ? _lanrabexVar_index+1 : _lanrabexVar_index;
      switch(_lanrabexVar_rem_index) {
      case 0:
        return this._sortId;
      default:
        if(_lanrabexVar_rem_index < 0) {
          throw new IllegalArgumentException("get on sort External invoked with negative parameter "+_lanrabexVar_index);
        }
        else {
          throw new IllegalArgumentException("get on sort External invoked with too large parameter "+_lanrabexVar_index+", sort has only 1 components");
        }
      }
    }

    public int size() {
      return 1;
    }

    /**
     * Checks run in order: range first, then type. A null element fails the instanceof check and
     * is rejected. The result is interned, so equal externals may share one instance.
     */
    public External replace(int _lanrabexVar_index, Object _lanrabexVar_element) {
      if(_lanrabexVar_index < 0) {
        throw new IllegalArgumentException("replace on sort External invoked with negative parameter "+_lanrabexVar_index);
      }
      if(_lanrabexVar_index >= 1) {
        throw new IllegalArgumentException("replace on sort External invoked with too large parameter "+_lanrabexVar_index+", sort has only 1 components");
      }
      if(_lanrabexVar_index == 0 && ((_lanrabexVar_element instanceof SortId) == false)) {
        throw new IllegalArgumentException("replace on sort External invoked with term of incorrect sort, SortId expected");
      }
      Impl _lanrabexVar_res = new Impl(_lanrabexVar_index == 0 ? (SortId) _lanrabexVar_element : this._sortId);
      _lanrabexVar_res = (Impl) Lanrabex.unique(_lanrabexVar_res);
      return _lanrabexVar_res;
    }

    Impl(SortId sortId) {
      if(sortId == null) {
        throw new IllegalArgumentException("constructor of sort External invoked with null parameter sortId");
      }
      this._sortId = sortId;
    }
    
    /**
     * An External always takes the CaseExternal branch.
     */
    public <CT,E extends Throwable> CT Switch(SortSpec.Switch<CT,E> cases) throws E {
      return cases.CaseExternal(this);
    }

    public Appendable toJavaCode(Appendable app) throws IOException {
      app.append("Lanrabex.External");
      app.append("( ");
      // The component is a term, so it writes its own factory call.
      _sortId.toJavaCode(app);
      app.append(" )");
      return app;
    }

    public Appendable toString(Appendable app) throws IOException {
      app.append("External");
      app.append("( ");
      _sortId.toString(app);
      app.append(" )");
      return app;
    }

    public final String specName() {
      return "Lanrabex";
    }

    public final String sortName() {
      return "External";
    }

  }
  static abstract class Visitor<E extends Throwable> implements VisitorType<E> {}
  static interface VisitorType<E extends Throwable> {
    public void visit(SortId pos) throws E;
    public void visit(String pos) throws E;
    public void visit(Boolean pos) throws E;
    public void visit(Integer pos) throws E;
    public void visit(External pos) throws E;
  }
}
