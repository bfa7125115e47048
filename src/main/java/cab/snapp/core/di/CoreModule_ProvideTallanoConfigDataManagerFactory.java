/*
 * Produces a RemoteConfig on demand by taking an Application, a SnappDataLayer and a
 * CrashlyticsLogger from their providers and passing them to
 * CoreModule.provideTallanoConfigDataManager. The static create method and the constructor give
 * the same result.
 */
package cab.snapp.core.di;

import android.app.Application;

import config.RemoteConfig;
import cab.snapp.core.infra.network.SnappDataLayer;
import crashlytics.CrashlyticsLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory with no caching: every get() calls CoreModule.provideTallanoConfigDataManager again
 * with fresh values from the three providers.
 */
public final class CoreModule_ProvideTallanoConfigDataManagerFactory implements Factory<RemoteConfig> {
    public final Provider<Application> applicationProvider;
    public final Provider<CrashlyticsLogger> crashlyticsProvider;
    public final Provider<SnappDataLayer> tallanoDataLayerProvider;

    /**
     * The parameter order (application, data layer, crashlytics) differs from the order of the
     * field declarations, so callers must follow this signature.
     */
    public CoreModule_ProvideTallanoConfigDataManagerFactory(Provider<Application> applicationProvider, Provider<SnappDataLayer> tallanoDataLayerProvider, Provider<CrashlyticsLogger> crashlyticsProvider) {
        this.applicationProvider = applicationProvider;
        this.tallanoDataLayerProvider = tallanoDataLayerProvider;
        this.crashlyticsProvider = crashlyticsProvider;
    }

    @Override
    public RemoteConfig get() {
        // If the module method returns null, checkNotNull throws a NullPointerException carrying
        // this message instead of handing null to the dependency graph.
        return Preconditions.checkNotNull(CoreModule.provideTallanoConfigDataManager(this.applicationProvider.get(), this.tallanoDataLayerProvider.get(), this.crashlyticsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RemoteConfig> create(Provider<Application> applicationProvider, Provider<SnappDataLayer> tallanoDataLayerProvider, Provider<CrashlyticsLogger> crashlyticsProvider) {
        return new CoreModule_ProvideTallanoConfigDataManagerFactory(applicationProvider, tallanoDataLayerProvider, crashlyticsProvider);
    }
}
