/*
 * Keeps the live downloads in a map keyed by download id. enqueue stores a download and launches a
 * coroutine on the IO dispatcher that runs the whole attempt: connect, check the status and free
 * space, stream into the temp file, then rename, cancel or pause. pause and cancel only set a
 * volatile stop flag, which the copy loop checks before each read. resume either starts a new job
 * or clears a pause the loop has not yet acted on. Completion and cancellation remove the map
 * entry, while errors and pauses leave it in place for resume or a fresh enqueue.
 */
package downloader

import android.content.Context
import android.os.Handler
import app.io.SyncedFileWriter
import app.service.ElretoDownloadingException
import download.connection.HttpConnection
import download.connection.HttpUrlConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import request.DownloadInfo
import request.DownloadRequest
import java.io.File
import java.io.IOException
import java.net.MalformedURLException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.ConcurrentHashMap

/**
 * Fetches files over HTTP in the background, one job a request, into a temporary file that takes
 * the request's name once whole. The listener hears each step on the main thread. A paused
 * download keeps its temporary file and goes on from there when resumed (when resumable).
 */
class Downloader private constructor(context: Context, private val options: DownloaderOptions) {

    /**
     * All listener callbacks are posted to the main looper, so listeners are not called on the IO
     * threads that run downloads.
     */
    private val mainHandler = Handler(context.mainLooper)
    /**
     * The SupervisorJob keeps one failed coroutine from cancelling the scope's other downloads.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * This connection serves only as a prototype: run clones it, so each attempt gets its own
     * connection and closes it when done.
     */
    private val connection: HttpConnection = HttpUrlConnection()
    /**
     * The map is concurrent because callers add entries from their own thread while download
     * coroutines remove them on IO threads.
     */
    private val downloads = ConcurrentHashMap<Int, Download>()

    private class Download(val request: DownloadRequest, val listener: DownloadRequest.DownloadRequestListener) {
        var job: Job? = null

        // The flag is volatile so that a stop set on the caller's thread is seen by the copy loop
        // on an IO thread.
        @Volatile
        var stop: Stop? = null
    }

    private enum class Stop { PAUSE, CANCEL }

    fun newRequestBuilder(url: String, dirPath: String, fileName: String): DownloadRequest.Builder =
        DownloadRequest.Builder(url, dirPath, fileName)

    fun enqueue(request: DownloadRequest, listener: DownloadRequest.DownloadRequestListener) {
        // A request enqueued again (a retry after an error) replaces the one before it.
        val download = Download(request, listener)
        downloads[request.downloadId] = download
        start(download)
    }

    fun pause(downloadId: Int) {
        // This only sets the flag; the loop stops before its next read and run then decides
        // between pausing, restarting and cancelling. An unknown id is ignored.
        downloads[downloadId]?.stop = Stop.PAUSE
    }

    fun resume(downloadId: Int) {
        val download = downloads[downloadId] ?: return
        // run's pause branch locks the same object, so the two do not interleave. Example: if
        // resume runs after the loop broke on PAUSE but before run takes the lock, the job is
        // still active, so stop is only cleared; run then finds stop null and starts a new job.
        synchronized(download) {
            if (download.job?.isActive != true) {
                download.stop = null
                start(download)
            } else if (download.stop == Stop.PAUSE) {
                download.stop = null
            }
        }
    }

    fun cancel(downloadId: Int) {
        val download = downloads[downloadId] ?: return
        download.stop = Stop.CANCEL
        // When no job is active (after a pause or an error), nothing will read the flag, so
        // cancellation is finished here at once.
        if (download.job?.isActive != true) finishCanceled(download)
    }

    private fun start(download: Download) {
        download.job = scope.launch { run(download) }
    }

