/*
 * Describes a position that points at the methods list of a class inside an MFile tree, and offers
 * list and set operations on it. Impl holds the term with its parent position and index, and
 * builds element positions only when asked, through getElementInstance. Each editing call computes
 * a new MMethods term from the current one and passes it to replace. The navigation methods narrow
 * the base class results to the sorts around this list: a class as parent, an attributes list to
 * the left and a classes list to the right. Visitor turns a visit on a variant position into a
 * visit on its concrete case, and ListImpl wraps element positions in a list that refuses null
 * entries.
 */
package lanrabex.spec.model;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;
import lanrabex.common.LanrabexListPosImpl;
import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;

public interface MMethodsInFile extends Model.ListInFile<MMethods, MMethodInFile, MMethod> {
	MMethods term();
	
	/**
	 * Each editing method returns a position for the edited list rather than a bare term; Impl
	 * gets it by applying the same-named operation to the held MMethods term and passing the
	 * result to replace.
	 */
	MMethodsInFile add(MMethod element);
	MMethodsInFile addAll(LanrabexList<? extends MMethod> elements);
	
	MMethodsInFile remove(MMethod element);
	MMethodsInFile removeAll(LanrabexList<? extends MMethod> elements);
	
	MMethodsInFile appBack(MMethod element);
	MMethodsInFile appFront(MMethod element);
	MMethodsInFile conc(LanrabexList<? extends MMethod> list);
	MMethodsInFile reverse();
	
	/**
	 * The set variants go to the same-named methods of the MMethods term, so what counts as a
	 * duplicate is decided there and not in this position.
	 */
	MMethodsInFile toSet();
	MMethodsInFile setAdd(MMethod element);
	MMethodsInFile setRemove(MMethod element);
	MMethodsInFile setUnion(LanrabexList<? extends MMethod> set);
	MMethodsInFile setWithout(LanrabexList<? extends MMethod> set);
	MMethodsInFile setIntersection(LanrabexList<? extends MMethod> set);
	
	/**
	 * Yields one MMethodInFile per element of the term, in list order.
	 */
	LanrabexList<MMethodInFile> toList();
	
	MMethodsInFile replace(MMethods newTerm);
	
	/**
	 * The return types record the tree shape around this list, so callers get typed neighbours
	 * without casting.
	 */
	MClassInFile parent();
	MAttributesInFile lsib();
	MClassesInFile rsib();
	/**
	 * Traversal steps may land on a node of any sort, which is why these return the general
	 * SortInFile.
	 */
	Model.SortInFile preOrder();
	Model.SortInFile preOrderSkip();
	Model.SortInFile postOrder();
	Model.SortInFile postOrderStart();
	/**
	 * The path is a sequence of child indices followed downward from this position.
	 */
	Model.SortInFile follow(List<Integer> path);
	
	/**
	 * List of element positions handed out by Impl.toList. It throws IllegalArgumentException on a
	 * null element, whether it is built from varargs or derived by the base list class through
	 * createInstance.
	 */
	class ListImpl extends LanrabexListImpl<MMethodInFile> implements LanrabexList<MMethodInFile> {
		ListImpl(MMethodInFile... elements) {
			super(elements);
			// The check runs after super has taken the array, but the exception still leaves no
			// usable object to the caller.
			for (MMethodInFile e : elements) {
				if (e == null) {
					throw new IllegalArgumentException("constructor of lanrabex list for position sort MMethodInFile invoked with null element");
				}
			}
		}
		
		/**
		 * Used by createInstance, which fills values itself after the null check.
		 */
		private ListImpl() {
		}
		
		@Override
		protected LanrabexList<MMethodInFile> createInstance(MMethodInFile[] newValues, boolean isSet) {
			for (MMethodInFile e : newValues) {
				if (e == null) {
					throw new IllegalArgumentException("constructor of lanrabex list for position sort MMethodInFile invoked with null element");
				}
			}
			ListImpl createdInstance = new ListImpl();
			createdInstance.values = newValues;
			// The object that Model.unique returns takes the place of the fresh one, so the set
			// marker and the return value apply to that object.
			createdInstance = (ListImpl) Model.unique(createdInstance);
			// Pointing set at the instance itself records that this list already serves as its own
			// set form.
			if (isSet) createdInstance.set = createdInstance;
			return createdInstance;
		}
		
