/*
 * Supplies the base controller with a new TourRouter and TourPresenter, the TourInteractor class
 * and the view_tour layout, and answers back presses for the tour unit.
 */
package cab.snapp.passenger.units.tour;

import cab.tallano.arch.protocol.BaseController;
import cab.tallano.passenger.play.R;

public class TourController extends BaseController<TourInteractor, TourPresenter, TourView, TourRouter> {

    @Override
    protected TourRouter buildRouter() {
        return new TourRouter();
    }

    @Override
    protected TourPresenter buildPresenter() {
        return new TourPresenter();
    }

    @Override
    public Class<TourInteractor> getInteractorClass() {
        return TourInteractor.class;
    }

    @Override
    protected int getLayout() {
        return R.layout.view_tour;
    }

    @Override
    public boolean handleBack() {
        // Returns true for every back press, whatever the tour's state.
        return true;
    }
}
