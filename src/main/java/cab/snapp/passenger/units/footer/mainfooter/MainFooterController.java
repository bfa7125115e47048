/*
 * Controller for the main footer unit: it supplies the interactor class, presenter, router and
 * layout to the framework, and remembers the favorite-bar child fragment when one is attached.
 */
package cab.snapp.passenger.units.footer.mainfooter;

import androidx.fragment.app.Fragment;

import cab.tallano.arch.protocol.BaseController;
import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.arch.protocol.BaseRouter;
import cab.tallano.passenger.play.R;
import cab.snapp.passenger.units.favorite_bar.FavoriteBarController;

public class MainFooterController extends BaseController {

    /**
     * Stays null until a FavoriteBarController fragment is attached; package-private so other code
     * in this package can reach it.
     */
    FavoriteBarController favoriteBarController;


    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);

        if (fragment instanceof FavoriteBarController) {
            this.favoriteBarController = (FavoriteBarController) fragment;
        }

    }

    @Override
    public Class<MainFooterInteractor> getInteractorClass() {
        return MainFooterInteractor.class;
    }

    @Override
    public BasePresenter buildPresenter() {
        return new MainFooterPresenter();
    }

    @Override
    public BaseRouter buildRouter() {
        return new MainFooterRouter();
    }

    @Override
    public int getLayout() {
        return R.layout.view_main_footer;
    }
}
