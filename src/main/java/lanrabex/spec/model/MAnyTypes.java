/*
 * Defines MAnyTypes, the list sort whose elements are MAnyType values, with Impl as its
 * implementation over the generic LanrabexListImpl. Impl rejects null elements and builds lists
 * from arrays in createInstance, which passes each new list through Model.unique. It casts each
 * inherited operation's result back to MAnyTypes. toJavaCode and toString write a constructor-call
 * form and the element texts into an Appendable. A Visitor with an extra overload for the list
 * sort repeats the MAnyType dispatch.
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

/**
 * List sort of MAnyType. Each operation returns an MAnyTypes result, and the declarations here
 * narrow the LanrabexList return types.
 */
public interface MAnyTypes extends LanrabexList<MAnyType> {

	/**
	 * Each declaration narrows the LanrabexList result to MAnyTypes; Impl satisfies them by
	 * delegating to the base class and casting the result.
	 */
	MAnyTypes add(MAnyType elem);
	MAnyTypes addAll(LanrabexList<? extends MAnyType> values);
	MAnyTypes remove(MAnyType elem);
	MAnyTypes removeAll(LanrabexList<? extends MAnyType> elems);
	
	MAnyTypes appBack(MAnyType elem);
	MAnyTypes appFront(MAnyType elem);
	MAnyTypes conc(LanrabexList<? extends MAnyType> values);
	MAnyTypes front();
	MAnyTypes back();
	MAnyTypes reverse();
	MAnyTypes sublist(int start, int end);
	MAnyTypes replace(int index, Object value);
	
	MAnyTypes toSet();
	MAnyTypes setAdd(MAnyType elem);
	MAnyTypes setRemove(MAnyType elem);
	MAnyTypes setUnion(LanrabexList<? extends MAnyType> values);
	MAnyTypes setIntersection(LanrabexList<? extends MAnyType> values);
	MAnyTypes setWithout(LanrabexList<? extends MAnyType> values);
	
	/**
	 * Stores the elements in the inherited values array, which toJavaCode and toString read in
	 * order.
	 */
	class Impl extends LanrabexListImpl<MAnyType> implements MAnyTypes {
		/**
		 * Package-private, so only code in lanrabex.spec.model can call it. The array goes to the
		 * base constructor first, as Java requires, and the null check runs only after that call
		 * returns.
		 */
		Impl(MAnyType... elems) {
			super(elems);
			for (final MAnyType elem: elems) {
				if (elem == null)
					throw new IllegalArgumentException("constructor of sort MAnyTypes invoked with null element");
			}
		}
		
		/**
		 * Used only by createInstance, which fills in values directly instead of passing an array
		 * to a constructor.
		 */
		private Impl() {}
		
		/**
		 * Overrides the base-class hook for new lists; it repeats the constructor's null rule
		 * because this path bypasses that constructor.
		 */
		@Override
		protected MAnyTypes createInstance(MAnyType[] values, boolean isSet) {
			for (MAnyType value : values) {
				if (value == null)
					throw new IllegalArgumentException("constructor of sort MAnyTypes invoked with null element");
			}
		
			final Impl ret = new Impl();
			// The array is stored as given, not copied, so the caller must not change it after
			// this call.
			ret.values = values;
			// Model.unique may return an instance other than ret, so the result is cast back to
			// Impl and ret is not used after this point.
			final Impl t = (Impl) Model.unique(ret);
			// With isSet, the returned list records itself as its own set form. This writes to the
			// instance returned by Model.unique, which may be shared.
			if (isSet) {
				t.set = t;
			}
			return t;
		}
		
		/**
		 * Lets the generic base class obtain a correctly typed array, which Java cannot create
		 * from the type parameter alone.
		 */
		@Override
		protected MAnyType[] createArray(int size) {
			return new MAnyType[size];
		}
		
		/**
		 * Each override delegates to the base operation and casts the result. The cast holds only
		 * while the base returns an MAnyTypes, such as one built by createInstance; otherwise it
		 * throws ClassCastException.
		 */
		@Override public MAnyTypes add(MAnyType elem) { return (MAnyTypes)super.add(elem); }
		@Override public MAnyTypes addAll(LanrabexList<? extends MAnyType> values) { return (MAnyTypes)super.addAll(values); }
		@Override public MAnyTypes remove(MAnyType elem) { return (MAnyTypes)super.remove(elem); }
		@Override public MAnyTypes removeAll(LanrabexList<? extends MAnyType> elems) { return (MAnyTypes)super.removeAll(elems); }
		
