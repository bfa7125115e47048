/*
 * Collects typed keys for a DataStore Preferences store, with one matching constant for each key
 * and a string constant. The keys are static fields built once when the class loads. A singleton
 * INSTANCE exposes the same keys again through getters, so callers can reach them either
 * statically or through the object. DataStore identifies each key by its name string, so renaming
 * a key leaves values stored under the old name unreachable.
 */
package app.migration;

import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.datastore.preferences.core.Preferences;

public final class PreferenceKeys {
    public static final int $stable = 8;
    public static final String HOME_PAGER_PREFERENCES_DATA_STORE_FILE_NAME = "tallano-home-pager-pref";
    /**
     * These constants pair one-to-one with the keys below and share their types: boolean for the
     * four flags, String for the UUID key and int for the day key.
     */
    public static final boolean HAS_SEEN_SUPER_APP_ONBOARDING_PREFERENCE_DEFAULT_VALUE = false;
    public static final String LAST_NOTIFICATION_UUID_PREFERENCE_DEFAULT_VALUE = "";
    public static final int DAY_OF_LAST_SEEN_EXPIRATION_PERIOD_NOTICE_PREFERENCE_DEFAULT_VALUE = -1;
    public static final boolean SHOWN_TALLANO_PRO_TOUCH_POINT_HOME_TOOLTIP_PREFERENCE_DEFAULT_VALUE = false;
    public static final boolean SHOWN_EXPIRED_TOOLTIP_IN_HOME_PREFERENCE_DEFAULT_VALUE = false;
    public static final boolean SHOWN_NOTICE_OF_EXPIRATION_PERIOD_TOOLTIP_IN_HOME_PREFERENCE_DEFAULT_VALUE = false;
    /**
     * INSTANCE is created before the keys below are assigned. This causes no problem because the
     * constructor reads nothing, and the getters read the static fields only when called, after
     * class loading has finished.
     */
    public static final PreferenceKeys INSTANCE = new PreferenceKeys();
    public static final Preferences.Key<Boolean> HAS_SEEN_SUPER_APP_ONBOARDING_PREFERENCE_KEY = PreferencesKeys.booleanKey("has_seen_super_app_onboarding");
    public static final Preferences.Key<String> LAST_NOTIFICATION_UUID_PREFERENCE_KEY = PreferencesKeys.stringKey("last_notification_uuid_key");
    public static final Preferences.Key<Boolean> SHOWN_TALLANO_PRO_TOUCH_POINT_HOME_TOOLTIP_PREFERENCE_KEY = PreferencesKeys.booleanKey("shown_tallano_pro_touch_point_home_tooltip");
    public static final Preferences.Key<Boolean> SHOWN_EXPIRED_TOOLTIP_IN_HOME_PREFERENCE_KEY = PreferencesKeys.booleanKey("shown_expired_tooltip_in_home");
    // Shares its key name with SHOWN_EXPIRED_TOOLTIP_IN_HOME_PREFERENCE_KEY.
    public static final Preferences.Key<Boolean> SHOWN_NOTICE_OF_EXPIRATION_PERIOD_TOOLTIP_IN_HOME_PREFERENCE_KEY = PreferencesKeys.booleanKey("shown_expired_tooltip_in_home");
    public static final Preferences.Key<Integer> DAY_OF_LAST_SEEN_EXPIRATION_PERIOD_NOTICE_PREFERENCE_KEY = PreferencesKeys.intKey("day_of_last_seen_expiration_period_notice");

    private PreferenceKeys() {
    }

    /**
     * Each getter is an instance method over a static key and returns the same key object on every
     * call.
     */
    public Preferences.Key<Boolean> getHAS_SEEN_SUPER_APP_ONBOARDING_PREFERENCE_KEY() {
        return HAS_SEEN_SUPER_APP_ONBOARDING_PREFERENCE_KEY;
    }

    public Preferences.Key<String> getLAST_NOTIFICATION_UUID_PREFERENCE_KEY() {
        return LAST_NOTIFICATION_UUID_PREFERENCE_KEY;
    }

    public Preferences.Key<Boolean> getSHOWN_TALLANO_PRO_TOUCH_POINT_HOME_TOOLTIP_PREFERENCE_KEY() {
        return SHOWN_TALLANO_PRO_TOUCH_POINT_HOME_TOOLTIP_PREFERENCE_KEY;
    }

    public Preferences.Key<Boolean> getSHOWN_EXPIRED_TOOLTIP_IN_HOME_PREFERENCE_KEY() {
        return SHOWN_EXPIRED_TOOLTIP_IN_HOME_PREFERENCE_KEY;
    }

    public Preferences.Key<Boolean> getSHOWN_NOTICE_OF_EXPIRATION_PERIOD_TOOLTIP_IN_HOME_PREFERENCE_KEY() {
        return SHOWN_NOTICE_OF_EXPIRATION_PERIOD_TOOLTIP_IN_HOME_PREFERENCE_KEY;
    }

    public Preferences.Key<Integer> getDAY_OF_LAST_SEEN_EXPIRATION_PERIOD_NOTICE_PREFERENCE_KEY() {
        return DAY_OF_LAST_SEEN_EXPIRATION_PERIOD_NOTICE_PREFERENCE_KEY;
    }
}
