/*
 * Defines a list sort whose elements are Witness values, plus a visitor that sends generic sort
 * descriptors and witnesses to type-specific callbacks. The interface redeclares list and set
 * operations so that each returns TupleWitnessParams. Impl implements them by casting the results
 * of the LanrabexListImpl operations. It builds new lists in createInstance, which rejects null
 * elements and returns whatever Isabelle.unique gives for the new instance. Impl also writes
 * itself out as Java source or as readable text, and VisitorType lists every callback a visitor
 * must offer.
 */
package lanrabex.spec.isabelle;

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
 * The operations below repeat the inherited list and set operations with TupleWitnessParams as the
 * result type, so chained calls keep this sort.
 */
public interface TupleWitnessParams extends LanrabexList<Witness> {
  public TupleWitnessParams add(Witness element);

  public TupleWitnessParams addAll(LanrabexList<? extends Witness> elements);

  public TupleWitnessParams remove(Witness element);

  public TupleWitnessParams removeAll(LanrabexList<? extends Witness> other);

  public TupleWitnessParams appBack(Witness element);

  public TupleWitnessParams appFront(Witness element);

  public TupleWitnessParams conc(LanrabexList<? extends Witness> other);

  public TupleWitnessParams front();

  public TupleWitnessParams back();

  public TupleWitnessParams reverse();

  public TupleWitnessParams sublist(int fromIndex, int toIndex);

  /**
   * replace takes any Object as the new element, so no element type is checked at compile time
   * here.
   */
  public TupleWitnessParams replace(int index, Object element);

  public TupleWitnessParams toSet();

  public TupleWitnessParams setAdd(Witness elem);

  public TupleWitnessParams setRemove(Witness elem);

  public TupleWitnessParams setUnion(LanrabexList<? extends Witness> other);

  public TupleWitnessParams setIntersection(LanrabexList<? extends Witness> other);

  public TupleWitnessParams setWithout(LanrabexList<? extends Witness> other);

  /**
   * Subclasses implement the type-specific visit methods. The final overloads for SortDescriptor,
   * TermSortDescriptor and Witness dispatch on the runtime kind through Switch and end in those
   * methods. visit for TupleWitnessParams, String, Integer, Boolean and PosStructDescriptor is
   * also left to subclasses.
   */
  public static abstract class Visitor<E extends Throwable> implements VisitorType<E> {
    /**
     * Each case forwards to Visitor.this.visit, and overload resolution picks the overload for the
     * exact case type. For example, CaseTupleTermSortDescriptor reaches
     * visit(TupleTermSortDescriptor), not the final visit(SortDescriptor), so dispatch does not
     * loop. The switch result is unused, so every case returns null.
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
     * The same forwarding for the four witness kinds: CaseListWitness reaches visit(ListWitness),
     * not visit(Witness).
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
     * A TermSortDescriptor goes through the same sort switch, so it ends in one of the five
     * case-specific descriptor callbacks.
     */
    public final void visit(final TermSortDescriptor sort) throws E {
      sort.Switch(sortDescriptorVisitor);
    }

    public final void visit(final Witness term) throws E {
      term.Switch(witnessVisitor);
    }
  }

  /**
   * List backed by the values array inherited from LanrabexListImpl; the set field, when assigned,
   * marks an instance as its own set form.
   */
  static class Impl extends LanrabexListImpl<Witness> implements TupleWitnessParams {
    /**
     * super(elements) must come first in Java, so the null scan runs afterwards; a null element
     * still makes construction fail with IllegalArgumentException.
     */
    Impl(final Witness... elements) {
      super(elements);
      for (final Witness element : elements)
        if (element == null)
          throw new IllegalArgumentException("constructor of sort TupleWitnessParams invoked with null element");
    }

    /**
     * Builds an empty instance for createInstance, which then assigns values directly.
     */
    private Impl() {
      super();
    }
    
    /**
     * Builds the results of list operations. The array is stored as given, not copied, so later
     * writes to it would show through the instance. Arrays holding null are rejected before any
     * instance is built.
     */
    protected TupleWitnessParams createInstance(final Witness[] elements, final boolean isSet) {
      for (final Witness element : elements)
        if (element == null)
          throw new IllegalArgumentException("constructor of sort TupleWitnessParams invoked with null element");
      final Impl inst = new Impl();
      inst.values = elements;
      // The cast expects Isabelle.unique to return an Impl, and set is assigned on that returned
      // object, not on inst.
      final Impl res = (Impl) Isabelle.unique(inst);
      // With isSet, the result is recorded as its own set form.
      if (isSet)
        res.set = res;
      return res;
    }
    
