/*
 * Fills the field-injected dependencies of an existing WaitingInteractor from seventeen Dagger
 * providers. create or the constructor captures the providers once. Each injectMembers call then
 * asks every provider for a value and writes it into the matching interactor field through a
 * public static inject method, one per field. Eighteen fields are filled, because the cab price
 * provider supplies both cabPriceDataManager and capPriceDataManager.
 */
package waiting;

import app.banning.PassengerBanningManager;
import app.cab.pricing.CabPriceRepository;
import app.network2.RideService;
import app.ride.state3.DestinationState;
import app.ride.state3.HurryPriceState;
import app.ride.state3.MineTiaState;
import app.ride.state3.RideStateManager;
import app.ride.state3.RideStateMachine;
import app.ride.state3.ScheduledRideState;
import analytics.AnalyticsReporter;
import bidding.RideBiddingDataManager;
import config.RemoteConfig;
import coachmark.CoachMarkManager;
import crashlytics.CrashlyticsLogger;
import app.datastore.RideDataStoreRepository;
import locale.LocaleManager;
import profile.ProfileDataManager2;

import dagger.MembersInjector;

import r6.WaitingInteractor;

import javax.inject.Provider;

/**
 * Never constructs the interactor: the caller passes an existing instance, whose injected fields
 * stay unset until injectMembers runs on it.
 */
public final class WaitingInteractorMembersInjector implements MembersInjector<WaitingInteractor> {
    /**
     * The providers are kept, not their values, so every injectMembers call fetches values anew;
     * whether that yields new objects or shared ones is decided by each provider's own scope.
     */
    public final Provider<AnalyticsReporter> analyticsProvider;
    public final Provider<PassengerBanningManager> banningDataManagerProvider;
    /**
     * This single provider feeds two interactor fields, cabPriceDataManager and
     * capPriceDataManager, through two separate get calls.
     */
    public final Provider<CabPriceRepository> cabPriceDataManagerProvider;
    public final Provider<CoachMarkManager> coachMarkManagerProvider;
    public final Provider<RemoteConfig> configDataManagerProvider;
    public final Provider<CrashlyticsLogger> crashlyticsProvider;
    public final Provider<LocaleManager> localeManagerProvider;
    public final Provider<ProfileDataManager2> profileDataManagerProvider;
    public final Provider<RideBiddingDataManager> rideBiddingDataManagerProvider;
    /**
     * Provider names follow the interactor fields they fill, not the types they supply; for
     * example, rideCoordinateManagerProvider yields a DestinationState and waitingManagerProvider
     * a HurryPriceState.
     */
    public final Provider<DestinationState> rideCoordinateManagerProvider;
    public final Provider<RideDataStoreRepository> rideDataStoreRepositoryProvider;
    public final Provider<RideStateManager> rideInfoManagerProvider;
    public final Provider<MineTiaState> ralviRenManagerProvider;
    public final Provider<RideStateMachine> rideStatusManagerProvider;
    public final Provider<ScheduledRideState> mireVikDataManagerProvider;
    public final Provider<RideService> tallanoDataLayerProvider;
    public final Provider<HurryPriceState> waitingManagerProvider;

    /**
     * Parameter order differs from the field declaration order but matches create and the call
     * order in injectMembers. A new dependency must therefore take the same position in the
     * constructor, in create's parameters and in create's call to this constructor, or providers
     * of equal type could be swapped silently.
     */
    public WaitingInteractorMembersInjector(Provider<RemoteConfig> configDataManagerProvider2, Provider<RideStateManager> rideInfoManagerProvider2, Provider<CabPriceRepository> cabPriceDataManagerProvider2, Provider<AnalyticsReporter> analyticsProvider2, Provider<CrashlyticsLogger> crashlyticsProvider2, Provider<RideStateMachine> rideStatusManagerProvider2, Provider<DestinationState> rideCoordinateManagerProvider2, Provider<MineTiaState> ralviRenManagerProvider2, Provider<RideService> tallanoDataLayerProvider2, Provider<ScheduledRideState> mireVikDataManagerProvider2, Provider<ProfileDataManager2> profileDataManagerProvider2, Provider<RideDataStoreRepository> rideDataStoreRepositoryProvider2, Provider<CoachMarkManager> coachMarkManagerProvider2, Provider<RideBiddingDataManager> rideBiddingDataManagerProvider2, Provider<PassengerBanningManager> banningDataManagerProvider2, Provider<HurryPriceState> waitingManagerProvider2, Provider<LocaleManager> localeManagerProvider2) {
        // Providers are stored without null checks, so a null provider only fails later, when
        // injectMembers calls get on it.
        this.configDataManagerProvider = configDataManagerProvider2;
        this.rideInfoManagerProvider = rideInfoManagerProvider2;
        this.cabPriceDataManagerProvider = cabPriceDataManagerProvider2;
        this.analyticsProvider = analyticsProvider2;
        this.crashlyticsProvider = crashlyticsProvider2;
        this.rideStatusManagerProvider = rideStatusManagerProvider2;
        this.rideCoordinateManagerProvider = rideCoordinateManagerProvider2;
        this.ralviRenManagerProvider = ralviRenManagerProvider2;
        this.tallanoDataLayerProvider = tallanoDataLayerProvider2;
        this.mireVikDataManagerProvider = mireVikDataManagerProvider2;
        this.profileDataManagerProvider = profileDataManagerProvider2;
        this.rideDataStoreRepositoryProvider = rideDataStoreRepositoryProvider2;
        this.coachMarkManagerProvider = coachMarkManagerProvider2;
        this.rideBiddingDataManagerProvider = rideBiddingDataManagerProvider2;
        this.banningDataManagerProvider = banningDataManagerProvider2;
        this.waitingManagerProvider = waitingManagerProvider2;
        this.localeManagerProvider = localeManagerProvider2;
    }

