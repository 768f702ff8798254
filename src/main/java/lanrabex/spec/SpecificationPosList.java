/*
 * Defines a list sort whose elements are SpecificationPos values, together with visitors over the
 * list and the positions it can hold. Impl keeps its elements in the inherited values array and
 * leaves the list and set operations to LanrabexListImpl, overriding each one only to narrow its
 * return type. createInstance builds new instances from an element array, rejecting nulls and
 * passing the result through Lanrabex.unique. toJavaCode and toString print the elements in order,
 * separated by commas.
 */
package lanrabex.spec;

import java.io.IOException;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;

/** Nodes of this sort denote lists of terms. */
public interface SpecificationPosList extends LanrabexList<SpecificationPos> {
  /**
   * These redeclare the LanrabexList operations with SpecificationPosList as the return type, so
   * results can be chained without casts.
   */
  SpecificationPosList add (SpecificationPos elem);
  SpecificationPosList addAll (LanrabexList<? extends SpecificationPos> anotherList);
  SpecificationPosList remove (SpecificationPos elem);
  SpecificationPosList removeAll (LanrabexList<? extends SpecificationPos> anotherList);
  SpecificationPosList appBack (SpecificationPos elem);
  SpecificationPosList appFront (SpecificationPos elem);
  SpecificationPosList conc (LanrabexList<? extends SpecificationPos> anotherList);
  SpecificationPosList front ();
  SpecificationPosList back ();
  SpecificationPosList reverse ();
  SpecificationPosList sublist (int fromIndex, int toIndex);
  /**
   * newSort is typed Object, so this signature does not restrict the sort of the replacement
   * element.
   */
  SpecificationPosList replace (int index, Object newSort);
  SpecificationPosList toSet ();
  SpecificationPosList setAdd (SpecificationPos elem);
  SpecificationPosList setRemove (SpecificationPos elem);
  SpecificationPosList setUnion (LanrabexList<? extends SpecificationPos> anotherSet);
  SpecificationPosList setIntersection (LanrabexList<? extends SpecificationPos> anotherSet);
  SpecificationPosList setWithout (LanrabexList<? extends SpecificationPos> anotherSet);

  // visitors --------------------------------------------------------------------------------------------------------

  interface VisitorType<E extends Throwable> {
    /**
     * Adds an overload for the list itself alongside those for every position sort a Specification
     * can contain; Visitor leaves this one abstract.
     */
    void visit(SpecificationPosList list) throws E;
    void visit(SpecificationPos pos) throws E;
    void visit(StringPos pos) throws E;
    void visit(BackendBlockListPos pos) throws E;
    void visit(RootListPos pos) throws E;
    void visit(ExternalListPos pos) throws E;
    void visit(ImportListPos pos) throws E;
    void visit(IncludeListPos pos) throws E;
    void visit(ProductionListPos pos) throws E;
    void visit(FileNameListPos pos) throws E;
    void visit(BackendBlockPos pos) throws E;
    void visit(RootPos pos) throws E;
    void visit(ExternalPos pos) throws E;
    void visit(ImportPos pos) throws E;
    void visit(IncludePos pos) throws E;
    void visit(ProductionPos pos) throws E;
    void visit(TupleProdPos pos) throws E;
    void visit(VariantProdPos pos) throws E;
    void visit(ListProdPos pos) throws E;
    void visit(IntegerPos pos) throws E;
    void visit(SortIdPos pos) throws E;
    void visit(TupleParamListPos pos) throws E;
    void visit(VariantParamListPos pos) throws E;
    void visit(BooleanPos pos) throws E;
    void visit(TupleParamPos pos) throws E;
    void visit(VariantParamPos pos) throws E;
    void visit(SelectorOptPos pos) throws E;
    void visit(SelectorPos pos) throws E;
    void visit(EmptyPos pos) throws E;
  }

  /**
   * Uses the same dispatch as SpecificationPos.Visitor: the variant overloads are final and
   * forward to the concrete case through a Switch.
   */
  abstract class Visitor<E extends Throwable> implements VisitorType<E> {
    @Override public final void visit(final ProductionPos pos) throws E {
      pos.Switch(variantParamVisitor);
    }
    @Override public final void visit(final SelectorOptPos pos) throws E {
      pos.Switch(selectorOptVisitor);
    }
    @Override public final void visit(final VariantParamPos pos) throws E {
      pos.Switch(variantParamVisitor);
    }

    /**
     * Each case returns null because only the forwarded visit on the enclosing visitor matters.
     */
    private final SelectorOptPos.Switch<Object,E> selectorOptVisitor = new SelectorOptPos.Switch<Object,E>() {
      @Override public final Object CaseSelectorPos(final SelectorPos pos) throws E {
        Visitor.this.visit(pos);
        return null;
      }
      @Override public final Object CaseEmptyPos(final EmptyPos pos) throws E {
        Visitor.this.visit(pos);
        return null;
      }
    };
    private final VariantParamPos.Switch<Object,E> variantParamVisitor = new VariantParamPos.Switch<Object,E>() {
      @Override public final Object CaseSortIdPos(final SortIdPos pos) throws E {
        Visitor.this.visit(pos);
        return null;
      }
      @Override public final Object CaseTupleProdPos(final TupleProdPos pos) throws E {
        Visitor.this.visit(pos);
        return null;
      }
      @Override public final Object CaseVariantProdPos(final VariantProdPos pos) throws E {
        Visitor.this.visit(pos);
        return null;
      }
      @Override public final Object CaseListProdPos(final ListProdPos pos) throws E {
        Visitor.this.visit(pos);
        return null;
      }
    };
  }

