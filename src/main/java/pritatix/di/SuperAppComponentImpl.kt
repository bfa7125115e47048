/*
 * Builds by hand every object the super-app's screens are injected with and hands them out through
 * the inject overloads. Most dependencies are `by lazy` fields, each built on first read, once per
 * component, and reused by every later inject. Six are built with the component: contract,
 * navigator, tab manager, popup state, deep-link registry and pro strategy handler. Lazy fields
 * may refer to fields declared further down, since a lazy value resolves only when read. The
 * reporter, crashlytics, launcher and the ride's voucher component are getters read afresh on each
 * access. Many inject methods also build new helpers per call, so those are not shared between
 * screens.
 */
package pritatix.di

import app.home.factories.LocationServiceFactory
import app.home.mapper2.DynamicCardSectionMapper
import app.home.mapper2.RideRecommendSectionMapper
import app.home.factories.HomeDataUseCase
import app.home.factories.RideRecommenderUseCase
import app.home.factories.RideStateFactory
import app.home.mapper.HomeCardMapper
import app.home.mapper.HomeServiceMapper
import app.home.mapper.RideSummaryMapper
import cab.tallano.superapp.home.impl.presentation.HomeController
import deeplink6.SuperAppContentProvider
import home.data.RideStateRepositoryImpl
import home.di.HomeComponent
import onboarding.di.OnboardingComponent
import app.onboarding3.OnboardingAnalytics
import app.onboarding3.OnboardingInteractor
import club.di.ClubComponent
import app.club.analytics.ClubAnalyticsReporter
import app.club.data.ClubPwaOptionsProvider
import app.club.home.ClubHomeControllerTabsInjector
import app.club.home.ClubHomeInteractor
import app.club.usecase.ClubDeepLinkActionResolver
import app.club.usecase.ClubHomeSearchTextStateUseCase
import app.club.usecase.FetchClubContentUseCase
import app.club.usecase.FetchLordaRioUseCase
import app.club.usecase.GetClubPointInfoObservableUseCase
import app.di.factories.FaqRepositoryImpl
import app.lordario.FaqRemoteDataSourceImpl
import cab.tallano.superapp.club.impl.units.home.ClubHomeController
import club.soldanex.ClubContentMapper
import config.ConfigFeatureAvailability
import faq.mapping.FaqItemMapper
import mapper.FaqMapper
import home.interactor.ContentChanger
import home.interactor.HomeAnalyticsReporter
import home.interactor.HomeInteractor
import home.interactor.HomeRouter
import home.sections.BannerSectionCreator
import home.sections.HomeDataCreator
import home.sections.IconSectionCreator
import ride.recommender.RideRecommenderStorageImpl
import smapp.SmappModule
import app.ride2.RideInfoManager
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.emptyPreferences
import ads.di.AdIdRepositoryFactory
import app.analytics2.ProAnalyticsReporter
import app.drawable.SuperappSideMenuNotification
import app.pro.usecase.ProAccessUseCase
import app.pro.usecase.ProMenuItemUseCase
import app.pro.usecase.ProNavigationUseCase
import app.pro.usecase.ProNotificationManager
import app.pro.usecase.TimeRemainingTextUseCase
import app.superapp.usecase.ProTouchPointUseCase
import app.superapp.usecase.SideMenuNotificationUseCase
import app.superapp2.SuperappApiImpl
import app.club.data.LoyaltyApiProvider
import app.club.transaction.TransactionRemoteDataSourceImpl
import app.club.usecase.GetClubTabTitleUseCase
import app.di.factories.ClubContentRepositoryImpl
import app.di.factories.ClubPointRepositoryImpl
import app.di.factories.ClubPrileViaRepositoryImpl
import app.di.factories.ClubRemoteService
import app.di.factories.ClubTransactionRepositoryImpl
import app.prefs.SharedPreferencesMigration
import club.impl.ClubFeatureApiImpl
import club.lorronia.ClubContentRemoteDataSourceImpl
import club.quanerel.ClubDeeplinkDispatcher
import club.quanerel.ClubDeeplinkManager
import club.ralvebex.datasource.PointRemoteDataSourceImpl
import data.receivedcode.ReceivedCodeRemoteDataSourceImpl
import mapper.ClientModule
import mapper.ContextModule
import mapper.NetworkModule
import mapper.StorageModule
import preferences.SharedPreferencesManager
import datasource.OnboardingLocalDataSource
import settings.migration.SharedPreferencesMigration as ProPrivoNorFromSharedPreference
import deeplink6.SubFeatureFlagsProvider
import deeplink9.DeepLinkProcessor
import deeplink9.ProDeepLinkFactory
import deeplink9.ProPwaUrlProvider
import financepro.FinanceProApi
import fn.HomeTooltipPreferencesImpl
import messagecenter.MessageCenterNotification
import pro.impl.ProSuperAppStrategyHandlerImpl
import repository.pro.OnBoardingRepositoryImpl
import repository.pro.SubscriptionRepositoryImpl
import app.analytics.setup.AnalyticsInitializer
import app.home.factories.RideRecommenderFactory
import app.home.mapper.BannerMapper
import app.home.mapper.HomeBadgedServiceMapper
import app.home.mapper.HomeBannerMapper
import app.home.mapper.ServiceOptionMapper
import app.home.mapper2.BadgeMapper
import app.home.mapper2.BannerSectionMapper
import app.home.mapper2.HomeSectionMapper
import app.home.mapper2.PwaMapper
import app.home.mapper2.SeeMoreMapper
import app.home.mapper2.ServiceMapper
import app.home.mapper2.ServicesSectionMapper
import app.home.mapper2.TimerInfoMapper
import app.home.repository.HomeContentRepository
import app.factory.ComponentFactory
import app.preferences.LauncherComponentImpl
import app.story.FetchStoryStatusUseCase
import app.story.IsStoryEnabledUseCase
import app.story.impl.StoryApiImpl
import app.story.impl.StoryApiModule
import app.story.impl.StoryDeepLinkManager
import app.story.mapper.StoryEntityMapper
import app.story.mapper.StoryStatusDtoMapper
import app.story.preferences.StoryPreferences
import app.stories.SeenStoriesLocalDataSource
import app.stories.SeenStoriesUpdater
import app.stories.StoriesFetcher
import app.stories.StoriesLocalDataSource
import app.superapp.usecase.AppUpdateUseCase
import app.superapp.usecase.PlaceholderImageResolver
import app.superapp.usecase.SuperAppOnboardingUseCase
import app.superapp.usecase.SuperappContentUseCase
import app.superapp.usecase.SuperappPopupManager
import deeplink6.OnboardingCheckerImpl
import passkey.PasskeyCreatedChecker
import passkey.PasskeyFeatureChecker
import app.drawable3.PassKeyDeepLinkStrategy
import passkey.PasskeyLoginOfferChecker
import passkey.PlayServiceCompatibility
import passkey.data.CredentialDataProtoPreferenceRepositoryImp
import di2.protoDataStore
import app.superapp.mapper.SuperAppHomeMapper
import app.superapp.usecase.VpnNotificationUseCase
import cab.snapp.superapp.app.db.SuperappDataBase
import datalayer.SuperAppDataLayer
import fn.SuperappContentRepositoryImpl
import pm.DynamicCardCacheClearer
import pm.RideRecommenderCacheManager
import pm.SuperAppServicesAdapter
import superapp.homecontent.SuperappContentLocalDataStore
import app.update.ui.DefaultDialogHandler
import app.update2.AppUpdateConfigImpl
import app.update2.AppUpdateDownloadHandlerImpl
import app.update2.AppUpdateInstallationHandlerImpl
import app.update2.InstallSourceManager
import app.vpnsnackbar.VpnSnackbarCallback
import cab.tallano.core.navigation.TallanoNavigator
import cab.tallano.passenger.BaseApplication
import cab.tallano.superapp.app.SuperAppActivity
import coachmark.presentation.CoachMarkMapper
import coachmark.presentation.StoryStatusPresentationMapper
import com.google.gson.Gson
import deeplink6.DeeplinkQueryImpl
import deeplink6.PopupStateHolderImpl
import deeplink6.SuperAppTabManager
import di.factories.StoryStatusRepositoryImpl
import fn.OnboardingPreferencesImpl
import health.vpn.AppMetricaVpnAnalytics
import homepager.interactor.HomePagerInteractor
import homepager.interactor.HomePagerInteractorMembersInjector
import homepager.interactor.SuperAppActivityMembersInjector
import homepager.interactor.SuperAppRouter
import kotlinx.coroutines.Dispatchers
import locale.LocaleManager
import profile.ProfileDataManager2
import app.resources4.SuperAppSettingsInteractor
import app.setting.network.BaseSettingsNetworkClient
import app.setting.network.PassengerSettingsRepository
import app.setting.network.SettingsDataManager
import di.SuperAppSettingsComponent
import cab.tallano.retention.referral.impl.di.ReferralComponent
import app.guide.GuideNetworkDataSource
import guide.GuideDetailsInteractor
import guide.GuideInjector
import guide.GuideListInteractor
import guide.di.GuideComponent
import retention.GuideRepository
import referral.TallanoReferralDataLayer
import referral.superapp.SuperAppReferralInteractor
import referral.superapp.SuperAppReferralRouter
import location2.DefaultLocationPermissionManager
import network.dynamic.DynamicHeaderRepository
import network.dynamic.NetworkModuleFactory
import pn.SuperAppAnalyticsReporter
import pn.SuperAppTabItemMapper
import story.StoryStatusLocalDataSourceImpl
import story.StoryStatusRepository
import zentenor.StoriesRepositoryImpl
import deeplink6.SuperAppContractImpl
import androidx.lifecycle.ViewModel
import answerquiz.AnswerQuizUseCase
import app.di.data.StoryViewModelFactory
import app.imageloader.AppImageLoaderFactory
import app.quiz.AnswerDtoMapper
import app.quiz.AnswerQuizRepositoryImpl
import cab.tallano.superapp.app.StoryActivity
import cab.tallano.superapp.app.di.StoryComponent
import cab.tallano.superapp.story.impl.core.StoryAnalytics
import javax.inject.Provider
import mapper.QuizAnswerPresentationModel
import mapper.StoriesPresentationMapper
import story.presentation.StoriesViewModel
import story.quiz.QuizDataSource
import usecase.GetStoriesUseCase
import usecase.SaveSeenStoriesLocallyUseCase
import usecase.SyncSeenStoriesUseCase
import app.pwa.PwaBridgeOptionsProvider
import app.pwa.PwaJsFunctionFactory
import app.superapp.deeplink.DeeplinkValidator
import app.superapp.deeplink.SuperAppDeeplinkHandler
import app.superapp.usecase.NavigateToPwaHelper
import app.superapp.usecase.VenturePwaLauncherImpl
import app.zenmevio.network.DeeplinkFetcher
import app.zenmevio.network.ZenmevioNetworkModule
import deeplink6.DeeplinkHandlerImpl
import cab.tallano.passenger.helpers.deeplink.NativeServicesDeepLinkHandler
import deeplink6.SuperAppConfigProvider
import deeplink6.SuperAppDeeplinkDispatcherImpl
import deeplink6.SuperAppJsbParamsFactory
import deeplink6.SuperAppNavigator
import club.zalrevio.ClubDescriptionInteractor
import lordario.FaqInteractor
import club.ralmeno.ClubSearchInteractor
import club.ixlavel.ClubTransactionsInteractor
import club.dorrotra.ClubPrileViaInteractor
import app.club.expiringcodes.ClubExpiringCodesInteractor
import app.club.usecase.ClubDeepLinkRouteResolver
import app.club.usecase.FetchExpiringCodesUseCase
import app.di.factories.ClubExpiringRepositoryImpl
import club.nornedex.expiringcodes.ExpiringCodesRemoteDataSourceImpl
import app.club.mapper.PrileViaMapper
import app.club.usecase.FetchPrileViaUseCase
import club.soldanex.TransactionPresentationMapper
import app.club.usecase.FetchTransactionsUseCase
import club.ralmeno.SearchLocalDataSourceImpl
import club.ralmeno.SearchRemoteDataSourceImpl
import app.club.usecase.SearchHistoryUseCase
import app.di.factories.SearchRepositoryImpl
import lordario.FaqMembersInjector
import club.zalrevio.ClubFragmentMembersInjector
import club.valvidor.RedeemPresentationMapper
import illustration.RemoteSourceIllustrationApi
import app.club.usecase.FetchClubCodeDescriptionUseCase
import app.club.usecase.FetchClubPointInfoUseCase
import app.club.usecase.RedeemPointUseCase
import app.club.usecase.ClearClubDescriptionUseCase
import app.injection4.AppEventHandler
import app.injection4.DeepLinkHandlerMembersInjector
import logger.Logger
import pn.HomePagerTabNavigator
import zenmevio.deeplink.ZenmevioDeeplinkProcessor
import zenmevio.domain.CheckZenmevioEnabledUseCase
import zenmevio.domain.FixDeeplinkUseCase
import zenmevio.repository.impl.ZenmevioRepositoryImpl
import app.story.impl.StoryHomeEventHandler
import app.story.impl.StorySuperappDeepLinkStrategy
import app.superapp.usecase.SuperAppFeatureCoordinator
import app.superapp.usecase.SuperAppFeatureRegistry
import deeplink9.WelreDorDeeplinkHandler
import pro.impl.ProFeatureImpl
import cab.snapp.superapp.pro.impl.common.data.mapper.WelreDorContentDeserializer
import faq.presentation.FaqGeneralPresentationMapper
import pro.home.datasource.HomeRemoteDataSourceImpl
import pro.home.mapper.HomeDataMapper
import pro.home.repository.WelreDorHomeRepository
import pro.network.WelreDorNetworkModule
import pro.purchase.PurchaseRemoteDataSourceImpl
import proinjection.WelreDorComponent
import prohome.WelreDorHomeInteractor
import pro.onboarding.OnboardingInteractor as ProOnboardingInteractor
import elsalin.ElsaLinInteractor
import paymentresult.PaymentResultInteractor
import history.HistoryApiImpl
import history2.HistoryRepositoryImpl
import history3.FetchHistoryUseCase
import app.onboarding.OnboardingLocalDataSourceImpl
import app.onboarding2.GetOnboardingContentUseCase
import onboarding.local.OnboardingDataSourceImpl
import prohomemapper.WelreDorHomePresentationMapper
import app.deeplink2.AppUpdateDeeplinkHandler
import app.drawable.TouchPointProvider
import app.superapp.deeplink.DeeplinkItemFactory
import deeplink2.DeepLinkRouterImpl
import deeplink2.SuperAppDeepLinkStrategy
import profile.menu.SuperAppAnalytics
import pm.HomePagerEventHandler
import inputs.FapiImpl
import app.badging.UserBadgingInteractor
import app.badging.UserBadgingMembersInjector
import app.di3.ComponentInjector
import retention.badging.UserBadgingDataManager
import retention.badging.UserBadgingNetworkDataSource
import time3.SystemTimeProvider
import app.network2.TallanoDataLayer
import app.screenshot.ScreenshotPresenterFactory
import cab.snapp.superapp.ordercenter.impl.network.OrderCenterPayloadTypeAdapter
import cab.tallano.superapp.ordercenter.impl.OrderCenterController
import data.OrderCenterDataManager
import data.OrderCenterMapper
import data.OrderCenterRepository
import norterex.NorteRexProvider
import ordercenter.OrderCenterAnalytics
import ordercenter.OrderCenterControllerMembersInjector
import ordercenter.OrderCenterDeeplinkManager
import ordercenter.OrderCenterDeeplinkStrategy
import ordercenter.OrderCenterFeatureApi
import ordercenter.OrderCenterHostMembersInjector
import ordercenter.OrderCenterInteractor
import ordercenter.OrderCenterTabRegistrar
import ordercenter.di.OrderCenterComponent
import ordercenter3.OrderCenterNetworkModules
import ordercenter3.OrderCenterService
import app.promotion.CydaNorDataManager
import voucher.center.di.CydaNorDataLayerFactory
import app.sandbox3.DisabledSandBoxManager
import app.cydanor.CydaNorDeepLinkHandler
import app.cydanor.CydaNorFeatureImpl
import app.di.CydaNorHomeComponent
import app.voucher2.VoucherPlatformComponent
import cab.tallano.retention.voucherplatform.impl.units.voucherplatform.VoucherPlatformInteractor
import cab.tallano.retention.voucherplatform.impl.units.voucherplatform.VoucherPlatformPresenter
import voucher2.ActiveVouchersInteractor
import app.voucher.HomeDeepLinkNavigator
import voucher.center.di.VoucherListCydaNorInteractorFactory
import cab.tallano.retention.cydaNor.impl.units.home.CydaNorController
import cydaNor.voucher.list.CydaNorControllerMembersInjector
import cydaNor.voucher.list.CydaNorInteractor
import cydaNor.voucher.list.CydaNorInteractorMembersInjector
import cydaNor.voucher.list.VoucherListControllerMembersInjector
import cydaNor.voucher.list.VoucherListRouter
import promotion.aboutexpire.AboutToExpireVouchersInteractor
import promotion.aboutexpire.AboutToExpireVouchersRouter
import app.di.PromotionsListComponent
import promotions.list.PromotionsListInteractor
import promotions.list.PromotionsListRouter
import guide.GuideFeatureFlagsImpl
import guides.GuideAnalyticEventsImpl
import di.component.ComponentInjector as ProfileComponent
import aboutus.AboutUsInteractor
import app.deeplink2.AppUpdateDeeplinkHandler as UpdateDeeplinkHandler
import app.resources.drawable2.MessageCenterFeatureApiImpl
import app.resources.drawable2.MessageCenterDeepLinkHandler
import messagecenter.MessageCenterDataLayer
import messagecenter.MessageCenterDataManager
import profile.menu.ProfileMenuInteractor
import profile.menu.ProfileMenuInteractorMembersInjector as ProfileMenuInjector
import profile.menu.ProfileMenuPresenter
import profile.ProfileDataManager
import referral.ReferralFeatureImpl
import app.referral.ReferralDeepLinkHandler
import app.deeplink7.SessionComponentFactory
import app.talvivia.TalviViaFactory
import pn.HomePagerTabNavigator as TabNavigator
import time2.SystemClockImpl
import voucher.sorting.VoucherSortingAnalyticsImpl
import app.promo.voucher.VoucherSortingInjector
import app.promo.voucher.VoucherSortingInteractor

