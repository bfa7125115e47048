/*
 * Dagger members injector that fills nine fields of an already constructed
 * FavoriteAddressInteractor. injectMembers resolves each provider once per call, in declaration
 * order, and passes each value to a static per-field setter. The same setters can be called alone
 * to set a single field. Some field names describe a different role than the type bound to them,
 * so the types, not the names, show what each field holds.
 */
package favorite.address;

import analytics.AnalyticsReporter;
import app.deeplink4.SideMenuNavigator;
import app.maps.listeners.LocationSelectListener;
import app.maps.listeners.MarkerClickListener;
import recurring.RecurringModule;
import app.ride.type.MapRideAdapter;
import cab.snapp.core.infra.location.LocationService;
import dagger.MembersInjector;
import javax.inject.Provider;
import recurring.SortHintCounterUseCase;
import recurring.SortHintCounterUpdater;

public final class FavoriteAddressInteractorMembersInjector implements MembersInjector<FavoriteAddressInteractor> {
  /**
   * Supplies the RecurringModule written to instance.recurringModule.
   */
  public final Provider<RecurringModule> recurringModuleProvider;

  /**
   * Field names and bound types differ here: tallanoLocationDataManager takes a LocationService.
   */
  public final Provider<LocationService> tallanoLocationDataManagerProvider;

  public final Provider<AnalyticsReporter> analyticsProvider;

  public final Provider<MapRideAdapter> mapRideAdapterProvider;

  /**
   * Bound to MarkerClickListener although the field is named selectDestinationUseCase.
   */
  public final Provider<MarkerClickListener> selectDestinationUseCaseProvider;

  /**
   * Bound to LocationSelectListener under the selectOriginUseCase name.
   */
  public final Provider<LocationSelectListener> selectOriginUseCaseProvider;

  /**
   * Supplies a SideMenuNavigator for the field named sideMenuHelper.
   */
  public final Provider<SideMenuNavigator> sideMenuHelperProvider;

  /**
   * Supplies the SortHintCounterUseCase for the getSortHintCounterUseCase field.
   */
  public final Provider<SortHintCounterUseCase> getSortHintCounterUseCaseProvider;

  /**
   * Supplies the SortHintCounterUpdater for the updateSortHintCounterUseCase field.
   */
  public final Provider<SortHintCounterUpdater> updateSortHintCounterUseCaseProvider;

