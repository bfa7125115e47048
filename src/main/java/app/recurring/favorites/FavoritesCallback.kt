/*
 * Handles a favorites response by sorting its favorites and frequent points, storing each list in
 * the manager's cached model, persisting it and notifying observers. Favorites are stored, saved
 * and published before frequent points are touched, so a failure in the second half still leaves
 * the favorites updated.
 */
package app.recurring.favorites

import cab.tallano.map.recurring.api.data.FavoriteModel
import cab.tallano.map.recurring.api.data.FrequentPointModel
import tallano.favorites.FavoriteResponse

class FavoritesCallback(private val manager: FavoritesDataManager) : (FavoriteResponse) -> Unit {

    override fun invoke(response: FavoriteResponse) {
        // The cast does not copy, so the sort below reorders the response's own list.
        val favorites = response.favorites as MutableList<FavoriteModel>
        // Favorites with an order come first, sorted by that order; the rest follow.
        favorites.sortWith(
            compareBy<FavoriteModel> { it.order == null }.thenBy { it.order }
        )
        try {
            manager.recurringModel = manager.recurringModel.copy(favorites = favorites)
            manager.saveRecurringData()
            manager.publishFavorites()
            val frequentPoints =
                (response.frequentPoints as MutableList<FrequentPointModel>?) ?: ArrayList()
            // Highest score first, for example scores 2, 9, 5 become 9, 5, 2.
            frequentPoints.sortByDescending {
                it.score
            }
            manager.recurringModel = manager.recurringModel.copy(frequentPoints = frequentPoints)
            manager.saveRecurringData()
            manager.recurringModel.frequentPoints?.let { manager.frequentPointsSubject.onNext(it) }
        } catch (exception: Throwable) {
            // Failures are logged rather than rethrown.
            manager.crashlytics.logNonFatalException(exception)
        }
    }
}
