package lanrabex.spec.model;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexTuplePosImpl;

/** Type MVararg with position.<p> */
public interface MVarargInFile extends MParamtypeInFile, Model.TupleInFile<MVararg> {
  /** Term of this position, as MParamtype.<p> */
  MVararg termMParamtype();
  /** Term of this position, as MParamtypeDecl.<p> */
  MVararg termMParamtypeDecl();
  /** Of type MVararg. */
  MVararg term();
  /** The Type (of the contained array) of this Vararg.<p> */
  MAnyTypeInFile type();
  /** Replaces the Type (of the contained array) of this Vararg.<p> */
  MVarargInFile replaceType(MAnyType type);
  /**
   * These members narrow the inherited return types to the sorts that occur at a Vararg position.
   */
  MAnyTypeInFile get(int n);
  int size();
  MVarargInFile replace(MVararg newTerm);
  Model.TupleInFile<?> parent();
  Model.SortInFile lsib();
  StringInFile rsib();
  Model.SortInFile preOrder();
  Model.SortInFile preOrderSkip();
  Model.SortInFile postOrder();
  Model.SortInFile postOrderStart();
  Model.SortInFile follow(List<Integer> path);
  <CT, E extends Throwable> CT Switch(MParamtypeInFile.Switch<CT,E> variant) throws E;
  <CT, E extends Throwable> CT Switch(MParamtypeDeclInFile.Switch<CT,E> variant) throws E;
  
  /** Call-back visitor template for pattern matching on MVarargInFile.<p> */
  public static interface VisitorType<E extends Throwable> {
    /**
     * One overload for every sort reachable from here; Visitor below implements only the abstract
     * sorts and leaves the concrete ones to subclasses.
     */
    void visit(MAnyTypeInFile arg) throws E;
    void visit(MTypeInFile arg) throws E;
    void visit(MArrayTypeInFile arg) throws E;
    void visit(MNonGenericTypeInFile arg) throws E;
    void visit(MGenericTypeAppInFile arg) throws E;
    void visit(MJavaTypeInFile arg) throws E;
    void visit(MLanrabexTypeInFile arg) throws E;
    void visit(MInnerTypeInFile arg) throws E;
    void visit(MTypeOrWildcardsInFile arg) throws E;
    void visit(StringInFile arg) throws E;
    void visit(StringsInFile arg) throws E;
    void visit(SortDescriptorInFile arg) throws E;
    void visit(TermSortDescriptorInFile arg) throws E;
    void visit(PosSortDescriptorInFile arg) throws E;
    void visit(TupleTermSortDescriptorInFile arg) throws E;
    void visit(ListTermSortDescriptorInFile arg) throws E;
    void visit(VariantTermSortDescriptorInFile arg) throws E;
    void visit(ExternTermSortDescriptorInFile arg) throws E;
    void visit(MTypeOrWildcardInFile arg) throws E;
    void visit(IntegerInFile arg) throws E;
    void visit(BooleanInFile arg) throws E;
    void visit(PosStructDescriptorInFile arg) throws E;
    void visit(MWildcardInFile arg) throws E;
    void visit(MWildcardLBInFile arg) throws E;
    void visit(MWildcardUBInFile arg) throws E;
    void visit(MVarargInFile arg) throws E;
  }
  
  /** Full visitor for pattern matching on MVarargInFile.<p> */
  public static abstract class Visitor<E extends Throwable> implements VisitorType<E> {
    
    /**
     * Dispatches an abstract sort through its Switch to the overload for its concrete subtype, so
     * subclasses only handle concrete sorts.
     */
    public final void visit(final MAnyTypeInFile arg) throws E {
      arg.Switch(variantVisit$MAnyTypeInFile);
    }
    /**
     * Created once per visitor instance when the instance is constructed; inside it, visit(arg)
     * resolves by the static type of arg to the concrete overload.
     */
    private final MAnyTypeInFile.Switch<Object,E> variantVisit$MAnyTypeInFile = new MAnyTypeInFile.Switch<Object,E>() {
      public final Object CaseMArrayTypeInFile(final MArrayTypeInFile arg) throws E {
        visit(arg);
        return null;
      }
      public final Object CaseMGenericTypeAppInFile(final MGenericTypeAppInFile arg) throws E {
        visit(arg);
        return null;
      }
      public final Object CaseMJavaTypeInFile(final MJavaTypeInFile arg) throws E {
        visit(arg);
        return null;
      }
      public final Object CaseMLanrabexTypeInFile(final MLanrabexTypeInFile arg) throws E {
        visit(arg);
        return null;
      }
      public final Object CaseMInnerTypeInFile(final MInnerTypeInFile arg) throws E {
        visit(arg);
        return null;
      }
    };
    
    /**
     * Non-generic and plain types share the MAnyType switch, because their cases are a subset of
     * its cases.
     */
    public final void visit(final MNonGenericTypeInFile arg) throws E {
      arg.Switch(variantVisit$MAnyTypeInFile);
    }
    
