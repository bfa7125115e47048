/*
 * Forwards each search result highlighter state to the presenter, collecting under
 * repeatOnLifecycle at STARTED; a null presenter drops the value.
 */
package app.main

import androidx.lifecycle.Lifecycle
import cab.tallano.arch.protocol.repeatOnLifecycle

internal class SearchResultPoiHighlighterObserver(private val interactor: MainInteractor) {

    suspend fun observeSearchResultPoiHighlighter() {
        interactor.repeatOnLifecycle(Lifecycle.State.STARTED) {
            interactor.searchResultPoiHighlighter.searchResultPoiHighlighterState.collect {
                interactor.presenter?.updateSearchResultPoiHighlighterState(it)
            }
        }
    }
}
