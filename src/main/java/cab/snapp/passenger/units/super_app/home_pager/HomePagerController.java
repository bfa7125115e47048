/*
 * Builds the home pager unit's router and presenter, names its interactor class and layout, and
 * lets the interactor reach the home page fragment nested inside it. getHomeController searches
 * the child fragment manager, which is the same manager the interactor hands to the view pager
 * adapter.
 */
package cab.snapp.passenger.units.super_app.home_pager;

import androidx.fragment.app.Fragment;

import cab.tallano.arch.protocol.BaseController;
import cab.tallano.passenger.play.R;
import cab.tallano.superapp.home.impl.presentation.HomeController;

/**
 * This is module that contains whole tabs in home screen
 */
public class HomePagerController extends BaseController<HomePagerInteractor, HomePagerPresenter, HomePagerView,
        HomePagerRouter> {

    @Override
    protected HomePagerRouter buildRouter() {
        return new HomePagerRouter();
    }

    @Override
    protected HomePagerPresenter buildPresenter() {
        return new HomePagerPresenter();
    }

    @Override
    public Class<HomePagerInteractor> getInteractorClass() {
        return HomePagerInteractor.class;
    }

    /**
     * Returns the first child fragment that is a HomeController. Returns null when this fragment
     * is not attached or no such page has been added yet. The isAdded check comes first because
     * the child fragment manager can only be used while attached.
     */
    HomeController getHomeController() {
        if (!isAdded()) {
            return null;
        }
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            if (fragment instanceof HomeController) {
                return (HomeController) fragment;
            }
        }

        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.view_home_pager;
    }
}
