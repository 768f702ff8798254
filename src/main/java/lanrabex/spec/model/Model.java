/*
 * Builds the terms of a Java code model and the positions of those terms inside a file tree. Every
 * term factory constructs an Impl for its sort and returns the result of _termcache.put, so
 * callers get the term the shared cache hands back, not necessarily the object just built.
 * MVararg.Impl.replace reaches the same cache through unique. Navigation starts at MFileInFile,
 * which keeps one root position per MFile in a weak map. Positions below the root come from the
 * package-private factories, each given a parent position, the child term and its index; for
 * variant sorts these dispatch through the term's Switch, so the position class always matches the
 * term's concrete sort.
 */
package lanrabex.spec.model;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.WeakHashMap;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSortPos;
import lanrabex.common.LanrabexSpecification;
import lanrabex.common.LanrabexTerm;
import lanrabex.common.LanrabexTuple;
import lanrabex.spec.descriptors.ExternTermSortDescriptor;
import lanrabex.spec.descriptors.ListTermSortDescriptor;
import lanrabex.spec.descriptors.PosSortDescriptor;
import lanrabex.spec.descriptors.PosStructDescriptor;
import lanrabex.spec.descriptors.SortDescriptor;
import lanrabex.spec.descriptors.TermSortDescriptor;
import lanrabex.spec.descriptors.TupleTermSortDescriptor;
import lanrabex.spec.descriptors.VariantTermSortDescriptor;

/**
 * This class contains methods to construct elements of the sorts of the Java code model, and the
 * positions of these elements inside an MFile.
 * <p>See {@link lanrabex.common.LanrabexElement} for general properties of Lanrabex elements and accessor functions.
 */
public class Model extends LanrabexSpecification {

	/**
	 * Position of any sort in a tree rooted at an MFileInFile. Sub interfaces narrow the
	 * navigation results.
	 */
	public static interface SortInFile extends LanrabexSortPos<MFileInFile> {
		/**
		 * Each navigation result is redeclared as SortInFile, so a walk from any position stays
		 * within this model's position API without casts.
		 */
		SortInFile parent();
		SortInFile lsib();
		SortInFile rsib();
		SortInFile preOrder();
		SortInFile preOrderSkip();
		SortInFile postOrder();
		SortInFile postOrderStart();
		/**
		 * Takes a path as a list of integers. The ListInFile edits return the position at the same
		 * path in a new tree, so a path is how a position is found again after an edit.
		 */
		SortInFile follow(List<Integer> path);
	}

	/** Position of a term of type T. */
	public static interface TermInFile<T> extends SortInFile {
		/**
		 * Returns the term held at this position, typed by T; for leaf positions T is String,
		 * Integer or Boolean.
		 */
		T term();
	}

	/** Position with children, that is a tuple or a list position. */
	public static interface NodeInFile<T> extends TermInFile<T>, LanrabexNodePos<MFileInFile, T> {
		T term();
	}

	/** Position of a String, Integer or Boolean, without children. */
	public static interface LeafInFile<T> extends TermInFile<T> {
	}

	/**
	 * The bound on T means term() on a tuple position yields a LanrabexTuple, such as an MVararg
	 * with its single component.
	 */
	public static interface TupleInFile<T extends LanrabexTuple> extends NodeInFile<T> {
	}

	/**
	 * Position of a list L of elements E, whose element positions are EP. Each edit returns the
	 * position at the same path in a new tree.
	 */
	public static interface ListInFile<L extends LanrabexList<E>, EP extends SortInFile, E> extends NodeInFile<L>, Iterable<EP> {
		/**
		 * Narrowed to the list type L, so an edit can be built from the list currently at this
		 * position.
		 */
		L term();
		ListInFile<L, EP, E> add(E element);
		/**
		 * Methods taking a LanrabexList accept a list of any subtype of E, so a list of a narrower
		 * sort can be merged in.
		 */
		ListInFile<L, EP, E> addAll(LanrabexList<? extends E> list);
		ListInFile<L, EP, E> remove(E element);
		ListInFile<L, EP, E> removeAll(LanrabexList<? extends E> list);
		ListInFile<L, EP, E> appBack(E element);
		ListInFile<L, EP, E> appFront(E element);
		ListInFile<L, EP, E> conc(LanrabexList<? extends E> list);
		ListInFile<L, EP, E> reverse();
		ListInFile<L, EP, E> toSet();
		ListInFile<L, EP, E> setAdd(E element);
		ListInFile<L, EP, E> setRemove(E element);
		ListInFile<L, EP, E> setUnion(LanrabexList<? extends E> set);
		ListInFile<L, EP, E> setWithout(LanrabexList<? extends E> set);
		ListInFile<L, EP, E> setIntersection(LanrabexList<? extends E> set);
		/**
		 * Gives the element positions of type EP, not the element terms; use term() to get the
		 * terms.
		 */
		LanrabexList<EP> toList();
		/**
		 * Swaps the whole list term at this position; like every edit here, the returned position
		 * must be used in place of this one.
		 */
		ListInFile<L, EP, E> replace(L term);
	}

