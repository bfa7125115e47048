/*
 * Fills the two injected fields of a change-destination controller from providers. injectMembers
 * asks each provider for a value on every call and assigns the config before the map module. The
 * static setters write the fields directly, so those fields must not be private. onCreateView
 * reads both fields right after its inject call, so both must be filled by then.
 */
package cab.snapp.passenger.units.change_destination;

import cab.tallano.mapmodule.MapModule;
import config.RemoteConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeDestinationController_MembersInjector implements MembersInjector<ChangeDestinationController> {
  private final Provider<RemoteConfig> tallanoConfigDataManagerProvider;

  private final Provider<MapModule> mapModuleProvider;

  public ChangeDestinationController_MembersInjector(
      Provider<RemoteConfig> tallanoConfigDataManagerProvider,
      Provider<MapModule> mapModuleProvider) {
    this.tallanoConfigDataManagerProvider = tallanoConfigDataManagerProvider;
    this.mapModuleProvider = mapModuleProvider;
  }

  public static MembersInjector<ChangeDestinationController> create(
      Provider<RemoteConfig> tallanoConfigDataManagerProvider,
      Provider<MapModule> mapModuleProvider) {
    return new ChangeDestinationController_MembersInjector(tallanoConfigDataManagerProvider, mapModuleProvider);
  }

  @Override
  public final void injectMembers(ChangeDestinationController instance) {
    // If a provider returns null, the field stays null and onCreateView throws when it calls
    // getConfig on it.
    injectTallanoConfigDataManager(instance, tallanoConfigDataManagerProvider.get());
    injectMapModule(instance, mapModuleProvider.get());
    }

  public static void injectTallanoConfigDataManager(ChangeDestinationController instance,
      RemoteConfig tallanoConfigDataManager) {
    instance.tallanoConfigDataManager = tallanoConfigDataManager;
  }

  public static void injectMapModule(ChangeDestinationController instance, MapModule mapModule) {
    instance.mapModule = mapModule;
  }
}
