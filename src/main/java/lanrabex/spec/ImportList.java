/*
 * Holds a list of Import tuples, backed by LanrabexListImpl. Each list operation here calls the
 * base class version and casts its result to ImportList. createInstance checks for null elements,
 * shares equal lists through Lanrabex.unique and marks a list as a set when asked. toJavaCode and
 * toString write the list by asking each Import to write itself.
 */
package lanrabex.spec;

import java.io.IOException;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;

/**
 * List sort whose elements are Import tuples.
 */
public interface ImportList extends LanrabexList<Import> {

	abstract class Visitor<E extends Throwable> implements VisitorType<E> {}
	
	/**
	 * Overloads cover the elements, the String and Integer parts inside each Import, and the list
	 * itself.
	 */
	interface VisitorType<E extends Throwable> {
		
		void visit(Import element) throws E;
		
		void visit(String element) throws E;
		
		void visit(Integer element) throws E;
		
		void visit(ImportList term) throws E;
		
	}

	ImportList add(Import element);

	ImportList addAll(LanrabexList<? extends Import> list);

	ImportList remove(Import element);

	ImportList removeAll(LanrabexList<? extends Import> list);

	ImportList appBack(Import element);

	ImportList appFront(Import element);

	ImportList conc(LanrabexList<? extends Import> list);

	ImportList front();

	ImportList back();

	ImportList reverse();

	ImportList sublist(int startIndex, int endIndex);

	/**
	 * The element is typed Object, so the compiler does not check it against Import.
	 */
	ImportList replace(int index, Object element);

	ImportList toSet();

	ImportList setAdd(Import element);

	ImportList setRemove(Import element);

	ImportList setUnion(LanrabexList<? extends Import> list);

	ImportList setIntersection(LanrabexList<? extends Import> list);

	ImportList setWithout(LanrabexList<? extends Import> list);

	public static class Impl extends LanrabexListImpl<Import> implements ImportList {

		/**
		 * Builds the list that base list operations return, failing with IllegalArgumentException
		 * if any element is null.
		 */
		protected ImportList createInstance(Import[] values, boolean isSet) {
			for (Import value : values) {
				if (value == null)
					throw new IllegalArgumentException("constructor of sort ImportList invoked with null element");
			}
			Impl result = new Impl();
			result.values = values;
			// Equal lists share one instance after Lanrabex.unique, so the cast needs every
			// ImportList to be created as an Impl.
			result = (Impl) Lanrabex.unique(result);
			// Marking the list as its own set records that it already holds set form.
			if (isSet)
				result.set = result;
			return result;
		}
	
		protected Import[] createArray(int size) {
			return new Import[size];
		}
	
		/**
		 * The base constructor gets the array before the null check runs; a null element still
		 * ends construction with an exception.
		 */
		Impl(Import... imports) {
			super(imports);
			for (Import element : imports) {
				if (element == null)
					throw new IllegalArgumentException("constructor of sort ImportList invoked with null element");
			}
		}
		
		/**
		 * Used only by createInstance, which sets values directly.
		 */
		private Impl() {
			super();
		}
		
		@Override
		public ImportList add(Import element) {
			// Like each override down to setWithout, this narrows the base result to ImportList
			// with a cast, which fails with ClassCastException if the base hands back another list
			// type.
			return (ImportList) super.add(element) ; 
		}
		
		@Override
		public ImportList addAll(LanrabexList<? extends Import> list) {
			return (ImportList) super.addAll(list) ;
		}
		
		@Override
		public ImportList remove(Import element) {
			return (ImportList) super.remove(element) ; 
		}
		
		@Override
		public ImportList removeAll(LanrabexList<? extends Import> list) {
			return (ImportList) super.removeAll(list) ; 
		}
		
		@Override
		public ImportList appBack(Import element) {
			return (ImportList) super.appBack(element) ; 
		}
		
		@Override
		public ImportList appFront(Import element) {
			return (ImportList) super.appFront(element) ; 
		}
		
		@Override
		public ImportList conc(LanrabexList<? extends Import> list) {
			return (ImportList) super.conc(list) ; 
		}
		
		@Override
		public ImportList front() {
			return (ImportList) super.front() ; 
		}
		
		@Override
		public ImportList back() {
			return (ImportList) super.back() ; 
		}
		
		@Override
		public ImportList reverse() {
			return (ImportList) super.reverse() ; 
		}
		
		@Override
		public ImportList sublist(int startIndex, int endIndex) {
			return (ImportList) super.sublist(startIndex, endIndex) ; 
		}
		
		@Override
		public ImportList replace(int index, Object element) {
			return (ImportList) super.replace(index, element) ; 
		}
		
		@Override
		public ImportList toSet() {
			return (ImportList) super.toSet() ; 
		}
		
		@Override
		public ImportList setAdd(Import element) {
			return (ImportList) super.setAdd(element) ; 
		}
		
		@Override
		public ImportList setRemove(Import element) {
			return (ImportList) super.setRemove(element) ; 
		}
		
		@Override
		public ImportList setUnion(LanrabexList<? extends Import> list) {
			return (ImportList) super.setUnion(list) ; 
		}
		
		@Override
		public ImportList setIntersection(LanrabexList<? extends Import> list) {
			return (ImportList) super.setIntersection(list) ; 
		}
		
		@Override
		public ImportList setWithout(LanrabexList<? extends Import> list) {
			return (ImportList) super.setWithout(list) ; 
		}
		
		/**
		 * Elements are comma separated, and an empty list gives "Lanrabex.ImportList(  )" with two
		 * spaces.
		 */
		public Appendable toJavaCode(Appendable buffer) throws IOException {
			boolean isFirst = true;
			buffer.append("Lanrabex.ImportList");
			buffer.append("( ");
			for (Import element : values) {
				if (isFirst)
					isFirst = false;
				else
					buffer.append(", ");
				// Each Import writes its own rebuilding call, so one element gives
				// "Lanrabex.ImportList( Lanrabex.Import( "a", "b", 3 ) )".
				element.toJavaCode(buffer);
			}
			buffer.append(" )");
			return buffer;
		}
		
		/**
		 * Same layout as toJavaCode but with readable element forms, e.g. "ImportList( Import(
		 * "a", "b", 3 ) )".
		 */
		public Appendable toString(Appendable buffer) throws IOException {
			boolean isFirst = true;
			buffer.append("ImportList").append("( ");
			for (Import element : values) {
				if (isFirst)
					isFirst = false;
				else
					buffer.append(", ");
				element.toString(buffer);
			}
			buffer.append(" )");
			return buffer;
		}
		
		public final String sortName() {
			return "ImportList";
		}
		
		@Override
		public final String specName() {
			return "Lanrabex";
		}
		
	}

}
