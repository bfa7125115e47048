package app.sequence;

import app.collection.I_2;

import java.util.Iterator;

/**
 * Represents a [Sequence] that iterates over a zero amount of elements.
 * Dropping or taking elements returns this same instance.
 */
public final class EmptySequence implements Sequence, LimitableSequence {
    /**
     * The private constructor keeps this the only instance, so comparing by identity with INSTANCE
     * holds.
     */
    public static final EmptySequence INSTANCE = new EmptySequence();

    private EmptySequence() {}

    @Override
    public Iterator iterator() {
        return I_2.INSTANCE;
    }

    /**
     * Any n, negative included, gives back the same empty instance.
     */
    @Override
    public EmptySequence drop(int n) {
        return INSTANCE;
    }

    @Override
    public EmptySequence take(int n) {
        return INSTANCE;
    }
}
