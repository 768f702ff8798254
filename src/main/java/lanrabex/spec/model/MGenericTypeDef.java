/*
 * Defines an immutable two-component term that pairs an MJavaType with its MTypeVariables,
 * reachable by name or by index 0 and 1. The replace methods never change the receiver. They build
 * a new Impl with one component swapped and return what Model.unique gives for it. Visitor turns
 * the variant sorts into calls on the concrete visit overloads declared by VisitorType by going
 * through each argument's Switch. Impl also prints itself either as Java construction code or as
 * readable text.
 */
package lanrabex.spec.model;

import java.io.IOException;

import lanrabex.common.LanrabexTerm;
import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;
import lanrabex.spec.descriptors.ExternTermSortDescriptor;
import lanrabex.spec.descriptors.ListTermSortDescriptor;
import lanrabex.spec.descriptors.PosSortDescriptor;
import lanrabex.spec.descriptors.PosStructDescriptor;
import lanrabex.spec.descriptors.SortDescriptor;
import lanrabex.spec.descriptors.TermSortDescriptor;
import lanrabex.spec.descriptors.TupleTermSortDescriptor;
import lanrabex.spec.descriptors.VariantTermSortDescriptor;

/* sort MGenericTypeDef: ( type: MJavaType, typeVars: MTypeVariables ) */

