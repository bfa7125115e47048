/*
 * Fills the four dependency fields of a SearchCityInteractor from Dagger Provider objects. The
 * constructor, or create, stores one Provider per dependency. injectMembers then asks each
 * Provider for a value and passes it to the matching static inject method, which writes it
 * straight into the interactor's field. The static methods can also be called on their own to set
 * a single field.
 */
package cab.tallano.map.search.unit.city_search;

import cab.snapp.core.infra.location.TallanoLocationManager;
import cab.tallano.map.search.data.TallanoSearchDataManager;
import search2.SearchRepository;
import analytics.AnalyticsReporter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchCityInteractor_MembersInjector implements MembersInjector<SearchCityInteractor> {

  /**
   * get is called on each Provider on every injectMembers call, so the interactor receives
   * whatever that Provider returns at that moment.
   */
  public final Provider<TallanoSearchDataManager> tallanoSearchDataManagerProvider;

  public final Provider<TallanoLocationManager> tallanoLocationDataManagerProvider;

  public final Provider<SearchRepository> searchDataLayerProvider;

  public final Provider<AnalyticsReporter> analyticsProvider;

  public SearchCityInteractor_MembersInjector(
      Provider<TallanoSearchDataManager> tallanoSearchDataManagerProvider,
      Provider<TallanoLocationManager> tallanoLocationDataManagerProvider,
      Provider<SearchRepository> searchDataLayerProvider,
      Provider<AnalyticsReporter> analyticsProvider) {
    this.tallanoSearchDataManagerProvider = tallanoSearchDataManagerProvider;
    this.tallanoLocationDataManagerProvider = tallanoLocationDataManagerProvider;
    this.searchDataLayerProvider = searchDataLayerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Same as the constructor: the providers are kept as given with no null check, so a null
   * provider fails only later, with a NullPointerException inside injectMembers.
   */
  public static MembersInjector<SearchCityInteractor> create(
      Provider<TallanoSearchDataManager> tallanoSearchDataManagerProvider,
      Provider<TallanoLocationManager> tallanoLocationDataManagerProvider,
      Provider<SearchRepository> searchDataLayerProvider,
      Provider<AnalyticsReporter> analyticsProvider) {
    return new SearchCityInteractor_MembersInjector(
        tallanoSearchDataManagerProvider,
        tallanoLocationDataManagerProvider,
        searchDataLayerProvider,
        analyticsProvider);
  }

  @Override
  public void injectMembers(SearchCityInteractor instance) {
    injectTallanoSearchDataManager(instance, tallanoSearchDataManagerProvider.get());
    injectTallanoLocationDataManager(instance, tallanoLocationDataManagerProvider.get());
    injectSearchDataLayer(instance, searchDataLayerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Assigns the field directly, so that field must be reachable from this package, and a null
   * argument is stored as is.
   */
  public static void injectTallanoSearchDataManager(
      SearchCityInteractor instance, TallanoSearchDataManager tallanoSearchDataManager) {
    instance.tallanoSearchDataManager = tallanoSearchDataManager;
  }

  public static void injectTallanoLocationDataManager(
      SearchCityInteractor instance, TallanoLocationManager tallanoLocationDataManager) {
    instance.tallanoLocationDataManager = tallanoLocationDataManager;
  }

  public static void injectSearchDataLayer(
      SearchCityInteractor instance, SearchRepository searchDataLayer) {
    instance.searchDataLayer = searchDataLayer;
  }

  public static void injectAnalytics(SearchCityInteractor instance, AnalyticsReporter analytics) {
    instance.analytics = analytics;
  }
}
