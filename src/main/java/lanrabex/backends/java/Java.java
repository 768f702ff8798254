/*
 * Java backend plugged into the frontend through the Backend interface, registered under the name
 * "java". handleParameters turns backend options into a JavaConfiguration and keeps unknown
 * arguments for later use. createSortStructure and generate wrap JavaSortStructure and
 * SpecificationGenerator, converting their argument and state exceptions into
 * LanrabexGenerationFailed. generate expects the structure built by createSortStructure, since it
 * casts to JavaSortStructure.
 */
package lanrabex.backends.java;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

import lanrabex.Main;
import lanrabex.backends.Backend;
import lanrabex.backends.LanrabexGenerationFailed;
import lanrabex.frontend.Configuration;
import lanrabex.frontend.ErrorCollection;
import lanrabex.frontend.IO;
import lanrabex.frontend.Namespace;
import lanrabex.frontend.SortStructure;
import lanrabex.spec.Lanrabex;
import lanrabex.spec.SpecificationPos;
import lanrabex.spec.SpecificationPosList;

public class Java implements Backend {
    public enum Keywords {IMPORT, IMPORTAS, PACKAGE}

    public Java() {
    }

    public String getName() {
        return getStaticName();
    }

    public static String getStaticName() {
        return "java";
    }

    /**
     * Each option listed here is recognised in handleParameters, so the two must change together;
     * -X has no long form in either place.
     */
    public void printUsage(IO io) {
        io.println(" -o --override         override existing jar file");
        io.println(" -v --verbose          print even more internal information");
        io.println(" -s --sourcesonly      generate sources only, don't compile");
        io.println(" -S --nojar            generate sources only and place them directly into the");
        io.println("                       destination directory, creating folders for the package");
        io.println("                       hierarchy -- the innermost folder, where the files go,");
        io.println("                       must not already exist");
        io.println(" -c <string>");
        io.println(" --cppart <string>     takes a single class path part to append to the classpath");
        io.println("                       e.g. to point to a jar file of an imported specification");
        io.println(" -X <flag>             pass the given argument to compiler invocation");
        io.println(" -j --commonjar        deploy the lanrabex.common.jar to target location");
        io.println(" --preserve-output     don't delete generated files on compiler errors, but create");
        io.println("                       the jar file ignoring errors");
        io.println(" --no-statistics       disables the output of statistics");
    }

    public Configuration handleParameters(Configuration _con, String[] argv, ErrorCollection errors) {
        // Copies the generic settings into a new JavaConfiguration; if the input already is one,
        // it is used instead and this copy is dropped, keeping Java settings from an earlier pass.
        JavaConfiguration con = (JavaConfiguration) new JavaConfiguration().fromConfiguration(_con);
        if (_con instanceof JavaConfiguration) {
            con = (JavaConfiguration) _con;
        }
        Collection<String> remaining = new LinkedList<String>();
        // Every setter returns a new configuration, so con is reassigned each time; repeated flags
        // simply set the same value again.
        for (int i = 0; i < argv.length; i++) {
            if (argv[i].equals("-o") || argv[i].equals("--override")) {
                con = con.setOverride(true);
            } else if (argv[i].equals("-v") || argv[i].equals("--verbose")) {
                con = con.setVerbose(true);
            } else if (argv[i].equals("-s") || argv[i].equals("--sourcesonly")) {
                con = con.setCompile(false);
            } else if (argv[i].equals("-S") || argv[i].equals("--nojar")) {
                con = con.setJar(false);
            } else if (argv[i].equals("-c") || argv[i].equals("--cppart")) {
                // increase i to consume the next argument since it is processed already at this place
                if (i + 1 < argv.length) {
                    List<String> cpparts = con.CPPART();
                    // CPPART returns a copy, so the addition only takes effect through setCPPart;
                    // repeated -c options accumulate, e.g. -c a.jar -c b.jar gives [a.jar, b.jar].
                    cpparts.add(argv[++i]);
                    con = con.setCPPart(cpparts);
                } else {
                    errors.addError(Lanrabex.LanrabexUsageError("no argument left for " + argv[i]));
                    // The usage error is recorded before throwing, so the caller finds the message
                    // in the error collection.
                    throw new IllegalArgumentException();
                }
            } else if (argv[i].equals("-j") || argv[i].equals("--commonjar")) {
                con = con.setDeploy(true);
            } else if (argv[i].equals("--preserve-output")) {
                con = con.setPreserve(true);
            } else if (argv[i].equals("--no-statistics")) {
                con = con.setStatistics(false);
            } else if (argv[i].equals("-X")) {
                // increase i to consume the next argument since it is processed already at this place
                if (i + 1 < argv.length) {
                    List<String> cflags = con.CFLAGS();
                    cflags.add(argv[++i]);
                    con = con.setCFlags(cflags);
                } else {
                    errors.addError(Lanrabex.LanrabexUsageError("no argument left for " + argv[i]));
                    throw new IllegalArgumentException();
                }
            } else {
                // Unrecognised arguments, including positional ones, are kept in their original
                // order, e.g. -o spec.lrx leaves only spec.lrx.
                remaining.add(argv[i]);
            }
        }
        // The leftovers are stored on the configuration rather than rejected.
        return con.setUnused(remaining.toArray(new String[0]));
    }


    /**
     * Argument and state exceptions from building the structure are turned into
     * LanrabexGenerationFailed, and the original exception is not attached.
     */
    public SortStructure createSortStructure(SpecificationPos s, SpecificationPosList i, ErrorCollection ec)
            throws LanrabexGenerationFailed {
        try {
            return new JavaSortStructure(s, i, ec);
        } catch (IllegalArgumentException e) {
            throw new LanrabexGenerationFailed();
        } catch (IllegalStateException e) {
            throw new LanrabexGenerationFailed();
        }
    }

    /**
     * A fresh namespace is returned on each call.
     */
    public Namespace getNamespace() {
        return new JavaNamespace();
    }

    public void generate(SortStructure ss, Main main)
            throws LanrabexGenerationFailed {
        try {
            // The cast requires ss to be a JavaSortStructure, as produced by createSortStructure;
            // other exception types are not caught and propagate unchanged.
            new SpecificationGenerator((JavaSortStructure) ss, main).generate();
        } catch (IllegalArgumentException e) {
            throw new LanrabexGenerationFailed();
        } catch (IllegalStateException e) {
            throw new LanrabexGenerationFailed();
        }
    }
}
