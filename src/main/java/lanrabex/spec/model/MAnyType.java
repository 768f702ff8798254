/*
 * Defines the variant interface for model types, a Switch with one handler method per kind, and an
 * abstract Visitor built on that Switch. Visitor turns case analysis into overload dispatch. Its
 * final visit methods pass the argument to one of three private handler objects, and each handler
 * case calls the visit overload for its concrete type. Subclasses supply only the leaf overloads,
 * which VisitorType declares and Visitor leaves abstract. The type parameter E carries one checked
 * exception type through Switch, the handlers and every visit call.
 */
package lanrabex.spec.model;

import lanrabex.common.LanrabexSort;
import lanrabex.spec.descriptors.ExternTermSortDescriptor;
import lanrabex.spec.descriptors.ListTermSortDescriptor;
import lanrabex.spec.descriptors.PosSortDescriptor;
import lanrabex.spec.descriptors.PosStructDescriptor;
import lanrabex.spec.descriptors.SortDescriptor;
import lanrabex.spec.descriptors.TermSortDescriptor;
import lanrabex.spec.descriptors.TupleTermSortDescriptor;
import lanrabex.spec.descriptors.VariantTermSortDescriptor;

public interface MAnyType extends MParamtype, MReturnType, LanrabexSort {
	/**
	 * Runs the handler method for this value's kind and returns its CT result; an exception of
	 * type E thrown by the handler passes out of Switch unchanged.
	 */
	public <CT, E extends Throwable> CT Switch(Switch<CT, E> cases) throws E;
	
	/**
	 * Adds the array case to the cases inherited from MType.Switch, so a handler for MAnyType must
	 * cover arrays as well.
	 */
	public static interface Switch<CT, E extends Throwable> extends MType.Switch<CT, E> {
		public CT CaseMArrayType(MArrayType arg) throws E;
	}
	
	/**
	 * Has one overload per sort that a visitor over MAnyType can meet, including String, Integer,
	 * Boolean and the descriptor sorts; Visitor implements six of these, the ones that dispatch
	 * through a handler object.
	 */
	public static interface VisitorType<E extends Throwable> {
		public void visit(MAnyType arg) throws E;
		public void visit(MNonGenericType arg) throws E;
		public void visit(MTypeOrWildcards arg) throws E;
		public void visit(String arg) throws E;
		public void visit(Strings arg) throws E;
		public void visit(SortDescriptor arg) throws E;
		public void visit(MType arg) throws E;
		public void visit(MArrayType arg) throws E;
		public void visit(MGenericTypeApp arg) throws E;
		public void visit(MJavaType arg) throws E;
		public void visit(MLanrabexType arg) throws E;
		public void visit(MInnerType arg) throws E;
		public void visit(TermSortDescriptor arg) throws E;
		public void visit(PosSortDescriptor arg) throws E;
		public void visit(TupleTermSortDescriptor arg) throws E;
		public void visit(ListTermSortDescriptor arg) throws E;
		public void visit(VariantTermSortDescriptor arg) throws E;
		public void visit(ExternTermSortDescriptor arg) throws E;
		public void visit(MTypeOrWildcard arg) throws E;
		public void visit(Integer arg) throws E;
		public void visit(Boolean arg) throws E;
		public void visit(PosStructDescriptor arg) throws E;
		public void visit(MWildcard arg) throws E;
		public void visit(MWildcardLB arg) throws E;
		public void visit(MWildcardUB arg) throws E;
	}
	
	/**
	 * The dispatching overloads are final. Each case handler calls visit again with an argument of
	 * its own case type, so overload resolution picks the leaf method that a subclass implements.
	 */
	public abstract static class Visitor<E extends Throwable> implements VisitorType<E> {
		/**
		 * Created once per visitor instance; its cases return null because only the effect of the
		 * leaf visit is wanted.
		 */
		private final Switch<Object, E> variantVisit$MAnyType = new Switch<Object, E>() {
			public final Object CaseMArrayType(MArrayType arg) throws E {
				visit(arg);
				return null;
			}
			public final Object CaseMGenericTypeApp(MGenericTypeApp arg) throws E {
				visit(arg);
				return null;
			}
			public final Object CaseMJavaType(MJavaType arg) throws E {
				visit(arg);
				return null;
			}
			public final Object CaseMLanrabexType(MLanrabexType arg) throws E {
				visit(arg);
				return null;
			}
			public final Object CaseMInnerType(MInnerType arg) throws E {
				visit(arg);
				return null;
			}
		};
		public final void visit(MAnyType arg) throws E {
			arg.Switch(variantVisit$MAnyType);
		}
		public final void visit(MNonGenericType arg) throws E {
			// MNonGenericType and MType values reuse the MAnyType handler; for MType this fits
			// because MAnyType.Switch extends MType.Switch.
			arg.Switch(variantVisit$MAnyType);
		}
		public final void visit(MType arg) throws E {
			arg.Switch(variantVisit$MAnyType);
		}
		
		/**
		 * This switch has the wildcard cases plus the generic, Java, Lanrabex and inner type cases.
		 * It has no array case.
		 */
		private final MTypeOrWildcard.Switch<Object, E> variantVisit$MTypeOrWildcard = new MTypeOrWildcard.Switch<Object, E>() {
			public final Object CaseMWildcard(MWildcard arg) throws E {
				visit(arg);
				return null;
			}
			public final Object CaseMWildcardLB(MWildcardLB arg) throws E {
				visit(arg);
				return null;
			}
			public final Object CaseMWildcardUB(MWildcardUB arg) throws E {
				visit(arg);
				return null;
			}
			
			public final Object CaseMGenericTypeApp(MGenericTypeApp arg) throws E {
				visit(arg);
				return null;
			}
			public final Object CaseMJavaType(MJavaType arg) throws E {
				visit(arg);
				return null;
			}
			public final Object CaseMLanrabexType(MLanrabexType arg) throws E {
				visit(arg);
				return null;
			}
			public final Object CaseMInnerType(MInnerType arg) throws E {
				visit(arg);
				return null;
			}
		};
		/**
		 * Wildcards reach their own leaf overloads, while the type cases reach the same leaf
		 * overloads that visit(MAnyType) uses.
		 */
		public final void visit(MTypeOrWildcard arg) throws E {
			arg.Switch(variantVisit$MTypeOrWildcard);
		}
		
		private final SortDescriptor.Switch<Object, E> variantVisit$SortDescriptor = new SortDescriptor.Switch<Object, E>() {
			public final Object CasePosSortDescriptor(PosSortDescriptor arg) throws E {
				visit(arg);
				return null;
			}
			public final Object CaseTupleTermSortDescriptor(TupleTermSortDescriptor arg) throws E {
				visit(arg);
				return null;
			}
			public final Object CaseListTermSortDescriptor(ListTermSortDescriptor arg) throws E {
				visit(arg);
				return null;
			}
			public final Object CaseVariantTermSortDescriptor(VariantTermSortDescriptor arg) throws E {
				visit(arg);
				return null;
			}
			public final Object CaseExternTermSortDescriptor(ExternTermSortDescriptor arg) throws E {
				visit(arg);
				return null;
			}
		};
		public final void visit(SortDescriptor arg) throws E {
			arg.Switch(variantVisit$SortDescriptor);
		}
		public final void visit(TermSortDescriptor arg) throws E {
			// Reuses the SortDescriptor handler, so a term sort descriptor goes straight to the
			// overload for its concrete descriptor kind, with no step of its own.
			arg.Switch(variantVisit$SortDescriptor);
		}
	}
}
