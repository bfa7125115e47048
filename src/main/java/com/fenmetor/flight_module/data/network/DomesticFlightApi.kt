package com.fenmetor.flight_module.data.network

import com.fenmetor.flight_module.data.model.domestic.request.STWebEngageEvent
import com.fenmetor.flight_module.data.model.domestic.request.SearchRequestBody
import com.fenmetor.flight_module.data.model.domestic.response.AirportsResponse
import com.fenmetor.flight_module.data.model.domestic.response.AuthTokenResponse
import com.fenmetor.flight_module.data.model.domestic.response.CountriesResponse
import com.fenmetor.flight_module.data.model.domestic.response.CustomerInfoByTokenResponse
import com.fenmetor.flight_module.data.model.domestic.response.PassengersResponse
import com.fenmetor.flight_module.data.model.domestic.request.DeletePassengerRequestBody
import com.fenmetor.flight_module.data.model.domestic.response.FlightsSearchResponse
import com.fenmetor.flight_module.data.model.domestic.response.HashedTrackingCodeResponse
import com.fenmetor.flight_module.data.model.domestic.response.PriceTableResponse
import com.fenmetor.flight_module.data.model.domestic.response.PurchaseItem
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Path
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The domestic flight server's API, relative to FlightConstants.BASE_URL. Dates are yyyy-MM-dd;
 * the requests carry the module's auth token (NetworkModule adds it).
 */
interface DomesticFlightApi {

    @POST("flights/search")
    suspend fun searchForFlights(@Body requestBody: SearchRequestBody): FlightsSearchResponse

    @GET("flights/price-table")
    suspend fun getPriceTable(
        @Query("origin") origin: String,
        @Query("destination") destination: String,
        @Query("date") date: String
    ): PriceTableResponse

    @GET("airports")
    suspend fun getDomesticAirports(): AirportsResponse

    @GET("countries")
    suspend fun getCountries(): CountriesResponse

    @POST("events")
    suspend fun sendSTWebEngageEvent(@Body event: STWebEngageEvent)

    /**
     * The module's own auth token for the host application's token.
     */
    @POST("users/token")
    suspend fun getAuthToken(@Header("X-Host-Token") hostToken: String): AuthTokenResponse

    /**
     * The customer that the request's auth token belongs to.
     */
    @GET("users/me")
    suspend fun getCustomerCompleteInfo(): CustomerInfoByTokenResponse

    @GET("users/passengers")
    suspend fun getPassengers(): PassengersResponse

    @HTTP(method = "DELETE", path = "users/passengers/{id}", hasBody = true)
    suspend fun deletePassenger(@Path("id") id: Int, @Body body: DeletePassengerRequestBody)

    /**
     * The hashed tracking code of a bought ticket, for the phone number it was bought with: the
     * code that its download link and cancellation page take.
     */
    @GET("invoices/{trackingCode}/hashed-tracking-code")
    suspend fun getHashedTrackingCode(@Path("trackingCode") trackingCode: String, @Query("mobile") mobile: String): HashedTrackingCodeResponse

    /**
     * The invoice that a payment returned to, by its hashed tracking code: paid or not, and its ticket's issue state.
     */
    @GET("invoices/{trackingCodeHash}")
    suspend fun getSellInvoiceDetails(
        @Path("trackingCodeHash") trackingCodeHash: String,
        @Query("trackingCode") trackingCode: String?,
        @Query("transactionId") transactionId: String?
    ): PurchaseItem
}
