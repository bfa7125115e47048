/*
 * Dagger factory whose single shared INSTANCE hands out DefaultSchedulers objects.
 */
package app.dispatchers;

import dagger.internal.Factory;

public final class DispatcherProviderFactory implements Factory<DefaultSchedulers> {
    public static final DispatcherProviderFactory INSTANCE = new DispatcherProviderFactory();

    @Override
    public DefaultSchedulers get() {
        // Nothing is cached here, so each get() returns a fresh DefaultSchedulers from
        // newInstance().
        return newInstance();
    }

    public static DispatcherProviderFactory create() {
        return INSTANCE;
    }

    public static DefaultSchedulers newInstance() {
        return new DefaultSchedulers();
    }
}
