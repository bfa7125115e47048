/*
 * Presenter for the about screen that forwards back presses to its interactor and pushes a version
 * string to its view.
 */
package aboutus;

import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.superapp.profile.impl.units.about_superapp.AboutSuperAppView;

public final class AboutSuperAppPresenter extends BasePresenter<AboutSuperAppView, AboutUsInteractor> {

    public final void onBackPressed() {
        AboutUsInteractor interactor = getInteractor();
        // getInteractor gives null when no interactor is attached, and the back press is then
        // dropped.
        if (interactor != null) interactor.onBackPressed();
    }

    public final void setVersion(String version) {
        AboutSuperAppView view = getView();
        if (view != null) view.setVersionName(version);
    }
}
