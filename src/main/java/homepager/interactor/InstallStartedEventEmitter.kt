/*
 * Emits the update install progress state on the interactor's view event flow.
 */
package homepager.interactor

import superapp.homepager.state.ViewState

internal suspend fun HomePagerInteractor.emitInstallStarted() {
    viewEventFlow.emit(ViewState.AppUpdateInstallProgress)
}
