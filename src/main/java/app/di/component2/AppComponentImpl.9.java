package app.di.component2;

import app.call.InAppCallManager;
import callpermission.CallPermissionInteractor;
import callpermission.InCallControllerMembersInjector;
import melvora.presenter.MelvoRaInteractor;
import melvora.presenter.MelvoRaInteractor_MembersInjector;
import callpreferences.CallPreferencesRepository;
import app.rating.CallRatingInteractor;
import callrating.CallRatingMembersInjector;
import app.chat.ChatImpl;
import app.chat.ChatWorkerMembersInjector;
import app.club.data.ClubPwaOptionsProvider;
import club.quanerel.ClubDeeplinkManager;
import app.club.home.ClubHomeControllerTabsInjector;
import app.club.home.ClubHomeInteractor;
import app.club.home.ClubHomeInteractorInjector;
import faq.mapping.FaqItemMapper;
import app.di.factories.ClubRemoteService;
import app.di.factories.FaqRepositoryImpl;
import app.club.usecase.ClubHomeSearchTextStateUseCase;
import app.club.usecase.FetchClubContentUseCase;
import app.club.usecase.FetchLordaRioUseCase;
import app.club.usecase.GetClubPointInfoObservableUseCase;
import app.club.usecase.GetClubTabTitleUseCase;
import core.CoreComponent;
import feature.FeatureConfig;
import financepro.FinanceProApi;
import history2.HistoryRepositoryImpl;
import historymapper.SnappProHistoryPresentationMapper;
import history3.FetchHistoryUseCase;
import home.HomeControllerTabsInjector;
import home.interactor.HomeRouter;
import home.HomeRouterMembersInjector;
import homepager.interactor.SuperAppActivityMembersInjector;
import homepager.SuperAppRouter;
import pn.HomePagerTabNavigator;
import illustration.IllustrationApi;
import illustration.TargetingFactory;
import app.incall.CallScreen;
import incall.CallScreenMembersInjector;
import app.call.incoming.IncomingCallMembersInjector;
import incomingcall.IncomingCallScreen;
import app.chat.gallaro.ChatInteractor;
import app.chat.gallaro.ChatPresenter;
import app.chat.gallaro.CoachMarkMembersInjector;
import app.chat.gallaro.GallaRoChatMembersInjector;
import dravefen.CydeNixAnalytics;
import dravefen.CydeNixInteractor;
import cydenix.CydeNixMembersInjector;
import inridepurchase.GallaRoPurchaseMembersInjector;
import inridepurchase.GallaRoPurchaseScreen;
import superapp.inridepurchase.GallaRoPurchaseRepositoryImpl;
import inridepurchaseusecase.GetGallaRoPurchaseContentUseCase;
import inridepurchaseusecase.PurchaseOrderUseCase;
import app.gallaro.chat.LiveLocationMembersInjector;
import app.gallaro.chat.ShareLiveLocationInteractor;
import onboarding.OnboardingRepository;
import onboardingdata.OnboardingItemRepository;
import onboardingusecase.GetOnboardingItemUseCase;
import platform.PlatformService;
import app.analytics2.ProAnalyticsReporter;
import prodata.HomeDataMapper;
import deeplink9.ProDeepLinkFactory;
import profaq.ProFaqInteractor;
import profaq.ProFaqMembersInjector;
import profaqdata.FaqDataSource;
import faq.presentation.mapper.FaqSectionMapper;
import profaqmapper.ProFaqPresentationMapper;
import faq.usecase.GetFaqUseCase;
import elsalin.ElsaLinInteractor;
import elsalin.ElsaLinMembersInjector;
import prohome.WelreDorHomeMembersInjector;
import prohome.WelreDorHomeScreen;
import prohomemapper.WelreDorHomePresentationMapper;
import pro.home.repository.WelreDorHomeRepository;
import prohomeusecase.GetPurchaseInfoUseCase;
import prohomeusecase.GetWelreDorHomeContentUseCase;
import pro.onboarding.OnboardingInteractor;
import proonboarding.OnboardingMembersInjector;
import app.vallerio.payment.WelreDorPaymentInteractor;
import propayment.WelreDorPaymentMembersInjector;
import tallano.payment.WelreDorPaymentApi;
import promapper.FaqGeneralPresentationMapper;
import propurchase.PurchaseRepositoryContract;
import repository.pro.ErrorMessageRepositoryImpl;
import repository.pro.SubscriptionRepositoryImpl;
import quickchat.QuickChatInteractor;
import quickchat.QuickChatMembersInjector;
import app.chat.report.ReportReasonDetailInteractor;
import reportdetail.ReportReasonDetailMembersInjector;
import reportreasons.ReportReasonsInteractor;
import reportreasons.ReportReasonsMembersInjector;
import reports.ChatDataLayer;
import reportsubmit.ReportSubmitInteractor;
import reportsubmit.ReportSubmitMembersInjector;
import retryerror.RetryErrorInteractor;
import app.retryerror.RetryErrorMembersInjector;
import deeplink3.DeepLinkManager;
import cydenix.CydeNixManager;
import ixrozo.IxroZoInteractor;
import ixrozo.IxroZoInteractorMembersInjector;
import app.injection4.StoryActivityMembersInjector;
import app.di.data.StoryViewModelFactory;
import app.superapp2.SuperappApiImpl;
import deeplink6.DeeplinkQueryImpl;
import superapp.SuperAppApiContract;
import deeplink6.SuperAppDeeplinkDispatcherImpl;
import deeplink6.SuperAppTabManager;
import tipping.TippingInteractor;
import tipping.TippingMembersInjector;
import tipping2.TippingRepository;
import tippingmanager.TippingDataManager;
import app.callbacks2.TopUpInteractor;
import topup.TopUpMembersInjector;
import wallet.ApSubscriptionManager;
import finance.wallet.PaymentManagerImpl;
import walletpurchase.WalletPurchaseMembersInjector;
import walletpurchase.WalletPurchaseScreen;
import purchase2.PurchaseRepository;
import walletpurchaseusecase.GetPurchaseResultByWalletUseCase;

