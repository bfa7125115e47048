package app.drawing;

import Wx.e_2;

/**
 * Shared singleton factory that holds no state. Each get still returns a new DrawCommandQueue.
 */
public final class MapDrawStateFactory implements e_2<DrawCommandQueue> {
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
