/*
 * Dagger factory for MapConfig; each get builds a new MapConfig from the RemoteConfig its provider
 * supplies.
 */
package app.mapconfig;

import dagger.internal.Factory;

import config.RemoteConfig;

import javax.inject.Provider;

public final class DataFactory
  implements Factory<MapConfig>
{
  public final Provider<RemoteConfig> dataManager;
  
  public DataFactory(Provider<RemoteConfig> paramProvider)
  {
    this.dataManager = paramProvider;
  }
  
  public static DataFactory create(Provider<RemoteConfig> paramProvider)
  {
    return new DataFactory(paramProvider);
  }
  
  public static MapConfig newInstance(RemoteConfig paramRemoteConfig)
  {
    return new MapConfig(paramRemoteConfig);
  }
  
  public MapConfig get()
  {
    // newInstance can also be called directly when a RemoteConfig is already at hand.
    return newInstance(this.dataManager.get());
  }
}
