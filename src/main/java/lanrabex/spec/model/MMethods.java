/*
 * Defines the Model sort MMethods as a list of MMethod values, with a visitor interface holding
 * one visit method per sort it names and an abstract visitor that routes abstract sorts to their
 * concrete cases. Impl builds new lists in createInstance, which rejects null elements, passes
 * each new list through Model.unique and can mark it as a set. The list operations of
 * LanrabexListImpl are overridden only to narrow their result to MMethods, and the interface
 * redeclares them for the same reason. toJavaCode and toString write the list and its elements
 * into an Appendable.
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
 * Sort <code>Model.MMethods</code>
 */
public interface MMethods extends LanrabexList<MMethod>
{

  /**
   * Visitor for the sort <code>MMethods</code>.
   */
  public static abstract class Visitor<E extends Throwable> implements VisitorType<E>
  {
    /**
     * Each final visit for an abstract sort hands the value one of the Switch objects below. The
     * value's Switch picks the Case method for its concrete variant, and that Case calls the
     * concrete visit overload, which a subclass supplies. Being final, these routes can't be
     * replaced, so subclasses handle concrete sorts and never receive an abstract sort here.
     */
    public final void visit(MAnyType _MAnyType) throws E
    {
      // An MAnyType goes through the MParamtypeDecl switch, whose cases cover MFinal and MVararg
      // as well as the five type variants.
      _MAnyType.Switch(variantVisit$MParamtypeDecl);
    }
    
    public final void visit(MModifier _MModifier) throws E
    {
      _MModifier.Switch(variantVisit$MModifier);
    }
    
    /**
     * MNonGenericType uses the MAnyType switch, so each of its values ends in one of the five
     * type-variant visits.
     */
    public final void visit(MNonGenericType _MNonGenericType) throws E
    {
      _MNonGenericType.Switch(variantVisit$MAnyType);
    }
    
    public final void visit(MParamtype _MParamtype) throws E
    {
      // MParamtype shares the MParamtypeDecl switch with visit(MAnyType) and
      // visit(MParamtypeDecl).
      _MParamtype.Switch(variantVisit$MParamtypeDecl);
    }
    
    public final void visit(MParamtypeDecl _MParamtypeDecl) throws E
    {
      _MParamtypeDecl.Switch(variantVisit$MParamtypeDecl);
    }
    
    public final void visit(MReturnType _MReturnType) throws E
    {
      _MReturnType.Switch(variantVisit$MReturnType);
    }
    
    public final void visit(MType _MType) throws E
    {
      // MType shares the MAnyType switch with visit(MNonGenericType).
      _MType.Switch(variantVisit$MAnyType);
    }
    
    public final void visit(MTypeOrWildcard _MTypeOrWildcard) throws E
    {
      _MTypeOrWildcard.Switch(variantVisit$MTypeOrWildcard);
    }
    
    public final void visit(SortDescriptor _SortDescriptor) throws E
    {
      _SortDescriptor.Switch(variantVisit$SortDescriptor);
    }
    
    public final void visit(TermSortDescriptor _TermSortDescriptor) throws E
    {
      _TermSortDescriptor.Switch(variantVisit$SortDescriptor);
    }
    
    /**
     * The switches are built once per visitor by field initializers and reused on every dispatch.
     * Each Case returns null because the Switch result is ignored and only the visit call matters.
     */
    private final MAnyType.Switch<Object, E> variantVisit$MAnyType = new MAnyType.Switch<Object, E>()
    {
      public final Object CaseMArrayType(MArrayType _MArrayType) throws E
      {
        Visitor.this.visit(_MArrayType);
        return null;
      }
      public final Object CaseMGenericTypeApp(MGenericTypeApp _MGenericTypeApp) throws E
      {
        Visitor.this.visit(_MGenericTypeApp);
        return null;
      }
      public final Object CaseMJavaType(MJavaType _MJavaType) throws E
      {
        Visitor.this.visit(_MJavaType);
        return null;
      }
      public final Object CaseMLanrabexType(MLanrabexType _MLanrabexType) throws E
      {
        Visitor.this.visit(_MLanrabexType);
        return null;
      }
      public final Object CaseMInnerType(MInnerType _MInnerType) throws E
      {
        Visitor.this.visit(_MInnerType);
        return null;
      }
    };

