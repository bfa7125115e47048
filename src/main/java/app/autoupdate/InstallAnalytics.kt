package app.autoupdate

/**
 * Where the app was installed from, as the analytics name it, and whether the running version
 * came from an auto-update install. All three members suspend.
 */
interface InstallAnalytics {
    suspend fun getInstallSourceAnalyticId(): String

    suspend fun rollbackFromAutoUpdateInstall()

    suspend fun setInstalledFromAutoUpdateInstall()

    /**
     * Reports that the OS install of an update started, with the installer the app came from.
     */
    fun reportOsInstallStartedWithType(installSourceType: String, latestVersionCode: Int)
}
