package lanrabex.spec.model;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexSortPos;
import lanrabex.common.LanrabexTuplePosImpl;

/**
 * A representation of {@link FINAL} in the context of a
 * {@link MFileInFile}.
 */
public interface FINALInFile extends MModifierInFile, Model.TupleInFile<FINAL> {

	@Override
	public FINAL termMModifier();

	@Override
	public FINAL term();
	@Override
	public LanrabexSortPos<MFileInFile> get(int i);

	@Override
	public int size();
	@Override
	public FINALInFile replace(final FINAL term);
	@Override
	public MModifiersInFile parent();
	@Override
	public MModifierInFile lsib();
	@Override
	public MModifierInFile rsib();
	@Override
	public Model.SortInFile preOrder();
	@Override
	public Model.SortInFile preOrderSkip();
	@Override
	public Model.SortInFile postOrder();
	@Override
	public Model.SortInFile postOrderStart();
	@Override
	public Model.SortInFile follow(java.util.List<Integer> path);
	@Override
	public <CT, E extends java.lang.Throwable> CT Switch(MModifierInFile.Switch<CT, E> s) throws E;
	public abstract static class Visitor<E extends java.lang.Throwable> implements VisitorType<E> {
	}
	public interface VisitorType<E extends java.lang.Throwable> {
		void visit(FINALInFile node) throws E;
	}

	public class Impl extends LanrabexTuplePosImpl<MFileInFile, FINAL> implements FINALInFile {
		@Override
		public FINAL termMModifier() {
			return term();
		}

		/**
		 * The parent position, the wrapped term and the child index within that parent are passed
		 * straight to the base class.
		 */
		Impl(LanrabexNodePos<MFileInFile, ?> parent, FINAL node, int index) {
			super(parent, node, index);
		}

		@Override
		public LanrabexSortPos<MFileInFile> get(int i0) {
			int i = i0;
			if (i<0) i+=0;
			switch (i) {
				// A FINAL has no children, so every index ends here; the message quotes the
				// caller's original index i0.
				default: if (i<0) throw new IllegalArgumentException("get on sort FINALInFile invoked with negative parameter "+i0+""); else throw new IllegalArgumentException("get on sort FINALInFile invoked with too large parameter "+i0+", sort has only 0 components");
			}
		}

		@Override
		public int size() {
			return 0;
		}

		@Override
		public FINALInFile replace(final FINAL term) {
			return (FINALInFile) super.replace(term);
		}

		@Override
		protected MFileInFile freshRootPosition(LanrabexSort s) {
			// Only an MFile can become the new root; any other sort is rejected before a root
			// position is built from it.
			if (!(s instanceof MFile)) throw new IllegalArgumentException("given term to replace root position has not the correct sort MFile");
			return Model.MFileInFile((MFile) s);
		}

		@Override
		public MModifiersInFile parent() {
			// The cast throws ClassCastException if this FINAL was placed under something other
			// than an MModifiers node.
			return (MModifiersInFile) super.parent();
		}

		@Override
		public MModifierInFile lsib() {
			return (MModifierInFile) super.lsib();
		}

		@Override
		public MModifierInFile rsib() {
			return (MModifierInFile) super.rsib();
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
		public <CT, E extends java.lang.Throwable> CT Switch(MModifierInFile.Switch<CT, E> s) throws E {
			return s.CaseFINALInFile(this);
		}

		@Override
		public Appendable toJavaCode(Appendable a) throws IOException {
			a.append("Model.MFileInFile");
			a.append("( ");
			root().term().toJavaCode(a);
			a.append(" )");
			// Each path step becomes one get call; a path [2, 0] yields Model.MFileInFile( <root
			// code> ).get(2).get(0).
			for (int i : path())
				a.append(".get("+i+")");
			return a;
		}


		@Override
		public Appendable toString(Appendable a) throws IOException {
			term().toString(a);
			a.append("@MFile");
			// For path [2, 0] the result is FINAL(  )@MFile.2.0.
			for (int i : path())
				a.append("."+i);
			return a;
		}
		@Override public final String sortName(){
			return "FINALInFile";
		}
		@Override public final String specName(){
			return "Model";
		}
	}
}
