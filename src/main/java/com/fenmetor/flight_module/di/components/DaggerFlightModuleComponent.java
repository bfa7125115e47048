/*
 * Wires the flight module's object graph. One logging interceptor, OkHttp client, Retrofit
 * instance, two API clients and two data repositories are built once per component. These feed
 * unscoped data providers and view model factories, which are gathered into a 30-entry map keyed
 * by view model class. The map backs a ViewModelProviderFactory that the inject methods hand to
 * each screen in one of two forms: a Lazy that builds its instance on first use, or a factory
 * built on the spot by getViewModelProviderFactory. Instances come only from Builder, which
 * requires a FlightModule and falls back to a default NetworkModule. initialize must then wire the
 * fields in dependency order, because each factory captures fields set before it.
 */
package com.fenmetor.flight_module.di.components;

import androidx.lifecycle.ViewModel;

import com.fenmetor.flight_module.FlightMainActivity;
import com.fenmetor.flight_module.FlightMainActivityViewModel;
import com.fenmetor.flight_module.FlightMainActivityViewModel_Factory;
import com.fenmetor.flight_module.FlightMainActivity_MembersInjector;
import com.fenmetor.flight_module.MainDataProvider_Factory;
import com.fenmetor.flight_module.data.DomesticFlightDataRepository;
import com.fenmetor.flight_module.data.DomesticFlightDataRepositoryImp_Factory;
import com.fenmetor.flight_module.data.InternationalFlightDataRepository;
import com.fenmetor.flight_module.data.InternationalFlightDataRepositoryImp_Factory;
import com.fenmetor.flight_module.data.network.DomesticFlightApi;
import com.fenmetor.flight_module.data.network.InternationalFlightApi;
import com.fenmetor.flight_module.di.modules.FlightModule;
import com.fenmetor.flight_module.di.modules.FlightModule_ProvidesDataRepositoryFactory;
import com.fenmetor.flight_module.di.modules.FlightModule_ProvidesInternationalDataRepositoryFactory;
import com.fenmetor.flight_module.di.modules.NetworkModule;
import com.fenmetor.flight_module.di.modules.NetworkModule_ProvidesFlightApiInterface$st_flight_module_snappjekProductionReleaseFactory;
import com.fenmetor.flight_module.di.modules.NetworkModule_ProvidesHttpLoggingInterceptorFactory;
import com.fenmetor.flight_module.di.modules.NetworkModule_ProvidesInternationalFlightApiInterface$st_flight_module_snappjekProductionReleaseFactory;
import com.fenmetor.flight_module.di.modules.NetworkModule_ProvidesOkHttpClientFactory;
import com.fenmetor.flight_module.di.modules.NetworkModule_ProvidesRetrofitFactory;
import com.fenmetor.flight_module.units.flight.book.baseinfo.FlightUserBaseInfoFragment;
import com.fenmetor.flight_module.units.flight.book.baseinfo.FlightUserBaseInfoFragment_MembersInjector;
import com.fenmetor.flight_module.units.flight.book.baseinfo.UserBaseInfoViewModel;
import com.fenmetor.flight_module.units.flight.book.baseinfo.UserBaseInfoViewModel_Factory;
import com.fenmetor.flight_module.units.flight.book.baseinfo.UserInfoDataProvider_Factory;
import com.fenmetor.flight_module.units.flight.book.cross_selling.CrossSellingViewModel;
import com.fenmetor.flight_module.units.flight.book.cross_selling.CrossSellingViewModel_Factory;
import com.fenmetor.flight_module.units.flight.book.loyalty.LoyaltyDataProvider_Factory;
import com.fenmetor.flight_module.units.flight.book.loyalty.LoyaltyViewModel;
import com.fenmetor.flight_module.units.flight.book.loyalty.LoyaltyViewModel_Factory;
import com.fenmetor.flight_module.units.flight.book.passenger.PassengersViewModel;
import com.fenmetor.flight_module.units.flight.book.passenger.PassengersViewModel_Factory;
import com.fenmetor.flight_module.units.flight.book.passenger.passengereditor.FlightPassengerDataProvider_Factory;
import com.fenmetor.flight_module.units.flight.book.passenger.passengereditor.FlightPassengerEditorFragment;
import com.fenmetor.flight_module.units.flight.book.passenger.passengereditor.FlightPassengerEditorFragment_MembersInjector;
import com.fenmetor.flight_module.units.flight.book.passenger.passengereditor.PassengerEditorViewModel;
import com.fenmetor.flight_module.units.flight.book.passenger.passengereditor.PassengerEditorViewModel_Factory;
import com.fenmetor.flight_module.units.flight.book.passenger.passengereditor.foreign.country.SelectCountryFragment;
import com.fenmetor.flight_module.units.flight.book.passenger.passengereditor.foreign.country.SelectCountryFragment_MembersInjector;
import com.fenmetor.flight_module.units.flight.book.passenger.passengereditor.foreign.country.SelectCountryViewModel;
import com.fenmetor.flight_module.units.flight.book.passenger.passengereditor.foreign.country.SelectCountryViewModel_Factory;
import com.fenmetor.flight_module.units.flight.book.passenger.passengerlist.FlightPassengersListDataProvider_Factory;
import com.fenmetor.flight_module.units.flight.book.passenger.passengerlist.FlightPassengersListFragment;
import com.fenmetor.flight_module.units.flight.book.passenger.passengerlist.FlightPassengersListFragment_MembersInjector;
import com.fenmetor.flight_module.units.flight.book.passenger.passengerlist.PassengersListViewModel;
import com.fenmetor.flight_module.units.flight.book.passenger.passengerlist.PassengersListViewModel_Factory;
import com.fenmetor.flight_module.units.flight.book.passenger.passengerselector.FlightPassengerSelectorFragment;
import com.fenmetor.flight_module.units.flight.book.passenger.passengerselector.FlightPassengerSelectorFragment_MembersInjector;
import com.fenmetor.flight_module.units.flight.book.passenger.passengerselector.PassengerSelectorViewModel;
import com.fenmetor.flight_module.units.flight.book.passenger.passengerselector.PassengerSelectorViewModel_Factory;
import com.fenmetor.flight_module.units.flight.book.payment.FlightPaymentInfoFragment;
import com.fenmetor.flight_module.units.flight.book.payment.FlightPaymentInfoFragment_MembersInjector;
import com.fenmetor.flight_module.units.flight.book.payment.PaymentDataProvider_Factory;
import com.fenmetor.flight_module.units.flight.book.payment.PaymentInfoViewModel;
import com.fenmetor.flight_module.units.flight.book.payment.PaymentInfoViewModel_Factory;
import com.fenmetor.flight_module.units.flight.book.payment.after.AfterPaymentDataProvider_Factory;
import com.fenmetor.flight_module.units.flight.book.payment.after.AfterPaymentViewModel;
import com.fenmetor.flight_module.units.flight.book.payment.after.AfterPaymentViewModel_Factory;
import com.fenmetor.flight_module.units.flight.book.payment.after.FlightAfterPaymentFragment;
import com.fenmetor.flight_module.units.flight.book.payment.after.FlightAfterPaymentFragment_MembersInjector;
import com.fenmetor.flight_module.units.flight.book.payment.rules.TripRulesFragment;
import com.fenmetor.flight_module.units.flight.book.payment.rules.TripRulesFragment_MembersInjector;
import com.fenmetor.flight_module.units.flight.book.payment.rules.TripRulesViewModel;
import com.fenmetor.flight_module.units.flight.book.payment.rules.TripRulesViewModel_Factory;
import com.fenmetor.flight_module.units.flight.book.payment.timepricechange.TimePriceChangeFragment;
import com.fenmetor.flight_module.units.flight.book.payment.timepricechange.TimePriceChangeFragment_MembersInjector;
import com.fenmetor.flight_module.units.flight.book.payment.timepricechange.TimePriceChangeViewModel;
import com.fenmetor.flight_module.units.flight.book.payment.timepricechange.TimePriceChangeViewModel_Factory;
import com.fenmetor.flight_module.units.flight.home.FlightHomeFragment;
import com.fenmetor.flight_module.units.flight.home.FlightHomeFragment_MembersInjector;
import com.fenmetor.flight_module.units.flight.home.FlightHomeViewModel;
import com.fenmetor.flight_module.units.flight.home.FlightHomeViewModel_Factory;
import com.fenmetor.flight_module.units.flight.home.HomeDataProvider_Factory;
import com.fenmetor.flight_module.units.flight.home.calendar.FlightCalendarFragment;
import com.fenmetor.flight_module.units.flight.home.calendar.FlightCalendarFragment_MembersInjector;
import com.fenmetor.flight_module.units.flight.home.calendar.FlightCalendarViewModel;
import com.fenmetor.flight_module.units.flight.home.calendar.FlightCalendarViewModel_Factory;
import com.fenmetor.flight_module.units.flight.home.city_search.CitySearchDataProvider_Factory;
import com.fenmetor.flight_module.units.flight.home.city_search.CitySearchFragment;
import com.fenmetor.flight_module.units.flight.home.city_search.CitySearchFragment_MembersInjector;
import com.fenmetor.flight_module.units.flight.home.city_search.CitySearchViewModel;
import com.fenmetor.flight_module.units.flight.home.city_search.CitySearchViewModel_Factory;
import com.fenmetor.flight_module.units.flight.menu.purchases.FlightPurchasesDataProvider_Factory;
import com.fenmetor.flight_module.units.flight.home.purchases.FlightPurchasesHistoryFragment;
import com.fenmetor.flight_module.units.flight.home.purchases.FlightPurchasesHistoryFragment_MembersInjector;
import com.fenmetor.flight_module.units.flight.menu.purchases.FlightPurchasesHistoryViewModel;
import com.fenmetor.flight_module.units.flight.home.purchases.FlightPurchasesHistoryViewModel_Factory;
import com.fenmetor.flight_module.units.flight.home.purchases.domestic.cancel.DomesticCancelFragment;
import com.fenmetor.flight_module.units.flight.home.purchases.domestic.cancel.DomesticCancelFragment_MembersInjector;
import com.fenmetor.flight_module.units.flight.home.purchases.domestic.cancel.DomesticCancelViewModel;
import com.fenmetor.flight_module.units.flight.home.purchases.domestic.cancel.DomesticCancelViewModel_Factory;
import com.fenmetor.flight_module.units.flight.home.purchases.domestic.cancel.open_pwa.DomesticCancellationFragment;
import com.fenmetor.flight_module.units.flight.home.purchases.domestic.cancel.open_pwa.DomesticCancellationFragment_MembersInjector;
import com.fenmetor.flight_module.units.flight.menu.purchases.domestic.cancel.open_pwa.DomesticCancellationViewModel;
import com.fenmetor.flight_module.units.flight.home.purchases.domestic.cancel.open_pwa.DomesticCancellationViewModel_Factory;
import com.fenmetor.flight_module.units.flight.home.purchases.domestic.detail.DomesticPurchaseDetailFragment;
import com.fenmetor.flight_module.units.flight.home.purchases.domestic.detail.DomesticPurchaseDetailFragment_MembersInjector;
import com.fenmetor.flight_module.units.flight.menu.purchases.domestic.detail.DomesticPurchaseDetailViewModel;
import com.fenmetor.flight_module.units.flight.home.purchases.domestic.detail.DomesticPurchaseDetailViewModel_Factory;
import com.fenmetor.flight_module.units.flight.menu.FlightMenuDataProvider_Factory;
import com.fenmetor.flight_module.units.flight.menu.FlightMenuFragment;
import com.fenmetor.flight_module.units.flight.menu.FlightMenuFragment_MembersInjector;
import com.fenmetor.flight_module.units.flight.menu.FlightMenuViewModel;
import com.fenmetor.flight_module.units.flight.menu.FlightMenuViewModel_Factory;
import com.fenmetor.flight_module.units.flight.menu.support.FlightSupportFragment;
import com.fenmetor.flight_module.units.flight.search.FlightSearchDataProvider_Factory;
import com.fenmetor.flight_module.units.flight.search.FlightSearchValuesViewModel;
import com.fenmetor.flight_module.units.flight.search.FlightSearchValuesViewModel_Factory;
import com.fenmetor.flight_module.units.flight.search.change_date.FlightChangeDateFragment;
import com.fenmetor.flight_module.units.flight.search.change_date.FlightChangeDateFragment_MembersInjector;
import com.fenmetor.flight_module.units.flight.search.change_date.FlightChangeDateViewModel;
import com.fenmetor.flight_module.units.flight.search.change_date.FlightChangeDateViewModel_Factory;
import com.fenmetor.flight_module.units.flight.search.international_search.InternationalFlightSearchFragment;
import com.fenmetor.flight_module.units.flight.search.international_search.InternationalFlightSearchFragment_MembersInjector;
import com.fenmetor.flight_module.units.flight.search.international_search.InternationalFlightSearchViewModel;
import com.fenmetor.flight_module.units.flight.search.international_search.InternationalFlightSearchViewModel_Factory;
import com.fenmetor.flight_module.units.flight.search.result.FlightSearchResultFragment;
import com.fenmetor.flight_module.units.flight.search.result.FlightSearchResultFragment_MembersInjector;
import com.fenmetor.flight_module.units.flight.search.result.FlightSearchResultViewModel;
import com.fenmetor.flight_module.units.flight.search.result.FlightSearchResultViewModel_Factory;
import com.fenmetor.flight_module.units.flight.search.result.detail.DetailSheetViewModel;
import com.fenmetor.flight_module.units.flight.search.result.detail.DetailSheetViewModel_Factory;
import com.fenmetor.flight_module.units.flight.search.result.detail.FlightDetailFragment;
import com.fenmetor.flight_module.units.flight.search.result.detail.FlightDetailFragment_MembersInjector;
import com.fenmetor.flight_module.units.flight.search.result.filter.FlightSearchFilterFragment;
import com.fenmetor.flight_module.units.flight.search.result.filter.FlightSearchFilterFragment_MembersInjector;
import com.fenmetor.flight_module.units.flight.search.result.filter.FlightSearchFilterViwModel;
import com.fenmetor.flight_module.units.flight.search.result.filter.FlightSearchFilterViwModel_Factory;
import com.fenmetor.flight_module.units.flight.search.result.pricetable.PriceTableViewModel;
import com.fenmetor.flight_module.units.flight.search.result.pricetable.PriceTableViewModel_Factory;
import com.fenmetor.flight_module.units.flight.search.result.selection.FlightRoundTripSelectionFragment;
import com.fenmetor.flight_module.units.flight.search.result.selection.FlightRoundTripSelectionFragment_MembersInjector;
import com.fenmetor.flight_module.units.flight.search.result.selection.FlightRoundTripSelectionViewModel;
import com.fenmetor.flight_module.units.flight.search.result.selection.FlightRoundTripSelectionViewModel_Factory;
import com.fenmetor.flight_module.units.flight.splash.FlightSplashFragment;
import com.fenmetor.flight_module.units.flight.splash.FlightSplashFragment_MembersInjector;
import com.fenmetor.flight_module.units.flight.splash.FlightSplashViewModel;
import com.fenmetor.flight_module.units.flight.splash.FlightSplashViewModel_Factory;
import com.fenmetor.flight_module.utils.ViewModelProviderFactory;
import com.fenmetor.flight_module.utils.ViewModelProviderFactory_Factory;
import com.fenmetor.utils.logginginterceptor.TripLoggingInterceptor;

