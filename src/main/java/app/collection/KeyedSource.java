/*
 * Supplies elements through an iterator, along with a key for each element.
 */
package app.collection;

import java.util.Iterator;

public interface KeyedSource<T, K> {
    public K keyOf(T element);

    public Iterator<T> sourceIterator();
}
