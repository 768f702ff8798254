package lanrabex.common;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Base class of all positions: navigation, path, replacement and printing. A position knows its
 * parent, its index within the parent and the term under it.
 */
public abstract class LanrabexPosImpl<R, T> implements LanrabexSortPos<R> {

    private final LanrabexNodePos<R, ?> parent;

    private final int index;

    protected final T _term;

    protected LanrabexPosImpl(LanrabexNodePos<R, ?> parent, T term, int index) {
        this.parent = parent;
        this._term = term;
        this.index = index;
    }

    protected LanrabexPosImpl(T term) {
        this(null, term, 0);
    }

    /** Number of children; leaves override it with 0. */
    int childCount() {
        return ((LanrabexNodePos<R, ?>) this).size();
    }

    /** Child at index. */
    LanrabexSortPos<R> child(int index) {
        return ((LanrabexNodePos<R, ?>) this).get(index);
    }

    public T term() {
        return _term;
    }

    public LanrabexSortPos<R> parent() {
        return parent;
    }

    private static <R> LanrabexPosImpl<R, ?> impl(LanrabexSortPos<R> pos) {
        return (LanrabexPosImpl<R, ?>) pos;
    }

    public LanrabexSortPos<R> lsib() {
        if (parent == null || index == 0)
            return null;
        return parent.get(index - 1);
    }

    public LanrabexSortPos<R> rsib() {
        if (parent == null || index + 1 >= parent.size())
            return null;
        return parent.get(index + 1);
    }

    public LanrabexSortPos<R> preOrder() {
        if (childCount() > 0)
            return child(0);
        return preOrderSkip();
    }

    public LanrabexSortPos<R> preOrderSkip() {
        for (LanrabexPosImpl<R, ?> p = this; p != null; p = p.parent == null ? null : impl(p.parent)) {
            LanrabexSortPos<R> next = p.rsib();
            if (next != null)
                return next;
        }
        return null;
    }

    public LanrabexSortPos<R> postOrder() {
        LanrabexSortPos<R> next = rsib();
        if (next != null)
            return impl(next).postOrderStartInternal();
        return parent;
    }

    public LanrabexSortPos<R> postOrderStart() {
        return postOrderStartInternal();
    }

    private LanrabexSortPos<R> postOrderStartInternal() {
        LanrabexPosImpl<R, ?> p = this;
        while (p.childCount() > 0)
            p = impl(p.child(0));
        return p;
    }

    public LanrabexSortPos<R> follow(List<Integer> path) {
        LanrabexPosImpl<R, ?> p = this;
        for (int i : path)
            p = impl(p.child(i));
        return p;
    }

    @SuppressWarnings("unchecked")
    public R root() {
        return (R) rootImpl();
    }

    private LanrabexPosImpl<R, ?> rootImpl() {
        LanrabexPosImpl<R, ?> p = this;
        while (p.parent != null)
            p = impl(p.parent);
        return p;
    }

    public List<Integer> path() {
        List<Integer> path = new ArrayList<Integer>();
        for (LanrabexPosImpl<R, ?> p = this; p.parent != null; p = impl(p.parent))
            path.add(p.index);
        Collections.reverse(path);
        return path;
    }

    /**
     * Builds a new tree with term at the path of this position and returns the position at that
     * path in the new tree. Each ancestor term gets the new child through its replace, which
     * checks the sort and interns the result.
     */
    @SuppressWarnings("unchecked")
    <P> P replaceTerm(Object term) {
        if (term == null)
            throw new IllegalArgumentException("replace on sort " + sortName() + " invoked with null term");
        Object t = term;
        for (LanrabexPosImpl<R, ?> p = this; p.parent != null; p = impl(p.parent)) {
            Object parentTerm = p.parent.term();
            if (parentTerm instanceof LanrabexTuple)
                t = ((LanrabexTuple) parentTerm).replace(p.index, t);
            else
                t = ((LanrabexList<?>) parentTerm).replace(p.index, t);
        }
        if (!(t instanceof LanrabexSort))
            throw new IllegalArgumentException("given term to replace root position is not a sort term");
        LanrabexSortPos<R> newRoot = (LanrabexSortPos<R>) freshRootPosition((LanrabexSort) t);
        return (P) impl(newRoot).follow(path());
    }

    /**
     * Root position for term, used by replace. The default calls the root factory, so the root
     * positions cached there are reused.
     */
    @SuppressWarnings("unchecked")
    protected R freshRootPosition(LanrabexSort rootTerm) {
        try {
            return (R) rootFactory(rootTerm).invoke(null, rootTerm);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            throw new IllegalStateException(e.getCause());
        }
    }

    /**
     * The public static factory of the specification class (specName, in the package of this
     * class) that takes rootTerm and returns the root position of this tree. Its name is the root
     * position sort and its parameter type the root sort, also where that is a variant.
     */
    private Method rootFactory(Object rootTerm) {
        Class<?> rootClass = root().getClass();
        String pkg = getClass().getPackageName();
        try {
            Class<?> spec = Class.forName(pkg.isEmpty() ? specName() : pkg + "." + specName(), true,
                getClass().getClassLoader());
            for (Method m : spec.getMethods())
                if (Modifier.isStatic(m.getModifiers()) && m.getParameterCount() == 1
                    && m.getParameterTypes()[0].isInstance(rootTerm) && m.getReturnType().isAssignableFrom(rootClass))
                    return m;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalArgumentException("given term to replace root position has not the correct sort");
    }

    @Override
    public String toString() {
        return LanrabexTermCache.text(this);
    }

    /**
     * Output has the form term@RootSort.i.j, for example Import( "a", "b", 3 )@Specification.4.0.
     */
    public Appendable toString(Appendable buffer) throws IOException {
        LanrabexTermCache.append(_term, buffer, false);
        buffer.append("@").append(rootFactory(rootImpl().term()).getParameterTypes()[0].getSimpleName());
        for (int i : path())
            buffer.append(".").append(String.valueOf(i));
        return buffer;
    }

    /**
     * Output has the form Spec.RootPos( root term ).get(i).get(j).
     */
    public Appendable toJavaCode(Appendable buffer) throws IOException {
        LanrabexPosImpl<R, ?> root = rootImpl();
        buffer.append(specName()).append(".").append(rootFactory(root.term()).getName()).append("( ");
        ((LanrabexElement) root.term()).toJavaCode(buffer);
        buffer.append(" )");
        for (int i : path())
            buffer.append(".get(").append(String.valueOf(i)).append(")");
        return buffer;
    }
}
