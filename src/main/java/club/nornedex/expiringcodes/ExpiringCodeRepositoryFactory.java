/*
 * Dagger factory that builds an ExpiringCodesRemoteDataSourceImpl from a LoyaltyApiProvider.
 * create only wraps the provider. get resolves the provider and calls newInstance each time, so
 * every get call yields a new data source.
 */
package club.nornedex.expiringcodes;

import app.club.data.LoyaltyApiProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpiringCodeRepositoryFactory implements Factory<ExpiringCodesRemoteDataSourceImpl> {
  public final Provider<LoyaltyApiProvider> sourceProvider;

  public ExpiringCodeRepositoryFactory(Provider<LoyaltyApiProvider> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public ExpiringCodesRemoteDataSourceImpl get() {
    return newInstance(sourceProvider.get());
  }

  public static ExpiringCodeRepositoryFactory create(Provider<LoyaltyApiProvider> sourceProvider) {
    return new ExpiringCodeRepositoryFactory(sourceProvider);
  }

  /**
   * Bypasses Dagger and can be called directly when a LoyaltyApiProvider is already at hand.
   */
  public static ExpiringCodesRemoteDataSourceImpl newInstance(LoyaltyApiProvider source) {
    return new ExpiringCodesRemoteDataSourceImpl(source);
  }
}