    /**
     * Six modifier cases, each forwarding to the visit for its keyword sort.
     */
    private final MModifier.Switch<Object, E> variantVisit$MModifier = new MModifier.Switch<Object, E>()
    {
      public final Object CasePROTECTED(PROTECTED _PROTECTED) throws E
      {
        Visitor.this.visit(_PROTECTED);
        return null;
      }
      public final Object CasePRIVATE(PRIVATE _PRIVATE) throws E
      {
        Visitor.this.visit(_PRIVATE);
        return null;
      }
      public final Object CasePUBLIC(PUBLIC _PUBLIC) throws E
      {
        Visitor.this.visit(_PUBLIC);
        return null;
      }
      public final Object CaseSTATIC(STATIC _STATIC) throws E
      {
        Visitor.this.visit(_STATIC);
        return null;
      }
      public final Object CaseABSTRACT(ABSTRACT _ABSTRACT) throws E
      {
        Visitor.this.visit(_ABSTRACT);
        return null;
      }
      public final Object CaseFINAL(FINAL _FINAL) throws E
      {
        Visitor.this.visit(_FINAL);
        return null;
      }
    };

    /**
     * Covers MFinal and MVararg plus the five type variants, so a value sent here always reaches a
     * concrete visit.
     */
    private final MParamtypeDecl.Switch<Object, E> variantVisit$MParamtypeDecl = new MParamtypeDecl.Switch<Object, E>()
    {
      public final Object CaseMFinal(MFinal _MFinal) throws E
      {
        Visitor.this.visit(_MFinal);
        return null;
      }
      public final Object CaseMVararg(MVararg _MVararg) throws E
      {
        Visitor.this.visit(_MVararg);
        return null;
      }
      public final Object CaseMArrayType(MArrayType _MArrayType) throws E
      {
        Visitor.this.visit(_MArrayType);
        return null;
      }
      public final Object CaseMGenericTypeApp(MGenericTypeApp _MGenericTypeApp) throws E
      {
        Visitor.this.visit(_MGenericTypeApp);
        return null;
      }
      public final Object CaseMJavaType(MJavaType _MJavaType) throws E
      {
        Visitor.this.visit(_MJavaType);
        return null;
      }
      public final Object CaseMLanrabexType(MLanrabexType _MLanrabexType) throws E
      {
        Visitor.this.visit(_MLanrabexType);
        return null;
      }
      public final Object CaseMInnerType(MInnerType _MInnerType) throws E
      {
        Visitor.this.visit(_MInnerType);
        return null;
      }
    };

    /**
     * MNone is the one case added for return types beyond the five type variants.
     */
    private final MReturnType.Switch<Object, E> variantVisit$MReturnType = new MReturnType.Switch<Object, E>()
    {
      public final Object CaseMNone(MNone _MNone) throws E
      {
        Visitor.this.visit(_MNone);
        return null;
      }
      public final Object CaseMArrayType(MArrayType _MArrayType) throws E
      {
        Visitor.this.visit(_MArrayType);
        return null;
      }
      public final Object CaseMGenericTypeApp(MGenericTypeApp _MGenericTypeApp) throws E
      {
        Visitor.this.visit(_MGenericTypeApp);
        return null;
      }
      public final Object CaseMJavaType(MJavaType _MJavaType) throws E
      {
        Visitor.this.visit(_MJavaType);
        return null;
      }
      public final Object CaseMLanrabexType(MLanrabexType _MLanrabexType) throws E
      {
        Visitor.this.visit(_MLanrabexType);
        return null;
      }
      public final Object CaseMInnerType(MInnerType _MInnerType) throws E
      {
        Visitor.this.visit(_MInnerType);
        return null;
      }
    };