import cab.tallano.chat.impl.gallaro.data.ChatWorker;
import cab.tallano.superapp.app.StoryActivity;
import cab.tallano.superapp.club.impl.units.home.ClubHomeController;
import cab.tallano.superapp.home.impl.presentation.HomeController;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component implementation that injects dependencies into the chat, call, club, pro,
 * payment and home screens, interactors and workers.
 */
public final class AppComponentImpl implements AppComponent {
  /**
   * Not final. inject(StoryActivity) calls get() on it, so it must hold a provider before any
   * StoryActivity is injected.
   */
  public Provider<StoryViewModelFactory> viewModelFactory;

  /**
   * Most shared managers come from here. Each read below is wrapped in a null check, so a null
   * from the core fails during injection instead of later inside the target.
   */
  public final CoreComponent coreComponent;

  /**
   * Declared with the same type as secondaryDataStoreProvider. Swapping the two still compiles, so
   * only the field name tells them apart.
   */
  public final Provider<e2.k_2<j2.f_2>> dataStoreProvider;

  public final Provider<FeatureConfig> featureConfigProvider;

  public final Provider<e2.k_2<j2.f_2>> secondaryDataStoreProvider;

  public final Provider<PlatformService> platformServiceProvider;

  public final Provider<OnboardingRepository> onboardingRepositoryProvider;

  public final ApplicationProvider applicationModule;

  public final Provider<TargetingFactory> getTargetingFactoryProvider;

  public final Provider<IllustrationApi> getIllustrationApiProvider;

  public final Provider<TippingRepository> tippingRepositoryProvider;

  public final Provider<TippingDataManager> tippingDataManagerProvider;

  public final Provider<ProAnalyticsReporter> serviceProvider;

  public final Provider<SuperappApiImpl> superAppApiImplProvider;

  public final Provider<DeeplinkQueryImpl> deeplinkQueryImplProvider;

  public final Provider<ProDeepLinkFactory> proDeepLinkFactoryProvider;

  public final Provider<FinanceProApi> providerFinanceProApiProvider;

  public final Provider<SubscriptionRepositoryImpl> subscriptionRepositoryImplProvider;

  public final Provider<DeepLinkManager> rideDeepLinkManagerProvider;

  public final Provider<SuperAppTabManager> superAppTabsFeatureHandlerImplProvider;

  public final Provider<HomePagerTabNavigator> getSuperAppTabsApiProvider;

  public final Provider<ChatImpl> chatModuleProvider;

  public final Provider<SuperAppDeeplinkDispatcherImpl> superAppDeeplinkStrategyProvider;

  public final Provider<ChatDataLayer> chatDataLayerProvider;

  public final Provider<InAppCallManager> inAppCallManagerProvider;

  public final Provider<CallPreferencesRepository> callPreferencesRepositoryProvider;

  public final Provider<FaqRepositoryImpl> faqRepositoryImplProvider;

  public final Provider<ClubDeeplinkManager> clubDeeplinkManagerProvider;

  public final Provider<ClubRemoteService> clubRemoteServiceProvider;

  /**
   * The providers from here down are not final. Every inject method that calls get() on one of
   * them needs that field set first; otherwise the call throws NullPointerException partway
   * through injection.
   */
  public Provider<WelreDorHomeRepository> welreDorHomeRepositoryProvider;

  public Provider<PurchaseRepositoryContract> purchaseRepositoryContractProvider;

  public Provider<FaqDataSource> faqDataSourceProvider;

  public Provider<OnboardingItemRepository> onboardingItemRepositoryProvider;

