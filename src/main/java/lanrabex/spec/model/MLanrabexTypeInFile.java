package lanrabex.spec.model;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexTuplePosImpl;
import lanrabex.spec.descriptors.SortDescriptor;

/**
 * A position of a term of sort MLanrabexType embedded in an MFile.
 */
public interface MLanrabexTypeInFile extends MNonGenericTypeInFile, Model.TupleInFile< MLanrabexType > {

  /**
   * These accessors expose the term under each sort role this position can fill. They are all the
   * same object.
   */
  public MLanrabexType termMNonGenericType();

  public MLanrabexType termMType();

  public MLanrabexType termMAnyType();

  public MLanrabexType termMTypeOrWildcard();

  public MLanrabexType termMParamtype();

  public MLanrabexType termMReturnType();

  public MLanrabexType termMParamtypeDecl();

  /**
   * The term at this position.
   */
  @Override public MLanrabexType term();

  /**
   * Creates an extended position for the sort descriptor of this term.
   */
  public SortDescriptorInFile sortDesc();

  /**
   * Creates a copy of the embedded tree in which this MLanrabexTypeInFile is embedded
   * and replaces the position of this MLanrabexTypeInFile by the given attribute
   * sortDesc in this copy.
   */
  public MLanrabexTypeInFile replaceSortDesc( SortDescriptor sortDesc );

  /**
   * Extends this position by the component at given index. Positive indices
   * count from 0 on, negative numbers count from right to left beginning at
   * -1.
   */
  @Override
  public SortDescriptorInFile get( int index );

  /**
   * The number of components of this sort.
   */
  @Override
  public int size();

  /**
   * Creates a copy of the embedded tree in which this MLanrabexTypeInFile is embedded
   * and replaces the position of this MLanrabexTypeInFile by the given term in this
   * copy.
   */
  public MLanrabexTypeInFile replace( MLanrabexType newTerm );

    /**
     * The parent position of this position.
     */
    @Override public Model.NodeInFile< ? > parent();

    /**
     * Goes to the left sibling of this position.
     */
    @Override public Model.SortInFile lsib();

    /**
     * Goes to the right sibling of this position.
     */
    @Override public Model.SortInFile rsib();

    /**
     * Follows this position in preorder skipping all descendants.
     */
    @Override public Model.SortInFile preOrderSkip();

    /**
     * Follows this position in preorder and returns null, if there is no
     * more position to go to.
     */
    @Override public Model.SortInFile preOrder();

    /**
     * Goes to the position where a postorder traversal starting at this position begins.
     */
    @Override public Model.SortInFile postOrderStart();

    /**
     * Follows this position in postorder and returns null, if there is no
     * more position to go to.
     */
    @Override public Model.SortInFile postOrder();

    /**
     * Follows the given path starting at this position. Throws an exception
     * if the given path is invalid in this tree.
     */
    @Override public Model.SortInFile follow( java.util.List< Integer > path );

  /**
   * Calls {@code CaseMLanrabexTypeInFile} on the given switch with this position.
   */
  @Override public < CT, E extends Throwable > CT Switch( MNonGenericTypeInFile.Switch< CT, E > _switch_method_parameter_ ) throws E;

  /**
   * Calls {@code CaseMLanrabexTypeInFile} on the given switch with this position.
   */
  @Override public < CT, E extends Throwable > CT Switch( MTypeInFile.Switch< CT, E > _switch_method_parameter_ ) throws E;

  /**
   * Calls {@code CaseMLanrabexTypeInFile} on the given switch with this position.
   */
  @Override public < CT, E extends Throwable > CT Switch( MAnyTypeInFile.Switch< CT, E > _switch_method_parameter_ ) throws E;

  /**
   * Calls {@code CaseMLanrabexTypeInFile} on the given switch with this position.
   */
  @Override public < CT, E extends Throwable > CT Switch( MTypeOrWildcardInFile.Switch< CT, E > _switch_method_parameter_ ) throws E;

  /**
   * Calls {@code CaseMLanrabexTypeInFile} on the given switch with this position.
   */
  @Override public < CT, E extends Throwable > CT Switch( MParamtypeInFile.Switch< CT, E > _switch_method_parameter_ ) throws E;

  /**
   * Calls {@code CaseMLanrabexTypeInFile} on the given switch with this position.
   */
  @Override public < CT, E extends Throwable > CT Switch( MReturnTypeInFile.Switch< CT, E > _switch_method_parameter_ ) throws E;

