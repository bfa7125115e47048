/*
 * Turns image download callbacks into log entries sent to a ContentLogger. Each callback maps to a
 * fixed status code and log level, and writeLog builds a short message and a metadata object
 * holding the url and status, then inserts them under the "image" tag.
 */
package app.imagelog

import android.util.Log
import java.net.URI
import java.net.URISyntaxException
import imageevents.ImageDownloadListener

class ImageDownloadLogger(private val logger: ContentLogger) : ImageDownloadListener {

    private fun writeLog(
        url: String,
        name: String?,
        status: Int,
        msgLevel: Int,
        tag: String?,
        error: Throwable?,
    ) {
        if (!logger.isEnable())
            return

        val resourceName = if (name.isNullOrEmpty()) {
            try {
                URI(url).path
            } catch (e: URISyntaxException) {
                url
            }
        } else {
            name
        }

        val msg = buildString {
            // The callbacks below pass only codes 1 to 3; any other code throws.
            when (status) {
                1 -> append("Succeed")
                2 -> append("Failed")
                3 -> append("Downloading")
                else -> throw IllegalArgumentException("unsupported status")
            }
            append(' ')
            append(resourceName)
        }

        val info = ActivityInstrument.createMetaForComponentLogs("image", msgLevel, tag, error)
            .put("url", url)
            .put("status", status)
        logger.insertLog("image", msg, "dvn_image", info.toString())
    }

    override fun downloading(url: String, name: String?, tag: String?) {
        writeLog(url, name, 3, Log.INFO, tag, null)
    }

    override fun failed(
        url: String,
        name: String?,
        tag: String?,
        error: Throwable?,
    ) {
        writeLog(url, name, 2, Log.ERROR, tag, error)
    }

    override fun succeed(url: String, name: String?, tag: String?) {
        writeLog(url, name, 1, Log.INFO, tag, null)
    }
}
