/*
 * Supplies a WaitingInteractor to Dagger: get() takes a NetworkModule from the held provider and
 * passes it to newInstance, which calls the constructor.
 */
package history;

import javax.inject.Provider;

import network.NetworkModule;

import dagger.internal.Factory;

public final class HistoryApiFactory implements Factory<WaitingInteractor> {
  public final Provider<NetworkModule> provider;

  public HistoryApiFactory(Provider<NetworkModule> provider) {
    this.provider = provider;
  }

  public static HistoryApiFactory create(Provider<NetworkModule> provider) {
    return new HistoryApiFactory(provider);
  }

  /**
   * Can be called without a provider when a NetworkModule is already at hand.
   */
  public static WaitingInteractor newInstance(NetworkModule networkModule) {
    return new WaitingInteractor(networkModule);
  }

  @Override
  public WaitingInteractor get() {
    return newInstance(provider.get());
  }
}
