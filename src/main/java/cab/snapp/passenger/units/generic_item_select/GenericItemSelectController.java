/*
 * Gives the architecture base the parts of the item-select unit: the interactor class to use, a
 * new presenter and router on each call, and the layout to inflate.
 */
package cab.snapp.passenger.units.generic_item_select;

import cab.tallano.arch.protocol.BaseController;
import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.arch.protocol.BaseRouter;
import cab.tallano.passenger.play.R;

public class GenericItemSelectController extends BaseController {
    @Override
    public Class<GenericItemSelectInteractor> getInteractorClass() {
        return GenericItemSelectInteractor.class;
    }

    @Override
    public BasePresenter buildPresenter() {
        return new GenericItemSelectPresenter();
    }

    @Override
    public BaseRouter buildRouter() {
        return new GenericItemSelectRouter();
    }

    @Override
    public int getLayout() {
        // The bottom-sheet fragment inflates this same layout itself.
        return R.layout.view_generic_item_select;
    }
}
