/*
 * Sends every state from the interactor's uiState and eventFlow, merged and interleaved as they
 * arrive, to the presenter until the collecting coroutine is cancelled. States are dropped while
 * no presenter is attached.
 */
package club.zalrevio

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.merge

internal class SetupObserversLambda(private val interactor: ClubDescriptionInteractor) {
  suspend operator fun CoroutineScope.invoke() {
    val flow = merge(interactor.uiState, interactor.eventFlow)
    flow.collect { uiState ->
      interactor.presenter?.onUiState(uiState)
    }
  }
}
