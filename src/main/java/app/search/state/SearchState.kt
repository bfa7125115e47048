package app.search.state

import app.club.items.CodeItem
import illustration.IllustrationResource

/** What the club's search page shows: the recent searches, the results or their absence, loading and errors. */
sealed class SearchState {
    data object Idle : SearchState()

    data object ConnectionError : SearchState()

    data object SearchError : SearchState()

    data object SearchLoading : SearchState()

    data object HideSoftKeyboard : SearchState()

    data class SearchResult(val products: List<CodeItem>) : SearchState()

    data class SearchResultEmpty(val illustrationResource: IllustrationResource) : SearchState()

    data class SearchHistoryKeyword(val searchedKeywords: List<String>) : SearchState()

    data class UpdateSearchKeywordInSearchBar(val searchKeyword: String) : SearchState()
}
