/*
 * Defines MFiles, an immutable list of MFile values, together with a visitor over the model's
 * sorts and the list implementation Impl. Impl takes its list behaviour from LanrabexListImpl and
 * overrides two hooks, createInstance and createArray, so each list it builds there is
 * null-checked, passed through Model.unique and typed as MFile. Each creator delegates to the
 * superclass and narrows the result back to MFiles. Visitor sends a visit on a variant sort
 * through one of its switch objects to the overload for the value's concrete case, so a subclass
 * writes only the concrete overloads. Impl also prints a list in two textual forms.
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
 * List sort of MFile. Each creator returns a new MFiles instead of changing this one, narrowing
 * the LanrabexList return type to MFiles.
 */
@SuppressWarnings({
  "unchecked"
})
public interface MFiles extends LanrabexList<MFile> {
  // Creators

  public MFiles add(MFile x0);
  public MFiles addAll(LanrabexList<? extends MFile> x0);
  public MFiles remove(MFile x0);
  public MFiles removeAll(LanrabexList<? extends MFile> x0);
  public MFiles appBack(MFile x0);
  public MFiles appFront(MFile x0);
  public MFiles conc(LanrabexList<? extends MFile> x0);
  public MFiles front();
  public MFiles back();
  public MFiles reverse();
  // The meaning of from and to, and what happens when they are out of range, is left to
  // LanrabexListImpl.
  public MFiles sublist(int from, int to);
  // x1 is declared Object rather than MFile, so the compiler puts no limit on what element type is
  // passed in here.
  public MFiles replace(int i, Object x1);
  public MFiles toSet();
  public MFiles setAdd(MFile x0);
  public MFiles setRemove(MFile x0);
  public MFiles setUnion(LanrabexList<? extends MFile> x0);
  public MFiles setIntersection(LanrabexList<? extends MFile> x0);
  public MFiles setWithout(LanrabexList<? extends MFile> x0);

  // Visitor

  public interface VisitorType<E extends Throwable> {
    /**
     * One overload for each kind of value: the plain Java types Boolean, Integer and String, the
     * descriptor types, and the model sorts, including the variant sorts whose overloads Visitor
     * itself makes final.
     */
    public void visit(Boolean x0) throws E;
    public void visit(Integer x0) throws E;
    public void visit(String x0) throws E;
    public void visit(SortDescriptor x0) throws E;
    public void visit(TermSortDescriptor x0) throws E;
    public void visit(MFile x0) throws E;
    public void visit(MFiles x0) throws E;
    public void visit(MClasses x0) throws E;
    public void visit(MClass x0) throws E;
    public void visit(MModifiers x0) throws E;
    public void visit(MClassType x0) throws E;
    public void visit(MTypeDef x0) throws E;
    public void visit(MTypes x0) throws E;
    public void visit(MAttributes x0) throws E;
    public void visit(MMethods x0) throws E;
    public void visit(MTypeOrWildcard x0) throws E;
    public void visit(MModifier x0) throws E;
    public void visit(MAttribute x0) throws E;
    public void visit(MMethod x0) throws E;
    public void visit(MReturnType x0) throws E;
    public void visit(Strings x0) throws E;
    public void visit(MTypeVariables x0) throws E;
    public void visit(MParameters x0) throws E;
    public void visit(MCode x0) throws E;
    public void visit(MTypeVariable x0) throws E;
    public void visit(MTypeOrWildcards x0) throws E;
    public void visit(MParameter x0) throws E;
    public void visit(MParamtypeDecl x0) throws E;
    public void visit(MParamtype x0) throws E;
    public void visit(MNonGenericType x0) throws E;
    public void visit(MJavaType x0) throws E;
    public void visit(MGenericTypeDef x0) throws E;
    public void visit(MGenericTypeApp x0) throws E;
    public void visit(MLanrabexType x0) throws E;
    public void visit(MInnerType x0) throws E;
    public void visit(MArrayType x0) throws E;
    public void visit(MWildcard x0) throws E;
    public void visit(MWildcardLB x0) throws E;
    public void visit(MWildcardUB x0) throws E;
    public void visit(MFinal x0) throws E;
    public void visit(MVararg x0) throws E;
    public void visit(MNone x0) throws E;
    public void visit(MAnyType x0) throws E;
    public void visit(INTERFACE x0) throws E;
    public void visit(CLASS x0) throws E;
    public void visit(PROTECTED x0) throws E;
    public void visit(PRIVATE x0) throws E;
    public void visit(PUBLIC x0) throws E;
    public void visit(STATIC x0) throws E;
    public void visit(ABSTRACT x0) throws E;
    public void visit(FINAL x0) throws E;
    public void visit(MCodeFragment x0) throws E;
    public void visit(MType x0) throws E;
    public void visit(PosSortDescriptor x0) throws E;
    public void visit(TupleTermSortDescriptor x0) throws E;
    public void visit(ListTermSortDescriptor x0) throws E;
    public void visit(VariantTermSortDescriptor x0) throws E;
    public void visit(ExternTermSortDescriptor x0) throws E;
    public void visit(PosStructDescriptor x0) throws E;
  }

