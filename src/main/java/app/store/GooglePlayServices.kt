/*
 * Implements StoreAvailability for the com.google.android.gms package. It opens that package's
 * store page, reads its version code and trimmed version name, and reports whether it is enabled.
 * Failures are printed and passed to exceptionHandler, and the name and enabled checks then return
 * null or false. getServiceVersion does not catch errors, so they reach the caller.
 */
package app.store

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import app.ui.extensions.convertToEnglishNumber
import androidx.core.content.pm.PackageInfoCompat

class GooglePlayServices(val context: Context, val exceptionHandler: (Exception) -> Unit) : StoreAvailability {

    companion object {}

    /**
     * Tries three routes in turn. First it opens the link in com.android.vending. Next it offers a
     * chooser over other apps that handle the link, leaving out the listed store packages. Last it
     * sends a plain VIEW of the link.
     */
    override fun getDownloadIntent(activity: Activity) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.gms")
                setPackage("com.android.vending")
            })
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            exceptionHandler(e)
            try {
                val otherApps: MutableList<Intent> = java.util.ArrayList()
                val browserShareIntent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.gms")
                )
                val pm = context.packageManager
                val appList: List<ResolveInfo> = pm.queryIntentActivities(browserShareIntent, 0)
                // Each resolved package gets its own intent pinned to it, so the chooser lists
                // each one as a separate target.
                for (info in appList) {
                    val packageName = info.activityInfo.packageName
                    // Skip other app stores
                    if (packageName == "com.farsitel.bazaar" ||
                            packageName == "ir.mservices.market" ||
                            packageName == "ir.tgbs.android.iranapp" ||
                            packageName == "net.jhoobin.jhub.charkhune") {
                        continue
                    }
                    val targetedShareIntent = Intent(Intent.ACTION_VIEW).apply {
                        setPackage(packageName)
                        data = Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.gms")
                    }
                    otherApps.add(targetedShareIntent)
                }
                // The first collected intent becomes the main target and the rest go in
                // EXTRA_INITIAL_INTENTS. With no apps collected, removeAt(0) throws and the last
                // route runs.
                val shareIntent = Intent.createChooser(otherApps.removeAt(0), "")
                shareIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, otherApps.toTypedArray<Intent>())
                activity.startActivity(shareIntent)
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
                exceptionHandler(e)
                // No package is set, so the system picks any handler; an exception here is not
                // caught.
                activity.startActivity(Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.gms")
                })
            }
        }
    }

    override fun getServiceVersion() : Long {
        // There is no try here, so a missing package makes getPackageInfo throw
        // NameNotFoundException to the caller.
        return PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo("com.google.android.gms", 0))
    }

    override fun getServiceVersionName() : String? {
        return try {
            val packageInfo: PackageInfo = context.packageManager.getPackageInfo("com.google.android.gms", 0)
            if (packageInfo.versionName != null && packageInfo.versionName?.length!! > 0) {
                val version: String = (packageInfo.versionName ?: "").convertToEnglishNumber()
                // Keeps the text before the first '(', so "21.12.13 (100400-123)" gives
                // "21.12.13". A name with no '(' makes indexOf return -1, substring throws, and
                // the catch returns null.
                version.substring(0, version.indexOf("(")).trim { it <= ' ' }.ifEmpty { null }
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
            val ai: ApplicationInfo = context.packageManager.getApplicationInfo("com.google.android.gms", 0)
            ai.enabled
        } catch (e: Exception) {
            e.printStackTrace()
            exceptionHandler(e)
            false
        }
    }
}
