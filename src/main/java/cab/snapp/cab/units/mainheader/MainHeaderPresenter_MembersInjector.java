/*
 * Sets MainHeaderPresenter's coachMarkManager field from a Provider. injectMembers asks the
 * provider on every call, and the static injectCoachMarkManager assigns a given instance directly.
 */
package cab.snapp.cab.units.mainheader;

import cab.snapp.core.helper.coachmark.CoachMarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainHeaderPresenter_MembersInjector implements MembersInjector<MainHeaderPresenter> {
  public final Provider<CoachMarkManager> coachMarkManagerProvider;

  public MainHeaderPresenter_MembersInjector(
      Provider<CoachMarkManager> coachMarkManagerProvider) {
    this.coachMarkManagerProvider = coachMarkManagerProvider;
  }

  /**
   * Each call builds a new injector over the same provider.
   */
  public static MembersInjector<MainHeaderPresenter> create(
      Provider<CoachMarkManager> coachMarkManagerProvider) {
    return new MainHeaderPresenter_MembersInjector(coachMarkManagerProvider);
  }

  @Override
  public void injectMembers(MainHeaderPresenter instance) {
    injectCoachMarkManager(instance, coachMarkManagerProvider.get());
  }

  public static void injectCoachMarkManager(MainHeaderPresenter instance,
      CoachMarkManager coachMarkManager) {
    instance.coachMarkManager = coachMarkManager;
  }
}
