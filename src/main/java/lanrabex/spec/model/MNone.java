package lanrabex.spec.model;

import java.io.IOException;

import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;

/**
  * generated model interface<p>
  */
public interface MNone extends MReturnType, LanrabexTuple {
  Object get(int n);
  int size();
  MNone replace(int n, Object newComponent);
  <CT, E extends Throwable> CT Switch(MReturnType.Switch<CT,E> variant) throws E;
  
  /** Call-back visitor template for pattern matching on MNone.<p> */
  public static interface VisitorType<E extends Throwable> {
    void visit(MNone arg) throws E;
  }
  
  /** MNone.<p> */
  public static abstract class Visitor<E extends Throwable> implements VisitorType<E> {
  }

  /**
   * A tuple with no components; every component access and update is rejected.
   */
  class Impl extends LanrabexTupleImpl implements MNone {
    /** Constructor. */
    Impl() {
    }
    
    /**
     * @param n   Parameter number.
     * @return Component with given number as Object.
     * @throws IllegalArgumentException    Always, since this tuple has no components.
     */
    public Object get(final int n) {
      // translate negatives to non-negative values
      final int m = n<0 ? n+size() : n;
      // With size() 0, a negative n stays negative after translation, so every n throws; only the
      // wording of the message depends on the sign.
      switch (m) {
        default:
          if (m<0) {throw new IllegalArgumentException("get on sort MNone invoked with negative parameter "+n);}
          else {throw new IllegalArgumentException("get on sort MNone invoked with too large parameter "+n+", sort has only 0 components");}
      }
    }
     
    /** @return Number of parameters of this tuple. */
    public int size() {return 0;}
    
    /**
     * Non-destructive update of a component.
     * @param n The component with this number should be replaced.
     * @param newComponent The component that replaces the subterm with number {@code n}.
     * @return A copy of this tuple, but with {@code newComponent} instead of the {@code n}'th component.
     * @throws IllegalArgumentException If {@code n} is not a valid subterm number for this tuple.
     */
    public MNone replace(final int n, final Object newComponent) {
      // Together these two checks reject every int, so replace always throws for this
      // zero-component tuple.
      if (n<0) {throw new IllegalArgumentException("replace on sort MNone invoked with negative parameter "+n);}
      if (n>=0) {throw new IllegalArgumentException("replace on sort MNone invoked with too large parameter "+n+", sort has only 0 components");}
      return (MNone)Model.unique(new MNone.Impl());
    }
 
    /** Push-matching (similar to an acceptor) on MNone.<p>
      *
      * @param variant   Object which receives one of the below methods as call-back while matching on {@code this}.<p>
      * @return The result determined by {@code variant} with {@code this} as input.
      */
    public <CT, E extends Throwable> CT Switch(final MReturnType.Switch<CT,E> variant) throws E {return variant.CaseMNone(this);}
    
    /**
     * @param s
     * @return {@code this} as Java-code, added to {@code s}.
     * @exception IOException Problem with writing to {@code s}.
     */
    public Appendable toJavaCode(final Appendable s) throws IOException {
      // No components, so the expression has an empty argument list: "Model.MNone(  )".
      s.append("Model.MNone"+"( ");
      s.append(" )");
      return s;
    }
    
    /**
     * @param s
     * @return {@code this} as string representation, added to {@code s}.
     * @exception IOException Problem with writing to {@code s}.
     */
    public Appendable toString(final Appendable s) throws IOException {
      // Same empty argument list, giving "MNone(  )".
      s.append("MNone"+"( ");
      s.append(" )");
      return s;
    }
    
    public final String sortName() {return "MNone";}
    
    public final String specName() {return "Model";}
  }
}
