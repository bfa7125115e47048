/*
 * Dagger factory that builds a ClubContentRemoteDataSourceImpl from a LoyaltyApiProvider. get
 * resolves the provider and constructs a new data source on every call, caching nothing;
 * newInstance does the same from an api provider already in hand.
 */
package club.lorronia;

import app.club.data.LoyaltyApiProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClubRepositoryFactory implements Factory<ClubContentRemoteDataSourceImpl> {
    public final Provider<LoyaltyApiProvider> apiProvider;

    public ClubRepositoryFactory(Provider<LoyaltyApiProvider> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static ClubRepositoryFactory create(Provider<LoyaltyApiProvider> apiProvider) {
        return new ClubRepositoryFactory(apiProvider);
    }

    public static ClubContentRemoteDataSourceImpl newInstance(LoyaltyApiProvider apiProvider) {
        return new ClubContentRemoteDataSourceImpl(apiProvider);
    }

    @Override
    public ClubContentRemoteDataSourceImpl get() {
        return new ClubContentRemoteDataSourceImpl(this.apiProvider.get());
    }
}
