/*
 * Drives the welcome screen: when ready it stores the first alternative locale for the language
 * button, starts the button animation and tints the status bar, and clicks reach the interactor
 * only when one is attached.
 */
package cab.snapp.passenger.units.welcome;

import android.app.Activity;

import cab.tallano.arch.protocol.BasePresenter;
import app.ui.extensions.DeviceUtilsKt;
import cab.snapp.core.units.splash.welcome.WelcomeView;
import cab.tallano.passenger.play.R;

/**
 * The presenting class of welcome view
 */
public final class WelcomePresenter extends BasePresenter<WelcomeView, WelcomeInteractor> {

    /**
     * First locale option other than the current locale.
     */
    int firstLanguage = -1;

    public final void onReady() {
        if (getInteractor() != null) {
            int defaultLocale = getInteractor().getCurrentLocale();
            // Takes the first entry of the options for the current locale, so the interactor must
            // return at least one; an empty array throws here.
            int firstLocale = getInteractor().getOtherLocaleOptions(defaultLocale)[0];
            if (getView() != null) {
                // The locale is kept only when a view exists, so firstLanguage stays -1 if onReady
                // runs without one.
                this.firstLanguage = firstLocale;
                getView().setFirstLanguage(R.string.signup_revamp_welcome_change_language);
            }
        }
        if (getView() == null) {
            return;
        }
        getView().animateLowerPartButtons();
        setStatusBarColor();
    }

    /**
     * The language button switches the app to the locale shown on it.
     */
    public final void onFisrtLanguageButtonClick() {
        // -1 means onReady never stored a locale, so the click is ignored.
        if (getInteractor() != null && firstLanguage != -1) {
            getInteractor().changeLocale(firstLanguage);
        }
    }

    public final void onInputClick() {
        if (getInteractor() != null) {
            getInteractor().routeToLogin();
        }
    }

    public final void setStatusBarColor() {
        if (getView() != null && getView().getContext() instanceof Activity) {
            DeviceUtilsKt.setStatusBarColorRes((Activity) getView().getContext(), R.color.colorAccent);
        }
    }

}
