/*
 * Models the Empty term, a tuple with no components that stands for a parameter with no selector.
 * Impl has no fields, so size is 0 and both get and replace reject every index. Switch sends it to
 * the CaseEmpty branch, and the two output methods write the factory-call form and the display
 * form.
 */
package lanrabex.spec;

import java.io.IOException;

import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;

/**
 * Tuple sort with no components, the SelectorOpt variant for a parameter without a selector.
 */
public interface Empty extends SelectorOpt, LanrabexTuple {
	Object get(int i);
	int size();
	Empty replace(int i, Object v);
	<CT, E extends java.lang.Throwable> CT Switch(SelectorOpt.Switch<CT,E> s) throws E;
	public abstract static class Visitor<E extends java.lang.Throwable> implements VisitorType<E> {}
	
	public interface VisitorType<E extends java.lang.Throwable> {
		void visit(Empty t) throws E;
	}

	class Impl extends LanrabexTupleImpl implements Empty {
		Impl() {
		}

		@Override
		public Object get(int i) {
			// Adding 0 leaves a negative index unchanged, and the switch has only a default
			// branch, so every index throws. The sign picks the message: -1 gets the negative one
			// and 0 gets the too-large one.
			int n = i;
			if (n<0) n += 0;
			switch (n) {
			default:
				if (i<0)
					throw new IllegalArgumentException("get on sort Empty invoked with negative parameter "+i);
				else
					throw new IllegalArgumentException("get on sort Empty invoked with too large parameter "+i+", sort has only 0 components");
			}
		}

		@Override
		public int size() {
			return 0;
		}

		@Override
		public Empty replace(int i, Object v) {
			int n = i;
			// Every int is either below 0 or at least 0, so replace throws for any index, and 0
			// gets the too-large message.
			if (n<0)
				throw new IllegalArgumentException("replace on sort Empty invoked with negative parameter "+i);
			else if (n>=0)
				throw new IllegalArgumentException("replace on sort Empty invoked with too large parameter "+i+", sort has only 0 components");
			return (Empty) Lanrabex.unique(new Empty.Impl());
		}

		@Override
		public <CT, E extends java.lang.Throwable> CT Switch(SelectorOpt.Switch<CT,E> s) throws E {
			// An Empty always takes the CaseEmpty branch.
			return s.CaseEmpty(this);
		}

		@Override
		public Appendable toJavaCode(Appendable result) throws IOException {
			// Writes the factory call form with an empty argument list, "Lanrabex.Empty(  )".
			result.append("Lanrabex.Empty");
			result.append("( ");
			result.append(" )");
			return result;
		}

		@Override
		public Appendable toString(Appendable result) throws IOException {
			result.append("Empty");
			result.append("( ");
			result.append(" )");
			return result;
		}

		@Override
		public final String sortName() {
			return "Empty";
		}

		@Override
		public final String specName() {
			return "Lanrabex";
		}
	}
}