		@Override public MAnyTypes appBack(MAnyType elem) { return (MAnyTypes)super.appBack(elem); }
		@Override public MAnyTypes appFront(MAnyType elem) { return (MAnyTypes)super.appFront(elem); }
		@Override public MAnyTypes conc(LanrabexList<? extends MAnyType> values) { return (MAnyTypes)super.conc(values); }
		@Override public MAnyTypes front() { return (MAnyTypes)super.front(); }
		@Override public MAnyTypes back() { return (MAnyTypes)super.back(); }
		@Override public MAnyTypes reverse() { return (MAnyTypes)super.reverse(); }
		@Override public MAnyTypes sublist(int start, int end) { return (MAnyTypes)super.sublist(start, end); }
		@Override public MAnyTypes replace(int index, Object value) { return (MAnyTypes)super.replace(index, value); }
		
		/**
		 * The set operations work the same way; the isSet flag passed to createInstance decides
		 * whether a result is marked as its own set form.
		 */
		@Override public MAnyTypes toSet() { return (MAnyTypes)super.toSet(); }
		@Override public MAnyTypes setAdd(MAnyType elem) { return (MAnyTypes)super.setAdd(elem); }
		@Override public MAnyTypes setRemove(MAnyType elem) { return (MAnyTypes)super.setRemove(elem); }
		@Override public MAnyTypes setUnion(LanrabexList<? extends MAnyType> values) { return (MAnyTypes)super.setUnion(values); }
		@Override public MAnyTypes setIntersection(LanrabexList<? extends MAnyType> values) { return (MAnyTypes)super.setIntersection(values); }
		@Override public MAnyTypes setWithout(LanrabexList<? extends MAnyType> values) { return (MAnyTypes)super.setWithout(values); }
		
		/**
		 * Writes a call to Model.MAnyTypes with each element's Java code as an argument. For
		 * elements a and b the output is Model.MAnyTypes( a, b ), where a and b stand for their
		 * Java code; an empty list gives Model.MAnyTypes( ) with two spaces inside.
		 */
		@Override
		public Appendable toJavaCode(Appendable app) throws IOException {
			app.append("Model.MAnyTypes");
			app.append("( ");
			boolean first = true;
			for (MAnyType elem: values) {
				// The first flag puts a separator before every element except the first.
				if (first) { first = false; } else { app.append(", "); }
				elem.toJavaCode(app);
			}
			app.append(" )");
			return app;
		}
		
		/**
		 * Same layout as toJavaCode but without the Model. prefix, with each element written by
		 * its own toString(Appendable).
		 */
		@Override
		public Appendable toString(Appendable app) throws IOException {
			app.append("MAnyTypes");
			app.append("( ");
			boolean first = true;
			for (MAnyType elem: values) {
				if (first) { first = false; } else { app.append(", "); }
				elem.toString(app);
			}
			app.append(" )");
			return app;
		}
		
		/**
		 * sortName and specName together give the Model.MAnyTypes name that toJavaCode writes.
		 */
		@Override
		public final String sortName() {
			return "MAnyTypes";
		}
		
		@Override
		public final String specName() {
			return "Model";
		}
	}
	
	
	/**
	 * Extends the MAnyType visitor overloads with visit(MAnyTypes) for the list sort itself.
	 */
	public static interface VisitorType<E extends Throwable> {
		public void visit(MAnyType arg) throws E;
		public void visit(MType arg) throws E;
		public void visit(MArrayType arg) throws E;
		public void visit(MNonGenericType arg) throws E;
		public void visit(MGenericTypeApp arg) throws E;
		public void visit(MJavaType arg) throws E;
		public void visit(MLanrabexType arg) throws E;
		public void visit(MInnerType arg) throws E;
		public void visit(MTypeOrWildcards arg) throws E;
		public void visit(String arg) throws E;
		public void visit(Strings arg) throws E;
		public void visit(SortDescriptor arg) throws E;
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
		public void visit(MAnyTypes arg) throws E;
	}
	
	/**
	 * Repeats the dispatch of MAnyType.Visitor. visit(MAnyTypes) stays abstract along with the
	 * leaf overloads, so a subclass decides whether, and in what order, to visit the list's
	 * elements.
	 */
	public abstract static class Visitor<E extends Throwable> implements VisitorType<E> {
		/**
		 * Cases return null and the result of Switch is dropped; the leaf visit is all that runs.
		 */
		private final MAnyType.Switch<Object, E> variantVisit$MAnyType = new MAnyType.Switch<Object, E>() {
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
		/**
		 * MNonGenericType and MType values share the MAnyType handler.
		 */
		public final void visit(MNonGenericType arg) throws E {
			arg.Switch(variantVisit$MAnyType);
		}
		public final void visit(MType arg) throws E {
			arg.Switch(variantVisit$MAnyType);
		}
		
		/**
		 * This handler has the three wildcard cases and the four non-array type cases, as in
		 * MAnyType.Visitor.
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
		/**
		 * Term sort descriptors reuse the descriptor handler and so reach the overload for their
		 * concrete kind.
		 */
		public final void visit(TermSortDescriptor arg) throws E {
			arg.Switch(variantVisit$SortDescriptor);
		}
	}
}
