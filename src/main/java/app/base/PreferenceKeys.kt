package app.base

import androidx.datastore.preferences.core.booleanPreferencesKey

/**
 * The crash reporter's keys in its preference store ("sentry_preferences"), as the core's feature
 * app reads and writes them.
 */
object PreferenceKeys {
    /** Whether the config disabled Sentry; read at the next start before Sentry is started. */
    val SENTRY_PREFERENCE_KEY = booleanPreferencesKey("sentry_disabled")
}
