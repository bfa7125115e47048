/*
 * Adapts an iterator of plain values into one of d_2 items by wrapping each element in a new
 * ValueSelfDescribing; hasNext and remove pass straight through to the wrapped iterator.
 */
package app.iterable;

import UA.d_2;

import java.util.Iterator;

public class SelfDescribingIterator<T> implements Iterator<d_2> {

    public final Iterator<T> iterator;

    public SelfDescribingIterator(Iterator<T> iterator) {
        this.iterator = iterator;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public void remove() {
        iterator.remove();
    }

    @Override
    public d_2 next() {
        return new ValueSelfDescribing<T>(iterator.next());
    }
}
