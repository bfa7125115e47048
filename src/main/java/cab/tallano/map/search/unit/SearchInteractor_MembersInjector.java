/*
 * Fills seven dependency fields of a SearchInteractor from Dagger providers. The constructor, or
 * create, captures one Provider per dependency. injectMembers then calls get on each provider in
 * the listed order and passes each result to a matching static inject method, which writes the
 * field directly. The static methods can also be called on their own to set a single field, for
 * example in a test.
 */
package cab.tallano.map.search.unit;

import config.RemoteConfig;
import cab.tallano.core.data.data_managers.TallanoRideDataManager;
import cab.snapp.core.infra.location.TallanoLocationManager;
import cab.snapp.map.recurring.api.RecurringModule;
import cab.tallano.map.search.data.TallanoSearchDataManager;
import cab.tallano.map.search.framework.network.SearchDataLayer;
import cab.tallano.report.analytics.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchInteractor_MembersInjector implements MembersInjector<SearchInteractor> {
  /**
   * Providers are held rather than instances, so each injectMembers call asks every provider
   * again; whether that returns a shared or a new object depends on the provider's binding.
   */
  public final Provider<TallanoRideDataManager> tallanoRideDataManagerProvider;

  public final Provider<TallanoSearchDataManager> tallanoSearchDataManagerProvider;

  public final Provider<TallanoLocationManager> tallanoLocationDataManagerProvider;

  public final Provider<SearchDataLayer> searchDataLayerProvider;

  public final Provider<RecurringModule> recurringModuleProvider;

  /**
   * This RemoteConfig provider feeds the field named tallanoConfigDataManager, so look for it by
   * type rather than by name when renaming.
   */
  public final Provider<RemoteConfig> tallanoConfigDataManagerProvider;

  public final Provider<Analytics> analyticsProvider;

  /**
   * Stores the providers as passed without any null check, so a null provider only fails, with a
   * NullPointerException, once injectMembers calls get on it.
   */
  public SearchInteractor_MembersInjector(
      Provider<TallanoRideDataManager> tallanoRideDataManagerProvider,
      Provider<TallanoSearchDataManager> tallanoSearchDataManagerProvider,
      Provider<TallanoLocationManager> tallanoLocationDataManagerProvider,
      Provider<SearchDataLayer> searchDataLayerProvider,
      Provider<RecurringModule> recurringModuleProvider,
      Provider<RemoteConfig> tallanoConfigDataManagerProvider,
      Provider<Analytics> analyticsProvider) {
    this.tallanoRideDataManagerProvider = tallanoRideDataManagerProvider;
    this.tallanoSearchDataManagerProvider = tallanoSearchDataManagerProvider;
    this.tallanoLocationDataManagerProvider = tallanoLocationDataManagerProvider;
    this.searchDataLayerProvider = searchDataLayerProvider;
    this.recurringModuleProvider = recurringModuleProvider;
    this.tallanoConfigDataManagerProvider = tallanoConfigDataManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Takes the same arguments, in the same order, as the constructor and returns the
   * MembersInjector interface, so callers depend only on injectMembers.
   */
  public static MembersInjector<SearchInteractor> create(
      Provider<TallanoRideDataManager> tallanoRideDataManagerProvider,
      Provider<TallanoSearchDataManager> tallanoSearchDataManagerProvider,
      Provider<TallanoLocationManager> tallanoLocationDataManagerProvider,
      Provider<SearchDataLayer> searchDataLayerProvider,
      Provider<RecurringModule> recurringModuleProvider,
      Provider<RemoteConfig> tallanoConfigDataManagerProvider,
      Provider<Analytics> analyticsProvider) {
    return new SearchInteractor_MembersInjector(
        tallanoRideDataManagerProvider,
        tallanoSearchDataManagerProvider,
        tallanoLocationDataManagerProvider,
        searchDataLayerProvider,
        recurringModuleProvider,
        tallanoConfigDataManagerProvider,
        analyticsProvider);
  }

  /**
   * Each get runs at injection time, so a failing provider leaves the fields before it already set
   * and the later ones untouched. For example, if the SearchDataLayer provider throws, the first
   * three fields are written and the remaining four are not.
   */
  @Override
  public void injectMembers(SearchInteractor instance) {
    injectTallanoRideDataManager(instance, tallanoRideDataManagerProvider.get());
    injectTallanoSearchDataManager(instance, tallanoSearchDataManagerProvider.get());
    injectTallanoLocationDataManager(instance, tallanoLocationDataManagerProvider.get());
    injectSearchDataLayer(instance, searchDataLayerProvider.get());
    injectRecurringModule(instance, recurringModuleProvider.get());
    injectTallanoConfigDataManager(instance, tallanoConfigDataManagerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Writes the field directly, which works only while that field stays non-private in
   * SearchInteractor, a class in this same package; any value, null included, is stored unchecked.
   */
  public static void injectTallanoRideDataManager(SearchInteractor instance,
      TallanoRideDataManager tallanoRideDataManager) {
    instance.tallanoRideDataManager = tallanoRideDataManager;
  }

  public static void injectTallanoSearchDataManager(SearchInteractor instance,
      TallanoSearchDataManager tallanoSearchDataManager) {
    instance.tallanoSearchDataManager = tallanoSearchDataManager;
  }

  public static void injectTallanoLocationDataManager(SearchInteractor instance,
      TallanoLocationManager tallanoLocationDataManager) {
    instance.tallanoLocationDataManager = tallanoLocationDataManager;
  }

  public static void injectSearchDataLayer(SearchInteractor instance,
      SearchDataLayer searchDataLayer) {
    instance.searchDataLayer = searchDataLayer;
  }

  public static void injectRecurringModule(SearchInteractor instance,
      RecurringModule recurringModule) {
    instance.recurringModule = recurringModule;
  }

  /**
   * The parameter type is RemoteConfig even though the field name says data manager.
   */
  public static void injectTallanoConfigDataManager(SearchInteractor instance,
      RemoteConfig tallanoConfigDataManager) {
    instance.tallanoConfigDataManager = tallanoConfigDataManager;
  }

  public static void injectAnalytics(SearchInteractor instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
