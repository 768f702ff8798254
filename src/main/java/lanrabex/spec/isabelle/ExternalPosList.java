/*
 * Defines a list of ExternalPos values for the Isabelle specification whose operations return
 * ExternalPosList instead of the generic LanrabexList. Impl inherits its list and set operations
 * from LanrabexListImpl and narrows each result with a cast. It overrides the protected hooks
 * createInstance and createArray, so new instances and arrays carry the ExternalPos type. Both
 * construction paths reject null elements, and lists built through createInstance pass through
 * Isabelle.unique before being returned. toJavaCode and toString print the elements
 * comma-separated inside the list's name.
 */
package lanrabex.spec.isabelle;

import java.io.IOException;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;
import lanrabex.spec.BooleanPos;
import lanrabex.spec.ExternalPos;
import lanrabex.spec.IntegerPos;
import lanrabex.spec.SortIdPos;
import lanrabex.spec.StringPos;

/**
 * Redeclares the LanrabexList operations with ExternalPosList as the return type, so callers keep
 * the specific list type without casting.
 */
public interface ExternalPosList extends LanrabexList<ExternalPos> {

  @SuppressWarnings("unchecked")
  public abstract ExternalPosList add(final ExternalPos element);

  @SuppressWarnings("unchecked")
  public abstract ExternalPosList addAll(final LanrabexList<? extends ExternalPos> list);

  @SuppressWarnings("unchecked")
  public abstract ExternalPosList remove(final ExternalPos element);

  @SuppressWarnings("unchecked")
  public abstract ExternalPosList removeAll(final LanrabexList<? extends ExternalPos> list);

  @SuppressWarnings("unchecked")
  public abstract ExternalPosList appBack(final ExternalPos element);

  @SuppressWarnings("unchecked")
  public abstract ExternalPosList appFront(final ExternalPos element);

  @SuppressWarnings("unchecked")
  public abstract ExternalPosList conc(final LanrabexList<? extends ExternalPos> list);

  @SuppressWarnings("unchecked")
  public abstract ExternalPosList front();

  @SuppressWarnings("unchecked")
  public abstract ExternalPosList back();

  @SuppressWarnings("unchecked")
  public abstract ExternalPosList reverse();

  @SuppressWarnings("unchecked")
  public abstract ExternalPosList sublist(final int fromElem, final int toElem);

  @SuppressWarnings("unchecked")
  public abstract ExternalPosList replace(final int i, final Object v);

  @SuppressWarnings("unchecked")
  public abstract ExternalPosList toSet();

  @SuppressWarnings("unchecked")
  public abstract ExternalPosList setAdd(final ExternalPos element);

  @SuppressWarnings("unchecked")
  public abstract ExternalPosList setRemove(final ExternalPos element);

  @SuppressWarnings("unchecked")
  public abstract ExternalPosList setUnion(final LanrabexList<? extends ExternalPos> list);

  @SuppressWarnings("unchecked")
  public abstract ExternalPosList setIntersection(final LanrabexList<? extends ExternalPos> list);

  @SuppressWarnings("unchecked")
  public abstract ExternalPosList setWithout(final LanrabexList<? extends ExternalPos> list);

  /**
   * Adds nothing to VisitorType, leaving every overload for subclasses to implement.
   */
  public abstract static class Visitor<E extends Throwable> implements VisitorType<E> {
  }

  @SuppressWarnings("unused")
  static class Impl extends LanrabexListImpl<ExternalPos> implements ExternalPosList {

    /**
     * The null check has to follow super(array), because Java requires the superclass constructor
     * call first; a null element is therefore detected only after the base class has received the
     * array.
     */
    Impl(final ExternalPos... array) {
      super(array);
      for (final ExternalPos el : array) {
        if (el == null) {
          throw new IllegalArgumentException(
              "constructor of sort ExternalPosList invoked with null element");
        }
      }
    }

    @Override
    protected ExternalPosList createInstance(final ExternalPos[] values, final boolean isSet) {
      // The check is repeated here because this path builds through the private constructor and
      // never reaches the public one's check.
      for (final ExternalPos el : values) {
        if (el == null) {
          throw new IllegalArgumentException(
              "constructor of sort ExternalPosList invoked with null element");
        }
      }
      // The private no-argument constructor avoids the varargs path, and the inherited values
      // field is set directly to the given array rather than a copy made here.
      final Impl instance = new Impl();
      instance.values = values;
      // The instance Isabelle.unique returns is not necessarily the one just built, and it is that
      // returned instance which gets marked and handed back.
      final Impl unique = (Impl) Isabelle.unique(instance);
      // When isSet is true, the returned list stores itself in its inherited set field.
      if (isSet) {
        unique.set = unique;
      }
      return unique;
    }

