/*
 * Dagger members injector for TourInteractor. It keeps a ReportManagerHelper provider, and
 * injectMembers takes one instance from it and assigns it to the interactor's reportManagerHelper
 * field. create is a static factory doing the same as the constructor, and
 * injectReportManagerHelper can assign a given helper without any provider.
 */
package cab.snapp.passenger.units.tour;

import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TourInteractor_MembersInjector implements MembersInjector<TourInteractor> {
  private final Provider<ReportManagerHelper> reportManagerHelperProvider;

  public TourInteractor_MembersInjector(Provider<ReportManagerHelper> reportManagerHelperProvider) {
    this.reportManagerHelperProvider = reportManagerHelperProvider;
  }

  public static MembersInjector<TourInteractor> create(
      Provider<ReportManagerHelper> reportManagerHelperProvider) {
    return new TourInteractor_MembersInjector(reportManagerHelperProvider);
  }

  @Override
  public void injectMembers(TourInteractor instance) {
    // get() is called on each injection, so whether interactors share a helper depends on how the
    // provider is scoped.
    injectReportManagerHelper(instance, reportManagerHelperProvider.get());
  }

  public static void injectReportManagerHelper(TourInteractor instance,
      ReportManagerHelper reportManagerHelper) {
    instance.reportManagerHelper = reportManagerHelper;
  }
}
