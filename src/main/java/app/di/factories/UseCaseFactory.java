/*
 * Builds ClubPointRepositoryImpl from a PointsRepository and a StorageModule, each resolved from
 * its provider when get runs; the static newInstance holds the only constructor call, so get
 * always returns a new repository.
 */
package app.di.factories;

import mapper.StorageModule;

import club.ralvebex.datasource.PointsRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UseCaseFactory implements Factory<ClubPointRepositoryImpl> {
    public final Provider<PointsRepository> sourceProvider;

    public final Provider<StorageModule> gatewayProvider;

    public UseCaseFactory(Provider<PointsRepository> sourceProvider,
                          Provider<StorageModule> gatewayProvider) {
        this.sourceProvider = sourceProvider;
        this.gatewayProvider = gatewayProvider;
    }

    /**
     * Only stores the providers; resolution is deferred until get, so the providers need not be
     * usable yet when the factory is created.
     */
    public static UseCaseFactory create(Provider<PointsRepository> sourceProvider,
                                        Provider<StorageModule> gatewayProvider) {
        return new UseCaseFactory(sourceProvider, gatewayProvider);
    }

    public static ClubPointRepositoryImpl newInstance(PointsRepository source,
                                                      StorageModule gateway) {
        return new ClubPointRepositoryImpl(source, gateway);
    }

    @Override
    public ClubPointRepositoryImpl get() {
        return newInstance(sourceProvider.get(), gatewayProvider.get());
    }
}
