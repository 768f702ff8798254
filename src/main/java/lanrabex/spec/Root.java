package lanrabex.spec;

import java.io.IOException;

import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;

/**
 * 
 * Tuple Lanrabex Root.
 * 
 */
public interface Root extends LanrabexTuple
{
    /**
     * @return  The sortId component of this tuple.
     */
    public SortId sortId();

    /**
     * @return  Replaces the sortId component of this tuple, results in new tuple that is returned.
     */
    public Root replaceSortId( final SortId term );

    /**
     * @return  The suffix component of this tuple.
     */
    public String suffix();

    /**
     * @return  Replaces the suffix component of this tuple, results in new tuple that is returned.
     */
    public Root replaceSuffix( final String term );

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
    public Root replace( int k, final Object term );

    
    /**
     * Root has no variant components, so there is nothing to dispatch here. Subclasses implement
     * every VisitorType overload themselves.
     */
    abstract class Visitor<E extends java.lang.Throwable> implements VisitorType<E>
    {
    }

    public interface VisitorType<E extends java.lang.Throwable>
    {
        void visit( SortId term ) throws E;
        void visit( String term ) throws E;
        void visit( Boolean term ) throws E;
        void visit( Integer term ) throws E;
        void visit( Root term ) throws E;
    }
    
    public class Impl extends LanrabexTupleImpl implements Root
    {
        public SortId sortId()
        {
            return _sortId;
        }

        /**
         * Component positions are fixed: 0 is sortId, 1 is suffix. get, replace and these helpers
         * must all agree on that order.
         */
        public Root replaceSortId( final SortId term )
        {
            return replace( 0, term );
        }
        
        private SortId _sortId = null;

        public String suffix()
        {
            return _suffix;
        }

        public Root replaceSuffix( final String term )
        {
            return replace( 1, term );
        }
        
        private String _suffix = null;
        
        /**
         * Both components are required. A null in either throws before the object can be used, so
         * the getters never return null.
         */
        Impl ( SortId _sortId, String _suffix)
        {
            if ( _sortId == null )
                throw new IllegalArgumentException( "constructor of sort Root invoked with null parameter sortId" );
            
            this._sortId = _sortId;
            
            if ( _suffix == null )
                throw new IllegalArgumentException( "constructor of sort Root invoked with null parameter suffix" );
            
            this._suffix = _suffix;
        }

        /**
         * A negative k counts from the end: -1 gives suffix and -2 gives sortId. For -3 the index
         * stays negative and the negative-parameter message is thrown; 2 or more gets the
         * too-large message.
         */
        public Object get( int k )
        {
            int index = k;
            if ( index < 0 )
                index += 2;
            switch ( index )
            {
            case 0: return _sortId;
            case 1: return _suffix;
            default:
                if ( index < 0 )
                    throw new IllegalArgumentException( "get on sort Root invoked with negative parameter " + k );
                else 
                    throw new java.lang.IllegalArgumentException( "get on sort Root invoked with too large parameter " + k + ", sort has only 2 components" );
            }
        }

        public int size()
        {
            return 2;
        }

        /**
         * Unlike get, replace rejects negative indices, so replace(-1, x) throws. This instance is
         * left unchanged, and the result is a new tuple passed through Lanrabex.unique.
         */
        public Root replace( int k, final Object term )
        {
            if ( k < 0 )
                throw new IllegalArgumentException( "replace on sort Root invoked with negative parameter " + k );
            else if ( k >= 2 )
                throw new IllegalArgumentException( "replace on sort Root invoked with too large parameter " + k + ", sort has only 2 components" );
            
            // The type checks make the casts below safe. A null term fails instanceof and is
            // rejected here too.
            if ( k == 0 && ! ( term instanceof SortId ) )
                throw new IllegalArgumentException( "replace on sort Root invoked with term of incorrect sort, SortId expected" );
            
            if ( k == 1 && ! ( term instanceof String ) )
                throw new IllegalArgumentException( "replace on sort Root invoked with term of incorrect sort, String expected" );
            
            // Only the k-th component comes from term. The other component is carried over from
            // this tuple.
            return (Root) Lanrabex.unique( new Impl( k == 0 ? (SortId) term : _sortId, k == 1 ? (String) term : _suffix ) );
        }
        
        public Appendable toJavaCode( Appendable app ) throws IOException
        {
            app.append( "Lanrabex.Root" );
            app.append( "( " );
            _sortId.toJavaCode( app );
            app.append( ", " );
            // The suffix is written between double quotes exactly as stored, e.g. Lanrabex.Root( s,
            // "abc" ).
            app.append( "\"" ).append( _suffix.toString() );
            app.append( "\"" );
            app.append( " )" );
            return app;
        }

        public Appendable toString( Appendable app ) throws IOException
        {
            app.append( "Root" );
            app.append( "( " );
            _sortId.toString( app );
            app.append( ", " );
            app.append( "\"" ).append( _suffix.toString() );
            app.append( "\"" );
            app.append( " )" );
            return app;
        }

        public final String sortName()
        {
            return "Root";
        }

        public final String specName()
        {
            return "Lanrabex";
        }
    }
    
}