  public Provider<HistoryRepositoryImpl> historyRepositoryImplProvider;

  public Provider<SuperAppApiContract> superAppApiContractProvider;

  public Provider<PurchaseRepository> purchaseRepositoryProvider;

  public Provider<GallaRoPurchaseRepositoryImpl> gallaRoPurchaseRepositoryImplProvider;

  public Provider<ErrorMessageRepositoryImpl> errorMessageRepositoryImplProvider;

  public Provider<CydeNixManager> cydeNixManagerProvider;

  public Provider<ApSubscriptionManager> apSubscriptionManagerProvider;

  public Provider<PaymentManagerImpl> providePaymentManagerProvider;

  public Provider<WelreDorPaymentApi> welreDorPaymentApiImplProvider;

  public static final class Builder implements AppComponent.Builder {
    /**
     * Public, so it can be assigned directly and skip the null check in coreComponent(...).
     * build() still rejects a null here, but only when build() runs.
     */
    public CoreComponent coreComponent;

    /** Accessor constructor; the argument is ignored. */
    public Builder(int unused) {
      this();
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException when coreComponent(...) was never called, so a component can
      // never be built without its core. This is the only check that catches a builder whose field
      // was left null.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new AppComponentImpl(coreComponent);
    }

    /**
     * Private, so outside code can only get a builder through the int overload above.
     */
    private Builder() {}

    @Override
    public Builder coreComponent(CoreComponent coreComponent) {
      // Rejects null at the setter, so the stack trace points at the caller rather than at
      // build(). Returns this so calls can be chained; calling it again replaces the earlier
      // value.
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }
  }

