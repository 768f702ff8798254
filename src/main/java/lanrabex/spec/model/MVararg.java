/*
 * Defines an immutable tuple term with one component of sort MAnyType, plus the means to walk it.
 * Impl stores that component, answers positional get, size and replace, and builds each
 * replacement as a new Impl passed through Model.unique, so callers must keep the returned term
 * because the receiver never changes. Both Switch overloads end in CaseMVararg, so either
 * variant's dispatcher can treat the tuple as a case. The abstract Visitor turns visits of variant
 * sorts into visits of their concrete alternatives through three prebuilt Switch instances.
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
 * Immutable tuple sort with exactly one component, the element type of a variable-arity parameter.
 * It serves as a case of the MParamtype and MParamtypeDecl variants, hence the two Switch
 * overloads.
 */
@SuppressWarnings("all")
public interface MVararg extends MParamtype, LanrabexTuple {

  /**
   * Returns the same value as get(0).
   */
  public MAnyType type();
  /**
   * Returns a new term; the receiver keeps its old component.
   */
  public MVararg replaceType(MAnyType type);
  
  /**
   * Besides 0, the index -1 is accepted as a count from the end and also selects the single
   * component.
   */
  public MAnyType get(int i);
  public int size();
  /**
   * Only index 0 is valid, and the new term must be an MAnyType.
   */
  public MVararg replace(int i, Object term);

  /**
   * Double dispatch: each variant this sort belongs to has its own Switch type, and every overload
   * lands in CaseMVararg.
   */
  public abstract <CT, E extends Throwable> CT Switch(MParamtype.Switch<CT, E> s) throws E;
  public abstract <CT, E extends Throwable> CT Switch(MParamtypeDecl.Switch<CT, E> s) throws E;


  /**
   * Holds the single component in a field that is set only by the constructor, so an instance
   * never changes after construction.
   */
  static class Impl extends LanrabexTupleImpl implements MVararg {

    
    /**
     * Never null once construction succeeds, because the constructor rejects a null argument
     * before assigning.
     */
    private MAnyType _type = null;

    public MAnyType type() { return _type; }
    /**
     * Goes through replace(0, ...), so it gets the same sort check and the same Model.unique step
     * as a positional replace.
     */
    @Override
    public MVararg replaceType(MAnyType arg) { return replace(0, arg); }

    /**
     * Does not call Model.unique itself; replace applies it to every instance it builds.
     */
    Impl(MAnyType type_) {
      super();
      
      if (type_ == null) throw new IllegalArgumentException("constructor of sort MVararg invoked with null parameter type");
      _type = type_;
    }

    @Override
    public MAnyType get(int i) {
      // Negative indices are shifted by one, so -1 maps to 0 and returns the component. For
      // example, -2 maps to -1 and reaches the negative-index error, and 1 stays 1 and reaches the
      // too-large error.
      int j = i < 0 ? i + 1 : i;
      switch (j) {
        case 0: return _type;
        default:
          // The message reports the caller's original index, not the shifted one.
          if (j < 0) throw new IllegalArgumentException("get on sort MVararg invoked with negative parameter " + i);
          else throw new IllegalArgumentException("get on sort MVararg invoked with too large parameter " + i + ", sort has only 1 components");
      }
    }
    @Override
    public int size() { return 1; }

    @Override
    public MVararg replace(int i, Object o) {
      // Unlike get, replace has no negative alias, so replace(-1, x) throws here.
      if (i < 0) throw new IllegalArgumentException("replace on sort MVararg invoked with negative parameter " + i);
      if (i >= 1) throw new IllegalArgumentException("replace on sort MVararg invoked with too large parameter " + i + ", sort has only 1 components");
      // A null term fails the instanceof test and is rejected with the sort message.
      if (i == 0 && !(o instanceof MAnyType)) throw new IllegalArgumentException("replace on sort MVararg invoked with term of incorrect sort, MAnyType expected");
      // Builds a fresh tuple around the new component and returns whatever Model.unique yields for
      // it, cast back to MVararg.
      return (MVararg)Model.unique(new Impl(i == 0 ? (MAnyType) o : _type));
    }

    /**
     * Each overload passes this instance to CaseMVararg of the given Switch and returns that
     * case's result unchanged.
     */
    @Override
    public <CT, E extends Throwable> CT Switch(MParamtype.Switch<CT, E> s) throws E { return s.CaseMVararg(this); }
    @Override
    public <CT, E extends Throwable> CT Switch(MParamtypeDecl.Switch<CT, E> s) throws E { return s.CaseMVararg(this); }

    @Override
    public Appendable toJavaCode(Appendable sb) throws IOException {
      // Emits a factory-call expression and recurses into the component, e.g. "Model.MVararg(
      // <component code> )".
      sb.append("Model.MVararg");
      // The component writes its own code into the same Appendable, so nested terms come out as
      // nested factory calls.
      sb.append("( ");_type.toJavaCode(sb);sb.append(" )");
      return sb;
    }

    @Override
    public Appendable toString(Appendable sb) throws IOException {
      // Same layout as toJavaCode, but without the "Model." prefix and using the component's
      // toString.
      sb.append("MVararg");
      sb.append("( ");_type.toString(sb);sb.append(" )");
      return sb;
    }

