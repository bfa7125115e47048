/*
 * Builds the objects that the launcher activity and the splash interactor need, and injects them.
 * The activity receives only the Argus instance; the splash interactor receives thirty-two members
 * through its members injector. Constructor arguments are held as given, analytics is resolved on
 * every read, and a few helpers are made at construction. Stores and vendor helpers are created
 * lazily and then shared by every later inject call. Each inject(splashInteractor) call builds
 * fresh update handlers, an install source manager, a retry helper, a health check and a
 * navigation helper around those shared pieces.
 */
package app.preferences

import android.app.Application
import android.content.Context
import android.view.accessibility.AccessibilityManager
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.account.auth.AuthManager
import app.analytics.setup.AnalyticsInitializer
import app.appupdate.di.AppUpdateStorageFactory
import app.appupdate.di.AppUpdateUiHelperFactory
import app.appupdate.di.ElretoFactory
import app.endpoint.EndpointPreferences
import app.locale2.PersianLocaleChecker
import app.network2.ServiceInstances
import app.notifier.BufferNotifier
import app.socket.EventManager
import config.RemoteConfig
import app.network2.ApiEndpoints
import app.retry.RetryHelper
import app.retry.SplashRetryLocalStorage
import app.ride.state3.RideStateMachine
import app.superapp.usecase.SuperAppOnboardingUseCase
import app.deeplink4.SuperAppDeepLinks
import app.deeplink6.DeepLinkHandler
import cab.tallano.passenger.BaseApplication
import app.galmelor.GalmelorInitializer
import app.sellanor.manager.impl.RideBiddingManagerImpl
import app.splash.InjectedSplashNavigationHelper
import app.splash.SplashInteractor
import di2.protoDataStore
import jallelin.JalleLinManager
import network.api.TallanoNetworkClient
import passkey.LoginPasskeyAvailability
import passkey.data.CredentialDataProtoPreferenceRepositoryImp
import app.ride.state3.RideStateManager
import app.splash.SplashInteractorMembersInjector
import app.starter.HawkPreferencesMigration
import app.starter.analytics.SplashAnalytic
import app.starter.analytics.SplashRetryAnalytic
import app.store.GooglePlayServices
import app.store.HuaweiServices
import app.store.ServiceAvailability
import app.update.prefs.AutoUpdateStoreFactory
import app.factory.ComponentFactory
import app.factory.PagingRepositoryFactory
import app.update2.AppUpdateConfigImpl
import app.update2.AppUpdateDownloadHandlerImpl
import app.update2.AppUpdateExceptionHandlerImpl
import app.update2.AppUpdateInstallationHandlerImpl
import app.update2.InstallSourceManager
import app.vpn.VpnStatusChecker
import app.vpnsession.VpnSessionManagerImpl
import app.vpnsnackbar.VpnSnackbarCallback
import appstarter.AppStarterData
import argus.Argus
import cab.snapp.core.infra.location.LocationService
import cab.tallano.passenger.app_starter.LauncherActivity
import deeplink6.OnboardingCheckerImpl
import deeplink8.DeepLinkStorageImpl
import fn.OnboardingPreferencesImpl
import health.check.HealthCheckBuilder
import health.vpn.AppMetricaVpnAnalytics
import illustration.RemoteSourceIllustrationApi
import notification.permission.NotificationAnalytics
import notification.permission.NotificationPermissionPartialInteractor
import onboarding.OnBoardingEventApi
import preferences.SharedPreferencesManager
import profile.ProfileDataManager3

/**
 * The launcher's component as the application builds it while the whole graph (AppComponentImpl)
 * is not in the build: it creates, once for the app, the classes that the launcher and the splash
 * interactor are injected with, as the graph's modules build them, and hands them in through the
 * interactor's members injector.
 *
 * The services that the app holds once (the account, the network modules, the location service,
 * the config manager, the realtime engine and its batch ack notifier, the performance monitor, the
 * ride state, the profile, the home pager's preferences and the onboarding's events) are made by
 * the application and handed in.
 *
 * The updater (AppUpdateManager, also the install permission checker), its config, its download and
 * install handlers and the update dialogs (DefaultDialogHandler) are made here, and the splash's
 * navigation helper on the app's services (Galmelor's initializer among them), and the ride's state
 * manager (RideInfoManager) that the application makes.
 */
