package cab.tallano.passenger.units.super_app.pwa;

import cab.tallano.arch.protocol.BasePresenter;

/**
 * Presenter of the PWA unit: the top bar's back and home buttons.
 */
public class PwaPresenter extends BasePresenter<PwaView, PwaInteractor> {

    public void onBackButtonClicked() {
        if (getInteractor() != null) {
            getInteractor().onApplicationRootBackPressed();
        }
    }

    public void onHomeButtonClicked() {
        if (getInteractor() != null && getInteractor().getRouter() != null) {
            getInteractor().getRouter().navigateUp();
        }
    }
}
