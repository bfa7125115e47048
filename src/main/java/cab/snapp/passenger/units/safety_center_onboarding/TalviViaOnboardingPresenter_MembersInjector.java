/*
 * Gives Dagger a way to fill a TalviViaOnboardingPresenter's SharedPreferences. injectMembers
 * takes one value from the stored provider, and the static helper hands it to the presenter's
 * setter.
 */
package cab.snapp.passenger.units.safety_center_onboarding;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TalviViaOnboardingPresenter_MembersInjector implements MembersInjector<TalviViaOnboardingPresenter> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public TalviViaOnboardingPresenter_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<TalviViaOnboardingPresenter> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new TalviViaOnboardingPresenter_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public final void injectMembers(TalviViaOnboardingPresenter instance) {
    // The provider is asked on each injection. Injecting the same presenter twice replaces the
    // earlier preferences with whatever the second get returns.
    injectSetSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  /**
   * Can be called directly with a preferences object, bypassing the provider.
   */
  public static void injectSetSharedPreferences(TalviViaOnboardingPresenter instance,
      SharedPreferences sharedPreferences) {
    instance.setSharedPreferences(sharedPreferences);
  }
}
