/*
 * Represents a non-generic type applied to a list of type arguments or wildcards, as an immutable
 * term with two parts: component 0 is the MNonGenericType and component 1 is the MTypeOrWildcards.
 * Impl stores both parts, rejects nulls, and answers reads by index or by name. Each replace
 * builds a new Impl with one component swapped, passes it through Model.unique, and leaves the
 * receiver unchanged. The Switch overloads make the term a case of six variant sorts by calling
 * back CaseMGenericTypeApp. Visitor uses those callbacks to route arguments typed by an abstract
 * sort to the visit overload of their concrete type.
 */
package lanrabex.spec.model;

import java.io.IOException;

import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;
import lanrabex.spec.descriptors.ExternTermSortDescriptor;
import lanrabex.spec.descriptors.ListTermSortDescriptor;
import lanrabex.spec.descriptors.PosSortDescriptor;
import lanrabex.spec.descriptors.PosStructDescriptor;
import lanrabex.spec.descriptors.SortDescriptor;
import lanrabex.spec.descriptors.TermSortDescriptor;
import lanrabex.spec.descriptors.TupleTermSortDescriptor;
import lanrabex.spec.descriptors.VariantTermSortDescriptor;

public interface MGenericTypeApp
         extends MType,
                 LanrabexTuple {
  
  MNonGenericType type ();
  MGenericTypeApp replaceType ( MNonGenericType type );
  
  MTypeOrWildcards types ();
  MGenericTypeApp replaceTypes ( MTypeOrWildcards types );
  
  LanrabexSort get ( int index );
  int size ();
  /**
   * Takes Object so that one method serves both components; Impl checks both the index and the
   * runtime sort of the term.
   */
  MGenericTypeApp replace ( int index, Object term );
  
  <CT,E extends Throwable> CT Switch ( MType.Switch<CT,E> s )
       throws E;
  <CT,E extends Throwable> CT Switch ( MAnyType.Switch<CT,E> s )
       throws E;
  <CT,E extends Throwable> CT Switch ( MTypeOrWildcard.Switch<CT,E> s )
       throws E;
  <CT,E extends Throwable> CT Switch ( MParamtype.Switch<CT,E> s )
       throws E;
  <CT,E extends Throwable> CT Switch ( MReturnType.Switch<CT,E> s )
       throws E;
  <CT,E extends Throwable> CT Switch ( MParamtypeDecl.Switch<CT,E> s )
       throws E;
  
  /**
   * Turns a visit on an abstract sort into a visit on its concrete sort: each final overload hands
   * the argument's Switch a prebuilt case object, and that case calls visit again with a
   * statically concrete type; subclasses implement the remaining VisitorType overloads, which
   * receive the concrete cases.
   */
  abstract class Visitor<E extends Throwable>
            implements MGenericTypeApp.VisitorType<E> {
    
    public final void visit ( MNonGenericType t )
             throws E {
      // MNonGenericType is dispatched through the MTypeOrWildcard switch, the same case object
      // used for MType and MTypeOrWildcard.
      t.Switch( variantVisit$MTypeOrWildcard );
    }
    public final void visit ( MType t )
             throws E {
      t.Switch( variantVisit$MTypeOrWildcard );
    }
    public final void visit ( MTypeOrWildcard t )
             throws E {
      t.Switch( variantVisit$MTypeOrWildcard );
    }
    public final void visit ( SortDescriptor d )
             throws E {
      d.Switch( variantVisit$SortDescriptor );
    }
    public final void visit ( TermSortDescriptor d )
             throws E {
      d.Switch( variantVisit$SortDescriptor );
    }
    
    /**
     * Each case re-enters visit with its parameter's concrete type, so overload resolution picks,
     * for example, visit(MWildcard) rather than visit(MTypeOrWildcard), and the dispatch cannot
     * loop back to the abstract overload; the returned null is ignored.
     */
    private final MTypeOrWildcard.Switch<Object,E> variantVisit$MTypeOrWildcard
         = new MTypeOrWildcard.Switch<Object,E>() {
      public final Object CaseMWildcard ( MWildcard t )
               throws E {
        visit( t );
        return null;
      }
      public final Object CaseMWildcardLB ( MWildcardLB t )
               throws E {
        visit( t );
        return null;
      }
      public final Object CaseMWildcardUB ( MWildcardUB t )
               throws E {
        visit( t );
        return null;
      }
      public final Object CaseMGenericTypeApp ( MGenericTypeApp t )
               throws E {
        visit( t );
        return null;
      }
      public final Object CaseMJavaType ( MJavaType t )
               throws E {
        visit( t );
        return null;
      }
      public final Object CaseMLanrabexType ( MLanrabexType t )
               throws E {
        visit( t );
        return null;
      }
      public final Object CaseMInnerType ( MInnerType t )
               throws E {
        visit( t );
        return null;
      }
    };
    /**
     * Same scheme for descriptor sorts, reached from both visit(SortDescriptor) and
     * visit(TermSortDescriptor); each of the five cases calls its concrete descriptor overload.
     */
    private final SortDescriptor.Switch<Object,E> variantVisit$SortDescriptor
         = new SortDescriptor.Switch<Object,E>() {
      public final Object CasePosSortDescriptor ( PosSortDescriptor t )
               throws E {
        visit( t );
        return null;
      }
      public final Object CaseTupleTermSortDescriptor ( TupleTermSortDescriptor t )
               throws E {
        visit( t );
        return null;
      }
      public final Object CaseListTermSortDescriptor ( ListTermSortDescriptor t )
               throws E {
        visit( t );
        return null;
      }
      public final Object CaseVariantTermSortDescriptor ( VariantTermSortDescriptor t )
               throws E {
        visit( t );
        return null;
      }
      public final Object CaseExternTermSortDescriptor ( ExternTermSortDescriptor t )
               throws E {
        visit( t );
        return null;
      }
    };
  }
  
  /**
   * Declares a visit overload for each listed sort, from the abstract variants down to String,
   * Integer and Boolean; Visitor makes five of them final, so implementers supply the concrete
   * ones.
   */
  interface VisitorType<E extends Throwable> {
    
    void visit ( MNonGenericType t )
         throws E;
    void visit ( MTypeOrWildcards t )
         throws E;
    void visit ( MJavaType t )
         throws E;
    void visit ( MLanrabexType t )
         throws E;
    void visit ( MInnerType t )
         throws E;
    void visit ( MTypeOrWildcard t )
         throws E;
    void visit ( String t )
         throws E;
    void visit ( Strings t )
         throws E;
    void visit ( SortDescriptor t )
         throws E;
    void visit ( MType t )
         throws E;
    void visit ( MWildcard t )
         throws E;
    void visit ( MWildcardLB t )
         throws E;
    void visit ( MWildcardUB t )
         throws E;
    void visit ( MGenericTypeApp t )
         throws E;
    void visit ( TermSortDescriptor t )
         throws E;
    void visit ( PosSortDescriptor t )
         throws E;
    void visit ( TupleTermSortDescriptor t )
         throws E;
    void visit ( ListTermSortDescriptor t )
         throws E;
    void visit ( VariantTermSortDescriptor t )
         throws E;
    void visit ( ExternTermSortDescriptor t )
         throws E;
    void visit ( Integer t )
         throws E;
    void visit ( Boolean t )
         throws E;
    void visit ( PosStructDescriptor t )
         throws E;
  }
  
  class Impl
        extends LanrabexTupleImpl
        implements MGenericTypeApp {
    /**
     * Never null once constructed, so get(0), toJavaCode and toString read it without null checks.
     */
    private MNonGenericType _type = null;
    public MNonGenericType type () { return _type; }
    public MGenericTypeApp replaceType ( MNonGenericType type ) { return replace( 0, type ); }
    
    private MTypeOrWildcards _types = null;
    public MTypeOrWildcards types () { return _types; }
    public MGenericTypeApp replaceTypes ( MTypeOrWildcards types ) { return replace( 1, types ); }
    
    /**
     * The constructor is package-private, so only code in this package can call new Impl; both
     * components are required, so a term never holds a null child.
     */
    Impl ( MNonGenericType type, MTypeOrWildcards types ) {
      if ( type == null )
        throw new IllegalArgumentException( "constructor of sort MGenericTypeApp invoked with null parameter type" );
      if ( types == null )
        throw new IllegalArgumentException( "constructor of sort MGenericTypeApp invoked with null parameter types" );
      _type = type;
      _types = types;
    }
    
    /**
     * Negative indices count from the end: -1 maps to 1 and -2 maps to 0. Any other index fails,
     * and the message adds back the 2 so it shows the caller's index; for example, -3 becomes -1
     * internally and is reported as -3.
     */
    public LanrabexSort get ( int i ) {
      if ( i < 0 ) i += 2;
      switch ( i ) {
        case 0: return _type;
        case 1: return _types;
        default:
          if ( i < 0 )
            throw new IllegalArgumentException( "get on sort MGenericTypeApp invoked with negative parameter " + ( ( i < 0 ) ? i - 2 : i ) );
          else
            throw new IllegalArgumentException( "get on sort MGenericTypeApp invoked with too large parameter " + ( ( i < 0 ) ? i - 2 : i ) + ", sort has only 2 components" );
      }
    }
    
    public int size () { return 2; }
    
    /**
     * Unlike get, this rejects negative indices instead of wrapping them. The index is checked
     * before the sort, so replace(5, x) reports the index even when x is also of the wrong sort; a
     * null term fails the instanceof check.
     */
    public MGenericTypeApp replace ( int i, Object t ) {
      if ( i < 0 )
        throw new IllegalArgumentException( "replace on sort MGenericTypeApp invoked with negative parameter " + i );
      if ( i >= 2 )
        throw new IllegalArgumentException( "replace on sort MGenericTypeApp invoked with too large parameter " + i + ", sort has only 2 components" );
      if ( i == 0 && ! ( t instanceof MNonGenericType ) )
        throw new IllegalArgumentException( "replace on sort MGenericTypeApp invoked with term of incorrect sort, MNonGenericType expected" );
      if ( i == 1 && ! ( t instanceof MTypeOrWildcards ) )
        throw new IllegalArgumentException( "replace on sort MGenericTypeApp invoked with term of incorrect sort, MTypeOrWildcards expected" );
      // The component that is not replaced is copied from this term, and the receiver is not
      // modified; the caller gets whatever Model.unique returns for the new Impl, cast back to
      // this sort.
      return ( MGenericTypeApp ) Model.unique( new MGenericTypeApp.Impl( i == 0 ? ( MNonGenericType ) t : _type, i == 1 ? ( MTypeOrWildcards ) t : _types ) );
    }
    
    /**
     * Double dispatch: whichever variant sort the caller switches on, this term selects its
     * CaseMGenericTypeApp case, and the other five overloads do the same.
     */
    public <CT,E extends Throwable> CT Switch ( final MType.Switch<CT,E> s )
                throws E {
      return s.CaseMGenericTypeApp( this );
    }
    
    public <CT,E extends Throwable> CT Switch ( final MAnyType.Switch<CT,E> s )
                throws E {
      return s.CaseMGenericTypeApp( this );
    }
    
    public <CT,E extends Throwable> CT Switch ( final MTypeOrWildcard.Switch<CT,E> s )
                throws E {
      return s.CaseMGenericTypeApp( this );
    }
    
    public <CT,E extends Throwable> CT Switch ( final MParamtype.Switch<CT,E> s )
                throws E {
      return s.CaseMGenericTypeApp( this );
    }
    
    public <CT,E extends Throwable> CT Switch ( final MReturnType.Switch<CT,E> s )
                throws E {
      return s.CaseMGenericTypeApp( this );
    }
    
    public <CT,E extends Throwable> CT Switch ( final MParamtypeDecl.Switch<CT,E> s )
                throws E {
      return s.CaseMGenericTypeApp( this );
    }
    
    /**
     * Emits the call expression Model.MGenericTypeApp( ... ), whose arguments are the components'
     * own toJavaCode output in component order; sortName() supplies the name after the prefix.
     */
    public Appendable toJavaCode ( Appendable str )
                            throws IOException {
      str.append( "Model." + sortName() );
      str.append( "( " );
      _type.toJavaCode( str );
      str.append( ", " );
      _types.toJavaCode( str );
      str.append( " )" );
      return str;
    }
    
    /**
     * Same layout without the Model. prefix; for example, the output is MGenericTypeApp( a, b ),
     * where a and b are the components' toString output.
     */
    public Appendable toString ( Appendable str )
                            throws IOException {
      str.append( sortName() );
      str.append( "( " );
      _type.toString( str );
      str.append( ", " );
      _types.toString( str );
      str.append( " )" );
      return str;
    }
    
    public final String sortName () { return "MGenericTypeApp"; }
    public final String specName () { return "Model"; }
  }
}
