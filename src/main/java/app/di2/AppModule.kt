/*
 * Wires the app's dependency graph for Dagger. The abstract @Binds methods map each requested
 * interface to an implementation class, and the companion's @Provides methods build the objects
 * that need arguments, flags or configuration. Network objects form one chain: AccountModule feeds
 * AuthManager, which feeds one shared AccountSessionBase, which feeds the NetworkClient, then
 * ServiceInstances, then the payment, credit, voucher, config and ride data layers. The companion
 * keeps two process-wide caches in @Volatile fields, the token helper and the device-id DataStore,
 * each filled under a lock on first request. The token helper receives its ServiceInstances
 * through a setter after both exist, and DevConfig.isNetworkMonitoringEnabled() turns the
 * debug-only pieces on or off.
 */
package app.di2

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Vibrator
import android.view.accessibility.AccessibilityManager
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import app.account.AccountModule
import app.account.auth.AccountAuthManager
import app.account.auth.AuthManager
import analytics.AnalyticsReporter
import app.appconfig.AppConfig
import app.base.BaseApplication
import app.clipboard.ClipboardManager
import config.ConfigDataManager
import config.ConfigFeatureAvailability
import config.ConfigRepository
import config.ProFeatureFlags
import config.RemoteConfig
import config.SandboxConfigDataLayer
import app.core.metrica.AccountSessionBase
import app.core.metrica.TechnicalLogger
import crashlytics.CrashlyticsLogger
import app.datastore.produceDataStoreFile
import app.accessibility.DevConfig
import deeplink5.DeepLinkRouter
import app.deeplink6.DeepLinkHandler
import app.device.id.DeviceIdDataStore
import app.device.id.DeviceUniqueId
import app.device.id.android.AndroidIdProvider
import app.device.id.application.ApplicationIdProvider
import app.appmetrica.AppMetricaHolder
import device.id.firebase.FirebaseIdProvider
import app.device.id.DeviceIdProtoPreferences
import app.deviceid.PseudoIdProvider
import ads.AdIdRepository
import ads.DeviceIdRepositoryImpl
import app.device.id.serializer.DeviceIdSerializer
import app.endpoint.EndpointPreferences
import messaging.pubsub.AckRequestSource
import app.events.config.EventManagerConfig
import app.ride.web.LastPollingTimeSetter
import app.feature.FeatureAppManager
import app.feature.FeatureAppManagerApi
import app.finance.CreditDataLayerContract
import app.finance.api.FinanceRepository
import app.finance.datalayers.CreditDataLayer
import app.finance.datamanagers.CreditDataManager
import app.finance.datamanagers.impl.CreditDataManagerImpl
import app.finance.impl.FinanceRepositoryImpl
import cab.tallano.core.foreground.ForegroundNotificationManager
import app.json.JsonObject
import locale.LocaleManager
import app.logger.contract.AppLogger
import app.logger.impl.ConfigurableLogger
import app.map.MapModule
import app.map3.MapInitializer
import app.modules.CoachMarkModule
import app.modules.LocationModule
import dalrilin.Dalrilin
import dalrilin.DalrilinImpl
import app.mqtt.MqttConfig
import app.deeplink4.SuperAppDeepLinks
import app.navigation.SuperAppDeepLinksHelper
import cab.tallano.core.navigation.TallanoNavigator as AppNavigator
import app.network.api.NetworkClient
import app.network.base.AppDataLayer
import app.network2.ChuckerNetworkLogger
import app.network2.PassThroughInterceptor
import app.network.base.RequestLogger
import app.network2.ServiceInstances
import app.network.inspector.NetworkInspectorConfig
import app.network.inspector.NetworkInspectorInterceptor
import app.network.modules.ServiceInstancesImpl
import app.network.ssl.SslSocketFactories
import app.notifier.BufferNotifier
import app.notifier.DistinctFlowNotifier
import app.notifier.DistinctRxNotifier
import eventmanager2.ObservableEventLogger
import app.payment.PaymentApi
import payment.network.PaymentApiImpl
import app.polling.PollingAppConfig
import app.polling.SidePollingConfig
import app.ride.RideProtoDataStore
import app.buzzing2.BuzzingController
import app.ride.state.CabStateHandler
import app.ride.state.TallanoCabStateHandler as CabStateHandlerImpl
import ride.data.repository.RideProtoDataStoreRepositoryImpl
import app.ride.datastore.api.RideDataStoreRepository
import app.ride.holder.CabStateId
import app.ride.holder.PaymentDataHolder
import app.ride.RideEventHandler
import app.ride.RideLocations
import app.ride.holder.RalviRenDataHolder
import app.ride.RideSessionState
import app.ride.holder.ScheduledRideState
import app.ride.SosEventHandler
import app.ride.SupportEventHandler
import app.ride.state2.EventFlowHandler
import app.ride.state2.RideEndpoints
import app.ride.holder.impl.MineTiaStateHolder
import app.ride.holder.impl.RidePaymentState
import app.ride.holder.impl.RideState
import app.ride.state2.RideStateHolder
import app.ride.state2.MireVikState
import app.ride.state2.SosEventRelay
import app.ride.state2.SupportEventRelay
import app.ride.state3.DestinationState
import app.ride.state3.EventChannel
import app.ride.state3.GallaRoBannerRepository
import app.ride.manager.MineTiaState
import app.ride.state3.RidePaymentStore
import app.ride.state3.RideStateMachine
import app.ride.state3.RideStateManager
import app.ride.state3.RideVoucherStore
import app.ride.manager.ScheduledRideStateManager
import app.ride.state3.ServiceTypeEtaState
import app.ride.state3.SosEventSource
import app.ride.state3.SupportEventSource
import app.ride2.GallaRoBannerManagerImpl
import app.ride2.RideInfoManager
import app.ride2.RideLocationManagerImpl
import app.ride2.MineTiaManager
import app.ride2.RidePaymentStatusManager
import app.ride2.RideStateStore
import app.ride2.RideVoucherManager
import app.ride2.SafetyShareRideAwarenessManagerImpl
import app.ride2.MireVikManager
import app.ride2.ServiceTypeEtaManagerImpl
import app.ride2.SosEventManagerImpl
import app.ride2.SupportEventManagerImpl
import app.britetec.NotificationSoundPlayer
import app.britetec.BriteTecManager
import app.britetec.SoundPlayer
import app.haptics.RideBuzzingManager
import app.buzzing2.BriteTecController
import app.resources20.RideRepository
import app.resources20.RideRepositoryImpl
import app.sellanor.holder.RideBiddingDataHolder
import app.sellanor.SellaNorEventFlows
import app.sellanor.manager.RideBiddingDataManager
import app.sellanor.manager.impl.RideBiddingManagerImpl
import app.sandbox3.AccountSessionConfig
import app.sandbox3.DisabledSandBoxManager
import app.sandbox3.RealtimeConfig
import app.network2.RideService
import app.sandbox2.SandboxSupport
import app.setting.SettingDataLayer
import app.setting.SettingsDataManager
import app.setting.SettingsRepository
import app.setting.network.BaseSettingsNetworkClient
import app.setting.network.PassengerSettingsRepository
import app.setting.network.SettingsDataManagerImpl
import app.setting.network.SettingsNetworkClient
import preferences.SharedPreferencesManager
import app.socket.EventManager
import app.store.GooglePlayServices
import app.store.HuaweiServices
import app.store.ServiceAvailability
import app.store.StoreAvailability
import app.token.TokenRefresher
import app.token.TokenRefresherImpl
import app.voucher.ActiveVouchersDataLayer
import app.voucher.ActiveVouchersDataLayerContract
import app.voucher.ActiveVouchersDataManager
import app.voucher.VoucherPlatformDataLayer
import app.voucher.VoucherPlatformDataLayerContract
import app.voucher.VoucherPlatformDataManager
import app.voucher.api.VoucherPlatformApiContract
import app.resources15.VoucherPlatformApiContractImpl
import cab.tallano.core.base.AuthenticatorActivity
import cab.tallano.core.data.model.preferences.RideProtoPreferences
import cab.tallano.core.data.model.preferences.serializer.RideProtoPreferencesSerializer
import cab.tallano.core.foreground.ForegroundController
import cab.tallano.core.foreground.ForegroundNotificationManagerImpl
import cab.tallano.core.foreground.ForegroundServiceController
import cab.snapp.core.infra.location.LocationService
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.google.firebase.installations.FirebaseInstallations
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okhttp3.Cache
import okhttp3.Interceptor
import java.io.File

