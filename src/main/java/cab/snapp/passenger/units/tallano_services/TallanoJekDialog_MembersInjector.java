/*
 * Dagger members injector that fills the reportManagerHelper field of a TallanoJekDialog with a
 * value taken from a provider.
 */
package cab.snapp.passenger.units.tallano_services;

import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TallanoJekDialog_MembersInjector implements MembersInjector<TallanoJekDialog> {
  private final Provider<ReportManagerHelper> reportManagerHelperProvider;

  public TallanoJekDialog_MembersInjector(Provider<ReportManagerHelper> reportManagerHelperProvider) {
    this.reportManagerHelperProvider = reportManagerHelperProvider;
  }

  public static MembersInjector<TallanoJekDialog> create(
      Provider<ReportManagerHelper> reportManagerHelperProvider) {
    return new TallanoJekDialog_MembersInjector(reportManagerHelperProvider);
  }

  @Override
  public void injectMembers(TallanoJekDialog instance) {
    // Calls get on the provider for each injection; whether every dialog shares one helper depends
    // on how that provider is scoped.
    injectReportManagerHelper(instance, reportManagerHelperProvider.get());
  }

  /**
   * Static, so a helper already in hand can be assigned to a dialog without building an injector;
   * it writes the field directly, so the field must not be private.
   */
  public static void injectReportManagerHelper(TallanoJekDialog instance,
      ReportManagerHelper reportManagerHelper) {
    instance.reportManagerHelper = reportManagerHelper;
  }
}
