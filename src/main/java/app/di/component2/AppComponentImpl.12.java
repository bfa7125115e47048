package app.di.component2;

import android.content.Context;

import cab.tallano.map.recurring.impl.unit.favorite_address.FavoriteAddressView;
import cab.tallano.map.search.impl.worker.AddSearchHistoryToFavoritesWorker;
import cab.tallano.map.search.impl.worker.RemoveFromSearchHistoryWorker;
import cab.tallano.passenger.BaseApplication;
import cab.tallano.passenger.BaseApplicationMembersInjector;
import cab.tallano.passenger.services.FirebaseMessagingServiceMembersInjector;
import cab.tallano.passenger.services.PushMessageHandler;
import cab.tallano.passenger.services.TallanoFirebaseMessagingService;

import app.update2.AppUpdateDownloadHandlerImpl;
import app.update2.AppUpdateExceptionHandlerImpl;
import app.update2.AppUpdateInstallationHandlerImpl;
import argus.ArgusApi;
import passenger.banning.BanningDataManagerImpl;
import passenger.banning.CabServiceBanningAction;
import passenger.banning.MainBanningAction;
import passenger.banning.RideWaitingBanningAction;
import deeplink4.BanningDeepLinkDispatcher;
import app.banning.ui.BanningControllerMembersInjector;
import app.banning.ui.BanningInteractor;
import app.resources11.AppStartupListener;
import citysearch.CitySearchInteractor;
import citysearch.CitySearchInteractorMembersInjector;
import citysearch.CitySearchPresenter;
import citysearch.CitySearchPresenterMembersInjector;
import core.CoreComponent;
import dependency.ComponentDependency;
import app.dispatch.FavoriteAddAddressInteractor;
import app.dispatch.FavoriteAddAddressMembersInjector;
import favorite.address.FavoriteAddressViewMembersInjector;
import app.recurring.favorites.FavoritesDataManager;
import app.feature.FeatureAppInitializer;
import talvitec.TalviTecInteractor;
import talvitec.TalviTecInteractorMembersInjector;
import talvitec.TalviTecPresenter;
import talvitec.TalviTecPresenterMembersInjector;
import fintech.FintechApplication;
import illustration.IllustrationApi;
import inappcall.CallUnitsListener;
import auth.service.AuthApiClient;
import loghelper.RecurringLogHelper;
import loghelper.SearchLogHelper;
import app.obvoto.ObvoToOptionsFactory;
import app.injection2.ConfigAnalyticsMembersInjector;
import app.injection2.NoInternetInteractor;
import passkey.data.CredentialDataProtoPreferenceRepository;
import passkey.data.FidoRepositoryImpl;
import login.LoginByPasskeyInteractor;
import login.LoginMembersInjector;
import passkeymodule.PasskeyModule_FidoClientModule_ProvideFidoClientFactory;
import passkeymodule.PasskeyModule_FidoSignInModule_ProvideFidoSignInUseCase$impl_ProdGooglePlayReleaseFactory;
import passkeymodule.PasskeyModule_RemoveCredentialModule_ProvideRemoveLocalCredentialsUseCase$impl_ProdGooglePlayReleaseFactory;
import passkeymodule.PasskeyModule_SavedCredentialModule_GetSavedCredentialDataUseCase$impl_ProdGooglePlayReleaseFactory;
import passkeyreport.PasskeyLoginReportHelper;
import recurring.RecurringModule;
import ride.bidding.RideBiddingInjector;
import ride.bidding.RideBiddingInteractor;
import ridebiddingdata.RideBiddingRepository;
import ride.history.RideHistoryInteractor;
import ridehistory.RideHistoryInteractorMembersInjector;
import ride.history.RideHistoryPresenter;
import ridehistory.RideHistoryPresenterMembersInjector;
import app.ridehistory.RideHistoryRepositoryImpl;
import app.minetia.MineTiaService;
import app.minetia.MineTiaStore;
import app.ride.options.MineTiaMetrics;
import app.zenrimex.RideInteractorMembersInjector;
import app.zenrimex.MineTiaInteractor;
import mimetro.MimeTroInteractor;
import mimetro.MimeTroInteractorMembersInjector;
import app.navigation.screen.ScreenStack;
import app.search2.AddFavoriteWorkerInjectable;
import app.search2.RemoveHistoryWorkerInjectable;
import app.search2.SearchBottomSheetInjector;
import app.search2.SearchEventLogger;
import app.search2.SearchFeatureFlags;
import app.search2.SearchFragmentInjector;
import search2.SearchRepository;
import app.res3.SearchResultSourceImpl;
import app.search.SearchStore;
import searchusecase.AddSearchHistoryToFavoritesUseCase;
import searchusecase.RemoveFromSearchHistoryUseCase;
import app.search.inject.AddSearchHistoryToFavoritesWorkerInjector;
import app.search.inject.RemoveFromSearchHistoryWorkerInjector;
import favorites.SortFavoriteAddressesInteractor;
import favorites.SortFavoriteAddressesPresenterMembersInjector;
import superapp.AppEventHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import javax.inject.Provider;

