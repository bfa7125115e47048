/*
 * Keeps registered listeners in a list and forwards each broadcast event string to every one, in
 * registration order, duplicates included.
 */
package app.feature

import javax.inject.Inject

class AppFeatureRegistry @Inject constructor() : FeatureAppManager {
    private val featureApps = ArrayList<AppEventListener>()

    override fun broadcastAppEvent(event: String) {
        featureApps.forEach {
            it.onAppEvent(event)
        }
    }

    override fun register(featureApp: AppEventListener) {
        featureApps += featureApp
    }
}