/**
 * Including LocationModule and CoachMarkModule pulls their bindings into any component that
 * installs this module, so a type bound both there and here would be reported by Dagger as a
 * duplicate binding.
 */
@Module(
    includes = [
        LocationModule::class,
        CoachMarkModule::class
    ]
)
internal abstract class AppModule {

    /***********************
     * Abstract functions *
     ***********************/

    @Binds
    abstract fun bindCoordinateDataManager(implementation: RideLocationManagerImpl): DestinationState

    @Binds
    abstract fun bindCoordinateDataHolder(implementation: RideEndpoints): RideLocations

    @Binds
    abstract fun bindSafetyShareRideAwarenessManager(
        implementation: SafetyShareRideAwarenessManagerImpl
    ): EventChannel

    @Binds
    abstract fun bindGallaRoBannerDataManager(implementation: GallaRoBannerManagerImpl): GallaRoBannerRepository

    @Binds
    abstract fun bindRideRepository(implementation: RideRepositoryImpl): RideRepository

    @Binds
    abstract fun bindRideBiddingDataHolder(implementation: SellaNorEventFlows): RideBiddingDataHolder

    @Binds
    abstract fun bindRideBiddingManager(implementation: RideBiddingManagerImpl): RideBiddingDataManager

    @Binds
    abstract fun bindCabStateId(implementation: RideStateHolder): CabStateId

    /**
     * CabStateHandlerImpl is an import alias for TallanoCabStateHandler, so that class is what
     * CabStateHandler requests receive.
     */
    @Binds
    abstract fun bindCabStateHandler(implementation: CabStateHandlerImpl): CabStateHandler

    @Binds
    abstract fun bindDeepLinkHandler(implementation: DeepLinkRouter): DeepLinkHandler

