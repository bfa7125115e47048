package app.search2

import kotlin.time.Duration

interface SearchFeatures {
    /**
     * The wait after the last typed character before a search is sent.
     */
    val searchDebounceDelay: Duration
    fun isSearchHistoryEnabled(): Boolean
    fun isSearchObvoToEnabled(): Boolean
    fun isDeleteSearchHistoryEnabled(): Boolean
    fun isAddToFavoriteSearchHistoryEnabled(): Boolean
}
