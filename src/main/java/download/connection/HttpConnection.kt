package download.connection

import request.DownloadRequest
import java.io.IOException
import java.io.InputStream

/**
 * One download's connection to its server; the downloader takes a fresh one (clone) for each
 * attempt.
 */
interface HttpConnection {
    fun clone(): HttpConnection

    @Throws(IOException::class)
    fun connect(req: DownloadRequest)

    fun getContentLength(): Long

    fun getErrorStream(): InputStream?

    fun getHeaderFields(): Map<String, List<String>>

    @Throws(IOException::class)
    fun getInputStream(): InputStream?

    @Throws(IOException::class)
    fun getResponseCode(): Int

    fun getResponseHeader(name: String): String

    fun close()
}