  // Visitor makes final the overloads for MTypeDef, MClassType, MModifier, MParamtype,
  // MParamtypeDecl, MNonGenericType, MReturnType, MAnyType, MTypeOrWildcard, MType, SortDescriptor
  // and TermSortDescriptor. A subclass must still implement the rest, such as those for MFile,
  // MFiles, the keyword sorts and the concrete type and descriptor classes.
  public abstract class Visitor<E extends Throwable> implements VisitorType<E> {
    // Switchers

    private final MReturnType.Switch<Object, E> returnTypeSwitch = new MReturnType.Switch<Object, E>() {
      // This switch serves the MReturnType, MNonGenericType and MAnyType overloads below. Each
      // case calls the outer visitor's overload for its own static type and returns null, because
      // the switch result is never read. For example, an MNone value ends in visit(MNone).
      public final Object CaseMNone(MNone value) throws E {
        Visitor.this.visit(value);
        return null;
      }
      public final Object CaseMGenericTypeApp(MGenericTypeApp value) throws E {
        Visitor.this.visit(value);
        return null;
      }
      public final Object CaseMJavaType(MJavaType value) throws E {
        Visitor.this.visit(value);
        return null;
      }
      public final Object CaseMLanrabexType(MLanrabexType value) throws E {
        Visitor.this.visit(value);
        return null;
      }
      public final Object CaseMInnerType(MInnerType value) throws E {
        Visitor.this.visit(value);
        return null;
      }
      public final Object CaseMArrayType(MArrayType value) throws E {
        Visitor.this.visit(value);
        return null;
      }
    };

    /**
     * Maps the two class kinds to visit(CLASS) or visit(INTERFACE).
     */
    private final MClassType.Switch<Object, E> classTypeSwitch = new MClassType.Switch<Object, E>() {
      public final Object CaseCLASS(CLASS value) throws E {
        Visitor.this.visit(value);
        return null;
      }
      public final Object CaseINTERFACE(INTERFACE value) throws E {
        Visitor.this.visit(value);
        return null;
      }
    };

    /**
     * An MModifier value is forwarded here and then on to the subclass's overload for its keyword,
     * for example PUBLIC to visit(PUBLIC).
     */
    private final MModifier.Switch<Object, E> modifierSwitch = new MModifier.Switch<Object, E>() {
      public final Object CaseFINAL(FINAL value) throws E {
        Visitor.this.visit(value);
        return null;
      }
      public final Object CasePUBLIC(PUBLIC value) throws E {
        Visitor.this.visit(value);
        return null;
      }
      public final Object CasePROTECTED(PROTECTED value) throws E {
        Visitor.this.visit(value);
        return null;
      }
      public final Object CasePRIVATE(PRIVATE value) throws E {
        Visitor.this.visit(value);
        return null;
      }
      public final Object CaseSTATIC(STATIC value) throws E {
        Visitor.this.visit(value);
        return null;
      }
      public final Object CaseABSTRACT(ABSTRACT value) throws E {
        Visitor.this.visit(value);
        return null;
      }
    };

