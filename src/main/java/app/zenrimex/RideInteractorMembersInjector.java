/*
 * Dagger members injector for MineTiaInteractor: create or the constructor captures one Provider
 * per dependency, and injectMembers pulls a value from each provider and writes it into the
 * interactor through a public static setter. The constructor and create take the providers in one
 * order, from RideStateMachine to ServiceTypeEtaState, and injectMembers sets the fields in that
 * same order. The twelve provider types are all distinct, so passing two providers in swapped
 * positions fails to compile instead of injecting the wrong object.
 */
package app.zenrimex;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.ride.state3.RideStateMachine;
import app.ride.state3.DestinationState;
import app.ride.state3.RideStateManager;
import app.ride.state3.MineTiaState;
import app.ride.state3.RidePaymentStore;
import app.ride.state3.RideVoucherStore;
import app.ride.state3.ServiceTypeEtaState;

import app.cab.pricing.CabPriceRepository;

import config.RemoteConfig;

import app.minetia.MineTiaService;
import app.minetia.MineTiaStore;

import app.ride.options.MineTiaMetrics;

/**
 * Fills twelve injected fields of MineTiaInteractor, each from its own provider. Field names
 * differ from their types; for example, ServiceTypeEtaState goes into ridePricingManager, so match
 * fields by type when wiring.
 */
public final class RideInteractorMembersInjector implements MembersInjector<MineTiaInteractor> {
    /**
     * Field declaration order differs from the constructor's parameter order;
     * cabPriceDataManagerProvider, declared first, is filled by the third constructor argument.
     */
    public final Provider<CabPriceRepository> cabPriceDataManagerProvider;
    public final Provider<RemoteConfig> configDataManagerProvider;
    /**
     * Supplies DestinationState despite the coordinate-manager name.
     */
    public final Provider<DestinationState> rideCoordinateManagerProvider;
    /**
     * Holds MineTiaStore, while ralviRenManagerProvider below holds MineTiaState and
     * ralviRenRepositoryProvider holds MineTiaService; the three are easy to confuse by name.
     */
    public final Provider<MineTiaStore> ralviRenDataRepositoryProvider;
    public final Provider<MineTiaState> ralviRenManagerProvider;
    public final Provider<MineTiaService> ralviRenRepositoryProvider;
    /**
     * Supplies MineTiaMetrics, the next-to-last value injected.
     */
    public final Provider<MineTiaMetrics> mineTiaEventReporterProvider;
    public final Provider<RidePaymentStore> ridePaymentManagerProvider;
    public final Provider<ServiceTypeEtaState> ridePricingManagerProvider;
    /**
     * Supplies RideStateMachine, which is the constructor's first argument.
     */
    public final Provider<RideStateMachine> rideStatusManagerProvider;
    public final Provider<RideVoucherStore> rideVoucherManagerProvider;
    /**
     * Supplies RideStateManager, not the RideStateMachine from rideStatusManagerProvider above.
     */
    public final Provider<RideStateManager> tallanoRideDataManagerProvider;

    /**
     * The positional parameters provider to provider12 map to fields in the order of the
     * assignments below, which is also the order that create and injectMembers use.
     */
    public RideInteractorMembersInjector(Provider<RideStateMachine> provider, Provider<DestinationState> provider2, Provider<CabPriceRepository> provider3, Provider<RideStateManager> provider4, Provider<RemoteConfig> provider5, Provider<MineTiaState> provider6, Provider<MineTiaService> provider7, Provider<MineTiaStore> provider8, Provider<RidePaymentStore> provider9, Provider<RideVoucherStore> provider10, Provider<MineTiaMetrics> provider11, Provider<ServiceTypeEtaState> provider12) {
        this.rideStatusManagerProvider = provider;
        this.rideCoordinateManagerProvider = provider2;
        this.cabPriceDataManagerProvider = provider3;
        this.tallanoRideDataManagerProvider = provider4;
        this.configDataManagerProvider = provider5;
        this.ralviRenManagerProvider = provider6;
        this.ralviRenRepositoryProvider = provider7;
        this.ralviRenDataRepositoryProvider = provider8;
        this.ridePaymentManagerProvider = provider9;
        this.rideVoucherManagerProvider = provider10;
        this.mineTiaEventReporterProvider = provider11;
        this.ridePricingManagerProvider = provider12;
    }

    /**
     * Static factory that only forwards to the constructor and returns the MembersInjector
     * interface type; each call builds a new injector with no caching.
     */
    public static MembersInjector<MineTiaInteractor> create(Provider<RideStateMachine> rideStatusManagerProvider, Provider<DestinationState> rideCoordinateManagerProvider, Provider<CabPriceRepository> cabPriceDataManagerProvider, Provider<RideStateManager> tallanoRideDataManagerProvider, Provider<RemoteConfig> configDataManagerProvider, Provider<MineTiaState> ralviRenManagerProvider, Provider<MineTiaService> ralviRenRepositoryProvider, Provider<MineTiaStore> ralviRenDataRepositoryProvider, Provider<RidePaymentStore> ridePaymentManagerProvider, Provider<RideVoucherStore> rideVoucherManagerProvider, Provider<MineTiaMetrics> mineTiaEventReporterProvider, Provider<ServiceTypeEtaState> ridePricingManagerProvider) {
        return new RideInteractorMembersInjector(rideStatusManagerProvider, rideCoordinateManagerProvider, cabPriceDataManagerProvider, tallanoRideDataManagerProvider, configDataManagerProvider, ralviRenManagerProvider, ralviRenRepositoryProvider, ralviRenDataRepositoryProvider, ridePaymentManagerProvider, rideVoucherManagerProvider, mineTiaEventReporterProvider, ridePricingManagerProvider);
    }

