/*
 * Declares the application-wide Dagger graph: it combines AppModule, GalmelorModule and
 * ProfileDataModule, draws further bindings from an AnalyticsComponent, and also acts as
 * GalmelorComponent and ProfileDataComponent. Each no-argument method exposes one binding so that
 * callers, and components that list this one as a dependency such as ResourceComponent, can fetch
 * it; the two inject methods fill fields of objects the platform creates. The graph can only be
 * created through the nested Builder, which must receive the analytics component and every bound
 * instance before build().
 */
package app.di2;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Vibrator;
import android.view.accessibility.AccessibilityManager;

import androidx.datastore.core.DataStore;

import app.account.auth.AuthManager;
import app.analytics.setup.AnalyticsComponent;
import app.core.metrica.AccountSessionBase;
import app.core.metrica.TechnicalLogger;
import app.deeplink4.SideMenuNavigator;
import app.deeplink6.DeepLinkHandler;
import app.endpoint.EndpointPreferences;
import app.feature.AppFeatureRegistry;
import app.feature.FeatureAppManager;
import app.galmelor.GalmelorInitializer;
import app.galmelor.PassageRepository;
import app.location3.PermissionHandler;
import app.map.MapModule;
import app.network2.NetworkDataLayer;
import app.network2.ServiceInstances;
import app.notifier.BufferNotifier;
import app.notifier.DistinctFlowNotifier;
import app.notifier.DistinctRxNotifier;
import app.ride.payment.RidePaymentRepository;
import app.ride.state3.DestinationState;
import app.ride.state3.EventChannel;
import app.ride.state3.GallaRoBannerRepository;
import app.ride.state3.MineTiaState;
import app.ride.state3.RidePaymentStore;
import app.ride.state3.RideStateMachine;
import app.ride.state3.RideStateManager;
import app.ride.state3.RideVoucherStore;
import app.ride.state3.ScheduledRideState;
import app.ride.state3.ServiceTypeEtaState;
import app.ride.state3.SosEventSource;
import app.ride.state3.SupportEventSource;
import app.ride.RideEventHandler;
import app.ride.RideSessionState;
import app.ride.SosEventHandler;
import app.ride.SupportEventHandler;
import app.buzzing2.BuzzingController;
import app.buzzing2.BriteTecController;
import app.cab.pricing.CabPriceRepository;
import app.sandbox2.SandboxSupport;
import app.britetec.SoundPlayer;
import app.socket.EventManager;
import app.store.StoreAvailability;
import app.store.ServiceAvailability;
import app.logger.contract.Logger2;
import preferences.SharedPreferencesManager;
import config.ProFeatureFlags;
import config.RemoteConfig;
import coachmark.CoachMarkManager;
import cab.tallano.core.base.AuthenticatorActivity;
import cab.tallano.core.data.model.preferences.RideProtoPreferences;
import cab.tallano.core.foreground.ForegroundController;
import cab.tallano.core.foreground.PassengerForegroundService;
import cab.snapp.core.infra.location.LocationService;
import crashlytics.CrashlyticsLogger;
import galmelor.di.GalmelorComponent;
import galmelor.di.GalmelorModule;
import navigator.SnappNavigator;
import token.TokenRefresher;
import locale.LocaleManager;
import dalrilin.Dalrilin;
import network.api.NetworkClient;
import payment.network.DataLayer;
import deeplink.location.LocationDeepLinkManager;
import inappcall.InAppCallInitializer;
import profile.di.ProfileDataComponent;
import dalnolia.ProfileDataModule;
import ride.datastore.RideDataStoreRepository;
import profile.EditProfileDataManager;
import profile.ProfileDataManager2;
import profile.ProfileDataManager3;
import profile.RefreshProfileDataManager;
import credit.data.CreditDataLayer;
import credit.CreditDataManager;
import notification.AppNotificationManager;
import clipboard.ClipboardManager2;
import report.analytics.SnappReportAnalytics;
import report.config.SnappReportConfig;
import settings.SettingsDataManager;
import settings.SettingsRepository;
import voucher.ActiveVouchersDataLayer;
import voucher.ActiveVouchersDataManager;
import voucher.VoucherPlatformDataManager;
import voucher.api.VoucherPlatformApiContract;
import bidding.RideBiddingDataManager;

