/*
 * Implements StoreAvailability for the HMS core package, whose name each method gets from
 * HMSPackageManager rather than using a fixed id. A version code lookup passes its failures to the
 * caller. The version name and enabled checks print errors, pass them to exceptionHandler and then
 * return null or false.
 */
package app.store

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import app.ui.extensions.convertToEnglishNumber
import androidx.core.content.pm.PackageInfoCompat
import com.huawei.hms.utils.HMSPackageManager

class HuaweiServices(val context: Context, val exceptionHandler: (Exception) -> Unit) : StoreAvailability {
    override fun getServiceVersion() : Long {
        val m = HMSPackageManager.getInstance(context)
        return PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(m.hmsPackageName, 0))
    }

    override fun getServiceVersionName() : String? {
        return try {
            val m = HMSPackageManager.getInstance(context)
            val packageInfo: PackageInfo = context.packageManager.getPackageInfo(m.hmsPackageName, 0)
            if (packageInfo.versionName != null && packageInfo.versionName?.length!! > 0) {
                val version: String = (packageInfo.versionName ?: "").convertToEnglishNumber()
                // The converted name is kept whole, with no cut at '('.
                version.ifEmpty { null }
            } else {
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            exceptionHandler(e)
            null
        }
    }

    override fun isEnabled() : Boolean {
        return try {
            val m = HMSPackageManager.getInstance(context)
            // A missing package lands in the catch and yields false.
            val ai: ApplicationInfo = context.packageManager.getApplicationInfo(m.hmsPackageName, 0)
            ai.enabled
        } catch (e: Exception) {
            e.printStackTrace()
            exceptionHandler(e)
            false
        }
    }
}
