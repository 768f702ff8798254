/*
 * Presents a PosSortDescriptor term found inside an MFile tree as a navigable position with six
 * children: name, filename, line, imported, baseSort and struct, at indices 0 to 5. Child
 * positions are built lazily from the matching field of _term and cached in fields that the named
 * accessors and get(int) share, so both return the same object for a child. Each replaceX method
 * builds a changed term through the term's own replaceX and hands it to replace. freshRootPosition
 * turns a new root term into an MFile position and rejects any other sort. The nested Visitor
 * routes term sort descriptor positions to the overload for their concrete variant.
 */
package lanrabex.spec.model;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexTuplePosImpl;
import lanrabex.spec.descriptors.PosSortDescriptor;
import lanrabex.spec.descriptors.PosStructDescriptor;
import lanrabex.spec.descriptors.TermSortDescriptor;

/**
 * Positions of sort descriptors in files.
 * 
 * 
 * <p>
 * Var structure:<br>
 * (PosSortDescriptor)
 * </p>
 */
public interface PosSortDescriptorInFile 
  extends SortDescriptorInFile, Model.TupleInFile<PosSortDescriptor> 
{

  
  /**
   * Cast of term of position
   */
  public PosSortDescriptor termSortDescriptor();
  

  /**
   * Term of position
   */
  public PosSortDescriptor term();

  /** 
   * Get <code>PosSortDescriptor.name</code> as position.
   */
  public StringInFile name();

  /** 
   * Replace child <code>name</code> in <code>PosSortDescriptor</code>.
   */
  public PosSortDescriptorInFile replaceName(String newname);

  /** 
   * Get <code>PosSortDescriptor.filename</code> as position.
   */
  public StringInFile filename();

  /** 
   * Replace child <code>filename</code> in <code>PosSortDescriptor</code>.
   */
  public PosSortDescriptorInFile replaceFilename(String newfilename);

  /** 
   * Get <code>PosSortDescriptor.line</code> as position.
   */
  public IntegerInFile line();

  /** 
   * Replace child <code>line</code> in <code>PosSortDescriptor</code>.
   */
  public PosSortDescriptorInFile replaceLine(Integer newline);

  /** 
   * Get <code>PosSortDescriptor.imported</code> as position.
   */
  public BooleanInFile imported();

  /** 
   * Replace child <code>imported</code> in <code>PosSortDescriptor</code>.
   */
  public PosSortDescriptorInFile replaceImported(Boolean newimported);

  /** 
   * Get <code>PosSortDescriptor.baseSort</code> as position.
   */
  public TermSortDescriptorInFile baseSort();

  /** 
   * Replace child <code>baseSort</code> in <code>PosSortDescriptor</code>.
   */
  public PosSortDescriptorInFile replaceBaseSort(TermSortDescriptor newbaseSort);

  /** 
   * Get <code>PosSortDescriptor.struct</code> as position.
   */
  public PosStructDescriptorInFile struct();

  /** 
   * Replace child <code>struct</code> in <code>PosSortDescriptor</code>.
   */
  public PosSortDescriptorInFile replaceStruct(PosStructDescriptor newstruct);

  /**
   * Returns the child position at the given index; negative indices count back from the end, as
   * get in Impl shows.
   */
  @Override
  public Model.SortInFile get(int index);

  @Override
  public int size();

  @Override
  public PosSortDescriptorInFile replace(PosSortDescriptor replacement);

  /**
   * The enclosing position must be an MLanrabexTypeInFile, since the implementation casts to that
   * type.
   */
  @Override
  public MLanrabexTypeInFile parent();

  /**
   * Siblings are typed only as Model.SortInFile because the neighbours of this position in its
   * parent may be of any sort.
   */
  @Override
  public Model.SortInFile lsib();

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
   * Double dispatch: the implementation calls the CasePosSortDescriptorInFile branch of the given
   * switch.
   */
  @Override
  public <CT,E extends Throwable> CT Switch(SortDescriptorInFile.Switch<CT,E> sw)
    throws E;

    
  /**
   * Interface for (type-safe) visitor for the sort PosSortDescriptorInFile.
   */
  public interface VisitorType<E extends Throwable>
  {

    /**
     * Overloads for the child position types of this sort and for the four concrete term sort
     * descriptor variants that Visitor dispatches to.
     */
    public void visit(StringInFile arg) throws E;
    public void visit(IntegerInFile arg) throws E;
    public void visit(BooleanInFile arg) throws E;
    public void visit(TermSortDescriptorInFile arg) throws E;
    public void visit(PosStructDescriptorInFile arg) throws E;
    public void visit(TupleTermSortDescriptorInFile arg) throws E;
    public void visit(ListTermSortDescriptorInFile arg) throws E;
    public void visit(VariantTermSortDescriptorInFile arg) throws E;
    public void visit(ExternTermSortDescriptorInFile arg) throws E;

    public void visit(PosSortDescriptorInFile arg) throws E;
  }


  /**
   * Abstract class for visitors.
   */
  abstract class Visitor<E extends Throwable>
    implements VisitorType<E>
  {

    /**
     * Dispatch table used by visit(TermSortDescriptorInFile). In each case arg has the concrete
     * variant type, so visit(arg) resolves at compile time to the matching overload of the
     * enclosing Visitor; null is returned because the result is discarded.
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
     * Final, so subclasses implement the four variant overloads rather than this one; arg.Switch
     * calls back into the Case method for the concrete variant.
     */
    @Override
    public final void visit(TermSortDescriptorInFile arg) throws E {
      arg.Switch(termSortDescriptorVisitor);
    }
  }



  /** Implementation. */
  class Impl 
    extends LanrabexTuplePosImpl<MFileInFile,PosSortDescriptor>
    implements PosSortDescriptorInFile
  {
    
    public PosSortDescriptor termSortDescriptor() {
      return term();
    }

    
    /**
     * Cache for the child 0 position; null until first requested, and also filled by case 0 of
     * get.
     */
    private StringInFile _name = null;

    /** 
     * Get <code>PosSortDescriptor.name</code> as position.
     */
    public StringInFile name() {
      if (_name == null) { 
        // Index 0 here must match case 0 in get; the other accessors keep the same pairing for
        // indices 1 to 5.
        _name = Model.StringInFile(this, _term.name(), 0); 
      }
      return _name;
    }

    @Override
    public PosSortDescriptorInFile replaceName(String newname) {
      // The new name goes into a term built by _term.replaceName, and the position holding it is
      // the one returned by replace, not this object.
      return replace(_term.replaceName(newname));
    }
      
    /**
     * Cache for the child 1 position, shared with case 1 of get.
     */
    private StringInFile _filename = null;

    /** 
     * Get <code>PosSortDescriptor.filename</code> as position.
     */
    public StringInFile filename() {
      if (_filename == null) { 
        _filename = Model.StringInFile(this, _term.filename(), 1); 
      }
      return _filename;
    }

    @Override
    public PosSortDescriptorInFile replaceFilename(String newfilename) {
      return replace(_term.replaceFilename(newfilename));
    }
      
    /**
     * Cache for the child 2 position, shared with case 2 of get.
     */
    private IntegerInFile _line = null;

    /** 
     * Get <code>PosSortDescriptor.line</code> as position.
     */
    public IntegerInFile line() {
      if (_line == null) { 
        _line = Model.IntegerInFile(this, _term.line(), 2); 
      }
      return _line;
    }

    @Override
    public PosSortDescriptorInFile replaceLine(Integer newline) {
      return replace(_term.replaceLine(newline));
    }
      
    /**
     * Cache for the child 3 position, shared with case 3 of get.
     */
    private BooleanInFile _imported = null;

    /** 
     * Get <code>PosSortDescriptor.imported</code> as position.
     */
    public BooleanInFile imported() {
      if (_imported == null) { 
        _imported = Model.BooleanInFile(this, _term.imported(), 3); 
      }
      return _imported;
    }

    @Override
    public PosSortDescriptorInFile replaceImported(Boolean newimported) {
      return replace(_term.replaceImported(newimported));
    }
      
    /**
     * Cache for the child 4 position, shared with case 4 of get.
     */
    private TermSortDescriptorInFile _baseSort = null;

    /** 
     * Get <code>PosSortDescriptor.baseSort</code> as position.
     */
    public TermSortDescriptorInFile baseSort() {
      if (_baseSort == null) { 
        _baseSort = Model.TermSortDescriptorInFile(this, _term.baseSort(), 4); 
      }
      return _baseSort;
    }

    @Override
    public PosSortDescriptorInFile replaceBaseSort(TermSortDescriptor newbaseSort) {
      return replace(_term.replaceBaseSort(newbaseSort));
    }
      
    /**
     * Cache for the child 5 position, shared with case 5 of get.
     */
    private PosStructDescriptorInFile _struct = null;

    /** 
     * Get <code>PosSortDescriptor.struct</code> as position.
     */
    public PosStructDescriptorInFile struct() {
      if (_struct == null) { 
        // PosStructDescriptorInFile casts its left sibling to TermSortDescriptorInFile, which
        // holds because baseSort sits at index 4, directly before this child.
        _struct = Model.PosStructDescriptorInFile(this, _term.struct(), 5); 
      }
      return _struct;
    }

    @Override
    public PosSortDescriptorInFile replaceStruct(PosStructDescriptor newstruct) {
      return replace(_term.replaceStruct(newstruct));
    }
      
    
    /**
     * Package-private constructor. For internal use only!
     */
    Impl(LanrabexNodePos<MFileInFile,?> parent, PosSortDescriptor term, int position) {
      super(parent, term, position);
      return;
    }
    
  
    @Override
    public Model.SortInFile get(int i) {
      // negative indices count from the end
      int index = i;
      // Shifting by the component count of 6 maps get(-1) to index 5 (struct) and get(-6) to 0
      // (name); get(-7) becomes -1 and falls through to the negative-parameter error.
      if (index < 0) {
        index += 6;
      }
      // Each case repeats the lazy creation done in the matching accessor, so a change to a
      // child's index or factory must be made in both places.
      switch(index) {
        case 0:
          if (_name == null) { 
            _name = Model.StringInFile(this, _term.name(), 0); 
          }
          return _name;
          
        case 1:
          if (_filename == null) { 
            _filename = Model.StringInFile(this, _term.filename(), 1); 
          }
          return _filename;
          
        case 2:
          if (_line == null) { 
            _line = Model.IntegerInFile(this, _term.line(), 2); 
          }
          return _line;
          
        case 3:
          if (_imported == null) { 
            _imported = Model.BooleanInFile(this, _term.imported(), 3); 
          }
          return _imported;
          
        case 4:
          if (_baseSort == null) { 
            _baseSort = Model.TermSortDescriptorInFile(this, _term.baseSort(), 4); 
          }
          return _baseSort;
          
        case 5:
          if (_struct == null) { 
            _struct = Model.PosStructDescriptorInFile(this, _term.struct(), 5); 
          }
          return _struct;
          
        default:
          // The message reports the caller's original i, for example -7, not the shifted value -1.
          if (index < 0) {
            throw new IllegalArgumentException(
              "get on sort PosSortDescriptorInFile invoked with negative parameter " + i);
          }
          // Reached for an index of 6 or more.
          throw new IllegalArgumentException(
            "get on sort PosSortDescriptorInFile invoked with too large parameter " 
            + i + ", sort has only 6 components");
      }
    }
    

    @Override
    public int size() {
      // Must equal the number of cases in get and the six indices passed to the child factories.
      return 6;
    }
    

    @Override
    public PosSortDescriptorInFile replace(PosSortDescriptor replacement) {
      // WATCH for cast to sort specific type:
      return (PosSortDescriptorInFile) super.replace(replacement);
    }
    

    @Override
    protected MFileInFile freshRootPosition(LanrabexSort term) {
      // The sort is checked before the cast, so a wrong term produces an IllegalArgumentException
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
     * A parent that is not an MLanrabexTypeInFile makes this cast throw ClassCastException.
     */
    @Override
    public MLanrabexTypeInFile parent() {
      // WATCH for cast to sort specific type:
      return (MLanrabexTypeInFile) super.parent();
    }


    @Override
    public Model.SortInFile lsib() {
      // WATCH for cast to sort specific type:
      return (Model.SortInFile) super.lsib();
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
    public <CT,E extends Throwable> CT Switch(SortDescriptorInFile.Switch<CT,E> sw)
      throws E
    {
      // Completes the double dispatch by handing this position to the switch's matching case.
      return sw.CasePosSortDescriptorInFile(this);
    }
    
    
    @Override
    public Appendable toJavaCode(Appendable out) throws IOException {
      // Writes Java source that rebuilds this position: the root MFile term wrapped in
      // Model.MFileInFile, then one get call per path step, so a path of [4, 0] appends
      // .get(4).get(0).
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
      // Prints the term, then @MFile and the path joined with dots; a path of [5, 1] gives a
      // suffix of @MFile.5.1.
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
    public final String sortName() { return "PosSortDescriptorInFile"; }

    @Override
    public final String specName() { return "Model"; }
  }
}