import dagger.BindsInstance;
import dagger.Component;

import javax.inject.Named;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Dependent components see only the bindings exposed by a method below; a provider added to a
 * module without a matching method here stays internal to this graph.
 */
@Component(
	modules = {
		AppModule.class,
		GalmelorModule.class,
      	ProfileDataModule.class
	},
	dependencies = {
		AnalyticsComponent.class
	}
)
public interface AppComponent extends GalmelorComponent, ProfileDataComponent {

    // Returns the exact Application passed to Builder.context, because that instance is bound with
    // @BindsInstance.
    public Application application();

    public MineTiaState ralviRenManager();

    // Served by AppModule.provideTallanoNetworkClient, wired through TallanoNetworkClientFactory
    // from a Context, the token helper, the ChuckerCollector and the TechnicalLogger.
    public NetworkClient networkClient();

    public RideStateManager rideInfoManager();

    public ProFeatureFlags abTestDataSource();

    public RidePaymentRepository financeRideApi();

    public DataStore<RideProtoPreferences> rideProtoDataStore();

    public RideDataStoreRepository rideProtoDataStoreRepository();

    public AccountSessionBase networkTokenHelper();

    // The method name starts with an uppercase letter; Dagger resolves it by return type alone,
    // but callers must use this exact spelling.
    public TechnicalLogger ReportNetworkAuthenticatorHelper();

    public TokenRefresher tokenRefresher();

    public AuthManager accountHelper();

    public Dalrilin dalrilin();

    // Built by AppModule.provideBatchAckNotifier from an AckRequestSource and an
    // ObservableEventLogger.
    public BufferNotifier batchAckNotifier();

    public EventManager eventManager();

    public Logger2 tallanoLogger();

    public SnappNavigator tallanoNavigator();

    public SideMenuNavigator sideMenuHelper();

    public DestinationState rideCoordinateManager();

    public ServiceInstances networkModuleContract();

    public NetworkDataLayer dataLayer();

    public ServiceTypeEtaState ridePricingManager();

    public CabPriceRepository cabPriceDataManager();

    public RideSessionState rideInfoDataHolder();

    public RemoteConfig configDataManager();

    public RideVoucherStore rideVoucherManager();

    public EndpointPreferences dynamicEndPointManager();

    // The two StoreAvailability bindings can coexist only because each carries a different @Named
    // qualifier; dropping either name leaves Dagger with a duplicate binding for the same key.
    @Named("GmsServiceHelper")
    public StoreAvailability gmsVendorServiceHelper();

    @Named("HmsServiceHelper")
    public StoreAvailability hmsVendorServiceHelper();

    // Separate type from StoreAvailability, produced by AppModule.provideVendorAvailabilityHelper
    // from a Context.
    public ServiceAvailability appVendorServiceAvailabilityHelper();

    public RidePaymentStore ridePaymentManager();

    public BriteTecController briteTecManager();

    public RideStateMachine rideStatusManager();

    public EventChannel safetyShareRideAwarenessManager();

    public ScheduledRideState mireVikManager();

    public BuzzingController rideBuzzingManager();

    // Member injection: Dagger sets the activity's @Inject fields, and the activity has to call
    // this itself because the platform, not this graph, constructs it.
    public void inject(AuthenticatorActivity activity);

    // Same for the foreground service, whose instance also comes from the platform.
    public void inject(PassengerForegroundService service);

    public ForegroundController foregroundServiceCommand();

    public DistinctFlowNotifier flowNotifier();

    public DeepLinkHandler deepLinkHandler();

    public CoachMarkManager coachMarkManagerImpl();

