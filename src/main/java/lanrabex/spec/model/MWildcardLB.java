/*
 * Represents an immutable term of sort MWildcardLB holding one component, a non-null MType bound,
 * plus a visitor framework over the model and descriptor sorts. Impl exposes the bound by name or
 * as index 0 and never changes it. replaceBound routes through replace, so both share its checks
 * and both return a new term. Visitor turns a call on a general sort into a call on the concrete
 * sort: it hands a Switch to the term, and the term calls back the matching visit overload, which
 * a subclass implements.
 */
package lanrabex.spec.model;

import java.io.IOException;

import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;
import lanrabex.spec.descriptors.ExternTermSortDescriptor;
import lanrabex.spec.descriptors.ListTermSortDescriptor;
import lanrabex.spec.descriptors.PosSortDescriptor;
import lanrabex.spec.descriptors.PosStructDescriptor;
import lanrabex.spec.descriptors.SortDescriptor;
import lanrabex.spec.descriptors.TermSortDescriptor;
import lanrabex.spec.descriptors.TupleTermSortDescriptor;
import lanrabex.spec.descriptors.VariantTermSortDescriptor;

public interface MWildcardLB extends MTypeOrWildcard, LanrabexTuple {
	
	/** Returns the value of matched token 'bound'. */
	MType bound();
	
	/** Returns new parent where matched token 'bound' has updated value. */
	MWildcardLB replaceBound(MType value);
	
	/** Returns the component at the given index. */
	MType get(int index);
	
	/** Returns number of components. */
	int size();
	
	/** Returns new parent where the specified component has updated value. */
	MWildcardLB replace(int index, Object value);
	
	/** Dispatches to the case of the given switch matching this variant. */
	<CT, E extends Throwable> CT Switch(MTypeOrWildcard.Switch<CT, E> s) throws E;
	
	/**
	 * Only the overloads for general sorts are implemented here, and each does nothing but
	 * dispatch; a subclass supplies the concrete overloads and so handles a variant however it was
	 * reached.
	 */
	public abstract static class Visitor<E extends Throwable> implements VisitorType<E> {
		
		public final void visit(MNonGenericType t) throws E {
			t.Switch(variantVisit$MTypeOrWildcard);
		}
		
		public final void visit(MType t) throws E {
			t.Switch(variantVisit$MTypeOrWildcard);
		}
		
		/**
		 * For example, an MWildcardLB passed as MTypeOrWildcard reaches Impl.Switch, which calls
		 * CaseMWildcardLB, which calls visit(MWildcardLB).
		 */
		public final void visit(MTypeOrWildcard t) throws E {
			t.Switch(variantVisit$MTypeOrWildcard);
		}
		
		public final void visit(SortDescriptor t) throws E {
			t.Switch(variantVisit$SortDescriptor);
		}
		
		public final void visit(TermSortDescriptor t) throws E {
			t.Switch(variantVisit$SortDescriptor);
		}
		
		
		
		/**
		 * One dispatcher per visitor, shared by the three overloads above; each Case calls visit
		 * with a concrete static type, so overload resolution reaches the subclass method rather
		 * than a general overload again.
		 */
		private final MTypeOrWildcard.Switch<Object, E> variantVisit$MTypeOrWildcard =
			new MTypeOrWildcard.Switch<Object, E>() {
				// return value is ignored
				public final Object CaseMWildcard(MWildcard t) throws E {
					visit(t);
					return null;
				}
				public final Object CaseMWildcardLB(MWildcardLB t) throws E {
					visit(t);
					return null;
				}
				public final Object CaseMWildcardUB(MWildcardUB t) throws E {
					visit(t);
					return null;
				}
				public final Object CaseMGenericTypeApp(MGenericTypeApp t) throws E {
					visit(t);
					return null;
				}
				public final Object CaseMJavaType(MJavaType t) throws E {
					visit(t);
					return null;
				}
				public final Object CaseMLanrabexType(MLanrabexType t) throws E {
					visit(t);
					return null;
				}
				public final Object CaseMInnerType(MInnerType t) throws E {
					visit(t);
					return null;
				}
			};
		
		private final SortDescriptor.Switch<Object, E> variantVisit$SortDescriptor =
			new SortDescriptor.Switch<Object, E>() {
				// return value is ignored
				public final Object CasePosSortDescriptor(PosSortDescriptor t) throws E {
					visit(t);
					return null;
				}
				public final Object CaseTupleTermSortDescriptor(TupleTermSortDescriptor t) throws E {
					visit(t);
					return null;
				}
				public final Object CaseListTermSortDescriptor(ListTermSortDescriptor t) throws E {
					visit(t);
					return null;
				}
				public final Object CaseVariantTermSortDescriptor(VariantTermSortDescriptor t) throws E {
					visit(t);
					return null;
				}
				public final Object CaseExternTermSortDescriptor(ExternTermSortDescriptor t) throws E {
					visit(t);
					return null;
				}
			};
		
	}
	
