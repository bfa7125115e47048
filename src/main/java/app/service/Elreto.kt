/*
 * Declares the update service's contract. Callers start, pause, resume or cancel a package
 * download, then install it. They follow progress through the listeners and the two running flags,
 * and failures reach the callbacks passed in as ServiceException. Through PermissionChecker, the
 * same object also answers whether installing is allowed.
 */
package app.service

import app.compat.ProgressListener
import app.download.DownloadListener
import download.notification.NotificationConfig
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The updater: downloads an update's package, installs it, and tells its listeners how each goes.
 */
interface Elreto : PermissionChecker {
    /**
     * Both flags are mutable flows, so the implementation sets them and observers collect their
     * changes.
     */
    val downloadIsRunning: MutableStateFlow<Boolean>
    val installIsRunning: MutableStateFlow<Boolean>

    fun startUpdate(
        url: String,
        versionName: String,
        notificationConfig: NotificationConfig,
        installAfterDownload: Boolean,
        exceptionReporter: (exception: ServiceException) -> Unit,
    )

    fun cancelUpdate()

    fun installUpdate(
        versionCode: String,
        notificationConfig: NotificationConfig,
        exceptionHandler: (exception: ServiceException) -> Unit,
    )

    fun pauseUpdate()

    fun resumeUpdate()

    fun requestInstallAppPermission()

    fun addDownloadListener(downloadListener: DownloadListener)

    fun removeDownloadListener(downloadListener: DownloadListener)

    fun removeAllDownloadListeners()

    fun hideNotification()

    fun addInstallListener(installListener: ProgressListener)

    fun removeInstallListeners(installListener: ProgressListener)

    fun hasDownloadedUpdate(versionName: String): Boolean
}
