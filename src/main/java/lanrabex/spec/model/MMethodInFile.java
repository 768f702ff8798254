/*
 * Gives a typed position over an MMethod term that sits inside an MFile root tree, where the
 * method's seven components are child positions at indices 0 to 6. The accessors, get and the
 * replace methods share one lazily filled cache of child positions per component. Replacing a
 * component builds a new method term and returns a position at the same path over the changed
 * tree, leaving this position untouched. The navigation methods narrow the inherited tree walks to
 * the sorts of this grammar. The nested Visitor turns visits on variant sorts into visits on their
 * concrete cases through Switch objects.
 */
package lanrabex.spec.model;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexTuplePosImpl;

/**
 * Positions of sort MMethodInFile.
 */
public interface MMethodInFile extends Model.TupleInFile<MMethod> {
  /**
   * The term in the underlying AST.
   *
   * @return the term.
   */
  MMethod term();
  /**
   * Each component accessor returns the child position for one slot: modifiers 0, generics 1,
   * return type 2, name 3, parameters 4, exceptions 5, body 6. These indices match get(index), and
   * each replaceX returns a new position instead of changing this one.
   */
  MModifiersInFile modifiers();
  MMethodInFile replaceModifiers(MModifiers newModifiers);
  MTypeVariablesInFile generics();
  MMethodInFile replaceGenerics(MTypeVariables newGenerics);
  MReturnTypeInFile returnType();
  MMethodInFile replaceReturnType(MReturnType newReturnType);
  StringInFile name();
  MMethodInFile replaceName(String newName);
  MParametersInFile parameter();
  MMethodInFile replaceParameter(MParameters newParameter);
  MTypesInFile exceptions();
  MMethodInFile replaceExceptions(MTypes newExceptions);
  MCodeInFile body();
  MMethodInFile replaceBody(MCode newBody);
  /**
   * Accepts negative indices counted from the end, so valid arguments run from -7 to 6 and size()
   * reports 7.
   */
  Model.SortInFile get(int index);
  int size();

  /* Return a position that has the same path but a different underlying AST term.
   *
   * @param newRoot a term that has for all position paths a position.
   * @return the same path with replaced root.
   */
  MMethodInFile replace(MMethod newRoot);

  // Navigation

  MMethodsInFile parent();
  /**
   * Sibling steps are typed as MMethodInFile because the parent is a list of methods.
   */
  MMethodInFile lsib();
  MMethodInFile rsib();
  /**
   * The traversal steps can leave this method's subtree, so they are typed only as the common
   * SortInFile.
   */
  Model.SortInFile preOrder();
  Model.SortInFile preOrderSkip();
  Model.SortInFile postOrder();
  Model.SortInFile postOrderStart();
  /**
   * Returns the position reached by the given index list, typed only as the common sort because
   * the target may be of any sort.
   */
  Model.SortInFile follow(List<Integer> path);

  // Double dispatch

