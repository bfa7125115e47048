// The hotel module's Dagger component, written by hand in the generated style (no annotation
// processor runs): one repository over one client, and each screen's view model made anew by the
// view model factory that every screen and the activity are given.
package com.fenmetor.hotel_module.di.components;

import androidx.lifecycle.ViewModel;

import com.fenmetor.hotel_module.data.DHDataRepository;
import com.fenmetor.hotel_module.data.network.HotelApi;
import com.fenmetor.hotel_module.di.modules.HotelModule;
import com.fenmetor.hotel_module.di.modules.NetworkModule;
import com.fenmetor.hotel_module.units.ViewModelProviderFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * Holds one HotelModule and, from the constructor on, a chain of lazily built single instances: a
 * client, a Retrofit object, the HotelApi and a repository. Every inject method gives its target a
 * new ViewModelProviderFactory over the same class-to-creator map. Each creator that needs data
 * builds fresh data providers around repository(), so the network objects are made once per
 * component while view models are made on each request.
 */
public final class DaggerHotelModuleComponent implements HotelModuleComponent {
  /**
   * Kept after construction because the autocomplete creator calls providesContext on it each time
   * it runs, and the Retrofit supplier reads the base URL from it on first use.
   */
  private final HotelModule hotelModule;

  /**
   * Holds the cached HotelApi. The first get also builds the Retrofit object and the client
   * beneath it.
   */
  private final Provider<HotelApi> hotelApiProvider;

  /**
   * Holds the cached repository, which every view model creator reaches through repository().
   * Whatever providesDataRepository returns is the object every data provider receives.
   */
  private final Provider<DHDataRepository> repositoryProvider;

  /**
   * Maps each view model class to a creator that returns a new instance on every get.
   * LinkedHashMap keeps the order in which initialize puts them, and a second put for the same
   * class would replace the first creator.
   */
  private final Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelCreators = new LinkedHashMap<>();

  /**
   * Only stores suppliers. No client, API, repository or view model exists until something calls
   * get, so constructing the component does no network setup.
   */
  private DaggerHotelModuleComponent(HotelModule hotelModule, NetworkModule networkModule) {
    this.hotelModule = hotelModule;
    // DoubleCheck memoizes the supplier. The first get calls providesOkHttpClient, later gets
    // return that same client, and concurrent first calls still yield a single instance.
    Provider<okhttp3.OkHttpClient> clientProvider = DoubleCheck.provider(networkModule::providesOkHttpClient);
    // Declared after clientProvider because the lambda captures it. The base URL is read from
    // hotelModule once, when Retrofit is first built, so this component never sees a later value
    // from providesBaseUrl.
    Provider<retrofit2.Retrofit> retrofitProvider = DoubleCheck.provider(
        () -> networkModule.providesRetrofit(clientProvider.get(), hotelModule.providesBaseUrl()));
    // Creates the API from the cached Retrofit object, so every caller shares one HotelApi.
    this.hotelApiProvider = DoubleCheck.provider(() -> networkModule.providesHotelApi(retrofitProvider.get()));
    // On the first call, repository() calls this get, which calls hotelApiProvider.get(). That
    // calls retrofitProvider.get(), which in turn calls clientProvider.get() and providesBaseUrl.
    // DHDataRepositoryImp then wraps the API, and providesDataRepository receives it. Every later
    // call returns the cached result without touching that chain.
    this.repositoryProvider = DoubleCheck.provider(
        () -> hotelModule.providesDataRepository(new com.fenmetor.hotel_module.data.DHDataRepositoryImp(hotelApiProvider.get())));
    // Fills the creator map before the constructor returns, so any factory handed out by an inject
    // method sees every entry.
    initialize();
  }

  /**
   * This is the only way to obtain the component, because the constructor is private. Builder
   * enforces the one required module.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call goes through the cached provider, so every data provider built in initialize wraps
   * the same repository object.
   */
  private DHDataRepository repository() {
    return repositoryProvider.get();
  }

