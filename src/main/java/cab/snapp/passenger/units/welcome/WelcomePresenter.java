package cab.snapp.passenger.units.welcome;

import android.app.Activity;

import cab.tallano.arch.protocol.BasePresenter;
import cab.snapp.extensions.DeviceExtensionsKt;
import cab.tallano.passenger.play.R;

/**
 * The presenting class of welcome view
 */
final class WelcomePresenter extends BasePresenter<WelcomeView, WelcomeInteractor> {

    /**
     * First locale option other than the current locale.
     */
    int firstLanguage = -1;

    /**
     * Assumes getOtherLocaleOptions returns at least one entry; an empty array throws
     * ArrayIndexOutOfBoundsException.
     */
    public final void onReady() {
        if (getInteractor() != null) {
            int defaultLocale = getInteractor().getCurrentLocale();
            int firstLocale = getInteractor().getOtherLocaleOptions(defaultLocale)[0];
            if (getView() != null) {
                // Only stored when a view is attached, so it stays -1 otherwise.
                this.firstLanguage = firstLocale;
                // Passes a fixed string resource, not the stored locale.
                getView().setFirstLanguage(R.string.signup_revamp_welcome_change_language);
            }
        }
        if (getView() == null) {
            return;
        }
        getView().animateLowerPartButtons();
        setStatusBarColor();
    }

    public final void setStatusBarColor() {
        // The status bar is only recoloured when the view's context is an Activity.
        if (getView() != null && getView().getContext() instanceof Activity) {
            DeviceExtensionsKt.setStatusBarColorRes((Activity) getView().getContext(), R.color.colorAccent);
        }
    }

}
