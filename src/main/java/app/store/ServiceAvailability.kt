/*
 * Forwards both availability checks to PlayServicesUtil with the stored context, running the check
 * again on every access.
 */
package app.store

import android.content.Context
import util.resolution.PlayServicesUtil

class ServiceAvailability(private val context: Context) {
    fun isGooglePlayServiceAvailable(): Boolean = PlayServicesUtil.isGooglePlayServiceAvailable(context)

    val isHuaweiMobileServiceAvailable: Boolean
        get() = PlayServicesUtil.isHuaweiMobileServiceAvailable(context)
}
