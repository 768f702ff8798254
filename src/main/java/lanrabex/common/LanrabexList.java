package lanrabex.common;

/**
 * An immutable list term. Every operation returns an interned list, which toSet, setAdd and
 * setUnion may give as this list itself, and leaves this one unchanged. The set operations work
 * on the duplicate free form given by toSet.
 */
public interface LanrabexList<T> extends LanrabexTerm, Iterable<T> {

    /** Appends element to the end of the list. Also works for sets like regular lists. */
    LanrabexList<T> add(T element);

    /** Concatenates list to this list. */
    LanrabexList<T> addAll(LanrabexList<? extends T> list);

    /** Removes every occurrence of element. The result of a set is also a set. */
    LanrabexList<T> remove(T element);

    /** Removes every element contained in list. The result of a set is also a set. */
    LanrabexList<T> removeAll(LanrabexList<? extends T> list);

    /** List with element in last position. */
    LanrabexList<T> appBack(T element);

    /** List with element in first position. */
    LanrabexList<T> appFront(T element);

    /** Concatenation of this list and list. */
    LanrabexList<T> conc(LanrabexList<? extends T> list);

    /** List with last element removed. */
    LanrabexList<T> front();

    /** List with first element removed. */
    LanrabexList<T> back();

    /** List in reverse order. */
    LanrabexList<T> reverse();

    /** Elements from startIndex inclusive to endIndex non-inclusive. */
    LanrabexList<T> sublist(int startIndex, int endIndex);

    /** List with element at index. */
    LanrabexList<T> replace(int index, Object element);

    /** Set with double occurrences removed, keeping first occurrences in order. */
    LanrabexList<T> toSet();

    /** Set with element added if absent. */
    LanrabexList<T> setAdd(T element);

    /** Set with element removed. */
    LanrabexList<T> setRemove(T element);

    /** Set of the elements of this set followed by the new elements of list. */
    LanrabexList<T> setUnion(LanrabexList<? extends T> list);

    /** Set of the elements of this set that occur in list. */
    LanrabexList<T> setIntersection(LanrabexList<? extends T> list);

    /** Set of the elements of this set that do not occur in list. */
    LanrabexList<T> setWithout(LanrabexList<? extends T> list);

    /** Element at index. Negative indexes count from the end. */
    T get(int index);

    /** Number of elements. */
    int size();

    /** True if the list has no elements. */
    boolean isEmpty();

    /** Last element. */
    T last();
}
