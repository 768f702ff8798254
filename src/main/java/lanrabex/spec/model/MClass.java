package lanrabex.spec.model;

import java.io.IOException;

import lanrabex.common.LanrabexSort;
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

/**
 * A tuple sort with eight components in a fixed order: modifiers, type, name, extend, implement,
 * attributes, methods, nested. Positions 0 to 7 in get, replace, the constructor and the two
 * printers all follow this order, so they must be changed together.
 */
public interface MClass extends LanrabexTuple {

	MModifiers modifiers();
	MClass replaceModifiers(MModifiers modifiers);
	MClassType type();
	MClass replaceType(MClassType type);
	MTypeDef name();
	MClass replaceName(MTypeDef name);
	MTypes extend();
	MClass replaceExtend(MTypes extend);
	MTypes implement();
	MClass replaceImplement(MTypes implement);
	MAttributes attributes();
	MClass replaceAttributes(MAttributes attributes);
	MMethods methods();
	MClass replaceMethods(MMethods methods);
	MClasses nested();
	MClass replaceNested(MClasses nested);
	/**
	 * Also accepts a negative index counted from the end, so get(-1) is the same as nested().
	 */
	LanrabexSort get(int index);
	int size();
	/**
	 * Returns a term with one component changed and leaves this term as it is; unlike get, the
	 * index here must lie in 0 to 7.
	 */
	MClass replace(int index, Object value);


	/**
	 * Sends a value of a variant sort to the visit overload of its concrete constructor.
	 * Subclasses implement the constructor overloads from VisitorType; the sort-level overloads
	 * here are final so that sorts are always dispatched.
	 */
	public abstract static class Visitor<E extends Throwable> implements VisitorType<E> {

		/**
		 * Each switch is built once per visitor and reused on every dispatch. The cases return
		 * null because only the side effects of visit are used.
		 */
		private final MClassType.Switch<Object,E> classTypeVisitor =
			new MClassType.Switch<Object,E>() {
				public final Object CaseINTERFACE(INTERFACE t) throws E {
					// The argument's static type is the constructor type, so this call picks the
					// constructor overload and does not come back to the final sort-level visit.
					Visitor.this.visit(t);
					return null;
				}
				public final Object CaseCLASS(CLASS t) throws E {
					Visitor.this.visit(t);
					return null;
				}
			};

		private final MModifier.Switch<Object,E> modifierVisitor =
			new MModifier.Switch<Object,E>() {
				public final Object CasePROTECTED(PROTECTED t) throws E {
					Visitor.this.visit(t);
					return null;
				}
				public final Object CasePRIVATE(PRIVATE t) throws E {
					Visitor.this.visit(t);
					return null;
				}
				public final Object CasePUBLIC(PUBLIC t) throws E {
					Visitor.this.visit(t);
					return null;
				}
				public final Object CaseSTATIC(STATIC t) throws E {
					Visitor.this.visit(t);
					return null;
				}
				public final Object CaseABSTRACT(ABSTRACT t) throws E {
					Visitor.this.visit(t);
					return null;
				}
				public final Object CaseFINAL(FINAL t) throws E {
					Visitor.this.visit(t);
					return null;
				}
			};

		private final MParamtype.Switch<Object,E> paramtypeVisitor =
			new MParamtype.Switch<Object,E>() {
				// MVararg appears here and in the MParamtypeDecl switch, so either route reaches
				// the same visit(MVararg).
				public final Object CaseMVararg(MVararg t) throws E {
					Visitor.this.visit(t);
					return null;
				}
				public final Object CaseMArrayType(MArrayType t) throws E {
					Visitor.this.visit(t);
					return null;
				}
				public final Object CaseMGenericTypeApp(MGenericTypeApp t) throws E {
					Visitor.this.visit(t);
					return null;
				}
				public final Object CaseMJavaType(MJavaType t) throws E {
					Visitor.this.visit(t);
					return null;
				}
				public final Object CaseMLanrabexType(MLanrabexType t) throws E {
					Visitor.this.visit(t);
					return null;
				}
				public final Object CaseMInnerType(MInnerType t) throws E {
					Visitor.this.visit(t);
					return null;
				}
			};

