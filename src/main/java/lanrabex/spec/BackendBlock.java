package lanrabex.spec;

import lanrabex.common.LanrabexTermCache;
import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;

/**
 * <p>A sort of backend blocks
 */
public interface BackendBlock extends LanrabexTuple
{
  /**
   * @return A value of sort Integer which is the first component of this tuple
   */
  public Integer line();

  /**
   * Creates a new instance of this tuple where then Integer field is 
   * replaced by the parameter.
   * @return The new instance with a replaced  Integer component
   */
  public BackendBlock replaceLine(Integer nval); 

  /**
   * @return A value of sort String which is the second component of this tuple
   */
  public String backendName();

  /**
   * Creates a new instance of this tuple where then String field is 
   * replaced by the parameter.
   * @return The new instance with a replaced  String component
   */
  public BackendBlock replaceBackendName(String nval); 

  /**
   * @return A value of sort String which is the third component of this tuple
   */
  public String content();

  /**
   * Creates a new instance of this tuple where then String field is 
   * replaced by the parameter.
   * @return The new instance with a replaced  String component
   */
  public BackendBlock replaceContent(String nval); 

  /**
   * Generic read by position, zero-based in the order line, backendName, content; Impl also
   * accepts negative positions counted from the end.
   */
  public Object get(int index);

  public int size();

  /**
   * Returns a new tuple with one component swapped; the receiver keeps its values, since its
   * fields are only assigned in the constructor.
   */
  public BackendBlock replace(int index, Object val);

/**
   * <p>
   * The visitor interface is used to traverse a term and dispatch based on the top-level
   * sort and operator.
   * After a visitor has been accepted in the term, the term will call the appropriate method on the visitor.
   * </p>
   * 
   * <p>
   * A <tt>Visitor</tt> is parameterized with an exception <tt>E</tt>,
   * which may be thrown during dispatch to terminate the traversal.
   * </p>
   */
  abstract static public class Visitor<E extends Throwable> implements VisitorType<E>
  {}
  
  /**
   * A <tt>VisitorType</tt> is a visitor interface that is not tied to a particular sort.
   * This type offers a superset of functionality of the {@link Visitor} type.
   * When a visitor only needs to visit a fragment of a sort, internal sorts of this fragment
   * can be handled using the methods of <tt>VisitorType</tt>. 
   */
  public interface VisitorType<E extends Throwable>
  {
    /**
     * The function <tt>visit(Integer term)</tt>
     * is dispatched to when an <tt>Integer</tt> component is encountered.
     */
    public void visit(Integer term) throws E;

    /**
     * The function <tt>visit(String term)</tt>
     * is dispatched to when a <tt>String</tt> component is encountered.
     */
    public void visit(String term) throws E;

/**
     * The function <tt>visit(BackendBlock term)</tt> is dispatched to
     * when a sort of this tuple is encountered.
     * The parameter <tt>term</tt> is the whole sort that matches.
     */
    public void visit(BackendBlock term) throws E;

}

  /**
   * This class extends {@link LanrabexTupleImpl} to get basic functionality 
   * of a tuple. The fields are replaceable: fields <tt>foo</tt> have a 
   * <tt>replaceFoo</tt> method which returns a copy of the tuple with the 
   * <tt>foo</tt> field replaced.
   * The class implement the {@link #get(int)} and 
   * {@link #replace(int, Object)} methods to allow access to fields in a generic manner.
   * <p>When using the Impl class to create new terms, they need to be made unique 
   * by the UniqueFactory to be compared by reference in an efficient manner.</p>
   * 
   * The following code illustrates the creation of a new term of sort <tt>BackendBlock</tt>
   *   <code><pre>
   *   Impl t = new Impl(C1, ..., Cn);
   *   BackendBlock tt = Lanrabex.unique(t);
   * </pre></code> 
   * @see LanrabexTupleImpl
   * @see {@link Lanrabex#unique(LanrabexSort)}
   * @see UniqueFactory
   */
  static public class Impl extends LanrabexTupleImpl implements BackendBlock
  {
    ///////////////////////////////////////////////////////////////////////////
    /// Fields
    ///////////////////////////////////////////////////////////////////////////
    private Integer _line = null;
    /**
     * None of the three fields is ever null once constructed, because the constructor rejects null
     * for each; toString and toJavaCode call toString on them unguarded.
     */
    private String _backendName = null;
    private String _content = null;

	///////////////////////////////////////////////////////////////////////////
    /// Accessors
    ///////////////////////////////////////////////////////////////////////////
    public Integer line()
    {
      return this._line;
    }
    public BackendBlock replaceLine(Integer nval) 
    {
      // Index 0 must stay the line component, matching the order used in get, replace and the
      // constructor.
      return replace(0, nval);
    }
    public String backendName()
    {
      return this._backendName;
    }
    public BackendBlock replaceBackendName(String nval) 
    {
      return replace(1, nval);
    }
    public String content()
    {
      return this._content;
    }
    public BackendBlock replaceContent(String nval) 
    {
      return replace(2, nval);
    }

