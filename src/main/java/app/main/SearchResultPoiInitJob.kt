package app.main

/**
 * Initializes the search result POI highlighter.
 */
class SearchResultPoiInitJob(private val interactor: MainInteractor) {
    /**
     * Holds no state and delegates entirely to the interactor's highlighter.
     */
    suspend fun execute() {
        interactor.searchResultPoiHighlighter.initialize()
    }
}
