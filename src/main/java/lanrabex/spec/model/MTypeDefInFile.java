/*
 * Describes a located type definition with two variants, MJavaTypeInFile and
 * MGenericTypeDefInFile, and gives two ways to act on each variant without casts. Switch(cases)
 * takes an object with one Case method per variant and returns that method's CT result. Visitor
 * builds such objects once per instance. Their cases call visit again with the narrowed static
 * type, so a final visit for a variant sort ends in the abstract visit for a concrete one, which a
 * subclass writes. Exceptions of type E thrown there pass out through Switch and visit unchanged.
 */
package lanrabex.spec.model;

import lanrabex.common.LanrabexSort;

public interface MTypeDefInFile extends Model.SortInFile{

	/**
	 * Each Case method receives the instance already typed as that variant; CT is the caller's
	 * result type and E the one checked exception the cases may throw.
	 */
	public interface Switch<CT,E extends Throwable>{ 
		public CT CaseMJavaTypeInFile(MJavaTypeInFile instance) throws E;
		public CT CaseMGenericTypeDefInFile(MGenericTypeDefInFile instance) throws E;
		 
	} 

	/**
	 * Gives the term as the general LanrabexSort. termMTypeDef() below gives it typed, so callers
	 * need no cast.
	 */
	public LanrabexSort term();

	public MTypeDef termMTypeDef();

	/**
	 * Returns whatever the chosen Case method returns; the Visitor below passes Switch<Object,E>
	 * objects and ignores their null results.
	 */
	public <CT, E extends Throwable> CT Switch(Switch<CT, E> cases) throws E;

	 /**
	  * Overload choice happens at compile time from the argument's static type, so visit on an
	  * MTypeDefInFile reference reaches the variant entry point even when the object is an
	  * MJavaTypeInFile.
	  */
	 public interface VisitorType<E extends Throwable> { 
	  public void visit(StringInFile instance) throws E;
	  public void visit(StringsInFile instance) throws E;
	  public void visit(MJavaTypeInFile instance) throws E;
	  public void visit(MTypeVariablesInFile instance) throws E;
	  public void visit(MTypeVariableInFile instance) throws E;
	  public void visit(MTypesInFile instance) throws E;
	  public void visit(MTypeInFile instance) throws E;
	  public void visit(MNonGenericTypeInFile instance) throws E;
	  public void visit(MGenericTypeAppInFile instance) throws E;
	  public void visit(MLanrabexTypeInFile instance) throws E;
	  public void visit(MInnerTypeInFile instance) throws E;
	  public void visit(MTypeOrWildcardsInFile instance) throws E;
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
	  public void visit(MTypeDefInFile instance) throws E;
	  public void visit(MGenericTypeDefInFile instance) throws E;
	 } 
	 /**
	  * Only the six variant overloads are implemented here, all final; every other visit stays
	  * abstract for the subclass.
	  */
	 public abstract class Visitor<E extends Throwable> implements VisitorType<E> { 
	 
	  /**
	   * Created with the visitor and bound to it through Visitor.this, so dispatch allocates
	   * nothing per call; each case returns null because visit has no result.
	   */
	  private final Switch<Object,E> variantVisitMTypeDefInFile =  
	   new Switch<Object,E>() { 
	    // The exact parameter match picks the abstract visit(MJavaTypeInFile), not the final
	    // visit(MTypeDefInFile), so this case does not loop back into the switch.
	    @Override public final Object CaseMJavaTypeInFile(MJavaTypeInFile instance) throws E { Visitor.this.visit(instance); return null; } 
	    @Override public final Object CaseMGenericTypeDefInFile(MGenericTypeDefInFile instance) throws E { Visitor.this.visit(instance); return null; } 
	 
		}; 
	 
	  /**
	   * One object serves three entry points: MTypeOrWildcardInFile.Switch extends
	   * MTypeInFile.Switch, which extends MNonGenericTypeInFile.Switch, so each of those Switch
	   * methods accepts it. It defines seven cases, three wildcard forms and four type forms.
	   */
	  private final MTypeOrWildcardInFile.Switch<Object,E> variantVisitMTypeOrWildcardInFile =  
	   new MTypeOrWildcardInFile.Switch<Object,E>() { 
	    @Override public final Object CaseMWildcardInFile(MWildcardInFile instance) throws E { Visitor.this.visit(instance); return null; } 
	    @Override public final Object CaseMWildcardLBInFile(MWildcardLBInFile instance) throws E { Visitor.this.visit(instance); return null; } 
	    public final Object CaseMWildcardUBInFile(MWildcardUBInFile instance) throws E { Visitor.this.visit(instance); return null; } 
	    @Override public final Object CaseMGenericTypeAppInFile(MGenericTypeAppInFile instance) throws E { Visitor.this.visit(instance); return null; } 
	    @Override public final Object CaseMJavaTypeInFile(MJavaTypeInFile instance) throws E { Visitor.this.visit(instance); return null; } 
	    @Override public final Object CaseMLanrabexTypeInFile(MLanrabexTypeInFile instance) throws E { Visitor.this.visit(instance); return null; } 
	    public final Object CaseMInnerTypeInFile(MInnerTypeInFile instance) throws E { Visitor.this.visit(instance); return null; } 
	 
		}; 
	 
	  /**
	   * Five descriptor cases; visit(TermSortDescriptorInFile) passes this same object, so
	   * TermSortDescriptorInFile's Switch must accept a SortDescriptorInFile.Switch for the code
	   * to compile.
	   */
	  private final SortDescriptorInFile.Switch<Object,E> variantVisitSortDescriptorInFile =  
	   new SortDescriptorInFile.Switch<Object,E>() { 
	    public final Object CasePosSortDescriptorInFile(PosSortDescriptorInFile instance) throws E { Visitor.this.visit(instance); return null; } 
	    @Override public final Object CaseTupleTermSortDescriptorInFile(TupleTermSortDescriptorInFile instance) throws E { Visitor.this.visit(instance); return null; } 
	    @Override public final Object CaseListTermSortDescriptorInFile(ListTermSortDescriptorInFile instance) throws E { Visitor.this.visit(instance); return null; } 
	    @Override public final Object CaseVariantTermSortDescriptorInFile(VariantTermSortDescriptorInFile instance) throws E { Visitor.this.visit(instance); return null; } 
	    @Override public final Object CaseExternTermSortDescriptorInFile(ExternTermSortDescriptorInFile instance) throws E { Visitor.this.visit(instance); return null; } 
	 
	}; 
	 	 
	  /**
	   * Trace: for x an MNonGenericTypeInFile whose Switch picks CaseMJavaTypeInFile, control runs
	   * x.Switch, then that case, then the subclass's visit(MJavaTypeInFile), and this visit
	   * returns once that does.
	   */
	  public final void visit(MNonGenericTypeInFile instance) throws E { instance.Switch(variantVisitMTypeOrWildcardInFile); } 
	  public final void visit(MTypeDefInFile instance) throws E { instance.Switch(variantVisitMTypeDefInFile); } 
	  public final void visit(MTypeInFile instance) throws E { instance.Switch(variantVisitMTypeOrWildcardInFile); } 
	  public final void visit(MTypeOrWildcardInFile instance) throws E { instance.Switch(variantVisitMTypeOrWildcardInFile); } 
	  public final void visit(SortDescriptorInFile instance) throws E { instance.Switch(variantVisitSortDescriptorInFile); } 
	  public final void visit(TermSortDescriptorInFile instance) throws E { instance.Switch(variantVisitSortDescriptorInFile); } 
	 
	} 
}
