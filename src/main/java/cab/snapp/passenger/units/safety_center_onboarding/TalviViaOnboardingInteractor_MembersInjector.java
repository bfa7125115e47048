/*
 * Gives Dagger a way to fill a TalviViaOnboardingInteractor's ReportManagerHelper. injectMembers
 * takes one helper from the stored provider and hands it to the static helper, which passes it to
 * the interactor's setter rather than writing a field.
 */
package cab.snapp.passenger.units.safety_center_onboarding;

import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TalviViaOnboardingInteractor_MembersInjector implements MembersInjector<TalviViaOnboardingInteractor> {
  private final Provider<ReportManagerHelper> reportManagerHelperProvider;

  public TalviViaOnboardingInteractor_MembersInjector(
      Provider<ReportManagerHelper> reportManagerHelperProvider) {
    this.reportManagerHelperProvider = reportManagerHelperProvider;
  }

  public static MembersInjector<TalviViaOnboardingInteractor> create(
      Provider<ReportManagerHelper> reportManagerHelperProvider) {
    return new TalviViaOnboardingInteractor_MembersInjector(reportManagerHelperProvider);
  }

  @Override
  public final void injectMembers(TalviViaOnboardingInteractor instance) {
    // The provider is asked on every call, so two injections make two get calls. Whether they
    // share one helper depends on how the provider is bound.
    injectSetReportManagerHelper(instance, reportManagerHelperProvider.get());
  }

  /**
   * Static, so a caller that already holds a helper can inject it directly without a provider.
   */
  public static void injectSetReportManagerHelper(TalviViaOnboardingInteractor instance,
      ReportManagerHelper reportManagerHelper) {
    instance.setReportManagerHelper(reportManagerHelper);
  }
}
