/*
 * Declares Witness, the common type of four witness kinds, each reporting a SortDescriptor through
 * witnessSort. Switch gives case analysis on the concrete kind. Visitor turns visit on a generic
 * Witness, SortDescriptor or TermSortDescriptor into the matching type-specific visit via Switch.
 * VisitorType lists the same callbacks as the one in TupleWitnessParams.
 */
package lanrabex.spec.isabelle;

import lanrabex.common.LanrabexSort;
import lanrabex.spec.descriptors.ExternTermSortDescriptor;
import lanrabex.spec.descriptors.ListTermSortDescriptor;
import lanrabex.spec.descriptors.PosSortDescriptor;
import lanrabex.spec.descriptors.PosStructDescriptor;
import lanrabex.spec.descriptors.SortDescriptor;
import lanrabex.spec.descriptors.TermSortDescriptor;
import lanrabex.spec.descriptors.TupleTermSortDescriptor;
import lanrabex.spec.descriptors.VariantTermSortDescriptor;

public interface Witness extends LanrabexSort {

  public SortDescriptor witnessSort();

  /**
   * The result type CT and the checked exception E are chosen by the Switch passed in, so a case
   * can throw its own exception type through the call.
   */
  public <CT, E extends Throwable> CT Switch(Switch<CT, E> visitor) throws E;
  
  /**
   * One case per witness kind; an implementation must handle all four.
   */
  public static interface Switch<CT, E extends Throwable> {
    
    public CT CaseTupleWitness(TupleWitness term) throws E;
    
    public CT CaseListWitness(ListWitness term) throws E;
    
    public CT CaseEmptyListWitness(EmptyListWitness term) throws E;
    
    public CT CaseExternWitness(ExternWitness term) throws E;
  }

  /**
   * Same routing as TupleWitnessParams.Visitor: subclasses implement the type-specific callbacks
   * plus visit for TupleWitnessParams, PosStructDescriptor and the plain values.
   */
  public static abstract class Visitor<E extends Throwable> implements VisitorType<E> {
    /**
     * Each case calls the overload for its exact static type, so control ends in a subclass
     * callback rather than back in visit(SortDescriptor); returned values are ignored.
     */
    private final SortDescriptor.Switch<Object, E> sortDescriptorVisitor = new SortDescriptor.Switch<Object, E>() {
      public final Object CasePosSortDescriptor(final PosSortDescriptor sort) throws E {
        Visitor.this.visit(sort);
        return null;
      }
      
      public final Object CaseTupleTermSortDescriptor(final TupleTermSortDescriptor sort) throws E {
        Visitor.this.visit(sort);
        return null;
      }

      public final Object CaseListTermSortDescriptor(final ListTermSortDescriptor sort) throws E {
        Visitor.this.visit(sort);
        return null;
      }

      public final Object CaseVariantTermSortDescriptor(final VariantTermSortDescriptor sort) throws E {
        Visitor.this.visit(sort);
        return null;
      }

      public final Object CaseExternTermSortDescriptor(final ExternTermSortDescriptor sort) throws E {
        Visitor.this.visit(sort);
        return null;
      }
    };
    
    /**
     * CaseEmptyListWitness, for example, reaches visit(EmptyListWitness), not the final
     * visit(Witness).
     */
    private final Witness.Switch<Object, E> witnessVisitor = new Witness.Switch<Object, E>() {
      public final Object CaseTupleWitness(final TupleWitness term) throws E {
        Visitor.this.visit(term);
        return null;
      }
      
      public final Object CaseListWitness(final ListWitness term) throws E {
        Visitor.this.visit(term);
        return null;
      }
      
      public final Object CaseEmptyListWitness(final EmptyListWitness term) throws E {
        Visitor.this.visit(term);
        return null;
      }
      
      public final Object CaseExternWitness(final ExternWitness term) throws E {
        Visitor.this.visit(term);
        return null;
      }
    };

    public final void visit(final SortDescriptor sort) throws E {
      sort.Switch(sortDescriptorVisitor);
    }

    /**
     * A TermSortDescriptor also goes through the sort switch, ending in one of the five descriptor
     * callbacks.
     */
    public final void visit(final TermSortDescriptor sort) throws E {
      sort.Switch(sortDescriptorVisitor);
    }

    public final void visit(final Witness term) throws E {
      term.Switch(witnessVisitor);
    }
  }
  
  /**
   * Same callbacks as TupleWitnessParams.VisitorType, but the two interfaces are distinct types.
   */
  public static interface VisitorType<E extends Throwable> {

    public void visit(final TupleWitnessParams term) throws E;
  
    public void visit(final Witness term) throws E;

    public void visit(final TermSortDescriptor sort) throws E;

    public void visit(final PosSortDescriptor sort) throws E;
  
    public void visit(final TupleTermSortDescriptor sort) throws E;

    public void visit(final ListTermSortDescriptor sort) throws E;

    public void visit(final VariantTermSortDescriptor sort) throws E;

    public void visit(final ExternTermSortDescriptor sort) throws E;

    public void visit(final TupleWitness term) throws E;

    public void visit(final ListWitness term) throws E;

    public void visit(final EmptyListWitness term) throws E;

    public void visit(final ExternWitness term) throws E;

    public void visit(final SortDescriptor sort) throws E;

    public void visit(final String value) throws E;

    public void visit(final Integer value) throws E;

    public void visit(final Boolean value) throws E;

    public void visit(final PosStructDescriptor sort) throws E;
  
  }

}
