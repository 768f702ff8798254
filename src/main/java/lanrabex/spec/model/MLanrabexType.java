/*
 * Describes an immutable tuple term whose only component is a SortDescriptor, reached by
 * sortDesc() or by index through get, size and replace. Impl checks its input in the constructor
 * and in replace. Each new term from replace passes through Model.unique before it is returned.
 * Each Switch overload calls CaseMLanrabexType. The nested Visitor sends SortDescriptor and
 * TermSortDescriptor values through a SortDescriptor.Switch to the visit overload of the concrete
 * descriptor kind, so subclasses implement only the concrete overloads.
 */
package lanrabex.spec.model;

import java.io.IOException;

import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;
import lanrabex.spec.descriptors.ExternTermSortDescriptor;
import lanrabex.spec.descriptors.ListTermSortDescriptor;
import lanrabex.spec.descriptors.PosSortDescriptor;
import lanrabex.spec.descriptors.PosStructDescriptor;
import lanrabex.spec.descriptors.SortDescriptor;
import lanrabex.spec.descriptors.TermSortDescriptor;
import lanrabex.spec.descriptors.TupleTermSortDescriptor;
import lanrabex.spec.descriptors.VariantTermSortDescriptor;

/**
 * Immutable tuple sort with exactly one component, the descriptor of the sort whose generated Java
 * type is meant. It serves as a case of every variant MNonGenericType belongs to, hence the seven
 * Switch overloads.
 */
@SuppressWarnings("all")
public interface MLanrabexType extends MNonGenericType, LanrabexTuple {

  /**
   * Component 0; in Impl it is never null, because the constructor rejects null.
   */
  public SortDescriptor sortDesc();
  public MLanrabexType replaceSortDesc(SortDescriptor sortDesc);
  
  /**
   * Index 0 or -1 returns the descriptor. The return type is SortDescriptor because that is the
   * only component.
   */
  public SortDescriptor get(int i);
  public int size();
  /**
   * Takes an Object and checks its sort at run time, so wrong types fail with
   * IllegalArgumentException instead of at compile time.
   */
  public MLanrabexType replace(int i, Object term);

  /**
   * Double dispatch: each variant this sort belongs to has its own Switch type, and every overload
   * lands in CaseMLanrabexType.
   */
  public abstract <CT, E extends Throwable> CT Switch(MNonGenericType.Switch<CT, E> s) throws E;
  public abstract <CT, E extends Throwable> CT Switch(MType.Switch<CT, E> s) throws E;
  public abstract <CT, E extends Throwable> CT Switch(MAnyType.Switch<CT, E> s) throws E;
  public abstract <CT, E extends Throwable> CT Switch(MTypeOrWildcard.Switch<CT, E> s) throws E;
  public abstract <CT, E extends Throwable> CT Switch(MParamtype.Switch<CT, E> s) throws E;
  public abstract <CT, E extends Throwable> CT Switch(MReturnType.Switch<CT, E> s) throws E;
  public abstract <CT, E extends Throwable> CT Switch(MParamtypeDecl.Switch<CT, E> s) throws E;


  static class Impl extends LanrabexTupleImpl implements MLanrabexType {

    
    /**
     * Set only in the constructor; no code in this class assigns it afterwards.
     */
    private SortDescriptor _sortDesc = null;

    public SortDescriptor sortDesc() { return _sortDesc; }
    @Override
    public MLanrabexType replaceSortDesc(SortDescriptor arg) { return replace(0, arg); }

    /**
     * Rejects a null descriptor. Unlike replace, this constructor does not pass the new object
     * through Model.unique.
     */
    Impl(SortDescriptor sortDesc_) {
      super();
      
      if (sortDesc_ == null) throw new IllegalArgumentException("constructor of sort MLanrabexType invoked with null parameter sortDesc");
      _sortDesc = sortDesc_;
    }

    @Override
    public SortDescriptor get(int i) {
      // Example: i = -1 gives j = 0 and returns the descriptor. i = -2 gives j = -1 and fails as
      // negative. i = 1 fails as too large.
      int j = i < 0 ? i + 1 : i;
      switch (j) {
        case 0: return _sortDesc;
        default:
          if (j < 0) throw new IllegalArgumentException("get on sort MLanrabexType invoked with negative parameter " + i);
          else throw new IllegalArgumentException("get on sort MLanrabexType invoked with too large parameter " + i + ", sort has only 1 components");
      }
    }
    @Override
    public int size() { return 1; }

    @Override
    public MLanrabexType replace(int i, Object o) {
      // The checks run in order: negative, then too large, then sort. A null o fails the
      // instanceof test and raises the sort error.
      if (i < 0) throw new IllegalArgumentException("replace on sort MLanrabexType invoked with negative parameter " + i);
      if (i >= 1) throw new IllegalArgumentException("replace on sort MLanrabexType invoked with too large parameter " + i + ", sort has only 1 components");
      if (i == 0 && !(o instanceof SortDescriptor)) throw new IllegalArgumentException("replace on sort MLanrabexType invoked with term of incorrect sort, SortDescriptor expected");
      // Once past the checks, i is 0, so the fresh Impl holds o. The object returned by
      // Model.unique is cast back to MLanrabexType.
      return (MLanrabexType)Model.unique(new Impl(i == 0 ? (SortDescriptor) o : _sortDesc));
    }

