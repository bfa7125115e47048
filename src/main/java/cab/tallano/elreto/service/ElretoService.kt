/*
 * A bound Android service that downloads an update file, keeps a foreground notification in step
 * with progress, and then hands the file to the package installer. Callers bind through
 * LocalBinder, call initService to set the version and error callback, then call
 * initializeDownload or initializeInstall. Download callbacks only write into the shared
 * notification builder and set progressChanged under the service's lock. A coroutine on the IO
 * dispatcher polls that flag about once a second and posts the notification. onStartCommand
 * handles both the notification button actions and intents carrying PackageInstaller.EXTRA_STATUS,
 * mapping each status to a relaunch, a user prompt, a retry, or an error report followed by
 * shutdown.
 */
package cab.tallano.elreto.service

import android.app.Service
import android.content.Intent
import android.content.pm.PackageInstaller
import android.os.Binder
import android.os.IBinder
import android.os.Parcelable
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.download.DownloadListener
import app.compat.InstallDialogController
import app.compat.SdkVersion
import app.download.DownloadHelper
import app.service.ServiceException
import app.service.ElretoDownloadingException
import app.service.ElretoInstallationException
import download.notification.NotificationConfig
import download.notification.NotificationHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import locale.ApiCompat
import request.DownloadInfo
import files.InstallFilePaths

class ElretoService : Service() {
    /**
     * Set by initService and passed to InstallFilePaths.getFilePath on every install call to
     * locate the downloaded file.
     */
    private var version: String = ""
    /**
     * Replaced whenever the phase changes (downloading, completed, installing); reads and writes
     * from the callbacks and the poller are done under synchronized(this).
     */
    private lateinit var notificationBuilder: NotificationCompat.Builder
    /**
     * Dirty flag set by progress and pause/resume and cleared by the poller after posting, so many
     * progress events within one interval produce a single notify.
     */
    private var progressChanged = false
    private var installAfterDownload = true
    /**
     * Created only in initializeDownload, which is why most cancel sites first check
     * isInitialized.
     */
    private lateinit var updateNotificationJob: Job
    /**
     * Permits one silent retry after STATUS_FAILURE_ABORTED; it is cleared before the retry, so a
     * second abort takes the error branch.
     */
    private var silentRetryAllowed = true
    /**
     * Stays null until initService is called; reportError silently drops errors while it is null.
     */
    private var errorReporter: ((ServiceException) -> Unit)? = null

    inner class LocalBinder : Binder() {
        /**
         * Returns the service instance itself, so bound clients call its methods directly.
         */
        fun getService(): ElretoService = this@ElretoService
    }

    private val binder = LocalBinder()

    override fun onBind(intent: Intent?): IBinder {
        return binder
    }

    private fun reportError(error: ServiceException) {
        errorReporter?.invoke(error)
    }

    /**
     * Every notification here uses the same id, so this single cancel clears whichever phase is
     * showing.
     */
    private fun dismissNotificationAndStop() {
        NotificationManagerCompat.from(this).cancel(309145767)

        stopSelf()

        // The int overload of stopForeground with STOP_FOREGROUND_REMOVE exists only from API 24,
        // hence the SDK guard.
        if (SdkVersion.INSTANCE.isUpperThanNougat()) {
            stopForeground(STOP_FOREGROUND_REMOVE)
        }
    }

    /**
     * Call this before any install, or the file path is built from the default version and errors
     * go nowhere.
     */
    fun initService(version: String, exceptionReporter: (ServiceException) -> Unit) {
        this.version = version
        errorReporter = exceptionReporter
    }

