package app.di.component2;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import app.auth.AuthService;
import alak.ui.AuthenticationAnalyticsReporter;
import app.auth.di.AuthenticationAnalyticsModule;
import app.auth.di.AuthenticationDataModule;
import app.club.analytics.ClubAnalyticsReporter;
import app.locale.ResourceProvider;
import app.stringid.LocalizedString;
import app.stringid.StringId;
import ui.resources.StringResource;
import app.resource.ParameterizedStringResourceProvider;
import app.resource.StringResourceProvider;
import pritatix.PritaTixFeatureFlagsImpl;
import map.adapters.QuaraVanDataSource;
import mapsearch.MapSearchHighlighter;
import app.club.usecase.ClubDeepLinkActionResolver;
import app.area.AreaGatewayController2;
import app.area.gateway.AreaGatewayHelper;
import app.gateway.OptionGatewayImpl;
import changedestination.ChangeDestinationInteractor;
import changedestination.ChangeDestinationMembersInjector;
import changedestination.ChangeDestinationReporter;
import app.update.prefs.AutoUpdateStore;
import app.update2.AppUpdateConfigImpl;
import app.update2.AppUpdateDownloadHandlerImpl;
import app.update2.AppUpdateExceptionHandlerImpl;
import app.update2.AppUpdateInstallationHandlerImpl;
import app.update2.InstallSourceManager;
import app.update2.ManagerFactory;
import app.update2.UpdateRepository;
import app.voucher.VoucherListCydaNorInteractor;
import app.promotion.CydaNorDataManager;
import voucher.center.di.VoucherListCydaNorInteractorFactory;
import di2.PasskeyModule;
import passkey.domain.IsPasskeyCreatedForUserUseCase;
import app.banning.dialog.BanningPresenterFactory;
import app.banning.dialog.BanningPresenterMembersInjector;
import app.banning.dialog.SuperappDependencies;
import factory.MapConfigManager;
import app.alvavik.AlvaVikManager;
import dravedor.DraveDorPinHandler;
import dravedor.DraveDorPolicy;
import app.map3.MapManager;
import app.superapp.usecase.SuperAppAnalyticsUseCase;
import app.superapp.usecase.SuperAppOnboardingUseCase;
import app.superapp.usecase.SuperAppContentUseCase;
import app.home.mapper2.HomeSectionMapper;
import app.home.mapper2.PwaMapper;
import app.home.mapper2.SeeMoreMapper;
import app.home.mapper2.TimerInfoMapper;
import app.home.notification.NotificationPermissionHandler;
import pn.SuperAppAnalyticsReporter;
import superapp.config.SuperAppConfig;
import superapp.config.SuperAppSetup;
import superapp.data.SuperAppDataLayer;
import superapp.onboarding.OnboardingRepository;
import superapp.setup.SuperAppConfigurator;
import ride.recommender.RideRecommenderApi;
import pm.RideRecommenderCacheManager;
import app.home.factories.RideRecommenderUseCase;
import map2.AddressObserver;
import app.navigation.screen.ScreenStack;
import app.map.pin.PinFinder;
import app.map.camera2.MapTrafficManager;
import maplog.AreaGatewayLogHelper;
import maplog.LocationLogHelper;
import maplog.LogErrorContract;
import maplog.LogPickupContract;
import maplog.RecurringLogHelper;
import maplog.SearchLogHelper;
import maplog.TileLogHelper;
import recurring.RecurringModule;
import repository.pro.SubscriptionRepositoryImpl;
import app.callbacks2.LocaleCallbacks;
import app.res3.SearchResultSourceImpl;
import app.di.factories.ClubRemoteService;
import club.quanerel.ClubDeeplinkDispatcher;
import club.quanerel.ClubDeeplinkManager;
import deeplink6.SuperAppContentProvider;
import deeplink6.SuperAppJsbParamsFactory;
import deeplink6.SuperAppPopupStateApi;
import homepager.HomePagerContentApi;
import ordercenter.OrderCenterTabRegistrar;
import app.service.AppService;
import app.resources19.OnBoardingEvent;
import applaunch.AppLaunchStateManager;
import argus.ArgusApi;
import illustration.IllustrationApi;
import illustration.WorkerConfig;
import authentication.preferences.OtpSessionPreferences;
import auth.AuthRepositoryImpl;
import club.soldanex.ClubContentMapper;
import club.soldanex.ClubContentMapperFactory;
import club.soldanex.ClubContentMapperMembersInjector;
import story.StoryApi;
import story.quiz.QuizDataSource;
import passkey.data.CredentialDataProtoPreferenceRepository;
import passenger.api.PassengerApiImpl;
import app.di2.CoreComponent;
import pritatix.di.GuideListComponent;
import cab.snapp.map.search.impl.map.DefaultSearchPoiHighlighter;
import cab.tallano.evvelix.domain.GlobalEvveLix;