    @Override
    public <CT, E extends Throwable> CT Switch(MNonGenericType.Switch<CT, E> s) throws E { return s.CaseMLanrabexType(this); }
    @Override
    public <CT, E extends Throwable> CT Switch(MType.Switch<CT, E> s) throws E { return s.CaseMLanrabexType(this); }
    @Override
    public <CT, E extends Throwable> CT Switch(MAnyType.Switch<CT, E> s) throws E { return s.CaseMLanrabexType(this); }
    @Override
    public <CT, E extends Throwable> CT Switch(MTypeOrWildcard.Switch<CT, E> s) throws E { return s.CaseMLanrabexType(this); }
    @Override
    public <CT, E extends Throwable> CT Switch(MParamtype.Switch<CT, E> s) throws E { return s.CaseMLanrabexType(this); }
    @Override
    public <CT, E extends Throwable> CT Switch(MReturnType.Switch<CT, E> s) throws E { return s.CaseMLanrabexType(this); }
    @Override
    public <CT, E extends Throwable> CT Switch(MParamtypeDecl.Switch<CT, E> s) throws E { return s.CaseMLanrabexType(this); }

    @Override
    public Appendable toJavaCode(Appendable sb) throws IOException {
      // Emits a factory-call expression and recurses into the component, e.g. "Model.MLanrabexType(
      // Descriptors.TupleTermSortDescriptor( ... ) )".
      sb.append("Model.MLanrabexType");
      sb.append("( ");_sortDesc.toJavaCode(sb);sb.append(" )");
      return sb;
    }

    /**
     * Prints "MLanrabexType( ... )" around the descriptor's own toString output, the readable form
     * rather than the code form.
     */
    @Override
    public Appendable toString(Appendable sb) throws IOException {
      sb.append("MLanrabexType");
      sb.append("( ");_sortDesc.toString(sb);sb.append(" )");
      return sb;
    }

    @Override
    public final String sortName() { return "MLanrabexType"; }

    @Override
    public final String specName() { return "Model"; }

  }


  /**
   * Covers the term sort itself, each descriptor sort and the plain value types String, Integer
   * and Boolean.
   */
  public static interface VisitorType<E extends Throwable> {
    public void visit(MLanrabexType t) throws E;
    public void visit(String t) throws E;
    public void visit(SortDescriptor t) throws E;
    public void visit(TermSortDescriptor t) throws E;
    public void visit(PosSortDescriptor t) throws E;
    public void visit(TupleTermSortDescriptor t) throws E;
    public void visit(ListTermSortDescriptor t) throws E;
    public void visit(VariantTermSortDescriptor t) throws E;
    public void visit(ExternTermSortDescriptor t) throws E;
    public void visit(Integer t) throws E;
    public void visit(Boolean t) throws E;
    public void visit(PosStructDescriptor t) throws E;
  }

  /**
   * The two descriptor visits are final and dispatch through the switch field, so subclasses must
   * implement the concrete descriptor overloads.
   */
  public static abstract class Visitor<E extends Throwable> implements VisitorType<E> {
    
    /**
     * Each case passes the concrete descriptor to the matching Visitor overload and returns null,
     * because visiting produces no result.
     */
    private final SortDescriptor.Switch<Object, E> variantVisit$SortDescriptor = new SortDescriptor.Switch<Object, E>() {
      @Override
      public final Object CasePosSortDescriptor(PosSortDescriptor t) throws E { Visitor.this.visit(t); return null; }
      @Override
      public final Object CaseTupleTermSortDescriptor(TupleTermSortDescriptor t) throws E { Visitor.this.visit(t); return null; }
      @Override
      public final Object CaseListTermSortDescriptor(ListTermSortDescriptor t) throws E { Visitor.this.visit(t); return null; }
      @Override
      public final Object CaseVariantTermSortDescriptor(VariantTermSortDescriptor t) throws E { Visitor.this.visit(t); return null; }
      @Override
      public final Object CaseExternTermSortDescriptor(ExternTermSortDescriptor t) throws E { Visitor.this.visit(t); return null; }
    };
    
    @Override
    public final void visit(SortDescriptor t) throws E { t.Switch(variantVisit$SortDescriptor); }
    /**
     * A TermSortDescriptor uses the same SortDescriptor.Switch, so it ends in the overload for its
     * concrete kind.
     */
    @Override
    public final void visit(TermSortDescriptor t) throws E { t.Switch(variantVisit$SortDescriptor); }

    
  }

}
