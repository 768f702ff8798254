/*
 * Runs Main with the java backend on small specifications, then loads the produced jars through
 * URLClassLoaders. The generated classes are exercised only by reflection, because they do not
 * exist when this test compiles. call and callStatic pick a public method by name and argument
 * count and try each such overload until invoke accepts the arguments; array builds the typed
 * arrays that vararg factories need. Output is captured as in the Main tests, and fails also
 * resets both buffers and requires BUILD FAILED on standard output.
 */
package lanrabex.backends.java;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.jar.JarFile;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import lanrabex.ExecutionFailed;
import lanrabex.Main;

public class JavaBackendTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final ByteArrayOutputStream err = new ByteArrayOutputStream();
    private PrintStream oldOut;
    private PrintStream oldErr;

    @Before
    public void captureOutput() {
        oldOut = System.out;
        oldErr = System.err;
        System.setOut(new PrintStream(out, true));
        System.setErr(new PrintStream(err, true));
    }

    @After
    public void restoreOutput() {
        System.setOut(oldOut);
        System.setErr(oldErr);
    }

    /**
     * Unlike the Main test helper, this one creates no parent folders, so the name must be a plain
     * file name.
     */
    private String write(String name, String... lines) throws IOException {
        File file = new File(tmp.getRoot(), name);
        Files.write(file.toPath(), (String.join("\n", lines) + "\n").getBytes(StandardCharsets.UTF_8));
        return file.getPath();
    }

    private void fails(String... args) {
        // Resetting before each run means err checks after fails see only this run's messages.
        out.reset();
        err.reset();
        try {
            new Main().run(args);
            fail("expected ExecutionFailed for " + String.join(" ", args));
        } catch (ExecutionFailed e) {
            // Every expected abort here must also print BUILD FAILED to standard output.
            assertTrue(out.toString().contains("BUILD FAILED"));
        }
    }

    private static Object call(Object target, String name, Object... args) throws Exception {
        // getMethods returns public methods, inherited ones included, in no fixed order. When
        // argument types do not fit, invoke throws IllegalArgumentException and the loop moves on
        // to the next overload of the same arity.
        for (Method method : target.getClass().getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                try {
                    // Lets a public method declared in a non-public generated class be invoked
                    // through the object's runtime class.
                    method.setAccessible(true);
                    return method.invoke(target, args);
                } catch (IllegalArgumentException e) {
                    // an overload with other parameter types
                }
            }
        }
        // Reached when no method fits by name, arity and argument types.
        throw new NoSuchMethodException(name);
    }

    private static Object callStatic(Class<?> spec, String name, Object... args) throws Exception {
        for (Method method : spec.getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                try {
                    // The null target means only static methods can succeed here.
                    return method.invoke(null, args);
                } catch (IllegalArgumentException e) {
                    // an overload with other parameter types
                }
            }
        }
        throw new NoSuchMethodException(name);
    }

    private static Object array(Class<?> type, Object... elements) {
        // Array.newInstance creates a real Exp[] or String[], so invoke matches array parameters
        // that an Object[] would not fit.
        Object array = Array.newInstance(type, elements.length);
        for (int i = 0; i < elements.length; i++) Array.set(array, i, elements[i]);
        return array;
    }

    @Test
    public void buildsJarWhoseClassesWork() throws Exception {
        // The package line sets the package of the generated classes. Program gets a Pos root and
        // Exp an At root, and the Exp* in Call creates the implicit list sort ExpList.
        String spec = write("calc.lan",
                "specification Calc",
                "backend java {",
                "  package calc.ast",
                "}",
                "root Program Pos",
                "root Exp At",
                "external String",
                "external Integer",
                "Program(Names names, Exp main)",
                "Names * String",
                "Exp = Num(Integer value) | Neg(Exp arg) | Call(String fun, Exp* args)");
        File dest = tmp.newFolder("out");

        // After this run, the output mentions the jar file and dest holds Calc.jar next to
        // lanrabex.common.jar.
        new Main().run(new String[]{"-b", "java", "-j", "-d", dest.getPath(), spec});
        assertTrue(out.toString().contains("jar file"));
        File jar = new File(dest, "Calc.jar");
        File commonJar = new File(dest, "lanrabex.common.jar");
        assertTrue(jar.isFile() && commonJar.isFile());
        // the working folder is gone
        assertEquals(2, dest.list().length);

        // only the two jars: the generated classes need nothing but lanrabex.common.jar
        try (URLClassLoader loader = new URLClassLoader(new URL[]{jar.toURI().toURL(), commonJar.toURI().toURL()}, null)) {
            // The null parent cuts off the test's own class path, so any class missing from the
            // two jars would fail to load.
            Class<?> calc = loader.loadClass("calc.ast.Calc");
            Class<?> exp = loader.loadClass("calc.ast.Exp");

            // factories intern their terms
            Object one = callStatic(calc, "Num", 1);
            // Equal arguments yield the identical object, which is why assertSame is used rather
            // than assertEquals.
            assertSame(one, callStatic(calc, "Num", 1));
            Object neg = callStatic(calc, "Neg", one);

            // replace gives the term with the new component
            Object two = callStatic(calc, "Num", 2);
            // replaceArg on Neg(Num 1) with Num(2) yields the interned Neg(Num 2), the same object
            // the factory returns.
            assertSame(callStatic(calc, "Neg", two), call(neg, "replaceArg", two));
            try {
                // Component 0 of Neg is an Exp, so the generated code throws
                // IllegalArgumentException for a String. Reflection wraps that in
                // InvocationTargetException, which call does not catch.
                call(neg, "replace", 0, "x");
                fail("replace with a term of another sort");
            } catch (java.lang.reflect.InvocationTargetException e) {
                assertTrue(e.getCause() instanceof IllegalArgumentException);
            }

            // the vararg factory of a tuple with an implicit list sort Exp*
            Method varargCall = calc.getMethod("Call", String.class, Array.newInstance(exp, 0).getClass());
            Object callTerm = varargCall.invoke(null, "f", array(exp, one, neg));
            // args returns the interned ExpList, so building ExpList from the same two elements
            // gives the same object.
            assertSame(callStatic(calc, "ExpList", array(exp, one, neg)), call(callTerm, "args"));

            // Switch calls the Case method of the term's sort
            Class<?> switchType = loader.loadClass("calc.ast.Exp$Switch");
            // The proxy answers every Case method with that method's name, which reveals which one
            // Switch called.
            Object cases = Proxy.newProxyInstance(loader, new Class<?>[]{switchType},
                    (proxy, method, arguments) -> method.getName());
            assertEquals("CaseCall", call(callTerm, "Switch", cases));
            assertEquals("CaseNeg", call(neg, "Switch", cases));

            // positions of a variant root name the variant
            Object child = call(callStatic(calc, "ExpAt", neg), "preOrder");
            assertEquals("Num( 1 )@Exp.0 Calc.ExpAt( Calc.Neg( Calc.Num( 1 ) ) ).get(0)",
                    child + " " + call(child, "toJavaCode", new StringBuilder()));

            // toJavaCode writes strings as Java literals
            assertEquals("Calc.Names( \"q\\\"\\\\\" )",
                    call(callStatic(calc, "Names", (Object) new String[]{"q\"\\"}), "toJavaCode", new StringBuilder()).toString());

            // the root position is cached
            Object names = callStatic(calc, "Names", (Object) new String[]{"a", "b"});
            Object program = callStatic(calc, "Program", names, callTerm);
            Object root = callStatic(calc, "ProgramPos", program);
            // The same program yields the same root position object.
            assertSame(root, callStatic(calc, "ProgramPos", program));

            // positions replace through their terms
            Object argsPos = call(call(root, "main"), "args");
            // main gives the Call position and args its ExpList position. Removing neg there
            // returns a position whose root term is a new Program in which args holds only Num(1).
            // toString omits the Calc. prefix that toJavaCode writes.
            Object shorter = call(argsPos, "remove", neg);
            assertEquals("Program( Names( \"a\", \"b\" ), Call( \"f\", ExpList( Num( 1 ) ) ) )",
                    call(call(shorter, "root"), "term").toString());
        }
    }

    @Test
    public void sourcesOnlyAndExistingOutput() throws Exception {
        // Pair is the only production, so Pair and the spec class Pairs are the two generated
        // sources.
        String spec = write("pair.lan",
                "specification Pairs",
                "backend java {",
                "  package p.q",
                "}",
                "external String",
                "Pair(String left, String right)");
        File dest = tmp.newFolder("out");

        // -S writes the sources into the package folders, and refuses an existing innermost folder
        new Main().run(new String[]{"-b", "java", "-S", "-d", dest.getPath(), spec});
        // The length check rules out a file that was created but left empty.
        assertTrue(new File(dest, "p/q/Pair.java").isFile());
        assertTrue(new File(dest, "p/q/Pair.java").length() > 0);
        assertFalse(new File(dest, "Pairs.jar").exists());
        // The second -S run fails because dest/p/q now exists.
        fails("-b", "java", "-S", "-d", dest.getPath(), spec);
        assertTrue(err.toString().contains("already exists"));

        // an existing jar is kept without -o and replaced with it
        File jar = new File(dest, "Pairs.jar");
        // A one-byte jar whose length afterwards shows whether it was replaced.
        Files.write(jar.toPath(), new byte[]{1});
        fails("-b", "java", "-d", dest.getPath(), spec);
        assertEquals(1, jar.length());
        // The buffer also still holds the failed run's text, so the check below covers both runs.
        new Main().run(new String[]{"-b", "java", "-o", "--no-statistics", "-d", dest.getPath(), spec});
        assertTrue(jar.length() > 1);
        assertFalse(out.toString().contains("jar file"));

        // -s packs the sources uncompiled
        new Main().run(new String[]{"-b", "java", "-s", "-o", "-d", dest.getPath(), spec});
        try (JarFile packed = new JarFile(jar)) {
            // The packed jar holds only the manifest and the two sources, with no class files.
            assertEquals("[META-INF/MANIFEST.MF, p/q/Pair.java, p/q/Pairs.java]", Collections.list(packed.entries()).toString());
        }
    }

    @Test
    public void importedSpecAndCompilerErrors() throws Exception {
        // Base defines Name and Path, whose component is a list of Name.
        write("base.lan",
                "specification Base",
                "backend java {",
                "  package base.terms",
                "}",
                "external String",
                "Name(String text)",
                "Path(Name* names)");
        // Ext imports Base and uses Name qualified in Block and unqualified through Name* in
        // Route; Path is used unqualified as well.
        String ext = write("ext.lan",
                "specification Ext",
                "import \"base.lan\"",
                "backend java {",
                "  package ext.terms",
                "}",
                "root Block Pos",
                "root Route At",
                "external String",
                "Block(Base.Name label, String text)",
                "Route(Path via, Name* names)");
        // W is an alternative of V, and V is the sole alternative of W, so the generated types
        // would inherit from each other.
        String cyclic = write("cyclic.lan", "specification Cyclic", "external Integer", "V = A(Integer i) | W", "W = V");
        File dest = tmp.newFolder("out");
        // Base is built first, and its Base.jar stays the only entry of dest until Ext.jar is
        // made.
        new Main().run(new String[]{"-b", "java", "-d", dest.getPath(), new File(tmp.getRoot(), "base.lan").getPath()});
        File baseJar = new File(dest, "Base.jar");

        // without the imported spec's jar the classes do not compile: no jar, no files left
        fails("-b", "java", "-d", dest.getPath(), ext);
        assertTrue(err.toString().contains("package base.terms does not exist"));
        // The failed compile leaves no working folder and no jar, only Base.jar.
        assertEquals(1, dest.list().length);
        // a variant that is its own alternative is reported by the compiler
        fails("-b", "java", "-d", dest.getPath(), cyclic);
        assertTrue(err.toString().contains("cyclic inheritance"));
        // -X hands its flag to the compiler
        fails("-b", "java", "-X", "-nosuchflag", "-d", dest.getPath(), cyclic);
        // The compiler's own message shows the flag reached it unchanged.
        assertTrue(err.toString().contains("invalid flag: -nosuchflag"));
        assertEquals(1, dest.list().length);

        // --preserve-output keeps the files and makes the jar anyway
        fails("-b", "java", "--preserve-output", "-d", dest.getPath(), ext);
        // Although the run still fails, Ext.jar exists, and a working folder whose name starts
        // with "Ext-" remains with the sources under src.
        File extJar = new File(dest, "Ext.jar");
        assertTrue(extJar.isFile());
        File[] kept = dest.listFiles(file -> file.getName().startsWith("Ext-"));
        assertEquals(1, kept.length);
        assertTrue(new File(kept[0], "src/ext/terms/Block.java").isFile());

        // with the jar on the class path it builds
        new Main().run(new String[]{"-b", "java", "-o", "-c", baseJar.getPath(), "-d", dest.getPath(), ext});
        // -c puts Base.jar on the compile class path, and -o replaces the Ext.jar made above.
        // Unlike the first test, this loader's parent is the test's own class loader.
        try (URLClassLoader loader = new URLClassLoader(new URL[]{extJar.toURI().toURL(), baseJar.toURI().toURL()},
                getClass().getClassLoader())) {
            Class<?> base = loader.loadClass("base.terms.Base");
            Class<?> spec = loader.loadClass("ext.terms.Ext");
            Object block = callStatic(spec, "Block", callStatic(base, "Name", "n"), "t");
            Object root = callStatic(spec, "BlockPos", block);
            // The Block position's label is a Name position, its text is the String position, and
            // term yields the value n.
            assertEquals("n", call(call(call(root, "label"), "text"), "term"));
            // a Name* of both specs is the list sort of Name's own spec
            assertEquals("base.terms.NameList", loader.loadClass("ext.terms.Route").getMethod("names").getReturnType().getName());
        }
    }
}
