package lanrabex.spec;

import java.io.IOException;

import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;

/**
 * 
 * Tuple Lanrabex Specification.
 * 
 */
public interface Specification extends LanrabexTuple
{
    /**
     * @return  The name component of this tuple.
     */
    public String name();

    /**
     * @return  Replaces the name component of this tuple, results in new tuple that is returned.
     */
    public Specification replaceName( final String term );

    /**
     * @return  The backendBlocks component of this tuple.
     */
    public BackendBlockList backendBlocks();

    /**
     * @return  Replaces the backendBlocks component of this tuple, results in new tuple that is returned.
     */
    public Specification replaceBackendBlocks( final BackendBlockList term );

    /**
     * @return  The rootlist component of this tuple.
     */
    public RootList rootlist();

    /**
     * @return  Replaces the rootlist component of this tuple, results in new tuple that is returned.
     */
    public Specification replaceRootlist( final RootList term );

    /**
     * @return  The externalList component of this tuple.
     */
    public ExternalList externalList();

    /**
     * @return  Replaces the externalList component of this tuple, results in new tuple that is returned.
     */
    public Specification replaceExternalList( final ExternalList term );

    /**
     * @return  The importList component of this tuple.
     */
    public ImportList importList();

    /**
     * @return  Replaces the importList component of this tuple, results in new tuple that is returned.
     */
    public Specification replaceImportList( final ImportList term );

    /**
     * @return  The includeList component of this tuple.
     */
    public IncludeList includeList();

    /**
     * @return  Replaces the includeList component of this tuple, results in new tuple that is returned.
     */
    public Specification replaceIncludeList( final IncludeList term );

    /**
     * @return  The prodList component of this tuple.
     */
    public ProductionList prodList();

    /**
     * @return  Replaces the prodList component of this tuple, results in new tuple that is returned.
     */
    public Specification replaceProdList( final ProductionList term );

    /**
     * @return  The filenames component of this tuple.
     */
    public FileNameList filenames();

    /**
     * @return  Replaces the filenames component of this tuple, results in new tuple that is returned.
     */
    public Specification replaceFilenames( final FileNameList term );

    /**
     * Returns a component of this tuple.
     * 
     * @param k Index of the component (starting from 0),
     *          negative values are treated as k + number of components.
     * @return  The k-th component of this tuple.
     */
    public Object get( int k );

    
    /**
     * @return Number of components of this tuple.
     */
    public int size();
    
    
    /**
     * Destructively replaces a component of this tuple.
     * 
     * @param k     Index of replaced component (starting from 0)
     * @param term  Object that replaces the k-th component.
     * @return      Tuple in which the k-th component is replaced.
     */
    public Specification replace( int k, final Object term );

    
    /**
     * The visits of the variant sorts Production, VariantParam and SelectorOpt are final and
     * dispatch through Switch to the visit of the concrete sort.
     */
    abstract class Visitor<E extends java.lang.Throwable> implements VisitorType<E>
    {
        public final void visit( Production term ) throws E
        {
            term.Switch( variantVisit$VariantParam );
        }

        public final void visit( VariantParam term ) throws E
        {
            term.Switch( variantVisit$VariantParam );
        }

        public final void visit( SelectorOpt term ) throws E
        {
            term.Switch( variantVisit$SelectorOpt );
        }

        private final VariantParam.Switch<Object, E> variantVisit$VariantParam = new VariantParam.Switch<Object, E>() {
            public final Object CaseSortId( SortId term ) throws E { visit( term ); return null; }
            public final Object CaseTupleProd( TupleProd term ) throws E { visit( term ); return null; }
            public final Object CaseVariantProd( VariantProd term ) throws E { visit( term ); return null; }
            public final Object CaseListProd( ListProd term ) throws E { visit( term ); return null; }
        };

        private final SelectorOpt.Switch<Object, E> variantVisit$SelectorOpt = new SelectorOpt.Switch<Object, E>() {
            public final Object CaseSelector( Selector term ) throws E { visit( term ); return null; }
            public final Object CaseEmpty( Empty term ) throws E { visit( term ); return null; }
        };
    }

