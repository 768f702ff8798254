/*
 * Builds the terms of the Isabelle backend and rebuilds element trees from term assembler text.
 * Each static factory method constructs a term through the nested Impl class of its return type.
 * It then passes that term through the _termcache inherited from LanrabexSpecification and returns
 * the cache's result. The nested Creator turns a sort name and an argument array into an element:
 * it maps the name to a fixed number, checks the argument count and runtime classes, and calls the
 * matching factory in Lanrabex, Descriptors or this class. fromAssembler hands a Reader and the
 * one shared Creator to the inherited parseInternal. Every shape mismatch that create detects ends
 * in an IllegalArgumentException naming the input line.
 */
package lanrabex.spec.isabelle;

import java.io.IOException;
import java.io.Reader;
import java.util.TreeMap;

import lanrabex.common.LanrabexElement;
import lanrabex.common.LanrabexSpecification;
import lanrabex.common.LanrabexTerm;
import lanrabex.spec.BackendBlock;
import lanrabex.spec.BackendBlockList;
import lanrabex.spec.External;
import lanrabex.spec.ExternalList;
import lanrabex.spec.ExternalPos;
import lanrabex.spec.FileNameList;
import lanrabex.spec.Import;
import lanrabex.spec.ImportList;
import lanrabex.spec.Include;
import lanrabex.spec.IncludeList;
import lanrabex.spec.Lanrabex;
import lanrabex.spec.LanrabexError;
import lanrabex.spec.LanrabexWarning;
import lanrabex.spec.Production;
import lanrabex.spec.ProductionList;
import lanrabex.spec.ProductionPos;
import lanrabex.spec.Root;
import lanrabex.spec.RootList;
import lanrabex.spec.Selector;
import lanrabex.spec.SelectorOpt;
import lanrabex.spec.SortId;
import lanrabex.spec.SortSpecPos;
import lanrabex.spec.Specification;
import lanrabex.spec.SpecificationPos;
import lanrabex.spec.TupleParam;
import lanrabex.spec.TupleParamList;
import lanrabex.spec.TupleParamPos;
import lanrabex.spec.VariantParam;
import lanrabex.spec.VariantParamList;
import lanrabex.spec.VariantParamPos;
import lanrabex.spec.VariantProdPos;
import lanrabex.spec.descriptors.Descriptors;
import lanrabex.spec.descriptors.ExternTermSortDescriptor;
import lanrabex.spec.descriptors.ListTermSortDescriptor;
import lanrabex.spec.descriptors.PosSortDescriptor;
import lanrabex.spec.descriptors.PosStructDescriptor;
import lanrabex.spec.descriptors.SelectorDescriptor;
import lanrabex.spec.descriptors.SortDescriptor;
import lanrabex.spec.descriptors.TermSortDescriptor;
import lanrabex.spec.descriptors.TupleTermSortDescriptor;
import lanrabex.spec.descriptors.VariantTermSortDescriptor;

/**
 * 
 * Term factory for the sorts of the Isabelle backend.
 *
 */
public class Isabelle extends LanrabexSpecification 
{
    /**
     * Generic cache entry for any LanrabexTerm, beside the typed factories below. It is
     * package-private, so only code in lanrabex.spec.isabelle can route an arbitrary term through
     * the shared cache this way.
     */
    static final LanrabexTerm unique(LanrabexTerm term)
    {
	// Returns put's result rather than the argument, so callers should keep and compare the
	// returned reference, not the term they passed in.
	return _termcache.put(term);
    }
    




    /**
     * Factory for the sort numbered 2 in Creator, built from a single SortDescriptor; create
     * reaches it only after checking that exactly one argument of that class was given.
     */
    final static public EmptyListWitness 
    EmptyListWitness(SortDescriptor arg1) 
    {
        // Like every factory in this class, this builds a fresh Impl and hands back what the
        // shared cache returns, so the result is the cache's term and not necessarily this new
        // object.
        return _termcache.put(new EmptyListWitness.Impl
			       (arg1));
    }

    /**
     * Factory for the sort numbered 4; it has the same one-SortDescriptor shape as
     * EmptyListWitness but builds a different Impl class, so the two sort names are not
     * interchangeable in assembler input.
     */
    final static public ExternWitness 
    ExternWitness(SortDescriptor arg1) 
    {
        // The single descriptor is passed straight into the Impl; no check is made here, because
        // create has already verified its class when input comes from the assembler.
        return _termcache.put(new ExternWitness.Impl
			       (arg1));
    }

    /**
     * Varargs factory for the list sort numbered 36; callers may pass loose ExternalPos values or
     * a ready array, and create uses the array form after copying each checked element into a
     * typed array.
     */
    final static public ExternalPosList 
    ExternalPosList(ExternalPos ... args) 
    {
        // An empty call, ExternalPosList(), yields a list term with zero elements, which is also
        // what create produces for an empty argument array.
        return _termcache.put(new ExternalPosList.Impl
			       (args));
    }

    /**
     * Five-parameter factory used by Creator case 8: a name String, three SortSpecPos values and a
     * Boolean, in exactly this order, because assembler input supplies parameters by position.
     */
    final static public IsabelleSelector 
    IsabelleSelector(String arg1, SortSpecPos arg2, SortSpecPos arg3, SortSpecPos arg4, Boolean arg5) 
    {
        // The argument order handed to the Impl must stay identical to the order create checks, or
        // assembler input would fill the wrong fields without any error.
        return _termcache.put(new IsabelleSelector.Impl
			       (arg1, arg2, arg3, arg4, arg5));
    }

    /**
     * List factory for the sort numbered 40; it collects IsabelleSelector terms, each of which
     * create builds through case 8 before they can appear here.
     */
    final static public IsabelleSelectors 
    IsabelleSelectors(IsabelleSelector ... args) 
    {
        // The array is handed to the Impl as given, and the caching step is the same as for single
        // terms.
        return _termcache.put(new IsabelleSelectors.Impl
			       (args));
    }

    /**
     * Factory for Creator case 13, taking a TermSortDescriptor, a String and a SortDescriptor in
     * that order.
     */
    final static public ListSelector 
    ListSelector(TermSortDescriptor arg1, String arg2, SortDescriptor arg3) 
    {
        // Parameter order here is what makes the create case's positional casts line up: arg[0]
        // TermSortDescriptor, arg[1] String, arg[2] SortDescriptor.
        return _termcache.put(new ListSelector.Impl
			       (arg1, arg2, arg3));
    }

    /**
     * Factory for Creator case 15: a SortDescriptor followed by one nested Witness, which lets
     * witnesses be built inside one another.
     */
    final static public ListWitness 
    ListWitness(SortDescriptor arg1, Witness arg2) 
    {
        // The nested Witness is stored as passed, so a witness tree is assembled bottom-up: inner
        // witnesses must already exist before this call.
        return _termcache.put(new ListWitness.Impl
			       (arg1, arg2));
    }

    /**
     * Factory for Creator case 19; it wraps one Witness and nothing else.
     */
    final static public PositionConstructor 
    PositionConstructor(Witness arg1) 
    {
        // Cached like the other factories, so the returned constructor term is the cache's
        // instance.
        return _termcache.put(new PositionConstructor.Impl
			       (arg1));
    }

    /**
     * Factory for Creator case 20, pairing a PositionWitness with a PositionSelector; neither of
     * those class names has its own entry in Creator's sort map, so create matches these arguments
     * by class only.
     */
    final static public PositionSelectorCall 
    PositionSelectorCall(PositionWitness arg1, PositionSelector arg2) 
    {
        // Both operands reach the Impl unchanged and in this order.
        return _termcache.put(new PositionSelectorCall.Impl
			       (arg1, arg2));
    }

