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
 * A sort of the abstract syntax, see file spec for details.
 */
public interface MParameter extends LanrabexTuple {
  /**
  * The first component, a MParamtypeDecl, 'decl'.
  * @return The component.
  */
  MParamtypeDecl decl ();

  /**
  * Copy this term and replace given compoment.
  * @param arg The compoment replacing the current component in the copy.
  * @return The new term.
  */
  MParameter replaceDecl (MParamtypeDecl arg);

  /**
  * The second component, a String, 'name'.
  * @return The component.
  */
  String name ();

  /**
  * Copy this term and replace given compoment.
  * @param arg The compoment replacing the current component in the copy.
  * @return The new term.
  */
  MParameter replaceName (String arg);

  /**
  * Returns component number i.
  * @param i The index of the component.
  */
  Object get (int i);

  /**
  * Returns number of components.
  * @return The number of components.
  */
  int size ();

  /**
  * Copy this term and replace the component at the given index.
  * @param i The index of the component.
  * @param arg The component replacing the current component in the copy.
  * @return The new term.
  */
  MParameter replace (int i, Object arg);

  /**
  * Visitor interface.
  */
  interface VisitorType<E extends Throwable> {
    void visit (MParamtypeDecl x) throws E;
    void visit (String x) throws E;
    void visit (MParamtype x) throws E;
    void visit (MFinal x) throws E;
    void visit (MAnyType x) throws E;
    void visit (MVararg x) throws E;
    void visit (MType x) throws E;
    void visit (MArrayType x) throws E;
    void visit (MNonGenericType x) throws E;
    void visit (MGenericTypeApp x) throws E;
    void visit (MJavaType x) throws E;
    void visit (MLanrabexType x) throws E;
    void visit (MInnerType x) throws E;
    void visit (MTypeOrWildcards x) throws E;
    void visit (Strings x) throws E;
    void visit (SortDescriptor x) throws E;
    void visit (TermSortDescriptor x) throws E;
    void visit (PosSortDescriptor x) throws E;
    void visit (TupleTermSortDescriptor x) throws E;
    void visit (ListTermSortDescriptor x) throws E;
    void visit (VariantTermSortDescriptor x) throws E;
    void visit (ExternTermSortDescriptor x) throws E;
    void visit (MTypeOrWildcard x) throws E;
    void visit (Integer x) throws E;
    void visit (Boolean x) throws E;
    void visit (PosStructDescriptor x) throws E;
    void visit (MWildcard x) throws E;
    void visit (MWildcardLB x) throws E;
    void visit (MWildcardUB x) throws E;
    void visit (MParameter x) throws E;
  };

  /**
  * Visitor.
  */
  abstract class Visitor<E extends Throwable> implements VisitorType<E> {

    /**
     * These five overloads share one switch over MParamtypeDecl, so every term ends in exactly one
     * concrete visit whatever its static type. These methods are final, so subclasses implement
     * only the concrete cases.
     */
    final public void visit (MParamtypeDecl x) throws E { x.Switch(variantVisit$MParamtypeDecl); }
    final public void visit (MParamtype x) throws E { x.Switch(variantVisit$MParamtypeDecl); }
    final public void visit (MAnyType x) throws E { x.Switch(variantVisit$MParamtypeDecl); }
    final public void visit (MType x) throws E { x.Switch(variantVisit$MParamtypeDecl); }
    final public void visit (MNonGenericType x) throws E { x.Switch(variantVisit$MParamtypeDecl); }
    /**
     * The Object result of each case is always null and is discarded; the switch is used only for
     * dispatch.
     */
    final private MParamtypeDecl.Switch<Object, E> variantVisit$MParamtypeDecl = new MParamtypeDecl.Switch<Object, E>() {
      @Override final public Object CaseMFinal(MFinal x) throws E { Visitor.this.visit(x); return null; }
      @Override final public Object CaseMVararg(MVararg x) throws E { Visitor.this.visit(x); return null; }
      @Override final public Object CaseMArrayType(MArrayType x) throws E { Visitor.this.visit(x); return null; }
      @Override final public Object CaseMGenericTypeApp(MGenericTypeApp x) throws E { Visitor.this.visit(x); return null; }
      @Override final public Object CaseMJavaType(MJavaType x) throws E { Visitor.this.visit(x); return null; }
      @Override final public Object CaseMLanrabexType(MLanrabexType x) throws E { Visitor.this.visit(x); return null; }
      @Override final public Object CaseMInnerType(MInnerType x) throws E { Visitor.this.visit(x); return null; }
    };

    /**
     * Type arguments dispatch through the MTypeOrWildcard switch, which also has the wildcard
     * cases.
     */
    final public void visit (MTypeOrWildcard x) throws E { x.Switch(variantVisit$MTypeOrWildcard); }
    final private MTypeOrWildcard.Switch<Object, E> variantVisit$MTypeOrWildcard = new MTypeOrWildcard.Switch<Object, E>() {
      @Override final public Object CaseMWildcard(MWildcard x) throws E { Visitor.this.visit(x); return null; }
      @Override final public Object CaseMWildcardLB(MWildcardLB x) throws E { Visitor.this.visit(x); return null; }
      @Override final public Object CaseMWildcardUB(MWildcardUB x) throws E { Visitor.this.visit(x); return null; }
      @Override final public Object CaseMGenericTypeApp(MGenericTypeApp x) throws E { Visitor.this.visit(x); return null; }
      @Override final public Object CaseMJavaType(MJavaType x) throws E { Visitor.this.visit(x); return null; }
      @Override final public Object CaseMLanrabexType(MLanrabexType x) throws E { Visitor.this.visit(x); return null; }
      @Override final public Object CaseMInnerType(MInnerType x) throws E { Visitor.this.visit(x); return null; }
    };

