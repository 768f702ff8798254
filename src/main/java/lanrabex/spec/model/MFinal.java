/*
 * Defines the term sort MFinal, a tuple holding exactly one MParamtype, together with its
 * implementation and a visitor helper. Impl stores the component in a private field that only its
 * package-private constructor sets, and the constructor rejects null. replace and replaceType
 * build a new Impl and pass it through Model.unique instead of changing this term. Switch reports
 * an MFinal as the MFinal case of MParamtypeDecl. The Visitor class routes the abstract sorts
 * MAnyType, MNonGenericType, MType, MParamtype, MTypeOrWildcard, SortDescriptor and
 * TermSortDescriptor to the visit overloads of their concrete variants, which subclasses supply.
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
 * A term of sort MFinal. The following constructors and operations are provided:
 * 
 * <blockquote><pre>
 * MFinal(MParamtype)
 * MParamtype type()
 * MFinal replaceType(MParamtype)
 * </pre></blockquote>
 *
 */
public interface MFinal extends MParamtypeDecl, LanrabexTuple {
  /**
   * {@link Visitor} helper interface for sort {@link MFinal}.
   */
  public static interface VisitorType<E extends Throwable> {
    /**
     * Each overload covers one sort. In Visitor below, the overloads for variant sorts are final
     * and dispatch through a Switch, so a subclass implements only the remaining ones, such as
     * MVararg, MArrayType, String, Integer and MFinal.
     */
    void visit(MParamtype t) throws E;
    void visit(MVararg t) throws E;
    void visit(MAnyType t) throws E;
    void visit(MType t) throws E;
    void visit(MArrayType t) throws E;
    void visit(MNonGenericType t) throws E;
    void visit(MGenericTypeApp t) throws E;
    void visit(MJavaType t) throws E;
    void visit(MLanrabexType t) throws E;
    void visit(MInnerType t) throws E;
    void visit(MTypeOrWildcards t) throws E;
    void visit(String t) throws E;
    void visit(Strings t) throws E;
    void visit(SortDescriptor t) throws E;
    void visit(TermSortDescriptor t) throws E;
    void visit(PosSortDescriptor t) throws E;
    void visit(TupleTermSortDescriptor t) throws E;
    void visit(ListTermSortDescriptor t) throws E;
    void visit(VariantTermSortDescriptor t) throws E;
    void visit(ExternTermSortDescriptor t) throws E;
    void visit(MTypeOrWildcard t) throws E;
    void visit(Integer t) throws E;
    void visit(Boolean t) throws E;
    void visit(PosStructDescriptor t) throws E;
    void visit(MWildcard t) throws E;
    void visit(MWildcardLB t) throws E;
    void visit(MWildcardUB t) throws E;
    void visit(MFinal t) throws E;
  }

