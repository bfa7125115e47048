/*
 * Keeps an in-memory RecurringModel of favorites and frequent points, fills it from storage when
 * constructed, and keeps it in step with the favorites service. Add, edit and remove call the
 * service first, and only when it emits do they change the cached model, persist it in a coroutine
 * and push the favorites list to a PublishSubject. Sort follows the same pattern once its network
 * result succeeds. fetchAndRefreshData hands whole responses to FavoritesCallback, which writes
 * back through recurringModel, saveRecurringData and the subjects. Since a PublishSubject replays
 * nothing, late subscribers must read the cached getters for current values.
 */
package app.recurring.favorites

import io.reactivex.subjects.PublishSubject
import app.error.model.BaseResponse
import cab.tallano.map.recurring.api.data.FavoriteModel
import cab.tallano.map.recurring.api.data.FormattedAddress
import cab.tallano.map.recurring.api.data.FrequentPointModel
import cab.tallano.map.recurring.api.data.RecurringModel
import cab.tallano.map.recurring.impl.data.model.FavoritePlaceOrder
import cab.tallano.report.crashlytics.CrashlyticsProviders
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import crashlytics.CrashlyticsLogger
import favoriteplaces.FavoritePlaceOrderRequest
import app.di.factories2.FavoriteService
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import recurring.RecurringDataUseCase
import recurring.RecurringModelUpdater
import result.NetworkResult
import result.then
import tallano.favorites.FavoriteResponse
import tallano.favorites.SaveFavoriteRequest
import tallano.favorites.SaveFavoriteResponse
import io.reactivex.Observable

