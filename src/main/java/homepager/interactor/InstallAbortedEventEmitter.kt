/*
 * Emits AppUpdateInstallDone on viewEventFlow, the same state the install-finished emitter sends.
 */
package homepager.interactor

import superapp.homepager.state.ViewState

internal suspend fun HomePagerInteractor.emitInstallAborted() {
    viewEventFlow.emit(ViewState.AppUpdateInstallDone)
}
