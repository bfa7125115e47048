package request

import app.service.ElretoDownloadingException
import java.io.File

/**
 * A file to fetch from [url] into [dirPath]/[fileName]. [downloadedBytes] is how much of it a
 * resumable download already holds, asked from the server as a range.
 */
class DownloadRequest private constructor(
    val url: String,
    val dirPath: String,
    val fileName: String,
    val tag: Any?,
) {
    val downloadId: Int = (url + File.separator + dirPath + File.separator + fileName).hashCode()
    val readTimeOut: Int = 20_000
    val connectTimeOut: Int = 20_000
    val userAgent: String = System.getProperty("http.agent").orEmpty()
    val headers: Map<String, List<String>>? = null

    @Volatile
    var downloadedBytes: Long = 0

    interface DownloadRequestListener {
        fun onStart()
        fun onProgress(downloadInfo: DownloadInfo)
        fun onPause()
        fun onCanceled()
        fun onCompleted()
        fun onError(error: ElretoDownloadingException)
    }

    class Builder(private val url: String, private val dirPath: String, private val fileName: String) {
        private var tag: Any? = null

        fun tag(tag: Any): Builder = apply { this.tag = tag }

        fun build(): DownloadRequest = DownloadRequest(url, dirPath, fileName, tag)
    }
}
