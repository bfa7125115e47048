/*
 * Sets a MainController's RemoteConfig and MapModule fields from two Dagger providers. Each
 * injectMembers call asks both providers once, config first, and passes the results to the static
 * setters, which can also be called on their own.
 */
package cab.snapp.passenger.units.main;

import cab.tallano.mapmodule.MapModule;
import config.RemoteConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainController_MembersInjector implements MembersInjector<MainController> {
  /**
   * Providers are stored instead of values, so every injectMembers call fetches the values anew
   * through get().
   */
  private final Provider<RemoteConfig> tallanoConfigDataManagerProvider;

  private final Provider<MapModule> mapModuleProvider;

  public MainController_MembersInjector(Provider<RemoteConfig> tallanoConfigDataManagerProvider,
      Provider<MapModule> mapModuleProvider) {
    this.tallanoConfigDataManagerProvider = tallanoConfigDataManagerProvider;
    this.mapModuleProvider = mapModuleProvider;
  }

  public static MembersInjector<MainController> create(
      Provider<RemoteConfig> tallanoConfigDataManagerProvider,
      Provider<MapModule> mapModuleProvider) {
    return new MainController_MembersInjector(tallanoConfigDataManagerProvider, mapModuleProvider);
  }

  @Override
  public void injectMembers(MainController instance) {
    injectTallanoConfigDataManager(instance, tallanoConfigDataManagerProvider.get());
    injectMapModule(instance, mapModuleProvider.get());
  }

  public static void injectTallanoConfigDataManager(MainController instance,
      RemoteConfig tallanoConfigDataManager) {
    // The field is written directly, so it must stay visible to this package.
    instance.tallanoConfigDataManager = tallanoConfigDataManager;
  }

  public static void injectMapModule(MainController instance, MapModule mapModule) {
    instance.mapModule = mapModule;
  }
}