  /** The view models that HotelViewModelsModule and HotelMainViewModelModule bind, by class. */
  private void initialize() {
    // Each creator runs on every get. For example, asking for HotelBookingViewModel twice gives
    // two view models, each with its own HotelBookingDataProvider, while both providers hold the
    // one repository.
    viewModelCreators.put(com.fenmetor.hotel_module.units.hotel.booking.HotelBookingViewModel.class, () -> new com.fenmetor.hotel_module.units.hotel.booking.HotelBookingViewModel(new com.fenmetor.hotel_module.units.hotel.booking.HotelBookingDataProvider(repository())));
    // Creators with no-argument constructors never call repository(). Obtaining these view models
    // therefore never starts building the client or the API.
    viewModelCreators.put(com.fenmetor.hotel_module.units.hotel.booking.journey.HotelBookingJourneyViewModel.class, () -> new com.fenmetor.hotel_module.units.hotel.booking.journey.HotelBookingJourneyViewModel());
    // The payment view model gets two distinct data providers, and both wrap the same repository.
    viewModelCreators.put(com.fenmetor.hotel_module.units.hotel.booking.payment.HotelPaymentViewModel.class, () -> new com.fenmetor.hotel_module.units.hotel.booking.payment.HotelPaymentViewModel(new com.fenmetor.hotel_module.units.hotel.booking.HotelBookingDataProvider(repository()), new com.fenmetor.hotel_module.units.hotel.booking.payment.HotelPaymentDataProvider(repository())));
    viewModelCreators.put(com.fenmetor.hotel_module.units.hotel.booking.payment.result.HotelBookingPaymentResultViewModel.class, () -> new com.fenmetor.hotel_module.units.hotel.booking.payment.result.HotelBookingPaymentResultViewModel(new com.fenmetor.hotel_module.units.hotel.booking.payment.HotelPaymentDataProvider(repository())));
    viewModelCreators.put(com.fenmetor.hotel_module.units.hotel.booking.reserverinfo.HotelBookingReserverInfoViewModel.class, () -> new com.fenmetor.hotel_module.units.hotel.booking.reserverinfo.HotelBookingReserverInfoViewModel());
    viewModelCreators.put(com.fenmetor.hotel_module.units.hotel.booking.roomguestsinfo.guestinfo.HotelBookingGuestInfoViewModel.class, () -> new com.fenmetor.hotel_module.units.hotel.booking.roomguestsinfo.guestinfo.HotelBookingGuestInfoViewModel());
    // The profile view model pairs a new HotelProfileDataProvider with a new
    // HotelBookingDataProvider. Neither is shared with the booking, racks or recommendation view
    // models.
    viewModelCreators.put(com.fenmetor.hotel_module.units.hotel.profile.HotelProfileViewModel.class, () -> new com.fenmetor.hotel_module.units.hotel.profile.HotelProfileViewModel(new com.fenmetor.hotel_module.units.hotel.profile.HotelProfileDataProvider(repository()), new com.fenmetor.hotel_module.units.hotel.booking.HotelBookingDataProvider(repository())));
    // The main, search and side-menu creators each build a separate MainDataProvider over the
    // shared repository.
    viewModelCreators.put(com.fenmetor.hotel_module.HotelMainViewModel.class, () -> new com.fenmetor.hotel_module.HotelMainViewModel(new com.fenmetor.hotel_module.MainDataProvider(repository())));
    viewModelCreators.put(com.fenmetor.hotel_module.units.hotel.search.calendar.HotelDatePickerViewModel.class, () -> new com.fenmetor.hotel_module.units.hotel.search.calendar.HotelDatePickerViewModel());
    viewModelCreators.put(com.fenmetor.hotel_module.units.hotel.profile.info.HotelProfileInfoViewModel.class, () -> new com.fenmetor.hotel_module.units.hotel.profile.info.HotelProfileInfoViewModel());
    viewModelCreators.put(com.fenmetor.hotel_module.units.hotel.profile.info.facilities.HotelFacilitiesViewModel.class, () -> new com.fenmetor.hotel_module.units.hotel.profile.info.facilities.HotelFacilitiesViewModel());
    viewModelCreators.put(com.fenmetor.hotel_module.units.hotel.profile.info.rules.HotelRulesViewModel.class, () -> new com.fenmetor.hotel_module.units.hotel.profile.info.rules.HotelRulesViewModel());
    viewModelCreators.put(com.fenmetor.hotel_module.units.hotel.profile.racks.HotelRacksViewModel.class, () -> new com.fenmetor.hotel_module.units.hotel.profile.racks.HotelRacksViewModel(new com.fenmetor.hotel_module.units.hotel.profile.HotelProfileDataProvider(repository())));
    viewModelCreators.put(com.fenmetor.hotel_module.units.hotel.profile.recommendation.HotelRecommendationViewModel.class, () -> new com.fenmetor.hotel_module.units.hotel.profile.recommendation.HotelRecommendationViewModel(new com.fenmetor.hotel_module.units.hotel.profile.HotelProfileDataProvider(repository())));
    // The rate-review, submission and write-review creators each build their own
    // HotelRateReviewDataProvider, so those three view models share the repository but no provider
    // instance.
    viewModelCreators.put(com.fenmetor.hotel_module.units.hotel.profile.review.HotelRateReviewViewModel.class, () -> new com.fenmetor.hotel_module.units.hotel.profile.review.HotelRateReviewViewModel(new com.fenmetor.hotel_module.units.hotel.profile.review.HotelRateReviewDataProvider(repository())));
    viewModelCreators.put(com.fenmetor.hotel_module.units.hotel.profile.review.submit.HotelRateReviewSubmissionViewModel.class, () -> new com.fenmetor.hotel_module.units.hotel.profile.review.submit.HotelRateReviewSubmissionViewModel(new com.fenmetor.hotel_module.units.hotel.profile.review.HotelRateReviewDataProvider(repository())));
    viewModelCreators.put(com.fenmetor.hotel_module.units.hotel.profile.review.write.HotelWriteReviewViewModel.class, () -> new com.fenmetor.hotel_module.units.hotel.profile.review.write.HotelWriteReviewViewModel(new com.fenmetor.hotel_module.units.hotel.profile.review.HotelRateReviewDataProvider(repository())));
    // The RR, submit-RR and review-input creators follow the same pattern with
    // HotelRRDataProvider.
    viewModelCreators.put(com.fenmetor.hotel_module.units.hotel.profile.review.HotelRRViewModel.class, () -> new com.fenmetor.hotel_module.units.hotel.profile.review.HotelRRViewModel(new com.fenmetor.hotel_module.units.hotel.profile.review.HotelRRDataProvider(repository())));
    viewModelCreators.put(com.fenmetor.hotel_module.units.hotel.profile.review.submit.HotelSubmitRRViewModel.class, () -> new com.fenmetor.hotel_module.units.hotel.profile.review.submit.HotelSubmitRRViewModel(new com.fenmetor.hotel_module.units.hotel.profile.review.HotelRRDataProvider(repository())));
    viewModelCreators.put(com.fenmetor.hotel_module.units.hotel.profile.review.submit.reviewinput.HotelReviewInputViewModel.class, () -> new com.fenmetor.hotel_module.units.hotel.profile.review.submit.reviewinput.HotelReviewInputViewModel(new com.fenmetor.hotel_module.units.hotel.profile.review.HotelRRDataProvider(repository())));
    viewModelCreators.put(com.fenmetor.hotel_module.units.hotel.profile.rooms.facilities.HotelRoomFacilitiesViewModel.class, () -> new com.fenmetor.hotel_module.units.hotel.profile.rooms.facilities.HotelRoomFacilitiesViewModel());
    // The other-nights view model is built over a HotelProfileDataProvider, like the racks and
    // recommendation view models.
    viewModelCreators.put(com.fenmetor.hotel_module.units.hotel.profile.rooms.othernights.HotelRoomOtherNightsViewModel.class, () -> new com.fenmetor.hotel_module.units.hotel.profile.rooms.othernights.HotelRoomOtherNightsViewModel(new com.fenmetor.hotel_module.units.hotel.profile.HotelProfileDataProvider(repository())));
    // Only the domestic cancellation creator uses CancellationDataProvider.
    viewModelCreators.put(com.fenmetor.hotel_module.units.hotel.purchasehistory.domestic.purchases.cancellation.HotelCancellationViewModel.class, () -> new com.fenmetor.hotel_module.units.hotel.purchasehistory.domestic.purchases.cancellation.HotelCancellationViewModel(new com.fenmetor.hotel_module.units.hotel.purchasehistory.domestic.purchases.cancellation.CancellationDataProvider(repository())));
    viewModelCreators.put(com.fenmetor.hotel_module.units.hotel.search.HotelSearchViewModel.class, () -> new com.fenmetor.hotel_module.units.hotel.search.HotelSearchViewModel(new com.fenmetor.hotel_module.MainDataProvider(repository())));
    // This creator also passes a context. hotelModule.providesContext() is called each time it
    // runs, next to the shared repository.
    viewModelCreators.put(com.fenmetor.hotel_module.units.hotel.search.autocomplete.HotelSearchAutoCompleteViewModel.class, () -> new com.fenmetor.hotel_module.units.hotel.search.autocomplete.HotelSearchAutoCompleteViewModel(new com.fenmetor.hotel_module.units.hotel.search.autocomplete.AutoCompleteDataProvider(repository(), hotelModule.providesContext())));
    viewModelCreators.put(com.fenmetor.hotel_module.units.hotel.search.international.passengerselector.IHPassengerSelectorViewModel.class, () -> new com.fenmetor.hotel_module.units.hotel.search.international.passengerselector.IHPassengerSelectorViewModel());
    // Search results get their own SearchResultDataProvider. The change-date and filter view
    // models that follow need no repository.
    viewModelCreators.put(com.fenmetor.hotel_module.units.hotel.search.result.HotelSearchResultViewModel.class, () -> new com.fenmetor.hotel_module.units.hotel.search.result.HotelSearchResultViewModel(new com.fenmetor.hotel_module.units.hotel.search.result.SearchResultDataProvider(repository())));
    viewModelCreators.put(com.fenmetor.hotel_module.units.hotel.search.result.changedate.HotelChangeDateViewModel.class, () -> new com.fenmetor.hotel_module.units.hotel.search.result.changedate.HotelChangeDateViewModel());
    viewModelCreators.put(com.fenmetor.hotel_module.units.hotel.search.result.filter.HotelSearchFilterViewModel.class, () -> new com.fenmetor.hotel_module.units.hotel.search.result.filter.HotelSearchFilterViewModel());
    viewModelCreators.put(com.fenmetor.hotel_module.units.hotel.search.HotelSearchValuesViewModel.class, () -> new com.fenmetor.hotel_module.units.hotel.search.HotelSearchValuesViewModel());
    viewModelCreators.put(com.fenmetor.hotel_module.units.hotel.webview.IHWebViewViewModel.class, () -> new com.fenmetor.hotel_module.units.hotel.webview.IHWebViewViewModel());
    // The purchase-history, reserve-detail and international cancellation creators each build
    // their own HotelPurchasesDataProvider.
    viewModelCreators.put(com.fenmetor.hotel_module.units.hotel.purchasehistory.HotelPurchaseHistoryViewModel.class, () -> new com.fenmetor.hotel_module.units.hotel.purchasehistory.HotelPurchaseHistoryViewModel(new com.fenmetor.hotel_module.units.hotel.purchasehistory.HotelPurchasesDataProvider(repository())));
    viewModelCreators.put(com.fenmetor.hotel_module.units.hotel.purchasehistory.domestic.purchases.reservedetail.HotelReserveDetailViewModel.class, () -> new com.fenmetor.hotel_module.units.hotel.purchasehistory.domestic.purchases.reservedetail.HotelReserveDetailViewModel(new com.fenmetor.hotel_module.units.hotel.purchasehistory.HotelPurchasesDataProvider(repository())));
    // The web page loader and web view creators take no arguments, so they never touch the network
    // chain.
    viewModelCreators.put(com.fenmetor.hotel_module.units.usermenu.HotelWebPageLoaderViewModel.class, () -> new com.fenmetor.hotel_module.units.usermenu.HotelWebPageLoaderViewModel());
    viewModelCreators.put(com.fenmetor.hotel_module.units.hotel.purchasehistory.international.cancellation.IHCancellationViewModel.class, () -> new com.fenmetor.hotel_module.units.hotel.purchasehistory.international.cancellation.IHCancellationViewModel(new com.fenmetor.hotel_module.units.hotel.purchasehistory.HotelPurchasesDataProvider(repository())));
    viewModelCreators.put(com.fenmetor.hotel_module.units.usermenu.HotelSideMenuViewModel.class, () -> new com.fenmetor.hotel_module.units.usermenu.HotelSideMenuViewModel(new com.fenmetor.hotel_module.MainDataProvider(repository())));
  }

