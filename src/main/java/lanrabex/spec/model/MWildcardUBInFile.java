/*
 * Holds an MWildcardUB term together with its place inside an MFile tree, so callers can read its
 * single component, step to the parent, siblings and traversal neighbours, and obtain positions
 * for changed terms. Navigation, traversal and replace are done by LanrabexTuplePosImpl, and Impl
 * only narrows the returned types. The nested Visitor sends the broad visit overloads to the
 * concrete per-variant ones through Switch callbacks. Impl computes the component position on
 * first use and keeps it, so bound() and get(0) hand back one shared object.
 */
package lanrabex.spec.model;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexTuplePosImpl;

public interface MWildcardUBInFile extends MTypeOrWildcardInFile, Model.TupleInFile<MWildcardUB> {
  /**
   * Double dispatch: Impl calls only CaseMWildcardUBInFile on the given Switch and returns its
   * result, so callers choose behaviour per variant without instanceof checks.
   */
  public abstract <CT,E extends Throwable> CT Switch(MTypeOrWildcardInFile.Switch<CT,E> switch$) throws E;

  /**
   * Same term as term(), typed for callers that only know this position as an
   * MTypeOrWildcardInFile.
   */
  public abstract MWildcardUB termMTypeOrWildcard();

  public abstract MWildcardUB term();

  public abstract MTypeInFile bound();


  /**
   * Builds the changed term with MWildcardUB.replaceBound, then moves to it through replace.
   */
  public MWildcardUBInFile replaceBound(MType _new);

  /**
   * Index 0 and index -1 both reach the single component, and any other value throws
   * IllegalArgumentException.
   */
  public abstract MTypeInFile get(int i);

  public int size();


  public MWildcardUBInFile replace(MWildcardUB _new);

  /**
   * Impl casts the superclass results to these narrower types, so a neighbour of another sort
   * would raise ClassCastException.
   */
  public abstract MTypeOrWildcardsInFile parent();

  public abstract MTypeOrWildcardInFile lsib();

  public abstract MTypeOrWildcardInFile rsib();

  public abstract Model.SortInFile preOrder();

  public abstract Model.SortInFile preOrderSkip();

  public abstract Model.SortInFile postOrder();

  public abstract Model.SortInFile postOrderStart();

  public abstract Model.SortInFile follow(List<Integer> path);

  /**
   * Subclasses write only the concrete visit methods; the final overloads for the broader sorts
   * forward each call to the concrete one through the two Switch fields.
   */
  public static abstract class Visitor<E extends Throwable> implements VisitorType<E> {
    /**
     * Created once per visitor; each Case method calls back into the matching visit overload and
     * returns null, since visiting yields no value.
     */
    private final MTypeOrWildcardInFile.Switch<Object,E> variantVisit$MTypeOrWildcardInFile = new MTypeOrWildcardInFile.Switch<Object,E>() {
      public final Object CaseMWildcardInFile(MWildcardInFile term) throws E {
        visit(term);
        return null;
      }
      public final Object CaseMWildcardLBInFile(MWildcardLBInFile term) throws E {
        visit(term);
        return null;
      }
      public final Object CaseMWildcardUBInFile(MWildcardUBInFile term) throws E {
        visit(term);
        return null;
      }
      public final Object CaseMGenericTypeAppInFile(MGenericTypeAppInFile term) throws E {
        visit(term);
        return null;
      }
      public final Object CaseMJavaTypeInFile(MJavaTypeInFile term) throws E {
        visit(term);
        return null;
      }
      public final Object CaseMLanrabexTypeInFile(MLanrabexTypeInFile term) throws E {
        visit(term);
        return null;
      }
      public final Object CaseMInnerTypeInFile(MInnerTypeInFile term) throws E {
        visit(term);
        return null;
      }
    };

