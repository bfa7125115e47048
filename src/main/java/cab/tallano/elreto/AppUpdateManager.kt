package cab.tallano.elreto

import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import cab.tallano.elreto.service.ElretoService
import app.download.DownloadHelper
import app.download.DownloadListener
import files.InstallFilePaths
import app.compat.InstallDialogController
import app.compat.ProgressListener
import kotlinx.coroutines.flow.MutableStateFlow
import download.notification.NotificationConfig
import app.service.Elreto
import app.service.ElretoServiceConnection
import app.service.DownloadStopAction
import app.service.ServiceException
import app.service.ElretoDownloadingException
import app.service.ElretoInstallationException

/**
 * AppUpdateManager class helps to perform actions required for downloading and/or installing
 * update.
 */
class AppUpdateManager(val context: Context) : Elreto {

    override var downloadIsRunning = MutableStateFlow(false)
    override var installIsRunning = MutableStateFlow(false)
    private var installFallbackUsed = false

    /**
     * @param url [String] update download link.
     * @param versionName [String] new version name
     * @param notificationConfig [NotificationConfig] config for showing custom notification.
     * @param installAfterDownload [Boolean] determine if app should install update when download
     * finished.
     * @param exceptionReporter A fun used for reporting [ServiceException].
     */
    override fun startUpdate(
        url: String,
        versionName: String,
        notificationConfig: NotificationConfig,
        installAfterDownload: Boolean,
        exceptionReporter: (exception: ServiceException) -> Unit,
    ) {
        // A finished download is reused only when installing is also requested. Otherwise the file
        // is fetched again, unless a download is already running.
        if (hasDownloadedUpdate(versionName) && installAfterDownload) {
            installUpdate(versionName, notificationConfig, exceptionReporter)
            return
        }
        // This flag turns true before binding, so it also guards against a second download while
        // the service is still connecting.
        if (!downloadIsRunning.value) {
            downloadIsRunning.value = true

            val filePath = InstallFilePaths.getDirPath(context)
            val fileName = InstallFilePaths.getFileName(versionName)

            // Handed to the connection as the disconnect callback, with this manager as its
            // target.
            val serviceStartActions = DownloadStopAction(this)

            bindToService(
                updateManager = this,
                onConnectedCallback = { elretoService, serviceConnection ->
                    elretoService.initService(versionName) { serviceException ->
                        val downloadException = serviceException as? ElretoDownloadingException
                        exceptionReporter.invoke(serviceException)
                        // Only download errors are handled here: a lost network keeps the service
                        // alive and the running flag set; every other download error clears the
                        // flag and destroys the service. Other errors are only reported. The
                        // reporter gets every error, including a lost network.
                        if (downloadException != null &&
                            downloadException.type != ElretoDownloadingException.ErrorType.NETWORK_DISCONNECTED
                        ) {
                            downloadIsRunning.value = false
                            elretoService.onDestroy()
                        }
                    }

                    elretoService.initializeDownload(
                        url = url,
                        dirPath = filePath,
                        fileName = fileName,
                        notificationConfig = notificationConfig,
                        installAfterDownload = installAfterDownload,
                    )

                    DownloadHelper.addListener(
                        object : DownloadListener {
                            // Cancel is the only path here that also unbinds the connection.
                            // Completion and errors leave it bound.
                            override fun onCanceled() {
                                downloadIsRunning.value = false
                                elretoService.onDestroy()

                                context.unbindService(serviceConnection)
                            }

                            // Completion clears the flag but leaves the service running.
                            override fun onCompleted() {
                                downloadIsRunning.value = false
                            }

                            // Same rule as the init error handler: a lost network leaves the
                            // service and flag as they are.
                            override fun onError(error: ElretoDownloadingException) {
                                if (error.type != ElretoDownloadingException.ErrorType.NETWORK_DISCONNECTED) {
                                    downloadIsRunning.value = false
                                    elretoService.onDestroy()
                                }
                            }
                        },
                        true,
                    )
                    downloadIsRunning.value = true
                },
                onDisconnectCallback = serviceStartActions,
            )
        }
    }

    /**
     * Cancel a running update.
     */
    override fun cancelUpdate() {
        DownloadHelper.onCancel()
    }