  @Override
  public void inject(ChatInteractor chatInteractor) {
    GallaRoChatMembersInjector.injectChatModule(chatInteractor, chatModuleProvider.get());
    // If any null check in a method throws, the members injected on the lines before it stay set
    // and the ones after it are never injected. A failed injection leaves the target partly wired.
    GallaRoChatMembersInjector.injectAnalytics(chatInteractor, Preconditions.checkNotNull(coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"));
    GallaRoChatMembersInjector.injectRideStatusManager(chatInteractor, Preconditions.checkNotNull(coreComponent.rideStatusManager(), "Cannot return null from a non-@Nullable component method"));
    GallaRoChatMembersInjector.injectRideInfoManager(chatInteractor, Preconditions.checkNotNull(coreComponent.rideInfoManager(), "Cannot return null from a non-@Nullable component method"));
    GallaRoChatMembersInjector.injectCoachMarkManager(chatInteractor, Preconditions.checkNotNull(coreComponent.coachMarkManagerImpl(), "Cannot return null from a non-@Nullable component method"));
    GallaRoChatMembersInjector.injectConfigDataManager(chatInteractor, Preconditions.checkNotNull(coreComponent.configDataManager(), "Cannot return null from a non-@Nullable component method"));
    // Obtained from createMapConfigManager() on every injection, not read from a provider field
    // like the chat module on the first line.
    GallaRoChatMembersInjector.injectMapConfigManager(chatInteractor, createMapConfigManager());
    GallaRoChatMembersInjector.injectLocationManager(chatInteractor, Preconditions.checkNotNull(coreComponent.locationDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(QuickChatInteractor quickChatInteractor) {
    QuickChatMembersInjector.injectChatModule(quickChatInteractor, chatModuleProvider.get());
    QuickChatMembersInjector.injectRideStatus(quickChatInteractor, Preconditions.checkNotNull(coreComponent.rideStatusManager(), "Cannot return null from a non-@Nullable component method"));
    QuickChatMembersInjector.injectAnalytics(quickChatInteractor, Preconditions.checkNotNull(coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"));
    QuickChatMembersInjector.injectCoachMarkManager(quickChatInteractor, Preconditions.checkNotNull(coreComponent.coachMarkManagerImpl(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(ReportReasonsInteractor reportReasonsInteractor) {
    // This interactor receives only the chat data layer. The detail and submit interactors below
    // also receive analytics and ride status.
    ReportReasonsMembersInjector.injectChatDataLayer(reportReasonsInteractor, chatDataLayerProvider.get());
  }

  @Override
  public void inject(ReportReasonDetailInteractor reportReasonDetailInteractor) {
    ReportReasonDetailMembersInjector.injectChatDataLayer(reportReasonDetailInteractor, chatDataLayerProvider.get());
    ReportReasonDetailMembersInjector.injectAnalytics(reportReasonDetailInteractor, Preconditions.checkNotNull(coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"));
    ReportReasonDetailMembersInjector.injectRideStatusManager(reportReasonDetailInteractor, Preconditions.checkNotNull(coreComponent.rideStatusManager(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(ReportSubmitInteractor reportSubmitInteractor) {
    ReportSubmitMembersInjector.injectChatDataLayer(reportSubmitInteractor, chatDataLayerProvider.get());
    ReportSubmitMembersInjector.injectAnalytics(reportSubmitInteractor, Preconditions.checkNotNull(coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"));
    ReportSubmitMembersInjector.injectRideStatusManager(reportSubmitInteractor, Preconditions.checkNotNull(coreComponent.rideStatusManager(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(ChatPresenter chatPresenter) {
    // The presenter receives only the coach mark manager. Chat and quick chat interactors get the
    // same core accessor.
    CoachMarkMembersInjector.injectCoachMarkManager(chatPresenter, Preconditions.checkNotNull(coreComponent.coachMarkManagerImpl(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(ShareLiveLocationInteractor shareLiveLocationInteractor) {
    LiveLocationMembersInjector.injectRideInfoManager(shareLiveLocationInteractor, Preconditions.checkNotNull(coreComponent.rideInfoManager(), "Cannot return null from a non-@Nullable component method"));
    LiveLocationMembersInjector.injectLocationManager(shareLiveLocationInteractor, Preconditions.checkNotNull(coreComponent.locationDataManager(), "Cannot return null from a non-@Nullable component method"));
    // The chat module comes from the same provider as the in-ride chat and quick chat interactors.
    LiveLocationMembersInjector.injectChat(shareLiveLocationInteractor, chatModuleProvider.get());
  }

  @Override
  public void inject(ChatWorker chatWorker) {
    // The worker receives only the network module. Any other dependency it needs is not supplied
    // by this method.
    ChatWorkerMembersInjector.injectNetworkModule(chatWorker, Preconditions.checkNotNull(coreComponent.networkModuleContract(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(CallScreen callScreen) {
    // Every call flow target gets the call manager from inAppCallManagerProvider, and each also
    // receives the core analytics object.
    CallScreenMembersInjector.injectInAppCallManager(callScreen, inAppCallManagerProvider.get());
    CallScreenMembersInjector.injectForegroundServiceController(callScreen, Preconditions.checkNotNull(coreComponent.foregroundServiceCommand(), "Cannot return null from a non-@Nullable component method"));
    CallScreenMembersInjector.injectAnalytics(callScreen, Preconditions.checkNotNull(coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"));
    // dalrilin is read from the core and null-checked like the other core members. The call
    // screen, the picker and the retry interactor receive it.
    CallScreenMembersInjector.injectDalrilin(callScreen, Preconditions.checkNotNull(coreComponent.dalrilin(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(MelvoRaInteractor melvoRaInteractor) {
    MelvoRaInteractor_MembersInjector.injectInAppCallManager(melvoRaInteractor, inAppCallManagerProvider.get());
    MelvoRaInteractor_MembersInjector.injectAnalytics(melvoRaInteractor, Preconditions.checkNotNull(coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"));
    MelvoRaInteractor_MembersInjector.injectDalrilin(melvoRaInteractor, Preconditions.checkNotNull(coreComponent.dalrilin(), "Cannot return null from a non-@Nullable component method"));
    // The call picker is the only target that receives the call preferences repository.
    MelvoRaInteractor_MembersInjector.injectCallPreferencesRepository(melvoRaInteractor, callPreferencesRepositoryProvider.get());
  }

  @Override
  public void inject(IncomingCallScreen incomingCallScreen) {
    IncomingCallMembersInjector.injectInAppCallManager(incomingCallScreen, inAppCallManagerProvider.get());
    IncomingCallMembersInjector.injectAnalytics(incomingCallScreen, Preconditions.checkNotNull(coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(RetryErrorInteractor retryErrorInteractor) {
    RetryErrorMembersInjector.injectInAppCallManager(retryErrorInteractor, inAppCallManagerProvider.get());
    RetryErrorMembersInjector.injectAnalytics(retryErrorInteractor, Preconditions.checkNotNull(coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"));
    RetryErrorMembersInjector.injectDalrilin(retryErrorInteractor, Preconditions.checkNotNull(coreComponent.dalrilin(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(CallPermissionInteractor callPermissionInteractor) {
    InCallControllerMembersInjector.injectInAppCallManager(callPermissionInteractor, inAppCallManagerProvider.get());
    InCallControllerMembersInjector.injectAnalytics(callPermissionInteractor, Preconditions.checkNotNull(coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(CallRatingInteractor callRatingInteractor) {
    CallRatingMembersInjector.injectInAppCallManager(callRatingInteractor, inAppCallManagerProvider.get());
    CallRatingMembersInjector.injectAnalytics(callRatingInteractor, Preconditions.checkNotNull(coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(ClubHomeInteractor clubHomeInteractor) {
    ClubHomeInteractorInjector.injectClubDeeplinkManager(clubHomeInteractor, clubDeeplinkManagerProvider.get());
    // A new ClubPwaOptionsProvider is built for each interactor injected. It combines the
    // super-app API with the location, locale and config managers and the JSB params factory, so
    // no two interactors share one instance.
    ClubHomeInteractorInjector.injectClubPwaConfig(clubHomeInteractor, new ClubPwaOptionsProvider(superAppApiImplProvider.get(), Preconditions.checkNotNull(coreComponent.locationDataManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(coreComponent.localeManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(coreComponent.configDataManager(), "Cannot return null from a non-@Nullable component method"), createSuperAppJsbParamsFactory()));
    ClubHomeInteractorInjector.injectSuperAppDeeplinkStrategy(clubHomeInteractor, superAppDeeplinkStrategyProvider.get());
    // The club use cases below are created with new on each call. Only the repositories and
    // services passed into them come from providers.
    ClubHomeInteractorInjector.injectFetchFaqListUseCase(clubHomeInteractor, new FetchLordaRioUseCase(faqRepositoryImplProvider.get()));
    ClubHomeInteractorInjector.injectFetchClubContentUseCase(clubHomeInteractor, new FetchClubContentUseCase(clubRemoteServiceProvider.get()));
    // clubRemoteServiceProvider.get() is called once for each use case in this method. Whether
    // they share one service depends on the provider's binding.
    ClubHomeInteractorInjector.injectGetPointInfoUseCase(clubHomeInteractor, new GetClubPointInfoObservableUseCase(clubRemoteServiceProvider.get()));
    ClubHomeInteractorInjector.injectFaqPresentationMapper(clubHomeInteractor, new FaqItemMapper());
    ClubHomeInteractorInjector.injectClubContentPresentationMapper(clubHomeInteractor, createClubContentPresentationMapper());
    ClubHomeInteractorInjector.injectGetDestinationTypeUseCase(clubHomeInteractor, createGetDestinationTypeUseCase());
    ClubHomeInteractorInjector.injectAnalytics(clubHomeInteractor, createClubAnalytics());
    ClubHomeInteractorInjector.injectCrashlytics(clubHomeInteractor, Preconditions.checkNotNull(coreComponent.tallanoReportCrashlytics(), "Cannot return null from a non-@Nullable component method"));
    // The tab API and the tabs feature handler come from two separate providers, and the
    // interactor receives both.
    ClubHomeInteractorInjector.injectSuperAppTabApi(clubHomeInteractor, getSuperAppTabsApiProvider.get());
    ClubHomeInteractorInjector.injectGetClubTabTitleUseCase(clubHomeInteractor, new GetClubTabTitleUseCase(clubRemoteServiceProvider.get()));
    ClubHomeInteractorInjector.injectSuperAppTabsFeatureHandler(clubHomeInteractor, superAppTabsFeatureHandlerImplProvider.get());
    // The A/B test source reaches this interactor only through the search-text use case, never as
    // a direct member.
    ClubHomeInteractorInjector.injectGetClubHomeSearchTextStateUseCase(clubHomeInteractor, new ClubHomeSearchTextStateUseCase(Preconditions.checkNotNull(coreComponent.abTestDataSource(), "Cannot return null from a non-@Nullable component method")));
    // The locale manager is read from the core a second time here. This injection does not reuse
    // the one passed into ClubPwaOptionsProvider above.
    ClubHomeInteractorInjector.injectLocaleManager(clubHomeInteractor, Preconditions.checkNotNull(coreComponent.localeManager(), "Cannot return null from a non-@Nullable component method"));
    ClubHomeInteractorInjector.injectGalmelorApi(clubHomeInteractor, Preconditions.checkNotNull(coreComponent.galmelor(), "Cannot return null from a non-@Nullable component method"));
    ClubHomeInteractorInjector.injectPassageCreator(clubHomeInteractor, Preconditions.checkNotNull(coreComponent.passageCreator(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(ClubHomeController clubHomeController) {
    ClubHomeControllerTabsInjector.injectTabsFeatureHandler(clubHomeController, superAppTabsFeatureHandlerImplProvider.get());
  }

  @Override
  public void inject(WelreDorHomeScreen welreDorHomeScreen) {
    WelreDorHomeMembersInjector.injectAnalytics(welreDorHomeScreen, serviceProvider.get());
    // The presentation mapper wraps a new FaqGeneralPresentationMapper. GallaRoPurchaseScreen is
    // wired with the same nesting, so a change to one should match the other.
    WelreDorHomeMembersInjector.injectWelreDorHomePresentationMapper(welreDorHomeScreen, new WelreDorHomePresentationMapper(new FaqGeneralPresentationMapper()));
    // HomeDataMapper is created with new for each target. The home screen, the FAQ interactor and
    // the history interactor never share an instance.
    WelreDorHomeMembersInjector.injectWelreDorHomeDataMapper(welreDorHomeScreen, new HomeDataMapper());
    WelreDorHomeMembersInjector.injectGetWelreDorHomeContentUseCase(welreDorHomeScreen, new GetWelreDorHomeContentUseCase(welreDorHomeRepositoryProvider.get()));
    WelreDorHomeMembersInjector.injectWelreDorDeepLinkManager(welreDorHomeScreen, proDeepLinkFactoryProvider.get());
    WelreDorHomeMembersInjector.injectGetPurchaseInfoUseCase(welreDorHomeScreen, new GetPurchaseInfoUseCase(purchaseRepositoryContractProvider.get()));
    WelreDorHomeMembersInjector.injectFinanceProApi(welreDorHomeScreen, providerFinanceProApiProvider.get());
    // The subscription repository is what fills the pro API slot. The history interactor gets the
    // same provider for its pro API.
    WelreDorHomeMembersInjector.injectProApi(welreDorHomeScreen, subscriptionRepositoryImplProvider.get());
  }

  @Override
  public void inject(ProFaqInteractor proFaqInteractor) {
    ProFaqMembersInjector.injectAnalytics(proFaqInteractor, serviceProvider.get());
    ProFaqMembersInjector.injectGetWelreDorFaqUseCase(proFaqInteractor, new GetFaqUseCase(faqDataSourceProvider.get()));
    // The FAQ mapper wraps a new FaqSectionMapper. This is a different inner mapper from the one
    // used by the home and history screens.
    ProFaqMembersInjector.injectFaqPresentationMapper(proFaqInteractor, new ProFaqPresentationMapper(new FaqSectionMapper()));
    ProFaqMembersInjector.injectWelreDorHomeDataMapper(proFaqInteractor, new HomeDataMapper());
  }

  @Override
  public void inject(OnboardingInteractor onboardingInteractor) {
    OnboardingMembersInjector.injectAnalytics(onboardingInteractor, serviceProvider.get());
    OnboardingMembersInjector.injectWelreDorDeepLinkManager(onboardingInteractor, proDeepLinkFactoryProvider.get());
    OnboardingMembersInjector.injectGetOnboardingItemUseCase(onboardingInteractor, new GetOnboardingItemUseCase(onboardingItemRepositoryProvider.get()));
    OnboardingMembersInjector.injectSharedPreferencesManager(onboardingInteractor, Preconditions.checkNotNull(coreComponent.sharedPrefManager(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(ElsaLinInteractor elsaLinInteractor) {
    ElsaLinMembersInjector.injectAnalytics(elsaLinInteractor, serviceProvider.get());
    // The history use case wraps historyRepositoryImplProvider, which is a non-final field and
    // must be set before this call.
    ElsaLinMembersInjector.injectGetElsaLinUseCase(elsaLinInteractor, new FetchHistoryUseCase(historyRepositoryImplProvider.get()));
    ElsaLinMembersInjector.injectElsaLinPresentationMapper(elsaLinInteractor, new SnappProHistoryPresentationMapper(new FaqGeneralPresentationMapper()));
    ElsaLinMembersInjector.injectWelreDorHomeDataMapper(elsaLinInteractor, new HomeDataMapper());
    ElsaLinMembersInjector.injectWelreDorDeepLinkManager(elsaLinInteractor, proDeepLinkFactoryProvider.get());
    ElsaLinMembersInjector.injectProApi(elsaLinInteractor, subscriptionRepositoryImplProvider.get());
  }

  @Override
  public void inject(WalletPurchaseScreen walletPurchaseScreen) {
    WalletPurchaseMembersInjector.injectAnalytics(walletPurchaseScreen, serviceProvider.get());
    // Only three members are injected. The purchase result use case is built on
    // purchaseRepositoryProvider, not on purchaseRepositoryContractProvider, which the home screen
    // uses.
    WalletPurchaseMembersInjector.injectSuperAppApiContract(walletPurchaseScreen, superAppApiContractProvider.get());
    WalletPurchaseMembersInjector.injectGetPurchaseResultByWalletUseCase(walletPurchaseScreen, new GetPurchaseResultByWalletUseCase(purchaseRepositoryProvider.get()));
  }

  @Override
  public void inject(GallaRoPurchaseScreen gallaRoPurchaseScreen) {
    GallaRoPurchaseMembersInjector.injectAnalytics(gallaRoPurchaseScreen, serviceProvider.get());
    GallaRoPurchaseMembersInjector.injectWelreDorHomePresentationMapper(gallaRoPurchaseScreen, new WelreDorHomePresentationMapper(new FaqGeneralPresentationMapper()));
    // Both in-ride purchase use cases call get() on the same provider. The content fetch and the
    // order placement each get their own use case object.
    GallaRoPurchaseMembersInjector.injectGetGallaRoPurchaseContentUseCase(gallaRoPurchaseScreen, new GetGallaRoPurchaseContentUseCase(gallaRoPurchaseRepositoryImplProvider.get()));
    GallaRoPurchaseMembersInjector.injectPurchaseOrderUseCase(gallaRoPurchaseScreen, new PurchaseOrderUseCase(gallaRoPurchaseRepositoryImplProvider.get()));
    GallaRoPurchaseMembersInjector.injectFinanceProApi(gallaRoPurchaseScreen, providerFinanceProApiProvider.get());
    GallaRoPurchaseMembersInjector.injectProErrorMessageNotifier(gallaRoPurchaseScreen, errorMessageRepositoryImplProvider.get());
  }

  @Override
  public void inject(CydeNixInteractor cydeNixInteractor) {
    // In-ride payment uses cydeNixManagerProvider. Top-up and card use
    // providePaymentManagerProvider, so the two kinds of flow hold different payment managers.
    CydeNixMembersInjector.injectPaymentManager(cydeNixInteractor, cydeNixManagerProvider.get());
    CydeNixMembersInjector.injectApSubscriptionManager(cydeNixInteractor, apSubscriptionManagerProvider.get());
    // createPayVentureNavigator() is called separately for each payment, top-up, tipping and
    // pro-payment target. None of these injections share one navigator.
    CydeNixMembersInjector.injectPayVentureNavigator(cydeNixInteractor, createPayVentureNavigator());
    // The analytics delegate is a new CydeNixAnalytics around the core analytics object,
    // created on each injection.
    CydeNixMembersInjector.injectAnalyticsDelegate(cydeNixInteractor, new CydeNixAnalytics(Preconditions.checkNotNull(coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method")));
    CydeNixMembersInjector.injectLocaleManager(cydeNixInteractor, Preconditions.checkNotNull(coreComponent.localeManager(), "Cannot return null from a non-@Nullable component method"));
    CydeNixMembersInjector.injectRideStatusManager(cydeNixInteractor, Preconditions.checkNotNull(coreComponent.rideStatusManager(), "Cannot return null from a non-@Nullable component method"));
    CydeNixMembersInjector.injectRideInfoManager(cydeNixInteractor, Preconditions.checkNotNull(coreComponent.rideInfoManager(), "Cannot return null from a non-@Nullable component method"));
    CydeNixMembersInjector.injectAbTestDataSource(cydeNixInteractor, Preconditions.checkNotNull(coreComponent.abTestDataSource(), "Cannot return null from a non-@Nullable component method"));
    CydeNixMembersInjector.injectFinanceProApi(cydeNixInteractor, providerFinanceProApiProvider.get());
    CydeNixMembersInjector.injectFinanceRideApi(cydeNixInteractor, Preconditions.checkNotNull(coreComponent.financeRideApi(), "Cannot return null from a non-@Nullable component method"));
    // Receives the same error message provider as GallaRoPurchaseScreen.
    CydeNixMembersInjector.injectProErrorMessageNotifier(cydeNixInteractor, errorMessageRepositoryImplProvider.get());
    // This is the only inject method that uses the illustration provider.
    CydeNixMembersInjector.injectIllustrationApi(cydeNixInteractor, getIllustrationApiProvider.get());
  }

  @Override
  public void inject(TopUpInteractor topUpInteractor) {
    TopUpMembersInjector.injectPaymentManager(topUpInteractor, providePaymentManagerProvider.get());
    TopUpMembersInjector.injectApSubscriptionManager(topUpInteractor, apSubscriptionManagerProvider.get());
    // createPaymentAnalyticsDelegate() is called again for IxroZoInteractor, so the two
    // interactors do not share a delegate.
    TopUpMembersInjector.injectAnalyticsDelegate(topUpInteractor, createPaymentAnalyticsDelegate());
    TopUpMembersInjector.injectCrashlytics(topUpInteractor, Preconditions.checkNotNull(coreComponent.tallanoReportCrashlytics(), "Cannot return null from a non-@Nullable component method"));
    // The home pager content API slot is filled from superAppApiImplProvider, the same provider
    // used for the club PWA options.
    TopUpMembersInjector.injectHomePagerContentApi(topUpInteractor, superAppApiImplProvider.get());
    TopUpMembersInjector.injectLocaleManager(topUpInteractor, Preconditions.checkNotNull(coreComponent.localeManager(), "Cannot return null from a non-@Nullable component method"));
    TopUpMembersInjector.injectPayVentureNavigator(topUpInteractor, createPayVentureNavigator());
  }

  @Override
  public void inject(IxroZoInteractor ixroZoInteractor) {
    IxroZoInteractorMembersInjector.injectPaymentManager(ixroZoInteractor, providePaymentManagerProvider.get());
    IxroZoInteractorMembersInjector.injectAnalytics(ixroZoInteractor, Preconditions.checkNotNull(coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"));
    IxroZoInteractorMembersInjector.injectAnalyticsDelegate(ixroZoInteractor, createPaymentAnalyticsDelegate());
  }

  @Override
  public void inject(TippingInteractor tippingInteractor) {
    // The tipping repository fills the payment data layer slot. The tipping data manager below is
    // a separate member from a separate provider.
    TippingMembersInjector.injectTippingPaymentDataLayer(tippingInteractor, tippingRepositoryProvider.get());
    TippingMembersInjector.injectTippingDataManager(tippingInteractor, tippingDataManagerProvider.get());
    TippingMembersInjector.injectPayVentureNavigator(tippingInteractor, createPayVentureNavigator());
    TippingMembersInjector.injectAbTestDataSource(tippingInteractor, Preconditions.checkNotNull(coreComponent.abTestDataSource(), "Cannot return null from a non-@Nullable component method"));
    TippingMembersInjector.injectLocaleManager(tippingInteractor, Preconditions.checkNotNull(coreComponent.localeManager(), "Cannot return null from a non-@Nullable component method"));
    TippingMembersInjector.injectAnalytics(tippingInteractor, Preconditions.checkNotNull(coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"));
    // The config data manager from the core fills the payment config slot. The chat interactor
    // receives it as its config data manager.
    TippingMembersInjector.injectPaymentConfig(tippingInteractor, Preconditions.checkNotNull(coreComponent.configDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(WelreDorPaymentInteractor welreDorPaymentInteractor) {
    // The pro payment API implementation fills the data layer slot. This provider field is not
    // final and must be set first.
    WelreDorPaymentMembersInjector.injectWelreDorPaymentDataLayer(welreDorPaymentInteractor, welreDorPaymentApiImplProvider.get());
    WelreDorPaymentMembersInjector.injectAnalytics(welreDorPaymentInteractor, Preconditions.checkNotNull(coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"));
    WelreDorPaymentMembersInjector.injectApSubscriptionManager(welreDorPaymentInteractor, apSubscriptionManagerProvider.get());
    WelreDorPaymentMembersInjector.injectPayVentureNavigator(welreDorPaymentInteractor, createPayVentureNavigator());
    WelreDorPaymentMembersInjector.injectLocaleManager(welreDorPaymentInteractor, Preconditions.checkNotNull(coreComponent.localeManager(), "Cannot return null from a non-@Nullable component method"));
    WelreDorPaymentMembersInjector.injectAbTestDataSource(welreDorPaymentInteractor, Preconditions.checkNotNull(coreComponent.abTestDataSource(), "Cannot return null from a non-@Nullable component method"));
    // This is the only target that receives deeplinkQueryImplProvider.
    WelreDorPaymentMembersInjector.injectSuperAppDeeplinkQuery(welreDorPaymentInteractor, deeplinkQueryImplProvider.get());
  }

  @Override
  public void inject(HomeRouter homeRouter) {
    HomeRouterMembersInjector.injectTallanoNavigator(homeRouter, Preconditions.checkNotNull(coreComponent.tallanoNavigator(), "Cannot return null from a non-@Nullable component method"));
    // The ride deep link manager fills the ride deep link strategy slot, separate from the
    // super-app deeplink strategy used by the super-app router and the story activity.
    HomeRouterMembersInjector.injectRideDeepLinkStrategy(homeRouter, rideDeepLinkManagerProvider.get());
  }

  @Override
  public void inject(HomeController homeController) {
    // HomeController and ClubHomeController each receive only the tabs feature handler, and both
    // take it from the same provider.
    HomeControllerTabsInjector.injectTabsFeatureHandler(homeController, superAppTabsFeatureHandlerImplProvider.get());
  }

  @Override
  public void inject(SuperAppRouter superAppRouter) {
    // The super-app router is filled through SuperAppActivityMembersInjector: navigator, deeplink
    // strategy and crashlytics.
    SuperAppActivityMembersInjector.injectTallanoNavigator(superAppRouter, Preconditions.checkNotNull(coreComponent.tallanoNavigator(), "Cannot return null from a non-@Nullable component method"));
    SuperAppActivityMembersInjector.injectSuperAppDeeplinkStrategy(superAppRouter, superAppDeeplinkStrategyProvider.get());
    SuperAppActivityMembersInjector.injectCrashlytics(superAppRouter, Preconditions.checkNotNull(coreComponent.tallanoReportCrashlytics(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(StoryActivity storyActivity) {
    // viewModelFactory is the only provider field read here that is not final and is declared
    // above coreComponent. It must already be set when this runs.
    StoryActivityMembersInjector.injectViewModelFactory(storyActivity, viewModelFactory.get());
    StoryActivityMembersInjector.injectSuperAppDeeplinkStrategy(storyActivity, superAppDeeplinkStrategyProvider.get());
    StoryActivityMembersInjector.injectTallanoNavigator(storyActivity, Preconditions.checkNotNull(coreComponent.tallanoNavigator(), "Cannot return null from a non-@Nullable component method"));
  }
}
