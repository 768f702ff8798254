/*
 * Wraps an ABSTRACT term as a position inside an MFile tree so that it can be navigated and
 * replaced in place. The Impl takes navigation from LanrabexTuplePosImpl and narrows the results
 * by casting: the parent to MModifiersInFile, the siblings to MModifierInFile and traversal
 * results to Model.SortInFile. It has no components, so it reports size 0 and rejects every child
 * index. Both printers describe the position as its root MFile term followed by the index path
 * down from the root.
 */
package lanrabex.spec.model;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexSortPos;
import lanrabex.common.LanrabexTuplePosImpl;

public interface ABSTRACTInFile extends MModifierInFile, Model.TupleInFile<ABSTRACT> {
	public ABSTRACT termMModifier();
	ABSTRACT term();
	LanrabexSortPos<MFileInFile> get(int i);
	int size();
	ABSTRACTInFile replace(ABSTRACT newValue);
	MModifiersInFile parent();
	MModifierInFile lsib();
	MModifierInFile rsib();
	lanrabex.spec.model.Model.SortInFile preOrder();
	lanrabex.spec.model.Model.SortInFile preOrderSkip();
	lanrabex.spec.model.Model.SortInFile postOrder();
	lanrabex.spec.model.Model.SortInFile postOrderStart();
	lanrabex.spec.model.Model.SortInFile follow(List<Integer> path);
	<CT, E extends java.lang.Throwable> CT Switch(MModifierInFile.Switch<CT,E> s) throws E;
	public abstract static class Visitor<E extends java.lang.Throwable> implements VisitorType<E> {}
	
	public interface VisitorType<E extends java.lang.Throwable> {
		void visit(ABSTRACTInFile t) throws E;
	}

	class Impl extends LanrabexTuplePosImpl<MFileInFile,ABSTRACT> implements ABSTRACTInFile {
		public ABSTRACT termMModifier() {
			return term();
		}
		
		Impl(LanrabexNodePos<MFileInFile,?> up, ABSTRACT term, int index) {
			super(up, term, index);
		}

		@Override
		public LanrabexSortPos<MFileInFile> get(int i) {
			// Every index falls to the default branch and throws; the sign of i only selects the
			// message.
			int n = i;
			if (n<0) n += 0;
			switch (n) {
			default:
				if (i<0)
					throw new IllegalArgumentException("get on sort ABSTRACTInFile invoked with negative parameter "+i);
				else
					throw new IllegalArgumentException("get on sort ABSTRACTInFile invoked with too large parameter "+i+", sort has only 0 components");
			}
		}

		@Override
		public int size() {
			return 0;
		}
		
		public ABSTRACTInFile replace(ABSTRACT t) {
			return (ABSTRACTInFile) super.replace(t);
		}
		
		@Override
		protected MFileInFile freshRootPosition(LanrabexSort term) {
			if (!(term instanceof MFile))
				throw new IllegalArgumentException("given term to replace root position has not the correct sort MFile");
			return lanrabex.spec.model.Model.MFileInFile((MFile)term);
		}
		
		@Override
		public MModifiersInFile parent() {
			// The casts only narrow the return type. A neighbour of another sort throws
			// ClassCastException, and a null result passes through unchanged.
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
		public Model.SortInFile follow(List<Integer> path) {
			return (Model.SortInFile) super.follow(path);
		}

		@Override
		public <CT, E extends java.lang.Throwable> CT Switch(MModifierInFile.Switch<CT,E> s) throws E {
			return s.CaseABSTRACTInFile(this);
		}

		@Override
		public Appendable toJavaCode(Appendable result) throws IOException {
			// Emits an expression that rebuilds this position: path [2, 0] gives
			// Model.MFileInFile( root ).get(2).get(0), with the root term's own Java code in place
			// of root.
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
			// Prints the term, then @MFile, then the path joined by dots; for path [2, 0] this
			// gives ABSTRACT(  )@MFile.2.0.
			term().toString(result);
			result.append("@MFile");
			for (int i : path()) {
				result.append("."+i);
			}
			return result;
		}

		@Override
		public final String sortName() {
			return "ABSTRACTInFile";
		}

		@Override
		public final String specName() {
			return "Model";
		}
	}
}
