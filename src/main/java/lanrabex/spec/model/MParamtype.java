/*
 * Declares the variant sort MParamtype, a subtype of MParamtypeDecl, whose Switch adds a
 * CaseMVararg handler to the inherited MAnyType cases. It also declares a visitor interface over
 * MParamtype and the sorts it can contain, and an abstract Visitor. That Visitor makes the visit
 * methods for variant sorts final: each calls Switch on the model with one of four stored switch
 * objects, for MAnyType, MParamtype, MTypeOrWildcard and SortDescriptor. The Case methods of these
 * switches forward to the visit overload of the concrete alternative, which subclasses implement.
 */
package lanrabex.spec.model;

import lanrabex.common.LanrabexSort;
import lanrabex.spec.descriptors.ExternTermSortDescriptor;
import lanrabex.spec.descriptors.ListTermSortDescriptor;
import lanrabex.spec.descriptors.PosSortDescriptor;
import lanrabex.spec.descriptors.PosStructDescriptor;
import lanrabex.spec.descriptors.SortDescriptor;
import lanrabex.spec.descriptors.TermSortDescriptor;
import lanrabex.spec.descriptors.TupleTermSortDescriptor;
import lanrabex.spec.descriptors.VariantTermSortDescriptor;

/**
 * Variant sort MParamtype.
 */
public interface MParamtype extends MParamtypeDecl, LanrabexSort {

	/**
	 * Switching over the alternatives of the sort MParamtype.
	 */
	public <CT, E extends Throwable> CT Switch(MParamtype.Switch<CT, E> s) throws E;

	/**
	 * Switch over the alternatives of the sort MParamtype.
	 */
	public interface Switch<CT, E extends Throwable> extends MAnyType.Switch<CT, E> {
		/**
		 * Handling alternative MVararg.
		 */
		public abstract CT CaseMVararg(MVararg e) throws E;
	}

	/**
	 * Visitor for MParamtype.
	 */
	public interface VisitorType<E extends Throwable> {
		public void visit(MAnyType m) throws E;

		public void visit(MNonGenericType m) throws E;

		public void visit(MTypeOrWildcards m) throws E;

		public void visit(String m) throws E;

		public void visit(Strings m) throws E;

		public void visit(SortDescriptor m) throws E;

		public void visit(MType m) throws E;

		public void visit(MArrayType m) throws E;

		public void visit(MGenericTypeApp m) throws E;

		public void visit(MJavaType m) throws E;

		public void visit(MLanrabexType m) throws E;

		public void visit(MInnerType m) throws E;

		public void visit(TermSortDescriptor m) throws E;

		public void visit(PosSortDescriptor m) throws E;

		public void visit(TupleTermSortDescriptor m) throws E;

		public void visit(ListTermSortDescriptor m) throws E;

		public void visit(VariantTermSortDescriptor m) throws E;

		public void visit(ExternTermSortDescriptor m) throws E;

		public void visit(MTypeOrWildcard m) throws E;

		public void visit(Integer m) throws E;

		public void visit(Boolean m) throws E;

		public void visit(PosStructDescriptor m) throws E;

		public void visit(MWildcard m) throws E;

		public void visit(MWildcardLB m) throws E;

		public void visit(MWildcardUB m) throws E;

		/**
		 * Visiting method for sort MParamtype.
		 * @param m MParamtype.
		 */
		public abstract void visit(MParamtype m) throws E;

		/**
		 * Visiting method for alternative MVararg.
		 *
		 * @param m MVararg alternative.
		 */
		public void visit(MVararg m) throws E;
	}

    /**
     * Subclasses implement the visit methods for concrete alternatives and plain sorts. The final
     * methods here only dispatch variant sorts to those methods.
     */
    public static abstract class Visitor<E extends Throwable> implements MParamtype.VisitorType<E> {

        /**
         * Passes the MParamtype switch to an MAnyType. This compiles because MParamtype.Switch
         * extends MAnyType.Switch, so the five type cases of that switch handle the dispatch.
         */
        public final void visit (final MAnyType model) throws E {
                model.Switch (variantVisit$MParamtype);
        }

        /**
         * Used by the visit methods for MNonGenericType and MType. Each Case forwards to the
         * matching concrete visit overload and returns null.
         */
        private final MAnyType.Switch<Object,E> variantVisit$MAnyType = new MAnyType.Switch<Object, E> () {

            public final Object CaseMArrayType (final MArrayType model) throws E {
                visit (model);
                return null;
            }

            public final Object CaseMGenericTypeApp (final MGenericTypeApp model) throws E {
                visit (model);
                return null;
            }

            public final Object CaseMJavaType (final MJavaType model) throws E {
                visit (model);
                return null;
            }

            public final Object CaseMLanrabexType (final MLanrabexType model) throws E {
                visit (model);
                return null;
            }

            public final Object CaseMInnerType (final MInnerType model) throws E {
                visit (model);
                return null;
            }
        };