    public SoundPlayer notificationSoundManager();

    public CreditDataLayer creditDataLayer();

    public CreditDataManager creditDataManager();

    public DataLayer paymentDataLayer();

    public SosEventHandler sosEventDataHolder();

    public SupportEventHandler supportEventDataHolder();

    // Produced through VibratorFactory, which passes AppModule's result on without a null check.
    public Vibrator vibrator();

    public VoucherPlatformDataManager voucherPlatformDataManager();

    // Built by AppModule.providesCoroutineScope from a CoroutineDispatcher.
    public CoroutineScope coroutineScope();

    public RideEventHandler safetyShareRideAwarenessDataHolder();

    public AccessibilityManager accessibilityManager();

    public AppFeatureRegistry featureAppManagerApi();

    public ActiveVouchersDataManager activeVouchersDataManager();

    // Methods marked @Override are also declared in one of the extended interfaces, so one binding
    // serves both the parent contract and this component.
    @Override
    public RefreshProfileDataManager refreshProfileDataManager();

    public SandboxSupport sandBoxManager();

    public DistinctRxNotifier rxEventNotifier();

    public RideBiddingDataManager rideBiddingManager();

    @Override
    public ProfileDataManager3 setProfileDataManager();

    public PermissionHandler locationPermissionManager();

    public FeatureAppManager featureAppManager();

    // Context is a separate key from Application; Dagger does not treat the bound Application as a
    // Context, so this binding must come from a module or from AnalyticsComponent.
    public Context context();

    public LocationService locationDataManager();

    @Override
    public ProfileDataManager2 profileDataManager();

    public ClipboardManager2 clipboardManagerHelper();

    public CrashlyticsLogger tallanoReportCrashlytics();

    public SnappReportAnalytics tallanoReportAnalytics();

    public SnappReportConfig tallanoReportConfig();

    public SettingsRepository settingsRepository();

    public LocaleManager localeManager();

    public SharedPreferences sharedPreferences();

    public ActiveVouchersDataLayer activeVouchersDataLayer();

    public VoucherPlatformApiContract voucherPlatformApi();

    public LocationDeepLinkManager jalleLinManager();

    public AppNotificationManager foregroundNotificationManager();

    @Override
    public EditProfileDataManager editProfileDataManager();

    @Override
    public GalmelorInitializer galmelor();

    @Override
    public PassageRepository passageCreator();

    public SharedPreferencesManager sharedPrefManager();

    public GallaRoBannerRepository bannerManager();

    public SettingsDataManager settingDataManager();

    public MapModule mapModule();

    public SosEventSource rideSosManager();

    public SupportEventSource rideSupportManager();

    // Unqualified CoroutineDispatcher; it and the @Named("DefaultDispatcher") one below are
    // distinct keys, so a plain CoroutineDispatcher request resolves to this binding.
    public CoroutineDispatcher providesIODispatcher();

    @Named("DefaultDispatcher")
    public CoroutineDispatcher providesDefaultDispatcher();

    // build() throws IllegalStateException if any setter below was never called, since none of
    // them is marked @Nullable.
    @Component.Builder
    public interface Builder {

        /**
         * Supplies the AnalyticsComponent listed under dependencies; its provision methods feed
         * bindings into this graph.
         */
        public AppComponent.Builder reportComponent(AnalyticsComponent reportComponent);

        /**
         * Named context, but it binds the Application type; the Context binding exposed above is a
         * different key.
         */
        public AppComponent.Builder context(@BindsInstance Application context);

        /**
         * Binds a raw Class<?>; any other unqualified Class<?> binding in the modules would clash
         * with it.
         */
        public AppComponent.Builder authenticatorActivityClass(@BindsInstance Class<?> authenticatorActivityClass);

        /**
         * Binds the given initializer so modules can inject it without constructing it.
         */
        public AppComponent.Builder inAppCallInitializer(@BindsInstance InAppCallInitializer inAppCallInitializer);

        public AppComponent build();
    }
}
