/*
 * Wires the welcome unit for the base controller framework: it names WelcomeInteractor as the
 * interactor class, creates a new WelcomePresenter and WelcomeRouter on each build call, and
 * points to the view_welcome layout resource.
 */
package cab.snapp.passenger.units.welcome;

import cab.tallano.arch.protocol.BaseController;
import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.arch.protocol.BaseRouter;
import cab.tallano.passenger.play.R;

/**
 * Welcome controller class
 */
public class WelcomeController extends BaseController {

    public WelcomeController() {
    }

    @Override
    public Class<WelcomeInteractor> getInteractorClass() {
        return WelcomeInteractor.class;
    }

    @Override
    public BasePresenter buildPresenter() {
        return new WelcomePresenter();
    }

    @Override
    public BaseRouter buildRouter() {
        return new WelcomeRouter();
    }

    @Override
    public int getLayout() {
        return R.layout.view_welcome;
    }
}
