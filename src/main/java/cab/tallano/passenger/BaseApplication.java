package cab.tallano.passenger;

import app.finance.datamanagers.TippingDataManager;
import app.finance.datamanagers.TippingDataManagerImpl;
import tipping2.TippingRepositoryImpl;
import app.cyvomex.GalmelorActivityTracker;
import app.cyvomex.GalmelorDeviceInfo;
import app.cyvomex.GalmelorLifecycleObserver;
import app.cyvomex.GalmelorLocationProvider;
import app.galmelor.GalmelorBuilder;
import app.galmelor.GalmelorInitializer;
import app.galmelor.GalmelorManager;
import android.app.Activity;
import android.app.Application;

import com.fenmetor.analytics.TripContract;
import com.fenmetor.flight_module.analytics.FenmeTorFlightContract;
import com.fenmetor.trl_module.analytics.TripRoomContract;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.datastore.DataStoreFile;
import androidx.datastore.core.DataStoreFactory;
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import app.feature.AppFeatureRegistry;
import app.map3.AppEventHandler;
import app.resources11.AppStartupListener;
import cab.tallano.cab.deeplink.CabDeepLinkStrategy;
import cab.tallano.core.navigation.TallanoNavigator;
import recurring2.RecurringComponentImpl;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;

import analytics2.AnalyticsProvidersKey;
import analytics2.ReportSendingPermissions;
import analytics3.SmallNotificationDrawable;
import ads.DeviceIdRepositoryImpl;
import app.accessibility.DevConfig;
import app.account.AccountModule;
import app.account.auth.AccountAuthManager;
import app.account.auth.AuthManager;
import app.ads.AdvertisingIdProvider;
import app.analytics.setup.AnalyticsComponent;
import app.analytics.setup.AnalyticsInitializer;
import app.appconfig.AppConfig;
import app.banning.BanningComponentProvider;
import app.banning.PassengerBanningManager;
import app.banning.di.BanningComponentImpl;
import app.core.metrica.AccountSessionBase;
import app.core.metrica.TechnicalLogger;
import app.device.id.DeviceIdDataStore;
import app.device.id.DeviceIdProtoPreferences;
import app.device.id.DeviceIdSerializer;
import app.deviceid.PseudoIdProvider;
import app.endpoint.EndpointPreferences;
import app.logger.impl.NoOpLogger;
import app.network.NetworkModuleManager;
import app.network2.ServiceInstances;
import app.network2.TallanoDataLayer;
import app.notifier.BufferNotifier;
import app.notifier.DistinctFlowNotifier;
import app.notifier.DistinctRxNotifier;
import app.sandbox3.DisabledSandBoxManager;
import app.sandbox3.RealtimeConfig;
import app.socket.EventManager;
import app.call2.CallComponentImpl;
import config.ConfigDataManager;
import config.RemoteConfig;
import superapp.setup.SuperAppConfigurator;
import config.TallanoConfigDataLayer;
import device.AndroidIdProvider;
import eventmanager2.ObservableEventLogger;
import io.reactivex.subjects.PublishSubject;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;
import network.api.NetworkClient;
import tallano.device.id.TallanoDeviceUniqueId;
import app.base.AppStarterProvider;
import app.base.FeatureComponentProvider;
import app.injection2.ConfigAnalyticsMembersInjector;
import app.nointernet.NoInternetComponent;
import app.nointernet2.NoInternetProvider;
import app.base.PassKeyProvider;
import di2.PassKeyComponentImpl;
import cab.tallano.passenger.di.components.DataManagerComponentImpl;
import app.di.data.DataStoreFileSupplier;
import app.preferences.LauncherComponent;
import app.preferences.LauncherComponentImpl;
import app.auth.di.AuthenticationComponent;
import app.auth.di.AuthenticationComponentImpl;
import app.deleteaccount.di.DeleteAccountComponentImpl;
import app.ride.SupportEventHandler;
import app.ride.state2.SupportEventRelay;
import app.ride.state3.RideStateManager;
import app.ride2.SupportEventManagerImpl;
import support.di.SupportComponentImpl;
import coachmark.CoachMarkManager;
import coachmark.CoachMarkManagerImpl;
import coachmark.CoachMarkQueueImpl;
import coachmark2.CoachMarkPreferenceRepository;
import android.view.accessibility.AccessibilityManager;
import app.resources9.DrawableIds;
import argus.Argus;
import argus.ArgusBuilder;
import cab.snapp.core.infra.location.LocationService;
import kotlin.jvm.functions.Function0;
import location.data.DefaultLocationPermissionStore;
import location.data.DefaultLocationRepository;
import location.data.LegacyPreferencesMigration;
import location.data.LocationPermissionStore;
import location.data.LocationPreferences;
import location2.LocationProviderImpl;
import locationkit.LocationProviderBuilder;
import util.resolution.PlayServicesUtil;
import app.base.RideHistoryProvider;
import app.messagecenter.di.MessageCenterComponentImpl;
import app.chat.di.ChatComponentImpl;
import app.messagecenter.di.MessageCenterComponentProvider;
import app.milanex.MilanexFactory;
import milanex.api.MilanexApi;
import notification.milanex.MilanexImpl;
import app.di.component.RideHistoryComponentImpl;
import app.ride.bidding.RideBiddingComponentImpl;
import app.safety.di.SafetyComponentImpl;
import safety.api.SafetyComponentProvider;
import app.sos.model.SosComponentProvider;
import sos2.SosComponentImpl;
import app.di4.CabComponent;
import app.di4.CabComponentImpl;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesFactory;
import androidx.datastore.preferences.PreferenceDataStoreFile;
import app.deeplink6.DeepLinkHandler;
import app.migration.SuperAppFactory;
import app.profile3.ProfileRemoteDataSource;
import app.profile3.ProfileRepositoryImpl;
import app.ride.state2.RideState;
import app.ride.state2.RideStateHolder;
import app.ride.state3.RideStateMachine;
import app.ride2.RideStateStore;
import android.os.Vibrator;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import app.britetec.BriteTecManager;
import app.britetec.NotificationSoundPlayer;
import app.buzzing2.BriteTecController;
import app.call.InAppCallInitializer;
import app.cab.pricing.CabPriceRepository;
import app.haptics.RideBuzzingManager;
import app.network2.ChuckerNetworkLogger;
import app.resources20.RideRepositoryImpl;
import app.ride.payment.RidePaymentRepository;
import app.ride.payment.RidePaymentRepositoryImpl;
import app.finance.datalayers.CreditDataLayer;
import app.finance.datamanagers.CreditDataManager;
import app.finance.datamanagers.CreditDataManagerImpl;
import finance.wallet.PaymentManagerImpl;
import finance.wallet.TopUpPaymentRepository;
import payment.network.PaymentApiImpl;
import app.ride.state.TallanoCabStateHandler;
import app.ride.state2.EventFlowHandler;
import app.ride.state2.MineTiaState;
import app.ride.state2.MireVikState;
import app.ride.state2.RideEndpoints;
import app.ride.state2.RidePaymentState;
import app.ride.state2.SosEventRelay;
import app.ride2.SosEventManagerImpl;
import sos.SOSDataManagerImpl;
import sos.SosNetworkDataSource;
import sos.SosPreferences;
import sos.SosRepositoryImpl;
import sosdata.SosInternalDataManager;
import app.ride2.GallaRoBannerManagerImpl;
import app.ride2.MineTiaManager;
import app.ride2.RideInfoManager;
import app.ride2.RideLocationManagerImpl;
import app.ride2.RideVoucherManager;
import app.ride.deeplink.RideDeepLinkStrategy;
import app.deeplink4.SuperAppDeepLinks;
import app.feature.CoreFeatureApp;
import app.base.SentryReporter;
import deeplink3.DeepLinkManager;
import jallelin.JalleLinManager;
import app.ride2.RidePaymentStatusManager;
import app.token.TokenRefresherImpl;
import cab.tallano.core.base.CoreApp;
import cab.tallano.core.data.model.preferences.RideProtoPreferences;
import cab.tallano.core.data.model.preferences.serializer.RideProtoPreferencesSerializer;
import cab.tallano.core.foreground.ForegroundController;
import cab.tallano.core.foreground.ForegroundNotificationManager;
import cab.tallano.core.foreground.ForegroundServiceController;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.SupervisorKt;
import monitoring.NetworkEventCollector;
import ride.data.repository.RideProtoDataStoreRepositoryImpl;
import deeplink5.DeepLinkRouter;
import onboarding.OnBoardingEvent;
import profile.ProfileDataManager2;
import profile.ProfileDataManager3;
import pritatix.di.SuperAppComponent;
import pritatix.di.SuperAppComponentImpl;
import locale.LocaleManager;
import app.fintech.di.FintechComponent;
import app.fintech.di.FintechComponentImpl;
import app.payment3.DebtRepositoryImpl;
import app.repository.ConfigRepositoryFactory;
import app.repository.InfoRepositoryFactory;
import cydenix.CydeNixManager;
import cydenix.CydeNixManagerFactory;
import finance.datastore.FinancePreferencesSerializer;
import finance.repository.datastore.FinancePreferenceRepositoryImpl;
import finance.wallet.ApWalletRegistrarImpl;
import passenger.banning.BanningDataManagerImpl;
import passenger.banning.BanningRecordsDataSource;
import preferences.SharedPreferencesManager;
import cab.tallano.core.report.host.ReportModuleHost;
import cab.tallano.passenger.helpers.PassengerNotificationManager;
import cab.tallano.passenger.services.FirebaseMessagingServiceMembersInjector;
import cab.tallano.passenger.services.PushMessageHandlerFactory;
import cab.tallano.passenger.services.PushNotificationRouter;
import cab.tallano.passenger.services.PushTokenRefresher;
import cab.tallano.passenger.services.SuperAppPushNotificationHandler;
import cab.tallano.passenger.services.ChatPushNotificationHandler;
import cab.tallano.passenger.services.ScheduledBriteTecHandler;
import cab.tallano.passenger.services.TallanoFirebaseMessagingService;
import com.webengage.sdk.android.WebEngage;
import com.webengage.sdk.android.callbacks.PushNotificationCallbacks;

