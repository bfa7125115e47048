/*
 * Calls afterOnBoardingClose on the interactor's popup manager once for each Unit emitted by the
 * onboarding-close flow.
 */
package homepager.interactor

import kotlinx.coroutines.flow.FlowCollector

class AfterOnboardingCloseCollector internal constructor (private val interactor: HomePagerInteractor): FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        interactor.popupManager.afterOnBoardingClose()
    }
}