    /**
     * Can run more than once on the same interactor; each call re-reads every provider and
     * replaces all eighteen fields.
     */
    @Override // dagger.MembersInjector
    public void injectMembers(WaitingInteractor waitingInteractor) {
        // Fields are set one at a time in this order, and each get runs just before its
        // assignment. If a provider throws, the fields set earlier keep their new values and the
        // later ones stay as they were.
        injectConfigDataManager(waitingInteractor, this.configDataManagerProvider.get());
        injectRideInfoManager(waitingInteractor, this.rideInfoManagerProvider.get());
        // First of two reads of the cab price provider. The same provider is read again for
        // capPriceDataManager near the end, so the two fields hold one object only if the provider
        // returns a shared instance.
        injectCabPriceDataManager(waitingInteractor, this.cabPriceDataManagerProvider.get());
        injectAnalytics(waitingInteractor, this.analyticsProvider.get());
        injectCrashlytics(waitingInteractor, this.crashlyticsProvider.get());
        injectRideStatusManager(waitingInteractor, this.rideStatusManagerProvider.get());
        injectRideCoordinateManager(waitingInteractor, this.rideCoordinateManagerProvider.get());
        injectRalviRenManager(waitingInteractor, this.ralviRenManagerProvider.get());
        injectTallanoDataLayer(waitingInteractor, this.tallanoDataLayerProvider.get());
        injectMireVikDataManager(waitingInteractor, this.mireVikDataManagerProvider.get());
        injectProfileDataManager(waitingInteractor, this.profileDataManagerProvider.get());
        injectRideDataStoreRepository(waitingInteractor, this.rideDataStoreRepositoryProvider.get());
        injectCoachMarkManager(waitingInteractor, this.coachMarkManagerProvider.get());
        injectRideBiddingDataManager(waitingInteractor, this.rideBiddingDataManagerProvider.get());
        injectBanningDataManager(waitingInteractor, this.banningDataManagerProvider.get());
        injectWaitingManager(waitingInteractor, this.waitingManagerProvider.get());
        // Second read of the cab price provider; there is no separate provider for this field.
        injectCapPriceDataManager(waitingInteractor, this.cabPriceDataManagerProvider.get());
        injectLocaleManager(waitingInteractor, this.localeManagerProvider.get());
    }

    /**
     * Static factory with the same parameter order as the constructor, returning the injector
     * typed as the MembersInjector interface.
     */
    public static MembersInjector<WaitingInteractor> create(Provider<RemoteConfig> configDataManagerProvider2, Provider<RideStateManager> rideInfoManagerProvider2, Provider<CabPriceRepository> cabPriceDataManagerProvider2, Provider<AnalyticsReporter> analyticsProvider2, Provider<CrashlyticsLogger> crashlyticsProvider2, Provider<RideStateMachine> rideStatusManagerProvider2, Provider<DestinationState> rideCoordinateManagerProvider2, Provider<MineTiaState> ralviRenManagerProvider2, Provider<RideService> tallanoDataLayerProvider2, Provider<ScheduledRideState> mireVikDataManagerProvider2, Provider<ProfileDataManager2> profileDataManagerProvider2, Provider<RideDataStoreRepository> rideDataStoreRepositoryProvider2, Provider<CoachMarkManager> coachMarkManagerProvider2, Provider<RideBiddingDataManager> rideBiddingDataManagerProvider2, Provider<PassengerBanningManager> banningDataManagerProvider2, Provider<HurryPriceState> waitingManagerProvider2, Provider<LocaleManager> localeManagerProvider2) {
        return new WaitingInteractorMembersInjector(configDataManagerProvider2, rideInfoManagerProvider2, cabPriceDataManagerProvider2, analyticsProvider2, crashlyticsProvider2, rideStatusManagerProvider2, rideCoordinateManagerProvider2, ralviRenManagerProvider2, tallanoDataLayerProvider2, mireVikDataManagerProvider2, profileDataManagerProvider2, rideDataStoreRepositoryProvider2, coachMarkManagerProvider2, rideBiddingDataManagerProvider2, banningDataManagerProvider2, waitingManagerProvider2, localeManagerProvider2);
    }

