/*
 * Dagger factory that turns the ServiceInstances from its provider into an ApiClient through
 * HealthCheckModule, fetching anew on each get.
 */
package app.di.healthcheck;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.network2.ServiceInstances;

import javax.inject.Provider;

import network.api.ApiClient;

public final class NetworkModuleFactory implements Factory<ApiClient> {
  public final Provider<ServiceInstances> dependencyProvider;

  public NetworkModuleFactory(Provider<ServiceInstances> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public ApiClient get() {
    // Each call builds the ApiClient through the module again.
    return provideTallanoNetworkModule(dependencyProvider.get());
  }

  public static NetworkModuleFactory create(Provider<ServiceInstances> dependencyProvider) {
    return new NetworkModuleFactory(dependencyProvider);
  }

  public static ApiClient provideTallanoNetworkModule(ServiceInstances dependency) {
    // Throws NullPointerException with the message below when the module yields null instead of an
    // ApiClient.
    return Preconditions.checkNotNull(HealthCheckModule.provideTallanoNetworkModule(dependency), "Cannot return null from a non-@Nullable @Provides method");
  }
}
