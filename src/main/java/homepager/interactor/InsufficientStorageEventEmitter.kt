/*
 * Emits the update memory error state on the interactor's view event flow.
 */
package homepager.interactor

import superapp.homepager.state.ViewState

internal suspend fun HomePagerInteractor.emitInsufficientStorage() {
    viewEventFlow.emit(ViewState.AppUpdateMemoryError)
}
