/*
 * Yields a SettingsDataManager built by the module from a settings repository contract and the
 * RemoteConfig. Both are fetched from providers anew on each get(), and a null result is refused.
 */
package cab.snapp.passenger.di.modules;

import config.RemoteConfig;
import cab.tallano.passenger.data_managers.settings.SettingsDataManager;
import cab.snapp.passenger.data_managers.settings.SettingsRepositoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataManagerModule_ProvideSettingsDataManagerFactory implements Factory<SettingsDataManager> {
  private final DataManagerModule module;

  private final Provider<SettingsRepositoryContract> settingsRepositoryProvider;

  /**
   * Supplies the RemoteConfig passed second to provideSettingsDataManager, after the repository
   * has been fetched.
   */
  private final Provider<RemoteConfig> tallanoConfigDataManagerProvider;

  public DataManagerModule_ProvideSettingsDataManagerFactory(DataManagerModule module,
      Provider<SettingsRepositoryContract> settingsRepositoryProvider,
      Provider<RemoteConfig> tallanoConfigDataManagerProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.tallanoConfigDataManagerProvider = tallanoConfigDataManagerProvider;
  }

  @Override
  public SettingsDataManager get() {
    // If the repository provider throws, the config provider is never asked; a null from the
    // module becomes a NullPointerException with the message given.
    return Preconditions.checkNotNull(module.provideSettingsDataManager(settingsRepositoryProvider.get(), tallanoConfigDataManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, taking module, repository provider and config provider
   * in that order.
   */
  public static Factory<SettingsDataManager> create(DataManagerModule module,
      Provider<SettingsRepositoryContract> settingsRepositoryProvider,
      Provider<RemoteConfig> tallanoConfigDataManagerProvider) {
    return new DataManagerModule_ProvideSettingsDataManagerFactory(module, settingsRepositoryProvider, tallanoConfigDataManagerProvider);
  }
}
