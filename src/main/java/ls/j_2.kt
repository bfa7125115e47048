package ls

import android.graphics.Bitmap
import coil.EventListener
import coil.RealImageLoader
import coil.intercept.RealInterceptorChain
import coil.request.ImageRequest
import coil.request.ImageResult
import coil.size.Size

/** Runs a request through the image loader's interceptor chain on the current coroutine. */
class j_2(
    val request: ImageRequest,
    private val components: RealImageLoader,
    private val size: Size,
    private val eventListener: EventListener,
    private val cachedBitmap: Bitmap?,
) {
    /** Executes the request on the current 'main' coroutine. */
    suspend fun execute(): ImageResult {
        // Set up an RealInterceptorChain and begin the request.
        val chain = RealInterceptorChain(
            initialRequest = request,
            interceptors = components.interceptors,
            index = 0,
            request = request,
            size = size,
            eventListener = eventListener,
            isPlaceholderCached = cachedBitmap != null,
        )
        // Index 0 means every interceptor in components.interceptors sees the request, in list
        // order. Only whether cachedBitmap is non-null reaches the chain; the bitmap itself is
        // never passed on.
        return chain.proceed(request)
    }
}
