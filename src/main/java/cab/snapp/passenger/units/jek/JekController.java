/*
 * Wires the Jek unit by giving the base controller its router, presenter, interactor class and
 * view layout. Attaching and detaching the view do nothing extra here, and back presses are never
 * consumed. getMainController searches this fragment's child fragments for a MainController.
 */
package cab.snapp.passenger.units.jek;

import androidx.fragment.app.Fragment;

import cab.tallano.arch.protocol.BaseController;
import cab.tallano.passenger.play.R;
import cab.tallano.cab.units.main.MainController;

/**
 * Controller of Jek
 */
public class JekController extends BaseController<JekInteractor, JekPresenter, JekView, JekRouter> {
    @Override
    protected JekRouter buildRouter() {
        return new JekRouter();
    }

    @Override
    protected JekPresenter buildPresenter() {
        return new JekPresenter();
    }

    @Override
    public Class<JekInteractor> getInteractorClass() {
        return JekInteractor.class;
    }

    @Override
    protected int getLayout() {
        return R.layout.view_jek;
    }

    @Override
    public void onViewAttached() {

    }

    @Override
    public boolean handleBack() {
        // Returning false means this unit never handles a back press itself.
        return false;
    }

    @Override
    public void onViewDetached() {

    }

    /**
     * Returns the first child fragment that is a MainController. Returns null when this fragment
     * is not added or when no child matches.
     */
    MainController getMainController() {
        if (!isAdded()) {
            return null;
        }
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            if (fragment instanceof MainController) {
                return (MainController) fragment;
            }
        }
        return null;
    }
}
