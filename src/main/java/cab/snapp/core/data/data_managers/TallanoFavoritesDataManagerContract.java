/*
 * Declares a favorites data manager: a refreshing fetch, Observable streams of favorites and
 * frequent points, cached reads and a reset.
 */
package cab.snapp.core.data.data_managers;

import cab.tallano.map.recurring.api.data.FavoriteModel;
import cab.tallano.map.recurring.api.data.FrequentPointModel;
import tallano.favorites.FavoriteResponse;

import io.reactivex.Observable;

import java.util.List;

public interface TallanoFavoritesDataManagerContract {
    Observable<FavoriteResponse> fetchAndRefreshData();

    Observable<List<FavoriteModel>> observeFavorites();

    Observable<List<FrequentPointModel>> observeFrequentPoints();

    void reset();

    /**
     * Returns a plain List at once rather than emitting through an Observable.
     */
    List<FavoriteModel> getCachedFavorites();

    List<FrequentPointModel> getCachedFrequentPoints();
}
