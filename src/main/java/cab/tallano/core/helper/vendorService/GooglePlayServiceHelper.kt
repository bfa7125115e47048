/*
 * Implements AppVendorServiceHelper for Google Play services: it reads the installed services
 * version from the PackageManager and opens the services store page. The version is converted to
 * English digits and cut before any parenthesised build details. Opening the page falls back in
 * three steps: first the Play Store app, then a chooser over other apps that handle the page link
 * minus four excluded store packages, then a plain view intent. Each caught exception is printed
 * and passed to exceptionHandler.
 */
package cab.tallano.core.helper.vendorService

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import cab.snapp.extensions.convertToEnglishNumber

class GooglePlayServiceHelper(
    val packageManager: PackageManager,
    val exceptionHandler: (Exception) -> Unit,
) : AppVendorServiceHelper {

    override fun getServiceVersionName(): String? {
        return try {
            val googlePlayPackageInfo = packageManager.getPackageInfo("com.google.android.gms", 0)
            val versionName = googlePlayPackageInfo.versionName
            // Returns null when the package has no version name or when trimming leaves nothing;
            // for example "21.24.18 (190400-123)" becomes "21.24.18".
            if (!versionName.isNullOrEmpty()) {
                val version = versionName.convertToEnglishNumber()
                val specialCharIndex = version.indexOf("(")
                // keep only the part before the build details in parentheses, if any
                val versionPrefix = if (specialCharIndex >= 0) version.substring(0, specialCharIndex) else version
                // The trim predicate drops any character at or below space, control characters
                // included, not just blanks.
                val filteredVersion = versionPrefix.trim { it <= ' ' }
                filteredVersion.ifEmpty { null }
            } else {
                null
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // A missing services package is not rethrown; the handler is told and null is
            // returned.
            e.printStackTrace()
            exceptionHandler.invoke(e)
            return null
        }
    }

    override fun startServiceDownloadIntent(activity: Activity) {
        /* IF GOOGLE PLAY EXISTS */try {
            val googlePlayIntent = Intent(Intent.ACTION_VIEW)
            googlePlayIntent.data = Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.gms")
            // Pinning the package to the Play Store app makes startActivity throw
            // ActivityNotFoundException when that app is absent, which starts the fallback.
            googlePlayIntent.setPackage("com.android.vending")
            activity.startActivity(googlePlayIntent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            exceptionHandler.invoke(e)
            /* IF GOOGLE PLAY NOT EXISTS */try {
                val targetPackageIntent = Intent(Intent.ACTION_VIEW)
                targetPackageIntent.data = Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.gms")

                // find possible alternative apps, skipping the excluded stores
                val otherIntents: MutableList<Intent> = ArrayList()
                for (info in packageManager.queryIntentActivities(targetPackageIntent, 0)) {
                    val currentPackage = info.activityInfo.packageName
                    if (currentPackage != CAFE_BAZAAR_PACKAGE &&
                        currentPackage != MARKET_PACKAGE &&
                        currentPackage != OPEN_MARKET_PACKAGE &&
                        currentPackage != CHARKHUNE_PACKAGE
                    ) {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.setPackage(currentPackage)
                        intent.data =
                            Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.gms")
                        otherIntents.add(intent)
                    }
                }
                // The first collected intent becomes the chooser target and the rest become
                // initial intents; if none were collected, removeAt(0) throws and the outer catch
                // opens the generic intent.
                val chooser =
                    Intent.createChooser(otherIntents.removeAt(0), "")
                chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, otherIntents.toTypedArray())
                activity.startActivity(chooser)
            } catch (exp: Exception) {
                exp.printStackTrace()
                exceptionHandler.invoke(exp)

                // no store installed in user's device
                val anyAvailableStore = Intent(Intent.ACTION_VIEW)
                anyAvailableStore.data = Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.gms")
                // No package is set here, so the system resolves any handler for the link.
                activity.startActivity(anyAvailableStore)
            }
        }
    }

    companion object {
        private const val CAFE_BAZAAR_PACKAGE = "com.farsitel.bazaar"
        private const val MARKET_PACKAGE = "ir.mservices.market"
        private const val OPEN_MARKET_PACKAGE = "ir.tgbs.android.iranapp"
        private const val CHARKHUNE_PACKAGE = "net.jhoobin.jhub.charkhune"
    }
}
