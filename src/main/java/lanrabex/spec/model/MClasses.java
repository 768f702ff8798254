/*
 * Declares the MClasses sort: an immutable list of MClass values, together with the visitor
 * contract and the concrete list class for that sort. The interface narrows every LanrabexList
 * operation to return MClasses. Impl implements each one by calling the LanrabexListImpl version
 * and casting the result. New instances are built through createInstance, which rejects null
 * elements and interns the list through Model.unique, so equal lists can be the same object.
 * Visitor turns a call on a variant sort, such as MModifier or SortDescriptor, into a call to the
 * visit overload for the concrete case that the value actually is.
 */
package lanrabex.spec.model;

import java.io.IOException;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;
import lanrabex.spec.descriptors.ExternTermSortDescriptor;
import lanrabex.spec.descriptors.ListTermSortDescriptor;
import lanrabex.spec.descriptors.PosSortDescriptor;
import lanrabex.spec.descriptors.PosStructDescriptor;
import lanrabex.spec.descriptors.SortDescriptor;
import lanrabex.spec.descriptors.TermSortDescriptor;
import lanrabex.spec.descriptors.TupleTermSortDescriptor;
import lanrabex.spec.descriptors.VariantTermSortDescriptor;

/**
 * Each list operation below is redeclared with MClasses as its return type, so chained calls keep
 * the specific list type instead of the generic LanrabexList.
 */
@SuppressWarnings("all")
public interface MClasses extends LanrabexList<MClass> {
  
  MClasses add(MClass element);
  
  MClasses addAll(LanrabexList<? extends MClass> list);
  
  MClasses remove(MClass element);
  
  MClasses removeAll(LanrabexList<? extends MClass> list);
  
  MClasses appBack(MClass element);
  
  MClasses appFront(MClass element);
  
  MClasses conc(LanrabexList<? extends MClass> list);
  
  MClasses front();
  
  MClasses back();
  
  MClasses reverse();
  
  MClasses sublist(int fromIndex, int toIndex);
  
  /**
   * newElement is typed Object, not MClass, so nothing at this level stops a non-MClass value from
   * being passed in.
   */
  MClasses replace(int index, Object newElement);
  
  MClasses toSet();
  
  MClasses setAdd(MClass element);
  
  MClasses setRemove(MClass element);
  
  MClasses setUnion(LanrabexList<? extends MClass> list);
  
  MClasses setIntersection(LanrabexList<? extends MClass> list);
  
  MClasses setWithout(LanrabexList<? extends MClass> list);
  
  /**
   * Subclasses must still implement every VisitorType overload that this class does not define,
   * for example visit(MClass) or visit(MVararg). The final methods here cover only the variant
   * sorts, and a subclass cannot override them.
   */
  abstract class Visitor<E extends Throwable> implements VisitorType<E> {
    /**
     * Builds a throwaway MParamtype.Switch and lets x pick the Case method for its own concrete
     * class. That Case method calls visit with the narrower static type, so Java picks the
     * overload for that class rather than this one. Each Case returns null, and x.Switch's return
     * value is ignored.
     */
    public final void visit(MParamtype x) throws E {
      MParamtype.Switch<Object,E> variantVisit$MParamtype = new MParamtype.Switch<Object,E>() {
        public final Object CaseMVararg(MVararg x) throws E {
          visit(x);
          return null;
        }
        public final Object CaseMArrayType(MArrayType x) throws E {
          visit(x);
          return null;
        }
        public final Object CaseMGenericTypeApp(MGenericTypeApp x) throws E {
          visit(x);
          return null;
        }
        public final Object CaseMJavaType(MJavaType x) throws E {
          visit(x);
          return null;
        }
        public final Object CaseMLanrabexType(MLanrabexType x) throws E {
          visit(x);
          return null;
        }
        public final Object CaseMInnerType(MInnerType x) throws E {
          visit(x);
          return null;
        }
      };
      x.Switch(variantVisit$MParamtype);
    }
    