	/**
	 * Root positions by root term. The values are weak too, so a cached position does not keep
	 * its own entry alive.
	 */
	private static final WeakHashMap<MFile, WeakReference<MFileInFile>> _InFilecache = new WeakHashMap<MFile, WeakReference<MFileInFile>>();

	/**
	 * Routes an arbitrary term through the same cache as the typed factories below.
	 */
	static final LanrabexTerm unique(LanrabexTerm term) {
		// Lets code that holds only a LanrabexTerm, such as MVararg.Impl.replace, go through the
		// same cache as the typed factories. That caller casts the result back, which depends on
		// put returning a term of the argument's sort.
		return _termcache.put(term);
	}

	/** Creates the abstract modifier. */
	public final static ABSTRACT ABSTRACT() {
		// Each keyword and modifier factory builds a new Impl without components on every call;
		// the returned term, not that Impl, is the one to use.
		return _termcache.put(new ABSTRACT.Impl());
	}

	/** Creates the class keyword. */
	public final static CLASS CLASS() {
		return _termcache.put(new CLASS.Impl());
	}

	/** Creates the final modifier. */
	public final static FINAL FINAL() {
		return _termcache.put(new FINAL.Impl());
	}

	/** Creates the interface keyword. */
	public final static INTERFACE INTERFACE() {
		return _termcache.put(new INTERFACE.Impl());
	}

	/** Creates a list of any types. */
	public final static MAnyTypes MAnyTypes(MAnyType... elements) {
		// List factories take varargs, so MAnyTypes() with no arguments builds an empty list; the
		// array goes to the Impl constructor as passed.
		return _termcache.put(new MAnyTypes.Impl(elements));
	}

	/** Creates an array type. */
	public final static MArrayType MArrayType(MAnyType type) {
		// The component goes straight to the Impl, so any check on it happens in that constructor,
		// as MVararg.Impl shows for its own sort.
		return _termcache.put(new MArrayType.Impl(type));
	}

	/** Creates an attribute declaration. */
	public final static MAttribute MAttribute(MModifiers modifiers, MAnyType type, String name, MCodeFragment initial) {
		return _termcache.put(new MAttribute.Impl(modifiers, type, name, initial));
	}

	/** Creates a list of attributes. */
	public final static MAttributes MAttributes(MAttribute... elements) {
		return _termcache.put(new MAttributes.Impl(elements));
	}

	/** Creates a class or interface declaration. */
	public final static MClass MClass(MModifiers modifiers, MClassType type, MTypeDef name, MTypes extend, MTypes implement, MAttributes attributes, MMethods methods, MClasses nested) {
		return _termcache.put(new MClass.Impl(modifiers, type, name, extend, implement, attributes, methods, nested));
	}

	/** Creates a class or interface declaration, with the nested given one by one. */
	public final static MClass MClass(MModifiers modifiers, MClassType type, MTypeDef name, MTypes extend, MTypes implement, MAttributes attributes, MMethods methods, MClass... nested) {
		// The nested classes are wrapped by the MClasses factory first, so the list passes through
		// the cache before the class that holds it. With no trailing arguments, nested becomes an
		// empty MClasses.
		MClasses _list = MClasses(nested);
		return _termcache.put(new MClass.Impl(modifiers, type, name, extend, implement, attributes, methods, _list));
	}

	/** Creates a list of classes. */
	public final static MClasses MClasses(MClass... elements) {
		return _termcache.put(new MClasses.Impl(elements));
	}

	/** Creates a method body. */
	public final static MCode MCode(Strings lines, MTypes needed) {
		return _termcache.put(new MCode.Impl(lines, needed));
	}

