/*
 * Handles installing an update that has already been downloaded, again through Elreto.
 * installUpdate goes ahead only when the build is an auto-update flavor and readyToInstall finds a
 * download for the config's version. It then saves the source and version, asks Elreto to install
 * with the shared exception reporter, and returns true. In every other case it returns false and
 * saves nothing. Listener calls and isInstalling pass straight through to Elreto.
 */
package app.update2

import app.accessibility.DevConfig
import app.autoupdate.AutoUpdateManager
import app.autoupdate.InstallManager
import app.autoupdate.UpdateSource
import app.compat.ProgressListener
import app.service.Elreto
import download.notification.NotificationConfig
import kotlinx.coroutines.flow.StateFlow
import javax.inject.Inject

class AppUpdateInstallationHandlerImpl @Inject constructor(
    private val appUpdateConfig: AutoUpdateManager,
    private val appUpdateRepository: UpdateRepository,
    private val appUpdateExceptionHandlerImpl: AppUpdateExceptionHandlerImpl,
    private val elreto: Elreto,
) : InstallManager {
    override val isInstalling: StateFlow<Boolean>
        get() = elreto.installIsRunning

    override suspend fun installUpdate(updateSource: UpdateSource, notificationConfig: NotificationConfig): Boolean {
        if (appUpdateConfig.isAutoUpdateFlavor() && readyToInstall()) {
            // The config is read again here, so if it is null by now, false is returned before
            // anything is saved.
            val versionCode = appUpdateConfig.updateConfig?.version ?: return false
            appUpdateRepository.saveSource(updateSource)
            appUpdateRepository.saveAutoUpdateInstallVersion(versionCode)
            elreto.installUpdate(
                versionCode = versionCode,
                notificationConfig = notificationConfig,
                exceptionHandler = appUpdateExceptionHandlerImpl.exceptionReporter
            )
            return true
        }
        return false
    }
    override fun readyToInstall(): Boolean {
        // Example: config version 120 with a finished download of 120 gives true. A null config or
        // version gives false without asking Elreto.
        return appUpdateConfig.updateConfig?.version?.let { versionCode ->
            elreto.hasDownloadedUpdate(versionCode)
        } ?: false
    }
    /**
     * Depends only on DevConfig, not on the update config.
     */
    override fun isGooglePlay(): Boolean = DevConfig.isGooglePlayApp()

    override fun addInstallListener(installListener: ProgressListener) {
        elreto.addInstallListener(installListener)
    }
    override fun removeInstallListener(installListener: ProgressListener) {
        elreto.removeInstallListeners(installListener)
    }
}
