package app.network2;

import javax.inject.Provider;

/**
 * Each get() builds a new ChuckerNetworkLogger from the provider's current value. Nothing is
 * cached between calls.
 */
public final class ServiceFactory implements dagger.internal.Factory<ChuckerNetworkLogger> {
    public final Provider<vt.a_2> provider;

    public ServiceFactory(Provider<vt.a_2> provider) {
        this.provider = provider;
    }

    @Override
    public ChuckerNetworkLogger get() {
        return newInstance((vt.a_2) this.provider.get());
    }

    public static ServiceFactory create(Provider<vt.a_2> provider) {
        return new ServiceFactory(provider);
    }

    /**
     * This builds the logger directly from a collector, without going through a Provider.
     */
    public static ChuckerNetworkLogger newInstance(vt.a_2 chuckerCollector) {
        return new ChuckerNetworkLogger(chuckerCollector);
    }
}
