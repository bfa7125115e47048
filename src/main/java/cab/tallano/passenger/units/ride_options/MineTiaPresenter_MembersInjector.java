package cab.tallano.passenger.units.ride_options;

import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets reportManagerHelper on an already created MineTiaPresenter. injectMembers asks the
 * provider for a new value on every call and stores it without a null check.
 */
public final class MineTiaPresenter_MembersInjector
    implements MembersInjector<MineTiaPresenter> {
  private final Provider<ReportManagerHelper> reportManagerHelperProvider;

  public MineTiaPresenter_MembersInjector(
      Provider<ReportManagerHelper> reportManagerHelperProvider) {
    this.reportManagerHelperProvider = reportManagerHelperProvider;
  }

  public static MembersInjector<MineTiaPresenter> create(
      Provider<ReportManagerHelper> reportManagerHelperProvider) {
    return new MineTiaPresenter_MembersInjector(reportManagerHelperProvider);
  }

  @Override
  public final void injectMembers(MineTiaPresenter instance) {
    injectReportManagerHelper(instance, reportManagerHelperProvider.get());
  }

  public static void injectReportManagerHelper(
      MineTiaPresenter instance, ReportManagerHelper reportManagerHelper) {
    instance.reportManagerHelper = reportManagerHelper;
  }
}