  /**
   * Returns a new factory on every call, so no two injected targets share a factory object. All of
   * them still draw on the same creator map, and through it on the same repository.
   */
  private ViewModelProviderFactory viewModelProviderFactory() {
    return new ViewModelProviderFactory(viewModelCreators);
  }

  @Override
  public void inject(com.fenmetor.hotel_module.HotelMainActivity instance) {
    // The activity receives its factory through a setter, exactly like most fragments below.
    instance.setViewModelProviderFactory(viewModelProviderFactory());
  }

  @Override
  public void inject(com.fenmetor.hotel_module.units.hotel.booking.journey.HotelBookingJourneyFragment instance) {
    // Nothing of it is injected.
  }

  @Override
  public void inject(com.fenmetor.hotel_module.units.hotel.booking.journey.service.BookingJourneyService instance) {
    // Nothing of it is injected.
  }

  @Override
  public void inject(com.fenmetor.hotel_module.units.hotel.booking.payment.HotelBookingPaymentFragment instance) {
    // Most fragments take the factory through setViewModelProviderFactory. The setter name differs
    // per fragment, so renaming a setter on the fragment side must be matched in its inject method
    // here.
    instance.setViewModelProviderFactory(viewModelProviderFactory());
  }

  @Override
  public void inject(com.fenmetor.hotel_module.units.hotel.booking.payment.InvoiceDetailSheetFragment instance) {
    // This sheet takes the factory through setViewModelFactory rather than
    // setViewModelProviderFactory.
    instance.setViewModelFactory(viewModelProviderFactory());
  }

