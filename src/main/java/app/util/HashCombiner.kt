package app.util

import android.os.Bundle

/**
 * Bundles for the routers: one string argument under its key.
 */
object HashCombiner {
    @JvmStatic
    fun createBundle(key: String, value: String?): Bundle = Bundle().apply { putString(key, value) }
}
