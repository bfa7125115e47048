/*
 * Supplies the pwa unit's parts to BaseController: a new router and presenter on each build call,
 * the interactor class, and the view_pwa layout. HomePagerAdapter keeps one instance of it for the
 * loyalty tab.
 */
package cab.snapp.passenger.units.super_app.pwa;

import cab.tallano.arch.protocol.BaseController;
import cab.tallano.passenger.play.R;
import cab.tallano.passenger.units.super_app.pwa.PwaInteractor;
import cab.tallano.passenger.units.super_app.pwa.PwaPresenter;
import cab.tallano.passenger.units.super_app.pwa.PwaRouter;
import cab.tallano.passenger.units.super_app.pwa.PwaView;

/**
 * PwaController unit class to help to inflate pwa tabs layout
 */
public class PwaController extends BaseController<PwaInteractor, PwaPresenter, PwaView, PwaRouter> {

    @Override
    protected PwaRouter buildRouter() {
        return new PwaRouter();
    }

    @Override
    protected PwaPresenter buildPresenter() {
        return new PwaPresenter();
    }

    @Override
    public Class<PwaInteractor> getInteractorClass() {
        return PwaInteractor.class;
    }

    @Override
    protected int getLayout() {
        return R.layout.view_pwa;
    }

    /**
     * Returns true for every back press, whatever state the unit is in.
     */
    @Override
    public boolean handleBack() {
        return true;
    }
}
