package app.autoupdate

/**
 * Where the app was installed from, as the analytics name it, and whether the running version
 * came from an auto-update install. All three members suspend.
 */
interface InstallAnalytics {
    suspend fun getInstallSourceAnalyticId(): String

    suspend fun rollbackFromAutoUpdateInstall()

    suspend fun setInstalledFromAutoUpdateInstall()
}
