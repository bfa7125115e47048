/*
 * Dagger factory for RemoteConfig with eight inputs. Its get resolves the Application, device id,
 * CrashlyticsLogger, RideService, LocaleManager, SharedPreferencesManager, LocationService and
 * ConfigRepository, in that order, and passes them to AppModule.provideTallanoConfigDataManager,
 * which must not return null. Because get calls all eight providers each time, building
 * RemoteConfig also builds every input graph below it.
 */
package app.di2;

import android.app.Application;

import cab.snapp.core.infra.location.LocationService;

import config.ConfigRepository;

import crashlytics.CrashlyticsLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import locale.LocaleManager;

import app.network2.RideService;

import tallano.device.id.TallanoDeviceUniqueId;

import preferences.SharedPreferencesManager;

import config.RemoteConfig;

public final class TallanoConfigDataManagerFactory implements Factory<RemoteConfig> {
    /**
     * Supplies the LocaleManager, which is itself built from SharedPreferencesManager.
     */
    public final Provider<LocaleManager> localeManagerProvider;
    public final Provider<Application> applicationProvider;
    /**
     * Supplies the LocationService, passed seventh.
     */
    public final Provider<LocationService> locationProvider;
    /**
     * Supplies the RideService passed fourth; its factory needs ServiceInstances and
     * SandboxSupport.
     */
    public final Provider<RideService> dataLayerProvider;
    /**
     * Supplies the ConfigRepository, passed last.
     */
    public final Provider<ConfigRepository> gatewayProvider;
    public final Provider<SharedPreferencesManager> preferenceManagerProvider;
    /**
     * Supplies the device id passed second; its factory depends on an AdIdRepository, among other
     * inputs.
     */
    public final Provider<TallanoDeviceUniqueId> deviceIdProvider;
    /**
     * Supplies the CrashlyticsLogger, passed third.
     */
    public final Provider<CrashlyticsLogger> loggerProvider;

    /**
     * The parameter order here matches create and provideTallanoConfigDataManager, because providers
     * are passed positionally. RemoteConfig takes RideService, which takes ServiceInstances.
     * MapModuleFactory and DalrilinFactory take RemoteConfig, so giving RemoteConfig a
     * dependency on either would make a cycle that Dagger rejects.
     */
    public TallanoConfigDataManagerFactory(
            Provider<Application> applicationProvider,
            Provider<TallanoDeviceUniqueId> deviceIdProvider,
            Provider<CrashlyticsLogger> loggerProvider,
            Provider<RideService> dataLayerProvider,
            Provider<LocaleManager> localeManagerProvider,
            Provider<SharedPreferencesManager> preferenceManagerProvider,
            Provider<LocationService> locationProvider,
            Provider<ConfigRepository> gatewayProvider) {
        this.applicationProvider = applicationProvider;
        this.deviceIdProvider = deviceIdProvider;
        this.loggerProvider = loggerProvider;
        this.dataLayerProvider = dataLayerProvider;
        this.localeManagerProvider = localeManagerProvider;
        this.preferenceManagerProvider = preferenceManagerProvider;
        this.locationProvider = locationProvider;
        this.gatewayProvider = gatewayProvider;
    }

    /**
     * Providers are resolved left to right, so if one of them throws, the later ones are never
     * asked and AppModule is not called.
     */
    @Override
    public RemoteConfig get() {
        return provideTallanoConfigDataManager(this.applicationProvider.get(), this.deviceIdProvider.get(), this.loggerProvider.get(), this.dataLayerProvider.get(), this.localeManagerProvider.get(), this.preferenceManagerProvider.get(), this.locationProvider.get(), this.gatewayProvider.get());
    }

    /**
     * Static entry point equal to the constructor, taking the same eight providers in the same
     * order.
     */
    public static TallanoConfigDataManagerFactory create(Provider<Application> applicationProvider, Provider<TallanoDeviceUniqueId> deviceIdProvider, Provider<CrashlyticsLogger> loggerProvider, Provider<RideService> dataLayerProvider, Provider<LocaleManager> localeManagerProvider, Provider<SharedPreferencesManager> preferenceManagerProvider, Provider<LocationService> locationProvider, Provider<ConfigRepository> gatewayProvider) {
        return new TallanoConfigDataManagerFactory(applicationProvider, deviceIdProvider, loggerProvider, dataLayerProvider, localeManagerProvider, preferenceManagerProvider, locationProvider, gatewayProvider);
    }

    public static RemoteConfig provideTallanoConfigDataManager(Application application, TallanoDeviceUniqueId deviceId, CrashlyticsLogger logger, RideService dataLayer, LocaleManager localeManager, SharedPreferencesManager preferenceManager, LocationService location, ConfigRepository gateway) {
        return Preconditions.checkNotNull(AppModule.provideTallanoConfigDataManager(application, deviceId, logger, dataLayer, localeManager, preferenceManager, location, gateway), "Cannot return null from a non-@Nullable @Provides method");
    }
}
