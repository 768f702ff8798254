/*
 * Turns the sorts of a JavaSortStructure into Java source text and, as the configuration asks,
 * writes, compiles and packs it. generate drives the run: createFiles builds one MFile model per
 * generated sort plus one for the specification class, and print renders each model with imports
 * gathered by collectImports. writeFiles stores the text, compile runs the system compiler, and
 * writeJar packs the classes and sources. The lines counter is shared state filled by writeFiles
 * and read by showStatistics. Errors go through fail, which records a usage error and throws
 * IllegalStateException to stop the run.
 */
package lanrabex.backends.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

import javax.tools.Diagnostic;
import javax.tools.DiagnosticCollector;
import javax.tools.JavaCompiler;
import javax.tools.JavaFileObject;
import javax.tools.StandardJavaFileManager;
import javax.tools.ToolProvider;

import lanrabex.Main;
import lanrabex.common.NE;
import lanrabex.frontend.IO;
import lanrabex.spec.Lanrabex;
import lanrabex.spec.descriptors.SortDescriptor;
import lanrabex.spec.model.FINAL;
import lanrabex.spec.model.MArrayType;
import lanrabex.spec.model.MAttribute;
import lanrabex.spec.model.MClass;
import lanrabex.spec.model.MFile;
import lanrabex.spec.model.MFinal;
import lanrabex.spec.model.MGenericTypeApp;
import lanrabex.spec.model.MGenericTypeDef;
import lanrabex.spec.model.MInnerType;
import lanrabex.spec.model.MJavaType;
import lanrabex.spec.model.MLanrabexType;
import lanrabex.spec.model.MMethod;
import lanrabex.spec.model.MModifier;
import lanrabex.spec.model.MModifiers;
import lanrabex.spec.model.MParameter;
import lanrabex.spec.model.MType;
import lanrabex.spec.model.MTypeOrWildcard;
import lanrabex.spec.model.MTypeVariable;
import lanrabex.spec.model.MTypeVariables;
import lanrabex.spec.model.MVararg;
import lanrabex.spec.model.MWildcardUB;
import lanrabex.spec.model.Model;
import lanrabex.spec.model.PRIVATE;
import lanrabex.spec.model.PROTECTED;
import lanrabex.spec.model.PUBLIC;
import lanrabex.spec.model.STATIC;

/**
 * Generates the Java code of a specification: one file per sort, holding the sort's interface
 * with its Impl class nested in it (variants have none), and the specification class with the
 * factories. The files are compiled and packed with their sources into the jar &lt;Spec&gt;.jar in
 * the destination directory; with -s the jar holds the sources only, and with -S the sources go
 * into package folders and no jar is written.
 */
public class SpecificationGenerator {
    private final JavaSortStructure jss;
    private final JavaConfiguration con;
    private final IO io;
    private final Main main;

    /**
     * Running total of generated source lines over every writeFiles call. It is never reset, so a
     * second generate on the same instance adds to the earlier count.
     */
    private int lines = 0;

    public SpecificationGenerator(JavaSortStructure jss, Main main) {
        this.jss = jss;
        this.main = main;
        this.io = main.io();
        // The cast requires main's configuration to be a JavaConfiguration; any other type throws
        // ClassCastException here.
        this.con = (JavaConfiguration) main.config();
    }

