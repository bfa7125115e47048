package app.di.component2;

import app.club.expiringcodes.ClubExpiringCodesInteractor;
import app.club.expiringcodes.ClubExpiringCodesMembersInjector;
import app.club.mapper.PrileViaMapper;
import app.club.usecase.ClearClubDescriptionUseCase;
import app.club.usecase.ClubDeepLinkRouteResolver;
import app.club.usecase.FetchClubCodeDescriptionUseCase;
import app.club.usecase.FetchLordaRioUseCase;
import app.club.usecase.FetchClubPointInfoUseCase;
import app.club.usecase.FetchExpiringCodesUseCase;
import app.club.usecase.FetchPrileViaUseCase;
import app.club.usecase.FetchTransactionsUseCase;
import app.club.usecase.RedeemPointUseCase;
import app.club.usecase.SearchHistoryUseCase;
import app.payment3.DebtRepositoryImpl;
import banning.BanningEventBus;
import banning.BanningEventBus_Factory;
import banning.BanningManager;
import banning.BanningManager_Factory;
import banning.config.BanningConfig;
import banning.config.BanningConfig_Factory;
import banning.data.BanningDataSource;
import banning.data.BanningDataSource_Factory;
import cab.tallano.passenger.services.PassengerServices;
import cab.tallano.passenger.services.PassengerServices_Factory;
import club.badge.ClubBadgeManager;
import club.badge.ClubBadgeManager_Factory;
import club.badge.data.ClubBadgeStore;
import club.lorronia.ClubApi;
import club.zalrevio.ClubDescriptionInteractor;
import club.zalrevio.ClubFragmentMembersInjector;
import club.dorrotra.ClubPrileViaInteractor;
import club.dorrotra.ClubPrileViaMembersInjector;
import club.valvidor.RedeemPresentationMapper;
import club.ralmeno.ClubSearchInteractor;
import club.ralmeno.ClubSearchMembersInjector;
import club.ixlavel.ClubTransactionsInteractor;
import club.ixlavel.ClubTransactionsMembersInjector;
import club.ixlavel.mapper.TransactionPresentationMapper;
import lordario.FaqInteractor;
import lordario.FaqMembersInjector;
import common.util.Clock_Factory;
import common.util.LocalStorage_Factory;
import core.CoreComponent;
import credit.CreditInteractor;
import credit.CreditInteractorMembersInjector;
import credit.data.TransactionDataLayer;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;
import debts.DebtsInteractor;
import debts.DebtsInteractorMembersInjector;
import debts.payment.DebtsPaymentInteractor;
import debts.payment.DebtsPaymentInteractorMembersInjector;
import deeplink.config.DeeplinkConfig;
import deeplink.config.DeeplinkConfig_Factory;
import deeplink.dispatch.DeeplinkDispatcher_Factory;
import deeplink.dispatch.VentureDeeplinkHandler_Factory;
import deeplink.manager.DeeplinkManager;
import deeplink.manager.DeeplinkManagerImpl_Factory;
import deeplink.manager.PendingDeeplinkManager;
import deeplink.manager.PendingDeeplinkManagerImpl_Factory;
import deeplink.parser.DeeplinkUriParser_Factory;
import emergency.EmergencyContactsRepository;
import emergency.data.EmergencyContactsDataSource;
import emergency.data.impl.EmergencyContactsDataSourceImpl_Factory;
import emergency.impl.EmergencyContactsRepositoryImpl_Factory;
import external.ExternalDeeplinkHandler;
import external.deeplink.ExternalDeeplinkHandlerImpl_Factory;
import faq.mapping.FaqItemMapper;
import homepager.badge.HomePagerBadgeStore;
import homepager.config.HomePagerConfig;
import homepager.data.HomeContentRepository;
import homepager.data.HomeContentRepository_Factory;
import homepager.data.HomePagerRepository;
import homepager.data.HomePagerRepository_Factory;
import homepager.data.HomePagerTabRepository;
import illustration.IllustrationApi;
import inbox.deeplink.InboxDeeplinkHandler_Factory;
import javax.inject.Provider;
import lifecycle.AppLifecycleHandler;
import lifecycle.AppLifecycleHandler_Factory;
import location.settings.LocationSettingsChecker;
import location.settings.LocationSettingsChecker_Factory;
import menu.MenuNavigator;
import notification.NotificationBuilder;
import notification.push.PushNotificationHandler;
import notification.push.PushNotificationHandler_Factory;
import payment.PaymentStatusObserver;
import payment.PaymentStatusObserver_Factory;
import payment.receiver.PaymentResultReceiver;
import payment.receiver.PaymentResultReceiver_Factory;
import profile.ProfileDataManager;
import profile.data.UserProfileMapper_Factory;
import profile.data.UserProfileRepository_Factory;
import profile.data.UserProfileUseCase_Factory;
import profile.deeplink.ProfileDeeplinkHandler_Factory;
import profile.edit.EditProfileRepository;
import profile.edit.EditProfileRepository_Factory;
import recurring.RecurringRideRepository;
import referral.ReferralDataSource;
import referral.ReferralDataSource_Factory;
import referral.ReferralRepository;
import referral.ReferralRepository_Factory;
import review.InAppReviewManager;
import review.InAppReviewManager_Factory;
import ride.chat.CallConfig;
import ride.chat.CallConfig_Factory;
import ride.chat.ChatConfig;
import ride.chat.ChatConfig_Factory;
import ride.chat.ChatFeatureManager;
import ride.chat.ChatFeatureManager_Factory;
import ride.chat.ChatRepository;
import ride.events.RideEventsManager;
import ride.events.RideEventsManager_Factory;
import ride.events.RideEventsStore;
import ride.events.RideEventsStore_Factory;
import ride.status.RideStatusCache;
import ride.status.RideStatusCache_Factory;
import ride.status.RideStatusDataSource;
import ride.status.RideStatusRepository_Factory;
import ride.status.data.RideStatusDataSourceImpl_Factory;
import ride.status.domain.RideStatusInteractor;
import ride.status.interactor.RideDeeplinkHandler_Factory;
import ride.status.interactor.RideStatusInteractorImpl_Factory;
import ride.storage.RideStorageModule_ProvideDataStoreFactory;
import ridesettings.RideSettingsRepository;
import ridesettings.data.RideSettingsRepositoryImpl_Factory;
import safety.config.SafetyConfig;
import safety.config.SafetyConfig_Factory;
import safety.deeplink.SafetyDeeplinkHandler_Factory;
import safety.navigation.SafetyNavigator_Factory;
import settings.deeplink.SettingsDeeplinkHandler_Factory;
import settings.navigation.SettingsNavigator_Factory;
import shortcuts.ShortcutManager;
import shortcuts.ShortcutManager_Factory;
import sidemenu.badge.SideMenuBadgeManager;
import sidemenu.badge.SideMenuBadgeManager_Factory;
import story.data.StoryCache;
import story.data.StoryCache_Factory;
import story.data.StoryManager;
import story.data.StoryManager_Factory;
import story.data.StoryPrefetcher;
import story.data.StoryPrefetcher_Factory;
import story.data.StoryRepositoryImpl_Factory;
import story.data.StoryTimer_Factory;
import story.data.source.StoryLocalDataSource_Factory;
import story.di.StoryModule_ProvideEventDispatcherFactory;
import story.di.StoryModule_ProvideResourcesFactory;
import app.di.data.StoryViewModelFactory;
import story.di.StoryViewModelFactory_Factory;
import story.domain.StoryRepository;
import story.domain.usecase.ObserveStoriesUseCase_Factory;
import story.event.StoryEventDispatcher;
import story.interactor.StoryInteractor;
import story.interactor.impl.StoryInteractorImpl_Factory;
import story.mapper.StoryMapper_Factory;
import story.resources.StoryResources;
import story.ui.mapper.QuizUiMapper_Factory;
import story.ui.mapper.StoryUiMapper_Factory;
import story.usecase.AnswerQuizUseCase_Factory;
import story.usecase.SaveSeenStoriesLocallyUseCase_Factory;
import story.usecase.SyncSeenStoriesUseCase_Factory;
import story.presentation.StoriesViewModel;
import story.viewmodel.StoriesViewModel_Factory;
import superapp.deeplink.DeeplinkEventBus;
import superapp.deeplink.DeeplinkLogger;
import superapp.deeplink.DeeplinkNavigator;
import superapp.deeplink.MapDeeplinkStrategy_Factory;
import superapp.deeplink.SuperAppDeeplinkStrategy;
import pn.SuperAppTabItemMapper;
import superapp.tab.SuperAppTabItemMapper_Factory;
import tooltip.data.TooltipManager;
import tooltip.data.TooltipStorage;
import tooltip.data.TooltipStorage_Factory;
import tooltip.home.HomeTooltipRepository;
import tooltip.home.data.HomeTooltipRepositoryImpl_Factory;
import tooltip.impl.TooltipManagerImpl_Factory;
import update.AppUpdateManager;
import update.di.AppUpdateModule_ProvideUpdateManagerFactory;
import update.handler.AppUpdateConfig;
import update.handler.AppUpdateDownloadHandler;
import update.handler.AppUpdateExceptionHandler;
import update.handler.AppUpdateInstallationHandler;
import update.handler.AppUpdateProgressHandler;
import update.handler.AppUpdateStateHandler;
import update.impl.AppUpdateConfigImpl_Factory;
import update.impl.AppUpdateDownloadHandlerImpl_Factory;
import update.impl.AppUpdateExceptionHandlerImpl_Factory;
import update.impl.AppUpdateInstallationHandlerImpl_Factory;
import update.impl.AppUpdateManagerImpl_Factory;
import update.impl.AppUpdateProgressHandlerImpl_Factory;
import update.impl.AppUpdateStateHandlerImpl_Factory;
import vehicles.VehicleMarkerManager;
import vehicles.VehicleMarkerManager_Factory;
import vehicles.VehicleMarkerRepository;
import vehicles.VehicleMarkerRepository_Factory;
import vehicles.icon.VehicleIconLoader_Factory;
import vehicles.icon.data.VehicleIconCache;
import vehicles.mapper.VehicleMarkerMapper_Factory;
import venture.VentureBadgeStore;
import venture.VentureIconStore;
import venture.VentureOrderStore;
import venture.VentureRegistry;
import venture.VentureVisibility_Factory;

