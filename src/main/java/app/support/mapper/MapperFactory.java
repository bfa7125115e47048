/*
 * Supplies SupportItemMapper instances to Dagger; the shared INSTANCE holds no state, and each
 * get() call builds a fresh mapper rather than reusing one.
 */
package app.support.mapper;

import dagger.internal.Factory;

public final class MapperFactory implements Factory<SupportItemMapper> {
    public static final MapperFactory INSTANCE = new MapperFactory();

    @Override
    public SupportItemMapper get() {
        return newInstance();
    }

    public static MapperFactory create() {
        return INSTANCE;
    }

    public static SupportItemMapper newInstance() {
        return new SupportItemMapper();
    }
}
