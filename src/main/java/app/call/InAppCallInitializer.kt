package app.call

/**
 * Starts and stops the in-app call service that the application holds; the ride's realtime
 * channels release it when they stop.
 */
interface InAppCallInitializer {
    fun init()

    fun release()
}
