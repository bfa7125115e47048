package util

import android.os.Bundle

/** Bundles for navigation arguments. */
object BundleUtils {
    /** A bundle that holds [value] under [key]. */
    @JvmStatic
    fun stringBundle(key: String, value: String): Bundle = Bundle().apply { putString(key, value) }
}
