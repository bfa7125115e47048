package app.main

/**
 * Highlights the location picked from search on the map.
 */
class SearchResultPoiHighlightJob(private val interactor: MainInteractor) {
    suspend fun execute() {
        // Throws if searchResultLocation is null, so it must be set before this runs.
        interactor.searchResultPoiHighlighter.highlight(interactor.searchResultLocation!!)
    }
}
