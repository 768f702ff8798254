/*
 * Models a source file as a three-part term: a name, a package name and a list of classes. It also
 * defines a visitor over every sort of the model. Impl stores the three parts, serves them by
 * position through get and size, and answers each replace with a new instance passed through
 * Model.unique. The fields are never reassigned after the constructor. Visitor turns a visit on a
 * variant sort into a visit on its concrete case: each final visit hands a prebuilt Switch to the
 * term, and that Switch calls back into the overload for the concrete type. The VisitorType
 * overloads left abstract are the ones a subclass supplies.
 */
package lanrabex.spec.model;

import java.io.IOException;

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
 * A tuple sort with three positions: 0 is the name, 1 the package name and 2 the classes. The
 * named accessors and replace methods are views onto those positions, so get(0) and name() return
 * the same value.
 */
public interface MFile extends LanrabexTuple {

    public abstract String name();

    /**
     * Gives back a term that differs only in its name. Impl does this through replace(0, name), so
     * a null or non-String argument is rejected there.
     */
    public abstract MFile replaceName(String name);

    public abstract String packageName();

    /**
     * Same scheme as replaceName, at position 1.
     */
    public abstract MFile replacePackageName(String packageName);

    public abstract MClasses classes();

    /**
     * Same scheme at position 2. The argument must be an MClasses instance, or replace throws.
     */
    public abstract MFile replaceClasses(MClasses classes);

    /**
     * Reads a component by position. Impl also accepts -1 to -3, counted from the end.
     */
    public abstract Object get(int position);

    /**
     * Impl always reports 3, which is one past the highest index that get and replace accept.
     */
    public abstract int size();

    /**
     * Builds a term with one component swapped. Impl leaves the receiver unchanged and checks both
     * the position and the sort of newterm first.
     */
    public abstract MFile replace(int position, Object newterm);

    /**
     * Double-dispatch base for variant sorts. Overload resolution alone picks visit by the static
     * type, so a term typed as a variant would never reach its concrete case. Each table below is
     * an anonymous Switch whose case methods call Visitor.this.visit on the narrowed argument. The
     * call is resolved against the concrete parameter type, so it lands on the abstract overload
     * that a subclass implements. The variant visits are final so that subclasses cannot skip this
     * routing.
     */
    public static abstract class Visitor<E extends Throwable> implements VisitorType<E> {

        /**
         * Two cases, INTERFACE and CLASS, each forwarded to the matching visit overload. The
         * Object result required by Switch is always null and is ignored by visit(MClassType).
         */
        private final MClassType.Switch<Object, E> variantVisit$MClassType = new MClassType.Switch<Object, E>() {
            public final Object CaseINTERFACE(INTERFACE _interface)
                throws E {
                Visitor.this.visit(_interface);
                return null;
            }

            public final Object CaseCLASS(CLASS _class)
                throws E {
                Visitor.this.visit(_class);
                return null;
            }
        };

        /**
         * Six modifier cases, one forward per case. A term reporting, for example, STATIC reaches
         * visit(STATIC) and nothing else.
         */
        private final MModifier.Switch<Object, E> variantVisit$MModifier = new MModifier.Switch<Object, E>() {
            public final Object CasePROTECTED(PROTECTED _protected)
                throws E {
                Visitor.this.visit(_protected);
                return null;
            }

            public final Object CasePRIVATE(PRIVATE _private)
                throws E {
                Visitor.this.visit(_private);
                return null;
            }

            public final Object CasePUBLIC(PUBLIC _public)
                throws E {
                Visitor.this.visit(_public);
                return null;
            }

            public final Object CaseSTATIC(STATIC _static)
                throws E {
                Visitor.this.visit(_static);
                return null;
            }

            public final Object CaseABSTRACT(ABSTRACT _abstract)
                throws E {
                Visitor.this.visit(_abstract);
                return null;
            }

            public final Object CaseFINAL(FINAL _final)
                throws E {
                Visitor.this.visit(_final);
                return null;
            }
        };