  /**
   * Visitor interface for MMethodInFile
   */
  interface VisitorType<E extends Throwable> {
    /**
     * Declares one overload per position sort, covering both variant sorts such as MAnyTypeInFile
     * and their concrete cases. Visitor fills in the variant overloads by dispatch, so a subclass
     * implements only the remaining ones.
     */
    void visit(MModifiersInFile modifiers) throws E;
    void visit(MTypeVariablesInFile generics) throws E;
    void visit(MReturnTypeInFile returnType) throws E;
    void visit(StringInFile name) throws E;
    void visit(MParametersInFile parameter) throws E;
    void visit(MTypesInFile exceptions) throws E;
    void visit(MCodeInFile body) throws E;
    void visit(MNoneInFile none) throws E;
    void visit(MAnyTypeInFile anyType) throws E;
    void visit(MTypeInFile type) throws E;
    void visit(MArrayTypeInFile arrayType) throws E;
    void visit(MNonGenericTypeInFile nonGenericType) throws E;
    void visit(MGenericTypeAppInFile genericTypeApp) throws E;
    void visit(MJavaTypeInFile javaType) throws E;
    void visit(MLanrabexTypeInFile lanrabexType) throws E;
    void visit(MInnerTypeInFile innerType) throws E;
    void visit(MModifierInFile modifier) throws E;
    void visit(MTypeVariableInFile typeVariable) throws E;
    void visit(MParameterInFile parameter) throws E;
    void visit(StringsInFile strings) throws E;
    void visit(MTypeOrWildcardsInFile typeOrWildcards) throws E;
    void visit(SortDescriptorInFile sortDescriptor) throws E;
    void visit(PROTECTEDInFile pROTECTED) throws E;
    void visit(PRIVATEInFile pRIVATE) throws E;
    void visit(PUBLICInFile pUBLIC) throws E;
    void visit(STATICInFile sTATIC) throws E;
    void visit(ABSTRACTInFile aBSTRACT) throws E;
    void visit(FINALInFile fINAL) throws E;
    void visit(TermSortDescriptorInFile termSortDescriptor) throws E;
    void visit(PosSortDescriptorInFile posSortDescriptor) throws E;
    void visit(TupleTermSortDescriptorInFile tupleTermSortDescriptor) throws E;
    void visit(ListTermSortDescriptorInFile listTermSortDescriptor) throws E;
    void visit(VariantTermSortDescriptorInFile variantTermSortDescriptor) throws E;
    void visit(ExternTermSortDescriptorInFile externTermSortDescriptor) throws E;
    void visit(MParamtypeDeclInFile paramtypeDecl) throws E;
    void visit(MTypeOrWildcardInFile typeOrWildcard) throws E;
    void visit(IntegerInFile integer) throws E;
    void visit(BooleanInFile boolean_) throws E;
    void visit(PosStructDescriptorInFile posStructDescriptor) throws E;
    void visit(MParamtypeInFile paramtype) throws E;
    void visit(MFinalInFile final_) throws E;
    void visit(MVarargInFile vararg) throws E;
    void visit(MWildcardInFile wildcard) throws E;
    void visit(MWildcardLBInFile wildcardLB) throws E;
    void visit(MWildcardUBInFile wildcardUB) throws E;
    void visit(MMethodInFile method) throws E;
  }