    /**
     * The model is built before anything touches the disk. With JAR off, the sources go to package
     * folders and the method returns early. Otherwise a temporary work folder holds src and
     * classes, compilation runs unless disabled, and the jar is built from both. An IOException is
     * turned into a failure through fail, while RuntimeExceptions propagate.
     */
    public void generate() {
        List<MFile> files = createFiles();
        File dest = new File(con.DESTDIR());

        try {
            dest.mkdirs();
            // The common runtime jar is written before either output mode, so it stays even when a
            // later step fails.
            if (con.DEPLOY()) {
                deployCommonJar(new File(dest, "lanrabex.common.jar"));
            }

            // -S: the sources go straight into the package folders below the destination
            if (!con.JAR()) {
                File packageDir = packageDir(dest);
                // With the default package, the package folder is the destination itself, which
                // exists after mkdirs, so the check applies only to a named package. A named
                // package whose folder already exists is refused rather than mixed with old files.
                if (!jss.getPackageName().equals("") && packageDir.exists()) {
                    fail("directory " + packageDir + " already exists");
                }
                writeFiles(files, dest);
                showStatistics(files, null);
                return;
            }

            // The jar is named after the specification: spec Lanrabex gives Lanrabex.jar in the
            // destination folder.
            File jar = new File(dest, jss.getSpecName() + ".jar");
            // An existing jar is replaced only when OVERRIDE is set; fail throws, so nothing below
            // runs otherwise.
            if (jar.exists() && !con.OVERRIDE()) {
                fail("jar file " + jar + " already exists, use -o to override it");
            }

            // The work folder is created inside the destination with the spec name and a dash as
            // prefix, so files kept after a failed compile sit next to the jar.
            File work = Files.createTempDirectory(dest.toPath(), jss.getSpecName() + "-").toFile();
            try {
                File sources = new File(work, "src");
                File classes = new File(work, "classes");
                classes.mkdirs();
                List<File> written = writeFiles(files, sources);

                // With COMPILE off, compiled counts as true: the classes folder stays empty, the
                // jar holds only sources, and the work folder is deleted. A failed compile without
                // PRESERVE throws into the catch below, which deletes the work folder.
                boolean compiled = !con.COMPILE() || compile(written, classes);
                if (!compiled && !con.PRESERVE()) {
                    throw new IllegalStateException("compilation failed");
                }

                // This point is reached after a failed compile only under PRESERVE. The jar then
                // holds whatever class files the compiler left plus all sources, and the work
                // folder is kept.
                writeJar(jar, classes, sources);
                if (compiled) {
                    delete(work);
                } else {
                    io.println("generated files kept in " + work);
                }
            } catch (IOException | RuntimeException e) {
                if (!con.PRESERVE()) delete(work);
                throw e;
            }
            // Runs only on the success path; every failure has left the method by a throw.
            showStatistics(files, jar);
        } catch (IOException e) {
            fail("I/O error: " + e.getMessage());
        }
    }

    /* *********************************************************************************
     * building the model
     */

    /**
     * One aspect list serves the whole run: ConstructionAspect collects the factories while the
     * sorts are visited and hands them to the specification class, which is built last.
     */
    private List<MFile> createFiles() {
        // The same aspect instances serve every sort and then the specification class, so state
        // gathered while visiting the sorts is still present when the class is built after the
        // loop.
        List<GenerationAspect> aspects = Arrays.<GenerationAspect>asList(
                new BasicAspect(jss),
                new HierarchyAspect(jss),
                new ComponentAspect(jss),
                new ConstructionAspect(jss),
                new GetAndSizeAspect(jss),
                new ListInterfaceAspect(jss),
                new ReplaceAspect(jss),
                new SwitchAspect(jss),
                new NameAspect(jss));

        List<MFile> files = new ArrayList<MFile>();
        for (SortDescriptor sort : jss.getGeneratedSorts()) {
            MClass sortInterface = GenerationAspect.createInterface(aspects, sort);
            // Variant sorts keep only the interface. For other sorts the Impl class is added to
            // the interface's nested classes, and sortInterface is reassigned to the class
            // replaceNested returns.
            if (!jss.isVariant(sort)) {
                MClass impl = GenerationAspect.createClass(aspects, sort);
                sortInterface = sortInterface.replaceNested(sortInterface.nested().add(impl));
            }
            // The file is named after the sort, so sort Import becomes Import.java in writeFiles.
            files.add(Model.MFile(sort.name(), jss.getPackageName(), Model.MClasses(sortInterface)));
        }
        // The specification class file is added last, after every sort has passed through the
        // aspects; createClass without a sort builds it.
        files.add(Model.MFile(jss.getSpecName(), jss.getPackageName(),
                Model.MClasses(GenerationAspect.createClass(aspects))));
        return files;
    }

    /* *********************************************************************************
     * printing the model as Java
     */

