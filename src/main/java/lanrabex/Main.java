package lanrabex;

import java.io.File;
import java.util.LinkedList;
import java.util.List;

import lanrabex.frontend.Backend;
import lanrabex.frontend.Configuration;
import lanrabex.frontend.ErrorCollection;
import lanrabex.frontend.IO;
import lanrabex.frontend.Lanrabex;
import lanrabex.frontend.SortStructure;

/**
 * The main class, which also runs Lanrabex when called directly.
 */
public class Main {

    /**
     * Set in run only once a backend has been chosen, just before the Lanrabex execution starts;
     * showTotalTime measures elapsed time from this value.
     */
    private long startmillis;
    private Configuration config;
    private final IO IO;
    private final ErrorCollection errors;

    public Configuration config() {
        return config;
    }

    public IO io() {
        return IO;
    }

    public ErrorCollection errors() {
        return errors;
    }

    public Main() {
        this(null);
    }

    /**
     * A null configuration is replaced by a default one, so config is never null. IO is built from
     * this first configuration and is given the final one later by parseOptions.
     */
    public Main(Configuration config) {
        this.config = (config != null) ? config : new Configuration();
        this.IO = new IO(this.config);
        this.errors = new ErrorCollection();
    }

    public static void main(String[] args) {
        try {
            (new Main(null)).run(args);
        } catch (ExecutionFailed e) {
            // Exit status 1 for every abort, including a help request. run itself never calls
            // System.exit, so programmatic callers get the ExecutionFailed instead.
            System.exit(1);
        }
    }

    /**
     * The Lanrabex runner. This is the programmatically usable frontend of Lanrabex.
     * Returns the sort structure created from the specified spec file.
     *
     * @param args the command line arguments, including input file and backend flags
     * @return the sort structure
     * @throws ExecutionFailed if program execution was aborted for any reason
     *                         (e.g. missing configuration, syntax error)
     */
    public SortStructure run(String[] args) throws ExecutionFailed {
        // handle flags and parse spec file
        String specFile = parseParameters(args, errors);
        // Checkpoint before the backend check, so errors collected while the backend handled its
        // parameters abort the build with their report.
        IO.showCopyright();
        showStatus(true);

        // if no backend set -> error
        if (config.BACKEND() == null) {
            IO.println();
            IO.println("no backend selected");
            IO.println();
            showUsage();
            throw new ExecutionFailed();
        }

        // start stop watch
        startmillis = System.currentTimeMillis();

        // here we go...
        SortStructure sortStruct = new Lanrabex(new File(specFile), this).execute();

        // show status and return the sort structure
        showStatus(false);
        // Only reached when neither checkpoint found errors.
        return sortStruct;
    }

    /**
     * Displays Lanrabex's usage information.
     */
    private void showUsage() {
        IO.showCopyright();

        IO.println("Usage: java lanrabex.Main [options] <filename>");
        IO.println();
        IO.println("Options:");
        IO.println(" -h --help             show this help");
        IO.println(" -q --quiet            be quiet, suppress any output");
        IO.println(" -p --parseonly        check only for parser errors");
        IO.println(" -n --dryrun           don't execute the generator phase of");
        IO.println("                       the backend, i.e. analyze only");
        IO.println(" --debug               show debug messages");
        IO.println(" -b <backend>");
        IO.println(" --backend <backend>   chose the backend");
        IO.println(" -d <dir>");
        IO.println(" --dest <dir>          generate files to <dir>.");
        IO.println("                       If this is not set, files are generated to ");
        IO.println("                       the current working directory.");

        IO.println();
        for (Backend backend : Backend.values()) {
            IO.println("Backend: " + backend.getInstance().getName());
            IO.println();
            backend.getInstance().printUsage(IO);
            IO.println();
        }
    }

