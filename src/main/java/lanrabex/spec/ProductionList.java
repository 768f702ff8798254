package lanrabex.spec;

import java.io.IOException;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;

/**
 * 
 * Lanrabex of sort ProductionList.
 * 
 */
public interface ProductionList extends LanrabexList< Production >
{
    /**
     * Destructive version of List method:
     * Appends term to end of list, results in new list that is returned.
     * Also works for sets like regular lists.
     */
    public ProductionList add( final Production rhs );

    /**
     * Destructive version of List method:
     * Concatenates rhs to this list, results in new list that is returned.
     * Also works for sets like regular lists.
     */
    public ProductionList addAll( final LanrabexList< ? extends Production > rhs );

    /**
     * Destructive version of Set method:
     * Removes term from list (destructively), results in new list that is returned.
     * The result of the operation is also a set.
     */
    public ProductionList remove( final Production term );

    /**
     * Destructive version of Set method:
     * Removes rhs from this list (destructively), results in new list that is returned.
     * The result of the operation is also a set.
     */
    public ProductionList removeAll( final LanrabexList< ? extends Production > rhs );

    /**
     * This method complies with the List specification.
     * 
     * @param term Term to be appended.
     * @return     List with term in last position.
     */
    public ProductionList appBack( final Production term );


    /**
     * This method complies with the List specification.
     * 
     * @param term Term to be prepended.
     * @return     List with term in first position.
     */
    public ProductionList appFront( final Production term );

    /**
     * This method complies with the List specification.
     * 
     * @param rhs   Term to be concatenated.
     * @return      List as concatenation of this list and rhs.
     */
    public ProductionList conc( final LanrabexList< ? extends Production > rhs );

    /**
     * This method complies with the List specification.
     * 
     * @return  List with last element removed.
     */
    public ProductionList front();


    /**
     * This method complies with the List specification.
     * 
     * @return  List with first element removed.
     */
    public ProductionList back();


    /**
     * This method complies with the List specification.
     * 
     * @return  List with reverse order of elements.
     */
    public ProductionList reverse();

    /**
     * This method complies with the List specification.
     * 
     * @param start  Smallest index in range, inclusive.
     * @param end    Largest index in range, non-inclusive.
     * @return  List with elements only in given range.
     */
    public ProductionList sublist( int start, int end );

    /**
     * This method complies with the List specification.
     * 
     * @param index  Index at which replacement is to occur.
     * @param term   New term at given index.
     * @return  List with term at given index.
     */
    public ProductionList replace( int index, final Object term );

    /**
     * This method complies with the Set specification.
     * 
     * @return  Set with double occurrences removed.
     */
    public ProductionList toSet();

    /**
     * This method complies with the Set specification.
     * 
     * @return  Set with added term.
     */
    public ProductionList setAdd( final Production term );


    /**
     * This method complies with the Set specification.
     * 
     * @return  Set with removed term.
     */
    public ProductionList setRemove( final Production term );


    /**
     * This method complies with the Set specification.
     * 
     * @return  Set union of this set and rhs.
     */
    public ProductionList setUnion( final LanrabexList< ? extends Production > rhs );

    /**
     * This method complies with the Set specification.
     * 
     * @return  Set intersection of this set and rhs.
     */
    public ProductionList setIntersection( final LanrabexList< ? extends Production > rhs );

    /**
     * This method complies with the Set specification.
     * 
     * @return  Difference of this set an rhs.
     */
    public ProductionList setWithout( final LanrabexList< ? extends Production > rhs );

    
    /**
     * Base visitor for ProductionList. The visit overloads for variant sorts are final, and
     * each forwards through the term's Switch. Subclasses implement the remaining VisitorType
     * overloads for the concrete sorts.
     */
    abstract class Visitor<E extends java.lang.Throwable> implements VisitorType<E>
    {
        public final void visit( Production term ) throws E
        {
            term.Switch( variantVisit$VariantParam );
        }

        /**
         * The switch sends a SelectorOpt to the overload for its actual case, Selector or
         * Empty. Calling visit directly with the static type would pick this same method again.
         */
        public final void visit( SelectorOpt term ) throws E
        {
            term.Switch( variantVisit$SelectorOpt );
        }

        public final void visit( VariantParam term ) throws E
        {
            term.Switch( variantVisit$VariantParam );
        }

        /**
         * The visit methods return nothing, so each case returns null. Object only fills the
         * Switch result type parameter.
         */
        private final SelectorOpt.Switch<Object, E> variantVisit$SelectorOpt = new SelectorOpt.Switch<Object, E>() {
            public final Object CaseSelector( Selector term ) throws E { visit( term ); return null; } 
            public final Object CaseEmpty( Empty term ) throws E { visit( term ); return null; }  
        };
        /**
         * Each case passes the term with its narrower static type, so Java overload resolution
         * picks the concrete visit from VisitorType rather than the variant one.
         */
        private final VariantParam.Switch<Object, E> variantVisit$VariantParam = new VariantParam.Switch<Object, E>() {
            public final Object CaseSortId( SortId term ) throws E { visit( term ); return null; }              
            public final Object CaseTupleProd( TupleProd term ) throws E { visit( term ); return null; }              
            public final Object CaseVariantProd( VariantProd term ) throws E { visit( term ); return null; }              
            public final Object CaseListProd( ListProd term ) throws E { visit( term ); return null; }              
        };
    }