    /**
     * Varargs list factory for the sort numbered 57; create reaches it after building a typed
     * TupleParamPos array from the assembler arguments.
     */
    final static public TupleParamPosList 
    TupleParamPosList(TupleParamPos ... args) 
    {
        // Zero arguments produce an empty list term rather than an error.
        return _termcache.put(new TupleParamPosList.Impl
			       (args));
    }

    /**
     * Factory for Creator case 28; it wraps a single SelectorDescriptor, which create can build
     * through case 23.
     */
    final static public TupleSelector 
    TupleSelector(SelectorDescriptor arg1) 
    {
        // Cached in the same way as every other factory.
        return _termcache.put(new TupleSelector.Impl
			       (arg1));
    }

    /**
     * Convenience overload that accepts loose witnesses and wraps them in a TupleWitnessParams
     * term first. With witnesses w1 and w2 it makes two cache calls, one for the two-element
     * params list and one for the tuple. With no witnesses the tuple holds an empty params list.
     */
    final static public TupleWitness 
    TupleWitness(SortDescriptor arg1, Witness ... args) 
    {
        // Going through the TupleWitnessParams factory, not its Impl, means the params list is
        // itself a cached term before the tuple refers to it.
        TupleWitnessParams params = TupleWitnessParams(args); 

        // The tuple is built from the cached params term, so both overloads end up storing the
        // same kind of value.
        return _termcache.put(new TupleWitness.Impl
			       (arg1, params));
    }
    
    /**
     * Overload used by Creator case 30, where the assembler has already built the params element
     * under sort number 59 and passes it in whole.
     */
    final static public TupleWitness 
    TupleWitness(SortDescriptor arg1, TupleWitnessParams arg2) 
    {
        // No rewrapping happens here; the given params term is used as is.
        return _termcache.put(new TupleWitness.Impl
			       (arg1, arg2));
    }

    /**
     * Varargs list factory for the sort numbered 59, and the helper behind the loose-witness
     * TupleWitness overload.
     */
    final static public TupleWitnessParams 
    TupleWitnessParams(Witness ... args) 
    {
        // An empty argument list gives an empty params term.
        return _termcache.put(new TupleWitnessParams.Impl
			       (args));
    }

    /**
     * Creates Isabelle elements from a sort name and its arguments.
     */
    private static final class Creator implements LanrabexSpecification.ElementCreator
    {
	/**
	 * Maps each accepted sort name to the case number used in create. Only the constructor fills
	 * it, and nothing in Creator changes it later, so one instance can serve repeated parses.
	 */
	private TreeMap<String,Integer> _sortnumber;

	Creator()
	{
	    // TreeMap gives exact, case-sensitive lookup, so a name such as "import" is treated as
	    // unknown and rejected with the line number.
	    _sortnumber = new TreeMap<String,Integer>(); 

	    // Numbers 0 to 32 are fixed-arity sorts, in alphabetical order. Each number must stay
	    // unique and have a matching case in create, or lookups land in the default branch and
	    // throw IllegalStateException.
	    _sortnumber.put("BackendBlock", 0);
	    _sortnumber.put("Empty", 1);
	    _sortnumber.put("EmptyListWitness", 2);
	    _sortnumber.put("ExternTermSortDescriptor", 3);
	    _sortnumber.put("ExternWitness", 4);
	    _sortnumber.put("External", 5);
	    _sortnumber.put("Import", 6);
	    _sortnumber.put("Include", 7);
	    _sortnumber.put("IsabelleSelector", 8);
	    // The three diagnostic sorts: LanrabexSpecError and LanrabexWarning take three arguments,
	    // while LanrabexUsageError takes one.
	    _sortnumber.put("LanrabexSpecError", 9);
	    _sortnumber.put("LanrabexUsageError", 10);
	    _sortnumber.put("LanrabexWarning", 11);
	    _sortnumber.put("ListProd", 12);
	    _sortnumber.put("ListSelector", 13);
	    _sortnumber.put("ListTermSortDescriptor", 14);
	    _sortnumber.put("ListWitness", 15);
	    _sortnumber.put("PackageName", 16);
	    _sortnumber.put("PosSortDescriptor", 17);
	    _sortnumber.put("PosStructDescriptor", 18);
	    _sortnumber.put("PositionConstructor", 19);
	    _sortnumber.put("PositionSelectorCall", 20);
	    _sortnumber.put("Root", 21);
	    _sortnumber.put("Selector", 22);
	    _sortnumber.put("SelectorDescriptor", 23);
	    _sortnumber.put("SortId", 24);
	    _sortnumber.put("Specification", 25);
	    _sortnumber.put("TupleParam", 26);
	    _sortnumber.put("TupleProd", 27);
	    _sortnumber.put("TupleSelector", 28);
	    _sortnumber.put("TupleTermSortDescriptor", 29);
	    _sortnumber.put("TupleWitness", 30);
	    _sortnumber.put("VariantProd", 31);
	    _sortnumber.put("VariantTermSortDescriptor", 32);
	    // From 33 to 63 come the list sorts, again in alphabetical order; each of their cases
	    // accepts any number of arguments, all of one element class.
	    _sortnumber.put("BackendBlockList", 33);
	    _sortnumber.put("ExternTermSortDescriptors", 34);
	    _sortnumber.put("ExternalList", 35);
	    _sortnumber.put("ExternalPosList", 36);
	    _sortnumber.put("FileNameList", 37);
	    _sortnumber.put("ImportList", 38);
	    _sortnumber.put("IncludeList", 39);
	    _sortnumber.put("IsabelleSelectors", 40);
	    _sortnumber.put("LanrabexErrorList", 41);
	    _sortnumber.put("LanrabexWarningList", 42);
	    _sortnumber.put("ListTermSortDescriptors", 43);
	    _sortnumber.put("PosSortDescriptors", 44);
	    _sortnumber.put("PosStructDescriptors", 45);
	    _sortnumber.put("ProductionList", 46);
	    _sortnumber.put("ProductionPosList", 47);
	    _sortnumber.put("RootList", 48);
	    _sortnumber.put("SelectorDescriptors", 49);
	    _sortnumber.put("SelectorList", 50);
	    _sortnumber.put("SortDescriptors", 51);
	    _sortnumber.put("SortIdList", 52);
	    _sortnumber.put("SortSpecPosList", 53);
	    _sortnumber.put("SpecificationPosList", 54);
	    _sortnumber.put("TermSortDescriptors", 55);
	    _sortnumber.put("TupleParamList", 56);
	    _sortnumber.put("TupleParamPosList", 57);
	    _sortnumber.put("TupleTermSortDescriptors", 58);
	    _sortnumber.put("TupleWitnessParams", 59);
	    _sortnumber.put("VariantParamList", 60);
	    _sortnumber.put("VariantParamPosList", 61);
	    _sortnumber.put("VariantPosList", 62);
	    _sortnumber.put("VariantTermSortDescriptors", 63);
	    // The root position sort is kept last with its own number, outside both alphabetical runs,
	    // and has its own fixed-arity case.
	    _sortnumber.put("SpecificationPos", 64);
	}

