package lanrabex.spec;

import java.io.IOException;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;

/**
 * 
 * Lanrabex of sort ProductionPosList.
 * 
 */
public interface ProductionPosList extends LanrabexList< ProductionPos >
{
    /**
     * Destructive version of List method:
     * Appends term to end of list, results in new list that is returned.
     * Also works for sets like regular lists.
     */
    public ProductionPosList add( final ProductionPos rhs );

    /**
     * Destructive version of List method:
     * Concatenates rhs to this list, results in new list that is returned.
     * Also works for sets like regular lists.
     */
    public ProductionPosList addAll( final LanrabexList< ? extends ProductionPos > rhs );

    /**
     * Destructive version of Set method:
     * Removes term from list (destructively), results in new list that is returned.
     * The result of the operation is also a set.
     */
    public ProductionPosList remove( final ProductionPos term );

    /**
     * Destructive version of Set method:
     * Removes rhs from this list (destructively), results in new list that is returned.
     * The result of the operation is also a set.
     */
    public ProductionPosList removeAll( final LanrabexList< ? extends ProductionPos > rhs );

    /**
     * This method complies with the List specification.
     * 
     * @param term Term to be appended.
     * @return     List with term in last position.
     */
    public ProductionPosList appBack( final ProductionPos term );


    /**
     * This method complies with the List specification.
     * 
     * @param term Term to be prepended.
     * @return     List with term in first position.
     */
    public ProductionPosList appFront( final ProductionPos term );

    /**
     * This method complies with the List specification.
     * 
     * @param rhs   Term to be concatenated.
     * @return      List as concatenation of this list and rhs.
     */
    public ProductionPosList conc( final LanrabexList< ? extends ProductionPos > rhs );

    /**
     * This method complies with the List specification.
     * 
     * @return  List with last element removed.
     */
    public ProductionPosList front();


    /**
     * This method complies with the List specification.
     * 
     * @return  List with first element removed.
     */
    public ProductionPosList back();


    /**
     * This method complies with the List specification.
     * 
     * @return  List with reverse order of elements.
     */
    public ProductionPosList reverse();

    /**
     * This method complies with the List specification.
     * 
     * @param start  Smallest index in range, inclusive.
     * @param end    Largest index in range, non-inclusive.
     * @return  List with elements only in given range.
     */
    public ProductionPosList sublist( int start, int end );

    /**
     * This method complies with the List specification.
     * 
     * @param index  Index at which replacement is to occur.
     * @param term   New term at given index.
     * @return  List with term at given index.
     */
    public ProductionPosList replace( int index, final Object term );

    /**
     * This method complies with the Set specification.
     * 
     * @return  Set with double occurrences removed.
     */
    public ProductionPosList toSet();

    /**
     * This method complies with the Set specification.
     * 
     * @return  Set with added term.
     */
    public ProductionPosList setAdd( final ProductionPos term );


    /**
     * This method complies with the Set specification.
     * 
     * @return  Set with removed term.
     */
    public ProductionPosList setRemove( final ProductionPos term );


    /**
     * This method complies with the Set specification.
     * 
     * @return  Set union of this set and rhs.
     */
    public ProductionPosList setUnion( final LanrabexList< ? extends ProductionPos > rhs );

    /**
     * This method complies with the Set specification.
     * 
     * @return  Set intersection of this set and rhs.
     */
    public ProductionPosList setIntersection( final LanrabexList< ? extends ProductionPos > rhs );

    /**
     * This method complies with the Set specification.
     * 
     * @return  Difference of this set an rhs.
     */
    public ProductionPosList setWithout( final LanrabexList< ? extends ProductionPos > rhs );

    
    /**
     * Base visitor for ProductionPosList. The visit overloads for variant sorts are final, and
     * each forwards through the term's Switch. Subclasses implement the remaining VisitorType
     * overloads for the concrete sorts.
     */
    abstract class Visitor<E extends java.lang.Throwable> implements VisitorType<E>
    {
        public final void visit( ProductionPos term ) throws E
        {
            term.Switch( variantVisit$VariantParamPos );
        }

        /**
         * The switch sends a SelectorOptPos to the overload for its actual case, SelectorPos or
         * EmptyPos. Calling visit directly with the static type would pick this same method again.
         */
        public final void visit( SelectorOptPos term ) throws E
        {
            term.Switch( variantVisit$SelectorOptPos );
        }

        public final void visit( VariantParamPos term ) throws E
        {
            term.Switch( variantVisit$VariantParamPos );
        }

        /**
         * The visit methods return nothing, so each case returns null. Object only fills the
         * Switch result type parameter.
         */
        private final SelectorOptPos.Switch<Object, E> variantVisit$SelectorOptPos = new SelectorOptPos.Switch<Object, E>() {
            public final Object CaseSelectorPos( SelectorPos term ) throws E { visit( term ); return null; } 
            public final Object CaseEmptyPos( EmptyPos term ) throws E { visit( term ); return null; }  
        };
        /**
         * Each case passes the term with its narrower static type, so Java overload resolution
         * picks the concrete visit from VisitorType rather than the variant one.
         */
        private final VariantParamPos.Switch<Object, E> variantVisit$VariantParamPos = new VariantParamPos.Switch<Object, E>() {
            public final Object CaseSortIdPos( SortIdPos term ) throws E { visit( term ); return null; }              
            public final Object CaseTupleProdPos( TupleProdPos term ) throws E { visit( term ); return null; }              
            public final Object CaseVariantProdPos( VariantProdPos term ) throws E { visit( term ); return null; }              
            public final Object CaseListProdPos( ListProdPos term ) throws E { visit( term ); return null; }              
        };
    }

