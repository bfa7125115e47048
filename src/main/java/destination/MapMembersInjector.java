/*
 * Fills the fields of an already constructed SecondDestinationInteractor from seventeen Dagger
 * Providers. The constructor or the static create factory only stores the providers, and none is
 * queried until injectMembers runs. That method then calls get on each provider once and hands the
 * result to the matching static inject method, which writes it straight into the interactor's
 * field. The static inject methods can also be called on their own to set a single field, and no
 * value is checked for null on the way.
 */
package destination;

import app.areagateway.AreaGatewayHelper;

import cab.snapp.core.infra.location.LocationService;

import config.RemoteConfig;

import dagger.MembersInjector;

import map.layer.state.SearchPoiHighlighter;

import javax.inject.Provider;

import app.map.MapModule;

import app.map.camera2.MapAddressManager;

import app.map.camera2.MapTrafficManager;

import app.alvavik.AlvaVikEventManager;

import app.pin2.PinFinder;

import preferences.SharedPreferencesManager;

import recurring.RecurringModule;

import app.ride.state3.DestinationState;

import app.ride.state3.MineTiaState;

import app.navigation.screen.ScreenStack2;

import app.mapsearch.ui.SearchModuleBinding;

import app.dravedor.DraveDorStateListener;

public final class MapMembersInjector implements MembersInjector<SecondDestinationInteractor> {
    /**
     * Providers kept for the lifetime of the injector. get is called anew on every injectMembers
     * call, so whether repeated injections receive the same object or a fresh one depends on each
     * provider's binding, not on this class.
     */
    public final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;
    public final Provider<AreaGatewayHelper> areaGatewayHelperProvider;
    /**
     * Field names do not always match the provided type: configDataManagerProvider supplies a
     * RemoteConfig, rideCoordinateManagerProvider a DestinationState, ralviRenManagerProvider a
     * MineTiaState and mapTrafficContractProvider a MapTrafficManager; the interactor fields use
     * the same names.
     */
    public final Provider<RemoteConfig> configDataManagerProvider;
    public final Provider<LocationService> tallanoLocationManagerProvider;
    public final Provider<RecurringModule> recurringModuleProvider;
    public final Provider<SearchPoiHighlighter> searchResultPoiHighlighterProvider;
    public final Provider<MapModule> mapModuleProvider;
    public final Provider<PinFinder> pinFinderProvider;
    public final Provider<SearchModuleBinding> searchModuleProvider;
    public final Provider<MapAddressManager> mapAddressManagerProvider;
    public final Provider<DraveDorStateListener> draveDorManagerProvider;
    public final Provider<MapTrafficManager> mapTrafficContractProvider;
    public final Provider<DestinationState> rideCoordinateManagerProvider;
    public final Provider<MineTiaState> ralviRenManagerProvider;
    public final Provider<ScreenStack2> mapScreenStackProvider;
    public final Provider<AlvaVikEventManager> alvaVikEventManagerProvider;
    public final Provider<SecondDestinationAnalytics> analyticsProvider;