		private final MParamtypeDecl.Switch<Object,E> paramtypeDeclVisitor =
			new MParamtypeDecl.Switch<Object,E>() {
				public final Object CaseMFinal(MFinal t) throws E {
					Visitor.this.visit(t);
					return null;
				}
				public final Object CaseMVararg(MVararg t) throws E {
					Visitor.this.visit(t);
					return null;
				}
				public final Object CaseMArrayType(MArrayType t) throws E {
					Visitor.this.visit(t);
					return null;
				}
				public final Object CaseMGenericTypeApp(MGenericTypeApp t) throws E {
					Visitor.this.visit(t);
					return null;
				}
				public final Object CaseMJavaType(MJavaType t) throws E {
					Visitor.this.visit(t);
					return null;
				}
				public final Object CaseMLanrabexType(MLanrabexType t) throws E {
					Visitor.this.visit(t);
					return null;
				}
				public final Object CaseMInnerType(MInnerType t) throws E {
					Visitor.this.visit(t);
					return null;
				}
			};

		private final MReturnType.Switch<Object,E> returnTypeVisitor =
			new MReturnType.Switch<Object,E>() {
				// MAnyType, MNonGenericType and MReturnType all dispatch through this one switch;
				// a constructor added to any of them needs a case here.
				public final Object CaseMNone(MNone t) throws E {
					Visitor.this.visit(t);
					return null;
				}
				public final Object CaseMArrayType(MArrayType t) throws E {
					Visitor.this.visit(t);
					return null;
				}
				public final Object CaseMGenericTypeApp(MGenericTypeApp t) throws E {
					Visitor.this.visit(t);
					return null;
				}
				public final Object CaseMJavaType(MJavaType t) throws E {
					Visitor.this.visit(t);
					return null;
				}
				public final Object CaseMLanrabexType(MLanrabexType t) throws E {
					Visitor.this.visit(t);
					return null;
				}
				public final Object CaseMInnerType(MInnerType t) throws E {
					Visitor.this.visit(t);
					return null;
				}
			};

		private final MTypeDef.Switch<Object,E> typeDefVisitor =
			new MTypeDef.Switch<Object,E>() {
				public final Object CaseMJavaType(MJavaType t) throws E {
					Visitor.this.visit(t);
					return null;
				}
				public final Object CaseMGenericTypeDef(MGenericTypeDef t) throws E {
					Visitor.this.visit(t);
					return null;
				}
			};

		/**
		 * Shared by visit(MType) and visit(MTypeOrWildcard), so a new constructor of either sort
		 * needs a case here.
		 */
		private final MTypeOrWildcard.Switch<Object,E> typeOrWildcardVisitor =
			new MTypeOrWildcard.Switch<Object,E>() {
				public final Object CaseMWildcard(MWildcard t) throws E {
					Visitor.this.visit(t);
					return null;
				}
				public final Object CaseMWildcardLB(MWildcardLB t) throws E {
					Visitor.this.visit(t);
					return null;
				}
				public final Object CaseMWildcardUB(MWildcardUB t) throws E {
					Visitor.this.visit(t);
					return null;
				}
				public final Object CaseMGenericTypeApp(MGenericTypeApp t) throws E {
					Visitor.this.visit(t);
					return null;
				}
				public final Object CaseMJavaType(MJavaType t) throws E {
					Visitor.this.visit(t);
					return null;
				}
				public final Object CaseMLanrabexType(MLanrabexType t) throws E {
					Visitor.this.visit(t);
					return null;
				}
				public final Object CaseMInnerType(MInnerType t) throws E {
					Visitor.this.visit(t);
					return null;
				}
			};

		/**
		 * Shared by visit(SortDescriptor) and visit(TermSortDescriptor).
		 */
		private final SortDescriptor.Switch<Object,E> sortDescriptorVisitor =
			new SortDescriptor.Switch<Object,E>() {
				public final Object CasePosSortDescriptor(PosSortDescriptor t) throws E {
					Visitor.this.visit(t);
					return null;
				}
				public final Object CaseTupleTermSortDescriptor(TupleTermSortDescriptor t) throws E {
					Visitor.this.visit(t);
					return null;
				}
				public final Object CaseListTermSortDescriptor(ListTermSortDescriptor t) throws E {
					Visitor.this.visit(t);
					return null;
				}
				public final Object CaseVariantTermSortDescriptor(VariantTermSortDescriptor t) throws E {
					Visitor.this.visit(t);
					return null;
				}
				public final Object CaseExternTermSortDescriptor(ExternTermSortDescriptor t) throws E {
					Visitor.this.visit(t);
					return null;
				}
			};

