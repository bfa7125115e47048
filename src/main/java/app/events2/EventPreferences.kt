/*
 * Stores long values by string key in a private shared-preferences file, returning -1 for keys
 * that were never written.
 */
package app.events2

import android.content.Context
import android.content.SharedPreferences

interface EventPreferences {
    fun get(key: String): Long
    fun put(key: String, value: Long)

    class SharedEventPreferences(private val prefs: SharedPreferences) : EventPreferences {
        override fun get(key: String): Long = prefs.getLong(key, EventPreferences.DEFAULT_LONG_VALUE)

        override fun put(key: String, value: Long) {
            // apply() commits to memory at once and writes to disk in the background, so a
            // following get already sees the value.
            prefs.edit().putLong(key, value).apply()
        }
    }

    companion object {
        fun getInstance(context: Context): SharedEventPreferences {
            return SharedEventPreferences(context.getSharedPreferences("event_manager_prefs", Context.MODE_PRIVATE))
        }

        const val DEFAULT_LONG_VALUE = (-1L)
    }
}
