/*
 * Dagger factory for RideService: get passes ServiceInstances and SandboxSupport to
 * AppModule.provideTallanoDataLayer. The RideService built here is an input to the RemoteConfig
 * factory.
 */
package app.di2;

import app.sandbox2.SandboxSupport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.network2.ServiceInstances;

import app.network2.RideService;

public final class TallanoDataLayerFactory implements Factory<RideService> {
    /**
     * Supplies SandboxSupport, passed second.
     */
    public final Provider<SandboxSupport> sandBoxManagerProvider;
    /**
     * Supplies ServiceInstances, passed first; resolving it builds the network client and account
     * session graph.
     */
    public final Provider<ServiceInstances> dataLayerProvider;

    /**
     * The parameter order, ServiceInstances then SandboxSupport, matches create and get, though
     * the fields are declared the other way round.
     */
    public TallanoDataLayerFactory(Provider<ServiceInstances> dataLayerProvider, Provider<SandboxSupport> sandBoxManagerProvider) {
        this.dataLayerProvider = dataLayerProvider;
        this.sandBoxManagerProvider = sandBoxManagerProvider;
    }

    @Override
    public RideService get() {
        return provideTallanoDataLayer(this.dataLayerProvider.get(), this.sandBoxManagerProvider.get());
    }

    public static TallanoDataLayerFactory create(Provider<ServiceInstances> dataLayerProvider, Provider<SandboxSupport> sandBoxManagerProvider) {
        return new TallanoDataLayerFactory(dataLayerProvider, sandBoxManagerProvider);
    }

    /**
     * A null from AppModule becomes a NullPointerException.
     */
    public static RideService provideTallanoDataLayer(ServiceInstances dataLayer, SandboxSupport sandBoxManager) {
        return Preconditions.checkNotNull(AppModule.provideTallanoDataLayer(dataLayer, sandBoxManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
