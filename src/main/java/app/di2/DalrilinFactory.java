package app.di2;

import android.content.Context;

import analytics.AnalyticsReporter;

import app.ride2.RideInfoManager;

import config.RemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import settings.SettingsDataManager;

import dalrilin.Dalrilin;

import app.network2.ServiceInstances;

import javax.inject.Provider;

/**
 * Dagger factory for Dalrilin with seven dependencies. The fields are declared in a different
 * order from the constructor parameters, and only the parameter order matters.
 */
public final class DalrilinFactory implements Factory<Dalrilin> {
    public final Provider<RideInfoManager> networkHelperProvider;
    public final Provider<ServiceInstances> dataLayerProvider;
    public final Provider<AnalyticsReporter> loggerProvider;
    public final Provider<Context> contextProvider;
    public final Provider<vt.a_2> deviceProvider;
    public final Provider<RemoteConfig> configProvider;
    public final Provider<SettingsDataManager> preferencesProvider;

    /**
     * The parameter order here must match create and provideDalrilin, because all three pass the
     * providers positionally. Swapping two providers of the same type would compile but wire them
     * wrongly.
     */
    public DalrilinFactory(
            Provider<ServiceInstances> dataLayerProvider,
            Provider<RideInfoManager> networkHelperProvider,
            Provider<SettingsDataManager> preferencesProvider,
            Provider<Context> contextProvider,
            Provider<RemoteConfig> configProvider,
            Provider<vt.a_2> deviceProvider,
            Provider<AnalyticsReporter> loggerProvider) {
        this.dataLayerProvider = dataLayerProvider;
        this.networkHelperProvider = networkHelperProvider;
        this.preferencesProvider = preferencesProvider;
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.deviceProvider = deviceProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public Dalrilin get() {
        // All seven providers are resolved on every call, in AppModule's parameter order.
        return provideDalrilin(this.dataLayerProvider.get(), this.networkHelperProvider.get(), this.preferencesProvider.get(), this.contextProvider.get(), this.configProvider.get(), this.deviceProvider.get(), this.loggerProvider.get());
    }

    public static DalrilinFactory create(Provider<ServiceInstances> dataLayerProvider, Provider<RideInfoManager> networkHelperProvider, Provider<SettingsDataManager> preferencesProvider, Provider<Context> contextProvider, Provider<RemoteConfig> configProvider, Provider<vt.a_2> deviceProvider, Provider<AnalyticsReporter> loggerProvider) {
        return new DalrilinFactory(dataLayerProvider, networkHelperProvider, preferencesProvider, contextProvider, configProvider, deviceProvider, loggerProvider);
    }

    public static Dalrilin provideDalrilin(ServiceInstances dataLayer, RideInfoManager networkHelper, SettingsDataManager preferences, Context context, RemoteConfig config, vt.a_2 device, AnalyticsReporter logger) {
        // A null Dalrilin throws NullPointerException with this message.
        return Preconditions.checkNotNull(AppModule.provideDalrilin(dataLayer, networkHelper, preferences, context, config, device, logger), "Cannot return null from a non-@Nullable @Provides method");
    }
}