    String print(MFile file) {
        StringBuilder out = new StringBuilder();
        // An empty package name means the default package, and no package line is printed.
        if (!file.packageName().equals("")) {
            out.append("package ").append(file.packageName()).append(";\n\n");
        }

        // The LinkedHashSet puts the configured imports first, in their order, then the names
        // found in the classes, each name once. For example, java.util.List that is both
        // configured and used prints once, at its configured place.
        Set<String> imports = new LinkedHashSet<String>(jss.getJavaImports());
        for (MClass mClass : file.classes()) {
            collectImports(mClass, imports);
        }
        for (String name : imports) {
            out.append("import ").append(name).append(";\n");
        }
        // A blank line separates the imports from the class, but only when there are any imports.
        if (!imports.isEmpty()) out.append("\n");

        for (MClass mClass : file.classes()) {
            printClass(mClass, "", out);
        }
        return out.toString();
    }

    /**
     * Prints one class or interface, then its attributes, methods and nested classes, recursing
     * with four more spaces of indent per level. A class prints only its first extend entry as
     * superclass, while an interface lists all of them.
     */
    private void printClass(MClass mClass, String indent, StringBuilder out) {
        boolean isInterface = GenerationAspect.isInterface(mClass);

        out.append(indent).append(modifiers(mClass.modifiers()))
                .append(isInterface ? "interface " : "class ").append(type(mClass.name()));
        if (isInterface) {
            if (!mClass.extend().isEmpty()) out.append(" extends ").append(types(mClass.extend(), ", "));
        } else {
            if (!mClass.extend().isEmpty()) out.append(" extends ").append(type(mClass.extend().get(0)));
            if (!mClass.implement().isEmpty()) out.append(" implements ").append(types(mClass.implement(), ", "));
        }
        out.append(" {\n");

        String inner = indent + "    ";
        for (MAttribute attribute : mClass.attributes()) {
            out.append(inner).append(modifiers(attribute.modifiers())).append(type(attribute.type()))
                    .append(" ").append(attribute.name());
            // An initializer whose part is the empty string prints no "= ...".
            if (!attribute.initial().part().equals("")) out.append(" = ").append(attribute.initial().part());
            out.append(";\n");
        }

        // interfaces take every public method, printed without its body
        for (MMethod method : mClass.methods()) {
            // The test reads the printed modifier text, so a method without public (for example a
            // private helper) is left out of the interface. Kept methods are printed with public
            // only, dropping static or final.
            if (isInterface && !modifiers(method.modifiers()).contains("public ")) continue;

            out.append("\n").append(inner).append(isInterface ? "public " : modifiers(method.modifiers()));
            if (!method.generics().isEmpty()) out.append("<").append(typeVariables(method.generics())).append("> ");
            // An MNone return type prints nothing before the name, which is Java's form for a
            // constructor.
            if (!(method.returnType() instanceof lanrabex.spec.model.MNone)) out.append(type(method.returnType())).append(" ");
            out.append(method.name()).append("(");
            boolean first = true;
            for (MParameter parameter : method.parameter()) {
                if (!first) out.append(", ");
                first = false;
                out.append(type(parameter.decl())).append(" ").append(parameter.name());
            }
            out.append(")");
            if (!method.exceptions().isEmpty()) out.append(" throws ").append(types(method.exceptions(), ", "));
            if (isInterface) {
                out.append(";\n");
            } else {
                out.append(" {\n");
                for (String line : method.body().lines()) {
                    // Empty body lines stay empty rather than getting trailing spaces. Other lines
                    // go one level below the method head: at top level, return x; gets eight
                    // spaces, and inside a nested Impl it gets twelve.
                    out.append(line.equals("") ? "" : inner + "    " + line).append("\n");
                }
                out.append(inner).append("}\n");
            }
        }

        for (MClass nested : mClass.nested()) {
            out.append("\n");
            printClass(nested, inner, out);
        }
        out.append(indent).append("}\n");
    }

    /**
     * Each known modifier becomes its keyword plus a space, in the given order, and other kinds
     * are dropped. The result can be empty, or for example "public static ".
     */
    private static String modifiers(MModifiers modifiers) {
        StringBuilder out = new StringBuilder();
        for (MModifier modifier : modifiers) {
            if (modifier instanceof PUBLIC) out.append("public ");
            else if (modifier instanceof PROTECTED) out.append("protected ");
            else if (modifier instanceof PRIVATE) out.append("private ");
            else if (modifier instanceof STATIC) out.append("static ");
            else if (modifier instanceof FINAL) out.append("final ");
        }
        return out.toString();
    }