    /**
     * The same forwarding for sort descriptors: each descriptor variant ends in its own visit
     * overload.
     */
    private final SortDescriptorInFile.Switch<Object, E> variantVisit$SortDescriptorInFile = new SortDescriptorInFile.Switch<Object, E>() {
      public final  Object CasePosSortDescriptorInFile(PosSortDescriptorInFile term) throws E {
        visit(term);
        return null;
      }
    
      public final  Object CaseTupleTermSortDescriptorInFile(TupleTermSortDescriptorInFile term) throws E {
        visit(term);
        return null;
      }
    
      public final  Object CaseListTermSortDescriptorInFile(ListTermSortDescriptorInFile term) throws E {
        visit(term);
        return null;
      }
    
      public final  Object CaseVariantTermSortDescriptorInFile(VariantTermSortDescriptorInFile term) throws E {
        visit(term);
        return null;
      }
    
      public final  Object CaseExternTermSortDescriptorInFile(ExternTermSortDescriptorInFile term) throws E {
        visit(term);
        return null;
      }
    };

    /**
     * term.Switch picks the Case method for the runtime variant, and that method ends in this
     * visitor's concrete visit for it.
     */
    public final void visit(MNonGenericTypeInFile term) throws E {
      term.Switch(variantVisit$MTypeOrWildcardInFile);
    }

    public final void visit(MTypeInFile term) throws E {
      term.Switch(variantVisit$MTypeOrWildcardInFile);
    }

    public final void visit(MTypeOrWildcardInFile term) throws E {
      term.Switch(variantVisit$MTypeOrWildcardInFile);
    }

    public final void visit(SortDescriptorInFile term) throws E {
      term.Switch(variantVisit$SortDescriptorInFile);
    }

    public final void visit(TermSortDescriptorInFile term) throws E {
      term.Switch(variantVisit$SortDescriptorInFile);
    }
  }

  /**
   * Lists a visit overload for each concrete variant and each broader sort; Visitor makes five of
   * them final and leaves the rest to subclasses.
   */
  public static interface VisitorType<E extends Throwable> {
    public abstract void visit(MWildcardInFile _term) throws E;

    public abstract void visit(MWildcardLBInFile _term) throws E;

    public abstract void visit(MWildcardUBInFile _term) throws E;

    public abstract void visit(MGenericTypeAppInFile _term) throws E;

    public abstract void visit(MJavaTypeInFile _term) throws E;

    public abstract void visit(MLanrabexTypeInFile _term) throws E;

    public abstract void visit(MInnerTypeInFile _term) throws E;

    public abstract void visit(MTypeInFile _sort) throws E;

    public abstract void visit(MNonGenericTypeInFile _sort) throws E;

    public abstract void visit(MTypeOrWildcardsInFile _sort) throws E;

    public abstract void visit(StringInFile _sort) throws E;

    public abstract void visit(StringsInFile _sort) throws E;

    public abstract void visit(SortDescriptorInFile _sort) throws E;

    public abstract void visit(TermSortDescriptorInFile _sort) throws E;


    public abstract void visit(PosSortDescriptorInFile _term) throws E;
    
    public abstract void visit(TupleTermSortDescriptorInFile _term) throws E;
    
    public abstract void visit(ListTermSortDescriptorInFile _term) throws E;
    
    public abstract void visit(VariantTermSortDescriptorInFile _term) throws E;
    
    public abstract void visit(ExternTermSortDescriptorInFile _term) throws E;

    public abstract void visit(MTypeOrWildcardInFile _sort) throws E;

    public abstract void visit(IntegerInFile _sort) throws E;

    public abstract void visit(BooleanInFile _sort) throws E;

    public abstract void visit(PosStructDescriptorInFile _sort) throws E;
  }

  /**
   * Keeps term and position in LanrabexTuplePosImpl; its only extra state is the cached component
   * position.
   */
  static class Impl extends LanrabexTuplePosImpl<MFileInFile,MWildcardUB> implements MWildcardUBInFile {
    /**
     * Null until bound() or get(0) first runs; afterwards both return this same object.
     */
    private MTypeInFile _bound = null;

    public <CT,E extends Throwable> CT Switch(MTypeOrWildcardInFile.Switch<CT,E> switch$) throws E {
      return switch$.CaseMWildcardUBInFile(this);
    }

