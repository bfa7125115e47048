/*
 * Emits AppUpdateInstallDone on viewEventFlow; the install-aborted emitter sends this same state.
 */
package homepager.interactor

import superapp.homepager.state.ViewState

internal suspend fun HomePagerInteractor.emitInstallFinished() {
    viewEventFlow.emit(ViewState.AppUpdateInstallDone)
}