    /**
     * Joins the printed types with separator, using the output length to skip the separator before
     * the first type; an empty iterable gives the empty string.
     */
    private String types(Iterable<? extends Object> types, String separator) {
        StringBuilder out = new StringBuilder();
        for (Object t : types) {
            if (out.length() > 0) out.append(separator);
            out.append(type(t));
        }
        return out.toString();
    }

    /**
     * For example, CT with no bounds and E bounded by Throwable print as CT, E extends Throwable;
     * several bounds are joined with " & ".
     */
    private String typeVariables(MTypeVariables variables) {
        StringBuilder out = new StringBuilder();
        for (MTypeVariable variable : variables) {
            if (out.length() > 0) out.append(", ");
            out.append(variable.name());
            if (!variable.bounds().isEmpty()) out.append(" extends ").append(types(variable.bounds(), " & "));
        }
        return out.toString();
    }

    /**
     * Java text of any type of the model; sorts are written with their qualified names.
     */
    private String type(Object t) {
        if (t instanceof MJavaType) return ((MJavaType) t).name();
        if (t instanceof MLanrabexType) return jss.getQualifiedJavaName(((MLanrabexType) t).sortDesc());
        // An inner type prints as outer.inner, so the Switch of a variant is the variant's
        // qualified name followed by .Switch.
        if (t instanceof MInnerType) return type(((MInnerType) t).outerClass()) + "." + ((MInnerType) t).innerClass();
        if (t instanceof MGenericTypeApp) return type(((MGenericTypeApp) t).type()) + "<" + types(((MGenericTypeApp) t).types(), ", ") + ">";
        if (t instanceof MGenericTypeDef) return type(((MGenericTypeDef) t).type()) + "<" + typeVariables(((MGenericTypeDef) t).typeVars()) + ">";
        if (t instanceof MArrayType) return type(((MArrayType) t).type()) + "[]";
        if (t instanceof MVararg) return type(((MVararg) t).type()) + "...";
        if (t instanceof MFinal) return "final " + type(((MFinal) t).type());
        if (t instanceof MWildcardUB) return "? extends " + type(((MWildcardUB) t).bound());
        // Any object not matched above prints as the bare wildcard ?.
        return "?";
    }

    /**
     * Visits every place a class can name a type, including the types an attribute initializer or
     * a method body lists as needed, and recurses into nested classes, so one import list covers
     * the whole file.
     */
    private void collectImports(MClass mClass, Set<String> imports) {
        for (MType t : mClass.extend()) collectImports(t, imports);
        for (MType t : mClass.implement()) collectImports(t, imports);
        for (MAttribute attribute : mClass.attributes()) {
            collectImports(attribute.type(), imports);
            for (MType t : attribute.initial().needed()) collectImports(t, imports);
        }
        for (MMethod method : mClass.methods()) {
            collectImports(method.returnType(), imports);
            for (MParameter parameter : method.parameter()) collectImports(parameter.decl(), imports);
            for (MType t : method.exceptions()) collectImports(t, imports);
            for (MType t : method.body().needed()) collectImports(t, imports);
        }
        for (MClass nested : mClass.nested()) collectImports(nested, imports);
    }

    /**
     * Only MJavaType adds names; wrappers are unwrapped down to it. MLanrabexType adds nothing,
     * because type prints sorts with qualified names.
     */
    private void collectImports(Object t, Set<String> imports) {
        if (t instanceof MJavaType) {
            for (String name : ((MJavaType) t).importNames()) imports.add(name);
        } else if (t instanceof MInnerType) {
            collectImports(((MInnerType) t).outerClass(), imports);
        } else if (t instanceof MGenericTypeApp) {
            collectImports(((MGenericTypeApp) t).type(), imports);
            for (MTypeOrWildcard argument : ((MGenericTypeApp) t).types()) collectImports(argument, imports);
        } else if (t instanceof MArrayType) {
            collectImports(((MArrayType) t).type(), imports);
        } else if (t instanceof MVararg) {
            collectImports(((MVararg) t).type(), imports);
        } else if (t instanceof MFinal) {
            collectImports(((MFinal) t).type(), imports);
        } else if (t instanceof MWildcardUB) {
            collectImports(((MWildcardUB) t).bound(), imports);
        }
    }

