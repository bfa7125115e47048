package cab.tallano.passenger.helpers;

import preferences.SharedPreferencesManager;

/**
 * The older units' showcase (first-run hint) helper, on the app's shared preferences where the
 * hints' shown flags are kept.
 */
public class ShowcaseHelper {

    private final SharedPreferencesManager sharedPreferencesManager;

    public ShowcaseHelper(SharedPreferencesManager sharedPreferencesManager) {
        this.sharedPreferencesManager = sharedPreferencesManager;
    }
}
