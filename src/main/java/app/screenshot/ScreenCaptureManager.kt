/*
 * Turns Android 14 screen-capture callbacks into a flow of Unit events. getScreenCaptureCallback
 * lazily creates one callback, caches it and returns it for the caller to register, or returns
 * null below API 34. Each capture emits into a shared flow that holds at most one buffered event.
 */
package app.screenshot

import android.app.Activity
import android.os.Build
import app.ride.safety.ScreenCaptureHandler
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class ScreenCaptureManager @Inject constructor() : ScreenCaptureHandler {

    /**
     * tryEmit never suspends here; a new event replaces a pending unread one, and events sent
     * while no collector is subscribed are lost.
     */
    private val screenShotCapturedFlow = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    private var screenCaptureListener: Activity.ScreenCaptureCallback? = null

    override fun getScreenCaptureCallback(): Any? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // Once created, the same callback instance is returned on every later call.
            return screenCaptureListener ?: Activity.ScreenCaptureCallback { screenShotCapturedFlow.tryEmit(Unit) }.also {
                screenCaptureListener = it
            }
        }
        return null
    }

    override fun screenShotCapturedEvent(): Flow<Unit> {
        return screenShotCapturedFlow
    }
}