    /* *********************************************************************************
     * writing, compiling, packing
     */

    private File packageDir(File base) {
        // For example, package a.b below dest gives dest/a/b with the platform's separator; the
        // default package uses base itself.
        return jss.getPackageName().equals("") ? base
                : new File(base, jss.getPackageName().replace('.', File.separatorChar));
    }

    /**
     * Writes each file as UTF-8 into the package folder below base and returns the targets in list
     * order, which is the order the compiler receives them.
     */
    private List<File> writeFiles(List<MFile> files, File base) throws IOException {
        File dir = packageDir(base);
        dir.mkdirs();
        List<File> written = new ArrayList<File>();
        for (MFile file : files) {
            String text = print(file);
            // split drops trailing empty strings, so a final newline is not counted as an extra
            // line: "a\nb\n" counts 2.
            lines += text.split("\n").length;
            File target = new File(dir, file.name() + ".java");
            // try-with-resources closes the writer even if write throws, and the IOException
            // propagates to generate.
            try (Writer writer = new OutputStreamWriter(new FileOutputStream(target), StandardCharsets.UTF_8)) {
                writer.write(text);
            }
            written.add(target);
            if (con.VERBOSE()) io.println("wrote " + target);
        }
        return written;
    }

    /**
     * Compiles with the lanrabex.common classes and the -c parts on the class path; compiler
     * errors are recorded as errors.
     */
    private boolean compile(List<File> sources, File classes) {
        JavaCompiler compiler = ToolProvider.getSystemJavaCompiler();
        // getSystemJavaCompiler gives null on a runtime without javac; fail throws, so compiler is
        // never null below.
        if (compiler == null) {
            fail("no Java compiler available, run Lanrabex with a JDK");
        }

        List<String> classPath = new ArrayList<String>();
        // The folder or jar of the running program's common classes comes first on the class path,
        // followed by the -c parts in order.
        classPath.add(commonLocation().getPath());
        classPath.addAll(con.CPPART());

        List<String> options = new ArrayList<String>(Arrays.asList(
                "-d", classes.getPath(),
                "-classpath", String.join(File.pathSeparator, classPath),
                "-encoding", "UTF-8"));
        // CFLAGS entries are appended after the built-in -d, -classpath and -encoding options.
        options.addAll(con.CFLAGS());
        if (con.VERBOSE()) io.println("compiler options: " + String.join(" ", options));

        DiagnosticCollector<JavaFileObject> diagnostics = new DiagnosticCollector<JavaFileObject>();
        boolean success;
        try (StandardJavaFileManager fileManager = compiler.getStandardFileManager(diagnostics, null, StandardCharsets.UTF_8)) {
            // call returns false when any source fails to compile. getTask throws
            // IllegalArgumentException for an invalid option, for example a bad CFLAGS entry, and
            // closing the file manager can raise IOException.
            success = compiler.getTask(null, fileManager, diagnostics, options, null,
                    fileManager.getJavaFileObjectsFromFiles(sources)).call();
        } catch (IllegalArgumentException e) {
            fail("compiler: " + e.getMessage());
            // fail always throws; this return exists only for Java's definite assignment rules, as
            // success has no value on this path.
            return false;
        } catch (IOException e) {
            fail("I/O error: " + e.getMessage());
            return false;
        }

        for (Diagnostic<? extends JavaFileObject> diagnostic : diagnostics.getDiagnostics()) {
            String message = (diagnostic.getSource() == null ? "" : diagnostic.getSource().getName() + ":"
                    + diagnostic.getLineNumber() + ": ") + diagnostic.getMessage(Locale.getDefault());
            if (diagnostic.getKind() == Diagnostic.Kind.ERROR) {
                main.errors().addError(Lanrabex.LanrabexUsageError(message));
            } else if (con.VERBOSE()) {
                io.println(message);
            }
        }
        return success;
    }

    private void writeJar(File jar, File classes, File sources) throws IOException {
        // Classes go in first, then sources, both from the jar root, so each package folder in the
        // jar holds .class and .java files side by side.
        try (JarOutputStream out = openJar(jar)) {
            addToJar(out, classes, "");
            addToJar(out, sources, "");
        }
        if (con.VERBOSE()) io.println("wrote " + jar);
    }

