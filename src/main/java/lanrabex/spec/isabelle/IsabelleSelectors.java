/*
 * Models an immutable list of IsabelleSelector tuples and a visitor over it. The interface repeats
 * each LanrabexList operation only to narrow the return type to IsabelleSelectors. Impl implements
 * each one by calling the LanrabexListImpl version and casting the result. Impl forbids null
 * elements in both its varargs constructor and createInstance, and createInstance passes each new
 * list through Isabelle.unique before returning it. The Visitor adapter routes visits on sum-type
 * sorts to their concrete variants in the same way as the tuple's visitor.
 */
package lanrabex.spec.isabelle;

import java.io.IOException;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;
import lanrabex.spec.BooleanPos;
import lanrabex.spec.EmptyPos;
import lanrabex.spec.ExternalPos;
import lanrabex.spec.IntegerPos;
import lanrabex.spec.ListProdPos;
import lanrabex.spec.ProductionPos;
import lanrabex.spec.SelectorOptPos;
import lanrabex.spec.SelectorPos;
import lanrabex.spec.SortIdPos;
import lanrabex.spec.SortSpecPos;
import lanrabex.spec.StringPos;
import lanrabex.spec.TupleParamListPos;
import lanrabex.spec.TupleParamPos;
import lanrabex.spec.TupleProdPos;
import lanrabex.spec.VariantParamListPos;
import lanrabex.spec.VariantParamPos;
import lanrabex.spec.VariantProdPos;

/** This is the global export interface for all LANRABEX-generated classes for '@list IsabelleSelectors = IsabelleSelector', i.e. lists over sort IsabelleSelector specification 'Isabelle'.
  * Details: {@linkplain LanrabexList the common LANRABEX interface for lists}
  */
public interface IsabelleSelectors extends LanrabexList<IsabelleSelector>
{

	/**
	 * Redeclared with a covariant return type, so chained calls keep the IsabelleSelectors type
	 * without casts.
	 */
	@Override
	/* transient */ public IsabelleSelectors add( IsabelleSelector _y );

	@Override
	/* transient */ public IsabelleSelectors addAll( LanrabexList< ? extends IsabelleSelector > _y );

	@Override
	/* transient */ public IsabelleSelectors remove( IsabelleSelector _y );

	@Override
	/* transient */ public IsabelleSelectors removeAll( LanrabexList< ? extends IsabelleSelector > _y );

	@Override
	/* transient */ public IsabelleSelectors appBack( IsabelleSelector _y );

	@Override
	/* transient */ public IsabelleSelectors appFront( IsabelleSelector _y );

	@Override
	/* transient */ public IsabelleSelectors conc( LanrabexList< ? extends IsabelleSelector > _y );

	@Override
	/* transient */ public IsabelleSelectors front(	);

	@Override
	/* transient */ public IsabelleSelectors back(	);

	@Override
	/* transient */ public IsabelleSelectors reverse(	);

	@Override
	/* transient */ public IsabelleSelectors sublist( int _from, int _to );

	/**
	 * Takes Object, matching LanrabexList.replace; only the return type is narrowed here.
	 */
	@Override
	/* transient */ public IsabelleSelectors replace( int _index, Object _y );

	/**
	 * The set-style operations below likewise differ from LanrabexList only in their return type.
	 */
	@Override
	/* transient */ public IsabelleSelectors toSet(	);

	@Override
	/* transient */ public IsabelleSelectors setAdd( IsabelleSelector _y );

	@Override
	/* transient */ public IsabelleSelectors setRemove( IsabelleSelector _y );

	@Override
	/* transient */ public IsabelleSelectors setUnion( LanrabexList< ? extends IsabelleSelector > _y );

	@Override
	/* transient */ public IsabelleSelectors setIntersection( LanrabexList< ? extends IsabelleSelector > _y );

	@Override
	/* transient */ public IsabelleSelectors setWithout( LanrabexList< ? extends IsabelleSelector > _y );


	/** variant visitor for sort 'IsabelleSelectors' in specification 'Isabelle'
	  * NOTE: users should ONLY IMPLEMENT ADAPTERS, because otherwise they risk being broken upon future extensions of variants
	  */
	public interface VisitorType<E extends Throwable>
	{
		/**
		 * Covers IsabelleSelector and every sort reachable from it, so one visitor can handle both
		 * the elements and their parts.
		 */
		void visit( IsabelleSelector _value ) throws E;
		void visit( String _value ) throws E;
		void visit( SortSpecPos _value ) throws E;
		void visit( Boolean _value ) throws E;
		void visit( ProductionPos _value ) throws E;
		void visit( ExternalPos _value ) throws E;
		void visit( TupleProdPos _value ) throws E;
		void visit( VariantProdPos _value ) throws E;
		void visit( ListProdPos _value ) throws E;
		void visit( SortIdPos _value ) throws E;
		void visit( TupleParamListPos _value ) throws E;
		void visit( VariantParamListPos _value ) throws E;
		void visit( StringPos _value ) throws E;
		void visit( BooleanPos _value ) throws E;
		void visit( IntegerPos _value ) throws E;
		void visit( TupleParamPos _value ) throws E;
		void visit( VariantParamPos _value ) throws E;
		void visit( SelectorOptPos _value ) throws E;
		void visit( SelectorPos _value ) throws E;
		void visit( EmptyPos _value ) throws E;
		/**
		 * Overload for the list itself; Visitor leaves it, like every sort that is not a sum, to
		 * the subclass.
		 */
		void visit( IsabelleSelectors _value ) throws E;
	}

