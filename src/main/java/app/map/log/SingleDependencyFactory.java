/*
 * Dagger factory that produces a MapLogReporter around a LogNetworkManager. get asks the provider
 * for a manager on every call and wraps it in a new reporter, while newInstance does the same from
 * a manager that is already resolved.
 */
package app.map.log;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SingleDependencyFactory implements Factory<MapLogReporter> {

    public final Provider<LogNetworkManager> provider;

    public SingleDependencyFactory(Provider<LogNetworkManager> provider) {
        this.provider = provider;
    }

    public static SingleDependencyFactory create(Provider<LogNetworkManager> provider) {
        return new SingleDependencyFactory(provider);
    }

    public static MapLogReporter newInstance(LogNetworkManager logNetworkManager) {
        return new MapLogReporter(logNetworkManager);
    }

    @Override
    public MapLogReporter get() {
        return new MapLogReporter(this.provider.get());
    }
}
