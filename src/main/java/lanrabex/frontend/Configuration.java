package lanrabex.frontend;

/**
 * Copy-on-write settings of a Lanrabex run: each setter clones the receiver and changes one field on
 * the copy, leaving the receiver as it was. Subclasses keep their own settings through clone.
 */
public class Configuration implements Cloneable {
    private boolean quiet = false;
    private boolean generate = true;
    private boolean parseOnly = false;
    private boolean debug = false;
    private lanrabex.backends.Backend backend = null;
    private String destDir = null;
    private String[] unused = new String[0]; // arguments the backend did not consume

    public boolean QUIET() {
        return quiet;
    }

    public boolean GENERATE() {
        return generate;
    }

    public boolean PARSEONLY() {
        return parseOnly;
    }

    public boolean DEBUG() {
        return debug;
    }

    public lanrabex.backends.Backend BACKEND() {
        return backend;
    }

    public String DESTDIR() {
        return destDir;
    }

    public String[] UNUSED() {
        return unused;
    }

    public Configuration setQuiet(boolean quiet) {
        Configuration temp = this.clone();
        temp.quiet = quiet;
        return temp;
    }

    public Configuration setGenerate(boolean generate) {
        Configuration temp = this.clone();
        temp.generate = generate;
        return temp;
    }

    public Configuration setParseOnly(boolean parseOnly) {
        Configuration temp = this.clone();
        temp.parseOnly = parseOnly;
        return temp;
    }

    public Configuration setDebug(boolean debug) {
        Configuration temp = this.clone();
        temp.debug = debug;
        return temp;
    }

    public Configuration setBackend(lanrabex.backends.Backend backend) {
        Configuration temp = this.clone();
        temp.backend = backend;
        return temp;
    }

    public Configuration setDestDir(String destDir) {
        Configuration temp = this.clone();
        temp.destDir = destDir;
        return temp;
    }

    public Configuration setUnused(String[] unused) {
        Configuration temp = this.clone();
        temp.unused = unused;
        return temp;
    }

    /**
     * Returns a copy of the receiver, so of its runtime class, with the settings of this class taken
     * from other. A backend uses it to turn the generic configuration into its own.
     */
    public Configuration fromConfiguration(Configuration other) {
        Configuration temp = this.clone();
        temp.quiet = other.quiet;
        temp.generate = other.generate;
        temp.parseOnly = other.parseOnly;
        temp.debug = other.debug;
        temp.backend = other.backend;
        temp.destDir = other.destDir;
        temp.unused = other.unused;
        return temp;
    }

    /**
     * A shallow copy is enough: the setters replace fields and never change what they refer to.
     */
    protected Configuration clone() {
        try {
            return (Configuration) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