  @Override
  public void inject(com.fenmetor.hotel_module.units.hotel.booking.payment.result.HotelBookingPaymentResultFragment instance) {
    instance.setViewModelProviderFactory(viewModelProviderFactory());
  }

  @Override
  public void inject(com.fenmetor.hotel_module.units.hotel.booking.reserverinfo.HotelBookingReserverInfoFragment instance) {
    instance.setViewModelProviderFactory(viewModelProviderFactory());
  }

  @Override
  public void inject(com.fenmetor.hotel_module.units.hotel.booking.reserverinfo.specialrequest.BookingReserverSpecialRequestFragment instance) {
    instance.setViewModelProviderFactory(viewModelProviderFactory());
  }

  @Override
  public void inject(com.fenmetor.hotel_module.units.hotel.booking.roomguestsinfo.BookingRoomsGuestsFragment instance) {
    instance.setViewModelProviderFactory(viewModelProviderFactory());
  }

  @Override
  public void inject(com.fenmetor.hotel_module.units.hotel.booking.roomguestsinfo.guestinfo.HotelBookingGuestInfoFragment instance) {
    instance.setViewModelProviderFactory(viewModelProviderFactory());
  }

  @Override
  public void inject(com.fenmetor.hotel_module.units.hotel.booking.roominfo.HotelBookingRoomInfoFragment instance) {
    instance.setViewModelProviderFactory(viewModelProviderFactory());
  }