        /**
         * Six parameter-type cases: the vararg case, then the four type shapes (array, generic
         * application, Java, Lanrabex) and the inner-type case.
         */
        private final MParamtype.Switch<Object, E> variantVisit$MParamtype = new MParamtype.Switch<Object, E>() {
            public final Object CaseMVararg(
                MVararg _mVararg)
                throws E {
                Visitor.this.visit(_mVararg);
                return null;
            }

            public final Object CaseMArrayType(
                MArrayType _mArrayType)
                throws E {
                Visitor.this.visit(_mArrayType);
                return null;
            }

            public final Object CaseMGenericTypeApp(
                MGenericTypeApp _mGenericTypeApp)
                throws E {
                Visitor.this.visit(_mGenericTypeApp);
                return null;
            }

            public final Object CaseMJavaType(
                MJavaType _mJavaType)
                throws E {
                Visitor.this.visit(_mJavaType);
                return null;
            }

            public final Object CaseMLanrabexType(
                MLanrabexType _mLanrabexType)
                throws E {
                Visitor.this.visit(_mLanrabexType);
                return null;
            }

            public final Object CaseMInnerType(
                MInnerType _mInnerType)
                throws E {
                Visitor.this.visit(_mInnerType);
                return null;
            }
        };

        /**
         * Holds the same six cases as the MParamtype table plus MFinal. Only this table has that
         * case, so a final-marked parameter declaration is reached only through
         * visit(MParamtypeDecl).
         */
        private final MParamtypeDecl.Switch<Object, E> variantVisit$MParamtypeDecl = new MParamtypeDecl.Switch<Object, E>() {
            public final Object CaseMFinal(
                MFinal _mFinal)
                throws E {
                Visitor.this.visit(_mFinal);
                return null;
            }

            public final Object CaseMVararg(
                MVararg _mVararg)
                throws E {
                Visitor.this.visit(_mVararg);
                return null;
            }

            public final Object CaseMArrayType(
                MArrayType _mArrayType)
                throws E {
                Visitor.this.visit(_mArrayType);
                return null;
            }

            public final Object CaseMGenericTypeApp(
                MGenericTypeApp _mGenericTypeApp)
                throws E {
                Visitor.this.visit(_mGenericTypeApp);
                return null;
            }

            public final Object CaseMJavaType(
                MJavaType _mJavaType)
                throws E {
                Visitor.this.visit(_mJavaType);
                return null;
            }

            public final Object CaseMLanrabexType(
                MLanrabexType _mLanrabexType)
                throws E {
                Visitor.this.visit(_mLanrabexType);
                return null;
            }

            public final Object CaseMInnerType(
                MInnerType _mInnerType)
                throws E {
                Visitor.this.visit(_mInnerType);
                return null;
            }
        };

        /**
         * Return-type cases: MNone and the five type shapes. Three entry points share this table:
         * MAnyType, MNonGenericType and MReturnType. All of them therefore end in the same set of
         * concrete overloads.
         */
        private final MReturnType.Switch<Object, E> variantVisit$MReturnType = new MReturnType.Switch<Object, E>() {
            public final Object CaseMNone(MNone _mNone)
                throws E {
                Visitor.this.visit(_mNone);
                return null;
            }

            public final Object CaseMArrayType(
                MArrayType _mArrayType)
                throws E {
                Visitor.this.visit(_mArrayType);
                return null;
            }

            public final Object CaseMGenericTypeApp(
                MGenericTypeApp _mGenericTypeApp)
                throws E {
                Visitor.this.visit(_mGenericTypeApp);
                return null;
            }

            public final Object CaseMJavaType(
                MJavaType _mJavaType)
                throws E {
                Visitor.this.visit(_mJavaType);
                return null;
            }

            public final Object CaseMLanrabexType(
                MLanrabexType _mLanrabexType)
                throws E {
                Visitor.this.visit(_mLanrabexType);
                return null;
            }

            public final Object CaseMInnerType(
                MInnerType _mInnerType)
                throws E {
                Visitor.this.visit(_mInnerType);
                return null;
            }
        };