    private Impl() {
    }

    @Override
    protected ExternalPos[] createArray(final int length) {
      return new ExternalPos[length];
    }

    @Override
    public ExternalPosList add(final ExternalPos element) {
      // Like every override down to setWithout, this only narrows the return type; the cast holds
      // when the base class built its result through createInstance, which returns Impl.
      return (ExternalPosList) super.add(element);
    }

    @Override
    public ExternalPosList addAll(final LanrabexList<? extends ExternalPos> list) {
      return (ExternalPosList) super.addAll(list);
    }

    @Override
    public ExternalPosList remove(final ExternalPos element) {
      return (ExternalPosList) super.remove(element);
    }

    @Override
    public ExternalPosList removeAll(final LanrabexList<? extends ExternalPos> list) {
      return (ExternalPosList) super.removeAll(list);
    }

    @Override
    public ExternalPosList appBack(final ExternalPos element) {
      return (ExternalPosList) super.appBack(element);
    }

    @Override
    public ExternalPosList appFront(final ExternalPos element) {
      return (ExternalPosList) super.appFront(element);
    }

    @Override
    public ExternalPosList conc(final LanrabexList<? extends ExternalPos> list) {
      return (ExternalPosList) super.conc(list);
    }

    @Override
    public ExternalPosList front() {
      return (ExternalPosList) super.front();
    }

    @Override
    public ExternalPosList back() {
      return (ExternalPosList) super.back();
    }

    @Override
    public ExternalPosList reverse() {
      return (ExternalPosList) super.reverse();
    }

    @Override
    public ExternalPosList sublist(final int fromElem, final int toElem) {
      return (ExternalPosList) super.sublist(fromElem, toElem);
    }

    @Override
    public ExternalPosList replace(final int i, final Object v) {
      return (ExternalPosList) super.replace(i, v);
    }

    @Override
    public ExternalPosList toSet() {
      return (ExternalPosList) super.toSet();
    }

    @Override
    public ExternalPosList setAdd(final ExternalPos element) {
      return (ExternalPosList) super.setAdd(element);
    }

    @Override
    public ExternalPosList setRemove(final ExternalPos element) {
      return (ExternalPosList) super.setRemove(element);
    }

    @Override
    public ExternalPosList setUnion(final LanrabexList<? extends ExternalPos> list) {
      return (ExternalPosList) super.setUnion(list);
    }

    @Override
    public ExternalPosList setIntersection(final LanrabexList<? extends ExternalPos> list) {
      return (ExternalPosList) super.setIntersection(list);
    }

    @Override
    public ExternalPosList setWithout(final LanrabexList<? extends ExternalPos> list) {
      return (ExternalPosList) super.setWithout(list);
    }

    @Override
    public Appendable toJavaCode(final Appendable sb) throws IOException {
      // The first flag suppresses the separator before the first element, so elements a and b
      // print as Isabelle.ExternalPosList( a, b ) and an empty list prints as
      // Isabelle.ExternalPosList(  ) with two spaces.
      boolean first = true;
      sb.append("Isabelle.ExternalPosList");
      sb.append("( ");
      for (final ExternalPos el : values) {
        if (first) {
          first = false;
        }
        else {
          sb.append(", ");
        }
        // Each element appends its own Java code to the same Appendable, and an IOException from
        // any element stops the output there.
        el.toJavaCode(sb);
      }
      sb.append(" )");
      return sb;
    }

    @Override
    public Appendable toString(final Appendable sb) throws IOException {
      // Uses the same separator logic as toJavaCode, without the Isabelle. prefix and with each
      // element's toString form.
      boolean first = true;
      sb.append("ExternalPosList");
      sb.append("( ");
      for (final ExternalPos el : values) {
        if (first) {
          first = false;
        }
        else {
          sb.append(", ");
        }
        el.toString(sb);
      }
      sb.append(" )");
      return sb;
    }

    /**
     * Constant for the class, so every list instance reports the same sort and specification
     * names.
     */
    private static final String _sortName = "ExternalPosList";

    @Override
    public final String sortName() {
      return _sortName;
    }

    private static final String _specName = "Isabelle";

    @Override
    public final String specName() {
      return _specName;
    }
  }

  /**
   * Declares an overload for ExternalPos, SortIdPos, StringPos, BooleanPos, IntegerPos and the
   * list itself.
   */
  public static interface VisitorType<E extends Throwable> {

    public abstract void visit(final ExternalPos pl) throws E;

    public abstract void visit(final SortIdPos pl) throws E;

    public abstract void visit(final StringPos pl) throws E;

    public abstract void visit(final BooleanPos pl) throws E;

    public abstract void visit(final IntegerPos pl) throws E;

    public abstract void visit(final ExternalPosList pl) throws E;

  }
}
