/*
 * Defines MCodeFragment as a two-component tuple that pairs one piece of generated code, held as a
 * String, with the MTypes that code uses. Impl's constructor refuses null for either field, and
 * the fields are not assigned anywhere else. replacePart and replaceNeeded go through replace,
 * which checks the index and the value's type and then returns a new Impl passed through
 * Model.unique. The nested Visitor routes visits on abstract sorts through Switch objects to the
 * concrete overloads that subclasses implement. toJavaCode and toString print the tuple with part
 * in double quotes.
 */
package lanrabex.spec.model;

import lanrabex.spec.descriptors.ExternTermSortDescriptor;
import lanrabex.spec.descriptors.ListTermSortDescriptor;
import lanrabex.spec.descriptors.PosSortDescriptor;
import lanrabex.spec.descriptors.PosStructDescriptor;
import lanrabex.spec.descriptors.SortDescriptor;
import lanrabex.spec.descriptors.TermSortDescriptor;
import lanrabex.spec.descriptors.TupleTermSortDescriptor;
import lanrabex.spec.descriptors.VariantTermSortDescriptor;

/** 
 * Helper sort, containing a single generated code fragment
 * and the types used in this code fragment.
 */
public interface MCodeFragment extends lanrabex.common.LanrabexTuple
{
	// component accessors
	public String part();
	/**
	 * In Impl this is replace(0, newVal), so a new tuple is returned and the receiver keeps its
	 * old part.
	 */
	public MCodeFragment replacePart(String newVal);
	public lanrabex.spec.model.MTypes needed();
	public MCodeFragment replaceNeeded(lanrabex.spec.model.MTypes newVal);
	
	// component access generic
	public Object get(int number);
	public int size();
	/**
	 * Index 0 is part, which must be a String, and index 1 is needed, which must be an MTypes;
	 * negative indices are rejected.
	 */
	public MCodeFragment replace(int number, Object newVal);
	
	// Visitors
	public static abstract class Visitor<E extends Throwable>  implements MCodeFragment.VisitorType<E>
	{
		/**
		 * Maps each listed MTypeOrWildcard variant onto this visitor's matching concrete visit
		 * overload; the null each case returns is ignored by the void dispatchers.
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
		 * Does the same for the five SortDescriptor variants.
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
		 * MType, MNonGenericType and MTypeOrWildcard share a single switch, so any of them ends in
		 * the Case method for the object's actual variant.
		 */
		public final void visit(MType that) throws E { that.Switch(variantVisit$MTypeOrWildcard); }
		public final void visit(MTypeOrWildcard that) throws E { that.Switch(variantVisit$MTypeOrWildcard); }
		/**
		 * TermSortDescriptor is dispatched through the same descriptor switch as SortDescriptor.
		 */
		public final void visit(SortDescriptor that) throws E { that.Switch(variantVisit$SortDescriptor); }
		public final void visit(TermSortDescriptor that) throws E { that.Switch(variantVisit$SortDescriptor); }
	}
	/**
	 * Declares every overload a visitor of MCodeFragment must implement, from the leaf types
	 * String, Integer and Boolean up to MCodeFragment itself; the five abstract-sort overloads are
	 * already fixed as final by Visitor.
	 */
	public static interface VisitorType<E extends Throwable>
	{
		// implement this method separately for each concrete sort
		public void visit(String that) throws E;
		public void visit(MTypes that) throws E;
		public void visit(MType that) throws E;
		public void visit(MNonGenericType that) throws E;
		public void visit(MGenericTypeApp that) throws E;
		public void visit(MJavaType that) throws E;
		public void visit(MLanrabexType that) throws E;
		public void visit(MInnerType that) throws E;
		public void visit(MTypeOrWildcards that) throws E;
		public void visit(Strings that) throws E;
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
		public void visit(MCodeFragment that) throws E;

	}
	
	// Variants
	public static class Impl extends lanrabex.common.LanrabexTupleImpl implements MCodeFragment
	{
		// component variables
		private String _part = null;
		/**
		 * The fields are null only until the constructor completes.
		 */
		private lanrabex.spec.model.MTypes _needed = null;
		
		// component accessors
		public String part() { return _part; }
		public MCodeFragment replacePart(String newVal) { return (MCodeFragment) replace(0, newVal); }
		public lanrabex.spec.model.MTypes needed() { return _needed; }
		public MCodeFragment replaceNeeded(lanrabex.spec.model.MTypes newVal) { return (MCodeFragment) replace(1, newVal); }
		
