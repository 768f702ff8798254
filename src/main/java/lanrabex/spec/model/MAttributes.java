/*
 * Defines MAttributes, a list sort whose elements are MAttribute values, together with a visitor
 * framework for the model's sorts and a list implementation. The list operations are redeclared so
 * that callers get an MAttributes back, and Impl builds each result through createInstance, which
 * rejects null elements and passes the new list through Model.unique. The abstract Visitor turns a
 * visit on an abstract sort into a visit on its concrete variant: it calls the value's Switch
 * method with a prebuilt Switch object, whose matching Case method calls the specific visit
 * overload. Subclasses supply the concrete overloads declared in VisitorType.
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
 * The unchecked warnings come from the generic Switch and LanrabexList types used throughout this
 * file.
 */
@SuppressWarnings("unchecked")
public interface MAttributes extends LanrabexList<MAttribute> {

  /**
   * Each list operation is redeclared with MAttributes as its return type, so chained calls keep
   * the element sort without a cast at the call site.
   */
  MAttributes add(MAttribute e);
  
  MAttributes addAll(LanrabexList<? extends MAttribute> list);
  
  MAttributes remove(MAttribute e);
  
  MAttributes removeAll(LanrabexList<? extends MAttribute> list);
  
  MAttributes
  appBack(MAttribute e);

  MAttributes
  appFront(MAttribute e);

  MAttributes
  conc(LanrabexList<? extends MAttribute> that);

  MAttributes
  front();

  MAttributes
  back();

  MAttributes
  reverse();

  MAttributes
  sublist(int from, int until);

  /**
   * The replacement element is typed Object, not MAttribute, so the element type is not checked
   * here at compile time.
   */
  MAttributes
  replace(int i, Object e);

  MAttributes
  toSet();

  MAttributes
  setAdd(MAttribute e);

  MAttributes
  setRemove(MAttribute e);

  MAttributes
  setUnion(LanrabexList<? extends MAttribute> that);

  MAttributes
  setIntersection(LanrabexList<? extends MAttribute> that);

  MAttributes
  setWithout(LanrabexList<? extends MAttribute> that);