import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Implements FlightModuleComponent by keeping every provider in a field, so that the
 * DoubleCheck-wrapped ones keep a single instance for the life of this component object. Two
 * components built separately each get their own network stack and repositories, because nothing
 * here is static. Fields typed as a concrete _Factory class are unscoped: each get() on them
 * builds a fresh object.
 */
public final class DaggerFlightModuleComponent implements FlightModuleComponent {
  /**
   * Scoped through DoubleCheck in initialize. It is the root of the network chain: the OkHttp
   * client provider below reads from it, and the Retrofit provider reads from the client.
   */
  public Provider<TripLoggingInterceptor> providesHttpLoggingInterceptorProvider;

  /**
   * Scoped through DoubleCheck, so the interceptor is passed to the module only once and every
   * later get() returns the same client.
   */
  public Provider<OkHttpClient> providesOkHttpClientProvider;

  /**
   * Scoped single Retrofit instance shared by both the domestic and the international API
   * providers, so both APIs use one client configuration.
   */
  public Provider<Retrofit> providesRetrofitProvider;

  /**
   * Scoped domestic API client built from the shared Retrofit. Its only consumer in this class is
   * the domestic repository implementation factory.
   */
  public Provider<DomesticFlightApi> providesFlightApiInterface$st_flight_module_snappjekProductionReleaseProvider;

