/*
 * Wraps a CLASS term as a position inside an MFile tree for navigation and replacement. The Impl
 * takes tree walking from LanrabexTuplePosImpl and narrows the results by casts: an MClassInFile
 * parent, MModifiersInFile on the left, MTypeDefInFile on the right and Model.SortInFile for
 * traversals. It has no children, so its size is 0 and every get index throws. Printing shows the
 * root MFile term followed by the path of child indices down to this position.
 */
package lanrabex.spec.model;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexSortPos;
import lanrabex.common.LanrabexTuplePosImpl;

public interface CLASSInFile extends MClassTypeInFile, Model.TupleInFile<CLASS> {
	public CLASS termMClassType();
	CLASS term();
	LanrabexSortPos<MFileInFile> get(int i);
	int size();
	CLASSInFile replace(CLASS newValue);
	MClassInFile parent();
	MModifiersInFile lsib();
	MTypeDefInFile rsib();
	lanrabex.spec.model.Model.SortInFile preOrder();
	lanrabex.spec.model.Model.SortInFile preOrderSkip();
	lanrabex.spec.model.Model.SortInFile postOrder();
	lanrabex.spec.model.Model.SortInFile postOrderStart();
	lanrabex.spec.model.Model.SortInFile follow(List<Integer> path);
	<CT, E extends java.lang.Throwable> CT Switch(MClassTypeInFile.Switch<CT,E> s) throws E;
	public abstract static class Visitor<E extends java.lang.Throwable> implements VisitorType<E> {}
	
	public interface VisitorType<E extends java.lang.Throwable> {
		void visit(CLASSInFile t) throws E;
	}

	class Impl extends LanrabexTuplePosImpl<MFileInFile,CLASS> implements CLASSInFile {
		/**
		 * Returns the same term as term(), typed for callers that see this position as an
		 * MClassTypeInFile.
		 */
		public CLASS termMClassType() {
			return term();
		}
		
		Impl(LanrabexNodePos<MFileInFile,?> up, CLASS term, int index) {
			super(up, term, index);
		}

		@Override
		public LanrabexSortPos<MFileInFile> get(int i) {
			// There are no case labels, so every index reaches default and throws, reported as
			// negative or too large by the sign of i.
			int n = i;
			if (n<0) n += 0;
			switch (n) {
			default:
				if (i<0)
					throw new IllegalArgumentException("get on sort CLASSInFile invoked with negative parameter "+i);
				else
					throw new IllegalArgumentException("get on sort CLASSInFile invoked with too large parameter "+i+", sort has only 0 components");
			}
		}

		@Override
		public int size() {
			return 0;
		}
		
		public CLASSInFile replace(CLASS t) {
			// Delegates to the superclass and narrows its result to CLASSInFile by a cast.
			return (CLASSInFile) super.replace(t);
		}
		
		@Override
		protected MFileInFile freshRootPosition(LanrabexSort term) {
			// Terms that are not an MFile cannot form a root and throw IllegalArgumentException.
			if (!(term instanceof MFile))
				throw new IllegalArgumentException("given term to replace root position has not the correct sort MFile");
			return lanrabex.spec.model.Model.MFileInFile((MFile)term);
		}
		
		@Override
		public MClassInFile parent() {
			// A neighbour of a different sort makes this cast throw ClassCastException; null
			// passes through.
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
		public Model.SortInFile follow(List<Integer> path) {
			return (Model.SortInFile) super.follow(path);
		}

		@Override
		public <CT, E extends java.lang.Throwable> CT Switch(MClassTypeInFile.Switch<CT,E> s) throws E {
			// Calls the Switch's CaseCLASSInFile handler with this position and returns its
			// result.
			return s.CaseCLASSInFile(this);
		}

		@Override
		public Appendable toJavaCode(Appendable result) throws IOException {
			// For path [0, 1] the output is Model.MFileInFile( root ).get(0).get(1), where root is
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
			// Gives CLASS(  )@MFile.0.1 for path [0, 1].
			term().toString(result);
			result.append("@MFile");
			for (int i : path()) {
				result.append("."+i);
			}
			return result;
		}

		@Override
		public final String sortName() {
			return "CLASSInFile";
		}

		@Override
		public final String specName() {
			return "Model";
		}
	}
}
