/*
 * Builds the home unit's pieces for the base controller: it supplies the home layout, creates the
 * router and presenter, names the interactor class, and leaves the view attach and detach hooks
 * empty.
 */
package cab.snapp.passenger.units.super_app.home;

import cab.tallano.arch.protocol.BaseController;
import cab.tallano.passenger.play.R;

public class HomeController extends BaseController<HomeInteractor, HomePresenter, HomeView, HomeRouter> {

    @Override
    protected int getLayout() {
        return R.layout.view_home;
    }

    @Override
    protected void onViewAttached() {
        // Do nothing
    }

    @Override
    protected void onViewDetached() {
        // Do nothing
    }

    @Override
    protected HomeRouter buildRouter() {
        return new HomeRouter();
    }

    @Override
    protected HomePresenter buildPresenter() {
        return new HomePresenter();
    }

    @Override
    public Class<HomeInteractor> getInteractorClass() {
        return HomeInteractor.class;
    }

    /**
     * Returning false does not consume the back press.
     */
    @Override
    public boolean handleBack() {
        return false;
    }
}
