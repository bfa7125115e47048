/*
 * Serves TallanoFavoritesDataManagerContract by passing each method to its own use-case object,
 * which wraps the injected contract instance. Each use case is built on the first call to its
 * method and reused after that. The default lazy mode is synchronized, so concurrent first calls
 * still create a single instance. Results from the use cases are returned unchanged, and reset
 * returns nothing.
 */
package cab.snapp.map.recurring.api

import cab.snapp.core.data.data_managers.TallanoFavoritesDataManagerContract
import cab.snapp.core.data.model.FavoriteModel
import cab.snapp.core.data.model.FrequentPointModel
import cab.snapp.core.data.model.responses.FavoriteResponse
import cab.snapp.map.recurring.interactor.FetchAndRefreshRecurring
import cab.snapp.map.recurring.interactor.GetCachedFavorites
import cab.snapp.map.recurring.interactor.GetCachedFrequentPoints
import cab.snapp.map.recurring.interactor.ObserveFavorite
import cab.snapp.map.recurring.interactor.ObserveFrequentPoints
import cab.snapp.map.recurring.interactor.ResetRecurring

import io.reactivex.Observable

import javax.inject.Inject

class RecurringModule @Inject constructor(tallanoFavoritesDataManagerContract: TallanoFavoritesDataManagerContract) :
    TallanoFavoritesDataManagerContract {
    /**
     * The constructor parameter is not stored as a property; each lazy lambda captures it, and
     * every use case gets the same instance.
     */
    private val resetRecurringUseCase: ResetRecurring by lazy { ResetRecurring(tallanoFavoritesDataManagerContract) }

    private val observeFrequentPointsUseCase: ObserveFrequentPoints by lazy { ObserveFrequentPoints(tallanoFavoritesDataManagerContract) }
    private val observeFavoritesUseCase: ObserveFavorite by lazy { ObserveFavorite(tallanoFavoritesDataManagerContract) }

    private val getCachedFavoritesUseCase: GetCachedFavorites by lazy { GetCachedFavorites(tallanoFavoritesDataManagerContract) }
    private val getCachedFrequentPointsUseCase: GetCachedFrequentPoints by lazy { GetCachedFrequentPoints(tallanoFavoritesDataManagerContract) }

    private val fetchAndRefreshDataUseCase: FetchAndRefreshRecurring by lazy { FetchAndRefreshRecurring(tallanoFavoritesDataManagerContract) }

    override fun getCachedFavorites(): List<FavoriteModel> {
        // Calling the use case like a function runs its invoke operator.
        return getCachedFavoritesUseCase()
    }

    override fun getCachedFrequentPoints(): List<FrequentPointModel> {
        return getCachedFrequentPointsUseCase()
    }

    override fun observeFavorites(): Observable<List<FavoriteModel>> {
        return observeFavoritesUseCase()
    }

    override fun observeFrequentPoints(): Observable<List<FrequentPointModel>> {
        return observeFrequentPointsUseCase()
    }

    override fun fetchAndRefreshData(): Observable<FavoriteResponse> {
        // The Observable is returned as the use case gives it; nothing is subscribed here.
        return fetchAndRefreshDataUseCase()
    }

    override fun reset() {
        resetRecurringUseCase()
    }
}
