/*
 * Whatever was thrown, emits a Failure state carrying a new UnknownErrorException to the
 * interactor's stateFlow.
 */
package pro.faq.presentation

import app.superapp.footer.ViewState
import cab.tallano.snappnetwork.exceptions.NetworkErrorException

internal suspend fun WelreDorFaqInteractor.fetchFaqError(it: Throwable) {
    this@fetchFaqError.stateFlow.emit(ViewState.Failure(NetworkErrorException.UnknownErrorException()))
}
