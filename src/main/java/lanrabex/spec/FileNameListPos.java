/*
 * Gives a position in a term tree to a FileNameList term, whose String elements are reached as
 * StringPos child positions and whose parent is a SpecificationPos. Each editing method runs the
 * same-named list operation on the held term and passes the new FileNameList to replace, so
 * callers get back a FileNameListPos instead of a bare list. Child positions are built on demand
 * by getElementInstance, and toList fills every missing one before wrapping them. The navigation
 * methods call the generic position code in LanrabexListPosImpl and cast its result to a narrower
 * type. Both ListImpl classes hold StringPos lists, reject null elements and share equal instances
 * through Lanrabex.unique.
 */
package lanrabex.spec;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;
import lanrabex.common.LanrabexListPosImpl;
import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;

/**
 * Position over a FileNameList whose elements are Strings, each seen through a StringPos.
 */
public interface FileNameListPos extends Lanrabex.ListPos<FileNameList, StringPos, String> {

	/**
	 * Has no members of its own, so a subclass must give both visit methods of VisitorType.
	 */
	abstract class Visitor<E extends Throwable> implements VisitorType<E> {}
	
	/**
	 * One overload handles element positions and the other handles the list position itself; E
	 * lets a visitor throw a checked exception of its choosing.
	 */
	interface VisitorType<E extends Throwable> {
		
		void visit(StringPos pos) throws E;
		
		void visit(FileNameListPos pos) throws E;
		
	}

	/**
	 * Returns the FileNameList held at this position.
	 */
	FileNameList term();

	FileNameListPos add(String element);

	FileNameListPos addAll(LanrabexList<? extends String> list);

	FileNameListPos remove(String element);

	FileNameListPos removeAll(LanrabexList<? extends String> list);

	FileNameListPos appBack(String element);

	FileNameListPos appFront(String element);

	FileNameListPos conc(LanrabexList<? extends String> list);

	FileNameListPos reverse();

	FileNameListPos toSet();

	FileNameListPos setAdd(String element);

	FileNameListPos setRemove(String element);

	FileNameListPos setUnion(LanrabexList<? extends String> list);

	FileNameListPos setWithout(LanrabexList<? extends String> list);

	FileNameListPos setIntersection(LanrabexList<? extends String> list);

	/**
	 * Returns the element positions as a list of StringPos, in element order.
	 */
	LanrabexList<StringPos> toList();
	
	/**
	 * Puts the given list at this position and returns a position typed as FileNameListPos.
	 */
	FileNameListPos replace(FileNameList term);

	/**
	 * The parent of a FileNameListPos is always typed as a SpecificationPos.
	 */
	SpecificationPos parent();

	/**
	 * The left sibling is typed as a ProductionListPos.
	 */
	ProductionListPos lsib();

	Lanrabex.SortPos rsib();

	Lanrabex.SortPos preOrder();

	Lanrabex.SortPos preOrderSkip();

	Lanrabex.SortPos postOrder();

	Lanrabex.SortPos postOrderStart();

	Lanrabex.SortPos follow(List<Integer> path);

	/**
	 * List of StringPos positions that has no sort of its own, which is why sortName gives
	 * "<anonymous>".
	 */
	public static class ListImpl extends LanrabexListImpl<StringPos> implements LanrabexList<StringPos> {
		/**
		 * Builds the list that the base list operations return; any null among the values aborts
		 * with IllegalArgumentException before a list is made.
		 */
		protected LanrabexList<StringPos> createInstance(StringPos[] values, boolean isSet) {
			for (StringPos value : values) {
				if (value == null)
					throw new IllegalArgumentException("constructor of lanrabex list for position sort StringPos invoked with null element");
			}
			ListImpl result = new ListImpl();
			result.values = values;
			// Lanrabex.unique may hand back an equal list made earlier instead of the new one. The
			// set mark is therefore written on whichever instance is returned.
			result = (ListImpl) Lanrabex.unique(result);
			if (isSet)
				result.set = result;
			return result;
		}
	
		protected StringPos[] createArray(int size) {
			return new StringPos[size];
		}
	
		/**
		 * The base constructor receives the array first, and the null check runs afterwards, so a
		 * null element still ends construction with an exception.
		 */
		ListImpl(StringPos... positions) {
			super(positions);
			for (StringPos element : positions) {
				if (element == null)
					throw new IllegalArgumentException("constructor of lanrabex list for position sort StringPos invoked with null element");
			}
		}
		
