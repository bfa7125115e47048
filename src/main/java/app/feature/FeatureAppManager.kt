package app.feature

/**
 * Hands the app's life events (APP_CREATED, APP_CONFIG_READY, ...) to the feature modules that
 * registered for them.
 */
interface FeatureAppManager {
    fun broadcastAppEvent(event: String)

    fun register(featureApp: AppEventListener)
}
