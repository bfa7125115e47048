/*
 * Fills the two injected fields of MainHeaderPresenter from providers. The constructor and create
 * only keep the providers. injectMembers asks each provider for a value at call time and assigns
 * it directly to the presenter's package-visible field. The static inject methods set a single
 * field and need no injector instance.
 */
package cab.snapp.passenger.units.mainheader;

import cab.tallano.passenger.helpers.coachmark.CoachMarkManager;
import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainHeaderPresenter_MembersInjector implements MembersInjector<MainHeaderPresenter> {
  private final Provider<ReportManagerHelper> reportManagerHelperProvider;
  private final Provider<CoachMarkManager> coachMarkManagerProvider;

  public MainHeaderPresenter_MembersInjector(
      Provider<ReportManagerHelper> reportManagerHelperProvider,
      Provider<CoachMarkManager> coachMarkManagerProvider) {
    this.reportManagerHelperProvider = reportManagerHelperProvider;
    this.coachMarkManagerProvider = coachMarkManagerProvider;
  }

  public static MembersInjector<MainHeaderPresenter> create(
      Provider<ReportManagerHelper> reportManagerHelperProvider,
      Provider<CoachMarkManager> coachMarkManagerProvider) {
    return new MainHeaderPresenter_MembersInjector(
        reportManagerHelperProvider, coachMarkManagerProvider);
  }

  @Override
  public final void injectMembers(MainHeaderPresenter instance) {
    // The two assignments are independent, so neither field relies on the other being set first.
    injectReportManagerHelper(instance, reportManagerHelperProvider.get());
    injectCoachMarkManager(instance, coachMarkManagerProvider.get());
  }

  public static void injectReportManagerHelper(MainHeaderPresenter instance,
      ReportManagerHelper reportManagerHelper) {
    instance.reportManagerHelper = reportManagerHelper;
  }

  public static void injectCoachMarkManager(MainHeaderPresenter instance,
      CoachMarkManager coachMarkManager) {
    instance.coachMarkManager = coachMarkManager;
  }
}
