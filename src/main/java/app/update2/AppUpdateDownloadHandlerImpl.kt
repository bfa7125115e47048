/*
 * Handles downloading the update and sending the user to a store or web page for it, mostly by
 * handing work to an injected Elreto. downloadUpdate reads the version and direct URL from the
 * current update config and stops silently if either is missing. Otherwise it records the update
 * source and asks Elreto to start, passing the shared exception reporter. redirectToUpdate picks a
 * store redirect or the web URL from the install source and per-store flags in the same config. A
 * failed store redirect falls back to the web URL. Listener calls and isDownloading pass straight
 * through to Elreto.
 */
package app.update2

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.autoupdate.AutoUpdateManager
import app.autoupdate.DownloadManager
import app.autoupdate.UpdateSource
import app.download.DownloadListener
import app.service.Elreto
import crashlytics.CrashlyticsLogger
import cab.tallano.report.crashlytics.CrashlyticsProviders
import download.notification.NotificationConfig
import kotlinx.coroutines.flow.StateFlow
import javax.inject.Inject

class AppUpdateDownloadHandlerImpl @Inject constructor(
    private val appUpdateConfig: AutoUpdateManager,
    private val appUpdateExceptionHandlerImpl: AppUpdateExceptionHandlerImpl,
    private val appUpdateRepository: UpdateRepository,
    private val elreto: Elreto,
    private val crashlytics: CrashlyticsLogger,
    private val installSourceManager: InstallSourceManager
) : DownloadManager {
    override val isDownloading: StateFlow<Boolean>
        get() = elreto.downloadIsRunning
    override suspend fun downloadUpdate(updateSource: UpdateSource, notificationConfig: NotificationConfig) {
        // If the config, version or directUrl is null, the call returns without saving the source
        // or starting anything, and the caller gets no error.
        val updateConfig = appUpdateConfig.updateConfig ?: return
        val versionCode = updateConfig.version ?: return
        val updateUrl = updateConfig.directUrl ?: return
        // The source is saved before Elreto is asked to start, so it stays stored even if
        // startUpdate throws.
        appUpdateRepository.saveSource(updateSource)
        elreto.startUpdate(
            updateUrl,
            versionCode,
            notificationConfig,
            false,
            appUpdateExceptionHandlerImpl.exceptionReporter
        )
    }
    override fun pauseDownload() {
        elreto.pauseUpdate()
        elreto.hideNotification()
    }

    override suspend fun redirectToUpdate(context: Context) {
        when (val updateType = getUpdateType()) {
            is PaymentItem.StoreRedirect -> {
                // If the store redirect returns false, the user still gets the web URL.
                val redirectStore = StoreRedirector.redirectToStoreUpdate(context, updateType, crashlytics)
                if (!redirectStore)
                    redirectToWebDownload(context)
            }

            else -> {
                redirectToWebDownload(context)
            }
        }
    }
    override fun redirectToWebDownload(context: Context) {
        // The config's url is used here, not the directUrl used for downloading; a null config or
        // url makes this a no-op.
        appUpdateConfig.updateConfig?.url?.let { url ->
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                context.startActivity(intent)
            } catch (ex: Exception) {
                ex.printStackTrace()
                crashlytics.logNonFatalException(
                    exception = ex, CrashlyticsProviders.AppMetrica,
                    CrashlyticsProviders.Firebase
                )
            }
        }

    }
    /**
     * The install source is queried even when the config is null. Example: installed from Myket
     * with its flag on gives StoreRedirectMyket. Myket with the flag off, GooglePlay, or no config
     * all give WebRedirect.
     */
    private suspend fun getUpdateType(): PaymentItem {
        val insetSource = installSourceManager.getInstallSource()
        appUpdateConfig.updateConfig?.let { updateConfig ->
            return when (insetSource) {
                InstallSource.CafeBazaar -> {
                    if (updateConfig.getEnableCafeBazaarDirectUpdateOrDefault())
                        PaymentItem.StoreRedirect.StoreRedirectCafeBazaar
                    else PaymentItem.WebRedirect
                }
                InstallSource.Myket -> {
                    if (updateConfig.getEnableMyketDirectUpdateOrDefault())
                        PaymentItem.StoreRedirect.StoreRedirectMyket
                    else PaymentItem.WebRedirect
                }
                else -> PaymentItem.WebRedirect

            }
        } ?: return PaymentItem.WebRedirect
    }
    override fun addDownloadListener(downloadListener: DownloadListener) {
        elreto.addDownloadListener(downloadListener)
    }
    override fun removeDownloadListener(downloadListener: DownloadListener) {
        elreto.removeDownloadListener(downloadListener)
    }
    override fun removeAllDownloadListeners() {
        elreto.removeAllDownloadListeners()
    }
}
