package lanrabex.spec;

import java.io.IOException;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;

/**
 * 
 * Lanrabex of sort RootList.
 * 
 */
public interface RootList extends LanrabexList< Root >
{
    /**
     * Destructive version of List method:
     * Appends term to end of list, results in new list that is returned.
     * Also works for sets like regular lists.
     */
    public RootList add( final Root rhs );

    /**
     * Destructive version of List method:
     * Concatenates rhs to this list, results in new list that is returned.
     * Also works for sets like regular lists.
     */
    public RootList addAll( final LanrabexList< ? extends Root > rhs );

    /**
     * Destructive version of Set method:
     * Removes term from list (destructively), results in new list that is returned.
     * The result of the operation is also a set.
     */
    public RootList remove( final Root term );

    /**
     * Destructive version of Set method:
     * Removes rhs from this list (destructively), results in new list that is returned.
     * The result of the operation is also a set.
     */
    public RootList removeAll( final LanrabexList< ? extends Root > rhs );

    /**
     * This method complies with the List specification.
     * 
     * @param term Term to be appended.
     * @return     List with term in last position.
     */
    public RootList appBack( final Root term );


    /**
     * This method complies with the List specification.
     * 
     * @param term Term to be prepended.
     * @return     List with term in first position.
     */
    public RootList appFront( final Root term );

    /**
     * This method complies with the List specification.
     * 
     * @param rhs   Term to be concatenated.
     * @return      List as concatenation of this list and rhs.
     */
    public RootList conc( final LanrabexList< ? extends Root > rhs );

    /**
     * This method complies with the List specification.
     * 
     * @return  List with last element removed.
     */
    public RootList front();


    /**
     * This method complies with the List specification.
     * 
     * @return  List with first element removed.
     */
    public RootList back();


    /**
     * This method complies with the List specification.
     * 
     * @return  List with reverse order of elements.
     */
    public RootList reverse();

    /**
     * This method complies with the List specification.
     * 
     * @param start  Smallest index in range, inclusive.
     * @param end    Largest index in range, non-inclusive.
     * @return  List with elements only in given range.
     */
    public RootList sublist( int start, int end );

    /**
     * This method complies with the List specification.
     * 
     * @param index  Index at which replacement is to occur.
     * @param term   New term at given index.
     * @return  List with term at given index.
     */
    public RootList replace( int index, final Object term );

    /**
     * This method complies with the Set specification.
     * 
     * @return  Set with double occurrences removed.
     */
    public RootList toSet();

    /**
     * This method complies with the Set specification.
     * 
     * @return  Set with added term.
     */
    public RootList setAdd( final Root term );


    /**
     * This method complies with the Set specification.
     * 
     * @return  Set with removed term.
     */
    public RootList setRemove( final Root term );


    /**
     * This method complies with the Set specification.
     * 
     * @return  Set union of this set and rhs.
     */
    public RootList setUnion( final LanrabexList< ? extends Root > rhs );

    /**
     * This method complies with the Set specification.
     * 
     * @return  Set intersection of this set and rhs.
     */
    public RootList setIntersection( final LanrabexList< ? extends Root > rhs );

    /**
     * This method complies with the Set specification.
     * 
     * @return  Difference of this set an rhs.
     */
    public RootList setWithout( final LanrabexList< ? extends Root > rhs );

    
    /**
     * Root elements have no variant sorts, so this base adds no dispatch. Subclasses implement
     * each VisitorType overload directly.
     */
    abstract class Visitor<E extends java.lang.Throwable> implements VisitorType<E>
    {
    }

    /**
     * One visit overload for each sort reachable from a RootList, including the String, Boolean
     * and Integer leaves. E is the exception type visits may throw.
     */
    public interface VisitorType<E extends java.lang.Throwable>
    {
        void visit( Root term ) throws E;
        void visit( SortId term ) throws E;
        void visit( String term ) throws E;
        void visit( Boolean term ) throws E;
        void visit( Integer term ) throws E;
        void visit( RootList term ) throws E;
    }
    
    public class Impl extends LanrabexListImpl<Root> implements RootList
    {
        /**
         * The elements go to the superclass first and are then checked. Any null throws
         * IllegalArgumentException, so a RootList never holds null. No arguments gives an empty
         * list.
         */
        Impl ( Root ... values )
        {
            super( values );
            for ( Root value : values )
            {
                if ( value == null )
                    throw new IllegalArgumentException( "constructor of sort RootList invoked with null element" );
            }            
        }
        /**
         * Only for createInstance, which assigns values after construction.
         */
        private Impl() {}
        