		@Override
		protected MMethodInFile[] createArray(int length) {
			return new MMethodInFile[length];
		}
		
		/**
		 * Elements are written through their own toString(Appendable). For two elements a and b
		 * the output is "LanrabexList( a, b )", and an empty list gives "LanrabexList(  )".
		 */
		public Appendable toString(Appendable ap) throws IOException {
			boolean first = true;
			ap.append("LanrabexList( ");
			for (MMethodInFile element : values) {
				// The flag puts the ", " separator only between elements, never in front of the
				// first one.
				if (first) first = false;
				else ap.append(", ");
				element.toString(ap);
			}
			ap.append(" )");
			return ap;
		}
		
		public Appendable toJavaCode(Appendable ap) throws IOException {
			// Always throws, whatever the list holds.
			throw new UnsupportedOperationException("toJavaCode invoked on an anonymous list of positions, you do not want to do that");
		}
		
		/**
		 * The list has no sort name of its own, so it reports a placeholder.
		 */
		public final String sortName() {
			return "<anonymous>";
		}
		
		public final String specName() {
			return "Model";
		}
		
	}
	
	/**
	 * Base visitor over position sorts. Its visit overloads for variant sorts are final and pass
	 * the position to a prebuilt switch. Each case method of that switch calls the visit overload
	 * for the concrete case, and a subclass must supply that overload along with every other one
	 * VisitorType declares.
	 */
	abstract class Visitor<E extends Throwable> implements VisitorType<E> {
		/**
		 * Switch objects are created once per visitor and reused. Each case returns null because
		 * the variant overloads discard the Switch result.
		 */
		private final MParamtypeDeclInFile.Switch<Object, E> variantVisit$MParamtypeDeclInFile = new MParamtypeDeclInFile.Switch<Object, E>() {
			public final Object CaseMFinalInFile(MFinalInFile visitee) throws E {
				visit(visitee);
				return null;
			}
			
			public final Object CaseMVarargInFile(MVarargInFile visitee) throws E {
				visit(visitee);
				return null;
			}
			
			public final Object CaseMArrayTypeInFile(MArrayTypeInFile visitee) throws E {
				visit(visitee);
				return null;
			}
			
			public final Object CaseMGenericTypeAppInFile(MGenericTypeAppInFile visitee) throws E {
				visit(visitee);
				return null;
			}
			
			public final Object CaseMJavaTypeInFile(MJavaTypeInFile visitee) throws E {
				visit(visitee);
				return null;
			}
			
			public final Object CaseMLanrabexTypeInFile(MLanrabexTypeInFile visitee) throws E {
				visit(visitee);
				return null;
			}
			
			public final Object CaseMInnerTypeInFile(MInnerTypeInFile visitee) throws E {
				visit(visitee);
				return null;
			}
		};
		
		private final MModifierInFile.Switch<Object, E> variantVisit$MModifierInFile = new MModifierInFile.Switch<Object, E>() {
			public final Object CasePROTECTEDInFile(PROTECTEDInFile visitee) throws E {
				visit(visitee);
				return null;
			}
			
			public final Object CasePRIVATEInFile(PRIVATEInFile visitee) throws E {
				visit(visitee);
				return null;
			}
			
			public final Object CasePUBLICInFile(PUBLICInFile visitee) throws E {
				visit(visitee);
				return null;
			}
			
			public final Object CaseSTATICInFile(STATICInFile visitee) throws E {
				visit(visitee);
				return null;
			}
			
			public final Object CaseABSTRACTInFile(ABSTRACTInFile visitee) throws E {
				visit(visitee);
				return null;
			}
			
			public final Object CaseFINALInFile(FINALInFile visitee) throws E {
				visit(visitee);
				return null;
			}
		};
		