    fun initializeDownload(
        url: String,
        dirPath: String,
        fileName: String,
        notificationConfig: NotificationConfig,
        installAfterDownload: Boolean,
    ) {
        // The notification channel must exist before startForeground posts on it. An existing
        // builder is reused, so a repeated call keeps its current content.
        this.installAfterDownload = installAfterDownload
        NotificationHelper.createNotificationChannel(this, notificationConfig)
        if (!::notificationBuilder.isInitialized) {
            notificationBuilder =
                with(NotificationHelper) {
                    downloadingNotificationBuilder(this@ElretoService, "0%").addProgress().addButtons(this@ElretoService)
                }
        }
        startForeground(309145767, notificationBuilder.build())
        // Any previous poller is cancelled before starting a new one, so two loops never post
        // concurrently.
        if (::updateNotificationJob.isInitialized) {
            updateNotificationJob.cancel()
        }
        updateNotificationJob = updateNotification()
        DownloadHelper.initializeDownloader(this)
            .createRequest(
                url,
                dirPath,
                fileName,
            )
            .startDownload()
        DownloadHelper.addListener(
            object : DownloadListener {
                override fun onProgress(downloadInfo: DownloadInfo) {
                    onDownloadProgress(downloadInfo)
                }

                override fun onCompleted() {
                    onDownloadCompleted()
                }

                // Download errors are only reported; the notification and the service stay up.
                override fun onError(error: ElretoDownloadingException) {
                    reportError(error)
                }
            },
            true,
        )
    }

    /**
     * Installs an already downloaded file without running the download flow.
     */
    fun initializeInstall(notificationConfig: NotificationConfig) {
        NotificationHelper.createNotificationChannel(this, notificationConfig)
        InstallDialogController.installWithPackageInstaller(
            context = this,
            filePath = InstallFilePaths.getFilePath(this, version),
            exceptionReporter = errorReporter,
            function = ::startInstallNotification,
        )
    }

    /**
     * Posts directly instead of through the poller, because the poller was cancelled when the
     * download completed.
     */
    private fun startInstallNotification() {
        notificationBuilder =
            with(NotificationHelper) {
                installationNotificationBuilder(this@ElretoService).addProgress()
            }
        NotificationManagerCompat.from(this).notify(309145767, notificationBuilder.build())
    }

    /**
     * For example, progress 42 gives the text "42%" and a determinate bar at 42 of 100.
     */
    private fun onDownloadProgress(downloadInfo: DownloadInfo) {
        synchronized(this) {
            notificationBuilder.setContentText("${downloadInfo.progress}%")
            notificationBuilder.setProgress(100, downloadInfo.progress, false)
            progressChanged = true
        }
    }

    private fun onDownloadCompleted() {
        synchronized(this) {
            // The poller is cancelled while holding the lock. Its next in-lock isActive check then
            // fails, so a stale progress notification cannot overwrite the completed one.
            updateNotificationJob.cancel()
            notificationBuilder =
                NotificationHelper.completeDownloadNotificationBuilder(this).apply {
                    // Unlike the downloading notification, this one can be swiped away and
                    // disappears when tapped.
                    setOngoing(false)
                    setAutoCancel(true)
                }
            NotificationManagerCompat.from(this).notify(309145767, notificationBuilder.build())
        }
        // The installer is launched outside the lock so that it does not block the progress path.
        if (installAfterDownload) {
            InstallDialogController.installWithPackageInstaller(
                this,
                InstallFilePaths.getFilePath(this, version),
                errorReporter,
                ::startInstallNotification,
            )
        }
    }

