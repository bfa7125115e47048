/*
 * Builds one application-wide object graph with Dagger and hands its objects to the rest of the
 * app. The constructor links provider fields in dependency order and wraps nearly every one in
 * DoubleCheck, so each object is built on the first get() and reused for as long as this component
 * lives. The accessor methods and the two inject methods only read those cached providers. Objects
 * owned by the analytics component are not cached here: every request goes back to it and is
 * checked for null. The nested builder collects four required inputs, rejects nulls and then calls
 * the constructor.
 */
package app.di2;

import accountstorage.AccountStorage;
import analytics.AnalyticsReporter;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Vibrator;
import android.view.accessibility.AccessibilityManager;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import app.account.auth.AuthManager;
import authinject.AuthenticatorActivityInjector;
import bidding.RideBiddingDataManager;
import app.buzzing2.BuzzingController;
import app.buzzing2.BriteTecController;
import buzzingimpl.RideBuzzingManagerFactory;
import cab.tallano.core.base.AuthenticatorActivity;
import cab.tallano.core.data.model.preferences.RideProtoPreferences;
import cab.tallano.core.foreground.ForegroundController;
import cab.tallano.core.foreground.PassengerForegroundService;
import cab.snapp.core.infra.location.LocationService;
import clipboard.ClipboardManagerHelper;
import coachmark.CoachMarkManager;
import coachmark2.CoachMarkPreferenceDataStore;
import coachmark.CoachMarkQueue;
import coachmark.CoachMarkQueueFactory;
import coachmarkstore.CoachMarkPreferenceDataStoreFactory;
import coachmark.CoachMarkStorage;
import config.ConfigDataSource;
import config.ProFeatureFlags;
import config.RemoteConfig;
import content.ContentRepository;
import content.ContentRepositoryFactory;
import crashlytics.CrashlyticsLogger;
import credit.CreditDataLayer;
import creditdata.CreditDataManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import app.injection.InstanceFactory;
import dagger.internal.Preconditions;
import debug.NetworkDebugCollector;
import app.deeplink6.DeepLinkHandler;
import deeplink5.DeepLinkRouter;
import deviceid.DeviceIdRepository;
import app.device.id.DeviceIdProtoPreferences;
import deviceunique.DeviceUniqueId;
import app.endpoint.EndpointPreferences;
import app.socket.EventManager;
import app.feature.AppFeatureRegistry;
import feature.AppFeatureRegistryFactory;
import app.feature.FeatureAppManager;
import app.galmelor.GalmelorInitializer;
import galmelor.GalmelorLocaleProvider;
import app.galmelor.GalmelorManager;
import app.galmelor.GalmelorUiCallback;
import app.galmelor.PassageRepository;
import app.cyvomex.GalmelorActivityTracker;
import hodhodapi.GalmelorActivityTrackerFactory;
import app.cyvomex.GalmelorLifecycleObserver;
import hodhodapi.GalmelorLifecycleObserverFactory;
import hodhodapi.GalmelorLocaleProviderFactory;
import app.cyvomex.GalmelorLocationProvider;
import hodhodapi.GalmelorLocationProviderFactory;
import hodhodmodule.GalmelorInitializerFactory;
import hodhodmodule.GalmelorManagerFactory;
import hodhodmodule.GalmelorUiCallbackFactory;
import inappcall.InAppCallInitializer;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import locale.LocaleManager;
import jallelin.JalleLinManager;
import location.data.LocationPreferences;
import locationprefs.LocationPreferencesRepository;
import logger.AppLogger;
import app.map.MapModule;
import app.core.metrica.AccountSessionBase;
import app.core.metrica.TechnicalLogger;
import modules.CoachMarkDataStoreFactory;
import modules.CoachMarkManagerFactory;
import modules.CoachMarkStorageFactory;
import modules.LocationDataManagerFactory;
import modules.LocationDataStoreFactory;
import modules.LocationDeepLinkManagerFactory;
import modules.LocationPermissionManagerFactory;
import modules.LocationPreferencesMigrationFactory;
import modules.LocationPreferencesRepositoryFactory;
import modules.LocationPreferencesSerializerFactory;
import dalrilin.Dalrilin;
import navigator.AppNavigator;
import networkclient.NetworkClient;
import networkcore.NetworkDebugLogger;
import networkcore.NetworkDebugLoggerFactory;
import app.network2.RideService;
import app.network2.ServiceInstances;
import notification.AppNotificationManager;
import notification.ForegroundServiceInjector;
import app.notifier.BufferNotifier;
import app.notifier.DistinctFlowNotifier;
import app.notifier.DistinctRxNotifier;
import notifiercore.EventNotifierCore;
import passage.RidePassageCreator;
import payment.network.DataLayer;
import app.location3.PermissionHandler;
import reservoir.preferences.BasePreferencesMigration;
import reservoir.preferences.BasePreferencesSerializer;
import app.cab.pricing.CabPriceRepository;
import pricing.CabPriceRepositoryFactory;
import profile.ProfileDataManager;
import profile.ProfileDataSource;
import profile.RefreshProfileDataManager;
import profile.SetProfileDataManager;
import app.profile3.ProfileServiceFactory;
import app.profile3.ProfileRepositoryImpl;
import profiledata.ProfileRepositoryImplFactory;
import app.profile3.ProfileService;
import app.analytics.setup.AnalyticsComponent;
import analytics2.AnalyticsConfigurator;
import app.sellanor.SellaNorEventFlows;
import sellanor.SellaNorEventFlowsFactory;
import ridebidding.RideBiddingManager;
import ridebidding.RideBiddingManagerFactory;
import ridedata.RideDataManager;
import ridedata.RideDataManagerFactory;
import rideholder.RideCoordinateDataHolder;
import rideholder.RideCoordinateDataHolderFactory;
import rideholder.RideInfoDataHolder;
import rideholder.RideInfoDataHolderFactory;
import rideholder.RalviRenDataHolder;
import rideholder.RalviRenDataHolderFactory;
import rideholder.RidePaymentDataHolder;
import rideholder.RidePaymentDataHolderFactory;
import rideholder.RideStatusDataHolder;
import rideholder.RideStatusDataHolderFactory;
import rideholder.SafetyShareRideAwarenessDataHolder;
import rideholder.SafetyShareRideAwarenessDataHolderFactory;
import rideholder.MireVikDataHolder;
import rideholder.MireVikDataHolderFactory;
import rideholder.SosEventDataHolder;
import rideholder.SosEventDataHolderFactory;
import rideholder.SupportEventDataHolder;
import rideholder.SupportEventDataHolderFactory;
import app.ride.RideEventHandler;
import app.ride.RideSessionState;
import app.ride.SosEventHandler;
import app.ride.SupportEventHandler;
import ridemanager.BannerManagerFactory;
import ridemanager.RideCoordinateManager;
import ridemanager.RideCoordinateManagerFactory;
import app.ride2.RideInfoManager;
import ridemanager.RideInfoManagerFactory;
import ridemanager.RalviRenManager;
import ridemanager.RalviRenManagerFactory;
import ridemanager.RidePaymentManager;
import ridemanager.RidePaymentManagerFactory;
import ridemanager.RidePricingManager;
import ridemanager.RidePricingManagerFactory;
import ridemanager.RideSosManager;
import ridemanager.RideSosManagerFactory;
import ridemanager.RideStatusManager;
import ridemanager.RideStatusManagerFactory;
import ridemanager.RideSupportManager;
import ridemanager.RideSupportManagerFactory;
import app.ride2.RideVoucherManager;
import ridemanager.RideVoucherManagerFactory;
import ridemanager.SafetyShareRideAwarenessManager;
import ridemanager.SafetyShareRideAwarenessManagerFactory;
import app.ride2.MireVikManager;
import ridemanager.MireVikManagerFactory;
import app.britetec.BriteTecManager;
import britetec.BriteTecManagerFactory;
import app.britetec.SoundPlayer;
import app.ride.payment.RidePaymentRepository;
import riderequest.RideRequestManager;
import riderequest.RideRequestManagerFactory;
import app.ride.state3.DestinationState;
import app.ride.state3.EventChannel;
import app.ride.state3.GallaRoBannerRepository;
import ridestate.RideOptionsState;
import app.ride.state3.RidePaymentStore;
import app.ride.state3.RideStateMachine;
import app.ride.state3.RideStateManager;
import app.ride.state3.RideVoucherStore;
import ridestate.ScheduledRideState;
import app.ride.state3.ServiceTypeEtaState;
import app.ride.state3.SosEventSource;
import app.ride.state3.SupportEventSource;
import ridestore.RideDataStoreRepository;
import ride.data.repository.RideProtoDataStoreRepositoryImpl;
import ridestoreimpl.RideProtoDataStoreRepositoryImplFactory;
import app.sandbox2.SandboxSupport;
import settings.SettingsDataManager;
import settings.SettingsLocalSource;
import settings.SettingsRepository;
import app.setting.network.PassengerSettingsRepository;
import settingsdata.PassengerSettingsRepositoryFactory;
import settingsdata.SettingDataManagerFactory;
import settingsdata.SettingsLocalSourceFactory;
import preferences.SharedPreferencesManager;
import sidemenu.DefaultNavigator;
import app.deeplink4.SideMenuNavigator;
import app.store.ServiceAvailability;
import app.store.StoreAvailability;
import systemnotification.SystemNotificationManager;
import token.TokenRefresher;
import voucher.ActiveVouchersDataLayer;
import voucher.ActiveVouchersDataManager;
import voucher.VoucherPlatformDataLayer;
import voucher.VoucherPlatformDataManager;
import voucherapi.VoucherPlatformApiContract;

