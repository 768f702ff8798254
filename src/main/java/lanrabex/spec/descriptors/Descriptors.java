/*
 * Builds Lanrabex terms for the descriptor sorts, and builds elements of every sort name it knows
 * from Assembler input. Each static factory wraps its arguments in the matching Impl class, hands
 * the result to the inherited _termcache and returns whatever the cache gives back. Creator.create
 * turns a constructor name into a case number through a fixed table, checks the argument count and
 * the runtime type of each argument, and then calls either one of these factories or a Lanrabex
 * factory. fromAssembler passes a reader and the single shared _creator to the inherited
 * parseInternal, which yields the finished element.
 */
package lanrabex.spec.descriptors;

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
import lanrabex.spec.VariantParam;
import lanrabex.spec.VariantParamList;
import lanrabex.spec.VariantParamPos;
import lanrabex.spec.VariantProdPos;

/**
 * This class contains methods to construct elements of the respective sorts, along with an auxiliary method
 * to parse Assembler files containing these elements.
 * <p>See {@link lanrabex.common.LanrabexElement} for general properties of Lanrabex elements and accessor functions.
 */
public class Descriptors extends LanrabexSpecification {

	/**
	 * Package-private helper that runs any term through the same cache as the factories below. It
	 * does no check or conversion of its own, so which instance comes back is decided entirely by
	 * _termcache.put.
	 */
	static final LanrabexTerm unique(LanrabexTerm t) {
		return _termcache.put(t);
	}

	/** Creates an external term sort descriptor. */
	public final static ExternTermSortDescriptor ExternTermSortDescriptor(String name, String filename, Integer line, Boolean imported) {
		// The arguments go straight into the Impl constructor, and this method checks none of
		// them. On the Assembler path, case 2 of Creator.create has already rejected null and
		// wrongly typed values before it calls this factory.
		return _termcache.put(new ExternTermSortDescriptor.Impl(name, filename,line,imported));
	}

	/** Creates a list of external term sort descriptors. */
	public final static ExternTermSortDescriptors ExternTermSortDescriptors(ExternTermSortDescriptor... terms) {
		// Java varargs lets callers pass zero descriptors, which builds the Impl from an empty
		// array. They may also pass an existing array, which is handed to the Impl constructor as
		// it is. The same holds for every list factory in this class.
		return _termcache.put(new ExternTermSortDescriptors.Impl(terms));
	}

	/** Creates a list term sort descriptor. */
	public final static ListTermSortDescriptor ListTermSortDescriptor(String name, String filename, Integer line, Boolean imported) {
		// List, tuple and variant term sort descriptors all take the same four parameters:
		// name, filename, line, imported.
		return _termcache.put(new ListTermSortDescriptor.Impl(name, filename,line,imported));
	}

	/** Creates a list of list term sort descriptors. */
	public final static ListTermSortDescriptors ListTermSortDescriptors(ListTermSortDescriptor... terms) {
		// Reached from case 32 of Creator.create with an array whose elements have each already
		// passed an instanceof ListTermSortDescriptor check.
		return _termcache.put(new ListTermSortDescriptors.Impl(terms));
	}

	/** Creates a pos sort descriptor. */
	public final static PosSortDescriptor PosSortDescriptor(String name, String filename, Integer line, Boolean imported, TermSortDescriptor baseSort, PosStructDescriptor struct) {
		// Parameter order is name, filename, line, imported, then baseSort and struct. Case 12 of
		// Creator.create casts args[0] through args[5] in exactly this order, so reordering the
		// parameters here means changing that case too.
		return _termcache.put(new PosSortDescriptor.Impl(name, filename,line,imported, baseSort,struct));
	}

	/** Creates a list of pos sort descriptors. */
	public final static PosSortDescriptors PosSortDescriptors(PosSortDescriptor... terms) {
		// Reached from case 33 of Creator.create. Every element has been type-checked there, and
		// an empty argument list gives an empty descriptor list.
		return _termcache.put(new PosSortDescriptors.Impl(terms));
	}

	/** Creates a pos structure descriptor. */
	public final static PosStructDescriptor PosStructDescriptor(TermSortDescriptor rootSort, String suffix) {
		// A PosStructDescriptor pairs a root term sort with a suffix string. A PosSortDescriptor
		// takes one as its last argument, so the struct has to be built before the pos sort
		// descriptor that refers to it.
		return _termcache.put(new PosStructDescriptor.Impl(rootSort, suffix));
	}

	/** Creates a list of pos structure descriptors. */
	public final static PosStructDescriptors PosStructDescriptors(PosStructDescriptor... terms) {
		// Built by case 34 of Creator.create from any number of PosStructDescriptor arguments,
		// zero included.
		return _termcache.put(new PosStructDescriptors.Impl(terms));
	}

	/** Creates a selector descriptor. */
	public final static SelectorDescriptor SelectorDescriptor(SortDescriptor parentSort, Integer count, String name, SortDescriptor paramSort) {
		// Arguments are parentSort, count, name and paramSort, in the order case 16 of
		// Creator.create casts them. Both sort parameters are typed SortDescriptor rather than a
		// narrower descriptor type.
		return _termcache.put(new SelectorDescriptor.Impl(parentSort, count,name, paramSort));
	}

	/** Creates a list of selector descriptors. */
	public final static SelectorDescriptors SelectorDescriptors(SelectorDescriptor... terms) {
		// Reached from case 38 of Creator.create after each element has passed its instanceof
		// SelectorDescriptor check.
		return _termcache.put(new SelectorDescriptors.Impl(terms));
	}

