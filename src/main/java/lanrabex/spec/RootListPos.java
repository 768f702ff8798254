package lanrabex.spec;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;
import lanrabex.common.LanrabexListPosImpl;
import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;

/**
 * Position of a RootList inside a Specification root. Every list operation here works on the term
 * and returns a new position with the same path under a new root, leaving this position unchanged.
 */
public interface RootListPos extends Lanrabex.ListPos<RootList, RootPos, Root> {
  /** Returns the root term of this position. */
  public RootList term();


  /** @see #term() */
  public RootListPos add(Root root);


  /** @see #term() */
  public RootListPos addAll(LanrabexList<? extends Root> list);


  /** @see #term() */
  public RootListPos remove(Root root);


  /** @see #term() */
  public RootListPos removeAll(LanrabexList<? extends Root> list);


  /** @see #term() */
  public RootListPos appBack(Root root);


  /** @see #term() */
  public RootListPos appFront(Root root);


  /** @see #term() */
  public RootListPos conc(LanrabexList<? extends Root> list);


  /** @see #term() */
  public RootListPos reverse();


  /** @see #term() */
  public RootListPos toSet();


  /** @see #term() */
  public RootListPos setAdd(Root root);


  /** @see #term() */
  public RootListPos setRemove(Root root);


  /** @see #term() */
  public RootListPos setUnion(LanrabexList<? extends Root> list);


  /** @see #term() */
  public RootListPos setWithout(LanrabexList<? extends Root> list);


  /** @see #term() */
  public RootListPos setIntersection(LanrabexList<? extends Root> list);


  /** Returns the list of all position components. */
  public LanrabexList<RootPos> toList();


  /** Return a position with the same path as this position but with a new
   * root term. */
  public RootListPos replace(RootList newRoot);


  /** Returns the parent of this position with respect to the root
   * position. */
  public SpecificationPos parent();


  /** Returns the left sibling of this position with respect to the
   * parent. */
  public BackendBlockListPos lsib();


  /** Returns the right sibling of this position with respect to the
   * parent. */
  public ExternalListPos rsib();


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

  /**
   * Anonymous list of RootPos positions. No element may be null.
   */
  static class ListImpl extends LanrabexListImpl<RootPos> implements LanrabexList<RootPos> {
    
    /**
     * Every element is checked and a single null rejects the whole list. The check runs after
     * super(v), so the superclass has already seen the array.
     */
    ListImpl(RootPos... v) {
      super(v);
      for(RootPos _lanrabexVar : v) {
        if(_lanrabexVar == null) {
          throw new IllegalArgumentException("constructor of lanrabex list for position sort RootPos invoked with null element");
        }
      }
    }
    
    private ListImpl() {}
    
    /**
     * The fields are filled before Lanrabex.unique so that lookup compares content. The returned
     * instance may be an equal list built earlier, which is why the cast and reassignment are
     * needed. The set marker is applied to that shared instance, not to the discarded one.
     */
    @Override protected LanrabexList<RootPos> createInstance(RootPos[] v, boolean isSet) {
      for(RootPos _lanrabexVar : v) {
        if(_lanrabexVar == null) {
          throw new IllegalArgumentException("constructor of lanrabex list for position sort RootPos invoked with null element");
        }
      }
      ListImpl res = new ListImpl();
      res.values = v;
      res = (ListImpl) Lanrabex.unique(res);
      if(isSet) res.set = res;
      return res;
    }

    @Override protected RootPos[] createArray(int size) {
      return new RootPos[size];
    }
    
    /**
     * Always throws. A list of positions has no Java construction form.
     */
    public Appendable toJavaCode(Appendable app) throws IOException {
      throw new UnsupportedOperationException("toJavaCode invoked on an anonymous list of positions, you do not want to do that");
    }
  
    /**
     * Writes "LanrabexList( a, b )". An empty list gives "LanrabexList(  )".
     */
    public Appendable toString(Appendable app) throws IOException {
      app.append("LanrabexList( ");
      boolean first = true;
      for(RootPos e : values) {
        if(first) {
          first = false;
        }
        else {
          app.append(", ");
        }
        e.toString(app);
      }
      app.append(" )");
      return app;
    }
  
    public final String specName() {
      return "Lanrabex";
    }
  
    public final String sortName() {
      return "<anonymous>";
    }
  
  }

  /**
   * Position over a RootList. Element positions are built on demand and cached in values.
   */
  @SuppressWarnings("serial")
  static class Impl extends LanrabexListPosImpl<SpecificationPos, RootList, RootPos, Root> implements RootListPos {
    Impl(LanrabexNodePos<SpecificationPos,?> parent, RootList term, int index) {
      super(parent, term, index);
    }

    /**
     * Builds the element position at index with this position as parent, so its path extends this
     * one by index.
     */
    @Override protected RootPos getElementInstance(int index) {
      return Lanrabex.RootPos(this, _term.get(index), index);
    }

    @Override protected RootPos[] createArray(int size) {
      return new RootPos[size];
    }

