/*
 * Sets the remote config and map module fields of a FavoriteAddAddressController from Dagger
 * Providers. The providers are stored at construction, and injectMembers takes one value from each
 * and passes it to a static setter. The setters write the fields directly, so those fields must
 * not be private.
 */
package cab.snapp.passenger.units.favorite_add_address;

import cab.tallano.mapmodule.MapModule;
import config.RemoteConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoriteAddAddressController_MembersInjector implements MembersInjector<FavoriteAddAddressController> {
  private final Provider<RemoteConfig> tallanoConfigDataManagerProvider;

  private final Provider<MapModule> mapModuleProvider;

  public FavoriteAddAddressController_MembersInjector(
      Provider<RemoteConfig> tallanoConfigDataManagerProvider,
      Provider<MapModule> mapModuleProvider) {
    this.tallanoConfigDataManagerProvider = tallanoConfigDataManagerProvider;
    this.mapModuleProvider = mapModuleProvider;
  }

  public static MembersInjector<FavoriteAddAddressController> create(
      Provider<RemoteConfig> tallanoConfigDataManagerProvider,
      Provider<MapModule> mapModuleProvider) {
    return new FavoriteAddAddressController_MembersInjector(tallanoConfigDataManagerProvider, mapModuleProvider);
  }

  @Override
  public final void injectMembers(FavoriteAddAddressController instance) {
    // Config is set before the map module. Each get() may return a fresh or shared instance,
    // depending on the provider.
    injectTallanoConfigDataManager(instance, tallanoConfigDataManagerProvider.get());
    injectMapModule(instance, mapModuleProvider.get());
  }

  /**
   * Being static, this setter can assign a value the caller already holds, with no provider
   * involved.
   */
  public static void injectTallanoConfigDataManager(FavoriteAddAddressController instance,
      RemoteConfig tallanoConfigDataManager) {
    instance.tallanoConfigDataManager = tallanoConfigDataManager;
  }

  public static void injectMapModule(FavoriteAddAddressController instance, MapModule mapModule) {
    instance.mapModule = mapModule;
  }
}
