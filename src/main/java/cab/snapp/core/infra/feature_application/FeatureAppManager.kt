package cab.snapp.core.infra.feature_application

import javax.inject.Inject

/**
 * Broadcast an event to all feature applications
 */
class FeatureAppManager @Inject constructor() {
    private val featureApplications: MutableList<FeatureApplication> = mutableListOf()

    /**
     * Broadcast an event to all feature application to handle the proper task.
     *
     * @param event The event to broadcast.
     */
    fun broadcastAppEvent(event: String) {
        // Apps get the event one after another, in registration order, on the caller's thread.
        for (featureApplication in featureApplications) {
            featureApplication.onAppEvent(event)
        }
    }

    /**
     * Add feature applications by registering them
     *
     * @param featureApp
     */
    fun register(featureApp: FeatureApplication) {
        // There is no duplicate check, so registering an app twice delivers every event to it
        // twice.
        featureApplications.add(featureApp)
    }

}
