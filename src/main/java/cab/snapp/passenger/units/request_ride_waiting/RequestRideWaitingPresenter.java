package cab.snapp.passenger.units.request_ride_waiting;

import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.arch.protocol.BaseView;
import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper;

import javax.inject.Inject;

/**
 * Presenter of the older ride-waiting unit: holds what its members injector sets.
 */
public final class RequestRideWaitingPresenter extends BasePresenter<BaseView, RequestRideWaitingInteractorKotlin> {
    @Inject
    ReportManagerHelper reportManagerHelper;
}