    /**
     * Lets the generic superclass get Witness arrays, which it cannot allocate from a type
     * parameter.
     */
    protected Witness[] createArray(final int length) {
      return new Witness[length];
    }
    
    /**
     * Each override casts the superclass result. The cast holds only if that operation returns a
     * TupleWitnessParams, for example one built through createInstance.
     */
    public TupleWitnessParams add(final Witness element) {
      return (TupleWitnessParams) super.add(element);
    }
    
    public TupleWitnessParams addAll(final LanrabexList<? extends Witness> elements) {
      return (TupleWitnessParams) super.addAll(elements);
    }
    
    public TupleWitnessParams remove(final Witness element) {
      return (TupleWitnessParams) super.remove(element);
    }
    
    public TupleWitnessParams removeAll(final LanrabexList<? extends Witness> other) {
      return (TupleWitnessParams) super.removeAll(other);
    }
    
    public TupleWitnessParams appBack(final Witness element) {
      return (TupleWitnessParams) super.appBack(element);
    }

    public TupleWitnessParams appFront(final Witness element) {
      return (TupleWitnessParams) super.appFront(element);
    }

    public TupleWitnessParams conc(final LanrabexList<? extends Witness> other) {
      return (TupleWitnessParams) super.conc(other);
    }

    public TupleWitnessParams front() {
      return (TupleWitnessParams) super.front();
    }
    
    public TupleWitnessParams back() {
      return (TupleWitnessParams) super.back();
    }
    
    public TupleWitnessParams reverse() {
      return (TupleWitnessParams) super.reverse();
    }
    
    public TupleWitnessParams sublist(final int fromIndex, final int toIndex) {
      return (TupleWitnessParams) super.sublist(fromIndex, toIndex);
    }
    
    public TupleWitnessParams replace(final int index, final Object element) {
      return (TupleWitnessParams) super.replace(index, element);
    }

    public TupleWitnessParams toSet() {
      return (TupleWitnessParams) super.toSet();
    }

    public TupleWitnessParams setAdd(final Witness elem) {
      return (TupleWitnessParams) super.setAdd(elem);
    }
    
    public TupleWitnessParams setRemove(final Witness elem) {
      return (TupleWitnessParams) super.setRemove(elem);
    }
    
    public TupleWitnessParams setUnion(final LanrabexList<? extends Witness> other) {
      return (TupleWitnessParams) super.setUnion(other);
    }
    
    public TupleWitnessParams setIntersection(final LanrabexList<? extends Witness> other) {
      return (TupleWitnessParams) super.setIntersection(other);
    }
    
    public TupleWitnessParams setWithout(final LanrabexList<? extends Witness> other) {
      return (TupleWitnessParams) super.setWithout(other);
    }
    
    /**
     * Writes a Java expression that rebuilds this list, each element written by its own
     * toJavaCode. Elements a and b give Isabelle.TupleWitnessParams( a, b ); an empty list gives
     * Isabelle.TupleWitnessParams(  ) with two spaces.
     */
    public Appendable toJavaCode(final Appendable stream) throws IOException {
      // first suppresses the separator before the first element only.
      boolean first = true;
      stream.append("Isabelle.TupleWitnessParams").append("( ");
      for (final Witness element : values) {
        if (first)
          first = false;
        else
          stream.append(", ");
        element.toJavaCode(stream);
      }
      stream.append(" )");
      return stream;
    }
    
    /**
     * Same layout as toJavaCode but without the Isabelle prefix, with each element written by its
     * toString(Appendable).
     */
    public Appendable toString(final Appendable stream) throws IOException {
      boolean first = true;
      stream.append("TupleWitnessParams").append("( ");
      for (final Witness element : values) {
        if (first)
          first = false;
        else
          stream.append(", ");
        element.toString(stream);
      }
      stream.append(" )");
      return stream;
    }
    
    public final String sortName() {
      return "TupleWitnessParams";
    }
    
    public final String specName() {
      return "Isabelle";
    }
  }

  /**
   * Every callback a visitor supplies: this list sort, each witness and sort-descriptor kind, and
   * plain String, Integer and Boolean values.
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
