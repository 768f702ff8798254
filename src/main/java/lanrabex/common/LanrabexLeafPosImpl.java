package lanrabex.common;

/**
 * Base class of the positions of extern sorts. Leaves have no children.
 */
public abstract class LanrabexLeafPosImpl<R, T> extends LanrabexPosImpl<R, T> {

    protected LanrabexLeafPosImpl(LanrabexNodePos<R, ?> parent, T term, int index) {
        super(parent, term, index);
    }

    protected LanrabexLeafPosImpl(T term) {
        super(term);
    }

    final int childCount() {
        return 0;
    }

    final LanrabexSortPos<R> child(int index) {
        throw new IllegalArgumentException("follow on sort " + sortName() + " invoked with a path below a leaf");
    }
}
