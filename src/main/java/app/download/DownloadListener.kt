/*
 * Callbacks for download events, each with an empty default so implementers override only what
 * they need.
 */
package app.download

import app.service.ElretoDownloadingException
import request.DownloadInfo

interface DownloadListener {
    fun onProgress(downloadInfo: DownloadInfo) {}
    fun onStart() {}
    fun onCompleted() {}
    fun onPause() {}
    fun onCanceled() {}
    fun onError(error: ElretoDownloadingException) {}
}
