/*
 * Starts an update download from the profile menu. It builds the notification config from the
 * activity, attaches the download listener, reports the start to analytics, and then asks the
 * download handler to download with the chosen source.
 */
package profile.menu

import app.autoupdate.AutoUpdateAnalytics
import app.autoupdate.UpdateSource
import app.autoupdate.getAutoUpdateNotificationConfig

internal suspend fun ProfileMenuInteractor.downloadUpdate() {
    val config = getAutoUpdateNotificationConfig(this.activity!!)
    // Re-register so the listener is attached only once
    appUpdateDownloadHandler.removeDownloadListener(downloadListener)
    appUpdateDownloadHandler.addDownloadListener(downloadListener)
    // With no download running, the source is always the side menu. During a running download, the
    // stored init source is reused, or the side menu if none is stored.
    val autoUpdateInitSource = if (appUpdateDownloadHandler.isDownloading.value.not()) {
        UpdateSource.SuperappSideMenu
    } else {
        appUpdateConfig.getInitSource() ?: UpdateSource.SuperappSideMenu
    }
    AutoUpdateAnalytics.reportDownloadStart(autoUpdateInitSource.reportKey)
    appUpdateDownloadHandler.downloadUpdate(autoUpdateInitSource, config)
}