	/** variant visitor adapter for sort 'IsabelleSelectors' in specification 'Isabelle'
	  * NOTE: this is also prepared for visiting other variants of sorts transitive includes
	  * implementations should not delegate to abstract methods above, but the inner {@link Switch switches} instead
	  */
	public abstract static class Visitor<E extends Throwable> implements VisitorType<E>
	{
		/**
		 * Same dispatch as in the tuple visitor: the value's Switch picks the case for its
		 * concrete variant, and that case calls the matching visit overload.
		 */
		@Override
		public /* static */ final void visit( ProductionPos _value ) throws E
		{
			_value.Switch( variantVisit$VariantParamPos );
		}

		/**
		 * A SelectorOptPos ends in visit(SelectorPos) or visit(EmptyPos).
		 */
		@Override
		public /* static */ final void visit( SelectorOptPos _value ) throws E
		{
			_value.Switch( variantVisit$SelectorOptPos );
		}

		/**
		 * A SortSpecPos ends in one of the ExternalPos, TupleProdPos, VariantProdPos or
		 * ListProdPos overloads.
		 */
		@Override
		public /* static */ final void visit( SortSpecPos _value ) throws E
		{
			_value.Switch( variantVisit$SortSpecPos );
		}

		@Override
		public /* static */ final void visit( VariantParamPos _value ) throws E
		{
			_value.Switch( variantVisit$VariantParamPos );
		}

		/**
		  * MAYBE: switches should be protected singletons visible on sub-levels
		  */
		private final SelectorOptPos.Switch< Object , E > variantVisit$SelectorOptPos = new SelectorOptPos.Switch< Object , E >()
		{
			// Cases return null because visit discards the switch result.
			public /* static */ final Object CaseSelectorPos( SelectorPos _value ) throws E { visit( _value ); return null; }
			public /* static */ final Object CaseEmptyPos( EmptyPos _value ) throws E { visit( _value ); return null; }
		};
		private final SortSpecPos.Switch< Object , E > variantVisit$SortSpecPos = new SortSpecPos.Switch< Object , E >()
		{
			public /* static */ final Object CaseExternalPos( ExternalPos _value ) throws E { visit( _value ); return null; }
			public /* static */ final Object CaseTupleProdPos( TupleProdPos _value ) throws E { visit( _value ); return null; }
			public /* static */ final Object CaseVariantProdPos( VariantProdPos _value ) throws E { visit( _value ); return null; }
			public /* static */ final Object CaseListProdPos( ListProdPos _value ) throws E { visit( _value ); return null; }
		};
		/**
		 * Created with each adapter instance, so its visit calls go to that adapter's overloads.
		 */
		private final VariantParamPos.Switch< Object , E > variantVisit$VariantParamPos = new VariantParamPos.Switch< Object , E >()
		{
			public /* static */ final Object CaseSortIdPos( SortIdPos _value ) throws E { visit( _value ); return null; }
			public /* static */ final Object CaseTupleProdPos( TupleProdPos _value ) throws E { visit( _value ); return null; }
			public /* static */ final Object CaseVariantProdPos( VariantProdPos _value ) throws E { visit( _value ); return null; }
			public /* static */ final Object CaseListProdPos( ListProdPos _value ) throws E { visit( _value ); return null; }
		};
	}

	/**
	 * Elements live in the inherited values array. This class adds the null checks, the typed
	 * array factory, the narrowing overrides and the printers.
	 */
	public static class Impl extends LanrabexListImpl< IsabelleSelector > implements IsabelleSelectors
	{
		/**
		  * MAYBE: constructors should always be public
		  */
		Impl( IsabelleSelector... _values ) { super( _values ); for ( IsabelleSelector t : _values ) { if ( t == null ) { throw new IllegalArgumentException( "constructor of sort IsabelleSelectors invoked with null element" ); } } }

		/**
		 * Throws IllegalArgumentException on a null element before building anything. Otherwise it
		 * builds the result through the private no-argument constructor, stores _values in it
		 * directly, then swaps it for what Isabelle.unique returns. The set field is assigned only
		 * after that, on the returned object, so when _isSet is true the instance that is kept
		 * points to itself.
		 */
		protected @Override IsabelleSelectors createInstance( IsabelleSelector[] _values, boolean _isSet ) { for ( IsabelleSelector t : _values ) { if ( t == null ) { throw new IllegalArgumentException( "constructor of sort IsabelleSelectors invoked with null element" ); } } Impl result = new Impl(); result.values = _values; result = (Impl)Isabelle.unique( result ); /* MAYBE: consider in-place modification */ if ( _isSet ) { result.set = result; } return result; }