/**
 * Each accessor below fulfils one AppComponent method by returning the cached object from a
 * provider field. The exceptions are application(), the three tallanoReport methods and
 * passageCreator(), which do not use a cached provider of their own.
 */
public final class PassengerComponent implements AppComponent {

  /**
   * Stored exactly as given and returned as-is by application(). Factories get the application
   * through applicationInstanceFactory or contextProvider instead of through this field.
   */
  public final Application application;

  /**
   * Source for analytics, config and crashlytics objects. The tallanoReport accessors and the two
   * nested providers ask it on every call, so whatever it returns at that moment reaches the
   * caller without a cache in between.
   */
  public final AnalyticsComponent reportComponent;

  /**
   * Raw Factory made from the Application given to the constructor and never wrapped in
   * DoubleCheck. Many factories take it directly, and contextProvider is its cached form. Both end
   * in the same application source.
   */
  public final Factory applicationInstanceFactory;

  public final Provider<Context> contextProvider;

  public final Provider<AccountStorage> accountStorageProvider;

  public final Provider<AuthManager> accountHelperProvider;

  public final Provider<SharedPreferencesManager> sharedPrefManagerProvider;

  public final Provider<EndpointPreferences> dynamicEndPointManagerProvider;

  public final Provider<SandboxSupport> sandBoxManagerProvider;

  /**
   * Not wrapped in DoubleCheck. Every factory holding it gets a fresh lookup into reportComponent
   * on each get(), including the null check done there.
   */
  public final AnalyticsProvider analyticsProvider;

  public final Provider<AccountSessionBase> networkTokenHelperProvider;

  public final Provider<NetworkDebugCollector> networkDebugCollectorProvider;

  public final Provider<DataStore<DeviceIdProtoPreferences>> deviceIdDataStoreProvider;

  public final Provider<DeviceIdRepository> deviceIdRepositoryProvider;

  /**
   * Same pattern as analyticsProvider: uncached, and each get() reads
   * reportComponent.getCrashlytics() again.
   */
  public final CrashlyticsProvider crashlyticsProvider;

  public final Provider<DeviceUniqueId> deviceUniqueIdProvider;

  public final Provider<TechnicalLogger> reportNetworkAuthenticatorHelperProvider;

  public final Provider<NetworkClient> networkClientProvider;

  public final Provider<ServiceInstances> networkModuleContractProvider;

  public final Provider<ProfileService> profileServiceProvider;

  /**
   * One cached instance served under four accessor names: editProfileDataManager,
   * profileDataManager, refreshProfileDataManager and setProfileDataManager. The ride request
   * manager also receives it, so an edit made through one accessor is visible through the others.
   */
  public final Provider<ProfileRepositoryImpl> profileRepositoryImplProvider;

  public final Provider<BasePreferencesSerializer<LocationPreferences>>
      locationPreferencesSerializerProvider;

  public final Provider<BasePreferencesMigration<LocationPreferences>>
      locationPreferencesMigrationProvider;

  public final Provider<DataStore<LocationPreferences>> locationDataStoreProvider;

  public final Provider<LocationPreferencesRepository> locationPreferencesRepositoryProvider;

  public final Provider<LocationService> locationDataManagerProvider;

  public final Provider<GalmelorLocationProvider> galmelorLocationProviderProvider;

  public final Provider<LocaleManager> localeManagerProvider;

  public final Provider<GalmelorLocaleProvider> galmelorLocaleProviderProvider;

  public final Provider<GalmelorManager> galmelorManagerProvider;

  public final Provider<GalmelorUiCallback> galmelorUiCallbackProvider;

  public final Provider<GalmelorActivityTracker> galmelorActivityTrackerProvider;

  public final Provider<GalmelorLifecycleObserver> galmelorLifecycleObserverProvider;

  public final Provider<GalmelorInitializer> galmelorProvider;

  /**
   * Built with no inputs. Because of DoubleCheck, every ride manager wired to it below shares this
   * single status holder, which keeps their view of ride status consistent.
   */
  public final Provider<RideStatusDataHolder> rideStatusDataHolderProvider;

  public final Provider<RideInfoDataHolder> rideInfoDataHolderProvider;

  public final Provider<RideService> dataLayerProvider;

  public final Provider<ConfigDataSource> configDataSourceProvider;

  public final Provider<RemoteConfig> configDataManagerProvider;

  public final Provider<ContentRepository> contentRepositoryProvider;

  public final Provider<EventNotifierCore> eventNotifierCoreProvider;

  public final Provider<DistinctRxNotifier> rxEventNotifierProvider;

  public final Provider<DistinctFlowNotifier> flowNotifierProvider;

  public final Provider<BufferNotifier> batchAckNotifierProvider;

  public final Provider<AppLogger> loggerProvider;

  public final Provider<EventManager> eventManagerProvider;

  /**
   * Two fields share the CoroutineDispatcher type and differ only by name. The IO one goes to the
   * ride proto store, its repository and the coach mark store. The default one backs the shared
   * coroutine scope.
   */
  public final Provider<CoroutineDispatcher> providesIODispatcherProvider;

  public final Provider<CoroutineDispatcher> providesDefaultDispatcherProvider;

  /**
   * A single scope shared by the ride proto store, brite tec, ride payment, buzzing and coach mark
   * preference providers. All of them run work on the same scope instance.
   */
  public final Provider<CoroutineScope> coroutineScopeProvider;

  public final Provider<DataStore<RideProtoPreferences>> rideProtoDataStoreProvider;

  public final Provider<RideProtoDataStoreRepositoryImpl> rideProtoDataStoreRepositoryProvider;

  public final Provider<ForegroundController> foregroundServiceCommandProvider;

  public final Provider<AppNotificationManager> foregroundNotificationManagerProvider;

  public final Provider<RideStatusManager> rideStatusManagerProvider;

  public final Provider<SoundPlayer> notificationSoundManagerProvider;

  public final Provider<BriteTecManager> briteTecManagerProvider;

  public final Provider<TokenRefresher> tokenRefresherProvider;

  /**
   * Made from the InAppCallInitializer given to the constructor and not wrapped in DoubleCheck. It
   * is passed to the ride data manager and ride info manager factories.
   */
  public final Factory inAppCallInitializerFactory;

  public final Provider<RideDataManager> rideDataManagerProvider;

  public final Provider<RideCoordinateDataHolder> rideCoordinateDataHolderProvider;

  public final Provider<RalviRenDataHolder> ralviRenDataHolderProvider;

  public final Provider<RidePaymentDataHolder> ridePaymentDataHolderProvider;

  public final Provider<DataLayer> paymentDataLayerProvider;

  public final Provider<RidePaymentRepository> financeRideApiProvider;

  public final Provider<RidePaymentManager> ridePaymentManagerProvider;

  public final Provider<CreditDataLayer> creditDataLayerProvider;

  public final Provider<CreditDataManager> creditDataManagerProvider;

  public final Provider<VoucherPlatformDataLayer> voucherPlatformDataLayerProvider;

  public final Provider<VoucherPlatformDataManager> voucherPlatformDataManagerProvider;

  public final Provider<VoucherPlatformApiContract> voucherPlatformApiProvider;

  public final Provider<MireVikDataHolder> mireVikDataHolderProvider;

  public final Provider<MireVikManager> mireVikManagerProvider;

  public final Provider<RideRequestManager> rideRequestManagerProvider;

  public final Provider<NetworkDebugLogger> networkDebugLoggerProvider;

  public final Provider<SosEventDataHolder> sosEventDataHolderProvider;

