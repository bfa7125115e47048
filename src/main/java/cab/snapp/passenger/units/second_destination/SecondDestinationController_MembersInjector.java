/*
 * Gives Dagger a way to fill a SecondDestinationController's RemoteConfig and MapModule.
 * injectMembers fetches both values from their providers, and the two static helpers assign them
 * straight to the controller's fields. Those fields must therefore be visible from this package
 * rather than private. The config is set before the map module, and neither assignment reads the
 * other.
 */
package cab.snapp.passenger.units.second_destination;

import cab.tallano.mapmodule.MapModule;
import config.RemoteConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecondDestinationController_MembersInjector implements MembersInjector<SecondDestinationController> {
  private final Provider<RemoteConfig> tallanoConfigDataManagerProvider;

  private final Provider<MapModule> mapModuleProvider;

  public SecondDestinationController_MembersInjector(
      Provider<RemoteConfig> tallanoConfigDataManagerProvider,
      Provider<MapModule> mapModuleProvider) {
    this.tallanoConfigDataManagerProvider = tallanoConfigDataManagerProvider;
    this.mapModuleProvider = mapModuleProvider;
  }

  public static MembersInjector<SecondDestinationController> create(
      Provider<RemoteConfig> tallanoConfigDataManagerProvider,
      Provider<MapModule> mapModuleProvider) {
    return new SecondDestinationController_MembersInjector(tallanoConfigDataManagerProvider, mapModuleProvider);
  }

  @Override
  public final void injectMembers(SecondDestinationController instance) {
    // If either get throws, the exception propagates. When it is the second get, the controller is
    // left with only its config set.
    injectTallanoConfigDataManager(instance, tallanoConfigDataManagerProvider.get());
    injectMapModule(instance, mapModuleProvider.get());
  }

  public static void injectTallanoConfigDataManager(SecondDestinationController instance,
      RemoteConfig tallanoConfigDataManager) {
    // A plain field assignment with no null check, so a null passed in is stored as is.
    instance.tallanoConfigDataManager = tallanoConfigDataManager;
  }

  public static void injectMapModule(SecondDestinationController instance, MapModule mapModule) {
    // Like the config helper, this overwrites any value the field already held.
    instance.mapModule = mapModule;
  }
}