		// variant constructor
		Impl(String part, lanrabex.spec.model.MTypes needed)
		{
			// Either null argument aborts construction before assignment, so a built Impl never
			// exposes a null part or needed.
			if ((part == null))
			{
				throw new java.lang.IllegalArgumentException("constructor of sort MCodeFragment invoked with null parameter " +
					"part");
			}
			if ((needed == null))
			{
				throw new java.lang.IllegalArgumentException("constructor of sort MCodeFragment invoked with null parameter " +
					"needed");
			}
			this._part = part;
			this._needed = needed;
		}
		
		/**
		 * The return type is Object, not LanrabexList, because slot 0 holds a plain String.
		 */
		public Object get(int number)
		{
			// negative indices count from the end
			int index = number;
			// Adds 2 to a negative index: -1 reaches needed and -2 reaches part, while -3 becomes
			// -1 and falls to the negative error.
			if (index < 0) { index = index +2; }
			switch(index)
			{
				case 0: return _part;
				case 1: return _needed;
				default: 
					// The sign of the shifted index decides the message; the reported value is the
					// caller's original number.
					if (index < 0)
					{ 
						throw new java.lang.IllegalArgumentException("get on sort MCodeFragment invoked with negative parameter " + number); }
					else
					{ throw new java.lang.IllegalArgumentException("get on sort MCodeFragment invoked with too large parameter " + number +
						", sort has only " + 2 + " components");
					}
			}
		}
		
		public int size() { return 2; }
		
		public MCodeFragment replace(int number, Object newVal)
		{
			// Unlike get, replace rejects negatives outright, so replace(-1, x) throws even though
			// get(-1) works.
			if (number < 0)
			{ throw new java.lang.IllegalArgumentException("replace on sort MCodeFragment invoked with negative parameter " + number); }
			if (number >= 2)
			{ throw new java.lang.IllegalArgumentException("replace on sort MCodeFragment invoked with too large parameter " + number +
				", sort has only " + 2 + " components");
			}
			// A null newVal also fails this check and throws the incorrect-sort error.
			if ((number == 0) && !(newVal instanceof String))
			{ throw new java.lang.IllegalArgumentException("replace on sort MCodeFragment invoked with term of incorrect sort, " +
				"String expected");
			}
			if ((number == 1) && !(newVal instanceof lanrabex.spec.model.MTypes))
			{ throw new java.lang.IllegalArgumentException("replace on sort MCodeFragment invoked with term of incorrect sort, " +
				"MTypes expected");
			}
			// Keeps the component that is not being replaced, so replace(0, "x") gives
			// MCodeFragment("x", this.needed()). The new Impl is handed to Model.unique and the
			// result is cast back.
			return (MCodeFragment) lanrabex.spec.model.Model.unique(
				new MCodeFragment.Impl((number == 0 ? (String) newVal : this._part), 
					(number == 1 ? (lanrabex.spec.model.MTypes) newVal : this._needed))
				);
		}
		
		/**
		 * part is wrapped in double quotes after going through LanrabexTermCache.escape, while
		 * needed writes itself recursively.
		 */
		public java.lang.Appendable toJavaCode(java.lang.Appendable out) throws java.io.IOException
		{
			out.append("Model.MCodeFragment");
			out.append("( ");
			out.append("\"").append(lanrabex.common.LanrabexTermCache.escape(this._part)).append("\"");
			out.append(", ");
			this._needed.toJavaCode(out);
			out.append(" )");
			return out;
		}
		
		/**
		 * Unlike toJavaCode, this quotes the raw part text without escape, so quotes inside part
		 * appear unchanged.
		 */
		public java.lang.Appendable toString(java.lang.Appendable out) throws java.io.IOException
		{
			out.append("MCodeFragment");
			out.append("( ");
			out.append("\"").append(this._part.toString()).append("\"");
			out.append(", ");
			this._needed.toString(out);
			out.append(" )");
			return out;
		}

		/**
		 * These constant names match the Model.MCodeFragment prefix written by toJavaCode.
		 */
		public final String sortName() { return "MCodeFragment"; }

		public final String specName() { return "Model"; }
		
	}
}
