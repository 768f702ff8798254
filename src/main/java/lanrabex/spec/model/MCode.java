/*
 * Defines the MCode sort as a two-component tuple: the lines of code (a Strings) and the types
 * they need (an MTypes), with typed accessors plus generic index-based get and replace. Impl's
 * fields are set only in its constructor, which rejects null for either one. Every replaceX call
 * goes through replace, which checks the index and the value's sort and then builds a fresh Impl
 * passed through Model.unique, leaving the receiver untouched. The nested Visitor turns a visit on
 * an abstract sort into a Switch call whose Case methods forward to the concrete VisitorType
 * overloads. toJavaCode and toString render the tuple by calling the components' own writers.
 */
package lanrabex.spec.model;

import lanrabex.common.LanrabexList;
import lanrabex.spec.descriptors.ExternTermSortDescriptor;
import lanrabex.spec.descriptors.ListTermSortDescriptor;
import lanrabex.spec.descriptors.PosSortDescriptor;
import lanrabex.spec.descriptors.PosStructDescriptor;
import lanrabex.spec.descriptors.SortDescriptor;
import lanrabex.spec.descriptors.TermSortDescriptor;
import lanrabex.spec.descriptors.TupleTermSortDescriptor;
import lanrabex.spec.descriptors.VariantTermSortDescriptor;

/** 
  * The Lanrabex sort MCode. This sort is used for storing code.
  * Lines is the generated code formatted into lines,
  * Needed are all types used in the code.
  */
public interface MCode extends lanrabex.common.LanrabexTuple
{
	// component accessors
	public lanrabex.spec.model.Strings lines();
	/**
	 * In Impl this is replace(0, newVal), so the result is a new tuple and this one is left
	 * unchanged.
	 */
	public MCode replaceLines(lanrabex.spec.model.Strings newVal);
	public lanrabex.spec.model.MTypes needed();
	public MCode replaceNeeded(lanrabex.spec.model.MTypes newVal);
	
	// component access generic
	public LanrabexList get(int number);
	public int size();
	/**
	 * Index 0 is lines and index 1 is needed; Impl's version, unlike get, does not accept negative
	 * indices.
	 */
	public MCode replace(int number, Object newVal);
	
	// Visitors
	public static abstract class Visitor<E extends Throwable>  implements MCode.VisitorType<E>
	{
		/**
		 * Maps each listed MTypeOrWildcard variant (the three wildcard forms, generic type
		 * application, Java, Lanrabex and inner types) onto this visitor's matching visit
		 * overload; the null return is discarded by the void dispatchers below.
		 */
		private final MTypeOrWildcard.Switch<Object, E> variantVisit$MTypeOrWildcard = new MTypeOrWildcard.Switch<Object, E>()
		{
			public final Object CaseMWildcard(MWildcard that) throws E { visit(that); return null; }
			public final Object CaseMWildcardLB(MWildcardLB that) throws E { visit(that); return null; }
			public final Object CaseMWildcardUB(MWildcardUB that) throws E { visit(that); return null; }
			public final Object CaseMGenericTypeApp(MGenericTypeApp that) throws E { visit(that); return null; }
			public final Object CaseMJavaType(MJavaType that) throws E { visit(that); return null; }
			public final Object CaseMLanrabexType(MLanrabexType that) throws E { visit(that); return null; }
			public final Object CaseMInnerType(MInnerType that) throws E { visit(that); return null; }
		};
		/**
		 * Does the same for the five SortDescriptor variants, so visits on the abstract descriptor
		 * sorts reach the concrete overloads.
		 */
		private final SortDescriptor.Switch<Object, E> variantVisit$SortDescriptor = new SortDescriptor.Switch<Object, E>()
		{
			public final Object CasePosSortDescriptor(PosSortDescriptor that) throws E { visit(that); return null; }
			public final Object CaseTupleTermSortDescriptor(TupleTermSortDescriptor that) throws E { visit(that); return null; }
			public final Object CaseListTermSortDescriptor(ListTermSortDescriptor that) throws E { visit(that); return null; }
			public final Object CaseVariantTermSortDescriptor(VariantTermSortDescriptor that) throws E { visit(that); return null; }
			public final Object CaseExternTermSortDescriptor(ExternTermSortDescriptor that) throws E { visit(that); return null; }
		};

