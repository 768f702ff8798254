/*
 * Defines a list sort of MTypeVariable values whose list and set operations return MTypeVariables
 * instead of the generic LanrabexList. Impl does this by delegating to LanrabexListImpl and
 * casting the result. It rejects null elements, builds each new instance in createInstance and
 * keeps whatever Model.unique returns for it. Impl can also write a list as Java construction code
 * or as readable text. VisitorType declares one visit per related sort, and Visitor sends visits
 * on variant sorts through Switch objects to the visit for the concrete case.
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

public interface MTypeVariables extends LanrabexList<MTypeVariable>
{
	/**
	 * Each operation is redeclared to return this list sort instead of the generic LanrabexList.
	 */
	abstract public MTypeVariables add(MTypeVariable element);
	abstract public MTypeVariables addAll(LanrabexList<? extends MTypeVariable> other);
	abstract public MTypeVariables remove(MTypeVariable element);
	abstract public MTypeVariables removeAll(LanrabexList<? extends MTypeVariable> other);
	abstract public MTypeVariables appBack(MTypeVariable last);
	abstract public MTypeVariables appFront(MTypeVariable first);
	abstract public MTypeVariables conc(LanrabexList<? extends MTypeVariable> other);
	abstract public MTypeVariables front();
	abstract public MTypeVariables back();
	abstract public MTypeVariables reverse();
	abstract public MTypeVariables sublist(final int start, final int end);
	abstract public MTypeVariables replace(final int index, Object value);
	abstract public MTypeVariables toSet();
	abstract public MTypeVariables setAdd(MTypeVariable element);
	abstract public MTypeVariables setRemove(MTypeVariable element);
	abstract public MTypeVariables setUnion(LanrabexList<? extends MTypeVariable> other);
	abstract public MTypeVariables setIntersection(LanrabexList<? extends MTypeVariable> other);
	abstract public MTypeVariables setWithout(LanrabexList<? extends MTypeVariable> other);
	/**
	 * Concrete list. The element array lives in the inherited values field, and the set field
	 * marks an instance already in set form.
	 */
	static class Impl extends LanrabexListImpl<MTypeVariable> implements MTypeVariables
	{
		/**
		 * super(values) runs before the null check, so the superclass sees the array first. Any
		 * null element then throws IllegalArgumentException and no object is returned.
		 */
		Impl(MTypeVariable... values)
		{
			super(values);
			for (MTypeVariable value: values) if (value==null) throw new IllegalArgumentException("constructor of sort MTypeVariables invoked with null element");
		}
		/**
		 * Leaves values unset; only createInstance uses it, and it assigns values right after.
		 */
		private Impl() { }
		/**
		 * Rejects null elements the same way as the public constructor. It then fills a bare Impl
		 * with the given array and returns the instance that Model.unique hands back, which may
		 * not be the one just built.
		 */
		protected MTypeVariables createInstance(MTypeVariable[] values, boolean isSet)
		{
			for (MTypeVariable value: values) if (value==null) throw new IllegalArgumentException("constructor of sort MTypeVariables invoked with null element");
			Impl result = new Impl();
			result.values = values;
			// The cast requires Model.unique to return an Impl; any other type would throw
			// ClassCastException here.
			result = (Impl) Model.unique(result);
			// Runs after unique, so it marks the returned instance as its own set form, even if
			// unique returned an existing instance.
			if (isSet) result.set = result;
			return result;
		}
		/**
		 * Gives element arrays the runtime type MTypeVariable[] instead of Object[].
		 */
		protected MTypeVariable[] createArray(int size) { return new MTypeVariable[size]; }
		/**
		 * Each override calls the superclass operation and narrows its result to MTypeVariables by
		 * casting. If the superclass returned any other list type, the cast would throw
		 * ClassCastException.
		 */
		public MTypeVariables add(MTypeVariable element) { return (MTypeVariables) super.add(element); }
		public MTypeVariables addAll(LanrabexList<? extends MTypeVariable> other) { return (MTypeVariables) super.addAll(other); }
		public MTypeVariables remove(MTypeVariable element) { return (MTypeVariables) super.remove(element); }
		public MTypeVariables removeAll(LanrabexList<? extends MTypeVariable> other) { return (MTypeVariables) super.removeAll(other); }
		public MTypeVariables appBack(MTypeVariable last) { return (MTypeVariables) super.appBack(last); }
		public MTypeVariables appFront(MTypeVariable first) { return (MTypeVariables) super.appFront(first); }
		public MTypeVariables conc(LanrabexList<? extends MTypeVariable> other) { return (MTypeVariables) super.conc(other); }
		public MTypeVariables front() { return (MTypeVariables) super.front(); }
		public MTypeVariables back() { return (MTypeVariables) super.back(); }
		public MTypeVariables reverse() { return (MTypeVariables) super.reverse(); }
		public MTypeVariables sublist(final int start, final int end) { return (MTypeVariables) super.sublist(start, end); }
		/**
		 * value is typed Object, so the compiler does not check that it is an MTypeVariable.
		 */
		public MTypeVariables replace(final int index, Object value) { return (MTypeVariables) super.replace(index, value); }
		public MTypeVariables toSet() { return (MTypeVariables) super.toSet(); }
		public MTypeVariables setAdd(MTypeVariable element) { return (MTypeVariables) super.setAdd(element); }
		public MTypeVariables setRemove(MTypeVariable element) { return (MTypeVariables) super.setRemove(element); }
		public MTypeVariables setUnion(LanrabexList<? extends MTypeVariable> other) { return (MTypeVariables) super.setUnion(other); }
		public MTypeVariables setIntersection(LanrabexList<? extends MTypeVariable> other) { return (MTypeVariables) super.setIntersection(other); }
		public MTypeVariables setWithout(LanrabexList<? extends MTypeVariable> other) { return (MTypeVariables) super.setWithout(other); }
		/**
		 * Writes the list as a call to Model.MTypeVariables, with each element rendered by its own
		 * toJavaCode. For example, two elements give "Model.MTypeVariables( a, b )", and an empty
		 * list gives "Model.MTypeVariables(  )" with two spaces. It returns the same appendable so
		 * calls can be chained.
		 */
		public Appendable toJavaCode(Appendable appendable) throws IOException
		{
			appendable.append("Model.MTypeVariables");
			appendable.append("( ");
			boolean isFirst = true;
			for (MTypeVariable value: values)
			{
				// The flag puts the ", " separator only between elements, never before the first
				// one.
				if (isFirst) isFirst = false; else appendable.append(", ");
				value.toJavaCode(appendable);
			}
			appendable.append(" )");
			return appendable;
		}
		/**
		 * Same layout as toJavaCode but without the "Model." prefix, and each element uses its own
		 * toString. One element x gives "MTypeVariables( x )".
		 */
		public Appendable toString(Appendable appendable) throws IOException
		{
			appendable.append("MTypeVariables");
			appendable.append("( ");
			boolean isFirst = true;
			for (MTypeVariable value: values)
			{
				if (isFirst) isFirst = false; else appendable.append(", ");
				value.toString(appendable);
			}
			appendable.append(" )");
			return appendable;
		}
		/**
		 * Fixed names that identify this list's spec and sort.
		 */
		public final String specName() { return "Model"; }
		public final String sortName() { return "MTypeVariables"; }
	}
	/**
	 * One visit overload per sort, including the plain String, Integer and Boolean element types.
	 * An implementation must supply all of them, and each may throw the checked type E.
	 */
	interface VisitorType<E extends Throwable>
	{
		abstract public void visit(MTypeVariable element) throws E;
		abstract public void visit(String element) throws E;
		abstract public void visit(MTypes element) throws E;
		abstract public void visit(MType element) throws E;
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
		abstract public void visit(MTypeVariables element) throws E;
	}
	/**
	 * Implements the visits for MType, MNonGenericType, MTypeOrWildcard, SortDescriptor and
	 * TermSortDescriptor by dispatch. Subclasses implement the visits for concrete sorts.
	 */
	static abstract class Visitor<E extends Throwable> implements VisitorType<E>
	{
		/**
		 * Each case passes the element to the visit overload for its own concrete type and returns
		 * null, because the visitor ignores the switch result.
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
		 * Same pattern for the five SortDescriptor cases, built once per visitor and reused.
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
		 * element.Switch picks a Case method, and that case calls the matching concrete visit; for
		 * example, CaseMJavaType calls visit(MJavaType). These methods are final, so subclasses
		 * cannot change the routing and only need the concrete overloads.
		 */
		public final void visit(MNonGenericType element) throws E { element.Switch(variantVisit$MTypeOrWildcard); }
		public final void visit(MType element) throws E { element.Switch(variantVisit$MTypeOrWildcard); }
		public final void visit(MTypeOrWildcard element) throws E { element.Switch(variantVisit$MTypeOrWildcard); }
		/**
		 * SortDescriptor and TermSortDescriptor share the SortDescriptor switch. A
		 * PosSortDescriptor argument thus ends in visit(PosSortDescriptor) through
		 * CasePosSortDescriptor.
		 */
		public final void visit(SortDescriptor element) throws E { element.Switch(variantVisit$SortDescriptor); }
		public final void visit(TermSortDescriptor element) throws E { element.Switch(variantVisit$SortDescriptor); }
	}
}