  /**
   * Only the visit overloads for abstract sorts are final here; every other overload declared in
   * VisitorType stays abstract and must be written by a subclass.
   */
  static abstract class 
  Visitor<E extends Throwable> implements VisitorType<E> {

    /**
     * Each Case method forwards to the visit overload for its own variant type, which overload
     * resolution picks from the parameter's static type; the Object result is never read, so null
     * is returned.
     */
    private final MAnyType.Switch<Object,E> variantVisit$MAnyType = 
      new MAnyType.Switch<Object, E>() {
	@Override public final Object
	CaseMArrayType(MArrayType variant) throws E {
	  visit(variant);
	  return null;
	}

	@Override public final Object
	CaseMGenericTypeApp(MGenericTypeApp variant) throws E {
	  visit(variant);
	  return null;
	}

	@Override public final Object
	CaseMJavaType(MJavaType variant) throws E {
	  visit(variant);
	  return null;
	}

	@Override public final Object
	CaseMLanrabexType(MLanrabexType variant) throws E {
	  visit(variant);
	  return null;
	}

	@Override public final Object
	CaseMInnerType(MInnerType variant) throws E {
	  visit(variant);
	  return null;
	}
      }
    ;
    /**
     * Maps each of the six modifier variants to its own visit overload, so visit(MModifier) never
     * needs a subclass to test the modifier kind itself.
     */
    private final MModifier.Switch<Object,E> variantVisit$MModifier = 
      new MModifier.Switch<Object, E>() {
	@Override public final Object
	CasePROTECTED(PROTECTED variant) throws E {
	  visit(variant);
	  return null;
	}

	@Override public final Object
	CasePRIVATE(PRIVATE variant) throws E {
	  visit(variant);
	  return null;
	}

	@Override public final Object
	CasePUBLIC(PUBLIC variant) throws E {
	  visit(variant);
	  return null;
	}

	@Override public final Object
	CaseSTATIC(STATIC variant) throws E {
	  visit(variant);
	  return null;
	}

	@Override public final Object
	CaseABSTRACT(ABSTRACT variant) throws E {
	  visit(variant);
	  return null;
	}

	@Override public final Object
	CaseFINAL(FINAL variant) throws E {
	  visit(variant);
	  return null;
	}
      }
    ;
    /**
     * Covers three wildcard forms and four type variants; it has no case for MArrayType, unlike
     * the MAnyType switch.
     */
    private final MTypeOrWildcard.Switch<Object,E> variantVisit$MTypeOrWildcard = 
      new MTypeOrWildcard.Switch<Object, E>() {
	@Override public final Object
	CaseMWildcard(MWildcard variant) throws E {
	  visit(variant);
	  return null;
	}

	@Override public final Object
	CaseMWildcardLB(MWildcardLB variant) throws E {
	  visit(variant);
	  return null;
	}

	@Override public final Object
	CaseMWildcardUB(MWildcardUB variant) throws E {
	  visit(variant);
	  return null;
	}

	// MGenericTypeApp, MJavaType, MLanrabexType and MInnerType are handled by both this Switch and
	// the MAnyType one, and both reach the same visit overloads.
	@Override public final Object
	CaseMGenericTypeApp(MGenericTypeApp variant) throws E {
	  visit(variant);
	  return null;
	}

	@Override public final Object
	CaseMJavaType(MJavaType variant) throws E {
	  visit(variant);
	  return null;
	}

	@Override public final Object
	CaseMLanrabexType(MLanrabexType variant) throws E {
	  visit(variant);
	  return null;
	}

	@Override public final Object
	CaseMInnerType(MInnerType variant) throws E {
	  visit(variant);
	  return null;
	}
      }
    ;
    /**
     * Maps each of the five SortDescriptor variants to its own overload; visit(TermSortDescriptor)
     * reuses this same switch.
     */
    private final SortDescriptor.Switch<Object,E> variantVisit$SortDescriptor = 
      new SortDescriptor.Switch<Object, E>() {
	@Override public final Object
	CasePosSortDescriptor(PosSortDescriptor variant) throws E {
	  visit(variant);
	  return null;
	}

	@Override public final Object
	CaseTupleTermSortDescriptor(TupleTermSortDescriptor variant) throws E {
	  visit(variant);
	  return null;
	}

	@Override public final Object
	CaseListTermSortDescriptor(ListTermSortDescriptor variant) throws E {
	  visit(variant);
	  return null;
	}

	@Override public final Object
	CaseVariantTermSortDescriptor(VariantTermSortDescriptor variant) throws E {
	  visit(variant);
	  return null;
	}

	@Override public final Object
	CaseExternTermSortDescriptor(ExternTermSortDescriptor variant) throws E {
	  visit(variant);
	  return null;
	}
      }
    ;

    /**
     * For example, an MJavaType passed as MAnyType goes through CaseMJavaType and ends in
     * visit(MJavaType), which a subclass implements.
     */
    @Override public final void visit(MAnyType variant) throws E {
      variant.Switch(variantVisit$MAnyType);
    }
    
    @SuppressWarnings("unused")
    @Override public final void visit(MNonGenericType variant) throws E {
      // MNonGenericType values are routed through the MAnyType switch, so they reach the same
      // concrete overloads as values passed as MAnyType.
      variant.Switch(variantVisit$MAnyType);
    }

    @SuppressWarnings("unused")
    @Override public final void visit(MType variant) throws E {
      // MType values also reuse the MAnyType switch rather than having a switch of their own.
      variant.Switch(variantVisit$MAnyType);
    }
    
    @Override public final void visit(MModifier variant) throws E {
      variant.Switch(variantVisit$MModifier);
    }
    
    /**
     * A type variant passed here ends in the same overload it would reach through visit(MAnyType).
     */
    @Override public final void visit(MTypeOrWildcard variant) throws E {
      variant.Switch(variantVisit$MTypeOrWildcard);
    }

    @Override public final void visit(SortDescriptor variant) throws E {
      variant.Switch(variantVisit$SortDescriptor);
    }
    
    @SuppressWarnings("unused")
    @Override public final void visit(TermSortDescriptor variant) throws E {
      // A TermSortDescriptor is dispatched with the SortDescriptor switch, so it reaches one of
      // the same five concrete overloads.
      variant.Switch(variantVisit$SortDescriptor);
    }
  }
  