  /**
   * Visitor helper class for sort {@link MFinal}.
   */
  public static abstract class Visitor<E extends Throwable> implements VisitorType<E> {
    /**
     * Never visits the MAnyType as such: Switch picks the concrete case, and that case calls the
     * concrete overload, e.g. an MJavaType ends in visit(MJavaType).
     */
    public final void visit(MAnyType t) throws E {
      t.Switch(variantVisit$MAnyType);
    }
    /**
     * Dispatch table shared by visit(MAnyType), visit(MNonGenericType) and visit(MType). Each case
     * returns null because the visit methods it calls return void.
     */
    private final MAnyType.Switch<Object, E> variantVisit$MAnyType = new MAnyType.Switch<Object, E>() {
      public final Object CaseMArrayType(MArrayType t) throws E {
        Visitor.this.visit(t);
        return null;
      }
      public final Object CaseMGenericTypeApp(MGenericTypeApp t) throws E {
        Visitor.this.visit(t);
        return null;
      }
      public final Object CaseMJavaType(MJavaType t) throws E {
        Visitor.this.visit(t);
        return null;
      }
      public final Object CaseMLanrabexType(MLanrabexType t) throws E {
        Visitor.this.visit(t);
        return null;
      }
      public final Object CaseMInnerType(MInnerType t) throws E {
        Visitor.this.visit(t);
        return null;
      }
    };
    /**
     * Reuses the MAnyType dispatch table instead of declaring its own.
     */
    public final void visit(MNonGenericType t) throws E {
      t.Switch(variantVisit$MAnyType);
    }
    public final void visit(MParamtype t) throws E {
      t.Switch(variantVisit$MParamtype);
    }
    /**
     * Like the MAnyType table but with an extra MVararg case, so visit(MParamtype) can end in
     * visit(MVararg) as well as in any of the five concrete type overloads.
     */
    private final MParamtype.Switch<Object, E> variantVisit$MParamtype = new MParamtype.Switch<Object, E>() {
      public final Object CaseMVararg(MVararg t) throws E {
        Visitor.this.visit(t);
        return null;
      }
      public final Object CaseMArrayType(MArrayType t) throws E {
        Visitor.this.visit(t);
        return null;
      }
      public final Object CaseMGenericTypeApp(MGenericTypeApp t) throws E {
        Visitor.this.visit(t);
        return null;
      }
      public final Object CaseMJavaType(MJavaType t) throws E {
        Visitor.this.visit(t);
        return null;
      }
      public final Object CaseMLanrabexType(MLanrabexType t) throws E {
        Visitor.this.visit(t);
        return null;
      }
      public final Object CaseMInnerType(MInnerType t) throws E {
        Visitor.this.visit(t);
        return null;
      }
    };
    public final void visit(MType t) throws E {
      t.Switch(variantVisit$MAnyType);
    }
    public final void visit(MTypeOrWildcard t) throws E {
      t.Switch(variantVisit$MTypeOrWildcard);
    }
    /**
     * Has cases for the three wildcard sorts plus MGenericTypeApp, MJavaType, MLanrabexType and
     * MInnerType. Unlike the tables above, it has no MArrayType case.
     */
    private final MTypeOrWildcard.Switch<Object, E> variantVisit$MTypeOrWildcard = new MTypeOrWildcard.Switch<Object, E>() {
      public final Object CaseMWildcard(MWildcard t) throws E {
        Visitor.this.visit(t);
        return null;
      }
      public final Object CaseMWildcardLB(MWildcardLB t) throws E {
        Visitor.this.visit(t);
        return null;
      }
      public final Object CaseMWildcardUB(MWildcardUB t) throws E {
        Visitor.this.visit(t);
        return null;
      }
      public final Object CaseMGenericTypeApp(MGenericTypeApp t) throws E {
        Visitor.this.visit(t);
        return null;
      }
      public final Object CaseMJavaType(MJavaType t) throws E {
        Visitor.this.visit(t);
        return null;
      }
      public final Object CaseMLanrabexType(MLanrabexType t) throws E {
        Visitor.this.visit(t);
        return null;
      }
      public final Object CaseMInnerType(MInnerType t) throws E {
        Visitor.this.visit(t);
        return null;
      }
    };
    public final void visit(SortDescriptor t) throws E {
      t.Switch(variantVisit$SortDescriptor);
    }
    /**
     * TermSortDescriptor is dispatched through the same SortDescriptor table.
     */
    public final void visit(TermSortDescriptor t) throws E {
      t.Switch(variantVisit$SortDescriptor);
    }
    /**
     * Sends each descriptor to the overload of its concrete class, e.g. a ListTermSortDescriptor
     * ends in visit(ListTermSortDescriptor).
     */
    private final SortDescriptor.Switch<Object, E> variantVisit$SortDescriptor = new SortDescriptor.Switch<Object, E>() {
      public final Object CasePosSortDescriptor(PosSortDescriptor t) throws E {
        Visitor.this.visit(t);
        return null;
      }
      public final Object CaseTupleTermSortDescriptor(TupleTermSortDescriptor t) throws E {
        Visitor.this.visit(t);
        return null;
      }
      public final Object CaseListTermSortDescriptor(ListTermSortDescriptor t) throws E {
        Visitor.this.visit(t);
        return null;
      }
      public final Object CaseVariantTermSortDescriptor(VariantTermSortDescriptor t) throws E {
        Visitor.this.visit(t);
        return null;
      }
      public final Object CaseExternTermSortDescriptor(ExternTermSortDescriptor t) throws E {
        Visitor.this.visit(t);
        return null;
      }
    };
  }