public interface MGenericTypeDef extends MTypeDef,
										 LanrabexTuple {

	MJavaType type();
	/**
	 * Delegates to replace(0, ...), so the result is a new uniqued term and this one is left as it
	 * was.
	 */
	MGenericTypeDef replaceType(MJavaType newTerm);

	MTypeVariables typeVars();
	MGenericTypeDef replaceTypeVars(MTypeVariables newTerm);

	/**
	 * Index 0 is type and index 1 is typeVars; Impl also accepts -1 and -2, counting from the end.
	 */
	@Override public abstract LanrabexTerm get(int i);

	@Override public abstract int size();

	@Override public abstract MGenericTypeDef replace(int i, Object c);

	@Override
	public <CT,E extends Throwable> CT Switch(MTypeDef.Switch<CT,E> fs) throws E;

	/**
	 * The final visit methods for the variant sorts route their argument through Switch, so the
	 * case for its concrete sort calls the matching visit overload. Subclasses implement the
	 * remaining VisitorType methods themselves.
	 */
	abstract public static class Visitor<E extends Throwable> implements VisitorType<E> {
		public final void visit(MNonGenericType arg) throws E {
			arg.Switch(variantVisit$MTypeOrWildcard);
		}
		public final void visit(MType arg) throws E {
			arg.Switch(variantVisit$MTypeOrWildcard);
		}
		public final void visit(MTypeOrWildcard arg) throws E {
			arg.Switch(variantVisit$MTypeOrWildcard);
		}
		public final void visit(SortDescriptor arg) throws E {
			arg.Switch(variantVisit$SortDescriptor);
		}
		public final void visit(TermSortDescriptor arg) throws E {
			arg.Switch(variantVisit$SortDescriptor);
		}
		/**
		 * Each case passes an argument statically typed as the concrete sort, so overload
		 * resolution selects that sort's visit; the Switch result is unused, hence null.
		 */
		private final MTypeOrWildcard.Switch<Object,E> variantVisit$MTypeOrWildcard = new MTypeOrWildcard.Switch<Object,E>() {
			@Override public final Object CaseMWildcard(MWildcard arg) throws E {
				visit(arg);
				return null;
			}
			@Override public final Object CaseMWildcardLB(MWildcardLB arg) throws E {
				visit(arg);
				return null;
			}
			@Override public final Object CaseMWildcardUB(MWildcardUB arg) throws E {
				visit(arg);
				return null;
			}
			@Override public final Object CaseMGenericTypeApp(MGenericTypeApp arg) throws E {
				visit(arg);
				return null;
			}
			@Override public final Object CaseMJavaType(MJavaType arg) throws E {
				visit(arg);
				return null;
			}
			@Override public final Object CaseMLanrabexType(MLanrabexType arg) throws E {
				visit(arg);
				return null;
			}
			@Override public final Object CaseMInnerType(MInnerType arg) throws E {
				visit(arg);
				return null;
			}
		};
		/**
		 * Same re-dispatch as above, for the concrete sort-descriptor kinds.
		 */
		private final SortDescriptor.Switch<Object,E> variantVisit$SortDescriptor = new SortDescriptor.Switch<Object,E>() {
			@Override public final Object CasePosSortDescriptor(PosSortDescriptor arg) throws E {
				visit(arg);
				return null;
			}
			@Override public final Object CaseTupleTermSortDescriptor(TupleTermSortDescriptor arg) throws E {
				visit(arg);
				return null;
			}
			@Override public final Object CaseListTermSortDescriptor(ListTermSortDescriptor arg) throws E {
				visit(arg);
				return null;
			}
			@Override public final Object CaseVariantTermSortDescriptor(VariantTermSortDescriptor arg) throws E {
				visit(arg);
				return null;
			}
			@Override public final Object CaseExternTermSortDescriptor(ExternTermSortDescriptor arg) throws E {
				visit(arg);
				return null;
			}
		};
	}

	/**
	 * Declares one visit overload per sort listed here, including the plain String, Integer and
	 * Boolean leaves.
	 */
	public static interface VisitorType<E extends Throwable> {
		public abstract void visit(MGenericTypeDef arg) throws E;
		public abstract void visit(MWildcard arg) throws E;
		public abstract void visit(MWildcardLB arg) throws E;
		public abstract void visit(MWildcardUB arg) throws E;
		public abstract void visit(MTypeOrWildcard arg) throws E;
		public abstract void visit(MType arg) throws E;
		public abstract void visit(MNonGenericType arg) throws E;
		public abstract void visit(MGenericTypeApp arg) throws E;
		public abstract void visit(MLanrabexType arg) throws E;
		public abstract void visit(MInnerType arg) throws E;
		public abstract void visit(MTypeOrWildcards arg) throws E;
		public abstract void visit(MJavaType arg) throws E;
		public abstract void visit(MTypeVariables arg) throws E;
		public abstract void visit(String arg) throws E;
		public abstract void visit(Strings arg) throws E;
		public abstract void visit(MTypeVariable arg) throws E;
		public abstract void visit(MTypes arg) throws E;
		public abstract void visit(SortDescriptor arg) throws E;
		public abstract void visit(TermSortDescriptor arg) throws E;
		public abstract void visit(PosSortDescriptor arg) throws E;
		public abstract void visit(TupleTermSortDescriptor arg) throws E;
		public abstract void visit(ListTermSortDescriptor arg) throws E;
		public abstract void visit(VariantTermSortDescriptor arg) throws E;
		public abstract void visit(ExternTermSortDescriptor arg) throws E;
		public abstract void visit(PosStructDescriptor arg) throws E;
		public abstract void visit(Integer arg) throws E;
		public abstract void visit(Boolean arg) throws E;
	}
	
	/* inner class implementation for sort MGenericTypeDef */
	public static class Impl extends LanrabexTupleImpl implements MGenericTypeDef {
		/**
		 * Assigned only in the constructor, which rejects null, so type() never returns null on a
		 * constructed Impl.
		 */
		private MJavaType _type = null;
		public MJavaType type() {
			return _type;
		}
		public MGenericTypeDef replaceType(MJavaType newTerm) {
			return replace(0, newTerm);
		}
		private MTypeVariables _typeVars = null;
		public MTypeVariables typeVars() {
			return _typeVars;
		}
		public MGenericTypeDef replaceTypeVars(MTypeVariables newTerm) {
			return replace(1, newTerm);
		}
		/**
		 * Both components must be non-null; toJavaCode and toString dereference them without
		 * checks.
		 */
		Impl(MJavaType type, MTypeVariables typeVars) {
			if (type == null)
				throw new IllegalArgumentException("constructor of sort MGenericTypeDef invoked with null parameter type");
			if (typeVars == null)
				throw new IllegalArgumentException("constructor of sort MGenericTypeDef invoked with null parameter typeVars");
			_type = type;
			_typeVars = typeVars;
		}
		@Override
		public LanrabexTerm get(int i) {
			/* negative indices count from the end */
			int j = i;
			// Shifts negative indices by the size 2: get(-1) gives j=1 (typeVars), get(-2) gives
			// j=0 (type), get(-3) gives j=-1 and the negative error, and get(2) gives the
			// too-large error.
			if (j < 0) j += 2;
			switch (j) {
				case 0:
					return _type;
				case 1:
					return _typeVars;
				default:
					if (j < 0)
						throw new IllegalArgumentException("get on sort MGenericTypeDef invoked with negative parameter " + i);
					else
						throw new IllegalArgumentException("get on sort MGenericTypeDef invoked with too large parameter " + i + ", sort has only 2 components");
			}
		}
		
		public int size() {
			return 2;
		}
		@Override
		public MGenericTypeDef replace(int i, Object c) {
			// Unlike get, replace accepts no negative index, so replace(-1, c) throws.
			if (i < 0)
				throw new IllegalArgumentException("replace on sort MGenericTypeDef invoked with negative parameter " + i);
			if (i >= 2)
				throw new IllegalArgumentException("replace on sort MGenericTypeDef invoked with too large parameter " + i + ", sort has only 2 components");
			// The new component must match the sort of the slot it fills; otherwise nothing is
			// built.
			if (i == 0 && !(c instanceof MJavaType))
				throw new IllegalArgumentException("replace on sort MGenericTypeDef invoked with term of incorrect sort, MJavaType expected");
			if (i == 1 && !(c instanceof MTypeVariables))
				throw new IllegalArgumentException("replace on sort MGenericTypeDef invoked with term of incorrect sort, MTypeVariables expected");
			
			/* construct a new instance of the correct class and unique it */
			Impl newTerm = new Impl(
				(i == 0) ? ((MJavaType) c) : _type,
				(i == 1) ? ((MTypeVariables) c) : _typeVars
			);
			// Returns the result of Model.unique rather than newTerm itself, so callers receive
			// whichever instance it yields for this term.
			return (MGenericTypeDef) Model.unique(newTerm);
		}
		@Override
		public <CT,E extends Throwable> CT Switch(MTypeDef.Switch<CT,E> fs) throws E {
			// Double dispatch: the caller's Switch learns the concrete sort through its
			// CaseMGenericTypeDef method.
			return fs.CaseMGenericTypeDef(this);
		}
		@Override
		public Appendable toJavaCode(Appendable a) throws IOException {
			// Emits "Model.MGenericTypeDef( <type code>, <typeVars code> )", with each component
			// writing its own code into the same Appendable.
			a.append("Model.MGenericTypeDef");
			a.append("( ");
			/* call toJavaCode on ith argument */
			_type.toJavaCode(a);
			
			a.append(", ");
			/* call toJavaCode on ith argument */
			_typeVars.toJavaCode(a);
			
			a.append(" )");
			
			return a;
		}
		@Override
		public Appendable toString(Appendable a) throws IOException {
			// Same shape as toJavaCode but without the "Model." prefix, and using each component's
			// toString form.
			a.append("MGenericTypeDef");
			a.append("( ");
			/* call toString on ith argument */
			_type.toString(a);
			
			a.append(", ");
			/* call toString on ith argument */
			_typeVars.toString(a);
			
			a.append(" )");
			
			return a;
		}
		public final String sortName() {
			return "MGenericTypeDef";
		}
		public final String specName() {
			return "Model";
		}
	}
}