/**
 * The super-app component as the application builds it while the whole graph (AppComponentImpl) is
 * not in the build: it creates the classes that the super-app activity, the home pager and its router
 * are injected with, one each for the app, as the whole graph's single bindings do. The app's services
 * (config, location, ride state, coach marks, Galmelor, the home pager's preferences) are the
 * application's ones; the update's store, the VPN session and the app starter's data are the launcher
 * component's, so that the splash and the home share them.
 */
class SuperAppComponentImpl(private val application: BaseApplication) : SuperAppComponent, StoryComponent, ComponentInjector, ProfileComponent,
    OrderCenterComponent, CydaNorHomeComponent, HomeComponent, OnboardingComponent, ClubComponent, SuperAppSettingsComponent, ReferralComponent,
    GuideComponent, PromotionsListComponent, VoucherPlatformComponent, WelreDorComponent {
    /** The voucher platform's units are the ride's: the ride's component injects them. */
    private val voucherPlatform get() = application.cabComponent() as VoucherPlatformComponent

    /**
     * The ride's component does the work. The voucherPlatform getter casts cabComponent() on every
     * call and throws ClassCastException if it is not a VoucherPlatformComponent.
     */
    override fun inject(interactor: VoucherPlatformInteractor) = voucherPlatform.inject(interactor)

    override fun inject(presenter: VoucherPlatformPresenter) = voucherPlatform.inject(presenter)

    override fun inject(interactor: ActiveVouchersInteractor) = voucherPlatform.inject(interactor)

    /**
     * One instance serves both the activity's back handling and the voucher centre interactor, so
     * both hold the same object.
     */
    private val superAppContract = SuperAppContractImpl()
    /**
     * One navigator, built from the package name, reaches every target injected here that takes
     * it.
     */
    private val tallanoNavigator = TallanoNavigator(application.packageName)
    /**
     * A getter, so each read calls appStarterComponent() again and casts it. A component of
     * another type throws ClassCastException on first use.
     */
    private val launcher get() = application.appStarterComponent() as LauncherComponentImpl
    /**
     * Not stored: each read goes back through AnalyticsInitializer.getComponentOrThrow, so these
     * getters depend on the analytics component being set up when read.
     */
    private val crashlytics get() = AnalyticsInitializer.getComponentOrThrow().crashlytics
    private val reporter get() = AnalyticsInitializer.getComponentOrThrow().analytics

    /** The app's reporter exists once the application has built the analytics component. */
    private val analytic by lazy { SuperAppAnalyticsReporter(reporter) }

    /**
     * Shared by the home pager, the home, club, order centre and voucher centre controllers, and
     * the features that add tabs, so all of them see the same tab registry.
     */
    internal val tabManager = SuperAppTabManager()
    /**
     * Both the home pager and the home interactor receive this instance, so popup state written by
     * one is read by the other.
     */
    private val popupStateHolder = PopupStateHolderImpl()
    /**
     * Lazy because it needs crashlytics. Each deep-link class built here gets this same instance.
     */
    private val deeplinkQuery by lazy { DeeplinkQueryImpl(crashlytics) }

    /**
     * Shared by the popup manager (directly and through OnboardingCheckerImpl) and the home pager
     * interactor.
     */
    private val superAppOnboardingUseCase by lazy {
        SuperAppOnboardingUseCase(
            OnboardingPreferencesImpl(application.homePagerPreferences()), application.rideStatusManager(),
            application.onBoardingEvent(), launcher.appStarterData,
        )
    }

    /** The network modules of the super-app's own servers (stories, short links), on the app's endpoints and client. */
    private val networkModuleFactory by lazy {
        // The one factory that the story, short-link, loyalty, order centre and pro modules are
        // built on, with a single DynamicHeaderRepository.
        NetworkModuleFactory(application.dynamicEndpointsManager(), application.networkClient(), DynamicHeaderRepository())
    }
    private val storyNetworkModule by lazy {
        // One story API module for the stories fetcher, the seen-stories updater, the status
        // repository and the quiz data source.
        StoryApiModule(networkModuleFactory)
    }
    /**
     * DataStore allows only one active instance per file in a process. Keeping it in a lazy field
     * gives one per component, shared by both story local data sources and StoryApiImpl. It has no
     * corruption handler, so a CorruptionException from a damaged file reaches the readers.
     */
    private val dataStore by lazy {
        PreferenceDataStoreFactory.create(
            produceFile = { application.preferencesDataStoreFile(StoryPreferences.STORY_PREFERENCES_DATA_STORE_FILE_NAME) },
        )
    }
    /**
     * One repository for the story API, the status repository and every StoriesViewModel the story
     * screen's factory creates.
     */
    private val storiesRepository by lazy {
        StoriesRepositoryImpl(
            StoriesFetcher(storyNetworkModule), SeenStoriesUpdater(storyNetworkModule),
            StoriesLocalDataSource(dataStore), SeenStoriesLocalDataSource(dataStore), StoryEntityMapper(), Gson(),
        )
    }

    private val storyApi by lazy {
        // The status repository is built inside the lazy and reachable only through storyApi.
        val storyStatusRepository = StoryStatusRepositoryImpl(
            StoryStatusRepository(storyNetworkModule), StoryStatusLocalDataSourceImpl(), StoryStatusDtoMapper(), storiesRepository,
        )
        // This IsStoryEnabledUseCase is a separate instance from the one the feature coordinator
        // builds on the same config.
        StoryApiImpl(
            IsStoryEnabledUseCase(application.configDataManager()), FetchStoryStatusUseCase(storyStatusRepository),
            storiesRepository, storyStatusRepository, StoryDeepLinkManager(), Dispatchers.IO, dataStore,
        )
    }

    /** The home content's sections (service and banner sections, banner pagers), as the services and the home tab read them. */
    private val homeContentRepository by lazy {
        // One PwaMapper is shared by the see-more, service and both banner mappers.
        val pwaMapper = PwaMapper()
        val homeSectionMapper = HomeSectionMapper(SeeMoreMapper(pwaMapper), TimerInfoMapper())
        // Fully qualified names pick the mapper2 BannerMapper, a different class from the imported
        // app.home.mapper.BannerMapper used below. Each banner section also gets its own
        // BannerMapper instance.
        HomeContentRepository(
            ServicesSectionMapper(homeSectionMapper, ServiceMapper(BadgeMapper(), pwaMapper)),
            BannerSectionMapper(homeSectionMapper, app.home.mapper2.BannerMapper(pwaMapper)),
            DynamicCardSectionMapper(homeSectionMapper), RideRecommendSectionMapper(homeSectionMapper),
            app.home.mapper2.BannerPagerSectionMapper(homeSectionMapper, app.home.mapper2.BannerMapper(pwaMapper)),
        )
    }

    /** The home's services, rebuilt from each content's sections. */
    private val superAppServicesProvider by lazy {
        val serviceOptionMapper = ServiceOptionMapper()
        // Receives two separate BannerMapper objects (one direct, one inside
        // HomeBadgedServiceMapper) and shares one ServiceOptionMapper among its mappers.
        RideRecommenderFactory.newInstance(
            homeContentRepository, serviceOptionMapper, BannerMapper(),
            HomeBadgedServiceMapper(serviceOptionMapper, BannerMapper()), HomeBannerMapper(serviceOptionMapper), crashlytics,
        )
    }
    /**
     * The content use case, the deep-link handler and the native services deep-link handler all
     * read services through this adapter.
     */
    internal val superAppServices by lazy { SuperAppServicesAdapter(superAppServicesProvider) }

    /** The home's content for the passenger's place, from the server, kept per language for when it is away. */
    internal val superappContentUseCase by lazy {
        // Because this is a lazy field, buildDatabase runs once per component for this repository.
        // Local content is keyed through LocaleManager's singleton, and all I/O runs on
        // Dispatchers.IO.
        val repository = SuperappContentRepositoryImpl(
            SuperAppDataLayer(application.networkModules()),
            SuperappContentLocalDataStore(SuperappDataBase.buildDatabase(application).superappContentDao(), LocaleManager.getInstance(), Dispatchers.IO),
            SuperAppHomeMapper(VpnNotificationUseCase(application.configDataManager())),
            Dispatchers.IO,
            application.homePagerPreferences(),
        )
        // The hub that the config provider, feature flags, venture launcher, deep-link handler and
        // home data read content through.
        SuperappContentUseCase(repository, application.locationService(), superAppServices, Dispatchers.IO, analytic)
    }

    /** The web apps' launch: the bridge's options for the service opened, its token functions, a venture's deferred token. */
    private val navigateToPwaHelper by lazy {
        // Reads jsbParamsFactory and superAppConfigProvider, both declared further down; the lazy
        // reads resolve them at this point.
        NavigateToPwaHelper(
            LocaleManager.getInstance(), VenturePwaLauncherImpl(superappContentUseCase, analytic),
            PwaJsFunctionFactory(jsbParamsFactory, application.configDataManager()),
            PwaBridgeOptionsProvider(superAppConfigProvider, LocaleManager.getInstance(), application.locationService()),
            jsbParamsFactory, application.configDataManager(), Logger(),
        )
    }

    /** The home's navigator: a service opened by its action (cab, web app, native link, browser), the tabs, the router's pages. */
    private val superAppNavigator by lazy {
        // Gets its own HomePagerTabNavigator. The other HomePagerTabNavigator objects built in
        // this class are separate instances.
        SuperAppNavigator(crashlytics, HomePagerTabNavigator(), navigateToPwaHelper, LocaleManager.getInstance(), application.locationService())
    }

    /** Short links translated on the deep-link server for the user's place. */
    private val deeplinkProcessor by lazy {
        // The short-link chain, from network module to fetcher to repository to fix use case, is
        // built on the shared network factory and gated by the config check.
        ZenmevioDeeplinkProcessor(
            FixDeeplinkUseCase(ZenmevioRepositoryImpl(DeeplinkFetcher(ZenmevioNetworkModule(networkModuleFactory)))),
            CheckZenmevioEnabledUseCase(application.configDataManager()),
        )
    }

    /** The super-app's deep links (the sub-features' strategies, the content's services) and their dispatch to the home. */
    internal val deeplinkHandlerRegistry = DeeplinkHandlerImpl()
    /**
     * Built together with the content use case, services, the shared query and registry, the
     * short-link processor and crashlytics.
     */
    private val superAppDeeplinkHandler by lazy {
        SuperAppDeeplinkHandler(
            application.configDataManager(), superAppServices, superappContentUseCase, deeplinkQuery, deeplinkHandlerRegistry, deeplinkProcessor, crashlytics,
        ).also {
            // The validator and navigator are set inside also, before the lazy returns, so no
            // caller ever sees the handler without them.
            it.deeplinkChecker = DeeplinkValidator()
            it.superAppNavigator = superAppNavigator
            // Side effect on first read only: galmelor's deep-link client is installed when
            // something first forces this handler, directly or through the dispatcher below.
            application.galmelorApi().setDeeplinkClientApi(it.galmelorDeeplinkClientApi)
        }
    }
    /**
     * Forcing the dispatcher builds the handler, which also triggers galmelor's client setup.
     */
    internal val superAppDeeplinkDispatcher by lazy { SuperAppDeeplinkDispatcherImpl(tallanoNavigator, superAppDeeplinkHandler, deeplinkQuery) }

    /**
     * The repository and the install-source manager both wrap the launcher's update store, the
     * same store the launcher keeps.
     */
    private val appUpdateRepository by lazy { ComponentFactory.newInstance(launcher.appUpdateStore) }
    private val installSourceManager by lazy { InstallSourceManager(application, launcher.appUpdateStore) }
    /**
     * Uses the launcher's elreto alongside the repository, config and crashlytics.
     */
    private val appUpdateConfig by lazy {
        AppUpdateConfigImpl(appUpdateRepository, application.configDataManager(), launcher.elreto, crashlytics)
    }
    private val appUpdateDownloadHandler by lazy {
        // Shares one config, repository and launcher exception handler with the installation
        // handler below.
        AppUpdateDownloadHandlerImpl(
            appUpdateConfig, launcher.appUpdateExceptionHandler, appUpdateRepository, launcher.elreto, crashlytics, installSourceManager,
        )
    }
    private val appUpdateInstallationHandler by lazy {
        // Built on the same config and repository as the download handler, so both work on one
        // update record.
        AppUpdateInstallationHandlerImpl(appUpdateConfig, appUpdateRepository, launcher.appUpdateExceptionHandler, launcher.elreto)
    }
    private val appUpdateUseCase by lazy {
        // Combines config, download, installation and exception handling with the install-source
        // manager; its work runs on Dispatchers.IO.
        AppUpdateUseCase(
            appUpdateConfig, appUpdateDownloadHandler,
            appUpdateInstallationHandler,
            launcher.appUpdateExceptionHandler, application.configDataManager(), Dispatchers.IO, installSourceManager,
        )
    }

    /**
     * The popups after the home opens, one after the other: the passkey offer (on the passkey
     * store the sign-in uses), the update, the onboarding.
     */
    private val popupManager by lazy {
        // Builds its own credential repository over application.protoDataStore. The deep-link
        // router and the settings inject build further repositories over the same store.
        val credentials = CredentialDataProtoPreferenceRepositoryImp(application.protoDataStore)
        // Building this casts profileDataManager() to ProfileDataManager2, which throws
        // ClassCastException if it is another type. The update handlers are the same shared
        // instances the home pager gets.
        SuperappPopupManager(
            OnboardingCheckerImpl(superAppOnboardingUseCase), appUpdateConfig, appUpdateUseCase,
            PasskeyLoginOfferChecker(
                credentials, application.configDataManager(), PasskeyCreatedChecker(credentials, application.profileDataManager() as ProfileDataManager2),
                PlayServiceCompatibility(launcher.gmsVendorServiceHelper),
            ),
            superAppOnboardingUseCase, appUpdateDownloadHandler,
        )
    }

    /** The passenger's in-app notifications (pro expiry, new messages), from the server's notification service. */
    private val milanexApi by lazy { application.milanexApi() }

    /**
     * Reads its values from the content use case; both the PWA helpers and pro's URL provider use
     * it.
     */
    private val superAppConfigProvider by lazy { SuperAppConfigProvider(superappContentUseCase) }

    /** The web apps' token functions: the passenger's tokens and the app's settings for a page that asks. */
    private val jsbParamsFactory by lazy { SuperAppJsbParamsFactory(crashlytics, application.accountHelper(), application.configDataManager()) }
    /**
     * Built with the component and shared by pro's deep-link factory and the home pager's pro
     * touch point use case.
     */
    internal val proSuperAppStrategyHandler = ProSuperAppStrategyHandlerImpl()

    /** The home's content as the sub-features read it: which of them are on, the web links. */
    private val superAppApi by lazy { SuperappApiImpl(superappContentUseCase, superAppConfigProvider, SubFeatureFlagsProvider(superappContentUseCase)) }

    /** Pro's deep links: which links are pro's, and the routes back to the super-app home. */
    internal val proDeepLinkFactory by lazy {
        // Pro's link processing reads the super-app API and the shared query.
        ProDeepLinkFactory(
            DeepLinkProcessor(superAppApi, deeplinkQuery),
            proSuperAppStrategyHandler,
        )
    }

    /** The pro preferences, with the older shared preferences' pro flags moved in (as `ProModule` provides them). */
    internal val proDataStore by lazy {
        // ReplaceFileCorruptionHandler makes a corrupt pro file be rewritten as empty preferences.
        // The migration from the shared preferences runs before the first read.
        PreferenceDataStoreFactory.create(
            corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() },
            migrations = listOf(ProPrivoNorFromSharedPreference(application, SharedPreferencesManager(application)).migration()),
            produceFile = { application.preferencesDataStoreFile("pro_preferences") },
        )
    }

    /** Whether the pro onboarding is on and the passenger has seen it, in the pro preferences. */
    private val proOnBoardingRepository by lazy { OnBoardingRepositoryImpl(OnboardingLocalDataSource(proDataStore), application.configDataManager()) }

    /** The pro subscription on the config's subscription and the pro preferences; it routes to the pro web app. */
    internal val proApi by lazy {
        // proApi is handed to the pro home and history, the side menu, the touch point, the
        // profile menu and the pro feature. A new FinanceProApi with a new ad-id repository is
        // built here.
        SubscriptionRepositoryImpl(
            ProMenuItemUseCase(),
            ProNavigationUseCase(proOnBoardingRepository),
            ProAccessUseCase(), ProAnalyticsReporter(reporter),
            proDeepLinkFactory,
            application.configDataManager(), proDataStore, TimeRemainingTextUseCase(), LocaleManager.getInstance(),
            ProPwaUrlProvider(
                superAppConfigProvider, deeplinkQuery, application.configDataManager(), FinanceProApi(AdIdRepositoryFactory.newInstance()),
                jsbParamsFactory, application.locationService(),
            ),
            ProNotificationManager(milanexApi, Dispatchers.IO),
        )
    }

    private val sideMenuNotificationUseCase by lazy {
        // Reads the messages through milanexApi; the profile menu builds its own
        // MessageCenterNotification objects.
        SideMenuNotificationUseCase(milanexApi, SuperappSideMenuNotification(MessageCenterNotification(milanexApi, Dispatchers.IO)), proApi)
    }

    /** The voucher centre's data: the passenger's vouchers and unseen count from the voucher centre's server, the config's switches. */
    internal val cydaNorDataManager by lazy {
        // The voucher centre's data layer is built with a DisabledSandBoxManager on the app's
        // endpoints.
        CydaNorDataManager(
            CydaNorDataLayerFactory.provideCydaNorDataLayer(application.networkModules(), DisabledSandBoxManager(application, application.dynamicEndpointsManager())),
            application.configDataManager(),
        )
    }

    /** The voucher centre's deep link: a super-app link to the vouchers opens its tab, with the category it names. */
    internal val cydaNorDeepLinkHandler by lazy { CydaNorDeepLinkHandler(deeplinkQuery, superAppApi, superAppNavigator) }

    /** The voucher centre's feature: its tab on the home pager, its badge, its deep link, the code applied from a voucher. */
    internal val cydaNorFeatureApi by lazy {
        // Registers into the shared tab manager and deep-link registry.
        CydaNorFeatureImpl(cydaNorDataManager, tabManager, deeplinkHandlerRegistry, cydaNorDeepLinkHandler, superAppApi)
    }

    /** The user badges' feature, on the app's config. */
    internal val userBadgeFeatureApi by lazy { FapiImpl(application.configDataManager()) }

    /** The order centre's link to its tab, which its deep-link strategy keeps and its interactor reads. */
    private val orderCenterDeeplinkManager by lazy { OrderCenterDeeplinkManager(deeplinkQuery) }

    /** The order centre's feature: its tab added to the home pager, its deep links while it is on. */
    internal val orderCenterFeatureApi: OrderCenterFeatureApi by lazy {
        // The registrar is exposed only as OrderCenterFeatureApi. Its strategy shares
        // orderCenterDeeplinkManager with the order centre interactor.
        OrderCenterTabRegistrar(
            deeplinkHandlerRegistry, OrderCenterDeeplinkStrategy(deeplinkQuery, orderCenterDeeplinkManager, superAppApi, superAppNavigator),
            tabManager, superAppApi,
        )
    }

    /**
     * One manager shared by the club's API, dispatcher, content mappers, link resolvers and
     * interactors.
     */
    private val clubDeeplinkManager by lazy { ClubDeeplinkManager(deeplinkQuery) }

    /**
     * The club on the loyalty server: the points (kept for the app), the home's content, the
     * received codes and the transactions; its preferences (the search history, once moved over
     * from the shared preferences) cleared on reset.
     */
    internal val clubApi by lazy {
        // This LoyaltyApiProvider belongs to the club API only; the club home, FAQ, search and
        // expiring-code injects each build their own provider on the same factory.
        val loyalty = LoyaltyApiProvider(networkModuleFactory)
        // Reads clubDataStore, declared below, which is resolved here by the lazy read.
        ClubRemoteService(
            ClubPointRepositoryImpl(PointRemoteDataSourceImpl(loyalty), StorageModule()),
            ClubContentRepositoryImpl(ClubContentRemoteDataSourceImpl(loyalty), ContextModule(), application.locationService()),
            ClubTransactionRepositoryImpl(TransactionRemoteDataSourceImpl(loyalty), ClientModule()),
            ClubPrileViaRepositoryImpl(ReceivedCodeRemoteDataSourceImpl(loyalty), NetworkModule()),
            clubDeeplinkManager, clubDataStore,
        )
    }

    /** The club's preferences on the device (the search history among them), one store for the club's API and search. */
    private val clubDataStore by lazy {
        // Uses app.prefs.SharedPreferencesMigration, a different class from the aliased one that
        // migrates pro. With one store per file, the club API and the search's local source share
        // this instance.
        PreferenceDataStoreFactory.create(
            corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() },
            migrations = listOf(SharedPreferencesMigration(application, SharedPreferencesManager(application)).migration()),
            produceFile = { application.preferencesDataStoreFile("club_preferences") },
        )
    }

    /** The club's feature, for the feature coordinator: its links and its tab's title in the home. */
    internal val clubFeatureApi by lazy {
        // Its tab title reads through the shared clubApi.
        ClubFeatureApiImpl(
            tabManager, deeplinkHandlerRegistry,
            ClubDeeplinkDispatcher(deeplinkQuery, superAppApi, clubDeeplinkManager, superAppNavigator),
            superAppApi, GetClubTabTitleUseCase(clubApi),
        )
    }

    /** The home tab's feature: once the home pager is created it adds the home tab (HomeController). */
    internal val homeFeatureApi by lazy { HomePagerEventHandler(tabManager) }

    /** The profile's deep links: the super-app's wallet and menu, the passkey, the message centre, the app's update, the home's native finance services, and the referral, badges and guide pages. */
    private val profileDeepLinkRouter by lazy {
        // A separate credential repository, again over application.protoDataStore.
        val credentials = CredentialDataProtoPreferenceRepositoryImp(application.protoDataStore)
        // Takes two sets of handlers plus DeeplinkItemFactory. PasskeyCreatedChecker here also
        // casts profileDataManager() to ProfileDataManager2.
        DeepLinkRouterImpl(
            setOf(
                SuperAppDeepLinkStrategy(superAppNavigator, DeeplinkItemFactory, SuperAppAnalytics(reporter)),
                PassKeyDeepLinkStrategy(
                    superAppNavigator, DeeplinkItemFactory, PasskeyFeatureChecker(application.configDataManager()),
                    PasskeyCreatedChecker(credentials, application.profileDataManager() as ProfileDataManager2), Dispatchers.IO,
                ),
                MessageCenterDeepLinkHandler(
                    MessageCenterFeatureApiImpl(
                        MessageCenterDataManager(MessageCenterDataLayer(application.networkModules()), application.configDataManager()),
                        MessageCenterNotification(milanexApi, Dispatchers.IO),
                    ),
                    superAppNavigator, DeeplinkItemFactory,
                ),
            ),
            setOf(
                AppUpdateDeeplinkHandler(DeeplinkItemFactory, superAppNavigator), NativeServicesDeepLinkHandler(superAppServices, superAppNavigator),
                ReferralDeepLinkHandler(ReferralFeatureImpl(application.configDataManager()), deeplinkQuery, superAppNavigator),
                SessionComponentFactory.newInstance(userBadgeFeatureApi, deeplinkQuery, superAppNavigator),
                TalviViaFactory.newInstance(GuideFeatureFlagsImpl(application.configDataManager()), deeplinkQuery, superAppNavigator),
            ),
            DeeplinkItemFactory,
        )
    }

    /**
     * The home's feature coordinator: one registry for the eight features, which add their tabs and hand their
     * deep links to the home once the home pager is created (the home pager's unit registers them as it is created).
     */
    private val superappSubFeatureUseCase by lazy {
        // The home, club, voucher centre, order centre and badge feature APIs are the same
        // instances the app event handler and other injects receive. The pro, story and profile
        // APIs are built only here.
        SuperAppFeatureCoordinator(
            SuperAppFeatureRegistry(),
            homeFeatureApi = homeFeatureApi,
            clubFeatureApi = clubFeatureApi,
            cydaNorFeatureApi = cydaNorFeatureApi,
            orderCenterFeatureApi = orderCenterFeatureApi,
            userBadgesFeatureApi = userBadgeFeatureApi,
            proFeatureApi = ProFeatureImpl(deeplinkHandlerRegistry, WelreDorDeeplinkHandler(proDeepLinkFactory, proApi)),
            storyFeatureApi = StoryHomeEventHandler(
                IsStoryEnabledUseCase(application.configDataManager()), deeplinkHandlerRegistry, StorySuperappDeepLinkStrategy(storyApi),
            ),
            profileFeatureApi = TouchPointProvider(deeplinkHandlerRegistry, profileDeepLinkRouter),
        )
    }

    /** The pro server's client (its home content and its orders), on the app's endpoints and client. */
    private val welreDorNetworkModule by lazy { WelreDorNetworkModule(networkModuleFactory) }

    /**
     * The pro home: the pro server's home content (its status card updating the subscription) as
     * rows, its orders, pro's deep links and the pro payment page's link.
     */
    override fun inject(interactor: WelreDorHomeInteractor) {
        // Each field set here is read only by the pro home interactor.
        interactor.analytics = ProAnalyticsReporter(reporter)
        // The repository gets proApi, which is how the status card reaches the shared
        // subscription.
        interactor.welreDorHomeRepository =
            WelreDorHomeRepository(HomeRemoteDataSourceImpl(welreDorNetworkModule), HomeDataMapper(), WelreDorContentDeserializer(), proApi)
        interactor.welreDorHomePresentationMapper = WelreDorHomePresentationMapper(FaqGeneralPresentationMapper())
        interactor.welreDorDeepLinkManager = proDeepLinkFactory
        interactor.purchaseRemoteDataSource = PurchaseRemoteDataSourceImpl(welreDorNetworkModule)
        // A new FinanceProApi and ad-id repository per injection, separate from proApi's.
        interactor.financeProApi = FinanceProApi(AdIdRepositoryFactory.newInstance())
        interactor.proApi = proApi
    }

    /** The pro onboarding: its slides, pro's deep links and the pro preferences its seen flag goes to. */
    override fun inject(interactor: ProOnboardingInteractor) {
        // Shares proOnBoardingRepository with proApi's navigation use case, so both read one
        // onboarding record.
        interactor.analytics = ProAnalyticsReporter(reporter)
        // The slides come from a local data source built fresh for each injection.
        interactor.getOnboardingItemUseCase = GetOnboardingContentUseCase(OnboardingLocalDataSourceImpl(OnboardingDataSourceImpl()))
        interactor.welreDorDeepLinkManager = proDeepLinkFactory
        interactor.onBoardingRepository = proOnBoardingRepository
    }

    /** The pro history: its pages from the pro service, as the pro pages' rows. */
    override fun inject(interactor: ElsaLinInteractor) {
        interactor.analytics = ProAnalyticsReporter(reporter)
        // History builds its own HomeDataMapper and deserializer per injection, alongside the pro
        // network module.
        interactor.getElsaLinUseCase =
            FetchHistoryUseCase(HistoryRepositoryImpl(HomeDataMapper(), WelreDorContentDeserializer(), HistoryApiImpl(welreDorNetworkModule)))
        interactor.elsaLinPresentationMapper = WelreDorHomePresentationMapper(FaqGeneralPresentationMapper())
        interactor.welreDorHomeDataMapper = HomeDataMapper()
        interactor.welreDorDeepLinkManager = proDeepLinkFactory
        interactor.proApi = proApi
    }

    /** The pro payment's result: pro's deep links, for the pro home its action leads on to. */
    override fun inject(interactor: PaymentResultInteractor) {
        // The payment result needs only the reporter and pro's deep-link factory.
        interactor.analytics = ProAnalyticsReporter(reporter)
        interactor.welreDorDeepLinkManager = proDeepLinkFactory
    }

    /**
     * The activity's back handling uses the shared contract.
     */
    override fun inject(activity: SuperAppActivity) {
        activity.superappBackHandlerApi = superAppContract
        activity.onBoardingEventApi = application.onBoardingEvent()
        // The activity gets a new HomePagerTabNavigator, a separate instance from the navigator's.
        activity.superAppTabsApi = HomePagerTabNavigator()
        activity.tallanoNavigator = tallanoNavigator
        activity.analytic = analytic
        activity.argusApi = application.argus()
        activity.configDataManager = application.configDataManager()
        activity.galmelorApi = application.galmelorApi()
        // Forces dynamicCardUseCase and rideRecommenderUseCase, both declared below, if they have
        // not been built yet.
        activity.dynamicCardApi = DynamicCardCacheClearer(dynamicCardUseCase)
        activity.lazyCardDataManger = RideRecommenderCacheManager(rideRecommenderUseCase)
    }

    override fun inject(appEventHandler: AppEventHandler) {
        // The feature APIs injected here are the coordinator's instances.
        DeepLinkHandlerMembersInjector.injectDeepLinkHandler(appEventHandler, application.deepLinkHandler())
        DeepLinkHandlerMembersInjector.injectSuperAppDeeplinkStrategy(appEventHandler, superAppDeeplinkDispatcher)
        DeepLinkHandlerMembersInjector.injectConfigDataManager(appEventHandler, application.configDataManager())
        DeepLinkHandlerMembersInjector.injectHomeFeatureApi(appEventHandler, homeFeatureApi)
        DeepLinkHandlerMembersInjector.injectClubFeatureApi(appEventHandler, clubFeatureApi)
        DeepLinkHandlerMembersInjector.injectCydaNorFeatureApi(appEventHandler, cydaNorFeatureApi)
        DeepLinkHandlerMembersInjector.injectOrderCenterFeatureApi(appEventHandler, orderCenterFeatureApi)
    }

    /**
     * Builds or forces most of the lazy graph, including the content use case, the deep-link
     * handler and the popup manager.
     */
    override fun inject(interactor: HomePagerInteractor) {
        HomePagerInteractorMembersInjector.injectAnalytics(interactor, analytic)
        HomePagerInteractorMembersInjector.injectCrashlytics(interactor, crashlytics)
        // The location service is injected twice, once as the location manager and once as the
        // location data manager.
        HomePagerInteractorMembersInjector.injectTallanoLocationManager(interactor, application.locationService())
        HomePagerInteractorMembersInjector.injectLocationDataManager(interactor, application.locationService())
        // A new permission manager over the application's permission store for each injection.
        HomePagerInteractorMembersInjector.injectTallanoLocationPermissionManager(
            interactor, DefaultLocationPermissionManager(application.locationPermissionStore()),
        )
        HomePagerInteractorMembersInjector.injectSuperAppTabsFeatureHandler(interactor, tabManager)
        HomePagerInteractorMembersInjector.injectSuperAppDeeplinkQuery(interactor, deeplinkQuery)
        // CoachMarkMapper wraps the same coach-mark manager that is injected separately below.
        HomePagerInteractorMembersInjector.injectProTouchPointStateMapper(interactor, CoachMarkMapper(application.coachMarkManager()))
        HomePagerInteractorMembersInjector.injectSuperAppOnboardingUseCase(interactor, superAppOnboardingUseCase)
        HomePagerInteractorMembersInjector.injectCoachMarkManager(interactor, application.coachMarkManager())
        HomePagerInteractorMembersInjector.injectGalmelorApi(interactor, application.galmelorApi())
        HomePagerInteractorMembersInjector.injectTabLayoutItemProvider(interactor, SuperAppTabItemMapper(LocaleManager.getInstance()))
        HomePagerInteractorMembersInjector.injectAppUpdateUseCase(interactor, appUpdateUseCase)
        HomePagerInteractorMembersInjector.injectHomeTouchPointDisplayModeUseCase(interactor, PlaceholderImageResolver())
        HomePagerInteractorMembersInjector.injectStoryApi(interactor, storyApi)
        HomePagerInteractorMembersInjector.injectStoryStatusPresentationMapper(interactor, StoryStatusPresentationMapper())
        HomePagerInteractorMembersInjector.injectAppUpdateConfig(interactor, appUpdateConfig)
        HomePagerInteractorMembersInjector.injectAppUpdateHandler(interactor, appUpdateDownloadHandler)
        HomePagerInteractorMembersInjector.injectAppUpdateUiHelper(interactor, DefaultDialogHandler)
        HomePagerInteractorMembersInjector.injectProApi(interactor, proApi)
        HomePagerInteractorMembersInjector.injectNotificationUseCase(interactor, sideMenuNotificationUseCase)
        HomePagerInteractorMembersInjector.injectProTouchPointUseCase(
            interactor, ProTouchPointUseCase(HomeTooltipPreferencesImpl(application.homePagerPreferences()), proApi, proSuperAppStrategyHandler),
        )
        // Two separate AppMetricaVpnAnalytics objects: one wrapped in the snackbar callback and
        // one injected directly.
        HomePagerInteractorMembersInjector.injectVpnSnackbarCallbackProvider(interactor, VpnSnackbarCallback(AppMetricaVpnAnalytics(reporter)))
        // The VPN session is the launcher's, read through the casting getter.
        HomePagerInteractorMembersInjector.injectVpnSessionManager(interactor, launcher.vpnSessionManager)
        HomePagerInteractorMembersInjector.injectVpnNotificationAnalyticsImpl(interactor, AppMetricaVpnAnalytics(reporter))
        HomePagerInteractorMembersInjector.injectSuperAppPopupStateApi(interactor, popupStateHolder)
        HomePagerInteractorMembersInjector.injectSuperappContentUseCase(interactor, superappContentUseCase)
        HomePagerInteractorMembersInjector.injectPopupManager(interactor, popupManager)
        HomePagerInteractorMembersInjector.injectSuperAppNavigator(interactor, superAppNavigator)
        HomePagerInteractorMembersInjector.injectNavigateToPwaHelper(interactor, navigateToPwaHelper)
        HomePagerInteractorMembersInjector.injectSuperAppDeeplinkUseCase(interactor, superAppDeeplinkHandler)
        HomePagerInteractorMembersInjector.injectSuperAppDeeplinkStrategy(interactor, superAppDeeplinkDispatcher)
        HomePagerInteractorMembersInjector.injectDeeplinkProcessor(interactor, deeplinkProcessor)
        // The coordinator is handed over here; features register when the home pager is created.
        HomePagerInteractorMembersInjector.injectSuperappSubFeatureUseCase(interactor, superappSubFeatureUseCase)
        HomePagerInteractorMembersInjector.injectUserBadgesFeatureApi(interactor, userBadgeFeatureApi)
        HomePagerInteractorMembersInjector.injectClubApi(interactor, clubApi)
    }

    /** The story screen: its stories, seen marks and quiz answers on the home's story store; its links go to the super-app. */
    override fun inject(activity: StoryActivity) {
        // The story screen shares the navigator and deep-link dispatcher with the super-app.
        activity.tallanoNavigator = tallanoNavigator
        activity.superAppDeeplinkStrategy = superAppDeeplinkDispatcher
        activity.viewModelFactory = StoryViewModelFactory(
            mapOf(
                StoriesViewModel::class.java to Provider<ViewModel> {
                    // The Provider builds a new StoriesViewModel each time the factory asks for
                    // one. All of them share storiesRepository and the story network module.
                    StoriesViewModel(
                        GetStoriesUseCase(storiesRepository), SaveSeenStoriesLocallyUseCase(storiesRepository), SyncSeenStoriesUseCase(storiesRepository),
                        AnswerQuizUseCase(AnswerQuizRepositoryImpl(QuizDataSource(storyNetworkModule), storiesRepository, AnswerDtoMapper())),
                        StoriesPresentationMapper(), QuizAnswerPresentationModel(), application.locationService(),
                        StoryAnalytics(reporter), StoryDeepLinkManager(), Dispatchers.IO, AppImageLoaderFactory(application),
                    )
                },
            ),
        )
    }

    /** The user badges' screen: the passenger's badges from the server, the app's reporter and config. */
    override fun inject(userBadgingInteractor: UserBadgingInteractor) {
        // A new data manager over the network modules for each injection.
        UserBadgingMembersInjector.injectDataManager(
            userBadgingInteractor, UserBadgingDataManager(UserBadgingNetworkDataSource(application.networkModules(), Dispatchers.IO)),
        )
        UserBadgingMembersInjector.injectAnalytics(userBadgingInteractor, reporter)
        UserBadgingMembersInjector.injectConfigDataManager(userBadgingInteractor, application.configDataManager())
        UserBadgingMembersInjector.injectTimeProvider(userBadgingInteractor, SystemTimeProvider())
    }

    override fun inject(orderCenterController: OrderCenterController) {
        // Only the shared tab manager is needed.
        OrderCenterControllerMembersInjector.injectTabsFeatureHandler(orderCenterController, tabManager)
    }

    /** The order centre: the passenger's orders from the order centre's server, a card's reorder through the ride's re-order link. */
    override fun inject(orderCenterInteractor: OrderCenterInteractor) {
        // The repository reads through the order centre's modules on the shared factory, with a
        // Gson-backed payload adapter.
        OrderCenterHostMembersInjector.injectOrderCenterDataManager(
            orderCenterInteractor,
            OrderCenterDataManager(
                OrderCenterRepository(OrderCenterService(OrderCenterNetworkModules(networkModuleFactory)), OrderCenterPayloadTypeAdapter(Gson())),
                OrderCenterMapper(LocaleManager.getInstance(), application.rideStatusManager()),
            ),
        )
        // The deeplink manager is shared with the tab registrar's strategy, so the interactor
        // reads what the strategy keeps.
        OrderCenterHostMembersInjector.injectDeeplinkStrategy(orderCenterInteractor, superAppDeeplinkDispatcher)
        OrderCenterHostMembersInjector.injectDeeplinkManager(orderCenterInteractor, orderCenterDeeplinkManager)
        OrderCenterHostMembersInjector.injectGalmelorApi(orderCenterInteractor, application.galmelorApi())
        // A new NorteRexProvider per injection; other injects build their own.
        OrderCenterHostMembersInjector.injectPassageCreator(orderCenterInteractor, NorteRexProvider(application.rideInfoManager(), application.rideStatusManager()))
        OrderCenterHostMembersInjector.injectRideApi(orderCenterInteractor, ScreenshotPresenterFactory.newInstance(TallanoDataLayer(application.networkModules()), application.rideInfoManager()))
        OrderCenterHostMembersInjector.injectRideStatusManager(orderCenterInteractor, application.rideStatusManager())
        OrderCenterHostMembersInjector.injectRideDeepLinkStrategy(orderCenterInteractor, application.rideDeepLinkStrategy())
        OrderCenterHostMembersInjector.injectRideInfoManager(orderCenterInteractor, application.rideInfoManager())
        OrderCenterHostMembersInjector.injectAnalytic(orderCenterInteractor, OrderCenterAnalytics(reporter))
    }

    override fun inject(controller: CydaNorController) {
        // Only the shared tab manager is needed.
        CydaNorControllerMembersInjector.injectTabsFeatureHandler(controller, tabManager)
    }

    /** The voucher centre's tab: its vouchers, their actions (apply or copy, a venture's link), the guide and the sorting. */
    override fun inject(interactor: CydaNorInteractor) {
        // Shares cydaNorDataManager with the expiring and promotions pages and the feature API.
        CydaNorInteractorMembersInjector.injectCydaNorDataManager(interactor, cydaNorDataManager)
        CydaNorInteractorMembersInjector.injectSuperAppApiContract(interactor, superAppContract)
        CydaNorInteractorMembersInjector.injectAnalytics(interactor, reporter)
        CydaNorInteractorMembersInjector.injectRideStatusManager(interactor, application.rideStatusManager())
        CydaNorInteractorMembersInjector.injectTallanoNavigator(interactor, tallanoNavigator)
        CydaNorInteractorMembersInjector.injectHomePagerContentApi(interactor, superAppApi)
        CydaNorInteractorMembersInjector.injectConfigDataManager(interactor, application.configDataManager())
        // TabNavigator is an import alias of HomePagerTabNavigator; this is yet another new
        // instance.
        CydaNorInteractorMembersInjector.injectSuperAppTabsApi(interactor, TabNavigator())
        CydaNorInteractorMembersInjector.injectCydaNorDeepLinkManager(interactor, cydaNorDeepLinkHandler)
        CydaNorInteractorMembersInjector.injectCydaNorFeatureApi(interactor, cydaNorFeatureApi)
        // The voucher list interactor comes from a factory, built freshly each injection on the
        // shared data manager.
        CydaNorInteractorMembersInjector.injectVoucherListInteractor(
            interactor,
            VoucherListCydaNorInteractorFactory.providesVoucherListCydaNorInteractor(cydaNorDataManager, application.rideStatusManager(), reporter, tallanoNavigator, application.configDataManager()),
        )
        CydaNorInteractorMembersInjector.injectGuidesFeatureApi(interactor, GuideFeatureFlagsImpl(application.configDataManager()))
        CydaNorInteractorMembersInjector.injectGuideAnalyticEvents(interactor, GuideAnalyticEventsImpl(reporter))
        CydaNorInteractorMembersInjector.injectTimeProvider(interactor, SystemClockImpl())
        // Forces voucherSortingAnalytic, declared below, if needed.
        CydaNorInteractorMembersInjector.injectVoucherSortingAnalytic(interactor, voucherSortingAnalytic)
    }

    /** The sorting's events, one for the list and its sorting sheet, so the sheet reports the sorting the list holds. */
    private val voucherSortingAnalytic by lazy { VoucherSortingAnalyticsImpl(reporter, application.configDataManager()) }

    override fun inject(interactor: VoucherSortingInteractor) {
        // A new SystemClockImpl is built, as for the voucher centre interactor.
        VoucherSortingInjector.injectConfigDataManager(interactor, application.configDataManager())
        VoucherSortingInjector.injectVoucherSortingAnalytic(interactor, voucherSortingAnalytic)
        VoucherSortingInjector.injectTimeProvider(interactor, SystemClockImpl())
    }

    override fun inject(router: VoucherListRouter) {
        // The router's voucher navigation goes through a new HomeDeepLinkNavigator over the shared
        // dispatcher.
        VoucherListControllerMembersInjector.injectDefaultVoucherListRouter(router, HomeDeepLinkNavigator(superAppDeeplinkDispatcher))
    }

    /** The voucher centre's expiring vouchers' page, on the tab's data manager and voucher actions. */
    override fun inject(interactor: AboutToExpireVouchersInteractor) {
        // Shares the tab's data manager and builds its own voucher list interactor with the same
        // arguments as the tab.
        interactor.cydaNorDataManager = cydaNorDataManager
        interactor.analytics = reporter
        interactor.rideStatusManager = application.rideStatusManager()
        interactor.tallanoNavigator = tallanoNavigator
        interactor.voucherListCydaNorInteractor =
            VoucherListCydaNorInteractorFactory.providesVoucherListCydaNorInteractor(cydaNorDataManager, application.rideStatusManager(), reporter, tallanoNavigator, application.configDataManager())
    }

    override fun inject(router: AboutToExpireVouchersRouter) {
        // A separate HomeDeepLinkNavigator over the same dispatcher.
        router.defaultVoucherListRouter = HomeDeepLinkNavigator(superAppDeeplinkDispatcher)
    }

    /** The voucher centre's promotions list, on the tab's data manager; a promotion's link goes to the super-app's dispatch. */
    override fun inject(interactor: PromotionsListInteractor) {
        // Only the data manager and the reporter are needed.
        interactor.cydaNorDataManager = cydaNorDataManager
        interactor.analytics = reporter
    }

    override fun inject(router: PromotionsListRouter) {
        // A promotion's link is handed to the shared dispatcher.
        router.deepLinkApi = superAppDeeplinkDispatcher
    }

    /** The home tab's lazy cards and ride recommendations, kept while the super-app runs. */
    internal val dynamicCardUseCase by lazy {
        // Shared by the home interactor, the home data creator and the activity's cache clearer.
        LocationServiceFactory.newInstance(SuperAppDataLayer(application.networkModules()), application.locationService(), Dispatchers.IO)
    }
    internal val rideRecommenderUseCase by lazy {
        // The ride recommender's store is created inside this lazy, so it exists once per
        // component and is never read elsewhere.
        val dataStore = PreferenceDataStoreFactory.create(
            corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() },
            produceFile = { application.preferencesDataStoreFile("ride_recommender_preferences") },
        )
        // Its dependencies are the network modules, location, config and the ride recommender's
        // storage, with work on Dispatchers.IO.
        RideRecommenderUseCase(
            SuperAppDataLayer(application.networkModules()), application.locationService(), application.configDataManager(),
            RideRecommenderStorageImpl(dataStore), Dispatchers.IO,
        )
    }

    /** The ride's state on the home, the last one kept for the home's content. */
    private val rideStateUseCase by lazy {
        // Casts rideInfoManager() to RideInfoManager to reach ridePaymentManager; another type
        // throws ClassCastException.
        RideStateFactory.newInstance(RideStateRepositoryImpl(), application.rideInfoManager(), application.rideStatusManager(),
            (application.rideInfoManager() as RideInfoManager).ridePaymentManager)
    }

    override fun inject(homeController: HomeController) {
        // Only the shared tab manager is needed.
        homeController.tabsFeatureHandler = tabManager
    }

    override fun inject(homeInteractor: HomeInteractor) {
        // One ServiceOptionMapper is shared by the service, card and banner mappers of this
        // injection.
        val serviceOptionMapper = ServiceOptionMapper()
        val homeServiceMapper = HomeServiceMapper(serviceOptionMapper)
        // The same homeCardMapper feeds HomeDataCreator and the homeDynamicCardMapper field.
        val homeCardMapper = HomeCardMapper(superAppServicesProvider, homeServiceMapper, serviceOptionMapper)
        homeInteractor.superAppNavigator = superAppNavigator
        homeInteractor.galmelorApi = application.galmelorApi()
        homeInteractor.superAppPopupStateApi = popupStateHolder
        // init on the SmappModule singleton runs on every injection of a home interactor.
        homeInteractor.smappModule = SmappModule.instance.also { it.init(application.networkClient()) }
        homeInteractor.homeDataCreator = HomeDataCreator(
            IconSectionCreator(superAppServicesProvider), BannerSectionCreator(superAppServicesProvider, HomeBannerMapper(serviceOptionMapper)),
            dynamicCardUseCase, homeCardMapper, homeServiceMapper, RideSummaryMapper(), rideRecommenderUseCase,
        )
        // The ride state repository is taken from the shared rideStateUseCase, so home data and
        // the interactor see one ride state.
        homeInteractor.homeDataUseCase = HomeDataUseCase(
            SuperAppContentProvider(superappContentUseCase), homeContentRepository, rideStateUseCase.rideStateRepository,
            application.rideInfoManager(), rideStateUseCase, Dispatchers.IO,
        )
        homeInteractor.rideStateUseCase = rideStateUseCase
        homeInteractor.dynamicCardUseCase = dynamicCardUseCase
        homeInteractor.analytics = HomeAnalyticsReporter(reporter, application.rideStatusManager())
        homeInteractor.crashlytics = crashlytics
        homeInteractor.rideStateMapper = RideSummaryMapper()
        homeInteractor.homeDynamicCardMapper = homeCardMapper
        homeInteractor.rideRecommenderUseCase = rideRecommenderUseCase
        homeInteractor.passageCreator = NorteRexProvider(application.rideInfoManager(), application.rideStatusManager())
        homeInteractor.briteTecManager = application.briteTecManager()
        // A new ContentChanger on Dispatchers.IO per injection.
        homeInteractor.contentChanger = ContentChanger(Dispatchers.IO)
        homeInteractor.superappDeeplinkStrategy = superAppDeeplinkDispatcher
        homeInteractor.argusApi = application.argus()
        homeInteractor.coachMarkManager = application.coachMarkManager()
    }

    override fun inject(onboardingInteractor: OnboardingInteractor) {
        // Event, analytics, galmelor and a new NorteRexProvider are all this onboarding unit gets.
        onboardingInteractor.analytics = OnboardingAnalytics(reporter)
        onboardingInteractor.galmelorApi = application.galmelorApi()
        onboardingInteractor.passageCreator = NorteRexProvider(application.rideInfoManager(), application.rideStatusManager())
        onboardingInteractor.onBoardingEvent = application.onBoardingEvent()
    }

    override fun inject(homeRouter: HomeRouter) {
        // Ride links go through the application's ride deep-link strategy.
        homeRouter.tallanoNavigator = tallanoNavigator
        homeRouter.rideDeepLinkStrategy = application.rideDeepLinkStrategy()
    }

    override fun inject(clubHomeController: ClubHomeController) {
        // Only the shared tab manager is needed.
        ClubHomeControllerTabsInjector.injectTabsFeatureHandler(clubHomeController, tabManager)
    }

    /** The club's home: its points, content and FAQ from the loyalty server, its links through the club's and the super-app's handlers. */
    override fun inject(clubHomeInteractor: ClubHomeInteractor) {
        // The FAQ's provider is built here, separate from the one inside clubApi.
        val loyalty = LoyaltyApiProvider(networkModuleFactory)
        clubHomeInteractor.analytics = ClubAnalyticsReporter(reporter)
        clubHomeInteractor.superAppTabApi = HomePagerTabNavigator()
        clubHomeInteractor.galmelorApi = application.galmelorApi()
        clubHomeInteractor.superAppTabsFeatureHandler = tabManager
        clubHomeInteractor.superAppDeeplinkStrategy = superAppDeeplinkDispatcher
        clubHomeInteractor.getPointInfoUseCase = GetClubPointInfoObservableUseCase(clubApi)
        clubHomeInteractor.getClubTabTitleUseCase = GetClubTabTitleUseCase(clubApi)
        // ClubContentMapper gets a new SharedPreferencesManager, and its deeplink manager is set
        // before the interactor can use it.
        clubHomeInteractor.clubContentPresentationMapper =
            ClubContentMapper(SharedPreferencesManager(application)).also { it.clubDeeplinkManager = clubDeeplinkManager }
        clubHomeInteractor.getClubHomeSearchTextStateUseCase =
            ClubHomeSearchTextStateUseCase(ConfigFeatureAvailability(application.configDataManager()))
        clubHomeInteractor.fetchClubContentUseCase = FetchClubContentUseCase(clubApi)
        // The FAQ repository is built on this injection's loyalty provider.
        clubHomeInteractor.fetchFaqListUseCase = FetchLordaRioUseCase(FaqRepositoryImpl(FaqRemoteDataSourceImpl(loyalty), FaqMapper()))
        clubHomeInteractor.faqPresentationMapper = FaqItemMapper()
        clubHomeInteractor.localeManager = LocaleManager.getInstance()
        // The PWA options reuse the shared jsbParamsFactory and super-app API.
        clubHomeInteractor.clubPwaConfig = ClubPwaOptionsProvider(
            superAppApi, application.locationService(), LocaleManager.getInstance(), application.configDataManager(), jsbParamsFactory,
        )
        clubHomeInteractor.getDestinationTypeUseCase = ClubDeepLinkActionResolver(superAppApi, clubDeeplinkManager)
        clubHomeInteractor.clubDeeplinkManager = clubDeeplinkManager
        clubHomeInteractor.passageCreator = NorteRexProvider(application.rideInfoManager(), application.rideStatusManager())
        clubHomeInteractor.crashlytics = crashlytics
    }

    override fun inject(clubDescriptionInteractor: ClubDescriptionInteractor) {
        // Some members go through ClubFragmentMembersInjector and one is set directly, but all
        // share clubApi.
        ClubFragmentMembersInjector.injectAnalytics(clubDescriptionInteractor, ClubAnalyticsReporter(reporter))
        ClubFragmentMembersInjector.injectFetchClubCodeDescriptionUseCase(clubDescriptionInteractor, FetchClubCodeDescriptionUseCase(clubApi))
        ClubFragmentMembersInjector.injectFetchClubPointInfoUseCase(clubDescriptionInteractor, FetchClubPointInfoUseCase(clubApi))
        ClubFragmentMembersInjector.injectRedeemPointUseCase(clubDescriptionInteractor, RedeemPointUseCase(clubApi))
        ClubFragmentMembersInjector.injectClearDescriptionDataUseCase(clubDescriptionInteractor, ClearClubDescriptionUseCase(clubApi))
        // Gets a new ClubContentMapper with the shared deeplink manager set, as the club home's
        // does.
        clubDescriptionInteractor.clubContentPresentationMapper =
            ClubContentMapper(SharedPreferencesManager(application)).also { it.clubDeeplinkManager = clubDeeplinkManager }
        ClubFragmentMembersInjector.injectRedeemPointPresentationMapper(clubDescriptionInteractor, RedeemPresentationMapper(RemoteSourceIllustrationApi()))
        ClubFragmentMembersInjector.injectClubApi(clubDescriptionInteractor, clubApi)
        ClubFragmentMembersInjector.injectCoachMarkManager(clubDescriptionInteractor, application.coachMarkManager())
        ClubFragmentMembersInjector.injectGetDestinationTypeUseCase(clubDescriptionInteractor, ClubDeepLinkActionResolver(superAppApi, clubDeeplinkManager))
        ClubFragmentMembersInjector.injectHomePagerContentApi(clubDescriptionInteractor, superAppApi)
        ClubFragmentMembersInjector.injectSuperAppDeeplinkStrategy(clubDescriptionInteractor, superAppDeeplinkDispatcher)
        ClubFragmentMembersInjector.injectClubDeeplinkManager(clubDescriptionInteractor, clubDeeplinkManager)
        ClubFragmentMembersInjector.injectCrashlytics(clubDescriptionInteractor, crashlytics)
    }

    /** The club's FAQ page: the questions from the loyalty server. */
    override fun inject(faqInteractor: FaqInteractor) {
        // The injector is given factories, not ready objects, and applies them to this interactor.
        FaqMembersInjector(
            { FetchLordaRioUseCase(FaqRepositoryImpl(FaqRemoteDataSourceImpl(LoyaltyApiProvider(networkModuleFactory)), FaqMapper())) },
            { FaqItemMapper() },
            { ClubAnalyticsReporter(reporter) },
        ).injectMembers(faqInteractor)
    }

    /** The club's search: the loyalty server's products for a keyword, the recent searches on the device. */
    override fun inject(clubSearchInteractor: ClubSearchInteractor) {
        val loyalty = LoyaltyApiProvider(networkModuleFactory)
        // The search's local source uses clubDataStore, the same store as clubApi.
        clubSearchInteractor.searchUseCase =
            SearchHistoryUseCase(SearchRepositoryImpl(SearchRemoteDataSourceImpl(loyalty), SearchLocalDataSourceImpl(clubDataStore), ContextModule()))
        // A new ClubContentMapper for search results.
        clubSearchInteractor.clubContentPresentationMapper =
            ClubContentMapper(SharedPreferencesManager(application)).also { it.clubDeeplinkManager = clubDeeplinkManager }
        clubSearchInteractor.analytics = ClubAnalyticsReporter(reporter)
        clubSearchInteractor.illustrationApi = RemoteSourceIllustrationApi()
    }

    /** The club's points history: the loyalty server's transactions through the club's API. */
    override fun inject(clubTransactionsInteractor: ClubTransactionsInteractor) {
        // Transactions are fetched through the shared clubApi.
        clubTransactionsInteractor.fetchTransactionsUseCase = FetchTransactionsUseCase(clubApi)
        clubTransactionsInteractor.transactionPresentationMapper = TransactionPresentationMapper(RemoteSourceIllustrationApi())
        clubTransactionsInteractor.clubApi = clubApi
        clubTransactionsInteractor.analytics = ClubAnalyticsReporter(reporter)
    }

    /** The club's received codes: the loyalty server's redeemed codes through the club's API, a code's link resolved as the product page does. */
    override fun inject(clubPrileViaInteractor: ClubPrileViaInteractor) {
        // Received codes are fetched through the shared clubApi, and their links are resolved with
        // the shared deeplink manager.
        clubPrileViaInteractor.fetchPrileViaUseCase = FetchPrileViaUseCase(clubApi)
        clubPrileViaInteractor.getDestinationTypeUseCase = ClubDeepLinkActionResolver(superAppApi, clubDeeplinkManager)
        clubPrileViaInteractor.prileViaPresentationMapper = PrileViaMapper()
        clubPrileViaInteractor.clubApi = clubApi
        clubPrileViaInteractor.analytics = ClubAnalyticsReporter(reporter)
        clubPrileViaInteractor.crashlytics = crashlytics
        clubPrileViaInteractor.clubDeeplinkManager = clubDeeplinkManager
        clubPrileViaInteractor.superAppDeeplinkStrategy = superAppDeeplinkDispatcher
        clubPrileViaInteractor.illustrationApi = RemoteSourceIllustrationApi()
    }

    /** The club's codes about to expire, from the loyalty server; a code's link resolved as the received codes do. */
    override fun inject(clubExpiringCodesInteractor: ClubExpiringCodesInteractor) {
        // Uses ClubDeepLinkRouteResolver, a different class from the ClubDeepLinkActionResolver
        // that other club pages use.
        clubExpiringCodesInteractor.navigateToTargetProductUseCase = ClubDeepLinkRouteResolver(superAppApi, clubDeeplinkManager)
        clubExpiringCodesInteractor.prileViaPresentationMapper = PrileViaMapper()
        clubExpiringCodesInteractor.analytics = ClubAnalyticsReporter(reporter)
        clubExpiringCodesInteractor.crashlytics = crashlytics
        clubExpiringCodesInteractor.clubDeeplinkManager = clubDeeplinkManager
        clubExpiringCodesInteractor.superAppDeeplinkStrategy = superAppDeeplinkDispatcher
        clubExpiringCodesInteractor.illustrationApi = RemoteSourceIllustrationApi()
        // Expiring codes use their own loyalty provider and repository, not clubApi.
        clubExpiringCodesInteractor.getClubExpiringUseCase = FetchExpiringCodesUseCase(
            ClubExpiringRepositoryImpl(ExpiringCodesRemoteDataSourceImpl(LoyaltyApiProvider(networkModuleFactory)), NetworkModule()),
        )
    }

    override fun inject(router: SuperAppRouter) {
        // The router shares the navigator, crashlytics and deep-link dispatcher.
        SuperAppActivityMembersInjector.injectTallanoNavigator(router, tallanoNavigator)
        SuperAppActivityMembersInjector.injectCrashlytics(router, crashlytics)
        SuperAppActivityMembersInjector.injectSuperAppDeeplinkStrategy(router, superAppDeeplinkDispatcher)
    }

    /** The super-app's profile menu: the passenger, the club, pro, the messages, the update, the menu's pages. */
    override fun inject(profileMenuInteractor: ProfileMenuInteractor) {
        // Config and milanex are read once into locals. milanex comes straight from the
        // application, not from the lazy milanexApi field.
        val config = application.configDataManager()
        val milanex = application.milanexApi()
        ProfileMenuInjector.injectAnalytics(profileMenuInteractor, SuperAppAnalytics(reporter))
        ProfileMenuInjector.injectAppUpdateConfig(profileMenuInteractor, appUpdateConfig)
        // UpdateDeeplinkHandler is an import alias of AppUpdateDeeplinkHandler; this is a new
        // instance over the shared navigator.
        ProfileMenuInjector.injectAppUpdateDeeplinkStrategy(profileMenuInteractor, UpdateDeeplinkHandler(DeeplinkItemFactory, superAppNavigator))
        ProfileMenuInjector.injectAppUpdateDownloadHandler(profileMenuInteractor, appUpdateDownloadHandler)
        ProfileMenuInjector.injectAppUpdateExceptionHandler(profileMenuInteractor, launcher.appUpdateExceptionHandler)
        ProfileMenuInjector.injectAppUpdateInstallationHandler(profileMenuInteractor, appUpdateInstallationHandler)
        ProfileMenuInjector.injectAppUpdateUiHelper(profileMenuInteractor, DefaultDialogHandler)
        ProfileMenuInjector.injectClubApi(profileMenuInteractor, clubApi)
        ProfileMenuInjector.injectCrashlytics(profileMenuInteractor, crashlytics)
        ProfileMenuInjector.injectGuideAnalyticEvents(profileMenuInteractor, GuideAnalyticEventsImpl(reporter))
        ProfileMenuInjector.injectGuidesFeatureApi(profileMenuInteractor, GuideFeatureFlagsImpl(config))
        ProfileMenuInjector.injectGalmelorApi(profileMenuInteractor, application.galmelorApi())
        ProfileMenuInjector.injectInstallSourceInfo(profileMenuInteractor, installSourceManager)
        // A new message centre feature and data manager per injection, apart from the router's.
        ProfileMenuInjector.injectMessageCenterFeatureApi(
            profileMenuInteractor,
            MessageCenterFeatureApiImpl(
                MessageCenterDataManager(MessageCenterDataLayer(application.networkModules()), config),
                MessageCenterNotification(milanex, Dispatchers.IO),
            ),
        )
        ProfileMenuInjector.injectPassageCreator(profileMenuInteractor, NorteRexProvider(application.rideInfoManager(), application.rideStatusManager()))
        ProfileMenuInjector.injectProApi(profileMenuInteractor, proApi)
        // Casts to ProfileDataManager, a different type from the ProfileDataManager2 that the
        // passkey checks cast to.
        ProfileMenuInjector.injectProfileDataManager(profileMenuInteractor, application.profileDataManager() as ProfileDataManager)
        ProfileMenuInjector.injectSuperAppDeeplinkStrategy(profileMenuInteractor, superAppDeeplinkDispatcher)
        ProfileMenuInjector.injectSuperAppReferralFeatureApi(profileMenuInteractor, ReferralFeatureImpl(config))
        ProfileMenuInjector.injectSuperAppTabsApi(profileMenuInteractor, HomePagerTabNavigator())
        ProfileMenuInjector.injectSuperappFeatureFlagsApi(profileMenuInteractor, SubFeatureFlagsProvider(superappContentUseCase))
        ProfileMenuInjector.injectSuperappSideMenuNotification(
            profileMenuInteractor, SuperappSideMenuNotification(MessageCenterNotification(milanex, Dispatchers.IO)),
        )
        ProfileMenuInjector.injectUserBadgeFeatureApi(profileMenuInteractor, userBadgeFeatureApi)
    }

    /**
     * The presenter receives nothing.
     */
    override fun inject(profileMenuPresenter: ProfileMenuPresenter) = Unit

    /** The super-app's about page: its passages and the crash log of a failed version lookup. */
    override fun inject(aboutUsInteractor: AboutUsInteractor) {
        // Only crashlytics, galmelor and a new NorteRexProvider are needed.
        aboutUsInteractor.crashlytics = crashlytics
        aboutUsInteractor.galmelorApi = application.galmelorApi()
        aboutUsInteractor.passageCreator = NorteRexProvider(application.rideInfoManager(), application.rideStatusManager())
    }

    /** The super-app's settings: the server's settings and wallets, the language, the passkey's state. */
    override fun inject(interactor: SuperAppSettingsInteractor) {
        val config = application.configDataManager()
        // A new credential repository over application.protoDataStore for the passkey check.
        val credentials = CredentialDataProtoPreferenceRepositoryImp(application.protoDataStore)
        interactor.localeManager = LocaleManager.getInstance()
        interactor.networkModule = application.networkModules()
        interactor.passageCreator = NorteRexProvider(application.rideInfoManager(), application.rideStatusManager())
        // The settings repository reads the server and a new SharedPreferencesManager.
        interactor.settingsDataManager = SettingsDataManager(
            PassengerSettingsRepository(BaseSettingsNetworkClient(application.networkModules()), SharedPreferencesManager(application)),
            config,
        )
        interactor.galmelorApi = application.galmelorApi()
        // analytics6.Analytics is used by its full name, wrapping the reporter.
        interactor.analytics = analytics6.Analytics(reporter)
        interactor.configDataManager = config
        interactor.isPasskeyCreatedForUserUseCase =
            PasskeyCreatedChecker(credentials, application.profileDataManager() as ProfileDataManager2)
        interactor.tallanoNavigator = tallanoNavigator
    }

    /** The super-app's referral page: the page and plans from the server, their links opened. */
    override fun inject(interactor: SuperAppReferralInteractor) {
        // The reporter, config and a new referral data layer are all the referral page gets.
        interactor.analytics = reporter
        interactor.configDataManager = application.configDataManager()
        interactor.referralDataLayer = TallanoReferralDataLayer(application.networkModules())
    }

    override fun inject(router: SuperAppReferralRouter) {
        router.crashlytics = crashlytics
        // The router's links go through the shared dispatcher and query.
        router.deepLinkHandler = superAppDeeplinkDispatcher
        router.deeplinkQuery = deeplinkQuery
    }

    /** The guide's page from the server, for its list and an entry's page. */
    private fun guideRepository() = GuideRepository(GuideNetworkDataSource(application.networkModules(), Dispatchers.IO))

    override fun inject(interactor: GuideListInteractor) {
        // guideRepository() builds a new repository on every call, so the list and the details
        // page never share one.
        GuideInjector.injectGuideRepository(interactor, guideRepository())
        GuideInjector.injectGuideAnalyticEvents(interactor, GuideAnalyticEventsImpl(reporter))
    }

    override fun inject(interactor: GuideDetailsInteractor) {
        // Only a new guide repository is set.
        interactor.guideRepository = guideRepository()
    }
}
