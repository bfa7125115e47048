/*
 * Fills thirteen fields of an AddFavoriteWorkerInjectable. Each field takes its value from one of
 * the thirteen providers stored here. The constructor only stores the providers. injectMembers
 * later draws one value from each provider and passes it to the matching static setter, which
 * writes the field directly. No provider is asked for a value until injection runs, and every
 * later injection asks again.
 */
package app.search2;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.ride.type.MapRideAdapter;

import app.search.SearchStore;

import cab.snapp.core.infra.location.LocationService;

import locale.LocaleManager;

import search2.SearchRepository;

import recurring.RecurringModule;

import maplog.SearchLogHelper;

import maplog.RecurringLogHelper;

import app.obvoto.ObvoToFactory;

import searchhistory.RemoveFromSearchHistoryWorkScheduler;

import searchhistory.AddToFavoritesWorkScheduler;

/**
 * Several field names differ from their types; for example, a SearchStore goes into
 * tallanoSearchDataManager and a SearchFeatures into getSearchConfig. Match setters to fields by
 * name, not by type.
 */
public final class SearchFragmentInjector implements MembersInjector<AddFavoriteWorkerInjectable> {
  public final Provider<MapRideAdapter> mapRideAdapterProvider;

  public final Provider<SearchStore> tallanoSearchDataManagerProvider;

  public final Provider<LocationService> tallanoLocationDataManagerProvider;

  public final Provider<LocaleManager> localeManagerProvider;

  public final Provider<SearchRepository> searchDataLayerProvider;

  public final Provider<RecurringModule> recurringModuleProvider;

  /**
   * SearchBottomSheetInjector also injects this SearchFeatures type into
   * RemoveHistoryWorkerInjectable. Each injector holds its own provider, so whether both targets
   * get the same object depends on how those providers are bound.
   */
  public final Provider<SearchFeatures> getSearchConfigProvider;

  public final Provider<SearchLogHelper> searchLogHelperProvider;

  public final Provider<RecurringLogHelper> recurringLogHelperProvider;

  public final Provider<ObvoToFactory> obvoToPwaConfigFactoryProvider;

  public final Provider<SearchEventLogger> searchAnalyticsDelegateProvider;

  public final Provider<RemoveFromSearchHistoryWorkScheduler> removeFromSearchHistoryUseCaseProvider;

  public final Provider<AddToFavoritesWorkScheduler> addSearchHistoryToFavoritesUseCaseProvider;

  /**
   * Stores the providers without calling them, so building the injector creates no dependency.
   * Every parameter has a distinct Provider type, so an argument reordered in create fails to
   * compile instead of filling the wrong field.
   */
  public SearchFragmentInjector(Provider<MapRideAdapter> mapRideAdapterProvider,
      Provider<SearchStore> tallanoSearchDataManagerProvider,
      Provider<LocationService> tallanoLocationDataManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<SearchRepository> searchDataLayerProvider,
      Provider<RecurringModule> recurringModuleProvider,
      Provider<SearchFeatures> getSearchConfigProvider,
      Provider<SearchLogHelper> searchLogHelperProvider,
      Provider<RecurringLogHelper> recurringLogHelperProvider,
      Provider<ObvoToFactory> obvoToPwaConfigFactoryProvider,
      Provider<SearchEventLogger> searchAnalyticsDelegateProvider,
      Provider<RemoveFromSearchHistoryWorkScheduler> removeFromSearchHistoryUseCaseProvider,
      Provider<AddToFavoritesWorkScheduler> addSearchHistoryToFavoritesUseCaseProvider) {
    this.mapRideAdapterProvider = mapRideAdapterProvider;
    this.tallanoSearchDataManagerProvider = tallanoSearchDataManagerProvider;
    this.tallanoLocationDataManagerProvider = tallanoLocationDataManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.searchDataLayerProvider = searchDataLayerProvider;
    this.recurringModuleProvider = recurringModuleProvider;
    this.getSearchConfigProvider = getSearchConfigProvider;
    this.searchLogHelperProvider = searchLogHelperProvider;
    this.recurringLogHelperProvider = recurringLogHelperProvider;
    this.obvoToPwaConfigFactoryProvider = obvoToPwaConfigFactoryProvider;
    this.searchAnalyticsDelegateProvider = searchAnalyticsDelegateProvider;
    this.removeFromSearchHistoryUseCaseProvider = removeFromSearchHistoryUseCaseProvider;
    this.addSearchHistoryToFavoritesUseCaseProvider = addSearchHistoryToFavoritesUseCaseProvider;
  }

  @Override
  public void injectMembers(AddFavoriteWorkerInjectable instance) {
    injectMapRideAdapter(instance, mapRideAdapterProvider.get());
    injectTallanoSearchDataManager(instance, tallanoSearchDataManagerProvider.get());
    injectTallanoLocationDataManager(instance, tallanoLocationDataManagerProvider.get());
    injectLocaleManager(instance, localeManagerProvider.get());
    injectSearchDataLayer(instance, searchDataLayerProvider.get());
    injectRecurringModule(instance, recurringModuleProvider.get());
    injectGetSearchConfig(instance, getSearchConfigProvider.get());
    injectSearchLogHelper(instance, searchLogHelperProvider.get());
    injectRecurringLogHelper(instance, recurringLogHelperProvider.get());
    injectObvoToPwaConfigFactory(instance, obvoToPwaConfigFactoryProvider.get());
    injectSearchAnalyticsDelegate(instance, searchAnalyticsDelegateProvider.get());
    injectRemoveFromSearchHistoryUseCase(instance, removeFromSearchHistoryUseCaseProvider.get());
    injectAddSearchHistoryToFavoritesUseCase(instance, addSearchHistoryToFavoritesUseCaseProvider.get());
  }

