package cab.snapp.superapp.units.profile_menu.about_superapp;

import cab.tallano.arch.protocol.BasePresenter;

/**
 * This presenter manages the view of AboutSuperApp.
 */
public final class AboutSuperAppPresenter extends BasePresenter<AboutSuperAppView, AboutSuperAppInteractor> {

    /**
     * Once the interactor is null, a back press is ignored instead of throwing.
     */
    public final void onBackPressed() {
        if (getInteractor() != null) getInteractor().onBackPressed();
    }

    /**
     * Sets the application version shown in the view.
     *
     * @param versionName This is the SuperApp version name.
     */
    public final void setVersion(String versionName) {
        // Without an attached view the version is dropped, not queued, so it must be set again
        // once a view exists.
        if (getView() != null) getView().setVersionName(versionName);
    }


}