    /**
     * Has the same cases as returnTypeSwitch without MNone, plus MVararg.
     */
    private final MParamtype.Switch<Object, E> paramtypeSwitch = new MParamtype.Switch<Object, E>() {
      public final Object CaseMGenericTypeApp(MGenericTypeApp value) throws E {
        Visitor.this.visit(value);
        return null;
      }
      public final Object CaseMJavaType(MJavaType value) throws E {
        Visitor.this.visit(value);
        return null;
      }
      public final Object CaseMLanrabexType(MLanrabexType value) throws E {
        Visitor.this.visit(value);
        return null;
      }
      public final Object CaseMInnerType(MInnerType value) throws E {
        Visitor.this.visit(value);
        return null;
      }
      public final Object CaseMArrayType(MArrayType value) throws E {
        Visitor.this.visit(value);
        return null;
      }
      public final Object CaseMVararg(MVararg value) throws E {
        Visitor.this.visit(value);
        return null;
      }
    };

    /**
     * Has the MParamtype cases plus MFinal.
     */
    private final MParamtypeDecl.Switch<Object, E> paramtypeDeclSwitch = new MParamtypeDecl.Switch<Object, E>() {
      public final Object CaseMFinal(MFinal value) throws E {
        Visitor.this.visit(value);
        return null;
      }
      public final Object CaseMGenericTypeApp(MGenericTypeApp value) throws E {
        Visitor.this.visit(value);
        return null;
      }
      public final Object CaseMJavaType(MJavaType value) throws E {
        Visitor.this.visit(value);
        return null;
      }
      public final Object CaseMLanrabexType(MLanrabexType value) throws E {
        Visitor.this.visit(value);
        return null;
      }
      public final Object CaseMInnerType(MInnerType value) throws E {
        Visitor.this.visit(value);
        return null;
      }
      public final Object CaseMArrayType(MArrayType value) throws E {
        Visitor.this.visit(value);
        return null;
      }
      public final Object CaseMVararg(MVararg value) throws E {
        Visitor.this.visit(value);
        return null;
      }
    };

    /**
     * Has two cases: a generic type definition or a plain Java type.
     */
    private final MTypeDef.Switch<Object, E> typeDefSwitch = new MTypeDef.Switch<Object, E>() {
      public final Object CaseMGenericTypeDef(MGenericTypeDef value) throws E {
        Visitor.this.visit(value);
        return null;
      }
      public final Object CaseMJavaType(MJavaType value) throws E {
        Visitor.this.visit(value);
        return null;
      }
    };

    /**
     * Used for both MTypeOrWildcard and MType. Its cases are four named-type kinds and the three
     * wildcard forms.
     */
    private final MTypeOrWildcard.Switch<Object, E> typeOrWildcardSwitch = new MTypeOrWildcard.Switch<Object, E>() {
      public final Object CaseMGenericTypeApp(MGenericTypeApp value) throws E {
        Visitor.this.visit(value);
        return null;
      }
      public final Object CaseMJavaType(MJavaType value) throws E {
        Visitor.this.visit(value);
        return null;
      }
      public final Object CaseMLanrabexType(MLanrabexType value) throws E {
        Visitor.this.visit(value);
        return null;
      }
      public final Object CaseMInnerType(MInnerType value) throws E {
        Visitor.this.visit(value);
        return null;
      }
      public final Object CaseMWildcard(MWildcard value) throws E {
        Visitor.this.visit(value);
        return null;
      }
      public final Object CaseMWildcardLB(MWildcardLB value) throws E {
        Visitor.this.visit(value);
        return null;
      }
      public final Object CaseMWildcardUB(MWildcardUB value) throws E {
        Visitor.this.visit(value);
        return null;
      }
    };