    @Binds
    abstract fun bindSosEventDataHolder(implementation: SosEventRelay): SosEventHandler

    @Binds
    abstract fun bindSupportEventDataHolder(implementation: SupportEventRelay): SupportEventHandler

    /**
     * RideInfoManager is also injected by its concrete type into provideDalrilin, so it is
     * reachable both as RideStateManager and directly.
     */
    @Binds
    abstract fun bindRideInfoDataManager(implementation: RideInfoManager): RideStateManager

    @Binds
    abstract fun bindRideInfoDataHolder(implementation: RideState): RideSessionState

    @Binds
    abstract fun bindRideStatusDataManager(implementation: RideStateStore): RideStateMachine

    @Binds
    abstract fun bindSafetyShareRideAwarenessEventDataHolder(
        implementation: EventFlowHandler
    ): RideEventHandler

    @Binds
    abstract fun bindSettingsRepository(implementation: PassengerSettingsRepository): SettingsRepository

    @Binds
    abstract fun bindOptionDataManager(implementation: MineTiaManager): MineTiaState

    @Binds
    abstract fun bindPaymentDataManager(implementation: RidePaymentStatusManager): RidePaymentStore

    @Binds
    abstract fun bindVoucherDataManager(implementation: RideVoucherManager): RideVoucherStore

    @Binds
    @Named("cab")
    abstract fun bindSettingDataLayer(implementation: BaseSettingsNetworkClient): SettingDataLayer

    @Binds
    @Named("sandBox")
    abstract fun bindSandBoxSettingDataLayer(implementation: SettingsNetworkClient): SettingDataLayer

    @Binds
    abstract fun bindSettingDataManager(implementation: SettingsDataManagerImpl): SettingsDataManager

    @Binds
    abstract fun bindPaymentDataHolder(implementation: RidePaymentState): PaymentDataHolder

    @Binds
    abstract fun bindRideSupportManager(implementation: SupportEventManagerImpl): SupportEventSource

    @Binds
    abstract fun bindRideSosManager(implementation: SosEventManagerImpl): SosEventSource

    @Binds
    abstract fun bindRidePricingManager(implementation: ServiceTypeEtaManagerImpl): ServiceTypeEtaState

    /**
     * A single AppConfig class satisfies six interfaces: polling, ack, MQTT, event-manager config,
     * the last-polling-time setter and side polling. Whether those six requests share one object
     * depends on how AppConfig is scoped; with no scope, each request gets its own instance.
     */
    @Binds
    abstract fun bindPollingConfig(implementation: AppConfig): PollingAppConfig

    /**
     * The AckRequestSource resolved here is what provideBatchAckNotifier and provideEventManager
     * receive as ackConfig.
     */
    @Binds
    abstract fun bindAckConfig(implementation: AppConfig): AckRequestSource

    @Binds
    abstract fun bindMqttConfig(implementation: AppConfig): MqttConfig

    @Binds
    abstract fun bindEventManagerConfig(implementation: AppConfig): EventManagerConfig

    @Binds
    abstract fun bindPollingSideEventTime(implementation: AppConfig): LastPollingTimeSetter

    @Binds
    abstract fun bindSidePollingConfig(implementation: AppConfig): SidePollingConfig

    @Binds
    abstract fun bindRalviRenDataHolder(implementation: MineTiaStateHolder): RalviRenDataHolder

    @Binds
    abstract fun bindRideProtoDataStoreRepository(implementation: RideProtoDataStoreRepositoryImpl): RideDataStoreRepository

    /**
     * ChuckerNetworkLogger serves as the RequestLogger whatever the monitoring flag says; that
     * flag gates only the Chucker interceptor added in provideTallanoNetworkClient.
     */
    @Binds
    abstract fun bindNetworkDebugLogger(implementation: ChuckerNetworkLogger): RequestLogger

    @Binds
    abstract fun bindMireVikDataManager(implementation: MireVikManager): ScheduledRideStateManager

    @Binds
    abstract fun bindMireVikDataHolder(implementation: MireVikState): ScheduledRideState

    @Binds
    abstract fun bindBriteTecManager(implementation: BriteTecManager): BriteTecController

    @Binds
    abstract fun bindRideBuzzingManager(implementation: BuzzingController): RideBuzzingManager

    @Binds
    abstract fun bindFeatureAppManagerApi(implementation: FeatureAppManager): FeatureAppManagerApi

    /**
     * AppNavigator is an import alias for TallanoNavigator. Requests for it resolve to the
     * SuperAppDeepLinks built by provideDefaultTallanoNavigator from the package name.
     */
    @Binds
    abstract fun getDefaultTallanoNavigator(implementation: SuperAppDeepLinks): AppNavigator

    /**
     * Binding Application as Context means every Context parameter in this module receives the
     * Application object itself. Where a provider takes both, as provideTallanoDeviceUniqueId
     * does, the two arguments are the same instance.
     */
    @Binds
    abstract fun getAppContext(application: Application): Context

    /**************
     * Companion *
     *************/

