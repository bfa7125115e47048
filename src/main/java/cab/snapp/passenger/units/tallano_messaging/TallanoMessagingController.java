/*
 * Wires the chat screen unit together: the base controller asks this class for the interactor
 * class, a new presenter, a new router and the layout resource to inflate, and assembles the unit
 * from these parts.
 */
package cab.snapp.passenger.units.tallano_messaging;

import cab.tallano.arch.protocol.BaseController;
import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.arch.protocol.BaseRouter;
import cab.tallano.passenger.play.R;

public class TallanoMessagingController extends BaseController {

    @Override
    public Class<TallanoMessagingInteractor> getInteractorClass() {
        return TallanoMessagingInteractor.class;
    }

    @Override
    public BasePresenter buildPresenter() {
        return new TallanoMessagingPresenter();
    }

    @Override
    public BaseRouter buildRouter() {
        return new TallanoMessagingRouter();
    }

    @Override
    public int getLayout() {
        return R.layout.view_tallano_messaging;
    }
}