  /**
   * Calls {@code CaseMLanrabexTypeInFile} on the given switch with this position.
   */
  @Override public < CT, E extends Throwable > CT Switch( MParamtypeDeclInFile.Switch< CT, E > _switch_method_parameter_ ) throws E;

  

  /**
   * An interface for implementing a visitor to be used with positions of
   * sort MLanrabexTypeInFile.
   *
   * @param <E> mark for an exception to be thrown
   */
  public static interface VisitorType< E extends Throwable > {
    /**
     * There is one visit overload per position sort reachable from an MLanrabexTypeInFile, including
     * the leaf sorts String, Integer and Boolean.
     */
    public void visit( SortDescriptorInFile elem ) throws E;

    public void visit( TermSortDescriptorInFile elem ) throws E;

    public void visit( PosSortDescriptorInFile elem ) throws E;

    public void visit( TupleTermSortDescriptorInFile elem ) throws E;

    public void visit( ListTermSortDescriptorInFile elem ) throws E;

    public void visit( VariantTermSortDescriptorInFile elem ) throws E;

    public void visit( ExternTermSortDescriptorInFile elem ) throws E;

    public void visit( StringInFile elem ) throws E;

    public void visit( IntegerInFile elem ) throws E;

    public void visit( BooleanInFile elem ) throws E;

    public void visit( PosStructDescriptorInFile elem ) throws E;

    public void visit( MLanrabexTypeInFile elem ) throws E;

  }

    /**
     * An abstract visitor for positions of sort MLanrabexTypeInFile. Visits of
     * variant sort descriptor positions are dispatched to the visit method
     * of their concrete sort.
     * 
     * @param <E> mark for an exception to thrown
     */
    public static abstract class Visitor< E extends Throwable > implements VisitorType< E > {
    
      /**
       * The two general descriptor visits are final and only dispatch, so subclasses override just
       * the concrete overloads. A general visit never reaches user code directly.
       */
      @Override
      public final void visit( SortDescriptorInFile elem ) throws E {
        elem.Switch( _sortDescriptorVisitor );
      }
      @Override
      public final void visit( TermSortDescriptorInFile elem ) throws E {
        elem.Switch( _sortDescriptorVisitor );
      }
    
    
      /**
       * The switch result is unused, so every case returns null and Object serves as the result
       * type.
       */
      @SuppressWarnings("unchecked")
      private final SortDescriptorInFile.Switch< Object, E > _sortDescriptorVisitor =
        new SortDescriptorInFile.Switch< Object, E >() {
          @Override public final Object CasePosSortDescriptorInFile( PosSortDescriptorInFile elem ) throws E {
            // Visitor.this.visit(elem) resolves at compile time to the overload for the concrete
            // static type of elem. That type is never the general SortDescriptorInFile or
            // TermSortDescriptorInFile, so the final dispatching visits cannot call themselves
            // again.
            Visitor.this.visit( elem );
            return null;
          }
          @Override public final Object CaseTupleTermSortDescriptorInFile( TupleTermSortDescriptorInFile elem ) throws E {
            Visitor.this.visit( elem );
            return null;
          }
          @Override public final Object CaseListTermSortDescriptorInFile( ListTermSortDescriptorInFile elem ) throws E {
            Visitor.this.visit( elem );
            return null;
          }
          @Override public final Object CaseVariantTermSortDescriptorInFile( VariantTermSortDescriptorInFile elem ) throws E {
            Visitor.this.visit( elem );
            return null;
          }
          @Override public final Object CaseExternTermSortDescriptorInFile( ExternTermSortDescriptorInFile elem ) throws E {
            Visitor.this.visit( elem );
            return null;
          }
        };
    
    }

  

  /**
   * The default implementation of a position for the sort MLanrabexTypeInFile.
   */
  public static class Impl extends LanrabexTuplePosImpl< MFileInFile, MLanrabexType > implements MLanrabexTypeInFile {

    /**
     * Creates a new extended position for the sort descriptor of this term.
     */
    @Override
    public SortDescriptorInFile sortDesc() {
      // The child position is built lazily on first access and then reused, so repeated calls
      // return the same object rather than equal copies. The last argument 0 is the child's index,
      // which matches get(0).
      if ( _sortDesc == null )
        _sortDesc = Model.SortDescriptorInFile( this, _term.sortDesc(), 0 );
      return _sortDesc;
    }

    /**
     * Creates a copy of the embedded tree in which this MLanrabexTypeInFile is embedded
     * and replaces the position of this MLanrabexTypeInFile by the given attribute
     * sortDesc in this copy.
     */
    @Override
    public MLanrabexTypeInFile replaceSortDesc( SortDescriptor sortDesc ) {
      // The new MLanrabexType is built first, with its sort descriptor replaced, and the whole term
      // is then replaced in a copied tree. This position and its cached child stay unchanged, and
      // the result is a position in the copy.
      return replace( _term.replaceSortDesc( sortDesc ) );
    }

