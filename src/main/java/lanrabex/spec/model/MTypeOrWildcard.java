/*
 * The term-level counterpart of the located MTypeOrWildcardInFile, with a case switch and a
 * visitor base. Switch returns the result of the Case method for the instance's variant; its case
 * set is that of MType.Switch plus the three wildcard cases. Visitor makes the variant overloads
 * final by passing prebuilt Switch objects whose cases call visit again on the concrete type,
 * leaving every concrete overload abstract for a subclass.
 */
package lanrabex.spec.model;

import lanrabex.common.LanrabexSort;
import lanrabex.spec.descriptors.ExternTermSortDescriptor;
import lanrabex.spec.descriptors.ListTermSortDescriptor;
import lanrabex.spec.descriptors.PosSortDescriptor;
import lanrabex.spec.descriptors.PosStructDescriptor;
import lanrabex.spec.descriptors.SortDescriptor;
import lanrabex.spec.descriptors.TermSortDescriptor;
import lanrabex.spec.descriptors.TupleTermSortDescriptor;
import lanrabex.spec.descriptors.VariantTermSortDescriptor;

/**
 * The term-level sort: an MType or one of three wildcard forms. It extends LanrabexSort directly
 * rather than a SortInFile.
 */
public interface MTypeOrWildcard extends LanrabexSort{

	/**
	 * Extends MType.Switch, so an object of this type can be passed wherever an MType's Switch is
	 * called; the Visitor below relies on that for visit(MType).
	 */
	public interface Switch<CT,E extends Throwable> extends MType.Switch<CT,E>{ 
		public CT CaseMWildcard(MWildcard instance) throws E;
		public CT CaseMWildcardLB(MWildcardLB instance) throws E;
		public CT CaseMWildcardUB(MWildcardUB instance) throws E;
		 
	} 

	/**
	 * CT and E are fixed per call by the cases object; an exception of type E from a case leaves
	 * through this method.
	 */
	public <CT, E extends Throwable> CT Switch(Switch<CT, E> cases) throws E;

	 /**
	  * Unlike the located visitors, the parameters here are terms, and the descriptor types come
	  * from the descriptors package; the overload is chosen from the argument's static type at
	  * compile time.
	  */
	 public interface VisitorType<E extends Throwable> { 
	  public void visit(MType instance) throws E;
	  public void visit(MNonGenericType instance) throws E;
	  public void visit(MTypeOrWildcards instance) throws E;
	  public void visit(String instance) throws E;
	  public void visit(Strings instance) throws E;
	  public void visit(SortDescriptor instance) throws E;
	  public void visit(MGenericTypeApp instance) throws E;
	  public void visit(MJavaType instance) throws E;
	  public void visit(MLanrabexType instance) throws E;
	  public void visit(MInnerType instance) throws E;
	  public void visit(TermSortDescriptor instance) throws E;
	  public void visit(PosSortDescriptor instance) throws E;
	  public void visit(TupleTermSortDescriptor instance) throws E;
	  public void visit(ListTermSortDescriptor instance) throws E;
	  public void visit(VariantTermSortDescriptor instance) throws E;
	  public void visit(ExternTermSortDescriptor instance) throws E;
	  public void visit(MTypeOrWildcard instance) throws E;
	  public void visit(Integer instance) throws E;
	  public void visit(Boolean instance) throws E;
	  public void visit(PosStructDescriptor instance) throws E;
	  public void visit(MWildcard instance) throws E;
	  public void visit(MWildcardLB instance) throws E;
	  public void visit(MWildcardUB instance) throws E;
	 } 
	 /**
	  * Final for MNonGenericType, MType, MTypeOrWildcard, SortDescriptor and TermSortDescriptor;
	  * the other eighteen overloads stay abstract.
	  */
	 public abstract class Visitor<E extends Throwable> implements VisitorType<E> { 
	 
	  /**
	   * One instance per visitor, reused by three entry points; each of its seven cases passes its
	   * argument, typed as the concrete variant, to the matching abstract visit and returns null.
	   */
	  private final Switch<Object,E> variantVisitMTypeOrWildcard =  
	   new Switch<Object,E>() { 
	    public final Object CaseMWildcard(MWildcard instance) throws E { Visitor.this.visit(instance); return null; } 
	    public final Object CaseMWildcardLB(MWildcardLB instance) throws E { Visitor.this.visit(instance); return null; } 
	    public final Object CaseMWildcardUB(MWildcardUB instance) throws E { Visitor.this.visit(instance); return null; } 
	    public final Object CaseMGenericTypeApp(MGenericTypeApp instance) throws E { Visitor.this.visit(instance); return null; } 
	    // For example, an MJavaType reached through visit(MType) comes here and then calls the
	    // subclass's visit(MJavaType); the exact parameter match means the final visit(MType) is
	    // not chosen again.
	    public final Object CaseMJavaType(MJavaType instance) throws E { Visitor.this.visit(instance); return null; } 
	    public final Object CaseMLanrabexType(MLanrabexType instance) throws E { Visitor.this.visit(instance); return null; } 
	    public final Object CaseMInnerType(MInnerType instance) throws E { Visitor.this.visit(instance); return null; } 
	 
		}; 
	 
	  /**
	   * Five descriptor cases, shared by visit(SortDescriptor) and visit(TermSortDescriptor).
	   */
	  private final SortDescriptor.Switch<Object,E> variantVisitSortDescriptor =  
	   new SortDescriptor.Switch<Object,E>() { 
	    public final Object CasePosSortDescriptor(PosSortDescriptor instance) throws E { Visitor.this.visit(instance); return null; } 
	    public final Object CaseTupleTermSortDescriptor(TupleTermSortDescriptor instance) throws E { Visitor.this.visit(instance); return null; } 
	    public final Object CaseListTermSortDescriptor(ListTermSortDescriptor instance) throws E { Visitor.this.visit(instance); return null; } 
	    public final Object CaseVariantTermSortDescriptor(VariantTermSortDescriptor instance) throws E { Visitor.this.visit(instance); return null; } 
	    public final Object CaseExternTermSortDescriptor(ExternTermSortDescriptor instance) throws E { Visitor.this.visit(instance); return null; } 
	 
		}; 
	 	 
	  public final void visit(MNonGenericType instance) throws E { instance.Switch(variantVisitMTypeOrWildcard); } 
	  /**
	   * An MType's Switch receives the wildcard-aware switch; that compiles because
	   * MTypeOrWildcard.Switch extends MType.Switch.
	   */
	  public final void visit(MType instance) throws E { instance.Switch(variantVisitMTypeOrWildcard); } 
	  public final void visit(MTypeOrWildcard instance) throws E { instance.Switch(variantVisitMTypeOrWildcard); } 
	  public final void visit(SortDescriptor instance) throws E { instance.Switch(variantVisitSortDescriptor); } 
	  /**
	   * Passing a SortDescriptor.Switch here requires TermSortDescriptor's Switch to accept one;
	   * the term-descriptor cases then end in their concrete overloads.
	   */
	  public final void visit(TermSortDescriptor instance) throws E { instance.Switch(variantVisitSortDescriptor); } 
	 
	} 
}
