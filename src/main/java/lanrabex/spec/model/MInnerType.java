/*
 * Holds an inner class type as a two-component tuple term: an outer non-generic type at position 0
 * and an inner class name at position 1. Impl sets both components only in its constructor, which
 * rejects nulls. Each replace builds a new Impl from the replacement and the kept component, then
 * returns what Model.unique gives back for it. The Switch methods hand the term to the
 * CaseMInnerType handler of whichever sort's visitor is passed. Visitor turns the variant-sort
 * visits into calls on the concrete visit overloads.
 */
package lanrabex.spec.model;

import java.io.IOException;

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

/**
 * An inner class type, given by its outer class and the name of the inner class.
 */
public interface MInnerType 
    extends MNonGenericType,
	    LanrabexTuple
{
    /**
     * Each Switch overload takes the visitor of one sort this type belongs to, so one term can be
     * matched as any of those sorts.
     */
    public <CT, E extends  Throwable>
	CT Switch(
		MNonGenericType.Switch<CT, E>
		visitor
		)
	throws E
	;
    public <CT, E extends  Throwable>
	CT Switch(
		MType.Switch<CT, E>
		visitor
		)
	throws E
	;
    public <CT, E extends  Throwable>
	CT Switch(
		MAnyType.Switch<CT, E>
		visitor
		)
	throws E
	;
    public <CT, E extends  Throwable>
	CT Switch(
		MTypeOrWildcard.Switch<CT, E>
		visitor
		)
	throws E
	;
    public <CT, E extends  Throwable>
	CT Switch(
		MParamtype.Switch<CT, E>
		visitor
		)
	throws E
	;
    public <CT, E extends  Throwable>
	CT Switch(
		MReturnType.Switch<CT, E>
		visitor
		)
	throws E
	;
    public <CT, E extends  Throwable>
	CT Switch(
		MParamtypeDecl.Switch<CT, E>
		visitor
		)
	throws E
	;

    public
    MNonGenericType
	outerClass()
	;
    /**
     * Returns a term with the outer type swapped and the inner name kept; the receiver keeps its
     * own outer type.
     */
    public
    MInnerType
	replaceOuterClass(
		MNonGenericType
		outerClass
		)
	;

    public
    String
	innerClass()
	;
    public
    MInnerType
	replaceInnerClass(
		String
		innerClass
		)
	;

    /**
     * Position 0 is the outer type and position 1 the inner class name; negative positions count
     * back from the end.
     */
    public
    Object
	get(
		int
		index
	   )
	;

    public
    int
	size()
	;

    /**
     * Position-based form of the two replace methods; the replacement must be an MNonGenericType
     * at 0 or a String at 1.
     */
    public
    MInnerType
	replace(
		int
		index,
		Object
		replacement
		)
	;

    public class Impl
	extends LanrabexTupleImpl
	implements MInnerType
    {
	private
	MNonGenericType
	    _outerClass = null;

	public
	MNonGenericType
	    outerClass()
	    {
		return _outerClass;
	    }

	public
	MInnerType
	    replaceOuterClass(
		    MNonGenericType
		    outerClass
		    )
	    {
		// Goes through replace at position 0, so the sort check and Model.unique step are the same
		// as for a direct replace call.
		return replace(0, outerClass);
	    }

	
	private
	String
	    _innerClass = null;

	public
	String
	    innerClass()
	    {
		return _innerClass;
	    }

	public
	MInnerType
	    replaceInnerClass(
		    String
		    innerClass
		    )
	    {
		// Position 1 is the inner class name, matching get(1) and the String check in replace.
		return replace(1, innerClass);
	    }

	
	/*package*/
	Impl(
		MNonGenericType
		outerClass,
		String
		innerClass
		)
	{
	    // Both components are required, which lets toJavaCode and toString dereference them
	    // without their own null checks.
	    if (outerClass == null) {
		throw new IllegalArgumentException("constructor of sort MInnerType invoked with null parameter outerClass");
	    }
	    if (innerClass == null) {
		throw new IllegalArgumentException("constructor of sort MInnerType invoked with null parameter innerClass");
	    }
	    _outerClass = outerClass;
	    _innerClass = innerClass;
	}

	@Override
	public
	Object
	    get(
		    int index
	       )
	    
	    {
		// negative indices count from the end
		int position = index;
		// Example: -1 becomes 1 (inner name) and -2 becomes 0 (outer type); -3 becomes -1 and
		// falls to the default branch.
		if (position < 0) position += 2;
		switch (position) {
		    case 0: return _outerClass;
		    case 1: return _innerClass;
		    default: 
			// Only indices below -2 are still negative here; 2 or more gives the too-large
			// message.
			if (position < 0) {
			    throw new IllegalArgumentException("get on sort MInnerType invoked with negative parameter " + index);
			}
			throw new IllegalArgumentException("get on sort MInnerType invoked with too large parameter " + index + ", sort has only 2 components");
		}
	    }
	
	public int size() { return 2; }
	
	@Override
	public
	MInnerType
	    replace(
		    int index,
		    Object replacement
		   )
	    {
		// Unlike get, replace does not map negative positions from the end; any negative index is
		// rejected.
		if (index < 0) {
		    throw new IllegalArgumentException("replace on sort MInnerType invoked with negative parameter " + index);
		}
		if (index >= 2) {
		    throw new IllegalArgumentException("replace on sort MInnerType invoked with too large parameter " + index + ", sort has only 2 components");
		}
		// A null replacement fails instanceof, so it gets this wrong-sort error and not the
		// constructor's null error.
		if (index  ==  0 && !(replacement instanceof MNonGenericType)) {
		throw new IllegalArgumentException("replace on sort MInnerType invoked with term of incorrect sort, MNonGenericType expected");
		}
		if (index  ==  1 && !(replacement instanceof String)) {
		throw new IllegalArgumentException("replace on sort MInnerType invoked with term of incorrect sort, String expected");
		}

		// Example: replace(1, "Entry") on (X, "Inner") builds (X, "Entry") and returns
		// Model.unique's result for it, cast back to MInnerType.
		return (MInnerType) Model.unique(
			new Impl(
			    (index  ==  0)? (MNonGenericType)replacement : _outerClass,
			    (index  ==  1)? (String)replacement : _innerClass
			    )
			);
	    }
	
	public  <CT, E extends  Throwable>
	    CT Switch(
		    MNonGenericType.Switch<CT, E> visitor
		 )
	    throws E
	    {
		return visitor.CaseMInnerType(this);
	    }

	public  <CT, E extends  Throwable>
	    CT Switch(
		    MType.Switch<CT, E> visitor
		 )
	    throws E
	    {
		return visitor.CaseMInnerType(this);
	    }

	public  <CT, E extends  Throwable>
	    CT Switch(
		    MAnyType.Switch<CT, E> visitor
		 )
	    throws E
	    {
		return visitor.CaseMInnerType(this);
	    }

	public  <CT, E extends  Throwable>
	    CT Switch(
		    MTypeOrWildcard.Switch<CT, E> visitor
		 )
	    throws E
	    {
		return visitor.CaseMInnerType(this);
	    }

	public  <CT, E extends  Throwable>
	    CT Switch(
		    MParamtype.Switch<CT, E> visitor
		 )
	    throws E
	    {
		return visitor.CaseMInnerType(this);
	    }

	public  <CT, E extends  Throwable>
	    CT Switch(
		    MReturnType.Switch<CT, E> visitor
		 )
	    throws E
	    {
		return visitor.CaseMInnerType(this);
	    }

	public  <CT, E extends  Throwable>
	    CT Switch(
		    MParamtypeDecl.Switch<CT, E> visitor
		 )
	    throws E
	    {
		return visitor.CaseMInnerType(this);
	    }

	public final
	String
	    sortName()
	{
	    return "MInnerType";
	}
	
	public final
	String
	    specName()
	{
	    return "Model";
	}
	
	/**
	 * Writes Model.MInnerType( <outer code>, "name" ), with the outer type rendering itself
	 * recursively and the name placed between quote characters as stored.
	 */
	public Appendable toJavaCode( Appendable buffer )
	    throws IOException
	{
	    buffer.append( "Model.MInnerType") ;
	    buffer.append( "( ") ;
	    _outerClass.toJavaCode( buffer) ;
	    buffer.append( ", ") ;
	    buffer.append( "\"").append(_innerClass.toString()).append("\"") ;
	    buffer.append( " )") ;
	    return buffer;
	}

	/**
	 * Same layout as toJavaCode but with the plain sort name and the outer type's own toString
	 * form.
	 */
	public Appendable toString( Appendable buffer )
	    throws IOException
	{
	    buffer.append( "MInnerType") ;
	    buffer.append( "( ") ;
	    _outerClass.toString( buffer) ;
	    buffer.append( ", ") ;
	    buffer.append( "\"").append(_innerClass.toString()).append("\"") ;
	    buffer.append( " )") ;
	    return buffer;
	}

    }

    /**
     * One visit overload for each component sort, variant, descriptor or primitive sort reachable
     * from this term.
     */
    public static interface VisitorType<E extends  Throwable> 
    {
	void
	    visit(
		    MNonGenericType
		    term
		 )
	throws E
	;

	void
	    visit(
		    String
		    term
		 )
	throws E
	;

	void
	    visit(
		    MJavaType
		    term
		 )
	throws E
	;

	void
	    visit(
		    MLanrabexType
		    term
		 )
	throws E
	;

	void
	    visit(
		    MInnerType
		    term
		 )
	throws E
	;

	void
	    visit(
		    Strings
		    term
		 )
	throws E
	;


	void
	    visit(
                SortDescriptor
                sort
		 )
	throws E
	;
	void
	    visit(
                TermSortDescriptor
                sort
		 )
	throws E
	;
	void
	    visit(
                PosSortDescriptor
		term
		 )
	throws E
	;
	void
	    visit(
                TupleTermSortDescriptor
		term
		 )
	throws E
	;
	void
	    visit(
                ListTermSortDescriptor
		term
		 )
	throws E
	;
	void
	    visit(
                VariantTermSortDescriptor
		term
		 )
	throws E
	;
	void
	    visit(
                ExternTermSortDescriptor
		term
		 )
	throws E
	;

	void
	    visit(
		    Integer
		    term
		 )
	throws E
	;


	void
	    visit(
		    Boolean
		    term
		 )
	throws E
	;


	void
	    visit(
		    PosStructDescriptor
		    term
		 )
	throws E
	;

    }

    /**
     * Implements the variant-sort overloads as final dispatchers; subclasses supply the overloads
     * for concrete sorts.
     */
    public static abstract class Visitor<E extends  Throwable>
	implements VisitorType<E>
    {
	/**
	 * Created once per Visitor; each case calls the matching concrete overload on the enclosing
	 * visitor and returns null, since only the call matters.
	 */
	private
	final
	MNonGenericType.Switch<Object, E>
	    variantVisit__MNonGenericType
	= new MNonGenericType.Switch<Object, E>() {
	    public final
	    Object
		CaseMJavaType(MJavaType term) throws E
		{
		    Visitor.this.visit(term);
		    return null;
		}
		public final
		Object
		    CaseMLanrabexType(MLanrabexType term) throws E
		    {
			Visitor.this.visit(term);
			return null;
		    }
		public final
		Object
		    CaseMInnerType(MInnerType term) throws E
		    {
			Visitor.this.visit(term);
			return null;
		    }
	};
	public final
	void
	    visit( MNonGenericType sort )
	throws E
	{
	         // The Switch picks the term's actual variant, so an MInnerType given here reaches
	         // visit(MInnerType) and not this method again.
	         sort.Switch(variantVisit__MNonGenericType);
	}
    
	private
	final
	SortDescriptor.Switch<Object, E>
	    variantVisit__SortDescriptor
	= new SortDescriptor.Switch<Object, E>() {
	    public final
	    Object
		CasePosSortDescriptor(PosSortDescriptor term) throws E
		{
		    Visitor.this.visit(term);
		    return null;
		}
		public final
		Object
		    CaseTupleTermSortDescriptor(TupleTermSortDescriptor term) throws E
		    {
			Visitor.this.visit(term);
			return null;
		    }
		public final
		Object
		    CaseListTermSortDescriptor(ListTermSortDescriptor term) throws E
		    {
			Visitor.this.visit(term);
			return null;
		    }
		public final
		Object
		    CaseVariantTermSortDescriptor(VariantTermSortDescriptor term) throws E
		    {
			Visitor.this.visit(term);
			return null;
		    }
		public final
		Object
		    CaseExternTermSortDescriptor(ExternTermSortDescriptor term) throws E
		    {
			Visitor.this.visit(term);
			return null;
		    }
	};

	public final
	void
	    visit( SortDescriptor sort )
	throws E
	{
	    // Routes each descriptor to the overload for its concrete descriptor class.
	    sort.Switch(variantVisit__SortDescriptor);
	}

	public final
	void
	    visit( TermSortDescriptor sort )
	throws E
	{
	    // Reuses the SortDescriptor switch, so a term descriptor also ends in its concrete
	    // descriptor's overload.
	    sort.Switch(variantVisit__SortDescriptor);
	}

    }


}
