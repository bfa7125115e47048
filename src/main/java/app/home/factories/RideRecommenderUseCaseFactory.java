/*
 * Builds RideRecommenderUseCase for Dagger from a RepositoryProvider, a LocationService, a
 * RemoteConfig, a RideStateMachine and a CoroutineDispatcher. get() pulls one value from each
 * stored provider per call and constructs a fresh use case. create is the entry point for
 * construction from providers, and newInstance for construction from direct values.
 */
package app.home.factories;

import app.home.data.RepositoryProvider;
import app.ride.state3.RideStateMachine;

import cab.snapp.core.infra.location.LocationService;

import config.RemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RideRecommenderUseCaseFactory implements Factory<RideRecommenderUseCase> {
    public final Provider<RepositoryProvider> repositoryProvider;
    public final Provider<LocationService> locationProvider;
    /**
     * As their types show, rideDataProvider carries the RemoteConfig and pricingProvider carries
     * the RideStateMachine.
     */
    public final Provider<RemoteConfig> rideDataProvider;
    public final Provider<RideStateMachine> pricingProvider;
    public final Provider<CoroutineDispatcher> dispatcherProvider;

    public RideRecommenderUseCaseFactory(Provider<RepositoryProvider> provider, Provider<LocationService> provider2, Provider<RemoteConfig> provider3, Provider<RideStateMachine> provider4, Provider<CoroutineDispatcher> provider5) {
        this.repositoryProvider = provider;
        this.locationProvider = provider2;
        this.rideDataProvider = provider3;
        this.pricingProvider = provider4;
        this.dispatcherProvider = provider5;
    }

    @Override
    public final RideRecommenderUseCase get() {
        // Only the providers are copied into locals; their get() calls run inside the constructor
        // call, in argument order.
        Provider<RepositoryProvider> provider = this.repositoryProvider;
        Provider<LocationService> provider2 = this.locationProvider;
        Provider<RemoteConfig> provider3 = this.rideDataProvider;
        Provider<RideStateMachine> provider4 = this.pricingProvider;
        // The five values go in constructor order, with the RideStateMachine fourth and the
        // dispatcher the use case receives last.
        return new RideRecommenderUseCase(provider.get(), provider2.get(), provider3.get(), provider4.get(), this.dispatcherProvider.get());
    }

    public static final RideRecommenderUseCaseFactory create(Provider<RepositoryProvider> provider, Provider<LocationService> provider2, Provider<RemoteConfig> provider3, Provider<RideStateMachine> provider4, Provider<CoroutineDispatcher> provider5) {
        return new RideRecommenderUseCaseFactory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Skips providers entirely, so each call uses exactly the instances passed in.
     */
    public static final RideRecommenderUseCase newInstance(RepositoryProvider repositoryProvider, LocationService locationService, RemoteConfig remoteConfig, RideStateMachine rideStateMachine, CoroutineDispatcher coroutineDispatcher) {
        return new RideRecommenderUseCase(repositoryProvider, locationService, remoteConfig, rideStateMachine, coroutineDispatcher);
    }
}
