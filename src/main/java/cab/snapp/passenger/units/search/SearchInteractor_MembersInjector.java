/*
 * Fills the seven data and helper dependencies of a SearchInteractor from providers. The
 * constructor or create captures one javax.inject Provider per dependency. injectMembers then asks
 * each provider for a value and writes it into the matching field of the given instance, in a
 * fixed order from the ride data manager to the config. Each static inject method does a single
 * assignment, so a caller can also set one field directly, for example a test supplying a mock.
 */
package cab.snapp.passenger.units.search;

import cab.tallano.passenger.data_access_layer.core.TallanoDataLayer;
import config.RemoteConfig;
import cab.snapp.passenger.data_managers.TallanoFavoritesDataManager;
import cab.snapp.passenger.data_managers.TallanoLocationDataManager;
import cab.snapp.passenger.data_managers.TallanoRideDataManager;
import cab.snapp.passenger.data_managers.TallanoSearchDataManager;
import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector, so it fills fields of a SearchInteractor that already
 * exists rather than constructing one.
 */
public final class SearchInteractor_MembersInjector implements MembersInjector<SearchInteractor> {
  /**
   * Providers are held instead of values, so each injectMembers call fetches its values anew;
   * whether those are new or shared objects depends on how each binding is scoped.
   */
  private final Provider<TallanoRideDataManager> tallanoRideDataManagerProvider;

  private final Provider<TallanoSearchDataManager> tallanoSearchDataManagerProvider;

  private final Provider<TallanoLocationDataManager> tallanoLocationDataManagerProvider;

  private final Provider<TallanoDataLayer> tallanoDataLayerProvider;

  private final Provider<ReportManagerHelper> reportManagerHelperProvider;

  private final Provider<TallanoFavoritesDataManager> tallanoFavoritesDataManagerProvider;

  /**
   * This provider yields a RemoteConfig, which is written to the tallanoConfigDataManager field.
   */
  private final Provider<RemoteConfig> tallanoConfigDataManagerProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until injectMembers
   * runs.
   */
  public SearchInteractor_MembersInjector(
      Provider<TallanoRideDataManager> tallanoRideDataManagerProvider,
      Provider<TallanoSearchDataManager> tallanoSearchDataManagerProvider,
      Provider<TallanoLocationDataManager> tallanoLocationDataManagerProvider,
      Provider<TallanoDataLayer> tallanoDataLayerProvider,
      Provider<ReportManagerHelper> reportManagerHelperProvider,
      Provider<TallanoFavoritesDataManager> tallanoFavoritesDataManagerProvider,
      Provider<RemoteConfig> tallanoConfigDataManagerProvider) {
    this.tallanoRideDataManagerProvider = tallanoRideDataManagerProvider;
    this.tallanoSearchDataManagerProvider = tallanoSearchDataManagerProvider;
    this.tallanoLocationDataManagerProvider = tallanoLocationDataManagerProvider;
    this.tallanoDataLayerProvider = tallanoDataLayerProvider;
    this.reportManagerHelperProvider = reportManagerHelperProvider;
    this.tallanoFavoritesDataManagerProvider = tallanoFavoritesDataManagerProvider;
    this.tallanoConfigDataManagerProvider = tallanoConfigDataManagerProvider;
  }

  /**
   * Static factory that returns a new injector over the same seven providers without checking
   * them; a null provider fails only when injectMembers calls get on it.
   */
  public static MembersInjector<SearchInteractor> create(
      Provider<TallanoRideDataManager> tallanoRideDataManagerProvider,
      Provider<TallanoSearchDataManager> tallanoSearchDataManagerProvider,
      Provider<TallanoLocationDataManager> tallanoLocationDataManagerProvider,
      Provider<TallanoDataLayer> tallanoDataLayerProvider,
      Provider<ReportManagerHelper> reportManagerHelperProvider,
      Provider<TallanoFavoritesDataManager> tallanoFavoritesDataManagerProvider,
      Provider<RemoteConfig> tallanoConfigDataManagerProvider) {
    return new SearchInteractor_MembersInjector(tallanoRideDataManagerProvider, tallanoSearchDataManagerProvider, tallanoLocationDataManagerProvider, tallanoDataLayerProvider, reportManagerHelperProvider, tallanoFavoritesDataManagerProvider, tallanoConfigDataManagerProvider);
  }

  @Override
  public final void injectMembers(SearchInteractor instance) {
    injectTallanoRideDataManager(instance, tallanoRideDataManagerProvider.get());
    injectTallanoSearchDataManager(instance, tallanoSearchDataManagerProvider.get());
    injectTallanoLocationDataManager(instance, tallanoLocationDataManagerProvider.get());
    injectTallanoDataLayer(instance, tallanoDataLayerProvider.get());
    injectReportManagerHelper(instance, reportManagerHelperProvider.get());
    injectTallanoFavoritesDataManager(instance, tallanoFavoritesDataManagerProvider.get());
    injectTallanoConfigDataManager(instance, tallanoConfigDataManagerProvider.get());
  }

  /**
   * Writes straight to the field, so the field must be visible from this package, and any earlier
   * value is overwritten on every call.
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
      TallanoLocationDataManager tallanoLocationDataManager) {
    instance.tallanoLocationDataManager = tallanoLocationDataManager;
  }

  public static void injectTallanoDataLayer(SearchInteractor instance,
      TallanoDataLayer tallanoDataLayer) {
    instance.tallanoDataLayer = tallanoDataLayer;
  }

  public static void injectReportManagerHelper(SearchInteractor instance,
      ReportManagerHelper reportManagerHelper) {
    instance.reportManagerHelper = reportManagerHelper;
  }

  public static void injectTallanoFavoritesDataManager(SearchInteractor instance,
      TallanoFavoritesDataManager tallanoFavoritesDataManager) {
    instance.tallanoFavoritesDataManager = tallanoFavoritesDataManager;
  }

  /**
   * Accepts any RemoteConfig, null included, and stores it as is.
   */
  public static void injectTallanoConfigDataManager(SearchInteractor instance,
      RemoteConfig tallanoConfigDataManager) {
    instance.tallanoConfigDataManager = tallanoConfigDataManager;
  }
}
