/*
 * Part of the injection graph for the Milanex service, built around one provider.
 */
package app.milanex;

import milanex.MilanexService;
import app.network2.ServiceInstances;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies MilanexService by delegating to MilanexModule with the ServiceInstances the provider
 * returns on each get.
 */
public final class MilanexFactory implements Factory<MilanexService> {
    public final Provider<ServiceInstances> provider;

    public MilanexFactory(Provider<ServiceInstances> provider) {
        this.provider = provider;
    }

    public static MilanexFactory create(Provider<ServiceInstances> provider) {
        return new MilanexFactory(provider);
    }

    public static MilanexService provideMilanex(ServiceInstances serviceInstances) {
        // checkNotNull throws a NullPointerException with this message if MilanexModule returns
        // null, so a null service never reaches callers.
        return Preconditions.checkNotNull(MilanexModule.provideMilanex(serviceInstances), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MilanexService get() {
        // No caching here: the module method runs on every get, and reuse depends on what the
        // module returns.
        return provideMilanex(this.provider.get());
    }
}
