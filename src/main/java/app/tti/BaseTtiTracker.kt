package app.tti

import android.os.SystemClock
import java.util.concurrent.ConcurrentHashMap
import tti.TtiTracker

/**
 * Keeps each screen's creation time and tells [listener] how long its first frame and its first
 * usable frame took; each is told once per creation, and a screen that was not created is not measured.
 */
class BaseTtiTracker(private val listener: TtiTracker.Listener) : TtiTracker {
    private val createdAt = ConcurrentHashMap<String, Long>()
    private val firstFrameTold = ConcurrentHashMap.newKeySet<String>()

    override fun onScreenCreated(screen: String) {
        createdAt[screen] = SystemClock.uptimeMillis()
        firstFrameTold.remove(screen)
        listener.onScreenCreated(screen)
    }

    override fun onFirstFrameIsDrawn(screen: String) {
        val start = createdAt[screen] ?: return
        if (firstFrameTold.add(screen)) listener.onFirstFrameIsDrawn(screen, SystemClock.uptimeMillis() - start)
    }

    override fun onFirstUsableFrameIsDrawn(screen: String) {
        val start = createdAt.remove(screen) ?: return
        listener.onFirstUsableFrameIsDrawn(screen, SystemClock.uptimeMillis() - start)
    }
}