		/**
		 * Java cannot create an array of a generic type parameter, so the superclass needs this
		 * method to get a real IsabelleSelector[] of the given length.
		 */
		@Override
		/* static */ protected IsabelleSelector[] createArray( int _size ) { return new IsabelleSelector[ _size ]; }


		/**
		 * Narrows the superclass result by a cast, which throws ClassCastException if super
		 * returns a list that does not implement IsabelleSelectors.
		 */
		@Override
		/* static */ /* transient */ public IsabelleSelectors add( IsabelleSelector _y ) { return (IsabelleSelectors)super.add( _y ); }

		@Override
		/* static */ /* transient */ public IsabelleSelectors addAll( LanrabexList< ? extends IsabelleSelector > _y ) { return (IsabelleSelectors)super.addAll( _y ); }

		@Override
		/* static */ /* transient */ public IsabelleSelectors remove( IsabelleSelector _y ) { return (IsabelleSelectors)super.remove( _y ); }

		@Override
		/* static */ /* transient */ public IsabelleSelectors removeAll( LanrabexList< ? extends IsabelleSelector > _y ) { return (IsabelleSelectors)super.removeAll( _y ); }

		@Override
		/* static */ /* transient */ public IsabelleSelectors appBack( IsabelleSelector _y ) { return (IsabelleSelectors)super.appBack( _y ); }

		@Override
		/* static */ /* transient */ public IsabelleSelectors appFront( IsabelleSelector _y ) { return (IsabelleSelectors)super.appFront( _y ); }

		@Override
		/* static */ /* transient */ public IsabelleSelectors conc( LanrabexList< ? extends IsabelleSelector > _y ) { return (IsabelleSelectors)super.conc( _y ); }

		/**
		 * front and back take no arguments; like every override here, they forward to
		 * LanrabexListImpl and cast.
		 */
		@Override
		/* static */ /* transient */ public IsabelleSelectors front(	) { return (IsabelleSelectors)super.front(); }

		@Override
		/* static */ /* transient */ public IsabelleSelectors back(	) { return (IsabelleSelectors)super.back(); }

		@Override
		/* static */ /* transient */ public IsabelleSelectors reverse(	) { return (IsabelleSelectors)super.reverse(); }

		@Override
		/* static */ /* transient */ public IsabelleSelectors sublist( int _from, int _to ) { return (IsabelleSelectors)super.sublist( _from, _to ); }

		/**
		 * Adds no index or type check of its own; any checking happens in the superclass call.
		 */
		@Override
		/* static */ /* transient */ public IsabelleSelectors replace( int _index, Object _y ) { return (IsabelleSelectors)super.replace( _index, _y ); }

		@Override
		/* static */ /* transient */ public IsabelleSelectors toSet(	) { return (IsabelleSelectors)super.toSet(); }

		@Override
		/* static */ /* transient */ public IsabelleSelectors setAdd( IsabelleSelector _y ) { return (IsabelleSelectors)super.setAdd( _y ); }

		@Override
		/* static */ /* transient */ public IsabelleSelectors setRemove( IsabelleSelector _y ) { return (IsabelleSelectors)super.setRemove( _y ); }

		/**
		 * The argument may be any LanrabexList of IsabelleSelector subtypes. Only the result is
		 * narrowed.
		 */
		@Override
		/* static */ /* transient */ public IsabelleSelectors setUnion( LanrabexList< ? extends IsabelleSelector > _y ) { return (IsabelleSelectors)super.setUnion( _y ); }

		@Override
		/* static */ /* transient */ public IsabelleSelectors setIntersection( LanrabexList< ? extends IsabelleSelector > _y ) { return (IsabelleSelectors)super.setIntersection( _y ); }

		@Override
		/* static */ /* transient */ public IsabelleSelectors setWithout( LanrabexList< ? extends IsabelleSelector > _y ) { return (IsabelleSelectors)super.setWithout( _y ); }


		/* static */ public Appendable toJavaCode( Appendable _sb ) throws IOException { _sb.append( "Isabelle.IsabelleSelectors" ); _sb.append( "( " ); boolean _first = true; for ( IsabelleSelector _e : values ) { if ( _first ) { _first = false; } else { _sb.append( ", " ); } _e.toJavaCode( _sb ); } _sb.append( " )" ); return _sb; }
		/* transient */ public Appendable toString( Appendable _sb ) throws IOException { _sb.append( "IsabelleSelectors" ); _sb.append( "( " ); boolean _first = true; for ( IsabelleSelector _e : values ) { if ( _first ) { _first = false; } else { _sb.append( ", " ); } _e.toString( _sb ); } _sb.append( " )" ); return _sb; }
		/**
		 * Fixed names; the printers write the same sort name literally, so a rename must change
		 * both.
		 */
		@Override public final String sortName() { return "IsabelleSelectors"; }
		@Override public final String specName() { return "Isabelle"; }

		/* transient */ private Impl() {}
	}
}
