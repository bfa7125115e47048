package cab.tallano.passenger.units.ticket;

import cab.tallano.arch.protocol.BaseInteractor;
import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.passenger.data_access_layer.core.TallanoDataLayer;
import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper;

import javax.inject.Inject;

/**
 * Interactor of the ticket unit: holds what its members injector sets.
 */
public final class TicketInteractor extends BaseInteractor<TicketRouter, BasePresenter> {
    @Inject
    TallanoDataLayer tallanoDataLayer;
    @Inject
    ReportManagerHelper reportManagerHelper;
}
