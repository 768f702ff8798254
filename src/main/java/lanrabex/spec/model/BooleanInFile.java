/*
 * Represents a Boolean leaf at a position inside an MFile tree. Casts narrow the parent, the
 * siblings and the traversal results to the sorts around it: a SortDescriptorInFile parent, an
 * IntegerInFile on the left and a TermSortDescriptorInFile on the right. Printing renders the
 * position as the root MFile term plus the index path down from it.
 */
package lanrabex.spec.model;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexLeafPosImpl;
import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;

public interface BooleanInFile extends Model.LeafInFile<Boolean> {
	Boolean term();
	SortDescriptorInFile parent();
	IntegerInFile lsib();
	TermSortDescriptorInFile rsib();
	lanrabex.spec.model.Model.SortInFile preOrder();
	lanrabex.spec.model.Model.SortInFile preOrderSkip();
	lanrabex.spec.model.Model.SortInFile postOrder();
	lanrabex.spec.model.Model.SortInFile postOrderStart();
	lanrabex.spec.model.Model.SortInFile follow(List<Integer> path);
	
	class Impl extends LanrabexLeafPosImpl<MFileInFile,Boolean> implements BooleanInFile {
		Impl(LanrabexNodePos<MFileInFile,?> up, Boolean term, int index) {
			super(up, term, index);
		}

		@Override
		protected MFileInFile freshRootPosition(LanrabexSort replacement) {
			if (!(replacement instanceof MFile))
				throw new IllegalArgumentException("given term to replace root position has not the correct sort MFile");
			return lanrabex.spec.model.Model.MFileInFile((MFile)replacement);
		}
		
		@Override
		public SortDescriptorInFile parent() {
			// These casts throw ClassCastException if the neighbour has another sort, and a null
			// result passes through.
			return (SortDescriptorInFile) super.parent();
		}
		
		@Override
		public IntegerInFile lsib() {
			return (IntegerInFile) super.lsib();
		}
		
		@Override
		public TermSortDescriptorInFile rsib() {
			return (TermSortDescriptorInFile) super.rsib();
		}
		
		@Override
		public Model.SortInFile preOrder() {
			return (Model.SortInFile) super.preOrder();
		}

		@Override
		public Model.SortInFile preOrderSkip() {
			return (Model.SortInFile) super.preOrderSkip();
		}
		
		@Override
		public Model.SortInFile postOrder() {
			return (Model.SortInFile) super.postOrder();
		}

		@Override
		public Model.SortInFile postOrderStart() {
			return (Model.SortInFile) super.postOrderStart();
		}

		@Override
		public Model.SortInFile follow(List<Integer> path) {
			return (Model.SortInFile) super.follow(path);
		}

		@Override
		public Appendable toJavaCode(Appendable result) throws IOException {
			// For path [1, 3] this writes Model.MFileInFile( root ).get(1).get(3), where root is
			// the root term's Java code.
			result.append("Model.MFileInFile");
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
			result.append("@MFile");
			for (int i : path()) {
				result.append("."+i);
			}
			return result;
		}

		@Override
		public final String sortName() {
			return "BooleanInFile";
		}

		@Override
		public final String specName() {
			return "Model";
		}
	}

}
