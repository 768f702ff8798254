package lanrabex.common;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Base class of tuple implementations. Equality and hashing compare the class and the
 * components, so the term cache can find equal tuples.
 */
public abstract class LanrabexTupleImpl implements LanrabexTuple, Cloneable {

    /** Hash code, computed on first use because components are set after this constructor. */
    private int _hash = 0;

    protected LanrabexTupleImpl() {
    }

    public abstract Object get(int index);

    public abstract int size();

    /**
     * Copies this tuple, sets the component field at index and interns the copy. The component
     * fields are the instance fields of the implementation class in declaration order.
     */
    public LanrabexTuple replace(int index, Object component) {
        List<Field> fields = componentFields();
        LanrabexTermCache.checkReplace(this, index, size(), "sort has only " + size() + " components",
            i -> fields.get(i).getType(), component);
        Field field = fields.get(index);
        try {
            LanrabexTupleImpl copy = (LanrabexTupleImpl) clone();
            copy._hash = 0;
            field.setAccessible(true);
            field.set(copy, component);
            return LanrabexSpecification._termcache.put(copy);
        } catch (CloneNotSupportedException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private List<Field> componentFields() {
        List<Field> fields = new ArrayList<Field>();
        for (Field f : getClass().getDeclaredFields())
            if (!Modifier.isStatic(f.getModifiers()) && !f.isSynthetic())
                fields.add(f);
        return fields;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (o == null || o.getClass() != getClass())
            return false;
        LanrabexTupleImpl other = (LanrabexTupleImpl) o;
        int n = size();
        if (other.size() != n)
            return false;
        for (int i = 0; i < n; i++)
            if (!Objects.equals(get(i), other.get(i)))
                return false;
        return true;
    }

    @Override
    public int hashCode() {
        if (_hash == 0) {
            int h = getClass().hashCode();
            for (int i = 0; i < size(); i++)
                h = 31 * h + Objects.hashCode(get(i));
            _hash = h;
        }
        return _hash;
    }

    @Override
    public String toString() {
        return LanrabexTermCache.text(this);
    }

    /**
     * Output has the form Sort( c1, c2 ); an empty one gives Sort(  ).
     */
    public Appendable toString(Appendable buffer) throws IOException {
        return LanrabexTermCache.print(this, size(), this::get, buffer, false);
    }

    /**
     * Output has the form Spec.Sort( c1, c2 ).
     */
    public Appendable toJavaCode(Appendable buffer) throws IOException {
        return LanrabexTermCache.print(this, size(), this::get, buffer, true);
    }
}