    public interface VisitorType<E extends java.lang.Throwable>
    {
        void visit( String term ) throws E;
        void visit( BackendBlockList term ) throws E;
        void visit( RootList term ) throws E;
        void visit( ExternalList term ) throws E;
        void visit( ImportList term ) throws E;
        void visit( IncludeList term ) throws E;
        void visit( ProductionList term ) throws E;
        void visit( FileNameList term ) throws E;
        void visit( BackendBlock term ) throws E;
        void visit( Root term ) throws E;
        void visit( External term ) throws E;
        void visit( Import term ) throws E;
        void visit( Include term ) throws E;
        void visit( Production term ) throws E;
        void visit( Integer term ) throws E;
        void visit( SortId term ) throws E;
        void visit( TupleProd term ) throws E;
        void visit( VariantProd term ) throws E;
        void visit( ListProd term ) throws E;
        void visit( Boolean term ) throws E;
        void visit( TupleParamList term ) throws E;
        void visit( VariantParamList term ) throws E;
        void visit( TupleParam term ) throws E;
        void visit( VariantParam term ) throws E;
        void visit( SelectorOpt term ) throws E;
        void visit( Selector term ) throws E;
        void visit( Empty term ) throws E;
        void visit( Specification term ) throws E;
    }
    
    public class Impl extends LanrabexTupleImpl implements Specification
    {
        public String name()
        {
            return _name;
        }

        public Specification replaceName( final String term )
        {
            return replace( 0, term );
        }
        
        private String _name = null;

        public BackendBlockList backendBlocks()
        {
            return _backendBlocks;
        }

        public Specification replaceBackendBlocks( final BackendBlockList term )
        {
            return replace( 1, term );
        }
        
        private BackendBlockList _backendBlocks = null;

        public RootList rootlist()
        {
            return _rootlist;
        }

        public Specification replaceRootlist( final RootList term )
        {
            return replace( 2, term );
        }
        
        private RootList _rootlist = null;

        public ExternalList externalList()
        {
            return _externalList;
        }

        public Specification replaceExternalList( final ExternalList term )
        {
            return replace( 3, term );
        }
        
        private ExternalList _externalList = null;

        public ImportList importList()
        {
            return _importList;
        }

        public Specification replaceImportList( final ImportList term )
        {
            return replace( 4, term );
        }
        
        private ImportList _importList = null;

        public IncludeList includeList()
        {
            return _includeList;
        }

        public Specification replaceIncludeList( final IncludeList term )
        {
            return replace( 5, term );
        }
        
        private IncludeList _includeList = null;

        public ProductionList prodList()
        {
            return _prodList;
        }

        public Specification replaceProdList( final ProductionList term )
        {
            return replace( 6, term );
        }
        
        private ProductionList _prodList = null;

        public FileNameList filenames()
        {
            return _filenames;
        }

        public Specification replaceFilenames( final FileNameList term )
        {
            return replace( 7, term );
        }
        
        private FileNameList _filenames = null;

        /**
         * All eight components are required; a null throws before the object can be used.
         */
        Impl ( String _name, BackendBlockList _backendBlocks, RootList _rootlist, ExternalList _externalList, ImportList _importList, IncludeList _includeList, ProductionList _prodList, FileNameList _filenames)
        {
            if ( _name == null )
                throw new IllegalArgumentException( "constructor of sort Specification invoked with null parameter name" );
            
            this._name = _name;
            
            if ( _backendBlocks == null )
                throw new IllegalArgumentException( "constructor of sort Specification invoked with null parameter backendBlocks" );
            
            this._backendBlocks = _backendBlocks;
            
            if ( _rootlist == null )
                throw new IllegalArgumentException( "constructor of sort Specification invoked with null parameter rootlist" );
            
            this._rootlist = _rootlist;
            
            if ( _externalList == null )
                throw new IllegalArgumentException( "constructor of sort Specification invoked with null parameter externalList" );
            
            this._externalList = _externalList;
            
            if ( _importList == null )
                throw new IllegalArgumentException( "constructor of sort Specification invoked with null parameter importList" );
            
            this._importList = _importList;
            
            if ( _includeList == null )
                throw new IllegalArgumentException( "constructor of sort Specification invoked with null parameter includeList" );
            
            this._includeList = _includeList;
            
            if ( _prodList == null )
                throw new IllegalArgumentException( "constructor of sort Specification invoked with null parameter prodList" );
            
            this._prodList = _prodList;
            
            if ( _filenames == null )
                throw new IllegalArgumentException( "constructor of sort Specification invoked with null parameter filenames" );
            
            this._filenames = _filenames;
        }

