package lanrabex.spec;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexSortPos;
import lanrabex.common.LanrabexTuplePosImpl;

/**
 * Position of an Empty term inside a Specification tree. The term has no components, so this
 * position never has children.
 */
public interface EmptyPos extends SelectorOptPos, Lanrabex.TuplePos<Empty> {
	public Empty termSelectorOpt();
	Empty term();
	LanrabexSortPos<SpecificationPos> get(int i);
	int size();
	EmptyPos replace(Empty newValue);
	TupleParamPos parent();
	SortIdPos lsib();
	BooleanPos rsib();
	Lanrabex.SortPos preOrder();
	Lanrabex.SortPos preOrderSkip();
	Lanrabex.SortPos postOrder();
	Lanrabex.SortPos postOrderStart();
	Lanrabex.SortPos follow(List<Integer> path);
	<CT, E extends java.lang.Throwable> CT Switch(SelectorOptPos.Switch<CT,E> s) throws E;
	public abstract static class Visitor<E extends java.lang.Throwable> implements VisitorType<E> {}
	
	public interface VisitorType<E extends java.lang.Throwable> {
		void visit(EmptyPos t) throws E;
	}

	class Impl extends LanrabexTuplePosImpl<SpecificationPos,Empty> implements EmptyPos {
		/**
		 * Returns the same term as term(), typed for callers that see this as a SelectorOptPos.
		 */
		public Empty termSelectorOpt() {
			return term();
		}
		
		Impl(LanrabexNodePos<SpecificationPos,?> up, Empty term, int index) {
			super(up, term, index);
		}

		/**
		 * Every index throws, because the wrapped term has no components.
		 */
		@Override
		public LanrabexSortPos<SpecificationPos> get(int i) {
			int n = i;
			if (n<0) n += 0;
			switch (n) {
			default:
				if (i<0)
					throw new IllegalArgumentException("get on sort EmptyPos invoked with negative parameter "+i);
				else
					throw new IllegalArgumentException("get on sort EmptyPos invoked with too large parameter "+i+", sort has only 0 components");
			}
		}

		@Override
		public int size() {
			return 0;
		}
		
		/**
		 * Narrows the result of the generic replace to this position's sort.
		 */
		public EmptyPos replace(Empty t) {
			return (EmptyPos) super.replace(t);
		}
		
		@Override
		protected SpecificationPos freshRootPosition(LanrabexSort term) {
			if (!(term instanceof Specification))
				throw new IllegalArgumentException("given term to replace root position has not the correct sort Specification");
			return Lanrabex.SpecificationPos((Specification)term);
		}
		
		/**
		 * An Empty is the selector of a TupleParam, between its sortId and isOpt.
		 */
		@Override
		public TupleParamPos parent() {
			return (TupleParamPos) super.parent();
		}
		
		@Override
		public SortIdPos lsib() {
			return (SortIdPos) super.lsib();
		}
		
		@Override
		public BooleanPos rsib() {
			return (BooleanPos) super.rsib();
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
			return (Lanrabex.SortPos) super.follow(path);
		}

		@Override
		public <CT, E extends java.lang.Throwable> CT Switch(SelectorOptPos.Switch<CT,E> s) throws E {
			return s.CaseEmptyPos(this);
		}

		@Override
		public Appendable toJavaCode(Appendable result) throws IOException {
			// Writes code that rebuilds the root and then walks the path. For example, path
			// [6,0,1,0,1] gives "Lanrabex.SpecificationPos( ... ).get(6).get(0).get(1).get(0).get(1)".
			result.append("Lanrabex.SpecificationPos");
			result.append("( ");
			root().term().toJavaCode(result);
			result.append(" )");
			for (int i : path()) {
				result.append(".get("+i+")");
			}
			return result;
		}

		@Override
		public Appendable toString(Appendable result) throws IOException {
			// Writes the term followed by the path from the Specification root, for example
			// "Empty(  )@Specification.6.0.1.0.1".
			term().toString(result);
			result.append("@Specification");
			for (int i : path()) {
				result.append("."+i);
			}
			return result;
		}

		@Override
		public final String sortName() {
			return "EmptyPos";
		}

		@Override
		public final String specName() {
			return "Lanrabex";
		}
	}
}
