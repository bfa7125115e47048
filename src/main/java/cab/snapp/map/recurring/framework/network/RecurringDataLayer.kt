/*
 * Turns the favorites HTTP calls into observables. Each method reads the current client from
 * RecurringNetworkModules.baseInstance, builds a request on the v2 passenger prefix plus a path
 * from EndPoints, attaches a body where one is needed, and passes it to createNetworkObservable
 * from AbsDataLayer. All four request methods are @Synchronized on this instance, so two of them
 * never build requests at once.
 */
package cab.snapp.map.recurring.framework.network

import cab.tallano.core.data.model.requests.EditFavoriteRequest
import tallano.favorites.SaveFavoriteRequest
import tallano.favorites.FavoriteResponse
import tallano.favorites.SaveFavoriteResponse
import cab.tallano.core.infra.network.AbsDataLayer
import cab.snapp.map.recurring.framework.network.RecurringNetworkModules.EndPoints
import cab.snapp.map.recurring.framework.network.RecurringNetworkModules.EndPoints.Versions
import app.error.model.BaseResponse
import io.reactivex.Observable
import javax.inject.Inject

class RecurringDataLayer @Inject constructor(private val networkModules: RecurringNetworkModules) : AbsDataLayer() {

    @Synchronized
    fun getFavorites(): Observable<FavoriteResponse> {
        // Resolves to v2/passenger/place?frequents=1; baseInstance is read on each call, so a
        // client rebuilt by RecurringNetworkModules is used from then on.
        val network = networkModules.baseInstance.GET(
            Versions.v2Passenger + EndPoints.favoriteWithFrequentPoints,
            FavoriteResponse::class.java
        )
        return createNetworkObservable(network)
    }

    @Synchronized
    fun saveFavorite(request: SaveFavoriteRequest): Observable<SaveFavoriteResponse> {
        // PUT to v2/passenger/place, with the caller's request sent unchanged as the body.
        val network = networkModules.baseInstance.PUT(
            Versions.v2Passenger + EndPoints.favorite,
            SaveFavoriteResponse::class.java
        ).setPostBody(request)
        return createNetworkObservable(network)
    }

    @Synchronized
    fun deleteFavorite(id: Int): Observable<BaseResponse> {
        // The id goes into the path: id 7 gives DELETE v2/passenger/place/7.
        val networkObservable = networkModules.baseInstance.DELETE(
            Versions.v2Passenger + EndPoints.getDeleteFavorite(id),
            BaseResponse::class.java
        )
        return createNetworkObservable(networkObservable)
    }

    @Synchronized
    fun editFavorite(id: Int, name: String?, address: String?): Observable<BaseResponse> {
        // Name and address may be null and are set on the request as given.
        val request = EditFavoriteRequest()
        request.setName(name)
        request.setDetailedAddress(address)

        // POST to the same place/{id} path that deleteFavorite uses, built by getFavoritePlace
        // instead of getDeleteFavorite.
        val network = networkModules.baseInstance.POST(
            Versions.v2Passenger + EndPoints.getFavoritePlace(id),
            BaseResponse::class.java
        ).setPostBody(request)
        return createNetworkObservable(network)
    }

    override fun <T : Any> onDataSourceEmit(key: Int, data: T) {
    }

    override fun onDataSourceError(key: Int, error: Throwable) {
    }

}