import javax.inject.Provider;

/**
 * Dependency graph for the app layer, built on top of one CoreComponent. Every create method
 * builds a new object on each call and does not cache it. Objects that should be shared come from
 * the Provider fields instead.
 */
public final class AppComponentImpl implements AppComponent {

    /**
     * Not final, unlike most fields. A method that reads it, such as createInjectedHelper, throws
     * NullPointerException if it runs before this field has been assigned.
     */
    public Provider<StoryApi> storyApi;

    public Provider<QuizDataSource> quizDataSourceProvider;

    public final CoreComponent coreComponent;

    public final ContextProvider contextProvider;

    public final ConfigDataManagerProvider accountHelperProvider;

    public final Provider<e2.k_2<j2.f_2>> chatConfigProvider;

    public final Provider<AppService> appServiceProvider;

    public final Provider<CredentialDataProtoPreferenceRepository> cacheManagerProvider;

    public final Provider<e2.k_2<j2.f_2>> applicationProvider;

    public final Provider<AutoUpdateStore> abTestDataSourceProvider;

    public final Provider<e2.k_2<j2.f_2>> analyticsProvider;

    public final Provider<UpdateRepository> appUpdateDataSource;

    public final ApiProvider analyticsProvider2;

    public final Provider<OrderCenterTabRegistrar> orderCenterTabRegistrarProvider;

    public final SharedPrefManagerProvider authProvider;

    public final Provider<AppUpdateInstallationHandlerImpl> appUpdateInstallationHandler;

    public final Provider<AppUpdateDownloadHandlerImpl> appUpdateDownloadHandler;

    public final ManagerFactory converterFactory;

    public final Provider<AppUpdateExceptionHandlerImpl> appUpdateExceptionHandler;

    public final Provider<AppUpdateConfigImpl> appUpdateConfig;

    public final Provider<e2.k_2<j2.f_2>> cookieStoreProvider;

    public final Provider<OnboardingRepository> daoProvider;

    public final Provider<OnBoardingEvent> onBoardingEvent;

    public final Provider<AppLaunchStateManager> featureProvider;

    public final ApplicationProvider applicationModule;

    public final Provider<WorkerConfig> analyticsDelegateProvider;

    public final Provider<IllustrationApi> illustrationApi;

    public final Provider<ArgusApi> argusApi;

    public final Provider<e2.k_2<OtpSessionPreferences>> experimentProvider;

    public final Provider<RecurringModule> recurringModule;

    public final Provider<GlobalEvveLix> globalAppProvider;

    public final Provider<SuperAppDataLayer> localStoreProvider;

    public final Provider<SuperAppAnalyticsReporter> analyticApi;

    public final Provider<SuperAppContentUseCase> appConfigProvider;

    public final Provider<HomePagerContentApi> homePagerContentApi;

    public final Provider<SubscriptionRepositoryImpl> proApi;

    public final Provider<ScreenStack> mapScreenStack;

    public final Provider<MapManager> mapModuleWrapper;

    public final Provider<PinFinder> pinFinder;

    public final Provider<AreaGatewayLogHelper> areaGatewayLogHelperProvider;

    public final Provider<SearchResultSourceImpl> searchModule;