        public final void visit (final MNonGenericType model) throws E {
                model.Switch (variantVisit$MAnyType);
        }

        /**
         * Dispatches an MParamtype through its own switch, so an MVararg alternative reaches
         * visit(MVararg) and the type alternatives reach their own overloads.
         */
        public final void visit (final MParamtype model) throws E {
                model.Switch (variantVisit$MParamtype);
        }

        /**
         * Holds the five MAnyType cases plus CaseMVararg. Both visit(MAnyType) and
         * visit(MParamtype) use it.
         */
        private final MParamtype.Switch<Object,E> variantVisit$MParamtype = new MParamtype.Switch<Object, E> () {

            public final Object CaseMVararg (final MVararg model) throws E {
                // Resolves to the Visitor's visit(MVararg), which this class leaves for subclasses
                // to implement.
                visit (model);
                return null;
            }

            public final Object CaseMArrayType (final MArrayType model) throws E {
                visit (model);
                return null;
            }

            public final Object CaseMGenericTypeApp (final MGenericTypeApp model) throws E {
                visit (model);
                return null;
            }

            public final Object CaseMJavaType (final MJavaType model) throws E {
                visit (model);
                return null;
            }

            public final Object CaseMLanrabexType (final MLanrabexType model) throws E {
                visit (model);
                return null;
            }

            public final Object CaseMInnerType (final MInnerType model) throws E {
                visit (model);
                return null;
            }
        };

        public final void visit (final MType model) throws E {
                model.Switch (variantVisit$MAnyType);
        }

        /**
         * Dispatches through the switch with the three wildcard cases, so each wildcard kind
         * reaches its own visit overload.
         */
        public final void visit (final MTypeOrWildcard model) throws E {
                model.Switch (variantVisit$MTypeOrWildcard);
        }

        /**
         * Covers the three wildcard alternatives plus the generic, Java, Lanrabex and inner types.
         * MArrayType has no case here.
         */
        private final MTypeOrWildcard.Switch<Object,E> variantVisit$MTypeOrWildcard = new MTypeOrWildcard.Switch<Object, E> () {

            public final Object CaseMWildcard (final MWildcard model) throws E {
                visit (model);
                return null;
            }

            public final Object CaseMWildcardLB (final MWildcardLB model) throws E {
                visit (model);
                return null;
            }

            public final Object CaseMWildcardUB (final MWildcardUB model) throws E {
                visit (model);
                return null;
            }

            public final Object CaseMGenericTypeApp (final MGenericTypeApp model) throws E {
                visit (model);
                return null;
            }

            public final Object CaseMJavaType (final MJavaType model) throws E {
                visit (model);
                return null;
            }

            public final Object CaseMLanrabexType (final MLanrabexType model) throws E {
                visit (model);
                return null;
            }

            public final Object CaseMInnerType (final MInnerType model) throws E {
                visit (model);
                return null;
            }
        };

        /**
         * TermSortDescriptor reuses the SortDescriptor switch, so its concrete kinds reach the
         * same five visit overloads.
         */
        public final void visit (final TermSortDescriptor model) throws E {
                model.Switch (variantVisit$SortDescriptor);
        }

        /**
         * Has one Case for each of the five concrete descriptor kinds. Both
         * visit(TermSortDescriptor) and visit(SortDescriptor) use it.
         */
        private final SortDescriptor.Switch<Object,E> variantVisit$SortDescriptor = new SortDescriptor.Switch<Object, E> () {

            public final Object CasePosSortDescriptor (final PosSortDescriptor model) throws E {
                visit (model);
                return null;
            }

            public final Object CaseTupleTermSortDescriptor (final TupleTermSortDescriptor model) throws E {
                visit (model);
                return null;
            }

            public final Object CaseListTermSortDescriptor (final ListTermSortDescriptor model) throws E {
                visit (model);
                return null;
            }

            public final Object CaseVariantTermSortDescriptor (final VariantTermSortDescriptor model) throws E {
                visit (model);
                return null;
            }

            public final Object CaseExternTermSortDescriptor (final ExternTermSortDescriptor model) throws E {
                visit (model);
                return null;
            }
        };

        public final void visit (final SortDescriptor model) throws E {
                model.Switch (variantVisit$SortDescriptor);
        }
    }
}