		/**
		 * Used only by createInstance, which sets values directly.
		 */
		private ListImpl() {
			super();
		}
	
		@Override
		public final String sortName() {
			return "<anonymous>";
		}
	
		@Override
		public final String specName() {
			return "Lanrabex";
		}
		
		/**
		 * Writes each element through its own toString, so two elements give "LanrabexList( a, b
		 * )" and an empty list gives "LanrabexList(  )".
		 */
		@Override
		public Appendable toString(Appendable buffer) throws IOException {
			boolean isFirst = true;
			buffer.append("LanrabexList( ");
			for (StringPos element : values) {
				if (isFirst)
					isFirst = false;
				else
					buffer.append(", ");
				element.toString(buffer);
			}
			buffer.append(" )");
			return buffer;
		}
	
		@Override
		public Appendable toJavaCode(Appendable buffer) throws IOException {
			// Always throws, because a list of positions has no code form here.
			throw new UnsupportedOperationException("toJavaCode invoked on an anonymous list of positions, you do not want to do that");
		}
	}
	
	/**
	 * Keeps its parent, term and index in LanrabexListPosImpl; _term and values used below come
	 * from that base class.
	 */
	public static class Impl extends LanrabexListPosImpl<SpecificationPos, FileNameList, StringPos, String> implements FileNameListPos {

		Impl(LanrabexNodePos<SpecificationPos, ?> parent, FileNameList term, int index) {
			super(parent, term, index);
		}

		@Override
		protected StringPos getElementInstance(int index) {
			// Builds the child position for element index, with this position as parent and the
			// same index.
			return Lanrabex.StringPos(this, _term.get(index), index);
		}
		
		@Override
		protected StringPos[] createArray(int size) {
			return new StringPos[size];
		}

		/**
		 * Like every editing method down to setIntersection, this runs the term operation first
		 * and then swaps the result in through replace.
		 */
		public FileNameListPos add(String element) {
			return replace(_term.add(element));
		}

		public FileNameListPos addAll(LanrabexList<? extends String> list) {
			return replace(_term.addAll(list));
		}

		public FileNameListPos remove(String element) {
			return replace(_term.remove(element));
		}

		public FileNameListPos removeAll(LanrabexList<? extends String> list) {
			return replace(_term.removeAll(list));
		}

		public FileNameListPos appBack(String element) {
			return replace(_term.appBack(element));
		}

		public FileNameListPos appFront(String element) {
			return replace(_term.appFront(element));
		}

		public FileNameListPos conc(LanrabexList<? extends String> list) {
			return replace(_term.conc(list));
		}

		public FileNameListPos reverse() {
			return replace(_term.reverse());
		}

		public FileNameListPos toSet() {
			return replace(_term.toSet());
		}

		public FileNameListPos setAdd(String element) {
			return replace(_term.setAdd(element));
		}

		public FileNameListPos setRemove(String element) {
			return replace(_term.setRemove(element));
		}

		public FileNameListPos setUnion(LanrabexList<? extends String> list) {
			return replace(_term.setUnion(list));
		}

		public FileNameListPos setWithout(LanrabexList<? extends String> list) {
			return replace(_term.setWithout(list));
		}

		public FileNameListPos setIntersection(LanrabexList<? extends String> list) {
			return replace(_term.setIntersection(list));
		}

		public LanrabexList<StringPos> toList() {
			// element positions are created lazily, so fill in the missing ones first
			for (int i = 0; i < size(); i++) {
				if (values[i] == null)
					values[i] = getElementInstance(i);
			}
			// Filling every slot first is needed, since the ListImpl constructor throws on a null
			// element. The name is qualified because, inside Impl, plain ListImpl means the nested
			// Impl.ListImpl.
			return new FileNameListPos.ListImpl(values);
		}
		
		@Override
		protected SpecificationPos freshRootPosition(LanrabexSort root) {
			// A replacement that reaches the root must be a Specification, because the root
			// position of this tree is a SpecificationPos.
			if (root instanceof Specification) {
				return Lanrabex.SpecificationPos((Specification) root);
			} else {
				throw new IllegalArgumentException("given term to replace root position has not the correct sort Specification");
			}
		}
		
		@Override
		public SpecificationPos parent() {
			return (SpecificationPos) super.parent();
		}