    public final Provider<LogErrorContract> logErrorContractProvider;

    public final Provider<DraveDorPolicy> draveDorPolicyProvider;

    public final Provider<MapTrafficManager> mapTrafficContract;

    public final Provider<LogPickupContract> logPickupContractProvider;

    public final Provider<SearchLogHelper> searchLogHelperProvider;

    public final Provider<TileLogHelper> tileLogHelper;

    public final Provider<LocationLogHelper> rideEventHelper;

    public final Provider<RecurringLogHelper> recurringLogHelper;

    public final Provider<CydaNorDataManager> cydaNorDataManager;

    public final Provider<ClubDeeplinkManager> clubDeeplinkManager;

    public final Provider<ClubRemoteService> clubApi;

    /**
     * These providers are also not final and must be assigned before first use.
     * createLocaleCallbacks reads superAppConfigProvider and superAppSetupProvider, and
     * createInjectedHelper reads lazyCardDataManager.
     */
    public Provider<SuperAppConfig> superAppConfigProvider;

    public Provider<SuperAppSetup> superAppSetupProvider;

    public Provider<RideRecommenderApi> rideRecommenderApiProvider;

    public Provider<RideRecommenderUseCase> lazyCardDataManager;

    public Provider<SuperAppPopupStateApi> superAppPopupStateApi;

    public Provider<ClubDeeplinkDispatcher> clubDeeplinkDispatcherProvider;

    public Provider<NotificationPermissionHandler> provideNotificationPermissionHandlerProvider;

    /**
     * Collects the single CoreComponent. The constructor is private, so builder() is the only way
     * to get one.
     */
    public static final class Builder implements AppComponent.Builder {
        public CoreComponent coreComponent;

        private Builder() {
        }

        @Override
        public Builder coreComponent(CoreComponent coreComponent) {
            // Rejects null here, when it is passed in, rather than later in build().
            this.coreComponent = checkNotNull(coreComponent);
            return this;
        }

        @Override
        public AppComponent build() {
            // Throws IllegalStateException if coreComponent(...) was never called. A component
            // without a core is never constructed.
            checkBuilderRequirement(this.coreComponent, CoreComponent.class);
            return new AppComponentImpl(this.coreComponent);
        }
    }

    /**
     * Inner class, so every GuideSubcomponent it creates belongs to this component instance. Each
     * create() returns a new subcomponent.
     */
    public final class GuideSubcomponentFactory implements GuideListComponent.Factory {
        @Override
        public GuideListComponent create() {
            return new GuideSubcomponent();
        }
    }

    public static AppComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Static and uses no component state. Each call builds a new mapper chain: HomeSectionMapper
     * holds a SeeMoreMapper, which holds a PwaMapper, plus a TimerInfoMapper.
     */
    public static HomeSectionMapper createRideRecommender() {
        return new HomeSectionMapper(new SeeMoreMapper(new PwaMapper()), new TimerInfoMapper());
    }

