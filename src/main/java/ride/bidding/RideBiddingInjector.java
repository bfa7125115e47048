/*
 * Dagger members injector that fills five fields of a RideBiddingInteractor: a bidding repository,
 * a bidding data manager, the ride state manager, the ride state machine and an illustration API.
 * injectMembers() takes one value from each provider and hands it to the matching static inject
 * method, which writes the interactor's field directly. Those static methods can also be called on
 * their own to set a single field.
 */
package ride.bidding;

import app.ride.state3.RideStateManager;
import app.ride.state3.RideStateMachine;

import biddingrepository.RideBiddingRepository;

import bidding.RideBiddingDataManager;

import illustration.IllustrationApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RideBiddingInjector implements MembersInjector<RideBiddingInteractor> {
    public final Provider<IllustrationApi> illustrationApiProvider;
    public final Provider<RideBiddingDataManager> rideBiddingDataManagerProvider;

    public final Provider<RideBiddingRepository> rideBiddingRepositoryProvider;
    /**
     * Supplies a RideStateManager despite the name; its value goes into the interactor's
     * rideInfoManager field.
     */
    public final Provider<RideStateManager> rideInfoManagerProvider;
    /**
     * Supplies the RideStateMachine that is stored in the interactor's rideStatusManager field.
     */
    public final Provider<RideStateMachine> rideStatusManagerProvider;

    public RideBiddingInjector(Provider<RideBiddingRepository> rideBiddingRepositoryProvider,Provider<RideBiddingDataManager> rideBiddingDataManagerProvider,Provider<RideStateManager> rideInfoManagerProvider,Provider<RideStateMachine> rideStatusManagerProvider,Provider<IllustrationApi>illustrationApiProvider) {
        this.rideBiddingRepositoryProvider=rideBiddingRepositoryProvider;
        this.rideBiddingDataManagerProvider=rideBiddingDataManagerProvider;
        this.rideInfoManagerProvider=rideInfoManagerProvider;
        this.rideStatusManagerProvider=rideStatusManagerProvider;
        this.illustrationApiProvider=illustrationApiProvider;
    }

    /**
     * Returns the interface type, so callers only see injectMembers(). Parameters follow the
     * constructor order: repository, data manager, state manager, state machine, illustration API.
     */
    public static MembersInjector<RideBiddingInteractor> create(Provider<RideBiddingRepository> provider,Provider<RideBiddingDataManager> provider2,Provider<RideStateManager> provider3,Provider<RideStateMachine> provider4,Provider<IllustrationApi> provider5) {
        return new RideBiddingInjector(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * The field is written directly, so the interactor's field must be visible from this package.
     */
    public static void injectIllustrationApi(RideBiddingInteractor rideBiddingInteractor,IllustrationApi illustrationApi) {
        rideBiddingInteractor.illustrationApi = illustrationApi;
    }

    public static void injectRideBiddingDataManager(RideBiddingInteractor rideBiddingInteractor,RideBiddingDataManager rideBiddingDataManager) {
        rideBiddingInteractor.rideBiddingDataManager = rideBiddingDataManager;
    }

    public static void injectRideBiddingRepository(RideBiddingInteractor rideBiddingInteractor,RideBiddingRepository rideBiddingRepository) {
        rideBiddingInteractor.rideBiddingRepository = rideBiddingRepository;
    }

    public static void injectRideInfoManager(RideBiddingInteractor rideBiddingInteractor,RideStateManager rideStateManager) {
        rideBiddingInteractor.rideInfoManager = rideStateManager;
    }

    public static void injectRideStatusManager(RideBiddingInteractor rideBiddingInteractor,RideStateMachine rideStateMachine) {
        rideBiddingInteractor.rideStatusManager = rideStateMachine;
    }

    /**
     * Fields are set in constructor-parameter order. Each call pulls a new value from every
     * provider, so injecting the same interactor twice may store different instances, depending on
     * what the providers return.
     */
    @Override
    public void injectMembers(RideBiddingInteractor rideBiddingInteractor) {
        // Values are written as received, with no null check.
        injectRideBiddingRepository(rideBiddingInteractor, rideBiddingRepositoryProvider.get());
        injectRideBiddingDataManager(rideBiddingInteractor, rideBiddingDataManagerProvider.get());
        injectRideInfoManager(rideBiddingInteractor, rideInfoManagerProvider.get());
        injectRideStatusManager(rideBiddingInteractor, rideStatusManagerProvider.get());
        injectIllustrationApi(rideBiddingInteractor, illustrationApiProvider.get());
    }
}