    /**
     * Three wildcard forms plus four type variants; unlike the other type switches this one has no
     * MArrayType case.
     */
    private final MTypeOrWildcard.Switch<Object, E> variantVisit$MTypeOrWildcard = new MTypeOrWildcard.Switch<Object, E>()
    {
      public final Object CaseMWildcard(MWildcard _MWildcard) throws E
      {
        Visitor.this.visit(_MWildcard);
        return null;
      }
      public final Object CaseMWildcardLB(MWildcardLB _MWildcardLB) throws E
      {
        Visitor.this.visit(_MWildcardLB);
        return null;
      }
      public final Object CaseMWildcardUB(MWildcardUB _MWildcardUB) throws E
      {
        Visitor.this.visit(_MWildcardUB);
        return null;
      }
      public final Object CaseMGenericTypeApp(MGenericTypeApp _MGenericTypeApp) throws E
      {
        Visitor.this.visit(_MGenericTypeApp);
        return null;
      }
      public final Object CaseMJavaType(MJavaType _MJavaType) throws E
      {
        Visitor.this.visit(_MJavaType);
        return null;
      }
      public final Object CaseMLanrabexType(MLanrabexType _MLanrabexType) throws E
      {
        Visitor.this.visit(_MLanrabexType);
        return null;
      }
      public final Object CaseMInnerType(MInnerType _MInnerType) throws E
      {
        Visitor.this.visit(_MInnerType);
        return null;
      }
    };

    /**
     * Five descriptor variants; both visit(SortDescriptor) and visit(TermSortDescriptor) dispatch
     * through this switch.
     */
    private final SortDescriptor.Switch<Object, E> variantVisit$SortDescriptor = new SortDescriptor.Switch<Object, E>()
    {
      public final Object CasePosSortDescriptor(PosSortDescriptor _PosSortDescriptor) throws E
      {
        Visitor.this.visit(_PosSortDescriptor);
        return null;
      }
      public final Object CaseTupleTermSortDescriptor(TupleTermSortDescriptor _TupleTermSortDescriptor) throws E
      {
        Visitor.this.visit(_TupleTermSortDescriptor);
        return null;
      }
      public final Object CaseListTermSortDescriptor(ListTermSortDescriptor _ListTermSortDescriptor) throws E
      {
        Visitor.this.visit(_ListTermSortDescriptor);
        return null;
      }
      public final Object CaseVariantTermSortDescriptor(VariantTermSortDescriptor _VariantTermSortDescriptor) throws E
      {
        Visitor.this.visit(_VariantTermSortDescriptor);
        return null;
      }
      public final Object CaseExternTermSortDescriptor(ExternTermSortDescriptor _ExternTermSortDescriptor) throws E
      {
        Visitor.this.visit(_ExternTermSortDescriptor);
        return null;
      }
    };

  }

  /**
   * Visitor type for the sort <code>MMethods</code>.
   */
  public static interface VisitorType<E extends Throwable>
  {

    /**
     * Includes leaf sorts such as String, Integer and Boolean. The abstract Visitor implements the
     * ten abstract-sort overloads, leaving all others to subclasses.
     */
    void visit(MMethod _MMethod) throws E;
    void visit(MModifiers _MModifiers) throws E;
    void visit(MTypeVariables _MTypeVariables) throws E;
    void visit(MReturnType _MReturnType) throws E;
    void visit(String _String) throws E;
    void visit(MParameters _MParameters) throws E;
    void visit(MTypes _MTypes) throws E;
    void visit(MCode _MCode) throws E;
    void visit(MNone _MNone) throws E;
    void visit(MAnyType _MAnyType) throws E;
    void visit(MType _MType) throws E;
    void visit(MArrayType _MArrayType) throws E;
    void visit(MNonGenericType _MNonGenericType) throws E;
    void visit(MGenericTypeApp _MGenericTypeApp) throws E;
    void visit(MJavaType _MJavaType) throws E;
    void visit(MLanrabexType _MLanrabexType) throws E;
    void visit(MInnerType _MInnerType) throws E;
    void visit(MModifier _MModifier) throws E;
    void visit(MTypeVariable _MTypeVariable) throws E;
    void visit(MParameter _MParameter) throws E;
    void visit(Strings _Strings) throws E;
    void visit(MTypeOrWildcards _MTypeOrWildcards) throws E;
    void visit(SortDescriptor _SortDescriptor) throws E;
    void visit(PROTECTED _PROTECTED) throws E;
    void visit(PRIVATE _PRIVATE) throws E;
    void visit(PUBLIC _PUBLIC) throws E;
    void visit(STATIC _STATIC) throws E;
    void visit(ABSTRACT _ABSTRACT) throws E;
    void visit(FINAL _FINAL) throws E;
    void visit(TermSortDescriptor _TermSortDescriptor) throws E;
    void visit(PosSortDescriptor _PosSortDescriptor) throws E;
    void visit(TupleTermSortDescriptor _TupleTermSortDescriptor) throws E;
    void visit(ListTermSortDescriptor _ListTermSortDescriptor) throws E;
    void visit(VariantTermSortDescriptor _VariantTermSortDescriptor) throws E;
    void visit(ExternTermSortDescriptor _ExternTermSortDescriptor) throws E;
    void visit(MParamtypeDecl _MParamtypeDecl) throws E;
    void visit(MTypeOrWildcard _MTypeOrWildcard) throws E;
    void visit(Integer _Integer) throws E;
    void visit(Boolean _Boolean) throws E;
    void visit(PosStructDescriptor _PosStructDescriptor) throws E;
    void visit(MParamtype _MParamtype) throws E;
    void visit(MFinal _MFinal) throws E;
    void visit(MVararg _MVararg) throws E;
    void visit(MWildcard _MWildcard) throws E;
    void visit(MWildcardLB _MWildcardLB) throws E;
    void visit(MWildcardUB _MWildcardUB) throws E;
    /**
     * The list sort itself also has an overload, so a visitor can be applied to a whole MMethods.
     */
    void visit(MMethods _MMethods) throws E;
  }