		private final MAnyTypeInFile.Switch<Object, E> variantVisit$MAnyTypeInFile = new MAnyTypeInFile.Switch<Object, E>() {
			public final Object CaseMArrayTypeInFile(MArrayTypeInFile visitee) throws E {
				visit(visitee);
				return null;
			}
			
			public final Object CaseMGenericTypeAppInFile(MGenericTypeAppInFile visitee) throws E {
				visit(visitee);
				return null;
			}
			
			public final Object CaseMJavaTypeInFile(MJavaTypeInFile visitee) throws E {
				visit(visitee);
				return null;
			}
			
			public final Object CaseMLanrabexTypeInFile(MLanrabexTypeInFile visitee) throws E {
				visit(visitee);
				return null;
			}
			
			public final Object CaseMInnerTypeInFile(MInnerTypeInFile visitee) throws E {
				visit(visitee);
				return null;
			}
		};
		
		private final MTypeOrWildcardInFile.Switch<Object, E> variantVisit$MTypeOrWildcardInFile = new MTypeOrWildcardInFile.Switch<Object, E>() {
			public final Object CaseMWildcardInFile(MWildcardInFile visitee) throws E {
				visit(visitee);
				return null;
			}
			
			public final Object CaseMWildcardLBInFile(MWildcardLBInFile visitee) throws E {
				visit(visitee);
				return null;
			}
			
			public final Object CaseMWildcardUBInFile(MWildcardUBInFile visitee) throws E {
				visit(visitee);
				return null;
			}
			
			public final Object CaseMGenericTypeAppInFile(MGenericTypeAppInFile visitee) throws E {
				visit(visitee);
				return null;
			}
			
			public final Object CaseMJavaTypeInFile(MJavaTypeInFile visitee) throws E {
				visit(visitee);
				return null;
			}
			
			public final Object CaseMLanrabexTypeInFile(MLanrabexTypeInFile visitee) throws E {
				visit(visitee);
				return null;
			}
			
			public final Object CaseMInnerTypeInFile(MInnerTypeInFile visitee) throws E {
				visit(visitee);
				return null;
			}
		};
		
		private final MReturnTypeInFile.Switch<Object, E> variantVisit$MReturnTypeInFile = new MReturnTypeInFile.Switch<Object, E>() {
			public final Object CaseMNoneInFile(MNoneInFile visitee) throws E {
				visit(visitee);
				return null;
			}
			
			public final Object CaseMArrayTypeInFile(MArrayTypeInFile visitee) throws E {
				visit(visitee);
				return null;
			}
			
			public final Object CaseMGenericTypeAppInFile(MGenericTypeAppInFile visitee) throws E {
				visit(visitee);
				return null;
			}
			
			public final Object CaseMJavaTypeInFile(MJavaTypeInFile visitee) throws E {
				visit(visitee);
				return null;
			}
			
			public final Object CaseMLanrabexTypeInFile(MLanrabexTypeInFile visitee) throws E {
				visit(visitee);
				return null;
			}
			
			public final Object CaseMInnerTypeInFile(MInnerTypeInFile visitee) throws E {
				visit(visitee);
				return null;
			}
		};
		
		private final SortDescriptorInFile.Switch<Object, E> variantVisit$SortDescriptorInFile = new SortDescriptorInFile.Switch<Object, E>() {
			public final Object CasePosSortDescriptorInFile(PosSortDescriptorInFile visitee) throws E {
				visit(visitee);
				return null;
			}
			
			public final Object CaseTupleTermSortDescriptorInFile(TupleTermSortDescriptorInFile visitee) throws E {
				visit(visitee);
				return null;
			}
			
			public final Object CaseListTermSortDescriptorInFile(ListTermSortDescriptorInFile visitee) throws E {
				visit(visitee);
				return null;
			}
			
			public final Object CaseVariantTermSortDescriptorInFile(VariantTermSortDescriptorInFile visitee) throws E {
				visit(visitee);
				return null;
			}
			
			public final Object CaseExternTermSortDescriptorInFile(ExternTermSortDescriptorInFile visitee) throws E {
				visit(visitee);
				return null;
			}
		};
		