  public final Provider<RalviRenManager> ralviRenManagerProvider;

  public final Provider<SupportEventDataHolder> supportEventDataHolderProvider;

  public final Provider<SafetyShareRideAwarenessDataHolder>
      safetyShareRideAwarenessDataHolderProvider;

  public final Provider<GallaRoBannerRepository> bannerManagerProvider;

  public final Provider<Vibrator> vibratorProvider;

  public final Provider<BuzzingController> rideBuzzingManagerProvider;

  public final Provider<CabPriceRepository> cabPriceDataManagerProvider;

  public final Provider<SellaNorEventFlows> sellaNorEventFlowsProvider;

  public final Provider<SystemNotificationManager> systemNotificationManagerProvider;

  public final Provider<RideInfoManager> rideInfoManagerProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<ClipboardManagerHelper> clipboardManagerHelperProvider;

  /**
   * Same StoreAvailability type as hmsVendorServiceHelperProvider but a separate provider built by
   * a different factory. The two accessors therefore return distinct objects.
   */
  public final Provider<StoreAvailability> gmsVendorServiceHelperProvider;

  public final Provider<StoreAvailability> hmsVendorServiceHelperProvider;

  public final Provider<ServiceAvailability> appVendorServiceAvailabilityHelperProvider;

  /**
   * One cached object returned by both featureAppManager() and featureAppManagerApi(), as
   * AppFeatureRegistry and as FeatureAppManager respectively.
   */
  public final Provider<AppFeatureRegistry> featureAppManagerProvider;

  public final Provider<AccessibilityManager> accessibilityManagerProvider;

  public final Provider<CoachMarkStorage> coachMarkStorageProvider;

  public final Provider<DataStore<Preferences>> coachMarkDataStoreProvider;

  public final Provider<CoachMarkPreferenceDataStore> coachMarkPreferenceDataStoreProvider;

  public final Provider<CoachMarkQueue> coachMarkQueueProvider;

  public final Provider<CoachMarkManager> coachMarkManagerImplProvider;

  public final Provider<PermissionHandler> locationPermissionManagerProvider;

  public final Provider<JalleLinManager> jalleLinManagerProvider;

  public final Provider<SideMenuNavigator> sideMenuHelperProvider;

  public final Provider<MapModule> mapModuleProvider;

  public final Provider<String> packageNameProvider;

  public final Provider<DefaultNavigator> navigatorProvider;

  public final Provider<DeepLinkRouter> deepLinkHandlerProvider;

  public final Provider<SettingsLocalSource> settingsLocalSourceProvider;

  public final Provider<PassengerSettingsRepository> settingsRepositoryProvider;

  public final Provider<RideVoucherManager> rideVoucherManagerProvider;

  public final Provider<RideCoordinateManager> rideCoordinateManagerProvider;

  public final Provider<RidePricingManager> ridePricingManagerProvider;

  public final Provider<ActiveVouchersDataLayer> activeVouchersDataLayerProvider;

  public final Provider<ActiveVouchersDataManager> activeVouchersDataManagerProvider;

  public final Provider<SettingsDataManager> settingDataManagerProvider;

  public final Provider<RideSosManager> rideSosManagerProvider;

  public final Provider<SafetyShareRideAwarenessManager> safetyShareRideAwarenessManagerProvider;

  public final Provider<RideSupportManager> rideSupportManagerProvider;

  public final Provider<ProFeatureFlags> abTestDataSourceProvider;

  public final Provider<RideBiddingManager> rideBiddingManagerProvider;

  /**
   * Assigned last in the constructor, because its inputs include the ride info manager and setting
   * data manager providers.
   */
  public final Provider<Dalrilin> dalrilinProvider;