    /**
     * initiate update installation.
     * @param versionName [String] new version name.
     * @param notificationConfig [NotificationConfig] config for showing custom notification.
     * @param exceptionReporter A fun used for reporting [ServiceException].
     */
    override fun installUpdate(
        versionName: String,
        notificationConfig: NotificationConfig,
        exceptionReporter: (exception: ServiceException) -> Unit,
    ) {
        // This class never sets installIsRunning itself. The flag is handed to
        // InstallDialogController inside the action.
        if (!installIsRunning.value) {
            val action: (ElretoService) -> Unit = { elretoService ->
                InstallDialogController.setInstallIsRunning(installIsRunning)
                elretoService.initService(versionName) { serviceException ->
                    if (serviceException is ElretoInstallationException) {
                        // Falls back once to installing through an intent
                        if (
                            !installFallbackUsed &&
                            (
                                serviceException.type == ElretoInstallationException.ErrorType.OTHER ||
                                    serviceException.type == ElretoInstallationException.ErrorType.SECURITY_ERROR
                                )
                        ) {
                            // The intent install runs at most once per manager, because
                            // installFallbackUsed is never reset. Returning here skips both
                            // teardown and reporting for this error.
                            InstallDialogController.installWithIntent(
                                context,
                                InstallFilePaths.getFilePath(context, versionName),
                                exceptionReporter,
                            )
                            installFallbackUsed = true
                            return@initService
                        }
                        // A silent install that should be retried normally keeps the service and
                        // the package installer callback. All other types remove both. Every type
                        // that reaches this point is reported.
                        if (serviceException.type != ElretoInstallationException.ErrorType.FAILED_SILENT_INSTALL_RETRY_NORMAL) {
                            InstallDialogController.removePackageInstallerCallback(context)
                            elretoService.onDestroy()
                        }
                        exceptionReporter.invoke(serviceException)
                    }
                }
                elretoService.initializeInstall(notificationConfig)
            }

            // Runs when the connection unbinds, so the installer callback does not outlive the
            // binding.
            val onUnbind: () -> Unit = {
                InstallDialogController.removePackageInstallerCallback(context)
            }

            // Install uses the single-service callback and the unbind hook. The download path uses
            // the connected and disconnect callbacks instead.
            bindToService(this, onServiceCallback = action, onUnbindCallback = onUnbind)
        }
    }

    /**
     * Pause a running download.
     */
    override fun pauseUpdate() {
        DownloadHelper.onPause()
    }

    /**
     * Resume a paused download.
     */
    override fun resumeUpdate() {
        DownloadHelper.onResume()
    }

    /**
     * Check 'Install app' permission is granted.
     * If it returns 'false' you should call [requestInstallAppPermission] to request for permission.
     * @return [Boolean] true if 'Install app' permission granted otherwise is false.
     */
    override fun checkAppInstallPermission(): Boolean {
        return InstallDialogController.checkAppInstallPermission(context)
    }

    /**
     * Request for 'Install app' permission.
     */
    override fun requestInstallAppPermission() {
        InstallDialogController.requestPackageInstalls(context)
    }

    /**
     * Add a download listener for monitor download process by using [DownloadListener].
     * @param downloadListener A [DownloadListener] object for getting download status i.e
     * progress,pause,resume,...
     */
    override fun addDownloadListener(downloadListener: DownloadListener) {
        DownloadHelper.addListener(downloadListener)
    }

    /**
     * remove a registered download listener added by [addDownloadListener] method.
     * @param downloadListener A registered [DownloadListener] object.
     */
    override fun removeDownloadListener(downloadListener: DownloadListener) {
        DownloadHelper.removeListener(downloadListener)
    }

    /**
     * remove all registered download listeners added by [addDownloadListener] method.
     */
    override fun removeAllDownloadListeners() {
        DownloadHelper.removeAllListeners()
    }

    /**
     * Hide custom download notification view.
     */
    override fun hideNotification() {
        // The service gets an action intent instead of a binding, so it can hide the notification
        // without a connection.
        Intent(context, ElretoService::class.java).apply {
            action = "HIDE_NOTIFICATION_ACTION"
        }.also {
            context.startService(it)
        }
        // This clears the flag without calling DownloadHelper.
        downloadIsRunning.value = false
    }

    /**
     * Add an installation listener for getting install status by using [ProgressListener].
     * @param installListener
     */
    override fun addInstallListener(installListener: ProgressListener) {
        InstallDialogController.addListener(installListener)
    }

    /**
     * remove the registered install listeners added by [addInstallListener].
     * @param installListener
     */
    override fun removeInstallListeners(installListener: ProgressListener) {
        InstallDialogController.removeListeners()
    }

    override fun hasDownloadedUpdate(versionName: String): Boolean {
        return InstallFilePaths.hasDownloadedUpdate(context, versionName)
    }

    /**
     * bindToService lives in the companion, so it reaches the context through the manager passed
     * in.
     */
    companion object {

        /**
         * Binds to [ElretoService], handing the given callbacks to the service connection.
         **/
        private fun bindToService(
            updateManager: AppUpdateManager,
            onConnectedCallback: ((ElretoService, ServiceConnection) -> Unit)? = null,
            onDisconnectCallback: DownloadStopAction? = null,
            onServiceCallback: ((ElretoService) -> Unit)? = null,
            onUnbindCallback: (() -> Unit)? = null,
        ) {
            // BIND_AUTO_CREATE on the bind below creates the service if it is not already running.
            // Each call makes a new connection, so repeated calls bind again.
            val serviceIntent = Intent(updateManager.context, ElretoService::class.java)

            val connection = ElretoServiceConnection(
                onConnectedCallback,
                onServiceCallback,
                onDisconnectCallback,
                onUnbindCallback,
                updateManager,
            )
            // Bind to the service
            updateManager.context.bindService(serviceIntent, connection, Context.BIND_AUTO_CREATE)
        }
    }
}