		// dispatchers
		public final void visit(MNonGenericType that) throws E { that.Switch(variantVisit$MTypeOrWildcard); }
		/**
		 * MType, MNonGenericType and MTypeOrWildcard all share one switch object, so a call
		 * through any of these static types ends in the Case method for the object's actual
		 * variant.
		 */
		public final void visit(MType that) throws E { that.Switch(variantVisit$MTypeOrWildcard); }
		public final void visit(MTypeOrWildcard that) throws E { that.Switch(variantVisit$MTypeOrWildcard); }
		/**
		 * SortDescriptor and TermSortDescriptor share variantVisit$SortDescriptor in the same way.
		 */
		public final void visit(SortDescriptor that) throws E { that.Switch(variantVisit$SortDescriptor); }
		public final void visit(TermSortDescriptor that) throws E { that.Switch(variantVisit$SortDescriptor); }
	}
	/**
	 * Declares every visit overload a visitor of MCode must cover, including String, Integer,
	 * Boolean and MCode itself; Visitor makes the five abstract-sort overloads final, so
	 * subclasses implement only the rest.
	 */
	public static interface VisitorType<E extends Throwable>
	{
		// implement this method separately for each concrete sort
		public void visit(Strings that) throws E;
		public void visit(MTypes that) throws E;
		public void visit(String that) throws E;
		public void visit(MType that) throws E;
		public void visit(MNonGenericType that) throws E;
		public void visit(MGenericTypeApp that) throws E;
		public void visit(MJavaType that) throws E;
		public void visit(MLanrabexType that) throws E;
		public void visit(MInnerType that) throws E;
		public void visit(MTypeOrWildcards that) throws E;
		public void visit(SortDescriptor that) throws E;
		public void visit(TermSortDescriptor that) throws E;
		public void visit(PosSortDescriptor that) throws E;
		public void visit(TupleTermSortDescriptor that) throws E;
		public void visit(ListTermSortDescriptor that) throws E;
		public void visit(VariantTermSortDescriptor that) throws E;
		public void visit(ExternTermSortDescriptor that) throws E;
		public void visit(MTypeOrWildcard that) throws E;
		public void visit(java.lang.Integer that) throws E;
		public void visit(java.lang.Boolean that) throws E;
		public void visit(PosStructDescriptor that) throws E;
		public void visit(MWildcard that) throws E;
		public void visit(MWildcardLB that) throws E;
		public void visit(MWildcardUB that) throws E;
		public void visit(MCode that) throws E;

	}
	
	// Variants
	public static class Impl extends lanrabex.common.LanrabexTupleImpl implements MCode
	{
		// component variables
		private lanrabex.spec.model.Strings _lines = null;
		/**
		 * Both fields stay null only until the constructor finishes; after that neither is null.
		 */
		private lanrabex.spec.model.MTypes _needed = null;
		
		// component accessors
		public lanrabex.spec.model.Strings lines() { return _lines; }
		public MCode replaceLines(lanrabex.spec.model.Strings newVal) { return (MCode) replace(0, newVal); }
		public lanrabex.spec.model.MTypes needed() { return _needed; }
		public MCode replaceNeeded(lanrabex.spec.model.MTypes newVal) { return (MCode) replace(1, newVal); }
		
