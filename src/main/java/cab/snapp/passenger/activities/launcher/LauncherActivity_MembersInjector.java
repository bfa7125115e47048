/*
 * Sets the two injectable fields of a LauncherActivity from Providers held in final fields.
 * injectMembers resolves each Provider in order, smappModule then location manager. It hands each
 * value to a static setter that assigns the field directly.
 */
package cab.snapp.passenger.activities.launcher;

import cab.snapp.core.infra.location.TallanoLocationManager;
import cab.snapp.smapp.SmappModule;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LauncherActivity_MembersInjector implements MembersInjector<LauncherActivity> {
  public final Provider<SmappModule> smappModuleProvider;

  public final Provider<TallanoLocationManager> locationManagerProvider;

  public LauncherActivity_MembersInjector(Provider<SmappModule> smappModuleProvider,
      Provider<TallanoLocationManager> locationManagerProvider) {
    this.smappModuleProvider = smappModuleProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  public static MembersInjector<LauncherActivity> create(
      Provider<SmappModule> smappModuleProvider,
      Provider<TallanoLocationManager> locationManagerProvider) {
    return new LauncherActivity_MembersInjector(smappModuleProvider, locationManagerProvider);
  }

  /**
   * Resolves each Provider on every call, so each pass stores what the Providers return then. A
   * throw from the second Provider leaves the first field already set.
   */
  @Override
  public void injectMembers(LauncherActivity instance) {
    injectSmappModule(instance, smappModuleProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
  }

  /**
   * Replaces any earlier value; a null argument is stored as is.
   */
  public static void injectSmappModule(LauncherActivity instance, SmappModule smappModule) {
    instance.smappModule = smappModule;
  }

  public static void injectLocationManager(LauncherActivity instance,
      TallanoLocationManager locationManager) {
    instance.locationManager = locationManager;
  }
}
