package search2

import android.location.Location
import app.di.factories2.ApiConfig
import app.di.factories2.ApiConfig.Endpoints.PassengerEndpoints
import app.error.model.BaseResponse
import app.network.request.asSafeCoroutineBuilder
import app.network2.BaseNetworkService
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import geo.place.AutoCompleteResponse
import geo.place.CitySearchResponse
import geo.place.PlaceDetailResponse
import geo.place.SearchHistoryResponse
import io.reactivex.Observable
import javax.inject.Inject
import result.NetworkResult

/**
 * The map search's data layer on the passenger API: the places that match what the passenger types,
 * the passenger's search history, a place's details, a history entry saved as a favourite or removed, and the
 * cities the search may be narrowed to.
 * The tree names no paths for them, so they are this layer's own, under the passenger's base.
 */
open class SearchRepository @Inject constructor(private val networkModules: ApiConfig) : BaseNetworkService() {

    /** The places matching [input], nearest to [location] first; [cityId] -1 searches every city. */
    fun autoComplete(input: String, language: String, location: Location?, cityId: Int): Observable<AutoCompleteResponse> {
        val parameters = mutableMapOf("input" to input, "language" to language)
        location?.let { parameters["location"] = "${it.latitude},${it.longitude}" }
        if (cityId != -1) parameters["city_id"] = cityId.toString()
        return createNetworkObservable(
            networkModules.baseInstance.GET(PassengerEndpoints.v2Passenger + SEARCH, AutoCompleteResponse::class.java)
                .addQueryParameters(parameters)
        )
    }

    fun getSearchHistory(language: String, location: Location?): Observable<SearchHistoryResponse> {
        val parameters = mutableMapOf("language" to language)
        location?.let { parameters["location"] = "${it.latitude},${it.longitude}" }
        return createNetworkObservable(
            networkModules.baseInstance.GET(PassengerEndpoints.v2Passenger + HISTORY, SearchHistoryResponse::class.java)
                .addQueryParameters(parameters)
        )
    }

    /** The details of the place [placeId]; the place is kept in the passenger's search history. */
    fun getPlaceDetail(placeId: String, language: String): Observable<PlaceDetailResponse> =
        createNetworkObservable(
            networkModules.baseInstance.GET(PassengerEndpoints.v2Passenger + "$SEARCH/place/$placeId", PlaceDetailResponse::class.java)
                .addQueryParameters(mapOf("language" to language))
        )

    /** The cities whose name holds [query]. */
    fun searchCity(query: String, language: String, location: Location?): Observable<CitySearchResponse> =
        cities(mutableMapOf("input" to query, "language" to language), location)

    /** Every city the search may be narrowed to. */
    fun getAllCities(language: String, location: Location?): Observable<CitySearchResponse> =
        cities(mutableMapOf("language" to language), location)

    private fun cities(parameters: MutableMap<String, String>, location: Location?): Observable<CitySearchResponse> {
        location?.let { parameters["location"] = "${it.latitude},${it.longitude}" }
        return createNetworkObservable(
            networkModules.baseInstance.GET(PassengerEndpoints.v2Passenger + CITY, CitySearchResponse::class.java)
                .addQueryParameters(parameters)
        )
    }

    /** [location] is "lat,lng" as the work request holds it. */
    suspend fun addSearchHistoryToFavorites(language: String, location: String, placeId: String): NetworkResult<NetworkErrorException, BaseResponse> =
        networkModules.baseInstance.POST(PassengerEndpoints.v2Passenger + "$HISTORY/$placeId/favorite", BaseResponse::class.java)
            .addQueryParameters(mapOf("language" to language, "location" to location))
            .asSafeCoroutineBuilder()
            .execute()

    suspend fun removeFromSearchHistory(language: String, location: String, placeId: String): NetworkResult<NetworkErrorException, BaseResponse> =
        networkModules.baseInstance.DELETE(PassengerEndpoints.v2Passenger + "$HISTORY/$placeId", BaseResponse::class.java)
            .addQueryParameters(mapOf("language" to language, "location" to location))
            .asSafeCoroutineBuilder()
            .execute()

    private companion object {
        const val SEARCH = "search"
        const val HISTORY = "search/history"
        const val CITY = "search/city"
    }
}
