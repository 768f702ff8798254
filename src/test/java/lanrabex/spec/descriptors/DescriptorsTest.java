/*
 * Tests Descriptors.fromAssembler: the printed text of descriptor terms, and of a Lanrabex Import,
 * reads back as an equal term, and malformed text is refused with an IllegalArgumentException
 * whose message ends with the reason and a line number.
 */
package lanrabex.spec.descriptors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.io.StringReader;

import org.junit.Test;

import lanrabex.common.LanrabexElement;
import lanrabex.spec.Lanrabex;

public class DescriptorsTest {

	@Test
	public void printedTermsReadBackEqual() throws IOException {
		TupleTermSortDescriptor tuple = Descriptors.TupleTermSortDescriptor("Import", "lanrabex.lan", 12, false);
		VariantTermSortDescriptor variant = Descriptors.VariantTermSortDescriptor("Sort", "lanrabex.lan", 3, true);
		// The position descriptor nests the tuple and variant descriptors, so reading it back
		// covers nested terms.
		PosSortDescriptor pos = Descriptors.PosSortDescriptor("ImportPos", "lanrabex.lan", 40, false, tuple,
				Descriptors.PosStructDescriptor(variant, "Pos"));
		LanrabexElement[] terms = {
				Descriptors.SelectorDescriptor(tuple, 2, "line", Descriptors.ExternTermSortDescriptor("Integer", "", 0, true)),
				Descriptors.SortDescriptors(pos, Descriptors.ListTermSortDescriptor("ImportList", "lanrabex.lan", 13, false)),
				Descriptors.SelectorDescriptors(),
				Lanrabex.Import("spec", "lanrabex.lan", 7),
		};
		for (LanrabexElement term : terms) {
			assertEquals(term, Descriptors.fromAssembler(new StringReader(term.toString())));
		}
	}

	@Test
	public void wrongInputIsRefusedWithItsLine() throws IOException {
		// Each pair is an input and the ending its error message must have: a misspelled sort, too
		// few arguments, arguments in the wrong order, text after the element, and a wrong list
		// element. The line counts from the newlines in the input.
		String[][] cases = {
				{ "\nSortDescription( )", "unknown sort name SortDescription, in line 2" },
				{ "PosStructDescriptors(\n  PosStructDescriptor( \"Pos\" ) )", "wrong number of arguments given for sort PosStructDescriptor, in line 2" },
				{ "\n\nPosStructDescriptor( \"Pos\", TupleTermSortDescriptor( \"A\", \"a\", 1, false ) )", "parameter 1 of PosStructDescriptor constructor, in line 3" },
				{ "SelectorDescriptors( )\n x", "unexpected input after element, in line 2" },
				{ "SortDescriptors(\n\n\n  PosStructDescriptor( TupleTermSortDescriptor( \"A\", \"a\", 1, false ), \"Pos\" ) )", "parameter 0 for SortDescriptors constructor, in line 1" },
		};
		for (String[] c : cases) {
			try {
				Descriptors.fromAssembler(new StringReader(c[0]));
				fail("accepted " + c[0]);
			} catch (IllegalArgumentException e) {
				assertTrue(e.getMessage(), e.getMessage().endsWith(c[1]));
			}
		}
	}
}
