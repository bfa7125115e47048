/*
 * Sends the passenger favorite-place requests through the ApiClient held by ApiConfig, joining the
 * v2/passenger/ prefix to an Endpoints path. Every method reads baseInstance at call time, so the
 * next call uses a rebuilt client. Four methods wrap the request with createNetworkObservable,
 * while sort suspends and returns a NetworkResult.
 */
package app.di.factories2

import app.di.factories2.ApiConfig.Endpoints
import app.di.factories2.ApiConfig.Endpoints.PassengerEndpoints
import app.error.model.BaseResponse
import app.network.request.asSafeCoroutineBuilder
import app.network2.BaseNetworkService
import cab.tallano.core.data.model.requests.EditFavoriteRequest
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import favoriteplaces.FavoritePlaceOrderRequest
import tallano.favorites.FavoriteResponse
import tallano.favorites.SaveFavoriteRequest
import tallano.favorites.SaveFavoriteResponse
import javax.inject.Inject
import result.NetworkResult
import io.reactivex.Observable

open class FavoriteService @Inject constructor(private val networkModules: ApiConfig) : BaseNetworkService() {

    /**
     * delete favorite
     *
     * @param id favorite's id.
     * @return [BaseResponse] of the request.
     */
    @Synchronized
    fun deleteFavorite(id: Int): Observable<BaseResponse> {
        // @Synchronized holds the instance lock only while the request is built and wrapped;
        // whatever the observable does later runs outside it. For id 42 this sends DELETE
        // v2/passenger/place/42.
        val apiClient = networkModules.baseInstance.DELETE(
            PassengerEndpoints.v2Passenger + Endpoints.getDeleteFavorite(id),
            BaseResponse::class.java
        )
        return createNetworkObservable(apiClient)
    }

    /**
     * edit a single favorite
     *
     * @param id             favorite's id
     * @param name           name of favorite place
     * @param detailedAddress address of favorite place
     * @return [BaseResponse]
     */
    @Synchronized
    fun editFavorite(
        id: Int,
        name: String?,
        detailedAddress: String?,
    ): Observable<BaseResponse> {
        // Name and address may be null and are set unchanged; for id 7 the body goes to
        // v2/passenger/place/7.
        val request = EditFavoriteRequest()
        request.setName(name)
        request.setDetailedAddress(detailedAddress)
        val apiClient = networkModules.baseInstance.POST(
            PassengerEndpoints.v2Passenger + Endpoints.getFavoritePlace(id),
            BaseResponse::class.java
        ).setPostBody(request)
        return createNetworkObservable(apiClient)
    }

    /**
     * @return an observable of [FavoriteResponse] which has favorite places data object.
     */
    @Synchronized
    open fun getFavorites(): Observable<FavoriteResponse> {
        // The query string is part of the path, giving GET v2/passenger/place?frequents=1.
        return createNetworkObservable(
            networkModules.baseInstance.GET(
                PassengerEndpoints.v2Passenger + Endpoints.favoriteWithFrequentPoints,
                FavoriteResponse::class.java
            )
        )
    }

    /**
     * @param request save favorite request
     * @return an observable of [SaveFavoriteResponse]
     */
    @Synchronized
    open fun saveFavorite(request: SaveFavoriteRequest?): Observable<SaveFavoriteResponse> {
        // Saving uses PUT on the collection path v2/passenger/place, while editing an existing
        // favorite uses POST on its id path.
        return createNetworkObservable(
            networkModules.baseInstance.PUT(
                PassengerEndpoints.v2Passenger + Endpoints.favorite,
                SaveFavoriteResponse::class.java
            ).setPostBody(request)
        )
    }

    suspend fun sort(request: FavoritePlaceOrderRequest?): NetworkResult<NetworkErrorException, BaseResponse> {
        return networkModules.baseInstance.PUT(
            PassengerEndpoints.v2Passenger + Endpoints.setFavoritePlacesOrder(),
            BaseResponse::class.java
        )
            .setPostBody(request)
            .asSafeCoroutineBuilder()
            .execute()
    }
}
