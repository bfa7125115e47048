/*
 * Forwards each search-result POI highlighter state to the presenter, collecting inside the
 * interactor's CREATED lifecycle repetition. States that arrive while the presenter is null are
 * dropped.
 */
package changedestination

import androidx.lifecycle.Lifecycle
import cab.tallano.arch.protocol.repeatOnLifecycle

suspend fun observeSearchResultPoiHighlighterCoroutine(interactor: ChangeDestinationInteractor) {
    interactor.repeatOnLifecycle(Lifecycle.State.CREATED) {
        interactor
            .searchResultPoiHighlighter
            .searchResultPoiHighlighterState
            .collect { state ->
                interactor.presenter?.updateSearchResultPoiHighlighterState(state)
            }
    }
}