	/** Creates a list of sort descriptors. */
	public final static SortDescriptors SortDescriptors(SortDescriptor... terms) {
		// The element type is the general SortDescriptor, so this one list can hold descriptors of
		// any class implementing that type. Case 40 of Creator.create checks only against
		// SortDescriptor.
		return _termcache.put(new SortDescriptors.Impl(terms));
	}

	/** Creates a list of term sort descriptors. */
	public final static TermSortDescriptors TermSortDescriptors(TermSortDescriptor... terms) {
		// TermSortDescriptor is also the type of the baseSort parameter of PosSortDescriptor and
		// the rootSort parameter of PosStructDescriptor. Case 44 of Creator.create builds this
		// list from elements checked against that type.
		return _termcache.put(new TermSortDescriptors.Impl(terms));
	}

	/** Creates a tuple term sort descriptor. */
	public final static TupleTermSortDescriptor TupleTermSortDescriptor(String name, String filename, Integer line, Boolean imported) {
		// Same four parameters and the same order as the other term sort descriptor factories.
		// Case 21 of Creator.create calls it after checking String, String, Integer, Boolean.
		return _termcache.put(new TupleTermSortDescriptor.Impl(name, filename,line,imported));
	}

	/** Creates a list of tuple term sort descriptors. */
	public final static TupleTermSortDescriptors TupleTermSortDescriptors(TupleTermSortDescriptor... terms) {
		// Built by case 46 of Creator.create; an empty argument list gives an empty list.
		return _termcache.put(new TupleTermSortDescriptors.Impl(terms));
	}

	/** Creates a variant term sort descriptor. */
	public final static VariantTermSortDescriptor VariantTermSortDescriptor(String name, String filename, Integer line, Boolean imported) {
		// Called by case 23 of Creator.create once the four arguments have passed their type
		// checks.
		return _termcache.put(new VariantTermSortDescriptor.Impl(name, filename,line,imported));
	}

	/** Creates a list of variant term sort descriptors. */
	public final static VariantTermSortDescriptors VariantTermSortDescriptors(VariantTermSortDescriptor... terms) {
		// Built by case 50 of Creator.create, the last list sort in the numbering.
		return _termcache.put(new VariantTermSortDescriptors.Impl(terms));
	}

	/**
	 * Gives parseInternal its ElementCreator: a name-to-number table plus one switch that
	 * validates arguments and builds the element. After construction the table is only read, so
	 * the single instance in _creator can be reused for every call.
	 */
	private static final class Creator implements LanrabexSpecification.ElementCreator {

		/**
		 * Maps each constructor name to the case label that handles it in create. Every number
		 * here must match a case in the switch. A name missing from the table fails with
		 * IllegalArgumentException, while a number that has no case falls into default. TreeMap
		 * looks names up by exact, case-sensitive string comparison.
		 */
		private TreeMap<String, Integer> _sortnumber = new TreeMap<String, Integer>();
		{
		// The instance initializer fills the table in three ranges. Numbers 0 to 23 are sorts with
		// a fixed number of parameters, 24 to 50 are list sorts taking any number of elements, and
		// 51 is the one root position. Within each range the names appear in string order.
		_sortnumber.put("BackendBlock",0);
		_sortnumber.put("Empty",1);
		_sortnumber.put("ExternTermSortDescriptor",2);
		_sortnumber.put("External",3);
		_sortnumber.put("Import",4);
		_sortnumber.put("Include",5);
		_sortnumber.put("LanrabexSpecError",6);
		_sortnumber.put("LanrabexUsageError",7);
		_sortnumber.put("LanrabexWarning",8);
		_sortnumber.put("ListProd",9);
		_sortnumber.put("ListTermSortDescriptor",10);
		_sortnumber.put("PackageName",11);
		_sortnumber.put("PosSortDescriptor",12);
		_sortnumber.put("PosStructDescriptor",13);
		_sortnumber.put("Root",14);
		_sortnumber.put("Selector",15);
		_sortnumber.put("SelectorDescriptor",16);
		_sortnumber.put("SortId",17);
		_sortnumber.put("Specification",18);
		_sortnumber.put("TupleParam",19);
		_sortnumber.put("TupleProd",20);
		_sortnumber.put("TupleTermSortDescriptor",21);
		_sortnumber.put("VariantProd",22);
		_sortnumber.put("VariantTermSortDescriptor",23);
		// From here on each name is a list sort. Its case in create does no arity check and builds
		// one typed array from all of the arguments.
		_sortnumber.put("BackendBlockList",24);
		_sortnumber.put("ExternTermSortDescriptors",25);
		_sortnumber.put("ExternalList",26);
		_sortnumber.put("FileNameList",27);
		_sortnumber.put("ImportList",28);
		_sortnumber.put("IncludeList",29);
		_sortnumber.put("LanrabexErrorList",30);
		_sortnumber.put("LanrabexWarningList",31);
		_sortnumber.put("ListTermSortDescriptors",32);
		_sortnumber.put("PosSortDescriptors",33);
		_sortnumber.put("PosStructDescriptors",34);
		_sortnumber.put("ProductionList",35);
		_sortnumber.put("ProductionPosList",36);
		_sortnumber.put("RootList",37);
		_sortnumber.put("SelectorDescriptors",38);
		_sortnumber.put("SelectorList",39);
		_sortnumber.put("SortDescriptors",40);
		_sortnumber.put("SortIdList",41);
		_sortnumber.put("SortSpecPosList",42);
		_sortnumber.put("SpecificationPosList",43);
		_sortnumber.put("TermSortDescriptors",44);
		_sortnumber.put("TupleParamList",45);
		_sortnumber.put("TupleTermSortDescriptors",46);
		_sortnumber.put("VariantParamList",47);
		_sortnumber.put("VariantParamPosList",48);
		_sortnumber.put("VariantPosList",49);
		_sortnumber.put("VariantTermSortDescriptors",50);
		/* root positions */
		_sortnumber.put("SpecificationPos",51);
		
		}

