/*
 * Hands the NetworkClient from its single provider to the module's provideSmappModule on each
 * get(). The resulting SmappModule is returned only if it is non-null.
 */
package cab.snapp.passenger.di.modules;

import cab.snapp.smapp.SmappModule;
import network.api.NetworkClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataManagerModule_ProvideSmappModuleFactory implements Factory<SmappModule> {
  private final DataManagerModule module;

  private final Provider<NetworkClient> tallanoNetworkClientProvider;

  public DataManagerModule_ProvideSmappModuleFactory(DataManagerModule module,
      Provider<NetworkClient> tallanoNetworkClientProvider) {
    this.module = module;
    this.tallanoNetworkClientProvider = tallanoNetworkClientProvider;
  }

  @Override
  public SmappModule get() {
    // The client is fetched anew on every call, so one factory may pass different clients over
    // time if its provider does not reuse one; null from the module throws NullPointerException.
    return Preconditions.checkNotNull(module.provideSmappModule(tallanoNetworkClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SmappModule> create(DataManagerModule module,
      Provider<NetworkClient> tallanoNetworkClientProvider) {
    return new DataManagerModule_ProvideSmappModuleFactory(module, tallanoNetworkClientProvider);
  }
}
