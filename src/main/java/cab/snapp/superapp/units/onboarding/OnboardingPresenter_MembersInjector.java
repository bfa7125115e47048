/*
 * Sets the single analytics field of an OnboardingPresenter through Dagger's MembersInjector. Each
 * injectMembers call asks the stored Provider for an instance and assigns it directly.
 */
package cab.snapp.superapp.units.onboarding;

import cab.snapp.report.analytics.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingPresenter_MembersInjector implements MembersInjector<OnboardingPresenter> {
  public final Provider<Analytics> analyticsProvider;

  public OnboardingPresenter_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<OnboardingPresenter> create(Provider<Analytics> analyticsProvider) {
    return new OnboardingPresenter_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(OnboardingPresenter instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Overwrites any existing value without a check; passing null stores null.
   */
  public static void injectAnalytics(OnboardingPresenter instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