		/**
		 * Turns one named constructor with its evaluated arguments into an element. The line
		 * parameter is used only in exception messages, so a bad name, a wrong count or a wrong
		 * argument type is reported as an IllegalArgumentException that points at the input line.
		 */
		public final LanrabexElement create(String constructor, Object[] args, int line)
		{
			// Assigned in every case that reaches break, which is why the return after the switch
			// compiles without an initial value.
			LanrabexElement res;
			Integer i;
			if (_sortnumber.containsKey(constructor)) {
				i = _sortnumber.get(constructor);
			}
			else {
				throw new IllegalArgumentException("unknown sort name "+constructor+", in line "+line);
			}
			// The Integer from the table is auto-unboxed for the switch. It cannot be null here,
			// because every value put into _sortnumber is a literal number.
			switch (i) {
				case 0:
					// The count is checked before any args[k] is read, so the type checks that
					// follow never index past the end of the array. BackendBlock takes exactly
					// three arguments.
					if (args.length != 3) {
  					throw new IllegalArgumentException("wrong number of arguments given for sort BackendBlock, in line "+line);
					}
					// instanceof is false for null, so a missing argument is reported as a wrong
					// sort. In these messages parameters are numbered from 1: a bad args[0] is
					// reported as "parameter 1".
					if (!(args[0] instanceof Integer)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 1 of BackendBlock constructor, in line "+line);
					}
					if (!(args[1] instanceof String)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 2 of BackendBlock constructor, in line "+line);
					}
					if (!(args[2] instanceof String)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 3 of BackendBlock constructor, in line "+line);
					}
					// Non-descriptor sorts are delegated to the Lanrabex factories. Only the
					// descriptor sorts are built through this class and its cache.
					res = Lanrabex.BackendBlock((Integer) args[0],(String) args[1],(String) args[2]);
					break;
				case 1:
					// Empty takes no arguments at all, so a call with a non-empty args array fails
					// here.
					if (args.length != 0) {
						throw new IllegalArgumentException("wrong number of arguments given for sort Empty, in line "+line);
					}
					res = Lanrabex.Empty();
					break;
				case 2:
					// ExternTermSortDescriptor shares the four-argument shape String, String,
					// Integer, Boolean with the list, tuple and variant term sort descriptors in
					// cases 10, 21 and 23.
					if (args.length != 4) {
						throw new IllegalArgumentException("wrong number of arguments given for sort ExternTermSortDescriptor, in line "+line);
					}
					if (!(args[0] instanceof String)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 1 of ExternTermSortDescriptor constructor, in line "+line);
					}
					if (!(args[1] instanceof String)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 2 of ExternTermSortDescriptor constructor, in line "+line);
					}
					if (!(args[2] instanceof Integer)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 3 of ExternTermSortDescriptor constructor, in line "+line);
					}
					if (!(args[3] instanceof Boolean)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 4 of ExternTermSortDescriptor constructor, in line "+line);
					}
					// The checks above and the casts here must follow the same parameter order:
					// name, filename, line, imported. That order matches the ExternTermSortDescriptor
					// factory.
					res = Descriptors.ExternTermSortDescriptor((String) args[0],(String) args[1],(Integer) args[2],(Boolean) args[3]);
					break;
				case 3:
					if (args.length != 1) {
						throw new IllegalArgumentException("wrong number of arguments given for sort External, in line "+line);
					}
					// Nested arguments arrive as objects that have already been built, so the
					// SortId checked here must have been created beforehand, for example by case
					// 17.
					if (!(args[0] instanceof SortId)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 1 of External constructor, in line "+line);
					}
					res = Lanrabex.External((SortId) args[0]);
					break;
				case 4:
					// Import and Include in case 5 both take two Strings and an Integer, in the
					// same order as their Lanrabex factories.
					if (args.length != 3) {
						throw new IllegalArgumentException("wrong number of arguments given for sort Import, in line "+line);
					}
					if (!(args[0] instanceof String)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 1 of Import constructor, in line "+line);
					}
					if (!(args[1] instanceof String)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 2 of Import constructor, in line "+line);
					}
					if (!(args[2] instanceof Integer)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 3 of Import constructor, in line "+line);
					}
					res = Lanrabex.Import((String) args[0],(String) args[1],(Integer) args[2]);
					break;
				case 5:
					if (args.length != 3) {
						throw new IllegalArgumentException("wrong number of arguments given for sort Include, in line "+line);
					}
					if (!(args[0] instanceof String)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 1 of Include constructor, in line "+line);
					}
					if (!(args[1] instanceof String)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 2 of Include constructor, in line "+line);
					}
					if (!(args[2] instanceof Integer)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 3 of Include constructor, in line "+line);
					}
					res = Lanrabex.Include((String) args[0],(String) args[1],(Integer) args[2]);
					break;
				case 6:
					// LanrabexSpecError takes three arguments, two Strings followed by an Integer.
					if (args.length != 3) {
						throw new IllegalArgumentException("wrong number of arguments given for sort LanrabexSpecError, in line "+line);
					}
					if (!(args[0] instanceof String)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 1 of LanrabexSpecError constructor, in line "+line);
					}
					if (!(args[1] instanceof String)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 2 of LanrabexSpecError constructor, in line "+line);
					}
					if (!(args[2] instanceof Integer)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 3 of LanrabexSpecError constructor, in line "+line);
					}
					res = Lanrabex.LanrabexSpecError((String) args[0],(String) args[1],(Integer) args[2]);
					break;
				case 7:
					if (args.length != 1) {
						throw new IllegalArgumentException("wrong number of arguments given for sort LanrabexUsageError, in line "+line);
					}
					if (!(args[0] instanceof String)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 1 of LanrabexUsageError constructor, in line "+line);
					}
					// LanrabexUsageError takes a single String and no Integer, unlike LanrabexSpecError
					// and LanrabexWarning, which take two Strings and an Integer.
					res = Lanrabex.LanrabexUsageError((String) args[0]);
					break;
				case 8:
					if (args.length != 3) {
						throw new IllegalArgumentException("wrong number of arguments given for sort LanrabexWarning, in line "+line);
					}
					if (!(args[0] instanceof String)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 1 of LanrabexWarning constructor, in line "+line);
					}
					if (!(args[1] instanceof String)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 2 of LanrabexWarning constructor, in line "+line);
					}
					if (!(args[2] instanceof Integer)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 3 of LanrabexWarning constructor, in line "+line);
					}
					res = Lanrabex.LanrabexWarning((String) args[0],(String) args[1],(Integer) args[2]);
					break;
				case 9:
					// ListProd needs two already built SortId arguments, and both are checked
					// against the same type.
					if (args.length != 2) {
						throw new IllegalArgumentException("wrong number of arguments given for sort ListProd, in line "+line);
					}
					if (!(args[0] instanceof SortId)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 1 of ListProd constructor, in line "+line);
					}
					if (!(args[1] instanceof SortId)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 2 of ListProd constructor, in line "+line);
					}
					res = Lanrabex.ListProd((SortId) args[0],(SortId) args[1]);
					break;
				case 10:
					// This descriptor is built through Descriptors rather than Lanrabex, so it
					// goes through the _termcache of this class.
					if (args.length != 4) {
						throw new IllegalArgumentException("wrong number of arguments given for sort ListTermSortDescriptor, in line "+line);
					}
					if (!(args[0] instanceof String)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 1 of ListTermSortDescriptor constructor, in line "+line);
					}
					if (!(args[1] instanceof String)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 2 of ListTermSortDescriptor constructor, in line "+line);
					}
					if (!(args[2] instanceof Integer)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 3 of ListTermSortDescriptor constructor, in line "+line);
					}
					if (!(args[3] instanceof Boolean)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 4 of ListTermSortDescriptor constructor, in line "+line);
					}
					res = Descriptors.ListTermSortDescriptor((String) args[0],(String) args[1],(Integer) args[2],(Boolean) args[3]);
					break;
				case 11:
					// PackageName wraps a single String.
					if (args.length != 1) {
						throw new IllegalArgumentException("wrong number of arguments given for sort PackageName, in line "+line);
					}
					if (!(args[0] instanceof String)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 1 of PackageName constructor, in line "+line);
					}
					res = Lanrabex.PackageName((String) args[0]);
					break;
				case 12:
					// The largest descriptor, with six arguments. The fifth and sixth must be
					// descriptor objects built earlier, for example a PosStructDescriptor from
					// case 13.
					if (args.length != 6) {
						throw new IllegalArgumentException("wrong number of arguments given for sort PosSortDescriptor, in line "+line);
					}
					if (!(args[0] instanceof String)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 1 of PosSortDescriptor constructor, in line "+line);
					}
					if (!(args[1] instanceof String)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 2 of PosSortDescriptor constructor, in line "+line);
					}
					if (!(args[2] instanceof Integer)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 3 of PosSortDescriptor constructor, in line "+line);
					}
					if (!(args[3] instanceof Boolean)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 4 of PosSortDescriptor constructor, in line "+line);
					}
					if (!(args[4] instanceof TermSortDescriptor)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 5 of PosSortDescriptor constructor, in line "+line);
					}
					if (!(args[5] instanceof PosStructDescriptor)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 6 of PosSortDescriptor constructor, in line "+line);
					}
					// Both baseSort and struct must be present, because the instanceof checks
					// reject null. A PosSortDescriptor read from Assembler input therefore always
					// carries both.
					res = Descriptors.PosSortDescriptor((String) args[0],(String) args[1],(Integer) args[2],(Boolean) args[3],(TermSortDescriptor) args[4],(PosStructDescriptor) args[5]);
					break;
				case 13:
					// PosStructDescriptor takes a TermSortDescriptor followed by a String suffix,
					// in the order of its factory above.
					if (args.length != 2) {
						throw new IllegalArgumentException("wrong number of arguments given for sort PosStructDescriptor, in line "+line);
					}
					if (!(args[0] instanceof TermSortDescriptor)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 1 of PosStructDescriptor constructor, in line "+line);
					}
					if (!(args[1] instanceof String)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 2 of PosStructDescriptor constructor, in line "+line);
					}
					res = Descriptors.PosStructDescriptor((TermSortDescriptor) args[0],(String) args[1]);
					break;
				case 14:
					// Root pairs an already built SortId with a String.
					if (args.length != 2) {
						throw new IllegalArgumentException("wrong number of arguments given for sort Root, in line "+line);
					}
					if (!(args[0] instanceof SortId)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 1 of Root constructor, in line "+line);
					}
					if (!(args[1] instanceof String)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 2 of Root constructor, in line "+line);
					}
					res = Lanrabex.Root((SortId) args[0],(String) args[1]);
					break;
				case 15:
					// Selector wraps a single String.
					if (args.length != 1) {
						throw new IllegalArgumentException("wrong number of arguments given for sort Selector, in line "+line);
					}
					if (!(args[0] instanceof String)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 1 of Selector constructor, in line "+line);
					}
					res = Lanrabex.Selector((String) args[0]);
					break;
				case 16:
					if (args.length != 4) {
						throw new IllegalArgumentException("wrong number of arguments given for sort SelectorDescriptor, in line "+line);
					}
					if (!(args[0] instanceof SortDescriptor)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 1 of SelectorDescriptor constructor, in line "+line);
					}
					if (!(args[1] instanceof Integer)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 2 of SelectorDescriptor constructor, in line "+line);
					}
					if (!(args[2] instanceof String)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 3 of SelectorDescriptor constructor, in line "+line);
					}
					if (!(args[3] instanceof SortDescriptor)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 4 of SelectorDescriptor constructor, in line "+line);
					}
					// SelectorDescriptor takes a SortDescriptor, an Integer count, a String
					// name and a second SortDescriptor. Both sort arguments accept any term
					// that is a SortDescriptor.
					res = Descriptors.SelectorDescriptor((SortDescriptor) args[0],(Integer) args[1],(String) args[2],(SortDescriptor) args[3]);
					break;
				case 17:
					// SortId's parameter order is String, Boolean, String, Integer. This differs
					// from the descriptor sorts, so the checks and casts here must follow the
					// Lanrabex.SortId signature.
					if (args.length != 4) {
						throw new IllegalArgumentException("wrong number of arguments given for sort SortId, in line "+line);
					}
					if (!(args[0] instanceof String)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 1 of SortId constructor, in line "+line);
					}
					if (!(args[1] instanceof Boolean)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 2 of SortId constructor, in line "+line);
					}
					if (!(args[2] instanceof String)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 3 of SortId constructor, in line "+line);
					}
					if (!(args[3] instanceof Integer)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 4 of SortId constructor, in line "+line);
					}
					res = Lanrabex.SortId((String) args[0],(Boolean) args[1],(String) args[2],(Integer) args[3]);
					break;
				case 18:
					// Specification needs eight arguments. Each list parameter must be the list
					// element itself, such as a BackendBlockList from case 24, and not a loose
					// series of BackendBlock values.
					if (args.length != 8) {
						throw new IllegalArgumentException("wrong number of arguments given for sort Specification, in line "+line);
					}
					if (!(args[0] instanceof String)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 1 of Specification constructor, in line "+line);
					}
					if (!(args[1] instanceof BackendBlockList)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 2 of Specification constructor, in line "+line);
					}
					if (!(args[2] instanceof RootList)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 3 of Specification constructor, in line "+line);
					}
					if (!(args[3] instanceof ExternalList)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 4 of Specification constructor, in line "+line);
					}
					if (!(args[4] instanceof ImportList)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 5 of Specification constructor, in line "+line);
					}
					if (!(args[5] instanceof IncludeList)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 6 of Specification constructor, in line "+line);
					}
					if (!(args[6] instanceof ProductionList)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 7 of Specification constructor, in line "+line);
					}
					if (!(args[7] instanceof FileNameList)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 8 of Specification constructor, in line "+line);
					}
					res = Lanrabex.Specification((String) args[0],(BackendBlockList) args[1],(RootList) args[2],(ExternalList) args[3],(ImportList) args[4],(IncludeList) args[5],(ProductionList) args[6],(FileNameList) args[7]);
					break;
				case 19:
					// TupleParam takes a SortId, a SelectorOpt and a Boolean. The second argument
					// is checked only against the SelectorOpt type, so any element of that type is
					// accepted.
					if (args.length != 3) {
						throw new IllegalArgumentException("wrong number of arguments given for sort TupleParam, in line "+line);
					}
					if (!(args[0] instanceof SortId)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 1 of TupleParam constructor, in line "+line);
					}
					if (!(args[1] instanceof SelectorOpt)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 2 of TupleParam constructor, in line "+line);
					}
					if (!(args[2] instanceof Boolean)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 3 of TupleParam constructor, in line "+line);
					}
					res = Lanrabex.TupleParam((SortId) args[0],(SelectorOpt) args[1],(Boolean) args[2]);
					break;
				case 20:
					// TupleProd pairs a SortId with a TupleParamList, which would have been built
					// by case 45.
					if (args.length != 2) {
						throw new IllegalArgumentException("wrong number of arguments given for sort TupleProd, in line "+line);
					}
					if (!(args[0] instanceof SortId)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 1 of TupleProd constructor, in line "+line);
					}
					if (!(args[1] instanceof TupleParamList)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 2 of TupleProd constructor, in line "+line);
					}
					res = Lanrabex.TupleProd((SortId) args[0],(TupleParamList) args[1]);
					break;
				case 21:
					if (args.length != 4) {
						throw new IllegalArgumentException("wrong number of arguments given for sort TupleTermSortDescriptor, in line "+line);
					}
					if (!(args[0] instanceof String)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 1 of TupleTermSortDescriptor constructor, in line "+line);
					}
					if (!(args[1] instanceof String)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 2 of TupleTermSortDescriptor constructor, in line "+line);
					}
					if (!(args[2] instanceof Integer)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 3 of TupleTermSortDescriptor constructor, in line "+line);
					}
					if (!(args[3] instanceof Boolean)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 4 of TupleTermSortDescriptor constructor, in line "+line);
					}
					res = Descriptors.TupleTermSortDescriptor((String) args[0],(String) args[1],(Integer) args[2],(Boolean) args[3]);
					break;
				case 22:
					// VariantProd takes a SortId and a VariantParamList from case 47.
					if (args.length != 2) {
						throw new IllegalArgumentException("wrong number of arguments given for sort VariantProd, in line "+line);
					}
					if (!(args[0] instanceof SortId)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 1 of VariantProd constructor, in line "+line);
					}
					if (!(args[1] instanceof VariantParamList)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 2 of VariantProd constructor, in line "+line);
					}
					res = Lanrabex.VariantProd((SortId) args[0],(VariantParamList) args[1]);
					break;
				case 23:
					// Last fixed-arity descriptor case; it has the same checks as case 21.
					if (args.length != 4) {
						throw new IllegalArgumentException("wrong number of arguments given for sort VariantTermSortDescriptor, in line "+line);
					}
					if (!(args[0] instanceof String)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 1 of VariantTermSortDescriptor constructor, in line "+line);
					}
					if (!(args[1] instanceof String)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 2 of VariantTermSortDescriptor constructor, in line "+line);
					}
					if (!(args[2] instanceof Integer)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 3 of VariantTermSortDescriptor constructor, in line "+line);
					}
					if (!(args[3] instanceof Boolean)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter 4 of VariantTermSortDescriptor constructor, in line "+line);
					}
					res = Descriptors.VariantTermSortDescriptor((String) args[0],(String) args[1],(Integer) args[2],(Boolean) args[3]);
					break;
				case 24:
					// List sorts accept any number of arguments, and zero gives an empty list.
					// Each element is checked and copied into a typed array. The message here
					// numbers from 0: for three arguments whose second is wrong, it reports
					// "parameter 1".
					BackendBlock[] p0 = new BackendBlock[args.length];
					for(int argno=0;argno<args.length;argno++) {
						if (!(args[argno] instanceof BackendBlock)) {
							throw new IllegalArgumentException("wrong sort on stack as parameter " + argno + " for BackendBlockList constructor, in line "+line);
						}
						p0[argno] = (BackendBlock) args[argno];
					}
					res = Lanrabex.BackendBlockList(p0);
					break;
				case 25:
					// Elements must already be ExternTermSortDescriptor instances, for example
					// built by case 2. The list is made through the Descriptors factory and its
					// cache.
					ExternTermSortDescriptor[] p1 = new ExternTermSortDescriptor[args.length];
					for(int argno=0;argno<args.length;argno++) {
						if (!(args[argno] instanceof ExternTermSortDescriptor)) {
							throw new IllegalArgumentException("wrong sort on stack as parameter " + argno + " for ExternTermSortDescriptors constructor, in line "+line);
						}
						p1[argno] = (ExternTermSortDescriptor) args[argno];
					}
					res = Descriptors.ExternTermSortDescriptors(p1);
					break;
				case 26:
					External[] p2 = new External[args.length];
					for(int argno=0;argno<args.length;argno++) {
						if (!(args[argno] instanceof External)) {
							throw new IllegalArgumentException("wrong sort on stack as parameter " + argno + " for ExternalList constructor, in line "+line);
						}
						p2[argno] = (External) args[argno];
					}
					res = Lanrabex.ExternalList(p2);
					break;
				case 27:
					// FileNameList holds plain Strings rather than elements, so each argument is
					// checked against String.
					String[] p3 = new String[args.length];
					for(int argno=0;argno<args.length;argno++) {
						if (!(args[argno] instanceof String)) {
							throw new IllegalArgumentException("wrong sort on stack as parameter " + argno + " for FileNameList constructor, in line "+line);
						}
						p3[argno] = (String) args[argno];
					}
					res = Lanrabex.FileNameList(p3);
					break;
				case 28:
					Import[] p4 = new Import[args.length];
					for(int argno=0;argno<args.length;argno++) {
						if (!(args[argno] instanceof Import)) {
							throw new IllegalArgumentException("wrong sort on stack as parameter " + argno + " for ImportList constructor, in line "+line);
						}
						p4[argno] = (Import) args[argno];
					}
					res = Lanrabex.ImportList(p4);
					break;
				case 29:
					Include[] p5 = new Include[args.length];
					for(int argno=0;argno<args.length;argno++) {
						if (!(args[argno] instanceof Include)) {
							throw new IllegalArgumentException("wrong sort on stack as parameter " + argno + " for IncludeList constructor, in line "+line);
						}
						p5[argno] = (Include) args[argno];
					}
					res = Lanrabex.IncludeList(p5);
					break;
				case 30:
					// The check is against the LanrabexError type rather than one constructor
					// name, so any element of that type is accepted as a member.
					LanrabexError[] p6 = new LanrabexError[args.length];
					for(int argno=0;argno<args.length;argno++) {
						if (!(args[argno] instanceof LanrabexError)) {
							throw new IllegalArgumentException("wrong sort on stack as parameter " + argno + " for LanrabexErrorList constructor, in line "+line);
						}
						p6[argno] = (LanrabexError) args[argno];
					}
					res = Lanrabex.LanrabexErrorList(p6);
					break;
				case 31:
					LanrabexWarning[] p7 = new LanrabexWarning[args.length];
					for(int argno=0;argno<args.length;argno++) {
						if (!(args[argno] instanceof LanrabexWarning)) {
							throw new IllegalArgumentException("wrong sort on stack as parameter " + argno + " for LanrabexWarningList constructor, in line "+line);
						}
						p7[argno] = (LanrabexWarning) args[argno];
					}
					res = Lanrabex.LanrabexWarningList(p7);
					break;
				case 32:
					// ListTermSortDescriptors is one of the descriptor lists, so it is created
					// through Descriptors and its cache.
					ListTermSortDescriptor[] p8 = new ListTermSortDescriptor[args.length];
					for(int argno=0;argno<args.length;argno++) {
						if (!(args[argno] instanceof ListTermSortDescriptor)) {
							throw new IllegalArgumentException("wrong sort on stack as parameter " + argno + " for ListTermSortDescriptors constructor, in line "+line);
						}
						p8[argno] = (ListTermSortDescriptor) args[argno];
					}
					res = Descriptors.ListTermSortDescriptors(p8);
					break;
				case 33:
					PosSortDescriptor[] p9 = new PosSortDescriptor[args.length];
					for(int argno=0;argno<args.length;argno++) {
						if (!(args[argno] instanceof PosSortDescriptor)) {
							throw new IllegalArgumentException("wrong sort on stack as parameter " + argno + " for PosSortDescriptors constructor, in line "+line);
						}
						p9[argno] = (PosSortDescriptor) args[argno];
					}
					res = Descriptors.PosSortDescriptors(p9);
					break;
				case 34:
					PosStructDescriptor[] p10 = new PosStructDescriptor[args.length];
					for(int argno=0;argno<args.length;argno++) {
						if (!(args[argno] instanceof PosStructDescriptor)) {
							throw new IllegalArgumentException("wrong sort on stack as parameter " + argno + " for PosStructDescriptors constructor, in line "+line);
						}
						p10[argno] = (PosStructDescriptor) args[argno];
					}
					res = Descriptors.PosStructDescriptors(p10);
					break;
				case 35:
					// Any Production instance is accepted. The runtime type of each element, not
					// the name it was built under, decides whether it passes.
					Production[] p11 = new Production[args.length];
					for(int argno=0;argno<args.length;argno++) {
						if (!(args[argno] instanceof Production)) {
							throw new IllegalArgumentException("wrong sort on stack as parameter " + argno + " for ProductionList constructor, in line "+line);
						}
						p11[argno] = (Production) args[argno];
					}
					res = Lanrabex.ProductionList(p11);
					break;
				case 36:
					// ProductionPosList accepts elements that are ProductionPos instances. They
					// must already exist as objects when this case runs.
					ProductionPos[] p12 = new ProductionPos[args.length];
					for(int argno=0;argno<args.length;argno++) {
						if (!(args[argno] instanceof ProductionPos)) {
							throw new IllegalArgumentException("wrong sort on stack as parameter " + argno + " for ProductionPosList constructor, in line "+line);
						}
						p12[argno] = (ProductionPos) args[argno];
					}
					res = Lanrabex.ProductionPosList(p12);
					break;
				case 37:
					Root[] p13 = new Root[args.length];
					for(int argno=0;argno<args.length;argno++) {
						if (!(args[argno] instanceof Root)) {
							throw new IllegalArgumentException("wrong sort on stack as parameter " + argno + " for RootList constructor, in line "+line);
						}
						p13[argno] = (Root) args[argno];
					}
					res = Lanrabex.RootList(p13);
					break;
				case 38:
					// Elements must be SelectorDescriptor instances such as those built by case
					// 16.
					SelectorDescriptor[] p14 = new SelectorDescriptor[args.length];
					for(int argno=0;argno<args.length;argno++) {
						if (!(args[argno] instanceof SelectorDescriptor)) {
							throw new IllegalArgumentException("wrong sort on stack as parameter " + argno + " for SelectorDescriptors constructor, in line "+line);
						}
						p14[argno] = (SelectorDescriptor) args[argno];
					}
					res = Descriptors.SelectorDescriptors(p14);
					break;
				case 39:
					// SelectorList collects Selector elements such as those built by case 15.
					Selector[] p15 = new Selector[args.length];
					for(int argno=0;argno<args.length;argno++) {
						if (!(args[argno] instanceof Selector)) {
							throw new IllegalArgumentException("wrong sort on stack as parameter " + argno + " for SelectorList constructor, in line "+line);
						}
						p15[argno] = (Selector) args[argno];
					}
					res = Lanrabex.SelectorList(p15);
					break;
				case 40:
					// Accepts any SortDescriptor, so a mix of descriptor kinds can end up in one
					// list.
					SortDescriptor[] p16 = new SortDescriptor[args.length];
					for(int argno=0;argno<args.length;argno++) {
						if (!(args[argno] instanceof SortDescriptor)) {
							throw new IllegalArgumentException("wrong sort on stack as parameter " + argno + " for SortDescriptors constructor, in line "+line);
						}
						p16[argno] = (SortDescriptor) args[argno];
					}
					res = Descriptors.SortDescriptors(p16);
					break;
				case 41:
					// SortIdList collects SortId elements from case 17.
					SortId[] p17 = new SortId[args.length];
					for(int argno=0;argno<args.length;argno++) {
						if (!(args[argno] instanceof SortId)) {
							throw new IllegalArgumentException("wrong sort on stack as parameter " + argno + " for SortIdList constructor, in line "+line);
						}
						p17[argno] = (SortId) args[argno];
					}
					res = Lanrabex.SortIdList(p17);
					break;
				case 42:
					SortSpecPos[] p18 = new SortSpecPos[args.length];
					for(int argno=0;argno<args.length;argno++) {
						if (!(args[argno] instanceof SortSpecPos)) {
							throw new IllegalArgumentException("wrong sort on stack as parameter " + argno + " for SortSpecPosList constructor, in line "+line);
						}
						p18[argno] = (SortSpecPos) args[argno];
					}
					res = Lanrabex.SortSpecPosList(p18);
					break;
				case 43:
					// The elements are SpecificationPos values, the same type that case 51
					// produces.
					SpecificationPos[] p19 = new SpecificationPos[args.length];
					for(int argno=0;argno<args.length;argno++) {
						if (!(args[argno] instanceof SpecificationPos)) {
							throw new IllegalArgumentException("wrong sort on stack as parameter " + argno + " for SpecificationPosList constructor, in line "+line);
						}
						p19[argno] = (SpecificationPos) args[argno];
					}
					res = Lanrabex.SpecificationPosList(p19);
					break;
				case 44:
					// Accepts any TermSortDescriptor, the type shared by the base and root sorts
					// of the pos descriptors.
					TermSortDescriptor[] p20 = new TermSortDescriptor[args.length];
					for(int argno=0;argno<args.length;argno++) {
						if (!(args[argno] instanceof TermSortDescriptor)) {
							throw new IllegalArgumentException("wrong sort on stack as parameter " + argno + " for TermSortDescriptors constructor, in line "+line);
						}
						p20[argno] = (TermSortDescriptor) args[argno];
					}
					res = Descriptors.TermSortDescriptors(p20);
					break;
				case 45:
					// TupleParamList collects TupleParam elements from case 19. Case 20 in turn
					// requires such a list.
					TupleParam[] p21 = new TupleParam[args.length];
					for(int argno=0;argno<args.length;argno++) {
						if (!(args[argno] instanceof TupleParam)) {
							throw new IllegalArgumentException("wrong sort on stack as parameter " + argno + " for TupleParamList constructor, in line "+line);
						}
						p21[argno] = (TupleParam) args[argno];
					}
					res = Lanrabex.TupleParamList(p21);
					break;
				case 46:
					TupleTermSortDescriptor[] p22 = new TupleTermSortDescriptor[args.length];
					for(int argno=0;argno<args.length;argno++) {
						if (!(args[argno] instanceof TupleTermSortDescriptor)) {
							throw new IllegalArgumentException("wrong sort on stack as parameter " + argno + " for TupleTermSortDescriptors constructor, in line "+line);
						}
						p22[argno] = (TupleTermSortDescriptor) args[argno];
					}
					res = Descriptors.TupleTermSortDescriptors(p22);
					break;
				case 47:
					// VariantParamList is the list that case 22 requires as its second argument.
					VariantParam[] p23 = new VariantParam[args.length];
					for(int argno=0;argno<args.length;argno++) {
						if (!(args[argno] instanceof VariantParam)) {
							throw new IllegalArgumentException("wrong sort on stack as parameter " + argno + " for VariantParamList constructor, in line "+line);
						}
						p23[argno] = (VariantParam) args[argno];
					}
					res = Lanrabex.VariantParamList(p23);
					break;
				case 48:
					VariantParamPos[] p24 = new VariantParamPos[args.length];
					for(int argno=0;argno<args.length;argno++) {
						if (!(args[argno] instanceof VariantParamPos)) {
							throw new IllegalArgumentException("wrong sort on stack as parameter " + argno + " for VariantParamPosList constructor, in line "+line);
						}
						p24[argno] = (VariantParamPos) args[argno];
					}
					res = Lanrabex.VariantParamPosList(p24);
					break;
				case 49:
					// The table name is VariantPosList, while the element type checked and cast is
					// VariantProdPos. Both names must stay as they are for the lookup and the
					// factory call to agree.
					VariantProdPos[] p25 = new VariantProdPos[args.length];
					for(int argno=0;argno<args.length;argno++) {
						if (!(args[argno] instanceof VariantProdPos)) {
							throw new IllegalArgumentException("wrong sort on stack as parameter " + argno + " for VariantPosList constructor, in line "+line);
						}
						p25[argno] = (VariantProdPos) args[argno];
					}
					res = Lanrabex.VariantPosList(p25);
					break;
				case 50:
					// The highest list number. Any new list sort added to the table needs its own
					// case before default.
					VariantTermSortDescriptor[] p26 = new VariantTermSortDescriptor[args.length];
					for(int argno=0;argno<args.length;argno++) {
						if (!(args[argno] instanceof VariantTermSortDescriptor)) {
							throw new IllegalArgumentException("wrong sort on stack as parameter " + argno + " for VariantTermSortDescriptors constructor, in line "+line);
						}
						p26[argno] = (VariantTermSortDescriptor) args[argno];
					}
					res = Descriptors.VariantTermSortDescriptors(p26);
					break;
				// The only root position: exactly one argument, which must be a Specification, for
				// example one built by case 18.
				case 51:
				/* root positions */
					if (args.length != 1) {
  					throw new IllegalArgumentException("wrong number of arguments given root position SpecificationPos, in line "+line);
					}
					// The else only wraps the factory call. The throw above already leaves the
					// switch when the type check fails.
					if (!(args[0] instanceof Specification)) {
						throw new IllegalArgumentException("wrong sort on stack as parameter for SpecificationPos constructor, in line "+line);
					}
					else {
						res = Lanrabex.SpecificationPos((Specification) args[0]);
					}
					break;
		   	// Reached only when _sortnumber holds a number with no case label. The table and the
		   	// switch currently cover the same numbers, 0 through 51, so adding a name without a
		   	// matching case would end here.
		   	default:
					throw new IllegalStateException("impossible state");
			}
			// Every non-throwing path of the switch assigns res and then breaks to this line.
			return res;
		}
	}
	/**
	 * A single shared creator, built when the class is initialised. Building it runs the instance
	 * initializer, so the name table is complete before any call to create.
	 */
	public static final Creator _creator = new Creator();

	/** Constructs an element from a reader providing an element in Assembler format. */
	public final static LanrabexElement fromAssembler(Reader assembler) throws IOException {
		// parseInternal is inherited and receives _creator as its ElementCreator. IOException from
		// the reader is declared. The line numbers in create's exception messages are whatever
		// values parseInternal passes in.
		return parseInternal(assembler, _creator);
	}
}
