/*
 * Wraps an INTERFACE term with its position in an MFile tree, for navigation and printing. The
 * Impl passes all tree walking to LanrabexTuplePosImpl and narrows the results by casting. The
 * casts assume the node is a child of an MClass, with an MModifiers position on its left and an
 * MTypeDef position on its right. toJavaCode emits an expression that rebuilds the root and
 * follows the path with get calls, while toString prints the term followed by @MFile and the
 * dotted path.
 */
package lanrabex.spec.model;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexSortPos;
import lanrabex.common.LanrabexTuplePosImpl;

/**
 * A representation of {@link INTERFACE} in the context of a
 * {@link MFileInFile}.
 */
public interface INTERFACEInFile extends MClassTypeInFile, Model.TupleInFile<INTERFACE> {

	@Override
	public INTERFACE termMClassType();

	@Override
	public INTERFACE term();
	@Override
	public LanrabexSortPos<MFileInFile> get(int i);

	@Override
	public int size();
	@Override
	public INTERFACEInFile replace(final INTERFACE term);
	@Override
	public MClassInFile parent();
	@Override
	public MModifiersInFile lsib();
	@Override
	public MTypeDefInFile rsib();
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
	public <CT, E extends java.lang.Throwable> CT Switch(MClassTypeInFile.Switch<CT, E> s) throws E;
	public abstract static class Visitor<E extends java.lang.Throwable> implements VisitorType<E> {
	}
	public interface VisitorType<E extends java.lang.Throwable> {
		void visit(INTERFACEInFile node) throws E;
	}

	public class Impl extends LanrabexTuplePosImpl<MFileInFile, INTERFACE> implements INTERFACEInFile {
		@Override
		public INTERFACE termMClassType() {
			return term();
		}

		/**
		 * Takes the parent position, the INTERFACE term and its index in the parent, all kept by
		 * the base class.
		 */
		Impl(LanrabexNodePos<MFileInFile, ?> parent, INTERFACE node, int index) {
			super(parent, node, index);
		}

		@Override
		public LanrabexSortPos<MFileInFile> get(int i0) {
			int i = i0;
			if (i<0) i+=0;
			switch (i) {
				// Every index lands here because the sort has no components; the message shows the
				// caller's value i0.
				default: if (i<0) throw new IllegalArgumentException("get on sort INTERFACEInFile invoked with negative parameter "+i0+""); else throw new IllegalArgumentException("get on sort INTERFACEInFile invoked with too large parameter "+i0+", sort has only 0 components");
			}
		}

		@Override
		public int size() {
			return 0;
		}

		@Override
		public INTERFACEInFile replace(final INTERFACE term) {
			return (INTERFACEInFile) super.replace(term);
		}

		@Override
		protected MFileInFile freshRootPosition(LanrabexSort s) {
			// Rejects any sort other than MFile, since a root position of this tree must wrap an
			// MFile.
			if (!(s instanceof MFile)) throw new IllegalArgumentException("given term to replace root position has not the correct sort MFile");
			return Model.MFileInFile((MFile) s);
		}

		@Override
		public MClassInFile parent() {
			// This cast and the sibling casts below throw ClassCastException if the surrounding
			// tree lacks the MClass, MModifiers and MTypeDef shape declared in the interface.
			return (MClassInFile) super.parent();
		}

		@Override
		public MModifiersInFile lsib() {
			return (MModifiersInFile) super.lsib();
		}

		@Override
		public MTypeDefInFile rsib() {
			return (MTypeDefInFile) super.rsib();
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
		public <CT, E extends java.lang.Throwable> CT Switch(MClassTypeInFile.Switch<CT, E> s) throws E {
			// Double dispatch: the switch picks its INTERFACEInFile case, so callers need no
			// instanceof chain.
			return s.CaseINTERFACEInFile(this);
		}

		@Override
		public Appendable toJavaCode(Appendable a) throws IOException {
			a.append("Model.MFileInFile");
			a.append("( ");
			root().term().toJavaCode(a);
			a.append(" )");
			// With path [1] the output is Model.MFileInFile( <root code> ).get(1).
			for (int i : path())
				a.append(".get("+i+")");
			return a;
		}


		@Override
		public Appendable toString(Appendable a) throws IOException {
			term().toString(a);
			a.append("@MFile");
			// For path [1] this gives INTERFACE(  )@MFile.1.
			for (int i : path())
				a.append("."+i);
			return a;
		}
		@Override public final String sortName(){
			return "INTERFACEInFile";
		}
		@Override public final String specName(){
			return "Model";
		}
	}
}
