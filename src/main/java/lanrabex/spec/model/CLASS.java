/*
 * Models the CLASS class-type term, which has no components: the nested Impl reports size 0,
 * refuses every get and replace index and routes an MClassType.Switch to its CaseCLASS handler.
 * Both printers produce fixed text because there is nothing inside to print.
 */
package lanrabex.spec.model;

import java.io.IOException;

import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;

public abstract interface CLASS extends MClassType, LanrabexTuple {
	Object get(int i);
	int size();
	CLASS replace(int i, Object v);
	<CT, E extends java.lang.Throwable> CT Switch(MClassType.Switch<CT,E> s) throws E;
	public abstract static class Visitor<E extends java.lang.Throwable> implements VisitorType<E> {}

	public interface VisitorType<E extends java.lang.Throwable> {
		void visit(CLASS t) throws E;
	}
	
	class Impl extends LanrabexTupleImpl implements CLASS {
		Impl() {
		}

		@Override
		public Object get(int i) {
			// Only a default branch exists, so any index throws. The sign of i picks the message:
			// -2 is reported as negative and 0 as too large.
			int n = i;
			if (n<0) n += 0;
			switch (n) {
			default:
				if (i<0)
					throw new IllegalArgumentException("get on sort CLASS invoked with negative parameter "+i);
				else
					throw new IllegalArgumentException("get on sort CLASS invoked with too large parameter "+i+", sort has only 0 components");
			}
		}

		@Override
		public int size() {
			return 0;
		}

		@Override
		public CLASS replace(int i, Object v) {
			int n = i;
			if (n<0)
				throw new IllegalArgumentException("replace on sort CLASS invoked with negative parameter "+i);
			else if (n>=0)
				throw new IllegalArgumentException("replace on sort CLASS invoked with too large parameter "+i+", sort has only 0 components");
			return (CLASS) Model.unique(new CLASS.Impl());
		}

		@Override
		public <CT, E extends java.lang.Throwable> CT Switch(MClassType.Switch<CT,E> s) throws E {
			// The Switch decides what to do with a CLASS term, and its result is returned as is.
			return s.CaseCLASS(this);
		}

		@Override
		public Appendable toJavaCode(Appendable result) throws IOException {
			result.append("Model.CLASS");
			result.append("( ");
			result.append(" )");
			return result;
		}

		@Override
		public Appendable toString(Appendable result) throws IOException {
			// Writes CLASS(  ); the two appends leave two spaces between the parentheses.
			result.append("CLASS");
			result.append("( ");
			result.append(" )");
			return result;
		}

		@Override
		public final String sortName() {
			return "CLASS";
		}

		@Override
		public final String specName() {
			return "Model";
		}
	}
}
