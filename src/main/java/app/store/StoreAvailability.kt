/*
 * Contract for a services package's version and enabled state; getDownloadIntent does nothing by
 * default.
 */
package app.store

import android.app.Activity

interface StoreAvailability {
    fun getDownloadIntent(activity: Activity) {

    }

    fun getServiceVersion(): Long

    fun getServiceVersionName(): String?

    fun isEnabled() : Boolean
}
