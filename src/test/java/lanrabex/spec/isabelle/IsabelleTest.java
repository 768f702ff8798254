/*
 * Tests Isabelle.fromAssembler: printed witness and selector terms read back as equal terms, and
 * malformed text is refused with an IllegalArgumentException whose message ends with the reason
 * and a line number.
 */
package lanrabex.spec.isabelle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.io.StringReader;

import org.junit.Test;

import lanrabex.common.LanrabexElement;
import lanrabex.spec.descriptors.Descriptors;
import lanrabex.spec.descriptors.ListTermSortDescriptor;
import lanrabex.spec.descriptors.TupleTermSortDescriptor;

public class IsabelleTest {

	@Test
	public void printedTermsReadBackEqual() throws IOException {
		TupleTermSortDescriptor tuple = Descriptors.TupleTermSortDescriptor("Import", "lanrabex.lan", 12, false);
		ListTermSortDescriptor list = Descriptors.ListTermSortDescriptor("ImportList", "lanrabex.lan", 13, false);
		// The tuple witness nests a list witness over an extern String witness and an empty list
		// witness.
		Witness witness = Isabelle.TupleWitness(tuple,
				Isabelle.ListWitness(list, Isabelle.ExternWitness(Descriptors.ExternTermSortDescriptor("String", "", 0, true))),
				Isabelle.EmptyListWitness(list));
		// Selector calls nest: a tuple selector applied to a position constructor, then a list
		// selector applied to that.
		LanrabexElement[] terms = {
				Isabelle.PositionSelectorCall(
						Isabelle.PositionSelectorCall(Isabelle.PositionConstructor(witness),
								Isabelle.TupleSelector(Descriptors.SelectorDescriptor(tuple, 0, "name", list))),
						Isabelle.ListSelector(list, "Cons", tuple)),
				Isabelle.IsabelleSelectors(),
		};
		for (LanrabexElement term : terms) {
			assertEquals(term, Isabelle.fromAssembler(new StringReader(term.toString())));
		}
	}

	@Test
	public void wrongInputIsRefusedWithItsLine() throws IOException {
		String sort = "TupleTermSortDescriptor( \"A\", \"a\", 1, false )";
		// Each pair is an input and the ending its error message must have: a misspelled sort, a
		// witness with too few arguments, a bad third argument, and a sort descriptor given as a
		// list element.
		String[][] cases = {
				{ "\nTupleWitnes( " + sort + " )", "unknown sort name TupleWitnes, in line 2" },
				{ "TupleWitnessParams(\n  TupleWitness( " + sort + " ) )", "wrong number of arguments given for sort TupleWitness, in line 2" },
				{ "\n\nListSelector( " + sort + ", \"Cons\", 3 )", "parameter 3 of ListSelector constructor, in line 3" },
				{ "TupleWitnessParams(\n\n  " + sort + " )", "parameter 0 for TupleWitnessParams constructor, in line 1" },
		};
		for (String[] c : cases) {
			try {
				Isabelle.fromAssembler(new StringReader(c[0]));
				fail("accepted " + c[0]);
			} catch (IllegalArgumentException e) {
				assertTrue(e.getMessage(), e.getMessage().endsWith(c[1]));
			}
		}
	}
}