        /**
         * Two cases, a plain Java type or a generic type definition.
         */
        private final MTypeDef.Switch<Object, E> variantVisit$MTypeDef = new MTypeDef.Switch<Object, E>() {
            public final Object CaseMJavaType(
                MJavaType _mJavaType)
                throws E {
                Visitor.this.visit(_mJavaType);
                return null;
            }

            public final Object CaseMGenericTypeDef(
                MGenericTypeDef _mGenericTypeDef)
                throws E {
                Visitor.this.visit(_mGenericTypeDef);
                return null;
            }
        };

        /**
         * Three wildcard forms (unbounded, lower-bounded, upper-bounded) plus the four type
         * shapes. visit(MType) and visit(MTypeOrWildcard) share this table.
         */
        private final MTypeOrWildcard.Switch<Object, E> variantVisit$MTypeOrWildcard = new MTypeOrWildcard.Switch<Object, E>() {
            public final Object CaseMWildcard(MWildcard _mWildcard)
                throws E {
                Visitor.this.visit(_mWildcard);
                return null;
            }

            public final Object CaseMWildcardLB(MWildcardLB _mWildcardLB)
                throws E {
                Visitor.this.visit(_mWildcardLB);
                return null;
            }

            public final Object CaseMWildcardUB(MWildcardUB _mWildcardUB)
                throws E {
                Visitor.this.visit(_mWildcardUB);
                return null;
            }

            public final Object CaseMGenericTypeApp(
                MGenericTypeApp _mGenericTypeApp)
                throws E {
                Visitor.this.visit(_mGenericTypeApp);
                return null;
            }

            public final Object CaseMJavaType(
                MJavaType _mJavaType)
                throws E {
                Visitor.this.visit(_mJavaType);
                return null;
            }

            public final Object CaseMLanrabexType(
                MLanrabexType _mLanrabexType)
                throws E {
                Visitor.this.visit(_mLanrabexType);
                return null;
            }

            public final Object CaseMInnerType(
                MInnerType _mInnerType)
                throws E {
                Visitor.this.visit(_mInnerType);
                return null;
            }
        };

        /**
         * Five descriptor cases. visit(SortDescriptor) and visit(TermSortDescriptor) share this
         * table, so both route the same concrete descriptors to the same overloads.
         */
        private final SortDescriptor.Switch<Object, E> variantVisit$SortDescriptor = new SortDescriptor.Switch<Object, E>() {
            public final Object CasePosSortDescriptor(
                PosSortDescriptor _posSortDescriptor)
                throws E {
                Visitor.this.visit(_posSortDescriptor);
                return null;
            }

            public final Object CaseTupleTermSortDescriptor(
                TupleTermSortDescriptor _tupleTermSortDescriptor)
                throws E {
                Visitor.this.visit(_tupleTermSortDescriptor);
                return null;
            }

            public final Object CaseListTermSortDescriptor(
                ListTermSortDescriptor _listTermSortDescriptor)
                throws E {
                Visitor.this.visit(_listTermSortDescriptor);
                return null;
            }

            public final Object CaseVariantTermSortDescriptor(
                VariantTermSortDescriptor _variantTermSortDescriptor)
                throws E {
                Visitor.this.visit(_variantTermSortDescriptor);
                return null;
            }

            public final Object CaseExternTermSortDescriptor(
                ExternTermSortDescriptor _externTermSortDescriptor)
                throws E {
                Visitor.this.visit(_externTermSortDescriptor);
                return null;
            }
        };

        /**
         * MAnyType has no table of its own and is given the MReturnType one. A concrete case such
         * as MArrayType therefore ends in visit(MArrayType), exactly as it would for a return
         * type.
         */
        public final void visit(MAnyType _mAnyType)
            throws E {
            _mAnyType.Switch(variantVisit$MReturnType);
        }

        /**
         * Routes through the MClassType table, so subclasses receive INTERFACE or CLASS and never
         * the variant itself.
         */
        public final void visit(MClassType _mClassType)
            throws E {
            _mClassType.Switch(variantVisit$MClassType);
        }

        public final void visit(MModifier _mModifier)
            throws E {
            _mModifier.Switch(variantVisit$MModifier);
        }

