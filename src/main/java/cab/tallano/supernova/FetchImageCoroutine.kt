/*
 * Downloads one illustration with Glide and stores it in file, returning the request in a Result.
 * Bitmap formats are passed with a CompressAndSave to IllustrationLoader.getCompressFormat, GIFs
 * are copied as raw bytes, and any exception goes to the worker's handleError and comes back as a
 * failure.
 */
package cab.tallano.supernova

import com.bumptech.glide.load.engine.DiskCacheStrategy

import android.content.Context

import cab.tallano.supernova.api.model.FormatType

import com.bumptech.glide.Glide

import java.io.File
import java.io.FileOutputStream
import java.nio.Buffer
import java.nio.ByteBuffer

import loader.IllustrationLoader

import request.IllustrationRequest

class FetchImageCoroutine(
    private val worker: IllustrationFetchingWorker,
    private val request: IllustrationRequest,
    private val file: File,
    private val context: Context,
    private val baseUrl: String,
    private val size: String
) {
    @Suppress("TooGenericExceptionCaught")
    suspend operator fun invoke(): Result<IllustrationRequest> {
        return try {
            val url = IllustrationLoader.generateImageUrl(baseUrl, request.key, request.formatType, size)
            when (request.formatType) {
                FormatType.WEBP, FormatType.PNG, FormatType.JPEG -> {
                    // submit().get() blocks until the image arrives; DiskCacheStrategy.NONE keeps
                    // Glide from storing its own disk copy.
                    val bitmap = Glide.with(context).asBitmap().load(url).diskCacheStrategy(DiskCacheStrategy.NONE).submit().get()
                    IllustrationLoader.getCompressFormat(request.formatType, CompressAndSave(file, bitmap))
                }
                FormatType.GIF -> {
                    // GIFs are written as their raw bytes
                    val res = Glide.with(context).asGif().load(url).diskCacheStrategy(DiskCacheStrategy.NONE).submit().get()
                    val oStream = FileOutputStream(file)
                    val buffer: ByteBuffer = res.buffer
                    // Clearing a duplicate resets position and limit to capacity without moving
                    // the GIF's buffer, so get fills bb from index zero.
                    val bb = ByteArray(buffer.capacity())
                    ((buffer.duplicate() as Buffer).clear() as? ByteBuffer)?.get(bb)
                    oStream.use { it.write(bb, 0, bb.size) }
                }
                else -> {}

            }
            // Other formats write nothing yet still succeed.
            Result.success(request)
        } catch (e: Exception) {
            worker.handleError(e)
            Result.failure(e)
        }
    }
}
