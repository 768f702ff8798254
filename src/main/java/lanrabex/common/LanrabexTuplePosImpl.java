package lanrabex.common;

/**
 * Base class of tuple positions. The subclass supplies get and size and caches the positions of
 * the components.
 */
public abstract class LanrabexTuplePosImpl<R, T extends LanrabexTuple> extends LanrabexPosImpl<R, T>
    implements LanrabexNodePos<R, T> {

    protected LanrabexTuplePosImpl(LanrabexNodePos<R, ?> parent, T term, int index) {
        super(parent, term, index);
    }

    protected LanrabexTuplePosImpl(T term) {
        super(term);
    }

    public abstract LanrabexSortPos<R> get(int index);

    public abstract int size();

    public LanrabexNodePos<R, T> replace(T term) {
        return replaceTerm(term);
    }
}
