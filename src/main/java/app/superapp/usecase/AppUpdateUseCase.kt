/*
 * Connects the auto-update components to a UI-facing EventsListener by turning download, install
 * and exception callbacks into listener calls and analytics reports. It also decides which message
 * or changelog to show on the first launch after an update. checkAppUpdate registers the download
 * listener and exception reporter only while the app is out of date, and installUpdate registers
 * the install listener. clear removes all three callbacks and nulls eventsListener, the mutable
 * state the callbacks share, so coroutines still pending after clear deliver nothing to the UI.
 */
package app.superapp.usecase

import android.app.Activity
import android.content.Context
import app.autoupdate.AutoUpdateAnalytics
import app.autoupdate.AutoUpdateManager
import app.autoupdate.DownloadManager
import app.autoupdate.ExceptionReporter
import app.autoupdate.ExceptionReporterRegistry
import app.autoupdate.InstallAnalytics
import app.autoupdate.InstallManager
import app.autoupdate.UpdateSource
import app.autoupdate.getAutoUpdateNotificationConfig
import app.compat.ProgressListener
import app.download.DownloadListener
import app.resources6.R
import app.service.ServiceException
import app.ui.extensions.safeCollect
import app.update.CurrentVersionInfo
import app.service.ElretoDownloadingException
import app.service.ElretoInstallationException
import app.service.ElretoInstallationException.ErrorType
import config.RemoteConfig
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import superapp.model.WhatsNewUpdateState.ChangelistEvent