  /**
   * Visitor adapter class for MMethodInFile
   */
  abstract class Visitor<E extends Throwable> implements VisitorType<E> {
  	/**
  	 * Maps each concrete any-type case back to its own visit overload through the outer instance.
  	 * The returned Object is always null because the Switch result is unused.
  	 */
  	private final MAnyTypeInFile.Switch<Object,E> anyTypeSwitch = new MAnyTypeInFile.Switch<Object,E>() {
    	  public final Object CaseMArrayTypeInFile(MArrayTypeInFile e) throws E { Visitor.this.visit(e); return null; }
    	  public final Object CaseMGenericTypeAppInFile(MGenericTypeAppInFile e) throws E { Visitor.this.visit(e); return null; }
    	  public final Object CaseMJavaTypeInFile(MJavaTypeInFile e) throws E { Visitor.this.visit(e); return null; }
    	  public final Object CaseMLanrabexTypeInFile(MLanrabexTypeInFile e) throws E { Visitor.this.visit(e); return null; }
    	  public final Object CaseMInnerTypeInFile(MInnerTypeInFile e) throws E { Visitor.this.visit(e); return null; }
    	};
  	/**
  	 * Routes each of the six modifier keywords to its visit overload.
  	 */
  	private final MModifierInFile.Switch<Object,E> modifierSwitch = new MModifierInFile.Switch<Object,E>() {
    	  public final Object CasePROTECTEDInFile(PROTECTEDInFile e) throws E { Visitor.this.visit(e); return null; }
    	  public final Object CasePRIVATEInFile(PRIVATEInFile e) throws E { Visitor.this.visit(e); return null; }
    	  public final Object CasePUBLICInFile(PUBLICInFile e) throws E { Visitor.this.visit(e); return null; }
    	  public final Object CaseSTATICInFile(STATICInFile e) throws E { Visitor.this.visit(e); return null; }
    	  public final Object CaseABSTRACTInFile(ABSTRACTInFile e) throws E { Visitor.this.visit(e); return null; }
    	  public final Object CaseFINALInFile(FINALInFile e) throws E { Visitor.this.visit(e); return null; }
    	};
  	/**
  	 * Covers the parameter-type variants, final and vararg, together with all five concrete type
  	 * cases.
  	 */
  	private final MParamtypeDeclInFile.Switch<Object,E> paramtypeDeclSwitch = new MParamtypeDeclInFile.Switch<Object,E>() {
    	  public final Object CaseMFinalInFile(MFinalInFile e) throws E { Visitor.this.visit(e); return null; }
    	  public final Object CaseMVarargInFile(MVarargInFile e) throws E { Visitor.this.visit(e); return null; }
    	  public final Object CaseMArrayTypeInFile(MArrayTypeInFile e) throws E { Visitor.this.visit(e); return null; }
    	  public final Object CaseMGenericTypeAppInFile(MGenericTypeAppInFile e) throws E { Visitor.this.visit(e); return null; }
    	  public final Object CaseMJavaTypeInFile(MJavaTypeInFile e) throws E { Visitor.this.visit(e); return null; }
    	  public final Object CaseMLanrabexTypeInFile(MLanrabexTypeInFile e) throws E { Visitor.this.visit(e); return null; }
    	  public final Object CaseMInnerTypeInFile(MInnerTypeInFile e) throws E { Visitor.this.visit(e); return null; }
    	};
  	/**
  	 * Covers the return-type variants: no type (MNone) or one of the five concrete type cases.
  	 */
  	private final MReturnTypeInFile.Switch<Object,E> returnTypeSwitch = new MReturnTypeInFile.Switch<Object,E>() {
    	  public final Object CaseMNoneInFile(MNoneInFile e) throws E { Visitor.this.visit(e); return null; }
    	  public final Object CaseMArrayTypeInFile(MArrayTypeInFile e) throws E { Visitor.this.visit(e); return null; }
    	  public final Object CaseMGenericTypeAppInFile(MGenericTypeAppInFile e) throws E { Visitor.this.visit(e); return null; }
    	  public final Object CaseMJavaTypeInFile(MJavaTypeInFile e) throws E { Visitor.this.visit(e); return null; }
    	  public final Object CaseMLanrabexTypeInFile(MLanrabexTypeInFile e) throws E { Visitor.this.visit(e); return null; }
    	  public final Object CaseMInnerTypeInFile(MInnerTypeInFile e) throws E { Visitor.this.visit(e); return null; }
    	};
  	/**
  	 * Covers the three wildcard forms and the non-array type cases.
  	 */
  	private final MTypeOrWildcardInFile.Switch<Object,E> typeOrWildcardSwitch = new MTypeOrWildcardInFile.Switch<Object,E>() {
    	  public final Object CaseMWildcardInFile(MWildcardInFile e) throws E { Visitor.this.visit(e); return null; }
    	  public final Object CaseMWildcardLBInFile(MWildcardLBInFile e) throws E { Visitor.this.visit(e); return null; }
    	  public final Object CaseMWildcardUBInFile(MWildcardUBInFile e) throws E { Visitor.this.visit(e); return null; }
    	  public final Object CaseMGenericTypeAppInFile(MGenericTypeAppInFile e) throws E { Visitor.this.visit(e); return null; }
    	  public final Object CaseMJavaTypeInFile(MJavaTypeInFile e) throws E { Visitor.this.visit(e); return null; }
    	  public final Object CaseMLanrabexTypeInFile(MLanrabexTypeInFile e) throws E { Visitor.this.visit(e); return null; }
    	  public final Object CaseMInnerTypeInFile(MInnerTypeInFile e) throws E { Visitor.this.visit(e); return null; }
    	};
  	/**
  	 * Routes the pos descriptor and the four term-descriptor kinds to their visit overloads.
  	 */
  	private final SortDescriptorInFile.Switch<Object,E> sortDescriptorSwitch = new SortDescriptorInFile.Switch<Object,E>() {
    	  public final Object CasePosSortDescriptorInFile(PosSortDescriptorInFile e) throws E { Visitor.this.visit(e); return null; }
    	  public final Object CaseTupleTermSortDescriptorInFile(TupleTermSortDescriptorInFile e) throws E { Visitor.this.visit(e); return null; }
    	  public final Object CaseListTermSortDescriptorInFile(ListTermSortDescriptorInFile e) throws E { Visitor.this.visit(e); return null; }
    	  public final Object CaseVariantTermSortDescriptorInFile(VariantTermSortDescriptorInFile e) throws E { Visitor.this.visit(e); return null; }
    	  public final Object CaseExternTermSortDescriptorInFile(ExternTermSortDescriptorInFile e) throws E { Visitor.this.visit(e); return null; }
    	};
    /**
     * The variant overloads are final, so a subclass cannot intercept them. Each calls Switch on
     * the variant position, which invokes the matching Case method and thus the concrete overload.
     */
    public final void visit(MAnyTypeInFile anyType) throws E { anyType.Switch(paramtypeDeclSwitch); };
    public final void visit(MModifierInFile modifier) throws E { modifier.Switch(modifierSwitch); };
    public final void visit(MNonGenericTypeInFile nonGenericType) throws E { nonGenericType.Switch(anyTypeSwitch); };
    public final void visit(MParamtypeDeclInFile paramtypeDecl) throws E { paramtypeDecl.Switch(paramtypeDeclSwitch); };
    public final void visit(MParamtypeInFile paramtype) throws E { paramtype.Switch(paramtypeDeclSwitch); };
    public final void visit(MReturnTypeInFile returnType) throws E { returnType.Switch(returnTypeSwitch); };
    public final void visit(MTypeInFile type) throws E { type.Switch(anyTypeSwitch); };
    public final void visit(MTypeOrWildcardInFile typeOrWildcard) throws E { typeOrWildcard.Switch(typeOrWildcardSwitch); };
    public final void visit(SortDescriptorInFile sortDescriptor) throws E { sortDescriptor.Switch(sortDescriptorSwitch); };
    /**
     * A term descriptor is dispatched through the general sort-descriptor switch, whose cases
     * include all four term-descriptor kinds.
     */
    public final void visit(TermSortDescriptorInFile termSortDescriptor) throws E { termSortDescriptor.Switch(sortDescriptorSwitch); };
  }

