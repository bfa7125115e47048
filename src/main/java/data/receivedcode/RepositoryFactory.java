/*
 * Dagger factory for ReceivedCodeRemoteDataSourceImpl, which needs only a LoyaltyApiProvider.
 * create stores the provider, and each get builds a new data source from it.
 */
package data.receivedcode;

import dagger.internal.Factory;

import app.club.data.LoyaltyApiProvider;

import javax.inject.Provider;

public final class RepositoryFactory
  implements Factory<ReceivedCodeRemoteDataSourceImpl>
{
  public final Provider<LoyaltyApiProvider> source;
  
  public RepositoryFactory(Provider<LoyaltyApiProvider> paramProvider)
  {
    this.source = paramProvider;
  }
  
  public static RepositoryFactory create(Provider<LoyaltyApiProvider> paramProvider)
  {
    return new RepositoryFactory(paramProvider);
  }
  
  public static ReceivedCodeRemoteDataSourceImpl newInstance(LoyaltyApiProvider paramLoyaltyApiProvider)
  {
    return new ReceivedCodeRemoteDataSourceImpl(paramLoyaltyApiProvider);
  }
  
  public ReceivedCodeRemoteDataSourceImpl get()
  {
    // A new data source is built on every call; only the LoyaltyApiProvider may be shared,
    // depending on how its provider is scoped.
    return newInstance(this.source.get());
  }
}