	/** Creates a method body, with the needed types given one by one. */
	public final static MCode MCode(Strings lines, MType... needed) {
		// A call such as MCode(lines) with no needed types resolves to this overload and builds an
		// empty MTypes; passing an MTypes term selects the overload above instead.
		MTypes _list = MTypes(needed);
		return _termcache.put(new MCode.Impl(lines, _list));
	}

	/** Creates an attribute initializer. */
	public final static MCodeFragment MCodeFragment(String part, MTypes needed) {
		// There is no varargs overload here, so the needed types must be passed as an MTypes term.
		return _termcache.put(new MCodeFragment.Impl(part, needed));
	}

	/** Creates a Java source file. */
	public final static MFile MFile(String name, String packageName, MClasses classes) {
		// An MFile term is the key MFileInFile uses to find or build the root position of its
		// tree.
		return _termcache.put(new MFile.Impl(name, packageName, classes));
	}

	/** Creates a list of files. */
	public final static MFiles MFiles(MFile... elements) {
		return _termcache.put(new MFiles.Impl(elements));
	}

	/** Creates a final parameter type. */
	public final static MFinal MFinal(MParamtype type) {
		// MParamtypeInFile below has no MFinal case, so the wrapped parameter type is never itself
		// an MFinal; only MParamtypeDecl admits MFinal.
		return _termcache.put(new MFinal.Impl(type));
	}

	/** Creates an application of a generic type. */
	public final static MGenericTypeApp MGenericTypeApp(MNonGenericType type, MTypeOrWildcards types) {
		// The applied type is an MNonGenericType, so it is never a generic application or an
		// array; its arguments may include wildcards.
		return _termcache.put(new MGenericTypeApp.Impl(type, types));
	}

	/** Creates a generic type declaration. */
	public final static MGenericTypeDef MGenericTypeDef(MJavaType type, MTypeVariables typeVars) {
		return _termcache.put(new MGenericTypeDef.Impl(type, typeVars));
	}

	/** Creates an inner type. */
	public final static MInnerType MInnerType(MNonGenericType outerClass, String innerClass) {
		// The outer class is limited to the three MNonGenericType cases, while the inner name is a
		// plain String.
		return _termcache.put(new MInnerType.Impl(outerClass, innerClass));
	}

	/** Creates a Java type name. */
	public final static MJavaType MJavaType(String name, Strings importNames) {
		return _termcache.put(new MJavaType.Impl(name, importNames));
	}

	/** Creates a Java type name, with the importNames given one by one. */
	public final static MJavaType MJavaType(String name, String... importNames) {
		// MJavaType("Foo") with no import names resolves to this overload, because the Strings
		// overload needs a second argument, and it builds an empty Strings list.
		Strings _list = Strings(importNames);
		return _termcache.put(new MJavaType.Impl(name, _list));
	}

	/** Creates the Java type of a sort. */
	public final static MLanrabexType MLanrabexType(SortDescriptor sortDesc) {
		// Names the Java type of a sort through its SortDescriptor, one of the five descriptor
		// kinds dispatched in SortDescriptorInFile below.
		return _termcache.put(new MLanrabexType.Impl(sortDesc));
	}

	/** Creates a method declaration. */
	public final static MMethod MMethod(MModifiers modifiers, MTypeVariables generics, MReturnType returnType, String name, MParameters parameter, MTypes exceptions, MCode body) {
		return _termcache.put(new MMethod.Impl(modifiers, generics, returnType, name, parameter, exceptions, body));
	}

	/** Creates a list of methods. */
	public final static MMethods MMethods(MMethod... elements) {
		return _termcache.put(new MMethods.Impl(elements));
	}

	/** Creates a list of modifiers. */
	public final static MModifiers MModifiers(MModifier... elements) {
		return _termcache.put(new MModifiers.Impl(elements));
	}

	/** Creates the missing return type of a constructor. */
	public final static MNone MNone() {
		return _termcache.put(new MNone.Impl());
	}

	/** Creates a method parameter. */
	public final static MParameter MParameter(MParamtypeDecl decl, String name) {
		// decl is an MParamtypeDecl, the one parameter variant here whose position switch admits
		// MFinal as well as MVararg.
		return _termcache.put(new MParameter.Impl(decl, name));
	}

	/** Creates a list of parameters. */
	public final static MParameters MParameters(MParameter... elements) {
		return _termcache.put(new MParameters.Impl(elements));
	}

