package lanrabex.spec.model;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexSortPos;
import lanrabex.common.LanrabexTuplePosImpl;

/** Type MNone with position.<p> */
public interface MNoneInFile extends MReturnTypeInFile, Model.TupleInFile<MNone> {
  /** Term of this position, as MReturnType.<p> */
  MNone termMReturnType();
  /** Of type MNone. */
  MNone term();
  /**
   * Returns the generic position type because there is no component sort to narrow to.
   */
  LanrabexSortPos<MFileInFile> get(int n);
  int size();
  MNoneInFile replace(MNone newTerm);
  MMethodInFile parent();
  MTypeVariablesInFile lsib();
  StringInFile rsib();
  Model.SortInFile preOrder();
  Model.SortInFile preOrderSkip();
  Model.SortInFile postOrder();
  Model.SortInFile postOrderStart();
  Model.SortInFile follow(List<Integer> path);
  <CT, E extends Throwable> CT Switch(MReturnTypeInFile.Switch<CT,E> variant) throws E;
  
  /** Call-back visitor template for pattern matching on MNoneInFile.<p> */
  public static interface VisitorType<E extends Throwable> {
    void visit(MNoneInFile arg) throws E;
  }
  
  /** Full visitor for pattern matching on MNoneInFile.<p> */
  public static abstract class Visitor<E extends Throwable> implements VisitorType<E> {
  }
  
  /** Term of type MNone, with additional position information.<p> */
  public static class Impl extends LanrabexTuplePosImpl<MFileInFile,MNone> implements MNoneInFile {
    
    /**
     * The same term, exposed under the variant sort's name so MReturnTypeInFile callers can reach
     * it.
     */
    @Override public MNone termMReturnType() {return term();}
    
    /** Constructor. */
    Impl(final LanrabexNodePos<MFileInFile,?> pos, final MNone term, final int nr) {
      super(pos,term,nr);
    }
    
    /**
     * @param n   Parameter number.
     * @return Component with given number with position.
     * @throws IllegalArgumentException    Always, since this tuple has no components.
     */
    public LanrabexSortPos<MFileInFile> get(final int n) {
      // translate negatives to non-negative values
      final int m = n<0 ? n+size() : n;
      // size() is 0, so no number is valid; negatives stay negative after translation and fall
      // into the first message.
      switch (m) {
        default:
          if (m<0) {throw new IllegalArgumentException("get on sort MNoneInFile invoked with negative parameter "+n);}
          else {throw new IllegalArgumentException("get on sort MNoneInFile invoked with too large parameter "+n+", sort has only 0 components");}
      }
    }
    
    /** @return Number of parameters of this tuple. */
    public int size() {return 0;}
    
    /** @see LanrabexSortPos#replace(LanrabexSort) */
    @Override public MNoneInFile replace(MNone newTerm) {return (MNoneInFile)super.replace(newTerm);}
    
    /**
     * Utility function for replace().
     * @param term
     * @return MFileInFile marking a root position with given new term as term.
     * @throws IllegalArgumentException    If the given term is not of sort MFile.
     */
    @Override protected MFileInFile freshRootPosition(final LanrabexSort term) {
      // replace() rebuilds the tree up to its root, which must be an MFile; any other sort is
      // rejected.
      if (term instanceof MFile) {return Model.MFileInFile((MFile)term);}
      throw new IllegalArgumentException("given term to replace root position has not the correct sort MFile");
    }
    
    /**
     * Method to go "up" in a term.
     * @return The parent position.
     */
    @Override public MMethodInFile parent() {
      // The cast assumes MNone only stands as the return type of a method; any other parent
      // fails with a ClassCastException.
      return (MMethodInFile)super.parent();
    }
    
    /**
     * Method to "move along" in a term.
     * @return The position pointing to the term the previous selector would have selected.
     */
    @Override public MTypeVariablesInFile lsib() {
      // The return type follows the generics of the method and precedes its name.
      return (MTypeVariablesInFile)super.lsib();
    }
    
    /**
     * Method to "move along" in a term.
     * @return The position pointing to the term the next selector would have selected.
     */
    @Override public StringInFile rsib() {
      return (StringInFile)super.rsib();
    }
    
    /**
     * Subtree cursor; gives a depth-first pre-order traversal of the tree.
     * @return The next position in pre-order.
     */
    @Override public Model.SortInFile preOrder() {
      // Cursor overrides only narrow the inherited result; the traversal order is defined by the
      // base class.
      return (Model.SortInFile)super.preOrder();
    }
    
    /**
     * Subtree cursor for the pre-order traversal that skips the sub-terms of this position.
     * @return The next position in pre-order after this sub-term.
     */
    @Override public Model.SortInFile preOrderSkip() {
      return (Model.SortInFile)super.preOrderSkip();
    }
    
    /**
     * Subtree cursor; gives a depth-first post-order traversal of the tree.
     * @return The next position in post-order.
     */
    @Override public Model.SortInFile postOrder() {
      return (Model.SortInFile)super.postOrder();
    }
    
    /** @see #postOrder() */
    @Override public Model.SortInFile postOrderStart() {
      return (Model.SortInFile)super.postOrderStart();
    }
    
    /**
     * Goes down the given path.
     * @param path    Path to go down in the current term, represented by a list of array indices.
     * @return Position pointing to the sub-term at given path.
     */
    @Override public Model.SortInFile follow(List<Integer> path) {
      return (Model.SortInFile)super.follow(path);
    }
    
    /** Push-matching (similar to an acceptor) on MNoneInFile.<p>
      *
      * @param variant   Object which receives one of the below methods as call-back while matching on {@code this}.<p>
      * @return The result determined by {@code variant} with {@code this} as input.
      */
    public <CT, E extends Throwable> CT Switch(final MReturnTypeInFile.Switch<CT,E> variant) throws E {return variant.CaseMNoneInFile(this);}
    
    /**
     * @param s
     * @return {@code this} as Java-code, added to {@code s}, including position information.
     * @exception IOException Problem with writing to {@code s}.
     */
    public Appendable toJavaCode(final Appendable s) throws IOException {
      // With no components the path ends here; for path [1, 3] the output is "Model.MFileInFile(
      // <root> ).get(1).get(3)".
      s.append("Model.MFileInFile"+"( ");
      root().term().toJavaCode(s);
      s.append(" )");
      for (int n: path()) {s.append(".get("+n+")");}
      return s;
    }
    
    /**
     * @param s
     * @return {@code this} as string representation, with additional position information added to {@code s}.
     * @exception IOException Problem with writing to {@code s}.
     */
    public Appendable toString(final Appendable s) throws IOException {
      // For path [1, 3] the output is the term followed by "@MFile.1.3".
      term().toString(s); s.append("@MFile");
      for (int n: path()) {s.append("."+n);}
      return s;
    }
    
    public final String sortName() {return "MNoneInFile";}
    
    public final String specName() {return "Model";}
  }
}
