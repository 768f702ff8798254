/*
 * Represents a Strings list at a position inside an MFile tree, and gives each element its own
 * StringInFile position. Impl keeps the list term in _term and builds element positions on demand
 * through getElementInstance. Each list operation applies the matching Strings operation to _term
 * and hands the new term to replace, so the caller gets a position for the changed list. toList
 * gathers the element positions into a ListImpl, a plain LanrabexList of positions that can be
 * printed but not turned into Java code. Navigation methods narrow their inherited results by
 * casts, and freshRootPosition supplies the MFile root type.
 */
package lanrabex.spec.model;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;
import lanrabex.common.LanrabexListPosImpl;
import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;

public interface StringsInFile
    extends
    Model.ListInFile<Strings, StringInFile, String> {

  @Override
  public Strings term();

  @Override
  public abstract StringsInFile add(String elem);

  @Override
  public abstract StringsInFile addAll(LanrabexList<? extends String> rhs);

  @Override
  public abstract StringsInFile remove(String elem);

  @Override
  public abstract StringsInFile removeAll(LanrabexList<? extends String> rhs);

  @Override
  public abstract StringsInFile appBack(String elem);

  @Override
  public abstract StringsInFile appFront(String elem);

  @Override
  public abstract StringsInFile conc(LanrabexList<? extends String> rhs);

  @Override
  public abstract StringsInFile reverse();

  @Override
  public abstract StringsInFile toSet();

  @Override
  public abstract StringsInFile setAdd(String elem);

  @Override
  public abstract StringsInFile setRemove(String elem);

  @Override
  public abstract StringsInFile setUnion(LanrabexList<? extends String> rhs);

  @Override
  public abstract StringsInFile setWithout(LanrabexList<? extends String> rhs);

  @Override
  public abstract StringsInFile setIntersection(LanrabexList<? extends String> rhs);

  /**
   * Returns the element positions, not the String values, as an ordinary list.
   */
  @Override
  public abstract LanrabexList<StringInFile> toList();

  // The following methods correspond to methods in the supersorts.

  @Override
  public abstract StringsInFile replace(Strings term);

  /**
   * The declared types fix the neighbours: the parent is a tuple position, the left sibling a
   * StringInFile and the right sibling an MTypesInFile.
   */
  @Override
  public abstract Model.TupleInFile<?> parent();

  @Override
  public abstract StringInFile lsib();

  @Override
  public abstract MTypesInFile rsib();

  @Override
  public abstract Model.SortInFile preOrder();

  @Override
  public abstract Model.SortInFile preOrderSkip();

  @Override
  public abstract Model.SortInFile postOrder();

  @Override
  public abstract Model.SortInFile postOrderStart();

  @Override
  public abstract Model.SortInFile follow(List<Integer> subterms);

  /**
   * A list of element positions with no position of its own. For that reason sortName reports
   * <anonymous> and toJavaCode refuses to run.
   */
  public static class ListImpl extends LanrabexListImpl<StringInFile> implements LanrabexList<StringInFile> {

    /**
     * Throws IllegalArgumentException on the first null element, after the superclass has already
     * taken the array.
     */
    ListImpl(StringInFile... elements) {
      super(elements);
      for (StringInFile val : elements)
        if (val == null)
          throw new IllegalArgumentException(
              "constructor of lanrabex list for position sort StringInFile invoked with null element");
    }

    private ListImpl() {}

    /**
     * The hook the superclass uses for every derived list. Nulls are rejected again, the result of
     * Model.unique is the instance kept, and with set true its set field points at itself.
     */
    @Override
    protected LanrabexList<StringInFile> createInstance(StringInFile[] values, boolean set) {
      for (StringInFile val : values)
        if (val == null)
          throw new IllegalArgumentException(
              "constructor of lanrabex list for position sort StringInFile invoked with null element");
      ListImpl list = new ListImpl();
      list.values = values;
      list = (ListImpl) Model.unique(list);
      if (set)
        list.set = list;
      return list;
    }

    @Override
    protected StringInFile[] createArray(int size) {
      return new StringInFile[size];
    }

    /**
     * Prints each element position with that element's own toString. Two elements x and y print as
     * LanrabexList( x, y ), with x and y written in their own form.
     */
    @Override
    public Appendable toString(Appendable o) throws IOException {
      boolean first = true;
      o.append("LanrabexList( ");
      for (final StringInFile val : values) {
        if (first)
          first = false;
        else
          o.append(", ");
        val.toString(o);
      }
      o.append(" )");
      return o;
    }

    /**
     * Always throws UnsupportedOperationException. An anonymous list has no root term and path of
     * its own from which to print code.
     */
    @Override
    public Appendable toJavaCode(Appendable o) throws IOException {
      throw new UnsupportedOperationException(
          "toJavaCode invoked on an anonymous list of positions, you do not want to do that");
    }

    @Override
    public final String sortName() {
      return "<anonymous>";
    }

    @Override
    public final String specName() {
      return "Model";
    }
  }

  public static class Impl extends LanrabexListPosImpl<MFileInFile, Strings, StringInFile, String>
      implements StringsInFile {

    Impl(LanrabexNodePos<MFileInFile, ?> parent, Strings term, int subterm) {
      super(parent, term, subterm);
    }

    /**
     * Builds the position of element n, with this list position as parent, its String value taken
     * from _term and n as its subterm index. For n = 2 it wraps _term.get(2).
     */
    @Override
    protected StringInFile getElementInstance(int n) {
      return Model.StringInFile(this, _term.get(n), n);
    }

    @Override
    protected StringInFile[] createArray(int size) {
      return new StringInFile[size];
    }

    /**
     * This mutator and every one below compute the changed Strings from _term and return the
     * position that replace gives for that new term.
     */
    @Override
    public StringsInFile add(String elem) {
      final Strings term = _term.add(elem);
      return replace(term);
    }

    @Override
    public StringsInFile addAll(LanrabexList<? extends String> rhs) {
      final Strings term = _term.addAll(rhs);
      return replace(term);
    }

    @Override
    public StringsInFile remove(String elem) {
      final Strings term = _term.remove(elem);
      return replace(term);
    }

    @Override
    public StringsInFile removeAll(LanrabexList<? extends String> rhs) {
      final Strings term = _term.removeAll(rhs);
      return replace(term);
    }

    @Override
    public StringsInFile appBack(String elem) {
      final Strings term = _term.appBack(elem);
      return replace(term);
    }

    @Override
    public StringsInFile appFront(String elem) {
      final Strings term = _term.appFront(elem);
      return replace(term);
    }

    @Override
    public StringsInFile conc(LanrabexList<? extends String> rhs) {
      final Strings term = _term.conc(rhs);
      return replace(term);
    }

    @Override
    public StringsInFile reverse() {
      final Strings term = _term.reverse();
      return replace(term);
    }

    @Override
    public StringsInFile toSet() {
      final Strings term = _term.toSet();
      return replace(term);
    }

    @Override
    public StringsInFile setAdd(String elem) {
      final Strings term = _term.setAdd(elem);
      return replace(term);
    }

    @Override
    public StringsInFile setRemove(String elem) {
      final Strings term = _term.setRemove(elem);
      return replace(term);
    }

    @Override
    public StringsInFile setUnion(LanrabexList<? extends String> rhs) {
      final Strings term = _term.setUnion(rhs);
      return replace(term);
    }

    @Override
    public StringsInFile setWithout(LanrabexList<? extends String> rhs) {
      final Strings term = _term.setWithout(rhs);
      return replace(term);
    }

    @Override
    public StringsInFile setIntersection(LanrabexList<? extends String> rhs) {
      final Strings term = _term.setIntersection(rhs);
      return replace(term);
    }

    /**
     * Fills each still-empty slot of the values cache with getElementInstance, then wraps the
     * array in the interface-level StringsInFile.ListImpl. For a list of size 3 whose slot 1 was
     * already built, only slots 0 and 2 are created, so repeated calls reuse the same element
     * positions.
     */
    @Override
    public LanrabexList<StringInFile> toList() {
      final int l = size();
      for (int i = 0; i < l; i++)
        if (values[i] == null)
          values[i] = getElementInstance(i);
      return new StringsInFile.ListImpl(values);
    }

    /**
     * Narrows the superclass result. The list operations above rely on it to return a
     * StringsInFile.
     */
    @Override
    public StringsInFile replace(Strings term) {
      return (StringsInFile) super.replace(term);
    }

    /**
     * Rejects any root that is not an MFile with IllegalArgumentException; otherwise wraps it as
     * the root MFileInFile position.
     */
    @Override
    protected MFileInFile freshRootPosition(LanrabexSort root) {
      if (!(root instanceof MFile))
        throw new IllegalArgumentException("given term to replace root position has not the correct sort MFile");
      return Model.MFileInFile((MFile) root);
    }

    @Override
    public Model.TupleInFile<?> parent() {
      return (Model.TupleInFile<?>) super.parent();
    }

    /**
     * These casts throw ClassCastException if the left neighbour is not a StringInFile or the
     * right neighbour is not an MTypesInFile.
     */
    @Override
    public StringInFile lsib() {
      return (StringInFile) super.lsib();
    }

    @Override
    public MTypesInFile rsib() {
      return (MTypesInFile) super.rsib();
    }

    @Override
    public Model.SortInFile preOrder() {
      return (Model.SortInFile) super.preOrder();
    }

    @Override
    public Model.SortInFile preOrderSkip() {
      return (Model.SortInFile) super.preOrderSkip();
    }

    @Override
    public Model.SortInFile postOrder() {
      return (Model.SortInFile) super.postOrder();
    }

    @Override
    public Model.SortInFile postOrderStart() {
      return (Model.SortInFile) super.postOrderStart();
    }

    @Override
    public Model.SortInFile follow(List<Integer> subterms) {
      return (Model.SortInFile) super.follow(subterms);
    }

    /**
     * Uses the same form as the other positions: the root term's code inside Model.MFileInFile(
     * ... ), then one .get(i) per path index. Path [1, 4] gives .get(1).get(4).
     */
    @Override
    public Appendable toJavaCode(Appendable o) throws IOException {
      o.append("Model.MFileInFile");
      o.append("( ");
      this.root().term().toJavaCode(o);
      o.append(" )");
      for (final int i : this.path())
        o.append(".get(" + i + ")");
      return o;
    }

    @Override
    public Appendable toString(Appendable o) throws IOException {
      this.term().toString(o);
      o.append("@MFile");
      for (final int i : this.path())
        o.append("." + i);
      return o;
    }

    @Override
    public final String sortName() {
      return "StringsInFile";
    }

    @Override
    public final String specName() {
      return "Model";
    }

    /**
     * Behaves the same as StringsInFile.ListImpl but is package-private. toList above constructs
     * the interface-level class, not this one.
     */
    static class ListImpl extends LanrabexListImpl<StringInFile> {

      ListImpl(StringInFile... elements) {
        super(elements);
        for (StringInFile val : elements)
          if (val == null)
            throw new IllegalArgumentException(
                "constructor of lanrabex list for position sort StringInFile invoked with null element");
      }

      private ListImpl() {}

      @Override
      protected LanrabexList<StringInFile> createInstance(StringInFile[] values, boolean set) {
        for (StringInFile val : values)
          if (val == null)
            throw new IllegalArgumentException(
                "constructor of lanrabex list for position sort StringInFile invoked with null element");
        ListImpl list = new ListImpl();
        list.values = values;
        list = (ListImpl) Model.unique(list);
        if (set)
          list.set = list;
        return list;
      }

      @Override
      protected StringInFile[] createArray(int size) {
        return new StringInFile[size];
      }

      @Override
      public Appendable toString(Appendable o) throws IOException {
        boolean first = true;
        o.append("LanrabexList( ");
        for (final StringInFile val : values) {
          if (first)
            first = false;
          else
            o.append(", ");
          val.toString(o);
        }
        o.append(" )");
        return o;
      }

      @Override
      public Appendable toJavaCode(Appendable o) throws IOException {
        throw new UnsupportedOperationException(
            "toJavaCode invoked on an anonymous list of positions, you do not want to do that");
      }

      @Override
      public final String sortName() {
        return "<anonymous>";
      }

      @Override
      public final String specName() {
        return "Model";
      }
    }
  }

  public static abstract class Visitor<E extends Throwable> implements VisitorType<E> {}

  public static interface VisitorType<E extends Throwable> {
    public void visit(StringInFile o) throws E;

    public void visit(StringsInFile o) throws E;
  }

}
