/*
 * Dagger factory for SuperAppDataManager that holds providers for its five dependencies: the data
 * layer, location manager, remote config, settings manager and crash logger. The constructor and
 * create take them in that order, and get resolves each one and passes it to the constructor in
 * the same order.
 */
package cab.snapp.superapp.data;

import config.RemoteConfig;
import cab.tallano.passenger.data_managers.settings.SettingsDataManager;
import cab.snapp.core.infra.location.TallanoLocationManager;
import crashlytics.CrashlyticsLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuperAppDataManager_Factory implements Factory<SuperAppDataManager> {
    /**
     * Fields are declared alphabetically, not in constructor order. The constructor parameter
     * order is what matters for wiring.
     */
    public final Provider<RemoteConfig> configDataManagerProvider;
    public final Provider<CrashlyticsLogger> crashlyticsProvider;
    public final Provider<TallanoLocationManager> locationDataManagerProvider;
    public final Provider<SettingsDataManager> settingsDataManagerProvider;
    public final Provider<SuperAppDataLayer> superAppDataLayerProvider;

    public SuperAppDataManager_Factory(Provider<SuperAppDataLayer> superAppDataLayerProvider, Provider<TallanoLocationManager> locationDataManagerProvider, Provider<RemoteConfig> configDataManagerProvider, Provider<SettingsDataManager> settingsDataManagerProvider, Provider<CrashlyticsLogger> crashlyticsProvider) {
        this.superAppDataLayerProvider = superAppDataLayerProvider;
        this.locationDataManagerProvider = locationDataManagerProvider;
        this.configDataManagerProvider = configDataManagerProvider;
        this.settingsDataManagerProvider = settingsDataManagerProvider;
        this.crashlyticsProvider = crashlyticsProvider;
    }

    /**
     * Resolves all five providers on each call and builds a fresh manager. If a provider throws
     * while resolving, construction stops before the manager is created.
     */
    @Override // javax.inject.Provider
    public SuperAppDataManager get() {
        return new SuperAppDataManager(this.superAppDataLayerProvider.get(), this.locationDataManagerProvider.get(), this.configDataManagerProvider.get(), this.settingsDataManagerProvider.get(), this.crashlyticsProvider.get());
    }

    /**
     * Static entry point used instead of the constructor. It only wraps the providers and resolves
     * nothing yet.
     */
    public static Factory<SuperAppDataManager> create(Provider<SuperAppDataLayer> superAppDataLayerProvider, Provider<TallanoLocationManager> locationDataManagerProvider, Provider<RemoteConfig> configDataManagerProvider, Provider<SettingsDataManager> settingsDataManagerProvider, Provider<CrashlyticsLogger> crashlyticsProvider) {
        return new SuperAppDataManager_Factory(superAppDataLayerProvider, locationDataManagerProvider, configDataManagerProvider, settingsDataManagerProvider, crashlyticsProvider);
    }
}