  /**
   * Does the same as the constructor but returns the interface type, so callers see only
   * injectMembers.
   */
  public static MembersInjector<AddFavoriteWorkerInjectable> create(
      Provider<MapRideAdapter> mapRideAdapterProvider,
      Provider<SearchStore> tallanoSearchDataManagerProvider,
      Provider<LocationService> tallanoLocationDataManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<SearchRepository> searchDataLayerProvider,
      Provider<RecurringModule> recurringModuleProvider,
      Provider<SearchFeatures> getSearchConfigProvider,
      Provider<SearchLogHelper> searchLogHelperProvider,
      Provider<RecurringLogHelper> recurringLogHelperProvider,
      Provider<ObvoToFactory> obvoToPwaConfigFactoryProvider,
      Provider<SearchEventLogger> searchAnalyticsDelegateProvider,
      Provider<RemoveFromSearchHistoryWorkScheduler> removeFromSearchHistoryUseCaseProvider,
      Provider<AddToFavoritesWorkScheduler> addSearchHistoryToFavoritesUseCaseProvider) {
    return new SearchFragmentInjector(mapRideAdapterProvider, tallanoSearchDataManagerProvider, tallanoLocationDataManagerProvider, localeManagerProvider, searchDataLayerProvider, recurringModuleProvider, getSearchConfigProvider, searchLogHelperProvider, recurringLogHelperProvider, obvoToPwaConfigFactoryProvider, searchAnalyticsDelegateProvider, removeFromSearchHistoryUseCaseProvider, addSearchHistoryToFavoritesUseCaseProvider);
  }

  /**
   * Each static setter writes one field, with no null check and no other effect, so a null value
   * is stored as given. The setters are public so that other injection code can set a single field
   * without an injector instance. The target fields must be visible from this package for these
   * writes to compile.
   */
  public static void injectMapRideAdapter(AddFavoriteWorkerInjectable instance,
      MapRideAdapter mapRideAdapter) {
    instance.mapRideAdapter = mapRideAdapter;
  }

  public static void injectTallanoSearchDataManager(AddFavoriteWorkerInjectable instance,
      SearchStore tallanoSearchDataManager) {
    instance.tallanoSearchDataManager = tallanoSearchDataManager;
  }

  public static void injectTallanoLocationDataManager(AddFavoriteWorkerInjectable instance,
      LocationService tallanoLocationDataManager) {
    instance.tallanoLocationDataManager = tallanoLocationDataManager;
  }

  public static void injectLocaleManager(AddFavoriteWorkerInjectable instance,
      LocaleManager localeManager) {
    instance.localeManager = localeManager;
  }

  public static void injectSearchDataLayer(AddFavoriteWorkerInjectable instance,
      SearchRepository searchDataLayer) {
    instance.searchDataLayer = searchDataLayer;
  }

  public static void injectRecurringModule(AddFavoriteWorkerInjectable instance,
      RecurringModule recurringModule) {
    instance.recurringModule = recurringModule;
  }

  public static void injectGetSearchConfig(AddFavoriteWorkerInjectable instance,
      SearchFeatures getSearchConfig) {
    instance.getSearchConfig = getSearchConfig;
  }

  public static void injectSearchLogHelper(AddFavoriteWorkerInjectable instance,
      SearchLogHelper searchLogHelper) {
    instance.searchLogHelper = searchLogHelper;
  }

  public static void injectRecurringLogHelper(AddFavoriteWorkerInjectable instance,
      RecurringLogHelper recurringLogHelper) {
    instance.recurringLogHelper = recurringLogHelper;
  }

  public static void injectObvoToPwaConfigFactory(AddFavoriteWorkerInjectable instance,
      ObvoToFactory obvoToPwaConfigFactory) {
    instance.obvoToPwaConfigFactory = obvoToPwaConfigFactory;
  }

  public static void injectSearchAnalyticsDelegate(AddFavoriteWorkerInjectable instance,
      SearchEventLogger searchAnalyticsDelegate) {
    instance.searchAnalyticsDelegate = searchAnalyticsDelegate;
  }

  public static void injectRemoveFromSearchHistoryUseCase(AddFavoriteWorkerInjectable instance,
      RemoveFromSearchHistoryWorkScheduler removeFromSearchHistoryUseCase) {
    instance.removeFromSearchHistoryUseCase = removeFromSearchHistoryUseCase;
  }

  /**
   * Adding a dependency takes a field, a constructor parameter and a create parameter, a line in
   * injectMembers, and a setter like this one.
   */
  public static void injectAddSearchHistoryToFavoritesUseCase(
      AddFavoriteWorkerInjectable instance,
      AddToFavoritesWorkScheduler addSearchHistoryToFavoritesUseCase) {
    instance.addSearchHistoryToFavoritesUseCase = addSearchHistoryToFavoritesUseCase;
  }
}