		@Override
		public ProductionListPos lsib() {
			return (ProductionListPos) super.lsib();
		}
		
		@Override
		public Lanrabex.SortPos rsib() {
			return (Lanrabex.SortPos) super.rsib();
		}
		
		@Override
		public Lanrabex.SortPos preOrder() {
			return (Lanrabex.SortPos) super.preOrder();
		}
		
		@Override
		public Lanrabex.SortPos preOrderSkip() {
			return (Lanrabex.SortPos) super.preOrderSkip();
		}
		
		@Override
		public Lanrabex.SortPos postOrder() {
			return (Lanrabex.SortPos) super.postOrder();
		}
		
		@Override
		public Lanrabex.SortPos postOrderStart() {
			return (Lanrabex.SortPos) super.postOrderStart();
		}
		
		@Override
		public Lanrabex.SortPos follow(List<Integer> path) {
			// Walks the given list of child indices from this position and returns the position
			// reached, cast to Lanrabex.SortPos.
			return (Lanrabex.SortPos) super.follow(path);
		}
		
		/**
		 * Casts the result of the generic replace, which is built from the given FileNameList.
		 */
		public FileNameListPos replace(FileNameList term) {
			return (FileNameListPos) super.replace(term);
		}
		
		/**
		 * Writes code that rebuilds the root position and then walks the path. For example, path
		 * [2] gives "Lanrabex.SpecificationPos( <root code> ).get(2)".
		 */
		public Appendable toJavaCode(Appendable buffer) throws IOException {
			buffer.append("Lanrabex.SpecificationPos");
			buffer.append("( ");
			// This writes the root's term, not this list, so running the code and then the get
			// calls leads back to this position.
			root().term().toJavaCode(buffer);
			buffer.append(" )");
			// Each path step becomes a get call, so path [0, 3] adds ".get(0).get(3)".
			for (int index : path()) {
				buffer.append(".get(" + index + ")");
			}
			return buffer;
		}
		
		public Appendable toString(Appendable buffer) throws IOException {
			term().toString(buffer);
			buffer.append("@Specification");
			for (int index : path()) {
				buffer.append("." + index);
			}
			return buffer;
		}
		
		public final String sortName() {
			return "FileNameListPos";
		}
	
		@Override
		public final String specName() {
			return "Lanrabex";
		}
		
		/**
		 * Behaves like FileNameListPos.ListImpl and is reached by the simple name ListImpl inside
		 * Impl.
		 */
		static class ListImpl extends LanrabexListImpl<StringPos> implements LanrabexList<StringPos> {
			protected LanrabexList<StringPos> createInstance(StringPos[] values, boolean isSet) {
				for (StringPos value : values) {
					if (value == null)
						throw new IllegalArgumentException("constructor of lanrabex list for position sort StringPos invoked with null element");
				}
				ListImpl result = new ListImpl();
				result.values = values;
				// The returned instance may be an equal list made earlier, so the set mark below
				// goes on that instance.
				result = (ListImpl) Lanrabex.unique(result);
				if (isSet)
					result.set = result;
				return result;
			}
		
			protected StringPos[] createArray(int size) {
				return new StringPos[size];
			}
		
			ListImpl(StringPos... positions) {
				super(positions);
				for (StringPos element : positions) {
					if (element == null)
						throw new IllegalArgumentException("constructor of lanrabex list for position sort StringPos invoked with null element");
				}
			}
			
			private ListImpl() {
				super();
			}
		
			@Override
			public final String sortName() {
				return "<anonymous>";
			}
		
			@Override
			public final String specName() {
				return "Lanrabex";
			}
			
			/**
			 * Same format as the outer ListImpl: "LanrabexList( a, b )".
			 */
			@Override
			public Appendable toString(Appendable buffer) throws IOException {
				boolean isFirst = true;
				buffer.append("LanrabexList( ");
				for (StringPos element : values) {
					if (isFirst)
						isFirst = false;
					else
						buffer.append(", ");
					element.toString(buffer);
				}
				buffer.append(" )");
				return buffer;
			}
		
			@Override
			public Appendable toJavaCode(Appendable buffer) throws IOException {
				// Always throws; a list of positions has no code form.
				throw new UnsupportedOperationException("toJavaCode invoked on an anonymous list of positions, you do not want to do that");
			}
		}
		
	}

}
