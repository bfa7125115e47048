package app.autoupdate

import app.compat.ProgressListener
import download.notification.NotificationConfig
import kotlinx.coroutines.flow.StateFlow

interface InstallManager {
    fun addInstallListener(installListener: ProgressListener)

    /**
     * Installs the downloaded update; true when the install was started.
     */
    suspend fun installUpdate(updateSource: UpdateSource, notificationConfig: NotificationConfig): Boolean

    val isInstalling: StateFlow<Boolean>

    fun readyToInstall(): Boolean

    /**
     * Whether this is the Google Play build, whose updates come from the store.
     */
    fun isGooglePlay(): Boolean

    fun removeInstallListener(installListener: ProgressListener)
}