    /**
     * One visit overload for each sort reachable from a ProductionPosList. E lets an
     * implementation throw a checked exception of its choice; a RuntimeException type means
     * callers need no throws clause.
     */
    public interface VisitorType<E extends java.lang.Throwable>
    {
        void visit( ProductionPos term ) throws E;
        void visit( TupleProdPos term ) throws E;
        void visit( VariantProdPos term ) throws E;
        void visit( ListProdPos term ) throws E;
        void visit( SortIdPos term ) throws E;
        void visit( TupleParamListPos term ) throws E;
        void visit( VariantParamListPos term ) throws E;
        void visit( StringPos term ) throws E;
        void visit( BooleanPos term ) throws E;
        void visit( IntegerPos term ) throws E;
        void visit( TupleParamPos term ) throws E;
        void visit( VariantParamPos term ) throws E;
        void visit( SelectorOptPos term ) throws E;
        void visit( SelectorPos term ) throws E;
        void visit( EmptyPos term ) throws E;
        void visit( ProductionPosList term ) throws E;
    }
    
    public class Impl extends LanrabexListImpl<ProductionPos> implements ProductionPosList
    {
        /**
         * The varargs are handed to the superclass first, then scanned. A null element throws
         * IllegalArgumentException, so no list holding null is returned. Passing no arguments
         * gives an empty list.
         */
        Impl ( ProductionPos ... values )
        {
            super( values );
            for ( ProductionPos value : values )
            {
                if ( value == null )
                    throw new IllegalArgumentException( "constructor of sort ProductionPosList invoked with null element" );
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
        protected ProductionPosList createInstance( ProductionPos[] values, boolean isSet )
        {
            for ( ProductionPos value : values )
            {
                if ( value == null )
                    throw new IllegalArgumentException( "constructor of sort ProductionPosList invoked with null element" );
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
        protected ProductionPos[] createArray( int size )
        {
            return new ProductionPos[size];
        }

        public ProductionPosList add( final ProductionPos term )
        {
            // These overrides only narrow the return type to ProductionPosList. The cast holds as
            // long as the superclass builds its results through createInstance.
            return (ProductionPosList) super.add( term );
        }
        

        public ProductionPosList addAll( final LanrabexList< ? extends ProductionPos > rhs )
        {
            return (ProductionPosList) super.addAll( rhs );
        }
        

        public ProductionPosList remove( final ProductionPos term )
        {
            return (ProductionPosList) super.remove( term );
        }
        

        public ProductionPosList removeAll( final LanrabexList< ? extends ProductionPos > rhs )
        {
            return (ProductionPosList) super.removeAll( rhs );
        }
        

        public ProductionPosList appBack( final ProductionPos term )
        {
            return (ProductionPosList) super.appBack( term );
        }

        public ProductionPosList appFront( final ProductionPos term )
        {
            return (ProductionPosList) super.appFront( term );
        }
        
        public ProductionPosList conc( final LanrabexList< ? extends ProductionPos > rhs )
        {
            return (ProductionPosList) super.conc( rhs );
        }

        public ProductionPosList front()
        {
            return (ProductionPosList) super.front();
        }
        
        public ProductionPosList back()
        {
            return (ProductionPosList) super.back();
        }
        
        public ProductionPosList reverse()
        {
            return (ProductionPosList) super.reverse();
        }

        public ProductionPosList sublist( int start, int end )
        {
            return (ProductionPosList) super.sublist( start, end );
        }

        public ProductionPosList replace( int index, final Object term )
        {
            return (ProductionPosList) super.replace( index, term );
        }

        public ProductionPosList toSet()
        {
            return (ProductionPosList) super.toSet();
        }

        public ProductionPosList setAdd( final ProductionPos term )
        {
            return (ProductionPosList) super.setAdd( term );
        }
        

        public ProductionPosList setRemove( final ProductionPos term )
        {
            return (ProductionPosList) super.setRemove( term );
        }
        

        public ProductionPosList setUnion( final LanrabexList< ? extends ProductionPos > rhs )
        {
            return (ProductionPosList) super.setUnion( rhs );
        }
        

        public ProductionPosList setIntersection( final LanrabexList< ? extends ProductionPos > rhs )
        {
            return (ProductionPosList) super.setIntersection( rhs );
        }
        

        public ProductionPosList setWithout( final LanrabexList< ? extends ProductionPos > rhs )
        {
            return (ProductionPosList) super.setWithout( rhs );
        }
        
        
        /**
         * Writes the list as a Lanrabex constructor call, with ", " between elements only. For two
         * elements a and b: Lanrabex.ProductionPosList( a, b ). An empty list gives
         * "Lanrabex.ProductionPosList(  )", with two spaces.
         */
        public Appendable toJavaCode( Appendable app ) throws IOException
        {
            boolean first = true;
            app.append( "Lanrabex.ProductionPosList" );
            app.append( "( " );
            for ( ProductionPos term : values )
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
         * toString. One element x gives ProductionPosList( x ).
         */
        public Appendable toString( Appendable app ) throws IOException
        {
            boolean first = true;
            app.append( "ProductionPosList" );
            app.append( "( " );
            for ( ProductionPos term : values )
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
            return "ProductionPosList";
        }

        public final String specName()
        {
            return "Lanrabex";
        }
    }

    
}
