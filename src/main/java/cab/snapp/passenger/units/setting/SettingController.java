/*
 * Supplies the setting unit's parts to BaseController: the interactor class to use, new presenter
 * and router instances, and the layout resource id for its view.
 */
package cab.snapp.passenger.units.setting;

import cab.tallano.arch.protocol.BaseController;
import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.arch.protocol.BaseRouter;
import cab.tallano.passenger.play.R;

public class SettingController extends BaseController {

    @Override
    public Class<SettingInteractor> getInteractorClass() {
        return SettingInteractor.class;
    }

    @Override
    public BasePresenter buildPresenter() {
        return new SettingPresenter();
    }

    @Override
    public BaseRouter buildRouter() {
        return new SettingRouter();
    }

    @Override
    public int getLayout() {
        // Taken from the play package's R class.
        return R.layout.view_setting;
    }
}
