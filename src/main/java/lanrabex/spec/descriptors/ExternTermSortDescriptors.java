/*
 * Wraps a list of extern term sort descriptors in the shared LanrabexList machinery, narrowing
 * every list and set operation to return this same list type. The inherited LanrabexListImpl does
 * the work; Impl supplies createArray for typed storage and createInstance for each new result.
 * createInstance rejects null elements, stores the array, passes the list through
 * Descriptors.unique and, when asked for a set, records the list in its own set field. The
 * overriding methods only cast what the base class returns, and toJavaCode and toString print the
 * elements in order inside the sort's constructor form.
 */
package lanrabex.spec.descriptors;

import java.io.IOException;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;

public interface ExternTermSortDescriptors extends LanrabexList<ExternTermSortDescriptor> {
	@Override
	ExternTermSortDescriptors add(ExternTermSortDescriptor t);
	@Override
	ExternTermSortDescriptors addAll(LanrabexList<? extends ExternTermSortDescriptor> l);
	@Override
	ExternTermSortDescriptors remove(ExternTermSortDescriptor t);
	@Override
	ExternTermSortDescriptors removeAll(LanrabexList<? extends ExternTermSortDescriptor> l);
	@Override
	ExternTermSortDescriptors appBack(ExternTermSortDescriptor t);
	@Override
	ExternTermSortDescriptors appFront(ExternTermSortDescriptor t);
	@Override
	ExternTermSortDescriptors conc(LanrabexList<? extends ExternTermSortDescriptor> l);
	@Override
	ExternTermSortDescriptors front();
	@Override
	ExternTermSortDescriptors back();
	@Override
	ExternTermSortDescriptors reverse();
	@Override
	ExternTermSortDescriptors sublist(int startpos, int endpos);
	/**
	 * Keeps the Object parameter of the overridden method; only the return type is narrowed.
	 */
	@Override
	ExternTermSortDescriptors replace(int pos, Object t);
	
	/**
	 * The set operations also return this list type, so they chain with the list operations above.
	 */
	@Override
	ExternTermSortDescriptors toSet();
	@Override
	ExternTermSortDescriptors setAdd(ExternTermSortDescriptor t);
	@Override
	ExternTermSortDescriptors setRemove(ExternTermSortDescriptor t);
	@Override
	ExternTermSortDescriptors setUnion(LanrabexList<? extends ExternTermSortDescriptor> l);
	@Override
	ExternTermSortDescriptors setIntersection(LanrabexList<? extends ExternTermSortDescriptor> l);
	@Override
	ExternTermSortDescriptors setWithout(LanrabexList<? extends ExternTermSortDescriptor> l);
	
	/**
	 * Besides the list itself, the visitor has overloads for the descriptor elements and for the
	 * String, Integer and Boolean values inside them.
	 */
	interface VisitorType<E extends Throwable> {
		void visit(ExternTermSortDescriptor t) throws E;
		void visit(String t) throws E;
		void visit(Integer t) throws E;
		void visit(Boolean t) throws E;
		void visit(ExternTermSortDescriptors t) throws E;
	}
	
	abstract class Visitor<E extends Throwable> implements VisitorType<E> {
		
	}
	
	class Impl extends LanrabexListImpl<ExternTermSortDescriptor> implements ExternTermSortDescriptors {
		/**
		 * Java requires the super call first, so the null check runs after the base class has
		 * received the array; a null element still aborts construction with an exception.
		 */
		Impl(ExternTermSortDescriptor... t) {
			super(t);
			for (ExternTermSortDescriptor elem : t) {
				if (elem == null) {
					throw new IllegalArgumentException("constructor of sort " + sortName() + " invoked with null element");
				}
			}
		}

		/**
		 * No-argument form called by createInstance, which fills values itself afterwards.
		 */
		@SuppressWarnings("unused")
		private Impl() {
			
		}

		@Override
		protected ExternTermSortDescriptors createInstance(ExternTermSortDescriptor[] t, boolean asSet) {
			// Repeats the null check because this path uses the private constructor, which checks
			// nothing.
			for (ExternTermSortDescriptor elem : t) {
				if (elem == null) {
					throw new IllegalArgumentException("constructor of sort " + sortName() + " invoked with null element");
				}
			}
			Impl list = new Impl();
			// The given array is stored directly as the list's values; no copy is made here.
			list.values = t;
			// The cast assumes Descriptors.unique returns an Impl for an Impl argument; set is
			// then assigned on whatever object it returns.
			list = (Impl) Descriptors.unique(list);
			if (asSet) {
				// When asSet is true, the inherited set field points at the list itself.
				list.set = list;
			}
			return list;
		}
		