  /**
   * Called by the builder after it has rejected null inputs; a direct call gets no such checks
   * here. Each assignment only links providers. With DoubleCheck, an object is created when its
   * provider's get() is first called, not here. The unchecked warning covers the raw Provider
   * casts used throughout. Order matters: a provider must be assigned before any later step passes
   * it to a factory.
   */
  @SuppressWarnings("unchecked")
  public PassengerComponent(
      AnalyticsComponent reportComponentParam, Application context, InAppCallInitializer typeParam) {
    this.application = context;
    this.reportComponent = reportComponentParam;
    // Factories that need the Application itself, such as account storage, shared preferences and
    // device ID storage, take this unwrapped factory.
    this.applicationInstanceFactory = InstanceFactory.create(context);
    // Cached view of the same application factory, typed as Context. The context() accessor and
    // all context-taking factories use it.
    this.contextProvider = DoubleCheck.provider(applicationInstanceFactory);
    this.accountStorageProvider =
        DoubleCheck.provider(ProvideAccountStorageFactory.create(applicationInstanceFactory));
    // Account storage must come first because the account helper is built from it. The account
    // helper later feeds the token helper, config source, content repository, token refresher and
    // the authenticator activity injection.
    this.accountHelperProvider =
        DoubleCheck.provider(ProvideAccountHelperFactory.create(accountStorageProvider));
    // Start of the preference chain. The shared preference manager feeds endpoint preferences, and
    // the endpoint preferences feed the sandbox support built next. Location, locale, brite tec
    // and settings providers also read it later.
    this.sharedPrefManagerProvider =
        DoubleCheck.provider(ProvideSharedPrefManagerFactory.create(applicationInstanceFactory));
    this.dynamicEndPointManagerProvider =
        DoubleCheck.provider(ProvideDynamicEndPointManagerFactory.create(sharedPrefManagerProvider));
    // Sandbox support takes the application and endpoint preferences. It is then given to the
    // token helper, location data manager, data layer, config source, event manager and token
    // refresher, so it must be assigned before all of them.
    this.sandBoxManagerProvider =
        DoubleCheck.provider(
            ProvideSandBoxManagerFactory.create(
                applicationInstanceFactory, dynamicEndPointManagerProvider));
    // The first link to reportComponent. It has to exist before the token helper below, which is
    // its first user.
    this.analyticsProvider = new AnalyticsProvider(reportComponentParam);
    // The token helper combines the application, account helper, sandbox support and analytics.
    // The network client, network module contract and token refresher all take this same cached
    // instance.
    this.networkTokenHelperProvider =
        DoubleCheck.provider(
            ProvideNetworkTokenHelperFactory.create(
                applicationInstanceFactory,
                accountHelperProvider,
                sandBoxManagerProvider,
                analyticsProvider));
    this.networkDebugCollectorProvider =
        DoubleCheck.provider(ProvideNetworkDebugCollectorFactory.create(contextProvider));
    // The device ID data store comes first. The repository is built from it, and the unique ID
    // provider is built from the repository.
    this.deviceIdDataStoreProvider =
        DoubleCheck.provider(ProvideDeviceIdDataStoreFactory.create(applicationInstanceFactory));
    this.deviceIdRepositoryProvider =
        DoubleCheck.provider(ProvideDeviceIdRepositoryFactory.create(deviceIdDataStoreProvider));
    this.crashlyticsProvider = new CrashlyticsProvider(reportComponentParam);
    // Receives both contextProvider and applicationInstanceFactory, which trace back to the same
    // application. It also needs the crashlytics provider, which is why that provider is created
    // just above.
    this.deviceUniqueIdProvider =
        DoubleCheck.provider(
            ProvideDeviceUniqueIdFactory.create(
                contextProvider,
                applicationInstanceFactory,
                deviceIdRepositoryProvider,
                crashlyticsProvider));
    // Combines analytics with the device unique ID. It must be ready before the network client,
    // which takes it as its last input.
    this.reportNetworkAuthenticatorHelperProvider =
        DoubleCheck.provider(
            ProvideReportNetworkAuthenticatorHelperFactory.create(
                analyticsProvider, deviceUniqueIdProvider));
    // Gathers context, token helper, debug collector and the technical logger. The network module
    // contract below depends on it, and so does the deep link manager feeding
    // jalleLinManagerProvider.
    this.networkClientProvider =
        DoubleCheck.provider(
            ProvideNetworkClientFactory.create(
                contextProvider,
                networkTokenHelperProvider,
                networkDebugCollectorProvider,
                reportNetworkAuthenticatorHelperProvider));
    // Base for the service-backed providers below: profile, galmelor location, ride data layer,
    // config source, content, payment, credit, voucher platform, settings and active vouchers. It
    // has to stay above every one of them.
    this.networkModuleContractProvider =
        DoubleCheck.provider(
            ProvideNetworkModuleContractFactory.create(
                networkClientProvider, networkTokenHelperProvider, dynamicEndPointManagerProvider));
    // The profile service is built on the network module contract. The profile repository just
    // after wraps it, so the order is contract, then service, then repository.
    this.profileServiceProvider =
        DoubleCheck.provider(ProfileServiceFactory.create(networkModuleContractProvider));
    this.profileRepositoryImplProvider =
        DoubleCheck.provider(ProfileRepositoryImplFactory.create(profileServiceProvider));
    // The serializer needs no inputs. Together with the migration below, it defines how the
    // location data store reads and upgrades its contents.
    this.locationPreferencesSerializerProvider =
        DoubleCheck.provider(LocationPreferencesSerializerFactory.create());
    // The migration is built from the context and the shared preference manager. This is the only
    // migration given to the location data store.
    this.locationPreferencesMigrationProvider =
        DoubleCheck.provider(
            LocationPreferencesMigrationFactory.create(contextProvider, sharedPrefManagerProvider));
    // Combines context, serializer and migration. The location preferences repository is the only
    // provider built on it.
    this.locationDataStoreProvider =
        DoubleCheck.provider(
            LocationDataStoreFactory.create(
                contextProvider,
                locationPreferencesSerializerProvider,
                locationPreferencesMigrationProvider));
    // Takes the location data store and the shared preference manager. Both the location data
    // manager and the location permission manager read through this one repository.
    this.locationPreferencesRepositoryProvider =
        DoubleCheck.provider(
            LocationPreferencesRepositoryFactory.create(
                locationDataStoreProvider, sharedPrefManagerProvider));
    // Takes application, crashlytics, sandbox, shared preferences and the location repository. The
    // galmelor location provider and the config data manager both consume it.
    this.locationDataManagerProvider =
        DoubleCheck.provider(
            LocationDataManagerFactory.create(
                applicationInstanceFactory,
                crashlyticsProvider,
                sandBoxManagerProvider,
                sharedPrefManagerProvider,
                locationPreferencesRepositoryProvider));
    this.galmelorLocationProviderProvider =
        DoubleCheck.provider(
            GalmelorLocationProviderFactory.create(
                networkModuleContractProvider, locationDataManagerProvider));
    // Built only from the shared preference manager. The galmelor locale provider, config data
    // manager, cab price repository and authenticator activity injection all share this instance.
    this.localeManagerProvider =
        DoubleCheck.provider(ProvideLocaleManagerFactory.create(sharedPrefManagerProvider));
    this.galmelorLocaleProviderProvider =
        DoubleCheck.provider(GalmelorLocaleProviderFactory.create(localeManagerProvider));
    // The location provider is passed through a raw cast. It is the same cached instance held in
    // galmelorLocationProviderProvider.
    this.galmelorManagerProvider =
        DoubleCheck.provider(
            GalmelorManagerFactory.create(
                applicationInstanceFactory,
                (Provider) galmelorLocationProviderProvider,
                galmelorLocaleProviderProvider));
    // The UI callback and the lifecycle observer both take the same cached galmelor manager. The
    // activity tracker is in turn built from the UI callback.
    this.galmelorUiCallbackProvider =
        DoubleCheck.provider(GalmelorUiCallbackFactory.create(galmelorManagerProvider));
    this.galmelorActivityTrackerProvider =
        DoubleCheck.provider(GalmelorActivityTrackerFactory.create(galmelorUiCallbackProvider));
    this.galmelorLifecycleObserverProvider =
        DoubleCheck.provider(GalmelorLifecycleObserverFactory.create(galmelorManagerProvider));
    // The galmelor initializer ties together the manager, tracker and observer, so all three must
    // be assigned above. galmelor() returns this initializer.
    this.galmelorProvider =
        DoubleCheck.provider(
            GalmelorInitializerFactory.create(
                galmelorManagerProvider,
                (Provider) galmelorActivityTrackerProvider,
                galmelorLifecycleObserverProvider));
    this.rideStatusDataHolderProvider = DoubleCheck.provider(RideStatusDataHolderFactory.create());
    // The info holder, like the status holder, has no inputs. It is shared by the status, mire
    // vik, request, ralvi ren, info, voucher and coordinate managers.
    this.rideInfoDataHolderProvider = DoubleCheck.provider(RideInfoDataHolderFactory.create());
    // The ride data layer is built on the network module contract and sandbox. The config data
    // manager, brite tec manager, ride data manager and cab price repository use it.
    this.dataLayerProvider =
        DoubleCheck.provider(
            ProvideDataLayerFactory.create(networkModuleContractProvider, sandBoxManagerProvider));
    // The config source needs the network module contract, account helper and sandbox. It is the
    // last input of the config data manager built next.
    this.configDataSourceProvider =
        DoubleCheck.provider(
            ProvideConfigDataSourceFactory.create(
                networkModuleContractProvider, accountHelperProvider, sandBoxManagerProvider));
    // The config data manager has eight inputs spread across the network, location, locale and
    // device-ID chains, so it sits after all of them. Many later providers take this instance,
    // including content, event manager, brite tec, ride data, vouchers, banners, buzzing, map,
    // settings, A/B test source, Dalrilin and the foreground service.
    this.configDataManagerProvider =
        DoubleCheck.provider(
            ProvideConfigDataManagerFactory.create(
                applicationInstanceFactory,
                deviceUniqueIdProvider,
                crashlyticsProvider,
                dataLayerProvider,
                localeManagerProvider,
                sharedPrefManagerProvider,
                locationDataManagerProvider,
                configDataSourceProvider));
    // The content repository needs the config data manager, so it cannot move above it. Through
    // raw casts it later fills several differently typed inputs of the notifier, event manager,
    // request manager and info manager.
    this.contentRepositoryProvider =
        DoubleCheck.provider(
            ContentRepositoryFactory.create(
                configDataManagerProvider,
                networkModuleContractProvider,
                accountHelperProvider,
                contextProvider));
    // One notifier core with no inputs is shared by the rx, flow and batch ack notifiers. The
    // event manager and ride data manager also take it, so every notifier reads the same core.
    this.eventNotifierCoreProvider = DoubleCheck.provider(ProvideEventNotifierCoreFactory.create());
    this.rxEventNotifierProvider =
        DoubleCheck.provider(ProvideRxEventNotifierFactory.create(eventNotifierCoreProvider));
    this.flowNotifierProvider =
        DoubleCheck.provider(ProvideFlowNotifierFactory.create(eventNotifierCoreProvider));
    // Takes the content repository through a raw cast, plus the shared notifier core.
    this.batchAckNotifierProvider =
        DoubleCheck.provider(
            ProvideBatchAckNotifierFactory.create(
                (Provider) contentRepositoryProvider, eventNotifierCoreProvider));
    this.loggerProvider = DoubleCheck.provider(ProvideLoggerFactory.create(contextProvider));
    // The same cached content repository fills four separate inputs, each through a raw cast.
    // Together with the notifiers, config and logger, this means the event manager must follow all
    // of them.
    this.eventManagerProvider =
        DoubleCheck.provider(
            ProvideEventManagerFactory.create(
                contextProvider,
                (Provider) contentRepositoryProvider,
                (Provider) contentRepositoryProvider,
                (Provider) contentRepositoryProvider,
                (Provider) contentRepositoryProvider,
                sandBoxManagerProvider,
                rxEventNotifierProvider,
                flowNotifierProvider,
                eventNotifierCoreProvider,
                configDataManagerProvider,
                batchAckNotifierProvider,
                loggerProvider));
    this.providesIODispatcherProvider =
        DoubleCheck.provider(ProvidesIODispatcherFactory.create());
    this.providesDefaultDispatcherProvider =
        DoubleCheck.provider(ProvidesDefaultDispatcherFactory.create());
    // The scope is built on the default dispatcher, not the IO one, so scope-launched work in its
    // consumers starts on the default dispatcher unless they switch.
    this.coroutineScopeProvider =
        DoubleCheck.provider(ProvideCoroutineScopeFactory.create(providesDefaultDispatcherProvider));
    // The ride proto data store takes the application, the IO dispatcher and the shared scope. Its
    // repository below takes the same dispatcher and scope as well as the store itself.
    this.rideProtoDataStoreProvider =
        DoubleCheck.provider(
            ProvideRideProtoDataStoreFactory.create(
                applicationInstanceFactory, providesIODispatcherProvider, coroutineScopeProvider));
    this.rideProtoDataStoreRepositoryProvider =
        DoubleCheck.provider(
            RideProtoDataStoreRepositoryImplFactory.create(
                providesIODispatcherProvider, coroutineScopeProvider, rideProtoDataStoreProvider));
    this.foregroundServiceCommandProvider =
        DoubleCheck.provider(
            ProvideForegroundServiceCommandFactory.create(applicationInstanceFactory));
    // The foreground notification manager is used both by the brite tec manager and by the
    // foreground service injection. Both get this single instance.
    this.foregroundNotificationManagerProvider =
        DoubleCheck.provider(
            ProvideForegroundNotificationManagerFactory.create(
                applicationInstanceFactory, crashlyticsProvider));
    // The ride status manager reads the shared status and info holders through raw casts. It must
    // precede brite tec, and it is also read directly by passageCreator().
    this.rideStatusManagerProvider =
        DoubleCheck.provider(
            RideStatusManagerFactory.create(
                (Provider) rideStatusDataHolderProvider, (Provider) rideInfoDataHolderProvider));
    this.notificationSoundManagerProvider =
        DoubleCheck.provider(
            ProvideNotificationSoundManagerFactory.create(applicationInstanceFactory));
    // The brite tec manager has ten inputs, including the ride status manager, foreground command,
    // notification sound and shared scope. It must come after them, and the ride data and ride
    // info managers take it later.
    this.briteTecManagerProvider =
        DoubleCheck.provider(
            BriteTecManagerFactory.create(
                contextProvider,
                foregroundNotificationManagerProvider,
                dataLayerProvider,
                configDataManagerProvider,
                coroutineScopeProvider,
                sharedPrefManagerProvider,
                (Provider) rideStatusManagerProvider,
                foregroundServiceCommandProvider,
                notificationSoundManagerProvider,
                analyticsProvider));
    // The token refresher reuses the token helper, account helper, sandbox and crashlytics. The
    // ride data manager is its only consumer in this graph, apart from the tokenRefresher()
    // accessor.
    this.tokenRefresherProvider =
        DoubleCheck.provider(
            ProvideTokenRefresherFactory.create(
                networkTokenHelperProvider,
                accountHelperProvider,
                sandBoxManagerProvider,
                crashlyticsProvider));
    // Created here, just before its first user, the ride data manager. It is passed to the ride
    // info manager later.
    this.inAppCallInitializerFactory = InstanceFactory.create(typeParam);
    // The ride data manager has twelve inputs: data layer, event manager, the three notifiers plus
    // the core, ride proto repository, foreground command, config, brite tec, token refresher and
    // in-app call initializer. The mire vik manager, request manager, banner manager and info
    // manager are built on it.
    this.rideDataManagerProvider =
        DoubleCheck.provider(
            RideDataManagerFactory.create(
                dataLayerProvider,
                eventManagerProvider,
                flowNotifierProvider,
                rxEventNotifierProvider,
                eventNotifierCoreProvider,
                batchAckNotifierProvider,
                (Provider) rideProtoDataStoreRepositoryProvider,
                foregroundServiceCommandProvider,
                configDataManagerProvider,
                (Provider) briteTecManagerProvider,
                tokenRefresherProvider,
                inAppCallInitializerFactory));
    this.rideCoordinateDataHolderProvider =
        DoubleCheck.provider(RideCoordinateDataHolderFactory.create());
    this.ralviRenDataHolderProvider = DoubleCheck.provider(RalviRenDataHolderFactory.create());
    // The payment holder has no inputs. The ride payment manager and ride info manager share it.
    this.ridePaymentDataHolderProvider =
        DoubleCheck.provider(RidePaymentDataHolderFactory.create());
    // Start of the payment chain. The payment data layer leads to the finance ride API, which
    // leads to the ride payment manager; each step takes only the one before it, except the
    // manager, which also takes holders and the scope.
    this.paymentDataLayerProvider =
        DoubleCheck.provider(ProvidePaymentDataLayerFactory.create(networkModuleContractProvider));
    this.financeRideApiProvider =
        DoubleCheck.provider(ProvideFinanceRideApiFactory.create(paymentDataLayerProvider));
    // Combines the status holder, payment holder, finance API and shared scope. The request
    // manager and info manager take it later.
    this.ridePaymentManagerProvider =
        DoubleCheck.provider(
            RidePaymentManagerFactory.create(
                (Provider) rideStatusDataHolderProvider,
                (Provider) ridePaymentDataHolderProvider,
                financeRideApiProvider,
                coroutineScopeProvider));
    // The credit data layer is built on the network module contract. The credit manager wraps it,
    // and the request manager consumes that manager.
    this.creditDataLayerProvider =
        DoubleCheck.provider(ProvideCreditDataLayerFactory.create(networkModuleContractProvider));
    this.creditDataManagerProvider =
        DoubleCheck.provider(ProvideCreditDataManagerFactory.create(creditDataLayerProvider));
    // Voucher platform chain: data layer, then data manager (which also needs config), then the
    // API contract. Only the API contract reaches the ride request manager.
    this.voucherPlatformDataLayerProvider =
        DoubleCheck.provider(
            ProvideVoucherPlatformDataLayerFactory.create(networkModuleContractProvider));
    this.voucherPlatformDataManagerProvider =
        DoubleCheck.provider(
            ProvideVoucherPlatformDataManagerFactory.create(
                voucherPlatformDataLayerProvider, configDataManagerProvider));
    this.voucherPlatformApiProvider =
        DoubleCheck.provider(
            ProvideVoucherPlatformApiFactory.create(voucherPlatformDataManagerProvider));
    this.mireVikDataHolderProvider =
        DoubleCheck.provider(MireVikDataHolderFactory.create());
    // The mire vik manager needs its own holder, the shared info holder and the ride data manager.
    // It must precede the request manager, which takes it as its last input.
    this.mireVikManagerProvider =
        DoubleCheck.provider(
            MireVikManagerFactory.create(
                (Provider) mireVikDataHolderProvider,
                (Provider) rideInfoDataHolderProvider,
                (Provider) rideDataManagerProvider));
    // The request manager has twelve inputs across the holders, ride data, payment, profile,
    // credit, content, voucher API, analytics and mire vik manager. The ralvi ren, info, voucher
    // and coordinate managers are built on it, so it must come before all four.
    this.rideRequestManagerProvider =
        DoubleCheck.provider(
            RideRequestManagerFactory.create(
                (Provider) rideStatusDataHolderProvider,
                (Provider) rideInfoDataHolderProvider,
                (Provider) rideCoordinateDataHolderProvider,
                (Provider) ralviRenDataHolderProvider,
                (Provider) rideDataManagerProvider,
                (Provider) ridePaymentManagerProvider,
                (Provider) profileRepositoryImplProvider,
                creditDataManagerProvider,
                (Provider) contentRepositoryProvider,
                voucherPlatformApiProvider,
                analyticsProvider,
                (Provider) mireVikManagerProvider));
    // The debug logger is built only from the debug collector created earlier. The ride info
    // manager is its one consumer.
    this.networkDebugLoggerProvider =
        DoubleCheck.provider(NetworkDebugLoggerFactory.create(networkDebugCollectorProvider));
    this.sosEventDataHolderProvider = DoubleCheck.provider(SosEventDataHolderFactory.create());
    // The ralvi ren manager reads the ralvi ren, info and status holders, and the request manager.
    // It is the one input the info manager takes without a raw cast among these managers.
    this.ralviRenManagerProvider =
        DoubleCheck.provider(
            RalviRenManagerFactory.create(
                (Provider) ralviRenDataHolderProvider,
                (Provider) rideInfoDataHolderProvider,
                (Provider) rideStatusDataHolderProvider,
                (Provider) rideRequestManagerProvider));
    this.supportEventDataHolderProvider =
        DoubleCheck.provider(SupportEventDataHolderFactory.create());
    this.safetyShareRideAwarenessDataHolderProvider =
        DoubleCheck.provider(SafetyShareRideAwarenessDataHolderFactory.create());
    // Named banner manager but typed as the GallaRoBannerRepository. It is built from the ride
    // data manager and config, and returned by bannerManager().
    this.bannerManagerProvider =
        DoubleCheck.provider(
            BannerManagerFactory.create(
                (Provider) rideDataManagerProvider, configDataManagerProvider));
    this.vibratorProvider = DoubleCheck.provider(ProvideVibratorFactory.create(contextProvider));
    // Buzzing takes the context, shared scope, config, the vibrator built just above and
    // analytics. The info manager is its only consumer here.
    this.rideBuzzingManagerProvider =
        DoubleCheck.provider(
            RideBuzzingManagerFactory.create(
                contextProvider,
                coroutineScopeProvider,
                configDataManagerProvider,
                vibratorProvider,
                analyticsProvider));
    this.cabPriceDataManagerProvider =
        DoubleCheck.provider(
            CabPriceRepositoryFactory.create(dataLayerProvider, localeManagerProvider));
    // The event flows have no inputs. The ride info manager and ride bidding manager get the same
    // instance, so events one publishes can be seen by the other.
    this.sellaNorEventFlowsProvider = DoubleCheck.provider(SellaNorEventFlowsFactory.create());
    this.systemNotificationManagerProvider =
        DoubleCheck.provider(ProvideSystemNotificationManagerFactory.create(contextProvider));
    // The widest step, with twenty-eight inputs. The content repository provider fills two of
    // them, both with the same instance. Every provider listed must be assigned above this line,
    // and the Dalrilin provider below takes the result.
    this.rideInfoManagerProvider =
        DoubleCheck.provider(
            RideInfoManagerFactory.create(
                (Provider) rideStatusDataHolderProvider,
                (Provider) rideInfoDataHolderProvider,
                (Provider) rideDataManagerProvider,
                (Provider) rideCoordinateDataHolderProvider,
                (Provider) ralviRenDataHolderProvider,
                crashlyticsProvider,
                analyticsProvider,
                (Provider) ridePaymentManagerProvider,
                configDataManagerProvider,
                (Provider) contentRepositoryProvider,
                (Provider) ridePaymentDataHolderProvider,
                (Provider) rideRequestManagerProvider,
                (Provider) networkDebugLoggerProvider,
                (Provider) mireVikDataHolderProvider,
                (Provider) sosEventDataHolderProvider,
                (Provider) contentRepositoryProvider,
                ralviRenManagerProvider,
                (Provider) rideProtoDataStoreRepositoryProvider,
                inAppCallInitializerFactory,
                (Provider) briteTecManagerProvider,
                (Provider) supportEventDataHolderProvider,
                (Provider) safetyShareRideAwarenessDataHolderProvider,
                bannerManagerProvider,
                rideBuzzingManagerProvider,
                cabPriceDataManagerProvider,
                (Provider) sellaNorEventFlowsProvider,
                contextProvider,
                systemNotificationManagerProvider));
    // From here on, providers do not feed the ride info manager. They serve the accessors, the
    // coach mark chain, the settings chain and Dalrilin.
    this.sharedPreferencesProvider =
        DoubleCheck.provider(ProvideSharedPreferencesFactory.create(applicationInstanceFactory));
    this.clipboardManagerHelperProvider =
        DoubleCheck.provider(
            ProvideClipboardManagerHelperFactory.create(applicationInstanceFactory));
    // The GMS and HMS helpers take the same inputs but come from different factories. They are
    // kept in separate fields of one type.
    this.gmsVendorServiceHelperProvider =
        DoubleCheck.provider(
            ProvideGmsVendorServiceHelperFactory.create(contextProvider, crashlyticsProvider));
    this.hmsVendorServiceHelperProvider =
        DoubleCheck.provider(
            ProvideHmsVendorServiceHelperFactory.create(contextProvider, crashlyticsProvider));
    this.appVendorServiceAvailabilityHelperProvider =
        DoubleCheck.provider(
            ProvideAppVendorServiceAvailabilityHelperFactory.create(contextProvider));
    this.featureAppManagerProvider = DoubleCheck.provider(AppFeatureRegistryFactory.create());
    this.accessibilityManagerProvider =
        DoubleCheck.provider(ProvideAccessibilityManagerFactory.create(applicationInstanceFactory));
    // Coach mark chain: storage from the application and context, then a data store using the IO
    // dispatcher, then a preference store on the shared scope, then a queue that also reads the
    // accessibility manager, then the manager. Each step needs the previous one.
    this.coachMarkStorageProvider =
        DoubleCheck.provider(
            CoachMarkStorageFactory.create(applicationInstanceFactory, contextProvider));
    this.coachMarkDataStoreProvider =
        DoubleCheck.provider(
            CoachMarkDataStoreFactory.create(
                contextProvider, providesIODispatcherProvider, coachMarkStorageProvider));
    this.coachMarkPreferenceDataStoreProvider =
        DoubleCheck.provider(
            CoachMarkPreferenceDataStoreFactory.create(
                coachMarkDataStoreProvider, coroutineScopeProvider));
    this.coachMarkQueueProvider =
        DoubleCheck.provider(
            CoachMarkQueueFactory.create(
                accessibilityManagerProvider, coachMarkPreferenceDataStoreProvider));
    this.coachMarkManagerImplProvider =
        DoubleCheck.provider(CoachMarkManagerFactory.create(coachMarkQueueProvider));
    // The permission manager reads the location preferences repository shared with the location
    // data manager. Both therefore see the same stored location preferences.
    this.locationPermissionManagerProvider =
        DoubleCheck.provider(
            LocationPermissionManagerFactory.create(locationPreferencesRepositoryProvider));
    // Built by the location deep link factory from the network client, analytics and crashlytics.
    // jalleLinManager() returns the result.
    this.jalleLinManagerProvider =
        DoubleCheck.provider(
            LocationDeepLinkManagerFactory.create(
                networkClientProvider, analyticsProvider, crashlyticsProvider));
    this.sideMenuHelperProvider = DoubleCheck.provider(ProvideSideMenuHelperFactory.create());
    // The map module depends on context and the config data manager. mapModule() returns it.
    this.mapModuleProvider =
        DoubleCheck.provider(
            ProvideMapModuleFactory.create(contextProvider, configDataManagerProvider));
    // The navigator takes only the package name, which is read through the context provider. The
    // same navigator is injected into the authenticator activity and returned by tallanoNavigator().
    this.packageNameProvider =
        DoubleCheck.provider(ProvidePackageNameFactory.create(contextProvider));
    this.navigatorProvider =
        DoubleCheck.provider(ProvideNavigatorFactory.create(packageNameProvider));
    // The field is typed DeepLinkRouter, while deepLinkHandler() returns it as a DeepLinkHandler.
    // The factory has no inputs.
    this.deepLinkHandlerProvider = DoubleCheck.provider(ProvideDeepLinkHandlerFactory.create());
    // The settings local source is built on the network module contract. The settings repository
    // below takes it along with the shared preference manager.
    this.settingsLocalSourceProvider =
        DoubleCheck.provider(SettingsLocalSourceFactory.create(networkModuleContractProvider));
    this.settingsRepositoryProvider =
        DoubleCheck.provider(
            PassengerSettingsRepositoryFactory.create(
                settingsLocalSourceProvider, sharedPrefManagerProvider));
    // The voucher and coordinate managers both read the shared holders and the request manager, so
    // both follow the request manager.
    this.rideVoucherManagerProvider =
        DoubleCheck.provider(
            RideVoucherManagerFactory.create(
                (Provider) rideInfoDataHolderProvider,
                (Provider) rideStatusDataHolderProvider,
                (Provider) rideRequestManagerProvider));
    this.rideCoordinateManagerProvider =
        DoubleCheck.provider(
            RideCoordinateManagerFactory.create(
                (Provider) rideStatusDataHolderProvider,
                (Provider) rideInfoDataHolderProvider,
                (Provider) rideCoordinateDataHolderProvider,
                (Provider) ralviRenDataHolderProvider,
                (Provider) rideRequestManagerProvider));
    // The pricing manager has no inputs. ridePricingManager() exposes it as a ServiceTypeEtaState.
    this.ridePricingManagerProvider = DoubleCheck.provider(RidePricingManagerFactory.create());
    this.activeVouchersDataLayerProvider =
        DoubleCheck.provider(
            ProvideActiveVouchersDataLayerFactory.create(networkModuleContractProvider));
    this.activeVouchersDataManagerProvider =
        DoubleCheck.provider(
            ProvideActiveVouchersDataManagerFactory.create(activeVouchersDataLayerProvider));
    // Takes the settings repository, which takes the settings local source, so both must come
    // earlier. The Dalrilin provider below takes this manager.
    this.settingDataManagerProvider =
        DoubleCheck.provider(
            SettingDataManagerFactory.create(
                (Provider) settingsRepositoryProvider, configDataManagerProvider));
    // The SOS, safety-share and support managers each wrap only their own holder. The matching
    // holder accessors expose those same holder instances.
    this.rideSosManagerProvider =
        DoubleCheck.provider(
            RideSosManagerFactory.create((Provider) sosEventDataHolderProvider));
    this.safetyShareRideAwarenessManagerProvider =
        DoubleCheck.provider(
            SafetyShareRideAwarenessManagerFactory.create(
                (Provider) safetyShareRideAwarenessDataHolderProvider));
    this.rideSupportManagerProvider =
        DoubleCheck.provider(
            RideSupportManagerFactory.create((Provider) supportEventDataHolderProvider));
    // The A/B test data source is derived only from the config data manager. abTestDataSource()
    // returns it as ProFeatureFlags.
    this.abTestDataSourceProvider =
        DoubleCheck.provider(ProvideAbTestDataSourceFactory.create(configDataManagerProvider));
    // The bidding manager reads the event flows shared with the ride info manager.
    // rideBiddingManager() exposes it as a RideBiddingDataManager.
    this.rideBiddingManagerProvider =
        DoubleCheck.provider(
            RideBiddingManagerFactory.create((Provider) sellaNorEventFlowsProvider));
    // Dalrilin depends on the network contract, ride info manager, setting data manager, context,
    // config, debug collector and analytics. Its first get() therefore can build most of the ride
    // graph.
    this.dalrilinProvider =
        DoubleCheck.provider(
            ProvideDalrilinFactory.create(
                networkModuleContractProvider,
                rideInfoManagerProvider,
                settingDataManagerProvider,
                contextProvider,
                configDataManagerProvider,
                networkDebugCollectorProvider,
                analyticsProvider));
  }

