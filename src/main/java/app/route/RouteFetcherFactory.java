/*
 * Stateless Dagger factory shared as a single instance; every get() or newInstance() call builds a
 * new RoutePolicyImpl.
 */
package app.route;

import dagger.internal.Factory;

public final class RouteFetcherFactory implements Factory<RoutePolicyImpl> {
    public static final RouteFetcherFactory INSTANCE = new RouteFetcherFactory();

    public static RouteFetcherFactory create() {
        return INSTANCE;
    }

    public static RoutePolicyImpl newInstance() {
        return new RoutePolicyImpl();
    }

    @Override // javax.inject.Provider
    public RoutePolicyImpl get() {
        return newInstance();
    }
}
