/*
 * Sends the web page's top-bar buttons to the interactor or its router, and passes the title,
 * top-bar state and links from the interactor to the view; each call is skipped while its target
 * is absent.
 */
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

    public void onPwaReady(String title, boolean isTopBarHidden) {
        if (getView() != null) {
            getView().setTitle(title);
            getView().changeTopBarVisibility(isTopBarHidden);
        }
    }

    public void loadUrl(String url) {
        if (getView() != null) {
            getView().loadUrl(url);
        }
    }

    public void onHomeButtonClicked() {
        // Home goes up through the router, while back goes to the interactor's root back handling.
        if (getInteractor() != null && getInteractor().getRouter() != null) {
            getInteractor().getRouter().navigateUp();
        }
    }
}
