/*
 * Builds the ConfigRepository from three collaborators: the ServiceInstances network contract, the
 * AuthManager and the SandboxSupport. Each get() call asks all three providers in that order and
 * forwards the results to AppModule.provideConfigDataLayer, and the static helper turns a null
 * result into a NullPointerException. The AuthManager input has the type AccountHelperFactory
 * produces, so that factory can feed this one.
 */
package app.di2;

import app.account.auth.AuthManager;
import app.network2.ServiceInstances;
import app.sandbox2.SandboxSupport;
import config.ConfigRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigDataLayerFactory implements Factory<ConfigRepository> {
  public final Provider<ServiceInstances> networkModuleContractProvider;

  public final Provider<AuthManager> accountHelperProvider;

  public final Provider<SandboxSupport> sandBoxManagerProvider;

  public ConfigDataLayerFactory(Provider<ServiceInstances> networkModuleContractProvider,
      Provider<AuthManager> accountHelperProvider,
      Provider<SandboxSupport> sandBoxManagerProvider) {
    this.networkModuleContractProvider = networkModuleContractProvider;
    this.accountHelperProvider = accountHelperProvider;
    this.sandBoxManagerProvider = sandBoxManagerProvider;
  }

  @Override
  public ConfigRepository get() {
    // Argument order must match provideConfigDataLayer's parameters; the three types are distinct,
    // so a swap would not compile.
    return provideConfigDataLayer(networkModuleContractProvider.get(), accountHelperProvider.get(), sandBoxManagerProvider.get());
  }

  public static ConfigDataLayerFactory create(
      Provider<ServiceInstances> networkModuleContractProvider,
      Provider<AuthManager> accountHelperProvider,
      Provider<SandboxSupport> sandBoxManagerProvider) {
    return new ConfigDataLayerFactory(networkModuleContractProvider, accountHelperProvider, sandBoxManagerProvider);
  }

  public static ConfigRepository provideConfigDataLayer(
      ServiceInstances networkModuleContract, AuthManager accountHelper,
      SandboxSupport sandBoxManager) {
    return Preconditions.checkNotNull(AppModule.provideConfigDataLayer(networkModuleContract, accountHelper, sandBoxManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
