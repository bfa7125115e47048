/*
 * Dagger members injector that fills the two public fields of FavoriteAddAddressController from
 * its providers; injectMembers pulls one value from each provider and hands it to a static setter,
 * which can also be called directly with a ready value.
 */
package cab.snapp.map.recurring.unit.favorite_add_address;

import config.RemoteConfig;
import cab.tallano.mapmodule.MapModule;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoriteAddAddressController_MembersInjector implements MembersInjector<FavoriteAddAddressController> {
  public final Provider<RemoteConfig> tallanoConfigDataManagerProvider;

  public final Provider<MapModule> mapModuleProvider;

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
  public void injectMembers(FavoriteAddAddressController instance) {
    // Sets the config first, then the map module; each injection asks the providers again, so
    // unscoped providers give new objects.
    injectTallanoConfigDataManager(instance, tallanoConfigDataManagerProvider.get());
    injectMapModule(instance, mapModuleProvider.get());
  }

  public static void injectTallanoConfigDataManager(FavoriteAddAddressController instance,
      RemoteConfig tallanoConfigDataManager) {
    // Plain field write with no null check, so a later call overwrites the earlier value.
    instance.tallanoConfigDataManager = tallanoConfigDataManager;
  }

  public static void injectMapModule(FavoriteAddAddressController instance, MapModule mapModule) {
    instance.mapModule = mapModule;
  }
}
