/*
 * Kept as one static instance that create returns, since the factory holds no state. get still
 * builds a new DrawCommandQueue on every call, so this factory never hands out a shared queue.
 */
package app.drawing;

import dagger.internal.Factory;

public final class MapDrawStateFactory implements Factory<DrawCommandQueue> {
    public static final MapDrawStateFactory instance = new MapDrawStateFactory();

    public static MapDrawStateFactory create() { return instance; }

    public static DrawCommandQueue newInstance() {
        return new DrawCommandQueue();
    }

    @Override
    public DrawCommandQueue get() {
        return newInstance();
    }
}