    /**
     * Extends this position by the component at given index. Positive indices
     * count from 0 on, negative numbers count from right to left beginning at
     * -1.
     */
    @Override
    public SortDescriptorInFile get( final int i ) {
      // following indices to concrete object in case of negative i
      int final_i = ( i >= 0 ? i : i + 1 );
      // Negative indices are shifted by one before the switch, so -1 becomes 0 and addresses the
      // only component. An index of -2 becomes -1 and falls through to the negative-parameter
      // error. The messages report the caller's original index, not the shifted one.
      switch ( final_i ) {
        case 0:
          // This branch fills the same cache as sortDesc(), so get(0), get(-1) and sortDesc() all
          // return one shared position object for the lifetime of this position.
          if ( _sortDesc == null )
            _sortDesc = Model.SortDescriptorInFile( this, _term.sortDesc(), 0 );
          return _sortDesc;

        default:
          if ( final_i < 0 )
            throw new IllegalArgumentException( "get on sort MLanrabexTypeInFile invoked with negative parameter " + i );
          else
            throw new IllegalArgumentException( "get on sort MLanrabexTypeInFile invoked with too large parameter " + i + ", sort has only 1 components" );
      }
    }

    /**
     * The number of components of this sort.
     */
    @Override
    public int size() {
      // There is exactly one component, the sort descriptor, which matches the single case
      // accepted by get.
      return 1;
    }

    /**
     * Creates a copy of the embedded tree in which this MLanrabexTypeInFile is embedded
     * and replaces the position of this MLanrabexTypeInFile by the given term in this
     * copy.
     */
    @Override
    public MLanrabexTypeInFile replace( MLanrabexType term ) {
    // The cast relies on the superclass returning a position of the same sort for the replaced
    // term.
    return (MLanrabexTypeInFile) super.replace( term );
  }

    /**
     * The parent position of this position.
     */
    @Override
    public Model.NodeInFile< ? > parent() {
      return (Model.NodeInFile< ? >) super.parent();
    }

    /**
     * Goes to the left sibling of this position.
     */
    @Override
    public Model.SortInFile lsib() {
      // The superclass navigation results are only narrowed to this spec's position types here.
      // Null results, such as no sibling or the end of a traversal, pass through the cast
      // unchanged.
      return (Model.SortInFile) super.lsib();
    }

    /**
     * Goes to the right sibling of this position.
     */
    @Override
    public Model.SortInFile rsib() {
      return (Model.SortInFile) super.rsib();
    }

    /**
     * Follows this position in preorder skipping all descendants.
     */
    @Override
    public Model.SortInFile preOrderSkip() {
      return (Model.SortInFile) super.preOrderSkip();
    }

    /**
     * Follows this position in preorder and returns null, if there is no
     * more position to go to.
     */
    @Override
    public Model.SortInFile preOrder() {
      return (Model.SortInFile) super.preOrder();
    }

    /**
     * Goes to the position where a postorder traversal starting at this position begins.
     */
    @Override
    public Model.SortInFile postOrderStart() {
      return (Model.SortInFile) super.postOrderStart();
    }

    /**
     * Follows this position in postorder and returns null, if there is no
     * more position to go to.
     */
    @Override
    public Model.SortInFile postOrder() {
      return (Model.SortInFile) super.postOrder();
    }

    /**
     * Follows the given path starting at this position. Throws an exception
     * if the given path is invalid in this tree.
     */
    @Override
    public Model.SortInFile follow( java.util.List< Integer > path ) {
      return (Model.SortInFile) super.follow( path );
    }

    /**
     * Calls {@code CaseMLanrabexTypeInFile} on the given switch with this position.
     */
    @Override
    public < CT, E extends Throwable > CT Switch( MNonGenericTypeInFile.Switch< CT, E > _switch_method_parameter_ ) throws E {
      // Each Switch overload calls the same case method. This lets one position answer a switch on
      // any sort it belongs to.
      return _switch_method_parameter_.CaseMLanrabexTypeInFile( this );
    }

    /**
     * Calls {@code CaseMLanrabexTypeInFile} on the given switch with this position.
     */
    @Override
    public < CT, E extends Throwable > CT Switch( MTypeInFile.Switch< CT, E > _switch_method_parameter_ ) throws E {
      return _switch_method_parameter_.CaseMLanrabexTypeInFile( this );
    }

