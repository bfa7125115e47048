/*
 * Supplies the promotion screen's parts to BaseController: it creates a new router and presenter
 * on each build call, reports the interactor class, and names the view_promotion layout.
 */
package cab.snapp.passenger.units.promotion;

import cab.tallano.arch.protocol.BaseController;
import cab.tallano.passenger.play.R;

public class PromotionController extends BaseController<PromotionInteractor, PromotionPresenter, PromotionView,
    PromotionRouter> {

    @Override
    protected PromotionRouter buildRouter() {
        return new PromotionRouter();
    }

    @Override
    protected PromotionPresenter buildPresenter() {
        return new PromotionPresenter();
    }

    @Override
    public Class<PromotionInteractor> getInteractorClass() {
        return PromotionInteractor.class;
    }

    @Override
    protected int getLayout() {
        // This layout must hold the ids PromotionView binds.
        return R.layout.view_promotion;
    }
}
