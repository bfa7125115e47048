/*
 * Sets the ReportManagerHelper field of an existing HomePresenter, as a Dagger MembersInjector.
 * The provider is stored at construction and called once for each injectMembers call.
 */
package cab.snapp.passenger.units.super_app.home;

import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePresenter_MembersInjector implements MembersInjector<HomePresenter> {
  private final Provider<ReportManagerHelper> reportManagerHelperProvider;

  public HomePresenter_MembersInjector(
      Provider<ReportManagerHelper> reportManagerHelperProvider) {
    this.reportManagerHelperProvider = reportManagerHelperProvider;
  }

  public static MembersInjector<HomePresenter> create(
      Provider<ReportManagerHelper> reportManagerHelperProvider) {
    return new HomePresenter_MembersInjector(reportManagerHelperProvider);
  }

  /**
   * A new get() happens on every call; calling it twice may replace the helper, depending on the
   * provider.
   */
  @Override
  public void injectMembers(HomePresenter instance) {
    injectReportManagerHelper(instance, reportManagerHelperProvider.get());
  }

  public static void injectReportManagerHelper(HomePresenter instance,
      ReportManagerHelper reportManagerHelper) {
    instance.reportManagerHelper = reportManagerHelper;
  }
}
