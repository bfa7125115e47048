/*
 * Supplies a CabServiceTypeInteractor with its 24 dependencies: remote config, ride state and
 * pricing holders, network, voucher and promotion APIs, analytics, locale, clipboard, payment,
 * banning and more. One Provider per dependency is held in a public field. injectMembers asks each
 * provider for a value once and passes it to a matching static setter, which assigns the
 * interactor field of the same name. Fields, constructor and create parameters, setters and
 * injectMembers lines match one to one. Adding a dependency therefore means touching all five
 * places, and the parameter order must stay the same.
 */
package app.cab;

import dagger.MembersInjector;

import app.ride.state3.CarpoolingOnboardingState;
import app.ride.state3.BoxOptionActionHandler;
import app.ride.state3.DestinationState;
import app.ride.state3.HurryPriceState;
import app.ride.state3.MineTiaState;
import app.ride.state3.RideStateMachine;
import app.ride.state3.RideStateManager;
import app.ride.state3.RidePaymentStore;
import app.ride.state3.RideVoucherStore;
import app.ride.state3.ScheduledRideState;
import app.ride.state3.ServiceTypeEtaState;
import app.cab.pricing.CabPriceRepository;
import app.network2.RideService;
import app.banning.PassengerBanningManager;
import analytics.AnalyticsReporter;
import config.ProFeatureFlags;
import config.RemoteConfig;
import coachmark.CoachMarkManager;
import crashlytics.CrashlyticsLogger;
import locale.LocaleManager;
import clipboard.ClipboardManager2;
import promotion.PromotionCenterFeatureApi;
import datastore.RideDataStoreRepository;
import voucherapi.VoucherPlatformApiContract;

/**
 * Dagger members injector for {@link CabServiceTypeInteractor}.
 */
public final class RideInteractorMembersInjector implements MembersInjector<CabServiceTypeInteractor> {

    /**
     * Providers are stored, not values, so every injectMembers call queries them again. Whether
     * two interactors share an instance depends on each binding, not on this class. Several field
     * names differ from their types; for example, ridePricingManager holds a ServiceTypeEtaState.
     */
    public final javax.inject.Provider<RemoteConfig> configDataManager;
    public final javax.inject.Provider<RideStateManager> rideInfoManager;
    public final javax.inject.Provider<ServiceTypeEtaState> ridePricingManager;
    public final javax.inject.Provider<RideService> tallanoDataLayer;
    public final javax.inject.Provider<VoucherPlatformApiContract> voucherPlatformContract;
    public final javax.inject.Provider<PromotionCenterFeatureApi> cydaNorContract;
    public final javax.inject.Provider<CabPriceRepository> cabPriceDataManager;
    public final javax.inject.Provider<CoachMarkManager> coachMarkManager;
    public final javax.inject.Provider<AnalyticsReporter> analytics;
    public final javax.inject.Provider<CrashlyticsLogger> crashlytics;
    public final javax.inject.Provider<LocaleManager> localeManager;
    public final javax.inject.Provider<ClipboardManager2> clipboardManager;
    public final javax.inject.Provider<RideVoucherStore> rideVoucherManager;
    public final javax.inject.Provider<RideStateMachine> rideStatusManager;
    public final javax.inject.Provider<DestinationState> rideCoordinateManager;
    public final javax.inject.Provider<MineTiaState> ralviRenManager;
    public final javax.inject.Provider<ProFeatureFlags> abTestDataSource;
    public final javax.inject.Provider<ScheduledRideState> mireVikDataManager;
    public final javax.inject.Provider<RideDataStoreRepository> rideDataStoreRepository;
    public final javax.inject.Provider<CarpoolingOnboardingState> mideZoManager;
    public final javax.inject.Provider<BoxOptionActionHandler> boxOptionManager;
    public final javax.inject.Provider<RidePaymentStore> ridePaymentManager;
    public final javax.inject.Provider<PassengerBanningManager> banningDataManager;
    public final javax.inject.Provider<HurryPriceState> waitingManager;