        /**
         * Also uses the MReturnType table, the same routing as visit(MAnyType).
         */
        public final void visit(MNonGenericType _mNonGenericType)
            throws E {
            _mNonGenericType.Switch(variantVisit$MReturnType);
        }

        public final void visit(MParamtype _mParamtype)
            throws E {
            _mParamtype.Switch(variantVisit$MParamtype);
        }

        /**
         * The only route to visit(MFinal), through the table that adds that case.
         */
        public final void visit(MParamtypeDecl _mParamtypeDecl)
            throws E {
            _mParamtypeDecl.Switch(variantVisit$MParamtypeDecl);
        }

        public final void visit(MReturnType _mReturnType)
            throws E {
            _mReturnType.Switch(variantVisit$MReturnType);
        }

        /**
         * An MType is switched with the MTypeOrWildcard table, so it reaches the same type-shape
         * overloads as a type-or-wildcard.
         */
        public final void visit(MType _mType)
            throws E {
            _mType.Switch(variantVisit$MTypeOrWildcard);
        }

        public final void visit(MTypeDef _mTypeDef)
            throws E {
            _mTypeDef.Switch(variantVisit$MTypeDef);
        }

        public final void visit(MTypeOrWildcard _mTypeOrWildcard)
            throws E {
            _mTypeOrWildcard.Switch(variantVisit$MTypeOrWildcard);
        }

        public final void visit(SortDescriptor _sortDescriptor)
            throws E {
            _sortDescriptor.Switch(variantVisit$SortDescriptor);
        }

        /**
         * Reuses the SortDescriptor table, so any concrete descriptor ends in the same overload
         * whichever of the two static types it arrived under.
         */
        public final void visit(TermSortDescriptor _termSortDescriptor)
            throws E {
            _termSortDescriptor.Switch(variantVisit$SortDescriptor);
        }

    }

    /**
     * One visit overload for each sort of the model, each allowed to throw the caller-chosen E.
     * Visitor makes the variant overloads final, and the rest stay for the implementor.
     */
    public static interface VisitorType<E extends Throwable> {

        /**
         * Leaf values that are not model terms (String, and also Integer and Boolean below) get
         * their own overloads, so a visitor can see every component that get returns.
         */
        public abstract void visit(String _string)
            throws E;

        public abstract void visit(MClasses _mClasses)
            throws E;

        public abstract void visit(MClass _mClass)
            throws E;

        public abstract void visit(MModifiers _mModifiers)
            throws E;

        public abstract void visit(MClassType _mClassType)
            throws E;

        public abstract void visit(MTypeDef _mTypeDef)
            throws E;

        public abstract void visit(MTypes _mTypes)
            throws E;

        public abstract void visit(MAttributes _mAttributes)
            throws E;

        public abstract void visit(MMethods _mMethods)
            throws E;

        public abstract void visit(INTERFACE _interface)
            throws E;

        public abstract void visit(CLASS _class)
            throws E;

        public abstract void visit(MJavaType _mJavaType)
            throws E;

        public abstract void visit(MGenericTypeDef _mGenericTypeDef)
            throws E;

        public abstract void visit(MModifier _mModifier)
            throws E;

        public abstract void visit(MType _mType)
            throws E;

        public abstract void visit(MAttribute _mAttribute)
            throws E;

        public abstract void visit(MMethod _mMethod)
            throws E;

        public abstract void visit(Strings _strings)
            throws E;

        public abstract void visit(MTypeVariables _mTypeVariables)
            throws E;

        public abstract void visit(PROTECTED _protected)
            throws E;

        public abstract void visit(PRIVATE _private)
            throws E;

        public abstract void visit(PUBLIC _public)
            throws E;

        public abstract void visit(STATIC _static)
            throws E;

        public abstract void visit(ABSTRACT _abstract)
            throws E;

        public abstract void visit(FINAL _final)
            throws E;

        public abstract void visit(MNonGenericType _mNonGenericType)
            throws E;

        public abstract void visit(MGenericTypeApp _mGenericTypeApp)
            throws E;

        public abstract void visit(MLanrabexType _mLanrabexType)
            throws E;

        public abstract void visit(MInnerType _mInnerType)
            throws E;

