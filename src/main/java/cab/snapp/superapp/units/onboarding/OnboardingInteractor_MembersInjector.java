/*
 * Sets the analytics and superAppDataManager fields of an existing OnboardingInteractor through
 * Dagger's MembersInjector. injectMembers calls get() on each stored Provider and passes the
 * result to that field's static setter, analytics first. The setters assign directly and can also
 * be called on their own.
 */
package cab.snapp.superapp.units.onboarding;

import cab.snapp.report.analytics.Analytics;
import cab.snapp.superapp.data.SuperAppDataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingInteractor_MembersInjector implements MembersInjector<OnboardingInteractor> {
  public final Provider<Analytics> analyticsProvider;

  public final Provider<SuperAppDataManager> superAppDataManagerProvider;

  public OnboardingInteractor_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<SuperAppDataManager> superAppDataManagerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.superAppDataManagerProvider = superAppDataManagerProvider;
  }

  public static MembersInjector<OnboardingInteractor> create(Provider<Analytics> analyticsProvider,
      Provider<SuperAppDataManager> superAppDataManagerProvider) {
    return new OnboardingInteractor_MembersInjector(analyticsProvider, superAppDataManagerProvider);
  }

  @Override
  public void injectMembers(OnboardingInteractor instance) {
    injectAnalytics(instance, analyticsProvider.get());
    injectSuperAppDataManager(instance, superAppDataManagerProvider.get());
  }

  public static void injectAnalytics(OnboardingInteractor instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectSuperAppDataManager(OnboardingInteractor instance,
      SuperAppDataManager superAppDataManager) {
    instance.superAppDataManager = superAppDataManager;
  }
}
