/*
 * Emits the ready-to-install update state on the interactor's view event flow.
 */
package homepager.interactor

import superapp.homepager.state.ViewState

internal suspend fun HomePagerInteractor.emitReadyToInstall() {
    viewEventFlow.emit(ViewState.AppUpdateReadyToInstall)
}
