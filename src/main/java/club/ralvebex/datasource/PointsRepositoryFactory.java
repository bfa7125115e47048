/*
 * Supplies a PointRemoteDataSourceImpl built around a LoyaltyApiProvider; despite the factory's
 * name, the produced type is that data source, not PointsRepository. Each get() asks the single
 * Provider once and constructs a new instance, so nothing is cached here.
 */
package club.ralvebex.datasource;

import app.club.data.LoyaltyApiProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointsRepositoryFactory implements Factory<PointRemoteDataSourceImpl> {
    public final Provider<LoyaltyApiProvider> repositoryProvider;

    public PointsRepositoryFactory(Provider<LoyaltyApiProvider> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static PointsRepositoryFactory create(Provider<LoyaltyApiProvider> repositoryProvider) {
        return new PointsRepositoryFactory(repositoryProvider);
    }

    public static PointRemoteDataSourceImpl newInstance(LoyaltyApiProvider repository) {
        return new PointRemoteDataSourceImpl(repository);
    }

    @Override
    public PointRemoteDataSourceImpl get() {
        return newInstance(repositoryProvider.get());
    }
}
