package illustration

import android.util.Log

/**
 * The illustration views' log.
 */
object Logger {
    fun log(tag: String, message: String) {
        Log.w(tag, message)
    }
}
