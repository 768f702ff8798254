/*
 * Describes the located form of a type-or-wildcard: either a located type or one of three located
 * wildcard forms. Switch picks the Case method for the instance's variant and returns that
 * method's result. Visitor turns calls on variant sorts into calls on concrete ones through two
 * prebuilt Switch objects. MTypeInFile extends this interface and narrows termMTypeOrWildcard() to
 * MType, so located types reach visitors through both sorts.
 */
package lanrabex.spec.model;

import lanrabex.common.LanrabexSort;

/**
 * The SortInFile view whose term is an MTypeOrWildcard. term() gives the same term as the general
 * LanrabexSort.
 */
public interface MTypeOrWildcardInFile extends Model.SortInFile{

	/**
	 * Case set is everything in MTypeInFile.Switch plus three located wildcard cases, so any
	 * implementation also satisfies MTypeInFile.Switch and MNonGenericTypeInFile.Switch.
	 */
	public interface Switch<CT,E extends Throwable> extends MTypeInFile.Switch<CT,E>{ 
		public CT CaseMWildcardInFile(MWildcardInFile instance) throws E;
		public CT CaseMWildcardLBInFile(MWildcardLBInFile instance) throws E;
		public CT CaseMWildcardUBInFile(MWildcardUBInFile instance) throws E;
		 
	} 

	public LanrabexSort term();

	/**
	 * Typed accessor for the term; MTypeInFile narrows it to return MType.
	 */
	public MTypeOrWildcard termMTypeOrWildcard();

	/**
	 * Overloaded in sub-interfaces such as MTypeInFile, which add a Switch taking their own,
	 * narrower case set.
	 */
	public <CT, E extends Throwable> CT Switch(Switch<CT, E> cases) throws E;

	 /**
	  * Twenty-three overloads. The overload is chosen from the argument's static type, so a
	  * reference typed MTypeInFile, MNonGenericTypeInFile or MTypeOrWildcardInFile lands on a
	  * final entry point below.
	  */
	 public interface VisitorType<E extends Throwable> { 
	  public void visit(MTypeInFile instance) throws E;
	  public void visit(MNonGenericTypeInFile instance) throws E;
	  public void visit(MGenericTypeAppInFile instance) throws E;
	  public void visit(MJavaTypeInFile instance) throws E;
	  public void visit(MLanrabexTypeInFile instance) throws E;
	  public void visit(MInnerTypeInFile instance) throws E;
	  public void visit(MTypeOrWildcardsInFile instance) throws E;
	  public void visit(StringInFile instance) throws E;
	  public void visit(StringsInFile instance) throws E;
	  public void visit(SortDescriptorInFile instance) throws E;
	  public void visit(TermSortDescriptorInFile instance) throws E;
	  public void visit(PosSortDescriptorInFile instance) throws E;
	  public void visit(TupleTermSortDescriptorInFile instance) throws E;
	  public void visit(ListTermSortDescriptorInFile instance) throws E;
	  public void visit(VariantTermSortDescriptorInFile instance) throws E;
	  public void visit(ExternTermSortDescriptorInFile instance) throws E;
	  public void visit(MTypeOrWildcardInFile instance) throws E;
	  public void visit(IntegerInFile instance) throws E;
	  public void visit(BooleanInFile instance) throws E;
	  public void visit(PosStructDescriptorInFile instance) throws E;
	  public void visit(MWildcardInFile instance) throws E;
	  public void visit(MWildcardLBInFile instance) throws E;
	  public void visit(MWildcardUBInFile instance) throws E;
	 } 
	 /**
	  * The subclass implements the eighteen concrete overloads; the five variant ones are final.
	  */
	 public abstract class Visitor<E extends Throwable> implements VisitorType<E> { 
	 
	  /**
	   * Each case re-enters visit with the concrete static type and returns null; exceptions of
	   * type E from the subclass's overload propagate through the case and Switch to the original
	   * caller.
	   */
	  private final Switch<Object,E> variantVisitMTypeOrWildcardInFile =  
	   new Switch<Object,E>() { 
	    public final Object CaseMWildcardInFile(MWildcardInFile instance) throws E { Visitor.this.visit(instance); return null; } 
	    public final Object CaseMWildcardLBInFile(MWildcardLBInFile instance) throws E { Visitor.this.visit(instance); return null; } 
	    // For example, an MWildcardUBInFile passed to visit(MTypeOrWildcardInFile) ends here if
	    // its Switch picks this case, and then goes on to the subclass's visit(MWildcardUBInFile).
	    public final Object CaseMWildcardUBInFile(MWildcardUBInFile instance) throws E { Visitor.this.visit(instance); return null; } 
	    public final Object CaseMGenericTypeAppInFile(MGenericTypeAppInFile instance) throws E { Visitor.this.visit(instance); return null; } 
	    public final Object CaseMJavaTypeInFile(MJavaTypeInFile instance) throws E { Visitor.this.visit(instance); return null; } 
	    public final Object CaseMLanrabexTypeInFile(MLanrabexTypeInFile instance) throws E { Visitor.this.visit(instance); return null; } 
	    public final Object CaseMInnerTypeInFile(MInnerTypeInFile instance) throws E { Visitor.this.visit(instance); return null; } 
	 
		}; 
	 
	  /**
	   * Covers the five located descriptor variants and is shared by the two descriptor entry
	   * points below.
	   */
	  private final SortDescriptorInFile.Switch<Object,E> variantVisitSortDescriptorInFile =  
	   new SortDescriptorInFile.Switch<Object,E>() { 
	    public final Object CasePosSortDescriptorInFile(PosSortDescriptorInFile instance) throws E { Visitor.this.visit(instance); return null; } 
	    public final Object CaseTupleTermSortDescriptorInFile(TupleTermSortDescriptorInFile instance) throws E { Visitor.this.visit(instance); return null; } 
	    public final Object CaseListTermSortDescriptorInFile(ListTermSortDescriptorInFile instance) throws E { Visitor.this.visit(instance); return null; } 
	    public final Object CaseVariantTermSortDescriptorInFile(VariantTermSortDescriptorInFile instance) throws E { Visitor.this.visit(instance); return null; } 
	    @Override public final Object CaseExternTermSortDescriptorInFile(ExternTermSortDescriptorInFile instance) throws E { Visitor.this.visit(instance); return null; } 
	 
		}; 
	 	 
	  public final void visit(MNonGenericTypeInFile instance) throws E { instance.Switch(variantVisitMTypeOrWildcardInFile); } 
	  /**
	   * The argument's static type exactly matches the Switch that MTypeInFile inherits from this
	   * interface, so that overload is called, not MTypeInFile's own Switch(MTypeInFile.Switch).
	   */
	  public final void visit(MTypeInFile instance) throws E { instance.Switch(variantVisitMTypeOrWildcardInFile); } 
	  public final void visit(MTypeOrWildcardInFile instance) throws E { instance.Switch(variantVisitMTypeOrWildcardInFile); } 
	  public final void visit(SortDescriptorInFile instance) throws E { instance.Switch(variantVisitSortDescriptorInFile); } 
	  /**
	   * Compiles only because TermSortDescriptorInFile's Switch accepts a
	   * SortDescriptorInFile.Switch; each case still calls the concrete descriptor overload.
	   */
	  public final void visit(TermSortDescriptorInFile instance) throws E { instance.Switch(variantVisitSortDescriptorInFile); } 
	 
	} 
}