  /**
   * Implementation of sort {@link MFinal}.
   */
  public static class Impl extends LanrabexTupleImpl implements MFinal {
    /**
     * Negative indices count from the end. With size 1, get(-1) maps to 0 and returns type(),
     * while get(-2) maps to -1 and throws the negative-parameter error; get(1) throws the
     * too-large error.
     */
    public MParamtype get(int n) {
      switch(n < 0 ? n+size() : n) {
        case 0: return this.type();
        default:
          if(n < 0) {
            throw new IllegalArgumentException("get on sort MFinal invoked with negative parameter " + n);
          }
          else {
            throw new IllegalArgumentException("get on sort MFinal invoked with too large parameter " + n + ", sort has only " + size() + " components");
          }
      }
    }
    /**
     * Unlike get, replace accepts no negative index, so only n == 0 passes the range checks. The
     * value must then be an MParamtype, otherwise an IllegalArgumentException is thrown.
     */
    public MFinal replace(int n, Object t) {
      if(n < 0) {
        throw new IllegalArgumentException("replace on sort MFinal invoked with negative parameter " + n);
      }
      if(n >= size()) {
        throw new IllegalArgumentException("replace on sort MFinal invoked with too large parameter " + n + ", sort has only " + size() + " components");
      }
      if((n == 0) && !(t instanceof MParamtype)) {
        throw new IllegalArgumentException("replace on sort MFinal invoked with term of incorrect sort, MParamtype expected");
      }
      // Builds a new Impl and passes it through Model.unique, leaving this term unchanged.
      return (MFinal) Model.unique(new Impl(n == 0 ? (MParamtype) t : _type));
    }
    public int size() {
      return 1;
    }
    /**
     * Takes the MFinal case of the MParamtypeDecl switch, passing this term itself.
     */
    public <CT, E extends Throwable> CT Switch(MParamtypeDecl.Switch<CT, E> Switch) throws E {
      return Switch.CaseMFinal(this);
    }
    public final String specName() {
      return "Model";
    }
    public final String sortName() {
      return "MFinal";
    }
    /**
     * Writes the sort name and the component's own toString between "( " and " )", e.g. a type
     * printing as T gives MFinal( T ). Returns the same Appendable so calls can be chained.
     */
    public Appendable toString(Appendable sb) throws IOException {
      sb.append("MFinal");
      sb.append("( "); // start of component list
      _type.toString(sb);
      sb.append(" )"); // end of component list
      return sb;
    }
    /**
     * Same layout as toString but with the Model.MFinal prefix and the component's Java code, e.g.
     * Model.MFinal( T ) when the type's Java code is T.
     */
    public Appendable toJavaCode(Appendable sb) throws IOException {
      sb.append("Model.MFinal");
      sb.append("( "); // start of component list
      _type.toJavaCode(sb);
      sb.append(" )"); // end of component list
      return sb;
    }
    public MParamtype type() {
      return _type;
    }
    /**
     * Goes through replace(0, term), so it shares that method's sort check and Model.unique step.
     */
    public MFinal replaceType(MParamtype term) {
      return replace(0, term);
    }
    /**
     * Assigned only in the constructor, so an Impl's component does not change after creation.
     */
    private MParamtype _type = null;
    /**
     * Package-private. A null type is rejected here, so type(), toString and toJavaCode never see
     * null.
     */
    Impl(MParamtype type) {
      if(type == null) {
        throw new IllegalArgumentException("constructor of sort MFinal invoked with null parameter type");
      }
      _type = type;
    }
  }


  // MFinal

  MParamtype type(); // get argument

  /**
   * Returns a new term; the receiver keeps its original type.
   */
  MFinal replaceType(MParamtype term); // clone with replaced argument

  /**
   * Valid indices are 0 and -1, and both select the type component.
   */
  MParamtype get(int n);

  int size();

  /**
   * Accepts only index 0 with an MParamtype value.
   */
  MFinal replace(int n, Object t);

  <CT, E extends Throwable> CT Switch(MParamtypeDecl.Switch<CT, E> Switch) throws E;

}