  /**
   * The ComponentBuilder constructor is private, so this is the only way to get a builder from
   * outside. Each call returns a new builder with all four inputs unset.
   */
  public static AppComponent.Builder builder() {
    return new ComponentBuilder();
  }

  /**
   * Like most accessors below, it returns the cached object. The first call through any path
   * builds it, and later calls return the same instance.
   */
  @Override
  public TechnicalLogger ReportNetworkAuthenticatorHelper() {
    return reportNetworkAuthenticatorHelperProvider.get();
  }

  @Override
  public ProFeatureFlags abTestDataSource() {
    return abTestDataSourceProvider.get();
  }

  @Override
  public AccessibilityManager accessibilityManager() {
    return accessibilityManagerProvider.get();
  }

  @Override
  public AuthManager accountHelper() {
    return accountHelperProvider.get();
  }

  @Override
  public ActiveVouchersDataLayer activeVouchersDataLayer() {
    return activeVouchersDataLayerProvider.get();
  }

  @Override
  public ActiveVouchersDataManager activeVouchersDataManager() {
    return activeVouchersDataManagerProvider.get();
  }

  @Override
  public ServiceAvailability appVendorServiceAvailabilityHelper() {
    return appVendorServiceAvailabilityHelperProvider.get();
  }

  /**
   * Returns the stored field directly, with no provider involved.
   */
  @Override
  public Application application() {
    return application;
  }

