/*
 * Dagger factory that builds a WeldeLixRepository from a RecurringModule and a RemoteConfig
 * supplied by two providers. get() asks both providers on every call and constructs a fresh
 * repository each time, while newInstance builds one from ready values without providers.
 */
package map.selrenia;

import config.RemoteConfig;
import dagger.internal.Factory;

import javax.inject.Provider;

import recurring.RecurringModule;

public final class PlaceItemFactory implements Factory<WeldeLixRepository> {
  public final Provider<RecurringModule> firstProvider;

  public final Provider<RemoteConfig> secondProvider;

  public PlaceItemFactory(Provider<RecurringModule> firstProvider,
      Provider<RemoteConfig> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public WeldeLixRepository get() {
    // Arguments are evaluated left to right, so the RecurringModule provider is asked before the
    // RemoteConfig provider.
    return newInstance(firstProvider.get(), secondProvider.get());
  }

  public static PlaceItemFactory create(Provider<RecurringModule> firstProvider,
      Provider<RemoteConfig> secondProvider) {
    return new PlaceItemFactory(firstProvider, secondProvider);
  }

  /**
   * Calls the constructor directly, so any caller with both dependencies can build the repository
   * without Dagger.
   */
  public static WeldeLixRepository newInstance(RecurringModule first,
      RemoteConfig second) {
    return new WeldeLixRepository(first, second);
  }
}
