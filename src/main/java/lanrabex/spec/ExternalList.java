/*
 * Defines a list sort whose elements are External terms. Impl takes its list and set operations
 * from LanrabexListImpl, which builds results through createInstance and createArray. Each
 * override here only casts the returned list to ExternalList. createInstance rejects null elements
 * and passes each new list through Lanrabex.unique. toJavaCode and toString write the list as
 * comma separated element output between "( " and " )".
 */
package lanrabex.spec;

import java.io.IOException;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;

/**
 * List sort with External elements. The visitor also takes SortId, String, Boolean and Integer so
 * it can reach External's components.
 */
public interface ExternalList extends LanrabexList<External> {

	/**
	 * Declares no methods itself, so a subclass has to supply all six visit methods of
	 * VisitorType.
	 */
	abstract class Visitor<E extends Throwable> implements VisitorType<E> {}
	
	interface VisitorType<E extends Throwable> {
		
		void visit(External element) throws E;
		
		void visit(SortId element) throws E;
		
		void visit(String element) throws E;
		
		void visit(Boolean element) throws E;
		
		void visit(Integer element) throws E;
		
		void visit(ExternalList term) throws E;
		
	}

	/**
	 * These redeclare the base list operations with an ExternalList return type, so callers get
	 * the list sort without a cast.
	 */
	ExternalList add(External element);

	ExternalList addAll(LanrabexList<? extends External> list);

	ExternalList remove(External element);

	ExternalList removeAll(LanrabexList<? extends External> list);

	ExternalList appBack(External element);

	ExternalList appFront(External element);

	ExternalList conc(LanrabexList<? extends External> list);

	ExternalList front();

	ExternalList back();

	ExternalList reverse();

	ExternalList sublist(int startIndex, int endIndex);

	ExternalList replace(int index, Object element);

	ExternalList toSet();

	ExternalList setAdd(External element);

	ExternalList setRemove(External element);

	ExternalList setUnion(LanrabexList<? extends External> list);

	ExternalList setIntersection(LanrabexList<? extends External> list);

	ExternalList setWithout(LanrabexList<? extends External> list);

	public static class Impl extends LanrabexListImpl<External> implements ExternalList {

		/**
		 * Base list operations call this to build their results. Nulls are rejected before
		 * interning, and isSet marks a result as already duplicate free.
		 */
		protected ExternalList createInstance(External[] values, boolean isSet) {
			for (External value : values) {
				if (value == null)
					throw new IllegalArgumentException("constructor of sort ExternalList invoked with null element");
			}
			Impl result = new Impl();
			result.values = values;
			// Equal lists share one instance after Lanrabex.unique, so the cast needs every
			// ExternalList to be created as an Impl.
			result = (Impl) Lanrabex.unique(result);
			// set is assigned after uniquing, so the mark lands on the instance callers actually
			// receive, which may be an equal list that already existed.
			if (isSet)
				result.set = result;
			return result;
		}
	
		/**
		 * The base class cannot create an array from its type parameter alone, so it calls this to
		 * get a correctly typed External array of the given length.
		 */
		protected External[] createArray(int size) {
			return new External[size];
		}
	
		/**
		 * Package-private and varargs, so no arguments give an empty list. Unlike createInstance,
		 * this constructor does not pass the new list through Lanrabex.unique.
		 */
		Impl(External... externals) {
			super(externals);
			// Java needs super() first, so the null check runs after the base constructor has
			// stored the array.
			for (External element : externals) {
				if (element == null)
					throw new IllegalArgumentException("constructor of sort ExternalList invoked with null element");
			}
		}
		
		/**
		 * In this file only createInstance calls this constructor, and it sets values right after.
		 */
		private Impl() {
			super();
		}
		
		/**
		 * The overrides from here down cast whatever the base operation returns. createInstance
		 * returns an Impl, which implements ExternalList.
		 */
		@Override
		public ExternalList add(External element) {
			return (ExternalList) super.add(element) ; 
		}
		
		@Override
		public ExternalList addAll(LanrabexList<? extends External> list) {
			return (ExternalList) super.addAll(list) ;
		}
		
		@Override
		public ExternalList remove(External element) {
			return (ExternalList) super.remove(element) ; 
		}
		
		@Override
		public ExternalList removeAll(LanrabexList<? extends External> list) {
			return (ExternalList) super.removeAll(list) ; 
		}
		
		@Override
		public ExternalList appBack(External element) {
			return (ExternalList) super.appBack(element) ; 
		}
		
		@Override
		public ExternalList appFront(External element) {
			return (ExternalList) super.appFront(element) ; 
		}
		
		@Override
		public ExternalList conc(LanrabexList<? extends External> list) {
			return (ExternalList) super.conc(list) ; 
		}
		
		@Override
		public ExternalList front() {
			return (ExternalList) super.front() ; 
		}
		
		@Override
		public ExternalList back() {
			return (ExternalList) super.back() ; 
		}
		
		@Override
		public ExternalList reverse() {
			return (ExternalList) super.reverse() ; 
		}
		
		@Override
		public ExternalList sublist(int startIndex, int endIndex) {
			return (ExternalList) super.sublist(startIndex, endIndex) ; 
		}
		
		@Override
		public ExternalList replace(int index, Object element) {
			return (ExternalList) super.replace(index, element) ; 
		}
		
		@Override
		public ExternalList toSet() {
			return (ExternalList) super.toSet() ; 
		}
		
		@Override
		public ExternalList setAdd(External element) {
			return (ExternalList) super.setAdd(element) ; 
		}
		
		@Override
		public ExternalList setRemove(External element) {
			return (ExternalList) super.setRemove(element) ; 
		}
		
		@Override
		public ExternalList setUnion(LanrabexList<? extends External> list) {
			return (ExternalList) super.setUnion(list) ; 
		}
		
		@Override
		public ExternalList setIntersection(LanrabexList<? extends External> list) {
			return (ExternalList) super.setIntersection(list) ; 
		}
		
		@Override
		public ExternalList setWithout(LanrabexList<? extends External> list) {
			return (ExternalList) super.setWithout(list) ; 
		}
		
		/**
		 * Elements are comma separated, and an empty list gives "Lanrabex.ExternalList(  )" with two
		 * spaces.
		 */
		public Appendable toJavaCode(Appendable buffer) throws IOException {
			// The flag adds a separator before every element except the first. For example, two
			// elements give "Lanrabex.ExternalList( Lanrabex.External( ... ), Lanrabex.External(
			// ... ) )".
			boolean isFirst = true;
			buffer.append("Lanrabex.ExternalList");
			buffer.append("( ");
			for (External element : values) {
				if (isFirst)
					isFirst = false;
				else
					buffer.append(", ");
				// Each element writes its own factory call, which in turn writes its SortId.
				element.toJavaCode(buffer);
			}
			buffer.append(" )");
			return buffer;
		}
		
		/**
		 * Same layout as toJavaCode, but headed with the sort name and using each element's
		 * toString.
		 */
		public Appendable toString(Appendable buffer) throws IOException {
			boolean isFirst = true;
			buffer.append("ExternalList").append("( ");
			for (External element : values) {
				if (isFirst)
					isFirst = false;
				else
					buffer.append(", ");
				// Each element writes "External( ... )", so one element gives "ExternalList(
				// External( ... ) )".
				element.toString(buffer);
			}
			buffer.append(" )");
			return buffer;
		}
		
		/**
		 * Fixed names, and final so a subclass cannot change them.
		 */
		public final String sortName() {
			return "ExternalList";
		}
		
		@Override
		public final String specName() {
			return "Lanrabex";
		}
		
	}

}
