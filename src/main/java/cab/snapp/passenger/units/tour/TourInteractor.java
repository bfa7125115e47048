package cab.snapp.passenger.units.tour;

import cab.tallano.arch.protocol.BaseInteractor;
import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper;

import javax.inject.Inject;

/**
 * Interactor of the tour unit: holds the report helper that its members injector sets.
 */
public class TourInteractor extends BaseInteractor<TourRouter, BasePresenter> {
    @Inject
    ReportManagerHelper reportManagerHelper;
}