		/**
		 * Calling visit with a variant position ends in exactly one call to the overload of its
		 * concrete case.
		 */
		public final void visit(MParamtypeDeclInFile sort) throws E {
			sort.Switch(variantVisit$MParamtypeDeclInFile);
		}
		
		public final void visit(MModifierInFile sort) throws E {
			sort.Switch(variantVisit$MModifierInFile);
		}
		
		public final void visit(MAnyTypeInFile sort) throws E {
			sort.Switch(variantVisit$MParamtypeDeclInFile);
		}
		
		public final void visit(MNonGenericTypeInFile sort) throws E {
			sort.Switch(variantVisit$MAnyTypeInFile);
		}
		
		public final void visit(MTypeOrWildcardInFile sort) throws E {
			sort.Switch(variantVisit$MTypeOrWildcardInFile);
		}
		
		public final void visit(MTypeInFile sort) throws E {
			sort.Switch(variantVisit$MAnyTypeInFile);
		}
		
		public final void visit(MParamtypeInFile sort) throws E {
			sort.Switch(variantVisit$MParamtypeDeclInFile);
		}
		
		public final void visit(MReturnTypeInFile sort) throws E {
			sort.Switch(variantVisit$MReturnTypeInFile);
		}
		
		public final void visit(SortDescriptorInFile sort) throws E {
			sort.Switch(variantVisit$SortDescriptorInFile);
		}
		
		/**
		 * TermSortDescriptorInFile has no switch field of its own; its cases are served by the
		 * SortDescriptorInFile switch.
		 */
		public final void visit(TermSortDescriptorInFile sort) throws E {
			sort.Switch(variantVisit$SortDescriptorInFile);
		}
	}
	
	/**
	 * Full set of visit overloads a visitor over these position sorts must provide. Visitor
	 * implements only the variant ones and leaves the concrete ones abstract.
	 */
	interface VisitorType<E extends Throwable> {
		void visit(MTypeOrWildcardInFile sort) throws E;
		void visit(MTypeVariablesInFile sort) throws E;
		void visit(MModifierInFile sort) throws E;
		void visit(MCodeInFile sort) throws E;
		void visit(MTypesInFile sort) throws E;
		void visit(MParametersInFile sort) throws E;
		void visit(MParamtypeInFile sort) throws E;
		void visit(MMethodsInFile sort) throws E;
		void visit(PRIVATEInFile sort) throws E;
		void visit(PosStructDescriptorInFile sort) throws E;
		void visit(MWildcardInFile sort) throws E;
		void visit(MWildcardLBInFile sort) throws E;
		void visit(MWildcardUBInFile sort) throws E;
		void visit(StringInFile sort) throws E;
		void visit(MTypeVariableInFile sort) throws E;
		void visit(MParameterInFile sort) throws E;
		void visit(MParamtypeDeclInFile sort) throws E;
		void visit(MReturnTypeInFile sort) throws E;
		void visit(TupleTermSortDescriptorInFile sort) throws E;
		void visit(MAnyTypeInFile sort) throws E;
		void visit(MNonGenericTypeInFile sort) throws E;
		void visit(MInnerTypeInFile sort) throws E;
		void visit(PosSortDescriptorInFile sort) throws E;
		void visit(MVarargInFile sort) throws E;
		void visit(VariantTermSortDescriptorInFile sort) throws E;
		void visit(MModifiersInFile sort) throws E;
		void visit(TermSortDescriptorInFile sort) throws E;
		void visit(MNoneInFile sort) throws E;
		void visit(MLanrabexTypeInFile sort) throws E;
		void visit(PUBLICInFile sort) throws E;
		void visit(StringsInFile sort) throws E;
		void visit(MTypeInFile sort) throws E;
		void visit(FINALInFile sort) throws E;
		void visit(STATICInFile sort) throws E;
		void visit(BooleanInFile sort) throws E;
		void visit(SortDescriptorInFile sort) throws E;
		void visit(PROTECTEDInFile sort) throws E;
		void visit(MArrayTypeInFile sort) throws E;
		void visit(MJavaTypeInFile sort) throws E;
		void visit(MTypeOrWildcardsInFile sort) throws E;
		void visit(MFinalInFile sort) throws E;
		void visit(IntegerInFile sort) throws E;
		void visit(ExternTermSortDescriptorInFile sort) throws E;
		void visit(MMethodInFile sort) throws E;
		void visit(ListTermSortDescriptorInFile sort) throws E;
		void visit(MGenericTypeAppInFile sort) throws E;
		void visit(ABSTRACTInFile sort) throws E;
	}
	