	/**
	 * Builds one element from a sort name and its positional arguments. The line number is used
	 * only in error messages. For example, create("Import", {"a", "b", 3}, 12) passes the count
	 * check and the String, String and Integer checks, then returns Lanrabex.Import("a", "b", 3).
	 * A null arg array would fail at arg.length with a NullPointerException.
	 */
	public final LanrabexElement create(String sort, Object[] arg, int line)
	{
	    if (!_sortnumber.containsKey(sort)) {
		throw new IllegalArgumentException("unknown sort name " + sort + ", in line " + line);
	    }

	    // Each fixed-arity case first checks the argument count, then each position's class in
	    // order, and stops at the first mismatch. Parameter numbers in those messages are
	    // one-based.
	    switch(_sortnumber.get(sort)) {
	    // BackendBlock takes an Integer and two Strings, in that order.
	    case 0:
		if (arg.length != 3) {
		    throw new IllegalArgumentException("wrong number of arguments given for sort BackendBlock, in line " + line);
		}
		// instanceof is false for null and for other boxed types. A null argument, or a Long where
		// an Integer is expected, is therefore reported as a wrong sort at this position.
		if (!(arg[0] instanceof Integer)) {
		    throw new IllegalArgumentException("wrong sort on stack as parameter 1 of BackendBlock constructor, in line " + line);
		}
		if (!(arg[1] instanceof String)) {
		    throw new IllegalArgumentException("wrong sort on stack as parameter 2 of BackendBlock constructor, in line " + line);
		}
		if (!(arg[2] instanceof String)) {
		    throw new IllegalArgumentException("wrong sort on stack as parameter 3 of BackendBlock constructor, in line " + line);
		}
		return Lanrabex.BackendBlock((Integer)arg[0], (String)arg[1], (String)arg[2]);
	    // Empty takes no arguments; any argument at all is rejected by the count check.
	    case 1:
		if (arg.length != 0) {
		    throw new IllegalArgumentException("wrong number of arguments given for sort Empty, in line " + line);
		}
		return Lanrabex.Empty();
	    // One SortDescriptor, forwarded to this class's own cached factory rather than to
	    // Lanrabex.
	    case 2:
		if (arg.length != 1) {
		    throw new IllegalArgumentException("wrong number of arguments given for sort EmptyListWitness, in line " + line);
		}
		if (!(arg[0] instanceof SortDescriptor)) {
		    throw new IllegalArgumentException("wrong sort on stack as parameter 1 of EmptyListWitness constructor, in line " + line);
		}
		return Isabelle.EmptyListWitness((SortDescriptor)arg[0]);
	    // The four descriptor sorts 3, 14, 29 and 32 share one shape: two Strings, an Integer and
	    // a Boolean, in that order, each built by Descriptors.
	    case 3:
		if (arg.length != 4) {
		    throw new IllegalArgumentException("wrong number of arguments given for sort ExternTermSortDescriptor, in line " + line);
		}
		if (!(arg[0] instanceof String)) {
		    throw new IllegalArgumentException("wrong sort on stack as parameter 1 of ExternTermSortDescriptor constructor, in line " + line);
		}
		if (!(arg[1] instanceof String)) {
		    throw new IllegalArgumentException("wrong sort on stack as parameter 2 of ExternTermSortDescriptor constructor, in line " + line);
		}
		if (!(arg[2] instanceof Integer)) {
		    throw new IllegalArgumentException("wrong sort on stack as parameter 3 of ExternTermSortDescriptor constructor, in line " + line);
		}
		if (!(arg[3] instanceof Boolean)) {
		    throw new IllegalArgumentException("wrong sort on stack as parameter 4 of ExternTermSortDescriptor constructor, in line " + line);
		}
		return Descriptors.ExternTermSortDescriptor((String)arg[0], (String)arg[1], (Integer)arg[2], (Boolean)arg[3]);
	    // Same single-SortDescriptor shape as case 2, but it produces an ExternWitness.
	    case 4:
		if (arg.length != 1) {
		    throw new IllegalArgumentException("wrong number of arguments given for sort ExternWitness, in line " + line);
		}
		if (!(arg[0] instanceof SortDescriptor)) {
		    throw new IllegalArgumentException("wrong sort on stack as parameter 1 of ExternWitness constructor, in line " + line);
		}
		return Isabelle.ExternWitness((SortDescriptor)arg[0]);
	    // External wraps one SortId, which must itself have been built under sort 24 or otherwise
	    // be a SortId instance.
	    case 5:
		if (arg.length != 1) {
		    throw new IllegalArgumentException("wrong number of arguments given for sort External, in line " + line);
		}
		if (!(arg[0] instanceof SortId)) {
		    throw new IllegalArgumentException("wrong sort on stack as parameter 1 of External constructor, in line " + line);
		}
		return Lanrabex.External((SortId)arg[0]);
	    // Import and Include (case 7) share the shape String, String, Integer and differ only in
	    // the factory called.
	    case 6:
		if (arg.length != 3) {
		    throw new IllegalArgumentException("wrong number of arguments given for sort Import, in line " + line);
		}
		if (!(arg[0] instanceof String)) {
		    throw new IllegalArgumentException("wrong sort on stack as parameter 1 of Import constructor, in line " + line);
		}
		if (!(arg[1] instanceof String)) {
		    throw new IllegalArgumentException("wrong sort on stack as parameter 2 of Import constructor, in line " + line);
		}
		if (!(arg[2] instanceof Integer)) {
		    throw new IllegalArgumentException("wrong sort on stack as parameter 3 of Import constructor, in line " + line);
		}
		return Lanrabex.Import((String)arg[0], (String)arg[1], (Integer)arg[2]);
	    case 7:
		if (arg.length != 3) {
		    throw new IllegalArgumentException("wrong number of arguments given for sort Include, in line " + line);
		}
		if (!(arg[0] instanceof String)) {
		    throw new IllegalArgumentException("wrong sort on stack as parameter 1 of Include constructor, in line " + line);
		}
		if (!(arg[1] instanceof String)) {
		    throw new IllegalArgumentException("wrong sort on stack as parameter 2 of Include constructor, in line " + line);
		}
		if (!(arg[2] instanceof Integer)) {
		    throw new IllegalArgumentException("wrong sort on stack as parameter 3 of Include constructor, in line " + line);
		}
		return Lanrabex.Include((String)arg[0], (String)arg[1], (Integer)arg[2]);
	    // Five checks for the Isabelle selector; the three SortSpecPos positions are checked one
	    // by one, so the message names the exact failing position.
	    case 8:
		if (arg.length != 5) {
		    throw new IllegalArgumentException("wrong number of arguments given for sort IsabelleSelector, in line " + line);
		}
		if (!(arg[0] instanceof String)) {
		    throw new IllegalArgumentException("wrong sort on stack as parameter 1 of IsabelleSelector constructor, in line " + line);
		}
		if (!(arg[1] instanceof SortSpecPos)) {
		    throw new IllegalArgumentException("wrong sort on stack as parameter 2 of IsabelleSelector constructor, in line " + line);
		}
		if (!(arg[2] instanceof SortSpecPos)) {
		    throw new IllegalArgumentException("wrong sort on stack as parameter 3 of IsabelleSelector constructor, in line " + line);
		}
		if (!(arg[3] instanceof SortSpecPos)) {
		    throw new IllegalArgumentException("wrong sort on stack as parameter 4 of IsabelleSelector constructor, in line " + line);
		}
		if (!(arg[4] instanceof Boolean)) {
		    throw new IllegalArgumentException("wrong sort on stack as parameter 5 of IsabelleSelector constructor, in line " + line);
		}
		return Isabelle.IsabelleSelector((String)arg[0], (SortSpecPos)arg[1], (SortSpecPos)arg[2], (SortSpecPos)arg[3], (Boolean)arg[4]);
	    // Three arguments, String, String, Integer, the same shape as LanrabexWarning in case 11.
	    case 9:
		if (arg.length != 3) {
		    throw new IllegalArgumentException("wrong number of arguments given for sort LanrabexSpecError, in line " + line);
		}
		if (!(arg[0] instanceof String)) {
		    throw new IllegalArgumentException("wrong sort on stack as parameter 1 of LanrabexSpecError constructor, in line " + line);
		}
		if (!(arg[1] instanceof String)) {
		    throw new IllegalArgumentException("wrong sort on stack as parameter 2 of LanrabexSpecError constructor, in line " + line);
		}
		if (!(arg[2] instanceof Integer)) {
		    throw new IllegalArgumentException("wrong sort on stack as parameter 3 of LanrabexSpecError constructor, in line " + line);
		}
		return Lanrabex.LanrabexSpecError((String)arg[0], (String)arg[1], (Integer)arg[2]);
	    case 10:
		// LanrabexUsageError takes only a String. LanrabexSpecError and LanrabexWarning also take a second
		// String and an Integer.
		if (arg.length != 1) {
		    throw new IllegalArgumentException("wrong number of arguments given for sort LanrabexUsageError, in line " + line);
		}
		if (!(arg[0] instanceof String)) {
		    throw new IllegalArgumentException("wrong sort on stack as parameter 1 of LanrabexUsageError constructor, in line " + line);
		}
		return Lanrabex.LanrabexUsageError((String)arg[0]);
	    // Warnings share the spec error's shape but are built by a different Lanrabex factory.
	    case 11:
		if (arg.length != 3) {
		    throw new IllegalArgumentException("wrong number of arguments given for sort LanrabexWarning, in line " + line);
		}
		if (!(arg[0] instanceof String)) {
		    throw new IllegalArgumentException("wrong sort on stack as parameter 1 of LanrabexWarning constructor, in line " + line);
		}
		if (!(arg[1] instanceof String)) {
		    throw new IllegalArgumentException("wrong sort on stack as parameter 2 of LanrabexWarning constructor, in line " + line);
		}
		if (!(arg[2] instanceof Integer)) {
		    throw new IllegalArgumentException("wrong sort on stack as parameter 3 of LanrabexWarning constructor, in line " + line);
		}
		return Lanrabex.LanrabexWarning((String)arg[0], (String)arg[1], (Integer)arg[2]);
	    // ListProd takes two SortId values; create checks only their classes, not how they relate.
	    case 12:
		if (arg.length != 2) {
		    throw new IllegalArgumentException("wrong number of arguments given for sort ListProd, in line " + line);
		}
		if (!(arg[0] instanceof SortId)) {
		    throw new IllegalArgumentException("wrong sort on stack as parameter 1 of ListProd constructor, in line " + line);
		}
		if (!(arg[1] instanceof SortId)) {
		    throw new IllegalArgumentException("wrong sort on stack as parameter 2 of ListProd constructor, in line " + line);
		}
		return Lanrabex.ListProd((SortId)arg[0], (SortId)arg[1]);
	    // The three positions must be TermSortDescriptor, String and SortDescriptor; swapping the
	    // two descriptors in the input fails here, not later.
	    case 13:
		if (arg.length != 3) {
		    throw new IllegalArgumentException("wrong number of arguments given for sort ListSelector, in line " + line);
		}
		if (!(arg[0] instanceof TermSortDescriptor)) {
		    throw new IllegalArgumentException("wrong sort on stack as parameter 1 of ListSelector constructor, in line " + line);
		}
		if (!(arg[1] instanceof String)) {
		    throw new IllegalArgumentException("wrong sort on stack as parameter 2 of ListSelector constructor, in line " + line);
		}
		if (!(arg[2] instanceof SortDescriptor)) {
		    throw new IllegalArgumentException("wrong sort on stack as parameter 3 of ListSelector constructor, in line " + line);
		}
		return Isabelle.ListSelector((TermSortDescriptor)arg[0], (String)arg[1], (SortDescriptor)arg[2]);
	    // Second of the four-parameter descriptor sorts, with the same checks as case 3.
	    case 14:
		if (arg.length != 4) {
		    throw new IllegalArgumentException("wrong number of arguments given for sort ListTermSortDescriptor, in line " + line);
		}
		if (!(arg[0] instanceof String)) {
		    throw new IllegalArgumentException("wrong sort on stack as parameter 1 of ListTermSortDescriptor constructor, in line " + line);
		}
		if (!(arg[1] instanceof String)) {
		    throw new IllegalArgumentException("wrong sort on stack as parameter 2 of ListTermSortDescriptor constructor, in line " + line);
		}
		if (!(arg[2] instanceof Integer)) {
		    throw new IllegalArgumentException("wrong sort on stack as parameter 3 of ListTermSortDescriptor constructor, in line " + line);
		}
		if (!(arg[3] instanceof Boolean)) {
		    throw new IllegalArgumentException("wrong sort on stack as parameter 4 of ListTermSortDescriptor constructor, in line " + line);
		}
		return Descriptors.ListTermSortDescriptor((String)arg[0], (String)arg[1], (Integer)arg[2], (Boolean)arg[3]);
	    // The second argument is a nested Witness, so an inner witness element must appear before
	    // this one is built.
	    case 15:
		if (arg.length != 2) {
		    throw new IllegalArgumentException("wrong number of arguments given for sort ListWitness, in line " + line);
		}
		if (!(arg[0] instanceof SortDescriptor)) {
		    throw new IllegalArgumentException("wrong sort on stack as parameter 1 of ListWitness constructor, in line " + line);
		}
		if (!(arg[1] instanceof Witness)) {
		    throw new IllegalArgumentException("wrong sort on stack as parameter 2 of ListWitness constructor, in line " + line);
		}
		return Isabelle.ListWitness((SortDescriptor)arg[0], (Witness)arg[1]);
	    // PackageName holds a single String.
	    case 16:
		if (arg.length != 1) {
		    throw new IllegalArgumentException("wrong number of arguments given for sort PackageName, in line " + line);
		}
		if (!(arg[0] instanceof String)) {
		    throw new IllegalArgumentException("wrong sort on stack as parameter 1 of PackageName constructor, in line " + line);
		}
		return Lanrabex.PackageName((String)arg[0]);
	    // Six parameters: the usual String, String, Integer, Boolean descriptor head, then a
	    // TermSortDescriptor and a PosStructDescriptor, the latter buildable through case 18.
	    case 17:
		if (arg.length != 6) {
		    throw new IllegalArgumentException("wrong number of arguments given for sort PosSortDescriptor, in line " + line);
		}
		if (!(arg[0] instanceof String)) {
		    throw new IllegalArgumentException("wrong sort on stack as parameter 1 of PosSortDescriptor constructor, in line " + line);
		}
		if (!(arg[1] instanceof String)) {
		    throw new IllegalArgumentException("wrong sort on stack as parameter 2 of PosSortDescriptor constructor, in line " + line);
		}
		if (!(arg[2] instanceof Integer)) {
		    throw new IllegalArgumentException("wrong sort on stack as parameter 3 of PosSortDescriptor constructor, in line " + line);
		}
		if (!(arg[3] instanceof Boolean)) {
		    throw new IllegalArgumentException("wrong sort on stack as parameter 4 of PosSortDescriptor constructor, in line " + line);
		}
		if (!(arg[4] instanceof TermSortDescriptor)) {
		    throw new IllegalArgumentException("wrong sort on stack as parameter 5 of PosSortDescriptor constructor, in line " + line);
		}
		if (!(arg[5] instanceof PosStructDescriptor)) {
		    throw new IllegalArgumentException("wrong sort on stack as parameter 6 of PosSortDescriptor constructor, in line " + line);
		}
		return Descriptors.PosSortDescriptor((String)arg[0], (String)arg[1], (Integer)arg[2], (Boolean)arg[3], (TermSortDescriptor)arg[4], (PosStructDescriptor)arg[5]);
	    // TermSortDescriptor first, then a String; the reverse order is rejected.
	    case 18:
		if (arg.length != 2) {
		    throw new IllegalArgumentException("wrong number of arguments given for sort PosStructDescriptor, in line " + line);
		}
		if (!(arg[0] instanceof TermSortDescriptor)) {
		    throw new IllegalArgumentException("wrong sort on stack as parameter 1 of PosStructDescriptor constructor, in line " + line);
		}
		if (!(arg[1] instanceof String)) {
		    throw new IllegalArgumentException("wrong sort on stack as parameter 2 of PosStructDescriptor constructor, in line " + line);
		}
		return Descriptors.PosStructDescriptor((TermSortDescriptor)arg[0], (String)arg[1]);
	    // One Witness argument; any class that is a Witness passes.
	    case 19:
		if (arg.length != 1) {
		    throw new IllegalArgumentException("wrong number of arguments given for sort PositionConstructor, in line " + line);
		}
		if (!(arg[0] instanceof Witness)) {
		    throw new IllegalArgumentException("wrong sort on stack as parameter 1 of PositionConstructor constructor, in line " + line);
		}
		return Isabelle.PositionConstructor((Witness)arg[0]);
	    // PositionWitness and PositionSelector have no sort names of their own in the map, so only
	    // the runtime class of each argument decides acceptance.
	    case 20:
		if (arg.length != 2) {
		    throw new IllegalArgumentException("wrong number of arguments given for sort PositionSelectorCall, in line " + line);
		}
		if (!(arg[0] instanceof PositionWitness)) {
		    throw new IllegalArgumentException("wrong sort on stack as parameter 1 of PositionSelectorCall constructor, in line " + line);
		}
		if (!(arg[1] instanceof PositionSelector)) {
		    throw new IllegalArgumentException("wrong sort on stack as parameter 2 of PositionSelectorCall constructor, in line " + line);
		}
		return Isabelle.PositionSelectorCall((PositionWitness)arg[0], (PositionSelector)arg[1]);
	    // A Root pairs a SortId with a String.
	    case 21:
		if (arg.length != 2) {
		    throw new IllegalArgumentException("wrong number of arguments given for sort Root, in line " + line);
		}
		if (!(arg[0] instanceof SortId)) {
		    throw new IllegalArgumentException("wrong sort on stack as parameter 1 of Root constructor, in line " + line);
		}
		if (!(arg[1] instanceof String)) {
		    throw new IllegalArgumentException("wrong sort on stack as parameter 2 of Root constructor, in line " + line);
		}
		return Lanrabex.Root((SortId)arg[0], (String)arg[1]);
	    // Selector holds a single String.
	    case 22:
		if (arg.length != 1) {
		    throw new IllegalArgumentException("wrong number of arguments given for sort Selector, in line " + line);
		}
		if (!(arg[0] instanceof String)) {
		    throw new IllegalArgumentException("wrong sort on stack as parameter 1 of Selector constructor, in line " + line);
		}
		return Lanrabex.Selector((String)arg[0]);
	    // Four parameters: a SortDescriptor, an Integer, a String and a second SortDescriptor.
	    case 23:
		if (arg.length != 4) {
		    throw new IllegalArgumentException("wrong number of arguments given for sort SelectorDescriptor, in line " + line);
		}
		if (!(arg[0] instanceof SortDescriptor)) {
		    throw new IllegalArgumentException("wrong sort on stack as parameter 1 of SelectorDescriptor constructor, in line " + line);
		}
		if (!(arg[1] instanceof Integer)) {
		    throw new IllegalArgumentException("wrong sort on stack as parameter 2 of SelectorDescriptor constructor, in line " + line);
		}
		if (!(arg[2] instanceof String)) {
		    throw new IllegalArgumentException("wrong sort on stack as parameter 3 of SelectorDescriptor constructor, in line " + line);
		}
		if (!(arg[3] instanceof SortDescriptor)) {
		    throw new IllegalArgumentException("wrong sort on stack as parameter 4 of SelectorDescriptor constructor, in line " + line);
		}
		return Descriptors.SelectorDescriptor((SortDescriptor)arg[0], (Integer)arg[1], (String)arg[2], (SortDescriptor)arg[3]);
	    // SortId puts its Boolean second and its Integer last. This order differs from the
	    // descriptor sorts, so input written for one shape fails the other's checks.
	    case 24:
		if (arg.length != 4) {
		    throw new IllegalArgumentException("wrong number of arguments given for sort SortId, in line " + line);
		}
		if (!(arg[0] instanceof String)) {
		    throw new IllegalArgumentException("wrong sort on stack as parameter 1 of SortId constructor, in line " + line);
		}
		if (!(arg[1] instanceof Boolean)) {
		    throw new IllegalArgumentException("wrong sort on stack as parameter 2 of SortId constructor, in line " + line);
		}
		if (!(arg[2] instanceof String)) {
		    throw new IllegalArgumentException("wrong sort on stack as parameter 3 of SortId constructor, in line " + line);
		}
		if (!(arg[3] instanceof Integer)) {
		    throw new IllegalArgumentException("wrong sort on stack as parameter 4 of SortId constructor, in line " + line);
		}
		return Lanrabex.SortId((String)arg[0], (Boolean)arg[1], (String)arg[2], (Integer)arg[3]);
	    // Eight parameters: a String followed by seven lists, which the input builds under list
	    // sorts 33, 48, 35, 38, 39, 46 and 37 in that order.
	    case 25:
		if (arg.length != 8) {
		    throw new IllegalArgumentException("wrong number of arguments given for sort Specification, in line " + line);
		}
		if (!(arg[0] instanceof String)) {
		    throw new IllegalArgumentException("wrong sort on stack as parameter 1 of Specification constructor, in line " + line);
		}
		if (!(arg[1] instanceof BackendBlockList)) {
		    throw new IllegalArgumentException("wrong sort on stack as parameter 2 of Specification constructor, in line " + line);
		}
		if (!(arg[2] instanceof RootList)) {
		    throw new IllegalArgumentException("wrong sort on stack as parameter 3 of Specification constructor, in line " + line);
		}
		if (!(arg[3] instanceof ExternalList)) {
		    throw new IllegalArgumentException("wrong sort on stack as parameter 4 of Specification constructor, in line " + line);
		}
		if (!(arg[4] instanceof ImportList)) {
		    throw new IllegalArgumentException("wrong sort on stack as parameter 5 of Specification constructor, in line " + line);
		}
		if (!(arg[5] instanceof IncludeList)) {
		    throw new IllegalArgumentException("wrong sort on stack as parameter 6 of Specification constructor, in line " + line);
		}
		if (!(arg[6] instanceof ProductionList)) {
		    throw new IllegalArgumentException("wrong sort on stack as parameter 7 of Specification constructor, in line " + line);
		}
		if (!(arg[7] instanceof FileNameList)) {
		    throw new IllegalArgumentException("wrong sort on stack as parameter 8 of Specification constructor, in line " + line);
		}
		return Lanrabex.Specification((String)arg[0], (BackendBlockList)arg[1], (RootList)arg[2], (ExternalList)arg[3], (ImportList)arg[4], (IncludeList)arg[5], (ProductionList)arg[6], (FileNameList)arg[7]);
	    // SortId, SelectorOpt, Boolean; SelectorOpt has no sort name in the map and is matched by
	    // class only.
	    case 26:
		if (arg.length != 3) {
		    throw new IllegalArgumentException("wrong number of arguments given for sort TupleParam, in line " + line);
		}
		if (!(arg[0] instanceof SortId)) {
		    throw new IllegalArgumentException("wrong sort on stack as parameter 1 of TupleParam constructor, in line " + line);
		}
		if (!(arg[1] instanceof SelectorOpt)) {
		    throw new IllegalArgumentException("wrong sort on stack as parameter 2 of TupleParam constructor, in line " + line);
		}
		if (!(arg[2] instanceof Boolean)) {
		    throw new IllegalArgumentException("wrong sort on stack as parameter 3 of TupleParam constructor, in line " + line);
		}
		return Lanrabex.TupleParam((SortId)arg[0], (SelectorOpt)arg[1], (Boolean)arg[2]);
	    // A tuple production: a SortId plus a TupleParamList, which can come from list sort 56.
	    case 27:
		if (arg.length != 2) {
		    throw new IllegalArgumentException("wrong number of arguments given for sort TupleProd, in line " + line);
		}
		if (!(arg[0] instanceof SortId)) {
		    throw new IllegalArgumentException("wrong sort on stack as parameter 1 of TupleProd constructor, in line " + line);
		}
		if (!(arg[1] instanceof TupleParamList)) {
		    throw new IllegalArgumentException("wrong sort on stack as parameter 2 of TupleProd constructor, in line " + line);
		}
		return Lanrabex.TupleProd((SortId)arg[0], (TupleParamList)arg[1]);
	    // One SelectorDescriptor, forwarded to this class's factory.
	    case 28:
		if (arg.length != 1) {
		    throw new IllegalArgumentException("wrong number of arguments given for sort TupleSelector, in line " + line);
		}
		if (!(arg[0] instanceof SelectorDescriptor)) {
		    throw new IllegalArgumentException("wrong sort on stack as parameter 1 of TupleSelector constructor, in line " + line);
		}
		return Isabelle.TupleSelector((SelectorDescriptor)arg[0]);
	    // Third descriptor sort with the shared four-parameter shape.
	    case 29:
		if (arg.length != 4) {
		    throw new IllegalArgumentException("wrong number of arguments given for sort TupleTermSortDescriptor, in line " + line);
		}
		if (!(arg[0] instanceof String)) {
		    throw new IllegalArgumentException("wrong sort on stack as parameter 1 of TupleTermSortDescriptor constructor, in line " + line);
		}
		if (!(arg[1] instanceof String)) {
		    throw new IllegalArgumentException("wrong sort on stack as parameter 2 of TupleTermSortDescriptor constructor, in line " + line);
		}
		if (!(arg[2] instanceof Integer)) {
		    throw new IllegalArgumentException("wrong sort on stack as parameter 3 of TupleTermSortDescriptor constructor, in line " + line);
		}
		if (!(arg[3] instanceof Boolean)) {
		    throw new IllegalArgumentException("wrong sort on stack as parameter 4 of TupleTermSortDescriptor constructor, in line " + line);
		}
		return Descriptors.TupleTermSortDescriptor((String)arg[0], (String)arg[1], (Integer)arg[2], (Boolean)arg[3]);
	    // Takes an already built TupleWitnessParams and uses the non-varargs overload, so the
	    // params element is not wrapped a second time.
	    case 30:
		if (arg.length != 2) {
		    throw new IllegalArgumentException("wrong number of arguments given for sort TupleWitness, in line " + line);
		}
		if (!(arg[0] instanceof SortDescriptor)) {
		    throw new IllegalArgumentException("wrong sort on stack as parameter 1 of TupleWitness constructor, in line " + line);
		}
		if (!(arg[1] instanceof TupleWitnessParams)) {
		    throw new IllegalArgumentException("wrong sort on stack as parameter 2 of TupleWitness constructor, in line " + line);
		}
		return Isabelle.TupleWitness((SortDescriptor)arg[0], (TupleWitnessParams)arg[1]);
	    // A variant production: a SortId plus a VariantParamList, which can come from list sort
	    // 60.
	    case 31:
		if (arg.length != 2) {
		    throw new IllegalArgumentException("wrong number of arguments given for sort VariantProd, in line " + line);
		}
		if (!(arg[0] instanceof SortId)) {
		    throw new IllegalArgumentException("wrong sort on stack as parameter 1 of VariantProd constructor, in line " + line);
		}
		if (!(arg[1] instanceof VariantParamList)) {
		    throw new IllegalArgumentException("wrong sort on stack as parameter 2 of VariantProd constructor, in line " + line);
		}
		return Lanrabex.VariantProd((SortId)arg[0], (VariantParamList)arg[1]);
	    // Last of the four-parameter descriptor sorts.
	    case 32:
		if (arg.length != 4) {
		    throw new IllegalArgumentException("wrong number of arguments given for sort VariantTermSortDescriptor, in line " + line);
		}
		if (!(arg[0] instanceof String)) {
		    throw new IllegalArgumentException("wrong sort on stack as parameter 1 of VariantTermSortDescriptor constructor, in line " + line);
		}
		if (!(arg[1] instanceof String)) {
		    throw new IllegalArgumentException("wrong sort on stack as parameter 2 of VariantTermSortDescriptor constructor, in line " + line);
		}
		if (!(arg[2] instanceof Integer)) {
		    throw new IllegalArgumentException("wrong sort on stack as parameter 3 of VariantTermSortDescriptor constructor, in line " + line);
		}
		if (!(arg[3] instanceof Boolean)) {
		    throw new IllegalArgumentException("wrong sort on stack as parameter 4 of VariantTermSortDescriptor constructor, in line " + line);
		}
		return Descriptors.VariantTermSortDescriptor((String)arg[0], (String)arg[1], (Integer)arg[2], (Boolean)arg[3]);
	    case 33:
		{
		    // Every list case has this same shape: a typed array sized to arg.length is filled
		    // element by element. An empty arg array therefore gives an empty list, and the first
		    // element of the wrong class stops the loop.
		    BackendBlock[] e = new BackendBlock[arg.length]; 
		    for (int i = 0; i < arg.length; i++) {
			if(!(arg[i] instanceof BackendBlock)) {
			    // The index in list messages is the zero-based array position, unlike the
			    // one-based parameter numbers in the fixed-arity cases.
			    throw new IllegalArgumentException("wrong sort on stack as parameter " + i + " for BackendBlockList constructor, in line " + line);
			} else {
			    e[i] = (BackendBlock)arg[i];
			}
		    }
		    // For example, create("BackendBlockList", {b1, b2}, 9) fills a BackendBlock[2] with b1
		    // and b2 and passes it to Lanrabex.BackendBlockList.
		    return Lanrabex.BackendBlockList(e);
		}
	    case 34:
		{
		    ExternTermSortDescriptor[] e = new ExternTermSortDescriptor[arg.length]; 
		    for (int i = 0; i < arg.length; i++) {
			if(!(arg[i] instanceof ExternTermSortDescriptor)) {
			    throw new IllegalArgumentException("wrong sort on stack as parameter " + i + " for ExternTermSortDescriptors constructor, in line " + line);
			} else {
			    e[i] = (ExternTermSortDescriptor)arg[i];
			}
		    }
		    return Descriptors.ExternTermSortDescriptors(e);
		}
	    case 35:
		{
		    External[] e = new External[arg.length]; 
		    for (int i = 0; i < arg.length; i++) {
			if(!(arg[i] instanceof External)) {
			    throw new IllegalArgumentException("wrong sort on stack as parameter " + i + " for ExternalList constructor, in line " + line);
			} else {
			    e[i] = (External)arg[i];
			}
		    }
		    return Lanrabex.ExternalList(e);
		}
	    case 36:
		{
		    ExternalPos[] e = new ExternalPos[arg.length]; 
		    for (int i = 0; i < arg.length; i++) {
			if(!(arg[i] instanceof ExternalPos)) {
			    throw new IllegalArgumentException("wrong sort on stack as parameter " + i + " for ExternalPosList constructor, in line " + line);
			} else {
			    e[i] = (ExternalPos)arg[i];
			}
		    }
		    return Isabelle.ExternalPosList(e);
		}
	    case 37:
		{
		    // The only list case here whose elements are plain Strings rather than terms.
		    String[] e = new String[arg.length]; 
		    for (int i = 0; i < arg.length; i++) {
			if(!(arg[i] instanceof String)) {
			    throw new IllegalArgumentException("wrong sort on stack as parameter " + i + " for FileNameList constructor, in line " + line);
			} else {
			    e[i] = (String)arg[i];
			}
		    }
		    return Lanrabex.FileNameList(e);
		}
	    case 38:
		{
		    Import[] e = new Import[arg.length]; 
		    for (int i = 0; i < arg.length; i++) {
			if(!(arg[i] instanceof Import)) {
			    throw new IllegalArgumentException("wrong sort on stack as parameter " + i + " for ImportList constructor, in line " + line);
			} else {
			    e[i] = (Import)arg[i];
			}
		    }
		    return Lanrabex.ImportList(e);
		}
	    case 39:
		{
		    Include[] e = new Include[arg.length]; 
		    for (int i = 0; i < arg.length; i++) {
			if(!(arg[i] instanceof Include)) {
			    throw new IllegalArgumentException("wrong sort on stack as parameter " + i + " for IncludeList constructor, in line " + line);
			} else {
			    e[i] = (Include)arg[i];
			}
		    }
		    return Lanrabex.IncludeList(e);
		}
	    case 40:
		{
		    IsabelleSelector[] e = new IsabelleSelector[arg.length]; 
		    for (int i = 0; i < arg.length; i++) {
			if(!(arg[i] instanceof IsabelleSelector)) {
			    throw new IllegalArgumentException("wrong sort on stack as parameter " + i + " for IsabelleSelectors constructor, in line " + line);
			} else {
			    e[i] = (IsabelleSelector)arg[i];
			}
		    }
		    return Isabelle.IsabelleSelectors(e);
		}
	    case 41:
		{
		    // Elements are checked against the LanrabexError class, not against the sort names of
		    // cases 9 and 10.
		    LanrabexError[] e = new LanrabexError[arg.length]; 
		    for (int i = 0; i < arg.length; i++) {
			if(!(arg[i] instanceof LanrabexError)) {
			    throw new IllegalArgumentException("wrong sort on stack as parameter " + i + " for LanrabexErrorList constructor, in line " + line);
			} else {
			    e[i] = (LanrabexError)arg[i];
			}
		    }
		    return Lanrabex.LanrabexErrorList(e);
		}
	    case 42:
		{
		    LanrabexWarning[] e = new LanrabexWarning[arg.length]; 
		    for (int i = 0; i < arg.length; i++) {
			if(!(arg[i] instanceof LanrabexWarning)) {
			    throw new IllegalArgumentException("wrong sort on stack as parameter " + i + " for LanrabexWarningList constructor, in line " + line);
			} else {
			    e[i] = (LanrabexWarning)arg[i];
			}
		    }
		    return Lanrabex.LanrabexWarningList(e);
		}
	    case 43:
		{
		    ListTermSortDescriptor[] e = new ListTermSortDescriptor[arg.length]; 
		    for (int i = 0; i < arg.length; i++) {
			if(!(arg[i] instanceof ListTermSortDescriptor)) {
			    throw new IllegalArgumentException("wrong sort on stack as parameter " + i + " for ListTermSortDescriptors constructor, in line " + line);
			} else {
			    e[i] = (ListTermSortDescriptor)arg[i];
			}
		    }
		    return Descriptors.ListTermSortDescriptors(e);
		}
	    case 44:
		{
		    PosSortDescriptor[] e = new PosSortDescriptor[arg.length]; 
		    for (int i = 0; i < arg.length; i++) {
			if(!(arg[i] instanceof PosSortDescriptor)) {
			    throw new IllegalArgumentException("wrong sort on stack as parameter " + i + " for PosSortDescriptors constructor, in line " + line);
			} else {
			    e[i] = (PosSortDescriptor)arg[i];
			}
		    }
		    return Descriptors.PosSortDescriptors(e);
		}
	    case 45:
		{
		    PosStructDescriptor[] e = new PosStructDescriptor[arg.length]; 
		    for (int i = 0; i < arg.length; i++) {
			if(!(arg[i] instanceof PosStructDescriptor)) {
			    throw new IllegalArgumentException("wrong sort on stack as parameter " + i + " for PosStructDescriptors constructor, in line " + line);
			} else {
			    e[i] = (PosStructDescriptor)arg[i];
			}
		    }
		    return Descriptors.PosStructDescriptors(e);
		}
	    case 46:
		{
		    Production[] e = new Production[arg.length]; 
		    for (int i = 0; i < arg.length; i++) {
			if(!(arg[i] instanceof Production)) {
			    throw new IllegalArgumentException("wrong sort on stack as parameter " + i + " for ProductionList constructor, in line " + line);
			} else {
			    e[i] = (Production)arg[i];
			}
		    }
		    return Lanrabex.ProductionList(e);
		}
	    case 47:
		{
		    ProductionPos[] e = new ProductionPos[arg.length]; 
		    for (int i = 0; i < arg.length; i++) {
			if(!(arg[i] instanceof ProductionPos)) {
			    throw new IllegalArgumentException("wrong sort on stack as parameter " + i + " for ProductionPosList constructor, in line " + line);
			} else {
			    e[i] = (ProductionPos)arg[i];
			}
		    }
		    return Lanrabex.ProductionPosList(e);
		}
	    case 48:
		{
		    Root[] e = new Root[arg.length]; 
		    for (int i = 0; i < arg.length; i++) {
			if(!(arg[i] instanceof Root)) {
			    throw new IllegalArgumentException("wrong sort on stack as parameter " + i + " for RootList constructor, in line " + line);
			} else {
			    e[i] = (Root)arg[i];
			}
		    }
		    return Lanrabex.RootList(e);
		}
	    case 49:
		{
		    SelectorDescriptor[] e = new SelectorDescriptor[arg.length]; 
		    for (int i = 0; i < arg.length; i++) {
			if(!(arg[i] instanceof SelectorDescriptor)) {
			    throw new IllegalArgumentException("wrong sort on stack as parameter " + i + " for SelectorDescriptors constructor, in line " + line);
			} else {
			    e[i] = (SelectorDescriptor)arg[i];
			}
		    }
		    return Descriptors.SelectorDescriptors(e);
		}
	    case 50:
		{
		    Selector[] e = new Selector[arg.length]; 
		    for (int i = 0; i < arg.length; i++) {
			if(!(arg[i] instanceof Selector)) {
			    throw new IllegalArgumentException("wrong sort on stack as parameter " + i + " for SelectorList constructor, in line " + line);
			} else {
			    e[i] = (Selector)arg[i];
			}
		    }
		    // Selector elements, each normally built by case 22.
		    return Lanrabex.SelectorList(e);
		}
	    case 51:
		{
		    SortDescriptor[] e = new SortDescriptor[arg.length]; 
		    for (int i = 0; i < arg.length; i++) {
			if(!(arg[i] instanceof SortDescriptor)) {
			    throw new IllegalArgumentException("wrong sort on stack as parameter " + i + " for SortDescriptors constructor, in line " + line);
			} else {
			    e[i] = (SortDescriptor)arg[i];
			}
		    }
		    return Descriptors.SortDescriptors(e);
		}
	    case 52:
		{
		    SortId[] e = new SortId[arg.length]; 
		    for (int i = 0; i < arg.length; i++) {
			if(!(arg[i] instanceof SortId)) {
			    throw new IllegalArgumentException("wrong sort on stack as parameter " + i + " for SortIdList constructor, in line " + line);
			} else {
			    e[i] = (SortId)arg[i];
			}
		    }
		    return Lanrabex.SortIdList(e);
		}
	    case 53:
		{
		    SortSpecPos[] e = new SortSpecPos[arg.length]; 
		    for (int i = 0; i < arg.length; i++) {
			if(!(arg[i] instanceof SortSpecPos)) {
			    throw new IllegalArgumentException("wrong sort on stack as parameter " + i + " for SortSpecPosList constructor, in line " + line);
			} else {
			    e[i] = (SortSpecPos)arg[i];
			}
		    }
		    return Lanrabex.SortSpecPosList(e);
		}
	    case 54:
		{
		    SpecificationPos[] e = new SpecificationPos[arg.length]; 
		    for (int i = 0; i < arg.length; i++) {
			if(!(arg[i] instanceof SpecificationPos)) {
			    throw new IllegalArgumentException("wrong sort on stack as parameter " + i + " for SpecificationPosList constructor, in line " + line);
			} else {
			    e[i] = (SpecificationPos)arg[i];
			}
		    }
		    return Lanrabex.SpecificationPosList(e);
		}
	    case 55:
		{
		    TermSortDescriptor[] e = new TermSortDescriptor[arg.length]; 
		    for (int i = 0; i < arg.length; i++) {
			if(!(arg[i] instanceof TermSortDescriptor)) {
			    throw new IllegalArgumentException("wrong sort on stack as parameter " + i + " for TermSortDescriptors constructor, in line " + line);
			} else {
			    e[i] = (TermSortDescriptor)arg[i];
			}
		    }
		    return Descriptors.TermSortDescriptors(e);
		}
	    case 56:
		{
		    TupleParam[] e = new TupleParam[arg.length]; 
		    for (int i = 0; i < arg.length; i++) {
			if(!(arg[i] instanceof TupleParam)) {
			    throw new IllegalArgumentException("wrong sort on stack as parameter " + i + " for TupleParamList constructor, in line " + line);
			} else {
			    e[i] = (TupleParam)arg[i];
			}
		    }
		    return Lanrabex.TupleParamList(e);
		}
	    case 57:
		{
		    TupleParamPos[] e = new TupleParamPos[arg.length]; 
		    for (int i = 0; i < arg.length; i++) {
			if(!(arg[i] instanceof TupleParamPos)) {
			    throw new IllegalArgumentException("wrong sort on stack as parameter " + i + " for TupleParamPosList constructor, in line " + line);
			} else {
			    e[i] = (TupleParamPos)arg[i];
			}
		    }
		    return Isabelle.TupleParamPosList(e);
		}
	    case 58:
		{
		    TupleTermSortDescriptor[] e = new TupleTermSortDescriptor[arg.length]; 
		    for (int i = 0; i < arg.length; i++) {
			if(!(arg[i] instanceof TupleTermSortDescriptor)) {
			    throw new IllegalArgumentException("wrong sort on stack as parameter " + i + " for TupleTermSortDescriptors constructor, in line " + line);
			} else {
			    e[i] = (TupleTermSortDescriptor)arg[i];
			}
		    }
		    return Descriptors.TupleTermSortDescriptors(e);
		}
	    case 59:
		{
		    Witness[] e = new Witness[arg.length]; 
		    for (int i = 0; i < arg.length; i++) {
			if(!(arg[i] instanceof Witness)) {
			    throw new IllegalArgumentException("wrong sort on stack as parameter " + i + " for TupleWitnessParams constructor, in line " + line);
			} else {
			    e[i] = (Witness)arg[i];
			}
		    }
		    // Goes through this class's factory, so the params list is cached just as in the
		    // loose-witness TupleWitness overload.
		    return Isabelle.TupleWitnessParams(e);
		}
	    case 60:
		{
		    VariantParam[] e = new VariantParam[arg.length]; 
		    for (int i = 0; i < arg.length; i++) {
			if(!(arg[i] instanceof VariantParam)) {
			    throw new IllegalArgumentException("wrong sort on stack as parameter " + i + " for VariantParamList constructor, in line " + line);
			} else {
			    e[i] = (VariantParam)arg[i];
			}
		    }
		    return Lanrabex.VariantParamList(e);
		}
	    case 61:
		{
		    VariantParamPos[] e = new VariantParamPos[arg.length]; 
		    for (int i = 0; i < arg.length; i++) {
			if(!(arg[i] instanceof VariantParamPos)) {
			    throw new IllegalArgumentException("wrong sort on stack as parameter " + i + " for VariantParamPosList constructor, in line " + line);
			} else {
			    e[i] = (VariantParamPos)arg[i];
			}
		    }
		    return Lanrabex.VariantParamPosList(e);
		}
	    case 62:
		{
		    // The sort name is VariantPosList but the element class is VariantProdPos, so input
		    // must use the map's name while supplying VariantProdPos elements.
		    VariantProdPos[] e = new VariantProdPos[arg.length]; 
		    for (int i = 0; i < arg.length; i++) {
			if(!(arg[i] instanceof VariantProdPos)) {
			    throw new IllegalArgumentException("wrong sort on stack as parameter " + i + " for VariantPosList constructor, in line " + line);
			} else {
			    e[i] = (VariantProdPos)arg[i];
			}
		    }
		    return Lanrabex.VariantPosList(e);
		}
	    case 63:
		{
		    VariantTermSortDescriptor[] e = new VariantTermSortDescriptor[arg.length]; 
		    for (int i = 0; i < arg.length; i++) {
			if(!(arg[i] instanceof VariantTermSortDescriptor)) {
			    throw new IllegalArgumentException("wrong sort on stack as parameter " + i + " for VariantTermSortDescriptors constructor, in line " + line);
			} else {
			    e[i] = (VariantTermSortDescriptor)arg[i];
			}
		    }
		    return Descriptors.VariantTermSortDescriptors(e);
		}
	    case 64:
		// Exactly one Specification, which is wrapped into the root position; its messages are
		// worded differently from the other cases.
		if (arg.length != 1) {
		    throw new IllegalArgumentException("wrong number of arguments given root position SpecificationPos, in line " + line);
		}
		if (!(arg[0] instanceof Specification)) {
		    throw new IllegalArgumentException("wrong sort on stack as parameter for SpecificationPos constructor, in line " + line);
		}
		return Lanrabex.SpecificationPos((Specification)arg[0]);
	    // Reached only if a number is added to _sortnumber without a matching case, since every
	    // number from 0 to 64 has one.
	    default:
		throw new IllegalStateException("impossible state");
	    }
	}
    }

    /**
     * One shared Creator, built when Isabelle is initialized; its map is filled once then.
     */
    final static public Creator creator = new Creator();
    
    /**
     * Reads an element given in term assembler format.
     */
    public static final LanrabexElement fromAssembler(Reader reader) throws IOException
    {
	// All parsing is done by the inherited parseInternal, which receives this class's Creator; an
	// IOException from the reader is declared and passes out to the caller.
	return parseInternal(reader, creator);
    }
    
}