  @Override
  public GallaRoBannerRepository bannerManager() {
    return bannerManagerProvider.get();
  }

  @Override
  public BufferNotifier batchAckNotifier() {
    return batchAckNotifierProvider.get();
  }

  @Override
  public CabPriceRepository cabPriceDataManager() {
    return cabPriceDataManagerProvider.get();
  }

  @Override
  public ClipboardManagerHelper clipboardManagerHelper() {
    return clipboardManagerHelperProvider.get();
  }

  @Override
  public CoachMarkManager coachMarkManagerImpl() {
    return coachMarkManagerImplProvider.get();
  }

  @Override
  public RemoteConfig configDataManager() {
    return configDataManagerProvider.get();
  }

  /**
   * Goes through contextProvider, so repeated calls return the same cached Context.
   */
  @Override
  public Context context() {
    return contextProvider.get();
  }

  @Override
  public CoroutineScope coroutineScope() {
    return coroutineScopeProvider.get();
  }

  @Override
  public CreditDataLayer creditDataLayer() {
    return creditDataLayerProvider.get();
  }

  @Override
  public CreditDataManager creditDataManager() {
    return creditDataManagerProvider.get();
  }

  @Override
  public RideService dataLayer() {
    return dataLayerProvider.get();
  }

  @Override
  public DeepLinkHandler deepLinkHandler() {
    return deepLinkHandlerProvider.get();
  }

