package lanrabex.common;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Base class of list positions. values caches the element positions; a null slot means the
 * position has not been made yet.
 */
public abstract class LanrabexListPosImpl<R, L extends LanrabexList<E>, EP extends LanrabexSortPos<R>, E>
    extends LanrabexPosImpl<R, L> implements LanrabexNodePos<R, L>, Iterable<EP> {

    protected EP[] values;

    protected LanrabexListPosImpl(LanrabexNodePos<R, ?> parent, L term, int index) {
        super(parent, term, index);
        values = createArray(term.size());
    }

    protected LanrabexListPosImpl(L term) {
        super(term);
        values = createArray(term.size());
    }

    /** Builds the position of element index, with this position as parent. */
    protected abstract EP getElementInstance(int index);

    /** Array of the element position type. */
    protected abstract EP[] createArray(int size);

    /**
     * Position of element index, made on first access. Negative indexes count from the end.
     */
    public EP get(int index) {
        int i = LanrabexTermCache.index(this, index, values.length);
        if (values[i] == null)
            values[i] = getElementInstance(i);
        return values[i];
    }

    public int size() {
        return _term.size();
    }

    public Iterator<EP> iterator() {
        return new Iterator<EP>() {
            private int next = 0;

            public boolean hasNext() {
                return next < size();
            }

            public EP next() {
                if (!hasNext())
                    throw new NoSuchElementException();
                return get(next++);
            }
        };
    }

    public LanrabexNodePos<R, L> replace(L term) {
        return replaceTerm(term);
    }
}
