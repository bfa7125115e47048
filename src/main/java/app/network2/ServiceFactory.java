/*
 * Builds ChuckerNetworkLogger objects for Dagger. get pulls a NetworkEventCollector from the held
 * provider and passes it to newInstance, which constructs a new logger on every call, so nothing
 * is cached here.
 */
package app.network2;

import javax.inject.Provider;
import monitoring.NetworkEventCollector;

public final class ServiceFactory implements dagger.internal.Factory<ChuckerNetworkLogger> {
    public final Provider<NetworkEventCollector> provider;

    public ServiceFactory(Provider<NetworkEventCollector> provider) {
        this.provider = provider;
    }

    @Override
    public ChuckerNetworkLogger get() {
        return newInstance(this.provider.get());
    }

    public static ServiceFactory create(Provider<NetworkEventCollector> provider) {
        return new ServiceFactory(provider);
    }

    public static ChuckerNetworkLogger newInstance(NetworkEventCollector chuckerCollector) {
        return new ChuckerNetworkLogger(chuckerCollector);
    }
}
