/*
 * Opens an HTTP connection for a download request, asking for a resume from the bytes already
 * downloaded. The opened connection is wrapped for Firebase Performance monitoring and kept in a
 * single field that every getter reads, so connect must run before any getter returns real data.
 * Until then, each getter returns a fallback such as -1, 0, an empty map, an empty string or null.
 */
package download.connection

import request.DownloadRequest
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import java.util.Locale

class HttpUrlConnection : HttpConnection {

    private var connection: URLConnection? = null

    /**
     * Returns a new instance with no connection, so no request state carries over to the clone.
     */
    override fun clone(): HttpConnection {
        return HttpUrlConnection()
    }

    @Throws(IOException::class)
    override fun connect(req: DownloadRequest) {
        // Builds an open-ended HTTP byte range, for example downloadedBytes 1024 gives
        // "bytes=1024-", so the server sends only the rest of the file.
        val requestProperty = String.format(Locale.ENGLISH, "bytes=%s-", req.downloadedBytes)
        connection = FirebasePerfUrlConnection.instrument(URL(req.url).openConnection()) as URLConnection
        connection?.let { connection ->
            connection.readTimeout = req.readTimeOut
            connection.connectTimeout = req.connectTimeOut
            connection.addRequestProperty("Range", requestProperty)
            connection.addRequestProperty("User-Agent", req.userAgent)
            req.headers?.let { parameters ->
                for ((key, value1) in parameters) {
                    // Each value is added as its own property, so a header with several values is
                    // sent once per value.
                    for (value in value1) {
                        this.connection?.addRequestProperty(key, value)
                    }
                }
            }
            connection.connect()
        }
    }

    override fun getContentLength(): Long {
        // Reads the raw header rather than the URLConnection length accessor, and falls back to -1
        // when there is no connection or no such header.
        return connection?.getHeaderField("Content-Length")?.toLong() ?: -1
    }

    override fun getErrorStream(): InputStream? {
        return (connection as? HttpURLConnection)?.errorStream
    }

    override fun getHeaderFields(): Map<String, List<String>> {
        return connection?.headerFields ?: emptyMap()
    }

    @Throws(IOException::class)
    override fun getInputStream(): InputStream? {
        return connection?.inputStream
    }

    @Throws(IOException::class)
    override fun getResponseCode(): Int {
        // Returns 0 when there is no connection or it is not an HTTP connection.
        return (connection as? HttpURLConnection)?.responseCode ?: 0
    }

    override fun getResponseHeader(name: String): String {
        return connection?.getHeaderField(name).orEmpty()
    }

    override fun close() = Unit
}