    @Module
    companion object {

        const val PACKAGE_NAME = "PACKAGE_NAME"

        /**
         * Paths the network inspector is allowed to track
         */
        private val allowedPaths: Lazy<Array<String>> = lazy {
            // Built only on first access to allowedPaths.value, which happens inside
            // provideTallanoNetworkClient. The default lazy is synchronized, so concurrent first
            // calls still produce one array. Each entry is wrapped in .* on both sides.
            arrayOf(
                ".*ride/v2.*",
                ".*ride/v3.*",
                ".*ride/v1.1.*",
                ".*ride/v1.2.*",
                ".*ride/v1.3.*",
            )
        }

        /**
         * Provides [DistinctRxNotifier] instance
         * @param logger Instance of [ObservableEventLogger]
         * @return Instance of [DistinctRxNotifier]
         */
        @Provides
        fun provideRxEventNotifier(
            logger: ObservableEventLogger
        ) = DistinctRxNotifier(
            eventLogger = logger
        )

        /**
         * TechnicalLogger is built from the analytics reporter and the device id, and
         * provideTallanoNetworkClient passes it to the client as the report authenticator.
         */
        @Provides
        fun provideReportNetworkAuthenticatorHelper(
            analytics: AnalyticsReporter,
            tallanoDeviceUniqueId: DeviceUniqueId
        ): TechnicalLogger = TechnicalLogger(analytics, tallanoDeviceUniqueId)

        /**
         * Receives an ObservableEventLogger from provideRxLogger. This notifier, the Rx notifier
         * and the batch-ack notifier are the three entries of the list handed to RealtimeConfig.
         */
        @Provides
        fun provideDistinctFlowNotifier(logger: ObservableEventLogger) = DistinctFlowNotifier(
            eventLogger = logger
        )

        /**
         * The ack settings come from AppConfig through bindAckConfig, so the buffering notifier
         * draws on the same config class as polling and MQTT.
         */
        @Provides
        fun provideBatchAckNotifier(
            ackConfig: AckRequestSource,
            logger: ObservableEventLogger
        ) = BufferNotifier(
            ackRequestSource = ackConfig,
            eventLogger = logger
        )

        @Provides
        fun provideSideMenuHelper() = SuperAppDeepLinksHelper()

        /**
         * This unqualified dispatcher is what any plain CoroutineDispatcher request receives,
         * including ioDispatcher in provideRideProtoDataStore. Dispatchers.Default is reachable
         * only through the "DefaultDispatcher" name.
         */
        @Provides
        fun providesIODispatcher(): CoroutineDispatcher {
            return Dispatchers.IO
        }

        @Provides
        fun provideForegroundNotificationManager(
            context: Application,
            crashlytics: CrashlyticsLogger
        ): ForegroundNotificationManager = ForegroundNotificationManagerImpl(
            context,
            crashlytics
        )

        @Provides
        fun provideNotificationManagerCompat(context: Context): NotificationManagerCompat = NotificationManagerCompat.from(context)

        @Provides
        fun provideForegroundServiceCommand(
            context: Application
        ): ForegroundController {
            return ForegroundServiceController(context)
        }

        /**
         * ConfigFeatureAvailability is built around the RemoteConfig from
         * provideTallanoConfigDataManager, and with no scope each request gets a new wrapper.
         */
        @Provides
        fun provideABTestDataSource(
            configDataManager: RemoteConfig,
        ): ProFeatureFlags {
            return ConfigFeatureAvailability(configDataManager)
        }

        /**
         * The qualifier string matches PACKAGE_NAME, and provideDefaultTallanoNavigator reads it
         * under the same name. Renaming one without the others leaves the String unbound.
         */
        @Provides
        @Named("PACKAGE_NAME")
        fun providePackageName(context: Context): String {
            return context.packageName
        }

        /**
         * The AccountSessionBase received is the cached helper from
         * provideSandBoxNetworkTokenHelper, so this refresher and the network client's refresh
         * authenticator hold the same object.
         */
        @Provides
        fun provideTokenRefresher(
            tokenAuthenticator: AccountSessionBase,
            accountHelper: AuthManager,
            sandBoxManager: SandboxSupport,
            crashlytics: CrashlyticsLogger
        ): TokenRefresher {
            return TokenRefresherImpl(
                tokenAuthenticator = tokenAuthenticator,
                accountHelper = accountHelper,
                crashlyticsLogger = crashlytics
            )
        }

        @Volatile
        private var networkTokenHelperInstance: AccountSessionBase? = null

        @Provides
        fun provideSandBoxNetworkTokenHelper(
            application: Application,
            accountHelper: AuthManager,
            sandBoxManager: SandboxSupport,
            analytics: AnalyticsReporter
        ): AccountSessionBase {
            // Double-checked locking on the companion object. A non-null field returns at once;
            // otherwise the field is checked again under the lock, so two threads racing on the
            // first call still create only one AccountSessionConfig. Once the field is set, the
            // arguments of later calls are ignored.
            return networkTokenHelperInstance ?: synchronized(this) {
                networkTokenHelperInstance
                    ?: AccountSessionConfig(sandBoxManager, application, accountHelper, analytics)
                        .also { networkTokenHelperInstance = it }
            }
        }

        /**
         * Always returns DisabledSandBoxManager, so every SandboxSupport consumer in this graph
         * gets that class, built around the EndpointPreferences from the next provider.
         */
        @Provides
        fun provideSandBoxManager(
            application: Application,
            dynamicEndpointsManager: EndpointPreferences
        ): SandboxSupport {
            return DisabledSandBoxManager(application, dynamicEndpointsManager)
        }

        /**
         * Both the sandbox manager and ServiceInstancesImpl receive an EndpointPreferences built
         * over SharedPreferencesManager; with no scope, each gets its own wrapper.
         */
        @Provides
        fun provideDynamicEndpointsManager(
            sharedPreferencesManager: SharedPreferencesManager
        ): EndpointPreferences {
            return EndpointPreferences(sharedPreferencesManager)
        }

        @Provides
        fun provideDalrilin(
            contract: ServiceInstances,
            tallanoInfoManager: RideInfoManager,
            settingsDataManager: SettingsDataManager,
            context: Context,
            configDataManager: RemoteConfig,
            chuckerCollector: ChuckerCollector,
            analytics: AnalyticsReporter
        ): Dalrilin {
            // Only the tallanoInstance member of the service instances is handed to DalrilinImpl.
            return DalrilinImpl(
                dalrilinServiceInstances = contract.tallanoInstance,
                infoManager = tallanoInfoManager,
                settingsDataManager = settingsDataManager,
                context = context,
                configDataManager = configDataManager,
                chuckerCollector = chuckerCollector,
                appMetricaAnalytics = analytics
            )
        }

        /**
         * Each call builds a new ServiceInstancesImpl and passes it to the one cached token
         * helper, so the helper is handed every instance this provider creates.
         */
        @Provides
        fun provideNetworkModules(
            networkClient: NetworkClient,
            networkTokenHelper: AccountSessionBase,
            dynamicEndpointsManager: EndpointPreferences
        ): ServiceInstances {
            // Because NetworkClient already depends on AccountSessionBase, handing
            // ServiceInstances to the helper through a setter, not its constructor, keeps the
            // graph free of a cycle. The setter runs before the instance is returned.
            val networkModules = ServiceInstancesImpl(networkClient, dynamicEndpointsManager)
            // the token helper needs the network modules to refresh tokens
            networkTokenHelper.setNetworkModules(networkModules)
            return networkModules
        }

        /**
         * No scope annotation, so each RemoteConfig request builds a new ConfigDataManager. Its
         * inputs reach the network chain twice, through AppDataLayer and through ConfigRepository.
         */
        @Provides
        fun provideTallanoConfigDataManager(
            application: Application,
            deviceUniqueId: DeviceUniqueId,
            crashlytics: CrashlyticsLogger,
            dataLayer: AppDataLayer,
            localeManager: LocaleManager,
            sharedPreferencesManager: SharedPreferencesManager,
            tallanoLocationManager: LocationService,
            configDataLayer: ConfigRepository

        ): RemoteConfig {
            // Arguments are positional, so this order must match the ConfigDataManager
            // constructor: application, data layer, config data layer, crash logger, device id,
            // locale, preferences, location.
            return ConfigDataManager(
                application, dataLayer,
                configDataLayer, crashlytics, deviceUniqueId, localeManager, sharedPreferencesManager, tallanoLocationManager
            )
        }

        @Provides
        fun provideTallanoNetworkClient(
            context: Context,
            networkTokenHelper: AccountSessionBase,
            chuckerCollector: ChuckerCollector,
            reportNetworkAuthenticatorHelper: TechnicalLogger
        ): NetworkClient {
            // Interceptors are collected in this order: the Chucker interceptor only when network
            // monitoring is enabled, then PassThroughInterceptor, then the network inspector. The
            // list goes to the builder unchanged.
            val interceptors = mutableListOf<Interceptor>()
            // alwaysReadResponseBody(true) makes Chucker read the whole response body even when
            // the caller does not consume it. The collector is the injected ChuckerCollector.
            if (DevConfig.isNetworkMonitoringEnabled()) interceptors.add(ChuckerInterceptor.Builder(context).collector(chuckerCollector).alwaysReadResponseBody(true).build())
            // applicationContext is passed explicitly; here it resolves from the injected Context,
            // which is itself the Application.
            interceptors.add(PassThroughInterceptor(context.applicationContext))
            // The inspector is put in allowlist mode with two domains and the allowedPaths
            // entries. Reading allowedPaths.value at this point triggers the lazy construction of
            // that array.
            val networkInspectorConfig = NetworkInspectorConfig()
                .useAllowlistMode()
                .allowDomains("https://api.ridehail.example/", "https://loyalty.ridehail.example/")
                .allowPaths(*allowedPaths.value)
                .build()
            interceptors.add(NetworkInspectorInterceptor(networkInspectorConfig))
            // Cache size is 50 * 1024 * 1024 = 52,428,800 bytes, computed as an Int, which fits
            // below Int.MAX_VALUE, then widened to Long. The cache lives in an "http_cache" folder
            // under the app cache directory. Debug mode is fixed to false whatever DevConfig says.
            // The trusted socket factory is built from a PEM asset name and a wildcard host
            // pattern, and forceAllRequestsWithTrustedCertificate is set to true.
            val networkClientConfig = NetworkClient.Builder().withRefreshTokenAuthenticator(networkTokenHelper)
                .withInterceptors(interceptors)
                .withDebugMode(false)
                .withCache(Cache(File(context.applicationContext.cacheDir, "http_cache"), (50 * 1024 * 1024).toLong()))
                .withReportAuthenticator(reportNetworkAuthenticatorHelper)
                .withTrustedCertificate(SslSocketFactories.getSocketFactory(context, "ca.tallano.site.pem", "*.ridehail.example"))
                .forceAllRequestsWithTrustedCertificate(true)
            return networkClientConfig.build()
        }

        @Provides
        fun provideTallanoDataLayer(
            networkModules: ServiceInstances,
            sandBoxManager: SandboxSupport
        ): AppDataLayer {
            return RideService(networkModules, sandBoxManager)
        }

        @Provides
        @Named("DefaultDispatcher")
        fun providesDefaultDispatcher(): CoroutineDispatcher {
            return Dispatchers.Default
        }

        /**
         * SupervisorJob means a failing child coroutine does not cancel the scope or its siblings.
         * Each request builds a new scope with its own job, and nothing in this module cancels it.
         */
        @Provides
        fun providesCoroutineScope(@Named("DefaultDispatcher") dispatcher: CoroutineDispatcher): CoroutineScope {
            return CoroutineScope(SupervisorJob() + dispatcher)
        }

        /**
         * Precondition: the Application must be a BaseApplication, or the cast throws
         * ClassCastException. The Firebase and AppMetrica id providers are passed as null when
         * their flags are off, so DeviceUniqueId then receives null in those two slots.
         */
        @Provides
        fun provideTallanoDeviceUniqueId(
            context: Context,
            application: Application,
            deviceIdRepository: AdIdRepository,
            crashlytics: CrashlyticsLogger
        ): DeviceUniqueId {
            // The cast on this line smart-casts application, which lets the next line read
            // isAppMetricaEnabled without a second cast.
            val isFirebaseEnabled = (application as BaseApplication).isFirebaseEnabled
            val isAppMetricaEnabled = application.isAppMetricaEnabled
            return DeviceUniqueId(
                AndroidIdProvider(application.applicationContext, crashlytics),
                ApplicationIdProvider(application.applicationContext),
                PseudoIdProvider(),
                if (isFirebaseEnabled) FirebaseIdProvider(FirebaseInstallations.getInstance()) else null,
                if (isAppMetricaEnabled) AppMetricaHolder(context) else null,
                deviceIdRepository

            )
        }

        /**
         * With monitoring off, the method returns early with a no-op logger. Only with monitoring
         * on is the configurable logger built, with its extra features and uncaught-exception
         * logging enabled.
         */
        @Provides
        fun provideTallanoLogger(context: Context): AppLogger {
            if (!DevConfig.isNetworkMonitoringEnabled()) {
                return ConfigurableLogger.createNoOpInstance(context)
            }
            return ConfigurableLogger.Builder()
                .enableDevin()
                .enableGeneralUncaughtExceptionLogging()
                .setDevinPresenterConfig(JsonObject().put("logPassword", "LOG_PASSWORD_PLACEHOLDER"))
                .build(context)
        }

        /**
         * The file name and MODE_PRIVATE fix which preferences file is opened. Android returns the
         * same SharedPreferences object for the same name within a process, so repeated provides
         * share state.
         */
        @Provides
        fun provideSharedPreferences(application: Application): SharedPreferences {
            return application.getSharedPreferences("tallano-passenger-pref", Context.MODE_PRIVATE)
        }

        @Provides
        fun providePaymentDataLayerImpl(network: ServiceInstances): PaymentApi {
            return PaymentApiImpl(network)
        }

        /**
         * The two StoreAvailability bindings are told apart only by their names. The lambda
         * forwards each reported error to crashlytics as a non-fatal exception.
         */
        @Provides
        @Named("GmsServiceHelper")
        fun provideGooglePlayServiceHelper(
            context: Context,
            crashlytics: CrashlyticsLogger
        ): StoreAvailability {
            return GooglePlayServices(
                context,
                { crashlytics.logNonFatalException(it) }
            )
        }

        /**
         * Same shape as the Google helper, with the same error forwarding lambda; injection points
         * must ask for "HmsServiceHelper" to get this one.
         */
        @Provides
        @Named("HmsServiceHelper")
        fun provideHuaweiMobileServicesHelper(
            context: Context,
            crashlytics: CrashlyticsLogger
        ): StoreAvailability {
            return HuaweiServices(
                context,
                { crashlytics.logNonFatalException(it) }
            )
        }

        /**
         * showNotification = false keeps Chucker from posting its capture notification. The
         * collector is provided whether or not monitoring is on, although the interceptor that
         * feeds it is added only when monitoring is on.
         */
        @Provides
        fun provideChuckerCollector(
            context: Context
        ): ChuckerCollector {
            return ChuckerCollector(
                context = context,
                showNotification = false
            )
        }

        @Provides
        fun provideNotificationSoundManagerImpl(
            context: Application
        ): SoundPlayer {
            return NotificationSoundPlayer(context)
        }

        /**
         * The three notifiers are passed as a list in the order Rx, flow, batch ack. The
         * monitoring flag is read at provide time and passed as a Boolean, so the value
         * RealtimeConfig receives is fixed at that moment.
         */
        @Provides
        fun provideEventManager(
            context: Context,
            ackConfig: AckRequestSource,
            pollingConfigInterface: PollingAppConfig,
            pollingSideRequestConfigInterface: SidePollingConfig,
            mqttConfigInterface: MqttConfig,
            sandBoxManager: SandboxSupport,
            rxEventNotifier: DistinctRxNotifier,
            flowNotifier: DistinctFlowNotifier,
            rxLogger: ObservableEventLogger,
            configDataManager: RemoteConfig,
            batchAckNotifier: BufferNotifier,
            tallanoLogger: AppLogger
        ): EventManager {
            return RealtimeConfig(
                context,
                DevConfig.isNetworkMonitoringEnabled(),
                sandBoxManager,
                pollingConfigInterface,
                pollingSideRequestConfigInterface,
                mqttConfigInterface,
                ackConfig,
                rxLogger,
                listOf(rxEventNotifier, flowNotifier, batchAckNotifier),
                tallanoLogger
            )
        }

        @Provides
        fun provideClipboardManager(application: Application): ClipboardManager {
            return ClipboardManager(application)
        }

        @Provides
        fun provideLocaleManager(sharedPreferencesManager: SharedPreferencesManager): LocaleManager {
            return LocaleManager(sharedPreferencesManager)
        }

        /**
         * The logger's Boolean comes from DevConfig at provide time, and with no scope each
         * request builds a new ObservableEventLogger.
         */
        @Provides
        fun provideRxLogger() = ObservableEventLogger(DevConfig.isNetworkMonitoringEnabled())

        /**
         * apply runs AccountModule.initDefault on the newly built module, then let discards that
         * value and returns AccountModule.getInstance(). initDefault therefore runs before
         * getInstance is read. With no scope, each call builds and registers another module.
         */
        @Provides
        internal fun provideTallanoAccountManager(application: Application): AccountModule {
            return AccountModule.Builder()
                .with(application)
                .setAuthenticatorActivity(AuthenticatorActivity::class.java)
                .build().apply {
                    AccountModule.initDefault(this)
                }.let {
                    AccountModule.getInstance()
                }
        }

        @Provides
        fun provideDefaultDeepLinkHandler(): DeepLinkRouter {
            return DeepLinkRouter()
        }

        /**
         * FinanceRepositoryImpl is built over PaymentApi, which providePaymentDataLayerImpl builds
         * from ServiceInstances.
         */
        @Provides
        fun provideFinance(
            paymentLayer: PaymentApi
        ): FinanceRepository {
            return FinanceRepositoryImpl(paymentLayer)
        }

        /**
         * Credit data follows ServiceInstances to CreditDataLayer to CreditDataManagerImpl, and
         * each link is built fresh per request.
         */
        @Provides
        fun provideCreditDataManager(
            dataLayer: CreditDataLayerContract
        ): CreditDataManager {
            return CreditDataManagerImpl(dataLayer)
        }

        @Provides
        fun provideCreditDataLayer(
            network: ServiceInstances
        ): CreditDataLayerContract {
            return CreditDataLayer(network)
        }

        /**
         * The package name comes from Context.packageName through the PACKAGE_NAME-qualified
         * String. The result also serves AppNavigator requests through getDefaultTallanoNavigator.
         */
        @Provides
        fun provideDefaultTallanoNavigator(
            @Named("PACKAGE_NAME") packageName: String
        ): SuperAppDeepLinks {
            return SuperAppDeepLinks(packageName)
        }

        /**
         * The map type, token, style URL and tile zoom flag are read from RemoteConfig once per
         * call and passed as values to MapInitializer.initMap.
         */
        @Provides
        fun provideMapModule(
            context: Context,
            tallanoConfigDataManager: RemoteConfig
        ): MapModule {
            return MapInitializer.initMap(
                context,
                tallanoConfigDataManager.mapType,
                tallanoConfigDataManager.mapBoxToken,
                tallanoConfigDataManager.mapBoxStyleUrl,
                tallanoConfigDataManager.isMapTileNoZoomLimitEnabled
            )
        }

        /**
         * ContextCompat.getSystemService returns null when the service is unavailable, so the
         * binding is the nullable Vibrator? type, and consumers must inject Vibrator? to match it.
         */
        @Provides
        fun provideVibrator(
            context: Context
        ): Vibrator? {
            return ContextCompat.getSystemService(context, Vibrator::class.java)
        }

        @Provides
        fun provideVendorAvailabilityHelper(context: Context): ServiceAvailability {
            return ServiceAvailability(context)
        }

        @Provides
        fun provideActiveVouchersDataManager(dataLayer: ActiveVouchersDataLayerContract): ActiveVouchersDataManager {
            return ActiveVouchersDataManager(dataLayer)
        }

        /**
         * Active vouchers follow ServiceInstances to ActiveVouchersDataLayer and then to the
         * ActiveVouchersDataManager built by the provider above.
         */
        @Provides
        fun provideActiveVouchersDataLayer(networkModules: ServiceInstances): ActiveVouchersDataLayerContract {
            return ActiveVouchersDataLayer(networkModules)
        }

        /**
         * Provides the [VoucherPlatformDataLayerContract] of the vouchers platform
         *
         * @param networkModules will provide network apis
         *
         * @return [VoucherPlatformDataLayer] API for the vouchers platform feature
         */
        @Provides
        fun provideVoucherPlatformDataLayer(
            networkModules: ServiceInstances
        ): VoucherPlatformDataLayerContract {
            return VoucherPlatformDataLayer(networkModules)
        }

        /**
         * Provider for [VoucherPlatformDataManager]
         *
         * @param dataLayer uses [VoucherPlatformDataLayerContract] to request network
         * @param configDataManager app [RemoteConfig]
         *
         * @return Instance of [VoucherPlatformDataManager]
         *
         */
        @Provides
        fun provideVoucherPlatformDataManager(
            dataLayer: VoucherPlatformDataLayerContract,
            configDataManager: RemoteConfig
        ): VoucherPlatformDataManager = VoucherPlatformDataManager(
            dataLayer = dataLayer,
            configDataManager = configDataManager
        )

        /**
         * Provider for [VoucherPlatformApiContract]
         *
         * @param dataManager the vouchers platform data manager
         *
         * @return [VoucherPlatformApiContract] instance
         *
         */
        @Provides
        fun provideVoucherPlatformApiContract(
            dataManager: VoucherPlatformDataManager
        ): VoucherPlatformApiContract = VoucherPlatformApiContractImpl(
            appDataManager = dataManager
        )

        /**
         * Cache for the device-id DataStore. DataStore allows only one active instance per file in
         * a process, so this field holds the single instance created on the first request.
         */
        @Volatile
        private var deviceIdDataStoreInstance: DataStore<DeviceIdProtoPreferences>? = null

        @Provides
        fun provideDeviceIdDataStore(application: Application): DataStore<DeviceIdProtoPreferences> {
            // Same double-checked locking as the token helper. A corrupted file is replaced by the
            // default DeviceIdProtoPreferences instead of failing reads, and the file name comes
            // from DeviceIdDataStore().fileName through produceDataStoreFile.
            return deviceIdDataStoreInstance ?: synchronized(this) {
                deviceIdDataStoreInstance ?: DataStoreFactory.create(
                serializer = DeviceIdSerializer(),
                corruptionHandler = ReplaceFileCorruptionHandler(
                    produceNewData = {
                        DeviceIdProtoPreferences.getDefaultInstance()
                    }
                ),
                produceFile = { produceDataStoreFile(application, DeviceIdDataStore().fileName) }
            ).also { deviceIdDataStoreInstance = it }
            }
        }

        /**
         * The repository wraps the cached DataStore, so every AdIdRepository reads and writes the
         * same store; provideTallanoDeviceUniqueId is one consumer.
         */
        @Provides
        fun provideDeviceIdRepository(deviceIdDataStore: DataStore<DeviceIdProtoPreferences>): AdIdRepository {
            return DeviceIdRepositoryImpl(deviceIdDataStore)
        }

        @Provides
        fun provideRideProtoDataStore(
            context: Application,
            ioDispatcher: CoroutineDispatcher,
            scope: CoroutineScope
        ): DataStore<RideProtoPreferences> {
            // Adding ioDispatcher to the scope's context keeps the scope's SupervisorJob but
            // replaces its Default dispatcher, since the later element wins for the same key. For
            // example, SupervisorJob + Default plus IO gives SupervisorJob + IO. A corrupted file
            // is reset to the default RideProtoPreferences.
            return DataStoreFactory.create(
                serializer = RideProtoPreferencesSerializer(),
                corruptionHandler = ReplaceFileCorruptionHandler(
                    produceNewData = {
                        RideProtoPreferences.getDefaultInstance()
                    }
                ),
                scope = CoroutineScope(scope.coroutineContext + ioDispatcher),
                produceFile = { produceDataStoreFile(context, RideProtoDataStore().fileName) }
            )
        }


        @Provides
        fun provideSharedPreferenceManager(application: Application): SharedPreferencesManager {
            return SharedPreferencesManager(application)
        }

        /**
         * SandboxConfigDataLayer receives ServiceInstances, AuthManager and the SandboxSupport
         * that provideSandBoxManager always builds as DisabledSandBoxManager.
         */
        @Provides
        fun provideConfigDataLayer(
            network: ServiceInstances,
            accountHelper: AuthManager,
            sandBoxManager: SandboxSupport
        ): ConfigRepository {
            return SandboxConfigDataLayer(network, accountHelper, sandBoxManager)
        }

        /**
         * AuthManager wraps the AccountModule from provideTallanoAccountManager. Since neither
         * provider is scoped, each AuthManager request runs that account provider again.
         */
        @Provides
        fun provideAccountHelper(tallanoAccountManager: AccountModule): AuthManager {
            return AccountAuthManager(tallanoAccountManager)
        }

        /**
         * The as cast targets a non-null type, so it throws if getSystemService returns null.
         */
        @Provides
        fun provideAccessibilityManager(application: Application): AccessibilityManager {
            return application.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        }
    }
}
