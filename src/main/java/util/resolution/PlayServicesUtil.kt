/*
 * Two independent checks: Google's availability API must report SUCCESS, and HMS Core counts as
 * present when its package is installed. Both can be true on one device.
 */
package util.resolution

import android.content.Context
import android.content.pm.PackageManager
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

/**
 * Which vendor's mobile services the device has: Google Play services, or Huawei's (HMS Core).
 */
object PlayServicesUtil {
    private const val HMS_CORE_PACKAGE = "com.huawei.hwid"

    @JvmStatic
    fun isGooglePlayServiceAvailable(context: Context): Boolean =
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS

    @JvmStatic
    fun isHuaweiMobileServiceAvailable(context: Context): Boolean = try {
        context.packageManager.getPackageInfo(HMS_CORE_PACKAGE, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
