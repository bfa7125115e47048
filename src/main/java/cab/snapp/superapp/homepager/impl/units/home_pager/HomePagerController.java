/*
 * Wires the home pager unit into BaseControllerWithBinding. The base-class hooks buildPresenter,
 * buildRouter and getBinding each delegate to a protected factory method, so each call produces a
 * new HomePagerPresenter, a new HomePagerRouter or a newly inflated HomePagerBinding.
 * getInteractorClass tells the base class which interactor type goes with them.
 */
package cab.snapp.superapp.homepager.impl.units.home_pager;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import cab.tallano.arch.protocol.BaseControllerWithBinding;
import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.arch.protocol.BaseRouter;
import cab.tallano.superapp.homepager.impl.R;
import cab.snapp.superapp.homepager.impl.databinding.HomePagerBinding;

import kotlin.jvm.internal.Intrinsics;

public final class HomePagerController extends BaseControllerWithBinding {

    @Override
    public BasePresenter buildPresenter() {
        return createPresenter();
    }

    @Override
    public BaseRouter buildRouter() {
        return createRouter();
    }

    @Override
    public ViewBinding getBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return inflateBinding(inflater, viewGroup);
    }

    @Override
    public int getLayout() {
        // Layout id reported to the base class; the view binding itself is produced separately
        // through HomePagerBinding below.
        return R.layout.super_app_view_home_pager;
    }

    @Override
    public Class<HomePagerInteractor> getInteractorClass() {
        return HomePagerInteractor.class;
    }

    /**
     * Inflates with attachToParent set to false, so the view is not added to viewGroup here. Only
     * layoutInflater is checked for null.
     */
    protected HomePagerBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        HomePagerBinding inflate = HomePagerBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater, viewGroup, false)");
        return inflate;
    }

    /**
     * Nothing is cached, so two calls to buildPresenter give two separate presenters; the same
     * holds for the router.
     */
    protected HomePagerPresenter createPresenter() {
        return new HomePagerPresenter();
    }

    protected HomePagerRouter createRouter() {
        return new HomePagerRouter();
    }

}
