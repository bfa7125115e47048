/*
 * Keeps an ordered set of event listeners and passes each broadcast event string to every
 * registered listener.
 */
package app.superapp.usecase

import app.superapp.api.EventListener2
import javax.inject.Inject

class SuperAppFeatureRegistry @Inject constructor() {
    private val featureList = arrayListOf<EventListener2>()

    /**
     * Returns the backing list itself, so later registrations show through it.
     */
    fun getFeatures():List<EventListener2>{
        return  featureList
    }

    fun register(superAppFeature: EventListener2) {
        if (!featureList.contains(superAppFeature))
            featureList.add(superAppFeature)
    }

    fun broadcastSuperAppEvent(event: String) {
        featureList.forEach { it.onEvent(event) }
    }
}