	/**
	 * One overload per sort a visitor may meet, including String, Integer and Boolean values.
	 */
	public static interface VisitorType<E extends Throwable> {
		
		public void visit(MType t) throws E;
		
		public void visit(MNonGenericType t) throws E;
		
		public void visit(MGenericTypeApp t) throws E;
		
		public void visit(MJavaType t) throws E;
		
		public void visit(MLanrabexType t) throws E;
		
		public void visit(MInnerType t) throws E;
		
		
		public void visit(MTypeOrWildcards t) throws E;
		
		public void visit(String t) throws E;
		
		public void visit(Strings t) throws E;
		
		public void visit(SortDescriptor t) throws E;
		
		public void visit(TermSortDescriptor t) throws E;
		
		public void visit(PosSortDescriptor t) throws E;
		
		public void visit(TupleTermSortDescriptor t) throws E;
		
		public void visit(ListTermSortDescriptor t) throws E;
		
		public void visit(VariantTermSortDescriptor t) throws E;
		
		public void visit(ExternTermSortDescriptor t) throws E;
		
		
		public void visit(MTypeOrWildcard t) throws E;
		
		public void visit(MWildcard t) throws E;
		
		public void visit(MWildcardLB t) throws E;
		
		public void visit(MWildcardUB t) throws E;
		
		public void visit(Integer t) throws E;
		
		public void visit(Boolean t) throws E;
		
		public void visit(PosStructDescriptor t) throws E;
		
	}
	
	
	
	
	public static class Impl extends LanrabexTupleImpl implements MWildcardLB {
		
		private MType _bound = null;
		public MType bound() {
			return _bound;
		}
		public MWildcardLB replaceBound(MType _bound) {
			return replace(0, _bound);
		}
		
		/**
		 * A null bound is rejected here, and the field is assigned nowhere else, so bound() never
		 * returns null.
		 */
		Impl(MType bound) {
			if (bound==null) throw new IllegalArgumentException("constructor of sort MWildcardLB invoked with null parameter bound");
			_bound = bound;
		}
		
		
		public MType get(int n) {
			// Maps -1 to 0, so get(0) and get(-1) both return the bound; -2 maps to -1 and 1 stays
			// 1, both fall to the default, and there the original n picks the message.
			switch (n<0 ? n+1 : n) {
				case 0:
					return _bound;
				default:
					if (n<0) throw new IllegalArgumentException("get on sort MWildcardLB invoked with negative parameter " + n);
					else throw new IllegalArgumentException("get on sort MWildcardLB invoked with too large parameter " + n + ", sort has only 1 components");
			}
		}
		
		public int size() {
			return 1;
		}
		
		/**
		 * Only index 0 passes these checks, so -1 is rejected here; a null arg fails instanceof
		 * and is reported as a term of incorrect sort.
		 */
		public MWildcardLB replace(int n, Object arg) {
			if (n<0) throw new IllegalArgumentException("replace on sort MWildcardLB invoked with negative parameter " + n);
			if (n>=1) throw new IllegalArgumentException("replace on sort MWildcardLB invoked with too large parameter " + n + ", sort has only 1 components");
			if (n==0 && (!(arg instanceof MType))) throw new IllegalArgumentException("replace on sort MWildcardLB invoked with term of incorrect sort, MType expected");
			// This instance is left as it is: a new Impl carrying the new bound is passed to
			// Model.unique, and that call's result is returned.
			return (MWildcardLB) Model.unique(
					new MWildcardLB.Impl(
						(MType) (n==0 ? arg : _bound)
					)
				);
		}
		
		public <CT, E extends Throwable> CT Switch(MTypeOrWildcard.Switch<CT, E> s) throws E {
			return s.CaseMWildcardLB(this);
		}
		
		/**
		 * A bound whose Java code is X yields Model.MWildcardLB( X ); the bound appends to the
		 * same Appendable between the two parentheses.
		 */
		public Appendable toJavaCode(Appendable out) throws IOException {
			out.append("Model."+sortName());
			out.append("( ");
			_bound.toJavaCode(out);
			out.append(" )");
			return out;
		}
		
		/**
		 * Same shape without the Model. prefix, for example MWildcardLB( X ).
		 */
		public Appendable toString(Appendable out) throws IOException {
			out.append(sortName());
			out.append("( ");
			_bound.toString(out);
			out.append(" )");
			return out;
		}
		
		public final String sortName() {
			return "MWildcardLB";
		}
		
		public final String specName() {
			return "Model";
		}
		
	}
	
}
