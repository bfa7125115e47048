package cab.snapp.passenger.units.webhost;

import cab.tallano.arch.protocol.BaseController;
import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.arch.protocol.BaseRouter;
import cab.tallano.passenger.play.R;

/**
 * Web host unit: a web page given by its arguments (WebHostInteractor.CONTENT_URL_KEY and flags).
 */
public class WebHostController extends BaseController {
    @Override
    public Class<WebHostInteractor> getInteractorClass() {
        return WebHostInteractor.class;
    }

    @Override
    public BasePresenter buildPresenter() {
        return new WebHostPresenter();
    }

    @Override
    public BaseRouter buildRouter() {
        return new WebHostRouter();
    }

    @Override
    public int getLayout() {
        return R.layout.view_web_host;
    }

    /**
     * Back is handled in the interactor's onApplicationRootBackPressed.
     */
    @Override
    public boolean handleBack() {
        return true;
    }
}
