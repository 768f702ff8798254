package lanrabex.common;

import java.util.List;

/**
 * A position in a term tree whose root position has type R. Navigation returns null where there
 * is no position to go to.
 */
public interface LanrabexSortPos<R> extends LanrabexElement {

    /** The term under this position. */
    Object term();

    /** The parent position, null for the root. */
    LanrabexSortPos<R> parent();

    /** Left sibling, or null. */
    LanrabexSortPos<R> lsib();

    /** Right sibling, or null. */
    LanrabexSortPos<R> rsib();

    /** Next position in pre-order, or null. */
    LanrabexSortPos<R> preOrder();

    /** Next position in pre-order that skips the subtree of this position, or null. */
    LanrabexSortPos<R> preOrderSkip();

    /** Next position in post-order, or null. */
    LanrabexSortPos<R> postOrder();

    /** First position of a post-order traversal of the subtree of this position. */
    LanrabexSortPos<R> postOrderStart();

    /** Position reached from this one by the given component indexes. */
    LanrabexSortPos<R> follow(List<Integer> path);

    /** Root position of the tree. */
    R root();

    /** Component indexes from the root down to this position; empty for the root. */
    List<Integer> path();
}