    /**
     * Handles the same concrete cases as visit(MParamtype), plus MFinal. A subclass therefore has
     * to implement visit(MFinal) even if it only visits MParamtype values.
     */
    public final void visit(MParamtypeDecl x) throws E {
      MParamtypeDecl.Switch<Object,E> variantVisit$MParamtypeDecl = new MParamtypeDecl.Switch<Object,E>() {
        public final Object CaseMFinal(MFinal x) throws E {
          visit(x);
          return null;
        }
        public final Object CaseMVararg(MVararg x) throws E {
          visit(x);
          return null;
        }
        public final Object CaseMArrayType(MArrayType x) throws E {
          visit(x);
          return null;
        }
        public final Object CaseMGenericTypeApp(MGenericTypeApp x) throws E {
          visit(x);
          return null;
        }
        public final Object CaseMJavaType(MJavaType x) throws E {
          visit(x);
          return null;
        }
        public final Object CaseMLanrabexType(MLanrabexType x) throws E {
          visit(x);
          return null;
        }
        public final Object CaseMInnerType(MInnerType x) throws E {
          visit(x);
          return null;
        }
      };
      x.Switch(variantVisit$MParamtypeDecl);
    }
    
    public final void visit(MReturnType x) throws E {
      MReturnType.Switch<Object,E> variantVisit$MReturnType = new MReturnType.Switch<Object,E>() {
        public final Object CaseMNone(MNone x) throws E {
          visit(x);
          return null;
        }
        public final Object CaseMArrayType(MArrayType x) throws E {
          visit(x);
          return null;
        }
        public final Object CaseMGenericTypeApp(MGenericTypeApp x) throws E {
          visit(x);
          return null;
        }
        public final Object CaseMJavaType(MJavaType x) throws E {
          visit(x);
          return null;
        }
        public final Object CaseMLanrabexType(MLanrabexType x) throws E {
          visit(x);
          return null;
        }
        public final Object CaseMInnerType(MInnerType x) throws E {
          visit(x);
          return null;
        }
      };
      x.Switch(variantVisit$MReturnType);
    }
    
    /**
     * Dispatches through MReturnType.Switch, so an MNonGenericType is sent on exactly as an
     * MReturnType would be. It ends in one of the six MReturnType concrete overloads, never in an
     * MNonGenericType-specific one.
     */
    public final void visit(MNonGenericType x) throws E {
      MReturnType.Switch<Object,E> variantVisit$MReturnType = new MReturnType.Switch<Object,E>() {
        public final Object CaseMNone(MNone x) throws E {
          visit(x);
          return null;
        }
        public final Object CaseMArrayType(MArrayType x) throws E {
          visit(x);
          return null;
        }
        public final Object CaseMGenericTypeApp(MGenericTypeApp x) throws E {
          visit(x);
          return null;
        }
        public final Object CaseMJavaType(MJavaType x) throws E {
          visit(x);
          return null;
        }
        public final Object CaseMLanrabexType(MLanrabexType x) throws E {
          visit(x);
          return null;
        }
        public final Object CaseMInnerType(MInnerType x) throws E {
          visit(x);
          return null;
        }
      };
      x.Switch(variantVisit$MReturnType);
    }
    
    /**
     * Works the same way as visit(MNonGenericType): an MAnyType goes through the MReturnType
     * switch to its concrete case's overload.
     */
    public final void visit(MAnyType x) throws E {
      MReturnType.Switch<Object,E> variantVisit$MReturnType = new MReturnType.Switch<Object,E>() {
        public final Object CaseMNone(MNone x) throws E {
          visit(x);
          return null;
        }
        public final Object CaseMArrayType(MArrayType x) throws E {
          visit(x);
          return null;
        }
        public final Object CaseMGenericTypeApp(MGenericTypeApp x) throws E {
          visit(x);
          return null;
        }
        public final Object CaseMJavaType(MJavaType x) throws E {
          visit(x);
          return null;
        }
        public final Object CaseMLanrabexType(MLanrabexType x) throws E {
          visit(x);
          return null;
        }
        public final Object CaseMInnerType(MInnerType x) throws E {
          visit(x);
          return null;
        }
      };
      x.Switch(variantVisit$MReturnType);
    }
    
