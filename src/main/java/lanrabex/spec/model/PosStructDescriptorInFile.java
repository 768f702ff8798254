/*
 * Presents a PosStructDescriptor term inside an MFile tree as a position with two children,
 * rootSort at index 0 and suffix at index 1. Child positions are built lazily from _term and
 * cached in fields shared by the named accessors and get(int). replaceRootSort and replaceSuffix
 * build a changed term and pass it to replace, while freshRootPosition accepts only an MFile as
 * the new root. Unlike PosSortDescriptorInFile, this type has no Switch method, and its parent is
 * expected to be a PosSortDescriptorInFile.
 */
package lanrabex.spec.model;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexTuplePosImpl;
import lanrabex.spec.descriptors.PosStructDescriptor;
import lanrabex.spec.descriptors.TermSortDescriptor;

/**
 * Positions of struct descriptors in files.
 * 
 * 
 * <p>
 * Var structure:<br>
 * (PosStructDescriptor)
 * </p>
 */
public interface PosStructDescriptorInFile 
  extends Model.TupleInFile<PosStructDescriptor> 
{

  

  /**
   * Term of position
   */
  public PosStructDescriptor term();

  /** 
   * Get <code>PosStructDescriptor.rootSort</code> as position.
   */
  public TermSortDescriptorInFile rootSort();

  /** 
   * Replace child <code>rootSort</code> in <code>PosStructDescriptor</code>.
   */
  public PosStructDescriptorInFile replaceRootSort(TermSortDescriptor newrootSort);

  /** 
   * Get <code>PosStructDescriptor.suffix</code> as position.
   */
  public StringInFile suffix();

  /** 
   * Replace child <code>suffix</code> in <code>PosStructDescriptor</code>.
   */
  public PosStructDescriptorInFile replaceSuffix(String newsuffix);

  @Override
  public Model.SortInFile get(int index);

  @Override
  public int size();

  @Override
  public PosStructDescriptorInFile replace(PosStructDescriptor replacement);

  /**
   * Narrowed to PosSortDescriptorInFile, the sort whose struct child occupies index 5.
   */
  @Override
  public PosSortDescriptorInFile parent();

  /**
   * Narrowed to TermSortDescriptorInFile because the left neighbour in that parent is baseSort at
   * index 4.
   */
  @Override
  public TermSortDescriptorInFile lsib();

  @Override
  public Model.SortInFile rsib();

  @Override
  public Model.SortInFile preOrder();

  @Override
  public Model.SortInFile preOrderSkip();

  @Override
  public Model.SortInFile postOrder();

  @Override
  public Model.SortInFile postOrderStart();

  @Override
  public Model.SortInFile follow(List<Integer> path);

    
  /**
   * Interface for (type-safe) visitor for the sort PosStructDescriptorInFile.
   */
  public interface VisitorType<E extends Throwable> {
    /**
     * Overloads for the child position types and for the four term sort descriptor variants that
     * Visitor routes to.
     */
    public void visit(TermSortDescriptorInFile arg) throws E;
    public void visit(StringInFile arg) throws E;
    public void visit(TupleTermSortDescriptorInFile arg) throws E;
    public void visit(ListTermSortDescriptorInFile arg) throws E;
    public void visit(VariantTermSortDescriptorInFile arg) throws E;
    public void visit(ExternTermSortDescriptorInFile arg) throws E;
    public void visit(IntegerInFile arg) throws E;
    public void visit(BooleanInFile arg) throws E;
    public void visit(PosStructDescriptorInFile arg) throws E;
  }


  /**
   * Abstract class for visitors.
   */
  abstract class Visitor<E extends Throwable>
    implements VisitorType<E>
  {

    /**
     * Each case resolves visit(arg) at compile time to the overload for the concrete variant,
     * because arg already has that type; the null result is ignored.
     */
    private final TermSortDescriptorInFile.Switch<Object,E> 
      termSortDescriptorVisitor = new TermSortDescriptorInFile.Switch<Object,E>() {
      
      @Override
      public final Object CaseTupleTermSortDescriptorInFile(TupleTermSortDescriptorInFile arg)
        throws E
      {
        visit(arg);
        return null;
      }

      @Override
      public final Object CaseListTermSortDescriptorInFile(ListTermSortDescriptorInFile arg)
        throws E
      {
        visit(arg);
        return null;
      }

      @Override
      public final Object CaseVariantTermSortDescriptorInFile(VariantTermSortDescriptorInFile arg)
        throws E
      {
        visit(arg);
        return null;
      }

      @Override
      public final Object CaseExternTermSortDescriptorInFile(ExternTermSortDescriptorInFile arg)
        throws E
      {
        visit(arg);
        return null;
      }

    };

    /**
     * Final, so subclasses handle term sort descriptors only through the four variant overloads;
     * arg.Switch picks the case for the concrete variant.
     */
    @Override
    public final void visit(TermSortDescriptorInFile arg) throws E {
      arg.Switch(termSortDescriptorVisitor);
    }
  }



  /** Implementation. */
  class Impl 
    extends LanrabexTuplePosImpl<MFileInFile,PosStructDescriptor>
    implements PosStructDescriptorInFile
  {
    
    /**
     * Cache for the child 0 position; null until first requested, and also filled by case 0 of
     * get.
     */
    private TermSortDescriptorInFile _rootSort = null;

    /** 
     * Get <code>PosStructDescriptor.rootSort</code> as position.
     */
    public TermSortDescriptorInFile rootSort() {
      if (_rootSort == null) { 
        // Index 0 must match case 0 in get and the ordering that size reports.
        _rootSort = Model.TermSortDescriptorInFile(this, _term.rootSort(), 0); 
      }
      return _rootSort;
    }

    @Override
    public PosStructDescriptorInFile replaceRootSort(TermSortDescriptor newrootSort) {
      // The changed term comes from _term.replaceRootSort, and callers must use the returned
      // position rather than this one.
      return replace(_term.replaceRootSort(newrootSort));
    }
      
    /**
     * Cache for the child 1 position, shared with case 1 of get.
     */
    private StringInFile _suffix = null;

    /** 
     * Get <code>PosStructDescriptor.suffix</code> as position.
     */
    public StringInFile suffix() {
      if (_suffix == null) { 
        // Index 1 pairs with case 1 in get.
        _suffix = Model.StringInFile(this, _term.suffix(), 1); 
      }
      return _suffix;
    }

    @Override
    public PosStructDescriptorInFile replaceSuffix(String newsuffix) {
      return replace(_term.replaceSuffix(newsuffix));
    }
      
    
    /**
     * Package-private constructor. For internal use only!
     */
    Impl(LanrabexNodePos<MFileInFile,?> parent, PosStructDescriptor term, int position) {
      super(parent, term, position);
      return;
    }
    
  
    @Override
    public Model.SortInFile get(int i) {
      // negative indices count from the end
      int index = i;
      // With a component count of 2, get(-1) maps to 1 (suffix) and get(-2) to 0 (rootSort);
      // get(-3) becomes -1 and reaches the negative-parameter error.
      if (index < 0) {
        index += 2;
      }
      // The cases repeat the lazy creation done in the accessors, so both must change together.
      switch(index) {
        case 0:
          if (_rootSort == null) { 
            _rootSort = Model.TermSortDescriptorInFile(this, _term.rootSort(), 0); 
          }
          return _rootSort;
          
        case 1:
          if (_suffix == null) { 
            _suffix = Model.StringInFile(this, _term.suffix(), 1); 
          }
          return _suffix;
          
        default:
          // The message reports the original i, for example -3, not the shifted -1.
          if (index < 0) {
            throw new IllegalArgumentException(
              "get on sort PosStructDescriptorInFile invoked with negative parameter " + i);
          }
          // Reached for an index of 2 or more.
          throw new IllegalArgumentException(
            "get on sort PosStructDescriptorInFile invoked with too large parameter " 
            + i + ", sort has only 2 components");
      }
    }
    

    @Override
    public int size() {
      // Must equal the number of cases in get.
      return 2;
    }
    

    @Override
    public PosStructDescriptorInFile replace(PosStructDescriptor replacement) {
      // WATCH for cast to sort specific type:
      return (PosStructDescriptorInFile) super.replace(replacement);
    }
    

    @Override
    protected MFileInFile freshRootPosition(LanrabexSort term) {
      // The check comes before the cast, so a wrong root sort raises an IllegalArgumentException
      // rather than a ClassCastException.
      if (!(term instanceof MFile)) {
        throw new IllegalArgumentException(
          "given term to replace root position "
          + "has not the correct sort MFile");
      }
      // WATCH for cast to sort specific type:
      return Model.MFileInFile((MFile) term);
    }

    
    /**
     * Throws ClassCastException when the parent position is not a PosSortDescriptorInFile.
     */
    @Override
    public PosSortDescriptorInFile parent() {
      // WATCH for cast to sort specific type:
      return (PosSortDescriptorInFile) super.parent();
    }


    /**
     * Throws ClassCastException when the left sibling is not a TermSortDescriptorInFile.
     */
    @Override
    public TermSortDescriptorInFile lsib() {
      // WATCH for cast to sort specific type:
      return (TermSortDescriptorInFile) super.lsib();
    }


    @Override
    public Model.SortInFile rsib() {
      // WATCH for cast to sort specific type:
      return (Model.SortInFile) super.rsib();
    }


    @Override
    public Model.SortInFile preOrder() {
      // WATCH for cast to sort specific type:
      return (Model.SortInFile) super.preOrder();
    }


    @Override
    public Model.SortInFile preOrderSkip() {
      // WATCH for cast to sort specific type:
      return (Model.SortInFile) super.preOrderSkip();
    }


    @Override
    public Model.SortInFile postOrder() {
      // WATCH for cast to sort specific type:
      return (Model.SortInFile) super.postOrder();
    }


    @Override
    public Model.SortInFile postOrderStart() {
      // WATCH for cast to sort specific type:
      return (Model.SortInFile) super.postOrderStart();
    }


    @Override
    public Model.SortInFile follow(List<Integer> path) {
      // WATCH for cast to sort specific type:
      return (Model.SortInFile) super.follow(path);
    }


    @Override
    public Appendable toJavaCode(Appendable out) throws IOException {
      // Emits Model.MFileInFile around the root term's Java code, then one get call per path step;
      // a path of [0, 5] appends .get(0).get(5).
      out.append("Model.MFileInFile");
      out.append( "( ");
      root().term().toJavaCode(out);
      out.append(" )");
      for(int p : path()) {
        out.append(".get(" +p+")");
      }
      return out;
    }
    

    @Override
    public Appendable toString(Appendable out) throws IOException {
      // Prints the term, then @MFile and each path step after a dot; a path of [0, 5] gives
      // @MFile.0.5.
      term().toString(out);
      out.append("@MFile");
      for(int p : path()) {
        out.append("." + p);
      }
      return out;
    }


    /**
     * Final, so subclasses cannot change the sort name.
     */
    @Override
    public final String sortName() { return "PosStructDescriptorInFile"; }

    @Override
    public final String specName() { return "Model"; }
  }
}
