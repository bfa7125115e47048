/*
 * Wires six ride-state objects into a QuaraVanDataSource for dependency injection. The constructor
 * and create store Providers, get() resolves them, and newInstance performs the construction so it
 * can also be called with explicit arguments.
 */
package map.adapters;

import app.ride.state3.DestinationState;
import app.ride.state3.MineTiaState;
import app.ride.state3.RideStateManager;
import app.ride.state3.RideStateMachine;
import app.ride.state3.ScheduledRideState;
import app.ride.state3.ServiceTypeEtaState;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new QuaraVanDataSource on every get() from six ride-state dependencies. Nothing is
 * cached here.
 */
public final class AggregateFactory implements Factory<QuaraVanDataSource> {
    /**
     * None of these names describes its type: repositoryProvider holds RideStateManager,
     * useCaseProvider holds RideStateMachine, mapperProvider holds DestinationState,
     * storageProvider holds MineTiaState, configProvider holds ScheduledRideState and
     * sourceProvider holds ServiceTypeEtaState.
     */
    public final Provider<RideStateManager> repositoryProvider;
    public final Provider<RideStateMachine> useCaseProvider;
    public final Provider<DestinationState> mapperProvider;
    public final Provider<MineTiaState> storageProvider;
    public final Provider<ScheduledRideState> configProvider;
    public final Provider<ServiceTypeEtaState> sourceProvider;

    /**
     * Wiring is purely positional and the names do not follow the types. The fourth parameter,
     * named repositoryProvider, holds MineTiaState and is stored in storageProvider.
     */
    public AggregateFactory(Provider<RideStateManager> repoProvider,
                            Provider<RideStateMachine> useCaseProvider,
                            Provider<DestinationState> mapperProvider, Provider<MineTiaState> repositoryProvider,
                            Provider<ScheduledRideState> configProvider, Provider<ServiceTypeEtaState> sourceProvider) {
        this.repositoryProvider = repoProvider;
        this.useCaseProvider = useCaseProvider;
        this.mapperProvider = mapperProvider;
        this.storageProvider = repositoryProvider;
        this.configProvider = configProvider;
        this.sourceProvider = sourceProvider;
    }

    public static AggregateFactory create(Provider<RideStateManager> repoProvider,
                                          Provider<RideStateMachine> useCaseProvider,
                                          Provider<DestinationState> mapperProvider, Provider<MineTiaState> repositoryProvider,
                                          Provider<ScheduledRideState> configProvider, Provider<ServiceTypeEtaState> sourceProvider) {
        // Forwards its arguments in the same positions as the constructor. Every position has a
        // distinct Provider type, so swapping two arguments fails to compile rather than miswiring
        // silently.
        return new AggregateFactory(repoProvider, useCaseProvider, mapperProvider, repositoryProvider, configProvider, sourceProvider);
    }

    /**
     * The argument order is the QuaraVanDataSource constructor order: manager, machine,
     * destination, options, scheduled, ETA.
     */
    public static QuaraVanDataSource newInstance(RideStateManager repo, RideStateMachine useCase, DestinationState mapper,
                                                MineTiaState repository, ScheduledRideState config, ServiceTypeEtaState source) {
        return new QuaraVanDataSource(repo, useCase, mapper, repository, config, source);
    }

    @Override
    public QuaraVanDataSource get() {
        // Resolves each Provider once per call in constructor order, with storageProvider filling
        // the fourth slot, the MineTiaState argument.
        return newInstance(repositoryProvider.get(), useCaseProvider.get(), mapperProvider.get(), storageProvider.get(), configProvider.get(), sourceProvider.get());
    }
}