/**
 * Fills the fields of objects it does not construct: each inject method hands one target its
 * dependencies through that target's members injector. Values owned by the core component are
 * fetched on every call and checked for null. Values bound in this component come from the
 * Provider fields.
 */
public final class AppComponentImpl implements AppComponent {
  /**
   * The providers down to chatMessageProvider are public and not final. Each must be assigned
   * before the first inject call that reads it, because get() on an unassigned field throws
   * NullPointerException. The final fields below are fixed once the instance exists.
   */
  public Provider<ObvoToOptionsFactory> obvoToPwaConfigFactory;

  public Provider<SearchRepository> promoValidatorProvider;

  public Provider<MineTiaService> ralviRenRepository;

  public Provider<MineTiaStore> ralviRenDataRepository;

  public Provider<MineTiaMetrics> mineTiaEventReporter;

  public Provider<RideHistoryRepositoryImpl> profileUpdateProvider;

  public Provider<RideBiddingRepository> paymentMethodProvider;

  public Provider<BanningDeepLinkDispatcher> banningDeepLinkStrategy;

  public Provider<RideWaitingBanningAction> carpoolProvider;

  public Provider<MainBanningAction> carpoolRouteProvider;

  public Provider<CabServiceBanningAction> carpoolAvailabilityProvider;

  public Provider<PushMessageHandler> passengerServiceProvider;

  public Provider<AppStartupListener> cabApplication;

  public Provider<AppEventHandler> notificationProvider;

  /**
   * Fully qualified because the imported AppEventHandler is the superapp one, and the two types
   * are distinct. The application receives this one as its map application.
   */
  public Provider<mapapp.AppEventHandler> mapApplication;

  public Provider<FintechApplication> chatMessageProvider;

  /**
   * Source of every core-owned dependency. It is set from the Builder, which refuses to build
   * without it.
   */
  public final CoreComponent coreComponent;

  public final Provider<CredentialDataProtoPreferenceRepository> credentialDataRepository;

  public final Provider<e2.k_2<j2.f_2>> cacheManagerProvider;

  public final Provider<AppUpdateExceptionHandlerImpl> appUpdateExceptionHandler;

  public final Provider<AppUpdateDownloadHandlerImpl> appUpdateDownloadHandler;

  public final Provider<AppUpdateInstallationHandlerImpl> appUpdateInstallationHandler;

  public final Provider<IllustrationApi> illustrationApi;

  public final Provider<ArgusApi> argusApi;

  public final Provider<CallUnitsListener> inAppCallManager;

  public final Provider<BanningDataManagerImpl> banningDataManager;

  public final Provider<FavoritesDataManager> tallanoFavoritesDataManager;

  public final Provider<RecurringModule> recurringModule;

  public final Provider<ComponentDependency> componentDependency;

  public final Provider<ScreenStack> mapScreenStack;

  public final Provider<SearchStore> tallanoSearchDataManager;

  public final Provider<SearchResultSourceImpl> searchModule;

  public final Provider<SearchLogHelper> mapLogHelper;

  public final Provider<RecurringLogHelper> recurringLogHelper;

  public final Provider<FeatureAppInitializer> coreFeatureApp;