	/** Creates a list of types or wildcards. */
	public final static MTypeOrWildcards MTypeOrWildcards(MTypeOrWildcard... elements) {
		return _termcache.put(new MTypeOrWildcards.Impl(elements));
	}

	/** Creates a type variable. */
	public final static MTypeVariable MTypeVariable(String name, MTypes bounds) {
		// The bounds are an MTypes term, and MType has no array or wildcard case, so a bound is
		// never one of those.
		return _termcache.put(new MTypeVariable.Impl(name, bounds));
	}

	/** Creates a list of type variables. */
	public final static MTypeVariables MTypeVariables(MTypeVariable... elements) {
		return _termcache.put(new MTypeVariables.Impl(elements));
	}

	/** Creates a list of types. */
	public final static MTypes MTypes(MType... elements) {
		return _termcache.put(new MTypes.Impl(elements));
	}

	/** Creates a variable arity parameter type. */
	public final static MVararg MVararg(MAnyType type) {
		// A null type makes the MVararg.Impl constructor throw IllegalArgumentException before put
		// is reached. replaceType on an existing MVararg also builds a new Impl and passes it
		// through unique, so both paths share the cache.
		return _termcache.put(new MVararg.Impl(type));
	}

	/** Creates an unbounded wildcard. */
	public final static MWildcard MWildcard() {
		// MWildcard carries no bound; MWildcardLB and MWildcardUB below each carry one MType
		// bound.
		return _termcache.put(new MWildcard.Impl());
	}

	/** Creates a lower bounded wildcard. */
	public final static MWildcardLB MWildcardLB(MType bound) {
		return _termcache.put(new MWildcardLB.Impl(bound));
	}

	/** Creates an upper bounded wildcard. */
	public final static MWildcardUB MWildcardUB(MType bound) {
		return _termcache.put(new MWildcardUB.Impl(bound));
	}

	/** Creates the private modifier. */
	public final static PRIVATE PRIVATE() {
		return _termcache.put(new PRIVATE.Impl());
	}

	/** Creates the protected modifier. */
	public final static PROTECTED PROTECTED() {
		return _termcache.put(new PROTECTED.Impl());
	}

	/** Creates the public modifier. */
	public final static PUBLIC PUBLIC() {
		return _termcache.put(new PUBLIC.Impl());
	}

	/** Creates the static modifier. */
	public final static STATIC STATIC() {
		return _termcache.put(new STATIC.Impl());
	}

	/** Creates a list of strings. */
	public final static Strings Strings(String... elements) {
		// The MJavaType overload above also calls this when import names are given one by one.
		return _termcache.put(new Strings.Impl(elements));
	}

	/**
	 * Returns the root position of the given file. The same term yields the same position while
	 * that position is still reachable.
	 */
	public static final MFileInFile MFileInFile(MFile term) {
		// WeakHashMap compares keys with equals, so two equal MFile terms share one root position.
		WeakReference<MFileInFile> _cached = _InFilecache.get(term);
		MFileInFile _temp = null;
		// An entry can remain after its position was collected, with the reference cleared; then
		// _temp stays null and a new root is built.
		if (_cached != null) _temp = _cached.get();
		if (_temp != null) return _temp;
		// Example: the first call for a file f finds no entry and builds a root; a second call
		// while that root is reachable returns the same object; once it is collected, a third call
		// builds another root and put overwrites the stale entry.
		_temp = new MFileInFile.Impl(term);
		_InFilecache.put(term, new WeakReference<MFileInFile>(_temp));
		return _temp;
	}

	/*
	 * Positions below the root. Each is made by its parent position with the index of the
	 * component; a variant sort gives the position of the term's concrete sort.
	 */

	static final BooleanInFile BooleanInFile(final LanrabexNodePos<MFileInFile, ?> parent, final Boolean term, final int pos) {
		// Leaf positions hold parent, value and index and have no children. Unlike the root,
		// positions below it are built fresh on each call and not cached.
		return new BooleanInFile.Impl(parent, term, pos);
	}

	static final IntegerInFile IntegerInFile(final LanrabexNodePos<MFileInFile, ?> parent, final Integer term, final int pos) {
		return new IntegerInFile.Impl(parent, term, pos);
	}

