/*
 * Fills a DriverAssignedFooterPresenter's report helper and coach mark manager from two Providers.
 * injectMembers calls each Provider's get() once, report helper first. Each value goes to a static
 * helper that assigns the presenter's field directly, with no setter involved.
 */
package cab.snapp.passenger.units.footer.driver_assigned_footer;

import cab.tallano.passenger.helpers.coachmark.CoachMarkManager;
import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriverAssignedFooterPresenter_MembersInjector implements MembersInjector<DriverAssignedFooterPresenter> {

  @Override
  public final void injectMembers(DriverAssignedFooterPresenter instance) {
    injectReportManagerHelper(instance, reportManagerHelperProvider.get());
    injectCoachMarkManager(instance, coachMarkManagerProvider.get());
  }

  private final Provider<ReportManagerHelper> reportManagerHelperProvider;

  private final Provider<CoachMarkManager> coachMarkManagerProvider;

  /**
   * The parameter order here is report helper, then coach mark manager. That is the reverse of the
   * cab service type presenter's injector, so match this order when calling create.
   */
  public DriverAssignedFooterPresenter_MembersInjector(
      Provider<ReportManagerHelper> reportManagerHelperProvider,
      Provider<CoachMarkManager> coachMarkManagerProvider) {
    this.reportManagerHelperProvider = reportManagerHelperProvider;
    this.coachMarkManagerProvider = coachMarkManagerProvider;
  }

  public static MembersInjector<DriverAssignedFooterPresenter> create(
      Provider<ReportManagerHelper> reportManagerHelperProvider,
      Provider<CoachMarkManager> coachMarkManagerProvider) {
    return new cab.snapp.passenger.units.footer.driver_assigned_footer.DriverAssignedFooterPresenter_MembersInjector(reportManagerHelperProvider, coachMarkManagerProvider);
  }

  /**
   * Both helpers write the presenter's fields directly. Making those fields private or renaming
   * them means changing these assignments too.
   */
  public static void injectReportManagerHelper(DriverAssignedFooterPresenter instance,
      ReportManagerHelper reportManagerHelper) {
    instance.reportManagerHelper = reportManagerHelper;
  }

  public static void injectCoachMarkManager(DriverAssignedFooterPresenter instance,
      CoachMarkManager coachMarkManager) {
    instance.coachMarkManager = coachMarkManager;
  }
}