        /**
         * Called to build each new RootList; it repeats the constructor's null check on the given
         * array.
         */
        protected RootList createInstance( Root[] values, boolean isSet )
        {
            for ( Root value : values )
            {
                if ( value == null )
                    throw new IllegalArgumentException( "constructor of sort RootList invoked with null element" );
            }            
            Impl result = new Impl();
            // values is filled before Lanrabex.unique, because unique is given the complete instance.
            result.values = values;
            // result is replaced by the object Lanrabex.unique returns. The later write to set goes
            // to that object, so this order must be kept.
            result = (Impl) Lanrabex.unique( result );
            if ( isSet )
                result.set = result;
            return result;
        }

        /**
         * Gives the generic superclass a correctly typed Root array of the requested size.
         */
        protected Root[] createArray( int size )
        {
            return new Root[size];
        }

        public RootList add( final Root term )
        {
            // The list and set operations below all delegate to the superclass and only narrow the
            // result to RootList. The cast depends on results being built by createInstance.
            return (RootList) super.add( term );
        }
        

        public RootList addAll( final LanrabexList< ? extends Root > rhs )
        {
            return (RootList) super.addAll( rhs );
        }
        

        public RootList remove( final Root term )
        {
            return (RootList) super.remove( term );
        }
        

        public RootList removeAll( final LanrabexList< ? extends Root > rhs )
        {
            return (RootList) super.removeAll( rhs );
        }
        

        public RootList appBack( final Root term )
        {
            return (RootList) super.appBack( term );
        }

        public RootList appFront( final Root term )
        {
            return (RootList) super.appFront( term );
        }
        
        public RootList conc( final LanrabexList< ? extends Root > rhs )
        {
            return (RootList) super.conc( rhs );
        }

        public RootList front()
        {
            return (RootList) super.front();
        }
        
        public RootList back()
        {
            return (RootList) super.back();
        }
        
        public RootList reverse()
        {
            return (RootList) super.reverse();
        }

        public RootList sublist( int start, int end )
        {
            return (RootList) super.sublist( start, end );
        }

        public RootList replace( int index, final Object term )
        {
            return (RootList) super.replace( index, term );
        }

        public RootList toSet()
        {
            return (RootList) super.toSet();
        }

        public RootList setAdd( final Root term )
        {
            return (RootList) super.setAdd( term );
        }
        

        public RootList setRemove( final Root term )
        {
            return (RootList) super.setRemove( term );
        }
        

        public RootList setUnion( final LanrabexList< ? extends Root > rhs )
        {
            return (RootList) super.setUnion( rhs );
        }
        

        public RootList setIntersection( final LanrabexList< ? extends Root > rhs )
        {
            return (RootList) super.setIntersection( rhs );
        }
        

        public RootList setWithout( final LanrabexList< ? extends Root > rhs )
        {
            return (RootList) super.setWithout( rhs );
        }
        
        
        /**
         * Writes one toJavaCode per Root, separated by ", ". For two roots r1 and r2:
         * Lanrabex.RootList( r1, r2 ). An empty list gives "Lanrabex.RootList(  )".
         */
        public Appendable toJavaCode( Appendable app ) throws IOException
        {
            boolean first = true;
            app.append( "Lanrabex.RootList" );
            app.append( "( " );
            for ( Root term : values )
            {
                if ( first )
                    first = false;
                else
                    app.append( ", " );
                term.toJavaCode( app );
            }
            app.append( " )" );
            return app;
        }

        /**
         * Like toJavaCode without the "Lanrabex." prefix, using each Root's toString.
         */
        public Appendable toString( Appendable app ) throws IOException
        {
            boolean first = true;
            app.append( "RootList" );
            app.append( "( " );
            for ( Root term : values )
            {
                if ( first )
                    first = false;
                else
                    app.append( ", " );
                term.toString( app );
            }
            app.append( " )" );
            return app;
        }

        /**
         * Constant names, final so subclasses cannot change what sort and spec this list reports.
         */
        public final String sortName()
        {
            return "RootList";
        }

        public final String specName()
        {
            return "Lanrabex";
        }
    }

    
}
