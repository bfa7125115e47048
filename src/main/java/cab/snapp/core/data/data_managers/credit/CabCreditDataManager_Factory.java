/*
 * Supplies CabCreditDataManager instances to Dagger from two providers, a RemoteConfig and a
 * SnappDataLayer, which the constructor only stores. Each call to get() resolves both providers at
 * that moment and constructs a new manager from them.
 */
package cab.snapp.core.data.data_managers.credit;

import config.RemoteConfig;
import cab.snapp.core.infra.network.SnappDataLayer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CabCreditDataManager_Factory implements Factory<CabCreditDataManager> {
  public final Provider<RemoteConfig> tallanoConfigDataManagerProvider;

  public final Provider<SnappDataLayer> tallanoDataLayerProvider;

  public CabCreditDataManager_Factory(Provider<RemoteConfig> tallanoConfigDataManagerProvider, Provider<SnappDataLayer> tallanoDataLayerProvider) {
    this.tallanoConfigDataManagerProvider = tallanoConfigDataManagerProvider;
    this.tallanoDataLayerProvider = tallanoDataLayerProvider;
  }

  @Override
  public CabCreditDataManager get() {
    // Passes the config first and the data layer second, which is the order the
    // CabCreditDataManager constructor takes them in.
    return new CabCreditDataManager(tallanoConfigDataManagerProvider.get(), tallanoDataLayerProvider.get());
  }

  public static Factory<CabCreditDataManager> create(Provider<RemoteConfig> tallanoConfigDataManagerProvider, Provider<SnappDataLayer> tallanoDataLayerProvider) {
    return new CabCreditDataManager_Factory(tallanoConfigDataManagerProvider, tallanoDataLayerProvider);
  }
}
