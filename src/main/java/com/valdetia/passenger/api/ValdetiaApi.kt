/*
 * Declares the module's server requests as Retrofit suspend functions, each path resolved against
 * the base URL. Except for checkVersion, every call returns an ApiResponse, the type that apiCall
 * takes, so its data or its failure comes back as a Resource. Bodies given as maps or models are
 * turned into the request's JSON by the converter, and {id} or {type} segments are filled from the
 * matching Path argument.
 */
package com.valdetia.passenger.api

import com.valdetia.passenger.data.request.BatchPayRequest
import com.valdetia.passenger.data.request.PricingRequestModel
import com.valdetia.passenger.data.response.ApiResponse
import com.valdetia.passenger.data.response.BatchPayResponse
import com.valdetia.passenger.data.response.CheckVersionResponse
import com.valdetia.passenger.data.response.Config
import com.valdetia.passenger.data.response.DeliveryCategoryResponse
import com.valdetia.passenger.data.response.LoginResponse
import com.valdetia.passenger.data.response.OrderResponseModel
import com.valdetia.passenger.data.response.OtpResponse
import com.valdetia.passenger.data.response.FavoriteAddress
import com.valdetia.passenger.data.response.Feedback
import com.valdetia.passenger.data.response.PaymentUrlResponse
import com.valdetia.passenger.data.response.PricingResponse
import com.valdetia.passenger.data.response.Profile
import com.valdetia.passenger.data.response.TransactionResponseModel
import com.valdetia.passenger.data.response.Store
import com.valdetia.passenger.data.response.ValdeTiaSearchItem
import com.valdetia.passenger.data.response.WalletsItem
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/** The module's server requests, relative to the base URL (API version first). */
interface ValdetiaApi {
    /**
     * The only call that returns its model bare, not in an ApiResponse, so it does not fit
     * apiCall's request type; an error status still throws HttpException.
     */
    @GET("v2/version")
    suspend fun checkVersion(@Query("version") version: Int): CheckVersionResponse

    /**
     * The map's keys become the JSON body's field names.
     */
    @POST("v2/login/token")
    suspend fun loginWithToken(@Body request: Map<String, String?>): ApiResponse<LoginResponse>

    /** A code sent to the phone, to sign in with (or to sign up with, when a name is sent too). */
    @POST("v2/login/otp")
    suspend fun requestOtp(@Body request: Map<String, String?>): ApiResponse<OtpResponse>

    /**
     * Takes a map body like the token and code requests above.
     */
    @POST("v2/login")
    suspend fun login(@Body request: Map<String, String?>): ApiResponse<LoginResponse>

    /**
     * Answers with a LoginResponse, like login.
     */
    @POST("v2/register")
    suspend fun register(@Body request: Map<String, String?>): ApiResponse<LoginResponse>

    /**
     * Takes no arguments.
     */
    @GET("v2/config")
    suspend fun config(): ApiResponse<Config>

    /**
     * Sends the whole Profile and answers with the profile.
     */
    @PUT("v2/profile")
    suspend fun updateProfile(@Body profile: Profile): ApiResponse<Profile>

    /**
     * Takes no status or page, unlike orders below.
     */
    @GET("v2/orders/ongoing")
    suspend fun ongoingOrders(): ApiResponse<ArrayList<OrderResponseModel>>

    /**
     * One page of orders with the given status; the caller steps page to read further.
     */
    @GET("v2/orders")
    suspend fun orders(@Query("status") status: String, @Query("page") page: Int): ApiResponse<ArrayList<OrderResponseModel>>

    /**
     * Retrofit leaves out a query parameter whose value is null, so with no location both lat and
     * lng are left off.
     */
    @GET("v2/delivery-categories")
    suspend fun deliveryCategories(@Query("lat") lat: Double?, @Query("lng") lng: Double?): ApiResponse<DeliveryCategoryResponse>

    @POST("v2/pricing")
    suspend fun pricing(@Body request: PricingRequestModel): ApiResponse<PricingResponse>