    @Override
    public final String sortName() { return "MVararg"; }

    @Override
    public final String specName() { return "Model"; }

  }


  /**
   * Includes visit methods for plain String, Integer and Boolean values, which appear as leaf
   * components inside descriptor terms.
   */
  public static interface VisitorType<E extends Throwable> {
    public void visit(MAnyType t) throws E;
    public void visit(MType t) throws E;
    public void visit(MArrayType t) throws E;
    public void visit(MNonGenericType t) throws E;
    public void visit(MGenericTypeApp t) throws E;
    public void visit(MJavaType t) throws E;
    public void visit(MLanrabexType t) throws E;
    public void visit(MInnerType t) throws E;
    public void visit(MTypeOrWildcards t) throws E;
    public void visit(String t) throws E;
    public void visit(Strings t) throws E;
    public void visit(SortDescriptor t) throws E;
    public void visit(TermSortDescriptor t) throws E;
    public void visit(PosSortDescriptor t) throws E;
    public void visit(TupleTermSortDescriptor t) throws E;
    public void visit(ListTermSortDescriptor t) throws E;
    public void visit(VariantTermSortDescriptor t) throws E;
    public void visit(ExternTermSortDescriptor t) throws E;
    public void visit(MTypeOrWildcard t) throws E;
    public void visit(Integer t) throws E;
    public void visit(Boolean t) throws E;
    public void visit(PosStructDescriptor t) throws E;
    public void visit(MWildcard t) throws E;
    public void visit(MWildcardLB t) throws E;
    public void visit(MWildcardUB t) throws E;
    public void visit(MVararg t) throws E;
  }

  /**
   * Subclasses implement only the visit methods for concrete sorts; the final overloads below
   * resolve variant sorts first.
   */
  public static abstract class Visitor<E extends Throwable> implements VisitorType<E> {
    
    /**
     * Covers the five alternatives of MAnyType, and each case calls back into the enclosing
     * visitor's overload for that concrete sort.
     */
    private final MAnyType.Switch<Object, E> variantVisit$MAnyType = new MAnyType.Switch<Object, E>() {
      @Override
      public final Object CaseMArrayType(MArrayType t) throws E { Visitor.this.visit(t); return null; }
      @Override
      public final Object CaseMGenericTypeApp(MGenericTypeApp t) throws E { Visitor.this.visit(t); return null; }
      @Override
      public final Object CaseMJavaType(MJavaType t) throws E { Visitor.this.visit(t); return null; }
      @Override
      public final Object CaseMLanrabexType(MLanrabexType t) throws E { Visitor.this.visit(t); return null; }
      @Override
      public final Object CaseMInnerType(MInnerType t) throws E { Visitor.this.visit(t); return null; }
    };
    
    /**
     * Covers seven alternatives: the three wildcard sorts and four type sorts. There is no array
     * case here, unlike the MAnyType switch.
     */
    private final MTypeOrWildcard.Switch<Object, E> variantVisit$MTypeOrWildcard = new MTypeOrWildcard.Switch<Object, E>() {
      @Override
      public final Object CaseMWildcard(MWildcard t) throws E { Visitor.this.visit(t); return null; }
      @Override
      public final Object CaseMWildcardLB(MWildcardLB t) throws E { Visitor.this.visit(t); return null; }
      @Override
      public final Object CaseMWildcardUB(MWildcardUB t) throws E { Visitor.this.visit(t); return null; }
      @Override
      public final Object CaseMGenericTypeApp(MGenericTypeApp t) throws E { Visitor.this.visit(t); return null; }
      @Override
      public final Object CaseMJavaType(MJavaType t) throws E { Visitor.this.visit(t); return null; }
      @Override
      public final Object CaseMLanrabexType(MLanrabexType t) throws E { Visitor.this.visit(t); return null; }
      @Override
      public final Object CaseMInnerType(MInnerType t) throws E { Visitor.this.visit(t); return null; }
    };
    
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
    
    /**
     * MAnyType, MNonGenericType and MType all share the MAnyType switch, whose case methods they
     * accept. A visit to any of them therefore ends in the visit for the concrete alternative.
     */
    @Override
    public final void visit(MAnyType t) throws E { t.Switch(variantVisit$MAnyType); }
    @Override
    public final void visit(MNonGenericType t) throws E { t.Switch(variantVisit$MAnyType); }
    @Override
    public final void visit(MType t) throws E { t.Switch(variantVisit$MAnyType); }
    
    @Override
    public final void visit(MTypeOrWildcard t) throws E { t.Switch(variantVisit$MTypeOrWildcard); }
    
    /**
     * TermSortDescriptor reuses the SortDescriptor switch in the same way, so it lands in the
     * matching concrete descriptor visit.
     */
    @Override
    public final void visit(SortDescriptor t) throws E { t.Switch(variantVisit$SortDescriptor); }
    @Override
    public final void visit(TermSortDescriptor t) throws E { t.Switch(variantVisit$SortDescriptor); }

    
  }

}