    /**
     * Forwards each descriptor kind to its own overload. The TermSortDescriptor overload uses it
     * too.
     */
    private final SortDescriptor.Switch<Object, E> sortDescriptorSwitch = new SortDescriptor.Switch<Object, E>() {
      public final Object CasePosSortDescriptor(PosSortDescriptor value) throws E {
        Visitor.this.visit(value);
        return null;
      }
      public final Object CaseTupleTermSortDescriptor(TupleTermSortDescriptor value) throws E {
        Visitor.this.visit(value);
        return null;
      }
      public final Object CaseListTermSortDescriptor(ListTermSortDescriptor value) throws E {
        Visitor.this.visit(value);
        return null;
      }
      public final Object CaseVariantTermSortDescriptor(VariantTermSortDescriptor value) throws E {
        Visitor.this.visit(value);
        return null;
      }
      public final Object CaseExternTermSortDescriptor(ExternTermSortDescriptor value) throws E {
        Visitor.this.visit(value);
        return null;
      }
    };

    // Visitor methods

    public final void visit(MTypeDef sort) throws E {
      // Dispatch runs from value to switch to overload. sort.Switch picks the case for the
      // concrete value, and that case calls back into this visitor, so no instanceof chain is
      // needed.
      sort.Switch(typeDefSwitch);
    }

    public final void visit(MClassType sort) throws E {
      sort.Switch(classTypeSwitch);
    }

    public final void visit(MModifier sort) throws E {
      sort.Switch(modifierSwitch);
    }

    public final void visit(MParamtype sort) throws E {
      sort.Switch(paramtypeSwitch);
    }

    public final void visit(MParamtypeDecl sort) throws E {
      sort.Switch(paramtypeDeclSwitch);
    }

    /**
     * MNonGenericType, MReturnType and MAnyType all dispatch through returnTypeSwitch, so
     * whichever case such a value has must be one that this switch declares.
     */
    public final void visit(MNonGenericType sort) throws E {
      sort.Switch(returnTypeSwitch);
    }

    public final void visit(MReturnType sort) throws E {
      sort.Switch(returnTypeSwitch);
    }

    public final void visit(MAnyType sort) throws E {
      sort.Switch(returnTypeSwitch);
    }

    public final void visit(MTypeOrWildcard sort) throws E {
      sort.Switch(typeOrWildcardSwitch);
    }

    public final void visit(SortDescriptor sort) throws E {
      sort.Switch(sortDescriptorSwitch);
    }

    /**
     * TermSortDescriptor reuses the SortDescriptor switch.
     */
    public final void visit(TermSortDescriptor sort) throws E {
      sort.Switch(sortDescriptorSwitch);
    }

    /**
     * MType reuses the MTypeOrWildcard switch.
     */
    public final void visit(MType sort) throws E {
      sort.Switch(typeOrWildcardSwitch);
    }
  }

  // Implementation

  class Impl extends LanrabexListImpl<MFile> implements MFiles {

    /**
     * Package-private way to build a list from given elements. Java requires super(values) to come
     * first, so LanrabexListImpl has already received the array before a null element is rejected.
     * For (a, null) this throws IllegalArgumentException, and the caller gets no list.
     */
    Impl(MFile... values) {

      super(values);
      for (MFile value : values) {
        if (value == null) {
          throw new IllegalArgumentException("constructor of sort MFiles invoked with null element");
        }
      }
    }

    /**
     * A bare instance for createInstance, which fills in values itself.
     */
    private Impl() {}

    /**
     * The superclass gets new lists through this hook. It rejects null elements the same way as
     * the constructor does, then lets Model.unique choose the instance to return.
     */
    @Override
    protected MFiles createInstance(MFile[] values, boolean deduplicate) {
      for (MFile value : values) {
        if (value == null) {
          throw new IllegalArgumentException("constructor of sort MFiles invoked with null element");
        }
      }

      Impl list = new Impl();
      // This line stores the array as given and does not copy it.
      list.values = values;
      // Only the object that Model.unique returns is used from here on; list is dropped unless it
      // is that object. The cast needs unique to return an Impl when given an Impl.
      Impl result = (Impl) Model.unique(list);
      // The assignment goes to result, the object Model.unique returned, not to list. With
      // deduplicate set, that object's set field then refers to the object itself.
      if(deduplicate) {
        result.set = result;
      }
      return result;
    }

    @Override
    protected MFile[] createArray(int size) {
      // Lets the generic superclass get correctly typed MFile arrays, which type erasure keeps it
      // from creating on its own.
      return new MFile[size];
    }

