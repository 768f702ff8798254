package lanrabex.spec;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexLeafPosImpl;
import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;

/**
 * Leaf position holding a Boolean inside a Specification tree. Leaves have no children, so there
 * is no get or size.
 */
public interface BooleanPos extends Lanrabex.LeafPos<Boolean> {
	Boolean term();
	Lanrabex.TuplePos<?> parent();
	Lanrabex.SortPos lsib();
	StringPos rsib();
	Lanrabex.SortPos preOrder();
	Lanrabex.SortPos preOrderSkip();
	Lanrabex.SortPos postOrder();
	Lanrabex.SortPos postOrderStart();
	Lanrabex.SortPos follow(List<Integer> path);
	
	class Impl extends LanrabexLeafPosImpl<SpecificationPos,Boolean> implements BooleanPos {
		Impl(LanrabexNodePos<SpecificationPos,?> up, Boolean term, int index) {
			super(up, term, index);
		}

		/**
		 * A replace that climbs to the root must supply a Specification. Any other sort throws
		 * IllegalArgumentException.
		 */
		@Override
		protected SpecificationPos freshRootPosition(LanrabexSort replacement) {
			if (!(replacement instanceof Specification))
				throw new IllegalArgumentException("given term to replace root position has not the correct sort Specification");
			return Lanrabex.SpecificationPos((Specification)replacement);
		}
		
		/**
		 * A Boolean is the isList of a SortId, between its name and filename, or the isOpt of a
		 * TupleParam, after its selector.
		 */
		@Override
		public Lanrabex.TuplePos<?> parent() {
			return (Lanrabex.TuplePos<?>) super.parent();
		}
		
		@Override
		public Lanrabex.SortPos lsib() {
			return (Lanrabex.SortPos) super.lsib();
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
		public Lanrabex.SortPos follow(List<Integer> path) {
			return (Lanrabex.SortPos) super.follow(path);
		}

		@Override
		public Appendable toJavaCode(Appendable result) throws IOException {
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
			result.append(term().toString());
			result.append("@Specification");
			for (int i : path()) {
				result.append("."+i);
			}
			return result;
		}

		@Override
		public final String sortName() {
			return "BooleanPos";
		}

		@Override
		public final String specName() {
			return "Lanrabex";
		}
	}

}
