/*
 * Connects the about-us screen to the base controller. Each overridden hook hands off to a
 * protected factory that returns the concrete about-us presenter, router, binding or interactor
 * class, and getLayout names the screen's layout resource.
 */
package cab.snapp.cab.units.about_us;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import cab.tallano.arch.protocol.BaseControllerWithBinding;
import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.arch.protocol.BaseRouter;
import cab.snapp.cab.databinding.AboutUsBinding;
import cab.tallano.cab.R;

public class AboutUsController extends BaseControllerWithBinding {

    @Override
    protected BasePresenter buildPresenter() {
        // The overridable factory keeps the concrete presenter type while the base class sees only
        // a BasePresenter.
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

    protected AboutUsBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        // Passing false leaves attaching to the caller; container only supplies the layout
        // parameters.
        return AboutUsBinding.inflate(inflater, container, false);
    }

    @Override
    protected int getLayout() {
        return R.layout.view_about_us;
    }

    protected AboutUsRouter createRouter() {
        return new AboutUsRouter();
    }

    protected AboutUsPresenter createPresenter() {
        return new AboutUsPresenter();
    }

    @Override
    public Class<AboutUsInteractor> getInteractorClass() {
        // Returns the interactor type as a Class object, not as an instance.
        return AboutUsInteractor.class;
    }

}