    /**
     * The parameters are positional, and 24 of them are Providers with different type arguments.
     * The compiler therefore catches a swapped pair only when the two types differ. Each provider
     * is kept under the field of the same name.
     */
    public RideInteractorMembersInjector(
            javax.inject.Provider<RemoteConfig> configDataManager,
            javax.inject.Provider<RideStateManager> rideInfoManager,
            javax.inject.Provider<ServiceTypeEtaState> ridePricingManager,
            javax.inject.Provider<RideService> tallanoDataLayer,
            javax.inject.Provider<VoucherPlatformApiContract> voucherPlatformContract,
            javax.inject.Provider<PromotionCenterFeatureApi> cydaNorContract,
            javax.inject.Provider<CabPriceRepository> cabPriceDataManager,
            javax.inject.Provider<CoachMarkManager> coachMarkManager,
            javax.inject.Provider<AnalyticsReporter> analytics,
            javax.inject.Provider<CrashlyticsLogger> crashlytics,
            javax.inject.Provider<LocaleManager> localeManager,
            javax.inject.Provider<ClipboardManager2> clipboardManager,
            javax.inject.Provider<RideVoucherStore> rideVoucherManager,
            javax.inject.Provider<RideStateMachine> rideStatusManager,
            javax.inject.Provider<DestinationState> rideCoordinateManager,
            javax.inject.Provider<MineTiaState> ralviRenManager,
            javax.inject.Provider<ProFeatureFlags> abTestDataSource,
            javax.inject.Provider<ScheduledRideState> mireVikDataManager,
            javax.inject.Provider<RideDataStoreRepository> rideDataStoreRepository,
            javax.inject.Provider<CarpoolingOnboardingState> mideZoManager,
            javax.inject.Provider<BoxOptionActionHandler> boxOptionManager,
            javax.inject.Provider<RidePaymentStore> ridePaymentManager,
            javax.inject.Provider<PassengerBanningManager> banningDataManager,
            javax.inject.Provider<HurryPriceState> waitingManager) {
        this.configDataManager = configDataManager;
        this.rideInfoManager = rideInfoManager;
        this.ridePricingManager = ridePricingManager;
        this.tallanoDataLayer = tallanoDataLayer;
        this.voucherPlatformContract = voucherPlatformContract;
        this.cydaNorContract = cydaNorContract;
        this.cabPriceDataManager = cabPriceDataManager;
        this.coachMarkManager = coachMarkManager;
        this.analytics = analytics;
        this.crashlytics = crashlytics;
        this.localeManager = localeManager;
        this.clipboardManager = clipboardManager;
        this.rideVoucherManager = rideVoucherManager;
        this.rideStatusManager = rideStatusManager;
        this.rideCoordinateManager = rideCoordinateManager;
        this.ralviRenManager = ralviRenManager;
        this.abTestDataSource = abTestDataSource;
        this.mireVikDataManager = mireVikDataManager;
        this.rideDataStoreRepository = rideDataStoreRepository;
        this.mideZoManager = mideZoManager;
        this.boxOptionManager = boxOptionManager;
        this.ridePaymentManager = ridePaymentManager;
        this.banningDataManager = banningDataManager;
        this.waitingManager = waitingManager;
    }

    /**
     * Static entry point that passes the same 24 providers, in the same order, to the constructor.
     * It returns the MembersInjector interface, so callers depend only on injectMembers.
     */
    public static MembersInjector<CabServiceTypeInteractor> create(
            javax.inject.Provider<RemoteConfig> configDataManager,
            javax.inject.Provider<RideStateManager> rideInfoManager,
            javax.inject.Provider<ServiceTypeEtaState> ridePricingManager,
            javax.inject.Provider<RideService> tallanoDataLayer,
            javax.inject.Provider<VoucherPlatformApiContract> voucherPlatformContract,
            javax.inject.Provider<PromotionCenterFeatureApi> cydaNorContract,
            javax.inject.Provider<CabPriceRepository> cabPriceDataManager,
            javax.inject.Provider<CoachMarkManager> coachMarkManager,
            javax.inject.Provider<AnalyticsReporter> analytics,
            javax.inject.Provider<CrashlyticsLogger> crashlytics,
            javax.inject.Provider<LocaleManager> localeManager,
            javax.inject.Provider<ClipboardManager2> clipboardManager,
            javax.inject.Provider<RideVoucherStore> rideVoucherManager,
            javax.inject.Provider<RideStateMachine> rideStatusManager,
            javax.inject.Provider<DestinationState> rideCoordinateManager,
            javax.inject.Provider<MineTiaState> ralviRenManager,
            javax.inject.Provider<ProFeatureFlags> abTestDataSource,
            javax.inject.Provider<ScheduledRideState> mireVikDataManager,
            javax.inject.Provider<RideDataStoreRepository> rideDataStoreRepository,
            javax.inject.Provider<CarpoolingOnboardingState> mideZoManager,
            javax.inject.Provider<BoxOptionActionHandler> boxOptionManager,
            javax.inject.Provider<RidePaymentStore> ridePaymentManager,
            javax.inject.Provider<PassengerBanningManager> banningDataManager,
            javax.inject.Provider<HurryPriceState> waitingManager) {
        return new RideInteractorMembersInjector(
                configDataManager, rideInfoManager, ridePricingManager, tallanoDataLayer,
                voucherPlatformContract, cydaNorContract, cabPriceDataManager,
                coachMarkManager, analytics, crashlytics, localeManager, clipboardManager,
                rideVoucherManager, rideStatusManager, rideCoordinateManager,
                ralviRenManager, abTestDataSource, mireVikDataManager,
                rideDataStoreRepository, mideZoManager, boxOptionManager,
                ridePaymentManager, banningDataManager, waitingManager);
    }

