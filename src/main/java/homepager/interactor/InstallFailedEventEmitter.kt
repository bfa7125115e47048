/*
 * Emits the update install error state on the interactor's view event flow.
 */
package homepager.interactor

import superapp.homepager.state.ViewState

internal suspend fun HomePagerInteractor.emitInstallFailed() {
    viewEventFlow.emit(ViewState.AppUpdateInstallError)
}