  /**
   * Undecorated implementation of MMethodInFile.
   */
  public static class Impl extends LanrabexTuplePosImpl<MFileInFile, MMethod> implements MMethodInFile {
    /**
     * Builds the child position on first call, passing this position as parent, the term's
     * component and slot index 0. Later calls and get(0) return the same cached object.
     */
    @Override
    public MModifiersInFile modifiers() {
      if (_modifiers == null) {
        _modifiers = Model.MModifiersInFile(this, _term.modifiers(), 0);
      }
      return _modifiers;
    }
    /**
     * Stays null until the first access through modifiers() or get(0). The cache remains valid
     * because _term never changes here; edits produce new positions.
     */
    private MModifiersInFile _modifiers = null;
    @Override
    public MMethodInFile replaceModifiers(MModifiers newModifiers) {
      // The term builds a method with new modifiers, and replace rebuilds the surrounding tree so
      // that the result has the same path.
      return replace(_term.replaceModifiers(newModifiers));
    }
    @Override
    public MTypeVariablesInFile generics() {
      if (_generics == null) {
        // Slot index 1 must match case 1 in get, or paths built through generics() and get would
        // differ.
        _generics = Model.MTypeVariablesInFile(this, _term.generics(), 1);
      }
      return _generics;
    }
    private MTypeVariablesInFile _generics = null;
    @Override
    public MMethodInFile replaceGenerics(MTypeVariables newGenerics) {
      return replace(_term.replaceGenerics(newGenerics));
    }
    @Override
    public MReturnTypeInFile returnType() {
      if (_returnType == null) {
        // Slot index 2 matches case 2 in get.
        _returnType = Model.MReturnTypeInFile(this, _term.returnType(), 2);
      }
      return _returnType;
    }
    private MReturnTypeInFile _returnType = null;
    @Override
    public MMethodInFile replaceReturnType(MReturnType newReturnType) {
      return replace(_term.replaceReturnType(newReturnType));
    }
    @Override
    public StringInFile name() {
      if (_name == null) {
        // The name is wrapped as a StringInFile position at slot 3 so that it can be navigated
        // like the other components.
        _name = Model.StringInFile(this, _term.name(), 3);
      }
      return _name;
    }
    private StringInFile _name = null;
    @Override
    public MMethodInFile replaceName(String newName) {
      return replace(_term.replaceName(newName));
    }
    @Override
    public MParametersInFile parameter() {
      if (_parameter == null) {
        // Slot index 4 matches case 4 in get.
        _parameter = Model.MParametersInFile(this, _term.parameter(), 4);
      }
      return _parameter;
    }
    private MParametersInFile _parameter = null;
    @Override
    public MMethodInFile replaceParameter(MParameters newParameter) {
      return replace(_term.replaceParameter(newParameter));
    }
    @Override
    public MTypesInFile exceptions() {
      if (_exceptions == null) {
        // Slot index 5 matches case 5 in get.
        _exceptions = Model.MTypesInFile(this, _term.exceptions(), 5);
      }
      return _exceptions;
    }
    private MTypesInFile _exceptions = null;
    @Override
    public MMethodInFile replaceExceptions(MTypes newExceptions) {
      return replace(_term.replaceExceptions(newExceptions));
    }
    @Override
    public MCodeInFile body() {
      if (_body == null) {
        // Slot index 6 is the last component, which get(-1) also reaches.
        _body = Model.MCodeInFile(this, _term.body(), 6);
      }
      return _body;
    }
    private MCodeInFile _body = null;
    @Override
    public MMethodInFile replaceBody(MCode newBody) {
      return replace(_term.replaceBody(newBody));
    }

