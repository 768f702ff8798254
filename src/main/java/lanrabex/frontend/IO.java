package lanrabex.frontend;

import lanrabex.Version;

/**
 * Console output of a Lanrabex run. Nothing is printed in quiet mode; debug messages are printed
 * only in debug mode.
 */
public class IO {
    private Configuration config;

    public IO(Configuration config) {
        this.config = config;
    }

    /**
     * Takes the configuration once the command line has been parsed.
     */
    public void changeConfig(Configuration config) {
        this.config = config;
    }

    public void print(String text) {
        if (!config.QUIET()) System.out.print(text);
    }

    public void println() {
        if (!config.QUIET()) System.out.println();
    }

    public void println(String text) {
        if (!config.QUIET()) System.out.println(text);
    }

    public void error(String text) {
        if (!config.QUIET()) System.err.println("Error: " + text);
    }

    public void debug(String text) {
        if (config.DEBUG() && !config.QUIET()) System.out.println(text);
    }

    public void showCopyright() {
        println("Lanrabex " + Version.VERSION + " (revision " + Version.getSvnVersion() + ")");
    }
}