  /**
   * Implementation for the sort <code>MMethods</code>.
   */
  public static class Impl
  extends LanrabexListImpl<MMethod>
  implements MMethods
  {
    /**
     * Throws IllegalArgumentException on any null element, but only after super(values) has run,
     * since Java requires the superclass constructor call to come first.
     */
    Impl(MMethod... values)
    {
      super(values);
      
      for (MMethod element : values) {
        if (element==null) throw new IllegalArgumentException("constructor of sort MMethods invoked with null element");
      }
    }
    
    /**
     * Leaves values unset; createInstance uses it and assigns values immediately after.
     */
    private Impl() {}
    
    /**
     * Builds a list over the given array after rejecting null elements. Model.unique may hand back
     * an existing equal instance instead of the new one, so the result need not be the object
     * created here, and the cast to Impl assumes unique returns an Impl.
     */
    @Override
    protected MMethods createInstance(MMethod[] values, boolean isSet)
    {
      for (MMethod element : values) {
        if (element==null) throw new IllegalArgumentException("constructor of sort MMethods invoked with null element");
      }
      Impl instance = new Impl();
      // Stores the array reference without copying it here, so later writes to that array by the
      // caller would show in the list.
      instance.values = values;
      instance = (Impl)Model.unique(instance);
      // When isSet is true, the returned instance's set field is pointed at itself. Because unique
      // may return a shared instance, this assignment marks that shared object too.
      if (isSet) instance.set = instance;
      return instance;
    }
    
    /**
     * Lets the generic base allocate arrays typed MMethod[] rather than Object[], matching what
     * createInstance stores in values; size is used as given.
     */
    @Override
    protected MMethod[] createArray(int size)
    {
      return new MMethod[size];
    }
    
    /**
     * This and each following override call the base operation and cast its result, only to give
     * callers an MMethods return type. The cast holds only if the base returns an MMethods.
     */
    @Override
    public MMethods add(MMethod arg)
    {
      return (MMethods)super.add(arg);
    }
    
    @Override
    public MMethods addAll(LanrabexList<? extends MMethod> list)
    {
      return (MMethods)super.addAll(list);
    }
    
    @Override
    public MMethods remove(MMethod arg)
    {
      return (MMethods)super.remove(arg);
    }
    
    @Override
    public MMethods removeAll(LanrabexList<? extends MMethod> list)
    {
      return (MMethods)super.removeAll(list);
    }
    
    @Override
    public MMethods appBack(MMethod arg)
    {
      return (MMethods)super.appBack(arg);
    }
    
    @Override
    public MMethods appFront(MMethod arg)
    {
      return (MMethods)super.appFront(arg);
    }
    
    @Override
    public MMethods conc(LanrabexList<? extends MMethod> list)
    {
      return (MMethods)super.conc(list);
    }
    
    @Override
    public MMethods front()
    {
      return (MMethods)super.front();
    }
    
    @Override
    public MMethods back()
    {
      return (MMethods)super.back();
    }
    
    @Override
    public MMethods reverse()
    {
      return (MMethods)super.reverse();
    }
    
    /**
     * The index bounds are checked, if at all, by the base sublist.
     */
    @Override
    public MMethods sublist(int fromIndex, int toIndex)
    {
      return (MMethods)super.sublist(fromIndex, toIndex);
    }
    
    /**
     * Accepts any Object, so the element type is not checked at compile time by this signature.
     */
    @Override
    public MMethods replace(int index, Object element)
    {
      return (MMethods)super.replace(index, element);
    }
    
    @Override
    public MMethods toSet()
    {
      return (MMethods)super.toSet();
    }
    
    @Override
    public MMethods setAdd(MMethod elem)
    {
      return (MMethods)super.setAdd(elem);
    }
    
    @Override
    public MMethods setRemove(MMethod elem)
    {
      return (MMethods)super.setRemove(elem);
    }
    
    @Override
    public MMethods setUnion(LanrabexList<? extends MMethod> list)
    {
      return (MMethods)super.setUnion(list);
    }
    
    @Override
    public MMethods setIntersection(LanrabexList<? extends MMethod> list)
    {
      return (MMethods)super.setIntersection(list);
    }
    
    @Override
    public MMethods setWithout(LanrabexList<? extends MMethod> list)
    {
      return (MMethods)super.setWithout(list);
    }
    
    /**
     * Writes Java source that rebuilds the list. With two elements m1 and m2 it emits
     * Model.MMethods( followed by m1's code, a comma and space, m2's code and a closing space and
     * parenthesis. An empty list gives the prefix with only the two spaces inside the parentheses.
     */
    public Appendable toJavaCode(Appendable appendable) throws IOException
    {
      boolean first = true;
      appendable.append("Model.MMethods");
      appendable.append("( ");
      for (MMethod arg : values) {
        // The flag drops the separator before the first element and adds it before each later one.
        if (first) first = false;
        else appendable.append(", ");
        arg.toJavaCode(appendable);
      }
      // If an element throws IOException, the text already written stays in the appendable. The
      // same appendable is returned so calls can be chained.
      appendable.append(" )");
      return appendable;
    }
    
    /**
     * Same layout as toJavaCode, but the prefix omits the spec name and each element writes its
     * toString form.
     */
    public Appendable toString(Appendable appendable) throws IOException
    {
      boolean first = true;
      appendable.append("MMethods");
      appendable.append("( ");
      for (MMethod arg : values) {
        if (first) first = false;
        else appendable.append(", ");
        arg.toString(appendable);
      }
      appendable.append(" )");
      return appendable;
    }
    
    /**
     * These fixed names match the prefixes above: toJavaCode writes specName and sortName joined
     * by a dot, toString writes sortName alone.
     */
    public final String specName() { return "Model"; }
    
    public final String sortName() { return "MMethods"; }
    
  }
  
