/*
 * Configures the box-options screen by naming its interactor class and layout, building a new
 * presenter and router on each call, and answering the back check with a constant.
 */
package cab.snapp.passenger.units.box_options;

import cab.tallano.arch.protocol.BaseController;
import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.arch.protocol.BaseRouter;
import cab.tallano.passenger.play.R;

public class BoxOptionsController extends BaseController {



    @Override
    public Class<BoxOptionsInteractor> getInteractorClass() {
        return BoxOptionsInteractor.class;
    }


    @Override
    public BasePresenter buildPresenter() {
        return new BoxOptionsPresenter();
    }

    @Override
    public BaseRouter buildRouter() {
        return new BoxOptionsRouter();
    }

    @Override
    public int getLayout() {
        return R.layout.view_box_options;
    }

    @Override
    public boolean handleBack() {
        // Returns true unconditionally, with no other work, unlike AboutUsController, which does
        // not override this method.
        return true;
    }

}