 /**
  * Declares one visit overload per sort, including list sorts and the String, Integer and Boolean
  * leaf values; the overloads for abstract sorts are the ones Visitor implements as final
  * dispatchers.
  */
 public static interface 
  VisitorType<E extends Throwable> {
    void visit(MModifier v) throws E;
    void visit(MAnyType v) throws E;
    void visit(String v) throws E;
    void visit(MCodeFragment v) throws E;
    void visit(MType v) throws E;
    void visit(MArrayType v) throws E;
    void visit(MNonGenericType v) throws E;
    void visit(MGenericTypeApp v) throws E;
    void visit(MJavaType v) throws E;
    void visit(MLanrabexType v) throws E;
    void visit(MInnerType v) throws E;
    void visit(MModifiers v) throws E;
    void visit(Strings v) throws E;
    void visit(SortDescriptor v) throws E;
    void visit(MTypes v) throws E;
    void visit(MTypeOrWildcards v) throws E;
    void visit(PROTECTED v) throws E;
    void visit(PRIVATE v) throws E;
    void visit(PUBLIC v) throws E;
    void visit(STATIC v) throws E;
    void visit(ABSTRACT v) throws E;
    void visit(FINAL v) throws E;
    void visit(TermSortDescriptor v) throws E;
    void visit(PosSortDescriptor v) throws E;
    void visit(TupleTermSortDescriptor v) throws E;
    void visit(ListTermSortDescriptor v) throws E;
    void visit(VariantTermSortDescriptor v) throws E;
    void visit(ExternTermSortDescriptor v) throws E;
    void visit(Integer v) throws E;
    void visit(Boolean v) throws E;
    void visit(PosStructDescriptor v) throws E;
    void visit(MTypeOrWildcard v) throws E;
    void visit(MWildcard v) throws E;
    void visit(MWildcardLB v) throws E;
    void visit(MWildcardUB v) throws E;
    void visit(MAttributes v) throws E;
    void visit(MAttribute v) throws E;
  }

  
/******************************************************************************
  INTERN                                                                     
*******************************************************************************/

    static class Impl extends LanrabexListImpl<MAttribute> implements MAttributes {

      /**
       * The superclass constructor must run first, so the null check happens after the elements
       * are handed to it; any null element then throws IllegalArgumentException. Passing no
       * arguments gives an empty list.
       */
      Impl(MAttribute... initElements) {
        super(initElements);
        for (MAttribute m: initElements) {
          if (m == null) throw new IllegalArgumentException(
          "constructor of sort MAttributes invoked with null element");
        }
      }

      /**
       * Used only by createInstance, which fills the values field directly instead of going
       * through the varargs constructor.
       */
      private Impl() {}
      
      /**
       * Every list result is built here: the elements are null-checked, a bare Impl gets the
       * array, and the instance returned by Model.unique replaces it.
       */
      @Override
      protected MAttributes createInstance(MAttribute[] values, boolean self) {
        for (MAttribute m : values) {
          if (m == null) throw new IllegalArgumentException(
          "constructor of sort MAttributes invoked with null element");
        }
        Impl ret = new Impl();
        ret.values = values;
        // The cast back to Impl means Model.unique has to return an Impl for this input, or a
        // ClassCastException is thrown.
        ret = (Impl)Model.unique(ret);
        // The set field is assigned after uniquing, so it is set on the instance that is actually
        // returned rather than on the discarded one.
        if (self) ret.set = ret;
        return ret;
      }
      
      /**
       * Supplies a correctly typed MAttribute array, which the generic superclass cannot create by
       * itself.
       */
      @Override
      protected MAttribute[] createArray(int size) {
        return new MAttribute[size];
      }
      
      // ********************************************************************
      // covariant versions of superclass methods
      // ********************************************************************
      
