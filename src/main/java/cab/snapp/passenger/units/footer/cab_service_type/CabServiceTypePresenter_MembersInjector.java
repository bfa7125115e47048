/*
 * Injects a CabServiceTypePresenter with a CoachMarkManager and a ReportManagerHelper taken from
 * two Providers. injectMembers reads the coach mark provider first and writes that value straight
 * into the presenter's field. It then reads the report helper and passes it through the
 * presenter's setter.
 */
package cab.snapp.passenger.units.footer.cab_service_type;

import cab.tallano.passenger.helpers.coachmark.CoachMarkManager;
import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CabServiceTypePresenter_MembersInjector implements MembersInjector<CabServiceTypePresenter> {

  @Override
  public final void injectMembers(CabServiceTypePresenter instance) {
    injectCoachMarkManager(instance, coachMarkManagerProvider.get());
    injectSetReportManagerHelper(instance, reportManagerHelperProvider.get());
  }

  private final Provider<CoachMarkManager> coachMarkManagerProvider;

  private final Provider<ReportManagerHelper> reportManagerHelperProvider;

  public CabServiceTypePresenter_MembersInjector(
      Provider<CoachMarkManager> coachMarkManagerProvider,
      Provider<ReportManagerHelper> reportManagerHelperProvider) {
    this.coachMarkManagerProvider = coachMarkManagerProvider;
    this.reportManagerHelperProvider = reportManagerHelperProvider;
  }

  public static MembersInjector<CabServiceTypePresenter> create(
      Provider<CoachMarkManager> coachMarkManagerProvider,
      Provider<ReportManagerHelper> reportManagerHelperProvider) {
    return new cab.snapp.passenger.units.footer.cab_service_type.CabServiceTypePresenter_MembersInjector(coachMarkManagerProvider, reportManagerHelperProvider);
  }

  public static void injectCoachMarkManager(CabServiceTypePresenter instance,
      CoachMarkManager coachMarkManager) {
    // Direct field write, so the presenter's coachMarkManager field must stay visible to this
    // class in the same package.
    instance.coachMarkManager = coachMarkManager;
  }

  public static void injectSetReportManagerHelper(CabServiceTypePresenter instance,
      ReportManagerHelper reportManagerHelper) {
    // Unlike the coach mark manager, this value goes through setReportManagerHelper, so whatever
    // that setter does runs at injection time.
    instance.setReportManagerHelper(reportManagerHelper);
  }
}