  /**
   * Unscoped factory for the concrete domestic repository. It is read only through
   * providesDataRepositoryProvider, which wraps it in DoubleCheck, so in practice one
   * implementation object exists per component.
   */
  public DomesticFlightDataRepositoryImp_Factory domesticFlightDataRepositoryImpProvider;

  /**
   * Scoped domestic repository seen through its interface type. Every data provider below that
   * needs domestic data reads it from here, so they all share one repository instance.
   */
  public Provider<DomesticFlightDataRepository> providesDataRepositoryProvider;

  /**
   * Unscoped: the main activity, home, search result, round-trip selection, international search,
   * splash and price table view models each receive their own MainDataProvider object, all backed
   * by the same scoped domestic repository.
   */
  public MainDataProvider_Factory mainDataProvider;

  public FlightMainActivityViewModel_Factory flightMainActivityViewModelProvider;

  public HomeDataProvider_Factory homeDataProvider;

  public FlightHomeViewModel_Factory flightHomeViewModelProvider;

  /**
   * Scoped international API client. It reuses providesRetrofitProvider rather than building its
   * own Retrofit.
   */
  public Provider<InternationalFlightApi> providesInternationalFlightApiInterface$st_flight_module_snappjekProductionReleaseProvider;

  public InternationalFlightDataRepositoryImp_Factory internationalFlightDataRepositoryImpProvider;

  /**
   * Scoped international repository. Only the city search and purchases data providers read it,
   * and each of them also takes the domestic repository.
   */
  public Provider<InternationalFlightDataRepository> providesInternationalDataRepositoryProvider;

  public CitySearchDataProvider_Factory citySearchDataProvider;

  public CitySearchViewModel_Factory citySearchViewModelProvider;

  public FlightSearchDataProvider_Factory flightSearchDataProvider;

  public FlightSearchResultViewModel_Factory flightSearchResultViewModelProvider;

  public FlightRoundTripSelectionViewModel_Factory flightRoundTripSelectionViewModelProvider;

  public UserInfoDataProvider_Factory userInfoDataProvider;

  public UserBaseInfoViewModel_Factory userBaseInfoViewModelProvider;

  /**
   * Unscoped and shared as a factory by three view model factories (passenger editor, select
   * country, passengers), so each of those view models is given its own passenger data provider
   * instance.
   */
  public FlightPassengerDataProvider_Factory flightPassengerDataProvider;

  public PassengerEditorViewModel_Factory passengerEditorViewModelProvider;

  public FlightPassengersListDataProvider_Factory flightPassengersListDataProvider;

  public PassengersListViewModel_Factory passengersListViewModelProvider;

  public InternationalFlightSearchViewModel_Factory internationalFlightSearchViewModelProvider;

  public PaymentDataProvider_Factory paymentDataProvider;

  public PaymentInfoViewModel_Factory paymentInfoViewModelProvider;

  public SelectCountryViewModel_Factory selectCountryViewModelProvider;