		@Override
		protected ExternTermSortDescriptor[] createArray(int length) {
			return new ExternTermSortDescriptor[length];
		}
		
		@Override
		public ExternTermSortDescriptors add(ExternTermSortDescriptor t) {
			// Each override below narrows the return type by casting; the cast holds as long as
			// the base class builds its results through createInstance.
			return (ExternTermSortDescriptors)super.add(t);
		}

		@Override
		public ExternTermSortDescriptors addAll(LanrabexList<? extends ExternTermSortDescriptor> l) {
			return (ExternTermSortDescriptors)super.addAll(l);
		}

		@Override
		public ExternTermSortDescriptors remove(ExternTermSortDescriptor t) {
			return (ExternTermSortDescriptors)super.remove(t);
		}

		@Override
		public ExternTermSortDescriptors removeAll(LanrabexList<? extends ExternTermSortDescriptor> l) {
			return (ExternTermSortDescriptors)super.removeAll(l);
		}

		@Override
		public ExternTermSortDescriptors appBack(ExternTermSortDescriptor t) {
			return (ExternTermSortDescriptors)super.appBack(t);
		}

		@Override
		public ExternTermSortDescriptors appFront(ExternTermSortDescriptor t) {
			return (ExternTermSortDescriptors)super.appFront(t);
		}

		@Override
		public ExternTermSortDescriptors conc(LanrabexList<? extends ExternTermSortDescriptor> l) {
			return (ExternTermSortDescriptors)super.conc(l);
		}

		@Override
		public ExternTermSortDescriptors front() {
			return (ExternTermSortDescriptors)super.front();
		}

		@Override
		public ExternTermSortDescriptors back() {
			return (ExternTermSortDescriptors)super.back();
		}

		@Override
		public ExternTermSortDescriptors reverse() {
			return (ExternTermSortDescriptors)super.reverse();
		}

		@Override
		public ExternTermSortDescriptors sublist(int startpos, int endpos) {
			return (ExternTermSortDescriptors)super.sublist(startpos, endpos);
		}
		
		@Override
		public ExternTermSortDescriptors replace(int pos, Object t) {
			return (ExternTermSortDescriptors)super.replace(pos, t);
		}

		@Override
		public ExternTermSortDescriptors toSet() {
			return (ExternTermSortDescriptors)super.toSet();
		}

		@Override
		public ExternTermSortDescriptors setAdd(ExternTermSortDescriptor t) {
			return (ExternTermSortDescriptors)super.setAdd(t);
		}

		@Override
		public ExternTermSortDescriptors setRemove(ExternTermSortDescriptor t) {
			return (ExternTermSortDescriptors)super.setRemove(t);
		}

		@Override
		public ExternTermSortDescriptors setUnion(LanrabexList<? extends ExternTermSortDescriptor> l) {
			return (ExternTermSortDescriptors)super.setUnion(l);
		}

		@Override
		public ExternTermSortDescriptors setIntersection(LanrabexList<? extends ExternTermSortDescriptor> l) {
			return (ExternTermSortDescriptors)super.setIntersection(l);
		}

		@Override
		public ExternTermSortDescriptors setWithout(LanrabexList<? extends ExternTermSortDescriptor> l) {
			return (ExternTermSortDescriptors)super.setWithout(l);
		}

		@Override
		public Appendable toJavaCode(Appendable a) throws IOException {
			// comma is false only before the first element, so separators fall between elements:
			// two elements give Descriptors.ExternTermSortDescriptors( e1, e2 ), and an empty list
			// gives Descriptors.ExternTermSortDescriptors(  ).
			boolean comma = false;
			a.append(specName()).append(".").append(sortName());
			a.append("( ");
			for (ExternTermSortDescriptor elem : values) {
				if (!comma) {
					comma = true;
				} else {
					a.append(", ");
				}
				// Each element appends its own constructor form to the same Appendable.
				elem.toJavaCode(a);
			}
			a.append(" )");
			return a;
		}
		
		@Override
		public Appendable toString(Appendable a) throws IOException {
			boolean comma = false;
			// Same layout as toJavaCode without the spec prefix, delegating to each element's
			// toString.
			a.append(sortName());
			a.append("( ");
			for (ExternTermSortDescriptor elem : values) {
				if (!comma) {
					comma = true;
				} else {
					a.append(", ");
				}
				elem.toString(a);
			}
			a.append(" )");
			return a;
		}
		
		@Override
		public final String sortName() {
			return "ExternTermSortDescriptors";
		}
		
		@Override
		public final String specName() {
			return "Descriptors";
		}
	}
}
