/*
 * Declares the update download: downloadUpdate suspends with an UpdateSource and notification
 * config, isDownloading is a StateFlow readers can observe, and listeners are added and removed
 * one at a time or all at once.
 */
package app.autoupdate

import android.content.Context
import app.download.DownloadListener
import download.notification.NotificationConfig
import kotlinx.coroutines.flow.StateFlow

interface DownloadManager {
    fun addDownloadListener(downloadListener: DownloadListener)

    suspend fun downloadUpdate(updateSource: UpdateSource, notificationConfig: NotificationConfig)

    val isDownloading: StateFlow<Boolean>

    fun pauseDownload()

    suspend fun redirectToUpdate(context: Context)

    fun redirectToWebDownload(context: Context)

    fun removeAllDownloadListeners()

    fun removeDownloadListener(downloadListener: DownloadListener)
}