    public final AuthenticationAnalyticsReporter authAnalyticHelper() {
        // Both arguments come from the core and must be non-null. The module method decides how
        // they are combined.
        return AuthenticationAnalyticsModule.provideAuthAnalyticHelper(checkNotNull(this.coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"), checkNotNull(this.coreComponent.tallanoReportCrashlytics(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public final ArgusApi argusApi() {
        return this.argusApi.get();
    }

    public final AuthRepositoryImpl createDataHelper() {
        return new AuthRepositoryImpl(this.experimentProvider.get(), checkNotNull(this.coreComponent.configDataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    public final AuthService authenticationDataLayer() {
        return AuthenticationDataModule.provideAuthenticationDataLayer(checkNotNull(this.coreComponent.networkModuleContract(), "Cannot return null from a non-@Nullable component method"), checkNotNull(this.coreComponent.sandBoxManager(), "Cannot return null from a non-@Nullable component method"));
    }

    public final LocaleCallbacks createEventHelper() {
        return new LocaleCallbacks(checkNotNull(this.coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Two-step build: the mapper is constructed with the shared preferences and then gets
     * clubDeeplinkManager through member injection. It is incomplete until the injection line has
     * run, so it must not be handed out before the return.
     */
    public final ClubContentMapper createClubDeeplinkManager() {
        ClubContentMapper clubContentMapper = ClubContentMapperFactory.newInstance(checkNotNull(this.coreComponent.sharedPrefManager(), "Cannot return null from a non-@Nullable component method"));
        ClubContentMapperMembersInjector.injectClubDeeplinkManager(clubContentMapper, this.clubDeeplinkManager.get());
        return clubContentMapper;
    }

    /**
     * Builds a new provider on each call. Both string resource providers use the same core
     * context.
     */
    @Override
    public final ResourceProvider<LocalizedString, StringResource> exposeStringArgToStringResource() {
        return new ParameterizedStringResourceProvider(checkNotNull(this.coreComponent.context(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public final ResourceProvider<StringId, StringResource> exposeStringIdToStringResource() {
        return new StringResourceProvider(checkNotNull(this.coreComponent.context(), "Cannot return null from a non-@Nullable component method"));
    }

    public final PritaTixFeatureFlagsImpl createConfigHelper() {
        return new PritaTixFeatureFlagsImpl(checkNotNull(this.coreComponent.configDataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Combines six core ride managers, and none of them may be null. Callers that need to share
     * ride state must pass one instance around, because calling this again builds a new one.
     */
    public final QuaraVanDataSource createRideDataHelper() {
        return new QuaraVanDataSource(checkNotNull(this.coreComponent.rideInfoManager(), "Cannot return null from a non-@Nullable component method"), checkNotNull(this.coreComponent.rideStatusManager(), "Cannot return null from a non-@Nullable component method"), checkNotNull(this.coreComponent.rideCoordinateManager(), "Cannot return null from a non-@Nullable component method"), checkNotNull(this.coreComponent.ralviRenManager(), "Cannot return null from a non-@Nullable component method"), checkNotNull(this.coreComponent.mireVikManager(), "Cannot return null from a non-@Nullable component method"), checkNotNull(this.coreComponent.ridePricingManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Pairs a new QuaraVanDataSource with a MapSearchHighlighter that reads the config data
     * manager.
     */
    public final DefaultSearchPoiHighlighter createSearchPoiHighlighter() {
        return new DefaultSearchPoiHighlighter(createRideDataHelper(), new MapSearchHighlighter(checkNotNull(this.coreComponent.configDataManager(), "Cannot return null from a non-@Nullable component method")));
    }

    public final ClubDeepLinkActionResolver createPromotionHelper() {
        return new ClubDeepLinkActionResolver(this.homePagerContentApi.get(), this.clubDeeplinkManager.get());
    }

    @Override
    public final IllustrationApi illustrationApi() {
        return this.illustrationApi.get();
    }

    /**
     * Fills every member of the interactor on each call. Each create call inside builds its own
     * QuaraVanDataSource, so one inject produces five separate instances: through
     * createAreaGatewayHelper, createSearchPoiHighlighter, createMapAddressManager,
     * createDraveDorManager and createAlvaVikEventManager. A second inject hands the
     * interactor a new set of helpers, while the Provider-backed members come from the same
     * providers as before.
     */
    @Override
    public final void inject(ChangeDestinationInteractor interactor) {
        // The AreaGatewayHelper wraps a new AreaGatewayController2. It is never taken from a
        // provider.
        ChangeDestinationMembersInjector.injectAreaGatewayHelper(interactor, new AreaGatewayHelper(createAreaGatewayHelper()));
        ChangeDestinationMembersInjector.injectConfigDataManager(interactor, checkNotNull(this.coreComponent.configDataManager(), "Cannot return null from a non-@Nullable component method"));
        ChangeDestinationMembersInjector.injectRideInfoManager(interactor, checkNotNull(this.coreComponent.rideInfoManager(), "Cannot return null from a non-@Nullable component method"));
        ChangeDestinationMembersInjector.injectTallanoLocationManager(interactor, checkNotNull(this.coreComponent.locationDataManager(), "Cannot return null from a non-@Nullable component method"));
        ChangeDestinationMembersInjector.injectTallanoDataLayer(interactor, checkNotNull(this.coreComponent.dataLayer(), "Cannot return null from a non-@Nullable component method"));
        ChangeDestinationMembersInjector.injectRecurringModule(interactor, this.recurringModule.get());
        ChangeDestinationMembersInjector.injectSearchModule(interactor, this.searchModule.get());
        ChangeDestinationMembersInjector.injectSearchResultPoiHighlighter(interactor, createSearchPoiHighlighter());
        ChangeDestinationMembersInjector.injectMapModule(interactor, checkNotNull(this.coreComponent.mapModule(), "Cannot return null from a non-@Nullable component method"));
        ChangeDestinationMembersInjector.injectPinFinder(interactor, this.pinFinder.get());
        ChangeDestinationMembersInjector.injectMapAddressManager(interactor, createMapAddressManager());
        ChangeDestinationMembersInjector.injectDraveDorManager(interactor, createDraveDorManager());
        ChangeDestinationMembersInjector.injectMapTrafficContract(interactor, this.mapTrafficContract.get());
        ChangeDestinationMembersInjector.injectRideStatusManager(interactor, checkNotNull(this.coreComponent.rideStatusManager(), "Cannot return null from a non-@Nullable component method"));
        ChangeDestinationMembersInjector.injectRideCoordinateManager(interactor, checkNotNull(this.coreComponent.rideCoordinateManager(), "Cannot return null from a non-@Nullable component method"));
        ChangeDestinationMembersInjector.injectRalviRenManager(interactor, checkNotNull(this.coreComponent.ralviRenManager(), "Cannot return null from a non-@Nullable component method"));
        ChangeDestinationMembersInjector.injectRideDataStoreRepository(interactor, checkNotNull(this.coreComponent.rideProtoDataStoreRepository(), "Cannot return null from a non-@Nullable component method"));
        ChangeDestinationMembersInjector.injectMapScreenStack(interactor, this.mapScreenStack.get());
        ChangeDestinationMembersInjector.injectAlvaVikEventManager(interactor, createAlvaVikEventManager());
        // A new reporter is built per injection. It combines the core analytics with the search,
        // tile, location and recurring log helpers from their providers.
        ChangeDestinationMembersInjector.injectAnalytics(interactor, new ChangeDestinationReporter(checkNotNull(this.coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"), this.searchLogHelperProvider.get(), this.tileLogHelper.get(), this.rideEventHelper.get(), this.recurringLogHelper.get()));
    }

    /**
     * Pairs the core context with the auto-update store from its provider, and builds a new
     * manager per call.
     */
    public final InstallSourceManager createNetworkHelper() {
        return new InstallSourceManager(checkNotNull(this.coreComponent.context(), "Cannot return null from a non-@Nullable component method"), this.abTestDataSourceProvider.get());
    }

    public final VoucherListCydaNorInteractor createVoucherInteractor() {
        return VoucherListCydaNorInteractorFactory.providesVoucherListCydaNorInteractor(this.cydaNorDataManager.get(), checkNotNull(this.coreComponent.rideStatusManager(), "Cannot return null from a non-@Nullable component method"), checkNotNull(this.coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"), checkNotNull(this.coreComponent.tallanoNavigator(), "Cannot return null from a non-@Nullable component method"), checkNotNull(this.coreComponent.configDataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Passkey check built from the credential preference repository and the profile data manager.
     * The module method decides how the two are combined.
     */
    public final IsPasskeyCreatedForUserUseCase createCredentialUseCase() {
        return PasskeyModule.checkCredentialDataUseCase(this.cacheManagerProvider.get(), checkNotNull(this.coreComponent.profileDataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Same two-step pattern as createClubDeeplinkManager: newInstance() gives an empty object, and
     * every following line sets one member. The object is complete only after the last injection.
     */
    public final SuperappDependencies createInjectedHelper() {
        SuperappDependencies newInstance = BanningPresenterFactory.newInstance();
        BanningPresenterMembersInjector.injectLocaleManager(newInstance, checkNotNull(this.coreComponent.localeManager(), "Cannot return null from a non-@Nullable component method"));
        BanningPresenterMembersInjector.injectTallanoNavigator(newInstance, checkNotNull(this.coreComponent.tallanoNavigator(), "Cannot return null from a non-@Nullable component method"));
        BanningPresenterMembersInjector.injectCreditDataManager(newInstance, checkNotNull(this.coreComponent.creditDataManager(), "Cannot return null from a non-@Nullable component method"));
        BanningPresenterMembersInjector.injectAccountHelper(newInstance, checkNotNull(this.coreComponent.accountHelper(), "Cannot return null from a non-@Nullable component method"));
        BanningPresenterMembersInjector.injectRecurringModule(newInstance, this.recurringModule.get());
        BanningPresenterMembersInjector.injectConfigDataManager(newInstance, checkNotNull(this.coreComponent.configDataManager(), "Cannot return null from a non-@Nullable component method"));
        BanningPresenterMembersInjector.injectSearchModule(newInstance, this.searchModule.get());
        BanningPresenterMembersInjector.injectRideInfoManager(newInstance, checkNotNull(this.coreComponent.rideInfoManager(), "Cannot return null from a non-@Nullable component method"));
        // The content use case from appConfigProvider is wrapped in a new SuperAppContentProvider
        // on each call.
        BanningPresenterMembersInjector.injectSuperappContentApi(newInstance, new SuperAppContentProvider(this.appConfigProvider.get()));
        // Reads the non-final lazyCardDataManager, so that provider must be set before this method
        // runs.
        BanningPresenterMembersInjector.injectRideRecommenderApi(newInstance, new RideRecommenderCacheManager(this.lazyCardDataManager.get()));
        BanningPresenterMembersInjector.injectGlobalEvveLix(newInstance, this.globalAppProvider.get());
        BanningPresenterMembersInjector.injectAnalytics(newInstance, checkNotNull(this.coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"));
        BanningPresenterMembersInjector.injectReportConfig(newInstance, checkNotNull(this.coreComponent.tallanoReportConfig(), "Cannot return null from a non-@Nullable component method"));
        BanningPresenterMembersInjector.injectClubApi(newInstance, this.clubApi.get());
        BanningPresenterMembersInjector.injectAppStarterApi(newInstance, this.featureProvider.get());
        BanningPresenterMembersInjector.injectProApi(newInstance, this.proApi.get());
        // Reads the non-final storyApi field.
        BanningPresenterMembersInjector.injectStoryApi(newInstance, this.storyApi.get());
        BanningPresenterMembersInjector.injectRideDataStoreRepository(newInstance, checkNotNull(this.coreComponent.rideProtoDataStoreRepository(), "Cannot return null from a non-@Nullable component method"));
        BanningPresenterMembersInjector.injectSharedPreferencesManager(newInstance, checkNotNull(this.coreComponent.sharedPrefManager(), "Cannot return null from a non-@Nullable component method"));
        BanningPresenterMembersInjector.injectTallanoEventManager(newInstance, checkNotNull(this.coreComponent.eventManager(), "Cannot return null from a non-@Nullable component method"));
        return newInstance;
    }

    /**
     * Uses a new QuaraVanDataSource, while the map manager and screen stack come from their
     * providers.
     */
    public final AddressObserver createMapAddressManager() {
        return new AddressObserver(this.mapModuleWrapper.get(), checkNotNull(this.coreComponent.configDataManager(), "Cannot return null from a non-@Nullable component method"), createRideDataHelper(), this.mapScreenStack.get());
    }

    /**
     * Needs a context, the map module, a new QuaraVanDataSource, the pin finder and an
     * OptionGatewayImpl built here from the config data manager. The AreaGatewayHelper created in
     * inject wraps the result.
     */
    public final AreaGatewayController2 createAreaGatewayHelper() {
        return new AreaGatewayController2(checkNotNull(this.coreComponent.context(), "Cannot return null from a non-@Nullable component method"), checkNotNull(this.coreComponent.mapModule(), "Cannot return null from a non-@Nullable component method"), createRideDataHelper(), this.mapModuleWrapper.get(), this.pinFinder.get(), new OptionGatewayImpl(checkNotNull(this.coreComponent.configDataManager(), "Cannot return null from a non-@Nullable component method")), this.areaGatewayLogHelperProvider.get());
    }

    public final MapConfigManager createConfigAdapter() {
        return new MapConfigManager(checkNotNull(this.coreComponent.configDataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Takes the IO dispatcher from the core, so the work it runs there follows the core's
     * dispatcher choice.
     */
    public final AlvaVikManager createAlvaVikEventManager() {
        return new AlvaVikManager(this.mapScreenStack.get(), this.logPickupContractProvider.get(), createRideDataHelper(), checkNotNull(this.coreComponent.mapModule(), "Cannot return null from a non-@Nullable component method"), checkNotNull(this.coreComponent.providesIODispatcher(), "Cannot return null from a non-@Nullable component method"), checkNotNull(this.coreComponent.configDataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Each call builds its own QuaraVanDataSource, and the policy and error log come from their
     * providers.
     */
    public final DraveDorPinHandler createDraveDorManager() {
        return new DraveDorPinHandler(createRideDataHelper(), checkNotNull(this.coreComponent.sharedPrefManager(), "Cannot return null from a non-@Nullable component method"), this.mapModuleWrapper.get(), this.logErrorContractProvider.get(), this.draveDorPolicyProvider.get());
    }

    /**
     * Returns a new factory on every call. Because GuideSubcomponentFactory is an inner class, all
     * factories still share this component.
     */
    @Override
    public final GuideListComponent.Factory pritaTixComponent() {
        return new GuideSubcomponentFactory();
    }

    /**
     * Builds a new SuperAppAnalyticsUseCase and SuperAppJsbParamsFactory per call. It also reads
     * the non-final superAppConfigProvider and superAppSetupProvider, which must already be
     * assigned.
     */
    public final SuperAppConfigurator createLocaleCallbacks() {
        return new SuperAppConfigurator(new SuperAppAnalyticsUseCase(this.localStoreProvider.get(), this.analyticApi.get()), checkNotNull(this.coreComponent.localeManager(), "Cannot return null from a non-@Nullable component method"), this.superAppConfigProvider.get(), this.superAppSetupProvider.get(), createSuperAppJsbParamsFactory(), checkNotNull(this.coreComponent.context(), "Cannot return null from a non-@Nullable component method"));
    }

    public final PassengerApiImpl createNetworkHelper2() {
        return new PassengerApiImpl(checkNotNull(this.coreComponent.networkModuleContract(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Combines onboarding storage, ride status, the onboarding event and the launch state manager.
     * The last one is the same provider that createInjectedHelper uses for its app starter member.
     */
    public final SuperAppOnboardingUseCase createAccountHelper() {
        return new SuperAppOnboardingUseCase(this.daoProvider.get(), checkNotNull(this.coreComponent.rideStatusManager(), "Cannot return null from a non-@Nullable component method"), this.onBoardingEvent.get(), this.featureProvider.get());
    }

    /**
     * All three core values are checked for null, so a missing crash reporter, account helper or
     * config data manager fails here and not inside the factory.
     */
    public final SuperAppJsbParamsFactory createSuperAppJsbParamsFactory() {
        return new SuperAppJsbParamsFactory(checkNotNull(this.coreComponent.tallanoReportCrashlytics(), "Cannot return null from a non-@Nullable component method"), checkNotNull(this.coreComponent.accountHelper(), "Cannot return null from a non-@Nullable component method"), checkNotNull(this.coreComponent.configDataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    public final ClubAnalyticsReporter createAnalyticsHelper() {
        return new ClubAnalyticsReporter(checkNotNull(this.coreComponent.tallanoReportAnalytics(), "Cannot return null from a non-@Nullable component method"));
    }
}