    public final void visit(MTypeDef x) throws E {
      MTypeDef.Switch<Object,E> variantVisit$MTypeDef = new MTypeDef.Switch<Object,E>() {
        public final Object CaseMJavaType(MJavaType x) throws E {
          visit(x);
          return null;
        }
        public final Object CaseMGenericTypeDef(MGenericTypeDef x) throws E {
          visit(x);
          return null;
        }
      };
      x.Switch(variantVisit$MTypeDef);
    }
    
    public final void visit(MTypeOrWildcard x) throws E {
      MTypeOrWildcard.Switch<Object,E> variantVisit$MTypeOrWildcard = new MTypeOrWildcard.Switch<Object,E>() {
        public final Object CaseMWildcard(MWildcard x) throws E {
          visit(x);
          return null;
        }
        public final Object CaseMWildcardLB(MWildcardLB x) throws E {
          visit(x);
          return null;
        }
        public final Object CaseMWildcardUB(MWildcardUB x) throws E {
          visit(x);
          return null;
        }
        public final Object CaseMGenericTypeApp(MGenericTypeApp x) throws E {
          visit(x);
          return null;
        }
        public final Object CaseMJavaType(MJavaType x) throws E {
          visit(x);
          return null;
        }
        public final Object CaseMLanrabexType(MLanrabexType x) throws E {
          visit(x);
          return null;
        }
        public final Object CaseMInnerType(MInnerType x) throws E {
          visit(x);
          return null;
        }
      };
      x.Switch(variantVisit$MTypeOrWildcard);
    }
    
    /**
     * Like visit(MTypeOrWildcard), this uses the MTypeOrWildcard switch. A value passed in as
     * MType is still sent to the overload for its concrete class.
     */
    public final void visit(MType x) throws E {
      MTypeOrWildcard.Switch<Object,E> variantVisit$MTypeOrWildcard = new MTypeOrWildcard.Switch<Object,E>() {
        public final Object CaseMWildcard(MWildcard x) throws E {
          visit(x);
          return null;
        }
        public final Object CaseMWildcardLB(MWildcardLB x) throws E {
          visit(x);
          return null;
        }
        public final Object CaseMWildcardUB(MWildcardUB x) throws E {
          visit(x);
          return null;
        }
        public final Object CaseMGenericTypeApp(MGenericTypeApp x) throws E {
          visit(x);
          return null;
        }
        public final Object CaseMJavaType(MJavaType x) throws E {
          visit(x);
          return null;
        }
        public final Object CaseMLanrabexType(MLanrabexType x) throws E {
          visit(x);
          return null;
        }
        public final Object CaseMInnerType(MInnerType x) throws E {
          visit(x);
          return null;
        }
      };
      x.Switch(variantVisit$MTypeOrWildcard);
    }
    
    /**
     * MClassType has only the INTERFACE and CLASS cases, so this always ends in visit(INTERFACE)
     * or visit(CLASS).
     */
    public final void visit(MClassType x) throws E {
      MClassType.Switch<Object,E> variantVisit$MClassType = new MClassType.Switch<Object,E>() {
        public final Object CaseINTERFACE(INTERFACE x) throws E {
          visit(x);
          return null;
        }
        public final Object CaseCLASS(CLASS x) throws E {
          visit(x);
          return null;
        }
      };
      x.Switch(variantVisit$MClassType);
    }
    
    public final void visit(MModifier x) throws E {
      MModifier.Switch<Object,E> variantVisit$MModifier = new MModifier.Switch<Object,E>() {
        public final Object CasePROTECTED(PROTECTED x) throws E {
          visit(x);
          return null;
        }
        public final Object CasePRIVATE(PRIVATE x) throws E {
          visit(x);
          return null;
        }
        public final Object CasePUBLIC(PUBLIC x) throws E {
          visit(x);
          return null;
        }
        public final Object CaseSTATIC(STATIC x) throws E {
          visit(x);
          return null;
        }
        public final Object CaseABSTRACT(ABSTRACT x) throws E {
          visit(x);
          return null;
        }
        public final Object CaseFINAL(FINAL x) throws E {
          visit(x);
          return null;
        }
      };
      x.Switch(variantVisit$MModifier);
    }
    
