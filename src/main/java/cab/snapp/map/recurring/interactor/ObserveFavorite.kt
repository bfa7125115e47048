/*
 * Passes on the data manager's favorites stream unchanged; unlike GetCachedFavorites, subscribers
 * receive each list the manager emits.
 */
package cab.snapp.map.recurring.interactor

import cab.snapp.core.data.data_managers.TallanoFavoritesDataManagerContract
import cab.tallano.map.recurring.api.data.FavoriteModel
import io.reactivex.Observable

class ObserveFavorite(val tallanoFavoritesDataManager: TallanoFavoritesDataManagerContract) {
    fun invoke(): Observable<List<FavoriteModel>> {
        return tallanoFavoritesDataManager.observeFavorites()
    }
}