		// Derived visitor methods
		/**
		 * Visit a MAnyType sort.
		 */
		public final void visit(MAnyType t) throws E { t.Switch(this.returnTypeVisitor); }
		/**
		 * Visit a MClassType sort.
		 */
		public final void visit(MClassType t) throws E { t.Switch(this.classTypeVisitor); }
		/**
		 * Visit a MModifier sort.
		 */
		public final void visit(MModifier t) throws E { t.Switch(this.modifierVisitor); }
		/**
		 * Visit a MNonGenericType sort.
		 */
		public final void visit(MNonGenericType t) throws E { t.Switch(this.returnTypeVisitor); }
		/**
		 * Visit a MParamtype sort.
		 */
		public final void visit(MParamtype t) throws E { t.Switch(this.paramtypeVisitor); }
		/**
		 * Visit a MParamtypeDecl sort.
		 */
		public final void visit(MParamtypeDecl t) throws E { t.Switch(this.paramtypeDeclVisitor); }
		/**
		 * Visit a MReturnType sort.
		 */
		public final void visit(MReturnType t) throws E { t.Switch(this.returnTypeVisitor); }
		/**
		 * Visit a MType sort.
		 */
		public final void visit(MType t) throws E { t.Switch(this.typeOrWildcardVisitor); }
		/**
		 * Visit a MTypeDef sort.
		 */
		public final void visit(MTypeDef t) throws E { t.Switch(this.typeDefVisitor); }
		/**
		 * Visit a MTypeOrWildcard sort.
		 */
		public final void visit(MTypeOrWildcard t) throws E { t.Switch(this.typeOrWildcardVisitor); }
		/**
		 * Visit a SortDescriptor sort.
		 */
		public final void visit(SortDescriptor t) throws E { t.Switch(this.sortDescriptorVisitor); }
		/**
		 * Visit a TermSortDescriptor sort.
		 */
		public final void visit(TermSortDescriptor t) throws E { t.Switch(this.sortDescriptorVisitor); }
	}

	/**
	 * Visitor for this sort. The class Visitor dispatches variant sorts to their constructors.
   */
  public interface VisitorType<E extends Throwable> {