  @Override
  public void inject(FavoriteAddAddressInteractor favoriteAddAddressInteractor) {
    // Each setter runs before the next argument is fetched. If a later core getter returns null,
    // the NullPointerException leaves this interactor with the earlier fields set and the rest
    // unset. The message on every checkNotNull means the core component answered null from a
    // method that promises a value.
    FavoriteAddAddressMembersInjector.injectConfigDataManager(favoriteAddAddressInteractor, Preconditions.checkNotNull(coreComponent.configDataManager(), "Cannot return null from a non-@Nullable component method"));
    FavoriteAddAddressMembersInjector.injectTallanoLocationManager(favoriteAddAddressInteractor, Preconditions.checkNotNull(coreComponent.locationDataManager(), "Cannot return null from a non-@Nullable component method"));
    FavoriteAddAddressMembersInjector.injectTallanoDataLayer(favoriteAddAddressInteractor, Preconditions.checkNotNull(coreComponent.dataLayer(), "Cannot return null from a non-@Nullable component method"));
    FavoriteAddAddressMembersInjector.injectSharedPreferencesManager(favoriteAddAddressInteractor, Preconditions.checkNotNull(coreComponent.sharedPrefManager(), "Cannot return null from a non-@Nullable component method"));
    // searchModule and mapScreenStack come from this component's final providers. The remaining
    // values come from the core component or from local helper methods.
    FavoriteAddAddressMembersInjector.injectSearchModule(favoriteAddAddressInteractor, searchModule.get());
    FavoriteAddAddressMembersInjector.injectMapAddressManager(favoriteAddAddressInteractor, mapAddressManager());
    FavoriteAddAddressMembersInjector.injectAlvaVikEventManager(favoriteAddAddressInteractor, alvaVikEventManager());
    FavoriteAddAddressMembersInjector.injectMapModule(favoriteAddAddressInteractor, Preconditions.checkNotNull(coreComponent.mapModule(), "Cannot return null from a non-@Nullable component method"));
    FavoriteAddAddressMembersInjector.injectAnalytics(favoriteAddAddressInteractor, Preconditions.checkNotNull(coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"));
    FavoriteAddAddressMembersInjector.injectMapScreenStack(favoriteAddAddressInteractor, mapScreenStack.get());
  }

  @Override
  public void inject(SortFavoriteAddressesInteractor sortFavoritesPresenter) {
    SortFavoriteAddressesPresenterMembersInjector.injectRecurringModule(sortFavoritesPresenter, recurringModule.get());
    // The favorites data manager and recurring module are the only values here not taken from the
    // core component.
    SortFavoriteAddressesPresenterMembersInjector.injectTallanoFavoritesDataManager(sortFavoritesPresenter, tallanoFavoritesDataManager.get());
    SortFavoriteAddressesPresenterMembersInjector.injectAnalytics(sortFavoritesPresenter, Preconditions.checkNotNull(coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(FavoriteAddressView favoriteAddressView) {
    // Only the coach mark manager is injected, taken from the core component.
    FavoriteAddressViewMembersInjector.injectCoachMarkManager(favoriteAddressView, Preconditions.checkNotNull(coreComponent.coachMarkManagerImpl(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(RemoveHistoryWorkerInjectable removeHistoryWorkerInjectable) {
    SearchBottomSheetInjector.injectCoachMarkManager(removeHistoryWorkerInjectable, Preconditions.checkNotNull(coreComponent.coachMarkManagerImpl(), "Cannot return null from a non-@Nullable component method"));
    SearchBottomSheetInjector.injectLocaleManager(removeHistoryWorkerInjectable, Preconditions.checkNotNull(coreComponent.localeManager(), "Cannot return null from a non-@Nullable component method"));
    SearchBottomSheetInjector.injectConfigDataManager(removeHistoryWorkerInjectable, Preconditions.checkNotNull(coreComponent.configDataManager(), "Cannot return null from a non-@Nullable component method"));
    // A new SearchFeatureFlags is built for each injection from the config manager, the map screen
    // stack and searchConfigSource(). The search fragment injection below builds it from the same
    // three inputs, so a change to its constructor touches both places.
    SearchBottomSheetInjector.injectGetSearchConfig(removeHistoryWorkerInjectable, new SearchFeatureFlags(Preconditions.checkNotNull(coreComponent.configDataManager(), "Cannot return null from a non-@Nullable component method"), mapScreenStack.get(), searchConfigSource()));
  }

  @Override
  public void inject(AddFavoriteWorkerInjectable addFavoriteWorkerInjectable) {
    // mapRideAdapter() is called here and again for the analytics delegate below. Whether both
    // calls yield the same object depends on that method.
    SearchFragmentInjector.injectMapRideAdapter(addFavoriteWorkerInjectable, mapRideAdapter());
    SearchFragmentInjector.injectTallanoSearchDataManager(addFavoriteWorkerInjectable, tallanoSearchDataManager.get());
    SearchFragmentInjector.injectTallanoLocationDataManager(addFavoriteWorkerInjectable, Preconditions.checkNotNull(coreComponent.locationDataManager(), "Cannot return null from a non-@Nullable component method"));
    SearchFragmentInjector.injectLocaleManager(addFavoriteWorkerInjectable, Preconditions.checkNotNull(coreComponent.localeManager(), "Cannot return null from a non-@Nullable component method"));
    SearchFragmentInjector.injectSearchDataLayer(addFavoriteWorkerInjectable, promoValidatorProvider.get());
    SearchFragmentInjector.injectRecurringModule(addFavoriteWorkerInjectable, recurringModule.get());
    // Mirrors the flags built for the bottom sheet injection above; keep the two argument lists
    // identical.
    SearchFragmentInjector.injectGetSearchConfig(addFavoriteWorkerInjectable, new SearchFeatureFlags(Preconditions.checkNotNull(coreComponent.configDataManager(), "Cannot return null from a non-@Nullable component method"), mapScreenStack.get(), searchConfigSource()));
    SearchFragmentInjector.injectSearchLogHelper(addFavoriteWorkerInjectable, mapLogHelper.get());
    SearchFragmentInjector.injectRecurringLogHelper(addFavoriteWorkerInjectable, recurringLogHelper.get());
    SearchFragmentInjector.injectObvoToPwaConfigFactory(addFavoriteWorkerInjectable, obvoToPwaConfigFactory.get());
    // The analytics delegate is created per injection. Its log helpers and search data manager are
    // fetched again from the same providers used just above. Whether it shares those instances
    // with the target depends on how the providers are bound.
    SearchFragmentInjector.injectSearchAnalyticsDelegate(addFavoriteWorkerInjectable, new SearchEventLogger(mapRideAdapter(), Preconditions.checkNotNull(coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"), mapLogHelper.get(), recurringLogHelper.get(), tallanoSearchDataManager.get()));
    // Both history use cases are constructed new on each call and receive only the core context. A
    // null context fails here, after the earlier fields are already injected.
    SearchFragmentInjector.injectRemoveFromSearchHistoryUseCase(addFavoriteWorkerInjectable, new RemoveFromSearchHistoryUseCase(Preconditions.checkNotNull(coreComponent.context(), "Cannot return null from a non-@Nullable component method")));
    SearchFragmentInjector.injectAddSearchHistoryToFavoritesUseCase(addFavoriteWorkerInjectable, new AddSearchHistoryToFavoritesUseCase(Preconditions.checkNotNull(coreComponent.context(), "Cannot return null from a non-@Nullable component method")));
  }

  @Override
  public void inject(CitySearchPresenter citySearchPresenter) {
    // The presenter gets only core-owned values. Search data and analytics go to the interactor
    // below.
    CitySearchPresenterMembersInjector.injectCoachMarkManager(citySearchPresenter, Preconditions.checkNotNull(coreComponent.coachMarkManagerImpl(), "Cannot return null from a non-@Nullable component method"));
    CitySearchPresenterMembersInjector.injectLocaleManager(citySearchPresenter, Preconditions.checkNotNull(coreComponent.localeManager(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(CitySearchInteractor citySearchInteractor) {
    // The search data manager and search data layer are separate bindings. The first comes from
    // tallanoSearchDataManager and the second from promoValidatorProvider.
    CitySearchInteractorMembersInjector.injectTallanoSearchDataManager(citySearchInteractor, tallanoSearchDataManager.get());
    CitySearchInteractorMembersInjector.injectTallanoLocationDataManager(citySearchInteractor, Preconditions.checkNotNull(coreComponent.locationDataManager(), "Cannot return null from a non-@Nullable component method"));
    CitySearchInteractorMembersInjector.injectSearchDataLayer(citySearchInteractor, promoValidatorProvider.get());
    CitySearchInteractorMembersInjector.injectAnalytics(citySearchInteractor, Preconditions.checkNotNull(coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"));
    CitySearchInteractorMembersInjector.injectSearchLogHelper(citySearchInteractor, mapLogHelper.get());
    CitySearchInteractorMembersInjector.injectMapRideAdapter(citySearchInteractor, mapRideAdapter());
  }

  @Override
  public void inject(RemoveFromSearchHistoryWorker worker) {
    // Both worker types receive only the search data layer, from the same provider the city and
    // search screens use.
    RemoveFromSearchHistoryWorkerInjector.injectSearchDataLayer(worker, promoValidatorProvider.get());
  }

  @Override
  public void inject(AddSearchHistoryToFavoritesWorker worker) {
    // Same single dependency as the removal worker above.
    AddSearchHistoryToFavoritesWorkerInjector.injectSearchDataLayer(worker, promoValidatorProvider.get());
  }

  @Override
  public void inject(MineTiaInteractor rideFlow) {
    RideInteractorMembersInjector.injectRideStatusManager(rideFlow, Preconditions.checkNotNull(coreComponent.rideStatusManager(), "Cannot return null from a non-@Nullable component method"));
    RideInteractorMembersInjector.injectRideCoordinateManager(rideFlow, Preconditions.checkNotNull(coreComponent.rideCoordinateManager(), "Cannot return null from a non-@Nullable component method"));
    RideInteractorMembersInjector.injectCabPriceDataManager(rideFlow, Preconditions.checkNotNull(coreComponent.cabPriceDataManager(), "Cannot return null from a non-@Nullable component method"));
    RideInteractorMembersInjector.injectTallanoRideDataManager(rideFlow, Preconditions.checkNotNull(coreComponent.rideInfoManager(), "Cannot return null from a non-@Nullable component method"));
    RideInteractorMembersInjector.injectConfigDataManager(rideFlow, Preconditions.checkNotNull(coreComponent.configDataManager(), "Cannot return null from a non-@Nullable component method"));
    RideInteractorMembersInjector.injectRalviRenManager(rideFlow, Preconditions.checkNotNull(coreComponent.ralviRenManager(), "Cannot return null from a non-@Nullable component method"));
    // The ride option repository and data repository come from this component's providers. The
    // other ride managers come from the core component.
    RideInteractorMembersInjector.injectRalviRenRepository(rideFlow, ralviRenRepository.get());
    RideInteractorMembersInjector.injectRalviRenDataRepository(rideFlow, ralviRenDataRepository.get());
    RideInteractorMembersInjector.injectRidePaymentManager(rideFlow, Preconditions.checkNotNull(coreComponent.ridePaymentManager(), "Cannot return null from a non-@Nullable component method"));
    RideInteractorMembersInjector.injectRideVoucherManager(rideFlow, Preconditions.checkNotNull(coreComponent.rideVoucherManager(), "Cannot return null from a non-@Nullable component method"));
    // The event reporter is taken from its provider on each injection.
    RideInteractorMembersInjector.injectMineTiaEventReporter(rideFlow, mineTiaEventReporter.get());
    RideInteractorMembersInjector.injectRidePricingManager(rideFlow, Preconditions.checkNotNull(coreComponent.ridePricingManager(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(RideHistoryInteractor rideHistoryInteractor) {
    RideHistoryInteractorMembersInjector.injectAnalytics(rideHistoryInteractor, Preconditions.checkNotNull(coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"));
    RideHistoryInteractorMembersInjector.injectConfigDataManager(rideHistoryInteractor, Preconditions.checkNotNull(coreComponent.configDataManager(), "Cannot return null from a non-@Nullable component method"));
    RideHistoryInteractorMembersInjector.injectCoachMarkManager(rideHistoryInteractor, Preconditions.checkNotNull(coreComponent.coachMarkManagerImpl(), "Cannot return null from a non-@Nullable component method"));
    // Ride history, finished ride history and scheduled ride history all take their repository
    // from profileUpdateProvider.
    RideHistoryInteractorMembersInjector.injectRideHistoryRepository(rideHistoryInteractor, profileUpdateProvider.get());
  }

  @Override
  public void inject(RideHistoryPresenter rideHistoryPresenter) {
    RideHistoryPresenterMembersInjector.injectCoachMarkManager(rideHistoryPresenter, Preconditions.checkNotNull(coreComponent.coachMarkManagerImpl(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(TalviTecInteractor talviTecInteractor) {
    TalviTecInteractorMembersInjector.injectAnalytics(talviTecInteractor, Preconditions.checkNotNull(coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"));
    TalviTecInteractorMembersInjector.injectRideCoordinateManager(talviTecInteractor, Preconditions.checkNotNull(coreComponent.rideCoordinateManager(), "Cannot return null from a non-@Nullable component method"));
    TalviTecInteractorMembersInjector.injectMireVikDataManager(talviTecInteractor, Preconditions.checkNotNull(coreComponent.mireVikManager(), "Cannot return null from a non-@Nullable component method"));
    TalviTecInteractorMembersInjector.injectRideInfoManager(talviTecInteractor, Preconditions.checkNotNull(coreComponent.rideInfoManager(), "Cannot return null from a non-@Nullable component method"));
    TalviTecInteractorMembersInjector.injectRideStatusManager(talviTecInteractor, Preconditions.checkNotNull(coreComponent.rideStatusManager(), "Cannot return null from a non-@Nullable component method"));
    TalviTecInteractorMembersInjector.injectLocaleManager(talviTecInteractor, Preconditions.checkNotNull(coreComponent.localeManager(), "Cannot return null from a non-@Nullable component method"));
    TalviTecInteractorMembersInjector.injectConfigDataManager(talviTecInteractor, Preconditions.checkNotNull(coreComponent.configDataManager(), "Cannot return null from a non-@Nullable component method"));
    TalviTecInteractorMembersInjector.injectRideHistoryRepository(talviTecInteractor, profileUpdateProvider.get());
    TalviTecInteractorMembersInjector.injectRalviRenManager(talviTecInteractor, Preconditions.checkNotNull(coreComponent.ralviRenManager(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(TalviTecPresenter talviTecPresenter) {
    TalviTecPresenterMembersInjector.injectCoachMarkManager(talviTecPresenter, Preconditions.checkNotNull(coreComponent.coachMarkManagerImpl(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(MimeTroInteractor mimeTroInteractor) {
    MimeTroInteractorMembersInjector.injectAnalytics(mimeTroInteractor, Preconditions.checkNotNull(coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"));
    MimeTroInteractorMembersInjector.injectRideCoordinateManager(mimeTroInteractor, Preconditions.checkNotNull(coreComponent.rideCoordinateManager(), "Cannot return null from a non-@Nullable component method"));
    MimeTroInteractorMembersInjector.injectMireVikDataManager(mimeTroInteractor, Preconditions.checkNotNull(coreComponent.mireVikManager(), "Cannot return null from a non-@Nullable component method"));
    MimeTroInteractorMembersInjector.injectRideInfoManager(mimeTroInteractor, Preconditions.checkNotNull(coreComponent.rideInfoManager(), "Cannot return null from a non-@Nullable component method"));
    MimeTroInteractorMembersInjector.injectRideStatusManager(mimeTroInteractor, Preconditions.checkNotNull(coreComponent.rideStatusManager(), "Cannot return null from a non-@Nullable component method"));
    MimeTroInteractorMembersInjector.injectLocaleManager(mimeTroInteractor, Preconditions.checkNotNull(coreComponent.localeManager(), "Cannot return null from a non-@Nullable component method"));
    MimeTroInteractorMembersInjector.injectRideHistoryRepository(mimeTroInteractor, profileUpdateProvider.get());
  }

  @Override
  public void inject(NoInternetInteractor noInternetInteractor) {
    // Only config and analytics are injected, both core-owned.
    ConfigAnalyticsMembersInjector.injectConfigDataManager(noInternetInteractor, Preconditions.checkNotNull(coreComponent.configDataManager(), "Cannot return null from a non-@Nullable component method"));
    ConfigAnalyticsMembersInjector.injectAnalytics(noInternetInteractor, Preconditions.checkNotNull(coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(LoginByPasskeyInteractor loginByPasskeyInteractor) {
    LoginMembersInjector.injectLocaleManager(loginByPasskeyInteractor, Preconditions.checkNotNull(coreComponent.localeManager(), "Cannot return null from a non-@Nullable component method"));
    // The saved-credential lookup here and the removal use case at the end both draw on
    // credentialDataRepository, so reading and clearing local credentials go through the same
    // repository binding.
    LoginMembersInjector.injectGetSavedCredentialDataUseCase(loginByPasskeyInteractor, PasskeyModule_SavedCredentialModule_GetSavedCredentialDataUseCase$impl_ProdGooglePlayReleaseFactory.getSavedCredentialDataUseCase$impl_ProdGooglePlayRelease(credentialDataRepository.get()));
    LoginMembersInjector.injectTallanoNavigator(loginByPasskeyInteractor, Preconditions.checkNotNull(coreComponent.tallanoNavigator(), "Cannot return null from a non-@Nullable component method"));
    // A new AuthApiClient is made per injection around the core network contract.
    LoginMembersInjector.injectLoginDataLayer(loginByPasskeyInteractor, new AuthApiClient(Preconditions.checkNotNull(coreComponent.networkModuleContract(), "Cannot return null from a non-@Nullable component method")));
    LoginMembersInjector.injectAccountHelper(loginByPasskeyInteractor, Preconditions.checkNotNull(coreComponent.accountHelper(), "Cannot return null from a non-@Nullable component method"));
    // Builds the sign-in chain inline on every call: core context, then the FIDO client, then a
    // new FidoRepositoryImpl, then the sign-in use case. A null context stops the chain before any
    // of it is built.
    LoginMembersInjector.injectFidoSignInUseCase(loginByPasskeyInteractor, PasskeyModule_FidoSignInModule_ProvideFidoSignInUseCase$impl_ProdGooglePlayReleaseFactory.provideFidoSignInUseCase$impl_ProdGooglePlayRelease(new FidoRepositoryImpl(PasskeyModule_FidoClientModule_ProvideFidoClientFactory.provideFidoClient(Preconditions.checkNotNull(coreComponent.context(), "Cannot return null from a non-@Nullable component method")))));
    LoginMembersInjector.injectRemoveLocalCredentialDataUseCase(loginByPasskeyInteractor, PasskeyModule_RemoveCredentialModule_ProvideRemoveLocalCredentialsUseCase$impl_ProdGooglePlayReleaseFactory.provideRemoveLocalCredentialsUseCase$impl_ProdGooglePlayRelease(credentialDataRepository.get()));
    // The report helper is created per injection and writes through the core analytics instance.
    LoginMembersInjector.injectPasskeyLoginReportHelper(loginByPasskeyInteractor, new PasskeyLoginReportHelper(Preconditions.checkNotNull(coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method")));
  }

  @Override
  public void inject(RideBiddingInteractor rideBiddingInteractor) {
    // The bidding repository comes from paymentMethodProvider. The bidding, ride info and ride
    // status managers come from the core component.
    RideBiddingInjector.injectRideBiddingRepository(rideBiddingInteractor, paymentMethodProvider.get());
    RideBiddingInjector.injectRideBiddingDataManager(rideBiddingInteractor, Preconditions.checkNotNull(coreComponent.rideBiddingManager(), "Cannot return null from a non-@Nullable component method"));
    RideBiddingInjector.injectRideInfoManager(rideBiddingInteractor, Preconditions.checkNotNull(coreComponent.rideInfoManager(), "Cannot return null from a non-@Nullable component method"));
    RideBiddingInjector.injectRideStatusManager(rideBiddingInteractor, Preconditions.checkNotNull(coreComponent.rideStatusManager(), "Cannot return null from a non-@Nullable component method"));
    RideBiddingInjector.injectIllustrationApi(rideBiddingInteractor, illustrationApi.get());
  }

  @Override
  public void inject(BanningInteractor banningInteractor) {
    // The deep link strategy, data manager and illustration API are fetched before the strategy
    // set is built. A failure in the set leaves those three already injected.
    BanningControllerMembersInjector.injectBanningDeepLinkStrategy(banningInteractor, banningDeepLinkStrategy.get());
    BanningControllerMembersInjector.injectBanningDataManager(banningInteractor, banningDataManager.get());
    BanningControllerMembersInjector.injectIllustrationApi(banningInteractor, illustrationApi.get());
    // The banning strategies arrive as one set, built fresh on every call from the three action
    // providers and sized for three. SetBuilder rejects a null contribution with a
    // NullPointerException. The result is unmodifiable, and two providers handing back equal
    // objects leave fewer than three entries.
    BanningControllerMembersInjector.injectBanningStrategies(banningInteractor, SetBuilder.newSetBuilder(3).add(carpoolProvider.get()).add(carpoolRouteProvider.get()).add(carpoolAvailabilityProvider.get()).build());
  }

  @Override
  public void inject(BaseApplication baseApplication) {
    // Network modules and shared preferences are injected first. Every value up to the feature app
    // entry points is resolved during this call.
    BaseApplicationMembersInjector.injectNetworkModules(baseApplication, Preconditions.checkNotNull(coreComponent.networkModuleContract(), "Cannot return null from a non-@Nullable component method"));
    BaseApplicationMembersInjector.injectSharedPreferencesManager(baseApplication, Preconditions.checkNotNull(coreComponent.sharedPrefManager(), "Cannot return null from a non-@Nullable component method"));
    // The application's push notification callbacks are the PushMessageHandler from
    // passengerServiceProvider.
    BaseApplicationMembersInjector.injectPushNotificationCallbacks(baseApplication, passengerServiceProvider.get());
    BaseApplicationMembersInjector.injectAnalytics(baseApplication, Preconditions.checkNotNull(coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"));
    BaseApplicationMembersInjector.injectCrashlytics(baseApplication, Preconditions.checkNotNull(coreComponent.tallanoReportCrashlytics(), "Cannot return null from a non-@Nullable component method"));
    BaseApplicationMembersInjector.injectFeatureAppManager(baseApplication, Preconditions.checkNotNull(coreComponent.featureAppManager(), "Cannot return null from a non-@Nullable component method"));
    // The feature application entry points are fetched eagerly during injection, unlike the two
    // Lazy-wrapped dependencies below.
    BaseApplicationMembersInjector.injectCabApplication(baseApplication, cabApplication.get());
    BaseApplicationMembersInjector.injectSuperApplication(baseApplication, notificationProvider.get());
    BaseApplicationMembersInjector.injectMapApplication(baseApplication, mapApplication.get());
    BaseApplicationMembersInjector.injectFintechApplication(baseApplication, chatMessageProvider.get());
    BaseApplicationMembersInjector.injectCoreFeatureApp(baseApplication, coreFeatureApp.get());
    BaseApplicationMembersInjector.injectAccountHelper(baseApplication, Preconditions.checkNotNull(coreComponent.accountHelper(), "Cannot return null from a non-@Nullable component method"));
    // Wrapped with DoubleCheck.lazy, so the call manager is not created while the application is
    // being injected. The first Lazy.get() asks the provider once, and the same Lazy returns that
    // instance on every later call, across threads.
    BaseApplicationMembersInjector.injectInAppCallManager(baseApplication, DoubleCheck.lazy(inAppCallManager));
    BaseApplicationMembersInjector.injectBriteTecManager(baseApplication, Preconditions.checkNotNull(coreComponent.briteTecManager(), "Cannot return null from a non-@Nullable component method"));
    BaseApplicationMembersInjector.injectLogger(baseApplication, Preconditions.checkNotNull(coreComponent.tallanoLogger(), "Cannot return null from a non-@Nullable component method"));
    // The Argus API is deferred the same way. Nothing is built until the application first calls
    // get() on this Lazy, and each Lazy keeps its own single result.
    BaseApplicationMembersInjector.injectArgusApi(baseApplication, DoubleCheck.lazy(argusApi));
  }

  @Override
  public void inject(TallanoFirebaseMessagingService tallanoFirebaseMessagingService) {
    // The messaging service gets only core-owned values: the ride notification manager and shared
    // preferences.
    FirebaseMessagingServiceMembersInjector.injectBriteTecManager(tallanoFirebaseMessagingService, Preconditions.checkNotNull(coreComponent.briteTecManager(), "Cannot return null from a non-@Nullable component method"));
    FirebaseMessagingServiceMembersInjector.injectSharedPreferencesManager(tallanoFirebaseMessagingService, Preconditions.checkNotNull(coreComponent.sharedPrefManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Collects the single CoreComponent dependency that build() needs.
   */
  public static final class Builder implements AppComponent.Builder {
    public CoreComponent coreComponent;

    @Override
    public AppComponent build() {
      // Throws IllegalStateException when coreComponent was never supplied, so build() never hands
      // out a component without its core dependency.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new AppComponentImpl(coreComponent);
    }

    /**
     * Private, so only code inside AppComponentImpl can create a Builder.
     */
    private Builder() {}

    @Override
    public Builder coreComponent(CoreComponent coreComponent) {
      // Rejects null at the call site with NullPointerException, rather than letting build()
      // report the field as missing later. Calling this again replaces the earlier value.
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }
  }

  /** Supplies the application context held by the core component. */
  public static final class ContextProvider implements Provider<Context> {
    public final CoreComponent component;

    public ContextProvider(CoreComponent component) {
      this.component = component;
    }

    /**
     * Asks the core component on every call and keeps nothing, so callers get whatever context it
     * currently returns. A null answer throws NullPointerException.
     */
    @Override
    public Context get() {
      return Preconditions.checkNotNull(component.context(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
