/*
 * Places an MInnerType term at a spot in a tree rooted at an MFile, giving access to its children
 * as positions plus navigation and replacement. Impl keeps the term and, lazily, one cached child
 * position per component: the outer type at index 0 and the inner name at index 1. outerClass,
 * innerClass and get all fill the same two cache fields. Replacement builds a new term through
 * MInnerType's replace methods, hands it to the inherited position replace and casts the result
 * back. freshRootPosition supplies the MFile root position that the inherited code asks for.
 * Switch overloads dispatch to CaseMInnerTypeInFile, and Visitor routes variant positions to
 * concrete overloads.
 */
package lanrabex.spec.model;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexTuplePosImpl;

public interface MInnerTypeInFile
    extends
	MNonGenericTypeInFile,
	Model.TupleInFile<MInnerType>
{

    /**
     * One accessor per sort this position can be viewed as; each yields the same underlying term.
     */
    public
    MInnerType
	termMNonGenericType()
	;
    public
    MInnerType
	termMType()
	;
    public
    MInnerType
	termMAnyType()
	;
    public
    MInnerType
	termMTypeOrWildcard()
	;
    public
    MInnerType
	termMParamtype()
	;
    public
    MInnerType
	termMReturnType()
	;
    public
    MInnerType
	termMParamtypeDecl()
	;
    @Override
    public
    MInnerType
	term()
	;

    /**
     * Returns the child position of the outer type, not the bare term; term().outerClass() gives
     * the term.
     */
    public
    MNonGenericTypeInFile
	outerClass()
	;
    /**
     * Takes a term-level value; the result is a position holding the rebuilt inner type.
     */
    public
    MInnerTypeInFile
	replaceOuterClass(
		MNonGenericType
		outerClass
		)
	;

    public
    StringInFile
	innerClass()
	;
    public
    MInnerTypeInFile
	replaceInnerClass(
		String
		innerClass
		)
	;

    /**
     * Returns child positions: index 0 the outer type, 1 the inner name, with negative indices
     * counted from the end.
     */
    @Override
    public
    Model.SortInFile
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
     * Replaces the whole term at this position and returns a position of the same sort for the new
     * term.
     */
    @Override
    public
    MInnerTypeInFile
	replace(
		MInnerType
		term
		)
	;

    /**
     * The navigation methods narrow the inherited return types to this specification's position
     * types.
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

    public class Impl
	extends LanrabexTuplePosImpl<MFileInFile,MInnerType>
	implements MInnerTypeInFile
    {
	/**
	 * All seven return term(); they differ only in the sort name the caller asks by.
	 */
	public MInnerType termMNonGenericType() { return term(); } 
	public MInnerType termMType() { return term(); } 
	public MInnerType termMAnyType() { return term(); } 
	public MInnerType termMTypeOrWildcard() { return term(); } 
	public MInnerType termMParamtype() { return term(); } 
	public MInnerType termMReturnType() { return term(); } 
	public MInnerType termMParamtypeDecl() { return term(); } 
	
	/**
	 * Null until the outer type's position is first requested; after that every access returns the
	 * cached object.
	 */
	private
	MNonGenericTypeInFile
	    _outerClass = null;

	public
	MNonGenericTypeInFile
	    outerClass()
	    {
		// Built with this as parent and index 0, the same index get(0) uses, so both paths share
		// one child position.
		if (_outerClass == null) {
		    _outerClass = Model.MNonGenericTypeInFile(
			    this, _term.outerClass(), 0);
		}
		return _outerClass;
	    }

	public
	MInnerTypeInFile
	    replaceOuterClass(
		    MNonGenericType
		    outerClass
		    )
	    {
		// The new term is built first, so MInnerType.replace's sort checks run before the tree
		// position is replaced.
		return replace(_term.replaceOuterClass(outerClass));
	    }

	
	/**
	 * Cache for the inner name's position, filled on first use at index 1.
	 */
	private
	StringInFile
	    _innerClass = null;

	public
	StringInFile
	    innerClass()
	    {
		if (_innerClass == null) {
		    _innerClass = Model.StringInFile(
			    this, _term.innerClass(), 1);
		}
		return _innerClass;
	    }

	public
	MInnerTypeInFile
	    replaceInnerClass(
		    String
		    innerClass
		    )
	    {
		// Same two-step path as replaceOuterClass, with the String check of MInnerType.replace at
		// position 1.
		return replace(_term.replaceInnerClass(innerClass));
	    }

	
	/*package*/
	Impl(
		LanrabexNodePos<MFileInFile, ?>
		parent,
		MInnerType
		term,
		int
		position
		)
	{
		super(parent, term, position);
	}

	@Override
	public
	Model.SortInFile
	    get(
		    int index
	       )
	    
	    {
		// negative indices count from the end
		int position = index;
		// Example: get(-1) reads index 1 (inner name) and get(-2) index 0; get(-3) leaves -1 and
		// reaches the negative-index error.
		if (position < 0) position += 2;
		switch (position) {
		    case 0:
			// Shares its cache with outerClass(), so either way of asking gives the same child
			// position object.
			if (_outerClass == null) {
			    _outerClass = Model.MNonGenericTypeInFile(
				    this, _term.outerClass(), 0);
			}
			return _outerClass;
		    case 1:
			if (_innerClass == null) {
			    _innerClass = Model.StringInFile(
				    this, _term.innerClass(), 1);
			}
			return _innerClass;
		    default: 
			if (position < 0) {
			    throw new IllegalArgumentException("get on sort MInnerTypeInFile invoked with negative parameter " + index);
			}
			throw new IllegalArgumentException("get on sort MInnerTypeInFile invoked with too large parameter " + index + ", sort has only 2 components");
		}
	    }
	
	@Override
	public int size() { return 2; }
	
	@Override
	public
	MInnerTypeInFile
	    replace(
		    MInnerType
		    term
		    )
	    {
		// Narrows the inherited result to this sort's position type.
		return (MInnerTypeInFile)super.replace(term);
	    }
	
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
		// Casts the inherited navigation results to the position types of this specification.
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
	
	public  <CT, E extends  Throwable>
	    CT Switch(
		    MNonGenericTypeInFile.Switch<CT, E> visitor
		 )
	    throws E
	    {
		return visitor.CaseMInnerTypeInFile(this);
	    }

	public  <CT, E extends  Throwable>
	    CT Switch(
		    MTypeInFile.Switch<CT, E> visitor
		 )
	    throws E
	    {
		return visitor.CaseMInnerTypeInFile(this);
	    }

	public  <CT, E extends  Throwable>
	    CT Switch(
		    MAnyTypeInFile.Switch<CT, E> visitor
		 )
	    throws E
	    {
		return visitor.CaseMInnerTypeInFile(this);
	    }

	public  <CT, E extends  Throwable>
	    CT Switch(
		    MTypeOrWildcardInFile.Switch<CT, E> visitor
		 )
	    throws E
	    {
		return visitor.CaseMInnerTypeInFile(this);
	    }

	public  <CT, E extends  Throwable>
	    CT Switch(
		    MParamtypeInFile.Switch<CT, E> visitor
		 )
	    throws E
	    {
		return visitor.CaseMInnerTypeInFile(this);
	    }

	public  <CT, E extends  Throwable>
	    CT Switch(
		    MReturnTypeInFile.Switch<CT, E> visitor
		 )
	    throws E
	    {
		return visitor.CaseMInnerTypeInFile(this);
	    }

	public  <CT, E extends  Throwable>
	    CT Switch(
		    MParamtypeDeclInFile.Switch<CT, E> visitor
		 )
	    throws E
	    {
		return visitor.CaseMInnerTypeInFile(this);
	    }

	/**
	 * Emits an expression that rebuilds the root file position and walks the path with get calls,
	 * e.g. path [2, 0] gives Model.MFileInFile( <root code> ).get(2).get(0).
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




	/**
	 * Names the position sort, distinct from the term sort name MInnerType.
	 */
	public final
	String
	    sortName()
	{
	    return "MInnerTypeInFile";
	}
	
	public final
	String
	    specName()
	{
	    return "Model";
	}
	
    }

    /**
     * One visit overload for each position sort reachable from this one, including descriptor and
     * primitive positions.
     */
    public static interface VisitorType<E extends  Throwable> 
    {

	public
	void
	    visit(
		    MNonGenericTypeInFile
		    term
		 )
	throws E
	;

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
		    MJavaTypeInFile
		    term
		 )
	throws E
	;

	public
	void
	    visit(
		    MLanrabexTypeInFile
		    term
		 )
	throws E
	;

	public
	void
	    visit(
		    MInnerTypeInFile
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
                SortDescriptorInFile
                sort
                 )
        throws E
        ;


        public
	void
	    visit(
                TermSortDescriptorInFile
                sort
                 )
        throws E
        ;


	public
	void
	    visit(
                PosSortDescriptorInFile
		term
		 )
	throws E
	;


	public
	void
	    visit(
                TupleTermSortDescriptorInFile
		term
		 )
	throws E
	;


	public
	void
	    visit(
                ListTermSortDescriptorInFile
		term
		 )
	throws E
	;


	public
	void
	    visit(
                VariantTermSortDescriptorInFile
		term
		 )
	throws E
	;


	public
	void
	    visit(
                ExternTermSortDescriptorInFile
		term
		 )
	throws E
	;


	public
	void
	    visit(
		    IntegerInFile
		    term
		 )
	throws E
	;


	public
	void
	    visit(
		    BooleanInFile
		    term
		 )
	throws E
	;


	public
	void
	    visit(
		    PosStructDescriptorInFile
		    term
		 )
	throws E
	;


    }

    /**
     * Mirrors MInnerType.Visitor for positions: variant overloads are final and dispatch to
     * concrete overloads left to subclasses.
     */
    public static abstract class Visitor<E extends  Throwable>
	implements  VisitorType<E>
    {
	/**
	 * Built once per Visitor; each case returns null because only the call to the concrete
	 * overload matters.
	 */
	private
	final
	MNonGenericTypeInFile.Switch<Object, E>
	    variantVisit__MNonGenericTypeInFile
	= new MNonGenericTypeInFile.Switch<Object, E>() {
	    public final
	    Object
		CaseMJavaTypeInFile(MJavaTypeInFile term) throws E
		{
		    Visitor.this.visit(term);
		    return null;
		}
		public final
		Object
		    CaseMLanrabexTypeInFile(MLanrabexTypeInFile term) throws E
		    {
			Visitor.this.visit(term);
			return null;
		    }
		public final
		Object
		    CaseMInnerTypeInFile(MInnerTypeInFile term) throws E
		    {
			Visitor.this.visit(term);
			return null;
		    }
	};
	@Override
	public final
	void
	    visit( MNonGenericTypeInFile sort )
	throws E
	{
	         // The position's actual variant picks the case, so an MInnerTypeInFile arrives at
	         // visit(MInnerTypeInFile).
	         sort.Switch(variantVisit__MNonGenericTypeInFile);
	}
    
	private
	final
	SortDescriptorInFile.Switch<Object, E>
	    variantVisit__SortDescriptorInFile
	= new SortDescriptorInFile.Switch<Object, E>() {
	    public final
	    Object
		CasePosSortDescriptorInFile(PosSortDescriptorInFile term) throws E
		{
		    Visitor.this.visit(term);
		    return null;
		}
		public final
		Object
		    CaseTupleTermSortDescriptorInFile(TupleTermSortDescriptorInFile term) throws E
		    {
			Visitor.this.visit(term);
			return null;
		    }
		public final
		Object
		    CaseListTermSortDescriptorInFile(ListTermSortDescriptorInFile term) throws E
		    {
			Visitor.this.visit(term);
			return null;
		    }
		public final
		Object
		    CaseVariantTermSortDescriptorInFile(VariantTermSortDescriptorInFile term) throws E
		    {
			Visitor.this.visit(term);
			return null;
		    }
		public final
		Object
		    CaseExternTermSortDescriptorInFile(ExternTermSortDescriptorInFile term) throws E
		    {
			Visitor.this.visit(term);
			return null;
		    }
	};
	@Override
	public final
	void
	    visit( SortDescriptorInFile sort )
	throws E
	{
	    // Sends each descriptor position to the overload for its concrete descriptor class.
	    sort.Switch(variantVisit__SortDescriptorInFile);
	}
	@Override
	public final
	void
	    visit( TermSortDescriptorInFile sort )
	throws E
	{
	    // Reuses the SortDescriptorInFile switch, so term descriptor positions reach their
	    // concrete overloads as well.
	    sort.Switch(variantVisit__SortDescriptorInFile);
	}

    }


}