    //
    // LanrabexPos
    //

    Impl(LanrabexNodePos<MFileInFile,?> newParent, MMethod newTerm, int newIndex) {
      super(newParent, newTerm, newIndex);
    }

    //
    // LanrabexNodePos
    //

    @Override
    public Model.SortInFile get(int index) {
      // negative indices count from the end
      int component = index;
      // Adds the component count to a negative index. For example, get(-1) becomes 6 (body) and
      // get(-7) becomes 0 (modifiers), while get(-8) becomes -1 and falls to the negative-index
      // error.
      if (component < 0) {
        component += 7;
      }
      // Each case repeats the lazy caching of the matching accessor, filling the same field, so
      // both routes share one child instance.
      switch (component) {
        case 0:
          if (_modifiers == null) {
            _modifiers = Model.MModifiersInFile(this, _term.modifiers(), 0);
          }
          return _modifiers;
        case 1:
          if (_generics == null) {
            _generics = Model.MTypeVariablesInFile(this, _term.generics(), 1);
          }
          return _generics;
        case 2:
          if (_returnType == null) {
            _returnType = Model.MReturnTypeInFile(this, _term.returnType(), 2);
          }
          return _returnType;
        case 3:
          if (_name == null) {
            _name = Model.StringInFile(this, _term.name(), 3);
          }
          return _name;
        case 4:
          if (_parameter == null) {
            _parameter = Model.MParametersInFile(this, _term.parameter(), 4);
          }
          return _parameter;
        case 5:
          if (_exceptions == null) {
            _exceptions = Model.MTypesInFile(this, _term.exceptions(), 5);
          }
          return _exceptions;
        case 6:
          if (_body == null) {
            _body = Model.MCodeInFile(this, _term.body(), 6);
          }
          return _body;
        default:
          if (component < 0) {
            // Reached only when the adjusted index is still below 0, meaning the original index
            // was below -7. The message reports the caller's original index.
            throw new IllegalArgumentException("get on sort MMethodInFile invoked with negative parameter " + index);
          } else {
            // Reached for indices of 7 or more. For example, get(7) reports the too-large error
            // with the count 7.
            throw new IllegalArgumentException("get on sort MMethodInFile invoked with too large parameter " + index + ", sort has only " + 7 + " components");
          }
      }
    }
    @Override
    public int size() {
      // Must stay equal to the number of cases in get and to the negative-index offset used there.
      return 7;
    }