    /**
     * One visit overload for each sort reachable from a ProductionList. E lets an
     * implementation throw a checked exception of its choice; a RuntimeException type means
     * callers need no throws clause.
     */
    public interface VisitorType<E extends java.lang.Throwable>
    {
        void visit( Production term ) throws E;
        void visit( TupleProd term ) throws E;
        void visit( VariantProd term ) throws E;
        void visit( ListProd term ) throws E;
        void visit( SortId term ) throws E;
        void visit( TupleParamList term ) throws E;
        void visit( VariantParamList term ) throws E;
        void visit( String term ) throws E;
        void visit( Boolean term ) throws E;
        void visit( Integer term ) throws E;
        void visit( TupleParam term ) throws E;
        void visit( VariantParam term ) throws E;
        void visit( SelectorOpt term ) throws E;
        void visit( Selector term ) throws E;
        void visit( Empty term ) throws E;
        void visit( ProductionList term ) throws E;
    }
    
    public class Impl extends LanrabexListImpl<Production> implements ProductionList
    {
        /**
         * The varargs are handed to the superclass first, then scanned. A null element throws
         * IllegalArgumentException, so no list holding null is returned. Passing no arguments
         * gives an empty list.
         */
        Impl ( Production ... values )
        {
            super( values );
            for ( Production value : values )
            {
                if ( value == null )
                    throw new IllegalArgumentException( "constructor of sort ProductionList invoked with null element" );
            }            
        }
        /**
         * Used only by createInstance, which sets values itself.
         */
        private Impl() {}
        
        /**
         * Factory for new lists of this sort. It applies the same null check as the public
         * constructor, so lists made this way cannot hold null either.
         */
        protected ProductionList createInstance( Production[] values, boolean isSet )
        {
            for ( Production value : values )
            {
                if ( value == null )
                    throw new IllegalArgumentException( "constructor of sort ProductionList invoked with null element" );
            }            
            Impl result = new Impl();
            // values must be set before the Lanrabex.unique call, since unique receives the filled
            // instance.
            result.values = values;
            // From here on the method works with whatever Lanrabex.unique returns, not the freshly
            // built instance. Any later field writes must go to that returned object.
            result = (Impl) Lanrabex.unique( result );
            if ( isSet )
                result.set = result;
            return result;
        }

        /**
         * Lets the generic superclass allocate arrays of the concrete element type, which it
         * cannot do for a type parameter on its own.
         */
        protected Production[] createArray( int size )
        {
            return new Production[size];
        }

        public ProductionList add( final Production term )
        {
            // These overrides only narrow the return type to ProductionList. The cast holds as
            // long as the superclass builds its results through createInstance.
            return (ProductionList) super.add( term );
        }
        

        public ProductionList addAll( final LanrabexList< ? extends Production > rhs )
        {
            return (ProductionList) super.addAll( rhs );
        }
        

        public ProductionList remove( final Production term )
        {
            return (ProductionList) super.remove( term );
        }
        

        public ProductionList removeAll( final LanrabexList< ? extends Production > rhs )
        {
            return (ProductionList) super.removeAll( rhs );
        }
        

        public ProductionList appBack( final Production term )
        {
            return (ProductionList) super.appBack( term );
        }

        public ProductionList appFront( final Production term )
        {
            return (ProductionList) super.appFront( term );
        }
        
        public ProductionList conc( final LanrabexList< ? extends Production > rhs )
        {
            return (ProductionList) super.conc( rhs );
        }

        public ProductionList front()
        {
            return (ProductionList) super.front();
        }
        
        public ProductionList back()
        {
            return (ProductionList) super.back();
        }
        
        public ProductionList reverse()
        {
            return (ProductionList) super.reverse();
        }

        public ProductionList sublist( int start, int end )
        {
            return (ProductionList) super.sublist( start, end );
        }

        public ProductionList replace( int index, final Object term )
        {
            return (ProductionList) super.replace( index, term );
        }

        public ProductionList toSet()
        {
            return (ProductionList) super.toSet();
        }

        public ProductionList setAdd( final Production term )
        {
            return (ProductionList) super.setAdd( term );
        }
        

        public ProductionList setRemove( final Production term )
        {
            return (ProductionList) super.setRemove( term );
        }
        

        public ProductionList setUnion( final LanrabexList< ? extends Production > rhs )
        {
            return (ProductionList) super.setUnion( rhs );
        }
        

        public ProductionList setIntersection( final LanrabexList< ? extends Production > rhs )
        {
            return (ProductionList) super.setIntersection( rhs );
        }
        

        public ProductionList setWithout( final LanrabexList< ? extends Production > rhs )
        {
            return (ProductionList) super.setWithout( rhs );
        }
        
        
        /**
         * Writes the list as a Lanrabex constructor call, with ", " between elements only. For two
         * elements a and b: Lanrabex.ProductionList( a, b ). An empty list gives
         * "Lanrabex.ProductionList(  )", with two spaces.
         */
        public Appendable toJavaCode( Appendable app ) throws IOException
        {
            boolean first = true;
            app.append( "Lanrabex.ProductionList" );
            app.append( "( " );
            for ( Production term : values )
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
         * Same layout as toJavaCode but without the "Lanrabex." prefix, and each element uses its own
         * toString. One element x gives ProductionList( x ).
         */
        public Appendable toString( Appendable app ) throws IOException
        {
            boolean first = true;
            app.append( "ProductionList" );
            app.append( "( " );
            for ( Production term : values )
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
         * Fixed sort and spec names, final so subclasses report the same values.
         */
        public final String sortName()
        {
            return "ProductionList";
        }

        public final String specName()
        {
            return "Lanrabex";
        }
    }

    
}
