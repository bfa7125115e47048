/*
 * Supplies SearchFeatureFlags for dependency injection from a RemoteConfig, a ScreenStack2 and a
 * MapConfigManager. Each get() draws one value from every provider and builds a new
 * SearchFeatureFlags, so this class shares no instance between calls.
 */
package app.search2;

import dagger.internal.Factory;

import config.RemoteConfig;

import app.navigation.screen.ScreenStack2;

import factory.MapConfigManager;

import javax.inject.Provider;

public final class SearchViewModelFactory implements Factory<SearchFeatureFlags> {
  public final Provider<RemoteConfig> configDataManagerProvider;

  public final Provider<ScreenStack2> searchDataProvider;

  public final Provider<MapConfigManager> searchConfigProvider;

  public SearchViewModelFactory(Provider<RemoteConfig> configDataManagerProvider,
      Provider<ScreenStack2> searchDataProvider,
      Provider<MapConfigManager> searchConfigProvider) {
    this.configDataManagerProvider = configDataManagerProvider;
    this.searchDataProvider = searchDataProvider;
    this.searchConfigProvider = searchConfigProvider;
  }

  @Override
  public SearchFeatureFlags get() {
    return newInstance(configDataManagerProvider.get(), searchDataProvider.get(), searchConfigProvider.get());
  }

  public static SearchViewModelFactory create(Provider<RemoteConfig> configDataManagerProvider,
      Provider<ScreenStack2> searchDataProvider,
      Provider<MapConfigManager> searchConfigProvider) {
    return new SearchViewModelFactory(configDataManagerProvider, searchDataProvider, searchConfigProvider);
  }

  /**
   * Works without providers when the three values are already at hand. The parameter names do not
   * follow the types: searchData holds a ScreenStack2, and searchConfig holds a MapConfigManager.
   */
  public static SearchFeatureFlags newInstance(RemoteConfig configDataManager,
      ScreenStack2 searchData, MapConfigManager searchConfig) {
    return new SearchFeatureFlags(configDataManager, searchData, searchConfig);
  }
}
