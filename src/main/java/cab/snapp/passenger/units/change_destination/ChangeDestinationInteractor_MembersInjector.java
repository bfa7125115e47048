/*
 * Fills the nine injected fields of a change-destination interactor from providers, covering
 * preferences, configuration, data managers, search and map access. The constructor and the create
 * factory take the providers in one fixed order. injectMembers draws one value from each provider
 * per call and assigns them in that same order. The static inject methods write the interactor's
 * fields directly, so they can also be used one at a time. The location data manager set here is
 * what the presenter reaches through getInteractor() when it resolves location settings.
 */
package cab.snapp.passenger.units.change_destination;

import cab.tallano.map.search.api.SearchModule;
import cab.tallano.mapmodule.MapModule;
import cab.tallano.passenger.data_access_layer.core.TallanoDataLayer;
import config.RemoteConfig;
import cab.snapp.passenger.data_managers.TallanoFavoritesDataManager;
import cab.snapp.passenger.data_managers.TallanoLocationDataManager;
import cab.snapp.passenger.data_managers.TallanoRideDataManager;
import cab.snapp.passenger.helpers.MapModuleWrapper;
import preferences.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeDestinationInteractor_MembersInjector implements MembersInjector<ChangeDestinationInteractor> {
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<RemoteConfig> tallanoConfigDataManagerProvider;

  private final Provider<TallanoRideDataManager> tallanoRideDataManagerProvider;

  private final Provider<TallanoLocationDataManager> tallanoLocationDataManagerProvider;

  private final Provider<TallanoDataLayer> tallanoDataLayerProvider;

  private final Provider<TallanoFavoritesDataManager> tallanoFavoritesDataManagerProvider;

  private final Provider<SearchModule> searchModuleProvider;

  private final Provider<MapModuleWrapper> mapModuleWrapperProvider;

  private final Provider<MapModule> mapModuleProvider;

  /**
   * Because all nine provider types differ, passing them in the wrong order fails to compile
   * rather than silently mixing up fields.
   */
  public ChangeDestinationInteractor_MembersInjector(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<RemoteConfig> tallanoConfigDataManagerProvider,
      Provider<TallanoRideDataManager> tallanoRideDataManagerProvider,
      Provider<TallanoLocationDataManager> tallanoLocationDataManagerProvider,
      Provider<TallanoDataLayer> tallanoDataLayerProvider,
      Provider<TallanoFavoritesDataManager> tallanoFavoritesDataManagerProvider,
      Provider<SearchModule> searchModuleProvider,
      Provider<MapModuleWrapper> mapModuleWrapperProvider,
      Provider<MapModule> mapModuleProvider) {
    // Only the providers are stored, not their values, so each injectMembers call gets whatever
    // instances the providers hand out at that moment.
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.tallanoConfigDataManagerProvider = tallanoConfigDataManagerProvider;
    this.tallanoRideDataManagerProvider = tallanoRideDataManagerProvider;
    this.tallanoLocationDataManagerProvider = tallanoLocationDataManagerProvider;
    this.tallanoDataLayerProvider = tallanoDataLayerProvider;
    this.tallanoFavoritesDataManagerProvider = tallanoFavoritesDataManagerProvider;
    this.searchModuleProvider = searchModuleProvider;
    this.mapModuleWrapperProvider = mapModuleWrapperProvider;
    this.mapModuleProvider = mapModuleProvider;
  }

  public static MembersInjector<ChangeDestinationInteractor> create(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<RemoteConfig> tallanoConfigDataManagerProvider,
      Provider<TallanoRideDataManager> tallanoRideDataManagerProvider,
      Provider<TallanoLocationDataManager> tallanoLocationDataManagerProvider,
      Provider<TallanoDataLayer> tallanoDataLayerProvider,
      Provider<TallanoFavoritesDataManager> tallanoFavoritesDataManagerProvider,
      Provider<SearchModule> searchModuleProvider,
      Provider<MapModuleWrapper> mapModuleWrapperProvider,
      Provider<MapModule> mapModuleProvider) {
    // create is a static factory equivalent to the constructor, taking the same arguments in the
    // same order.
    return new ChangeDestinationInteractor_MembersInjector(sharedPreferencesManagerProvider, tallanoConfigDataManagerProvider, tallanoRideDataManagerProvider, tallanoLocationDataManagerProvider, tallanoDataLayerProvider, tallanoFavoritesDataManagerProvider, searchModuleProvider, mapModuleWrapperProvider, mapModuleProvider);
  }

  @Override
  public final void injectMembers(ChangeDestinationInteractor instance) {
    // Each get() runs at injection time, so if one provider throws, the fields after it are left
    // unset while the ones before it stay assigned.
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    injectTallanoConfigDataManager(instance, tallanoConfigDataManagerProvider.get());
    injectTallanoRideDataManager(instance, tallanoRideDataManagerProvider.get());
    injectTallanoLocationDataManager(instance, tallanoLocationDataManagerProvider.get());
    injectTallanoDataLayer(instance, tallanoDataLayerProvider.get());
    injectTallanoFavoritesDataManager(instance, tallanoFavoritesDataManagerProvider.get());
    injectSearchModule(instance, searchModuleProvider.get());
    injectMapModuleWrapper(instance, mapModuleWrapperProvider.get());
    injectMapModule(instance, mapModuleProvider.get());
    }

  public static void injectSharedPreferencesManager(ChangeDestinationInteractor instance,
      SharedPreferencesManager sharedPreferencesManager) {
    // Each static setter overwrites the field on the instance it is given, so calling it again
    // replaces the earlier value; the field must not be private for this assignment to compile.
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }

  public static void injectTallanoConfigDataManager(ChangeDestinationInteractor instance,
      RemoteConfig tallanoConfigDataManager) {
    instance.tallanoConfigDataManager = tallanoConfigDataManager;
  }

  public static void injectTallanoRideDataManager(ChangeDestinationInteractor instance,
      TallanoRideDataManager tallanoRideDataManager) {
    instance.tallanoRideDataManager = tallanoRideDataManager;
  }

  public static void injectTallanoLocationDataManager(ChangeDestinationInteractor instance,
      TallanoLocationDataManager tallanoLocationDataManager) {
    // The presenter reads this field directly when the no-location dialog asks for a
    // location-settings change.
    instance.tallanoLocationDataManager = tallanoLocationDataManager;
  }

  public static void injectTallanoDataLayer(ChangeDestinationInteractor instance,
      TallanoDataLayer tallanoDataLayer) {
    instance.tallanoDataLayer = tallanoDataLayer;
  }

  public static void injectTallanoFavoritesDataManager(ChangeDestinationInteractor instance,
      TallanoFavoritesDataManager tallanoFavoritesDataManager) {
    instance.tallanoFavoritesDataManager = tallanoFavoritesDataManager;
  }

  public static void injectSearchModule(ChangeDestinationInteractor instance,
      SearchModule searchModule) {
    instance.searchModule = searchModule;
  }

  public static void injectMapModuleWrapper(ChangeDestinationInteractor instance,
      MapModuleWrapper mapModuleWrapper) {
    instance.mapModuleWrapper = mapModuleWrapper;
  }

  public static void injectMapModule(ChangeDestinationInteractor instance, MapModule mapModule) {
    instance.mapModule = mapModule;
  }
}