		// variant constructor
		Impl(lanrabex.spec.model.Strings lines, lanrabex.spec.model.MTypes needed)
		{
			// Both components are mandatory, and a null for either one throws before any field is
			// assigned.
			if ((lines == null))
			{
				throw new java.lang.IllegalArgumentException("constructor of sort MCode invoked with null parameter lines");
			}
			if ((needed == null))
			{
				throw new java.lang.IllegalArgumentException("constructor of sort MCode invoked with null parameter needed");
			}
			this._lines = lines;
			this._needed = needed;
		}
		
		/**
		 * The return type can be LanrabexList because both Strings and MTypes are accepted as
		 * LanrabexList here.
		 */
		public LanrabexList get(int number)
		{
			// negative indices count from the end
			int index = number;
			// Negative indices are shifted by the component count 2, so -1 maps to 1 (needed) and
			// -2 maps to 0 (lines). An index of -3 becomes -1 and reaches the negative-parameter
			// error, and the message still shows the original number.
			if (index < 0) { index = index +2; }
			switch(index)
			{
				case 0: return _lines;
				case 1: return _needed;
				default: 
					// The sign of the shifted index chooses the message: 2 reports too large,
					// while -3 reports negative.
					if (index < 0)
					{ throw new java.lang.IllegalArgumentException("get on sort MCode invoked with negative parameter " + number); }
					else
					{ throw new java.lang.IllegalArgumentException("get on sort MCode invoked with too large parameter " + number +
						", sort has only " + 2 + " components");
					}
			}
		}
		
		public int size() { return 2; }
		
		public MCode replace(int number, Object newVal)
		{
			// Only 0 and 1 are accepted here; negative indices are rejected instead of being
			// counted from the end as get does.
			if (number < 0)
			{ throw new java.lang.IllegalArgumentException("replace on sort MCode invoked with negative parameter " + number); }
			if (number >= 2)
			{ throw new java.lang.IllegalArgumentException("replace on sort MCode invoked with too large parameter " + number +
				", sort has only " + 2 + " components");
			}
			// A null newVal fails instanceof, so passing null for the addressed slot throws this
			// incorrect-sort error instead of reaching the constructor's null check.
			if ((number == 0) && !(newVal instanceof lanrabex.spec.model.Strings))
			{ throw new java.lang.IllegalArgumentException("replace on sort MCode invoked with term of incorrect sort, " +
				"Strings expected");
			}
			if ((number == 1) && !(newVal instanceof lanrabex.spec.model.MTypes))
			{ throw new java.lang.IllegalArgumentException("replace on sort MCode invoked with term of incorrect sort, " +
				"MTypes expected");
			}
			// The new Impl takes newVal for the addressed slot and keeps this tuple's other
			// component, so replace(1, t) yields MCode(this.lines(), t). The result is whatever
			// Model.unique returns for it.
			return (MCode) lanrabex.spec.model.Model.unique(
				new MCode.Impl((number == 0 ? (lanrabex.spec.model.Strings) newVal : this._lines), 
					(number == 1 ? (lanrabex.spec.model.MTypes) newVal : this._needed))
				);
		}
		
		/**
		 * Writes a constructor-call form, Model.MCode( <lines>, <needed> ), and lets each
		 * component write itself, so nested terms are rendered recursively.
		 */
		public java.lang.Appendable toJavaCode(java.lang.Appendable out) throws java.io.IOException
		{
			out.append("Model.MCode");
			out.append("( ");
			this._lines.toJavaCode(out);
			out.append(", ");
			this._needed.toJavaCode(out);
			out.append(" )");
			return out;
		}
		
		/**
		 * Uses the same layout as toJavaCode, but with the bare sort name and each component's
		 * toString output.
		 */
		public java.lang.Appendable toString(java.lang.Appendable out) throws java.io.IOException
		{
			out.append("MCode");
			out.append("( ");
			this._lines.toString(out);
			out.append(", ");
			this._needed.toString(out);
			out.append(" )");
			return out;
		}

		/**
		 * These constant names match the sort and spec prefix written by toJavaCode.
		 */
		public final String sortName() { return "MCode"; }

		public final String specName() { return "Model"; }
		
	}
}
