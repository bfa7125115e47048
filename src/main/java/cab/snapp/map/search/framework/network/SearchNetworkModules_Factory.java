/*
 * Builds a SearchNetworkModules for dependency injection. Each get call asks the three stored
 * providers for a NetworkClient, an EndpointPreferences and a ServiceInstances and passes them to
 * the constructor in that order. The field names differ from the types they hold, for example
 * networkModulesProvider supplies ServiceInstances, so the argument order decides where each value
 * goes. create is a static shortcut for the constructor.
 */
package cab.snapp.map.search.framework.network;

import app.network2.ServiceInstances;
import app.endpoint.EndpointPreferences;
import cab.tallano.map.search.framework.network.SearchNetworkModules;
import network.api.NetworkClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchNetworkModules_Factory implements Factory<SearchNetworkModules> {
  public final Provider<NetworkClient> networkClientProvider;

  public final Provider<EndpointPreferences> dynamicEndpointsManagerProvider;

  public final Provider<ServiceInstances> networkModulesProvider;

  public SearchNetworkModules_Factory(Provider<NetworkClient> networkClientProvider,
      Provider<EndpointPreferences> dynamicEndpointsManagerProvider,
      Provider<ServiceInstances> networkModulesProvider) {
    this.networkClientProvider = networkClientProvider;
    this.dynamicEndpointsManagerProvider = dynamicEndpointsManagerProvider;
    this.networkModulesProvider = networkModulesProvider;
  }

  @Override
  public SearchNetworkModules get() {
    // Every call fetches values from the providers again, so whether the arguments are new or
    // shared objects depends on the provider bindings.
    return new SearchNetworkModules(networkClientProvider.get(), dynamicEndpointsManagerProvider.get(), networkModulesProvider.get());
  }

  public static Factory<SearchNetworkModules> create(
      Provider<NetworkClient> networkClientProvider,
      Provider<EndpointPreferences> dynamicEndpointsManagerProvider,
      Provider<ServiceInstances> networkModulesProvider) {
    return new SearchNetworkModules_Factory(networkClientProvider, dynamicEndpointsManagerProvider, networkModulesProvider);
  }
}
