package lanrabex.spec;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexTuplePosImpl;

/**
 * Tuple position with two components: sortId at index 0 and suffix at index 1.
 */
public interface RootPos extends Lanrabex.TuplePos<Root> {
  /** Returns the root term of this position. */
  public Root term();


  public SortIdPos sortId();


  public RootPos replaceSortId(SortId sortId);


  public StringPos suffix();


  public RootPos replaceSuffix(String suffix);


  /** Returns the component at the given index. */
  public Lanrabex.TermPos<?> get(int num);


  /** Returns the number of components of this tuple. */
  public int size();


  /** Return a position with the same path as this position but with a new
   * root term. */
  public RootPos replace(Root newRoot);


  /** Returns the parent of this position with respect to the root
   * position. */
  public RootListPos parent();


  /** Returns the left sibling of this position with respect to the
   * parent. */
  public RootPos lsib();


  /** Returns the right sibling of this position with respect to the
   * parent. */
  public RootPos rsib();


  /** Returns the next position in pre-order. */
  public Lanrabex.SortPos preOrder();


  /** Returns the next position in pre-order but skips the subtree at this
   * position. */
  public Lanrabex.SortPos preOrderSkip();


  /** Returns the next position in post-order. */
  public Lanrabex.SortPos postOrder();


  /** Returns the leftmost leaf node below this position. */
  public Lanrabex.SortPos postOrderStart();


  /** Returns the follow position with respect to the given path of
   * integers from this position. */
  public Lanrabex.SortPos follow(List<Integer> path);

  @SuppressWarnings("serial")
  static class Impl extends LanrabexTuplePosImpl<SpecificationPos, Root> implements RootPos {
    /**
     * Child positions are created on first access and cached, so repeated calls return the same
     * object.
     */
    private SortIdPos _sortId = null;
    
    public SortIdPos sortId() {
      if(_sortId == null) {
        _sortId = Lanrabex.SortIdPos(this, this._term.sortId(), 0);
      }
      return _sortId;
    }

    /**
     * Returns a new position over the replaced term. This position and its cache stay unchanged.
     */
    public RootPos replaceSortId(SortId sortId) {
      return replace(this._term.replaceSortId(sortId));
    }

    private StringPos _suffix = null;
    
    public StringPos suffix() {
      if(_suffix == null) {
        _suffix = Lanrabex.StringPos(this, this._term.suffix(), 1);
      }
      return _suffix;
    }

    public RootPos replaceSuffix(String suffix) {
      return replace(this._term.replaceSuffix(suffix));
    }

    Impl(LanrabexNodePos<SpecificationPos,?> parent, Root term, int index) {
      super(parent, term, index);
    }

    /**
     * Negative indexes count from the end: -1 maps to 1 (suffix), -2 maps to 0 (sortId). -3 maps
     * to -1 and is reported as negative, while 2 or more is reported as too large.
     */
    public Lanrabex.TermPos<?> get(int _lanrabexVar_index) {
      int _lanrabexVar_rem_index = _lanrabexVar_index < 0 ? _lanrabexVar_index+2 : _lanrabexVar_index;
      switch(_lanrabexVar_rem_index) {
      case 0:
        // Shares the cache fields with sortId() and suffix(), so get(0) and sortId() return the
        // same object.
        if(_sortId == null) {
          _sortId = Lanrabex.SortIdPos(this, this._term.sortId(), 0);
        }
        return _sortId;
      case 1:
        if(_suffix == null) {
          _suffix = Lanrabex.StringPos(this, this._term.suffix(), 1);
        }
        return _suffix;
      default:
        if(_lanrabexVar_rem_index < 0) {
          throw new IllegalArgumentException("get on sort RootPos invoked with negative parameter "+_lanrabexVar_index);
        }
        else {
          throw new IllegalArgumentException("get on sort RootPos invoked with too large parameter "+_lanrabexVar_index+", sort has only 2 components");
        }
      }
    }

    public int size() {
      return 2;
    }

    @Override public RootPos replace(Root newRoot) {
      return (RootPos) super.replace(newRoot);
    }

    /**
     * After replace, the new root must be a Specification. Any other sort raises
     * IllegalArgumentException.
     */
    @Override protected SpecificationPos freshRootPosition(LanrabexSort newRoot) {
      if(newRoot instanceof Specification) {
        return Lanrabex.SpecificationPos((Specification) newRoot);
      }
      else {
        throw new IllegalArgumentException("given term to replace root position has not the correct sort Specification");
      }
    }

    @Override public RootListPos parent() {
      return (RootListPos) super.parent();
    }

    @Override public RootPos lsib() {
      return (RootPos) super.lsib();
    }

    @Override public RootPos rsib() {
      return (RootPos) super.rsib();
    }

    @Override public Lanrabex.SortPos preOrder() {
      return (Lanrabex.SortPos) super.preOrder();
    }

    @Override public Lanrabex.SortPos preOrderSkip() {
      return (Lanrabex.SortPos) super.preOrderSkip();
    }

    @Override public Lanrabex.SortPos postOrder() {
      return (Lanrabex.SortPos) super.postOrder();
    }

    @Override public Lanrabex.SortPos postOrderStart() {
      return (Lanrabex.SortPos) super.postOrderStart();
    }

    @Override public Lanrabex.SortPos follow(List<Integer> path) {
      return (Lanrabex.SortPos) super.follow(path);
    }

    public Appendable toJavaCode(Appendable app) throws IOException {
      app.append("Lanrabex.SpecificationPos");
      app.append("( ");
      root().term().toJavaCode(app);
      app.append(" )");
      for(int i : path()) {
        app.append(".get("+i+")");
      }
      return app;
    }

    public Appendable toString(Appendable app) throws IOException {
      term().toString(app);
      app.append("@Specification");
      for(int i : path()) {
        app.append("."+i);
      }
      return app;
    }

    public final String specName() {
      return "Lanrabex";
    }

    public final String sortName() {
      return "RootPos";
    }

  }
  static abstract class Visitor<E extends Throwable> implements VisitorType<E> {}
  static interface VisitorType<E extends Throwable> {
    public void visit(SortIdPos pos) throws E;
    public void visit(StringPos pos) throws E;
    public void visit(BooleanPos pos) throws E;
    public void visit(IntegerPos pos) throws E;
    public void visit(RootPos pos) throws E;
  }
}