    /**
     * Same pattern for all mutators: the term operation yields a new RootList, and replace
     * rebuilds the position from the root down along the same path.
     */
    public RootListPos add(Root root) {
      return replace(_term.add(root));
    }

    public RootListPos addAll(LanrabexList<? extends Root> list) {
      return replace(_term.addAll(list));
    }

    public RootListPos remove(Root root) {
      return replace(_term.remove(root));
    }

    public RootListPos removeAll(LanrabexList<? extends Root> list) {
      return replace(_term.removeAll(list));
    }

    public RootListPos appBack(Root root) {
      return replace(_term.appBack(root));
    }

    public RootListPos appFront(Root root) {
      return replace(_term.appFront(root));
    }

    public RootListPos conc(LanrabexList<? extends Root> list) {
      return replace(_term.conc(list));
    }

    public RootListPos reverse() {
      return replace(_term.reverse());
    }

    public RootListPos toSet() {
      return replace(_term.toSet());
    }

    public RootListPos setAdd(Root root) {
      return replace(_term.setAdd(root));
    }

    public RootListPos setRemove(Root root) {
      return replace(_term.setRemove(root));
    }

    public RootListPos setUnion(LanrabexList<? extends Root> list) {
      return replace(_term.setUnion(list));
    }

    public RootListPos setWithout(LanrabexList<? extends Root> list) {
      return replace(_term.setWithout(list));
    }

    public RootListPos setIntersection(LanrabexList<? extends Root> list) {
      return replace(_term.setIntersection(list));
    }

    /**
     * Fills every empty slot of the cache first, so the ListImpl null check cannot fail here. The
     * cached array itself is handed to the list.
     */
    public LanrabexList<RootPos> toList() {
      for(int i = 0; i < this.size(); i++) {
        if(values[i] == null) {
          values[i] = getElementInstance(i);
        }
      }
      return new RootListPos.ListImpl(values);
    }

    @Override public RootListPos replace(RootList newRoot) {
      return (RootListPos) super.replace(newRoot);
    }

    /**
     * Only a Specification can become the new root after replace. Any other sort raises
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

    @Override public SpecificationPos parent() {
      return (SpecificationPos) super.parent();
    }

    /**
     * The return types fix the neighbours: the left sibling is a BackendBlockListPos and the right
     * one an ExternalListPos.
     */
    @Override public BackendBlockListPos lsib() {
      return (BackendBlockListPos) super.lsib();
    }

    @Override public ExternalListPos rsib() {
      return (ExternalListPos) super.rsib();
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

    /**
     * Emits code that rebuilds this position from the root, for example path [2] gives
     * "Lanrabex.SpecificationPos( <root> ).get(2)".
     */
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
      return "RootListPos";
    }

    /**
     * Same rules as RootListPos.ListImpl: null elements are rejected and instances go through
     * Lanrabex.unique.
     */
    static class ListImpl extends LanrabexListImpl<RootPos> implements LanrabexList<RootPos> {
      
      ListImpl(RootPos... v) {
        super(v);
        for(RootPos _lanrabexVar : v) {
          if(_lanrabexVar == null) {
            throw new IllegalArgumentException("constructor of lanrabex list for position sort RootPos invoked with null element");
          }
        }
      }
      
      private ListImpl() {}
      
      @Override protected LanrabexList<RootPos> createInstance(RootPos[] v, boolean isSet) {
        for(RootPos _lanrabexVar : v) {
          if(_lanrabexVar == null) {
            throw new IllegalArgumentException("constructor of lanrabex list for position sort RootPos invoked with null element");
          }
        }
        ListImpl res = new ListImpl();
        res.values = v;
        res = (ListImpl) Lanrabex.unique(res);
        if(isSet) res.set = res;
        return res;
      }

      @Override protected RootPos[] createArray(int size) {
        return new RootPos[size];
      }
      
      public Appendable toJavaCode(Appendable app) throws IOException {
        throw new UnsupportedOperationException("toJavaCode invoked on an anonymous list of positions, you do not want to do that");
      }
    
      public Appendable toString(Appendable app) throws IOException {
        app.append("LanrabexList( ");
        boolean first = true;
        for(RootPos e : values) {
          if(first) {
            first = false;
          }
          else {
            app.append(", ");
          }
          e.toString(app);
        }
        app.append(" )");
        return app;
      }
    
      public final String specName() {
        return "Lanrabex";
      }
    
      public final String sortName() {
        return "<anonymous>";
      }
    
    }

  }
  /**
   * Empty base class. Subclasses must implement every visit overload of VisitorType.
   */
  static abstract class Visitor<E extends Throwable> implements VisitorType<E> {}
  static interface VisitorType<E extends Throwable> {
    public void visit(RootPos pos) throws E;
    public void visit(SortIdPos pos) throws E;
    public void visit(StringPos pos) throws E;
    public void visit(BooleanPos pos) throws E;
    public void visit(IntegerPos pos) throws E;
    public void visit(RootListPos pos) throws E;
  }
}
