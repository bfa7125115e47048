/*
 * Dagger factory that builds a MapConfigManager from a RemoteConfig: create wraps a provider, and
 * get pulls a RemoteConfig from it and hands it to newInstance, which calls the constructor.
 */
package factory;

import config.RemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WfDataModelFactory implements Factory<MapConfigManager> {
  public final Provider<RemoteConfig> remoteConfigProvider;

  public WfDataModelFactory(Provider<RemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static WfDataModelFactory create(Provider<RemoteConfig> remoteConfigProvider) {
    return new WfDataModelFactory(remoteConfigProvider);
  }

  public static MapConfigManager newInstance(RemoteConfig remoteConfig) {
    return new MapConfigManager(remoteConfig);
  }

  @Override
  public MapConfigManager get() {
    // The provider is asked on every call, and each call constructs a new MapConfigManager.
    return newInstance(remoteConfigProvider.get());
  }
}
