/*
 * Dagger factory for RecurringNetworkModules, holding one provider per constructor argument; get
 * pulls a value from each of the three providers and passes them straight to the constructor, and
 * create wraps the providers into a new factory.
 */
package cab.snapp.map.recurring.framework.network;

import app.network2.ServiceInstances;
import app.endpoint.EndpointPreferences;
import network.api.NetworkClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecurringNetworkModules_Factory implements Factory<RecurringNetworkModules> {
  public final Provider<NetworkClient> networkClientProvider;

  /**
   * Field names do not follow the types: this one supplies EndpointPreferences, and
   * networkModulesProvider below supplies ServiceInstances.
   */
  public final Provider<EndpointPreferences> dynamicEndpointsManagerProvider;

  public final Provider<ServiceInstances> networkModulesProvider;

  public RecurringNetworkModules_Factory(Provider<NetworkClient> networkClientProvider,
      Provider<EndpointPreferences> dynamicEndpointsManagerProvider,
      Provider<ServiceInstances> networkModulesProvider) {
    this.networkClientProvider = networkClientProvider;
    this.dynamicEndpointsManagerProvider = dynamicEndpointsManagerProvider;
    this.networkModulesProvider = networkModulesProvider;
  }

  @Override
  public RecurringNetworkModules get() {
    // Arguments go in the constructor's order of client, endpoint preferences, then service
    // instances; each call builds a new instance.
    return new RecurringNetworkModules(networkClientProvider.get(), dynamicEndpointsManagerProvider.get(), networkModulesProvider.get());
  }

  public static Factory<RecurringNetworkModules> create(
      Provider<NetworkClient> networkClientProvider,
      Provider<EndpointPreferences> dynamicEndpointsManagerProvider,
      Provider<ServiceInstances> networkModulesProvider) {
    return new RecurringNetworkModules_Factory(networkClientProvider, dynamicEndpointsManagerProvider, networkModulesProvider);
  }
}
