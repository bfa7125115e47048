/*
 * Fills the two dependency fields of a TicketInteractor, the data layer and the report helper,
 * from providers held since construction. injectMembers pulls one instance from each provider per
 * call and writes it through the static setters, which callers can also use directly with values
 * already in hand.
 */
package cab.tallano.passenger.units.ticket;

import cab.tallano.passenger.data_access_layer.core.TallanoDataLayer;
import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TicketInteractor_MembersInjector implements MembersInjector<TicketInteractor> {
  private final Provider<TallanoDataLayer> tallanoDataLayerProvider;

  private final Provider<ReportManagerHelper> reportManagerHelperProvider;

  public TicketInteractor_MembersInjector(Provider<TallanoDataLayer> tallanoDataLayerProvider,
      Provider<ReportManagerHelper> reportManagerHelperProvider) {
    this.tallanoDataLayerProvider = tallanoDataLayerProvider;
    this.reportManagerHelperProvider = reportManagerHelperProvider;
  }

  public static MembersInjector<TicketInteractor> create(
      Provider<TallanoDataLayer> tallanoDataLayerProvider,
      Provider<ReportManagerHelper> reportManagerHelperProvider) {
    return new TicketInteractor_MembersInjector(tallanoDataLayerProvider, reportManagerHelperProvider);
  }

  @Override
  public void injectMembers(TicketInteractor instance) {
    // Each call asks the provider afresh, so whether interactors share one instance depends on how
    // that provider is scoped.
    injectTallanoDataLayer(instance, tallanoDataLayerProvider.get());
    injectReportManagerHelper(instance, reportManagerHelperProvider.get());
  }

  public static void injectTallanoDataLayer(TicketInteractor instance,
      TallanoDataLayer tallanoDataLayer) {
    // Plain field write, so these fields must be reachable from this package and cannot be
    // private.
    instance.tallanoDataLayer = tallanoDataLayer;
  }

  public static void injectReportManagerHelper(TicketInteractor instance,
      ReportManagerHelper reportManagerHelper) {
    instance.reportManagerHelper = reportManagerHelper;
  }
}