    /**
     * Each of the five descriptor cases lands in its own overload. To handle descriptors, a
     * subclass implements those five methods, not this one.
     */
    public final void visit(SortDescriptor x) throws E {
      SortDescriptor.Switch<Object,E> variantVisit$SortDescriptor = new SortDescriptor.Switch<Object,E>() {
        public final Object CasePosSortDescriptor(PosSortDescriptor x) throws E {
          visit(x);
          return null;
        }
        public final Object CaseTupleTermSortDescriptor(TupleTermSortDescriptor x) throws E {
          visit(x);
          return null;
        }
        public final Object CaseListTermSortDescriptor(ListTermSortDescriptor x) throws E {
          visit(x);
          return null;
        }
        public final Object CaseVariantTermSortDescriptor(VariantTermSortDescriptor x) throws E {
          visit(x);
          return null;
        }
        public final Object CaseExternTermSortDescriptor(ExternTermSortDescriptor x) throws E {
          visit(x);
          return null;
        }
      };
      x.Switch(variantVisit$SortDescriptor);
    }
    
    /**
     * TermSortDescriptor values are dispatched with the SortDescriptor switch. This means a
     * PosSortDescriptor case is also routed if one arrives through this overload.
     */
    public final void visit(TermSortDescriptor x) throws E {
      SortDescriptor.Switch<Object,E> variantVisit$SortDescriptor = new SortDescriptor.Switch<Object,E>() {
        public final Object CasePosSortDescriptor(PosSortDescriptor x) throws E {
          visit(x);
          return null;
        }
        public final Object CaseTupleTermSortDescriptor(TupleTermSortDescriptor x) throws E {
          visit(x);
          return null;
        }
        public final Object CaseListTermSortDescriptor(ListTermSortDescriptor x) throws E {
          visit(x);
          return null;
        }
        public final Object CaseVariantTermSortDescriptor(VariantTermSortDescriptor x) throws E {
          visit(x);
          return null;
        }
        public final Object CaseExternTermSortDescriptor(ExternTermSortDescriptor x) throws E {
          visit(x);
          return null;
        }
      };
      x.Switch(variantVisit$SortDescriptor);
    }
    
  }
  
  /**
   * Has one visit overload for each sort that can appear inside a Model value, including the plain
   * String, Integer and Boolean leaves and the descriptor sorts. E lets an implementation throw a
   * checked exception of its choice from every visit.
   */
  public interface VisitorType<E extends Throwable> {
    void visit(MClass x) throws E;
    
    void visit(MModifiers x) throws E;
    
    void visit(MClassType x) throws E;
    
    void visit(MTypeDef x) throws E;
    
    void visit(MTypes x) throws E;
    
    void visit(MAttributes x) throws E;
    
    void visit(MMethods x) throws E;
    
    void visit(MClasses x) throws E;
    
    void visit(INTERFACE x) throws E;
    
    void visit(CLASS x) throws E;
    
    void visit(MJavaType x) throws E;
    
    void visit(MGenericTypeDef x) throws E;
    
    void visit(MModifier x) throws E;
    
    void visit(MType x) throws E;
    
    void visit(MAttribute x) throws E;
    
    void visit(MMethod x) throws E;
    
    void visit(String x) throws E;
    
    void visit(Strings x) throws E;
    
    void visit(MTypeVariables x) throws E;
    
    void visit(PROTECTED x) throws E;
    
    void visit(PRIVATE x) throws E;
    
    void visit(PUBLIC x) throws E;
    
    void visit(STATIC x) throws E;
    
    void visit(ABSTRACT x) throws E;
    
    void visit(FINAL x) throws E;
    
    void visit(MNonGenericType x) throws E;
    
    void visit(MGenericTypeApp x) throws E;
    
    void visit(MLanrabexType x) throws E;
    
    void visit(MInnerType x) throws E;
    
    void visit(MAnyType x) throws E;
    
    void visit(MCodeFragment x) throws E;
    
    void visit(MReturnType x) throws E;
    
    void visit(MParameters x) throws E;
    
    void visit(MCode x) throws E;
    
    void visit(MTypeVariable x) throws E;
    
