/*
 * Fills the dependency fields of a DriverAssignedFooterInteractor after the object exists,
 * following Dagger's MembersInjector contract. create and the constructor take one
 * javax.inject.Provider per dependency, 32 in all, and keep them. Each injectMembers call then
 * asks every Provider for a value and hands it to a matching static setter that writes the
 * interactor's field. The in-app call listener alone is wrapped in a Lazy, so it is only obtained
 * when the interactor first asks for it. The static setters can also be called on their own to set
 * a single field.
 */
package app.footer.driverassigned;

import app.finance.datamanagers.CreditDataManager;
import app.call.CallUnitsListener;
import analytics.AnalyticsReporter;
import cab.snapp.passenger.helpers.ClipboardManagerHelper;
import locale.LocaleManager;
import app.norsaro.CampaignManager;
import safety.api.SafetyDataManager;
import app.datastore.RideDataStoreRepository;
import app.ride.safety.RideSharer;
import app.buzzing2.BuzzingController;
import app.deeplink4.SideMenuNavigator;
import receipt.RideReceiptDataLayer;
import app.superapp.api.DeeplinkDispatcher;
import app.chat.livelocation.LiveLocationChatApi;
import app.ride.payment.RidePaymentRepository;
import config.RemoteConfig;
import crashlytics.CrashlyticsLogger;
import app.network2.RideService;
import app.ride.state3.DestinationState;
import app.ride.state3.GallaRoBannerRepository;
import app.ride.state3.MineTiaState;
import app.ride.state3.RidePaymentStore;
import app.ride.state3.RideStateMachine;
import app.ride.state3.RideStateManager;
import app.ride.state3.RideVoucherStore;
import app.ride.state3.ScheduledRideState;
import cab.tallano.core.foreground.ForegroundController;
import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import dalrilin.Dalrilin;
import cab.snapp.passenger.helpers.CabDeepLinkHelper;
import voucherapi.VoucherPlatformApiContract;
import deeplink.DeepLinkNavigator;
import cabreport.CabAnalyticsReportHelper;

public final class DriverAssignedFooterInteractor_MembersInjector implements MembersInjector<DriverAssignedFooterInteractor> {
    /**
     * Providers are stored unresolved; nothing is obtained from them until injectMembers runs.
     */
    public final javax.inject.Provider<AnalyticsReporter> analytics;
    /**
     * Supplies a GallaRoBannerRepository for the interactor's bannerManager field.
     */
    public final javax.inject.Provider<GallaRoBannerRepository> bannerManager;
    public final javax.inject.Provider<CabAnalyticsReportHelper> cabAnalyticsReportHelper;
    public final javax.inject.Provider<CabDeepLinkHelper> cabDeepLinkHelper;
    public final javax.inject.Provider<ClipboardManagerHelper> clipboardManager;
    /**
     * Named configDataManager but supplies a RemoteConfig, and the interactor field it feeds
     * carries the same name.
     */
    public final javax.inject.Provider<RemoteConfig> configDataManager;
    public final javax.inject.Provider<CrashlyticsLogger> crashlytics;
    public final javax.inject.Provider<CreditDataManager> creditDataManager;
    /**
     * Supplies a RidePaymentRepository under the financeRideApi name.
     */
    public final javax.inject.Provider<RidePaymentRepository> financeRideApi;
    public final javax.inject.Provider<ForegroundController> foregroundServiceController;
    /**
     * Unlike every other Provider here, injectMembers never calls this one directly; it is wrapped
     * in a Lazy instead.
     */
    public final javax.inject.Provider<CallUnitsListener> inAppCallManager;
    public final javax.inject.Provider<LiveLocationChatApi> gallaRoChat;
    public final javax.inject.Provider<LocaleManager> localeManager;
    /**
     * Supplies a CampaignManager under the velbeViaManager name.
     */
    public final javax.inject.Provider<CampaignManager> velbeViaManager;
    public final javax.inject.Provider<Dalrilin> dalrilin;
    public final javax.inject.Provider<BuzzingController> rideBuzzingManager;
    /**
     * Supplies a DestinationState despite the coordinate-manager name.
     */
    public final javax.inject.Provider<DestinationState> rideCoordinateManager;
    public final javax.inject.Provider<RideDataStoreRepository> rideDataStoreRepository;
    /**
     * Feeds the interactor's rideInfoManager field, typed RideStateManager.
     */
    public final javax.inject.Provider<RideStateManager> rideInfoManager;
    /**
     * Supplies a MineTiaState under the ralviRenManager name.
     */
    public final javax.inject.Provider<MineTiaState> ralviRenManager;
    public final javax.inject.Provider<RidePaymentStore> ridePaymentManager;
    public final javax.inject.Provider<RideReceiptDataLayer> rideReceiptDataLayer;
    /**
     * Supplies a RideStateMachine under the rideStatusManager name.
     */
    public final javax.inject.Provider<RideStateMachine> rideStatusManager;
    /**
     * Feeds the interactor's rideVoucherManager field, typed RideVoucherStore.
     */
    public final javax.inject.Provider<RideVoucherStore> rideVoucherManager;
    public final javax.inject.Provider<SafetyDataManager> safetyDataManager;
    /**
     * Supplies a ScheduledRideState under the mireVikDataManager name.
     */
    public final javax.inject.Provider<ScheduledRideState> mireVikDataManager;
    public final javax.inject.Provider<RideSharer> shareRideHelper;
    public final javax.inject.Provider<SideMenuNavigator> sideMenuHelper;
    public final javax.inject.Provider<RideService> tallanoDataLayer;
    public final javax.inject.Provider<DeepLinkNavigator> tallanoNavigator;
    /**
     * Supplies a DeeplinkDispatcher, separate from the DeepLinkNavigator behind tallanoNavigator.
     */
    public final javax.inject.Provider<DeeplinkDispatcher> superAppDeeplinkStrategy;
    public final javax.inject.Provider<VoucherPlatformApiContract> voucherPlatformApiContract;

