/*
 * Walks any array, object or primitive, through java.lang.reflect.Array, returning primitive
 * elements boxed; removal is rejected.
 */
package app.iterable;

import java.lang.reflect.Array;
import java.util.Iterator;

/**
 * An {@link Iterator} over the elements of an array.
 */
public class ArrayIterator implements Iterator<Object> {

    public final Object array;
    public int index = 0;

    public ArrayIterator(Object array) {
        // A null argument fails here with a NullPointerException from getClass, before the array
        // check can run.
        if (!array.getClass().isArray()) {
            throw new IllegalArgumentException("not an array");
        }

        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return index < Array.getLength(array);
    }

    @Override
    public Object next() {
        return Array.get(array, index++);
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("cannot remove items from an array");
    }
}
