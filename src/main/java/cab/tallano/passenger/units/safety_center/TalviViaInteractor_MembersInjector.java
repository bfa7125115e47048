/*
 * Fills two setter-injected dependencies on a TalviViaInteractor, the remote config and a
 * share-ride helper, from providers held since construction. injectMembers reads each provider
 * once per call and passes the values to the static helpers, which call the interactor's setters.
 * The helpers can also be called directly with values already in hand.
 */
package cab.tallano.passenger.units.safety_center;

import config.RemoteConfig;
import cab.snapp.passenger.helpers.ShareRideHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TalviViaInteractor_MembersInjector implements MembersInjector<TalviViaInteractor> {
  private final Provider<RemoteConfig> configDataManagerProvider;

  private final Provider<ShareRideHelper> shareRideHelperProvider;

  public TalviViaInteractor_MembersInjector(
      Provider<RemoteConfig> configDataManagerProvider,
      Provider<ShareRideHelper> shareRideHelperProvider) {
    this.configDataManagerProvider = configDataManagerProvider;
    this.shareRideHelperProvider = shareRideHelperProvider;
  }

  public static MembersInjector<TalviViaInteractor> create(
      Provider<RemoteConfig> configDataManagerProvider,
      Provider<ShareRideHelper> shareRideHelperProvider) {
    return new TalviViaInteractor_MembersInjector(configDataManagerProvider, shareRideHelperProvider);
  }

  @Override
  public void injectMembers(TalviViaInteractor instance) {
    // Config is set before the share-ride helper, and each get() runs anew per injection, so
    // sharing across instances follows each provider's scoping.
    injectSetConfigDataManager(instance, configDataManagerProvider.get());
    injectSetShareRideHelper(instance, shareRideHelperProvider.get());
  }

  public static void injectSetConfigDataManager(TalviViaInteractor instance,
      RemoteConfig configDataManager) {
    instance.setConfigDataManager(configDataManager);
  }

  public static void injectSetShareRideHelper(TalviViaInteractor instance,
      ShareRideHelper shareRideHelper) {
    instance.setShareRideHelper(shareRideHelper);
  }
}
