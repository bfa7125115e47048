package app.sequence;

import java.util.Iterator;

/**
 * [Sequence] that supports returning sub-sequences based on the number of elements to be included
 * in the sub-sequence.
 *
 * @param <T> the type of element returned by the [Iterator] of this [Sequence].
 */
public interface LimitableSequence<T> extends Sequence<T> {
    /**
     * Returns a sequence of elements of this sequence, except the first [n] elements.
     *
     * @param n the number of elements from the beginning of this sequence to drop.
     */
    Sequence<T> drop(int n);

    /**
     * Overrides Sequence.iterator with a raw Iterator, so elements come back unchecked and callers
     * must cast them to T themselves.
     */
    @Override
    Iterator iterator();

    /**
     * Returns a sequence of first [n] elements of this sequence.
     *
     * @param n the number of elements to take from the beginning of this sequence.
     */
    Sequence<T> take(int n);
}
