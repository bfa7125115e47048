/*
 * Follows the same pattern as the credit factory, here for CabProfileDataManager. It keeps a
 * RemoteConfig provider and a SnappDataLayer provider, and on each get() it resolves both and
 * constructs a new manager from them.
 */
package cab.snapp.core.data.data_managers.profile;

import config.RemoteConfig;
import cab.snapp.core.infra.network.SnappDataLayer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CabProfileDataManager_Factory implements Factory<CabProfileDataManager> {
  public final Provider<RemoteConfig> tallanoConfigDataManagerProvider;

  public final Provider<SnappDataLayer> tallanoDataLayerProvider;

  public CabProfileDataManager_Factory(Provider<RemoteConfig> tallanoConfigDataManagerProvider, Provider<SnappDataLayer> tallanoDataLayerProvider) {
    this.tallanoConfigDataManagerProvider = tallanoConfigDataManagerProvider;
    this.tallanoDataLayerProvider = tallanoDataLayerProvider;
  }

  @Override
  public CabProfileDataManager get() {
    // The providers are read here and not in the constructor, so nothing is resolved until a
    // manager is actually requested.
    return new CabProfileDataManager(tallanoConfigDataManagerProvider.get(), tallanoDataLayerProvider.get());
  }

  public static Factory<CabProfileDataManager> create(Provider<RemoteConfig> tallanoConfigDataManagerProvider, Provider<SnappDataLayer> tallanoDataLayerProvider) {
    return new CabProfileDataManager_Factory(tallanoConfigDataManagerProvider, tallanoDataLayerProvider);
  }
}