	static final MAnyTypeInFile MAnyTypeInFile(final LanrabexNodePos<MFileInFile, ?> parent, final MAnyType term, final int pos) {
		// Dispatches on the concrete sort of the term. RuntimeException as the exception type
		// means the switch throws no checked exception. A new anonymous Switch is created on each
		// call and captures parent and pos from the final parameters.
		return term.Switch(new MAnyType.Switch<MAnyTypeInFile, RuntimeException>() {
			public final MAnyTypeInFile CaseMJavaType(MJavaType term) { return new MJavaTypeInFile.Impl(parent, term, pos); }
			public final MAnyTypeInFile CaseMLanrabexType(MLanrabexType term) { return new MLanrabexTypeInFile.Impl(parent, term, pos); }
			public final MAnyTypeInFile CaseMInnerType(MInnerType term) { return new MInnerTypeInFile.Impl(parent, term, pos); }
			public final MAnyTypeInFile CaseMGenericTypeApp(MGenericTypeApp term) { return new MGenericTypeAppInFile.Impl(parent, term, pos); }
			// An MArrayType term gets an MArrayTypeInFile whether it sits in an MAnyType,
			// MParamtype or MReturnType slot; only the declared return type of the factory differs
			// by slot.
			public final MAnyTypeInFile CaseMArrayType(MArrayType term) { return new MArrayTypeInFile.Impl(parent, term, pos); }
		});
	}

	static final MAttributeInFile MAttributeInFile(final LanrabexNodePos<MFileInFile, ?> parent, final MAttribute term, final int pos) {
		return new MAttributeInFile.Impl(parent, term, pos);
	}

	static final MAttributesInFile MAttributesInFile(final LanrabexNodePos<MFileInFile, ?> parent, final MAttributes term, final int pos) {
		return new MAttributesInFile.Impl(parent, term, pos);
	}

	static final MClassInFile MClassInFile(final LanrabexNodePos<MFileInFile, ?> parent, final MClass term, final int pos) {
		return new MClassInFile.Impl(parent, term, pos);
	}

	static final MClassTypeInFile MClassTypeInFile(final LanrabexNodePos<MFileInFile, ?> parent, final MClassType term, final int pos) {
		// MClassType has exactly two cases, so the position of a declaration's kind is either an
		// INTERFACEInFile or a CLASSInFile.
		return term.Switch(new MClassType.Switch<MClassTypeInFile, RuntimeException>() {
			public final MClassTypeInFile CaseINTERFACE(INTERFACE term) { return new INTERFACEInFile.Impl(parent, term, pos); }
			public final MClassTypeInFile CaseCLASS(CLASS term) { return new CLASSInFile.Impl(parent, term, pos); }
		});
	}

	static final MClassesInFile MClassesInFile(final LanrabexNodePos<MFileInFile, ?> parent, final MClasses term, final int pos) {
		return new MClassesInFile.Impl(parent, term, pos);
	}

	static final MCodeFragmentInFile MCodeFragmentInFile(final LanrabexNodePos<MFileInFile, ?> parent, final MCodeFragment term, final int pos) {
		return new MCodeFragmentInFile.Impl(parent, term, pos);
	}

	static final MCodeInFile MCodeInFile(final LanrabexNodePos<MFileInFile, ?> parent, final MCode term, final int pos) {
		return new MCodeInFile.Impl(parent, term, pos);
	}

	/**
	 * Used for slots whose declared sort is MJavaType itself, so no dispatch is needed; the
	 * variant factories build the same class for an MJavaType term.
	 */
	static final MJavaTypeInFile MJavaTypeInFile(final LanrabexNodePos<MFileInFile, ?> parent, final MJavaType term, final int pos) {
		return new MJavaTypeInFile.Impl(parent, term, pos);
	}

	static final MMethodInFile MMethodInFile(final LanrabexNodePos<MFileInFile, ?> parent, final MMethod term, final int pos) {
		return new MMethodInFile.Impl(parent, term, pos);
	}

	static final MMethodsInFile MMethodsInFile(final LanrabexNodePos<MFileInFile, ?> parent, final MMethods term, final int pos) {
		return new MMethodsInFile.Impl(parent, term, pos);
	}