    public MWildcardUB termMTypeOrWildcard() { return term(); }

    public MTypeInFile bound() {
      if (_bound == null) {
        // The component is placed at index 0 below this position, matching get(0).
        _bound = Model.MTypeInFile(this, _term.bound(), 0);
      }
      return _bound;
    }

    public MWildcardUBInFile replaceBound(MType _new) {
      return replace(_term.replaceBound(_new));
    }

  /**
   * Hands parent, term and _posint to the superclass; the component cache starts empty.
   */
  Impl(LanrabexNodePos<MFileInFile, ?> parent, MWildcardUB _term, int _posint) {
    super(parent, _term, _posint);
  }
    public MTypeInFile get(int i) {
      // Example: get(-1) makes _i 0 and returns the component; get(-2) makes _i -1 and throws the
      // negative-parameter message quoting -2; get(1) throws the too-large message.
      int _i = i;
      if (_i < 0) _i += 1;
      switch (_i) {
      case 0:
        // Same lazy fill as bound(), so mixing the two calls still gives one shared position.
        if (_bound == null) {
          _bound = Model.MTypeInFile(this, _term.bound(), 0);
        }
        return _bound;
      default:
        // The message quotes the caller's i, not the shifted _i.
        if (_i < 0) throw new IllegalArgumentException("get on sort MWildcardUBInFile invoked with negative parameter " + i);
        else throw new IllegalArgumentException("get on sort MWildcardUBInFile invoked with too large parameter " + i + ", sort has only 1 components");
      }
    }

    public int size() {
        // Fixed at one, matching the single case in get.
        return 1;
    }

    public MWildcardUBInFile replace(MWildcardUB _new) {
      // The superclass builds the new position, and the cast narrows it to this sort.
      return (MWildcardUBInFile)super.replace(_new);
    }

    @Override
    protected MFileInFile freshRootPosition(LanrabexSort _root) {
      // Only an MFile term may serve as the root; any other sort throws before a root position is
      // built.
      if (!(_root instanceof MFile)) throw new IllegalArgumentException("given term to replace root position has not the correct sort MFile");
      return Model.MFileInFile((MFile)_root);
    }

    @Override
    public MTypeOrWildcardsInFile parent() {
      return (MTypeOrWildcardsInFile)super.parent();
    }

    @Override
    public MTypeOrWildcardInFile lsib() {
      return (MTypeOrWildcardInFile)super.lsib();
    }

    @Override
    public MTypeOrWildcardInFile rsib() {
      return (MTypeOrWildcardInFile)super.rsib();
    }

    @Override
    public Model.SortInFile preOrder() {
      return (Model.SortInFile)super.preOrder();
    }

    @Override
    public Model.SortInFile preOrderSkip() {
      return (Model.SortInFile)super.preOrderSkip();
    }

    @Override
    public Model.SortInFile postOrder() {
      return (Model.SortInFile)super.postOrder();
    }

    @Override
    public Model.SortInFile postOrderStart() {
      return (Model.SortInFile)super.postOrderStart();
    }

    @Override
    public Model.SortInFile follow(List<Integer> path) {
      return (Model.SortInFile)super.follow(path);
    }
    
    final public String specName() { return "Model"; }

    public final String sortName() { return "MWildcardUBInFile"; }

    /**
     * Writes Java source that rebuilds this position: the root file expression, then one .get(n)
     * for each path index, e.g. Model.MFileInFile( ... ).get(2).get(0).
     */
    public Appendable toJavaCode(Appendable _a) throws IOException {
      _a.append("Model.MFileInFile");
      _a.append("( ");
      root().term().toJavaCode(_a);
      _a.append(" )");
      for (int _elem : path()) _a.append(".get(" + _elem + ')');
      return _a;
    }

    public Appendable toString(Appendable _a) throws IOException {
      term().toString(_a);
      _a.append("@MFile");
      for (int _elem : path()) _a.append('.' + Integer.toString(_elem));
      return _a;
    }
  }
}
