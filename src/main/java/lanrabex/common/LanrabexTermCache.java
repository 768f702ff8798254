package lanrabex.common;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Hash-consing cache of terms. Equal terms put into the cache give the same instance, as long as
 * that instance is still in use.
 */
public final class LanrabexTermCache {

    private final WeakHashMap<LanrabexTerm, WeakReference<LanrabexTerm>> _terms =
        new WeakHashMap<LanrabexTerm, WeakReference<LanrabexTerm>>();

    /**
     * The specification classes, by the package of the sorts they define. A package is entered
     * when a specification class first puts one of its terms.
     */
    private static final Map<String, Class<?>> _specs = new ConcurrentHashMap<String, Class<?>>();

    private static final StackWalker _walker = StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE);

    LanrabexTermCache() {
    }

    /**
     * Returns the cached term equal to term, or caches term and returns it.
     */
    @SuppressWarnings("unchecked")
    public synchronized <T extends LanrabexTerm> T put(T term) {
        if (term == null)
            throw new IllegalArgumentException("put on term cache invoked with null term");
        String pkg = term.getClass().getPackageName();
        if (!_specs.containsKey(pkg)) {
            Class<?> caller = _walker.getCallerClass();
            if (LanrabexSpecification.class.isAssignableFrom(caller))
                _specs.putIfAbsent(pkg, caller);
        }
        WeakReference<LanrabexTerm> ref = _terms.get(term);
        LanrabexTerm cached = ref == null ? null : ref.get();
        if (cached != null)
            return (T) cached;
        _terms.put(term, new WeakReference<LanrabexTerm>(term));
        return term;
    }

    /**
     * The specification class that built terms of the package of c, or null if none is known.
     */
    static Class<?> spec(Class<?> c) {
        return _specs.get(c.getPackageName());
    }

    /**
     * Simple name of the specification class that built terms of the package of c, or "" if
     * none is known.
     */
    static String specName(Class<?> c) {
        Class<?> spec = spec(c);
        return spec == null ? "" : spec.getSimpleName();
    }

    /**
     * Default sort name of an implementation class: the name of the interface it is nested in.
     */
    static String sortName(Class<?> c) {
        Class<?> outer = c.getEnclosingClass();
        return outer == null ? c.getSimpleName() : outer.getSimpleName();
    }

    /**
     * Appends a component: strings between double quotes, elements in their own form, other
     * values by toString.
     */
    static void append(Object o, Appendable buffer, boolean javaCode) throws java.io.IOException {
        if (o instanceof String)
            buffer.append("\"").append((String) o).append("\"");
        else if (o instanceof LanrabexElement && javaCode)
            ((LanrabexElement) o).toJavaCode(buffer);
        else if (o instanceof LanrabexElement)
            ((LanrabexElement) o).toString(buffer);
        else
            buffer.append(String.valueOf(o));
    }

    /**
     * The text of toString(Appendable).
     */
    static String text(LanrabexElement e) {
        try {
            return e.toString(new StringBuilder()).toString();
        } catch (java.io.IOException ex) {
            throw new java.io.UncheckedIOException(ex);
        }
    }
}