    ///////////////////////////////////////////////////////////////////////////
    /// Constructor
    ///////////////////////////////////////////////////////////////////////////
    Impl(Integer line, String backendName, String content)
    {
      // Every component is checked before any field is set, so a null argument fails with a
      // message naming the parameter.
      if (line == null) throw new IllegalArgumentException("constructor of sort BackendBlock invoked with null parameter line");
      if (backendName == null) throw new IllegalArgumentException("constructor of sort BackendBlock invoked with null parameter backendName");
      if (content == null) throw new IllegalArgumentException("constructor of sort BackendBlock invoked with null parameter content");

      this._line = line;
      this._backendName = backendName;
      this._content = content;
    }

    ///////////////////////////////////////////////////////////////////////////
    /// LanrabexTuple interface methods
    ///////////////////////////////////////////////////////////////////////////
    /**
     * @return the <tt>n</tt>th field of this sort. The fields are counted from zero,
     * negative numbers count from the end.
     * @param index The number <tt>n</tt> of the field to return 
     */
    public Object get(int index)
    {
      int pos = index;
      // Shifts a negative index by the component count, so -1 gives 2 (content) and -3 gives 0
      // (line); -4 becomes -1 and falls through to the default branch.
      if (pos < 0) pos += 3;
      switch(pos)
      {
        case 0: return this._line;
        case 1: return this._backendName;
        case 2: return this._content;
        // After the shift a still-negative pos means index was below -3, otherwise it was 3 or
        // more; the message reports the caller's original index.
        default: if (pos < 0) throw new IllegalArgumentException("get on sort BackendBlock invoked with negative parameter "+index);
                 else throw new IllegalArgumentException("get on sort BackendBlock invoked with too large parameter "+index+", sort has only 3 components");
      }
    }  

    /**
     * @return the number of the components of this tuple
     */
    public int size()
    {
      // Must equal the number of cases in get, the shift of 3 used for negative indices and the
      // bound checked in replace.
      return 3;
    }

    /**
     * @return A copy of this tuple with the <tt>i</tt>th field replaced by 
     * the value <tt>val</tt>. The fields are counted from zero.
     * @param index The number of the field to replace, counting from zero
     * @param val The value with which the field value is to be replaced
     * @throws IllegalArgumentException if <tt>index</tt> is negative or larger
     * than the number of fields, or the sort of <tt>val</tt> does not equal the
     * sort of the field being replaced.
     */
    public BackendBlock replace(int index, Object val)
    {
      // Unlike get, replace takes no negative index: -1 is rejected here, not mapped to content.
      if (index < 0) throw new IllegalArgumentException("replace on sort BackendBlock invoked with negative parameter "+index);
      if (index >= 3) throw new IllegalArgumentException("replace on sort BackendBlock invoked with too large parameter "+index+", sort has only 3 components");
      // instanceof is false for null, so these checks also keep null out of the new tuple.
      if (index == 0 && !(val instanceof Integer)) throw new IllegalArgumentException("replace on sort BackendBlock invoked with term of incorrect sort, Integer expected");
      if (index == 1 && !(val instanceof String)) throw new IllegalArgumentException("replace on sort BackendBlock invoked with term of incorrect sort, String expected");
      if (index == 2 && !(val instanceof String)) throw new IllegalArgumentException("replace on sort BackendBlock invoked with term of incorrect sort, String expected");

      // Copies the two untouched components from this tuple; replace(1, "x") on BackendBlock( 4,
      // "a", "b" ) builds BackendBlock( 4, "x", "b" ), and the result is whatever Lanrabex.unique
      // returns for it.
      return (BackendBlock) Lanrabex.unique
          (new Impl((index == 0) ? (Integer) val : this._line 
                  , (index == 1) ? (String) val : this._backendName 
                  , (index == 2) ? (String) val : this._content 
          ));
    }

    ///////////////////////////////////////////////////////////////////////////
    /// LanrabexSort interface methods
    ///////////////////////////////////////////////////////////////////////////
    public Appendable toJavaCode(Appendable a) throws java.io.IOException
    {
      // Writes a constructor expression, e.g. Lanrabex.BackendBlock( 4, "a", "b" ), with the two
      // strings placed between double quotes.
      a.append("Lanrabex.BackendBlock");
      a.append("( ");

      // line
      a.append(this._line.toString());
      a.append(", ");

      // backendName
      a.append("\"").append(this._backendName.toString()).append("\"");
      a.append(", ");

      // content
      a.append("\"").append(LanrabexTermCache.escape(this._content)).append("\"");

      a.append(" )");
      return a;
    }

    public Appendable toString(Appendable a) throws java.io.IOException
    {
      // Same layout as toJavaCode without the "Lanrabex." prefix, e.g. BackendBlock( 4, "a", "b" ).
      a.append("BackendBlock");
      a.append("( ");

      // line
      a.append(this._line.toString());
      a.append(", ");

      // backendName
      a.append("\"").append(this._backendName.toString()).append("\"");
      a.append(", ");

      // content
      a.append("\"").append(this._content.toString()).append("\"");

      a.append(" )");
      return a;
    }

    /**
     * @return the name of the sort generated by this class ("BackendBlock")
     */
    public final String sortName() {
      return "BackendBlock";
    }
    /**
     * @return the name of the spec where the sort is defined ("Lanrabex")
     */
    public final String specName() {
      return "Lanrabex";
    }

  }

}