  /**
   * Every instance built through createInstance goes through Lanrabex.unique, and no element may be
   * null.
   */
  class Impl extends LanrabexListImpl<SpecificationPos> implements SpecificationPosList {

    /**
     * The null check runs after super(values) because Java requires the superclass constructor
     * call first, but a null element still makes construction fail. Instances made here do not
     * pass through Lanrabex.unique.
     */
    Impl (SpecificationPos... values) {
      super(values);
      for (SpecificationPos arg : values) {
        if (arg == null)
          throw new IllegalArgumentException("constructor of sort SpecificationPosList invoked with null element");
      }
    }

    /**
     * Leaves values unset; createInstance assigns them right after.
     */
    private Impl () { super(); }

    @Override protected SpecificationPosList createInstance(SpecificationPos[] values, boolean isSet) {
      // Nulls are rejected before any instance is built, so a failing call creates nothing.
      for (SpecificationPos arg : values) {
        if (arg == null)
          throw new IllegalArgumentException("constructor of sort SpecificationPosList invoked with null element");
      }
      Impl res = new Impl();
      // The array is stored as given; this method makes no copy of it.
      res.values = values;
      // res is reassigned to whatever Lanrabex.unique returns, so the set marker below lands on
      // the instance that is actually handed back.
      res = (Impl)Lanrabex.unique(res);
      // A list created as a set has its set field point at itself.
      if (isSet) res.set = res;
      return res;
    }

    // type specific array creation without generics
    @Override protected SpecificationPos[] createArray (int size) { return new SpecificationPos[size]; }

    // restructured infrastructure methods from LanrabexList interface (to override return types) -------------------------

    @Override public SpecificationPosList add (SpecificationPos elem) {
      // Each override in this group calls the inherited operation and casts its result to this
      // list sort.
      return (SpecificationPosList)super.add(elem);
    }

    @Override public SpecificationPosList addAll (LanrabexList<? extends SpecificationPos> anotherList) {
      return (SpecificationPosList)super.addAll(anotherList);
    }

    @Override public SpecificationPosList remove (SpecificationPos elem) {
      return (SpecificationPosList)super.remove(elem);
    }

    @Override public SpecificationPosList removeAll (LanrabexList<? extends SpecificationPos> anotherList) {
      return (SpecificationPosList)super.removeAll(anotherList);
    }

    @Override public SpecificationPosList appBack (SpecificationPos elem) {
      return (SpecificationPosList)super.appBack(elem);
    }

    @Override public SpecificationPosList appFront (SpecificationPos elem) {
      return (SpecificationPosList)super.appFront(elem);
    }

    @Override public SpecificationPosList conc (LanrabexList<? extends SpecificationPos> anotherList) {
      return (SpecificationPosList)super.conc(anotherList);
    }

    @Override public SpecificationPosList front () {
      return (SpecificationPosList)super.front();
    }

    @Override public SpecificationPosList back () {
      return (SpecificationPosList)super.back();
    }

    @Override public SpecificationPosList reverse () {
      return (SpecificationPosList)super.reverse();
    }

    @Override public SpecificationPosList sublist (int fromIndex, int toIndex) {
      return (SpecificationPosList)super.sublist(fromIndex, toIndex);
    }

    /**
     * The index and replacement are handed to the inherited replace unchanged.
     */
    @Override public SpecificationPosList replace(int index, Object newSort) {
      return (SpecificationPosList)super.replace(index,newSort);
    }

    @Override public SpecificationPosList toSet () {
      return (SpecificationPosList)super.toSet();
    }

    @Override public SpecificationPosList setAdd(SpecificationPos elem) {
      return (SpecificationPosList)super.setAdd(elem);
    }

    @Override public SpecificationPosList setRemove(SpecificationPos elem) {
      return (SpecificationPosList)super.setRemove(elem);
    }

    @Override public SpecificationPosList setUnion(LanrabexList<? extends SpecificationPos> anotherSet) {
      return (SpecificationPosList)super.setUnion(anotherSet);
    }

    @Override public SpecificationPosList setIntersection(LanrabexList<? extends SpecificationPos> anotherSet) {
      return (SpecificationPosList)super.setIntersection(anotherSet);
    }

    @Override public SpecificationPosList setWithout(LanrabexList<? extends SpecificationPos> anotherSet) {
      return (SpecificationPosList)super.setWithout(anotherSet);
    }

    // derived methods -----------------------------------------------------------------------------------------------

    public Appendable toJavaCode(Appendable out) throws IOException {
      // Separates elements with ", ". An empty list prints "Lanrabex.SpecificationPosList(  )" with
      // two spaces, and one element prints "Lanrabex.SpecificationPosList( e )".
      boolean first = true;
      out.append("Lanrabex.SpecificationPosList");
      out.append("( ");
      for (SpecificationPos elem : values) {
        if (first) {
          first = false;
        } else {
          out.append(", ");
        }
        elem.toJavaCode(out);
      }
      out.append(" )");
      return out;
    }

    public Appendable toString(Appendable out) throws IOException {
      boolean first = true;
      // Uses the same layout as toJavaCode without the Lanrabex prefix, and each element prints
      // with its own toString, giving "SpecificationPosList( a, b )" for two elements.
      out.append("SpecificationPosList");
      out.append("( ");
      for (SpecificationPos elem : values) {
        if (first) {
          first = false;
        } else {
          out.append(", ");
        }
        elem.toString(out);
      }
      out.append(" )");
      return out;
    }

    // interface for generic sort metadata ----------------------------------------------------------------------------------

    public final String sortName() { return "SpecificationPosList"; }
    /**
     * Fixed names identifying this sort and the specification it belongs to.
     */
    public final String specName() { return "Lanrabex"; }

  }

}
