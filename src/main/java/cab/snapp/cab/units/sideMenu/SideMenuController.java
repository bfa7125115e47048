/*
 * Wires the side-menu unit into the base controller. Each overridden build or binding hook
 * delegates to a protected factory method, so a subclass can replace the presenter, router or
 * inflated binding by overriding one method. The interactor is only named by its class here, not
 * created.
 */
package cab.snapp.cab.units.sideMenu;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import cab.tallano.arch.protocol.BaseControllerWithBinding;
import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.arch.protocol.BaseRouter;
import cab.snapp.cab.databinding.SideMenuBinding;
import cab.tallano.cab.R;

public class SideMenuController extends BaseControllerWithBinding {
    @Override
    protected BasePresenter buildPresenter() {
        return createPresenter();
    }

    @Override
    protected BaseRouter buildRouter() {
        return createRouter();
    }

    @Override
    protected ViewBinding getBinding(LayoutInflater layoutInflater, ViewGroup container) {
        return inflateBinding(layoutInflater, container);
    }

    protected SideMenuBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        // Passing false leaves attaching the inflated view to the container to the caller.
        return SideMenuBinding.inflate(inflater, container, false);
    }

    @Override
    protected int getLayout() {
        return R.layout.view_side_menu;
    }

    protected SideMenuRouter createRouter() {
        return new SideMenuRouter();
    }

    protected SideMenuPresenter createPresenter() {
        return new SideMenuPresenter();
    }

    @Override
    public Class<SideMenuInteractor> getInteractorClass() {
        return SideMenuInteractor.class;
    }
}