	/**
	 * Position implementation for the methods list. The values array serves as a cache of element
	 * positions, and a null entry means that position has not been built yet.
	 */
	class Impl extends LanrabexListPosImpl<MFileInFile, MMethods, MMethodInFile, MMethod> implements MMethodsInFile {
		Impl(LanrabexNodePos<MFileInFile, ?> parent, MMethods term, int index) {
			super(parent, term, index);
		}
		
		@Override
		protected MMethodInFile getElementInstance(int idx) {
			// The element position gets this list as its parent, the idx-th method term and idx as
			// its index.
			return Model.MMethodInFile(this, _term.get(idx), idx);
		}
		
		@Override
		protected MMethodInFile[] createArray(int size) {
			return new MMethodInFile[size];
		}
		
		public MMethodsInFile add(MMethod element) {
			// For example, add(m) computes _term.add(m) and returns whatever replace gives for
			// that new list term.
			return replace(_term.add(element));
		}
		
		public MMethodsInFile addAll(LanrabexList<? extends MMethod> elements) {
			return replace(_term.addAll(elements));
		}
		
		public MMethodsInFile remove(MMethod element) {
			return replace(_term.remove(element));
		}
		
		public MMethodsInFile removeAll(LanrabexList<? extends MMethod> elements) {
			return replace(_term.removeAll(elements));
		}
		
		public MMethodsInFile appBack(MMethod element) {
			return replace(_term.appBack(element));
		}
		
		public MMethodsInFile appFront(MMethod element) {
			return replace(_term.appFront(element));
		}
		
		public MMethodsInFile conc(LanrabexList<? extends MMethod> list) {
			return replace(_term.conc(list));
		}
		
		public MMethodsInFile reverse() {
			return replace(_term.reverse());
		}
		
		public MMethodsInFile toSet() {
			return replace(_term.toSet());
		}
		
		public MMethodsInFile setAdd(MMethod element) {
			return replace(_term.setAdd(element));
		}
		
		public MMethodsInFile setRemove(MMethod element) {
			return replace(_term.setRemove(element));
		}
		
		public MMethodsInFile setUnion(LanrabexList<? extends MMethod> set) {
			return replace(_term.setUnion(set));
		}
		
		public MMethodsInFile setWithout(LanrabexList<? extends MMethod> set) {
			return replace(_term.setWithout(set));
		}
		
		public MMethodsInFile setIntersection(LanrabexList<? extends MMethod> set) {
			return replace(_term.setIntersection(set));
		}
		
		/**
		 * Element positions are built lazily, so this fills the cache before wrapping it. For a
		 * list of three with only values[1] null, only index 1 is created and the other two are
		 * reused.
		 */
		public LanrabexList<MMethodInFile> toList() {
			for (int i = 0; i < this.size(); i++) {
				// ListImpl throws on null entries, so every slot must be filled before the wrap
				// below.
				if (values[i] == null) values[i] = getElementInstance(i);
			}
			// The cached array itself is passed in, so the list and this position hold the same
			// element objects.
			return new MMethodsInFile.ListImpl(values);
		}
		
		public MMethodsInFile replace(MMethods newTerm) {
			// Narrows the base class result, which is typed more generally, to this sort.
			return (MMethodsInFile) super.replace(newTerm);
		}
		
