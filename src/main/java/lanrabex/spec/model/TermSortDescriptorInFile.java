/*
 * Declares the in-file view of a term sort descriptor, whose four concrete kinds (tuple, list,
 * variant and extern) are told apart through the nested Switch interface. A caller passes a Switch
 * to a node, the node calls back the one Case method for its own kind, and the caller gets back
 * that case's result or its exception E. Visitor builds on this: its final visit for the general
 * type hands a private Switch to the node, and that Switch forwards to the visit overload for the
 * concrete kind, which a subclass supplies.
 */
package lanrabex.spec.model;

import lanrabex.common.LanrabexSort;
import lanrabex.spec.descriptors.TermSortDescriptor;

/**
 * The context-full representation for TermSortDescriptor terms.
 */
public interface TermSortDescriptorInFile extends
	SortDescriptorInFile,
	Model.SortInFile
{
	/**
	 * Get the index-free representation of this term.
	 *
	 * @return the index-free representation of the term
	 */
	public TermSortDescriptor termSortDescriptor();

	/**
	 * Get the index-free representation of this term.
	 *
	 * @return the index-free representation of the term
	 */
	public LanrabexSort term();

	/**
	 * Get the index-free representation of this term.
	 *
	 * @return the index-free representation of the term
	 */
	public TermSortDescriptor termTermSortDescriptor();

	<CT, E extends Throwable>
	CT Switch(Switch<CT, E> cases)
	throws E;

	/**
	 * Has one method per concrete kind. CT is the result type, and E lets a case throw a checked
	 * exception that passes through Switch unchanged.
	 */
	public interface Switch<CT, E extends Throwable>
	{
		CT CaseTupleTermSortDescriptorInFile(TupleTermSortDescriptorInFile sort)
		throws E;

		CT CaseListTermSortDescriptorInFile(ListTermSortDescriptorInFile sort)
		throws E;

		CT CaseVariantTermSortDescriptorInFile(VariantTermSortDescriptorInFile sort)
		throws E;

		CT CaseExternTermSortDescriptorInFile(ExternTermSortDescriptorInFile sort)
		throws E;
	}

	public interface VisitorType<E extends Throwable>
	{
		void visit(StringInFile node)
		throws E;

		void visit(IntegerInFile node)
		throws E;

		void visit(BooleanInFile node)
		throws E;

		void visit(TermSortDescriptorInFile node)
		throws E;

		void visit(TupleTermSortDescriptorInFile node)
		throws E;

		void visit(ListTermSortDescriptorInFile node)
		throws E;

		void visit(VariantTermSortDescriptorInFile node)
		throws E;

		void visit(ExternTermSortDescriptorInFile node)
		throws E;
	}

	public static abstract class Visitor<E extends Throwable>
	implements VisitorType<E>
	{
		/**
		 * One instance serves every call to visit(TermSortDescriptorInFile). Each case returns
		 * null because visiting produces no value.
		 */
		private final Switch<Object, E> variantVisit$TermSortDescriptorInFile =
			new Switch<Object, E>()
			{
				@Override
				public final Object CaseTupleTermSortDescriptorInFile(TupleTermSortDescriptorInFile sort)
				throws E
				{
					// The argument's static type selects the visit overload for the concrete kind,
					// not the final general overload below, so this does not loop back into
					// Switch.
					Visitor.this.visit(sort);

					return null;
				}

				@Override
				public final Object CaseListTermSortDescriptorInFile(ListTermSortDescriptorInFile sort)
				throws E
				{
					Visitor.this.visit(sort);

					return null;
				}

				@Override
				public final Object CaseVariantTermSortDescriptorInFile(VariantTermSortDescriptorInFile sort)
				throws E
				{
					Visitor.this.visit(sort);

					return null;
				}

				@Override
				public final Object CaseExternTermSortDescriptorInFile(ExternTermSortDescriptorInFile sort)
				throws E
				{
					Visitor.this.visit(sort);

					return null;
				}
			};

		@Override
		public final void visit(TermSortDescriptorInFile sort)
		throws E
		{
			// The node picks the Case method for its kind, and that method calls the matching
			// visit overload, so dispatch happens twice without any type tests.
			sort.Switch(variantVisit$TermSortDescriptorInFile);
		}

	}
}
