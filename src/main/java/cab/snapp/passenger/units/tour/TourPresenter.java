package cab.snapp.passenger.units.tour;

import cab.tallano.arch.protocol.BasePresenter;

/**
 * Presenter of the tour unit: TourController builds it and joins it to the tour view.
 */
public class TourPresenter extends BasePresenter<TourView, TourInteractor> {
}