    	/**
    	 * Visit method for constructor of sort MModifiers
    	 */
    	public void visit(MModifiers t) throws E;
    	/**
    	 * Visit method for constructor of sort MClassType
    	 */
    	public void visit(MClassType t) throws E;
    	/**
    	 * Visit method for constructor of sort MTypeDef
    	 */
    	public void visit(MTypeDef t) throws E;
    	/**
    	 * Visit method for constructor of sort MTypes
    	 */
    	public void visit(MTypes t) throws E;
    	/**
    	 * Visit method for constructor of sort MAttributes
    	 */
    	public void visit(MAttributes t) throws E;
    	/**
    	 * Visit method for constructor of sort MMethods
    	 */
    	public void visit(MMethods t) throws E;
    	/**
    	 * Visit method for constructor of sort MClasses
    	 */
    	public void visit(MClasses t) throws E;
    	/**
    	 * Visit method for constructor of sort INTERFACE
    	 */
    	public void visit(INTERFACE t) throws E;
    	/**
    	 * Visit method for constructor of sort CLASS
    	 */
    	public void visit(CLASS t) throws E;
    	/**
    	 * Visit method for constructor of sort MJavaType
    	 */
    	public void visit(MJavaType t) throws E;
    	/**
    	 * Visit method for constructor of sort MGenericTypeDef
    	 */
    	public void visit(MGenericTypeDef t) throws E;
    	/**
    	 * Visit method for constructor of sort MModifier
    	 */
    	public void visit(MModifier t) throws E;
    	/**
    	 * Visit method for constructor of sort MType
    	 */
    	public void visit(MType t) throws E;
    	/**
    	 * Visit method for constructor of sort MAttribute
    	 */
    	public void visit(MAttribute t) throws E;
    	/**
    	 * Visit method for constructor of sort MMethod
    	 */
    	public void visit(MMethod t) throws E;
    	/**
    	 * Visit method for constructor of sort MClass
    	 */
    	public void visit(MClass t) throws E;
    	/**
    	 * Visit method for constructor of sort String
    	 */
    	public void visit(String t) throws E;
    	/**
    	 * Visit method for constructor of sort Strings
    	 */
    	public void visit(Strings t) throws E;
    	/**
    	 * Visit method for constructor of sort MTypeVariables
    	 */
    	public void visit(MTypeVariables t) throws E;
    	/**
    	 * Visit method for constructor of sort PROTECTED
    	 */
    	public void visit(PROTECTED t) throws E;
    	/**
    	 * Visit method for constructor of sort PRIVATE
    	 */
    	public void visit(PRIVATE t) throws E;
    	/**
    	 * Visit method for constructor of sort PUBLIC
    	 */
    	public void visit(PUBLIC t) throws E;
    	/**
    	 * Visit method for constructor of sort STATIC
    	 */
    	public void visit(STATIC t) throws E;
    	/**
    	 * Visit method for constructor of sort ABSTRACT
    	 */
    	public void visit(ABSTRACT t) throws E;
    	/**
    	 * Visit method for constructor of sort FINAL
    	 */
    	public void visit(FINAL t) throws E;
    	/**
    	 * Visit method for constructor of sort MNonGenericType
    	 */
    	public void visit(MNonGenericType t) throws E;
    	/**
    	 * Visit method for constructor of sort MGenericTypeApp
    	 */
    	public void visit(MGenericTypeApp t) throws E;
    	/**
    	 * Visit method for constructor of sort MLanrabexType
    	 */
    	public void visit(MLanrabexType t) throws E;
    	/**
    	 * Visit method for constructor of sort MInnerType
    	 */
    	public void visit(MInnerType t) throws E;
    	/**
    	 * Visit method for constructor of sort MAnyType
    	 */
    	public void visit(MAnyType t) throws E;
    	/**
    	 * Visit method for constructor of sort MCodeFragment
    	 */
    	public void visit(MCodeFragment t) throws E;
    	/**
    	 * Visit method for constructor of sort MReturnType
    	 */
    	public void visit(MReturnType t) throws E;
    	/**
    	 * Visit method for constructor of sort MParameters
    	 */
    	public void visit(MParameters t) throws E;
    	/**
    	 * Visit method for constructor of sort MCode
    	 */
    	public void visit(MCode t) throws E;
    	/**
    	 * Visit method for constructor of sort MTypeVariable
    	 */
    	public void visit(MTypeVariable t) throws E;
    	/**
    	 * Visit method for constructor of sort MTypeOrWildcards
    	 */
    	public void visit(MTypeOrWildcards t) throws E;
    	/**
    	 * Visit method for constructor of sort SortDescriptor
    	 */
    	public void visit(SortDescriptor t) throws E;
    	/**
    	 * Visit method for constructor of sort MArrayType
    	 */
    	public void visit(MArrayType t) throws E;
    	/**
    	 * Visit method for constructor of sort MNone
    	 */
    	public void visit(MNone t) throws E;
    	/**
    	 * Visit method for constructor of sort TermSortDescriptor
    	 */
    	public void visit(TermSortDescriptor t) throws E;
    	/**
    	 * Visit method for constructor of sort PosSortDescriptor
    	 */
    	public void visit(PosSortDescriptor t) throws E;
    	/**
    	 * Visit method for constructor of sort TupleTermSortDescriptor
    	 */
    	public void visit(TupleTermSortDescriptor t) throws E;
    	/**
    	 * Visit method for constructor of sort ListTermSortDescriptor
    	 */
    	public void visit(ListTermSortDescriptor t) throws E;
    	/**
    	 * Visit method for constructor of sort VariantTermSortDescriptor
    	 */
    	public void visit(VariantTermSortDescriptor t) throws E;
    	/**
    	 * Visit method for constructor of sort ExternTermSortDescriptor
    	 */
    	public void visit(ExternTermSortDescriptor t) throws E;
    	/**
    	 * Visit method for constructor of sort MParameter
    	 */
    	public void visit(MParameter t) throws E;
    	/**
    	 * Visit method for constructor of sort MTypeOrWildcard
    	 */
    	public void visit(MTypeOrWildcard t) throws E;
    	/**
    	 * Visit method for constructor of sort Integer
    	 */
    	public void visit(Integer t) throws E;
    	/**
    	 * Visit method for constructor of sort Boolean
    	 */
    	public void visit(Boolean t) throws E;
    	/**
    	 * Visit method for constructor of sort PosStructDescriptor
    	 */
    	public void visit(PosStructDescriptor t) throws E;
    	/**
    	 * Visit method for constructor of sort MWildcard
    	 */
    	public void visit(MWildcard t) throws E;
    	/**
    	 * Visit method for constructor of sort MWildcardLB
    	 */
    	public void visit(MWildcardLB t) throws E;
    	/**
    	 * Visit method for constructor of sort MWildcardUB
    	 */
    	public void visit(MWildcardUB t) throws E;
    	/**
    	 * Visit method for constructor of sort MParamtypeDecl
    	 */
    	public void visit(MParamtypeDecl t) throws E;
    	/**
    	 * Visit method for constructor of sort MParamtype
    	 */
    	public void visit(MParamtype t) throws E;
    	/**
    	 * Visit method for constructor of sort MFinal
    	 */
    	public void visit(MFinal t) throws E;
    	/**
    	 * Visit method for constructor of sort MVararg
    	 */
    	public void visit(MVararg t) throws E;
  }
	/**
	 * Holds the eight components. Because the constructor rejects null, every accessor returns a
	 * non-null value, and the printers call into each field without checks.
	 */
	class Impl extends LanrabexTupleImpl

