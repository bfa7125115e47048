/*
 * Ties the about-us screen together by naming its interactor class and layout and building a fresh
 * presenter and router on each call, with back handling left to the base class.
 */
package cab.snapp.passenger.units.about_us;

import cab.tallano.arch.protocol.BaseController;
import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.arch.protocol.BaseRouter;
import cab.tallano.passenger.play.R;

public class AboutUsController extends BaseController {


    @Override
    public Class<AboutUsInteractor> getInteractorClass() {
        return AboutUsInteractor.class;
    }


    @Override
    public BasePresenter buildPresenter() {
        return new AboutUsPresenter();
    }

    @Override
    public BaseRouter buildRouter() {
        return new AboutUsRouter();
    }

    @Override
    public int getLayout() {
        return R.layout.view_about_us;
    }
}