    @POST("v2/orders")
    suspend fun createOrder(@Body order: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<OrderResponseModel>

    /**
     * Reads a single order by the id put in its path.
     */
    @GET("v2/orders/{id}")
    suspend fun order(@Path("id") orderId: String): ApiResponse<OrderResponseModel>

    /**
     * Sends only the options in the map, with the order's id in the path.
     */
    @PUT("v2/orders/{id}")
    suspend fun updateOrder(@Path("id") orderId: String, @Body options: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<OrderResponseModel>

    /**
     * Sends no body; the answer is the order after the cancel.
     */
    @POST("v2/orders/{id}/cancel")
    suspend fun cancelOrder(@Path("id") orderId: String): ApiResponse<OrderResponseModel>

    /**
     * A single order's payment, unlike payOrders, which pays several at once.
     */
    @PUT("v2/orders/{id}/payment")
    suspend fun changePaymentType(@Path("id") orderId: String, @Body payment: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<OrderResponseModel>

    /**
     * Pays several orders in one request.
     */
    @PUT("v2/orders/payment")
    suspend fun payOrders(@Body request: BatchPayRequest): ApiResponse<BatchPayResponse>

    /**
     * Paged by page alone, with no status filter.
     */
    @GET("v2/transactions")
    suspend fun transactions(@Query("page") page: Int): ApiResponse<ArrayList<TransactionResponseModel>>

    /**
     * Answers with a PaymentUrlResponse, as enableWallet does.
     */
    @POST("v2/wallets/charge")
    suspend fun chargeWallet(@Body charge: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<PaymentUrlResponse>

    /**
     * The wallet type is put into the path, which Retrofit URL-encodes.
     */
    @POST("v2/wallets/{type}/enable")
    suspend fun enableWallet(@Path("type") walletType: String): ApiResponse<PaymentUrlResponse>

    /**
     * Takes no paging.
     */
    @GET("v2/favorite-addresses")
    suspend fun favoriteAddresses(): ApiResponse<ArrayList<FavoriteAddress>>

    /**
     * Answers with the address as the server stored it.
     */
    @POST("v2/favorite-addresses")
    suspend fun addFavoriteAddress(@Body address: FavoriteAddress): ApiResponse<FavoriteAddress>

    /**
     * The id in the path picks the address; the body holds its new fields.
     */
    @PUT("v2/favorite-addresses/{id}")
    suspend fun updateFavoriteAddress(@Path("id") id: String, @Body address: FavoriteAddress): ApiResponse<FavoriteAddress>

    /**
     * The answer's data has no model, so it is read as Any?.
     */
    @DELETE("v2/favorite-addresses/{id}")
    suspend fun deleteFavoriteAddress(@Path("id") id: String): ApiResponse<Any?>

    /**
     * Takes no arguments.
     */
    @GET("v2/wallets")
    suspend fun wallets(): ApiResponse<ArrayList<WalletsItem>>

    /**
     * Takes no arguments.
     */
    @GET("v2/feedback-reasons")
    suspend fun feedbackReasons(): ApiResponse<ArrayList<Feedback>>

    /**
     * The rating's fields go in the map, with the same wildcard rule as createOrder.
     */
    @POST("v2/orders/{id}/rate")
    suspend fun rateOrder(@Path("id") orderId: String, @Body rate: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<Any?>

    /** The address at a point (the module's own geocoder). */
    @GET("v2/geocode/reverse")
    suspend fun reverseGeocode(@Query("lat") lat: Double, @Query("lng") lng: Double): ApiResponse<ValdeTiaSearchItem>

    /** The customer's store, through which merchandise sold with an order is paid. */
    @POST("v2/stores")
    suspend fun createStore(@Body store: Store): ApiResponse<Store>

    /**
     * Sends the whole Store, its id in the path.
     */
    @PUT("v2/stores/{id}")
    suspend fun editStore(@Path("id") id: String, @Body store: Store): ApiResponse<Store>
}
