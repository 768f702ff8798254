/*
 * Defines Strings, a list of String elements built on LanrabexList whose operations return Strings
 * again instead of the generic list type. Impl delegates each operation to LanrabexListImpl and
 * casts the result. The superclass builds new lists through the createInstance and createArray
 * hooks; createInstance is where null elements are rejected and where each new list passes through
 * Model.unique. toJavaCode and toString print the elements in order, the first escaping each
 * element and the second not.
 */
package lanrabex.spec.model;

import java.io.IOException;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;
import lanrabex.common.LanrabexTermCache;

public interface Strings extends LanrabexList<String> {

  // The following methods override the return types of the methods inherited from LanrabexList.

  @Override
  public abstract Strings add(String elem);

  @Override
  public abstract Strings addAll(LanrabexList<? extends String> rhs);

  @Override
  public abstract Strings remove(String elem);

  @Override
  public abstract Strings removeAll(LanrabexList<? extends String> rhs);

  @Override
  public abstract Strings appBack(String elem);

  @Override
  public abstract Strings appFront(String elem);

  @Override
  public abstract Strings conc(LanrabexList<? extends String> rhs);

  @Override
  public abstract Strings front();

  @Override
  public abstract Strings back();

  @Override
  public abstract Strings reverse();

  @Override
  public abstract Strings sublist(int from, int to);

  @Override
  public abstract Strings replace(int pos, Object fresh);

  @Override
  public abstract Strings toSet();

  @Override
  public abstract Strings setAdd(String elem);

  @Override
  public abstract Strings setRemove(String elem);

  @Override
  public abstract Strings setUnion(LanrabexList<? extends String> rhs);

  @Override
  public abstract Strings setIntersection(LanrabexList<? extends String> rhs);

  @Override
  public abstract Strings setWithout(LanrabexList<? extends String> rhs);

  public static abstract class Visitor<E extends Throwable> implements VisitorType<E> {}

  public static interface VisitorType<E extends Throwable> {
    public void visit(String o) throws E;

    public void visit(Strings o) throws E;
  }

  public static class Impl extends LanrabexListImpl<String>
      implements Strings {

    /**
     * The superclass receives the elements first. The loop then throws IllegalArgumentException on
     * the first null, so no Impl holding a null is returned from this constructor.
     */
    Impl(String... elements) {
      super(elements);
      for (String val : elements)
        if (val == null)
          throw new IllegalArgumentException("constructor of sort Strings invoked with null element");
    }

    /**
     * Used only by createInstance, which fills values directly.
     */
    private Impl() {}

    /**
     * Repeats the null check because lists made by operations do not pass through the public
     * constructor. The list returned by Model.unique is the one kept and returned, so the set
     * marker is written on that instance; with set true, its set field points at the list itself.
     */
    @Override
    protected Strings createInstance(String[] values, boolean set) {
      for (String val : values)
        if (val == null)
          throw new IllegalArgumentException("constructor of sort Strings invoked with null element");
      Impl list = new Impl();
      list.values = values;
      list = (Impl) Model.unique(list);
      if (set)
        list.set = list;
      return list;
    }

    /**
     * Lets the generic superclass allocate a typed String array of the given size.
     */
    @Override
    protected String[] createArray(int size) {
      return new String[size];
    }

    /**
     * This override and every one below it only narrow the return type. The cast holds because the
     * superclass creates its results through createInstance, which returns Strings.
     */
    @Override
    public Strings add(String elem) {
      return (Strings) super.add(elem);
    }

    @Override
    public Strings addAll(LanrabexList<? extends String> rhs) {
      return (Strings) super.addAll(rhs);
    }

    @Override
    public Strings remove(String elem) {
      return (Strings) super.remove(elem);
    }

    @Override
    public Strings removeAll(LanrabexList<? extends String> rhs) {
      return (Strings) super.removeAll(rhs);
    }

    @Override
    public Strings appBack(String elem) {
      return (Strings) super.appBack(elem);
    }

    @Override
    public Strings appFront(String elem) {
      return (Strings) super.appFront(elem);
    }

    @Override
    public Strings conc(LanrabexList<? extends String> rhs) {
      return (Strings) super.conc(rhs);
    }

    @Override
    public Strings front() {
      return (Strings) super.front();
    }

    @Override
    public Strings back() {
      return (Strings) super.back();
    }

    @Override
    public Strings reverse() {
      return (Strings) super.reverse();
    }

    @Override
    public Strings sublist(int from, int to) {
      return (Strings) super.sublist(from, to);
    }

    @Override
    public Strings replace(int pos, Object fresh) {
      return (Strings) super.replace(pos, fresh);
    }

    @Override
    public Strings toSet() {
      return (Strings) super.toSet();
    }

    @Override
    public Strings setAdd(String elem) {
      return (Strings) super.setAdd(elem);
    }

    @Override
    public Strings setRemove(String elem) {
      return (Strings) super.setRemove(elem);
    }

    @Override
    public Strings setUnion(LanrabexList<? extends String> rhs) {
      return (Strings) super.setUnion(rhs);
    }

    @Override
    public Strings setIntersection(LanrabexList<? extends String> rhs) {
      return (Strings) super.setIntersection(rhs);
    }

    @Override
    public Strings setWithout(LanrabexList<? extends String> rhs) {
      return (Strings) super.setWithout(rhs);
    }

    @Override
    public Appendable toJavaCode(Appendable o) throws IOException {
      // For example, elements a and b give Model.Strings( "a", "b" ), and an empty list gives
      // Model.Strings(  ). Elements are quoted and escaped.
      boolean first = true;
      o.append("Model.Strings");
      o.append("( ");
      for (final String val : values) {
        if (first)
          first = false;
        else
          o.append(", ");
        o.append("\"").append(LanrabexTermCache.escape(val)).append("\"");
      }
      o.append(" )");
      return o;
    }

    /**
     * Unlike toJavaCode, this does not escape elements, so a value containing a quote is printed
     * as is. A list of a and b prints as Strings( "a", "b" ).
     */
    @Override
    public Appendable toString(Appendable o) throws IOException {
      boolean first = true;
      o.append("Strings");
      o.append("( ");
      for (final String val : values) {
        if (first)
          first = false;
        else
          o.append(", ");
        o.append("\"").append(val.toString()).append("\"");
      }
      o.append(" )");
      return o;
    }

    @Override
    public final String sortName() {
      return "Strings";
    }

    @Override
    public final String specName() {
      return "Model";
    }
  }
}
