package lanrabex.common;

/**
 * A term with a fixed number of components.
 */
public interface LanrabexTuple extends LanrabexTerm {

    /**
     * Component at index. Negative indexes count from the end, so -1 is the last component.
     */
    Object get(int index);

    /**
     * Number of components.
     */
    int size();

    /**
     * Tuple equal to this one but with component at index replaced. This tuple is unchanged.
     */
    LanrabexTuple replace(int index, Object component);
}
