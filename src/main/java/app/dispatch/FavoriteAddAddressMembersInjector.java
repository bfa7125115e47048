/*
 * Fills ten fields of a FavoriteAddAddressInteractor: remote config, location service, ride
 * service, shared preferences, search binding, map address manager, event manager, map module,
 * analytics reporter and screen stack. injectMembers reads each provider once per call and passes
 * the value to a static setter that assigns the field directly. Those fields therefore must be
 * reachable from this package and must not be final. The static setters can also be called one at
 * a time to set a single field.
 */
package app.dispatch;

import app.map.MapModule;
import app.map.camera2.MapAddressManager;
import app.alvavik.AlvaVikEventManager;
import app.navigation.screen.ScreenStack2;
import app.network2.RideService;
import preferences.SharedPreferencesManager;
import app.search2.SearchModuleBinding;
import cab.snapp.core.infra.location.LocationService;
import config.RemoteConfig;
import analytics.AnalyticsReporter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoriteAddAddressMembersInjector implements MembersInjector<FavoriteAddAddressInteractor> {
    /**
     * Some provider names differ from the interactor fields they feed. For example,
     * dataLayerProvider feeds tallanoDataLayer, locationManagerProvider feeds
     * tallanoLocationManager, addressManagerProvider feeds mapAddressManager and
     * metricsEventManagerProvider feeds alvaVikEventManager.
     */
    public final Provider<RemoteConfig> configDataManagerProvider;
    public final Provider<LocationService> locationManagerProvider;
    public final Provider<RideService> dataLayerProvider;
    public final Provider<SharedPreferencesManager> sharedPreferencesProvider;
    public final Provider<SearchModuleBinding> searchModuleProvider;
    public final Provider<MapAddressManager> addressManagerProvider;
    public final Provider<AlvaVikEventManager> metricsEventManagerProvider;
    public final Provider<MapModule> mapModuleProvider;
    public final Provider<AnalyticsReporter> analyticsProvider;
    public final Provider<ScreenStack2> screenStackProvider;

    /**
     * All ten providers have distinct types, so passing them in the wrong order fails to compile
     * rather than wiring a wrong value. Creating the injector does not read any provider.
     */
    public FavoriteAddAddressMembersInjector(
            Provider<RemoteConfig> configDataManagerProvider,
            Provider<LocationService> locationManagerProvider,
            Provider<RideService> dataLayerProvider,
            Provider<SharedPreferencesManager> sharedPreferencesProvider,
            Provider<SearchModuleBinding> searchModuleProvider,
            Provider<MapAddressManager> addressManagerProvider,
            Provider<AlvaVikEventManager> metricsEventManagerProvider,
            Provider<MapModule> mapModuleProvider,
            Provider<AnalyticsReporter> analyticsProvider,
            Provider<ScreenStack2> screenStackProvider
    ) {
        this.configDataManagerProvider = configDataManagerProvider;
        this.locationManagerProvider = locationManagerProvider;
        this.dataLayerProvider = dataLayerProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.searchModuleProvider = searchModuleProvider;
        this.addressManagerProvider = addressManagerProvider;
        this.metricsEventManagerProvider = metricsEventManagerProvider;
        this.mapModuleProvider = mapModuleProvider;
        this.analyticsProvider = analyticsProvider;
        this.screenStackProvider = screenStackProvider;
    }

    /**
     * Each call builds a new injector over the given providers and returns it typed as the
     * MembersInjector interface.
     */
    public static MembersInjector<FavoriteAddAddressInteractor> create(
            Provider<RemoteConfig> configDataManagerProvider,
            Provider<LocationService> locationManagerProvider,
            Provider<RideService> dataLayerProvider,
            Provider<SharedPreferencesManager> sharedPreferencesProvider,
            Provider<SearchModuleBinding> searchModuleProvider,
            Provider<MapAddressManager> addressManagerProvider,
            Provider<AlvaVikEventManager> metricsEventManagerProvider,
            Provider<MapModule> mapModuleProvider,
            Provider<AnalyticsReporter> analyticsProvider,
            Provider<ScreenStack2> screenStackProvider
    ) {
        return new FavoriteAddAddressMembersInjector(
                configDataManagerProvider,
                locationManagerProvider,
                dataLayerProvider,
                sharedPreferencesProvider,
                searchModuleProvider,
                addressManagerProvider,
                metricsEventManagerProvider,
                mapModuleProvider,
                analyticsProvider,
                screenStackProvider
        );
    }

    /**
     * Each static setter overwrites its field with no null check, so a provider that returns null
     * leaves that field null on the interactor.
     */
    public static void injectAnalytics(FavoriteAddAddressInteractor favoriteAddAddressInteractor, AnalyticsReporter analyticsReporter) {
        favoriteAddAddressInteractor.analytics = analyticsReporter;
    }

    public static void injectConfigDataManager(FavoriteAddAddressInteractor favoriteAddAddressInteractor, RemoteConfig configDataManager) {
        favoriteAddAddressInteractor.configDataManager = configDataManager;
    }

    public static void injectMapAddressManager(FavoriteAddAddressInteractor favoriteAddAddressInteractor, MapAddressManager addressManager) {
        favoriteAddAddressInteractor.mapAddressManager = addressManager;
    }

    public static void injectAlvaVikEventManager(
            FavoriteAddAddressInteractor favoriteAddAddressInteractor,
            AlvaVikEventManager metricsEventManager
    ) {
        favoriteAddAddressInteractor.alvaVikEventManager = metricsEventManager;
    }

    public static void injectMapModule(FavoriteAddAddressInteractor favoriteAddAddressInteractor, MapModule mapModule) {
        favoriteAddAddressInteractor.mapModule = mapModule;
    }

    public static void injectMapScreenStack(FavoriteAddAddressInteractor favoriteAddAddressInteractor, ScreenStack2 screenStack) {
        favoriteAddAddressInteractor.mapScreenStack = screenStack;
    }

    public static void injectSearchModule(FavoriteAddAddressInteractor favoriteAddAddressInteractor, SearchModuleBinding searchModule) {
        favoriteAddAddressInteractor.searchModule = searchModule;
    }

    public static void injectSharedPreferencesManager(
            FavoriteAddAddressInteractor favoriteAddAddressInteractor,
            SharedPreferencesManager sharedPreferencesManager
    ) {
        favoriteAddAddressInteractor.sharedPreferencesManager = sharedPreferencesManager;
    }

    public static void injectTallanoDataLayer(FavoriteAddAddressInteractor favoriteAddAddressInteractor, RideService tallanoDataLayer) {
        favoriteAddAddressInteractor.tallanoDataLayer = tallanoDataLayer;
    }

    public static void injectTallanoLocationManager(FavoriteAddAddressInteractor favoriteAddAddressInteractor, LocationService locationManager) {
        favoriteAddAddressInteractor.tallanoLocationManager = locationManager;
    }

    /**
     * Assignment order is config, location, ride service, preferences, search, address manager,
     * event manager, map module, analytics, screen stack. If a provider throws, the fields before
     * it keep their new values and the rest keep their old ones.
     */
    @Override
    public void injectMembers(FavoriteAddAddressInteractor favoriteAddAddressInteractor) {
        // Each get is a separate provider call made at injection time. Any dependency that the
        // provider creates lazily is therefore created here.
        injectConfigDataManager(favoriteAddAddressInteractor, configDataManagerProvider.get());
        injectTallanoLocationManager(favoriteAddAddressInteractor, locationManagerProvider.get());
        injectTallanoDataLayer(favoriteAddAddressInteractor, dataLayerProvider.get());
        injectSharedPreferencesManager(favoriteAddAddressInteractor, sharedPreferencesProvider.get());
        injectSearchModule(favoriteAddAddressInteractor, searchModuleProvider.get());
        injectMapAddressManager(favoriteAddAddressInteractor, addressManagerProvider.get());
        injectAlvaVikEventManager(favoriteAddAddressInteractor, metricsEventManagerProvider.get());
        injectMapModule(favoriteAddAddressInteractor, mapModuleProvider.get());
        injectAnalytics(favoriteAddAddressInteractor, analyticsProvider.get());
        injectMapScreenStack(favoriteAddAddressInteractor, screenStackProvider.get());
    }
}
