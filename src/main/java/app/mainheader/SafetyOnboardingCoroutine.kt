/*
 * Starts two concurrent coroutines in the given scope, each handing its own coroutine scope to an
 * interactor observer for camera-center change finished and started events.
 */
package app.mainheader

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SafetyOnboardingCoroutine(private val interactor: MainHeaderInteractor, private val scope: CoroutineScope) {
    fun enableSafetyServiceOnboarding() {

        scope.launch {
            interactor.observeCameraCenterChangeFinished(this)
        }

        scope.launch {
            interactor.observeCameraCenterChangeStarted(this)
        }
    }
}
