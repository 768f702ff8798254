package lanrabex.spec.model;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexLeafPosImpl;
import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;

/**
 * A representation of {@link Integer} in the context of a {@link MFileInFile}.
 */
public interface IntegerInFile extends Model.LeafInFile<Integer> {
	public Integer term();
	public SortDescriptorInFile parent();
	public StringInFile lsib();
	public BooleanInFile rsib();
	public Model.SortInFile preOrder();
	public Model.SortInFile preOrderSkip();
	public Model.SortInFile postOrder();
	public Model.SortInFile postOrderStart();
	public Model.SortInFile follow(java.util.List<Integer> path);


	public static class Impl extends LanrabexLeafPosImpl<MFileInFile, Integer> implements IntegerInFile {
		Impl(LanrabexNodePos<MFileInFile, ?> parent, Integer node, int index) {
			super(parent, node, index);
		}

		@Override
		protected MFileInFile freshRootPosition(LanrabexSort s) {
			// A root replacement must be an MFile; other sorts raise IllegalArgumentException.
			if (!(s instanceof MFile))
				throw new IllegalArgumentException("given term to replace root position has not the correct sort MFile");
			return Model.MFileInFile((MFile) s);
		}

		@Override
		public SortDescriptorInFile parent() {
			return (SortDescriptorInFile) super.parent();
		}

		@Override
		public StringInFile lsib() {
			return (StringInFile) super.lsib();
		}

		/**
		 * The cast throws ClassCastException if the Integer is not followed by a Boolean sibling.
		 */
		@Override
		public BooleanInFile rsib() {
			return (BooleanInFile) super.rsib();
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
		public Model.SortInFile follow(java.util.List<Integer> path) {
			return (Model.SortInFile) super.follow(path);
		}

		@Override
		public Appendable toJavaCode(Appendable a) throws IOException {
			a.append("Model.MFileInFile");
			a.append("( ");
			root().term().toJavaCode(a);
			a.append(" )");
			for (int i : path())
				a.append(".get("+i+")");
			return a;
		}


		@Override
		public Appendable toString(Appendable a) throws IOException {
			a.append(term().toString());
			a.append("@MFile");
			for (int i : path())
				a.append("."+i);
			return a;
		}
		@Override public final String sortName(){
			return "IntegerInFile";
		}
		@Override public final String specName(){
			return "Model";
		}
	}
}
