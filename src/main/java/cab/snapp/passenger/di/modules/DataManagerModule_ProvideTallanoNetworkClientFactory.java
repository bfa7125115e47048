/*
 * Builds the NetworkClient from a Context, a list of OkHttp interceptors and the
 * NetworkTokenHelper. All three are fetched from providers and passed to the module on every
 * get().
 */
package cab.snapp.passenger.di.modules;

import android.content.Context;

import cab.snapp.passenger.config.NetworkTokenHelper;
import network.api.NetworkClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import okhttp3.Interceptor;

/**
 * Supplies NetworkClient from a Context, an interceptor list and the token helper.
 */
public final class DataManagerModule_ProvideTallanoNetworkClientFactory implements Factory<NetworkClient> {
  private final DataManagerModule module;

  private final Provider<Context> contextProvider;

  /**
   * Provides the whole interceptor list rather than single interceptors; the list goes to the
   * module as returned, with no null or emptiness check here.
   */
  private final Provider<List<Interceptor>> interceptorsProvider;

  private final Provider<NetworkTokenHelper> networkTokenHelperProvider;

  public DataManagerModule_ProvideTallanoNetworkClientFactory(DataManagerModule module,
      Provider<Context> contextProvider,
      Provider<List<Interceptor>> interceptorsProvider,
      Provider<NetworkTokenHelper> networkTokenHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.interceptorsProvider = interceptorsProvider;
    this.networkTokenHelperProvider = networkTokenHelperProvider;
  }

  @Override
  public NetworkClient get() {
    // Resolution order is context, interceptor list, token helper; a null NetworkClient from the
    // module raises NullPointerException, so callers never receive null.
    return Preconditions.checkNotNull(module.provideTallanoNetworkClient(contextProvider.get(), interceptorsProvider.get(), networkTokenHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor, taking the same four arguments in the same order.
   */
  public static Factory<NetworkClient> create(DataManagerModule module,
      Provider<Context> contextProvider, Provider<List<Interceptor>> interceptorsProvider,
      Provider<NetworkTokenHelper> networkTokenHelperProvider) {
    return new DataManagerModule_ProvideTallanoNetworkClientFactory(module, contextProvider, interceptorsProvider, networkTokenHelperProvider);
  }
}
