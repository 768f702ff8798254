/*
 * Describes a Java type term made of two components: a name string and a Strings list of import
 * names. Impl stores both, rejects null for either, and reads them by accessor or by index through
 * get, where negative indices count from the end. Every change goes through replace, which builds
 * a new Impl with one component swapped and passes it through Model.unique. Each Switch overload
 * sends the term to the visitor's CaseMJavaType, and toJavaCode and toString write the two
 * components in order.
 */
package lanrabex.spec.model;

import java.io.IOException;

import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;

/**
 * A Java type, given by its name and the names to import for it.
 */
public interface MJavaType 
    extends MNonGenericType,
	    MTypeDef,
	    LanrabexTuple
{
    /**
     * Each Switch overload passes this term to the visitor's CaseMJavaType. There is one overload
     * for each variant sort that MInnerType belongs to.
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
    public <CT, E extends  Throwable>
	CT Switch(
		MTypeDef.Switch<CT, E>
		visitor
		)
	throws E
	;

    public
    String
	name()
	;
    /**
     * Returns a new term with the name swapped, through replace(0, name). This term is left
     * unchanged.
     */
    public
    MJavaType
	replaceName(
		String
		name
		)
	;

    public
    Strings
	importNames()
	;
    /**
     * Returns a new term through replace(1, importNames). A null or wrongly typed argument is
     * rejected there.
     */
    public
    MJavaType
	replaceImportNames(
		Strings
		importNames
		)
	;

    /**
     * Component 0 is name and component 1 is importNames.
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

    public
    MJavaType
	replace(
		int
		index,
		Object
		replacement
		)
	;

    /**
     * Both fields are set once by the constructor, and no method reassigns them. Every change
     * produces a new Impl.
     */
    public class Impl
	extends LanrabexTupleImpl
	implements MJavaType
    {
	private
	String
	    _name = null;

	public
	String
	    name()
	    {
		return _name;
	    }

	public
	MJavaType
	    replaceName(
		    String
		    name
		    )
	    {
		return replace(0, name);
	    }

	
	private
	Strings
	    _importNames = null;

	public
	Strings
	    importNames()
	    {
		return _importNames;
	    }

	public
	MJavaType
	    replaceImportNames(
		    Strings
		    importNames
		    )
	    {
		return replace(1, importNames);
	    }

	
	/*package*/
	Impl(
		String
		name,
		Strings
		importNames
		)
	{
	    // The null checks mean the accessors, get and the printers never see a null component.
	    if (name == null) {
		throw new IllegalArgumentException("constructor of sort MJavaType invoked with null parameter name");
	    }
	    if (importNames == null) {
		throw new IllegalArgumentException("constructor of sort MJavaType invoked with null parameter importNames");
	    }
	    _name = name;
	    _importNames = importNames;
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
		// -1 becomes 1 (importNames) and -2 becomes 0 (name). -3 becomes -1 and falls through
		// to the negative-parameter error.
		if (position < 0) position += 2;
		switch (position) {
		    case 0: return _name;
		    case 1: return _importNames;
		    default: 
			if (position < 0) {
			    throw new IllegalArgumentException("get on sort MJavaType invoked with negative parameter " + index);
			}
			throw new IllegalArgumentException("get on sort MJavaType invoked with too large parameter " + index + ", sort has only 2 components");
		}
	    }
	
	/**
	 * Fixed at two. It matches the range that get and replace accept for non-negative indices.
	 */
	public int size() { return 2; }
	
	@Override
	public
	MJavaType
	    replace(
		    int index,
		    Object replacement
		   )
	    {
		// Unlike get, replace gives negative indices no meaning. -1 is rejected here instead of
		// being mapped to importNames.
		if (index < 0) {
		    throw new IllegalArgumentException("replace on sort MJavaType invoked with negative parameter " + index);
		}
		if (index >= 2) {
		    throw new IllegalArgumentException("replace on sort MJavaType invoked with too large parameter " + index + ", sort has only 2 components");
		}
		// A null replacement fails the instanceof test, so it is reported as the wrong sort rather
		// than reaching the constructor's null check. replace(1, "x") fails here because a String
		// is not Strings.
		if (index  ==  0 && !(replacement instanceof String)) {
		throw new IllegalArgumentException("replace on sort MJavaType invoked with term of incorrect sort, String expected");
		}
		if (index  ==  1 && !(replacement instanceof Strings)) {
		throw new IllegalArgumentException("replace on sort MJavaType invoked with term of incorrect sort, Strings expected");
		}

		// The component that is not replaced is copied from this term. For example, replace(0,
		// "Map") keeps _importNames and changes only the name.
		return (MJavaType) Model.unique(
			new Impl(
			    (index  ==  0)? (String)replacement : _name,
			    (index  ==  1)? (Strings)replacement : _importNames
			    )
			);
	    }
	
	/**
	 * Every overload makes the same call. The overloads differ only in which visitor interface
	 * they accept, so a term typed as any of these variant sorts can dispatch.
	 */
	public  <CT, E extends  Throwable>
	    CT Switch(
		    MNonGenericType.Switch<CT, E> visitor
		 )
	    throws E
	    {
		return visitor.CaseMJavaType(this);
	    }

	public  <CT, E extends  Throwable>
	    CT Switch(
		    MType.Switch<CT, E> visitor
		 )
	    throws E
	    {
		return visitor.CaseMJavaType(this);
	    }

	public  <CT, E extends  Throwable>
	    CT Switch(
		    MAnyType.Switch<CT, E> visitor
		 )
	    throws E
	    {
		return visitor.CaseMJavaType(this);
	    }

	public  <CT, E extends  Throwable>
	    CT Switch(
		    MTypeOrWildcard.Switch<CT, E> visitor
		 )
	    throws E
	    {
		return visitor.CaseMJavaType(this);
	    }

	public  <CT, E extends  Throwable>
	    CT Switch(
		    MParamtype.Switch<CT, E> visitor
		 )
	    throws E
	    {
		return visitor.CaseMJavaType(this);
	    }

	public  <CT, E extends  Throwable>
	    CT Switch(
		    MReturnType.Switch<CT, E> visitor
		 )
	    throws E
	    {
		return visitor.CaseMJavaType(this);
	    }

	public  <CT, E extends  Throwable>
	    CT Switch(
		    MParamtypeDecl.Switch<CT, E> visitor
		 )
	    throws E
	    {
		return visitor.CaseMJavaType(this);
	    }

	public  <CT, E extends  Throwable>
	    CT Switch(
		    MTypeDef.Switch<CT, E> visitor
		 )
	    throws E
	    {
		return visitor.CaseMJavaType(this);
	    }

	public final
	String
	    sortName()
	{
	    return "MJavaType";
	}
	
	public final
	String
	    specName()
	{
	    return "Model";
	}
	
	public Appendable toJavaCode( Appendable buffer )
	    throws IOException
	{
	    buffer.append( "Model.MJavaType") ;
	    buffer.append( "( ") ;
	    // The name becomes a quoted literal and the import names write their own constructor code,
	    // e.g. Model.MJavaType( "List", Model.Strings( "java.util.*" ) ).
	    buffer.append( "\"").append(_name.toString()).append("\"") ;
	    buffer.append( ", ") ;
	    _importNames.toJavaCode( buffer) ;
	    buffer.append( " )") ;
	    return buffer;
	}

	/**
	 * Uses the same layout as toJavaCode without the "Model." prefix, and the import names print
	 * through toString. For example: MJavaType( "List", <importNames text> ).
	 */
	public Appendable toString( Appendable buffer )
	    throws IOException
	{
	    buffer.append( "MJavaType") ;
	    buffer.append( "( ") ;
	    buffer.append( "\"").append(_name.toString()).append("\"") ;
	    buffer.append( ", ") ;
	    _importNames.toString( buffer) ;
	    buffer.append( " )") ;
	    return buffer;
	}

    }

    /**
     * Has one overload for the tuple and one for each component sort, String and Strings.
     */
    public static interface VisitorType<E extends  Throwable> 
    {
	void
	    visit(
		    MJavaType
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
		    Strings
		    term
		 )
	throws E
	;

    }

    /**
     * No variant sort is reachable from MJavaType, so there is nothing to dispatch here.
     */
    public static abstract class Visitor<E extends  Throwable>
	implements VisitorType<E>
    {
    }


}
