/*
 * Creates ClubContentRepositoryImpl from a ClubRepository, a ContextModule and a LocationService.
 * The three providers sit in public final fields, get resolves them in the order source,
 * repository, location, and newInstance forwards those values unchanged to the constructor, so the
 * static method also serves callers that already hold the dependencies.
 */
package app.di.factories;

import mapper.ContextModule;

import cab.snapp.core.infra.location.LocationService;

import club.lorronia.ClubRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InteractorFactory implements Factory<ClubContentRepositoryImpl> {
    public final Provider<ClubRepository> sourceProvider;

    public final Provider<ContextModule> repositoryProvider;

    /**
     * Supplies the location dependency; this provider is consulted on every get() call, not once
     * at construction.
     */
    public final Provider<LocationService> locationProvider;

    public InteractorFactory(Provider<ClubRepository> sourceProvider,
                             Provider<ContextModule> repositoryProvider,
                             Provider<LocationService> locationProvider) {
        this.sourceProvider = sourceProvider;
        this.repositoryProvider = repositoryProvider;
        this.locationProvider = locationProvider;
    }

    public static InteractorFactory create(Provider<ClubRepository> sourceProvider,
                                           Provider<ContextModule> repositoryProvider,
                                           Provider<LocationService> locationProvider) {
        return new InteractorFactory(sourceProvider, repositoryProvider, locationProvider);
    }

    public static ClubContentRepositoryImpl newInstance(ClubRepository source,
                                                        ContextModule repository,
                                                        LocationService location) {
        return new ClubContentRepositoryImpl(source, repository, location);
    }

    @Override
    public ClubContentRepositoryImpl get() {
        // Arguments are evaluated before newInstance runs, so an exception from any provider
        // propagates out before the repository is constructed.
        return newInstance(sourceProvider.get(), repositoryProvider.get(), locationProvider.get());
    }
}
