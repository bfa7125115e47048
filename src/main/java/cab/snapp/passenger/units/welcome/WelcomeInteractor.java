package cab.snapp.passenger.units.welcome;

import cab.tallano.arch.protocol.BaseInteractor;
import locale.LocaleManager;

/**
 * Interactor of the welcome unit; its router is bound to it.
 */
public final class WelcomeInteractor extends BaseInteractor<WelcomeRouter, WelcomePresenter> {

    public int getCurrentLocale() {
        return LocaleManager.getInstance().getSavedLocale();
    }

    /**
     * The app offers Persian and English: the other one is the only option.
     */
    public int[] getOtherLocaleOptions(int currentLocale) {
        if (currentLocale == LocaleManager.LOCALE_ENGLISH) {
            return new int[]{LocaleManager.LOCALE_PERSIAN};
        }
        return new int[]{LocaleManager.LOCALE_ENGLISH};
    }

    /**
     * The locale manager recreates the activity so the screen shows the new locale; nothing happens
     * when it is the saved one already.
     */
    public void changeLocale(int localeId) {
        if (getActivity() != null) {
            LocaleManager.getInstance().changeAppLocale(getActivity(), localeId);
        }
    }

    public void routeToLogin() {
        if (getRouter() != null) {
            getRouter().routeToPhoneNumberEntry();
        }
    }
}