    /**
     * Only stores the providers and resolves nothing, so a provider that fails shows up at the
     * first injectMembers call, not when the injector is built.
     */
    public MapMembersInjector(Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<AreaGatewayHelper> areaGatewayHelperProvider, Provider<RemoteConfig> configDataManagerProvider, Provider<LocationService> tallanoLocationManagerProvider, Provider<RecurringModule> recurringModuleProvider, Provider<SearchPoiHighlighter> searchResultPoiHighlighterProvider, Provider<MapModule> mapModuleProvider, Provider<PinFinder> pinFinderProvider, Provider<SearchModuleBinding> searchModuleProvider, Provider<MapAddressManager> mapAddressManagerProvider, Provider<DraveDorStateListener> draveDorManagerProvider, Provider<MapTrafficManager> mapTrafficContractProvider, Provider<DestinationState> rideCoordinateManagerProvider, Provider<MineTiaState> ralviRenManagerProvider, Provider<ScreenStack2> mapScreenStackProvider, Provider<AlvaVikEventManager> alvaVikEventManagerProvider, Provider<SecondDestinationAnalytics> analyticsProvider) {
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
        this.areaGatewayHelperProvider = areaGatewayHelperProvider;
        this.configDataManagerProvider = configDataManagerProvider;
        this.tallanoLocationManagerProvider = tallanoLocationManagerProvider;
        this.recurringModuleProvider = recurringModuleProvider;
        this.searchResultPoiHighlighterProvider = searchResultPoiHighlighterProvider;
        this.mapModuleProvider = mapModuleProvider;
        this.pinFinderProvider = pinFinderProvider;
        this.searchModuleProvider = searchModuleProvider;
        this.mapAddressManagerProvider = mapAddressManagerProvider;
        this.draveDorManagerProvider = draveDorManagerProvider;
        this.mapTrafficContractProvider = mapTrafficContractProvider;
        this.rideCoordinateManagerProvider = rideCoordinateManagerProvider;
        this.ralviRenManagerProvider = ralviRenManagerProvider;
        this.mapScreenStackProvider = mapScreenStackProvider;
        this.alvaVikEventManagerProvider = alvaVikEventManagerProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Static factory with the same result as calling the constructor with the same seventeen
     * providers in the same order; the caller gets it typed as the MembersInjector interface.
     */
    public static MembersInjector<SecondDestinationInteractor> create(Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<AreaGatewayHelper> areaGatewayHelperProvider, Provider<RemoteConfig> configDataManagerProvider, Provider<LocationService> tallanoLocationManagerProvider, Provider<RecurringModule> recurringModuleProvider, Provider<SearchPoiHighlighter> searchResultPoiHighlighterProvider, Provider<MapModule> mapModuleProvider, Provider<PinFinder> pinFinderProvider, Provider<SearchModuleBinding> searchModuleProvider, Provider<MapAddressManager> mapAddressManagerProvider, Provider<DraveDorStateListener> draveDorManagerProvider, Provider<MapTrafficManager> mapTrafficContractProvider, Provider<DestinationState> rideCoordinateManagerProvider, Provider<MineTiaState> ralviRenManagerProvider, Provider<ScreenStack2> mapScreenStackProvider, Provider<AlvaVikEventManager> alvaVikEventManagerProvider, Provider<SecondDestinationAnalytics> analyticsProvider) {
        return new MapMembersInjector(sharedPreferencesManagerProvider, areaGatewayHelperProvider, configDataManagerProvider, tallanoLocationManagerProvider, recurringModuleProvider, searchResultPoiHighlighterProvider, mapModuleProvider, pinFinderProvider, searchModuleProvider, mapAddressManagerProvider, draveDorManagerProvider, mapTrafficContractProvider, rideCoordinateManagerProvider, ralviRenManagerProvider, mapScreenStackProvider, alvaVikEventManagerProvider, analyticsProvider);
    }

    /**
     * Each static inject method assigns one value directly to a field of the interactor, so that
     * field must be visible from this package. A null instance throws NullPointerException, while
     * a null value is stored as is and overwrites any earlier one.
     */
    public static void injectAnalytics(SecondDestinationInteractor instance, SecondDestinationAnalytics analytics) {
        instance.analytics = analytics;
    }

    public static void injectAreaGatewayHelper(SecondDestinationInteractor instance, AreaGatewayHelper areaGatewayHelper) {
        instance.areaGatewayHelper = areaGatewayHelper;
    }

    /**
     * The field named configDataManager receives a RemoteConfig.
     */
    public static void injectConfigDataManager(SecondDestinationInteractor instance, RemoteConfig configDataManager) {
        instance.configDataManager = configDataManager;
    }

    public static void injectMapAddressManager(SecondDestinationInteractor instance, MapAddressManager mapAddressManager) {
        instance.mapAddressManager = mapAddressManager;
    }

    public static void injectAlvaVikEventManager(SecondDestinationInteractor instance, AlvaVikEventManager alvaVikEventManager) {
        instance.alvaVikEventManager = alvaVikEventManager;
    }

    public static void injectMapModule(SecondDestinationInteractor instance, MapModule mapModule) {
        instance.mapModule = mapModule;
    }

    public static void injectMapScreenStack(SecondDestinationInteractor instance, ScreenStack2 mapScreenStack) {
        instance.mapScreenStack = mapScreenStack;
    }

    /**
     * The field named mapTrafficContract receives a MapTrafficManager.
     */
    public static void injectMapTrafficContract(SecondDestinationInteractor instance, MapTrafficManager mapTrafficContract) {
        instance.mapTrafficContract = mapTrafficContract;
    }

    public static void injectPinFinder(SecondDestinationInteractor instance, PinFinder pinFinder) {
        instance.pinFinder = pinFinder;
    }

    public static void injectRecurringModule(SecondDestinationInteractor instance, RecurringModule recurringModule) {
        instance.recurringModule = recurringModule;
    }

    /**
     * The field named rideCoordinateManager receives a DestinationState.
     */
    public static void injectRideCoordinateManager(SecondDestinationInteractor instance, DestinationState rideCoordinateManager) {
        instance.rideCoordinateManager = rideCoordinateManager;
    }

    /**
     * The field named ralviRenManager receives a MineTiaState.
     */
    public static void injectRalviRenManager(SecondDestinationInteractor instance, MineTiaState ralviRenManager) {
        instance.ralviRenManager = ralviRenManager;
    }

    public static void injectSearchModule(SecondDestinationInteractor instance, SearchModuleBinding searchModule) {
        instance.searchModule = searchModule;
    }

    public static void injectSearchResultPoiHighlighter(SecondDestinationInteractor instance, SearchPoiHighlighter searchResultPoiHighlighter) {
        instance.searchResultPoiHighlighter = searchResultPoiHighlighter;
    }

    public static void injectSharedPreferencesManager(SecondDestinationInteractor instance, SharedPreferencesManager sharedPreferencesManager) {
        instance.sharedPreferencesManager = sharedPreferencesManager;
    }

    public static void injectDraveDorManager(SecondDestinationInteractor instance, DraveDorStateListener draveDorManager) {
        instance.draveDorManager = draveDorManager;
    }

    /**
     * The field named tallanoLocationManager receives a LocationService.
     */
    public static void injectTallanoLocationManager(SecondDestinationInteractor instance, LocationService tallanoLocationManager) {
        instance.tallanoLocationManager = tallanoLocationManager;
    }

    /**
     * Resolves and assigns all seventeen dependencies in a fixed order, preferences first and
     * analytics last. The steps are not all-or-nothing: if one provider's get throws, the fields
     * set before it keep their new values and the rest keep their previous ones, so the interactor
     * can be left partly injected. Calling it again on the same instance queries every provider
     * again and overwrites all seventeen fields.
     */
    @Override // dagger.MembersInjector
    public void injectMembers(SecondDestinationInteractor instance) {
        // Each get runs here rather than in the constructor, so the value reflects the provider's
        // binding at injection time.
        injectSharedPreferencesManager(instance, this.sharedPreferencesManagerProvider.get());
        injectAreaGatewayHelper(instance, this.areaGatewayHelperProvider.get());
        injectConfigDataManager(instance, this.configDataManagerProvider.get());
        injectTallanoLocationManager(instance, this.tallanoLocationManagerProvider.get());
        injectRecurringModule(instance, this.recurringModuleProvider.get());
        injectSearchResultPoiHighlighter(instance, this.searchResultPoiHighlighterProvider.get());
        injectMapModule(instance, this.mapModuleProvider.get());
        injectPinFinder(instance, this.pinFinderProvider.get());
        injectSearchModule(instance, this.searchModuleProvider.get());
        injectMapAddressManager(instance, this.mapAddressManagerProvider.get());
        injectDraveDorManager(instance, this.draveDorManagerProvider.get());
        injectMapTrafficContract(instance, this.mapTrafficContractProvider.get());
        injectRideCoordinateManager(instance, this.rideCoordinateManagerProvider.get());
        injectRalviRenManager(instance, this.ralviRenManagerProvider.get());
        injectMapScreenStack(instance, this.mapScreenStackProvider.get());
        injectAlvaVikEventManager(instance, this.alvaVikEventManagerProvider.get());
        injectAnalytics(instance, this.analyticsProvider.get());
    }
}
