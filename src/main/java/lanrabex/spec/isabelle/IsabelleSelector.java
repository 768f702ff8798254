/*
 * Models an immutable five-part tuple (name, def, arg, dest, isList) and a visitor over it and
 * over the spec position sorts it can reach. Impl keeps the parts in fixed slots 0 to 4. The named
 * getters, the indexed get and the replace family all use that one ordering, so changing a slot
 * means updating the constructor, get, replace, the named replace methods and both printers
 * together. Every change goes through replace, which builds a fresh Impl and returns what
 * Isabelle.unique gives back, so existing instances are never written to. The Visitor adapter
 * turns visits on sum-type sorts into visits on their concrete variants through inner Switch
 * objects.
 */
package lanrabex.spec.isabelle;

import java.io.IOException;

import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;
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

/** This is the global export interface for all LANRABEX-generated classes for '@tuple IsabelleSelector' in specification 'Isabelle'.
  * Details: {@linkplain LanrabexTuple the common LANRABEX interface for tuples}
  */
public interface IsabelleSelector extends LanrabexTuple
{
	/**
	 * Slot 0; never null on an Impl because its constructor rejects null arguments.
	 */
	public String name	();
	/**
	 * Returns a tuple rather than changing this one; on Impl it is replace(0, _name), and the
	 * caller must keep the returned value.
	 */
	public IsabelleSelector replaceName( String _name );
	public SortSpecPos def	();
	public IsabelleSelector replaceDef( SortSpecPos _def );
	public SortSpecPos arg	();
	public IsabelleSelector replaceArg( SortSpecPos _arg );
	public SortSpecPos dest	();
	public IsabelleSelector replaceDest( SortSpecPos _dest );
	/**
	 * Boxed Boolean so that it fits the Object-based get and replace slots; Impl never holds null
	 * here.
	 */
	public Boolean isList	();
	public IsabelleSelector replaceIsList( Boolean _isList );

	/**
	 * On Impl a negative index counts from the end, so get(-1) gives isList and get(-5) gives
	 * name.
	 */
	public Object get( int _index );
	/**
	 * Always 5 on Impl, matching the five slots.
	 */
	@Override /* static */ public int size();
	/**
	 * Unlike get, Impl rejects negative indices instead of wrapping them.
	 */
	public IsabelleSelector replace( int _index, Object _newValue );

	/** variant visitor for sort 'IsabelleSelector' in specification 'Isabelle'
	  * NOTE: users should ONLY IMPLEMENT ADAPTERS, because otherwise they risk being broken upon future extensions of variants
	  */
	public interface VisitorType<E extends Throwable>
	{
		/**
		 * One overload per sort that may appear below this tuple; Visitor gives final bodies for
		 * the four sum sorts and leaves the others to subclasses.
		 */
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
		 * Overload for the tuple itself, left for the subclass to define.
		 */
		void visit( IsabelleSelector _value ) throws E;
	}

	/** variant visitor adapter for sort 'IsabelleSelector' in specification 'Isabelle'
	  * NOTE: this is also prepared for visiting other variants of sorts transitive includes
	  * implementations should not delegate to abstract methods above, but the inner {@link Switch switches} instead
	  */
	public abstract static class Visitor<E extends Throwable> implements VisitorType<E>
	{
		@Override
		public /* static */ final void visit( ProductionPos _value ) throws E
		{
			_value.Switch( variantVisit$VariantParamPos );
		}

		/**
		 * Does not handle the value itself. Switch on the value calls the case for its concrete
		 * variant, and that case calls the matching visit overload, so a SelectorPos or EmptyPos
		 * ends in the subclass's method.
		 */
		@Override
		public /* static */ final void visit( SelectorOptPos _value ) throws E
		{
			_value.Switch( variantVisit$SelectorOptPos );
		}

		/**
		 * A SortSpecPos goes the same way to ExternalPos, TupleProdPos, VariantProdPos or
		 * ListProdPos.
		 */
		@Override
		public /* static */ final void visit( SortSpecPos _value ) throws E
		{
			_value.Switch( variantVisit$SortSpecPos );
		}