    void visit(MTypeOrWildcards x) throws E;
    
    void visit(SortDescriptor x) throws E;
    
    void visit(MArrayType x) throws E;
    
    void visit(MNone x) throws E;
    
    void visit(TermSortDescriptor x) throws E;
    
    void visit(PosSortDescriptor x) throws E;
    
    void visit(TupleTermSortDescriptor x) throws E;
    
    void visit(ListTermSortDescriptor x) throws E;
    
    void visit(VariantTermSortDescriptor x) throws E;
    
    void visit(ExternTermSortDescriptor x) throws E;
    
    void visit(MParameter x) throws E;
    
    void visit(MTypeOrWildcard x) throws E;
    
    void visit(Integer x) throws E;
    
    void visit(Boolean x) throws E;
    
    void visit(PosStructDescriptor x) throws E;
    
    void visit(MWildcard x) throws E;
    
    void visit(MWildcardLB x) throws E;
    
    void visit(MWildcardUB x) throws E;
    
    void visit(MParamtypeDecl x) throws E;
    
    void visit(MParamtype x) throws E;
    
    void visit(MFinal x) throws E;
    
    void visit(MVararg x) throws E;
    
  }
  
  /**
   * Instances are meant to be read-only values. Every list operation returns a new or interned
   * MClasses rather than changing this one.
   */
  public class Impl extends LanrabexListImpl<MClass> implements MClasses {
    /**
     * super(mcs) runs before the null check, because Java requires the super call first. A null
     * element anywhere in mcs still fails the constructor with IllegalArgumentException, so no
     * caller ever gets a list containing null. An empty argument list is allowed.
     */
    Impl(MClass... mcs) {
      super(mcs);
      for (MClass e : mcs) {
        if (e == null) {
          throw new IllegalArgumentException("constructor of sort MClasses invoked with null element");
        }
      }
    }
    
    /**
     * Creates an empty shell used only by createInstance, which fills values directly instead of
     * going through the varargs constructor.
     */
    private Impl() {
    }
    
    /**
     * This is the factory the base list class uses to turn an MClass array into a result. The
     * element array is stored as is, with no copy, so the caller must not change mcs afterwards.
     */
    @SuppressWarnings("unchecked")
    protected MClasses createInstance(MClass[] mcs, boolean isSet) {
      // The same null rule as the public constructor applies to results built by the list
      // operations. For example, an array of {a, null} throws before any instance is created.
      for (MClass e : mcs) {
        if (e == null) {
          throw new IllegalArgumentException("constructor of sort MClasses invoked with null element");
        }
      }
      Impl instance = new Impl();
      instance.values = mcs;
      // Model.unique can return an instance that was already interned instead of the new one. From
      // here on, code must work on result, not instance. The cast to Impl relies on the interned
      // object having this same class.
      Impl result = (Impl) Model.unique(instance);
      // isSet marks the list as already being in set form. Because result may be shared through
      // interning, setting its set field here affects every holder of that object.
      if (isSet) {
        result.set = result;
      }
      return result;
    }
    
    /**
     * Lets the base class allocate arrays whose runtime type is MClass[], so arrays it builds can
     * be passed back into createInstance. The size is exactly the number of slots requested, and a
     * size of zero is valid.
     */
    protected MClass[] createArray(int size) {
      return new MClass[size];
    }
    
    /**
     * Each override below calls the LanrabexListImpl method and narrows its LanrabexList result to
     * MClasses. The cast relies on the base class building results through createInstance, which
     * here always creates or returns an Impl.
     */
    @SuppressWarnings("unchecked")
    public MClasses add(MClass mc) {
      return (MClasses) super.add(mc);
    }
    
    @SuppressWarnings("unchecked")
    public MClasses addAll(LanrabexList<? extends MClass> list) {
      return (MClasses) super.addAll(list);
    }
    
    @SuppressWarnings("unchecked")
    public MClasses remove(MClass mc) {
      return (MClasses) super.remove(mc);
    }
    
    @SuppressWarnings("unchecked")
    public MClasses removeAll(LanrabexList<? extends MClass> list) {
      return (MClasses) super.removeAll(list);
    }
    