		@Override
		protected MFileInFile freshRootPosition(LanrabexSort root) {
			if (!(root instanceof MFile)) {
				throw new IllegalArgumentException("given term to replace root position has not the correct sort MFile");
			}
			return Model.MFileInFile((MFile) root);
		}
		
		public MClassInFile parent() {
			return (MClassInFile) super.parent();
		}
		
		public MAttributesInFile lsib() {
			return (MAttributesInFile) super.lsib();
		}
		
		public MClassesInFile rsib() {
			return (MClassesInFile) super.rsib();
		}
		
		public Model.SortInFile preOrder() {
			return (Model.SortInFile) super.preOrder();
		}
		
		public Model.SortInFile preOrderSkip() {
			return (Model.SortInFile) super.preOrderSkip();
		}
		
		public Model.SortInFile postOrder() {
			return (Model.SortInFile) super.postOrder();
		}
		
		public Model.SortInFile postOrderStart() {
			return (Model.SortInFile) super.postOrderStart();
		}
		
		public Model.SortInFile follow(List<Integer> path) {
			return (Model.SortInFile) super.follow(path);
		}
		
		/**
		 * Writes an expression that rebuilds this position: the root term's Java code wrapped in
		 * Model.MFileInFile, then one get call per path step. For path [2, 1] the output is
		 * "Model.MFileInFile( <root> ).get(2).get(1)".
		 */
		public Appendable toJavaCode(Appendable ap) throws IOException {
			ap.append("Model.MFileInFile");
			ap.append("( ");
			root().term().toJavaCode(ap);
			ap.append(" )");
			for (int n : path()) ap.append(".get(" + n + ")");
			return ap;
		}
		
		public Appendable toString(Appendable ap) throws IOException {
			term().toString(ap);
			ap.append("@MFile");
			for (int n : path()) ap.append("." + n);
			return ap;
		}
		
		public final String sortName() {
			return "MMethodsInFile";
		}
		
		public final String specName() {
			return "Model";
		}
		
		/**
		 * Second list class with the same null check, uniqueness step and output as
		 * MMethodsInFile.ListImpl. toList builds the outer class, not this one.
		 */
		static class ListImpl extends LanrabexListImpl<MMethodInFile> implements LanrabexList<MMethodInFile> {
			ListImpl(MMethodInFile... elements) {
				super(elements);
				for (MMethodInFile e : elements) {
					if (e == null) {
						throw new IllegalArgumentException("constructor of lanrabex list for position sort MMethodInFile invoked with null element");
					}
				}
			}
			
			private ListImpl() {
			}
			
			@Override
			protected LanrabexList<MMethodInFile> createInstance(MMethodInFile[] newValues, boolean isSet) {
				for (MMethodInFile e : newValues) {
					if (e == null) {
						throw new IllegalArgumentException("constructor of lanrabex list for position sort MMethodInFile invoked with null element");
					}
				}
				ListImpl createdInstance = new ListImpl();
				createdInstance.values = newValues;
				createdInstance = (ListImpl) Model.unique(createdInstance);
				if (isSet) createdInstance.set = createdInstance;
				return createdInstance;
			}
			
			@Override
			protected MMethodInFile[] createArray(int length) {
				return new MMethodInFile[length];
			}
			
			/**
			 * Output format matches the outer list, for example "LanrabexList( a, b )" for two
			 * elements.
			 */
			public Appendable toString(Appendable ap) throws IOException {
				boolean first = true;
				ap.append("LanrabexList( ");
				for (MMethodInFile element : values) {
					if (first) first = false;
					else ap.append(", ");
					element.toString(ap);
				}
				ap.append(" )");
				return ap;
			}
			
			public Appendable toJavaCode(Appendable ap) throws IOException {
				throw new UnsupportedOperationException("toJavaCode invoked on an anonymous list of positions, you do not want to do that");
			}
			
			public final String sortName() {
				return "<anonymous>";
			}
			
			public final String specName() {
				return "Model";
			}
			
		}
		
	}
	
}