    public final void visit(final MTypeInFile arg) throws E {
      arg.Switch(variantVisit$MAnyTypeInFile);
    }
    
    public final void visit(final MTypeOrWildcardInFile arg) throws E {
      arg.Switch(variantVisit$MTypeOrWildcardInFile);
    }
    /**
     * This switch covers the wildcard forms as well as the type forms that may stand where a
     * wildcard can.
     */
    private final MTypeOrWildcardInFile.Switch<Object,E> variantVisit$MTypeOrWildcardInFile = new MTypeOrWildcardInFile.Switch<Object,E>() {
      public final Object CaseMWildcardInFile(final MWildcardInFile arg) throws E {
        visit(arg);
        return null;
      }
      public final Object CaseMWildcardLBInFile(final MWildcardLBInFile arg) throws E {
        visit(arg);
        return null;
      }
      public final Object CaseMWildcardUBInFile(final MWildcardUBInFile arg) throws E {
        visit(arg);
        return null;
      }
      public final Object CaseMGenericTypeAppInFile(final MGenericTypeAppInFile arg) throws E {
        visit(arg);
        return null;
      }
      public final Object CaseMJavaTypeInFile(final MJavaTypeInFile arg) throws E {
        visit(arg);
        return null;
      }
      public final Object CaseMLanrabexTypeInFile(final MLanrabexTypeInFile arg) throws E {
        visit(arg);
        return null;
      }
      public final Object CaseMInnerTypeInFile(final MInnerTypeInFile arg) throws E {
        visit(arg);
        return null;
      }
    };
    
    public final void visit(final SortDescriptorInFile arg) throws E {
      arg.Switch(variantVisit$SortDescriptorInFile);
    }
    private final SortDescriptorInFile.Switch<Object,E> variantVisit$SortDescriptorInFile = new SortDescriptorInFile.Switch<Object,E>() {
      public final Object CasePosSortDescriptorInFile(final PosSortDescriptorInFile arg) throws E {
        visit(arg);
        return null;
      }
      public final Object CaseTupleTermSortDescriptorInFile(final TupleTermSortDescriptorInFile arg) throws E {
        visit(arg);
        return null;
      }
      public final Object CaseListTermSortDescriptorInFile(final ListTermSortDescriptorInFile arg) throws E {
        visit(arg);
        return null;
      }
      public final Object CaseVariantTermSortDescriptorInFile(final VariantTermSortDescriptorInFile arg) throws E {
        visit(arg);
        return null;
      }
      public final Object CaseExternTermSortDescriptorInFile(final ExternTermSortDescriptorInFile arg) throws E {
        visit(arg);
        return null;
      }
    };
    
    /**
     * Term sort descriptors use the full descriptor switch; only the term cases can arrive here.
     */
    public final void visit(final TermSortDescriptorInFile arg) throws E {
      arg.Switch(variantVisit$SortDescriptorInFile);
    }
  }

  /** Term of type MVararg, with additional position information.<p> */
  public static class Impl extends LanrabexTuplePosImpl<MFileInFile,MVararg> implements MVarargInFile {
    
    /**
     * Built on the first call to type() or get(0) and kept, so both return the same position
     * object for component 0 of this tuple.
     */
    private MAnyTypeInFile _type = null; // lazy
    
    @Override public MVararg termMParamtype() {return term();}
    @Override public MVararg termMParamtypeDecl() {return term();}
    public MAnyTypeInFile type() {
      // Component number 0 with this position as parent; the term's type becomes a child position
      // rather than a bare term.
      if (_type == null) {_type = Model.MAnyTypeInFile(this,_term.type(),0);}
      return _type;
    }
    
    /**
     * Replaces the type in the immutable term, then replace() rebuilds positions up to a new root;
     * this position stays unchanged and the returned one points into the new tree.
     */
    public MVarargInFile replaceType(MAnyType type) {return replace(_term.replaceType(type));}
    
    /** Constructor. */
    Impl(final LanrabexNodePos<MFileInFile,?> pos, final MVararg term, final int nr) {
      super(pos,term,nr);
    }
    
    /**
     * @param n   Parameter number.
     * @return Component with given number as MAnyType with position.
     * @throws IllegalArgumentException    If {@code n} is not a valid parameter number.
     */
    public MAnyTypeInFile get(final int n) {
      // translate negatives to non-negative values
      final int m = n<0 ? n+size() : n;
      // Negative numbers count from the end, so with size() 1, n = -1 maps to 0, while n = -2 maps
      // to -1 and hits the negative-parameter error.
      switch (m) {
          // case 0 = singleton Vararg
        case 0: 
          // Fills the same cache as type(), so get(0) and type() never build two different
          // positions.
          if (_type == null) {_type = Model.MAnyTypeInFile(this,_term.type(),0);}
          return _type;
        default:
          // The message reports the caller's n, not the translated m.
          if (m<0) {throw new IllegalArgumentException("get on sort MVarargInFile invoked with negative parameter "+n);}
          else {throw new IllegalArgumentException("get on sort MVarargInFile invoked with too large parameter "+n+", sort has only 1 components");}
      }
    }
    
