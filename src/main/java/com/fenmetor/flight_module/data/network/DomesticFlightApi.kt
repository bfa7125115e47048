package com.fenmetor.flight_module.data.network

import com.fenmetor.flight_module.data.model.domestic.request.STWebEngageEvent
import com.fenmetor.flight_module.data.model.domestic.request.SearchRequestBody
import com.fenmetor.flight_module.data.model.domestic.request.BookRequest
import com.fenmetor.flight_module.data.model.domestic.request.InitPayRequest
import com.fenmetor.flight_module.data.model.domestic.response.BookConfirmationResponse
import com.fenmetor.flight_module.data.model.domestic.response.BookResponse
import com.fenmetor.flight_module.data.model.domestic.response.DiscountResponse
import com.fenmetor.flight_module.data.model.domestic.response.GatewaysResponse
import com.fenmetor.flight_module.data.model.domestic.response.InitPayResponse
import com.fenmetor.flight_module.data.model.domestic.response.AirportsResponse
import com.fenmetor.flight_module.data.model.domestic.response.AuthTokenResponse
import com.fenmetor.flight_module.data.model.domestic.response.CountriesResponse
import com.fenmetor.flight_module.data.model.domestic.response.CustomerInfoByTokenResponse
import com.fenmetor.flight_module.data.model.domestic.response.PassengersResponse
import com.fenmetor.flight_module.data.model.domestic.request.DeletePassengerRequestBody
import com.fenmetor.flight_module.data.model.domestic.request.PassengerInfoRequestResponse
import com.fenmetor.flight_module.data.model.domestic.response.FlightsSearchResponse
import com.fenmetor.flight_module.data.model.domestic.response.HashedTrackingCodeResponse
import com.fenmetor.flight_module.data.model.domestic.response.PriceTableResponse
import com.fenmetor.flight_module.data.model.domestic.response.PurchaseItem
import com.fenmetor.flight_module.data.model.domestic.response.PurchasesResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Path
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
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

    /** Books the chosen flights for the passengers: the server locks the seats and makes the invoice. */
    @POST("flights/book")
    suspend fun bookFlight(@Body bookRequest: BookRequest?): BookResponse

    /** The booking held under [requestId] (its lock). */
    @GET("flights/book/{requestId}")
    suspend fun confirmBook(@Path("requestId") requestId: String?): BookConfirmationResponse

    @POST("flights/book/discount")
    suspend fun calculateDiscount(@Query("code") discountCode: String?, @Query("requestId") requestId: String?): DiscountResponse

    @GET("payments/gateways")
    suspend fun getGateways(): GatewaysResponse

    /** Starts a payment of the invoice: the gateway's page to send the user to. */
    @POST("payments")
    suspend fun initPay(@Body initPayRequest: InitPayRequest?): InitPayResponse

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

    /** Saves a new passenger for the customer; the reply is the passenger as saved, with its id. */
    @POST("users/passengers")
    suspend fun addPassenger(@Body body: PassengerInfoRequestResponse): PassengerInfoRequestResponse

    /** Saves a changed passenger under its id. */
    @PUT("users/passengers/{id}")
    suspend fun editPassenger(@Path("id") id: Int, @Body body: PassengerInfoRequestResponse): PassengerInfoRequestResponse

    /**
     * The hashed tracking code of a bought ticket, for the phone number it was bought with: the
     * code that its download link and cancellation page take.
     */
    /** The tickets bought with a phone number, a page at a time from page 0. */
    @GET("invoices")
    suspend fun getDomesticPurchases(@Query("mobile") mobile: String, @Query("page") page: Int): PurchasesResponse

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