class LauncherComponentImpl(
    private val application: Application,
    private val argus: Argus,
    private val locationService: LocationService,
    private val accountHelper: AuthManager,
    private val dynamicEndpointsManager: EndpointPreferences,
    private val networkModules: ServiceInstances,
    private val configDataManager: RemoteConfig,
    private val batchAckNotifier: BufferNotifier,
    private val eventManager: EventManager,
    private val rideStatusManager: RideStateMachine,
    private val profileDataManager: ProfileDataManager3,
    private val homePagerPreferences: DataStore<Preferences>,
    private val onBoardingEvent: OnBoardingEventApi,
    private val deepLinkHandler: DeepLinkHandler,
    private val networkClient: TallanoNetworkClient,
    private val galmelorApi: GalmelorInitializer,
    private val rideInfoManager: RideStateManager,
) : LauncherComponent {

    /**
     * This is a getter, not a stored value: each read calls getComponentOrThrow. Building this
     * component therefore does not need analytics to be ready, but inject and the vendor helpers'
     * error callbacks throw if analytics is not initialised when they run.
     */
    private val analytics get() = AnalyticsInitializer.getComponentOrThrow()

    /**
     * Made eagerly and shared: the app starter store's migration, the update store's paging
     * repository and the splash interactor all use this one instance.
     */
    private val sharedPreferencesManager = SharedPreferencesManager(application)

    /**
     * Evaluated at construction. The cast requires the application to be a BaseApplication and
     * throws ClassCastException otherwise.
     */
    private val featureAppManager = (application as BaseApplication).featureAppManager()
    private val illustrationApi = RemoteSourceIllustrationApi()
    /**
     * Created once per component and handed to every splash interactor this component injects, as
     * is appUpdateExceptionHandler below.
     */
    internal val vpnSessionManager = VpnSessionManagerImpl()
    internal val appUpdateExceptionHandler = AppUpdateExceptionHandlerImpl()

    /**
     * Lazy, so the helper is built on the first inject. After that, the interactor's own reference
     * and its splash analytic receive the same instance.
     */
    internal val gmsVendorServiceHelper by lazy {
        GooglePlayServices(application) { analytics.crashlytics.logNonFatalException(it) }
    }
    private val hmsVendorServiceHelper by lazy {
        HuaweiServices(application) { analytics.crashlytics.logNonFatalException(it) }
    }

    /**
     * The app starter's store, with its migration from the older preferences; the notification
     * permission's flags are kept in it too (the graph names no file of their own).
     */
    private val appStarterStore by lazy {
        // Held in a lazy, so every use within this component gets the one store this factory call
        // returned. The deep link storage and the notification permission interactor both receive
        // it.
        PreferenceDataStoreFactory.providePreferenceDataStore(application, HawkPreferencesMigration(application, sharedPreferencesManager))
    }

    /**
     * Shared by the onboarding checker, the splash interactor and the navigation helper, so all
     * three get the same deep link storage.
     */
    internal val appStarterData by lazy { AppStarterData(DeepLinkStorageImpl(appStarterStore)) }

    /** Whether the signed-in user has seen the super-app's onboarding, from the home pager's preferences. */
    private val onboardingChecker by lazy {
        // Building this also forces appStarterData, since the onboarding use case takes it as its
        // last argument.
        OnboardingCheckerImpl(
            SuperAppOnboardingUseCase(OnboardingPreferencesImpl(homePagerPreferences), rideStatusManager, onBoardingEvent, appStarterData),
        )
    }

    private val splashRetryStore by lazy { SplashRetryStorageFactory.`provideSplashRetryLocalStorage$impl_ProdGooglePlayRelease`(application) }

    internal val appUpdateStore by lazy {
        // The update store wraps storage built on a paging repository over the shared preferences
        // manager. Each inject later shares it between the install source manager and the update
        // repository.
        AutoUpdateStoreFactory.newInstance(
            AppUpdateStorageFactory.`provideAppUpdateStorage$impl_ProdGooglePlayRelease`(application, PagingRepositoryFactory.newInstance(application, sharedPreferencesManager)),
        )
    }

    /**
     * Once built, shared by the update config and both update handlers of every inject.
     */
    internal val elreto by lazy { ElretoFactory.provideElreto(application) }

    /**
     * Sets only argusApi; no other member of the activity is touched here.
     */
    override fun inject(launcherActivity: LauncherActivity) {
        launcherActivity.argusApi = argus
    }

    override fun inject(splashInteractor: SplashInteractor) {
        // Read once for the whole call. crashlytics goes to the interactor and to several helpers
        // below; reporter goes to the analytics wrappers.
        val reporter = analytics.analytics
        val crashlytics = analytics.crashlytics
        SplashInteractorMembersInjector.injectConfigDataManager(splashInteractor, configDataManager)
        SplashInteractorMembersInjector.injectAccountHelper(splashInteractor, accountHelper)
        SplashInteractorMembersInjector.injectRideInfoManager(splashInteractor, rideInfoManager)
        SplashInteractorMembersInjector.injectNetworkModules(splashInteractor, networkModules)
        SplashInteractorMembersInjector.injectDynamicEndpointsManager(splashInteractor, dynamicEndpointsManager)
        SplashInteractorMembersInjector.injectCrashlytics(splashInteractor, crashlytics)
        SplashInteractorMembersInjector.injectReportConfig(splashInteractor, analytics.reportConfig)
        SplashInteractorMembersInjector.injectFeatureAppManager(splashInteractor, featureAppManager)
        SplashInteractorMembersInjector.injectGmsVendorServiceHelper(splashInteractor, gmsVendorServiceHelper)
        // A new ServiceAvailability per call, unlike the lazily shared vendor helpers.
        SplashInteractorMembersInjector.injectVendorServiceAvailabilityHelper(splashInteractor, ServiceAvailability(application))
        SplashInteractorMembersInjector.injectLocationDataManager(splashInteractor, locationService)
        SplashInteractorMembersInjector.injectSharedPreferencesManager(splashInteractor, sharedPreferencesManager)
        SplashInteractorMembersInjector.injectProfileDataManager(splashInteractor, profileDataManager)
        SplashInteractorMembersInjector.injectOnBoardingApi(splashInteractor, onboardingChecker)
        SplashInteractorMembersInjector.injectNotificationPermissionInteractor(
            splashInteractor,
            NotificationPermissionPartialInteractor(appStarterStore, crashlytics, NotificationAnalytics(reporter)),
        )
        // One install source manager per call, shared by the splash analytic, the download handler
        // and the interactor's install source info, so all three hold the same instance.
        val installSourceManager = InstallSourceManager(application, appUpdateStore)
        SplashInteractorMembersInjector.injectAnalytic(
            splashInteractor,
            SplashAnalytic(
                reporter,
                application.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager,
                gmsVendorServiceHelper,
                hmsVendorServiceHelper,
                installSourceManager,
            ),
        )
        // On every call the kept splashRetryStore is wrapped in a new local storage and a new
        // repository, so only the underlying store is shared between injects.
        SplashInteractorMembersInjector.injectRetryHelper(
            splashInteractor,
            RetryHelper(SplashRetryRepositoryFactory.`provideSplashRetryRepository$impl_ProdGooglePlayRelease`(SplashRetryLocalStorage(splashRetryStore)), SplashRetryAnalytic(reporter)),
        )
        SplashInteractorMembersInjector.injectAppUpdateExceptionHandler(splashInteractor, appUpdateExceptionHandler)
        // updateRepository and appUpdateConfig must exist before the handlers that take them. The
        // config, both handlers and the interactor end up sharing these two instances and the
        // component's exception handler.
        val updateRepository = ComponentFactory.newInstance(appUpdateStore)
        val appUpdateConfig = AppUpdateConfigImpl(updateRepository, configDataManager, elreto, crashlytics)
        SplashInteractorMembersInjector.injectAppUpdateConfig(splashInteractor, appUpdateConfig)
        SplashInteractorMembersInjector.injectAppUpdateDownloadHandler(
            splashInteractor,
            AppUpdateDownloadHandlerImpl(appUpdateConfig, appUpdateExceptionHandler, updateRepository, elreto, crashlytics, installSourceManager),
        )
        SplashInteractorMembersInjector.injectAppUpdateInstallationHandler(
            splashInteractor,
            AppUpdateInstallationHandlerImpl(appUpdateConfig, updateRepository, appUpdateExceptionHandler, elreto),
        )
        // The UI helper comes from its factory anew on every call.
        SplashInteractorMembersInjector.injectAppUpdateUiHelper(splashInteractor, AppUpdateUiHelperFactory.`provideAppUpdateUiHelper$impl_ProdGooglePlayRelease`())
        SplashInteractorMembersInjector.injectIllustrationApi(splashInteractor, illustrationApi)
        SplashInteractorMembersInjector.injectArgusApi(splashInteractor, argus)
        SplashInteractorMembersInjector.injectInstallSourceInfo(splashInteractor, installSourceManager)
        SplashInteractorMembersInjector.injectAppStarterData(splashInteractor, appStarterData)
        // The endpoint is the v1 prefix followed by state/passenger. The builder is also given a
        // locale check and a VPN connection check, each built anew here.
        SplashInteractorMembersInjector.injectHealthCheckStatusApi(
            splashInteractor,
            HealthCheckBuilder.create()
                .setEndpoint(ApiEndpoints.ApiVersionPrefixes.v1 + "state/passenger")
                .setNetworkModule(networkModules.healthCheckInstance)
                .setCheckLocale(PersianLocaleChecker())
                .setCheckVpnConnection(VpnStatusChecker(application))
                .build(),
        )
        // A new VPN snackbar callback per call, reporting through this call's reporter; the VPN
        // session manager after it is the component's single instance.
        SplashInteractorMembersInjector.injectVpnSnackbarCallbackProvider(splashInteractor, VpnSnackbarCallback(AppMetricaVpnAnalytics(reporter)))
        SplashInteractorMembersInjector.injectVpnSessionManager(splashInteractor, vpnSessionManager)
        SplashInteractorMembersInjector.injectBatchAckNotifier(splashInteractor, batchAckNotifier)
        SplashInteractorMembersInjector.injectEventManager(splashInteractor, eventManager)
        // Built last, from values made above: appStarterData (shared with the onboarding checker),
        // a new JalleLinManager with this call's reporter and crashlytics, and a passkey
        // availability check over the application's proto DataStore.
        SplashInteractorMembersInjector.injectSplashNavigationHelper(
            splashInteractor,
            InjectedSplashNavigationHelper(
                SuperAppDeepLinks(application.packageName), eventManager, configDataManager, rideStatusManager, accountHelper,
                deepLinkHandler, JalleLinManager(networkClient, reporter, crashlytics), galmelorApi, appStarterData,
                RideBiddingManagerImpl(), LoginPasskeyAvailability(CredentialDataProtoPreferenceRepositoryImp(application.protoDataStore), configDataManager),
            ),
        )
    }
}