        public abstract void visit(MAnyType _mAnyType)
            throws E;

        public abstract void visit(MCodeFragment _mCodeFragment)
            throws E;

        public abstract void visit(MReturnType _mReturnType)
            throws E;

        public abstract void visit(MParameters _mParameters)
            throws E;

        public abstract void visit(MCode _mCode)
            throws E;

        public abstract void visit(MTypeVariable _mTypeVariable)
            throws E;

        public abstract void visit(MTypeOrWildcards _mTypeOrWildcards)
            throws E;

        public abstract void visit(SortDescriptor _sortDescriptor)
            throws E;

        public abstract void visit(MArrayType _mArrayType)
            throws E;

        public abstract void visit(MNone _mNone)
            throws E;

        public abstract void visit(TermSortDescriptor _termSortDescriptor)
            throws E;

        public abstract void visit(PosSortDescriptor _posSortDescriptor)
            throws E;

        public abstract void visit(TupleTermSortDescriptor _tupleTermSortDescriptor)
            throws E;

        public abstract void visit(ListTermSortDescriptor _listTermSortDescriptor)
            throws E;

        public abstract void visit(VariantTermSortDescriptor _variantTermSortDescriptor)
            throws E;

        public abstract void visit(ExternTermSortDescriptor _externTermSortDescriptor)
            throws E;

        public abstract void visit(MParameter _mParameter)
            throws E;

        public abstract void visit(MTypeOrWildcard _mTypeOrWildcard)
            throws E;

        public abstract void visit(Integer _integer)
            throws E;

        public abstract void visit(Boolean _boolean)
            throws E;

        /**
         * PosStructDescriptor appears only here and has no dispatch table in Visitor, so
         * implementors handle it directly.
         */
        public abstract void visit(PosStructDescriptor _posStructDescriptor)
            throws E;

        public abstract void visit(MWildcard _mWildcard)
            throws E;

        public abstract void visit(MWildcardLB _mWildcardLB)
            throws E;

        public abstract void visit(MWildcardUB _mWildcardUB)
            throws E;

        public abstract void visit(MParamtypeDecl _mParamtypeDecl)
            throws E;

        public abstract void visit(MParamtype _mParamtype)
            throws E;

        public abstract void visit(MFinal _mFinal)
            throws E;

        public abstract void visit(MVararg _mVararg)
            throws E;

        /**
         * Entry for the root sort. How an implementation descends into name, packageName and
         * classes is up to it.
         */
        public abstract void visit(MFile _mFile)
            throws E;

    }

    /**
     * Concrete MFile. Each instance keeps its three components, and every change produces a new
     * object.
     */
    public static class Impl extends LanrabexTupleImpl implements MFile {

        /**
         * Starts as null but is always set to a non-null value by the constructor, which is the
         * only place the field is written.
         */
        private String _name = null;

        private String _packageName = null;

        private MClasses _classes = null;

        public String name() {
            return _name;
        }

        public MFile replaceName(String name) {
            return replace(0, name);
        }

        public String packageName() {
            return _packageName;
        }

        public MFile replacePackageName(String packageName) {
            return replace(1, packageName);
        }

        public MClasses classes() {
            return _classes;
        }

        public MFile replaceClasses(MClasses classes) {
            return replace(2, classes);
        }

        /**
         * Package-private, so outside code cannot call it directly. Any null component is rejected
         * with IllegalArgumentException. After it returns, all three fields are non-null, which
         * toJavaCode and toString rely on when they dereference them.
         */
        Impl(String name, String packageName, MClasses classes) {
            if (name == null) {
                throw new IllegalArgumentException("constructor of sort MFile invoked with null parameter name");
            }
            if (packageName == null) {
                throw new IllegalArgumentException("constructor of sort MFile invoked with null parameter packageName");
            }
            if (classes == null) {
                throw new IllegalArgumentException("constructor of sort MFile invoked with null parameter classes");
            }
            _name = name;
            _packageName = packageName;
            _classes = classes;
        }

