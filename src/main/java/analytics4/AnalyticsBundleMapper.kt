/*
 * Copies a string-keyed map into an Android Bundle, choosing the typed put call from each value's
 * runtime type, and holds shared log tag and provider-name constants.
 */
package analytics4

import android.os.Bundle

/**
 * Writes into the given bundle, or a new one by default, and returns it. Null values and unlisted
 * types such as lists are skipped. A String matches the String branch before it can reach the
 * CharSequence one.
 */
internal fun Map<String, Any?>.mapToBundle(bundle: Bundle = Bundle()): Bundle {
    return bundle.apply {
        entries.forEach {
            when (it.value) {
                is String -> bundle.putString(it.key, it.value as String)
                is Int -> bundle.putInt(it.key, it.value as Int)
                is Long -> bundle.putLong(it.key, it.value as Long)
                is Char -> bundle.putChar(it.key, it.value as Char)
                is Byte -> bundle.putByte(it.key, it.value as Byte)
                is Boolean -> bundle.putBoolean(it.key, it.value as Boolean)
                is Float -> bundle.putFloat(it.key, it.value as Float)
                is Double -> bundle.putDouble(it.key, it.value as Double)
                is CharSequence -> bundle.putCharSequence(it.key, it.value as CharSequence)
            }
        }
    }
}

internal const val REPORT_LOG_TAG = "analytics-report-module"
internal const val FIREBASE = "Firebsae"
internal const val APP_METRICA = "App_Metrica"
internal const val WEBENGAGE = "WebEngage"
