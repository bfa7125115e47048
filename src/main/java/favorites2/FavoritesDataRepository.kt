package favorites2

import app.recurring.favorites.FavoritesDataManager
import cab.tallano.map.latlng.TallanoLatLng
import cab.tallano.map.recurring.api.data.FavoriteModel
import cab.tallano.map.recurring.api.data.FrequentPointModel
import cab.tallano.mapmodule.greatcircle.GreatCircleDistanceCalculator
import javax.inject.Inject
import recurring.RecurringModule
import tallano.favorites.FavoriteResponse

/**
 * Implementation of [RecurringModule] that acts as a repository for managing favorites data.
 * This class delegates to [FavoritesDataManager] to provide
 * a comprehensive interface for accessing and managing favorite locations.
 *
 * @property dataManager The manager responsible for fetching and caching favorites data
 */
class FavoritesDataRepository @Inject constructor(
    private val dataManager: FavoritesDataManager
) : RecurringModule {

    override fun reset() {
        dataManager.reset()
    }

    override fun getCachedFavorites(): List<FavoriteModel> {
        return dataManager.getCachedFavorites() ?: emptyList()
    }

    override fun getCachedFrequentPoints(): List<FrequentPointModel> {
        return dataManager.getCachedFrequentPoints() ?: emptyList()
    }

    override fun observeFrequentPoints(): io.reactivex.Observable<List<FrequentPointModel>> {
        return dataManager.observeFrequentPoints()
    }

    override fun observeFavorites(): io.reactivex.Observable<List<FavoriteModel>> {
        return dataManager.observeFavorites()
    }

    /**
     * Returns true on the first cached favorite within 10.0 of the given point, in the
     * calculator's distance unit. An empty cache returns false.
     */
    override fun isCoordinateFavoriteLocation(latitude: Double, longitude: Double): Boolean {
        val favoriteLocations = getCachedFavorites() ?: return false
        for (model in favoriteLocations) {
            // A favorite with no formattedAddress has no position to compare, so it is skipped and
            // never matches.
            val latLng = model.formattedAddress ?: continue

            val distance = GreatCircleDistanceCalculator.calculateDistance(
                TallanoLatLng(latLng.lat, latLng.lng),
                TallanoLatLng(latitude, longitude),
                GreatCircleDistanceCalculator.Strategy.Vincenty
            )
            if (distance <= 10.0) { // within the favorite radius
                return true
            }
        }
        return false
    }

    override fun fetchAndRefreshData(): io.reactivex.Observable<FavoriteResponse> {
        return dataManager.fetchAndRefreshData()
    }

    companion object
}