  public PassengersViewModel_Factory passengersViewModelProvider;

  public AfterPaymentDataProvider_Factory afterPaymentDataProvider;

  public AfterPaymentViewModel_Factory afterPaymentViewModelProvider;

  public FlightSplashViewModel_Factory flightSplashViewModelProvider;

  /**
   * Unscoped purchases data provider factory fed by both repositories. The purchases history,
   * purchase detail, cancellation and cancel view model factories all draw from it.
   */
  public FlightPurchasesDataProvider_Factory flightPurchasesDataProvider;

  public FlightPurchasesHistoryViewModel_Factory flightPurchasesHistoryViewModelProvider;

  public DomesticPurchaseDetailViewModel_Factory domesticPurchaseDetailViewModelProvider;

  public DomesticCancellationViewModel_Factory domesticCancellationViewModelProvider;

  public DomesticCancelViewModel_Factory domesticCancelViewModelProvider;

  public FlightMenuDataProvider_Factory flightMenuDataProvider;

  public FlightMenuViewModel_Factory flightMenuViewModelProvider;

  public LoyaltyDataProvider_Factory loyaltyDataProvider;

  public LoyaltyViewModel_Factory loyaltyViewModelProvider;

  public PriceTableViewModel_Factory priceTableViewModelProvider;

  /**
   * Provider of the 30-entry map from view model class to that view model's provider.
   * ViewModelProviderFactory_Factory reads it whenever the lazily injected factories are built.
   */
  public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * Unscoped: each get() builds a new ViewModelProviderFactory from the map provider. The inject
   * methods wrap it in DoubleCheck.lazy, so each injected fragment builds at most one.
   */
  public ViewModelProviderFactory_Factory viewModelProviderFactoryProvider;