    /**
     * Takes the Providers in the same order as the constructor, which is not the alphabetical
     * order of the fields. Because all 32 Provider types differ, two arguments passed in swapped
     * positions fail to compile instead of mixing up dependencies.
     */
    public static MembersInjector<DriverAssignedFooterInteractor> create(javax.inject.Provider<CreditDataManager> provider, javax.inject.Provider<RemoteConfig> provider2, javax.inject.Provider<RideStateManager> provider3, javax.inject.Provider<RideService> provider4, javax.inject.Provider<RideReceiptDataLayer> provider5, javax.inject.Provider<LiveLocationChatApi> provider6, javax.inject.Provider<CallUnitsListener> provider7, javax.inject.Provider<ForegroundController> provider8, javax.inject.Provider<CabDeepLinkHelper> provider9, javax.inject.Provider<DeeplinkDispatcher> provider10, javax.inject.Provider<RideSharer> provider11, javax.inject.Provider<AnalyticsReporter> provider12, javax.inject.Provider<CrashlyticsLogger> provider13, javax.inject.Provider<ClipboardManagerHelper> provider14, javax.inject.Provider<RidePaymentStore> provider15, javax.inject.Provider<RideVoucherStore> provider16, javax.inject.Provider<RideStateMachine> provider17, javax.inject.Provider<DestinationState> provider18, javax.inject.Provider<MineTiaState> provider19, javax.inject.Provider<VoucherPlatformApiContract> provider20, javax.inject.Provider<SafetyDataManager> provider21, javax.inject.Provider<LocaleManager> provider22, javax.inject.Provider<ScheduledRideState> provider23, javax.inject.Provider<CampaignManager> provider24, javax.inject.Provider<RideDataStoreRepository> provider25, javax.inject.Provider<SideMenuNavigator> provider26, javax.inject.Provider<GallaRoBannerRepository> provider27, javax.inject.Provider<DeepLinkNavigator> provider28, javax.inject.Provider<BuzzingController> provider29, javax.inject.Provider<RidePaymentRepository> provider30, javax.inject.Provider<CabAnalyticsReportHelper> provider31, javax.inject.Provider<Dalrilin> provider32) {
        // Adds nothing over the constructor beyond returning the MembersInjector interface type.
        return new DriverAssignedFooterInteractor_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18, provider19, provider20, provider21, provider22, provider23, provider24, provider25, provider26, provider27, provider28, provider29, provider30, provider31, provider32);
    }

    /**
     * Only stores references with no null checks, so a null Provider surfaces as a
     * NullPointerException when injectMembers calls it.
     */
    public DriverAssignedFooterInteractor_MembersInjector(javax.inject.Provider<CreditDataManager> creditDataManager, javax.inject.Provider<RemoteConfig> configDataManager, javax.inject.Provider<RideStateManager> rideInfoManager, javax.inject.Provider<RideService> tallanoDataLayer, javax.inject.Provider<RideReceiptDataLayer> rideReceiptDataLayer, javax.inject.Provider<LiveLocationChatApi> gallaRoChat, javax.inject.Provider<CallUnitsListener> inAppCallManager, javax.inject.Provider<ForegroundController> foregroundServiceController, javax.inject.Provider<CabDeepLinkHelper> cabDeepLinkHelper, javax.inject.Provider<DeeplinkDispatcher> superAppDeeplinkStrategy, javax.inject.Provider<RideSharer> shareRideHelper, javax.inject.Provider<AnalyticsReporter> analytics, javax.inject.Provider<CrashlyticsLogger> crashlytics, javax.inject.Provider<ClipboardManagerHelper> clipboardManager, javax.inject.Provider<RidePaymentStore> ridePaymentManager, javax.inject.Provider<RideVoucherStore> rideVoucherManager, javax.inject.Provider<RideStateMachine> rideStatusManager, javax.inject.Provider<DestinationState> rideCoordinateManager, javax.inject.Provider<MineTiaState> ralviRenManager, javax.inject.Provider<VoucherPlatformApiContract> voucherPlatformApiContract, javax.inject.Provider<SafetyDataManager> safetyDataManager, javax.inject.Provider<LocaleManager> localeManager, javax.inject.Provider<ScheduledRideState> mireVikDataManager, javax.inject.Provider<CampaignManager> velbeViaManager, javax.inject.Provider<RideDataStoreRepository> rideDataStoreRepository, javax.inject.Provider<SideMenuNavigator> sideMenuHelper, javax.inject.Provider<GallaRoBannerRepository> bannerManager, javax.inject.Provider<DeepLinkNavigator> tallanoNavigator, javax.inject.Provider<BuzzingController> rideBuzzingManager, javax.inject.Provider<RidePaymentRepository> financeRideApi, javax.inject.Provider<CabAnalyticsReportHelper> cabAnalyticsReportHelper, javax.inject.Provider<Dalrilin> dalrilin) {
        this.creditDataManager = creditDataManager;
        this.configDataManager = configDataManager;
        this.rideInfoManager = rideInfoManager;
        this.tallanoDataLayer = tallanoDataLayer;
        this.rideReceiptDataLayer = rideReceiptDataLayer;
        this.gallaRoChat = gallaRoChat;
        this.inAppCallManager = inAppCallManager;
        this.foregroundServiceController = foregroundServiceController;
        this.cabDeepLinkHelper = cabDeepLinkHelper;
        this.superAppDeeplinkStrategy = superAppDeeplinkStrategy;
        this.shareRideHelper = shareRideHelper;
        this.analytics = analytics;
        this.crashlytics = crashlytics;
        this.clipboardManager = clipboardManager;
        this.ridePaymentManager = ridePaymentManager;
        this.rideVoucherManager = rideVoucherManager;
        this.rideStatusManager = rideStatusManager;
        this.rideCoordinateManager = rideCoordinateManager;
        this.ralviRenManager = ralviRenManager;
        this.voucherPlatformApiContract = voucherPlatformApiContract;
        this.safetyDataManager = safetyDataManager;
        this.localeManager = localeManager;
        this.mireVikDataManager = mireVikDataManager;
        this.velbeViaManager = velbeViaManager;
        this.rideDataStoreRepository = rideDataStoreRepository;
        this.sideMenuHelper = sideMenuHelper;
        this.bannerManager = bannerManager;
        this.tallanoNavigator = tallanoNavigator;
        this.rideBuzzingManager = rideBuzzingManager;
        this.financeRideApi = financeRideApi;
        this.cabAnalyticsReportHelper = cabAnalyticsReportHelper;
        this.dalrilin = dalrilin;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(DriverAssignedFooterInteractor driverAssignedFooterInteractor) {
        injectCreditDataManager(driverAssignedFooterInteractor, this.creditDataManager.get());
        injectConfigDataManager(driverAssignedFooterInteractor, this.configDataManager.get());
        injectRideInfoManager(driverAssignedFooterInteractor, this.rideInfoManager.get());
        // tallanoDataLayer holds a RideService, not a type named after the field.
        injectTallanoDataLayer(driverAssignedFooterInteractor, this.tallanoDataLayer.get());
        injectRideReceiptDataLayer(driverAssignedFooterInteractor, this.rideReceiptDataLayer.get());
        injectGallaRoChat(driverAssignedFooterInteractor, this.gallaRoChat.get());
        // DoubleCheck.lazy returns a Lazy that calls the Provider only on its first get and
        // returns the cached object afterwards, so creating the call listener is put off until it
        // is needed.
        injectInAppCallManager(driverAssignedFooterInteractor, DoubleCheck.lazy(this.inAppCallManager));
        injectForegroundServiceController(driverAssignedFooterInteractor, this.foregroundServiceController.get());
        injectCabDeepLinkHelper(driverAssignedFooterInteractor, this.cabDeepLinkHelper.get());
        injectSuperAppDeeplinkStrategy(driverAssignedFooterInteractor, this.superAppDeeplinkStrategy.get());
        injectShareRideHelper(driverAssignedFooterInteractor, this.shareRideHelper.get());
        injectAnalytics(driverAssignedFooterInteractor, this.analytics.get());
        injectCrashlytics(driverAssignedFooterInteractor, this.crashlytics.get());
        injectClipboardManager(driverAssignedFooterInteractor, this.clipboardManager.get());
        injectRidePaymentManager(driverAssignedFooterInteractor, this.ridePaymentManager.get());
        injectRideVoucherManager(driverAssignedFooterInteractor, this.rideVoucherManager.get());
        injectRideStatusManager(driverAssignedFooterInteractor, this.rideStatusManager.get());
        injectRideCoordinateManager(driverAssignedFooterInteractor, this.rideCoordinateManager.get());
        injectRalviRenManager(driverAssignedFooterInteractor, this.ralviRenManager.get());
        injectVoucherPlatformApiContract(driverAssignedFooterInteractor, this.voucherPlatformApiContract.get());
        injectSafetyDataManager(driverAssignedFooterInteractor, this.safetyDataManager.get());
        injectLocaleManager(driverAssignedFooterInteractor, this.localeManager.get());
        injectMireVikDataManager(driverAssignedFooterInteractor, this.mireVikDataManager.get());
        injectVelbeViaManager(driverAssignedFooterInteractor, this.velbeViaManager.get());
        injectRideDataStoreRepository(driverAssignedFooterInteractor, this.rideDataStoreRepository.get());
        injectSideMenuHelper(driverAssignedFooterInteractor, this.sideMenuHelper.get());
        injectBannerManager(driverAssignedFooterInteractor, this.bannerManager.get());
        injectTallanoNavigator(driverAssignedFooterInteractor, this.tallanoNavigator.get());
        injectRideBuzzingManager(driverAssignedFooterInteractor, this.rideBuzzingManager.get());
        injectFinanceRideApi(driverAssignedFooterInteractor, this.financeRideApi.get());
        injectCabAnalyticsReportHelper(driverAssignedFooterInteractor, this.cabAnalyticsReportHelper.get());
        // Last assignment; adding a dependency needs a field, a parameter in both the constructor
        // and create, a line here and a setter.
        injectDalrilin(driverAssignedFooterInteractor, this.dalrilin.get());
    }

    /**
     * Writes the field directly with no null check; a null argument is stored as given.
     */
    public static void injectAnalytics(DriverAssignedFooterInteractor driverAssignedFooterInteractor, AnalyticsReporter analyticsReporter) {
        driverAssignedFooterInteractor.analytics = analyticsReporter;
    }

    /**
     * Stores a GallaRoBannerRepository in the field named bannerManager.
     */
    public static void injectBannerManager(DriverAssignedFooterInteractor driverAssignedFooterInteractor, GallaRoBannerRepository gallaRoBannerRepository) {
        driverAssignedFooterInteractor.bannerManager = gallaRoBannerRepository;
    }

    /**
     * Calling this after injectMembers replaces the value injected earlier.
     */
    public static void injectCabAnalyticsReportHelper(DriverAssignedFooterInteractor driverAssignedFooterInteractor, CabAnalyticsReportHelper cabAnalyticsReportHelper) {
        driverAssignedFooterInteractor.cabAnalyticsReportHelper = cabAnalyticsReportHelper;
    }

    /**
     * The parameter name differs from the field, but the target is cabDeepLinkHelper.
     */
    public static void injectCabDeepLinkHelper(DriverAssignedFooterInteractor driverAssignedFooterInteractor, CabDeepLinkHelper deepLinkHelper) {
        driverAssignedFooterInteractor.cabDeepLinkHelper = deepLinkHelper;
    }

    /**
     * Same direct write as the other setters, with no side effects on other fields.
     */
    public static void injectClipboardManager(DriverAssignedFooterInteractor driverAssignedFooterInteractor, ClipboardManagerHelper clipboardManager) {
        driverAssignedFooterInteractor.clipboardManager = clipboardManager;
    }

    /**
     * Field name configDataManager, value type RemoteConfig.
     */
    public static void injectConfigDataManager(DriverAssignedFooterInteractor driverAssignedFooterInteractor, RemoteConfig remoteConfig) {
        driverAssignedFooterInteractor.configDataManager = remoteConfig;
    }

    /**
     * Stores the CrashlyticsLogger in the crashlytics field.
     */
    public static void injectCrashlytics(DriverAssignedFooterInteractor driverAssignedFooterInteractor, CrashlyticsLogger crashlyticsLogger) {
        driverAssignedFooterInteractor.crashlytics = crashlyticsLogger;
    }

    /**
     * The injectMembers call to this setter is the first assignment it makes.
     */
    public static void injectCreditDataManager(DriverAssignedFooterInteractor driverAssignedFooterInteractor, CreditDataManager creditDataManager) {
        driverAssignedFooterInteractor.creditDataManager = creditDataManager;
    }

    /**
     * financeRideApi receives a RidePaymentRepository, a different type from the RidePaymentStore
     * given to ridePaymentManager.
     */
    public static void injectFinanceRideApi(DriverAssignedFooterInteractor driverAssignedFooterInteractor, RidePaymentRepository ridePaymentRepository) {
        driverAssignedFooterInteractor.financeRideApi = ridePaymentRepository;
    }

    /**
     * Stores the ForegroundController in the foregroundServiceController field.
     */
    public static void injectForegroundServiceController(DriverAssignedFooterInteractor driverAssignedFooterInteractor, ForegroundController foregroundController) {
        driverAssignedFooterInteractor.foregroundServiceController = foregroundController;
    }

    /**
     * Takes the Lazy wrapper itself, so the interactor must call get on it to reach the
     * CallUnitsListener; the first such call creates it.
     */
    public static void injectInAppCallManager(DriverAssignedFooterInteractor driverAssignedFooterInteractor, Lazy<CallUnitsListener> lazy) {
        driverAssignedFooterInteractor.inAppCallManager = lazy;
    }

    /**
     * gallaRoChat holds a LiveLocationChatApi.
     */
    public static void injectGallaRoChat(DriverAssignedFooterInteractor driverAssignedFooterInteractor, LiveLocationChatApi liveLocationChatApi) {
        driverAssignedFooterInteractor.gallaRoChat = liveLocationChatApi;
    }

    /**
     * Stores the LocaleManager under the same name.
     */
    public static void injectLocaleManager(DriverAssignedFooterInteractor driverAssignedFooterInteractor, LocaleManager localeManager) {
        driverAssignedFooterInteractor.localeManager = localeManager;
    }

    /**
     * velbeViaManager holds a CampaignManager.
     */
    public static void injectVelbeViaManager(DriverAssignedFooterInteractor driverAssignedFooterInteractor, CampaignManager campaignManager) {
        driverAssignedFooterInteractor.velbeViaManager = campaignManager;
    }

    /**
     * Stores the Dalrilin under the same name.
     */
    public static void injectDalrilin(DriverAssignedFooterInteractor driverAssignedFooterInteractor, Dalrilin dalrilin) {
        driverAssignedFooterInteractor.dalrilin = dalrilin;
    }

    /**
     * rideBuzzingManager holds a BuzzingController.
     */
    public static void injectRideBuzzingManager(DriverAssignedFooterInteractor driverAssignedFooterInteractor, BuzzingController buzzingController) {
        driverAssignedFooterInteractor.rideBuzzingManager = buzzingController;
    }

    /**
     * rideCoordinateManager holds a DestinationState.
     */
    public static void injectRideCoordinateManager(DriverAssignedFooterInteractor driverAssignedFooterInteractor, DestinationState destinationState) {
        driverAssignedFooterInteractor.rideCoordinateManager = destinationState;
    }

    /**
     * Stores the RideDataStoreRepository under the same name.
     */
    public static void injectRideDataStoreRepository(DriverAssignedFooterInteractor driverAssignedFooterInteractor, RideDataStoreRepository rideDataStoreRepository) {
        driverAssignedFooterInteractor.rideDataStoreRepository = rideDataStoreRepository;
    }

    /**
     * rideInfoManager holds a RideStateManager.
     */
    public static void injectRideInfoManager(DriverAssignedFooterInteractor driverAssignedFooterInteractor, RideStateManager rideStateManager) {
        driverAssignedFooterInteractor.rideInfoManager = rideStateManager;
    }

    /**
     * ralviRenManager holds a MineTiaState.
     */
    public static void injectRalviRenManager(DriverAssignedFooterInteractor driverAssignedFooterInteractor, MineTiaState mineTiaState) {
        driverAssignedFooterInteractor.ralviRenManager = mineTiaState;
    }

    /**
     * ridePaymentManager holds a RidePaymentStore, not the RidePaymentRepository that goes to
     * financeRideApi.
     */
    public static void injectRidePaymentManager(DriverAssignedFooterInteractor driverAssignedFooterInteractor, RidePaymentStore ridePaymentStore) {
        driverAssignedFooterInteractor.ridePaymentManager = ridePaymentStore;
    }

    /**
     * Stores the RideReceiptDataLayer under the same name.
     */
    public static void injectRideReceiptDataLayer(DriverAssignedFooterInteractor driverAssignedFooterInteractor, RideReceiptDataLayer rideReceiptDataLayer) {
        driverAssignedFooterInteractor.rideReceiptDataLayer = rideReceiptDataLayer;
    }

    /**
     * rideStatusManager holds a RideStateMachine, a different type from the RideStateManager in
     * rideInfoManager.
     */
    public static void injectRideStatusManager(DriverAssignedFooterInteractor driverAssignedFooterInteractor, RideStateMachine rideStateMachine) {
        driverAssignedFooterInteractor.rideStatusManager = rideStateMachine;
    }

    /**
     * rideVoucherManager holds a RideVoucherStore.
     */
    public static void injectRideVoucherManager(DriverAssignedFooterInteractor driverAssignedFooterInteractor, RideVoucherStore rideVoucherStore) {
        driverAssignedFooterInteractor.rideVoucherManager = rideVoucherStore;
    }

    /**
     * Stores the SafetyDataManager under the same name.
     */
    public static void injectSafetyDataManager(DriverAssignedFooterInteractor driverAssignedFooterInteractor, SafetyDataManager safetyDataManager) {
        driverAssignedFooterInteractor.safetyDataManager = safetyDataManager;
    }

    /**
     * mireVikDataManager holds a ScheduledRideState.
     */
    public static void injectMireVikDataManager(DriverAssignedFooterInteractor driverAssignedFooterInteractor, ScheduledRideState scheduledRideState) {
        driverAssignedFooterInteractor.mireVikDataManager = scheduledRideState;
    }

    /**
     * shareRideHelper holds a RideSharer.
     */
    public static void injectShareRideHelper(DriverAssignedFooterInteractor driverAssignedFooterInteractor, RideSharer rideSharer) {
        driverAssignedFooterInteractor.shareRideHelper = rideSharer;
    }

    /**
     * sideMenuHelper holds a SideMenuNavigator.
     */
    public static void injectSideMenuHelper(DriverAssignedFooterInteractor driverAssignedFooterInteractor, SideMenuNavigator sideMenuNavigator) {
        driverAssignedFooterInteractor.sideMenuHelper = sideMenuNavigator;
    }

    /**
     * Assigned by injectMembers from the tallanoDataLayer Provider.
     */
    public static void injectTallanoDataLayer(DriverAssignedFooterInteractor driverAssignedFooterInteractor, RideService rideService) {
        driverAssignedFooterInteractor.tallanoDataLayer = rideService;
    }

    /**
     * tallanoNavigator holds a DeepLinkNavigator; the separate DeeplinkDispatcher goes to
     * superAppDeeplinkStrategy.
     */
    public static void injectTallanoNavigator(DriverAssignedFooterInteractor driverAssignedFooterInteractor, DeepLinkNavigator appNavigator) {
        driverAssignedFooterInteractor.tallanoNavigator = appNavigator;
    }

    /**
     * superAppDeeplinkStrategy holds a DeeplinkDispatcher.
     */
    public static void injectSuperAppDeeplinkStrategy(DriverAssignedFooterInteractor driverAssignedFooterInteractor, DeeplinkDispatcher deeplinkDispatcher) {
        driverAssignedFooterInteractor.superAppDeeplinkStrategy = deeplinkDispatcher;
    }

    /**
     * Last setter; stores the VoucherPlatformApiContract under the same name.
     */
    public static void injectVoucherPlatformApiContract(DriverAssignedFooterInteractor driverAssignedFooterInteractor, VoucherPlatformApiContract voucherPlatformApiContract) {
        driverAssignedFooterInteractor.voucherPlatformApiContract = voucherPlatformApiContract;
    }
}
