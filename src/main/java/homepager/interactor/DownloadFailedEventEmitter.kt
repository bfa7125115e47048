/*
 * Pushes the update download error state into the interactor's view event flow.
 */
package homepager.interactor

import superapp.homepager.state.ViewState

internal suspend fun HomePagerInteractor.emitDownloadFailed() {
    viewEventFlow.emit(ViewState.AppUpdateDownloadError)
}