	static final MModifierInFile MModifierInFile(final LanrabexNodePos<MFileInFile, ?> parent, final MModifier term, final int pos) {
		// Six modifier sorts, each with its own position class; an MModifiers list may hold any of
		// them.
		return term.Switch(new MModifier.Switch<MModifierInFile, RuntimeException>() {
			public final MModifierInFile CasePROTECTED(PROTECTED term) { return new PROTECTEDInFile.Impl(parent, term, pos); }
			public final MModifierInFile CasePRIVATE(PRIVATE term) { return new PRIVATEInFile.Impl(parent, term, pos); }
			public final MModifierInFile CasePUBLIC(PUBLIC term) { return new PUBLICInFile.Impl(parent, term, pos); }
			public final MModifierInFile CaseSTATIC(STATIC term) { return new STATICInFile.Impl(parent, term, pos); }
			public final MModifierInFile CaseABSTRACT(ABSTRACT term) { return new ABSTRACTInFile.Impl(parent, term, pos); }
			public final MModifierInFile CaseFINAL(FINAL term) { return new FINALInFile.Impl(parent, term, pos); }
		});
	}

	static final MModifiersInFile MModifiersInFile(final LanrabexNodePos<MFileInFile, ?> parent, final MModifiers term, final int pos) {
		return new MModifiersInFile.Impl(parent, term, pos);
	}

	static final MNonGenericTypeInFile MNonGenericTypeInFile(final LanrabexNodePos<MFileInFile, ?> parent, final MNonGenericType term, final int pos) {
		// Only three cases, so generic applications and arrays never get an MNonGenericType
		// position.
		return term.Switch(new MNonGenericType.Switch<MNonGenericTypeInFile, RuntimeException>() {
			public final MNonGenericTypeInFile CaseMJavaType(MJavaType term) { return new MJavaTypeInFile.Impl(parent, term, pos); }
			public final MNonGenericTypeInFile CaseMLanrabexType(MLanrabexType term) { return new MLanrabexTypeInFile.Impl(parent, term, pos); }
			public final MNonGenericTypeInFile CaseMInnerType(MInnerType term) { return new MInnerTypeInFile.Impl(parent, term, pos); }
		});
	}

	static final MParameterInFile MParameterInFile(final LanrabexNodePos<MFileInFile, ?> parent, final MParameter term, final int pos) {
		return new MParameterInFile.Impl(parent, term, pos);
	}

	static final MParametersInFile MParametersInFile(final LanrabexNodePos<MFileInFile, ?> parent, final MParameters term, final int pos) {
		return new MParametersInFile.Impl(parent, term, pos);
	}

	static final MParamtypeDeclInFile MParamtypeDeclInFile(final LanrabexNodePos<MFileInFile, ?> parent, final MParamtypeDecl term, final int pos) {
		// The widest parameter variant: the five type cases plus MVararg and MFinal, seven in all.
		return term.Switch(new MParamtypeDecl.Switch<MParamtypeDeclInFile, RuntimeException>() {
			public final MParamtypeDeclInFile CaseMJavaType(MJavaType term) { return new MJavaTypeInFile.Impl(parent, term, pos); }
			public final MParamtypeDeclInFile CaseMLanrabexType(MLanrabexType term) { return new MLanrabexTypeInFile.Impl(parent, term, pos); }
			public final MParamtypeDeclInFile CaseMInnerType(MInnerType term) { return new MInnerTypeInFile.Impl(parent, term, pos); }
			public final MParamtypeDeclInFile CaseMGenericTypeApp(MGenericTypeApp term) { return new MGenericTypeAppInFile.Impl(parent, term, pos); }
			public final MParamtypeDeclInFile CaseMArrayType(MArrayType term) { return new MArrayTypeInFile.Impl(parent, term, pos); }
			public final MParamtypeDeclInFile CaseMVararg(MVararg term) { return new MVarargInFile.Impl(parent, term, pos); }
			public final MParamtypeDeclInFile CaseMFinal(MFinal term) { return new MFinalInFile.Impl(parent, term, pos); }
		});
	}

	static final MParamtypeInFile MParamtypeInFile(final LanrabexNodePos<MFileInFile, ?> parent, final MParamtype term, final int pos) {
		// Same cases as MParamtypeDeclInFile except MFinal, six in all.
		return term.Switch(new MParamtype.Switch<MParamtypeInFile, RuntimeException>() {
			public final MParamtypeInFile CaseMJavaType(MJavaType term) { return new MJavaTypeInFile.Impl(parent, term, pos); }
			public final MParamtypeInFile CaseMLanrabexType(MLanrabexType term) { return new MLanrabexTypeInFile.Impl(parent, term, pos); }
			public final MParamtypeInFile CaseMInnerType(MInnerType term) { return new MInnerTypeInFile.Impl(parent, term, pos); }
			public final MParamtypeInFile CaseMGenericTypeApp(MGenericTypeApp term) { return new MGenericTypeAppInFile.Impl(parent, term, pos); }
			public final MParamtypeInFile CaseMArrayType(MArrayType term) { return new MArrayTypeInFile.Impl(parent, term, pos); }
			public final MParamtypeInFile CaseMVararg(MVararg term) { return new MVarargInFile.Impl(parent, term, pos); }
		});
	}