    private fun run(download: Download) {
        val request = download.request
        val listener = download.listener
        // Partial data lives beside the target with ".temp" appended to the file name, and
        // finishCanceled builds the same path to delete it.
        val tempFile = File(request.dirPath, request.fileName + ".temp")
        // Each attempt gets its own clone, which the finally block closes whichever way the
        // attempt ends.
        val connection = connection.clone()
        try {
            post { listener.onStart() }
            File(request.dirPath).mkdirs()
            // A non-resumable downloader deletes earlier bytes first, so the length read below
            // comes back as 0.
            if (!options.isResumable) tempFile.delete()
            // The temp file's length becomes the number of bytes already held, and it is set
            // before connect receives the request.
            request.downloadedBytes = tempFile.length()
            connection.connect(request)
            val responseCode = connection.getResponseCode()
            // Any status code outside 2xx becomes WrongLink, which errorType maps to WRONG_LINK.
            if (responseCode !in 200..299) throw WrongLink(responseCode)
            // A server that ignores the range sends the whole file again.
            val append = responseCode == 206
            // Example: 1000 bytes are on disk and the server answers 200, so the count resets to 0
            // and writing restarts at the file's start. A 206 answer keeps the 1000.
            if (!append) request.downloadedBytes = 0
            val contentLength = connection.getContentLength()
            // The content length covers only this response's bytes, so the bytes already held are
            // added to it. Example: a 206 with 4000 bytes remaining and 1000 held gives 5000; an
            // unknown length gives -1.
            val totalSize = if (contentLength < 0) -1 else contentLength + request.downloadedBytes
            // Only the bytes still to come are compared with free space, and the check is skipped
            // when the length is unknown or zero.
            if (contentLength > 0 && File(request.dirPath).usableSpace < contentLength) {
                throw ElretoDownloadingException(ElretoDownloadingException.ErrorType.INSUFFICIENT_STORAGE)
            }
            val input = connection.getInputStream() ?: throw WrongLink(responseCode)
            var lastProgress = -1
            var stopped: Stop? = null
            input.use {
                SyncedFileWriter.create(tempFile).use { output ->
                    output.setLength(request.downloadedBytes)
                    output.seek(request.downloadedBytes)
                    val buffer = ByteArray(BUFFER_SIZE)
                    while (true) {
                        // The flag is sampled once per buffer, so a pause or cancel takes effect
                        // after at most one more read of up to 8192 bytes.
                        stopped = download.stop
                        if (stopped != null) break
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        request.downloadedBytes += read
                        val info = DownloadInfo(request.downloadedBytes, totalSize)
                        // Progress is posted only when the computed progress value changes, not on
                        // every buffer.
                        if (info.progress != lastProgress) {
                            lastProgress = info.progress
                            post { listener.onProgress(info) }
                        }
                    }
                    // The file is also flushed and synced after a stop, so a paused download's
                    // bytes are on disk for the next attempt's length check.
                    output.flushAndSync()
                }
            }
            // stopped is the flag the loop saw; under the lock, download.stop is read again
            // because resume or cancel may have changed it since.
            when (stopped) {
                Stop.PAUSE -> synchronized(download) {
                    when (download.stop) {
                        // A resume cleared the flag in the meantime, so a new job continues from
                        // the temp file at once.
                        null -> start(download)
                        Stop.CANCEL -> finishCanceled(download)
                        else -> {
                            // Clearing the job lets a later resume treat this download as not
                            // running and start it.
                            download.job = null
                            post { listener.onPause() }
                        }
                    }
                }
                Stop.CANCEL -> finishCanceled(download)
                null -> {
                    val file = File(request.dirPath, request.fileName)
                    // Any existing file with the target name is deleted first so the temp file can
                    // be renamed into its place.
                    file.delete()
                    if (!tempFile.renameTo(file)) throw IOException("cannot name $file")
                    downloads.remove(request.downloadId)
                    post { listener.onCompleted() }
                }
            }
        } catch (e: Exception) {
            // A failure after a cancel was requested is reported as a cancellation, not as an
            // error.
            if (download.stop == Stop.CANCEL) {
                finishCanceled(download)
            } else {
                // An ElretoDownloadingException passes through unchanged; any other exception is
                // wrapped with the type errorType chooses.
                val error = e as? ElretoDownloadingException ?: ElretoDownloadingException(errorType(e))
                post { listener.onError(error) }
            }
        } finally {
            connection.close()
        }
    }

    private fun finishCanceled(download: Download) {
        downloads.remove(download.request.downloadId)
        File(download.request.dirPath, download.request.fileName + ".temp").delete()
        post { download.listener.onCanceled() }
    }

    private fun errorType(error: Exception): ElretoDownloadingException.ErrorType = when (error) {
        is WrongLink, is MalformedURLException, is IllegalArgumentException -> ElretoDownloadingException.ErrorType.WRONG_LINK
        is UnknownHostException, is SocketException, is SocketTimeoutException -> ElretoDownloadingException.ErrorType.NETWORK_DISCONNECTED
        is IOException -> if (error.message.orEmpty().contains("ENOSPC")) {
            ElretoDownloadingException.ErrorType.INSUFFICIENT_STORAGE
        } else {
            ElretoDownloadingException.ErrorType.NETWORK_DISCONNECTED
        }
        else -> ElretoDownloadingException.ErrorType.OTHER
    }

    private fun post(action: () -> Unit) {
        mainHandler.post(action)
    }

    /** The server has no such file (or answers with an error). */
    private class WrongLink(responseCode: Int) : IOException("HTTP $responseCode")

    companion object {
        private const val BUFFER_SIZE = 8192

        fun create(context: Context, options: DownloaderOptions): Downloader = Downloader(context, options)
    }
}