/**
 * The raw Provider casts and raw SetFactory fields mix generic types, so the unchecked and
 * rawtypes warnings are suppressed. A provider wrapped in DoubleCheck.provider builds its object
 * on the first get() and returns that same instance for the life of this component. A bare factory
 * builds a new object on every get().
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
})
public final class AppComponentImpl implements AppComponent {
  public Provider<StoryViewModelFactory> storyViewModelFactoryProvider;

  public Provider<ExternalDeeplinkHandler> externalDeeplinkHandlerProvider;

  public Provider<SafetyConfig> safetyConfigProvider;

  public Provider<SideMenuBadgeManager> sideMenuBadgeManagerProvider;

  public Provider<LocationSettingsChecker> locationSettingsCheckerProvider;

  public MapDeeplinkStrategy_Factory mapDeeplinkStrategyFactory;

  public ReportAnalyticsProvider reportAnalyticsProvider;

  public Provider<ClubBadgeManager> clubBadgeManagerProvider;

  public Provider<InAppReviewManager> inAppReviewManagerProvider;

  public Provider<AppUpdateManager> appUpdateManagerProvider;

  public Provider<AppUpdateConfig> appUpdateConfigProvider;

  public Provider<AppUpdateDownloadHandler> appUpdateDownloadHandlerProvider;

  public Provider<AppUpdateExceptionHandler> appUpdateExceptionHandlerProvider;

  public Provider<AppUpdateInstallationHandler> appUpdateInstallationHandlerProvider;

  public Provider<AppUpdateProgressHandler> appUpdateProgressHandlerProvider;

  public Provider<AppUpdateStateHandler> appUpdateStateHandlerProvider;

  public Provider<TooltipStorage> tooltipStorageProvider;

  public StoryLocalDataSource_Factory storyLocalDataSourceFactory;

  public Provider<TooltipManager> tooltipManagerProvider;

  public Provider<StoryCache> storyCacheProvider;

  public Provider<RideSettingsRepository> rideSettingsRepositoryProvider;

  public Provider<StoryRepository> storyRepositoryProvider;

  public Provider<e2.k_2<j2.f_2>> rideDataStoreProvider;

  public Provider<StoryManager> storyManagerProvider;

  public Provider<VehicleMarkerRepository> vehicleMarkerRepositoryProvider;

  public Provider<StoryPrefetcher> storyPrefetcherProvider;

  public Provider<VehicleMarkerManager> vehicleMarkerManagerProvider;

  public Provider<DeeplinkConfig> deeplinkConfigProvider;

  public Provider<BanningDataSource> banningDataSourceProvider;

  public VentureDeeplinkHandler_Factory ventureDeeplinkHandlerFactory;

  public Provider<BanningManager> banningManagerProvider;

  public Provider<RideStatusDataSource> rideStatusDataSourceProvider;

  public Provider<BanningEventBus> banningEventBusProvider;

  public RideStatusRepository_Factory rideStatusRepositoryFactory;

  public Provider<BanningConfig> banningConfigProvider;

  public Provider<RideStatusCache> rideStatusCacheProvider;

  public Provider<ReferralDataSource> referralDataSourceProvider;

  public Provider<RideStatusInteractor> rideStatusInteractorProvider;

  public Provider<ReferralRepository> referralRepositoryProvider;

  public RideDeeplinkHandler_Factory rideDeeplinkHandlerFactory;

  public Provider<EditProfileRepository> editProfileRepositoryProvider;

  public UserProfileMapper_Factory userProfileMapperFactory;

  public Provider<EmergencyContactsDataSource> emergencyContactsDataSourceProvider;

  public UserProfileRepository_Factory userProfileRepositoryFactory;

  public Provider<EmergencyContactsRepository> emergencyContactsRepositoryProvider;

  public ProfileDeeplinkHandler_Factory profileDeeplinkHandlerFactory;

  public Provider<RideEventsStore> rideEventsStoreProvider;

  // This holds the venture handler set. The page handler set is kept only as a local in
  // initializeFeatureProviders.
  public SetFactory ventureDeeplinkHandlers;

  public Provider<RideEventsManager> rideEventsManagerProvider;

  public InboxDeeplinkHandler_Factory inboxDeeplinkHandlerFactory;

  public Provider<ChatConfig> chatConfigProvider;

  public SafetyDeeplinkHandler_Factory safetyDeeplinkHandlerFactory;

  public Provider<ChatFeatureManager> chatFeatureManagerProvider;

  public ExternalDeeplinkHandlerImpl_Factory externalDeeplinkHandlerFactory;

  public Provider<CallConfig> callConfigProvider;

  public SettingsDeeplinkHandler_Factory settingsDeeplinkHandlerFactory;

  public Provider<PassengerServices> passengerServicesProvider;

  public Provider<DeeplinkManager> deeplinkManagerProvider;

  public NotificationManagerProvider notificationManagerProvider;

  public Provider<PendingDeeplinkManager> pendingDeeplinkManagerProvider;

  public Provider<PushNotificationHandler> pushNotificationHandlerProvider;

  public Provider<HomePagerRepository> homePagerRepositoryProvider;

  public Provider<AppLifecycleHandler> appLifecycleHandlerProvider;

  public Provider<HomeTooltipRepository> homeTooltipRepositoryProvider;

  public Provider<ShortcutManager> shortcutManagerProvider;

  public Provider<SuperAppTabItemMapper> superAppTabItemMapperProvider;

  public Provider<PaymentStatusObserver> paymentStatusObserverProvider;

  public Provider<HomeContentRepository> homeContentRepositoryProvider;

  public Provider<PaymentResultReceiver> paymentResultReceiverProvider;

  public SaveSeenStoriesLocallyUseCase_Factory saveSeenStoriesLocallyUseCaseFactory;

  public Provider<e2.k_2<j2.f_2>> appDataStoreProvider;

  public SyncSeenStoriesUseCase_Factory syncSeenStoriesUseCaseFactory;

  public AnswerQuizUseCase_Factory answerQuizUseCaseFactory;

  public Provider<StoryEventDispatcher> storyEventDispatcherProvider;

  public Provider<StoryInteractor> storyInteractorProvider;

  public ObserveStoriesUseCase_Factory observeStoriesUseCaseFactory;

  public StoryTimer_Factory storyTimerFactory;

  public Provider<StoryResources> storyResourcesProvider;

  public StoriesViewModel_Factory storiesViewModelFactory;

  // Final fields are set when the component is constructed. The non-final fields above stay null
  // until initializeFeatureProviders assigns them.
  public final ContextProvider contextProvider;

  public final UserDataManagerProvider userDataManagerProvider;

  public final Provider<ProfileDataManager> profileDataManagerProvider;

  public final PreferencesManagerProvider preferencesManagerProvider;

  public final Provider<VentureRegistry> ventureRegistryProvider;

  public final Provider<VentureBadgeStore> ventureBadgeStoreProvider;

  public final VentureVisibility_Factory ventureVisibilityFactory;

  public final Provider<VentureIconStore> ventureIconStoreProvider;

  public final Provider<VentureOrderStore> ventureOrderStoreProvider;

  public final Provider<e2.k_2<j2.f_2>> homeDataStoreProvider;

  public final ApplicationProvider applicationProvider;

  public final Provider<IllustrationApi> illustrationApi;

  public final AccountManagerProvider accountManagerProvider;

  public final NetworkClientProvider networkClientProvider;

  public final RideInfoProvider rideInfoProvider;

  public final LocationDataManagerProvider locationDataManagerProvider;

  public final RideStateProvider rideStateProvider;

  public final FeatureConfigProvider featureConfigProvider;

  public final Provider<NotificationBuilder> notificationBuilderProvider;

  public final StringResourceProvider stringResourceProvider;

  public final Provider<ChatRepository> chatRepositoryProvider;

  public final Provider<ClubBadgeStore> clubBadgeStoreProvider;

  public final MapModuleProvider mapModuleProvider;

  public final MapManagerProvider mapManagerProvider;

  public final CoroutineScopeProvider coroutineScopeProvider;

  public final Provider<RecurringRideRepository> recurringRideRepositoryProvider;

  public final LocalStorage_Factory localStorageFactory;

  public final Provider<HomePagerTabRepository> homePagerTabRepositoryProvider;

  public final Provider<DeeplinkLogger> deeplinkLoggerProvider;

  public final Provider<HomePagerConfig> homePagerConfigProvider;

  public final CoroutineDispatcherProvider coroutineDispatcherProvider;

  public final Provider<HomePagerBadgeStore> homePagerBadgeStoreProvider;

  public final RideDataProvider rideDataProvider;

  public final Provider<VehicleIconCache> vehicleIconCacheProvider;

  public final VehicleIconLoader_Factory vehicleIconLoaderFactory;

  public final NetworkConfigProvider networkConfigProvider;

  public final DataLayerProvider dataLayerProvider;

  public final Provider<DeeplinkEventBus> deeplinkEventBusProvider;

  public final Provider<DeeplinkNavigator> deeplinkNavigatorProvider;

  public final Provider<MenuNavigator> menuNavigatorProvider;

  public final Provider<SuperAppDeeplinkStrategy> superAppDeeplinkStrategy;

  public final Provider<ClubApi> clubApi;

  // Unlike the fields around it, this one is not final. initializeFeatureProviders reads it for
  // the profile repository and the banning manager.
  public UserSessionProvider userSessionProvider;

  // Wires the story, deeplink, app-update, banning, ride and payment providers of the graph.
  public final void initializeFeatureProviders(CoreComponent component) {
    // This method must run once, and its lines must keep their order. Each factory keeps the
    // provider reference it is given, so a field has to be assigned before a later line passes it
    // on; otherwise that factory captures null. A second call would swap in new DoubleCheck
    // wrappers. Objects already built would keep the old singletons, while new requests would get
    // a second set.
    storyLocalDataSourceFactory = StoryLocalDataSource_Factory.create(storyPreferencesProvider);
    // This is the same cached provider that the view model later reads through storyCacheProvider.
    // The story repository and every StoriesViewModel therefore share one StoryCache.
    Provider storyCache = storyCacheProvider = DoubleCheck.provider(StoryCache_Factory.create());
    // storyRepositoryProvider is assigned inline and cached. The local storyManager is the cached
    // StoryManager that the prefetcher on the next line receives.
    Provider storyManager = storyManagerProvider = DoubleCheck.provider(StoryManager_Factory.create(storyRepositoryProvider = DoubleCheck.provider(StoryRepositoryImpl_Factory.create(storyRemoteDataSourceFactory, storyLocalDataSourceFactory, storyServiceProvider, storyPreferencesProvider,
        storyCache, Clock_Factory.create(), storyDataStoreProvider))));
    storyPrefetcherProvider = DoubleCheck.provider(StoryPrefetcher_Factory.create(storyRemoteDataSourceFactory, (Provider) deeplinkEventBusProvider, storyManager));
    deeplinkConfigProvider = DoubleCheck.provider(DeeplinkConfig_Factory.create(featureConfigProvider));
    // deeplinkConfigProvider from the line above must be set first. The parser factory is
    // unscoped, so this handler and each handler below that gets its own create() call uses its
    // own parser.
    ventureDeeplinkHandlerFactory = VentureDeeplinkHandler_Factory.create((Provider) deeplinkNavigatorProvider, DeeplinkUriParser_Factory.create(), deeplinkConfigProvider);
    rideStatusRepositoryFactory = RideStatusRepository_Factory.create(rideStatusDataSourceProvider = DoubleCheck.provider(RideStatusDataSourceImpl_Factory.create(networkClientProvider, dataLayerProvider)), preferencesManagerProvider);
    Provider rideStatusCache = rideStatusCacheProvider = DoubleCheck.provider(RideStatusCache_Factory.create((Provider) homePagerConfigProvider, coroutineDispatcherProvider));
    // rideStatusInteractorProvider is assigned inside this call and cached. It combines the
    // unscoped status repository with the cached rideStatusCache.
    rideDeeplinkHandlerFactory = RideDeeplinkHandler_Factory.create(rideStatusInteractorProvider = DoubleCheck.provider(RideStatusInteractorImpl_Factory.create(rideStatusRepositoryFactory, rideStatusCache)), (Provider) deeplinkNavigatorProvider, DeeplinkUriParser_Factory.create());
    userProfileMapperFactory = UserProfileMapper_Factory.create(preferencesManagerProvider);
    userProfileRepositoryFactory = UserProfileRepository_Factory.create(profileDataManagerProvider, userSessionProvider);
    profileDeeplinkHandlerFactory = ProfileDeeplinkHandler_Factory.create((Provider) deeplinkNavigatorProvider, DeeplinkUriParser_Factory.create(), userProfileMapperFactory, userProfileRepositoryFactory, coroutineDispatcherProvider);
    // The sizes are 3 single providers and 0 collection providers; keep them in step with the
    // addProvider calls in this chain. The handler factories are unscoped, so each get() of this
    // set builds new handler instances.
    ventureDeeplinkHandlers = SetFactory.builder(3, 0).addProvider(ventureDeeplinkHandlerFactory).addProvider(rideDeeplinkHandlerFactory).addProvider(profileDeeplinkHandlerFactory).build();
    inboxDeeplinkHandlerFactory = InboxDeeplinkHandler_Factory.create((Provider) inboxRepositoryProvider, (Provider) deeplinkLoggerProvider, (Provider) deeplinkNavigatorProvider);
    safetyDeeplinkHandlerFactory = SafetyDeeplinkHandler_Factory.create((Provider) SafetyNavigator_Factory.create(preferencesManagerProvider), (Provider) deeplinkLoggerProvider, (Provider) deeplinkNavigatorProvider);
    externalDeeplinkHandlerFactory = ExternalDeeplinkHandlerImpl_Factory.create(DeeplinkUriParser_Factory.create(), (Provider) deeplinkNavigatorProvider);
    settingsDeeplinkHandlerFactory = SettingsDeeplinkHandler_Factory.create((Provider) SettingsNavigator_Factory.create(preferencesManagerProvider), (Provider) deeplinkLoggerProvider, (Provider) deeplinkNavigatorProvider);
    // The sizes are 4 single providers and 0 collection providers, matching the four addProvider
    // calls. Venture handlers and page handlers stay two separate sets, and both go to the
    // dispatcher.
    SetFactory pageDeeplinkHandlers = SetFactory.builder(4, 0).addProvider(inboxDeeplinkHandlerFactory).addProvider(safetyDeeplinkHandlerFactory).addProvider(externalDeeplinkHandlerFactory).addProvider(settingsDeeplinkHandlerFactory).build();
    // The dispatcher factory is unscoped and kept only in this local. It is reached only through
    // the cached DeeplinkManager on the next line.
    DeeplinkDispatcher_Factory deeplinkDispatcherFactory = DeeplinkDispatcher_Factory.create(ventureDeeplinkHandlers, pageDeeplinkHandlers, DeeplinkUriParser_Factory.create());
    deeplinkManagerProvider = DoubleCheck.provider(DeeplinkManagerImpl_Factory.create((Provider) deeplinkEventBusProvider, deeplinkDispatcherFactory));
    // rideStatusInteractorProvider must already hold the cached interactor assigned with the ride
    // deeplink handler. If this line moved above that one, the manager would capture null. Because
    // the provider is shared, pending deeplinks and ride deeplinks work against one
    // RideStatusInteractor.
    Provider pendingDeeplinkManager = pendingDeeplinkManagerProvider = DoubleCheck.provider(PendingDeeplinkManagerImpl_Factory.create(rideStatusInteractorProvider, (Provider) ventureRegistryProvider, coroutineDispatcherProvider));
    homePagerRepositoryProvider = DoubleCheck.provider(HomePagerRepository_Factory.create((Provider) homePagerConfigProvider, pendingDeeplinkManager, (Provider) homePagerBadgeStoreProvider));
    homeTooltipRepositoryProvider = DoubleCheck.provider(HomeTooltipRepositoryImpl_Factory.create(homeDataStoreProvider));
    superAppTabItemMapperProvider = DoubleCheck.provider(SuperAppTabItemMapper_Factory.create(stringResourceProvider));
    homeContentRepositoryProvider = DoubleCheck.provider(HomeContentRepository_Factory.create((Provider) ventureRegistryProvider, (Provider) ventureIconStoreProvider, (Provider) ventureOrderStoreProvider, (Provider) ventureBadgeStoreProvider, preferencesManagerProvider, coroutineDispatcherProvider, (Provider) ventureVisibilityFactory));
    saveSeenStoriesLocallyUseCaseFactory = SaveSeenStoriesLocallyUseCase_Factory.create(storyServiceProvider);
    syncSeenStoriesUseCaseFactory = SyncSeenStoriesUseCase_Factory.create(storyServiceProvider);
    answerQuizUseCaseFactory = AnswerQuizUseCase_Factory.create(storyServiceProvider);
    // storyInteractorProvider and storyEventDispatcherProvider are both assigned inside this
    // expression and cached. Every ObserveStoriesUseCase built from this factory uses the same
    // StoryInteractor and dispatcher.
    observeStoriesUseCaseFactory = ObserveStoriesUseCase_Factory.create(storyInteractorProvider = DoubleCheck.provider(StoryInteractorImpl_Factory.create(storyEventDispatcherProvider = DoubleCheck.provider(StoryModule_ProvideEventDispatcherFactory.create(storyEventBusProvider)), storyServiceProvider,
        StoryMapper_Factory.create())));
    storyTimerFactory = StoryTimer_Factory.create(featureConfigProvider);
    storyResourcesProvider = DoubleCheck.provider(StoryModule_ProvideResourcesFactory.create(contextProvider));
    // This factory is unscoped, so every get() builds a new StoriesViewModel with new use cases, a
    // new timer and a new Clock. storyCacheProvider and storyResourcesProvider still hand each
    // instance the same cached object.
    storiesViewModelFactory = StoriesViewModel_Factory.create(saveSeenStoriesLocallyUseCaseFactory, syncSeenStoriesUseCaseFactory, answerQuizUseCaseFactory, observeStoriesUseCaseFactory, StoryUiMapper_Factory.create(), QuizUiMapper_Factory.create(), locationDataManagerProvider, storyTimerFactory, storyCacheProvider, Clock_Factory.create(), storyResourcesProvider);
    // StoriesViewModel.class is the only entry put here. It is bound to the unscoped
    // storiesViewModelFactory rather than to a cached instance.
    storyViewModelFactoryProvider = DoubleCheck.provider(StoryViewModelFactory_Factory.create(Wx.g_2.builder(1).put_2(StoriesViewModel.class, storiesViewModelFactory).build()));
    // This wraps the same factory that was added unscoped to pageDeeplinkHandlers. Callers of this
    // provider get one cached handler. Each build of that set gets a fresh one.
    externalDeeplinkHandlerProvider = DoubleCheck.provider(externalDeeplinkHandlerFactory);
    safetyConfigProvider = DoubleCheck.provider(SafetyConfig_Factory.create(featureConfigProvider));
    sideMenuBadgeManagerProvider = DoubleCheck.provider(SideMenuBadgeManager_Factory.create(preferencesManagerProvider, stringResourceProvider));
    locationSettingsCheckerProvider = DoubleCheck.provider(LocationSettingsChecker_Factory.create(preferencesManagerProvider, locationDataManagerProvider, accountManagerProvider, stringResourceProvider));
    mapDeeplinkStrategyFactory = MapDeeplinkStrategy_Factory.create(homePagerTabRepositoryProvider);
    reportAnalyticsProvider = new ReportAnalyticsProvider(component);
    UserProfileUseCase_Factory userProfileUseCaseFactory = UserProfileUseCase_Factory.create(profileDataManagerProvider, userProfileRepositoryFactory, preferencesManagerProvider);
    // This reads mapDeeplinkStrategyFactory and reportAnalyticsProvider, so the two lines that
    // assign them must stay above it. userProfileUseCaseFactory exists only as a local and reaches
    // nothing but this manager.
    clubBadgeManagerProvider = DoubleCheck.provider(ClubBadgeManager_Factory.create((Provider) mapDeeplinkStrategyFactory, (Provider) clubApi, reportAnalyticsProvider, preferencesManagerProvider, userProfileUseCaseFactory, (Provider) clubBadgeStoreProvider));
    inAppReviewManagerProvider = DoubleCheck.provider(InAppReviewManager_Factory.create(networkConfigProvider));
    // appUpdateManagerProvider is assigned inside this expression, before the five handler lines
    // below read it. The config and all five handlers share one cached AppUpdateManager.
    appUpdateConfigProvider = DoubleCheck.provider(AppUpdateConfigImpl_Factory.create(appUpdateManagerProvider = DoubleCheck.provider(AppUpdateManagerImpl_Factory.create((Provider) AppUpdateModule_ProvideUpdateManagerFactory.create(networkClientProvider)))));
    appUpdateDownloadHandlerProvider = DoubleCheck.provider(AppUpdateDownloadHandlerImpl_Factory.create(appUpdateManagerProvider));
    appUpdateExceptionHandlerProvider = DoubleCheck.provider(AppUpdateExceptionHandlerImpl_Factory.create(appUpdateManagerProvider));
    appUpdateInstallationHandlerProvider = DoubleCheck.provider(AppUpdateInstallationHandlerImpl_Factory.create(appUpdateManagerProvider));
    appUpdateProgressHandlerProvider = DoubleCheck.provider(AppUpdateProgressHandlerImpl_Factory.create(appUpdateManagerProvider));
    appUpdateStateHandlerProvider = DoubleCheck.provider(AppUpdateStateHandlerImpl_Factory.create(appUpdateManagerProvider));
    // tooltipStorageProvider is assigned inline and cached, so the tooltip manager and any reader
    // of that field share one TooltipStorage.
    tooltipManagerProvider = DoubleCheck.provider(TooltipManagerImpl_Factory.create(tooltipStorageProvider = DoubleCheck.provider(TooltipStorage_Factory.create(localStorageFactory))));
    rideSettingsRepositoryProvider = DoubleCheck.provider(RideSettingsRepositoryImpl_Factory.create(networkConfigProvider, rideInfoProvider));
    // rideDataStoreProvider, appDataStoreProvider and homeDataStoreProvider share one type but are
    // separate providers over different factories, so each holds its own instance. Passing one in
    // place of another changes which store is read.
    rideDataStoreProvider = DoubleCheck.provider(RideStorageModule_ProvideDataStoreFactory.create(contextProvider));
    vehicleMarkerRepositoryProvider = DoubleCheck.provider(VehicleMarkerRepository_Factory.create(mapModuleProvider, mapManagerProvider, vehicleIconLoaderFactory, networkClientProvider));
    VehicleMarkerMapper_Factory vehicleMarkerMapperFactory = VehicleMarkerMapper_Factory.create(preferencesManagerProvider, (Provider) vehicleIconCacheProvider, vehicleIconLoaderFactory);
    vehicleMarkerManagerProvider = DoubleCheck.provider(VehicleMarkerManager_Factory.create(accountManagerProvider, vehicleMarkerRepositoryProvider, (Provider) vehicleMarkerMapperFactory));
    // The local is the same cached provider as banningDataSourceProvider. The BanningStateProvider
    // on the next line is only a local and is given only to the banning manager.
    Provider banningDataSource = banningDataSourceProvider = DoubleCheck.provider(BanningDataSource_Factory.create(networkClientProvider));
    BanningStateProvider banningStateProvider = new BanningStateProvider(component);
    // userSessionProvider is not final. Its current value is copied into this factory and into the
    // profile repository factory, so it must be set before this method runs. A later reassignment
    // is not seen by either.
    banningManagerProvider = DoubleCheck.provider(BanningManager_Factory.create(banningDataSource, rideDataProvider, banningStateProvider, userSessionProvider));
    banningEventBusProvider = DoubleCheck.provider(BanningEventBus_Factory.create());
    banningConfigProvider = DoubleCheck.provider(BanningConfig_Factory.create(featureConfigProvider, rideStateProvider));
    // referralDataSourceProvider is assigned inside this call, so the repository and the field
    // share one cached data source.
    referralRepositoryProvider = DoubleCheck.provider(ReferralRepository_Factory.create(referralDataSourceProvider = DoubleCheck.provider(ReferralDataSource_Factory.create(networkClientProvider))));
    editProfileRepositoryProvider = DoubleCheck.provider(EditProfileRepository_Factory.create(networkClientProvider, coroutineDispatcherProvider));
    // emergencyContactsDataSourceProvider is assigned inline, so the repository and the field
    // share one cached data source.
    emergencyContactsRepositoryProvider = DoubleCheck.provider(EmergencyContactsRepositoryImpl_Factory.create(emergencyContactsDataSourceProvider = DoubleCheck.provider(EmergencyContactsDataSourceImpl_Factory.create(networkClientProvider))));
    // rideEventsStoreProvider is assigned inline, so the events manager and the field share one
    // cached store.
    rideEventsManagerProvider = DoubleCheck.provider(RideEventsManager_Factory.create(rideEventsStoreProvider = DoubleCheck.provider(RideEventsStore_Factory.create())));
    chatConfigProvider = DoubleCheck.provider(ChatConfig_Factory.create(featureConfigProvider));
    chatFeatureManagerProvider = DoubleCheck.provider(ChatFeatureManager_Factory.create(featureConfigProvider, (Provider) chatRepositoryProvider));
    callConfigProvider = DoubleCheck.provider(CallConfig_Factory.create(featureConfigProvider));
    passengerServicesProvider = DoubleCheck.provider(PassengerServices_Factory.create());
    // The local and the field are the same object, and the lifecycle handler below reads the
    // field, so it must be assigned first. Each run of this method wraps the given component in a
    // new NotificationManagerProvider.
    NotificationManagerProvider notificationManager = notificationManagerProvider = new NotificationManagerProvider(component);
    pushNotificationHandlerProvider = DoubleCheck.provider(PushNotificationHandler_Factory.create(applicationProvider, notificationManager, notificationBuilderProvider));
    appLifecycleHandlerProvider = DoubleCheck.provider(AppLifecycleHandler_Factory.create(applicationProvider, notificationManagerProvider, (Provider) superAppDeeplinkStrategy, preferencesManagerProvider, (Provider) homePagerEventHandlerProvider, clubFeatureApiProvider, (Provider) menuNavigatorProvider, (Provider) superAppServicesProvider));
    shortcutManagerProvider = DoubleCheck.provider(ShortcutManager_Factory.create(applicationProvider, recurringRideRepositoryProvider, userDataManagerProvider, accountManagerProvider));
    // The local and the field are one cached provider, and the payment result receiver on the next
    // line gets that same observer.
    Provider paymentStatusObserver = paymentStatusObserverProvider = DoubleCheck.provider(PaymentStatusObserver_Factory.create((Provider) paymentManagerProvider, paymentGatewayProvider, paymentConfigProvider, coroutineScopeProvider));
    paymentResultReceiverProvider = DoubleCheck.provider(PaymentResultReceiver_Factory.create(applicationProvider, paymentStatusObserver));
    appDataStoreProvider = DoubleCheck.provider(AppDataStoreFactory.create(contextProvider));
  }

  @Override
  public void inject(FaqInteractor faqInteractor) {
    // Each call builds a new FetchLordaRioUseCase around faqListUseCase.get() and a new
    // FaqItemMapper, so interactors never share them.
    FaqMembersInjector.injectFetchFaqListUseCase(faqInteractor, new FetchLordaRioUseCase(faqListUseCase.get()));
    FaqMembersInjector.injectFaqPresentationMapper(faqInteractor, new FaqItemMapper());
    FaqMembersInjector.injectAnalytics(faqInteractor, clubAnalytics());
  }

  @Override
  public void inject(ClubTransactionsInteractor clubTransactionsInteractor) {
    // The use case and mapper are created per injection. clubApi.get() is called twice, once for
    // the use case and once for the injected field.
    ClubTransactionsMembersInjector.injectFetchTransactionsUseCase(clubTransactionsInteractor, new FetchTransactionsUseCase(clubApi.get()));
    ClubTransactionsMembersInjector.injectTransactionPresentationMapper(clubTransactionsInteractor, new TransactionPresentationMapper(illustrationApi.get()));
    ClubTransactionsMembersInjector.injectClubApi(clubTransactionsInteractor, clubApi.get());
    ClubTransactionsMembersInjector.injectAnalytics(clubTransactionsInteractor, clubAnalytics());
  }

  @Override
  public void inject(ClubPrileViaInteractor clubPrileViaInteractor) {
    ClubPrileViaMembersInjector.injectFetchPrileViaUseCase(clubPrileViaInteractor, new FetchPrileViaUseCase(clubApi.get()));
    ClubPrileViaMembersInjector.injectGetDestinationTypeUseCase(clubPrileViaInteractor, clubDeepLinkActionResolver());
    ClubPrileViaMembersInjector.injectPrileViaPresentationMapper(clubPrileViaInteractor, new PrileViaMapper());
    ClubPrileViaMembersInjector.injectClubApi(clubPrileViaInteractor, clubApi.get());
    ClubPrileViaMembersInjector.injectAnalytics(clubPrileViaInteractor, clubAnalytics());
    // checkNotNull throws NullPointerException with this message if the core component returns
    // null. The use case, resolver, mapper, clubApi and analytics are already injected by then, so
    // a failure leaves the interactor partly filled.
    ClubPrileViaMembersInjector.injectCrashlytics(clubPrileViaInteractor, Preconditions.checkNotNull(coreComponent.tallanoReportCrashlytics(), "Cannot return null from a non-@Nullable component method"));
    ClubPrileViaMembersInjector.injectClubDeeplinkManager(clubPrileViaInteractor, clubDeeplinkManager.get());
    ClubPrileViaMembersInjector.injectSuperAppDeeplinkStrategy(clubPrileViaInteractor, superAppDeeplinkStrategy.get());
    ClubPrileViaMembersInjector.injectIllustrationApi(clubPrileViaInteractor, illustrationApi.get());
  }

  @Override
  public void inject(ClubDescriptionInteractor clubDescriptionInteractor) {
    // Each of the four use cases is built on its own clubApi.get() call. They are created fresh
    // for every injected ClubDescriptionInteractor.
    ClubFragmentMembersInjector.injectRedeemPointUseCase(clubDescriptionInteractor, new RedeemPointUseCase(clubApi.get()));
    ClubFragmentMembersInjector.injectFetchClubCodeDescriptionUseCase(clubDescriptionInteractor, new FetchClubCodeDescriptionUseCase(clubApi.get()));
    ClubFragmentMembersInjector.injectFetchClubPointInfoUseCase(clubDescriptionInteractor, new FetchClubPointInfoUseCase(clubApi.get()));
    ClubFragmentMembersInjector.injectGetDestinationTypeUseCase(clubDescriptionInteractor, clubDeepLinkActionResolver());
    ClubFragmentMembersInjector.injectClearDescriptionDataUseCase(clubDescriptionInteractor, new ClearClubDescriptionUseCase(clubApi.get()));
    ClubFragmentMembersInjector.injectSuperAppDeeplinkStrategy(clubDescriptionInteractor, superAppDeeplinkStrategy.get());
    ClubFragmentMembersInjector.injectClubDeeplinkManager(clubDescriptionInteractor, clubDeeplinkManager.get());
    ClubFragmentMembersInjector.injectHomePagerContentApi(clubDescriptionInteractor, homePagerContentApi.get());
    ClubFragmentMembersInjector.injectCrashlytics(clubDescriptionInteractor, Preconditions.checkNotNull(coreComponent.tallanoReportCrashlytics(), "Cannot return null from a non-@Nullable component method"));
    ClubFragmentMembersInjector.injectRedeemPointPresentationMapper(clubDescriptionInteractor, new RedeemPresentationMapper(illustrationApi.get()));
    ClubFragmentMembersInjector.injectClubContentPresentationMapper(clubDescriptionInteractor, clubContentMapper());
    ClubFragmentMembersInjector.injectClubApi(clubDescriptionInteractor, clubApi.get());
    // This is the second checkNotNull in this method. A null here throws after every member above
    // it, including crashlytics, has been injected.
    ClubFragmentMembersInjector.injectCoachMarkManager(clubDescriptionInteractor, Preconditions.checkNotNull(coreComponent.coachMarkManagerImpl(), "Cannot return null from a non-@Nullable component method"));
    ClubFragmentMembersInjector.injectAnalytics(clubDescriptionInteractor, clubAnalytics());
  }

  @Override
  public void inject(ClubSearchInteractor clubSearchInteractor) {
    // A new SearchHistoryUseCase is built per injection around searchRepositoryProvider.get().
    ClubSearchMembersInjector.injectSearchUseCase(clubSearchInteractor, new SearchHistoryUseCase(searchRepositoryProvider.get()));
    ClubSearchMembersInjector.injectClubContentPresentationMapper(clubSearchInteractor, clubContentMapper());
    ClubSearchMembersInjector.injectAnalytics(clubSearchInteractor, clubAnalytics());
    ClubSearchMembersInjector.injectIllustrationApi(clubSearchInteractor, illustrationApi.get());
  }

  @Override
  public void inject(ClubExpiringCodesInteractor clubExpiringCodesInteractor) {
    // The route resolver is built per injection from homePagerContentApi and clubDeeplinkManager.
    // clubDeeplinkManager.get() is called again for the injected field below.
    ClubExpiringCodesMembersInjector.injectNavigateToTargetProductUseCase(clubExpiringCodesInteractor, new ClubDeepLinkRouteResolver(homePagerContentApi.get(), clubDeeplinkManager.get()));
    ClubExpiringCodesMembersInjector.injectPrileViaPresentationMapper(clubExpiringCodesInteractor, new PrileViaMapper());
    ClubExpiringCodesMembersInjector.injectAnalytics(clubExpiringCodesInteractor, clubAnalytics());
    ClubExpiringCodesMembersInjector.injectCrashlytics(clubExpiringCodesInteractor, Preconditions.checkNotNull(coreComponent.tallanoReportCrashlytics(), "Cannot return null from a non-@Nullable component method"));
    ClubExpiringCodesMembersInjector.injectClubDeeplinkManager(clubExpiringCodesInteractor, clubDeeplinkManager.get());
    ClubExpiringCodesMembersInjector.injectSuperAppDeeplinkStrategy(clubExpiringCodesInteractor, superAppDeeplinkStrategy.get());
    ClubExpiringCodesMembersInjector.injectIllustrationApi(clubExpiringCodesInteractor, illustrationApi.get());
    // A new FetchExpiringCodesUseCase is built per injection around
    // clubExpiringRepositoryProvider.get().
    ClubExpiringCodesMembersInjector.injectGetClubExpiringUseCase(clubExpiringCodesInteractor, new FetchExpiringCodesUseCase(clubExpiringRepositoryProvider.get()));
  }

  @Override
  public void inject(CreditInteractor creditInteractor) {
    // If networkModuleContract() returns null, checkNotNull throws before anything is injected. A
    // null from coachMarkManagerImpl() throws only after the data layer, analytics and delegate
    // are set.
    CreditInteractorMembersInjector.injectTransactionDataLayer(creditInteractor, new TransactionDataLayer(Preconditions.checkNotNull(coreComponent.networkModuleContract(), "Cannot return null from a non-@Nullable component method")));
    CreditInteractorMembersInjector.injectAnalytics(creditInteractor, Preconditions.checkNotNull(coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"));
    CreditInteractorMembersInjector.injectAnalyticsDelegate(creditInteractor, analyticsDelegate());
    CreditInteractorMembersInjector.injectCoachMarkManager(creditInteractor, Preconditions.checkNotNull(coreComponent.coachMarkManagerImpl(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(DebtsInteractor debtsInteractor) {
    // Each injection gets a new DebtRepositoryImpl, so this interactor and DebtsPaymentInteractor
    // never share one repository through this component.
    DebtsInteractorMembersInjector.injectDebtsDataLayer(debtsInteractor, new DebtRepositoryImpl(Preconditions.checkNotNull(coreComponent.networkModuleContract(), "Cannot return null from a non-@Nullable component method")));
    DebtsInteractorMembersInjector.injectCreditDataManager(debtsInteractor, Preconditions.checkNotNull(coreComponent.creditDataManager(), "Cannot return null from a non-@Nullable component method"));
    DebtsInteractorMembersInjector.injectAnalytics(debtsInteractor, Preconditions.checkNotNull(coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(DebtsPaymentInteractor debtsPaymentInteractor) {
    // A new DebtRepositoryImpl is built per injection. The checks run in order, so a null from
    // localeManager() throws after the data layer, payment manager and credit data manager are
    // already injected.
    DebtsPaymentInteractorMembersInjector.injectDebtsDataLayer(debtsPaymentInteractor, new DebtRepositoryImpl(Preconditions.checkNotNull(coreComponent.networkModuleContract(), "Cannot return null from a non-@Nullable component method")));
    DebtsPaymentInteractorMembersInjector.injectPaymentManager(debtsPaymentInteractor, paymentManagerProvider.get());
    DebtsPaymentInteractorMembersInjector.injectCreditDataManager(debtsPaymentInteractor, Preconditions.checkNotNull(coreComponent.creditDataManager(), "Cannot return null from a non-@Nullable component method"));
    DebtsPaymentInteractorMembersInjector.injectLocaleManager(debtsPaymentInteractor, Preconditions.checkNotNull(coreComponent.localeManager(), "Cannot return null from a non-@Nullable component method"));
    DebtsPaymentInteractorMembersInjector.injectPayVentureNavigator(debtsPaymentInteractor, payVentureNavigator());
    DebtsPaymentInteractorMembersInjector.injectAnalytics(debtsPaymentInteractor, Preconditions.checkNotNull(coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"));
  }
}
