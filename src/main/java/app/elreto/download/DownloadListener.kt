package app.elreto.download

import app.elreto.listener.ElretoDownloadListener
import app.elreto.model.DownloadInfo
import app.service.ElretoDownloadingException
import cab.tallano.elreto.service.ElretoService

/**
 * Forwards progress, completion and errors straight to the service and keeps no state of its own.
 */
class DownloadListener(private val service: ElretoService) : ElretoDownloadListener {
    override fun onProgress(downloadInfo: DownloadInfo) = service.onDownloadProgress(downloadInfo)
    override fun onCompleted() = service.onDownloadCompleted()
    override fun onError(error: ElretoDownloadingException) = service.reportError(error)
}
