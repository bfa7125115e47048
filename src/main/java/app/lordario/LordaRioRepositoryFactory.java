/*
 * Dagger factory that builds a FaqRemoteDataSourceImpl from a LoyaltyApiProvider held behind a
 * Provider.
 */
package app.lordario;

import dagger.internal.Factory;

import app.club.data.LoyaltyApiProvider;

import javax.inject.Provider;

public final class LordaRioRepositoryFactory implements Factory<FaqRemoteDataSourceImpl> {
  public final Provider<LoyaltyApiProvider> remoteDataSourceProvider;

  public LordaRioRepositoryFactory(Provider<LoyaltyApiProvider> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public FaqRemoteDataSourceImpl get() {
    // The provider is queried on every get(), so whether the LoyaltyApiProvider is shared depends
    // on that provider; each call still returns a new FaqRemoteDataSourceImpl.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static LordaRioRepositoryFactory create(
      Provider<LoyaltyApiProvider> remoteDataSourceProvider) {
    return new LordaRioRepositoryFactory(remoteDataSourceProvider);
  }

  public static FaqRemoteDataSourceImpl newInstance(LoyaltyApiProvider remoteDataSource) {
    return new FaqRemoteDataSourceImpl(remoteDataSource);
  }
}
