/*
 * Hands each activity launch request from the flow to the interactor's PWA navigation helper,
 * which runs the deferred launch for it.
 */
package homepager.interactor

import app.superapp.api.ActivityLauncher
import kotlinx.coroutines.flow.FlowCollector

class PwaLaunchCollector internal constructor (private val interactor: HomePagerInteractor): FlowCollector<ActivityLauncher.LaunchRequest> {
    override suspend fun emit(value: ActivityLauncher.LaunchRequest) {
        interactor.navigateToPwaHelper.runDeferredPwaLaunch(value)
    }
}
