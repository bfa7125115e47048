/*
 * Dagger factory that builds a RecurringDataLayer: get asks the RecurringNetworkModules provider
 * for its value and passes it to the constructor, and create simply wraps a provider.
 */
package cab.snapp.map.recurring.framework.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecurringDataLayer_Factory implements Factory<RecurringDataLayer> {
  public final Provider<RecurringNetworkModules> networkModulesProvider;

  public RecurringDataLayer_Factory(Provider<RecurringNetworkModules> networkModulesProvider) {
    this.networkModulesProvider = networkModulesProvider;
  }

  @Override
  public RecurringDataLayer get() {
    // Nothing is cached here, so every get call constructs a new data layer.
    return new RecurringDataLayer(networkModulesProvider.get());
  }

  public static Factory<RecurringDataLayer> create(
      Provider<RecurringNetworkModules> networkModulesProvider) {
    return new RecurringDataLayer_Factory(networkModulesProvider);
  }
}
