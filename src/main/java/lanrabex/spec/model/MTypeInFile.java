/*
 * Describes a located type whose cases are those of MNonGenericTypeInFile.Switch plus a generic
 * application, and which can also be used as a located MAnyTypeInFile or MTypeOrWildcardInFile.
 * The term is offered through several accessors named after those sorts, each typed as MType.
 * Visitor makes the variant overloads final by routing them through prebuilt Switch objects whose
 * cases re-enter visit with the concrete type.
 */
package lanrabex.spec.model;

import lanrabex.common.LanrabexSort;

public interface MTypeInFile extends MAnyTypeInFile, MTypeOrWildcardInFile, Model.SortInFile{

	/**
	 * Adds generic application to the inherited non-generic cases. MTypeOrWildcardInFile.Switch
	 * extends this in turn, so a switch that also handles wildcards can stand in wherever this one
	 * is expected.
	 */
	public interface Switch<CT,E extends Throwable> extends MNonGenericTypeInFile.Switch<CT,E>{ 
		public CT CaseMGenericTypeAppInFile(MGenericTypeAppInFile instance) throws E;
		 
	} 

	public MType termMAnyType();

	/**
	 * Narrows the MTypeOrWildcard return type inherited from MTypeOrWildcardInFile to MType, which
	 * Java allows only because MType is a subtype of MTypeOrWildcard.
	 */
	public MType termMTypeOrWildcard();

	public MType termMParamtype();

	public MType termMReturnType();

	public MType termMParamtypeDecl();

	/**
	 * The general form of the accessors above, typed as LanrabexSort.
	 */
	public LanrabexSort term();

	public MType termMType();

	/**
	 * Besides this overload, an MTypeInFile inherits Switch(MTypeOrWildcardInFile.Switch); which
	 * one runs is fixed by the static type of the argument.
	 */
	public <CT, E extends Throwable> CT Switch(Switch<CT, E> cases) throws E;

	 public interface VisitorType<E extends Throwable> { 
	  public void visit(MNonGenericTypeInFile instance) throws E;
	  public void visit(MTypeOrWildcardsInFile instance) throws E;
	  public void visit(MJavaTypeInFile instance) throws E;
	  public void visit(MLanrabexTypeInFile instance) throws E;
	  public void visit(MInnerTypeInFile instance) throws E;
	  public void visit(MTypeOrWildcardInFile instance) throws E;
	  public void visit(StringInFile instance) throws E;
	  public void visit(StringsInFile instance) throws E;
	  public void visit(SortDescriptorInFile instance) throws E;
	  public void visit(MTypeInFile instance) throws E;
	  public void visit(MWildcardInFile instance) throws E;
	  public void visit(MWildcardLBInFile instance) throws E;
	  public void visit(MWildcardUBInFile instance) throws E;
	  public void visit(MGenericTypeAppInFile instance) throws E;
	  public void visit(TermSortDescriptorInFile instance) throws E;
	  public void visit(PosSortDescriptorInFile instance) throws E;
	  public void visit(TupleTermSortDescriptorInFile instance) throws E;
	  public void visit(ListTermSortDescriptorInFile instance) throws E;
	  public void visit(VariantTermSortDescriptorInFile instance) throws E;
	  public void visit(ExternTermSortDescriptorInFile instance) throws E;
	  public void visit(IntegerInFile instance) throws E;
	  public void visit(BooleanInFile instance) throws E;
	  public void visit(PosStructDescriptorInFile instance) throws E;
	 } 
	 /**
	  * Five visit overloads are final here; the remaining eighteen are left for the subclass.
	  */
	 public abstract class Visitor<E extends Throwable> implements VisitorType<E> { 
	 
	  /**
	   * Typed as the wildcard-aware switch so that one object fits the Switch methods of all three
	   * sorts it is passed to below.
	   */
	  private final MTypeOrWildcardInFile.Switch<Object,E> variantVisitMTypeOrWildcardInFile =  
	   new MTypeOrWildcardInFile.Switch<Object,E>() { 
	    public final Object CaseMWildcardInFile(MWildcardInFile instance) throws E { Visitor.this.visit(instance); return null; } 
	    public final Object CaseMWildcardLBInFile(MWildcardLBInFile instance) throws E { Visitor.this.visit(instance); return null; } 
	    public final Object CaseMWildcardUBInFile(MWildcardUBInFile instance) throws E { Visitor.this.visit(instance); return null; } 
	    @Override public final Object CaseMGenericTypeAppInFile(MGenericTypeAppInFile instance) throws E { Visitor.this.visit(instance); return null; } 
	    @Override public final Object CaseMJavaTypeInFile(MJavaTypeInFile instance) throws E { Visitor.this.visit(instance); return null; } 
	    @Override public final Object CaseMLanrabexTypeInFile(MLanrabexTypeInFile instance) throws E { Visitor.this.visit(instance); return null; } 
	    public final Object CaseMInnerTypeInFile(MInnerTypeInFile instance) throws E { Visitor.this.visit(instance); return null; } 
	 
		}; 
	 
	  /**
	   * Each case forwards to the concrete descriptor overload and returns null, the value Switch
	   * hands back and visit ignores.
	   */
	  private final SortDescriptorInFile.Switch<Object,E> variantVisitSortDescriptorInFile =  
	   new SortDescriptorInFile.Switch<Object,E>() { 
	    public final Object CasePosSortDescriptorInFile(PosSortDescriptorInFile instance) throws E { Visitor.this.visit(instance); return null; } 
	    @Override public final Object CaseTupleTermSortDescriptorInFile(TupleTermSortDescriptorInFile instance) throws E { Visitor.this.visit(instance); return null; } 
	    public final Object CaseListTermSortDescriptorInFile(ListTermSortDescriptorInFile instance) throws E { Visitor.this.visit(instance); return null; } 
	    @Override public final Object CaseVariantTermSortDescriptorInFile(VariantTermSortDescriptorInFile instance) throws E { Visitor.this.visit(instance); return null; } 
	    @Override public final Object CaseExternTermSortDescriptorInFile(ExternTermSortDescriptorInFile instance) throws E { Visitor.this.visit(instance); return null; } 
	 
		}; 
	 	 
	  public final void visit(MNonGenericTypeInFile instance) throws E { instance.Switch(variantVisitMTypeOrWildcardInFile); } 
	  /**
	   * The argument's static type is MTypeOrWildcardInFile.Switch, so Java resolves this call to
	   * the inherited Switch(MTypeOrWildcardInFile.Switch), an exact match and therefore the most
	   * specific overload, not to Switch(MTypeInFile.Switch) declared above.
	   */
	  public final void visit(MTypeInFile instance) throws E { instance.Switch(variantVisitMTypeOrWildcardInFile); } 
	  public final void visit(MTypeOrWildcardInFile instance) throws E { instance.Switch(variantVisitMTypeOrWildcardInFile); } 
	  /**
	   * Trace: visit(d), with d a SortDescriptorInFile whose Switch picks
	   * CaseListTermSortDescriptorInFile, ends in the subclass's
	   * visit(ListTermSortDescriptorInFile).
	   */
	  public final void visit(SortDescriptorInFile instance) throws E { instance.Switch(variantVisitSortDescriptorInFile); } 
	  public final void visit(TermSortDescriptorInFile instance) throws E { instance.Switch(variantVisitSortDescriptorInFile); } 
	 
	} 
}
