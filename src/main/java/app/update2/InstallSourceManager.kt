/*
 * Works out where the app was installed from and records auto-update installs. With production
 * auto-update on, the answer comes from a stored flag: setInstalledFromAutoUpdateInstall sets it
 * and rollbackFromAutoUpdateInstall clears it. Otherwise the package manager is asked for the
 * installer package, which is mapped to a known store or to Other. The analytic id and an
 * OS-install-start event are reached through InstallAnalytics.
 */
package app.update2

import analytics.AnalyticsProvider
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import app.accessibility.DevConfig
import app.autoupdate.InstallAnalytics
import app.update.prefs.AutoUpdateStore
import javax.inject.Inject
import metrica.sendAppMetricaNestedEvent

class InstallSourceManager @Inject constructor(
    private val applicationContext: Context,
    private val localStorage: AutoUpdateStore
) : InstallAnalytics {

    companion object {}

    suspend fun getInstallSource(): InstallSource =
        if (DevConfig.isProductionAutoUpdate()) {
            if (localStorage.isFromAutoUpdateInstall()) {
                InstallSource.InstallMethod.AutoInstall
            } else {
                InstallSource.InstallMethod.Direct
            }
        } else {
            // On API 30 (R) and later the installer comes from getInstallSourceInfo, and older
            // releases use getInstallerPackageName. Any exception gives the literal "Exception",
            // which then falls through to Other("Exception").
            val installerPackageName = try {
                val pm: PackageManager = applicationContext.packageManager
                val packageName = applicationContext.packageName

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val sourceInfo = pm.getInstallSourceInfo(packageName)
                    sourceInfo.installingPackageName
                } else {
                    pm.getInstallerPackageName(packageName)
                }
            } catch (e: Exception) {
                e.message
                "Exception"
            }

            // A null installer becomes Other("null"). Matching uses contains and is checked in
            // order: Bazaar, then Myket, then Play.
            when (installerPackageName) {
                null -> InstallSource.Other("null")
                else -> when {
                    installerPackageName.contains("com.farsitel.bazaar") -> InstallSource.CafeBazaar
                    installerPackageName.contains("ir.mservices.market") -> InstallSource.Myket
                    installerPackageName.contains("com.android.vending") -> InstallSource.GooglePlay
                    else -> InstallSource.Other(installerPackageName)
                }
            }
        }

    override suspend fun getInstallSourceAnalyticId(): String =
        getInstallSource().analyticId

    override suspend fun rollbackFromAutoUpdateInstall() {
        localStorage.setIsFromAutoUpdateInstall(false)
    }

    override fun reportOsInstallStartedWithType(installSourceType: String, latestVersionCode: Int) {
        // The event path is SuperApp, Auto_update, os_install_start, followed by the source type
        // and the version code as a string.
        sendAppMetricaNestedEvent(
            AnalyticsProvider.analytics, "SuperApp", "Auto_update", "os_install_start",
            installSourceType, latestVersionCode.toString()
        )
    }

    override suspend fun setInstalledFromAutoUpdateInstall() {
        localStorage.setIsFromAutoUpdateInstall(true)
    }

}
