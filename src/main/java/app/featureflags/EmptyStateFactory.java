/*
 * Supplies DrawCommandEmitter with no inputs: create returns the one shared INSTANCE factory, but
 * each get() builds a new emitter.
 */
package app.featureflags;

import dagger.internal.Factory;

public final class EmptyStateFactory implements Factory<DrawCommandEmitter> {

    public static final EmptyStateFactory INSTANCE = new EmptyStateFactory();

    @Override
    public DrawCommandEmitter get() {
        return newInstance();
    }

    public static EmptyStateFactory create() {
        return INSTANCE;
    }

    public static DrawCommandEmitter newInstance() {
        return new DrawCommandEmitter();
    }
}