        /**
         * A negative k counts from the end: -1 gives filenames and -8 gives name.
         */
        public Object get( int k )
        {
            int index = k;
            if ( index < 0 )
                index += 8;
            switch ( index )
            {
            case 0: return _name;
            case 1: return _backendBlocks;
            case 2: return _rootlist;
            case 3: return _externalList;
            case 4: return _importList;
            case 5: return _includeList;
            case 6: return _prodList;
            case 7: return _filenames;
            default:
                if ( index < 0 )
                    throw new IllegalArgumentException( "get on sort Specification invoked with negative parameter " + k );
                else 
                    throw new java.lang.IllegalArgumentException( "get on sort Specification invoked with too large parameter " + k + ", sort has only 8 components" );
            }
        }

        public int size()
        {
            return 8;
        }

        /**
         * Unlike get, replace rejects negative indices. This instance is left unchanged, and the
         * result is a new tuple passed through Lanrabex.unique.
         */
        public Specification replace( int k, final Object term )
        {
            if ( k < 0 )
                throw new IllegalArgumentException( "replace on sort Specification invoked with negative parameter " + k );
            else if ( k >= 8 )
                throw new IllegalArgumentException( "replace on sort Specification invoked with too large parameter " + k + ", sort has only 8 components" );
            
            if ( k == 0 && ! ( term instanceof String ) )
                throw new IllegalArgumentException( "replace on sort Specification invoked with term of incorrect sort, String expected" );
            
            if ( k == 1 && ! ( term instanceof BackendBlockList ) )
                throw new IllegalArgumentException( "replace on sort Specification invoked with term of incorrect sort, BackendBlockList expected" );
            
            if ( k == 2 && ! ( term instanceof RootList ) )
                throw new IllegalArgumentException( "replace on sort Specification invoked with term of incorrect sort, RootList expected" );
            
            if ( k == 3 && ! ( term instanceof ExternalList ) )
                throw new IllegalArgumentException( "replace on sort Specification invoked with term of incorrect sort, ExternalList expected" );
            
            if ( k == 4 && ! ( term instanceof ImportList ) )
                throw new IllegalArgumentException( "replace on sort Specification invoked with term of incorrect sort, ImportList expected" );
            
            if ( k == 5 && ! ( term instanceof IncludeList ) )
                throw new IllegalArgumentException( "replace on sort Specification invoked with term of incorrect sort, IncludeList expected" );
            
            if ( k == 6 && ! ( term instanceof ProductionList ) )
                throw new IllegalArgumentException( "replace on sort Specification invoked with term of incorrect sort, ProductionList expected" );
            
            if ( k == 7 && ! ( term instanceof FileNameList ) )
                throw new IllegalArgumentException( "replace on sort Specification invoked with term of incorrect sort, FileNameList expected" );
            
            return (Specification) Lanrabex.unique( new Impl(
                    k == 0 ? (String) term : _name,
                    k == 1 ? (BackendBlockList) term : _backendBlocks,
                    k == 2 ? (RootList) term : _rootlist,
                    k == 3 ? (ExternalList) term : _externalList,
                    k == 4 ? (ImportList) term : _importList,
                    k == 5 ? (IncludeList) term : _includeList,
                    k == 6 ? (ProductionList) term : _prodList,
                    k == 7 ? (FileNameList) term : _filenames ) );
        }
        
        public Appendable toJavaCode( Appendable app ) throws IOException
        {
            app.append( "Lanrabex.Specification" );
            app.append( "( " );
            app.append( "\"" ).append( _name.toString() );
            app.append( "\"" );
            app.append( ", " );
            _backendBlocks.toJavaCode( app );
            app.append( ", " );
            _rootlist.toJavaCode( app );
            app.append( ", " );
            _externalList.toJavaCode( app );
            app.append( ", " );
            _importList.toJavaCode( app );
            app.append( ", " );
            _includeList.toJavaCode( app );
            app.append( ", " );
            _prodList.toJavaCode( app );
            app.append( ", " );
            _filenames.toJavaCode( app );
            app.append( " )" );
            return app;
        }

        public Appendable toString( Appendable app ) throws IOException
        {
            app.append( "Specification" );
            app.append( "( " );
            app.append( "\"" ).append( _name.toString() );
            app.append( "\"" );
            app.append( ", " );
            _backendBlocks.toString( app );
            app.append( ", " );
            _rootlist.toString( app );
            app.append( ", " );
            _externalList.toString( app );
            app.append( ", " );
            _importList.toString( app );
            app.append( ", " );
            _includeList.toString( app );
            app.append( ", " );
            _prodList.toString( app );
            app.append( ", " );
            _filenames.toString( app );
            app.append( " )" );
            return app;
        }

        public final String sortName()
        {
            return "Specification";
        }

        public final String specName()
        {
            return "Lanrabex";
        }
    }
    
}
