package maplog

/**
 * A search history row added to the favourites or removed. `app.di.models.MapAnalyticsLogger`
 * implements it.
 */
interface LogFavoriteContract {
    fun searchHistoryItemAddedToFavorite()

    fun searchHistoryItemRemoved()
}