	static final MReturnTypeInFile MReturnTypeInFile(final LanrabexNodePos<MFileInFile, ?> parent, final MReturnType term, final int pos) {
		// Adds MNone to the five MAnyType cases, so the missing return type of a constructor still
		// has a position.
		return term.Switch(new MReturnType.Switch<MReturnTypeInFile, RuntimeException>() {
			public final MReturnTypeInFile CaseMJavaType(MJavaType term) { return new MJavaTypeInFile.Impl(parent, term, pos); }
			public final MReturnTypeInFile CaseMLanrabexType(MLanrabexType term) { return new MLanrabexTypeInFile.Impl(parent, term, pos); }
			public final MReturnTypeInFile CaseMInnerType(MInnerType term) { return new MInnerTypeInFile.Impl(parent, term, pos); }
			public final MReturnTypeInFile CaseMGenericTypeApp(MGenericTypeApp term) { return new MGenericTypeAppInFile.Impl(parent, term, pos); }
			public final MReturnTypeInFile CaseMArrayType(MArrayType term) { return new MArrayTypeInFile.Impl(parent, term, pos); }
			public final MReturnTypeInFile CaseMNone(MNone term) { return new MNoneInFile.Impl(parent, term, pos); }
		});
	}

	static final MTypeDefInFile MTypeDefInFile(final LanrabexNodePos<MFileInFile, ?> parent, final MTypeDef term, final int pos) {
		// A type definition is either a plain MJavaType or an MGenericTypeDef carrying type
		// variables.
		return term.Switch(new MTypeDef.Switch<MTypeDefInFile, RuntimeException>() {
			public final MTypeDefInFile CaseMJavaType(MJavaType term) { return new MJavaTypeInFile.Impl(parent, term, pos); }
			public final MTypeDefInFile CaseMGenericTypeDef(MGenericTypeDef term) { return new MGenericTypeDefInFile.Impl(parent, term, pos); }
		});
	}

	static final MTypeInFile MTypeInFile(final LanrabexNodePos<MFileInFile, ?> parent, final MType term, final int pos) {
		// Four cases; unlike MAnyTypeInFile, there is no MArrayType case.
		return term.Switch(new MType.Switch<MTypeInFile, RuntimeException>() {
			public final MTypeInFile CaseMJavaType(MJavaType term) { return new MJavaTypeInFile.Impl(parent, term, pos); }
			public final MTypeInFile CaseMLanrabexType(MLanrabexType term) { return new MLanrabexTypeInFile.Impl(parent, term, pos); }
			public final MTypeInFile CaseMInnerType(MInnerType term) { return new MInnerTypeInFile.Impl(parent, term, pos); }
			public final MTypeInFile CaseMGenericTypeApp(MGenericTypeApp term) { return new MGenericTypeAppInFile.Impl(parent, term, pos); }
		});
	}

	static final MTypeOrWildcardInFile MTypeOrWildcardInFile(final LanrabexNodePos<MFileInFile, ?> parent, final MTypeOrWildcard term, final int pos) {
		// The four MType cases plus the three wildcard sorts, seven in all.
		return term.Switch(new MTypeOrWildcard.Switch<MTypeOrWildcardInFile, RuntimeException>() {
			public final MTypeOrWildcardInFile CaseMJavaType(MJavaType term) { return new MJavaTypeInFile.Impl(parent, term, pos); }
			public final MTypeOrWildcardInFile CaseMLanrabexType(MLanrabexType term) { return new MLanrabexTypeInFile.Impl(parent, term, pos); }
			public final MTypeOrWildcardInFile CaseMInnerType(MInnerType term) { return new MInnerTypeInFile.Impl(parent, term, pos); }
			public final MTypeOrWildcardInFile CaseMGenericTypeApp(MGenericTypeApp term) { return new MGenericTypeAppInFile.Impl(parent, term, pos); }
			public final MTypeOrWildcardInFile CaseMWildcard(MWildcard term) { return new MWildcardInFile.Impl(parent, term, pos); }
			public final MTypeOrWildcardInFile CaseMWildcardLB(MWildcardLB term) { return new MWildcardLBInFile.Impl(parent, term, pos); }
			public final MTypeOrWildcardInFile CaseMWildcardUB(MWildcardUB term) { return new MWildcardUBInFile.Impl(parent, term, pos); }
		});
	}