    override fun onDestroy() {
        if (::updateNotificationJob.isInitialized) {
            updateNotificationJob.cancel()
        }
        dismissNotificationAndStop()
        super.onDestroy()
    }

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int,
    ): Int {
        // These actions come from the notification buttons. Each returns early, before any
        // installer status is read.
        when (intent?.action) {
            "PAUSE_ACTION" -> {
                DownloadHelper.onPause()
                synchronized(this) {
                    // The poller shows the toggled button on its next tick because progressChanged
                    // is set.
                    with(NotificationHelper) { notificationBuilder.togglePauseButton(this@ElretoService) }
                    progressChanged = true
                }
                return super.onStartCommand(intent, flags, startId)
            }
            "RESUME_ACTION" -> {
                DownloadHelper.onResume()
                synchronized(this) {
                    with(NotificationHelper) { notificationBuilder.togglePauseButton(this@ElretoService) }
                    progressChanged = true
                }
                return super.onStartCommand(intent, flags, startId)
            }
            "CANCEL_ACTION" -> {
                DownloadHelper.onCancel()
                updateNotificationJob.cancel()
                dismissNotificationAndStop()
                return super.onStartCommand(intent, flags, startId)
            }
            "HIDE_NOTIFICATION_ACTION" -> {
                if (::updateNotificationJob.isInitialized) {
                    updateNotificationJob.cancel()
                }
                dismissNotificationAndStop()
                return super.onStartCommand(intent, flags, startId)
            }
        }

        // When the intent is null or has no status extra, the result is null or -999. Neither
        // matches a listed status, so the else branch reports OTHER.
        val extraStatus = intent?.getIntExtra(PackageInstaller.EXTRA_STATUS, -999)
        val extraStatusMessage = intent?.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE)

        when (extraStatus) {
            PackageInstaller.STATUS_SUCCESS -> {
                InstallDialogController.relaunchApp(this)
                dismissNotificationAndStop()
            }
            PackageInstaller.STATUS_PENDING_USER_ACTION -> {
                (if (SdkVersion.INSTANCE.isUpperThanTiramisu()) ApiCompat.getIntentExtra(intent!!) as Intent? else intent!!.getParcelableExtra<Parcelable>(Intent.EXTRA_INTENT) as? Intent)
                    ?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)?.let {
                        try {
                            startActivity(it)
                        } catch (e: Exception) {
                            // A launch failure is reported, but the service is left running.
                            reportError(
                                ElretoInstallationException(
                                    ElretoInstallationException.ErrorType.OTHER,
                                    e.message,
                                ),
                            )
                        }
                    }
            }
            PackageInstaller.STATUS_FAILURE_ABORTED -> {
                // On SnowCone and newer, the first abort reports
                // FAILED_SILENT_INSTALL_RETRY_NORMAL and retries the install once, passing the
                // now-false flag. Later aborts report ABORTED and stop.
                if (silentRetryAllowed && SdkVersion.INSTANCE.isUpperThanSnowCone()) {
                    silentRetryAllowed = false
                    reportError(
                        ElretoInstallationException(
                            ElretoInstallationException.ErrorType.FAILED_SILENT_INSTALL_RETRY_NORMAL,
                        ),
                    )
                    InstallDialogController.installWithPackageInstaller(
                        this,
                        InstallFilePaths.getFilePath(this, version),
                        errorReporter,
                        ::startInstallNotification,
                        silentRetryAllowed,
                    )
                } else {
                    reportError(
                        ElretoInstallationException(
                            ElretoInstallationException.ErrorType.ABORTED,
                            extraStatusMessage,
                        ),
                    )
                    dismissNotificationAndStop()
                }
            }
            // This branch and the ones after it each map one installer failure to an error type,
            // forward the installer's message, and shut the service down.
            PackageInstaller.STATUS_FAILURE_BLOCKED -> {
                reportError(
                    ElretoInstallationException(
                        ElretoInstallationException.ErrorType.SECURITY_ERROR,
                        extraStatusMessage,
                    ),
                )
                dismissNotificationAndStop()
            }
            PackageInstaller.STATUS_FAILURE_CONFLICT -> {
                reportError(
                    ElretoInstallationException(
                        ElretoInstallationException.ErrorType.VERSION_DOWNGRADE,
                        extraStatusMessage,
                    ),
                )
                dismissNotificationAndStop()
            }
            PackageInstaller.STATUS_FAILURE_STORAGE -> {
                reportError(
                    ElretoInstallationException(
                        ElretoInstallationException.ErrorType.INSUFFICIENT_STORAGE,
                        extraStatusMessage,
                    ),
                )
                dismissNotificationAndStop()
            }
            else -> {
                reportError(
                    ElretoInstallationException(
                        ElretoInstallationException.ErrorType.OTHER,
                        extraStatusMessage,
                    ),
                )
                dismissNotificationAndStop()
            }
        }

        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * The poller rechecks isActive inside the lock, because a cancel can land while it waits for
     * the lock. delay is cancellable, so the loop also ends during the sleep.
     */
    fun updateNotification(): Job =
        CoroutineScope(Dispatchers.IO).launch {
            while (this.isActive) {
                synchronized(this@ElretoService) {
                    if (isActive && progressChanged) {
                        NotificationManagerCompat.from(this@ElretoService)
                            .notify(309145767, notificationBuilder.build())
                        progressChanged = false
                    }
                }
                delay(UPDATE_NOTIFICATION_DELAY)
            }
        }

    companion object {
        /**
         * Interval in milliseconds between notification posts, which caps the update rate at one
         * per second.
         */
        const val UPDATE_NOTIFICATION_DELAY = 1000L
    }
}
