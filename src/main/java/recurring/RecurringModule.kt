package recurring

import cab.tallano.map.recurring.api.data.FavoriteModel
import cab.tallano.map.recurring.api.data.FrequentPointModel
import io.reactivex.Observable
import tallano.favorites.FavoriteResponse

/**
 * The passenger's recurring places as the screens read them: the saved favourites and the frequent
 * points, cached and observed, refreshed from the server.
 */
interface RecurringModule {
    fun reset()

    fun getCachedFavorites(): List<FavoriteModel>

    fun getCachedFrequentPoints(): List<FrequentPointModel>

    fun observeFrequentPoints(): Observable<List<FrequentPointModel>>

    fun observeFavorites(): Observable<List<FavoriteModel>>

    fun isCoordinateFavoriteLocation(latitude: Double, longitude: Double): Boolean

    fun fetchAndRefreshData(): Observable<FavoriteResponse>
}
