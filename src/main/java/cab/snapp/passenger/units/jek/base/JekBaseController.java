/*
 * Wires up the base unit's router, presenter, interactor class and layout. It also exposes the
 * JekController fragment hosted among its child fragments, so the interactor can reach the inner
 * unit's router and interactor.
 */
package cab.snapp.passenger.units.jek.base;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cab.tallano.arch.protocol.BaseController;
import cab.tallano.passenger.play.R;
import cab.snapp.passenger.units.jek.JekController;

import java.util.List;

public class JekBaseController extends BaseController<JekBaseInteractor, JekBasePresenter, JekBaseView, JekBaseRouter> {

    @Override
    protected JekBaseRouter buildRouter() {
        return new JekBaseRouter();
    }

    @Override
    protected JekBasePresenter buildPresenter() {
        return new JekBasePresenter();
    }

    @Override
    public Class<JekBaseInteractor> getInteractorClass() {
        return JekBaseInteractor.class;
    }

    @LayoutRes
    @Override
    protected int getLayout() {
        return R.layout.view_jek_base;
    }

    /**
     * Returns null while the fragment is not added, so the child fragment manager is never read
     * before attachment. Otherwise it returns the first child fragment that is a JekController, or
     * null when there is none.
     */
    @Nullable
    JekController getJekController() {
        if (!isAdded()) {
            return null;
        }
        List<Fragment> fragmentList = getChildFragmentManager().getFragments();
        for (Fragment fragment : fragmentList) {
            if (fragment instanceof JekController) {
                return (JekController) fragment;
            }
        }
        return null;
    }
}