    /** @return Number of parameters of this tuple. */
    public int size() {return 1;}
    
    /** @see LanrabexSortPos#replace(LanrabexSort) */
    @Override public MVarargInFile replace(MVararg newTerm) {return (MVarargInFile)super.replace(newTerm);}
    
    /**
     * Utility function for replace().
     * @param term
     * @return MFileInFile marking a root position with given new term as term.
     * @throws IllegalArgumentException    If the given term is not of sort MFile.
     */
    @Override protected MFileInFile freshRootPosition(final LanrabexSort term) {
      // replace() rebuilds the tree up to its root, and the root of this tree must be an MFile;
      // any other sort is rejected here.
      if (term instanceof MFile) {return Model.MFileInFile((MFile)term);}
      throw new IllegalArgumentException("given term to replace root position has not the correct sort MFile");
    }
    
    /**
     * Method to go "up" in a term.
     * @return The parent position.
     */
    @Override public Model.TupleInFile<?> parent() {
      // Parent, sibling and cursor overrides only narrow the inherited result by casting; the
      // movement itself is done by the base class.
      return (Model.TupleInFile<?>)super.parent();
    }
    
    /**
     * Method to "move along" in a term.
     * @return The position pointing to the term the previous selector would have selected.
     */
    @Override public Model.SortInFile lsib() {
      return (Model.SortInFile)super.lsib();
    }
    
    /**
     * Method to "move along" in a term.
     * @return The position pointing to the term the next selector would have selected.
     */
    @Override public StringInFile rsib() {
      // The cast assumes the next sibling in the enclosing tuple is a string position; any other
      // sort fails with a ClassCastException.
      return (StringInFile)super.rsib();
    }
    
    /**
     * Subtree cursor; gives a depth-first pre-order traversal of the tree.
     * @return The next position in pre-order.
     */
    @Override public Model.SortInFile preOrder() {
      return (Model.SortInFile)super.preOrder();
    }
    
    /**
     * Subtree cursor for the pre-order traversal that skips the sub-terms of this position.
     * @return The next position in pre-order after this sub-term.
     */
    @Override public Model.SortInFile preOrderSkip() {
      return (Model.SortInFile)super.preOrderSkip();
    }
    
    /**
     * Subtree cursor; gives a depth-first post-order traversal of the tree.
     * @return The next position in post-order.
     */
    @Override public Model.SortInFile postOrder() {
      return (Model.SortInFile)super.postOrder();
    }
    
    /** @see #postOrder() */
    @Override public Model.SortInFile postOrderStart() {
      return (Model.SortInFile)super.postOrderStart();
    }
    
    /**
     * Goes down the given path.
     * @param path    Path to go down in the current term, represented by a list of array indices.
     * @return Position pointing to the sub-term at given path.
     */
    @Override public Model.SortInFile follow(List<Integer> path) {
      return (Model.SortInFile)super.follow(path);
    }
    
    /** Push-matching (similar to an acceptor) on MVarargInFile.<p>
      *
      * @param variant   Object which receives one of the below methods as call-back while matching on {@code this}.<p>
      * @return The result determined by {@code variant} with {@code this} as input.
      */
    public <CT, E extends Throwable> CT Switch(final MParamtypeInFile.Switch<CT,E> variant) throws E {return variant.CaseMVarargInFile(this);}
    
    /** @see lanrabex.spec.model.MVarargInFile#Switch(lanrabex.spec.model.MParamtypeInFile.Switch) */
    public <CT, E extends Throwable> CT Switch(final MParamtypeDeclInFile.Switch<CT,E> variant) throws E {return variant.CaseMVarargInFile(this);}
    
    /**
     * @param s
     * @return {@code this} as Java-code, added to {@code s}, including position information.
     * @exception IOException Problem with writing to {@code s}.
     */
    public Appendable toJavaCode(final Appendable s) throws IOException {
      // Writes an expression that rebuilds the root and walks the path; for path [2, 0] the output
      // is "Model.MFileInFile( <root> ).get(2).get(0)".
      s.append("Model.MFileInFile"+"( ");
      root().term().toJavaCode(s);
      s.append(" )");
      for (int n: path()) {s.append(".get("+n+")");}
      return s;
    }
    
    /**
     * @param s
     * @return {@code this} as string representation, with additional position information added to {@code s}.
     * @exception IOException Problem with writing to {@code s}.
     */
    public Appendable toString(final Appendable s) throws IOException {
      // For path [2, 0] the output is the term followed by "@MFile.2.0".
      term().toString(s); s.append("@MFile");
      for (int n: path()) {s.append("."+n);}
      return s;
    }
    
    public final String sortName() {return "MVarargInFile";}
    
    public final String specName() {return "Model";}
  }
}