	static final MTypeOrWildcardsInFile MTypeOrWildcardsInFile(final LanrabexNodePos<MFileInFile, ?> parent, final MTypeOrWildcards term, final int pos) {
		return new MTypeOrWildcardsInFile.Impl(parent, term, pos);
	}

	static final MTypeVariableInFile MTypeVariableInFile(final LanrabexNodePos<MFileInFile, ?> parent, final MTypeVariable term, final int pos) {
		return new MTypeVariableInFile.Impl(parent, term, pos);
	}

	static final MTypeVariablesInFile MTypeVariablesInFile(final LanrabexNodePos<MFileInFile, ?> parent, final MTypeVariables term, final int pos) {
		return new MTypeVariablesInFile.Impl(parent, term, pos);
	}

	static final MTypesInFile MTypesInFile(final LanrabexNodePos<MFileInFile, ?> parent, final MTypes term, final int pos) {
		return new MTypesInFile.Impl(parent, term, pos);
	}

	/**
	 * PosStructDescriptor is not dispatched here, so its position is built directly.
	 */
	static final PosStructDescriptorInFile PosStructDescriptorInFile(final LanrabexNodePos<MFileInFile, ?> parent, final PosStructDescriptor term, final int pos) {
		return new PosStructDescriptorInFile.Impl(parent, term, pos);
	}

	static final SortDescriptorInFile SortDescriptorInFile(final LanrabexNodePos<MFileInFile, ?> parent, final SortDescriptor term, final int pos) {
		// Five cases, matching the five descriptor sorts handled by the SortDescriptor switch in
		// MVararg.Visitor.
		return term.Switch(new SortDescriptor.Switch<SortDescriptorInFile, RuntimeException>() {
			public final SortDescriptorInFile CasePosSortDescriptor(PosSortDescriptor term) { return new PosSortDescriptorInFile.Impl(parent, term, pos); }
			public final SortDescriptorInFile CaseTupleTermSortDescriptor(TupleTermSortDescriptor term) { return new TupleTermSortDescriptorInFile.Impl(parent, term, pos); }
			public final SortDescriptorInFile CaseListTermSortDescriptor(ListTermSortDescriptor term) { return new ListTermSortDescriptorInFile.Impl(parent, term, pos); }
			public final SortDescriptorInFile CaseVariantTermSortDescriptor(VariantTermSortDescriptor term) { return new VariantTermSortDescriptorInFile.Impl(parent, term, pos); }
			public final SortDescriptorInFile CaseExternTermSortDescriptor(ExternTermSortDescriptor term) { return new ExternTermSortDescriptorInFile.Impl(parent, term, pos); }
		});
	}

	static final StringInFile StringInFile(final LanrabexNodePos<MFileInFile, ?> parent, final String term, final int pos) {
		return new StringInFile.Impl(parent, term, pos);
	}

	static final StringsInFile StringsInFile(final LanrabexNodePos<MFileInFile, ?> parent, final Strings term, final int pos) {
		return new StringsInFile.Impl(parent, term, pos);
	}

	static final TermSortDescriptorInFile TermSortDescriptorInFile(final LanrabexNodePos<MFileInFile, ?> parent, final TermSortDescriptor term, final int pos) {
		// The SortDescriptor cases without PosSortDescriptor, four in all.
		return term.Switch(new TermSortDescriptor.Switch<TermSortDescriptorInFile, RuntimeException>() {
			public final TermSortDescriptorInFile CaseTupleTermSortDescriptor(TupleTermSortDescriptor term) { return new TupleTermSortDescriptorInFile.Impl(parent, term, pos); }
			public final TermSortDescriptorInFile CaseListTermSortDescriptor(ListTermSortDescriptor term) { return new ListTermSortDescriptorInFile.Impl(parent, term, pos); }
			public final TermSortDescriptorInFile CaseVariantTermSortDescriptor(VariantTermSortDescriptor term) { return new VariantTermSortDescriptorInFile.Impl(parent, term, pos); }
			public final TermSortDescriptorInFile CaseExternTermSortDescriptor(ExternTermSortDescriptor term) { return new ExternTermSortDescriptorInFile.Impl(parent, term, pos); }
		});
	}
}
