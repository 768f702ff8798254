/*
 * Declares the common position interface for sort-descriptor terms inside an MFile, with the name,
 * filename, line and imported components exposed as positioned children. Visitor turns the two
 * general visit methods into dispatch. Each passes the term to a Switch whose Case methods call
 * visit again with the concrete static type, so Java overload resolution picks the specific visit
 * method a subclass supplies. Switch extends the term-descriptor switch with one more case, for
 * PosSortDescriptorInFile.
 */
package lanrabex.spec.model;

import lanrabex.common.LanrabexSort;
import lanrabex.spec.descriptors.SortDescriptor;

public interface SortDescriptorInFile extends Model.SortInFile {

  @Override
  public abstract LanrabexSort term();

  public abstract SortDescriptor termSortDescriptor();

  public abstract StringInFile name();

  public abstract StringInFile filename();

  public abstract IntegerInFile line();

  public abstract BooleanInFile imported();

  public abstract <CT, E extends Throwable> CT Switch(Switch<CT, E> sw) throws E;

  public static interface VisitorType<E extends Throwable> {

    void visit(StringInFile stringInFile) throws E;

    void visit(IntegerInFile integerInFile) throws E;

    void visit(BooleanInFile booleanInFile) throws E;

    void visit(TermSortDescriptorInFile termSortDescriptorInFile) throws E;

    void visit(PosStructDescriptorInFile posStructDescriptorInFile) throws E;

    void visit(TupleTermSortDescriptorInFile tupleTermSortDescriptorInFile) throws E;

    void visit(ListTermSortDescriptorInFile listTermSortDescriptorInFile) throws E;

    void visit(VariantTermSortDescriptorInFile variantTermSortDescriptorInFile) throws E;

    void visit(ExternTermSortDescriptorInFile externTermSortDescriptorInFile) throws E;

    void visit(SortDescriptorInFile sortDescriptorInFile) throws E;

    void visit(PosSortDescriptorInFile posSortDescriptorInFile) throws E;
  }

  public abstract static class Visitor<E extends Throwable> implements VisitorType<E> {

    /**
     * Created once per visitor instance. Each Case forwards to the matching visit overload and
     * returns null, because the Object result is never used.
     */
    private final Switch<Object, E> sortDescriptorInFileSwitch = new Switch<Object, E>() {

      @Override
      public final Object CasePosSortDescriptorInFile(PosSortDescriptorInFile term) throws E {
        visit(term);
        return null;
      }

      @Override
      public final Object CaseTupleTermSortDescriptorInFile(TupleTermSortDescriptorInFile term)
          throws E {
        visit(term);
        return null;
      }

      @Override
      public final Object CaseListTermSortDescriptorInFile(ListTermSortDescriptorInFile term)
          throws E {
        visit(term);
        return null;
      }

      @Override
      public final Object CaseVariantTermSortDescriptorInFile(VariantTermSortDescriptorInFile term)
          throws E {
        visit(term);
        return null;
      }

      @Override
      public final Object CaseExternTermSortDescriptorInFile(ExternTermSortDescriptorInFile term)
          throws E {
        visit(term);
        return null;
      }
    };

    /**
     * Covers only the four term-descriptor kinds, so visiting a TermSortDescriptorInFile never
     * reaches the PosSortDescriptorInFile case.
     */
    private final TermSortDescriptorInFile.Switch<Object, E> termSortDescriptorInFileSwitch = new TermSortDescriptorInFile.Switch<Object, E>() {

      @Override
      public final Object CaseTupleTermSortDescriptorInFile(TupleTermSortDescriptorInFile term)
          throws E {
        visit(term);
        return null;
      }

      @Override
      public final Object CaseListTermSortDescriptorInFile(ListTermSortDescriptorInFile term)
          throws E {
        visit(term);
        return null;
      }

      @Override
      public final Object CaseVariantTermSortDescriptorInFile(VariantTermSortDescriptorInFile term)
          throws E {
        visit(term);
        return null;
      }

      @Override
      public final Object CaseExternTermSortDescriptorInFile(ExternTermSortDescriptorInFile term)
          throws E {
        visit(term);
        return null;
      }
    };

    /**
     * Final, so subclasses cannot change the dispatch. They implement the concrete visit overloads
     * instead, and the switch calls those.
     */
    @Override
    public final void visit(SortDescriptorInFile term) throws E {
      term.Switch(sortDescriptorInFileSwitch);
    }

    @Override
    public final void visit(TermSortDescriptorInFile term) throws E {
      term.Switch(termSortDescriptorInFileSwitch);
    }
  }
  /**
   * Any switch over SortDescriptorInFile must handle the four term-descriptor cases it inherits
   * plus CasePosSortDescriptorInFile.
   */
  public static interface Switch<CT, E extends Throwable>
      extends
        TermSortDescriptorInFile.Switch<CT, E> {

    abstract CT CasePosSortDescriptorInFile(PosSortDescriptorInFile sort) throws E;
  }
}