		/**
		 * A VariantParamPos goes to SortIdPos, TupleProdPos, VariantProdPos or ListProdPos.
		 */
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
			// Each case returns null because the adapter uses the switch only to dispatch and
			// discards its result; the call to visit resolves to the overload for the case's
			// concrete type.
			public /* static */ final Object CaseSelectorPos( SelectorPos _value ) throws E { visit( _value ); return null; }
			public /* static */ final Object CaseEmptyPos( EmptyPos _value ) throws E { visit( _value ); return null; }
		};
		/**
		 * Switch objects belong to each adapter instance and are created with it, so their visit
		 * calls reach that adapter's overloads.
		 */
		private final SortSpecPos.Switch< Object , E > variantVisit$SortSpecPos = new SortSpecPos.Switch< Object , E >()
		{
			public /* static */ final Object CaseExternalPos( ExternalPos _value ) throws E { visit( _value ); return null; }
			public /* static */ final Object CaseTupleProdPos( TupleProdPos _value ) throws E { visit( _value ); return null; }
			public /* static */ final Object CaseVariantProdPos( VariantProdPos _value ) throws E { visit( _value ); return null; }
			public /* static */ final Object CaseListProdPos( ListProdPos _value ) throws E { visit( _value ); return null; }
		};
		private final VariantParamPos.Switch< Object , E > variantVisit$VariantParamPos = new VariantParamPos.Switch< Object , E >()
		{
			public /* static */ final Object CaseSortIdPos( SortIdPos _value ) throws E { visit( _value ); return null; }
			public /* static */ final Object CaseTupleProdPos( TupleProdPos _value ) throws E { visit( _value ); return null; }
			public /* static */ final Object CaseVariantProdPos( VariantProdPos _value ) throws E { visit( _value ); return null; }
			public /* static */ final Object CaseListProdPos( ListProdPos _value ) throws E { visit( _value ); return null; }
		};
	}

	/**
	 * Fields are private and written only in the constructor, so an instance never changes after
	 * it is built.
	 */
	public static class Impl extends LanrabexTupleImpl implements IsabelleSelector
	{
		/**
		 * Each replace method passes a fixed slot index, which must match that part's position in
		 * get and in the constructor's argument order.
		 */
		public String name() { return _name; }
		public IsabelleSelector replaceName( String _name ) { return replace( 0, _name ); }
		public SortSpecPos def() { return _def; }
		public IsabelleSelector replaceDef( SortSpecPos _def ) { return replace( 1, _def ); }
		public SortSpecPos arg() { return _arg; }
		public IsabelleSelector replaceArg( SortSpecPos _arg ) { return replace( 2, _arg ); }
		public SortSpecPos dest() { return _dest; }
		public IsabelleSelector replaceDest( SortSpecPos _dest ) { return replace( 3, _dest ); }
		public Boolean isList() { return _isList; }
		public IsabelleSelector replaceIsList( Boolean _isList ) { return replace( 4, _isList ); }

		/**
		 * Set to null here, but the constructor always overwrites the field with a non-null value;
		 * it throws IllegalArgumentException on any null argument.
		 */
		private String _name = null;
		private SortSpecPos _def = null;
		private SortSpecPos _arg = null;
		private SortSpecPos _dest = null;
		private Boolean _isList = null;

		/**
		  * MAYBE: constructors should always be public
		  */
		Impl( String _name, SortSpecPos _def, SortSpecPos _arg, SortSpecPos _dest, Boolean _isList ) { super(); if ( _name == null ) { throw new IllegalArgumentException( "constructor of sort IsabelleSelector invoked with null parameter name" ); } if ( _def == null ) { throw new IllegalArgumentException( "constructor of sort IsabelleSelector invoked with null parameter def" ); } if ( _arg == null ) { throw new IllegalArgumentException( "constructor of sort IsabelleSelector invoked with null parameter arg" ); } if ( _dest == null ) { throw new IllegalArgumentException( "constructor of sort IsabelleSelector invoked with null parameter dest" ); } if ( _isList == null ) { throw new IllegalArgumentException( "constructor of sort IsabelleSelector invoked with null parameter isList" ); } this._name = _name; this._def = _def; this._arg = _arg; this._dest = _dest; this._isList = _isList;  }

		/**
		 * A negative index is wrapped once by adding 5, so -2 becomes 3 (dest). An index still
		 * outside 0 to 4, such as -6 or 5, throws IllegalArgumentException with the index as
		 * passed, and the message says whether it was negative or too large.
		 */
		@Override
		public /* static */ Object get( int _index ) { int _i = _index; if ( _i < 0 ) { _i += 5; } switch ( _i ) { case 0: return _name; case 1: return _def; case 2: return _arg; case 3: return _dest; case 4: return _isList; default: if ( _i < 0 ) { throw new IllegalArgumentException( "get on sort IsabelleSelector invoked with negative parameter " + _index ); } throw new IllegalArgumentException( "get on sort IsabelleSelector invoked with too large parameter " + _index + ", sort has only 5 components" ); } }

		@Override
		public /* static */ int size() { return 5; }

		/**
		 * Checks the range first, then the type for the target slot; instanceof is false for null,
		 * so a null value is rejected too. The new Impl copies the four untouched slots from this
		 * object, and the result is whatever Isabelle.unique returns for it. For example,
		 * replace(4, Boolean.TRUE) keeps name, def, arg and dest and changes only isList.
		 */
		@Override

		public /* static */ IsabelleSelector replace( int _index, Object _newValue ) { if ( _index < 0 ) { throw new IllegalArgumentException( "replace on sort IsabelleSelector invoked with negative parameter " + _index ); } if ( _index >= 5 ) { throw new IllegalArgumentException( "replace on sort IsabelleSelector invoked with too large parameter " + _index + ", sort has only 5 components" ); } if ( _index == 0 && !( _newValue instanceof String ) ) { throw new IllegalArgumentException( "replace on sort IsabelleSelector invoked with term of incorrect sort, String expected" ); } if ( _index == 1 && !( _newValue instanceof SortSpecPos ) ) { throw new IllegalArgumentException( "replace on sort IsabelleSelector invoked with term of incorrect sort, SortSpecPos expected" ); } if ( _index == 2 && !( _newValue instanceof SortSpecPos ) ) { throw new IllegalArgumentException( "replace on sort IsabelleSelector invoked with term of incorrect sort, SortSpecPos expected" ); } if ( _index == 3 && !( _newValue instanceof SortSpecPos ) ) { throw new IllegalArgumentException( "replace on sort IsabelleSelector invoked with term of incorrect sort, SortSpecPos expected" ); } if ( _index == 4 && !( _newValue instanceof Boolean ) ) { throw new IllegalArgumentException( "replace on sort IsabelleSelector invoked with term of incorrect sort, Boolean expected" ); } return (IsabelleSelector)Isabelle.unique( new Impl( _index == 0 ? (String)_newValue : _name, _index == 1 ? (SortSpecPos)_newValue : _def, _index == 2 ? (SortSpecPos)_newValue : _arg, _index == 3 ? (SortSpecPos)_newValue : _dest, _index == 4 ? (Boolean)_newValue : _isList ) ); }

		/**
		 * Writes a call of the form Isabelle.IsabelleSelector( ... ). The name goes in double
		 * quotes, the three SortSpecPos parts are written by their own toJavaCode, and isList is
		 * written as true or false; every field is dereferenced, which relies on the constructor's
		 * null checks.
		 */
		@Override
		/* static */ public Appendable toJavaCode( Appendable _sb ) throws IOException { _sb.append( "Isabelle.IsabelleSelector" ); _sb.append( "( " ); _sb.append( "\"" ).append( this._name.toString() ).append( "\"" ); _sb.append( ", " ); this._def.toJavaCode( _sb ); _sb.append( ", " ); this._arg.toJavaCode( _sb ); _sb.append( ", " ); this._dest.toJavaCode( _sb ); _sb.append( ", " ); _sb.append( this._isList.toString() ); _sb.append( " )" ); return _sb; }
		/**
		 * Same layout as toJavaCode, but without the Isabelle. prefix and using toString for the
		 * nested parts.
		 */
		public /* static */ Appendable toString( Appendable _sb ) throws IOException { _sb.append( "IsabelleSelector" ); _sb.append( "( " ); _sb.append( "\"" ).append( this._name.toString() ).append( "\"" ); _sb.append( ", " ); this._def.toString( _sb ); _sb.append( ", " ); this._arg.toString( _sb ); _sb.append( ", " ); this._dest.toString( _sb ); _sb.append( ", " ); _sb.append( this._isList.toString() ); _sb.append( " )" ); return _sb; }
		/**
		 * Fixed names; the printers above write the same sort name literally, so a rename must
		 * change both.
		 */
		@Override
		public final String sortName() { return "IsabelleSelector"; }
		@Override
		public final String specName() { return "Isabelle"; }
	}
}
