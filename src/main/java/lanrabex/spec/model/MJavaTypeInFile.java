/*
 * Represents an MJavaType term at one place inside an MFile tree. The term is a tuple of two
 * components: a name string at index 0 and a list of import names at index 1. Child positions are
 * built from the held term when first needed and then cached. The replace methods build a new term
 * and pass it to the inherited replace, which returns the result as an MJavaTypeInFile. Navigation
 * is left to LanrabexTuplePosImpl and only narrowed here. All eight Switch overloads route to
 * CaseMJavaTypeInFile, and toJavaCode and toString render the position as its root term plus an
 * index path.
 */
package lanrabex.spec.model;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexTuplePosImpl;

/**
 * Position of an MJavaType inside an MFile tree. It pairs the term with its parent and index so
 * that children and siblings can be reached.
 */
public interface MJavaTypeInFile
    extends
	MNonGenericTypeInFile,
	MTypeDefInFile,
	Model.TupleInFile<MJavaType>
{

    /**
     * One term accessor per variant sort. All of them return the same MJavaType, so callers typed
     * by any supertype get the concrete term.
     */
    public
    MJavaType
	termMNonGenericType()
	;
    public
    MJavaType
	termMType()
	;
    public
    MJavaType
	termMAnyType()
	;
    public
    MJavaType
	termMTypeOrWildcard()
	;
    public
    MJavaType
	termMParamtype()
	;
    public
    MJavaType
	termMReturnType()
	;
    public
    MJavaType
	termMParamtypeDecl()
	;
    public
    MJavaType
	termMTypeDef()
	;
    @Override
    public
    MJavaType
	term()
	;

    /**
     * Returns the child position, not the bare term; term().name() gives the bare term.
     */
    public
    StringInFile
	name()
	;
    /**
     * Builds a new MJavaType whose name is the given string and passes it through replace, so the
     * caller gets a position rather than a bare term.
     */
    public
    MJavaTypeInFile
	replaceName(
		String
		name
		)
	;

    /**
     * Returns the child position of component 1, not the bare Strings term.
     */
    public
    StringsInFile
	importNames()
	;
    public
    MJavaTypeInFile
	replaceImportNames(
		Strings
		importNames
		)
	;

    /**
     * Index 0 maps to the name position and index 1 maps to the importNames position, and -1 and
     * -2 count back from the end; any other index raises IllegalArgumentException.
     */
    @Override
    public
    Model.TermInFile<?>
	get(
		int
		position
	   )
	;

    @Override
    public
    int
	size()
	;

    /**
     * Replaces the whole term at this position, with the result narrowed to MJavaTypeInFile.
     */
    @Override
    public
    MJavaTypeInFile
	replace(
		MJavaType
		term
		)
	;

    /**
     * The navigation methods below are redeclared only so their return types become the Model
     * position types.
     */
    public
    Model.NodeInFile<?>
	parent()
	;
    public
    Model.SortInFile
	lsib()
	;
    public
    Model.SortInFile
	rsib()
	;
    public
    Model.SortInFile
	preOrder()
	;
    public
    Model.SortInFile
	preOrderSkip()
	;
    public
    Model.SortInFile
	postOrder()
	;
    public
    Model.SortInFile
	postOrderStart()
	;
    public
    Model.SortInFile
	follow(
		List<Integer>
		subPath
		)
	;

    /**
     * There is one Switch overload for each variant this sort belongs to, and the compiler picks
     * one by the static type of the visitor passed in.
     */
    public <CT, E extends  Throwable>
	CT Switch(
		MNonGenericTypeInFile.Switch<CT, E>
		visitor
		)
	throws E
	;
    public <CT, E extends  Throwable>
	CT Switch(
		MTypeInFile.Switch<CT, E>
		visitor
		)
	throws E
	;
    public <CT, E extends  Throwable>
	CT Switch(
		MAnyTypeInFile.Switch<CT, E>
		visitor
		)
	throws E
	;
    public <CT, E extends  Throwable>
	CT Switch(
		MTypeOrWildcardInFile.Switch<CT, E>
		visitor
		)
	throws E
	;
    public <CT, E extends  Throwable>
	CT Switch(
		MParamtypeInFile.Switch<CT, E>
		visitor
		)
	throws E
	;
    public <CT, E extends  Throwable>
	CT Switch(
		MReturnTypeInFile.Switch<CT, E>
		visitor
		)
	throws E
	;
    public <CT, E extends  Throwable>
	CT Switch(
		MParamtypeDeclInFile.Switch<CT, E>
		visitor
		)
	throws E
	;
    public <CT, E extends  Throwable>
	CT Switch(
		MTypeDefInFile.Switch<CT, E>
		visitor
		)
	throws E
	;

    /**
     * Child positions are created lazily and cached in _name and _importNames. The accessors
     * and get share these caches.
     */
    public class Impl
	extends LanrabexTuplePosImpl<MFileInFile,MJavaType>
	implements MJavaTypeInFile
    {
	public MJavaType termMNonGenericType() { return term(); } 
	public MJavaType termMType() { return term(); } 
	public MJavaType termMAnyType() { return term(); } 
	public MJavaType termMTypeOrWildcard() { return term(); } 
	public MJavaType termMParamtype() { return term(); } 
	public MJavaType termMReturnType() { return term(); } 
	public MJavaType termMParamtypeDecl() { return term(); } 
	public MJavaType termMTypeDef() { return term(); } 
	
	/**
	 * Null until name() or get(0) first runs, and assigned only while null, so it keeps the child
	 * built from _term at that first access.
	 */
	private
	StringInFile
	    _name = null;

	public
	StringInFile
	    name()
	    {
		// Created on first use with index 0, matching the component order of MJavaType. Later
		// calls return the same object.
		if (_name == null) {
		    _name = Model.StringInFile(
			    this, _term.name(), 0);
		}
		return _name;
	    }

	public
	MJavaTypeInFile
	    replaceName(
		    String
		    name
		    )
	    {
		// Edits the term and then calls replace; this position's cached _name is not touched.
		return replace(_term.replaceName(name));
	    }

	
	private
	StringsInFile
	    _importNames = null;

	public
	StringsInFile
	    importNames()
	    {
		if (_importNames == null) {
		    // Index 1 is the second component of MJavaType, the same slot that get(1) and get(-1)
		    // resolve to.
		    _importNames = Model.StringsInFile(
			    this, _term.importNames(), 1);
		}
		return _importNames;
	    }

	public
	MJavaTypeInFile
	    replaceImportNames(
		    Strings
		    importNames
		    )
	    {
		return replace(_term.replaceImportNames(importNames));
	    }

	
	/*package*/
	Impl(
		LanrabexNodePos<MFileInFile, ?>
		parent,
		MJavaType
		term,
		int
		position
		)
	{
		// Package-private, so outside code cannot call new on it directly; parent, term and index
		// go straight to LanrabexTuplePosImpl.
		super(parent, term, position);
	}

	@Override
	public
	Model.TermInFile<?>
	    get(
		    int index
	       )
	    
	    {
		// negative indices count from the end
		int position = index;
		// Uses the same mapping as MJavaType.get: -1 reaches importNames and -2 reaches name.
		// Anything below -2 stays negative and is rejected.
		if (position < 0) position += 2;
		// Example: get(-1) shifts to 1 and returns importNames. get(-3) shifts to -1 and fails as
		// negative. get(2) fails as too large.
		switch (position) {
		    case 0:
			// Shares the cache with name(), so get(0) and name() return the identical object.
			if (_name == null) {
			    _name = Model.StringInFile(
				    this, _term.name(), 0);
			}
			return _name;
		    case 1:
			if (_importNames == null) {
			    _importNames = Model.StringsInFile(
				    this, _term.importNames(), 1);
			}
			return _importNames;
		    default: 
			// The test uses the shifted position, but the message quotes the caller's original
			// index, such as -3.
			if (position < 0) {
			    throw new IllegalArgumentException("get on sort MJavaTypeInFile invoked with negative parameter " + index);
			}
			throw new IllegalArgumentException("get on sort MJavaTypeInFile invoked with too large parameter " + index + ", sort has only 2 components");
		}
	    }
	
	@Override
	public int size() { return 2; }
	
	@Override
	public
	MJavaTypeInFile
	    replace(
		    MJavaType
		    term
		    )
	    {
		return (MJavaTypeInFile)super.replace(term);
	    }
	
	/**
	 * Builds a root position from a term. Only an MFile is accepted, and it is wrapped with
	 * Model.MFileInFile; any other sort raises IllegalArgumentException.
	 */
	@Override
	protected MFileInFile freshRootPosition( LanrabexSort term ) { 
	    if (!(term instanceof MFile)) { 
	        throw new IllegalArgumentException("given term to replace root position has not the correct sort MFile");
	    } else { 
	        return Model.MFileInFile( (MFile)term );
	    } 
	} 
	
	@Override
	public
	Model.NodeInFile<?>
	    parent()
	    {
		return (Model.NodeInFile<?>)super.parent();
	    }
	@Override
	public
	Model.SortInFile
	    lsib()
	    {
		return (Model.SortInFile)super.lsib();
	    }
	@Override
	public
	Model.SortInFile
	    rsib()
	    {
		return (Model.SortInFile)super.rsib();
	    }
	@Override
	public
	Model.SortInFile
	    preOrder()
	    {
		return (Model.SortInFile)super.preOrder();
	    }
	@Override
	public
	Model.SortInFile
	    preOrderSkip()
	    {
		return (Model.SortInFile)super.preOrderSkip();
	    }
	@Override
	public
	Model.SortInFile
	    postOrder()
	    {
		return (Model.SortInFile)super.postOrder();
	    }
	@Override
	public
	Model.SortInFile
	    postOrderStart()
	    {
		return (Model.SortInFile)super.postOrderStart();
	    }
	@Override
	public
	Model.SortInFile
	    follow(
		    List<Integer> subPath
		    )
	    {
		return (Model.SortInFile)super.follow( subPath );
	    }
	
	/**
	 * Every overload ignores which variant's visitor it got and calls CaseMJavaTypeInFile with
	 * this position.
	 */
	public  <CT, E extends  Throwable>
	    CT Switch(
		    MNonGenericTypeInFile.Switch<CT, E> visitor
		 )
	    throws E
	    {
		return visitor.CaseMJavaTypeInFile(this);
	    }

	public  <CT, E extends  Throwable>
	    CT Switch(
		    MTypeInFile.Switch<CT, E> visitor
		 )
	    throws E
	    {
		return visitor.CaseMJavaTypeInFile(this);
	    }

	public  <CT, E extends  Throwable>
	    CT Switch(
		    MAnyTypeInFile.Switch<CT, E> visitor
		 )
	    throws E
	    {
		return visitor.CaseMJavaTypeInFile(this);
	    }

	public  <CT, E extends  Throwable>
	    CT Switch(
		    MTypeOrWildcardInFile.Switch<CT, E> visitor
		 )
	    throws E
	    {
		return visitor.CaseMJavaTypeInFile(this);
	    }

	public  <CT, E extends  Throwable>
	    CT Switch(
		    MParamtypeInFile.Switch<CT, E> visitor
		 )
	    throws E
	    {
		return visitor.CaseMJavaTypeInFile(this);
	    }

	public  <CT, E extends  Throwable>
	    CT Switch(
		    MReturnTypeInFile.Switch<CT, E> visitor
		 )
	    throws E
	    {
		return visitor.CaseMJavaTypeInFile(this);
	    }

	public  <CT, E extends  Throwable>
	    CT Switch(
		    MParamtypeDeclInFile.Switch<CT, E> visitor
		 )
	    throws E
	    {
		return visitor.CaseMJavaTypeInFile(this);
	    }

	public  <CT, E extends  Throwable>
	    CT Switch(
		    MTypeDefInFile.Switch<CT, E> visitor
		 )
	    throws E
	    {
		return visitor.CaseMJavaTypeInFile(this);
	    }

	/**
	 * Emits an expression that rebuilds this position. For a path [2, 0] the output is
	 * "Model.MFileInFile( <root term code> ).get(2).get(0)".
	 */
	public Appendable toJavaCode( Appendable buffer )
	    throws IOException
	{
	    buffer.append("Model.MFileInFile");
	    buffer.append("( ");
	    root().term().toJavaCode(buffer);
	    buffer.append(" )");
	    for( int p : path() ) {
		buffer.append( ".get(" + p + ")" );
	    }
	    return buffer;
	}

	public Appendable toString( Appendable buffer )
	    throws IOException
	{
	    this.term().toString(buffer);
	    buffer.append("@MFile");
	    for( int p : path() ) {
		buffer.append( "." + p );
	    }
	    return buffer;
	}




	public final
	String
	    sortName()
	{
	    return "MJavaTypeInFile";
	}
	
	public final
	String
	    specName()
	{
	    return "Model";
	}
	
    }

    /**
     * Has one visit method for each position sort reachable from here: the two component sorts and
     * this sort itself.
     */
    public static interface VisitorType<E extends  Throwable> 
    {

	public
	void
	    visit(
		    StringInFile
		    term
		 )
	throws E
	;

	public
	void
	    visit(
		    StringsInFile
		    term
		 )
	throws E
	;

	public
	void
	    visit(
		    MJavaTypeInFile
		    term
		 )
	throws E
	;


    }

    /**
     * Performs the same dispatch as MJavaType.Visitor, but for positions instead of bare terms. No
     * variant sort is reachable, so there is nothing to dispatch.
     */
    public static abstract class Visitor<E extends  Throwable>
	implements  VisitorType<E>
    {
    }


}
