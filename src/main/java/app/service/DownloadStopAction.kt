/*
 * Stops a download when invoked as a plain function, by clearing downloadIsRunning and removing
 * all DownloadHelper listeners.
 */
package app.service

import app.download.DownloadHelper
import cab.tallano.elreto.AppUpdateManager as DownloadProductManager

internal class DownloadStopAction(val elretoState: DownloadProductManager) : () -> Unit {

    override fun invoke() {
        this.stopDownload()
    }

    private fun stopDownload() {
        elretoState.downloadIsRunning.value = false
        DownloadHelper.removeAllListeners(true)
    }

}
