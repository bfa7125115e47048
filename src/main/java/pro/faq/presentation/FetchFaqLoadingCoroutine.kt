/*
 * Waits 400 ms, then emits Loading; if the coroutine is cancelled during the delay, nothing is
 * emitted.
 */
package pro.faq.presentation

import app.superapp.footer.ViewState
import kotlinx.coroutines.delay

internal suspend fun WelreDorFaqInteractor.fetchFaqLoadingCoroutine() {

    delay(400)

    stateFlow.emit(ViewState.Loading)
}
