/*
 * Dagger factory for PassageRepositoryImpl: create() returns the shared INSTANCE, and get() calls
 * newInstance(), which builds a new PassageRepositoryImpl with no dependencies on every call.
 */
package app.passage;

import dagger.internal.Factory;

public final class PassageStoreFactory implements Factory<PassageRepositoryImpl> {
    public static final PassageStoreFactory INSTANCE = new PassageStoreFactory();

    public static PassageStoreFactory create() {
        return INSTANCE;
    }

    public static PassageRepositoryImpl newInstance() {
        return new PassageRepositoryImpl();
    }

    @Override
    public PassageRepositoryImpl get() {
        return newInstance();
    }
}
