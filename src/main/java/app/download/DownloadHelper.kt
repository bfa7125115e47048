/*
 * Holds one Downloader and one DownloadRequest in a process-wide object, relays the request's
 * callbacks to every registered listener, and re-enqueues the request after network-disconnect
 * errors. Calls are meant to go initializeDownloader, then createRequest, then startDownload, each
 * returning the object for chaining. Until both downloader and request are set, the pause, cancel,
 * resume and enqueue paths do nothing because withDownloader skips them. startDownload launches a
 * coroutine that polls networkDisconnected. The error callback sets that flag, and the loop then
 * waits 2 s, clears it, enqueues again and counts the attempt in retryCount, which each progress
 * event resets.
 */
package app.download

import android.content.Context
import app.service.ElretoDownloadingException
import downloader.Downloader
import downloader.DownloaderOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import request.DownloadInfo
import request.DownloadRequest

object DownloadHelper {
    /**
     * Replaced on every initializeDownloader call; a request built earlier is kept.
     */
    private var downloader: Downloader? = null
    /**
     * Only one request is tracked at a time; createRequest overwrites it.
     */
    private var request: DownloadRequest? = null
    /**
     * Copied from the built request and passed to pause, cancel and resume.
     */
    private var downloadId = 0
    /**
     * Cancelled by startDownload before it is replaced, and by the completion, pause, cancel and
     * non-retryable error callbacks.
     */
    private lateinit var retryJob: Job
    @Volatile
    private var networkDisconnected = false
    @Volatile
    private var retryCount = 0
    /**
     * The Boolean marks a persistent listener, which removeAllListeners keeps unless told
     * otherwise.
     */
    val listeners = mutableListOf<Pair<Boolean, DownloadListener>>()
    /**
     * With the 2000 ms delay per attempt, 60 retries mean about 120 s of waiting without any
     * progress.
     */
    private const val MAX_RETRY_COUNT = 60

    fun initializeDownloader(context: Context, isResumable: Boolean = true): DownloadHelper {
        this.downloader = Downloader.create(
            context, DownloaderOptions(isResumable)
        )
        return this
    }

    fun createRequest(
        url: String,
        dirPath: String,
        fileName: String
    ): DownloadHelper {
        // If initializeDownloader was not called, nothing is built and any previous request stays
        // in place.
        downloader?.let {
            val request = it.newRequestBuilder(
                url = url, dirPath = dirPath, fileName = fileName
            ).tag(fileName)
                .build()
            this.request = request
            this.downloadId = request.downloadId
        }
        return this
    }

    fun startDownload(): DownloadHelper {
        // Stops the old polling loop so only one coroutine re-enqueues the request.
        if (::retryJob.isInitialized) {
            retryJob.cancel()
        }
        enqueueRequest()

        // Re-enqueues the request after the network dropped, up to MAX_RETRY_COUNT times.
        retryJob = CoroutineScope(Dispatchers.IO).launch {
            while (isActive) {
                // Retries only while a disconnect is flagged and the budget remains; otherwise it
                // keeps looping without enqueueing.
                if (networkDisconnected && retryCount < MAX_RETRY_COUNT) {
                    delay(2000)
                    // The flag is cleared before enqueueing, so a disconnect error from this new
                    // attempt can set it again.
                    networkDisconnected = false
                    enqueueRequest()
                    retryCount++
                }
            }
        }
        return this
    }

    fun onPause() {
        withDownloader {
            pause(downloadId)
        }
    }

    fun onCancel() {
        withDownloader {
            cancel(downloadId)
        }
    }

    fun onResume() {
        withDownloader {
            resume(downloadId)
        }
    }

    fun addListener(listener: DownloadListener, isPersistant: Boolean = false) {
        listeners.add(Pair(isPersistant, listener))
    }

    /**
     * Non-persistent pairs are always removed, persistent ones only when the flag is true; for
     * example, with the default false a persistent listener survives.
     */
    fun removeAllListeners(isEvenPersistantListeners: Boolean = false) {
        listeners.removeAll { listener ->
            !listener.first || isEvenPersistantListeners
        }
    }

    fun removeListener(listener: DownloadListener) {
        // Removes every pair holding an equal listener, including persistent ones and duplicates.
        listeners.removeAll { listener2 ->
            listener2.second == listener
        }
    }

    private fun withDownloader(block: Downloader.() -> Unit) {
        // Both must be set, so enqueue can use request!! safely and the public actions are no-ops
        // before setup.
        if (downloader != null && request != null) {
            block(downloader!!)
        }
    }

    private fun enqueueRequest() {
        withDownloader {
            enqueue(
                request!!,
                object : DownloadRequest.DownloadRequestListener {
                    override fun onCompleted() {
                        retryJob.cancel()
                        // Iterating a copy lets a listener add or remove listeners from inside its
                        // callback without a ConcurrentModificationException.
                        listeners.toList().map { listener ->
                            listener.second.onCompleted()
                        }
                    }

                    override fun onError(error: ElretoDownloadingException) {
                        // Once the budget is used up, any error, whatever its type, reaches
                        // listeners as OTHER and the loop stops.
                        if (retryCount >= MAX_RETRY_COUNT) {
                            listeners.toList().map { listener ->
                                listener.second.onError(ElretoDownloadingException(ElretoDownloadingException.ErrorType.OTHER))
                            }
                            retryJob.cancel()
                            return
                        }

                        // Only a network-disconnect error arms the retry loop. Other errors stop
                        // the retry loop and are forwarded.
                        if (error.type == ElretoDownloadingException.ErrorType.NETWORK_DISCONNECTED) {
                            networkDisconnected = true
                        } else {
                            retryJob.cancel()
                        }

                        // A network error is still forwarded after arming the retry, so listeners
                        // see every failed attempt.
                        listeners.toList().map { listener ->
                            listener.second.onError(error)
                        }
                    }

                    override fun onProgress(downloadInfo: DownloadInfo) {
                        // Any progress restores the full retry budget, so the limit counts
                        // consecutive attempts without progress.
                        retryCount = 0
                        listeners.toList().map { listener ->
                            listener.second.onProgress(downloadInfo)
                        }
                    }

                    override fun onStart() {
                        listeners.toList().map { listener ->
                            listener.second.onStart()
                        }
                    }

                    override fun onPause() {
                        retryJob.cancel()
                        listeners.toList().map { listener ->
                            listener.second.onPause()
                        }
                    }

                    override fun onCanceled() {
                        retryJob.cancel()
                        listeners.toList().map { listener ->
                            listener.second.onCanceled()
                        }
                    }
                }
            )
        }
    }
}
