package lanrabex.frontend;

/**
 * The backends that can be chosen with -b, in the order the usage text lists them.
 */
public enum Backend {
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
        return find(name) != null;
    }

    public static Backend fromName(String name) {
        if (find(name) == null) throw new IllegalArgumentException("unknown backend " + name);
        return find(name);
    }

    private static Backend find(String name) {
        for (Backend backend : values()) {
            if (backend.instance.getName().equals(name)) return backend;
        }
        return null;
    }
}