  /**
   * Stores the providers only; nothing is resolved until injectMembers runs.
   */
  public FavoriteAddressInteractorMembersInjector(
      Provider<RecurringModule> recurringModuleProvider,
      Provider<LocationService> tallanoLocationDataManagerProvider,
      Provider<AnalyticsReporter> analyticsProvider,
      Provider<MapRideAdapter> mapRideAdapterProvider,
      Provider<MarkerClickListener> selectDestinationUseCaseProvider,
      Provider<LocationSelectListener> selectOriginUseCaseProvider,
      Provider<SideMenuNavigator> sideMenuHelperProvider,
      Provider<SortHintCounterUseCase> getSortHintCounterUseCaseProvider,
      Provider<SortHintCounterUpdater> updateSortHintCounterUseCaseProvider) {
    this.recurringModuleProvider = recurringModuleProvider;
    this.tallanoLocationDataManagerProvider = tallanoLocationDataManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.mapRideAdapterProvider = mapRideAdapterProvider;
    this.selectDestinationUseCaseProvider = selectDestinationUseCaseProvider;
    this.selectOriginUseCaseProvider = selectOriginUseCaseProvider;
    this.sideMenuHelperProvider = sideMenuHelperProvider;
    this.getSortHintCounterUseCaseProvider = getSortHintCounterUseCaseProvider;
    this.updateSortHintCounterUseCaseProvider = updateSortHintCounterUseCaseProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers see injectMembers rather than the
   * provider fields.
   */
  public static MembersInjector<FavoriteAddressInteractor> create(
      Provider<RecurringModule> recurringModuleProvider,
      Provider<LocationService> tallanoLocationDataManagerProvider,
      Provider<AnalyticsReporter> analyticsProvider,
      Provider<MapRideAdapter> mapRideAdapterProvider,
      Provider<MarkerClickListener> selectDestinationUseCaseProvider,
      Provider<LocationSelectListener> selectOriginUseCaseProvider,
      Provider<SideMenuNavigator> sideMenuHelperProvider,
      Provider<SortHintCounterUseCase> getSortHintCounterUseCaseProvider,
      Provider<SortHintCounterUpdater> updateSortHintCounterUseCaseProvider) {
    return new FavoriteAddressInteractorMembersInjector(recurringModuleProvider, tallanoLocationDataManagerProvider, analyticsProvider, mapRideAdapterProvider, selectDestinationUseCaseProvider, selectOriginUseCaseProvider, sideMenuHelperProvider, getSortHintCounterUseCaseProvider, updateSortHintCounterUseCaseProvider);
  }

  @Override
  public void injectMembers(FavoriteAddressInteractor instance) {
    // Every get() here runs on each injection, so an unscoped provider gives each interactor its
    // own object while a scoped one shares it.
    injectRecurringModule(instance, recurringModuleProvider.get());
    injectTallanoLocationDataManager(instance, tallanoLocationDataManagerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectMapRideAdapter(instance, mapRideAdapterProvider.get());
    injectSelectDestinationUseCase(instance, selectDestinationUseCaseProvider.get());
    injectSelectOriginUseCase(instance, selectOriginUseCaseProvider.get());
    injectSideMenuHelper(instance, sideMenuHelperProvider.get());
    injectGetSortHintCounterUseCase(instance, getSortHintCounterUseCaseProvider.get());
    // The setters are direct field writes with no code running on the interactor, so injection
    // order has no effect and values, even null, are stored as returned.
    injectUpdateSortHintCounterUseCase(instance, updateSortHintCounterUseCaseProvider.get());
  }

  /**
   * Can be called on its own to set one field without this injector's providers.
   */
  public static void injectRecurringModule(FavoriteAddressInteractor instance,
      RecurringModule recurringModule) {
    instance.recurringModule = recurringModule;
  }

  public static void injectTallanoLocationDataManager(FavoriteAddressInteractor instance,
      LocationService tallanoLocationDataManager) {
    instance.tallanoLocationDataManager = tallanoLocationDataManager;
  }

  public static void injectAnalytics(FavoriteAddressInteractor instance,
      AnalyticsReporter analytics) {
    instance.analytics = analytics;
  }

  public static void injectMapRideAdapter(FavoriteAddressInteractor instance,
      MapRideAdapter mapRideAdapter) {
    instance.mapRideAdapter = mapRideAdapter;
  }

  public static void injectSelectDestinationUseCase(FavoriteAddressInteractor instance,
      MarkerClickListener selectDestinationUseCase) {
    // Pairs with injectSelectOriginUseCase; the two fields take different listener types, so the
    // compiler rejects swapping them.
    instance.selectDestinationUseCase = selectDestinationUseCase;
  }

  public static void injectSelectOriginUseCase(FavoriteAddressInteractor instance,
      LocationSelectListener selectOriginUseCase) {
    instance.selectOriginUseCase = selectOriginUseCase;
  }

  public static void injectSideMenuHelper(FavoriteAddressInteractor instance,
      SideMenuNavigator sideMenuHelper) {
    instance.sideMenuHelper = sideMenuHelper;
  }

  public static void injectGetSortHintCounterUseCase(FavoriteAddressInteractor instance,
      SortHintCounterUseCase getSortHintCounterUseCase) {
    // Getter and updater counters go into separate fields with distinct types,
    // SortHintCounterUseCase and SortHintCounterUpdater.
    instance.getSortHintCounterUseCase = getSortHintCounterUseCase;
  }

  public static void injectUpdateSortHintCounterUseCase(FavoriteAddressInteractor instance,
      SortHintCounterUpdater updateSortHintCounterUseCase) {
    instance.updateSortHintCounterUseCase = updateSortHintCounterUseCase;
  }
}
