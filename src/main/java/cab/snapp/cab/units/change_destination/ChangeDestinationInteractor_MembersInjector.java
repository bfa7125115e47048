/*
 * Fills the eleven injected fields of ChangeDestinationInteractor from javax.inject Providers,
 * implementing the Dagger MembersInjector interface. The constructor, or the static create
 * factory, stores one Provider per dependency without resolving any of them. injectMembers then
 * calls get() on each Provider and passes the value to a matching static inject method, which
 * assigns the interactor's public field directly. Because each static method writes a single
 * field, a dependency can also be set on its own by calling that method.
 */
package cab.snapp.cab.units.change_destination;

import config.RemoteConfig;
import cab.snapp.core.data.data_managers.TallanoRideDataManager;
import cab.snapp.core.helper.MapModuleWrapper;
import cab.snapp.core.infra.location.TallanoLocationManager;
import cab.snapp.core.infra.network.SnappDataLayer;
import cab.snapp.map.pinlocation.api.PinLocation;
import cab.snapp.map.recurring.api.RecurringModule;
import cab.tallano.map.search.api.SearchModule;
import cab.tallano.mapmodule.MapModule;
import cab.snapp.report.analytics.Analytics;
import preferences.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeDestinationInteractor_MembersInjector implements MembersInjector<ChangeDestinationInteractor> {
  /**
   * Providers are held rather than instances, so each injectMembers call asks them again. Whether
   * that yields a new or a shared object depends on how the Provider is scoped.
   */
  public final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public final Provider<RemoteConfig> tallanoConfigDataManagerProvider;

  public final Provider<TallanoRideDataManager> tallanoRideDataManagerProvider;

  public final Provider<TallanoLocationManager> tallanoLocationManagerProvider;

  public final Provider<SnappDataLayer> tallanoDataLayerProvider;

  public final Provider<RecurringModule> recurringModuleProvider;

  public final Provider<SearchModule> searchModuleProvider;

  public final Provider<MapModuleWrapper> mapModuleWrapperProvider;

  public final Provider<MapModule> mapModuleProvider;

  public final Provider<PinLocation> pinLocationProvider;

  public final Provider<Analytics> analyticsProvider;

  /**
   * Only stores the providers; no dependency is resolved until injectMembers runs.
   */
  public ChangeDestinationInteractor_MembersInjector(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<RemoteConfig> tallanoConfigDataManagerProvider,
      Provider<TallanoRideDataManager> tallanoRideDataManagerProvider,
      Provider<TallanoLocationManager> tallanoLocationManagerProvider,
      Provider<SnappDataLayer> tallanoDataLayerProvider,
      Provider<RecurringModule> recurringModuleProvider,
      Provider<SearchModule> searchModuleProvider,
      Provider<MapModuleWrapper> mapModuleWrapperProvider, Provider<MapModule> mapModuleProvider,
      Provider<PinLocation> pinLocationProvider, Provider<Analytics> analyticsProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.tallanoConfigDataManagerProvider = tallanoConfigDataManagerProvider;
    this.tallanoRideDataManagerProvider = tallanoRideDataManagerProvider;
    this.tallanoLocationManagerProvider = tallanoLocationManagerProvider;
    this.tallanoDataLayerProvider = tallanoDataLayerProvider;
    this.recurringModuleProvider = recurringModuleProvider;
    this.searchModuleProvider = searchModuleProvider;
    this.mapModuleWrapperProvider = mapModuleWrapperProvider;
    this.mapModuleProvider = mapModuleProvider;
    this.pinLocationProvider = pinLocationProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static factory that forwards the same eleven providers, in the same order, to the constructor.
   */
  public static MembersInjector<ChangeDestinationInteractor> create(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<RemoteConfig> tallanoConfigDataManagerProvider,
      Provider<TallanoRideDataManager> tallanoRideDataManagerProvider,
      Provider<TallanoLocationManager> tallanoLocationManagerProvider,
      Provider<SnappDataLayer> tallanoDataLayerProvider,
      Provider<RecurringModule> recurringModuleProvider,
      Provider<SearchModule> searchModuleProvider,
      Provider<MapModuleWrapper> mapModuleWrapperProvider, Provider<MapModule> mapModuleProvider,
      Provider<PinLocation> pinLocationProvider, Provider<Analytics> analyticsProvider) {
    return new ChangeDestinationInteractor_MembersInjector(sharedPreferencesManagerProvider, tallanoConfigDataManagerProvider, tallanoRideDataManagerProvider, tallanoLocationManagerProvider, tallanoDataLayerProvider, recurringModuleProvider, searchModuleProvider, mapModuleWrapperProvider, mapModuleProvider, pinLocationProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(ChangeDestinationInteractor instance) {
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    injectTallanoConfigDataManager(instance, tallanoConfigDataManagerProvider.get());
    injectTallanoRideDataManager(instance, tallanoRideDataManagerProvider.get());
    injectTallanoLocationManager(instance, tallanoLocationManagerProvider.get());
    injectTallanoDataLayer(instance, tallanoDataLayerProvider.get());
    injectRecurringModule(instance, recurringModuleProvider.get());
    injectSearchModule(instance, searchModuleProvider.get());
    injectMapModuleWrapper(instance, mapModuleWrapperProvider.get());
    injectMapModule(instance, mapModuleProvider.get());
    injectPinLocation(instance, pinLocationProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * This and each inject method below write one public field of the instance directly, with no
   * null check, so passing null leaves that field null.
   */
  public static void injectSharedPreferencesManager(ChangeDestinationInteractor instance,
      SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }

  /**
   * Config source from which onUnitCreated reads the map type.
   */
  public static void injectTallanoConfigDataManager(ChangeDestinationInteractor instance,
      RemoteConfig tallanoConfigDataManager) {
    instance.tallanoConfigDataManager = tallanoConfigDataManager;
  }

  /**
   * Source of the ride id, destination, final price, temporary options and update signals the
   * interactor reads.
   */
  public static void injectTallanoRideDataManager(ChangeDestinationInteractor instance,
      TallanoRideDataManager tallanoRideDataManager) {
    instance.tallanoRideDataManager = tallanoRideDataManager;
  }

  public static void injectTallanoLocationManager(ChangeDestinationInteractor instance,
      TallanoLocationManager tallanoLocationManager) {
    instance.tallanoLocationManager = tallanoLocationManager;
  }

  public static void injectTallanoDataLayer(ChangeDestinationInteractor instance,
      SnappDataLayer tallanoDataLayer) {
    instance.tallanoDataLayer = tallanoDataLayer;
  }

  public static void injectRecurringModule(ChangeDestinationInteractor instance,
      RecurringModule recurringModule) {
    instance.recurringModule = recurringModule;
  }

  public static void injectSearchModule(ChangeDestinationInteractor instance,
      SearchModule searchModule) {
    instance.searchModule = searchModule;
  }

  public static void injectMapModuleWrapper(ChangeDestinationInteractor instance,
      MapModuleWrapper mapModuleWrapper) {
    instance.mapModuleWrapper = mapModuleWrapper;
  }

  /**
   * Map module the interactor uses for camera moves, the user-location indicator and map events.
   */
  public static void injectMapModule(ChangeDestinationInteractor instance, MapModule mapModule) {
    instance.mapModule = mapModule;
  }

  public static void injectPinLocation(ChangeDestinationInteractor instance,
      PinLocation pinLocation) {
    instance.pinLocation = pinLocation;
  }

  /**
   * Analytics sink for the nested price-check events.
   */
  public static void injectAnalytics(ChangeDestinationInteractor instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
