/*
 * Maps each backend name accepted on the command line to one backend instance, matched by the name
 * that instance reports; exists tests a name, and fromName returns its constant or throws
 * IllegalArgumentException.
 */
package lanrabex.frontend;

/**
 * The backends that can be chosen with -b, in the order the usage text lists them.
 */
public enum Backend {
    /**
     * Each instance is built once, when the enum loads, and is shared by every run.
     */
    JAVA(new lanrabex.backends.java.Java()),
    DOT(new lanrabex.backends.dot.DotGenerator());

    private final lanrabex.backends.Backend instance;

    private Backend(lanrabex.backends.Backend instance) {
        this.instance = instance;
    }

    public lanrabex.backends.Backend getInstance() {
        return instance;
    }

    public static boolean exists(String name) {
        for (Backend backend : values()) {
            if (backend.instance.getName().equals(name)) return true;
        }
        return false;
    }

    public static Backend fromName(String name) {
        for (Backend backend : values()) {
            // If two instances reported the same name, the constant declared first would win.
            if (backend.instance.getName().equals(name)) return backend;
        }
        throw new IllegalArgumentException("unknown backend " + name);
    }
}
