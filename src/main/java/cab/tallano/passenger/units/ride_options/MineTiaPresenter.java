package cab.tallano.passenger.units.ride_options;

import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.arch.protocol.BaseView;
import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper;

import javax.inject.Inject;

/**
 * Presenter of the older ride options unit: holds what its members injector sets.
 */
public final class MineTiaPresenter extends BasePresenter<BaseView, MineTiaInteractor> {
    @Inject
    ReportManagerHelper reportManagerHelper;
}