  @Override
  public void inject(com.fenmetor.hotel_module.units.hotel.profile.HotelProfileFragment instance) {
    instance.setViewModelProviderFactory(viewModelProviderFactory());
  }

  @Override
  public void inject(com.fenmetor.hotel_module.units.hotel.profile.HotelProfileHostFragment instance) {
    // Goes through the fragment's _MembersInjector static helper instead of a setter, so that
    // helper must keep an injectViewModelFactory method taking the fragment and the factory.
    com.fenmetor.hotel_module.units.hotel.profile.HotelProfileHostFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
  }

  @Override
  public void inject(com.fenmetor.hotel_module.units.hotel.profile.calendar.HotelProfileDatePickerFragment instance) {
    instance.setViewModelProviderFactory(viewModelProviderFactory());
  }

  @Override
  public void inject(com.fenmetor.hotel_module.units.hotel.profile.gallery.HotelProfileGalleryFragment instance) {
    instance.setViewModelProviderFactory(viewModelProviderFactory());
  }

  @Override
  public void inject(com.fenmetor.hotel_module.units.hotel.profile.info.HotelProfileInfoFragment instance) {
    instance.setViewModelProviderFactory(viewModelProviderFactory());
  }

  @Override
  public void inject(com.fenmetor.hotel_module.units.hotel.profile.info.facilities.HotelFacilitiesFragment instance) {
    instance.setViewModelProviderFactory(viewModelProviderFactory());
  }

