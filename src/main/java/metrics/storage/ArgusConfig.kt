package metrics.storage

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey

/**
 * The performance metrics' settings: whether they are collected (kept in the metrics store and
 * read back at the start) and the store's keys.
 */
object ArgusConfig {
    @Volatile
    var enableReporting: Boolean = true

    /** Screens whose names it matches are not measured; it matches none until screens are filtered. */
    var filterScreenPattern: Regex = Regex("(?!)")

    val ENABLE_REPORTING_PREFERENCE_KEY = booleanPreferencesKey("argus_enable_reporting")
    val REPORTING_ENDPOINT_PREFERENCE_KEY = stringPreferencesKey("argus_reporting_endpoint")
    val APP_STARTUP_TIME_PREFERENCE_KEY = stringPreferencesKey("argus_app_startup_time")
    val SCREEN_NAME_FRAME_METRICS_PREFERENCE_KEY = stringSetPreferencesKey("argus_frame_metrics_screens")
    val SCREEN_NAME_PERFORMANCE_METRICS_PREFERENCE_KEY = stringSetPreferencesKey("argus_performance_metrics_screens")
}