  @Override
  public EndpointPreferences dynamicEndPointManager() {
    return dynamicEndPointManagerProvider.get();
  }

  /**
   * Returns the shared profile repository typed as ProfileDataManager. The same object is returned
   * by the other three profile accessors.
   */
  @Override
  public ProfileDataManager editProfileDataManager() {
    return profileRepositoryImplProvider.get();
  }

  @Override
  public EventManager eventManager() {
    return eventManagerProvider.get();
  }

  @Override
  public AppFeatureRegistry featureAppManager() {
    return featureAppManagerProvider.get();
  }

  /**
   * The same instance as featureAppManager(), returned under the FeatureAppManager type.
   */
  @Override
  public FeatureAppManager featureAppManagerApi() {
    return featureAppManagerProvider.get();
  }

  @Override
  public RidePaymentRepository financeRideApi() {
    return financeRideApiProvider.get();
  }

  @Override
  public DistinctFlowNotifier flowNotifier() {
    return flowNotifierProvider.get();
  }

  @Override
  public AppNotificationManager foregroundNotificationManager() {
    return foregroundNotificationManagerProvider.get();
  }

  @Override
  public ForegroundController foregroundServiceCommand() {
    return foregroundServiceCommandProvider.get();
  }

  @Override
  public StoreAvailability gmsVendorServiceHelper() {
    return gmsVendorServiceHelperProvider.get();
  }

  @Override
  public StoreAvailability hmsVendorServiceHelper() {
    return hmsVendorServiceHelperProvider.get();
  }

  @Override
  public GalmelorInitializer galmelor() {
    return galmelorProvider.get();
  }

  /**
   * Fills three members from cached providers: account helper, navigator and locale manager. The
   * activity gets the same objects the matching accessors return, and injecting again sets the
   * same instances.
   */
  @Override
  public void inject(AuthenticatorActivity authenticatorActivity) {
    AuthenticatorActivityInjector.injectAccountHelper(
        authenticatorActivity, accountHelperProvider.get());
    AuthenticatorActivityInjector.injectTallanoNavigator(
        authenticatorActivity, navigatorProvider.get());
    AuthenticatorActivityInjector.injectLocaleManager(
        authenticatorActivity, localeManagerProvider.get());
  }

  @Override
  public LocaleManager localeManager() {
    return localeManagerProvider.get();
  }

  @Override
  public LocationService locationDataManager() {
    return locationDataManagerProvider.get();
  }

  @Override
  public JalleLinManager jalleLinManager() {
    return jalleLinManagerProvider.get();
  }

  @Override
  public PermissionHandler locationPermissionManager() {
    return locationPermissionManagerProvider.get();
  }

  @Override
  public MapModule mapModule() {
    return mapModuleProvider.get();
  }

  /**
   * The first call can build the widest part of the graph, because Dalrilin's inputs include the
   * ride info manager.
   */
  @Override
  public Dalrilin dalrilin() {
    return dalrilinProvider.get();
  }

  @Override
  public NetworkClient networkClient() {
    return networkClientProvider.get();
  }

  @Override
  public ServiceInstances networkModuleContract() {
    return networkModuleContractProvider.get();
  }

  @Override
  public AccountSessionBase networkTokenHelper() {
    return networkTokenHelperProvider.get();
  }

  @Override
  public SoundPlayer notificationSoundManager() {
    return notificationSoundManagerProvider.get();
  }

  /**
   * Not cached: every call makes a new RidePassageCreator. Its two inputs are the cached ride info
   * manager and ride status manager, so separate creators share them.
   */
  @Override
  public PassageRepository passageCreator() {
    return new RidePassageCreator(rideInfoManagerProvider.get(), rideStatusManagerProvider.get());
  }

  @Override
  public DataLayer paymentDataLayer() {
    return paymentDataLayerProvider.get();
  }

  /**
   * Returns the shared profile repository as a ProfileDataSource.
   */
  @Override
  public ProfileDataSource profileDataManager() {
    return profileRepositoryImplProvider.get();
  }

  @Override
  public CoroutineDispatcher providesDefaultDispatcher() {
    return providesDefaultDispatcherProvider.get();
  }

  @Override
  public CoroutineDispatcher providesIODispatcher() {
    return providesIODispatcherProvider.get();
  }

  /**
   * Returns the shared profile repository as a RefreshProfileDataManager.
   */
  @Override
  public RefreshProfileDataManager refreshProfileDataManager() {
    return profileRepositoryImplProvider.get();
  }

  @Override
  public RideBiddingDataManager rideBiddingManager() {
    return rideBiddingManagerProvider.get();
  }

  @Override
  public BuzzingController rideBuzzingManager() {
    return rideBuzzingManagerProvider.get();
  }

  @Override
  public DestinationState rideCoordinateManager() {
    return rideCoordinateManagerProvider.get();
  }