    /**
     * Each static inject method is a single assignment with no null check. Passing null clears the
     * field, and calling it again overwrites the earlier value.
     */
    public static void injectConfigDataManager(WaitingInteractor waitingInteractor, RemoteConfig remoteConfig) {
        waitingInteractor.configDataManager = remoteConfig;
    }

    public static void injectRideInfoManager(WaitingInteractor waitingInteractor, RideStateManager rideStateManager) {
        waitingInteractor.rideInfoManager = rideStateManager;
    }

    public static void injectCabPriceDataManager(WaitingInteractor waitingInteractor, CabPriceRepository cabPriceRepository) {
        waitingInteractor.cabPriceDataManager = cabPriceRepository;
    }

    public static void injectAnalytics(WaitingInteractor waitingInteractor, AnalyticsReporter analyticsReporter) {
        waitingInteractor.analytics = analyticsReporter;
    }

    public static void injectCrashlytics(WaitingInteractor waitingInteractor, CrashlyticsLogger crashlyticsLogger) {
        waitingInteractor.crashlytics = crashlyticsLogger;
    }

    public static void injectRideStatusManager(WaitingInteractor waitingInteractor, RideStateMachine rideStateMachine) {
        waitingInteractor.rideStatusManager = rideStateMachine;
    }

    public static void injectRideCoordinateManager(WaitingInteractor waitingInteractor, DestinationState destinationState) {
        waitingInteractor.rideCoordinateManager = destinationState;
    }

    public static void injectRalviRenManager(WaitingInteractor waitingInteractor, MineTiaState mineTiaState) {
        waitingInteractor.ralviRenManager = mineTiaState;
    }

    public static void injectTallanoDataLayer(WaitingInteractor waitingInteractor, RideService rideService) {
        waitingInteractor.tallanoDataLayer = rideService;
    }

    public static void injectMireVikDataManager(WaitingInteractor waitingInteractor, ScheduledRideState scheduledRideState) {
        waitingInteractor.mireVikDataManager = scheduledRideState;
    }

    public static void injectProfileDataManager(WaitingInteractor waitingInteractor, ProfileDataManager2 profileDataManager2) {
        waitingInteractor.profileDataManager = profileDataManager2;
    }

    public static void injectRideDataStoreRepository(WaitingInteractor waitingInteractor, RideDataStoreRepository rideDataStoreRepository) {
        waitingInteractor.rideDataStoreRepository = rideDataStoreRepository;
    }

    public static void injectCoachMarkManager(WaitingInteractor waitingInteractor, CoachMarkManager coachMarkManager) {
        waitingInteractor.coachMarkManager = coachMarkManager;
    }

    public static void injectRideBiddingDataManager(WaitingInteractor waitingInteractor, RideBiddingDataManager rideBiddingDataManager) {
        waitingInteractor.rideBiddingDataManager = rideBiddingDataManager;
    }

    public static void injectBanningDataManager(WaitingInteractor waitingInteractor, PassengerBanningManager passengerBanningManager) {
        waitingInteractor.banningDataManager = passengerBanningManager;
    }

    public static void injectWaitingManager(WaitingInteractor waitingInteractor, HurryPriceState hurryPriceState) {
        waitingInteractor.waitingManager = hurryPriceState;
    }

    /**
     * Takes the same type as injectCabPriceDataManager but writes a different field,
     * capPriceDataManager, so the two methods are not interchangeable.
     */
    public static void injectCapPriceDataManager(WaitingInteractor waitingInteractor, CabPriceRepository cabPriceRepository) {
        waitingInteractor.capPriceDataManager = cabPriceRepository;
    }

    public static void injectLocaleManager(WaitingInteractor waitingInteractor, LocaleManager localeManager) {
        waitingInteractor.localeManager = localeManager;
    }
}