    /**
     * Each static setter writes one interactor field directly, with no null check, and overwrites
     * any earlier value. The setters need no provider, so a prepared interactor can be filled
     * field by field.
     */
    public static void injectConfigDataManager(CabServiceTypeInteractor interactor, RemoteConfig configDataManager) {
        interactor.configDataManager = configDataManager;
    }

    public static void injectRideInfoManager(CabServiceTypeInteractor interactor, RideStateManager rideInfoManager) {
        interactor.rideInfoManager = rideInfoManager;
    }

    /**
     * Takes a ServiceTypeEtaState even though the field is named ridePricingManager; callers must
     * pass the type the signature asks for.
     */
    public static void injectRidePricingManager(CabServiceTypeInteractor interactor, ServiceTypeEtaState ridePricingManager) {
        interactor.ridePricingManager = ridePricingManager;
    }

    /**
     * Stores the RideService used for network calls; the setter gives this value no other
     * handling.
     */
    public static void injectTallanoDataLayer(CabServiceTypeInteractor interactor, RideService tallanoDataLayer) {
        interactor.tallanoDataLayer = tallanoDataLayer;
    }

    /**
     * The voucher platform contract is stored apart from rideVoucherManager, which holds a
     * RideVoucherStore; each comes through its own provider.
     */
    public static void injectVoucherPlatformContract(CabServiceTypeInteractor interactor, VoucherPlatformApiContract voucherPlatformContract) {
        interactor.voucherPlatformContract = voucherPlatformContract;
    }

    /**
     * The field cydaNorContract receives a PromotionCenterFeatureApi; the name is kept as it
     * stands.
     */
    public static void injectCydaNorContract(CabServiceTypeInteractor interactor, PromotionCenterFeatureApi cydaNorContract) {
        interactor.cydaNorContract = cydaNorContract;
    }

    /**
     * cabPriceDataManager receives a CabPriceRepository, not a manager type.
     */
    public static void injectCabPriceDataManager(CabServiceTypeInteractor interactor, CabPriceRepository cabPriceDataManager) {
        interactor.cabPriceDataManager = cabPriceDataManager;
    }

    public static void injectCoachMarkManager(CabServiceTypeInteractor interactor, CoachMarkManager coachMarkManager) {
        interactor.coachMarkManager = coachMarkManager;
    }

    public static void injectAnalytics(CabServiceTypeInteractor interactor, AnalyticsReporter analytics) {
        interactor.analytics = analytics;
    }

    public static void injectCrashlytics(CabServiceTypeInteractor interactor, CrashlyticsLogger crashlytics) {
        interactor.crashlytics = crashlytics;
    }

    public static void injectLocaleManager(CabServiceTypeInteractor interactor, LocaleManager localeManager) {
        interactor.localeManager = localeManager;
    }

    public static void injectClipboardManager(CabServiceTypeInteractor interactor, ClipboardManager2 clipboardManager) {
        interactor.clipboardManager = clipboardManager;
    }

    public static void injectRideVoucherManager(CabServiceTypeInteractor interactor, RideVoucherStore rideVoucherManager) {
        interactor.rideVoucherManager = rideVoucherManager;
    }

    /**
     * rideStatusManager holds the RideStateMachine, while rideInfoManager holds the
     * RideStateManager. The two are set through separate setters and providers.
     */
    public static void injectRideStatusManager(CabServiceTypeInteractor interactor, RideStateMachine rideStatusManager) {
        interactor.rideStatusManager = rideStatusManager;
    }

    /**
     * The DestinationState goes into the field rideCoordinateManager.
     */
    public static void injectRideCoordinateManager(CabServiceTypeInteractor interactor, DestinationState rideCoordinateManager) {
        interactor.rideCoordinateManager = rideCoordinateManager;
    }

