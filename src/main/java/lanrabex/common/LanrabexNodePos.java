package lanrabex.common;

/**
 * A position with children: the position of a tuple or of a list term of type T.
 */
public interface LanrabexNodePos<R, T> extends LanrabexSortPos<R> {

    T term();

    /** Position of the child at index. */
    LanrabexSortPos<R> get(int index);

    /** Number of children. */
    int size();

    /**
     * Position with the same path in a new tree that has term at this path. This position is
     * unchanged.
     */
    LanrabexNodePos<R, T> replace(T term);
}
