/*
 * Relays states from both interactor flows, in arrival order, to the presenter.
 */
package club.ralmeno

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.merge

internal suspend fun ClubSearchInteractor.observeUiState() {
    merge(primaryFlow, secondaryFlow).collect { uiState -> presenter?.onUpdateUiState(uiState) }
}
