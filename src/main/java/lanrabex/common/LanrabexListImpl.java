package lanrabex.common;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Base class of list implementations. Every derived list is built through createInstance with a
 * fresh array from createArray, which the subclass stores without copying and interns.
 */
public abstract class LanrabexListImpl<T> implements LanrabexList<T> {

    /** The elements. Never changed once the list is interned. */
    protected T[] values;

    /** The set form of this list once known; this list itself if it is a set. */
    protected LanrabexList<T> set = null;

    /** Hash code, computed on first use because values is set after construction. */
    private int _hash = 0;

    @SafeVarargs
    protected LanrabexListImpl(T... elements) {
        values = elements.clone();
    }

    protected LanrabexListImpl() {
    }

    /**
     * Builds and interns a list of sort of this one holding values. If isSet, values holds no
     * duplicates and the result is marked as its own set form.
     */
    protected abstract LanrabexList<T> createInstance(T[] values, boolean isSet);

    /** Array of the element type of this list. */
    protected abstract T[] createArray(int size);

    private boolean isSet() {
        return set == this;
    }

    private T[] toArray(Iterable<? extends T> elements, int size) {
        T[] result = createArray(size);
        int i = 0;
        for (T e : elements)
            result[i++] = e;
        return result;
    }

    /** The elements from start to end in a new array from createArray of the given length. */
    private T[] copyOf(int start, int end, int length) {
        T[] result = createArray(length);
        System.arraycopy(values, start, result, 0, end - start);
        return result;
    }

    private static <X> Set<Object> elements(LanrabexList<X> list) {
        Set<Object> result = new LinkedHashSet<Object>();
        for (X e : list)
            result.add(e);
        return result;
    }

    public LanrabexList<T> add(T element) {
        return appBack(element);
    }

    public LanrabexList<T> addAll(LanrabexList<? extends T> list) {
        return conc(list);
    }

    public LanrabexList<T> remove(T element) {
        return retain(Collections.<Object>singleton(element), false, isSet());
    }

    public LanrabexList<T> removeAll(LanrabexList<? extends T> list) {
        return retain(elements(list), false, isSet());
    }

    public LanrabexList<T> appBack(T element) {
        T[] result = copyOf(0, values.length, values.length + 1);
        result[values.length] = element;
        return createInstance(result, false);
    }

    public LanrabexList<T> appFront(T element) {
        T[] result = createArray(values.length + 1);
        System.arraycopy(values, 0, result, 1, values.length);
        result[0] = element;
        return createInstance(result, false);
    }

    public LanrabexList<T> conc(LanrabexList<? extends T> list) {
        int n = list.size();
        T[] result = copyOf(0, values.length, values.length + n);
        for (int i = 0; i < n; i++)
            result[values.length + i] = list.get(i);
        return createInstance(result, false);
    }

    public LanrabexList<T> front() {
        if (values.length == 0)
            throw new IllegalArgumentException("front on sort " + sortName() + " invoked on empty list");
        return createInstance(copyOf(0, values.length - 1, values.length - 1), isSet());
    }

    public LanrabexList<T> back() {
        if (values.length == 0)
            throw new IllegalArgumentException("back on sort " + sortName() + " invoked on empty list");
        return createInstance(copyOf(1, values.length, values.length - 1), isSet());
    }

    public LanrabexList<T> reverse() {
        T[] result = createArray(values.length);
        for (int i = 0; i < values.length; i++)
            result[i] = values[values.length - 1 - i];
        return createInstance(result, isSet());
    }

    public LanrabexList<T> sublist(int startIndex, int endIndex) {
        if (startIndex < 0 || startIndex > endIndex || endIndex > values.length)
            throw new IllegalArgumentException("sublist on sort " + sortName() + " invoked with invalid parameters "
                + startIndex + ", " + endIndex + ", list has " + values.length + " elements");
        return createInstance(copyOf(startIndex, endIndex, endIndex - startIndex), isSet());
    }

    @SuppressWarnings("unchecked")
    public LanrabexList<T> replace(int index, Object element) {
        LanrabexTermCache.checkReplace(this, index, values.length, "list has only " + values.length + " elements",
            i -> createArray(0).getClass().getComponentType(), element);
        T[] result = copyOf(0, values.length, values.length);
        result[index] = (T) element;
        return createInstance(result, false);
    }

    @SuppressWarnings("unchecked")
    public LanrabexList<T> toSet() {
        if (set == null) {
            Set<Object> distinct = elements(this);
            set = createInstance(toArray((Iterable<T>) (Iterable<?>) distinct, distinct.size()), true);
        }
        return set;
    }

    public LanrabexList<T> setAdd(T element) {
        LanrabexListImpl<T> s = (LanrabexListImpl<T>) toSet();
        for (T e : s.values)
            if (e.equals(element))
                return s;
        T[] result = s.copyOf(0, s.values.length, s.values.length + 1);
        result[s.values.length] = element;
        return createInstance(result, true);
    }

    public LanrabexList<T> setRemove(T element) {
        return toSet().remove(element);
    }

    public LanrabexList<T> setUnion(LanrabexList<? extends T> list) {
        LanrabexListImpl<T> s = (LanrabexListImpl<T>) toSet();
        Set<Object> union = elements(s);
        for (T e : list)
            union.add(e);
        if (union.size() == s.values.length)
            return s;
        @SuppressWarnings("unchecked")
        T[] result = toArray((Iterable<T>) (Iterable<?>) union, union.size());
        return createInstance(result, true);
    }

    public LanrabexList<T> setIntersection(LanrabexList<? extends T> list) {
        return ((LanrabexListImpl<T>) toSet()).retain(elements(list), true, true);
    }

    public LanrabexList<T> setWithout(LanrabexList<? extends T> list) {
        return ((LanrabexListImpl<T>) toSet()).retain(elements(list), false, true);
    }

    /** The list of the elements that are (or are not) in the given set, marked as a set if isSet. */
    private LanrabexList<T> retain(Set<Object> given, boolean inGiven, boolean isSet) {
        int n = 0;
        for (T e : values)
            if (given.contains(e) == inGiven)
                n++;
        T[] result = createArray(n);
        int i = 0;
        for (T e : values)
            if (given.contains(e) == inGiven)
                result[i++] = e;
        return createInstance(result, isSet);
    }

    public T get(int index) {
        int i = LanrabexTermCache.index(this, index, values.length);
        return values[i];
    }

    public int size() {
        return values.length;
    }

    public boolean isEmpty() {
        return values.length == 0;
    }

    public T last() {
        return get(-1);
    }

    public Iterator<T> iterator() {
        return Arrays.asList(values).iterator();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (o == null || o.getClass() != getClass())
            return false;
        return Arrays.equals(values, ((LanrabexListImpl<?>) o).values);
    }

    @Override
    public int hashCode() {
        if (_hash == 0)
            _hash = 31 * getClass().hashCode() + Arrays.hashCode(values);
        return _hash;
    }

    @Override
    public String toString() {
        return LanrabexTermCache.text(this);
    }

    /**
     * Output has the form Sort( e1, e2 ); an empty one gives Sort(  ).
     */
    public Appendable toString(Appendable buffer) throws IOException {
        return LanrabexTermCache.print(this, values.length, this::get, buffer, false);
    }

    /**
     * Output has the form Spec.Sort( e1, e2 ).
     */
    public Appendable toJavaCode(Appendable buffer) throws IOException {
        return LanrabexTermCache.print(this, values.length, this::get, buffer, true);
    }
}
