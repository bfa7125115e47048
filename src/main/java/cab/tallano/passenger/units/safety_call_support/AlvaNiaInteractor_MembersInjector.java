/*
 * Sets the remote config on an already built AlvaNiaInteractor through its setter: create wraps a
 * provider, and injectMembers takes one value from it per call and passes it on through the static
 * helper.
 */
package cab.tallano.passenger.units.safety_call_support;

import config.RemoteConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlvaNiaInteractor_MembersInjector implements MembersInjector<AlvaNiaInteractor> {
  private final Provider<RemoteConfig> configDataManagerProvider;

  public AlvaNiaInteractor_MembersInjector(
      Provider<RemoteConfig> configDataManagerProvider) {
    this.configDataManagerProvider = configDataManagerProvider;
  }

  public static MembersInjector<AlvaNiaInteractor> create(
      Provider<RemoteConfig> configDataManagerProvider) {
    return new AlvaNiaInteractor_MembersInjector(configDataManagerProvider);
  }

  @Override
  public void injectMembers(AlvaNiaInteractor instance) {
    // get() runs on every injectMembers call, so whether interactors share one config depends on
    // the provider's scoping.
    injectSetConfigDataManager(instance, configDataManagerProvider.get());
  }

  public static void injectSetConfigDataManager(AlvaNiaInteractor instance,
      RemoteConfig configDataManager) {
    instance.setConfigDataManager(configDataManager);
  }
}
