package lanrabex.spec.model;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexSortPos;
import lanrabex.common.LanrabexTuplePosImpl;

/**
 * Positions of PUBLIC modifiers in files.
 * 
 * 
 * <p>
 * Var structure:<br>
 * (PUBLIC)
 * </p>
 */
public interface PUBLICInFile 
  extends MModifierInFile, Model.TupleInFile<PUBLIC> 
{

  
  /**
   * Cast of term of position
   */
  public PUBLIC termMModifier();
  

  /**
   * Term of position
   */
  public PUBLIC term();

  @Override
  public LanrabexSortPos<MFileInFile> get(int index);

  @Override
  public int size();

  @Override
  public PUBLICInFile replace(PUBLIC replacement);

  @Override
  public MModifiersInFile parent();

  @Override
  public MModifierInFile lsib();

  @Override
  public MModifierInFile rsib();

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

  @Override
  public <CT,E extends Throwable> CT Switch(MModifierInFile.Switch<CT,E> sw)
    throws E;

    
  /**
   * Interface for (type-safe) visitor for the sort PUBLICInFile.
   */
  public interface VisitorType<E extends Throwable> {
    public void visit(PUBLICInFile arg) throws E;
  }

  /**
   * Abstract class for visitors.
   */
  abstract class Visitor<E extends Throwable>
    implements VisitorType<E>
  {
  }



  /** Implementation. */
  class Impl 
    extends LanrabexTuplePosImpl<MFileInFile,PUBLIC>
    implements PUBLICInFile
  {
    
    /**
     * Same term as term(), typed as the modifier sort.
     */
    public PUBLIC termMModifier() {
      return term();
    }

    
    /**
     * Package-private constructor. For internal use only!
     */
    Impl(LanrabexNodePos<MFileInFile,?> parent, PUBLIC term, int position) {
      super(parent, term, position);
      return;
    }
    
  
    @Override
    public LanrabexSortPos<MFileInFile> get(int i) {
      // Negative indices would count back from the size, which is 0 here. The offset therefore
      // changes nothing, and every index ends in the default branch and throws.
      if (i < 0) {
        i += 0;
      }
      switch(i) {
        default:
          if (i < 0) {
            throw new IllegalArgumentException(
              "get on sort PUBLICInFile invoked with negative parameter " + i);
          }
          throw new IllegalArgumentException(
            "get on sort PUBLICInFile invoked with too large parameter " 
            + i + ", sort has only 0 components");
      }
    }
    

    @Override
    public int size() {
      // A PUBLIC modifier has no child terms, so a position of it has no child positions.
      return 0;
    }
    

    @Override
    public PUBLICInFile replace(PUBLIC replacement) {
      // WATCH for cast to sort specific type:
      return (PUBLICInFile) super.replace(replacement);
    }
    

    /**
     * Produces the root position for a new root term. Only an MFile may serve as root of these
     * positions, and any other sort is rejected before the cast.
     */
    @Override
    protected MFileInFile freshRootPosition(LanrabexSort term) {
      if (!(term instanceof MFile)) {
        throw new IllegalArgumentException(
          "given term to replace root position "
          + "has not the correct sort MFile");
      }
      // WATCH for cast to sort specific type:
      return Model.MFileInFile((MFile) term);
    }

    
    @Override
    public MModifiersInFile parent() {
      // WATCH for cast to sort specific type:
      return (MModifiersInFile) super.parent();
    }


    @Override
    public MModifierInFile lsib() {
      // WATCH for cast to sort specific type:
      return (MModifierInFile) super.lsib();
    }


    @Override
    public MModifierInFile rsib() {
      // WATCH for cast to sort specific type:
      return (MModifierInFile) super.rsib();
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
    public <CT,E extends Throwable> CT Switch(MModifierInFile.Switch<CT,E> sw)
      throws E
    {
      // Double dispatch: the switch learns the concrete sort through its PUBLICInFile case.
      return sw.CasePUBLICInFile(this);
    }
    
    
    /**
     * Emits an expression that rebuilds this position: the root constructor around the root term,
     * then one get per path step. For example, path [2, 0] gives "Model.MFileInFile( ...
     * ).get(2).get(0)".
     */
    @Override
    public Appendable toJavaCode(Appendable out) throws IOException {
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
      term().toString(out);
      out.append("@MFile");
      for(int p : path()) {
        out.append("." + p);
      }
      return out;
    }


    @Override
    public final String sortName() { return "PUBLICInFile"; }

    @Override
    public final String specName() { return "Model"; }
  }
}
