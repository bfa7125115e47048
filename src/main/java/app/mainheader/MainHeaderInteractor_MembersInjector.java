/*
 * Dagger members injector that fills thirteen dependency fields of an existing
 * MainHeaderInteractor. Providers are stored at construction and are queried only when
 * injectMembers runs, so each injection receives whatever the provider returns at that moment, a
 * new or a shared object depending on its binding. Each static inject method assigns one field
 * directly and can also be called alone to set a single dependency.
 */
package app.mainheader;

import app.ride.state3.DestinationState;
import app.ride.state3.RidePaymentStore;
import app.ride.state3.RideStateMachine;
import app.ride.state3.RideStateManager;
import app.ride.state3.ScheduledRideState;
import app.network2.RideService;
import passkey.usecase.PasskeyBadgeUseCase;
import safety.api.SafetyDataManager;
import app.sos.model.SosRepository;
import app.support2.TicketStatusStore;
import voucherapi.VoucherPlatformApiContract;
import analytics.AnalyticsReporter;
import config.RemoteConfig;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainHeaderInteractor_MembersInjector implements MembersInjector<MainHeaderInteractor> {
    /**
     * Source for the interactor's configDataManager field, typed as RemoteConfig.
     */
    public final Provider<RemoteConfig> configDataManagerProvider;
    /**
     * Source for rideInfoManager, typed as RideStateManager.
     */
    public final Provider<RideStateManager> rideInfoManagerProvider;
    /**
     * Source for tallanoDataLayer, typed as RideService.
     */
    public final Provider<RideService> tallanoDataLayerProvider;
    public final Provider<VoucherPlatformApiContract> voucherPlatformApiContractProvider;
    /**
     * Source for the analytics field, typed as AnalyticsReporter.
     */
    public final Provider<AnalyticsReporter> analyticsProvider;
    public final Provider<RidePaymentStore> ridePaymentManagerProvider;
    /**
     * Source for rideStatusManager, typed as RideStateMachine.
     */
    public final Provider<RideStateMachine> rideStatusManagerProvider;
    /**
     * Source for rideCoordinateManager, typed as DestinationState.
     */
    public final Provider<DestinationState> rideCoordinateManagerProvider;
    public final Provider<SafetyDataManager> safetyDataManagerProvider;
    public final Provider<SosRepository> sosDataManagerProvider;
    /**
     * Source for mireVikDataManager, typed as ScheduledRideState.
     */
    public final Provider<ScheduledRideState> mireVikDataManagerProvider;
    /**
     * Source for supportDataManager, typed as TicketStatusStore.
     */
    public final Provider<TicketStatusStore> supportDataManagerProvider;
    /**
     * Source for passkeyBadgeUseCase.
     */
    public final Provider<PasskeyBadgeUseCase> passkeyBadgeUseCaseProvider;

    /**
     * Keeps the providers without calling any of them; no dependency is resolved until
     * injectMembers runs.
     */
    public MainHeaderInteractor_MembersInjector(Provider<RemoteConfig> configDataManagerProvider, Provider<RideStateManager> rideInfoManagerProvider, Provider<RideService> tallanoDataLayerProvider, Provider<VoucherPlatformApiContract> voucherPlatformApiContractProvider, Provider<AnalyticsReporter> analyticsProvider, Provider<RidePaymentStore> ridePaymentManagerProvider, Provider<RideStateMachine> rideStatusManagerProvider, Provider<DestinationState> rideCoordinateManagerProvider, Provider<SafetyDataManager> safetyDataManagerProvider, Provider<SosRepository> sosDataManagerProvider, Provider<ScheduledRideState> mireVikDataManagerProvider, Provider<TicketStatusStore> supportDataManagerProvider, Provider<PasskeyBadgeUseCase> passkeyBadgeUseCaseProvider) {
        this.configDataManagerProvider = configDataManagerProvider;
        this.rideInfoManagerProvider = rideInfoManagerProvider;
        this.tallanoDataLayerProvider = tallanoDataLayerProvider;
        this.voucherPlatformApiContractProvider = voucherPlatformApiContractProvider;
        this.analyticsProvider = analyticsProvider;
        this.ridePaymentManagerProvider = ridePaymentManagerProvider;
        this.rideStatusManagerProvider = rideStatusManagerProvider;
        this.rideCoordinateManagerProvider = rideCoordinateManagerProvider;
        this.safetyDataManagerProvider = safetyDataManagerProvider;
        this.sosDataManagerProvider = sosDataManagerProvider;
        this.mireVikDataManagerProvider = mireVikDataManagerProvider;
        this.supportDataManagerProvider = supportDataManagerProvider;
        this.passkeyBadgeUseCaseProvider = passkeyBadgeUseCaseProvider;
    }

    /**
     * Passes each provider unchanged to the constructor, so the argument order must stay the same
     * as the constructor's.
     */
    public static MembersInjector<MainHeaderInteractor> create(Provider<RemoteConfig> configDataManagerProvider, Provider<RideStateManager> rideInfoManagerProvider, Provider<RideService> tallanoDataLayerProvider, Provider<VoucherPlatformApiContract> voucherPlatformApiContractProvider, Provider<AnalyticsReporter> analyticsProvider, Provider<RidePaymentStore> ridePaymentManagerProvider, Provider<RideStateMachine> rideStatusManagerProvider, Provider<DestinationState> rideCoordinateManagerProvider, Provider<SafetyDataManager> safetyDataManagerProvider, Provider<SosRepository> sosDataManagerProvider, Provider<ScheduledRideState> mireVikDataManagerProvider, Provider<TicketStatusStore> supportDataManagerProvider, Provider<PasskeyBadgeUseCase> passkeyBadgeUseCaseProvider) {
        return new MainHeaderInteractor_MembersInjector(configDataManagerProvider, rideInfoManagerProvider, tallanoDataLayerProvider, voucherPlatformApiContractProvider, analyticsProvider, ridePaymentManagerProvider, rideStatusManagerProvider, rideCoordinateManagerProvider, safetyDataManagerProvider, sosDataManagerProvider, mireVikDataManagerProvider, supportDataManagerProvider, passkeyBadgeUseCaseProvider);
    }

    /**
     * Writes straight to the interactor's field with no null check, so a null argument leaves the
     * field null.
     */
    public static void injectAnalytics(MainHeaderInteractor mainHeaderInteractor, AnalyticsReporter analytics) {
        mainHeaderInteractor.analytics = analytics;
    }

    /**
     * Same direct assignment as the other inject methods; replacing the field later overwrites any
     * earlier value.
     */
    public static void injectConfigDataManager(MainHeaderInteractor mainHeaderInteractor, RemoteConfig configDataManager) {
        mainHeaderInteractor.configDataManager = configDataManager;
    }

    public static void injectPasskeyBadgeUseCase(MainHeaderInteractor mainHeaderInteractor, PasskeyBadgeUseCase passkeyBadgeUseCase) {
        mainHeaderInteractor.passkeyBadgeUseCase = passkeyBadgeUseCase;
    }

    public static void injectRideCoordinateManager(MainHeaderInteractor mainHeaderInteractor, DestinationState rideCoordinateManager) {
        mainHeaderInteractor.rideCoordinateManager = rideCoordinateManager;
    }

    /**
     * Type and field names differ here: a RideStateManager goes into rideInfoManager.
     */
    public static void injectRideInfoManager(MainHeaderInteractor mainHeaderInteractor, RideStateManager rideInfoManager) {
        mainHeaderInteractor.rideInfoManager = rideInfoManager;
    }

    public static void injectRidePaymentManager(MainHeaderInteractor mainHeaderInteractor, RidePaymentStore ridePaymentManager) {
        mainHeaderInteractor.ridePaymentManager = ridePaymentManager;
    }

    /**
     * A RideStateMachine goes into the field named rideStatusManager.
     */
    public static void injectRideStatusManager(MainHeaderInteractor mainHeaderInteractor, RideStateMachine rideStatusManager) {
        mainHeaderInteractor.rideStatusManager = rideStatusManager;
    }

    public static void injectSafetyDataManager(MainHeaderInteractor mainHeaderInteractor, SafetyDataManager safetyDataManager) {
        mainHeaderInteractor.safetyDataManager = safetyDataManager;
    }

    /**
     * Stores a ScheduledRideState in the field named mireVikDataManager.
     */
    public static void injectMireVikDataManager(MainHeaderInteractor mainHeaderInteractor, ScheduledRideState mireVikDataManager) {
        mainHeaderInteractor.mireVikDataManager = mireVikDataManager;
    }

    /**
     * Stores a RideService in the field named tallanoDataLayer.
     */
    public static void injectTallanoDataLayer(MainHeaderInteractor mainHeaderInteractor, RideService tallanoDataLayer) {
        mainHeaderInteractor.tallanoDataLayer = tallanoDataLayer;
    }

    public static void injectSosDataManager(MainHeaderInteractor mainHeaderInteractor, SosRepository sosDataManager) {
        mainHeaderInteractor.sosDataManager = sosDataManager;
    }

    /**
     * Stores a TicketStatusStore in the field named supportDataManager.
     */
    public static void injectSupportDataManager(MainHeaderInteractor mainHeaderInteractor, TicketStatusStore supportDataManager) {
        mainHeaderInteractor.supportDataManager = supportDataManager;
    }

    public static void injectVoucherPlatformApiContract(MainHeaderInteractor mainHeaderInteractor, VoucherPlatformApiContract voucherPlatformApiContract) {
        mainHeaderInteractor.voucherPlatformApiContract = voucherPlatformApiContract;
    }

    /**
     * Calls get once on each provider in a fixed order, configuration first and passkey badge use
     * case last; if a provider throws, every field after it stays unset.
     */
    @Override
    public void injectMembers(MainHeaderInteractor instance) {
        injectConfigDataManager(instance, this.configDataManagerProvider.get());
        injectRideInfoManager(instance, this.rideInfoManagerProvider.get());
        injectTallanoDataLayer(instance, this.tallanoDataLayerProvider.get());
        injectVoucherPlatformApiContract(instance, this.voucherPlatformApiContractProvider.get());
        injectAnalytics(instance, this.analyticsProvider.get());
        // Payment store and ride state machine are set next, before the coordinate, safety and SOS
        // sources.
        injectRidePaymentManager(instance, this.ridePaymentManagerProvider.get());
        injectRideStatusManager(instance, this.rideStatusManagerProvider.get());
        injectRideCoordinateManager(instance, this.rideCoordinateManagerProvider.get());
        injectSafetyDataManager(instance, this.safetyDataManagerProvider.get());
        injectSosDataManager(instance, this.sosDataManagerProvider.get());
        injectMireVikDataManager(instance, this.mireVikDataManagerProvider.get());
        injectSupportDataManager(instance, this.supportDataManagerProvider.get());
        // Last assignment; once it returns, all thirteen fields have been written.
        injectPasskeyBadgeUseCase(instance, this.passkeyBadgeUseCaseProvider.get());
    }
}
