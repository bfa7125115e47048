package analyticsevents

/**
 * Names of the technical report events and their keys, by the provider they go to.
 */
object AnalyticsEvents {
    object WebEngage {
        const val TECHNICAL = "Technical"
        const val PLAY_SERVICE_VERSION = "PlayServiceVersion"
    }

    object FirebaseEvent {
        const val TECHNICAL = "technical"
    }

    object FirebaseKey {
        const val PLAY_SERVICE_VERSION = "play_service_version"
    }
}