    @SuppressWarnings("unchecked")
    public MClasses appBack(MClass mc) {
      return (MClasses) super.appBack(mc);
    }
    
    @SuppressWarnings("unchecked")
    public MClasses appFront(MClass mc) {
      return (MClasses) super.appFront(mc);
    }
    
    @SuppressWarnings("unchecked")
    public MClasses conc(LanrabexList<? extends MClass> list) {
      return (MClasses) super.conc(list);
    }
    
    @SuppressWarnings("unchecked")
    public MClasses front() {
      return (MClasses) super.front();
    }
    
    @SuppressWarnings("unchecked")
    public MClasses back() {
      return (MClasses) super.back();
    }
    
    @SuppressWarnings("unchecked")
    public MClasses reverse() {
      return (MClasses) super.reverse();
    }
    
    @SuppressWarnings("unchecked")
    public MClasses sublist(int fromIndex, int toIndex) {
      return (MClasses) super.sublist(fromIndex, toIndex);
    }
    
    /**
     * The replacement value goes to the base class unchecked. Whether a non-MClass or null
     * newElement is rejected depends on that class and on the null check in createInstance.
     */
    @SuppressWarnings("unchecked")
    public MClasses replace(int index, Object newElement) {
      return (MClasses) super.replace(index, newElement);
    }
    
    /**
     * The set operations below also only narrow the return type. Deduplication and set membership
     * are handled in LanrabexListImpl.
     */
    @SuppressWarnings("unchecked")
    public MClasses toSet() {
      return (MClasses) super.toSet();
    }
    
    @SuppressWarnings("unchecked")
    public MClasses setAdd(MClass element) {
      return (MClasses) super.setAdd(element);
    }
    
    @SuppressWarnings("unchecked")
    public MClasses setRemove(MClass element) {
      return (MClasses) super.setRemove(element);
    }
    
    @SuppressWarnings("unchecked")
    public MClasses setUnion(LanrabexList<? extends MClass> list) {
      return (MClasses) super.setUnion(list);
    }
    
    @SuppressWarnings("unchecked")
    public MClasses setIntersection(LanrabexList<? extends MClass> list) {
      return (MClasses) super.setIntersection(list);
    }
    
    @SuppressWarnings("unchecked")
    public MClasses setWithout(LanrabexList<? extends MClass> list) {
      return (MClasses) super.setWithout(list);
    }
    
    /**
     * Writes the list as a Java call expression that rebuilds it, with each element rendered by
     * its own toJavaCode. For elements rendering as A and B, the output is "Model.MClasses( A, B
     * )", and an empty list gives "Model.MClasses( )".
     */
    public Appendable toJavaCode(Appendable a) throws IOException {
      a.append("Model.MClasses");
      a.append("(");
      a.append(" ");
      // The first flag keeps the ", " separator between elements only, so there is none before the
      // first element or after the last.
      boolean first = true;
      for (MClass e : values) {
        if (first) {
          first = false;
        } else {
          a.append(", ");
        }
        // Writes into the same Appendable, so the nested code goes inline. Any IOException from an
        // element stops the output midway and is passed on to the caller.
        e.toJavaCode(a);
      }
      a.append(" )");
      return a;
    }
    
    /**
     * Uses the same layout as toJavaCode but without the "Model." prefix, and calls each element's
     * toString(Appendable). Two elements give "MClasses( A, B )", where A and B are the elements'
     * own text forms.
     */
    public Appendable toString(Appendable a) throws IOException {
      a.append("MClasses");
      a.append("(");
      a.append(" ");
      boolean first = true;
      for (MClass e : values) {
        if (first) {
          first = false;
        } else {
          a.append(", ");
        }
        e.toString(a);
      }
      a.append(" )");
      return a;
    }
    
    /**
     * Returns the constant sort name, which matches the prefix written by toString. Because the
     * method is final, subclasses cannot report a different name.
     */
    public final String sortName() {
      return "MClasses";
    }
    
    /**
     * Names the spec this sort belongs to, which is the same Model whose unique method interns
     * instances in createInstance and whose name prefixes the toJavaCode output.
     */
    public final String specName() {
      return "Model";
    }
  }
}
