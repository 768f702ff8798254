package lanrabex.common;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;
import java.util.function.IntFunction;

/**
 * Hash-consing cache of terms. Equal terms put into the cache give the same instance, as long as
 * that instance is still in use.
 */
public final class LanrabexTermCache {

    private final WeakHashMap<LanrabexTerm, WeakReference<LanrabexTerm>> _terms =
        new WeakHashMap<LanrabexTerm, WeakReference<LanrabexTerm>>();

    LanrabexTermCache() {
    }

    /**
     * Returns the cached term equal to term, or caches term and returns it.
     */
    @SuppressWarnings("unchecked")
    public synchronized <T extends LanrabexTerm> T put(T term) {
        if (term == null)
            throw new IllegalArgumentException("put on term cache invoked with null term");
        WeakReference<LanrabexTerm> ref = _terms.get(term);
        LanrabexTerm cached = ref == null ? null : ref.get();
        if (cached != null)
            return (T) cached;
        _terms.put(term, new WeakReference<LanrabexTerm>(term));
        return term;
    }

    /**
     * The index of get on a list of size elements; a negative index counts from the end.
     */
    static int index(LanrabexElement list, int index, int size) {
        int i = index < 0 ? index + size : index;
        if (i < 0)
            throw new IllegalArgumentException("get on sort " + list.sortName() + " invoked with negative parameter " + index);
        if (i >= size)
            throw new IllegalArgumentException("get on sort " + list.sortName() + " invoked with too large parameter " + index
                + ", list has only " + size + " elements");
        return i;
    }

    /**
     * Checks the index and the component of replace on term, which has size components; sizeText
     * ends the message on a too large index, and type gives the class a component must have.
     */
    static void checkReplace(LanrabexElement term, int index, int size, String sizeText, IntFunction<Class<?>> type,
                             Object component) {
        if (index < 0)
            throw new IllegalArgumentException("replace on sort " + term.sortName() + " invoked with negative parameter " + index);
        if (index >= size)
            throw new IllegalArgumentException("replace on sort " + term.sortName() + " invoked with too large parameter " + index
                + ", " + sizeText);
        if (!type.apply(index).isInstance(component))
            throw new IllegalArgumentException("replace on sort " + term.sortName() + " invoked with term of incorrect sort, "
                + type.apply(index).getSimpleName() + " expected");
    }

    /**
     * Appends a tuple or list as Sort( c1, c2 ), with javaCode as Spec.Sort( c1, c2 ).
     */
    static Appendable print(LanrabexElement term, int size, IntFunction<Object> get, Appendable buffer,
                            boolean javaCode) throws java.io.IOException {
        if (javaCode)
            buffer.append(term.specName()).append(".");
        buffer.append(term.sortName()).append("( ");
        for (int i = 0; i < size; i++) {
            if (i > 0)
                buffer.append(", ");
            append(get.apply(i), buffer, javaCode);
        }
        return buffer.append(" )");
    }

    /**
     * Appends a component: strings between double quotes, escaped in javaCode, elements in their
     * own form, other values by toString.
     */
    static void append(Object o, Appendable buffer, boolean javaCode) throws java.io.IOException {
        if (o instanceof String)
            buffer.append("\"").append(javaCode ? escape((String) o) : (String) o).append("\"");
        else if (o instanceof LanrabexElement && javaCode)
            ((LanrabexElement) o).toJavaCode(buffer);
        else if (o instanceof LanrabexElement)
            ((LanrabexElement) o).toString(buffer);
        else
            buffer.append(String.valueOf(o));
    }

    /**
     * The string with double quotes, backslashes and line breaks written as escape sequences, for
     * a Java string literal.
     */
    public static String escape(String s) {
        StringBuilder b = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '"': b.append("\\\""); break;
                case '\\': b.append("\\\\"); break;
                case '\n': b.append("\\n"); break;
                case '\r': b.append("\\r"); break;
                default: b.append(c);
            }
        }
        return b.toString();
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
