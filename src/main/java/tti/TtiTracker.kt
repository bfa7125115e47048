package tti

/**
 * A screen's time to its first frame and to its first usable frame, each measured from the screen's
 * creation and handed to a [Listener].
 */
interface TtiTracker {
    fun onScreenCreated(screen: String)

    fun onFirstFrameIsDrawn(screen: String)

    fun onFirstUsableFrameIsDrawn(screen: String)

    /** Hears each measure, in milliseconds since the screen was created. */
    interface Listener {
        fun onScreenCreated(screen: String)

        fun onFirstFrameIsDrawn(screen: String, timeMs: Long)

        fun onFirstUsableFrameIsDrawn(screen: String, timeMs: Long)
    }
}
