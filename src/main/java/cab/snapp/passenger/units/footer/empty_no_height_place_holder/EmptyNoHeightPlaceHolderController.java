/*
 * Wires up a footer unit with no behaviour of its own. The controller names its interactor class,
 * builds a bare presenter and router, and points the framework at the placeholder layout resource,
 * which alone gives the unit its on-screen form.
 */
package cab.snapp.passenger.units.footer.empty_no_height_place_holder;

import cab.tallano.arch.protocol.BaseController;
import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.arch.protocol.BaseRouter;
import cab.tallano.passenger.play.R;

public class EmptyNoHeightPlaceHolderController extends BaseController {

    @Override
    public Class<EmptyNoHeightPlaceHolderInteractor> getInteractorClass() {
        return EmptyNoHeightPlaceHolderInteractor.class;
    }

    @Override
    public BasePresenter buildPresenter() {
        return new EmptyNoHeightPlaceHolderPresenter();
    }

    @Override
    public BaseRouter buildRouter() {
        return new EmptyNoHeightPlaceHolderRouter();
    }

    @Override
    public int getLayout() {
        return R.layout.view_empty_no_height_place_holder;
    }
}
