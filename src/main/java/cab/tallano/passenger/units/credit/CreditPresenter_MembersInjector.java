/*
 * Dagger members injector that sets a CreditPresenter's reportManagerHelper field. On each
 * injectMembers call it takes a value from the provider it was built with. The static helper
 * performs the same write with any value the caller passes in.
 */
package cab.tallano.passenger.units.credit;

import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreditPresenter_MembersInjector implements MembersInjector<CreditPresenter> {
  private final Provider<ReportManagerHelper> reportManagerHelperProvider;

  public CreditPresenter_MembersInjector(
      Provider<ReportManagerHelper> reportManagerHelperProvider) {
    this.reportManagerHelperProvider = reportManagerHelperProvider;
  }

  public static MembersInjector<CreditPresenter> create(
      Provider<ReportManagerHelper> reportManagerHelperProvider) {
    return new CreditPresenter_MembersInjector(reportManagerHelperProvider);
  }

  @Override
  public void injectMembers(CreditPresenter instance) {
    injectReportManagerHelper(instance, reportManagerHelperProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible to this package. A null argument is
   * stored as is.
   */
  public static void injectReportManagerHelper(CreditPresenter instance,
      ReportManagerHelper reportManagerHelper) {
    instance.reportManagerHelper = reportManagerHelper;
  }
}
