/*
 * Defines the childless INTERFACE node as an MClassType tuple. Its Impl has zero components and
 * throws IllegalArgumentException for every index in get and replace. It dispatches to
 * CaseINTERFACE on an MClassType switch, and prints either Model.INTERFACE( ) as Java code or
 * INTERFACE( ) as text.
 */
package lanrabex.spec.model;

import java.io.IOException;

import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;

public interface INTERFACE extends MClassType, LanrabexTuple {
	public abstract Object get(int i);
	public abstract int size();
	public abstract INTERFACE replace(int i, Object child);

	public abstract <CT, E extends java.lang.Throwable> CT Switch(MClassType.Switch<CT, E> s) throws E;
	/**
	 * Empty base for visitors; subclasses still have to implement visit(INTERFACE).
	 */
	public abstract static class Visitor<E extends java.lang.Throwable> implements VisitorType<E> {
	}
	public interface VisitorType<E extends java.lang.Throwable> {
		void visit(INTERFACE node) throws E;
	}

	public class Impl extends LanrabexTupleImpl implements INTERFACE {

		Impl() {
			super();
		}

		public Object get(int i) {
			// Adding zero leaves a negative index negative, so -2 reaches the default branch and
			// gets the negative-parameter message, while 0 or more gets the too-large one.
			if (i<0) i+=0;
			switch (i) {
				default: if (i<0) throw new IllegalArgumentException("get on sort INTERFACE invoked with negative parameter "+i+""); else throw new IllegalArgumentException("get on sort INTERFACE invoked with too large parameter "+i+", sort has only 0 components");
			}
		}

		public int size() {
			return 0;
		}

		public INTERFACE replace(int index, Object o) {
			// No index passes, since there is no child to replace: negatives fail here, and every
			// other value fails on the next line.
			if (index<0) throw new IllegalArgumentException("replace on sort INTERFACE invoked with negative parameter "+index+"");
			if (index>=0) throw new IllegalArgumentException("replace on sort INTERFACE invoked with too large parameter "+index+", sort has only 0 components");
			return (INTERFACE) Model.unique(new Impl());
		}

		public <CT, E extends java.lang.Throwable> CT Switch(MClassType.Switch<CT, E> s) throws E {
			return s.CaseINTERFACE(this);
		}
		public Appendable toJavaCode(Appendable a) throws IOException {
			a.append("Model.INTERFACE");
			a.append("( ");
			a.append(" )");
			return a;
		}
		public Appendable toString(Appendable a) throws IOException {
			a.append("INTERFACE");
			a.append("( ");
			a.append(" )");
			return a;
		}
		@Override public final String sortName(){
			return "INTERFACE";
		}
		@Override public final String specName(){
			return "Model";
		}
	}

}
