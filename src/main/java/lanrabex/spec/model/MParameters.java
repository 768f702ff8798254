/*
 * Declares MParameters, a list sort of MParameter elements, with its implementation, printers and
 * visitors. Impl inherits the list operations from LanrabexListImpl and narrows each result back
 * to MParameters. New lists come from createInstance, which rejects null elements, passes the
 * fresh list through Model.unique and marks set results. toJavaCode and toString walk the elements
 * in order and hand each one to its own printer. Visitor routes the abstract sorts reachable from
 * a parameter list through Switch objects to the visit overload of the concrete sort, so
 * subclasses implement only the concrete visits.
 */
package lanrabex.spec.model;

import java.io.IOException;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;
import lanrabex.spec.descriptors.ExternTermSortDescriptor;
import lanrabex.spec.descriptors.ListTermSortDescriptor;
import lanrabex.spec.descriptors.PosSortDescriptor;
import lanrabex.spec.descriptors.PosStructDescriptor;
import lanrabex.spec.descriptors.SortDescriptor;
import lanrabex.spec.descriptors.TermSortDescriptor;
import lanrabex.spec.descriptors.TupleTermSortDescriptor;
import lanrabex.spec.descriptors.VariantTermSortDescriptor;

public interface MParameters extends LanrabexList<MParameter>
{
	/**
	 * Each operation is redeclared to return this list sort instead of the generic LanrabexList.
	 */
	abstract public MParameters add(MParameter element);
	abstract public MParameters addAll(LanrabexList<? extends MParameter> other);
	abstract public MParameters remove(MParameter element);
	abstract public MParameters removeAll(LanrabexList<? extends MParameter> other);
	abstract public MParameters appBack(MParameter last);
	abstract public MParameters appFront(MParameter first);
	abstract public MParameters conc(LanrabexList<? extends MParameter> other);
	abstract public MParameters front();
	abstract public MParameters back();
	abstract public MParameters reverse();
	abstract public MParameters sublist(final int start, final int end);
	abstract public MParameters replace(final int index, Object value);
	abstract public MParameters toSet();
	abstract public MParameters setAdd(MParameter element);
	abstract public MParameters setRemove(MParameter element);
	abstract public MParameters setUnion(LanrabexList<? extends MParameter> other);
	abstract public MParameters setIntersection(LanrabexList<? extends MParameter> other);
	abstract public MParameters setWithout(LanrabexList<? extends MParameter> other);
	/**
	 * List implementation of the sort; its values array holds the elements in order, and both
	 * construction paths refuse a null element.
	 */
	static class Impl extends LanrabexListImpl<MParameter> implements MParameters
	{
		Impl(MParameter... values)
		{
			// Java requires the super call first, so the elements reach LanrabexListImpl before
			// the null check runs; a null anywhere still aborts construction with
			// IllegalArgumentException, while an empty argument list passes.
			super(values);
			for (MParameter value: values) if (value==null) throw new IllegalArgumentException("constructor of sort MParameters invoked with null element");
		}
		/**
		 * Bare constructor for createInstance, which checks the elements itself and assigns values
		 * directly.
		 */
		private Impl() { }
		/**
		 * Factory for the lists built by the inherited operations. The object returned is the one
		 * from Model.unique. The set mark is placed after that call so it lands on the returned
		 * object, not only on the fresh one when the two differ. The cast assumes Model.unique
		 * hands back an Impl.
		 */
		protected MParameters createInstance(MParameter[] values, boolean isSet)
		{
			for (MParameter value: values) if (value==null) throw new IllegalArgumentException("constructor of sort MParameters invoked with null element");
			Impl result = new Impl();
			result.values = values;
			result = (Impl) Model.unique(result);
			if (isSet) result.set = result;
			return result;
		}
		/**
		 * Supplies arrays of runtime type MParameter[] of the requested size, matching what
		 * createInstance stores in values.
		 */
		protected MParameter[] createArray(int size) { return new MParameter[size]; }
		/**
		 * Each override forwards to LanrabexListImpl and casts the result; the casts hold when the
		 * inherited method builds its result through createInstance above, which returns an Impl.
		 */
		public MParameters add(MParameter element) { return (MParameters) super.add(element); }
		public MParameters addAll(LanrabexList<? extends MParameter> other) { return (MParameters) super.addAll(other); }
		public MParameters remove(MParameter element) { return (MParameters) super.remove(element); }
		public MParameters removeAll(LanrabexList<? extends MParameter> other) { return (MParameters) super.removeAll(other); }
		public MParameters appBack(MParameter last) { return (MParameters) super.appBack(last); }
		public MParameters appFront(MParameter first) { return (MParameters) super.appFront(first); }
		public MParameters conc(LanrabexList<? extends MParameter> other) { return (MParameters) super.conc(other); }
		public MParameters front() { return (MParameters) super.front(); }
		public MParameters back() { return (MParameters) super.back(); }
		public MParameters reverse() { return (MParameters) super.reverse(); }
		public MParameters sublist(final int start, final int end) { return (MParameters) super.sublist(start, end); }
		public MParameters replace(final int index, Object value) { return (MParameters) super.replace(index, value); }
		public MParameters toSet() { return (MParameters) super.toSet(); }
		public MParameters setAdd(MParameter element) { return (MParameters) super.setAdd(element); }
		public MParameters setRemove(MParameter element) { return (MParameters) super.setRemove(element); }
		public MParameters setUnion(LanrabexList<? extends MParameter> other) { return (MParameters) super.setUnion(other); }
		public MParameters setIntersection(LanrabexList<? extends MParameter> other) { return (MParameters) super.setIntersection(other); }
		public MParameters setWithout(LanrabexList<? extends MParameter> other) { return (MParameters) super.setWithout(other); }
		/**
		 * Writes an expression in the form Model.MParameters( a, b ), with each element printed
		 * by its own toJavaCode. An empty list gives "Model.MParameters(  )" with two spaces.
		 */
		public Appendable toJavaCode(Appendable appendable) throws IOException
		{
			appendable.append("Model.MParameters");
			appendable.append("( ");
			boolean isFirst = true;
			for (MParameter value: values)
			{
				if (isFirst) isFirst = false; else appendable.append(", ");
				value.toJavaCode(appendable);
			}
			appendable.append(" )");
			return appendable;
		}
		/**
		 * Same layout as toJavaCode, without the Model. prefix and using each element's toString;
		 * elements a and b give MParameters( a, b ).
		 */
		public Appendable toString(Appendable appendable) throws IOException
		{
			appendable.append("MParameters");
			appendable.append("( ");
			boolean isFirst = true;
			for (MParameter value: values)
			{
				if (isFirst) isFirst = false; else appendable.append(", ");
				value.toString(appendable);
			}
			appendable.append(" )");
			return appendable;
		}
		public final String specName() { return "Model"; }
		public final String sortName() { return "MParameters"; }
	}
	/**
	 * One visit overload per sort reachable from a parameter list, including the list sort itself
	 * and the String, Integer and Boolean leaves.
	 */
	interface VisitorType<E extends Throwable>
	{
		abstract public void visit(MParameter element) throws E;
		abstract public void visit(String element) throws E;
		abstract public void visit(MParamtypeDecl element) throws E;
		abstract public void visit(MParamtype element) throws E;
		abstract public void visit(MFinal element) throws E;
		abstract public void visit(MAnyType element) throws E;
		abstract public void visit(MVararg element) throws E;
		abstract public void visit(MType element) throws E;
		abstract public void visit(MArrayType element) throws E;
		abstract public void visit(MNonGenericType element) throws E;
		abstract public void visit(MGenericTypeApp element) throws E;
		abstract public void visit(MJavaType element) throws E;
		abstract public void visit(MLanrabexType element) throws E;
		abstract public void visit(MInnerType element) throws E;
		abstract public void visit(MTypeOrWildcards element) throws E;
		abstract public void visit(Strings element) throws E;
		abstract public void visit(SortDescriptor element) throws E;
		abstract public void visit(TermSortDescriptor element) throws E;
		abstract public void visit(PosSortDescriptor element) throws E;
		abstract public void visit(TupleTermSortDescriptor element) throws E;
		abstract public void visit(ListTermSortDescriptor element) throws E;
		abstract public void visit(VariantTermSortDescriptor element) throws E;
		abstract public void visit(ExternTermSortDescriptor element) throws E;
		abstract public void visit(MTypeOrWildcard element) throws E;
		abstract public void visit(Integer element) throws E;
		abstract public void visit(Boolean element) throws E;
		abstract public void visit(PosStructDescriptor element) throws E;
		abstract public void visit(MWildcard element) throws E;
		abstract public void visit(MWildcardLB element) throws E;
		abstract public void visit(MWildcardUB element) throws E;
		abstract public void visit(MParameters element) throws E;
	}
	static abstract class Visitor<E extends Throwable> implements VisitorType<E>
	{
		/**
		 * Each case forwards to the visit overload of its concrete class and returns null, since
		 * the switch result is not used; MFinal and MVararg are here because MParamtypeDecl covers
		 * them, while the wildcard cases live only in the MTypeOrWildcard switch.
		 */
		private final MParamtypeDecl.Switch<Object, E> variantVisit$MParamtypeDecl = new MParamtypeDecl.Switch<Object, E>()
		{
			public final Object CaseMFinal(MFinal element) throws E { visit(element); return null; }
			public final Object CaseMVararg(MVararg element) throws E { visit(element); return null; }
			public final Object CaseMArrayType(MArrayType element) throws E { visit(element); return null; }
			public final Object CaseMGenericTypeApp(MGenericTypeApp element) throws E { visit(element); return null; }
			public final Object CaseMJavaType(MJavaType element) throws E { visit(element); return null; }
			public final Object CaseMLanrabexType(MLanrabexType element) throws E { visit(element); return null; }
			public final Object CaseMInnerType(MInnerType element) throws E { visit(element); return null; }
		};
		/**
		 * Covers the three wildcard sorts plus the type sorts shared with MParamtypeDecl;
		 * MGenericTypeApp, MJavaType, MLanrabexType and MInnerType reach the same visit overloads
		 * from either switch.
		 */
		private final MTypeOrWildcard.Switch<Object, E> variantVisit$MTypeOrWildcard = new MTypeOrWildcard.Switch<Object, E>()
		{
			public final Object CaseMWildcard(MWildcard element) throws E { visit(element); return null; }
			public final Object CaseMWildcardLB(MWildcardLB element) throws E { visit(element); return null; }
			public final Object CaseMWildcardUB(MWildcardUB element) throws E { visit(element); return null; }
			public final Object CaseMGenericTypeApp(MGenericTypeApp element) throws E { visit(element); return null; }
			public final Object CaseMJavaType(MJavaType element) throws E { visit(element); return null; }
			public final Object CaseMLanrabexType(MLanrabexType element) throws E { visit(element); return null; }
			public final Object CaseMInnerType(MInnerType element) throws E { visit(element); return null; }
		};
		/**
		 * PosSortDescriptor and the four term descriptor kinds each go to their own visit
		 * overload.
		 */
		private final SortDescriptor.Switch<Object, E> variantVisit$SortDescriptor = new SortDescriptor.Switch<Object, E>()
		{
			public final Object CasePosSortDescriptor(PosSortDescriptor element) throws E { visit(element); return null; }
			public final Object CaseTupleTermSortDescriptor(TupleTermSortDescriptor element) throws E { visit(element); return null; }
			public final Object CaseListTermSortDescriptor(ListTermSortDescriptor element) throws E { visit(element); return null; }
			public final Object CaseVariantTermSortDescriptor(VariantTermSortDescriptor element) throws E { visit(element); return null; }
			public final Object CaseExternTermSortDescriptor(ExternTermSortDescriptor element) throws E { visit(element); return null; }
		};
		/**
		 * These five abstract sorts share one switch, so visiting through any of them ends in the
		 * visit overload of the concrete sort.
		 */
		public final void visit(MParamtypeDecl element) throws E { element.Switch(variantVisit$MParamtypeDecl); }
		public final void visit(MParamtype element) throws E { element.Switch(variantVisit$MParamtypeDecl); }
		public final void visit(MAnyType element) throws E { element.Switch(variantVisit$MParamtypeDecl); }
		public final void visit(MType element) throws E { element.Switch(variantVisit$MParamtypeDecl); }
		public final void visit(MNonGenericType element) throws E { element.Switch(variantVisit$MParamtypeDecl); }
		/**
		 * MTypeOrWildcard gets its own switch because its alternatives include the wildcard sorts,
		 * which the MParamtypeDecl switch does not handle.
		 */
		public final void visit(MTypeOrWildcard element) throws E { element.Switch(variantVisit$MTypeOrWildcard); }
		/**
		 * TermSortDescriptor reuses this switch, so a term descriptor reaches the same concrete
		 * visit whether it is visited as a TermSortDescriptor or as a SortDescriptor.
		 */
		public final void visit(SortDescriptor element) throws E { element.Switch(variantVisit$SortDescriptor); }
		public final void visit(TermSortDescriptor element) throws E { element.Switch(variantVisit$SortDescriptor); }
	}
}