    @Override
    public MMethodInFile replace(MMethod newRoot) {
      // Narrows the base result, relying on the base class returning a position of this sort at
      // the same path.
      return (MMethodInFile) super.replace(newRoot);
    }

    @Override
    protected MFileInFile freshRootPosition(LanrabexSort sort) {
      // Called with the new root term when a replacement rebuilds the tree. Any root that is not
      // an MFile is rejected with IllegalArgumentException before a fresh root position is made.
      if (!((sort) instanceof MFile)) throw new IllegalArgumentException("given term to replace root position has not the correct sort MFile");
      return Model.MFileInFile((MFile) sort);
    }

    //
    // Navigation
    //

    @Override
    public MMethodsInFile parent() {
      // The parent is always a methods-list position, so the base result is cast to that type.
      return (MMethodsInFile) super.parent();
    }

    @Override
    public MMethodInFile lsib() {
      return (MMethodInFile) super.lsib();
    }

    @Override
    public MMethodInFile rsib() {
      return (MMethodInFile) super.rsib();
    }

    @Override
    public Model.SortInFile preOrder() {
      // The traversal methods in the base class return untyped positions, which are cast to the
      // common sort of this grammar.
      return (Model.SortInFile) super.preOrder();
    }

    @Override
    public Model.SortInFile preOrderSkip() {
      return (Model.SortInFile) super.preOrderSkip();
    }

    @Override
    public Model.SortInFile postOrder() {
      return (Model.SortInFile) super.postOrder();
    }

    @Override
    public Model.SortInFile postOrderStart() {
      return (Model.SortInFile) super.postOrderStart();
    }

    @Override
    public Model.SortInFile follow(List<Integer> path) {
      return (Model.SortInFile) super.follow(path);
    }

    //
    // Pretty printing
    //

    @Override
    public final String sortName() {
      // Fixed sort and spec names used when printing or identifying this position.
      return "MMethodInFile";
    }
    @Override
    public final String specName() { return "Model"; }
    @Override
    public Appendable toJavaCode(Appendable app) throws IOException {
      app.append("Model.MFileInFile");
      app.append("( ");
      root().term().toJavaCode(app);
      app.append(" )");
      // path() lists the child indices from the root down to this position, one get call per step.
      for (int index : path()) {
        app.append(".get(" + index + ")");
      }
      return app;
    }
    @Override
    public Appendable toString(Appendable app) throws IOException {
      // Prints the method term followed by "@MFile" and the dot-separated path. For example, path
      // [2, 0, 5] ends in "@MFile.2.0.5".
      term().toString(app);
      app.append("@MFile");
      for (int index : path()) {
        app.append("." + index);
      }
      return app;
    }
  }
}
