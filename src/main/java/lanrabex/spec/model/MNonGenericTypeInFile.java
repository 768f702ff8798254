/*
 * Declares the positioned form of a non-generic type: a term of sort MNonGenericType together with
 * its place in a file's tree. Switch hands the positioned node to the case for its kind. Visitor
 * uses two private switch objects so that visiting a variant sort ends in the visit overload for
 * the concrete positioned type. The termM accessors return the term typed as MNonGenericType under
 * each sort name this type can stand for, so code that holds the node as any of those sorts can
 * read its term without a cast.
 */
package lanrabex.spec.model;

import lanrabex.common.LanrabexSort;

/**
 * A type without type arguments, usable wherever an MTypeInFile is expected. Its variants are the
 * Java, Lanrabex and inner types.
 */
public interface MNonGenericTypeInFile extends MTypeInFile, Model.SortInFile{

	/**
	 * One handler per variant. MTypeInFile.Switch extends this one with the generic case.
	 */
	public interface Switch<CT,E extends Throwable>{ 
		/**
		 * Cases take the InFile forms, so a handler gets the node with its position, not just the
		 * bare term.
		 */
		public CT CaseMJavaTypeInFile(MJavaTypeInFile instance) throws E;
		public CT CaseMLanrabexTypeInFile(MLanrabexTypeInFile instance) throws E;
		public CT CaseMInnerTypeInFile(MInnerTypeInFile instance) throws E;
		 
	} 

	/**
	 * These accessors are named after the sorts this one belongs to, and each returns the term as
	 * MNonGenericType.
	 */
	public MNonGenericType termMType();

	public MNonGenericType termMAnyType();

	public MNonGenericType termMTypeOrWildcard();

	public MNonGenericType termMParamtype();

	public MNonGenericType termMReturnType();

	public MNonGenericType termMParamtypeDecl();

	/**
	 * The general form of the accessors above, typed as LanrabexSort.
	 */
	public LanrabexSort term();

	public MNonGenericType termMNonGenericType();

	/**
	 * Calls the case of cases that matches this node's kind and returns that case's result.
	 */
	public <CT, E extends Throwable> CT Switch(Switch<CT, E> cases) throws E;

	 public interface VisitorType<E extends Throwable> { 
	  public void visit(MJavaTypeInFile instance) throws E;
	  public void visit(MLanrabexTypeInFile instance) throws E;
	  public void visit(MInnerTypeInFile instance) throws E;
	  public void visit(StringInFile instance) throws E;
	  public void visit(StringsInFile instance) throws E;
	  public void visit(SortDescriptorInFile instance) throws E;
	  public void visit(MNonGenericTypeInFile instance) throws E;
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
	  * Subclasses must still implement the visit overloads for concrete positioned types; only the
	  * three taking a variant sort are final here.
	  */
	 public abstract class Visitor<E extends Throwable> implements VisitorType<E> { 
	 
	  /**
	   * Created with the visitor and shared by every call, these switch objects hold no state of
	   * their own.
	   */
	  private final Switch<Object,E> variantVisitMNonGenericTypeInFile =  
	   new Switch<Object,E>() { 
	    // The argument's static type MJavaTypeInFile selects visit(MJavaTypeInFile); passing it as
	    // the variant type would call the final visit(MNonGenericTypeInFile) and recurse.
	    @Override public final Object CaseMJavaTypeInFile(MJavaTypeInFile instance) throws E { Visitor.this.visit(instance); return null; } 
	    @Override public final Object CaseMLanrabexTypeInFile(MLanrabexTypeInFile instance) throws E { Visitor.this.visit(instance); return null; } 
	    @Override public final Object CaseMInnerTypeInFile(MInnerTypeInFile instance) throws E { Visitor.this.visit(instance); return null; } 
	 
		}; 
	 
	  private final SortDescriptorInFile.Switch<Object,E> variantVisitSortDescriptorInFile =  
	   new SortDescriptorInFile.Switch<Object,E>() { 
	    public final Object CasePosSortDescriptorInFile(PosSortDescriptorInFile instance) throws E { Visitor.this.visit(instance); return null; } 
	    @Override public final Object CaseTupleTermSortDescriptorInFile(TupleTermSortDescriptorInFile instance) throws E { Visitor.this.visit(instance); return null; } 
	    public final Object CaseListTermSortDescriptorInFile(ListTermSortDescriptorInFile instance) throws E { Visitor.this.visit(instance); return null; } 
	    @Override public final Object CaseVariantTermSortDescriptorInFile(VariantTermSortDescriptorInFile instance) throws E { Visitor.this.visit(instance); return null; } 
	    @Override public final Object CaseExternTermSortDescriptorInFile(ExternTermSortDescriptorInFile instance) throws E { Visitor.this.visit(instance); return null; } 
	 
		}; 
	 	 
	  public final void visit(MNonGenericTypeInFile instance) throws E { instance.Switch(variantVisitMNonGenericTypeInFile); } 
	  public final void visit(SortDescriptorInFile instance) throws E { instance.Switch(variantVisitSortDescriptorInFile); } 
	  /**
	   * TermSortDescriptorInFile reuses the descriptor switch, so its node reaches the overload
	   * for its concrete descriptor kind.
	   */
	  public final void visit(TermSortDescriptorInFile instance) throws E { instance.Switch(variantVisitSortDescriptorInFile); } 
	 
	} 
}