    /**
     * Calls {@code CaseMLanrabexTypeInFile} on the given switch with this position.
     */
    @Override
    public < CT, E extends Throwable > CT Switch( MAnyTypeInFile.Switch< CT, E > _switch_method_parameter_ ) throws E {
      return _switch_method_parameter_.CaseMLanrabexTypeInFile( this );
    }

    /**
     * Calls {@code CaseMLanrabexTypeInFile} on the given switch with this position.
     */
    @Override
    public < CT, E extends Throwable > CT Switch( MTypeOrWildcardInFile.Switch< CT, E > _switch_method_parameter_ ) throws E {
      return _switch_method_parameter_.CaseMLanrabexTypeInFile( this );
    }

    /**
     * Calls {@code CaseMLanrabexTypeInFile} on the given switch with this position.
     */
    @Override
    public < CT, E extends Throwable > CT Switch( MParamtypeInFile.Switch< CT, E > _switch_method_parameter_ ) throws E {
      return _switch_method_parameter_.CaseMLanrabexTypeInFile( this );
    }

    /**
     * Calls {@code CaseMLanrabexTypeInFile} on the given switch with this position.
     */
    @Override
    public < CT, E extends Throwable > CT Switch( MReturnTypeInFile.Switch< CT, E > _switch_method_parameter_ ) throws E {
      return _switch_method_parameter_.CaseMLanrabexTypeInFile( this );
    }

    /**
     * Calls {@code CaseMLanrabexTypeInFile} on the given switch with this position.
     */
    @Override
    public < CT, E extends Throwable > CT Switch( MParamtypeDeclInFile.Switch< CT, E > _switch_method_parameter_ ) throws E {
      return _switch_method_parameter_.CaseMLanrabexTypeInFile( this );
    }

    /**
     * Constructs a new position containing given term.
     */
    Impl( LanrabexNodePos< MFileInFile, ? > parent, MLanrabexType term, int index ) {
      super( parent, term, index );
      // The cached descriptor position starts empty and is created on demand by sortDesc() or
      // get(0).
      _sortDesc = null;
    }
    
    /**
     * Creates a root position for the given term, which must be of sort MFile.
     */  
    @Override
    protected MFileInFile freshRootPosition( LanrabexSort sort ) {
      // A root can only be an MFile. Any other sort is rejected with IllegalArgumentException
      // rather than producing a root of the wrong kind.
      if ( sort instanceof MFile )
         return Model.MFileInFile( (MFile) sort );
      else
        throw new IllegalArgumentException( "given term to replace root position has not the correct sort " + "MFile" );
    }
    
    /**
     * Every sort role that MLanrabexType plays returns the same term() unchanged. Only the declared
     * view differs.
     */
    @Override
    public MLanrabexType termMNonGenericType() {
      return term();
    }
    
    @Override
    public MLanrabexType termMType() {
      return term();
    }
    
    @Override
    public MLanrabexType termMAnyType() {
      return term();
    }

    @Override
    public MLanrabexType termMTypeOrWildcard() {
      return term();
    }

    @Override
    public MLanrabexType termMParamtype() {
      return term();
    }

    @Override
    public MLanrabexType termMReturnType() {
      return term();
    }

    @Override
    public MLanrabexType termMParamtypeDecl() {
      return term();
    }
  

    private SortDescriptorInFile _sortDesc;

    @Override
    public Appendable toJavaCode( Appendable buffer ) throws IOException {
    // The output is a Java expression that rebuilds the root position and walks the path. For
    // example, path [2, 0] yields "Model.MFileInFile( <root term code> ).get(2).get(0)".
    buffer.append( "Model." + "MFileInFile" );
    buffer.append( "( " );
    root().term().toJavaCode( buffer );
    buffer.append( " )" );
    for ( int i : path() )
      buffer.append( ".get("+i+")" );
    return buffer;
  }

    /**
     * Appends a textual representation of this position to the given buffer.
     * @param buffer the buffer to append the text to
     */
    @Override
    public Appendable toString( Appendable buffer ) throws IOException {
    // The format is the term followed by "@MFile" and the path with dot separators. For example,
    // path [2, 0] gives "<term>@MFile.2.0", and the root gives just "<term>@MFile".
    this.term().toString( buffer );
    buffer.append( "@MFile" );
    for ( int i : path() )
      buffer.append( "." + i );
    return buffer;
  }
    
    public final String sortName(){ return "MLanrabexTypeInFile"; };
    
    public final String specName(){ return "Model"; }
  }

  

}
