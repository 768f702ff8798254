/*
 * Represents an immutable term of sort MWildcardUB with a single component, its MType bound, which
 * is never null, together with a visitor framework over the model and descriptor sorts. Impl gives
 * the bound by name or as index 0 and never reassigns it. replaceBound delegates to replace, so
 * both get the same checks and both yield a fresh term. Visitor routes a call made on a general
 * sort to the concrete sort: it passes a Switch to the term, and the term calls back the fitting
 * visit overload, which a subclass implements.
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

public interface MWildcardUB extends MTypeOrWildcard, LanrabexTuple {
	
	/** Returns the value of matched token 'bound'. */
	MType bound();
	
	/** Returns new parent where matched token 'bound' has updated value. */
	MWildcardUB replaceBound(MType value);
	
	/** Returns the component at the given index. */
	MType get(int index);
	
	/** Returns number of components. */
	int size();
	
	/** Returns new parent where the specified component has updated value. */
	MWildcardUB replace(int index, Object value);
	
	/** Dispatches to the case of the given switch matching this variant. */
	<CT, E extends Throwable> CT Switch(MTypeOrWildcard.Switch<CT, E> s) throws E;
	
	/**
	 * Here only general-sort overloads exist, each doing nothing but dispatch; a subclass
	 * implements the concrete overloads, which then receive every variant whatever static type it
	 * was visited through.
	 */
	public abstract static class Visitor<E extends Throwable> implements VisitorType<E> {
		
		public final void visit(MNonGenericType t) throws E {
			t.Switch(variantVisit$MTypeOrWildcard);
		}
		
		public final void visit(MType t) throws E {
			t.Switch(variantVisit$MTypeOrWildcard);
		}
		
		/**
		 * For example, an MWildcardUB passed as MTypeOrWildcard goes to Impl.Switch, then
		 * CaseMWildcardUB, then visit(MWildcardUB).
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
		 * A single dispatcher per visitor serves the three overloads above; each Case calls visit
		 * with a concrete static type, so resolution picks the subclass method instead of a
		 * general overload again.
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
	 * Declares an overload for each sort a visitor may reach, String, Integer and Boolean
	 * included.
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
	
	
	
	
	public static class Impl extends LanrabexTupleImpl implements MWildcardUB {
		
		private MType _bound = null;
		public MType bound() {
			return _bound;
		}
		public MWildcardUB replaceBound(MType _bound) {
			return replace(0, _bound);
		}
		
		/**
		 * Rejecting null here, the only place the field is set, keeps bound() from ever returning
		 * null.
		 */
		Impl(MType bound) {
			if (bound==null) throw new IllegalArgumentException("constructor of sort MWildcardUB invoked with null parameter bound");
			_bound = bound;
		}
		
		
		public MType get(int n) {
			// -1 becomes 0, so get(0) and get(-1) both yield the bound; -2 becomes -1 and 1 is
			// kept, both take the default branch, and the original n chooses the message.
			switch (n<0 ? n+1 : n) {
				case 0:
					return _bound;
				default:
					if (n<0) throw new IllegalArgumentException("get on sort MWildcardUB invoked with negative parameter " + n);
					else throw new IllegalArgumentException("get on sort MWildcardUB invoked with too large parameter " + n + ", sort has only 1 components");
			}
		}
		
		public int size() {
			return 1;
		}
		
		/**
		 * Index 0 alone passes these checks, so -1 is refused here; a null arg fails instanceof
		 * and is reported as a term of the wrong sort.
		 */
		public MWildcardUB replace(int n, Object arg) {
			if (n<0) throw new IllegalArgumentException("replace on sort MWildcardUB invoked with negative parameter " + n);
			if (n>=1) throw new IllegalArgumentException("replace on sort MWildcardUB invoked with too large parameter " + n + ", sort has only 1 components");
			if (n==0 && (!(arg instanceof MType))) throw new IllegalArgumentException("replace on sort MWildcardUB invoked with term of incorrect sort, MType expected");
			// Nothing in this instance changes: a new Impl with the new bound is handed to
			// Model.unique, and whatever that returns is the result.
			return (MWildcardUB) Model.unique(
					new MWildcardUB.Impl(
						(MType) (n==0 ? arg : _bound)
					)
				);
		}
		
		public <CT, E extends Throwable> CT Switch(MTypeOrWildcard.Switch<CT, E> s) throws E {
			return s.CaseMWildcardUB(this);
		}
		
		/**
		 * For a bound whose Java code is X the output is Model.MWildcardUB( X ); the bound writes
		 * into the same Appendable between the parentheses.
		 */
		public Appendable toJavaCode(Appendable out) throws IOException {
			out.append("Model."+sortName());
			out.append("( ");
			_bound.toJavaCode(out);
			out.append(" )");
			return out;
		}
		
		/**
		 * Identical layout minus the Model. prefix, for example MWildcardUB( X ).
		 */
		public Appendable toString(Appendable out) throws IOException {
			out.append(sortName());
			out.append("( ");
			_bound.toString(out);
			out.append(" )");
			return out;
		}
		
		public final String sortName() {
			return "MWildcardUB";
		}
		
		public final String specName() {
			return "Model";
		}
		
	}
	
}
