package lanrabex.spec.model;

import java.io.IOException;

import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;

/**
 *  Interface for sort <code>STATIC</code>.
 */
public interface STATIC
  extends MModifier, LanrabexTuple 
{
  
  /**
   * Retrieve the <code>i</code>th term of this STATIC tuple element.
   * 
   * @throws IllegalArgumentException  If <code>i</code> not in range.
   */
  public Object get(int i);
  
  
  /** 
   * Get number <em>N</em> of terms of this STATIC tuple element.
   * The <em>N</em> terms can be retrieved by calling <code>get(i)</code>
   * for <code>0 <= i < N</code>.
   */
  public int size(); 

  /**
   * Replace the <code>i</code>th term of this STATIC tuple element.
   * 
   * @throws  IllegalArgumentException  If <code>i</code> not in range.
   */
  public STATIC replace(int i, Object replacement);

  
  /**
   * Switch for sort STATIC.
   */
  public <CT,E extends Throwable> CT Switch(MModifier.Switch<CT,E> sw)
    throws E;

    
  /**
   * Interface for (type-safe) visitor for the sort STATIC.
   */
  public interface VisitorType<E extends Throwable> {
    public void visit(STATIC arg) throws E;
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
    extends LanrabexTupleImpl
    implements STATIC
  {
    
    /**
     * Package-private constructor. For internal use only!
     */
    Impl() {
      
      // STATIC carries no components, so there is nothing to set.
      return;
    }
    
  
    @Override
    public Object get(int i) {
      // With 0 components the negative-index offset is 0, so every index reaches the default
      // branch and throws.
      if (i < 0) {
        i += 0;
      }
      switch(i) {
        default:
          if (i < 0) {
            throw new IllegalArgumentException(
              "get on sort STATIC invoked with negative parameter " + i);
          }
          throw new IllegalArgumentException(
            "get on sort STATIC invoked with too large parameter " 
            + i + ", sort has only 0 components");
      }
    }
    

    @Override
    public int size() {
      return 0;
    }
    

    @Override
    public STATIC replace(int i, Object replacement){
      // No index is valid: negatives are rejected here, and all others in the default branch
      // below.
      if (i < 0) {
          throw new IllegalArgumentException(
            "replace on sort STATIC invoked with negative parameter " + i);
      }
      switch(i) {
        default:
          if (i >= 0) {
            throw new IllegalArgumentException(
              "replace on sort STATIC invoked with too large parameter " 
              + i + ", sort has only 0 components");
          }
      }
      // Construct and unique the result
      return (STATIC) Model.unique(new Impl());
    }
    
    
    @Override
    public <CT,E extends Throwable> CT Switch(MModifier.Switch<CT,E> sw)
      throws E
    {
      // Double dispatch into the MModifier switch.
      return sw.CaseSTATIC(this);
    }
    
    
    @Override
    public Appendable toJavaCode(Appendable out) throws IOException {
      // Emits "Model.STATIC(  )", the factory call with no arguments.
      out.append("Model." + sortName());
      out.append( "( ");
      out.append(" )");
      return out;
    }
    

    @Override
    public Appendable toString(Appendable out) throws IOException {
      // Renders as "STATIC(  )", with no components between the parentheses.
      out.append(sortName());
      out.append("( ");
      out.append(" )");
      return out;
    }


    @Override
    public final String sortName() { return "STATIC"; }

    @Override
    public final String specName() { return "Model"; }
  }
}