  /**
   * Returns the shared info holder typed as RideSessionState. It is the same holder that the ride
   * managers read.
   */
  @Override
  public RideSessionState rideInfoDataHolder() {
    return rideInfoDataHolderProvider.get();
  }

  /**
   * Returns the ride info manager typed as RideStateManager. The first call builds its many inputs
   * if no earlier call has.
   */
  @Override
  public RideStateManager rideInfoManager() {
    return rideInfoManagerProvider.get();
  }

  @Override
  public BriteTecController briteTecManager() {
    return briteTecManagerProvider.get();
  }

  @Override
  public RideOptionsState ralviRenManager() {
    return ralviRenManagerProvider.get();
  }

  @Override
  public RidePaymentStore ridePaymentManager() {
    return ridePaymentManagerProvider.get();
  }

  @Override
  public ServiceTypeEtaState ridePricingManager() {
    return ridePricingManagerProvider.get();
  }

  @Override
  public DataStore<RideProtoPreferences> rideProtoDataStore() {
    return rideProtoDataStoreProvider.get();
  }

  @Override
  public RideDataStoreRepository rideProtoDataStoreRepository() {
    return rideProtoDataStoreRepositoryProvider.get();
  }

  @Override
  public SosEventSource rideSosManager() {
    return rideSosManagerProvider.get();
  }

  @Override
  public RideStateMachine rideStatusManager() {
    return rideStatusManagerProvider.get();
  }

  @Override
  public SupportEventSource rideSupportManager() {
    return rideSupportManagerProvider.get();
  }

  @Override
  public RideVoucherStore rideVoucherManager() {
    return rideVoucherManagerProvider.get();
  }

  @Override
  public DistinctRxNotifier rxEventNotifier() {
    return rxEventNotifierProvider.get();
  }

  /**
   * Returns the safety-share holder as a RideEventHandler. It is the same object the safety-share
   * manager wraps.
   */
  @Override
  public RideEventHandler safetyShareRideAwarenessDataHolder() {
    return safetyShareRideAwarenessDataHolderProvider.get();
  }

  @Override
  public EventChannel safetyShareRideAwarenessManager() {
    return safetyShareRideAwarenessManagerProvider.get();
  }

  @Override
  public SandboxSupport sandBoxManager() {
    return sandBoxManagerProvider.get();
  }

  @Override
  public ScheduledRideState mireVikManager() {
    return mireVikManagerProvider.get();
  }

  /**
   * Returns the shared profile repository as a SetProfileDataManager.
   */
  @Override
  public SetProfileDataManager setProfileDataManager() {
    return profileRepositoryImplProvider.get();
  }

  @Override
  public SettingsDataManager settingDataManager() {
    return settingDataManagerProvider.get();
  }

  @Override
  public SettingsRepository settingsRepository() {
    return settingsRepositoryProvider.get();
  }

  @Override
  public SharedPreferencesManager sharedPrefManager() {
    return sharedPrefManagerProvider.get();
  }

  @Override
  public SharedPreferences sharedPreferences() {
    return sharedPreferencesProvider.get();
  }

  @Override
  public SideMenuNavigator sideMenuHelper() {
    return sideMenuHelperProvider.get();
  }

  @Override
  public AppLogger tallanoLogger() {
    return loggerProvider.get();
  }

  @Override
  public AppNavigator tallanoNavigator() {
    return navigatorProvider.get();
  }

  /**
   * Not cached: each call asks reportComponent again. If it returns null,
   * Preconditions.checkNotNull throws a NullPointerException with the message shown.
   */
  @Override
  public AnalyticsReporter tallanoReportAnalytics() {
    return Preconditions.checkNotNull(
        reportComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The config object is reached only through this accessor. No provider field holds it, and each
   * call asks reportComponent and null-checks the result.
   */
  @Override
  public AnalyticsConfigurator tallanoReportConfig() {
    return Preconditions.checkNotNull(
        reportComponent.getConfig(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Does the same check as CrashlyticsProvider.get(), but calls reportComponent directly instead
   * of through that provider.
   */
  @Override
  public CrashlyticsLogger tallanoReportCrashlytics() {
    return Preconditions.checkNotNull(
        reportComponent.getCrashlytics(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SosEventHandler sosEventDataHolder() {
    return sosEventDataHolderProvider.get();
  }

  @Override
  public SupportEventHandler supportEventDataHolder() {
    return supportEventDataHolderProvider.get();
  }

  @Override
  public TokenRefresher tokenRefresher() {
    return tokenRefresherProvider.get();
  }

  @Override
  public Vibrator vibrator() {
    return vibratorProvider.get();
  }

  @Override
  public VoucherPlatformApiContract voucherPlatformApi() {
    return voucherPlatformApiProvider.get();
  }

  @Override
  public VoucherPlatformDataManager voucherPlatformDataManager() {
    return voucherPlatformDataManagerProvider.get();
  }

  /**
   * Gives the service the cached foreground notification manager and config data manager, the same
   * objects the matching accessors return.
   */
  @Override
  public void inject(PassengerForegroundService passengerForegroundService) {
    ForegroundServiceInjector.injectNotificationManager(
        passengerForegroundService, foregroundNotificationManagerProvider.get());
    ForegroundServiceInjector.injectConfigDataManager(
        passengerForegroundService, configDataManagerProvider.get());
  }

  /**
   * Collects the inputs for one component. Each setter stores its value and returns this builder
   * so calls can be chained, and build() creates a new component each time.
   */
  public static final class ComponentBuilder
      implements AppComponent.Builder {

    public AnalyticsComponent reportComponent;

    public Class<?> authenticatorActivityClass;

    public Application context;

    public InAppCallInitializer inAppCallInitializer;

    /**
     * Private, so builders are only made through PassengerComponent.builder().
     */
    private ComponentBuilder() {}

    @Override
    public PassengerComponent.ComponentBuilder authenticatorActivityClass(
        Class<?> authenticatorActivityClassParam) {
      // A null argument throws a NullPointerException immediately. Calling a setter again replaces
      // the earlier value.
      this.authenticatorActivityClass = Preconditions.checkNotNull(authenticatorActivityClassParam);
      return this;
    }

    @Override
    public PassengerComponent.ComponentBuilder context(Application typeParam) {
      this.context = Preconditions.checkNotNull(typeParam);
      return this;
    }

    @Override
    public PassengerComponent.ComponentBuilder inAppCallInitializer(InAppCallInitializer type) {
      this.inAppCallInitializer = Preconditions.checkNotNull(type);
      return this;
    }

    @Override
    public PassengerComponent.ComponentBuilder reportComponent(
        AnalyticsComponent reportComponentParam) {
      this.reportComponent = Preconditions.checkNotNull(reportComponentParam);
      return this;
    }

    /**
     * Each checkBuilderRequirement throws an IllegalStateException naming the missing type if that
     * input was never set. Two build() calls give two components that share no cached instances.
     */
    @Override
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(reportComponent, AnalyticsComponent.class);
      // The authenticator activity class is required but not passed to the component.
      Preconditions.checkBuilderRequirement(authenticatorActivityClass, Class.class);
      Preconditions.checkBuilderRequirement(context, Application.class);
      Preconditions.checkBuilderRequirement(inAppCallInitializer, InAppCallInitializer.class);
      return new PassengerComponent(reportComponent, context, inAppCallInitializer);
    }
  }

  /**
   * An uncached Provider over reportComponent. It is handed to the factories that need analytics,
   * so each of their get() calls reads the current value.
   */
  public static final class AnalyticsProvider implements Provider<AnalyticsReporter> {
    public final AnalyticsComponent reportComponent;

    /**
     * Stores the component without checking it. The builder has already rejected null before this
     * is reached.
     */
    public AnalyticsProvider(AnalyticsComponent reportComponent) {
      this.reportComponent = reportComponent;
    }

    /**
     * Reads getAnalytics() on every call and throws a NullPointerException if it returns null.
     */
    @Override
    public AnalyticsReporter get() {
      return Preconditions.checkNotNull(
          reportComponent.getAnalytics(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The crashlytics counterpart of AnalyticsProvider, given to the device ID, location, config,
   * notification, token, vendor and deep link factories.
   */
  public static final class CrashlyticsProvider implements Provider<CrashlyticsLogger> {
    public final AnalyticsComponent reportComponent;

    public CrashlyticsProvider(AnalyticsComponent reportComponent) {
      this.reportComponent = reportComponent;
    }

    /**
     * Reads getCrashlytics() on every call and throws a NullPointerException if it returns null.
     */
    @Override
    public CrashlyticsLogger get() {
      return Preconditions.checkNotNull(
          reportComponent.getCrashlytics(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