    // Creators

    @Override
    public MFiles add(MFile x0) {
      // The cast to MFiles holds only if the superclass builds its result through createInstance,
      // which here always returns an Impl. The same holds for each creator below.
      return (MFiles) super.add(x0);
    }

    @Override
    public MFiles addAll(LanrabexList<? extends MFile> x0) {
      return (MFiles) super.addAll(x0);
    }

    @Override
    public MFiles remove(MFile x0) {
      return (MFiles) super.remove(x0);
    }

    @Override
    public MFiles removeAll(LanrabexList<? extends MFile> x0) {
      return (MFiles) super.removeAll(x0);
    }

    @Override
    public MFiles appBack(MFile x0) {
      return (MFiles) super.appBack(x0);
    }

    @Override
    public MFiles appFront(MFile x0) {
      return (MFiles) super.appFront(x0);
    }

    @Override
    public MFiles conc(LanrabexList<? extends MFile> x0) {
      return (MFiles) super.conc(x0);
    }

    @Override
    public MFiles front() {
      return (MFiles) super.front();
    }

    @Override
    public MFiles back() {
      return (MFiles) super.back();
    }

    @Override
    public MFiles reverse() {
      return (MFiles) super.reverse();
    }

    @Override
    public MFiles sublist(int from, int to) {
      return (MFiles) super.sublist(from, to);
    }

    @Override
    public MFiles replace(int i, Object x1) {
      return (MFiles) super.replace(i, x1);
    }

    @Override
    public MFiles toSet() {
      return (MFiles) super.toSet();
    }

    @Override
    public MFiles setAdd(MFile x0) {
      return (MFiles) super.setAdd(x0);
    }

    @Override
    public MFiles setRemove(MFile x0) {
      return (MFiles) super.setRemove(x0);
    }

    @Override
    public MFiles setUnion(LanrabexList<? extends MFile> x0) {
      return (MFiles) super.setUnion(x0);
    }

    @Override
    public MFiles setIntersection(LanrabexList<? extends MFile> x0) {
      return (MFiles) super.setIntersection(x0);
    }

    @Override
    public MFiles setWithout(LanrabexList<? extends MFile> x0) {
      return (MFiles) super.setWithout(x0);
    }

    // Printing

    public Appendable toJavaCode(Appendable stream) throws IOException {
      // Writes the list as Java source that rebuilds it: PRE, then each element's own toJavaCode
      // output. A list of two files a and b gives "Model.MFiles( " + a + ", " + b + " )", and an
      // empty list gives "Model.MFiles(  )" with two spaces.
      String PRE = "Model.MFiles";
      String POST = ", ";
      String START = "( ";
      String END = " )";
      stream.append(PRE);
      stream.append(START);
      // isFirst puts the separator only between elements, never before the first or after the
      // last.
      boolean isFirst = true;
      for (MFile value : values) {
        if (isFirst) {
          isFirst = false;
        } else {
          stream.append(POST);
        }
        // Each element appends to the same stream. An IOException from the stream ends the loop
        // and leaves the text written so far in place.
        value.toJavaCode(stream);
      }
      stream.append(END);
      return stream;
    }

    /**
     * Uses the same layout as toJavaCode without the "Model." prefix, so two elements give
     * "MFiles( a, b )" with each element in its toString form.
     */
    public Appendable toString(Appendable stream) throws IOException {
      String PRE = "MFiles";
      String IN = ", ";
      String START = "( ";
      String END = " )";
      stream.append(PRE);
      stream.append(START);
      boolean isFirst = true;
      for (MFile value : values) {
        if (isFirst) {
          isFirst = false;
        } else {
          stream.append(IN);
        }
        value.toString(stream);
      }
      stream.append(END);
      return stream;
    }

    /**
     * Matches the sort name written at the start of both printed forms.
     */
    public final String sortName() {
      return "MFiles";
    }

    /**
     * Matches the prefix that toJavaCode writes before the sort name.
     */
    public final String specName() {
      return "Model";
    }
  }
}