      @Override
      public MAttributes add(MAttribute e) {
        // Every override here only narrows the superclass result by a cast; if that result were
        // not an MAttributes, the cast would throw ClassCastException.
        return (MAttributes)super.add(e);
      }
      
      @Override
      public MAttributes addAll(
        LanrabexList<? extends MAttribute> list) {
          return (MAttributes)super.addAll(list);
      }
      
      @Override
      public MAttributes remove(MAttribute e) {
        return (MAttributes)super.remove(e);
      }

      @Override
      public MAttributes removeAll(
          LanrabexList<? extends MAttribute> list) {
          return (MAttributes)super.removeAll(list);
      }
      
      @Override
      public MAttributes
      appBack(MAttribute e) {
        return (MAttributes)super.appBack(e);
      }

      @Override
      public MAttributes
      appFront(MAttribute e) {
        return (MAttributes)super.appFront(e);
      }

      @Override
      public MAttributes
      conc(LanrabexList<? extends MAttribute> list) {
          // Concatenation accepts a list of any MAttribute subtype, and the result is still
          // narrowed to MAttributes.
          return (MAttributes)super.conc(list);
      }

      @Override
      public MAttributes
      front() {
          return (MAttributes)super.front();
      }

      @Override
      public MAttributes
      back() {
          return (MAttributes)super.back();
      }

      @Override
      public MAttributes
      reverse() {
          return (MAttributes)super.reverse();
      }

      @Override
      public MAttributes
      sublist(int from, int until) {
          // Bounds checks on from and until are left to the superclass.
          return (MAttributes)super.sublist(from, until);
      }

      @Override
      public MAttributes
      replace(int i, Object e) {
          return (MAttributes)super.replace(i, e);
      }

      // ********************************************************************
      // covariant versions of Set methods
      // ********************************************************************

      @Override
      public MAttributes
      toSet() {
          // The set operations follow the same pattern as the list operations: they only narrow
          // the type of the superclass result.
          return (MAttributes)super.toSet();
      }

      @Override
      public MAttributes
      setAdd(MAttribute e) {
          return (MAttributes)super.setAdd(e);
      }

      @Override
      public MAttributes
      setRemove(MAttribute e) {
          return (MAttributes)super.setRemove(e);
      }

      @Override
      public MAttributes
      setUnion(LanrabexList<? extends MAttribute> list) {
          return (MAttributes)super.setUnion(list);
      }

      @Override
      public MAttributes
      setIntersection(LanrabexList<? extends MAttribute> list) {
          return (MAttributes)super.setIntersection(list);
      }

      @Override
      public MAttributes
      setWithout(LanrabexList<? extends MAttribute> list) {
          return (MAttributes)super.setWithout(list);
      }

      /******************************************************************************
      IMPLICIT METHODS
      *******************************************************************************/

    @Override
    public Appendable toJavaCode(Appendable s) throws IOException {
      // Builds a constructor-call expression; for elements a and b the output is
      // "Model.MAttributes( " + a + ", " + b + " )", and an empty list gives "Model.MAttributes(
      // )".
      boolean first = true;
      s.append("Model.MAttributes"); s.append("( ");
      for (MAttribute f : values) {
        // The first flag suppresses the separator before the first element, so ", " appears only
        // between elements.
        if (first) { first = false; } else { s.append(", "); }
        // Each element writes itself into the same Appendable, so nested sorts produce nested
        // constructor calls.
        f.toJavaCode(s);
      } s.append(" )"); return s;
    }

    @Override
    public Appendable toString(Appendable s) throws IOException {
      // Produces the same layout as toJavaCode but without the "Model." prefix, and each element
      // is written with its own toString(Appendable).
      boolean first = true;
      s.append("MAttributes"); s.append("( ");
      for (MAttribute f : values) {
        if (first) { first = false; } else { s.append(", "); }
        f.toString(s);
      } s.append(" )"); return s;
    }  


    /** returns MAttributes */
    @Override public final String sortName() { return "MAttributes"; }

    /** returns Model */
    @Override public final String specName() { return "Model"; }

  }

}
