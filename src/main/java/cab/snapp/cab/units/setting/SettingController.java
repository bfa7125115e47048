/*
 * Builds the settings screen for the base controller. The hooks delegate to protected factories
 * for SettingPresenter, SettingRouter and SettingBinding, and the class is not final, so a
 * subclass can override those factories.
 */
package cab.snapp.cab.units.setting;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import cab.tallano.arch.protocol.BaseControllerWithBinding;
import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.arch.protocol.BaseRouter;
import cab.tallano.cab.R;
import cab.snapp.cab.databinding.SettingBinding;

public class SettingController extends BaseControllerWithBinding {

    @Override
    protected BasePresenter buildPresenter() {
        return createPresenter();
    }

    @Override
    protected BaseRouter buildRouter() {
        return createRouter();
    }

    @Override
    protected ViewBinding getBinding(LayoutInflater inflater, ViewGroup container) {
        return inflateBinding(inflater, container);
    }

    @Override
    protected int getLayout() {
        return R.layout.view_setting;
    }

    @Override
    public Class<SettingInteractor> getInteractorClass() {
        // The interactor is named only by its class; no instance is made in this controller.
        return SettingInteractor.class;
    }

    protected SettingBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        // The false flag inflates the view without attaching it to the container and defers that
        // step to the caller.
        return SettingBinding.inflate(inflater, container, false);
    }

    protected SettingPresenter createPresenter() {
        return new SettingPresenter();
    }

    protected SettingRouter createRouter() {
        return new SettingRouter();
    }

}