/**
 * The manifest's application. It keeps itself as the process-wide instance and tracks the
 * activity that is in front, for the code that asks for either outside an activity.
 */
public class BaseApplication extends Application implements Application.ActivityLifecycleCallbacks,
        FeatureComponentProvider, AppStarterProvider, CoreApp, InAppCallInitializer, FenmeTorFlightContract, TripContract,
        TripRoomContract, NoInternetProvider, ReportModuleHost, PassKeyProvider, app.base.RalviRenProvider, RideHistoryProvider, app.base.RideBiddingProvider,
        MessageCenterComponentProvider, androidx.work.Configuration.Provider, cab.tallano.superapp.story.api.StoryComponentProvider, SafetyComponentProvider, SosComponentProvider,
        BanningComponentProvider, app.base.UserBadgingComponentProvider, ordercenter.api.OrderCenterComponentProvider,
        base.RecurringProvider, app.base.CydaNorComponentProvider, searchdi.SearchComponentProvider,
        cab.tallano.superapp.home.api.HomeComponentProvider, app.profile.ProfileComponentProvider,
        cab.tallano.superapp.onboarding.api.OnboardingComponentProvider, cab.tallano.superapp.club.api.ClubComponentProvider,
        app.superapp.WelreDorComponentProvider {

    private static BaseApplication instance;

    /**
     * The notifications that the app posts on its own channels (the pushes it renders), made with
     * the application.
     */
    public static PassengerNotificationManager notificationManager;

    /**
     * WebEngage's push callbacks: each push's large icon is loaded before it shows.
     */
    PushNotificationCallbacks pushNotificationCallbacks;

    private final PushTokenRefresher pushTokenRefresher = new PushTokenRefresher();

    private BriteTecController briteTecManager;

    private WeakReference<Activity> topActivity = new WeakReference<>(null);

    private CabComponent cabComponent;

    private SuperAppComponent superAppComponent;

    private LauncherComponent launcherComponent;

    private AuthenticationComponent authenticationComponent;
    private DeleteAccountComponentImpl sideComponent;

    private SupportComponentImpl supportComponent;
    private BanningComponentImpl banningComponent;
    private RideHistoryComponentImpl rideHistoryComponent;
    private RideBiddingComponentImpl rideBiddingComponent;
    private SafetyComponentImpl safetyComponent;
    private SosComponentImpl sosComponent;
    private recurring2.RecurringComponentImpl recurringComponent;
    private searchdi.SearchComponentImpl searchComponent;
    private FintechComponent fintechComponent;
    private NoInternetComponent noInternetComponent;
    private PassKeyComponentImpl passKeyComponent;
    private MessageCenterComponentImpl messageCenterComponent;
    private ChatComponentImpl chatComponent;
    private CallComponentImpl callComponent;
    private MilanexApi milanexApi;
    private DataManagerComponentImpl dataManagerComponent;

    private SupportEventHandler supportEventHandler;

    private RideStateManager rideInfoManager;

    /**
     * The ride's holders, one each for the app: its id and step, and the session's driver, flags
     * and messages. The ride's state manager writes them, the ride state reads them.
     */
    private final RideStateHolder cabStateAndId = new RideStateHolder();
    private final RideState rideInfoDataHolder = new RideState();

    private AccountSessionBase networkTokenHelper;

    private DistinctRxNotifier distinctRxNotifier;

    private DistinctFlowNotifier distinctFlowNotifier;

    private ForegroundNotificationManager foregroundNotificationManager;

    private RidePaymentRepository ridePaymentRepository;

    private CreditDataManager creditDataManager;

    private TopUpPaymentRepository topUpPaymentRepository;
    private CydeNixManager cydeNixManager;

    private TippingDataManager tippingDataManager;

    private Argus argus;

    private SharedPreferencesManager sharedPreferencesManager;

    private LocationService locationService;
    private LocationPermissionStore locationPermissionStore;
    private GalmelorInitializer galmelorApi;

    private AuthManager accountHelper;

    private EndpointPreferences dynamicEndpointsManager;

    private ServiceInstances networkModules;

    private RemoteConfig configDataManager;

    private BufferNotifier batchAckNotifier;

    private EventManager eventManager;

    private NetworkClient networkClient;

    private TallanoDeviceUniqueId deviceUniqueId;

    private PassengerBanningManager banningDataManager;

    private RideStateMachine rideStatusManager;

    private ProfileDataManager3 profileDataManager;

    private DeepLinkHandler deepLinkHandler;

    private AppFeatureRegistry featureAppManager;

    private CabDeepLinkStrategy cabDeepLinkStrategy;
    private RideDeepLinkStrategy rideDeepLinkStrategy;

    private DataStore<Preferences> homePagerPreferences;

    private SosEventRelay sosEventRelay;

    private SosInternalDataManager sosDataManager;

    private CoachMarkManager coachMarkManager;

    private OnBoardingEvent onBoardingEvent;

    public static BaseApplication get(Context context) {
        return (BaseApplication) context.getApplicationContext();
    }

    public static BaseApplication get() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    /**
     * The activity that was resumed last and is not destroyed yet, or null.
     */
    @Nullable
    public static Activity getTopActivity() {
        return instance == null ? null : instance.topActivity.get();
    }

    /**
     * The ride's component, made on first use.
     */
    @NonNull
    @Override
    public synchronized Object cabComponent() {
        if (cabComponent == null) {
            cabComponent = new CabComponentImpl(this);
        }
        return cabComponent;
    }

    /**
     * The screens' performance monitor, one for the app: the splash turns its reporting on, the
     * other screens' components hand the same one in.
     */
    public synchronized Argus argus() {
        if (argus == null) {
            argus = new ArgusBuilder(this).isDebugMode(DevConfig.isNetworkMonitoringEnabled()).enableReporting(true).build();
        }
        return argus;
    }

    /**
     * The location service, one for the app, as the location module builds it: the location kit's
     * client on Android's LocationManager, and the permission store on the location DataStore
     * (one file, with the migration from the older preferences; a corrupt file starts again empty).
     */
    @SuppressWarnings("unchecked")
    public synchronized LocationService locationService() {
        if (locationService == null) {
            DefaultLocationPermissionStore serializer = new DefaultLocationPermissionStore();
            LocationPermissionStore locationRepository = locationPermissionStore = new DefaultLocationRepository(
                    DataStoreFactory.INSTANCE.create(serializer,
                            new ReplaceFileCorruptionHandler<>(e -> new LocationPreferences()),
                            Collections.singletonList(new LegacyPreferencesMigration(this, sharedPreferencesManager).migration()),
                            (Function0<File>) new DataStoreFileSupplier(this, 6)),
                    sharedPreferencesManager);
            locationService = new LocationProviderImpl((LocationManager) getSystemService(LOCATION_SERVICE),
                    new LocationProviderBuilder(this).build(), sharedPreferencesManager, locationRepository,
                    analytics().getCrashlytics());
        }
        return locationService;
    }

    /**
     * The location permission's store under the location service (one DataStore for its file): the
     * home pager's permission manager asks it.
     */
    public synchronized LocationPermissionStore locationPermissionStore() {
        locationService();
        return locationPermissionStore;
    }

    private AnalyticsComponent analytics() {
        return AnalyticsInitializer.INSTANCE.getComponentOrThrow();
    }

    /**
     * The signed-in account on Android's AccountManager, one for the app.
     */
    public synchronized AuthManager accountHelper() {
        if (accountHelper == null) {
            AccountModule accountModule = new AccountModule.Builder().with(this)
                    .setAuthenticatorActivity(cab.tallano.core.base.AuthenticatorActivity.class).build();
            AccountModule.initDefault(accountModule);
            accountHelper = new AccountAuthManager(accountModule);
        }
        return accountHelper;
    }

    public synchronized EndpointPreferences dynamicEndpointsManager() {
        if (dynamicEndpointsManager == null) {
            dynamicEndpointsManager = new EndpointPreferences(sharedPreferencesManager);
        }
        return dynamicEndpointsManager;
    }

    /**
     * The network modules on the app's client; its token helper refreshes the token through them.
     */
    public synchronized ServiceInstances networkModules() {
        if (networkModules == null) {
            networkTokenHelper = new AccountSessionBase(this, accountHelper(), analytics().getAnalytics());
            networkClient = new NetworkClient.Builder().withRefreshTokenAuthenticator(networkTokenHelper)
                    .withReportAuthenticator(new TechnicalLogger(analytics().getAnalytics(), deviceUniqueId()))
                    .build();
            networkModules = new NetworkModuleManager(networkClient, dynamicEndpointsManager());
            networkTokenHelper.setNetworkModules(networkModules);
        }
        return networkModules;
    }

    /**
     * The app's network client, under its network modules.
     */
    public synchronized NetworkClient networkClient() {
        networkModules();
        return networkClient;
    }

    /**
     * The ride's state as the splash and the super-app read it, on the ride's holders (its id and
     * step; the session's driver, flags and messages), one each for the app.
     */
    public synchronized RideStateMachine rideStatusManager() {
        if (rideStatusManager == null) {
            rideStatusManager = new RideStateStore(cabStateAndId, rideInfoDataHolder);
        }
        return rideStatusManager;
    }

    /**
     * The signed-in user's profile, one for the app: the splash sets it from the config, the
     * profile screens edit it through the profile service.
     */
    public synchronized ProfileDataManager3 profileDataManager() {
        if (profileDataManager == null) {
            profileDataManager = new ProfileRepositoryImpl(new ProfileRemoteDataSource(networkModules()));
        }
        return profileDataManager;
    }

    /**
     * The deep-link router, one for the app: the feature apps add their strategies to it.
     */
    public synchronized DeepLinkHandler deepLinkHandler() {
        if (deepLinkHandler == null) {
            deepLinkHandler = new DeepLinkRouter();
        }
        return deepLinkHandler;
    }

    /**
     * The feature apps' registry, one for the app: the app's creation and the splash's config reach
     * the same feature apps through it.
     */
    public synchronized AppFeatureRegistry featureAppManager() {
        if (featureAppManager == null) {
            featureAppManager = new AppFeatureRegistry();
        }
        return featureAppManager;
    }

    /** The ride screen's own links, kept by the router until the ride screen's main unit routes them. */
    public synchronized CabDeepLinkStrategy cabDeepLinkStrategy() {
        if (cabDeepLinkStrategy == null) {
            cabDeepLinkStrategy = new CabDeepLinkStrategy(new TallanoNavigator(getPackageName()));
        }
        return cabDeepLinkStrategy;
    }

    /**
     * The ride's links (a ride to request again, a place to ride to), one for the app: the router
     * dispatches them to it, the ride screen's main unit applies the pending one. It writes the ride's
     * type, places, options and voucher on the app's ride holders.
     */
    public synchronized RideDeepLinkStrategy rideDeepLinkStrategy() {
        if (rideDeepLinkStrategy == null) {
            RideInfoManager ride = (RideInfoManager) rideInfoManager();
            rideDeepLinkStrategy = new DeepLinkManager(new SuperAppDeepLinks(getPackageName()), ride, locationService(),
                    new RideVoucherManager(ride.getRideInfoDataHolder(), ride.getCabStateAndId(), ride.getCabStateHandler()),
                    new RideLocationManagerImpl(ride.getCabStateAndId(), ride.getRideInfoDataHolder(), ride.getRideLocations(),
                            ride.getOptionDataHolder(), ride.getCabStateHandler()),
                    ride.getMineTiaManager(), new JalleLinManager(networkClient(), ride.getAnalytics(), ride.getFirebaseCrashlyticsManager()));
        }
        return rideDeepLinkStrategy;
    }

    /**
     * The home pager's preferences (one DataStore for its file in the process), with the migration
     * from the older shared preferences; a corrupt file starts again empty. The onboarding check
     * reads the super-app onboarding's flag in it.
     */
    @SuppressWarnings("unchecked")
    public synchronized DataStore<Preferences> homePagerPreferences() {
        if (homePagerPreferences == null) {
            homePagerPreferences = PreferenceDataStoreFactory.INSTANCE.create(
                    new ReplaceFileCorruptionHandler<>(e -> PreferencesFactory.createEmpty()),
                    Collections.singletonList(SuperAppFactory.newInstance(this, sharedPreferencesManager).migration()),
                    (Function0<File>) () -> PreferenceDataStoreFile.preferencesDataStoreFile(this, "home_pager_preferences"));
        }
        return homePagerPreferences;
    }

    /** The ride's SOS events, as the ride state hears them from the server. */
    public synchronized SosEventRelay sosEventRelay() {
        if (sosEventRelay == null) {
            sosEventRelay = new SosEventRelay();
        }
        return sosEventRelay;
    }

    /**
     * The SOS data manager (the ride header's and the SOS units'), as its module builds it: the SOS's
     * repository on the safety service and the SOS settings' DataStore (migrated from the older shared
     * preferences), the ride's state and SOS events, the config and the location service.
     */
    @SuppressWarnings("unchecked")
    public synchronized SosInternalDataManager sosDataManager() {
        if (sosDataManager == null) {
            DataStore<Preferences> sosPreferences = ((SosComponentImpl) sosComponent()).getSosDataStore();
            sosDataManager = new SOSDataManagerImpl(new SosRepositoryImpl(new SosNetworkDataSource(networkModules()), sosPreferences),
                    rideInfoManager(), new SosEventManagerImpl(sosEventRelay()), configDataManager(), locationService(),
                    analytics().getCrashlytics(), rideStatusManager());
        }
        return sosDataManager;
    }

    /**
     * Galmelor's messages (the server's in-app dialogs), one manager for the app, made as its module
     * builds it: on the location config and the device's info, debug mode off; the initializer
     * starts and stops it with the app and the activities.
     */
    public synchronized GalmelorInitializer galmelorApi() {
        if (galmelorApi == null) {
            GalmelorManager galmelor = new GalmelorBuilder(this)
                    .withGalmelorConfig(new GalmelorLocationProvider(networkModules(), locationService()))
                    .withGalmelorWebViewConfig(new GalmelorDeviceInfo(LocaleManager.getInstance()))
                    .isDebugMode(false)
                    .build();
            galmelorApi = new app.cyvomex.GalmelorInitializer(galmelor, new GalmelorActivityTracker(galmelor.getGalmelorUI()),
                    new GalmelorLifecycleObserver(galmelor));
        }
        return galmelorApi;
    }

    /**
     * The onboarding's close events, one for the app.
     */
    public synchronized OnBoardingEvent onBoardingEvent() {
        if (onBoardingEvent == null) {
            onBoardingEvent = new OnBoardingEvent();
        }
        return onBoardingEvent;
    }

    /**
     * The config manager, one for the app: the splash fills it, the screens read it. It sends the
     * device's ids (the ad id, the Android id and the pseudo id, the ad id kept in its store) and
     * the location with the config request.
     */
    @SuppressWarnings("unchecked")
    public synchronized RemoteConfig configDataManager() {
        if (configDataManager == null) {
            configDataManager = new ConfigDataManager(this, new TallanoDataLayer(networkModules()),
                    new TallanoConfigDataLayer(networkModules(), accountHelper()), analytics().getCrashlytics(), deviceUniqueId(),
                    LocaleManager.getInstance(), sharedPreferencesManager, locationService());
        }
        return configDataManager;
    }

    /**
     * The device's ids (the ad id, the Android id and the pseudo id, the ad id kept in its store),
     * one for the app: the config request and the request logger read them.
     */
    @SuppressWarnings("unchecked")
    private synchronized TallanoDeviceUniqueId deviceUniqueId() {
        if (deviceUniqueId == null) {
            DeviceIdSerializer deviceIdSerializer = new DeviceIdSerializer();
            DeviceIdRepositoryImpl deviceIdRepository = new DeviceIdRepositoryImpl(DataStoreFactory.INSTANCE.create(
                    deviceIdSerializer,
                    new ReplaceFileCorruptionHandler<>(e -> new DeviceIdProtoPreferences()),
                    (Function0<File>) () -> DataStoreFile.dataStoreFile(this, new DeviceIdDataStore().getFileName())));
            deviceUniqueId = new TallanoDeviceUniqueId(
                    new AdvertisingIdProvider(this, analytics().getCrashlytics()), new AndroidIdProvider(this),
                    new PseudoIdProvider(), null, null, deviceIdRepository);
        }
        return deviceUniqueId;
    }

    /**
     * The passenger's bans, one for the app, on the config and the banning records' service: the
     * ride screens' units and the banning dialog are injected with it.
     */
    public synchronized PassengerBanningManager banningDataManager() {
        if (banningDataManager == null) {
            banningDataManager = new BanningDataManagerImpl(configDataManager(),
                    new BanningRecordsDataSource(networkModules()), LocaleManager.getInstance());
        }
        return banningDataManager;
    }

    /**
     * The ride events' acknowledgements, sent in batches; the splash sets its interval and size
     * from the config.
     */
    public synchronized BufferNotifier batchAckNotifier() {
        if (batchAckNotifier == null) {
            batchAckNotifier = new BufferNotifier(appConfig(), rxLogger());
        }
        return batchAckNotifier;
    }

    private AppConfig appConfig;

    /**
     * The realtime settings on the app's network modules and account, one for the engine and the ack notifier.
     */
    private synchronized AppConfig appConfig() {
        if (appConfig == null) {
            appConfig = new AppConfig(networkModules(), accountHelper());
        }
        return appConfig;
    }

    private ObservableEventLogger rxLogger;

    private synchronized ObservableEventLogger rxLogger() {
        if (rxLogger == null) {
            rxLogger = new ObservableEventLogger(DevConfig.isNetworkMonitoringEnabled(), PublishSubject.create());
        }
        return rxLogger;
    }

    /**
     * The realtime engine, one for the app, on the app's event config; its listeners are the
     * distinct Rx and Flow notifiers and the batch ack notifier, in that order. Its logger is the
     * no-op one that the graph gives while network monitoring is off (ConfigurableLogger is out).
     */
    public synchronized EventManager eventManager() {
        if (eventManager == null) {
            AppConfig appConfig = appConfig();
            eventManager = new RealtimeConfig(this, DevConfig.isNetworkMonitoringEnabled(),
                    new DisabledSandBoxManager(this, dynamicEndpointsManager()),
                    appConfig, appConfig, appConfig, appConfig, rxLogger(),
                    Arrays.asList(distinctRxNotifier(), distinctFlowNotifier(), batchAckNotifier()),
                    new NoOpLogger());
        }
        return eventManager;
    }

    /**
     * The realtime engine's distinct notifiers (events handed on once each), one each for the
     * engine and the ride's repository, which clears their history when the ride's channels stop.
     */
    private synchronized DistinctRxNotifier distinctRxNotifier() {
        if (distinctRxNotifier == null) {
            distinctRxNotifier = new DistinctRxNotifier(PublishSubject.create(), PublishSubject.create(), 100, new LinkedHashSet<>(), rxLogger());
        }
        return distinctRxNotifier;
    }

    public synchronized DistinctFlowNotifier distinctFlowNotifier() {
        if (distinctFlowNotifier == null) {
            distinctFlowNotifier = new DistinctFlowNotifier(SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND),
                    SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND),
                    CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), 100, new LinkedHashSet<>(), rxLogger());
        }
        return distinctFlowNotifier;
    }

    /**
     * The ongoing ride's notification (the foreground service's), one for the app: the ride
     * notification's manager updates it, the foreground service shows it.
     */
    private synchronized ForegroundNotificationManager foregroundNotificationManager() {
        if (foregroundNotificationManager == null) {
            foregroundNotificationManager = new ForegroundNotificationManager(this, analytics().getCrashlytics());
        }
        return foregroundNotificationManager;
    }

    /**
     * The ride's state manager, one for the app, as the graph builds it: on the ride's holders that
     * the ride state reads, the ride's repository (the ride service, the realtime engine with its
     * notifiers and the foreground service, the ride's store, the account's tokens), the ride's
     * payment, the step handler, the ride notification and buzzing, and the price repository.
     */
    public synchronized RideStateManager rideInfoManager() {
        if (rideInfoManager == null) {
            networkModules();
            CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
            TallanoDataLayer rideService = new TallanoDataLayer(networkModules);
            ForegroundController foregroundServiceController = new ForegroundServiceController(this);
            BriteTecController briteTecManager = briteTecManager();
            // The ride's store: the tree names no file for it, so the name is its own.
            DataStore<RideProtoPreferences> rideStore = DataStoreFactory.INSTANCE.create(new RideProtoPreferencesSerializer(),
                    new ReplaceFileCorruptionHandler<>(e -> new RideProtoPreferences()),
                    (Function0<File>) () -> DataStoreFile.dataStoreFile(this, "ride-pref.json"));
            RideProtoDataStoreRepositoryImpl rideDataStoreRepository = new RideProtoDataStoreRepositoryImpl(Dispatchers.getIO(), scope, rideStore);
            RideRepositoryImpl rideRepository = new RideRepositoryImpl(rideService, eventManager(), distinctFlowNotifier(),
                    distinctRxNotifier(), rxLogger(), batchAckNotifier(), rideDataStoreRepository, foregroundServiceController,
                    configDataManager(), briteTecManager,
                    new TokenRefresherImpl(networkTokenHelper, accountHelper(), analytics().getCrashlytics()), this);
            RideEndpoints rideLocations = new RideEndpoints();
            MineTiaState optionDataHolder = new MineTiaState();
            RidePaymentState ridePaymentDataHolder = new RidePaymentState();
            RidePaymentStatusManager ridePaymentManager = new RidePaymentStatusManager(cabStateAndId, ridePaymentDataHolder,
                    ridePaymentRepository(), scope);
            TallanoCabStateHandler cabStateHandler = new TallanoCabStateHandler(cabStateAndId, rideInfoDataHolder, rideLocations,
                    ridePaymentManager, rideRepository, (ProfileDataManager2) profileDataManager(), analytics().getAnalytics());
            AppConfig appConfig = appConfig();
            rideInfoManager = new RideInfoManager(cabStateAndId, rideInfoDataHolder, rideRepository, rideLocations,
                    optionDataHolder, analytics().getCrashlytics(), analytics().getAnalytics(), ridePaymentManager,
                    configDataManager(), appConfig, ridePaymentDataHolder, cabStateHandler,
                    new ChuckerNetworkLogger(new NetworkEventCollector(this)), new MireVikState(), sosEventRelay(), appConfig,
                    new MineTiaManager(optionDataHolder, rideInfoDataHolder, cabStateAndId, cabStateHandler),
                    rideDataStoreRepository, this, briteTecManager, supportEventHandler(), new EventFlowHandler(),
                    new GallaRoBannerManagerImpl(rideRepository, configDataManager()), 
                    new RideBuzzingManager(this, scope, configDataManager(), ContextCompat.getSystemService(this, Vibrator.class),
                            analytics().getAnalytics()),
                    new CabPriceRepository(rideService, LocaleManager.getInstance()), networkModules, this,
                    NotificationManagerCompat.from(this));
        }
        return rideInfoManager;
    }

    /**
     * The ride's notification and buzzing, one for the app: the ride's repository and state manager
     * update it, the messaging service is handed it.
     */
    public synchronized BriteTecController briteTecManager() {
        if (briteTecManager == null) {
            CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
            briteTecManager = new BriteTecManager(this, foregroundNotificationManager(), new TallanoDataLayer(networkModules()),
                    configDataManager(), scope, sharedPreferencesManager, rideStatusManager(),
                    new ForegroundServiceController(this), new NotificationSoundPlayer(this), analytics().getAnalytics());
        }
        return briteTecManager;
    }

    /**
     * The push messaging service's members: the ride's notification and the app's preferences.
     */
    public void inject(TallanoFirebaseMessagingService service) {
        FirebaseMessagingServiceMembersInjector.injectBriteTecManager(service, briteTecManager());
        FirebaseMessagingServiceMembersInjector.injectSharedPreferencesManager(service, sharedPreferencesManager);
    }

    /**
     * Where the messaging service tells of a new push token; the analytics' token callbacks listen.
     */
    public PushTokenRefresher pushTokenRefresher() {
        return pushTokenRefresher;
    }

    /**
     * The ride's payment on the passenger API, one for the app: the ride's payment manager asks it
     * for the status, the ride's units (the main unit, the driver-assigned footer, the in-ride
     * payment) read whether the ride is paid in cash and the in-ride debt's result.
     */
    public synchronized RidePaymentRepository ridePaymentRepository() {
        if (ridePaymentRepository == null) {
            ridePaymentRepository = new RidePaymentRepositoryImpl(networkModules());
        }
        return ridePaymentRepository;
    }

    /**
     * The passenger's balance and debt, one for the app: the wallet, the top-up's payment methods,
     * the side menu and the ride's footer read the balance it last fetched.
     */
    public synchronized CreditDataManager creditDataManager() {
        if (creditDataManager == null) {
            creditDataManager = new CreditDataManagerImpl(new CreditDataLayer(networkModules()));
        }
        return creditDataManager;
    }

    /**
     * The wallet's top-up, one for the app: the payment methods the passenger can top up with (on the
     * balance last fetched) and the payments sent through their gateways.
     */
    public synchronized TopUpPaymentRepository topUpPaymentRepository() {
        if (topUpPaymentRepository == null) {
            topUpPaymentRepository = new PaymentManagerImpl(creditDataManager(), configDataManager(), new PaymentApiImpl(networkModules()));
        }
        return topUpPaymentRepository;
    }

    /**
     * The in-ride payment's manager, one for the app: the ride's receipt and its payment methods,
     * the payments through their gateways, the in-ride purchase, the debts, and the finance
     * preferences' store (its own file).
     */
    @SuppressWarnings("unchecked")
    public synchronized CydeNixManager cydeNixManager() {
        if (cydeNixManager == null) {
            cydeNixManager = CydeNixManagerFactory.newInstance(configDataManager(), new PaymentApiImpl(networkModules()),
                    InfoRepositoryFactory.newInstance(networkModules()), ConfigRepositoryFactory.newInstance(networkModules()), new DebtRepositoryImpl(networkModules()),
                    new FinancePreferenceRepositoryImpl(DataStoreFactory.INSTANCE.create(new FinancePreferencesSerializer(), null,
                            Collections.emptyList(), (Function0<File>) new DataStoreFileSupplier(this, 2))));
        }
        return cydeNixManager;
    }

    /** The rides' tips (their status as fetched and paid), one manager for the app, on the tipping API. */
    public synchronized TippingDataManager tippingDataManager() {
        if (tippingDataManager == null) {
            tippingDataManager = new TippingDataManagerImpl(new TippingRepositoryImpl(networkModules()));
        }
        return tippingDataManager;
    }

    /**
     * The app's component for what the system creates itself: the foreground service takes the
     * config manager and the ongoing ride's notification.
     */
    @NonNull
    @Override
    public CoreApp.Component getCoreComponent() {
        return service -> {
            service.setConfigDataManager(configDataManager());
            service.setNotificationManager(foregroundNotificationManager());
        };
    }

    /**
     * The in-app call's start and stop, which the ride's channels ask for: the call component's one
     * call manager builds its call client and lets it go.
     */
    @Override
    public void init() {
        ((CallComponentImpl) callComponent()).getInAppCallManager().init();
    }

    @Override
    public void release() {
        ((CallComponentImpl) callComponent()).getInAppCallManager().release();
    }

    /** The in-app call's component, made on first use: the one call manager and the call screens' injection. */
    @Override
    public synchronized Object callComponent() {
        if (callComponent == null) {
            callComponent = new CallComponentImpl(this, eventManager(), distinctFlowNotifier(), analytics().getAnalytics());
        }
        return callComponent;
    }

    /**
     * The launcher's component (the launcher and the splash), made on first use.
     */
    @NonNull
    @Override
    public synchronized Object appStarterComponent() {
        if (launcherComponent == null) {
            launcherComponent = new LauncherComponentImpl(this, argus(), locationService(), accountHelper(),
                    dynamicEndpointsManager(), networkModules(), configDataManager(), batchAckNotifier(), eventManager(),
                    rideStatusManager(), profileDataManager(), homePagerPreferences(), onBoardingEvent(), deepLinkHandler(),
                    networkClient(), galmelorApi(), rideInfoManager());
        }
        return launcherComponent;
    }

    /**
     * The sign-in units' component, made on first use, on the app's network modules.
     */
    @NonNull
    @Override
    public synchronized Object authenticationComponent() {
        if (authenticationComponent == null) {
            authenticationComponent = new AuthenticationComponentImpl(this, networkModules());
        }
        return authenticationComponent;
    }

    /**
     * The side screens' component, made on first use; each unit casts it to the component it injects from.
     */
    @SuppressWarnings("unchecked")
    @Override
    public synchronized <T> T sideComponent() {
        if (sideComponent == null) {
            sideComponent = new DeleteAccountComponentImpl(this);
        }
        return (T) sideComponent;
    }

    /**
     * The fintech units' component (the wallet's top-up, the debts), made on first use, on the app's
     * top-up repository, balance and debt, network modules, analytics and the pay ventures' pages.
     */
    @NonNull
    @Override
    public synchronized Object fintechComponent() {
        if (fintechComponent == null) {
            fintechComponent = new FintechComponentImpl(topUpPaymentRepository(),
                    new ApWalletRegistrarImpl(profileDataManager(), new PaymentApiImpl(networkModules())), creditDataManager(), networkModules(),
                    analytics().getAnalytics(), analytics().getCrashlytics(), new SuperAppConfigurator(this, configDataManager()), this);
        }
        return fintechComponent;
    }

    /**
     * The ride's support events (a ticket answered during the ride), one relay for the app: the ride's
     * state manager raises them, the support's ticket repository counts them as unseen answers.
     */
    public synchronized SupportEventHandler supportEventHandler() {
        if (supportEventHandler == null) {
            supportEventHandler = new SupportEventRelay();
        }
        return supportEventHandler;
    }

    /**
     * The coach marks' manager, one for the app (as CoachMarkModule makes it): its queue on the
     * accessibility service and the seen flags in the coach marks' preference store, shown on the main thread.
     */
    public synchronized CoachMarkManager coachMarkManager() {
        if (coachMarkManager == null) {
            DataStore<Preferences> store = PreferenceDataStoreFactory.INSTANCE.create(
                    new ReplaceFileCorruptionHandler<>(e -> PreferencesFactory.createEmpty()),
                    Collections.emptyList(),
                    (Function0<File>) () -> PreferenceDataStoreFile.preferencesDataStoreFile(this, "coach_mark_preferences"));
            coachMarkManager = new CoachMarkManagerImpl(new CoachMarkQueueImpl(
                    (AccessibilityManager) getSystemService(Context.ACCESSIBILITY_SERVICE), new CoachMarkPreferenceRepository(store)),
                    new Handler(Looper.getMainLooper()));
        }
        return coachMarkManager;
    }

    /**
     * The support units' component, made on first use, on the app's network modules, config manager,
     * ride state and analytics. Its ticket repository asks for the ride's state manager when first used.
     */
    /**
     * The ride history screen's component, one for the app.
     */
    @Override
    public synchronized Object getRideHistoryComponent() {
        if (rideHistoryComponent == null) {
            rideHistoryComponent = new RideHistoryComponentImpl(this);
        }
        return rideHistoryComponent;
    }

    /**
     * The ride bidding screen's component, one for the app.
     */
    @Override
    public synchronized Object getRideBiddingComponent() {
        if (rideBiddingComponent == null) {
            rideBiddingComponent = new RideBiddingComponentImpl(this);
        }
        return rideBiddingComponent;
    }

    /**
     * The app's in-app notification client on the app's API, made on first use.
     */
    public synchronized MilanexApi milanexApi() {
        if (milanexApi == null) {
            milanexApi = new MilanexImpl(MilanexFactory.provideMilanex(networkModules()));
        }
        return milanexApi;
    }

    /**
     * The message centre's component, made on first use.
     */
    @NonNull
    @Override
    public synchronized MessageCenterComponentImpl messageCenterComponent() {
        if (messageCenterComponent == null) {
            messageCenterComponent = new MessageCenterComponentImpl(networkModules(), configDataManager(),
                    analytics().getAnalytics(), analytics().getCrashlytics(), milanexApi(), this::superAppComponent);
        }
        return messageCenterComponent;
    }

    /**
     * The safety screens' component, one for the app.
     */
    @Override
    public synchronized Object safetyComponent() {
        if (safetyComponent == null) {
            safetyComponent = new SafetyComponentImpl(this);
        }
        return safetyComponent;
    }

    /**
     * The SOS screens' component, one for the app.
     */
    @Override
    public synchronized Object sosComponent() {
        if (sosComponent == null) {
            sosComponent = new SosComponentImpl(this);
        }
        return sosComponent;
    }

    /**
     * The favourite places' component, one for the app.
     */
    @Override
    public synchronized Object getRecurringComponent() {
        if (recurringComponent == null) {
            recurringComponent = new recurring2.RecurringComponentImpl(this, analytics().getAnalytics(), analytics().getCrashlytics());
        }
        return recurringComponent;
    }

    /**
     * The map search's component, one for the app: its store holds the place each search's opener reads back.
     */
    @Override
    public synchronized Object searchComponent() {
        if (searchComponent == null) {
            searchComponent = new searchdi.SearchComponentImpl(this);
        }
        return searchComponent;
    }

    /**
     * The banning screen's component, made on first use, on the app's banning manager and analytics.
     */
    @Override
    public synchronized Object banningComponent() {
        if (banningComponent == null) {
            banningComponent = new BanningComponentImpl(banningDataManager(), analytics().getAnalytics());
        }
        return banningComponent;
    }

    public synchronized Object supportComponent() {
        if (supportComponent == null) {
            supportComponent = new SupportComponentImpl(networkModules(), configDataManager(), rideStatusManager(),
                    this::rideInfoManager, new SupportEventManagerImpl(supportEventHandler()), analytics().getAnalytics(),
                    coachMarkManager());
        }
        return supportComponent;
    }

    /**
     * The no-internet unit's component, made on first use: the interactor gets the app's config manager and
     * analytics through its members injector.
     */
    @Override
    public synchronized Object noInternetComponent() {
        if (noInternetComponent == null) {
            noInternetComponent = interactor -> ConfigAnalyticsMembersInjector
                    .create(this::configDataManager, () -> analytics().getAnalytics()).injectMembers(interactor);
        }
        return noInternetComponent;
    }

    /**
     * The older units' component, made on first use.
     */
    public synchronized DataManagerComponentImpl getDataManagerComponent() {
        if (dataManagerComponent == null) {
            dataManagerComponent = new DataManagerComponentImpl(this);
        }
        return dataManagerComponent;
    }

    /**
     * The passkey screens' component, made on first use.
     */
    @NonNull
    @Override
    public synchronized Object getPassKeyComponent() {
        if (passKeyComponent == null) {
            passKeyComponent = new PassKeyComponentImpl(this);
        }
        return passKeyComponent;
    }

    /**
     * The ride options screen's component: the ride's component, which holds the ride's managers.
     */
    @NonNull
    @Override
    public Object getRalviRenComponent() {
        return cabComponent();
    }

    /**
     * The super-app's component, made on first use.
     */
    @NonNull
    @Override
    public synchronized Object superAppComponent() {
        if (superAppComponent == null) {
            superAppComponent = new SuperAppComponentImpl(this);
        }
        return superAppComponent;
    }

    /** WorkManager's settings (its defaults), read when the app first asks for it: the chat's quick replies. */
    @NonNull
    @Override
    public androidx.work.Configuration getWorkManagerConfiguration() {
        return new androidx.work.Configuration.Builder().build();
    }

    /** The ride chat's component, made on first use: the ride's one chat, the chat screen and the quick-reply worker. */
    @Override
    public synchronized Object chatComponent() {
        if (chatComponent == null) {
            chatComponent = new ChatComponentImpl(this, networkModules(), distinctFlowNotifier(), distinctRxNotifier(),
                    eventManager(), rideInfoManager(), rideStatusManager(), locationService(), configDataManager(),
                    analytics().getAnalytics(), coachMarkManager());
        }
        return chatComponent;
    }

    /** The super-app's referral page is injected by the super-app component (the profile menu opens it). */
    @Override
    public Object referralComponent() {
        return superAppComponent();
    }

    /** The user badges' screen is injected by the super-app component (the router that opens it is the home's). */
    @Override
    public Object userBadgingComponent() {
        return superAppComponent();
    }

    /** The order centre's tab is injected by the super-app component (the tab is the home's). */
    @Override
    public Object ordercenterComponent() {
        return superAppComponent();
    }

    /** The voucher centre's component is the super-app's (the centre is one of the home's tabs). */
    @Override
    public Object cydaNorComponent() {
        return superAppComponent();
    }

    /** The home tab's component is the super-app's (the tab is the home pager's). */
    @Override
    public Object homeComponent() {
        return superAppComponent();
    }

    /** The profile menu's and the super-app about page's component is the super-app's (the menu is the home's). */
    @Override
    public Object profileComponent() {
        return superAppComponent();
    }

    /** The super-app onboarding's component is the super-app's (the home pager opens it). */
    @Override
    public Object onboardingComponent() {
        return superAppComponent();
    }

    /** The club home's component is the super-app's (the club is one of the home's tabs). */
    @Override
    public Object clubComponent() {
        return superAppComponent();
    }

    /** The pro pages' component is the super-app's (pro is one of the home's services). */
    @Override
    public Object welreDorComponent() {
        return superAppComponent();
    }

    /** The story screen's component is the super-app's (the stories are the home's). */
    @Override
    public Object storyComponent() {
        return superAppComponent();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The app's locale manager, on the app's preferences: activities read it as LocaleManager.instance.
        sharedPreferencesManager = new SharedPreferencesManager(this);
        new LocaleManager(sharedPreferencesManager);
        initializeReportModule();
        registerActivityLifecycleCallbacks(this);
        registerPushHandlers();
        registerFeatureApps();
        featureAppManager().broadcastAppEvent("APP_CREATED");
    }

    /**
     * The feature apps hear the app's life events: the ride's (its links, the app's foreground) and
     * the map's (its first interaction, the favourite places' refresh) and the super-app's (its links, once
     * the config is ready).
     */
    private void registerFeatureApps() {
        AppStartupListener cabApplication = new AppStartupListener(this);
        cabApplication.deepLinkHandler = deepLinkHandler();
        cabApplication.cabDeepLinkStrategy = cabDeepLinkStrategy();
        featureAppManager().register(cabApplication);
        DataStore<Preferences> sentryPreferences = PreferenceDataStoreFactory.INSTANCE.create(
                new ReplaceFileCorruptionHandler<>(e -> PreferencesFactory.createEmpty()), Collections.emptyList(),
                (Function0<File>) () -> PreferenceDataStoreFile.preferencesDataStoreFile(this, "sentry_preferences"));
        featureAppManager().register(new CoreFeatureApp(deepLinkHandler(), rideDeepLinkStrategy(), configDataManager(),
                sentryPreferences, Dispatchers.getIO(), new SentryReporter(this, analytics().getCrashlytics())));
        AppEventHandler mapApplication = new AppEventHandler(this);
        mapApplication.recurringModule = ((RecurringComponentImpl) getRecurringComponent()).getRecurringModule();
        mapApplication.sharedPreferencesManager = sharedPreferencesManager;
        mapApplication.accountHelper = accountHelper();
        featureAppManager().register(mapApplication);
        // The super-app's feature app is injected as the config comes, not as the app is created: the
        // features it is given are built then, on the servers the config names.
        app.injection4.AppEventHandler superAppApplication = new app.injection4.AppEventHandler(this);
        featureAppManager().register(event -> {
            if ("APP_CONFIG_READY".equals(event)) {
                ((SuperAppComponentImpl) superAppComponent()).inject(superAppApplication);
            }
            superAppApplication.onAppEvent(event);
        });
    }

    /**
     * WebEngage's pushes: the app's callbacks see each one first, then the push router shows
     * those that its handlers claim (the super-app's channel, the ride chat's messages, a scheduled ride's start); WebEngage shows the rest.
     */
    private void registerPushHandlers() {
        notificationManager = new PassengerNotificationManager(this);
        pushNotificationCallbacks = PushMessageHandlerFactory.newInstance();
        WebEngage.registerPushNotificationCallback(pushNotificationCallbacks);
        PushNotificationRouter pushNotificationRouter = new PushNotificationRouter(new SuperAppPushNotificationHandler());
        pushNotificationRouter.addPushNotificationHandler(new ChatPushNotificationHandler());
        pushNotificationRouter.addPushNotificationHandler(new ScheduledBriteTecHandler());
        WebEngage.registerCustomPushRenderCallback(pushNotificationRouter);
    }

    /**
     * The report services' component, built once for the process: each service may send only
     * where Google Play services are there; no provider keys are given to this build.
     */
    private void initializeReportModule() {
        boolean playServices = PlayServicesUtil.isGooglePlayServiceAvailable(this);
        AnalyticsInitializer.INSTANCE.create(this,
                new ReportSendingPermissions(playServices, playServices, playServices),
                new AnalyticsProvidersKey(null, null),
                new SmallNotificationDrawable(DrawableIds.common_ic_notification), pushTokenRefresher);
    }

    /**
     * The report services are built once for the process; a second call keeps the first.
     */
    @Override
    public void initializeReportModuleIfNotInitializedYet() {
        initializeReportModule();
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        topActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        if (topActivity.get() == activity) {
            topActivity = new WeakReference<>(null);
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    /*
     * The travel modules' reports (FenmeTorFlightContract, TripContract, TripRoomContract), which their screens send
     * through the application: handed on to the app's analytics.
     */
    @Override
    public void trackTripFlightEvent(com.fenmetor.analytics.TripEvent event) {
        analytics().getAnalytics().sendWebEngageEvent(event.getName(), (java.util.Map<String, ?>) event.getParams());
    }

    @Override
    public void trackTripRoomEvent(String name, HashMap<String, Object> params) {
        analytics().getAnalytics().sendWebEngageEvent(name, (java.util.Map<String, ?>) params);
    }

    @Override
    public void flightScreenViewEvent(Activity activity, String screenName) {
        analytics().getAnalytics().sendWebEngageScreenEvent(screenName, null);
    }

    @Override
    public void sendAppMetricaEvent(String eventName, HashMap<String, Object> eventData) {
        analytics().getAnalytics().sendAppMetricaEvent(eventName, eventData);
    }

    @Override
    public void sendFirebaseEvent(String eventName, HashMap<String, Object> eventData) {
        analytics().getAnalytics().sendFirebaseEvent(eventName, (java.util.Map<String, ?>) eventData);
    }

    @Override
    public void sendWebEngageEvent(String eventName, HashMap<String, Object> eventData) {
        analytics().getAnalytics().sendWebEngageEvent(eventName, (java.util.Map<String, ?>) eventData);
    }

    @Override
    public void sendTripFirstEvents(com.fenmetor.analytics.TripEvent event) {
        analytics().getAnalytics().sendWebEngageEvent(event.getName(), (java.util.Map<String, ?>) event.getParams());
    }
}