class FavoritesDataManager @Inject constructor(
    private val recurringDataLayer: FavoriteService,
    val crashlytics: CrashlyticsLogger,
    private val getRecurringModelUseCase: RecurringDataUseCase,
    private val updateRecurringModelUseCase: RecurringModelUpdater,
    private val coroutineScope: CoroutineScope
) {
    /**
     * Changes assign a new model built with copy rather than editing the old one, and the init
     * block compares references to detect them.
     */
    @Volatile
    var recurringModel: RecurringModel = RecurringModel.empty()
    /**
     * Private, so emissions come only through publishFavorites.
     */
    private val favoritesSubject: PublishSubject<List<FavoriteModel>> = PublishSubject.create()
    /**
     * Public so FavoritesCallback can emit frequent points directly.
     */
    val frequentPointsSubject: PublishSubject<List<FrequentPointModel>> =
        PublishSubject.create()

    init {
        // Loads asynchronously; an absent stored model leaves the cache empty.
        // The loaded model is applied only if the cache has not been updated meanwhile.
        val initialModel = recurringModel
        coroutineScope.launch {
            val loadedModel = getRecurringModelUseCase.getRecurringModel() ?: RecurringModel.empty()
            synchronized(this@FavoritesDataManager) {
                // Example: if a fetched response is stored before the storage read returns, the
                // reference differs and the loaded model is dropped.
                if (recurringModel === initialModel) recurringModel = loadedModel
            }
        }
    }

    fun publishFavorites() {
        // A null favorites list emits nothing, so subscribers keep their last value.
        recurringModel.favorites?.let { favoritesSubject.onNext(it) }
    }

    fun add(
        title: String,
        latitude: String,
        longitude: String,
        address: String
    ): Observable<FavoriteModel> {
        return recurringDataLayer.saveFavorite(
            SaveFavoriteRequest(title, latitude, longitude, address)
        )
            .map { id ->
                createFavoriteModel(id, latitude, longitude, title, address)
            }
            .doOnNext { fModel ->
                try {
                    // The new favorite goes to the top of the cached list.
                    recurringModel.favorites?.toMutableList()?.let { favorites ->
                        favorites.add(0, fModel)
                        recurringModel = recurringModel.copy(favorites = favorites)
                    }
                } catch (exception: Exception) {
                    // After logging, the save and publish below still run, possibly with an
                    // unchanged cache.
                    crashlytics.logNonFatalException(
                        exception,
                        CrashlyticsProviders.AppMetrica,
                        CrashlyticsProviders.Firebase
                    )
                }
                // These also run when favorites was null and nothing was added.
                saveRecurringData()
                publishFavorites()
            }
    }

    /**
     * A response without favId yields id 0.
     */
    private fun createFavoriteModel(
        response: SaveFavoriteResponse,
        latitude: String,
        longitude: String,
        title: String,
        address: String
    ): FavoriteModel = FavoriteModel(
        id = response.favId ?: 0,
        name = title,
        formattedAddress = FormattedAddress(latitude.toDouble(), longitude.toDouble(), address),
        detailAddress = address
    )

    /**
     * The model is read when the coroutine runs, not at this call, so a later change may be what
     * gets stored.
     */
    fun saveRecurringData() {
        coroutineScope.launch {
            updateRecurringModelUseCase.updateRecurringModel(recurringModel)
        }
    }

    fun edit(id: Int, title: String, address: String): Observable<Boolean> {
        return recurringDataLayer.editFavorite(id, title, address)
            .map { true }
            .doOnNext {
                val favorites = recurringModel.favorites
                if (favorites != null) {
                    // The favorite is matched by its id. If nothing matches, the list is left as it is.
                    val index = favorites.indexOfFirst { favoriteItem -> favoriteItem.id == id }
                    if (index != -1) {
                        val updated = favorites.toMutableList()
                        // Only name and detailAddress change; formattedAddress keeps its
                        // coordinates and old address text.
                        updated[index] = favorites[index].copy(name = title, detailAddress = address)
                        recurringModel = recurringModel.copy(favorites = updated)
                    }
                }
                // Publishing precedes saving here, the reverse of add and remove; both read the
                // updated model.
                publishFavorites()
                saveRecurringData()
            }
    }

    fun fetchAndRefreshData(): Observable<FavoriteResponse> {
        // Each response updates cache, storage and both subjects before reaching the subscriber.
        return recurringDataLayer.getFavorites()
            .doOnNext(FavoritesCallback(this))
    }

    /**
     * Before init's load completes, this is whatever RecurringModel.empty() holds.
     */
    fun getCachedFavorites(): List<FavoriteModel>? {
        return recurringModel.favorites
    }

    fun getCachedFrequentPoints(): List<FrequentPointModel>? {
        return recurringModel.frequentPoints
    }

    fun observeFavorites(): Observable<List<FavoriteModel>> {
        return favoritesSubject
    }

    fun observeFrequentPoints(): Observable<List<FrequentPointModel>> {
        return frequentPointsSubject
    }

    fun remove(id: Int): Observable<Boolean> {
        return recurringDataLayer.deleteFavorite(id)
            .map { true }
            .doOnNext {
                // filter builds a new list; with no match it is an unchanged copy, and saving and
                // publishing still happen.
                recurringModel.favorites?.let { favorites ->
                    recurringModel = recurringModel.copy(favorites = favorites.filter { it.id != id })
                }
                saveRecurringData()
                publishFavorites()
            }
    }

    /**
     * Only the cache is cleared: nothing is persisted and no subject emits.
     */
    fun reset() {
        recurringModel = RecurringModel.empty()
    }

    suspend fun sort(favorites: List<FavoriteModel>): NetworkResult<out NetworkErrorException, out BaseResponse> {
        // The server gets each favorite's id and its current order field, while the cache later
        // takes the list in the sequence passed.
        val request = FavoritePlaceOrderRequest(
            favorites.map { FavoritePlaceOrder(it.id, it.order) }
        )
        val result = recurringDataLayer.sort(request)
        result.then {
            // The sorted list becomes the cached one once the server has taken the order.
            recurringModel = recurringModel.copy(favorites = favorites)
            saveRecurringData()
            publishFavorites()
        }
        // The caller gets the raw result to tell success from failure.
        return result
    }
}