class AppUpdateUseCase @Inject constructor(private val appUpdateConfig: AutoUpdateManager,
                                           private val appUpdateDownloadHandler: DownloadManager,
                                           private val appUpdateInstallationHandler: InstallManager,
                                           private val appUpdateExceptionHandler: ExceptionReporterRegistry,
                                           private val configDataManager: RemoteConfig,
                                           dispatcher: CoroutineDispatcher,
                                           private val installSourceInfo: InstallAnalytics) {

    /**
     * Every callback body below launches its work here, on the injected dispatcher.
     */
    private val scope = CoroutineScope(dispatcher)

    /**
     * Registered only by installUpdate. It notifies the UI synchronously, then records in
     * InstallAnalytics that the install came from auto-update.
     */
    private val installListener = object : ProgressListener {
        override fun onStarted() {
            eventsListener?.onInstallStarted()
            scope.launch {
                installSourceInfo.setInstalledFromAutoUpdateInstall()
            }
        }
    }

    /**
     * Completion handler. The UI is told the update is ready only after every guard below passes.
     */
    private val downloadListener = object : DownloadListener {
        override fun onCompleted() {
            scope.launch {
                // The rollback runs before any guard, so it happens even when the UI is never
                // notified.
                installSourceInfo.rollbackFromAutoUpdateInstall()
                // If there is no initial source, or it has no reportKey, the coroutine returns
                // here and onReadyToInstall is never reached.
                appUpdateConfig.getInitSource()?.reportKey?.let {
                    AutoUpdateAnalytics.reportDownloadComplete(it)
                } ?: return@launch
                // A silent update never reaches onReadyToInstall from this handler.
                if (appUpdateConfig.isSilentUpdate()) return@launch

                val abortInstallation = appUpdateConfig.autoUpdateAborted()
                // notifyUpdate is the flag written by setNotifyUpdate. For example, after
                // setNotifyUpdate(false) a finished download reports analytics but shows nothing.
                if (abortInstallation || appUpdateConfig.notifyUpdate.not()) return@launch

                eventsListener?.onReadyToInstall()
            }
        }
    }

    /**
     * Maps installation and download errors to analytics reports and, where applicable, UI
     * callbacks.
     */
    private val exceptionReporter = object : ExceptionReporter {
        override fun onException(exception: ServiceException) {
            scope.launch {
                // Read once for the reportKey in every report. The side-menu checks further down
                // call getInitSource again.
                val initialSource = appUpdateConfig.getInitSource()
                (exception as? ElretoInstallationException)?.let {
                    when (exception.type) {
                        // SECURITY_ERROR and OTHER abort the auto-update before the second when
                        // reports them as failures.
                        ErrorType.SECURITY_ERROR, ErrorType.OTHER -> appUpdateConfig.abortAutoUpdate()
                        else -> {}
                    }

                    // Out-of-memory and insufficient-storage errors both surface as
                    // onInsufficientStorage.
                    when (exception.type) {
                        ErrorType.OUT_OF_MEMORY, ErrorType.INSUFFICIENT_STORAGE -> {
                            AutoUpdateAnalytics.reportInstallFailed(initialSource?.reportKey,
                                exception.type.name)
                            eventsListener?.onInsufficientStorage()
                        }

                        ErrorType.SECURITY_ERROR, ErrorType.NAME_NOT_FOUND,
                        ErrorType.FileNotFound, ErrorType.VERSION_DOWNGRADE,
                        ErrorType.CERTIFICATE_ERROR, ErrorType.OTHER -> {
                            AutoUpdateAnalytics.reportInstallFailed(initialSource?.reportKey,
                                exception.type.name)
                            eventsListener?.onInstallFailed()
                        }

                        ErrorType.ABORTED -> {
                            eventsListener?.onInstallAborted()
                        }

                        // Only logged as a manual install start. The UI gets no callback for this
                        // type.
                        ErrorType.FAILED_SILENT_INSTALL_RETRY_NORMAL -> {
                            AutoUpdateAnalytics.reportManualInstallStart(initialSource?.reportKey)
                        }
                    }
                }

                (exception as? ElretoDownloadingException)?.let {
                    when (exception.type) {
                        ElretoDownloadingException.ErrorType.INSUFFICIENT_STORAGE -> {
                            AutoUpdateAnalytics.reportDownloadFailed(initialSource?.reportKey, exception.type.name)
                            // Download failures reach the UI only when the update began from
                            // SuperappSideMenu. For other sources they are reported to analytics
                            // only.
                            if (appUpdateConfig.getInitSource() == UpdateSource.SuperappSideMenu)
                                eventsListener?.onInsufficientStorage()

                        }

                        ElretoDownloadingException.ErrorType.WRONG_LINK -> {
                            AutoUpdateAnalytics.reportDownloadFailed(initialSource?.reportKey, exception.type.name)
                            if (appUpdateConfig.getInitSource() == UpdateSource.SuperappSideMenu)
                                eventsListener?.onDownloadFailed()
                        }

                        ElretoDownloadingException.ErrorType.OTHER -> {
                            // The message is appended to the type name. A null message becomes the
                            // text "null" through Kotlin string concatenation.
                            AutoUpdateAnalytics.reportDownloadFailed(initialSource?.reportKey, exception.type.name + exception.message)
                            if (appUpdateConfig.getInitSource() == UpdateSource.SuperappSideMenu)
                                eventsListener?.onDownloadFailed()
                        }

                        else -> {} //NO OP. DO nothing in this case
                    }
                }

                (exception as? ElretoDownloadingException)?.takeIf {
                    // Download types not matched above, which the earlier else ignores, are
                    // handled only here. Their raw message is reported when it is non-null, and
                    // the side-menu UI gets onDownloadFailed.
                    it.type !in listOf(ElretoDownloadingException.ErrorType.INSUFFICIENT_STORAGE,
                        ElretoDownloadingException.ErrorType.WRONG_LINK,
                        ElretoDownloadingException.ErrorType.OTHER)
                }?.let {
                    val message = exception.message
                    if (message != null) {
                        AutoUpdateAnalytics.reportDownloadFailed(initialSource?.reportKey, message)
                    }
                    if (appUpdateConfig.getInitSource() == UpdateSource.SuperappSideMenu)
                        eventsListener?.onDownloadFailed()
                }
            }
        }
    }

    /**
     * Set by the UI and nulled by clear. Every callback reads it at the moment it fires.
     */
    var eventsListener: EventsListener? = null

    /**
     * Takes one of two paths. An out-of-date app wires up the callbacks and watches installation.
     * An up-to-date app may announce that an update just succeeded.
     */
    suspend fun checkAppUpdate() {
        if (appUpdateConfig.isUpToDate().not()) {
            appUpdateExceptionHandler.addExceptionReporter(exceptionReporter)
            appUpdateDownloadHandler.addDownloadListener(downloadListener)

            // Checked directly because the download may have finished before downloadListener was
            // added.
            if (appUpdateInstallationHandler.readyToInstall()) {
                eventsListener?.onReadyToInstall()
            }

            // Each false emission of isInstalling reports onInstallFinished. The return below is
            // reached only after this collection ends.
            appUpdateInstallationHandler.isInstalling.safeCollect {
                if (it.not()) {
                    eventsListener?.onInstallFinished()
                }
            }
            return
        }

        // When post-update is enabled, this message is skipped and shouldShowPostUpdate supplies
        // the changelog instead.
        if (configDataManager.isPostUpdateEnable()) return

        if (appUpdateConfig.isAppUpdatedSuccessfullyFromAutoUpdate().not()) return

        // The string resource depends on whether the completed update was installed silently or
        // manually.
        eventsListener?.onFirstLaunchAfterUpdate(
            if (appUpdateConfig.isSilentUpdate()) {
                R.string.super_app_app_silent_updated_successfully
            } else {
                R.string.super_app_app_manual_updated_successfully
            }
        )
    }

    /**
     * Undoes the registrations made by checkAppUpdate and installUpdate. Coroutines already
     * launched on scope keep running, but they find eventsListener null.
     */
    fun clear() {
        eventsListener = null
        appUpdateDownloadHandler.removeDownloadListener(downloadListener)
        appUpdateInstallationHandler.removeInstallListener(installListener)
        appUpdateExceptionHandler.removeExceptionReporter(exceptionReporter)
    }

    /**
     * The install listener is added just before installing, so onStarted can report the install.
     */
    suspend fun installUpdate(activity: Activity) {
        appUpdateInstallationHandler.addInstallListener(installListener)
        val autoUpdateSource = appUpdateConfig.getInitSource()
        val autoooo = getAutoUpdateNotificationConfig(activity)
        // Falls back to SuperappSideMenu when no initial source was recorded.
        appUpdateInstallationHandler.installUpdate(autoUpdateSource ?: UpdateSource.SuperappSideMenu, autoooo)
    }

    /**
     * The install-permission request happens only when the dialog asked for it. The analytics
     * click is recorded either way.
     */
    fun onPostUpdateDialogPrimaryClick(context: Context, requestInstallAccess: Boolean) {
        if (requestInstallAccess) {
            appUpdateConfig.requestAutoUpdatePermission(context)
        }
        AutoUpdateAnalytics.onPostUpdateDialogPrimaryClick()
    }

    suspend fun onPostUpdateDialogSeen() {
        AutoUpdateAnalytics.onPostUpdateDialogSeen()
        // Clears the saved auto-update install version after the post-update dialog has been seen.
        appUpdateConfig.clearSavedAutoUpdateInstallVersion()
    }

    fun onPostUpdateDialogUserClose() {
        AutoUpdateAnalytics.onPostUpdateDialogUserClose()
    }

    fun preUpdateDialogCanceled() {
        AutoUpdateAnalytics.preUpdateDialogClose()
    }

    fun preUpdateDialogPrimaryButtonClicked() {
        AutoUpdateAnalytics.preUpdateDialogClickOnCta()
    }

    /**
     * Read by downloadListener when deciding whether to signal ready-to-install.
     */
    fun setNotifyUpdate(notify: Boolean) {
        appUpdateConfig.notifyUpdate = notify
    }

    /**
     * Returns null when post-update is disabled, outside a post-update session, or without an
     * updateConfig. The permission prompt is requested only for auto-update targets that lack
     * install permission.
     */
    suspend fun shouldShowPostUpdate(versionInfo: CurrentVersionInfo): ChangelistEvent? {
        if (configDataManager.isPostUpdateEnable().not()) return null

        if (appUpdateConfig.isOnPostUpdateSession().not()) return null

        val updateConfig = appUpdateConfig.updateConfig ?: return null
        val isAutoUpdate = versionInfo.isAutoUpdateTarget
        val showInstallPermission =
            isAutoUpdate && appUpdateConfig.hasAppUpdateInstallPermission().not()
        return ChangelistEvent(
            updateConfig.postUpdateChangelog,
            isAutoUpdate,
            updateConfig.postUpdateIllusUrl,
            showInstallPermission
        )
    }

    /**
     * Callbacks the use case drives from download, install and exception events and from
     * checkAppUpdate.
     */
    interface EventsListener {
        fun onReadyToInstall()
        fun onInstallStarted()
        fun onInstallAborted()
        fun onInstallFinished()
        fun onInsufficientStorage()
        fun onInstallFailed()
        fun onDownloadFailed()
        fun onFirstLaunchAfterUpdate(message: Int)
    }

}
