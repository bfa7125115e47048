/*
 * Configures the web-content unit: it names ObvoToHostInteractor as its interactor, builds a new
 * presenter and router on each call, inflates view_map_feedback_host, and reports every back press
 * as handled.
 */
package cab.snapp.passenger.units.map_feedback;

import cab.tallano.arch.protocol.BaseController;
import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.arch.protocol.BaseRouter;
import cab.tallano.passenger.play.R;

public class ObvoToHostController extends BaseController {
    @Override
    public Class<ObvoToHostInteractor> getInteractorClass() {
        return ObvoToHostInteractor.class;
    }

    @Override
    public BasePresenter buildPresenter() {
        return new ObvoToHostPresenter();
    }

    @Override
    public BaseRouter buildRouter() {
        return new ObvoToHostRouter();
    }

    @Override
    public int getLayout() {
        return R.layout.view_map_feedback_host;
    }

    @Override
    public boolean handleBack() {
        return true;
    }
}