    private static JarOutputStream openJar(File jar) throws IOException {
        Manifest manifest = new Manifest();
        // Only the manifest version is set, so the jar has no main class or class path entry.
        manifest.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
        return new JarOutputStream(new FileOutputStream(jar), manifest);
    }

    private static void addEntry(JarOutputStream out, String name, InputStream in) throws IOException {
        // try (in) closes the given stream once its entry is copied, also on failure, so callers
        // hand the stream over and must not close it themselves.
        try (in) {
            out.putNextEntry(new JarEntry(name));
            in.transferTo(out);
            out.closeEntry();
        }
    }

    private static void addToJar(JarOutputStream out, File dir, String prefix) throws IOException {
        File[] children = dir.listFiles();
        // listFiles gives null when dir is not a folder, which adds nothing instead of failing. An
        // existing empty folder gives an empty array and also adds nothing.
        if (children == null) return;
        // Sorting by File's natural path order makes the entry order independent of how the file
        // system lists children.
        Arrays.sort(children);
        for (File child : children) {
            if (child.isDirectory()) {
                // Entry names always use / whatever the platform separator, as jar entries
                // require.
                addToJar(out, child, prefix + child.getName() + "/");
            } else {
                addEntry(out, prefix + child.getName(), new FileInputStream(child));
            }
        }
    }

    /**
     * Packs the lanrabex.common classes of the running program, taken from its class folder or
     * from its jar.
     */
    private void deployCommonJar(File target) throws IOException {
        // When the program runs from a class folder its lanrabex/common subfolder is copied; when
        // it runs from a jar, the matching entries are copied out of that jar.
        File location = commonLocation();
        try (JarOutputStream out = openJar(target)) {
            if (location.isDirectory()) {
                addToJar(out, new File(location, "lanrabex/common".replace('/', File.separatorChar)), "lanrabex/common/");
            } else {
                try (JarFile jar = new JarFile(location)) {
                    Enumeration<JarEntry> entries = jar.entries();
                    while (entries.hasMoreElements()) {
                        JarEntry entry = entries.nextElement();
                        // Only file entries below lanrabex/common/ are kept; directory entries are
                        // skipped because file entry names already carry the full path.
                        if (!entry.getName().startsWith("lanrabex/common/") || entry.isDirectory()) continue;
                        addEntry(out, entry.getName(), jar.getInputStream(entry));
                    }
                }
            }
        }
        if (con.VERBOSE()) io.println("wrote " + target);
    }

    private static File commonLocation() {
        try {
            // The code source of NE gives the folder or jar it was loaded from. Going through
            // toURI decodes escapes such as %20 before the File is made.
            return new File(NE.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Deletes depth first, because a folder can only be removed once it is empty. For a plain file
     * listFiles is null, which ends the recursion. File.delete results are ignored, so anything
     * that cannot be removed stays.
     */
    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) delete(child);
        }
        file.delete();
    }

    private void showStatistics(List<MFile> files, File jar) {
        if (!con.STATISTICS()) return;
        // Each sort is counted under the first test that matches, positions checked first, so no
        // sort is counted twice.
        int tuples = 0, lists = 0, variants = 0, positions = 0;
        for (SortDescriptor sort : jss.getGeneratedSorts()) {
            if (jss.isPosition(sort)) positions++;
            else if (jss.isTuple(sort)) tuples++;
            else if (jss.isList(sort)) lists++;
            else if (jss.isVariant(sort)) variants++;
        }
        io.println();
        io.println(tuples + " tuple sorts, " + lists + " list sorts, " + variants + " variant sorts, "
                + positions + " position sorts");
        io.println(files.size() + " files with " + lines + " lines generated");
        // jar is null in -S mode, so the size line appears only when a jar was written.
        if (jar != null) io.println("jar file " + jar + " (" + jar.length() + " bytes)");
    }

    /**
     * Records the message as error and ends the generation.
     */
    private void fail(String message) {
        main.errors().addError(Lanrabex.LanrabexUsageError(message));
        // The IllegalStateException ends generate. On the jar path, the catch around compilation
        // first deletes the work folder unless PRESERVE is set.
        throw new IllegalStateException(message);
    }
}
