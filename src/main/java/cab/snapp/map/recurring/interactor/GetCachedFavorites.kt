/*
 * Synchronously returns whatever favorites list the data manager's getCachedFavorites holds at
 * call time, rather than a stream.
 */
package cab.snapp.map.recurring.interactor

import cab.snapp.core.data.data_managers.TallanoFavoritesDataManagerContract
import cab.tallano.map.recurring.api.data.FavoriteModel

class GetCachedFavorites(val tallanoFavoritesDataManager: TallanoFavoritesDataManagerContract) {
    fun invoke(): List<FavoriteModel> {
        return tallanoFavoritesDataManager.getCachedFavorites()
    }
}
