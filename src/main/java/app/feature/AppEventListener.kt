package app.feature

/**
 * A feature module's handler of the app's life events.
 */
interface AppEventListener {
    fun onAppEvent(event: String)
}