  @Override
  public void inject(com.fenmetor.hotel_module.units.hotel.profile.info.information.HotelProfileInformationFragment instance) {
    instance.setViewModelProviderFactory(viewModelProviderFactory());
  }

  @Override
  public void inject(com.fenmetor.hotel_module.units.hotel.profile.info.rules.HotelRulesFragment instance) {
    instance.setViewModelProviderFactory(viewModelProviderFactory());
  }

  @Override
  public void inject(com.fenmetor.hotel_module.units.hotel.profile.racks.HotelRacksFragment instance) {
    instance.setViewModelProviderFactory(viewModelProviderFactory());
  }

  @Override
  public void inject(com.fenmetor.hotel_module.units.hotel.profile.recommendation.HotelRecommendationFragment instance) {
    instance.setViewModelProviderFactory(viewModelProviderFactory());
  }

  @Override
  public void inject(com.fenmetor.hotel_module.units.hotel.profile.review.HotelRRFragment instance) {
    instance.setViewModelProviderFactory(viewModelProviderFactory());
  }

  @Override
  public void inject(com.fenmetor.hotel_module.units.hotel.profile.review.HotelRateReviewFragment instance) {
    // Takes the same helper route as the profile host, but the helper method here is named
    // injectViewModelProviderFactory.
    com.fenmetor.hotel_module.units.hotel.profile.review.HotelRateReviewFragment_MembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactory());
  }

  @Override
  public void inject(com.fenmetor.hotel_module.units.hotel.profile.review.submit.HotelRateReviewSubmissionFragment instance) {
    com.fenmetor.hotel_module.units.hotel.profile.review.submit.HotelRateReviewSubmissionFragment_MembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactory());
  }

  @Override
  public void inject(com.fenmetor.hotel_module.units.hotel.profile.review.submit.HotelSubmitRRFragment instance) {
    // Nothing of it is injected.
  }

  @Override
  public void inject(com.fenmetor.hotel_module.units.hotel.profile.review.submit.reviewinput.HotelReviewInputFragment instance) {
    instance.setViewModelProviderFactory(viewModelProviderFactory());
  }

  @Override
  public void inject(com.fenmetor.hotel_module.units.hotel.profile.review.write.HotelWriteReviewFragment instance) {
    com.fenmetor.hotel_module.units.hotel.profile.review.write.HotelWriteReviewFragment_MembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactory());
  }

  @Override
  public void inject(com.fenmetor.hotel_module.units.hotel.profile.rooms.facilities.HotelRoomFacilitiesFragment instance) {
    // Assigns the fragment's field directly, so that field must stay writable and visible from
    // this package.
    instance.viewModelProviderFactory = viewModelProviderFactory();
  }

  @Override
  public void inject(com.fenmetor.hotel_module.units.hotel.profile.rooms.othernights.HotelRoomOtherNightsFragment instance) {
    // This setter is named setViewModelProvider but receives the same factory type as the others.
    instance.setViewModelProvider(viewModelProviderFactory());
  }

  @Override
  public void inject(com.fenmetor.hotel_module.units.hotel.purchasehistory.HotelPurchaseHistoryFragment instance) {
    // The purchase-history screens, including both cancellation screens and the reserve detail,
    // use setViewModelFactory.
    instance.setViewModelFactory(viewModelProviderFactory());
  }

  @Override
  public void inject(com.fenmetor.hotel_module.units.hotel.purchasehistory.domestic.purchases.cancellation.HotelCancellationFragment instance) {
    instance.setViewModelFactory(viewModelProviderFactory());
  }

  @Override
  public void inject(com.fenmetor.hotel_module.units.hotel.purchasehistory.domestic.purchases.reservedetail.HotelReserveDetailFragment instance) {
    instance.setViewModelFactory(viewModelProviderFactory());
  }

  @Override
  public void inject(com.fenmetor.hotel_module.units.hotel.purchasehistory.international.cancellation.IHCancellationFragment instance) {
    instance.setViewModelFactory(viewModelProviderFactory());
  }

  @Override
  public void inject(com.fenmetor.hotel_module.units.hotel.search.HotelSearchFragment instance) {
    instance.setViewModelProviderFactory(viewModelProviderFactory());
  }

  @Override
  public void inject(com.fenmetor.hotel_module.units.hotel.search.HotelSearchHostFragment instance) {
    // The host fragments for search, side menu, booking and search results all receive the factory
    // through their members-injector helpers.
    com.fenmetor.hotel_module.units.hotel.search.HotelSearchHostFragment_MembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactory());
  }

  @Override
  public void inject(com.fenmetor.hotel_module.units.hotel.search.autocomplete.HotelSearchAutoCompleteFragment instance) {
    instance.setViewModelProviderFactory(viewModelProviderFactory());
  }

  @Override
  public void inject(com.fenmetor.hotel_module.units.hotel.search.calendar.HotelDatePickerFragment instance) {
    instance.setViewModelProviderFactory(viewModelProviderFactory());
  }

  @Override
  public void inject(com.fenmetor.hotel_module.units.hotel.search.international.passengerselector.IHPassengerSelectorFragment instance) {
    instance.setViewModelProviderFactory(viewModelProviderFactory());
  }

  @Override
  public void inject(com.fenmetor.hotel_module.units.hotel.search.result.HotelSearchResultFragment instance) {
    instance.setViewModelProviderFactory(viewModelProviderFactory());
  }

  @Override
  public void inject(com.fenmetor.hotel_module.units.hotel.search.result.changedate.HotelChangeDateFragment instance) {
    instance.setViewModelProviderFactory(viewModelProviderFactory());
  }

  @Override
  public void inject(com.fenmetor.hotel_module.units.hotel.search.result.filter.HotelSearchFilterFragment instance) {
    instance.setViewModelProviderFactory(viewModelProviderFactory());
  }

  @Override
  public void inject(com.fenmetor.hotel_module.units.hotel.webview.IHWebViewFragment instance) {
    instance.setViewModelProviderFactory(viewModelProviderFactory());
  }

  @Override
  public void inject(com.fenmetor.hotel_module.units.usermenu.HotelSideMenuFragment instance) {
    // The side menu, FAQ and policies screens use setViewModelFactory, while the support screen
    // uses setViewModelProviderFactory.
    instance.setViewModelFactory(viewModelProviderFactory());
  }

  @Override
  public void inject(com.fenmetor.hotel_module.units.usermenu.SideMenuHostFragment instance) {
    com.fenmetor.hotel_module.units.usermenu.SideMenuHostFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
  }

  @Override
  public void inject(com.fenmetor.hotel_module.units.hotel.booking.BookingHostFragment instance) {
    com.fenmetor.hotel_module.units.hotel.booking.BookingHostFragment_MembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactory());
  }

  @Override
  public void inject(com.fenmetor.hotel_module.units.hotel.search.result.HotelSearchResultHostFragment instance) {
    com.fenmetor.hotel_module.units.hotel.search.result.HotelSearchResultHostFragment_MembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactory());
  }

  @Override
  public void inject(com.fenmetor.hotel_module.units.usermenu.faq.HotelFAQFragment instance) {
    instance.setViewModelFactory(viewModelProviderFactory());
  }

  @Override
  public void inject(com.fenmetor.hotel_module.units.usermenu.policies.HotelPoliciesFragment instance) {
    instance.setViewModelFactory(viewModelProviderFactory());
  }

  @Override
  public void inject(com.fenmetor.hotel_module.units.usermenu.support.HotelSupportFragment instance) {
    instance.setViewModelProviderFactory(viewModelProviderFactory());
  }

  /**
   * Collects the one module the component requires. NetworkModule cannot be set here and is
   * created fresh in build.
   */
  public static final class Builder {
    /**
     * Stays null until hotelModule is called, and build refuses to proceed while it is.
     */
    private HotelModule hotelModule;

    private Builder() {
    }

    public Builder hotelModule(HotelModule hotelModule) {
      // Rejects null at once with a NullPointerException, so a null module fails here rather than
      // at first use.
      this.hotelModule = Preconditions.checkNotNull(hotelModule);
      return this;
    }

    public HotelModuleComponent build() {
      // Throws IllegalStateException if hotelModule was never called.
      Preconditions.checkBuilderRequirement(hotelModule, HotelModule.class);
      // Each build returns a new component with its own client, API and repository. Sharing them
      // across screens requires keeping and reusing one component.
      return new DaggerHotelModuleComponent(hotelModule, new NetworkModule());
    }
  }
}
