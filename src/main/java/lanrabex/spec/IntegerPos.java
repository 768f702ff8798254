/*
 * Wraps an Integer as a leaf position in a tree rooted at a SpecificationPos, such as the line
 * component of an Include. Every navigation method delegates to LanrabexLeafPosImpl and only casts
 * the result to a narrower type. The two output methods render the position as its root term
 * followed by the path of child indices from the root down to it.
 */
package lanrabex.spec;

import java.io.IOException;

import lanrabex.common.LanrabexLeafPosImpl;
import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;

/**
 * A representation of {@link Integer} in the context of a {@link SpecificationPos}.
 */
public interface IntegerPos extends Lanrabex.LeafPos<Integer> {
	public Integer term();
	public Lanrabex.TuplePos<?> parent();
	public StringPos lsib();
	public StringPos rsib();
	public Lanrabex.SortPos preOrder();
	public Lanrabex.SortPos preOrderSkip();
	public Lanrabex.SortPos postOrder();
	public Lanrabex.SortPos postOrderStart();
	public Lanrabex.SortPos follow(java.util.List<Integer> path);


	/**
	 * A leaf position holding an Integer inside a Specification tree. It has no components below
	 * it.
	 */
	public static class Impl extends LanrabexLeafPosImpl<SpecificationPos, Integer> implements IntegerPos {
		/**
		 * Reached through Lanrabex.IntegerPos from the parent position, which passes this child's
		 * index, e.g. 2 for the line of an Include.
		 */
		Impl(LanrabexNodePos<SpecificationPos, ?> parent, Integer node, int index) {
			super(parent, node, index);
		}

		@Override
		protected SpecificationPos freshRootPosition(LanrabexSort s) {
			// Only a Specification can head a new tree, so any other sort is rejected before a
			// root is built. An accepted term gets its root from the root position cache.
			if (!(s instanceof Specification))
				throw new IllegalArgumentException("given term to replace root position has not the correct sort Specification");
			return Lanrabex.SpecificationPos((Specification) s);
		}

		@Override
		public Lanrabex.TuplePos<?> parent() {
			// An Integer is the line of an Import, Include, BackendBlock or SortId, with a String
			// or nothing beside it.
			return (Lanrabex.TuplePos<?>) super.parent();
		}

		@Override
		public StringPos lsib() {
			// A sibling of any sort other than StringPos makes this cast throw ClassCastException.
			return (StringPos) super.lsib();
		}

		@Override
		public StringPos rsib() {
			return (StringPos) super.rsib();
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
		public Lanrabex.SortPos follow(java.util.List<Integer> path) {
			return (Lanrabex.SortPos) super.follow(path);
		}

		@Override
		public Appendable toJavaCode(Appendable a) throws IOException {
			a.append("Lanrabex.SpecificationPos");
			a.append("( ");
			root().term().toJavaCode(a);
			a.append(" )");
			// E.g. a path of 1, 0, 2 appends ".get(1).get(0).get(2)" after the root term's code.
			for (int i : path())
				a.append(".get("+i+")");
			return a;
		}


		@Override
		public Appendable toString(Appendable a) throws IOException {
			a.append(term().toString());
			a.append("@Specification");
			for (int i : path())
				a.append("."+i);
			return a;
		}
		@Override public final String sortName(){
			return "IntegerPos";
		}
		@Override public final String specName(){
			return "Lanrabex";
		}
	}
}