  /**
   * Redeclared with MMethods as the return type so code holding an MMethods gets one back from
   * these operations without a cast.
   */
  public MMethods add(MMethod arg);
  
  public MMethods addAll(LanrabexList<? extends MMethod> list);
  
  public MMethods remove(MMethod arg);
  
  public MMethods removeAll(LanrabexList<? extends MMethod> list);
  
  public MMethods appBack(MMethod arg);
  
  public MMethods appFront(MMethod arg);
  
  public MMethods conc(LanrabexList<? extends MMethod> list);
  
  public MMethods front();
  
  public MMethods back();
  
  public MMethods reverse();
  
  /**
   * The meaning of fromIndex and toIndex comes from LanrabexList; only the result type is narrowed
   * here.
   */
  public MMethods sublist(int fromIndex, int toIndex);
  
  public MMethods replace(int index, Object element);
  
  /**
   * The set operations from here on narrow their result the same way. createInstance's isSet flag
   * is how the base can mark a result as already in set form.
   */
  public MMethods toSet();
  
  public MMethods setAdd(MMethod elem);
  
  public MMethods setRemove(MMethod elem);
  
  public MMethods setUnion(LanrabexList<? extends MMethod> list);
  
  public MMethods setIntersection(LanrabexList<? extends MMethod> list);
  
  public MMethods setWithout(LanrabexList<? extends MMethod> list);
  
}