  /**
   * Private, so the only way to create a component is Builder.build(), which has already checked
   * that flightModule is set before this runs.
   */
  private DaggerFlightModuleComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point for callers. They must call flightModule(...) on the returned builder before
   * build(), or build() throws IllegalStateException.
   */
  public static FlightModuleComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The raw (Provider) casts in the map are unchecked because each factory is typed to its own
   * view model class while the map wants Provider<ViewModel>. The annotation silences those
   * warnings.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // DoubleCheck.provider caches the first result of get() and returns it on every later call.
    // For example, the client factory and any other reader both receive the same interceptor
    // object.
    this.providesHttpLoggingInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvidesHttpLoggingInterceptorFactory.create(builder.networkModule));
    // Depends on the interceptor field set on the line above.
    this.providesOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvidesOkHttpClientFactory.create(builder.networkModule, providesHttpLoggingInterceptorProvider));
    // Built from the client field above. The first get() from either API factory triggers the
    // module call; the second API factory then gets the cached Retrofit.
    this.providesRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvidesRetrofitFactory.create(builder.networkModule, providesOkHttpClientProvider));
    this.providesFlightApiInterface$st_flight_module_snappjekProductionReleaseProvider = DoubleCheck.provider(NetworkModule_ProvidesFlightApiInterface$st_flight_module_snappjekProductionReleaseFactory.create(builder.networkModule, providesRetrofitProvider));
    // Not wrapped in DoubleCheck itself; the scoping is applied one step later, where the module
    // binds this implementation to the repository interface.
    this.domesticFlightDataRepositoryImpProvider = DomesticFlightDataRepositoryImp_Factory.create(providesFlightApiInterface$st_flight_module_snappjekProductionReleaseProvider);
    // The FlightModule method here receives the implementation provider and exposes it as
    // DomesticFlightDataRepository. Wrapping the result in DoubleCheck is what makes the
    // repository a single shared instance.
    this.providesDataRepositoryProvider = DoubleCheck.provider(FlightModule_ProvidesDataRepositoryFactory.create(builder.flightModule, domesticFlightDataRepositoryImpProvider));
    this.mainDataProvider = MainDataProvider_Factory.create(providesDataRepositoryProvider);
    this.flightMainActivityViewModelProvider = FlightMainActivityViewModel_Factory.create(mainDataProvider);
    this.homeDataProvider = HomeDataProvider_Factory.create(providesDataRepositoryProvider);
    // Takes two data providers, so FlightHomeViewModel is built with both the main and the home
    // data provider, each unscoped and freshly created per view model.
    this.flightHomeViewModelProvider = FlightHomeViewModel_Factory.create(mainDataProvider, homeDataProvider);
    // Second API built from the same Retrofit provider as the domestic one; it must come after the
    // Retrofit line.
    this.providesInternationalFlightApiInterface$st_flight_module_snappjekProductionReleaseProvider = DoubleCheck.provider(NetworkModule_ProvidesInternationalFlightApiInterface$st_flight_module_snappjekProductionReleaseFactory.create(builder.networkModule, providesRetrofitProvider));
    this.internationalFlightDataRepositoryImpProvider = InternationalFlightDataRepositoryImp_Factory.create(providesInternationalFlightApiInterface$st_flight_module_snappjekProductionReleaseProvider);
    // Mirrors the domestic binding: the module maps the implementation to the international
    // repository interface, and DoubleCheck makes it one instance per component.
    this.providesInternationalDataRepositoryProvider = DoubleCheck.provider(FlightModule_ProvidesInternationalDataRepositoryFactory.create(builder.flightModule, internationalFlightDataRepositoryImpProvider));
    // Must follow both repository lines, since it takes the domestic and the international
    // repository providers.
    this.citySearchDataProvider = CitySearchDataProvider_Factory.create(providesDataRepositoryProvider, providesInternationalDataRepositoryProvider);
    this.citySearchViewModelProvider = CitySearchViewModel_Factory.create(citySearchDataProvider);
    this.flightSearchDataProvider = FlightSearchDataProvider_Factory.create(providesDataRepositoryProvider);
    // The search result and price table view models both take the flight search data provider plus
    // the main data provider, so they must be wired after both.
    this.flightSearchResultViewModelProvider = FlightSearchResultViewModel_Factory.create(flightSearchDataProvider, mainDataProvider);
    this.flightRoundTripSelectionViewModelProvider = FlightRoundTripSelectionViewModel_Factory.create(mainDataProvider);
    this.userInfoDataProvider = UserInfoDataProvider_Factory.create(providesDataRepositoryProvider);
    this.userBaseInfoViewModelProvider = UserBaseInfoViewModel_Factory.create(userInfoDataProvider);
    this.flightPassengerDataProvider = FlightPassengerDataProvider_Factory.create(providesDataRepositoryProvider);
    this.passengerEditorViewModelProvider = PassengerEditorViewModel_Factory.create(flightPassengerDataProvider);
    this.flightPassengersListDataProvider = FlightPassengersListDataProvider_Factory.create(providesDataRepositoryProvider);
    this.passengersListViewModelProvider = PassengersListViewModel_Factory.create(flightPassengersListDataProvider);
    this.internationalFlightSearchViewModelProvider = InternationalFlightSearchViewModel_Factory.create(mainDataProvider);
    this.paymentDataProvider = PaymentDataProvider_Factory.create(providesDataRepositoryProvider);
    this.paymentInfoViewModelProvider = PaymentInfoViewModel_Factory.create(paymentDataProvider);
    // Reuses the passenger data provider factory assigned a few lines above rather than creating a
    // new one; the factory is shared, but each built view model still gets its own data provider
    // object.
    this.selectCountryViewModelProvider = SelectCountryViewModel_Factory.create(flightPassengerDataProvider);
    this.passengersViewModelProvider = PassengersViewModel_Factory.create(flightPassengerDataProvider);
    this.afterPaymentDataProvider = AfterPaymentDataProvider_Factory.create(providesDataRepositoryProvider);
    this.afterPaymentViewModelProvider = AfterPaymentViewModel_Factory.create(afterPaymentDataProvider);
    this.flightSplashViewModelProvider = FlightSplashViewModel_Factory.create(mainDataProvider);
    // Takes both repositories and serves four view model factories below, so it must be assigned
    // before any of them.
    this.flightPurchasesDataProvider = FlightPurchasesDataProvider_Factory.create(providesDataRepositoryProvider, providesInternationalDataRepositoryProvider);
    this.flightPurchasesHistoryViewModelProvider = FlightPurchasesHistoryViewModel_Factory.create(flightPurchasesDataProvider);
    this.domesticPurchaseDetailViewModelProvider = DomesticPurchaseDetailViewModel_Factory.create(flightPurchasesDataProvider);
    this.domesticCancellationViewModelProvider = DomesticCancellationViewModel_Factory.create(flightPurchasesDataProvider);
    this.domesticCancelViewModelProvider = DomesticCancelViewModel_Factory.create(flightPurchasesDataProvider);
    this.flightMenuDataProvider = FlightMenuDataProvider_Factory.create(providesDataRepositoryProvider);
    this.flightMenuViewModelProvider = FlightMenuViewModel_Factory.create(flightMenuDataProvider);
    this.loyaltyDataProvider = LoyaltyDataProvider_Factory.create(providesDataRepositoryProvider);
    this.loyaltyViewModelProvider = LoyaltyViewModel_Factory.create(loyaltyDataProvider);
    // Last dependent factory; it must precede the map, which reads every view model factory field.
    this.priceTableViewModelProvider = PriceTableViewModel_Factory.create(flightSearchDataProvider, mainDataProvider);
    // The size hint 30 matches the 30 put calls below. The entries for FlightCalendar,
    // FlightChangeDate, FlightSearchFilterViw, DetailSheet, PassengerSelector, TripRules,
    // CrossSelling, FlightSearchValues and TimePriceChange view models call create() with no
    // arguments, so those view models receive no injected dependencies. Adding a view model needs
    // a matching put here and in getViewModelProviderFactory, or the two injection paths will
    // disagree.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(30)
        .put(FlightMainActivityViewModel.class, (Provider) flightMainActivityViewModelProvider)
        .put(FlightHomeViewModel.class, (Provider) flightHomeViewModelProvider)
        .put(CitySearchViewModel.class, (Provider) citySearchViewModelProvider)
        .put(FlightCalendarViewModel.class, (Provider) FlightCalendarViewModel_Factory.create())
        .put(FlightSearchResultViewModel.class, (Provider) flightSearchResultViewModelProvider)
        .put(FlightChangeDateViewModel.class, (Provider) FlightChangeDateViewModel_Factory.create())
        .put(
            FlightSearchFilterViwModel.class,
            (Provider) FlightSearchFilterViwModel_Factory.create())
        .put(DetailSheetViewModel.class, (Provider) DetailSheetViewModel_Factory.create())
        .put(
            FlightRoundTripSelectionViewModel.class,
            (Provider) flightRoundTripSelectionViewModelProvider)
        .put(UserBaseInfoViewModel.class, (Provider) userBaseInfoViewModelProvider)
        .put(PassengerEditorViewModel.class, (Provider) passengerEditorViewModelProvider)
        .put(PassengersListViewModel.class, (Provider) passengersListViewModelProvider)
        .put(
            InternationalFlightSearchViewModel.class,
            (Provider) internationalFlightSearchViewModelProvider)
        .put(
            PassengerSelectorViewModel.class,
            (Provider) PassengerSelectorViewModel_Factory.create())
        .put(PaymentInfoViewModel.class, (Provider) paymentInfoViewModelProvider)
        .put(SelectCountryViewModel.class, (Provider) selectCountryViewModelProvider)
        .put(PassengersViewModel.class, (Provider) passengersViewModelProvider)
        .put(TripRulesViewModel.class, (Provider) TripRulesViewModel_Factory.create())
        .put(AfterPaymentViewModel.class, (Provider) afterPaymentViewModelProvider)
        .put(FlightSplashViewModel.class, (Provider) flightSplashViewModelProvider)
        .put(FlightPurchasesHistoryViewModel.class, (Provider) flightPurchasesHistoryViewModelProvider)
        .put(
            DomesticPurchaseDetailViewModel.class,
            (Provider) domesticPurchaseDetailViewModelProvider)
        .put(
            DomesticCancellationViewModel.class,
            (Provider) domesticCancellationViewModelProvider)
        .put(DomesticCancelViewModel.class, (Provider) domesticCancelViewModelProvider)
        .put(FlightMenuViewModel.class, (Provider) flightMenuViewModelProvider)
        .put(LoyaltyViewModel.class, (Provider) loyaltyViewModelProvider)
        .put(CrossSellingViewModel.class, (Provider) CrossSellingViewModel_Factory.create())
        .put(
            FlightSearchValuesViewModel.class,
            (Provider) FlightSearchValuesViewModel_Factory.create())
        .put(PriceTableViewModel.class, (Provider) priceTableViewModelProvider)
        .put(
            TimePriceChangeViewModel.class,
            (Provider) TimePriceChangeViewModel_Factory.create())
        .build();

    // Runs after the map is built, since it captures the map provider field. It stays unscoped, so
    // each get() makes a new ViewModelProviderFactory over the same map provider.
    this.viewModelProviderFactoryProvider = ViewModelProviderFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider);
  }

  /**
   * Used by the eager injection path. Each call builds a new map and a new
   * ViewModelProviderFactory, so two fragments injected this way never share a factory object.
   */
  @SuppressWarnings("unchecked")
  public final ViewModelProviderFactory getViewModelProviderFactory() {
    // Same 30 keys, in the same order, as the map provider in initialize. The entries here hold
    // the providers directly, not a Provider of the map. The no-dependency view model factories
    // are created again on every call.
    return new ViewModelProviderFactory(
        MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(30)
            .put(FlightMainActivityViewModel.class, (Provider) this.flightMainActivityViewModelProvider)
            .put(FlightHomeViewModel.class, (Provider) this.flightHomeViewModelProvider)
            .put(CitySearchViewModel.class, (Provider) this.citySearchViewModelProvider)
            .put(FlightCalendarViewModel.class, (Provider) FlightCalendarViewModel_Factory.create())
            .put(FlightSearchResultViewModel.class, (Provider) this.flightSearchResultViewModelProvider)
            .put(FlightChangeDateViewModel.class, (Provider) FlightChangeDateViewModel_Factory.create())
            .put(
                FlightSearchFilterViwModel.class, (Provider) FlightSearchFilterViwModel_Factory.create())
            .put(DetailSheetViewModel.class, (Provider) DetailSheetViewModel_Factory.create())
            .put(
                FlightRoundTripSelectionViewModel.class,
                (Provider) this.flightRoundTripSelectionViewModelProvider)
            .put(UserBaseInfoViewModel.class, (Provider) this.userBaseInfoViewModelProvider)
            .put(PassengerEditorViewModel.class, (Provider) this.passengerEditorViewModelProvider)
            .put(PassengersListViewModel.class, (Provider) this.passengersListViewModelProvider)
            .put(
                InternationalFlightSearchViewModel.class,
                (Provider) this.internationalFlightSearchViewModelProvider)
            .put(
                PassengerSelectorViewModel.class,
                (Provider) PassengerSelectorViewModel_Factory.create())
            .put(PaymentInfoViewModel.class, (Provider) this.paymentInfoViewModelProvider)
            .put(SelectCountryViewModel.class, (Provider) this.selectCountryViewModelProvider)
            .put(PassengersViewModel.class, (Provider) this.passengersViewModelProvider)
            .put(TripRulesViewModel.class, (Provider) TripRulesViewModel_Factory.create())
            .put(AfterPaymentViewModel.class, (Provider) this.afterPaymentViewModelProvider)
            .put(FlightSplashViewModel.class, (Provider) this.flightSplashViewModelProvider)
            .put(
                FlightPurchasesHistoryViewModel.class,
                (Provider) this.flightPurchasesHistoryViewModelProvider)
            .put(
                DomesticPurchaseDetailViewModel.class,
                (Provider) this.domesticPurchaseDetailViewModelProvider)
            .put(
                DomesticCancellationViewModel.class,
                (Provider) this.domesticCancellationViewModelProvider)
            .put(DomesticCancelViewModel.class, (Provider) this.domesticCancelViewModelProvider)
            .put(FlightMenuViewModel.class, (Provider) this.flightMenuViewModelProvider)
            .put(LoyaltyViewModel.class, (Provider) this.loyaltyViewModelProvider)
            .put(CrossSellingViewModel.class, (Provider) CrossSellingViewModel_Factory.create())
            .put(
                FlightSearchValuesViewModel.class,
                (Provider) FlightSearchValuesViewModel_Factory.create())
            .put(PriceTableViewModel.class, (Provider) this.priceTableViewModelProvider)
            .put(
                TimePriceChangeViewModel.class,
                (Provider) TimePriceChangeViewModel_Factory.create())
            .build());
  }

  /**
   * Each inject overload delegates to a private method named after its type. The exceptions are
   * the download ticket and AfterPaymentFragment overloads, which do their injection inline.
   */
  @Override
  public void inject(FlightMainActivity flightMainActivity) {
    injectFlightMainActivity(flightMainActivity);
  }

  @Override
  public void inject(CitySearchFragment citySearchFragment) {
    injectCitySearchFragment(citySearchFragment);
  }

  @Override
  public void inject(FlightHomeFragment flightHomeFragment) {
    injectFlightHomeFragment(flightHomeFragment);
  }

  @Override
  public void inject(FlightCalendarFragment flightCalendarFragment) {
    injectFlightCalendarFragment(flightCalendarFragment);
  }

  @Override
  public void inject(FlightSearchResultFragment flightSearchResultFragment) {
    injectFlightSearchResultFragment(flightSearchResultFragment);
  }

  @Override
  public void inject(FlightSearchFilterFragment flightSearchFilterFragment) {
    injectFlightSearchFilterFragment(flightSearchFilterFragment);
  }

  @Override
  public void inject(FlightDetailFragment flightDetailFragment) {
    injectFlightDetailFragment(flightDetailFragment);
  }

  @Override
  public void inject(FlightRoundTripSelectionFragment flightRoundTripSelectionFragment) {
    injectFlightRoundTripSelectionFragment(flightRoundTripSelectionFragment);
  }

  @Override
  public void inject(FlightUserBaseInfoFragment flightUserBaseInfoFragment) {
    injectFlightUserBaseInfoFragment(flightUserBaseInfoFragment);
  }

  @Override
  public void inject(FlightChangeDateFragment flightChangeDateFragment) {
    injectFlightChangeDateFragment(flightChangeDateFragment);
  }

  @Override
  public void inject(FlightPassengerEditorFragment flightPassengerEditorFragment) {
    injectFlightPassengerEditorFragment(flightPassengerEditorFragment);
  }

  @Override
  public void inject(FlightPassengersListFragment flightPassengersListFragment) {
    injectFlightPassengersListFragment(flightPassengersListFragment);
  }

  @Override
  public void inject(InternationalFlightSearchFragment internationalFlightSearchFragment) {
    injectInternationalFlightSearchFragment(internationalFlightSearchFragment);
  }

  @Override
  public void inject(FlightPassengerSelectorFragment flightPassengerSelectorFragment) {
    injectFlightPassengerSelectorFragment(flightPassengerSelectorFragment);
  }

  @Override
  public void inject(SelectCountryFragment selectCountryFragment) {
    injectSelectCountryFragment(selectCountryFragment);
  }

  @Override
  public void inject(FlightPaymentInfoFragment flightPaymentInfoFragment) {
    injectFlightPaymentInfoFragment(flightPaymentInfoFragment);
  }

  @Override
  public void inject(TripRulesFragment tripRulesFragment) {
    injectTripRulesFragment(tripRulesFragment);
  }

  @Override
  public void inject(FlightAfterPaymentFragment flightAfterPaymentFragment) {
    injectFlightAfterPaymentFragment(flightAfterPaymentFragment);
  }

  @Override
  public void inject(FlightPurchasesHistoryFragment flightPurchasesHistoryFragment) {
    injectFlightPurchasesHistoryFragment(flightPurchasesHistoryFragment);
  }

  @Override
  public void inject(FlightSplashFragment flightSplashFragment) {
    injectFlightSplashFragment(flightSplashFragment);
  }

  @Override
  public void inject(DomesticPurchaseDetailFragment domesticPurchaseDetailFragment) {
    injectDomesticPurchaseDetailFragment(domesticPurchaseDetailFragment);
  }

  /**
   * Uses fully qualified type names in the signature. Injection runs inline, handing over an
   * eagerly built factory instead of a Lazy.
   */
  @Override
  public void inject(com.fenmetor.flight_module.units.flight.home.purchases.domestic.detail.download.DomesticDownloadTicketFragment domesticDownloadTicketFragment) {
    com.fenmetor.flight_module.units.flight.home.purchases.domestic.detail.download.DomesticDownloadTicketFragment_MembersInjector.injectViewModelProviderFactory(
        domesticDownloadTicketFragment, getViewModelProviderFactory());
  }

  /**
   * Assigns the field directly instead of going through a members injector. The fragment therefore
   * gets a freshly built factory at injection time.
   */
  @Override
  public void inject(com.fenmetor.flight_module.units.flight.book.payment.after.AfterPaymentFragment afterPaymentFragment) {
    afterPaymentFragment.viewModelProviderFactory = getViewModelProviderFactory();
  }

  /**
   * Goes through the eager path. The fragment's factory exists as soon as this returns, unlike the
   * Lazy-based fragments.
   */
  @Override
  public void inject(DomesticCancellationFragment domesticCancellationFragment) {
    injectDomesticCancellationFragment(domesticCancellationFragment);
  }

  @Override
  public void inject(DomesticCancelFragment domesticCancelFragment) {
    injectDomesticCancelFragment(domesticCancelFragment);
  }

  /**
   * Delegates to a method that injects no members, so calling it has no effect on the fragment.
   */
  @Override
  public void inject(FlightSupportFragment flightSupportFragment) {
    injectFlightSupportFragment(flightSupportFragment);
  }

  @Override
  public void inject(FlightMenuFragment flightMenuFragment) {
    injectFlightMenuFragment(flightMenuFragment);
  }

  @Override
  public void inject(TimePriceChangeFragment timePriceChangeFragment) {
    injectTimePriceChangeFragment(timePriceChangeFragment);
  }

  /**
   * Eager path: the activity receives a factory built right now by getViewModelProviderFactory, so
   * its 30-entry map is assembled during injection.
   */
  private FlightMainActivity injectFlightMainActivity(FlightMainActivity instance) {
    FlightMainActivity_MembersInjector.injectViewModelProvider(
        instance, getViewModelProviderFactory());
    return instance;
  }

  /**
   * DoubleCheck.lazy wraps the unscoped factory provider. The factory is built on the first get()
   * of the returned Lazy and reused by later get() calls on that same Lazy. Another fragment
   * receives a separate Lazy and so its own factory.
   */
  private CitySearchFragment injectCitySearchFragment(CitySearchFragment instance) {
    CitySearchFragment_MembersInjector.injectViewModelProvider(
        instance, DoubleCheck.lazy(viewModelProviderFactoryProvider));
    return instance;
  }

  /**
   * Same lazy pattern as city search. Nothing is built until the fragment first reads its Lazy, so
   * injecting it costs almost nothing.
   */
  private FlightHomeFragment injectFlightHomeFragment(FlightHomeFragment instance) {
    FlightHomeFragment_MembersInjector.injectViewModelProvider(
        instance, DoubleCheck.lazy(viewModelProviderFactoryProvider));
    return instance;
  }

  private FlightCalendarFragment injectFlightCalendarFragment(FlightCalendarFragment instance) {
    FlightCalendarFragment_MembersInjector.injectViewModelProvider(
        instance, DoubleCheck.lazy(viewModelProviderFactoryProvider));
    return instance;
  }

  private FlightSearchResultFragment injectFlightSearchResultFragment(
      FlightSearchResultFragment instance) {
    FlightSearchResultFragment_MembersInjector.injectViewModelProvider(
        instance, DoubleCheck.lazy(viewModelProviderFactoryProvider));
    return instance;
  }

  /**
   * Unlike most fragments, the search filter receives an eager factory rather than a Lazy, so its
   * map is built during injection.
   */
  private FlightSearchFilterFragment injectFlightSearchFilterFragment(
      FlightSearchFilterFragment instance) {
    FlightSearchFilterFragment_MembersInjector.injectViewModelProvider(
        instance, getViewModelProviderFactory());
    return instance;
  }

  private FlightDetailFragment injectFlightDetailFragment(FlightDetailFragment instance) {
    FlightDetailFragment_MembersInjector.injectViewModelProvider(
        instance, DoubleCheck.lazy(viewModelProviderFactoryProvider));
    return instance;
  }

  private FlightRoundTripSelectionFragment injectFlightRoundTripSelectionFragment(
      FlightRoundTripSelectionFragment instance) {
    FlightRoundTripSelectionFragment_MembersInjector.injectViewModelProvider(
        instance, DoubleCheck.lazy(viewModelProviderFactoryProvider));
    return instance;
  }

  /**
   * Lazy pattern. The factory this fragment eventually builds can create UserBaseInfoViewModel,
   * which is backed by a fresh user info data provider.
   */
  private FlightUserBaseInfoFragment injectFlightUserBaseInfoFragment(
      FlightUserBaseInfoFragment instance) {
    FlightUserBaseInfoFragment_MembersInjector.injectViewModelProvider(
        instance, DoubleCheck.lazy(viewModelProviderFactoryProvider));
    return instance;
  }

  private FlightChangeDateFragment injectFlightChangeDateFragment(
      FlightChangeDateFragment instance) {
    FlightChangeDateFragment_MembersInjector.injectViewModelProvider(
        instance, DoubleCheck.lazy(viewModelProviderFactoryProvider));
    return instance;
  }

  private FlightPassengerEditorFragment injectFlightPassengerEditorFragment(
      FlightPassengerEditorFragment instance) {
    FlightPassengerEditorFragment_MembersInjector.injectViewModelProvider(
        instance, DoubleCheck.lazy(viewModelProviderFactoryProvider));
    return instance;
  }

  private FlightPassengersListFragment injectFlightPassengersListFragment(
      FlightPassengersListFragment instance) {
    FlightPassengersListFragment_MembersInjector.injectViewModelProvider(
        instance, DoubleCheck.lazy(viewModelProviderFactoryProvider));
    return instance;
  }

  private InternationalFlightSearchFragment injectInternationalFlightSearchFragment(
      InternationalFlightSearchFragment instance) {
    InternationalFlightSearchFragment_MembersInjector.injectViewModelProvider(
        instance, DoubleCheck.lazy(viewModelProviderFactoryProvider));
    return instance;
  }

  private FlightPassengerSelectorFragment injectFlightPassengerSelectorFragment(
      FlightPassengerSelectorFragment instance) {
    FlightPassengerSelectorFragment_MembersInjector.injectViewModelProvider(
        instance, DoubleCheck.lazy(viewModelProviderFactoryProvider));
    return instance;
  }

  /**
   * Lazy pattern. The factory can create SelectCountryViewModel, which shares its data provider
   * factory with the passenger editor and passengers view models.
   */
  private SelectCountryFragment injectSelectCountryFragment(SelectCountryFragment instance) {
    SelectCountryFragment_MembersInjector.injectViewModelProvider(
        instance, DoubleCheck.lazy(viewModelProviderFactoryProvider));
    return instance;
  }

  private FlightPaymentInfoFragment injectFlightPaymentInfoFragment(
      FlightPaymentInfoFragment instance) {
    FlightPaymentInfoFragment_MembersInjector.injectViewModelProvider(
        instance, DoubleCheck.lazy(viewModelProviderFactoryProvider));
    return instance;
  }

  /**
   * Eager path, and the member injected is the view model factory (injectViewModelFactory), not a
   * view model provider as in most fragments.
   */
  private TripRulesFragment injectTripRulesFragment(TripRulesFragment instance) {
    TripRulesFragment_MembersInjector.injectViewModelFactory(
        instance, getViewModelProviderFactory());
    return instance;
  }

  /**
   * Receives two members: a Lazy factory and, separately, an eagerly built factory. The two are
   * distinct ViewModelProviderFactory objects over equal maps.
   */
  private FlightAfterPaymentFragment injectFlightAfterPaymentFragment(
      FlightAfterPaymentFragment instance) {
    FlightAfterPaymentFragment_MembersInjector.injectViewModelProvider(
        instance, DoubleCheck.lazy(viewModelProviderFactoryProvider));
    // Runs after the lazy injection. It builds a second factory immediately, independent of the
    // Lazy set on the line before.
    FlightAfterPaymentFragment_MembersInjector.injectViewModelProviderFactory(
        instance, getViewModelProviderFactory());
    return instance;
  }

  private FlightPurchasesHistoryFragment injectFlightPurchasesHistoryFragment(
      FlightPurchasesHistoryFragment instance) {
    FlightPurchasesHistoryFragment_MembersInjector.injectViewModelProvider(
        instance, DoubleCheck.lazy(viewModelProviderFactoryProvider));
    return instance;
  }

  private FlightSplashFragment injectFlightSplashFragment(FlightSplashFragment instance) {
    FlightSplashFragment_MembersInjector.injectViewModelProvider(
        instance, DoubleCheck.lazy(viewModelProviderFactoryProvider));
    return instance;
  }

  private DomesticPurchaseDetailFragment injectDomesticPurchaseDetailFragment(
      DomesticPurchaseDetailFragment instance) {
    DomesticPurchaseDetailFragment_MembersInjector.injectViewModelProvider(
        instance, DoubleCheck.lazy(viewModelProviderFactoryProvider));
    return instance;
  }

  /**
   * Eager path via the injectViewModelProviderFactory member, like the menu fragment below.
   */
  private DomesticCancellationFragment injectDomesticCancellationFragment(
      DomesticCancellationFragment instance) {
    DomesticCancellationFragment_MembersInjector.injectViewModelProviderFactory(
        instance, getViewModelProviderFactory());
    return instance;
  }

  private DomesticCancelFragment injectDomesticCancelFragment(DomesticCancelFragment instance) {
    DomesticCancelFragment_MembersInjector.injectViewModelProvider(
        instance, DoubleCheck.lazy(viewModelProviderFactoryProvider));
    return instance;
  }

  /**
   * No members are injected; the instance is returned unchanged.
   */
  private FlightSupportFragment injectFlightSupportFragment(FlightSupportFragment instance) {
    return instance;
  }

  /**
   * Eager path: the menu fragment's factory is assembled during injection through
   * getViewModelProviderFactory.
   */
  private FlightMenuFragment injectFlightMenuFragment(FlightMenuFragment instance) {
    FlightMenuFragment_MembersInjector.injectViewModelProviderFactory(
        instance, getViewModelProviderFactory());
    return instance;
  }

  /**
   * Lazy pattern, so the map-backed factory is built only when the fragment first reads it.
   */
  private TimePriceChangeFragment injectTimePriceChangeFragment(
      TimePriceChangeFragment instance) {
    TimePriceChangeFragment_MembersInjector.injectViewModelProvider(
        instance, DoubleCheck.lazy(viewModelProviderFactoryProvider));
    return instance;
  }

  /**
   * Collects the two modules before construction. build() passes this builder to the component
   * constructor, which reads both module fields in initialize.
   */
  public static final class Builder implements FlightModuleComponent.Builder {
    /**
     * No setter for this field is offered through the builder interface, so it is normally left
     * null and filled with a new NetworkModule in build().
     */
    public NetworkModule networkModule;

    /**
     * Must be set through flightModule(...) before build(); there is no default for it.
     */
    public FlightModule flightModule;

    /**
     * Private, so builders come only from DaggerFlightModuleComponent.builder().
     */
    private Builder() {}

    /**
     * Returns this builder so calls can be chained, ending with build().
     */
    @Override
    public DaggerFlightModuleComponent.Builder flightModule(FlightModule flightModule) {
      // Preconditions.checkNotNull throws NullPointerException on a null argument, so a null
      // module fails here rather than later inside build() or initialize.
      this.flightModule = Preconditions.checkNotNull(flightModule);
      return this;
    }

    /**
     * Fills in defaults and checks required modules, then constructs the component. Calling
     * build() twice on one builder yields two independent components that share the same module
     * objects.
     */
    @Override
    public FlightModuleComponent build() {
      // A missing network module is not an error; a new NetworkModule is created with its
      // no-argument constructor.
      if (this.networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // A missing flight module is an error: the message is the module's canonical class name
      // followed by " must be set".
      if (this.flightModule == null) {
        throw new IllegalStateException(FlightModule.class.getCanonicalName() + " must be set");
      }
      // Only reached once both module fields are non-null, so initialize can read them without
      // checking.
      return new DaggerFlightModuleComponent(this);
    }
  }
}