		implements MClass {
		/**
		 * These null initial values never survive construction, since the constructor assigns
		 * every field.
		 */
		private MModifiers _modifiers = null;
		private MClassType _type = null;
		private MTypeDef _name = null;
		private MTypes _extend = null;
		private MTypes _implement = null;
		private MAttributes _attributes = null;
		private MMethods _methods = null;
		private MClasses _nested = null;

		public MModifiers modifiers() { return _modifiers; }
		/**
		 * Each fixed index must match the position of that field in get, replace and the
		 * constructor; a wrong number would read or replace a different component.
		 */
		public MClass replaceModifiers(MModifiers t) { return this.replace(0,t); }
		public MClassType type() { return _type; }
		public MClass replaceType(MClassType t) { return this.replace(1,t); }
		public MTypeDef name() { return _name; }
		public MClass replaceName(MTypeDef t) { return this.replace(2,t); }
		public MTypes extend() { return _extend; }
		public MClass replaceExtend(MTypes t) { return this.replace(3,t); }
		public MTypes implement() { return _implement; }
		public MClass replaceImplement(MTypes t) { return this.replace(4,t); }
		public MAttributes attributes() { return _attributes; }
		public MClass replaceAttributes(MAttributes t) { return this.replace(5,t); }
		public MMethods methods() { return _methods; }
		public MClass replaceMethods(MMethods t) { return this.replace(6,t); }
		public MClasses nested() { return _nested; }
		public MClass replaceNested(MClasses t) { return this.replace(7,t); }

		/*package private*/ Impl(MModifiers modifiers, MClassType type, MTypeDef name, MTypes extend, MTypes implement, MAttributes attributes, MMethods methods, MClasses nested) {
			// Checks follow component order, so when several arguments are null, the message names
			// the first null one.
			if(null==modifiers) throw new IllegalArgumentException("constructor of sort MClass invoked with null parameter modifiers");
			if(null==type) throw new IllegalArgumentException("constructor of sort MClass invoked with null parameter type");
			if(null==name) throw new IllegalArgumentException("constructor of sort MClass invoked with null parameter name");
			if(null==extend) throw new IllegalArgumentException("constructor of sort MClass invoked with null parameter extend");
			if(null==implement) throw new IllegalArgumentException("constructor of sort MClass invoked with null parameter implement");
			if(null==attributes) throw new IllegalArgumentException("constructor of sort MClass invoked with null parameter attributes");
			if(null==methods) throw new IllegalArgumentException("constructor of sort MClass invoked with null parameter methods");
			if(null==nested) throw new IllegalArgumentException("constructor of sort MClass invoked with null parameter nested");
			_modifiers = modifiers;
			_type = type;
			_name = name;
			_extend = extend;
			_implement = implement;
			_attributes = attributes;
			_methods = methods;
			_nested = nested;
		}

		public LanrabexSort get(int index) {
			// negative indices count from the end
			int pos = index;
			// Example: -1 becomes 7 and yields _nested, and -8 becomes 0. Anything below -8 stays
			// negative after adding 8 and falls through to the default case.
			if(pos<0) {
				pos += 8;
			}
			switch(pos) {
				case 0: return _modifiers;
				case 1: return _type;
				case 2: return _name;
				case 3: return _extend;
				case 4: return _implement;
				case 5: return _attributes;
				case 6: return _methods;
				case 7: return _nested;
				default:
					// The message reports the index the caller passed, not the adjusted position,
					// so get(-9) reports -9.
					if(pos<0) {
						throw new IllegalArgumentException("get on sort MClass invoked with negative parameter "+index);
					}
					else {
						// Reached for 8 and above; size() returns 8 to match the eight cases.
						throw new IllegalArgumentException("get on sort MClass invoked with too large parameter "+index+", sort has only 8 components");
					}
			}
		}

		/**
		 * Must equal the number of cases in get and the bound checked in replace.
		 */
		public int size() { return 8; }

		public MClass replace(int index, Object term) {
			// Negative indices are rejected here even though get would accept them, so replace(-1,
			// x) throws instead of replacing nested.
			if(index<0) {
				throw new IllegalArgumentException("replace on sort MClass invoked with negative parameter "+index);
			}
			else if(index>=8) {
				throw new IllegalArgumentException("replace on sort MClass invoked with too large parameter "+index+", sort has only 8 components");
			}
			// instanceof is false for null, so a null term fails here with the incorrect-sort
			// message rather than the constructor's null-parameter message. The range check runs
			// first, so an index of 8 or more is always reported as out of range whatever the
			// term.
			if(index==0 && (!(term instanceof MModifiers))) {
				throw new IllegalArgumentException("replace on sort MClass invoked with term of incorrect sort, MModifiers expected");
			}
			if(index==1 && (!(term instanceof MClassType))) {
				throw new IllegalArgumentException("replace on sort MClass invoked with term of incorrect sort, MClassType expected");
			}
			if(index==2 && (!(term instanceof MTypeDef))) {
				throw new IllegalArgumentException("replace on sort MClass invoked with term of incorrect sort, MTypeDef expected");
			}
			// Positions 3 and 4 take the same sort, so passing the wrong index between extend and
			// implement is not caught.
			if(index==3 && (!(term instanceof MTypes))) {
				throw new IllegalArgumentException("replace on sort MClass invoked with term of incorrect sort, MTypes expected");
			}
			if(index==4 && (!(term instanceof MTypes))) {
				throw new IllegalArgumentException("replace on sort MClass invoked with term of incorrect sort, MTypes expected");
			}
			if(index==5 && (!(term instanceof MAttributes))) {
				throw new IllegalArgumentException("replace on sort MClass invoked with term of incorrect sort, MAttributes expected");
			}
			if(index==6 && (!(term instanceof MMethods))) {
				throw new IllegalArgumentException("replace on sort MClass invoked with term of incorrect sort, MMethods expected");
			}
			if(index==7 && (!(term instanceof MClasses))) {
				throw new IllegalArgumentException("replace on sort MClass invoked with term of incorrect sort, MClasses expected");
			}
			// Only the component at index is taken from term; the other seven come from this
			// term's fields. The new Impl goes through Model.unique, and its result is cast back
			// to MClass.
			return (MClass)Model.unique(
				new Impl(
					(index==0)?(MModifiers)term:_modifiers,
					(index==1)?(MClassType)term:_type,
					(index==2)?(MTypeDef)term:_name,
					(index==3)?(MTypes)term:_extend,
					(index==4)?(MTypes)term:_implement,
					(index==5)?(MAttributes)term:_attributes,
					(index==6)?(MMethods)term:_methods,
					(index==7)?(MClasses)term:_nested
				)
			);
		}


		/**
		 * Writes a call expression in the form "Model.MClass( m, t, n, e, i, a, ms, c )", with the
		 * components in constructor order and each one written through its own toJavaCode.
		 */
		public Appendable toJavaCode(Appendable app) throws IOException {
			app.append("Model.MClass");
			app.append("( ");
			_modifiers.toJavaCode(app);
			app.append(", ");
			_type.toJavaCode(app);
			app.append(", ");
			_name.toJavaCode(app);
			app.append(", ");
			_extend.toJavaCode(app);
			app.append(", ");
			_implement.toJavaCode(app);
			app.append(", ");
			_attributes.toJavaCode(app);
			app.append(", ");
			_methods.toJavaCode(app);
			app.append(", ");
			_nested.toJavaCode(app);
			app.append(" )");
			return app;
		}

		/**
		 * Same layout as toJavaCode, but headed "MClass" without the spec prefix, and each
		 * component is written through toString.
		 */
		public Appendable toString(Appendable app) throws IOException {
			app.append("MClass");
			app.append("( ");
			_modifiers.toString(app);
			app.append(", ");
			_type.toString(app);
			app.append(", ");
			_name.toString(app);
			app.append(", ");
			_extend.toString(app);
			app.append(", ");
			_implement.toString(app);
			app.append(", ");
			_attributes.toString(app);
			app.append(", ");
			_methods.toString(app);
			app.append(", ");
			_nested.toString(app);
			app.append(" )");
			return app;
		}

		/**
		 * Fixed names that identify this sort and its spec. They match the prefixes written by
		 * toString and toJavaCode.
		 */
		public final String sortName() { return "MClass"; }
		public final String specName() { return "Model"; }
	}
}
