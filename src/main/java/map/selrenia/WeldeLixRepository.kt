/*
 * Supplies the personalized places for the map tile: cached favorites and frequent points from
 * RecurringModule, each kind included only while its remote config flag is on. getAll reads the
 * caches once, and observeAll combines their streams. Both merge through mergeWeldeLix, so
 * favorites come first and each kind is capped.
 */
package map.selrenia

import base.rank.BaseRank
import cab.tallano.map.personalized_places.api.domain.PersonalizedPlace
import cab.tallano.map.recurring.api.data.FavoriteModel
import cab.tallano.map.recurring.api.data.FrequentPointModel
import config.RemoteConfig
import javax.inject.Inject
import recurring.RecurringModule
import io.reactivex.Observable

internal class WeldeLixRepository @Inject constructor(
    private val recurringModule: RecurringModule,
    private val configDataManager: RemoteConfig,
) : PlaceRepository {

    companion object {
        // At most 10 favorites, followed by at most 4 frequent points.
        private fun mergeWeldeLix(
            favorites: List<FavoriteModel>,
            frequentPoints: List<FrequentPointModel>,
        ): List<PersonalizedPlace> {
            // Each list is mapped first and then cut. For example, 12 favorites and 6 frequent
            // points give 10 favorites followed by 4 frequent points, 14 places in all.
            val itemsWithTake: List<List<PersonalizedPlace>> = listOf(
                favorites.map { PersonalizedPlace.Favorite(it) }.take(10),
                frequentPoints.map { PersonalizedPlace.FrequentPoint(it) }.take(4),
            )
            return itemsWithTake.flatten()
        }
    }

    override fun getAll(): List<PersonalizedPlace> {
        // A disabled flag and a null cache both give an empty list, so the merged result then
        // holds only the other kind.
        val favorites = when {
            configDataManager.isMapFavoriteLocationOnTileEnabled() -> recurringModule.getCachedFavorites().orEmpty()
            else -> listOf()
        }

        val frequentPoints = when {
            configDataManager.isMapFrequentPinOnTileEnabled() -> recurringModule.getCachedFrequentPoints().orEmpty()
            else -> listOf()
        }

        return mergeWeldeLix(
            favorites = favorites,
            frequentPoints = frequentPoints,
        )
    }

    override fun indexOf(place: PersonalizedPlace): BaseRank {
        // The index is taken in the full cached list, not the merged one, so it ignores both the
        // caps and the flags; a place that is not found gives -1 from indexOfFirst.
        val index = when (place) {
            is PersonalizedPlace.Favorite -> recurringModule.getCachedFavorites().orEmpty().indexOfFirst {
                it.id.toString() == place.id
            }

            is PersonalizedPlace.FrequentPoint -> recurringModule.getCachedFrequentPoints().orEmpty().indexOfFirst {
                // Frequent points are matched only by exact equality of latitude and longitude.
                it.getLat() == place.coordinates.lat && it.getLng() == place.coordinates.lng
            }
        }
        return BaseRank.ZeroRank(index)
    }

    override fun observeAll(): Observable<List<PersonalizedPlace>> {
        // The flags are read once, when observeAll is called.
        val observeFavorites = when {
            configDataManager.isMapFavoriteLocationOnTileEnabled() -> recurringModule.observeFavorites()
            else -> Observable.just(listOf<FavoriteModel>())
        }

        val observeFrequentPoints = when {
            configDataManager.isMapFrequentPinOnTileEnabled() -> recurringModule.observeFrequentPoints()
            else -> Observable.just(listOf<FrequentPointModel>())
        }

        // combineLatest waits until both sources have emitted, so a disabled kind supplies
        // Observable.just of an empty list to let the other kind through.
        return Observable.combineLatest(
            observeFavorites,
            observeFrequentPoints,
            { favorites: List<FavoriteModel>, frequentPoints: List<FrequentPointModel> ->
                mergeWeldeLix(favorites, frequentPoints)
            },
        )
    }
}