    /**
     * Parses Lanrabex's own command line options and sets the config object
     * accordingly.
     *
     * @param args the command line options
     * @return the remaining options or file name
     * @throws ExecutionFailed if an error with an unknown option occurs
     */
    private String[] parseOptions(String[] args) throws ExecutionFailed {
        // Configuration setters return a configuration that must be stored back into config, which
        // is why every branch reassigns it.
        List<String> remaining = new LinkedList<String>();
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("-q") || args[i].equals("--quiet")) {
                // just set quiet
                config = config.setQuiet(true);
            } else if (args[i].equals("-n") || args[i].equals("--dryrun")) {
                // disable the generator phase
                config = config.setGenerate(false);
            } else if (args[i].equals("-p") || args[i].equals("--parseonly")) {
                // check for parser errors only
                config = config.setParseOnly(true);
            } else if (args[i].equals("--debug")) {
                // configure debug
                config = config.setDebug(true);
            } else if (args[i].equals("-h") || args[i].equals("--help")) {
                // if help requested -> exit with error
                showUsage();
                // Help is treated as an abort, so the process exits with status 1 after the usage
                // text.
                throw new ExecutionFailed();
            } else if (args[i].equals("-b") || args[i].equals("--backend")) {
                // if flag without argument -> exit with error
                if (i + 1 >= args.length) {
                    IO.error("no argument left for " + args[i]);
                    throw new ExecutionFailed();
                }
                // Consumes the flag's value so the loop does not treat it as a file name.
                ++i; // and accept next argument

                // Checked before Backend.fromName so an unknown name gives a readable error.
                if (!Backend.exists(args[i])) {
                    IO.error("unknown backend " + args[i]);
                    throw new ExecutionFailed();
                }
                config = config.setBackend(Backend.fromName(args[i])
                        .getInstance());
            } else if (args[i].equals("-d") || args[i].equals("--dest")) {
                // if flag without argument -> exit with error
                if (i + 1 >= args.length) {
                    IO.error("no argument left for " + args[i]);
                    throw new ExecutionFailed();
                }
                ++i; // and accept next argument
                config = config.setDestDir(args[i]);
            } else {
                // else this is a non-options argument
                remaining.add(args[i]);
            }
        }
        // if no DESTDIR set -> default to working directory
        if (config.DESTDIR() == null || config.DESTDIR().equals(""))
            config = config.setDestDir(System.getProperty("user.dir"));
        // IO was created with the constructor's configuration and needs the parsed one, for
        // example so that quiet takes effect.
        IO.changeConfig(config);
        return remaining.toArray(new String[0]);
    }

    /**
     * Parses all command line parameters.
     *
     * @param args the command line options
     * @param errcol the errors collector to inform about errors
     * @return the file name of the Lanrabex specification given
     * @throws ExecutionFailed if an error (command line flags or missing file name) occurs
     */
    private String parseParameters(String[] args, ErrorCollection errcol) throws ExecutionFailed {
        // parse Lanrabex's own options
        args = parseOptions(args);

        // configure backend if set
        if (config.BACKEND() != null) {
            try {
                // The backend must put every argument it does not consume into the configuration's
                // unused list, because the following lines read the remaining arguments only from
                // there.
                config = config.BACKEND().handleParameters(config, args, errcol);
            } catch (IllegalArgumentException e) {
                // here noop -> parsing errors will be reported later
            }
            args = config.UNUSED();
            // Cleared so the leftover arguments are not kept in the configuration after they have
            // been read out.
            config = config.setUnused(new String[0]);
        }

        // no options should remain now
        for (String flag : args) {
            // Anything starting with "-" that neither Main nor the backend consumed counts as an
            // unknown flag.
            if (flag.startsWith("-")) {
                IO.println();
                IO.error("unknown flag: " + flag);
                IO.println();
                showUsage();
                throw new ExecutionFailed();
            }
        }

        // no file name left -> exit with error
        if (args.length < 1) {
            IO.println();
            IO.println("no file name given");
            IO.println();
            showUsage();
            throw new ExecutionFailed();
        }

        // more than one file name left -> exit with error
        if (args.length > 1) {
            IO.println();
            IO.println("too many file names given");
            IO.println();
            showUsage();
            throw new ExecutionFailed();
        }

        // return specification file name
        return args[0];
    }

    /**
     * Shows the status of the current Lanrabex execution. This write all warnings and
     * errors collected until now and the build status.
     *
     * @param checkpoint if true: only reports errors and warnings, without the final build status
     * @throws ExecutionFailed if there were errors
     */
    private void showStatus(boolean checkpoint) throws ExecutionFailed {
        // Any single error fails the build. Warnings are printed before errors, and the counts are
        // printed after both.
        if (errors.hasErrors()) {
            // if any errors -> show and exit with error
            errors.showWarnings(IO);
            errors.showErrors(IO);
            IO.println();
            IO.println(errors.numWarnings() + " warnings");
            IO.println(errors.numErrors() + " errors");
            IO.println();
            IO.println("BUILD FAILED");
            IO.println();
            if (!checkpoint) showTotalTime();
            throw new ExecutionFailed();
        } else if (errors.hasWarnings()) {
            // if only warnings: show
            errors.showWarnings(IO);
        }
        // A checkpoint only reports problems; the success message and time come at the final call.
        if (checkpoint) return;
        IO.println();
        IO.println("BUILD SUCCESSFUL");
        IO.println();
        showTotalTime();
    }

    /**
     * Displays the total runtime.
     */
    private void showTotalTime() {
        // Example: 3725042 ms gives 1 hours 2 minutes 5 seconds 42 ms. Parts that are zero are
        // left out, and "no time..." appears only for exactly 0 ms.
        long diffMillis = System.currentTimeMillis() - startmillis;
        long hours = diffMillis / 3600000;
        long minutes = (diffMillis / 60000) % 60;
        long seconds = (diffMillis / 1000) % 60;
        long millis = diffMillis % 1000;
        IO.print("Total time: ");
        if (hours > 0) IO.print(hours + " hours ");
        if (minutes > 0) IO.print(minutes + " minutes ");
        if (seconds > 0) IO.print(seconds + " seconds ");
        if (millis > 0) IO.print(millis + " ms");
        if (diffMillis == 0)  IO.print("no time... ");
        IO.println();
    }
}