    /**
     * get() is called on each provider on every injection, so whether the interactor receives
     * shared or fresh objects depends on how each provider was bound. A null instance fails with
     * NullPointerException at the first setter, after the first provider's get() has already run.
     */
    @Override // dagger.MembersInjector
    public void injectMembers(MineTiaInteractor instance) {
        // Each get() runs just before its own setter, so the order matters only if providers have
        // side effects or depend on one another.
        injectRideStatusManager(instance, this.rideStatusManagerProvider.get());
        injectRideCoordinateManager(instance, this.rideCoordinateManagerProvider.get());
        injectCabPriceDataManager(instance, this.cabPriceDataManagerProvider.get());
        injectTallanoRideDataManager(instance, this.tallanoRideDataManagerProvider.get());
        injectConfigDataManager(instance, this.configDataManagerProvider.get());
        injectRalviRenManager(instance, this.ralviRenManagerProvider.get());
        injectRalviRenRepository(instance, this.ralviRenRepositoryProvider.get());
        injectRalviRenDataRepository(instance, this.ralviRenDataRepositoryProvider.get());
        injectRidePaymentManager(instance, this.ridePaymentManagerProvider.get());
        injectRideVoucherManager(instance, this.rideVoucherManagerProvider.get());
        injectMineTiaEventReporter(instance, this.mineTiaEventReporterProvider.get());
        injectRidePricingManager(instance, this.ridePricingManagerProvider.get());
    }

    /**
     * Static setters assign the fields directly, so MineTiaInteractor's fields must be visible
     * to this package, which both classes share.
     */
    public static void injectRideStatusManager(MineTiaInteractor mineTiaInteractor, RideStateMachine rideStateMachine) {
        mineTiaInteractor.rideStatusManager = rideStateMachine;
    }

    /**
     * Like the other setters, this is a plain field write with no null check, so a null dependency
     * is stored as it is.
     */
    public static void injectRideCoordinateManager(MineTiaInteractor mineTiaInteractor, DestinationState destinationState) {
        mineTiaInteractor.rideCoordinateManager = destinationState;
    }

    public static void injectCabPriceDataManager(MineTiaInteractor mineTiaInteractor, CabPriceRepository cabPriceRepository) {
        mineTiaInteractor.cabPriceDataManager = cabPriceRepository;
    }

    /**
     * tallanoRideDataManager receives RideStateManager, the fourth value injected.
     */
    public static void injectTallanoRideDataManager(MineTiaInteractor mineTiaInteractor, RideStateManager rideStateManager) {
        mineTiaInteractor.tallanoRideDataManager = rideStateManager;
    }

    public static void injectConfigDataManager(MineTiaInteractor mineTiaInteractor, RemoteConfig remoteConfig) {
        mineTiaInteractor.configDataManager = remoteConfig;
    }

    /**
     * ralviRenManager receives MineTiaState, the sixth value injected.
     */
    public static void injectRalviRenManager(MineTiaInteractor mineTiaInteractor, MineTiaState mineTiaState) {
        mineTiaInteractor.ralviRenManager = mineTiaState;
    }

    public static void injectRalviRenRepository(MineTiaInteractor mineTiaInteractor, MineTiaService mineTiaService) {
        mineTiaInteractor.ralviRenRepository = mineTiaService;
    }

    public static void injectRalviRenDataRepository(MineTiaInteractor mineTiaInteractor, MineTiaStore mineTiaStore) {
        mineTiaInteractor.ralviRenDataRepository = mineTiaStore;
    }

    /**
     * The payment and voucher stores are the ninth and tenth values injected.
     */
    public static void injectRidePaymentManager(MineTiaInteractor mineTiaInteractor, RidePaymentStore ridePaymentStore) {
        mineTiaInteractor.ridePaymentManager = ridePaymentStore;
    }

    public static void injectRideVoucherManager(MineTiaInteractor mineTiaInteractor, RideVoucherStore rideVoucherStore) {
        mineTiaInteractor.rideVoucherManager = rideVoucherStore;
    }

    public static void injectMineTiaEventReporter(MineTiaInteractor mineTiaInteractor, MineTiaMetrics mineTiaMetrics) {
        mineTiaInteractor.mineTiaEventReporter = mineTiaMetrics;
    }

    public static void injectRidePricingManager(MineTiaInteractor mineTiaInteractor, ServiceTypeEtaState serviceTypeEtaState) {
        mineTiaInteractor.ridePricingManager = serviceTypeEtaState;
    }
}
