/*
 * Drives Main.run end to end with argument arrays: it writes small specification files into a
 * JUnit temporary folder, then checks the returned SortStructure, any files written, and the text
 * captured from System.out and System.err. Before each test both standard streams are swapped for
 * in-memory buffers, and after it the saved streams are put back. Text from a test therefore stays
 * in that test's buffers unless the test resets them part way through. The fails helper treats
 * ExecutionFailed as the expected outcome, so a scenario first provokes an abort and then inspects
 * what was printed.
 */
package lanrabex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import lanrabex.frontend.SortStructure;
import lanrabex.spec.Production;
import lanrabex.spec.Specification;

public class MainTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * The buffers grow for the whole test, and assertions use contains, so text from earlier runs
     * in the same test still matches unless reset() clears it first.
     */
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final ByteArrayOutputStream err = new ByteArrayOutputStream();
    /**
     * Saved by captureOutput so restoreOutput can reinstate them; without that, later tests would
     * keep printing into this instance's buffers.
     */
    private PrintStream oldOut;
    private PrintStream oldErr;

    @Before
    public void captureOutput() {
        oldOut = System.out;
        oldErr = System.err;
        // Autoflush is on, so each println reaches the byte buffer at once and out() sees it
        // without an explicit flush.
        System.setOut(new PrintStream(out, true));
        System.setErr(new PrintStream(err, true));
    }

    @After
    public void restoreOutput() {
        System.setOut(oldOut);
        System.setErr(oldErr);
    }

    private String out() {
        // Decodes with the platform default charset; every message checked here is plain ASCII.
        return out.toString();
    }

    private String err() {
        return err.toString();
    }

    /**
     * Joins the lines with newlines, adds a trailing newline and writes UTF-8. It returns the path
     * string that appears in Main's messages, so assertions can match "path:line:".
     */
    private String write(String name, String... lines) throws IOException {
        File file = new File(tmp.getRoot(), name);
        // Creates intermediate folders for names such as parts/inc.lan; the result is ignored
        // because the folder may already exist.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), (String.join("\n", lines) + "\n").getBytes(StandardCharsets.UTF_8));
        return file.getPath();
    }

    private SortStructure run(String... args) throws ExecutionFailed {
        return new Main().run(args);
    }

    /** Runs Main and expects it to abort. */
    private void fails(String... args) {
        // Returning normally fails the test through an AssertionError, which this catch does not
        // take; any exception other than ExecutionFailed also propagates and fails the test.
        try {
            run(args);
            fail("expected ExecutionFailed for " + String.join(" ", args));
        } catch (ExecutionFailed e) {
            // expected
        }
    }

    @Test
    public void helpShowsUsageOfMainAndBackends() {
        // Even though -h counts as an abort, the usage text goes to standard output, including the
        // dot backend's section saying it takes no parameters.
        fails("-h");
        assertTrue(out(), out().contains("Usage: java lanrabex.Main [options] <filename>"));
        assertTrue(out(), out().contains("Backend: dot"));
        assertTrue(out(), out().contains("no parameters"));
    }

    @Test
    public void usageErrorsAbort() throws IOException {
        String spec = write("s.lan", "specification S", "A()");

        // Each scenario adds to the buffers without clearing them, so later checks rely on
        // contains finding the newest message among the older ones.
        fails(spec);
        assertTrue(out(), out().contains("no backend selected"));

        fails("-b", "nosuch", spec);
        assertTrue(err(), err().contains("unknown backend nosuch"));

        fails("-b", "dot", "-x", spec);
        assertTrue(err(), err().contains("unknown flag: -x"));

        // Cleared so the "no file name given" check can only match text printed by the next run.
        out.reset();
        fails("-b", "dot");
        assertTrue(out(), out().contains("no file name given"));

        fails("-b", "dot", spec, spec);
        assertTrue(out(), out().contains("too many file names given"));
    }

    @Test
    public void parseOnlyReportsSyntaxErrorsAndGeneratesNothing() throws Exception {
        // The second line never closes its parenthesis, so the parser first fails on the third
        // line of the file, and the message carries the path followed by ":3:".
        String bad = write("bad.lan", "specification Bad", "A(B b", "C = D");
        fails("-p", "-b", "dot", "-d", tmp.getRoot().getPath(), bad);
        assertTrue(err(), err().contains(bad + ":3:"));
        assertTrue(err(), err().contains("Syntax error"));
        assertTrue(out(), out().contains("BUILD FAILED"));

        // -p stops after parsing: an undefined sort is not reported; --debug shows the productions
        out.reset();
        String good = write("good.lan", "specification Good", "A(Undefined u)");
        // With -p a successful run returns null rather than a SortStructure, and without --debug
        // the production trace is not printed.
        assertNull(run("-p", "-b", "dot", "-d", tmp.getRoot().getPath(), good));
        assertFalse(out(), out().contains("Tuple Production A found"));
        run("-p", "--debug", "-b", "dot", "-d", tmp.getRoot().getPath(), good);
        assertTrue(out(), out().contains("Tuple Production A found"));
    }

    @Test
    public void checksReportFaultsWithFileAndLine() throws Exception {
        String dir = tmp.getRoot().getPath();
        // Three faults: B as a tuple component, C as a list element, and the qualified Other.A
        // with no matching import. Each is reported on its own line and counted in the "3 errors"
        // summary.
        String undefined = write("undef.lan", "specification U", "A(B b)", "L * C", "D(Other.A a)");
        fails("-n", "-b", "dot", "-d", dir, undefined);
        assertTrue(err(), err().contains(undefined + ":2: sort B is not defined"));
        assertTrue(err(), err().contains(undefined + ":3: sort C is not defined"));
        assertTrue(err(), err().contains(undefined + ":4: sort Other.A is not defined"));
        assertTrue(out(), out().contains("3 errors"));
        assertTrue(out(), out().contains("BUILD FAILED"));

        err.reset();
        // "root Nothing Pos" names a sort that is never defined. A is defined on the fourth line
        // and again inline as an alternative of V on the fifth, so the message points back to the
        // first definition.
        String twice = write("twice.lan", "specification T", "external String", "root Nothing Pos",
                "A(String s)", "V = A | A(String t)");
        fails("-n", "-b", "dot", "-d", dir, twice);
        assertTrue(err(), err().contains(twice + ":3: root Nothing names no sort"));
        assertTrue(err(), err().contains(twice + ":5: sort A is defined twice, first in " + twice + ":4"));

        // position sorts of a root are sorts too; -n builds the structure but writes nothing
        String good = write("pos.lan", "specification P", "root A Pos", "A(B b)", "B()", "L * APos");
        // APos resolves only because "root A Pos" declares it; result.spec().term() is the parsed
        // Specification.
        SortStructure result = run("-n", "-b", "dot", "-d", dir, good);
        assertEquals("P", result.spec().term().name());
        // Under the dot backend the output would be named after the input file with .dot appended,
        // so its absence shows -n wrote nothing.
        assertFalse(new File(dir, "pos.lan.dot").exists());
    }

    @Test
    public void includesAreMergedAndImportsRead() throws Exception {
        // The include pulls Inc's productions into Main's Specification. The import inside inc.lan
        // is resolved next to inc.lan in parts/ and kept apart in imported(), so Lib never becomes
        // a production of Main.
        String main = write("main.lan", "specification Main", "include \"parts/inc.lan\"",
                "M(Inc i, Lib l)");
        String inc = write("parts/inc.lan", "specification Inc", "import \"lib.lan\"", "Inc()");
        write("parts/lib.lan", "specification Lib", "Lib()");

        SortStructure result = run("-n", "-b", "dot", main);

        Specification spec = result.spec().term();
        List<String> sorts = new ArrayList<String>();
        for (Production p : spec.prodList()) sorts.add(p.sortId().name());
        assertTrue(sorts.toString(), sorts.contains("M") && sorts.contains("Inc"));
        assertFalse(sorts.contains("Lib"));
        List<String> files = new ArrayList<String>();
        for (String f : spec.filenames()) files.add(f);
        // The main file comes first in filenames, followed by the files it includes.
        assertEquals(main, files.get(0));
        assertTrue(files.toString(), files.contains(inc));
        assertEquals(1, result.imported().size());
        assertEquals("Lib", result.imported().get(0).term().name());

        // an include naming a missing file is an error at the include
        String missing = write("missing.lan", "specification X", "include \"nothere.lan\"");
        fails("-n", "-b", "dot", missing);
        // The error names the including file and the include's line, not the missing file.
        assertTrue(err(), err().contains(missing + ":2: cannot read"));
    }

    @Test
    public void dotWritesNodesAndEdgesIntoDestDir() throws Exception {
        // Point's second component has no name, Points is a list of Point, and Shape is a variant
        // whose alternatives are the existing Point and the inline tuple Circle.
        String spec = write("shapes.lan", "specification Shapes", "external String",
                "Point(String x, String)", "Points * Point", "Shape = Point | Circle(Point center)");
        File dest = tmp.newFolder("out");

        assertNotNull(run("-b", "dot", "-d", dest.getPath(), spec));

        List<String> lines = Files.readAllLines(new File(dest, "shapes.lan.dot").toPath());
        assertEquals("digraph {", lines.get(0));
        assertEquals("}", lines.get(lines.size() - 1));
        // Tuple and list sorts get boxes, while the variant gets a plain node. Component edges run
        // from the component sort to its owner with an ediamond head, plus a label when the
        // component is named. Alternatives link to their variant with an empty head, and the
        // external String gets no node line.
        String[] expected = {
                "  Point [shape=box];",
                "  Points [shape=box];",
                "  Shape;",
                "  Circle [shape=box];",
                "  String->Point [arrowhead=ediamond] [label=\"x\"];",
                "  String->Point [arrowhead=ediamond] ;",
                "  Point->Points [taillabel=\" * \"] [arrowhead=ediamond];",
                "  Point->Shape [arrowhead=empty];",
                "  Circle->Shape [arrowhead=empty];",
                "  Point->Circle [arrowhead=ediamond] [label=\"center\"];",
        };
        for (String line : expected) {
            assertTrue(line + " in " + lines, lines.contains(line));
        }
        // Pinning the total means no unlisted node or edge line, such as one for String, can
        // appear.
        assertEquals(2 + expected.length + 1, lines.size()); // header, pos line, footer
    }

    @Test
    public void quietPrintsNothing() throws Exception {
        String dir = tmp.getRoot().getPath();
        String good = write("good.lan", "specification Good", "A()");
        // -q silences success and failure alike: neither stream receives any text, not even BUILD
        // FAILED.
        assertNotNull(run("-q", "-b", "dot", "-d", dir, good));
        String bad = write("bad.lan", "specification Bad", "A(B b)");
        fails("-q", "-b", "dot", "-d", dir, bad);
        assertEquals("", out());
        assertEquals("", err());
    }
}