        /**
         * Maps a position to a component without copying it.
         */
        public Object get(int position) {
            // negative positions count from the end
            int index = position;
            // Worked example: -1 becomes 2 (classes) and -3 becomes 0 (name). -4 becomes -1 and
            // falls to the default branch.
            if (index < 0) index += 3;
            switch(index) {
            case 0:
                return _name;
            case 1:
                return _packageName;
            case 2:
                return _classes;
            default:
                // Only inputs below -3 are still negative here. Anything from 3 upward takes the
                // too-large message, which reports the caller's original position.
                if (index < 0) {
                    throw new IllegalArgumentException("get on sort MFile invoked with negative parameter " + position);
                } else {
                    throw new IllegalArgumentException("get on sort MFile invoked with too large parameter " + position + ", sort has only 3 components");
                }
            }
        }

        /**
         * Fixed at three components, matching the cases in get.
         */
        public int size() {
            return 3;
        }

        /**
         * Unlike get, this accepts no negative positions. The checks run in order: range first,
         * then the sort of newterm for that position. A bad call therefore throws before any
         * object is created.
         */
        public MFile replace(int position, Object newterm) {
            if (position < 0) {
                throw new IllegalArgumentException("replace on sort MFile invoked with negative parameter " + position);
            }
            if (position >= 3) {
                throw new IllegalArgumentException("replace on sort MFile invoked with too large parameter " + position + ", sort has only 3 components");
            }
            // instanceof is false for null, so replace(0, null) is rejected here. This mirrors the
            // constructor's null rule.
            if (position == 0 && !(newterm instanceof String)) {
                throw new IllegalArgumentException("replace on sort MFile invoked with term of incorrect sort, String expected");
            }
            if (position == 1 && !(newterm instanceof String)) {
                throw new IllegalArgumentException("replace on sort MFile invoked with term of incorrect sort, String expected");
            }
            // The same null rejection applies to the classes slot, so a replaced term keeps every
            // component non-null.
            if (position == 2 && !(newterm instanceof MClasses)) {
                throw new IllegalArgumentException("replace on sort MFile invoked with term of incorrect sort, MClasses expected");
            }
            // The chosen slot takes newterm and the other two keep this instance's values.
            // Example: replace(1, "q") on a term with name "A" and package "p" yields name "A",
            // package "q" and the same classes. The new Impl is passed to Model.unique, and its
            // result is cast back to MFile.
            return (MFile)Model.unique(new Impl(position == 0 ? (String)newterm : _name,
                                                      position == 1 ? (String)newterm : _packageName,
                                                      position == 2 ? (MClasses)newterm : _classes));
        }

          /**
           * Writes a Java expression that rebuilds this term via Model.MFile and returns the same
           * Appendable for chaining. IOException from the destination propagates unchanged.
           */
          public Appendable toJavaCode(Appendable dest)
          throws IOException  {
             dest.append("Model.MFile");
             dest.append("( ");
             // Each string is wrapped in double quotes as-is. A name Foo yields "Foo" in the
             // output.
             dest.append("\"").append(_name.toString()).append("\"");
             dest.append(", ");
             dest.append("\"").append(_packageName.toString()).append("\"");
             dest.append(", ");
             // The classes component writes its own expression into the same destination, so
             // nested terms form one expression. For name Foo and package p, the output is
             // Model.MFile( "Foo", "p", followed by the classes text and then " )".
             _classes.toJavaCode(dest);
             dest.append(" )");
             return dest;
          }

          /**
           * The same layout as toJavaCode but prefixed with MFile and not Model.MFile. Nested
           * classes use their toString form.
           */
          public Appendable toString(Appendable dest)
          throws IOException  {
             dest.append("MFile");
             dest.append("( ");
             dest.append("\"").append(_name.toString()).append("\"");
             dest.append(", ");
             dest.append("\"").append(_packageName.toString()).append("\"");
             dest.append(", ");
             _classes.toString(dest);
             dest.append(" )");
             return dest;
          }

        /**
         * Fixed identifiers: the sort name MFile, in the spec named Model. These match the
         * prefixes written by toString and toJavaCode.
         */
        public final String sortName() {return "MFile";}
        public final String specName() {return "Model";}

    }
}
