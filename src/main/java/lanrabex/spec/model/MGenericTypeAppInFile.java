/*
 * Pairs an MGenericTypeApp term with its position in a tree whose root is an MFile, so code can
 * move from this node to its parent, siblings and children, or switch on it as a positioned sort.
 * Impl keeps the term and the position in its LanrabexTuplePosImpl base. The type() and types()
 * children, also reachable through get(0) and get(1), are built lazily as positioned wrappers with
 * child indices 0 and 1, then cached, so repeated reads return the same object. Edits are made on
 * the plain term and then passed to the inherited replace, and freshRootPosition wraps a
 * replacement MFile root. The navigation methods and Switch overloads mirror those of the plain
 * term but return or select InFile sorts.
 */
package lanrabex.spec.model;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexTuplePosImpl;

public interface MGenericTypeAppInFile
         extends MTypeInFile,
                 Model.TupleInFile<MGenericTypeApp> {
  
  MGenericTypeApp termMType ();
  MGenericTypeApp termMAnyType ();
  MGenericTypeApp termMTypeOrWildcard ();
  MGenericTypeApp termMParamtype ();
  MGenericTypeApp termMReturnType ();
  MGenericTypeApp termMParamtypeDecl ();
  MGenericTypeApp term ();
  
  MNonGenericTypeInFile type ();
  MGenericTypeAppInFile replaceType ( MNonGenericType type );
  
  MTypeOrWildcardsInFile types ();
  MGenericTypeAppInFile replaceTypes ( MTypeOrWildcards types );
  
  Model.SortInFile get ( int i );
  int size ();
  /**
   * Takes a whole MGenericTypeApp rather than an index; replaceType and replaceTypes first build
   * that term from this node's term.
   */
  MGenericTypeAppInFile replace ( MGenericTypeApp t );
  
  Model.NodeInFile<?> parent ();
  Model.SortInFile lsib ();
  Model.SortInFile rsib ();
  Model.SortInFile preOrder ();
  Model.SortInFile preOrderSkip ();
  Model.SortInFile postOrder ();
  Model.SortInFile postOrderStart ();
  Model.SortInFile follow ( List<Integer> path );
  
  <CT,E extends Throwable> CT Switch ( MTypeInFile.Switch<CT,E> s )
       throws E;
  <CT,E extends Throwable> CT Switch ( MAnyTypeInFile.Switch<CT,E> s )
       throws E;
  <CT,E extends Throwable> CT Switch ( MTypeOrWildcardInFile.Switch<CT,E> s )
       throws E;
  <CT,E extends Throwable> CT Switch ( MParamtypeInFile.Switch<CT,E> s )
       throws E;
  <CT,E extends Throwable> CT Switch ( MReturnTypeInFile.Switch<CT,E> s )
       throws E;
  <CT,E extends Throwable> CT Switch ( MParamtypeDeclInFile.Switch<CT,E> s )
       throws E;
  
  /**
   * Same routing as MGenericTypeApp.Visitor, but over positioned nodes: the final overloads
   * dispatch through the InFile switches, so each case reaches the visit overload of its concrete
   * InFile sort.
   */
  abstract class Visitor<E extends Throwable>
            implements MGenericTypeAppInFile.VisitorType<E> {
    
    public final void visit ( MNonGenericTypeInFile t )
             throws E {
      t.Switch( variantVisit$MTypeOrWildcardInFile );
    }
    public final void visit ( MTypeInFile t )
             throws E {
      t.Switch( variantVisit$MTypeOrWildcardInFile );
    }
    public final void visit ( MTypeOrWildcardInFile t )
             throws E {
      t.Switch( variantVisit$MTypeOrWildcardInFile );
    }
    public final void visit ( SortDescriptorInFile d )
             throws E {
      d.Switch( variantVisit$SortDescriptorInFile );
    }
    public final void visit ( TermSortDescriptorInFile d )
             throws E {
      d.Switch( variantVisit$SortDescriptorInFile );
    }
    
    /**
     * Each case passes a parameter of the concrete InFile type, so visit resolves to that
     * overload, for example visit(MWildcardInFile), and never back to the abstract overload that
     * led here.
     */
    private final MTypeOrWildcardInFile.Switch<Object,E> variantVisit$MTypeOrWildcardInFile
         = new MTypeOrWildcardInFile.Switch<Object,E>() {
      public final Object CaseMWildcardInFile ( MWildcardInFile t )
               throws E {
        visit( t );
        return null;
      }
      public final Object CaseMWildcardLBInFile ( MWildcardLBInFile t )
               throws E {
        visit( t );
        return null;
      }
      public final Object CaseMWildcardUBInFile ( MWildcardUBInFile t )
               throws E {
        visit( t );
        return null;
      }
      public final Object CaseMGenericTypeAppInFile ( MGenericTypeAppInFile t )
               throws E {
        visit( t );
        return null;
      }
      public final Object CaseMJavaTypeInFile ( MJavaTypeInFile t )
               throws E {
        visit( t );
        return null;
      }
      public final Object CaseMLanrabexTypeInFile ( MLanrabexTypeInFile t )
               throws E {
        visit( t );
        return null;
      }
      public final Object CaseMInnerTypeInFile ( MInnerTypeInFile t )
               throws E {
        visit( t );
        return null;
      }
    };
    /**
     * Handles the five InFile descriptor variants for both visit(SortDescriptorInFile) and
     * visit(TermSortDescriptorInFile).
     */
    private final SortDescriptorInFile.Switch<Object,E> variantVisit$SortDescriptorInFile
         = new SortDescriptorInFile.Switch<Object,E>() {
      public final Object CasePosSortDescriptorInFile ( PosSortDescriptorInFile t )
               throws E {
        visit( t );
        return null;
      }
      public final Object CaseTupleTermSortDescriptorInFile ( TupleTermSortDescriptorInFile t )
               throws E {
        visit( t );
        return null;
      }
      public final Object CaseListTermSortDescriptorInFile ( ListTermSortDescriptorInFile t )
               throws E {
        visit( t );
        return null;
      }
      public final Object CaseVariantTermSortDescriptorInFile ( VariantTermSortDescriptorInFile t )
               throws E {
        visit( t );
        return null;
      }
      public final Object CaseExternTermSortDescriptorInFile ( ExternTermSortDescriptorInFile t )
               throws E {
        visit( t );
        return null;
      }
    };
  }
  
  /**
   * InFile counterpart of MGenericTypeApp.VisitorType, with one overload for each positioned sort;
   * subclasses of Visitor supply every overload except the five final ones.
   */
  interface VisitorType<E extends Throwable> {
    
    void visit ( MNonGenericTypeInFile t )
         throws E;
    void visit ( MTypeOrWildcardsInFile t )
         throws E;
    void visit ( MJavaTypeInFile t )
         throws E;
    void visit ( MLanrabexTypeInFile t )
         throws E;
    void visit ( MInnerTypeInFile t )
         throws E;
    void visit ( MTypeOrWildcardInFile t )
         throws E;
    void visit ( StringInFile t )
         throws E;
    void visit ( StringsInFile t )
         throws E;
    void visit ( SortDescriptorInFile t )
         throws E;
    void visit ( MTypeInFile t )
         throws E;
    void visit ( MWildcardInFile t )
         throws E;
    void visit ( MWildcardLBInFile t )
         throws E;
    void visit ( MWildcardUBInFile t )
         throws E;
    void visit ( MGenericTypeAppInFile t )
         throws E;
    void visit ( TermSortDescriptorInFile t )
         throws E;
    void visit ( PosSortDescriptorInFile t )
         throws E;
    void visit ( TupleTermSortDescriptorInFile t )
         throws E;
    void visit ( ListTermSortDescriptorInFile t )
         throws E;
    void visit ( VariantTermSortDescriptorInFile t )
         throws E;
    void visit ( ExternTermSortDescriptorInFile t )
         throws E;
    void visit ( IntegerInFile t )
         throws E;
    void visit ( BooleanInFile t )
         throws E;
    void visit ( PosStructDescriptorInFile t )
         throws E;
  }
  
  class Impl
        extends LanrabexTuplePosImpl<MFileInFile,MGenericTypeApp>
        implements MGenericTypeAppInFile {
    
    /**
     * Each typed accessor returns term(), so code typed by any of the six variant InFile sorts can
     * reach the plain MGenericTypeApp.
     */
    public MGenericTypeApp termMType () { return term(); }
    public MGenericTypeApp termMAnyType () { return term(); }
    public MGenericTypeApp termMTypeOrWildcard () { return term(); }
    public MGenericTypeApp termMParamtype () { return term(); }
    public MGenericTypeApp termMReturnType () { return term(); }
    public MGenericTypeApp termMParamtypeDecl () { return term(); }
    
    /**
     * Stays null until type() or get(0) first runs; after that, both return this same wrapper
     * object.
     */
    private MNonGenericTypeInFile _type = null;
    public MNonGenericTypeInFile type () {
      if ( _type == null )
        _type = Model.MNonGenericTypeInFile( this, _term.type(), 0 );
      return _type;
    }
    /**
     * Builds the edited plain term with _term.replaceType, so its index and sort checks apply and
     * a null type is rejected there; the result is then handed to replace.
     */
    public MGenericTypeAppInFile replaceType ( MNonGenericType type ) { return replace( _term.replaceType( type ) ); }
    
    /**
     * Cache for child 1, filled by types() or get(1), whichever runs first.
     */
    private MTypeOrWildcardsInFile _types = null;
    public MTypeOrWildcardsInFile types () {
      if ( _types == null )
        _types = Model.MTypeOrWildcardsInFile( this, _term.types(), 1 );
      return _types;
    }
    public MGenericTypeAppInFile replaceTypes ( MTypeOrWildcards types ) { return replace( _term.replaceTypes( types ) ); }
    
    /**
     * Package-private; parent is the enclosing position, term is the plain term held at this node,
     * and index is this node's slot in the parent.
     */
    Impl ( LanrabexNodePos<MFileInFile,?> parent, MGenericTypeApp term, int index ) {
      super( parent, term, index );
    }
    
    @Override
    public Model.SortInFile get ( int i ) {
      // Negative indices wrap as in MGenericTypeApp.get, so -1 gives types and -2 gives type;
      // errors report the caller's original index.
      if ( i < 0 ) i += 2;
      switch ( i ) {
        case 0:
          // Shares the cache with type(), so after either call get(0) and type() return the same
          // object.
          if ( _type == null )
            _type = Model.MNonGenericTypeInFile( this, _term.type(), 0 );
          return _type;
        case 1:
          // Shares the cache with types(), so get(1) and types() return the same object.
          if ( _types == null )
            _types = Model.MTypeOrWildcardsInFile( this, _term.types(), 1 );
          return _types;
        default:
          if ( i < 0 )
            throw new IllegalArgumentException( "get on sort MGenericTypeAppInFile invoked with negative parameter " + ( ( i < 0 ) ? i - 2 : i ) );
          else
            throw new IllegalArgumentException( "get on sort MGenericTypeAppInFile invoked with too large parameter " + ( ( i < 0 ) ? i - 2 : i ) + ", sort has only 2 components" );
      }
    }
    
    @Override
    public int size () { return 2; }
    
    /**
     * Only narrows the result of the inherited replace to MGenericTypeAppInFile.
     */
    @Override
    public MGenericTypeAppInFile replace ( MGenericTypeApp t ) { return ( MGenericTypeAppInFile ) super.replace( t ); }
    
    /**
     * Wraps a replacement root term in a new MFileInFile; any term that is not an MFile, including
     * null, is rejected.
     */
    @Override
    protected MFileInFile freshRootPosition ( LanrabexSort specTerm ) {
      if ( ! ( specTerm instanceof MFile ) )
        throw new IllegalArgumentException( "given term to replace root position has not the correct sort MFile" );
      return Model.MFileInFile( ( MFile ) specTerm );
    }
    
    /**
     * These navigation overrides only cast the inherited results to this spec's NodeInFile and
     * SortInFile types; the traversal itself is done by the superclass methods.
     */
    @Override
    public Model.NodeInFile<?> parent () { return ( Model.NodeInFile<?> ) super.parent(); }
    @Override
    public Model.SortInFile lsib () { return ( Model.SortInFile ) super.lsib(); }
    @Override
    public Model.SortInFile rsib () { return ( Model.SortInFile ) super.rsib(); }
    @Override
    public Model.SortInFile preOrder () { return ( Model.SortInFile ) super.preOrder(); }
    @Override
    public Model.SortInFile preOrderSkip () { return ( Model.SortInFile ) super.preOrderSkip(); }
    @Override
    public Model.SortInFile postOrder () { return ( Model.SortInFile ) super.postOrder(); }
    @Override
    public Model.SortInFile postOrderStart () { return ( Model.SortInFile ) super.postOrderStart(); }
    @Override
    public Model.SortInFile follow ( List<Integer> path ) { return ( Model.SortInFile ) super.follow( path ); }
    
    /**
     * Selects CaseMGenericTypeAppInFile on each of the six InFile variant switches, mirroring the
     * Switch overloads of the plain term.
     */
    public <CT,E extends Throwable> CT Switch ( final MTypeInFile.Switch<CT,E> s )
                throws E {
      return s.CaseMGenericTypeAppInFile( this );
    }
    
    public <CT,E extends Throwable> CT Switch ( final MAnyTypeInFile.Switch<CT,E> s )
                throws E {
      return s.CaseMGenericTypeAppInFile( this );
    }
    
    public <CT,E extends Throwable> CT Switch ( final MTypeOrWildcardInFile.Switch<CT,E> s )
                throws E {
      return s.CaseMGenericTypeAppInFile( this );
    }
    
    public <CT,E extends Throwable> CT Switch ( final MParamtypeInFile.Switch<CT,E> s )
                throws E {
      return s.CaseMGenericTypeAppInFile( this );
    }
    
    public <CT,E extends Throwable> CT Switch ( final MReturnTypeInFile.Switch<CT,E> s )
                throws E {
      return s.CaseMGenericTypeAppInFile( this );
    }
    
    public <CT,E extends Throwable> CT Switch ( final MParamtypeDeclInFile.Switch<CT,E> s )
                throws E {
      return s.CaseMGenericTypeAppInFile( this );
    }
    
    /**
     * Emits Java that re-derives this node from its root: Model.MFileInFile( <root term code> )
     * followed by one .get(i) for each index in path(); for a path of 2 then 0, the output ends in
     * ).get(2).get(0).
     */
    public Appendable toJavaCode ( Appendable str )
                            throws IOException {
      str.append( "Model.MFileInFile" );
      str.append( "( " );
      root().term().toJavaCode( str );
      str.append( " )" );
      for ( int i : path() )
        str.append( ".get(" + i + ")" );
      return str;
    }
    
    public Appendable toString ( Appendable str )
                            throws IOException {
      term().toString( str );
      str.append( "@MFile" );
      for ( int i : path() )
        str.append( "." + i );
      return str;
    }
    
    public final String sortName () { return "MGenericTypeAppInFile"; }
    public final String specName () { return "Model"; }
  }
}