    /**
     * ralviRenManager is typed by this parameter as a MineTiaState, just as mireVikDataManager and
     * mideZoManager below are typed ScheduledRideState and CarpoolingOnboardingState.
     */
    public static void injectRalviRenManager(CabServiceTypeInteractor interactor, MineTiaState ralviRenManager) {
        interactor.ralviRenManager = ralviRenManager;
    }

    /**
     * abTestDataSource receives ProFeatureFlags, so the value is a flag source of that type
     * whatever the field name says.
     */
    public static void injectAbTestDataSource(CabServiceTypeInteractor interactor, ProFeatureFlags abTestDataSource) {
        interactor.abTestDataSource = abTestDataSource;
    }

    public static void injectMireVikDataManager(CabServiceTypeInteractor interactor, ScheduledRideState mireVikDataManager) {
        interactor.mireVikDataManager = mireVikDataManager;
    }

    public static void injectRideDataStoreRepository(CabServiceTypeInteractor interactor, RideDataStoreRepository rideDataStoreRepository) {
        interactor.rideDataStoreRepository = rideDataStoreRepository;
    }

    public static void injectMideZoManager(CabServiceTypeInteractor interactor, CarpoolingOnboardingState mideZoManager) {
        interactor.mideZoManager = mideZoManager;
    }

    /**
     * boxOptionManager receives a BoxOptionActionHandler.
     */
    public static void injectBoxOptionManager(CabServiceTypeInteractor interactor, BoxOptionActionHandler boxOptionManager) {
        interactor.boxOptionManager = boxOptionManager;
    }

    /**
     * ridePaymentManager receives a RidePaymentStore, and banningDataManager below receives a
     * PassengerBanningManager.
     */
    public static void injectRidePaymentManager(CabServiceTypeInteractor interactor, RidePaymentStore ridePaymentManager) {
        interactor.ridePaymentManager = ridePaymentManager;
    }

    public static void injectBanningDataManager(CabServiceTypeInteractor interactor, PassengerBanningManager banningDataManager) {
        interactor.banningDataManager = banningDataManager;
    }

    /**
     * waitingManager is typed HurryPriceState; it is the last of the 24 setters.
     */
    public static void injectWaitingManager(CabServiceTypeInteractor interactor, HurryPriceState waitingManager) {
        interactor.waitingManager = waitingManager;
    }

    /**
     * Runs the 24 setters in declaration order and calls get() exactly once on each provider per
     * call. A provider that throws stops the sequence: the fields before it are already assigned,
     * and the later ones keep their previous values. Calling this twice on the same interactor
     * queries every provider again and overwrites all 24 fields.
     */
    @Override
    public void injectMembers(CabServiceTypeInteractor interactor) {
        // Remote config is resolved first. Nothing here reads it, so the order matters only for
        // which fields are already set when a later provider fails.
        injectConfigDataManager(interactor, configDataManager.get());
        injectRideInfoManager(interactor, rideInfoManager.get());
        injectRidePricingManager(interactor, ridePricingManager.get());
        injectTallanoDataLayer(interactor, tallanoDataLayer.get());
        injectVoucherPlatformContract(interactor, voucherPlatformContract.get());
        // The promotion API is resolved sixth, after the voucher contract and before the cab price
        // repository.
        injectCydaNorContract(interactor, cydaNorContract.get());
        injectCabPriceDataManager(interactor, cabPriceDataManager.get());
        injectCoachMarkManager(interactor, coachMarkManager.get());
        injectAnalytics(interactor, analytics.get());
        injectCrashlytics(interactor, crashlytics.get());
        injectLocaleManager(interactor, localeManager.get());
        injectClipboardManager(interactor, clipboardManager.get());
        injectRideVoucherManager(interactor, rideVoucherManager.get());
        injectRideStatusManager(interactor, rideStatusManager.get());
        injectRideCoordinateManager(interactor, rideCoordinateManager.get());
        // Each get() runs at this moment, so a provider whose value depends on outside state sees
        // that state as it is during this injection.
        injectRalviRenManager(interactor, ralviRenManager.get());
        injectAbTestDataSource(interactor, abTestDataSource.get());
        injectMireVikDataManager(interactor, mireVikDataManager.get());
        injectRideDataStoreRepository(interactor, rideDataStoreRepository.get());
        injectMideZoManager(interactor, mideZoManager.get());
        injectBoxOptionManager(interactor, boxOptionManager.get());
        injectRidePaymentManager(interactor, ridePaymentManager.get());
        injectBanningDataManager(interactor, banningDataManager.get());
        // Last assignment. Once this returns, each of the 24 fields holds the value its provider
        // returned during this call.
        injectWaitingManager(interactor, waitingManager.get());
    }
}