    /**
     * Both descriptor overloads route through one switch, so a subclass never sees the abstract
     * descriptor sorts, only the five concrete ones.
     */
    final public void visit (SortDescriptor x) throws E { x.Switch(variantVisit$SortDescriptor); }
    final public void visit (TermSortDescriptor x) throws E { x.Switch(variantVisit$SortDescriptor); }
    final private SortDescriptor.Switch<Object, E> variantVisit$SortDescriptor = new SortDescriptor.Switch<Object, E>() {
      @Override final public Object CasePosSortDescriptor(PosSortDescriptor x) throws E { Visitor.this.visit(x); return null; }
      @Override final public Object CaseTupleTermSortDescriptor(TupleTermSortDescriptor x) throws E { Visitor.this.visit(x); return null; }
      @Override final public Object CaseListTermSortDescriptor(ListTermSortDescriptor x) throws E { Visitor.this.visit(x); return null; }
      @Override final public Object CaseVariantTermSortDescriptor(VariantTermSortDescriptor x) throws E { Visitor.this.visit(x); return null; }
      @Override final public Object CaseExternTermSortDescriptor(ExternTermSortDescriptor x) throws E { Visitor.this.visit(x); return null; }
    };
  }

  /**
  * An actual implementation of the sort.
  */
  static class Impl extends LanrabexTupleImpl implements MParameter {
    /**
     * Set only by the constructor, which rejects null, so after construction decl and name never
     * return null.
     */
    private MParamtypeDecl _decl = null;
    @Override public MParamtypeDecl decl () { return _decl; }
    /**
     * Goes through replace, so the copy gets the same type check and Model.unique step as an
     * index-based replace.
     */
    @Override public MParameter replaceDecl (MParamtypeDecl arg) { return replace(0, arg); }

    private String _name = null;
    @Override public String name () { return _name; }
    @Override public MParameter replaceName (String arg) { return replace(1, arg); }

    /**
     * Both components are required; a null for either throws before any field is assigned.
     */
    Impl (MParamtypeDecl pdecl, String pname) {
      if (pdecl == null) {
        throw new IllegalArgumentException("constructor of sort MParameter invoked with null parameter decl");
      }
      if (pname == null) {
        throw new IllegalArgumentException("constructor of sort MParameter invoked with null parameter name");
      }
      _decl = pdecl;
      _name = pname;
    }

    /**
     * Negative indices count from the end, so -1 gives name and -2 gives decl. Anything below -2
     * stays negative after adding 2 and falls through to the exceptions below.
     */
    @Override public Object get (int pi) {
      int i = pi;
      if (i < 0) { i += 2; }
      switch (i) {
        case 0: return _decl;
        case 1: return _name;
      }
      // This tests the adjusted index, so -3 is reported as negative and 2 or more as too large.
      // The message quotes the caller's original value.
      if (i < 0) {
        throw new IllegalArgumentException("get on sort MParameter invoked with negative parameter " + pi);
      } else {
        throw new IllegalArgumentException("get on sort MParameter invoked with too large parameter " + pi + ", sort has only 2 components");
      }
    }

    @Override public int size () { return 2; }

    /**
     * Unlike get, replace does not wrap negative indices, so replace(-1, x) throws instead of
     * replacing name.
     */
    @Override public MParameter replace (int pi, Object arg) {
      if (pi < 0) {
        throw new IllegalArgumentException("replace on sort MParameter invoked with negative parameter " + pi);
      }
      if (pi >= 2) {
        throw new IllegalArgumentException("replace on sort MParameter invoked with too large parameter " + pi + ", sort has only 2 components");
      }
      // instanceof is false for null, so a null argument is rejected here rather than reaching the
      // constructor's null checks.
      if (pi == 0 && !(arg instanceof MParamtypeDecl)) {
        throw new IllegalArgumentException("replace on sort MParameter invoked with term of incorrect sort, MParamtypeDecl expected");
      }
      if (pi == 1 && !(arg instanceof String)) {
        throw new IllegalArgumentException("replace on sort MParameter invoked with term of incorrect sort, String expected");
      }
      // The component not being replaced is copied from this term, and this term is left
      // unchanged. The caller receives whatever Model.unique returns for the fresh Impl, which
      // need not be the instance just built.
      return (MParameter)Model.unique(new Impl((pi == 0 ? (MParamtypeDecl)arg : _decl), (pi == 1 ? (String)arg : _name)));
    }

    /**
     * Writes a constructor-call expression, e.g. name x gives Model.MParameter( <decl code>, "x"
     * ). The declared type appends its own code recursively.
     */
    @Override public Appendable toJavaCode (Appendable w) throws IOException {
      w.append("Model.MParameter");
      w.append("( ");
      _decl.toJavaCode(w);
      w.append(", ");
      w.append("\"").append(_name.toString()).append("\"");
      w.append(" )");
      return w;
    }

    /**
     * Same layout as toJavaCode but without the Model. prefix, e.g. MParameter( <decl>, "x" ).
     */
    @Override public Appendable toString (Appendable w) throws IOException {
      w.append("MParameter");
      w.append("( ");
      _decl.toString(w);
      w.append(", ");
      w.append("\"").append(_name.toString()).append("\"");
      w.append(" )");
      return w;
    }

    final public String sortName () { return "MParameter"; }
    final public String specName () { return "Model"; }
  }
}
