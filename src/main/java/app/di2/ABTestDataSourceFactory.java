/*
 * Supplies a ProFeatureFlags instance to Dagger by pulling a RemoteConfig from the stored provider
 * each time get() runs and handing it to AppModule.provideABTestDataSource.
 */
package app.di2;

import config.ProFeatureFlags;
import config.RemoteConfig;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ABTestDataSourceFactory implements Factory<ProFeatureFlags> {
  public final Provider<RemoteConfig> configDataManagerProvider;

  public ABTestDataSourceFactory(Provider<RemoteConfig> configDataManagerProvider) {
    this.configDataManagerProvider = configDataManagerProvider;
  }

  @Override
  public ProFeatureFlags get() {
    return provideABTestDataSource(configDataManagerProvider.get());
  }

  public static ABTestDataSourceFactory create(Provider<RemoteConfig> configDataManagerProvider) {
    return new ABTestDataSourceFactory(configDataManagerProvider);
  }

  /**
   * Callable without a factory instance; throws NullPointerException with the given message if
   * AppModule returns null, so a null flag source never reaches a consumer.
   */
  public static ProFeatureFlags provideABTestDataSource(RemoteConfig configDataManager) {
    return Preconditions.checkNotNull(AppModule.provideABTestDataSource(configDataManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
