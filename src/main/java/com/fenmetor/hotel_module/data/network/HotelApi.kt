/*
 * Declares the hotel server's endpoints as Retrofit suspend functions. DHDataRepositoryImp is the
 * caller shown, and each of its methods maps onto one function here. @Path values fill the URL
 * template. @Query and @QueryMap values become query parameters, and a null @Query value is left
 * out of the URL. @Body objects are serialized by the Retrofit instance's converter. Several
 * functions share one path and differ only in their parameters, HTTP method or the type the
 * response is parsed into.
 */
package com.fenmetor.hotel_module.data.network

import com.fenmetor.hotel_module.data.network.model.request.FinanizeBookRequest
import com.fenmetor.hotel_module.data.network.model.request.HotelCreateBookRequest
import com.fenmetor.hotel_module.data.network.model.request.HotelRateReviewSubmissionRequest
import com.fenmetor.hotel_module.data.network.model.request.HotelReviewRequest
import com.fenmetor.hotel_module.data.network.model.response.AutoCompleteData
import com.fenmetor.hotel_module.data.network.model.response.DiscountResponse
import com.fenmetor.hotel_module.data.network.model.response.DomesticCancelResponse
import com.fenmetor.hotel_module.data.network.model.response.FinalizeBookResponse
import com.fenmetor.hotel_module.data.network.model.response.Gateway
import com.fenmetor.hotel_module.data.network.model.response.HotelBanner
import com.fenmetor.hotel_module.data.network.model.response.HotelBookInfoResponse
import com.fenmetor.hotel_module.data.network.model.response.HotelBookStateResponse
import com.fenmetor.hotel_module.data.network.model.response.HotelCategory
import com.fenmetor.hotel_module.data.network.model.response.HotelCreateBookResponse
import com.fenmetor.hotel_module.data.network.model.response.HotelInfoResponse
import com.fenmetor.hotel_module.data.network.model.response.HotelLoyaltyPointsResponse
import com.fenmetor.hotel_module.data.network.model.response.HotelOverallRateReviewResponse
import com.fenmetor.hotel_module.data.network.model.response.HotelRRFieldsResponse
import com.fenmetor.hotel_module.data.network.model.response.HotelRateReviewResponse
import com.fenmetor.hotel_module.data.network.model.response.HotelRateReviewSubmissionResponse
import com.fenmetor.hotel_module.data.network.model.response.HotelReviewsResponse
import com.fenmetor.hotel_module.data.network.model.response.SendReviewResponse
import com.fenmetor.hotel_module.data.network.model.response.HotelRecommendationResponse
import com.fenmetor.hotel_module.data.network.model.response.HotelReserveHistoryResponse
import com.fenmetor.hotel_module.data.network.model.response.HotelSubmittableRateReview
import com.fenmetor.hotel_module.data.network.model.response.IHCancelResponse
import com.fenmetor.hotel_module.data.network.model.response.IHReserveResponse
import com.fenmetor.hotel_module.data.network.model.response.PaymentInfoResponse
import com.fenmetor.hotel_module.data.network.model.response.RoomCalendarResponse
import com.fenmetor.hotel_module.data.network.model.response.RoomRacksResponse
import com.fenmetor.hotel_module.data.network.model.response.SearchHotelByCityResponse
import com.fenmetor.hotel_module.data.network.model.response.TallanoGroupPromotionsResponse
import com.fenmetor.hotel_module.data.network.model.response.UserFirstPurchaseResponse
import com.fenmetor.hotel_module.data.network.model.response.UserReferralResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The domestic hotel server's API, relative to HotelConstants.BASE_URL. Dates are yyyy-MM-dd; the
 * requests carry the module's auth token (NetworkModule adds it).
 */
interface HotelApi {

    /**
     * The keyword is URL-encoded into the query by Retrofit.
     */
    @GET("hotels/autocomplete")
    suspend fun autoComplete(@Query("keyword") keyword: String): AutoCompleteData

    /**
     * The map's entries become query parameters in the map's iteration order; the repository fills
     * it only with options that are set.
     */
    @GET("cities/{cityId}/hotels")
    suspend fun searchHotelByCity(
        @Path("cityId") cityId: String,
        @QueryMap options: Map<String, String>
    ): SearchHotelByCityResponse

    /**
     * The dates are nullable, so a call without dates sends neither date_from nor date_to. The
     * repository takes the first entry of the hotels in the response.
     */
    @GET("hotels/{hotelId}")
    suspend fun getHotelDetails(
        @Path("hotelId") hotelId: String,
        @Query("date_from") dateFrom: String?,
        @Query("date_to") dateTo: String?
    ): HotelInfoResponse

    /**
     * room_ids is a single query value; the caller formats the list of rooms itself.
     */
    @GET("hotels/{hotelId}/racks")
    suspend fun getRoomRacks(
        @Path("hotelId") hotelId: String,
        @Query("date_from") checkInDate: String,
        @Query("date_to") checkOutDate: String,
        @Query("room_ids") roomIds: String
    ): RoomRacksResponse

    /**
     * Two path segments identify the room within its hotel; the stay is given by the two date
     * queries.
     */
    @GET("hotels/{hotelId}/rooms/{roomId}/calendar")
    suspend fun getRoomCalendar(
        @Path("hotelId") hotelId: String,
        @Path("roomId") roomId: String,
        @Query("date_from") dateFrom: String,
        @Query("date_to") dateTo: String
    ): RoomCalendarResponse

    /**
     * Creates a booking from the whole request object as the JSON body.
     */
    @POST("hotel-bookings")
    suspend fun createBook(@Body request: HotelCreateBookRequest): HotelCreateBookResponse

    @GET("hotel-bookings/{bookId}/state")
    suspend fun getBookState(@Path("bookId") bookId: String): HotelBookStateResponse

    @GET("hotel-bookings/{bookId}")
    suspend fun getHotelBookInfo(@Path("bookId") bookId: String): HotelBookInfoResponse

    /**
     * Uses PUT with a body, so the finalize data travels in the body, not in the query.
     */
    @PUT("hotel-bookings/{bookId}/confirm")
    suspend fun putConfirmBookInfo(@Path("bookId") bookId: String, @Body request: FinanizeBookRequest): FinalizeBookResponse

    @GET("gateways")
    suspend fun getGateways(): List<Gateway>

    /**
     * The discount code goes in the query string, not in a body, even though this is a POST.
     */
    @POST("hotel-bookings/{bookId}/discount")
    suspend fun applyDiscount(@Path("bookId") bookId: String, @Query("code") code: String): DiscountResponse

    /**
     * Removal uses the same path as applying a discount, with DELETE in place of POST.
     */
    @DELETE("hotel-bookings/{bookId}/discount")
    suspend fun deleteDiscount(@Path("bookId") bookId: String, @Query("code") code: String): DiscountResponse

    /**
     * Both the gateway and online_card are required query values.
     */
    @GET("hotel-bookings/{bookId}/payment")
    suspend fun getGatewayInfo(
        @Path("bookId") bookId: String,
        @Query("gateway") gatewayId: String,
        @Query("online_card") onlineCard: String
    ): PaymentInfoResponse

    @GET("promotions/group")
    suspend fun getTallanoGroupPromotions(@Query("budget_code") budgetCode: String): TallanoGroupPromotionsResponse

    @GET("banners")
    suspend fun getHotelBanners(): List<HotelBanner>

    @GET("hotels/recommendations")
    suspend fun getHotelRecommendation(
        @Query("date_from") checkInDate: String,
        @Query("date_to") checkOutDate: String,
        @Query("city_uid") cityUid: String
    ): List<HotelRecommendationResponse>

    /**
     * The reservation number and reason go as query parameters of a POST with no body.
     */
    @POST("hotel-bookings/{bookId}/cancel")
    suspend fun cancelBook(
        @Path("bookId") bookId: String,
        @Query("reservation_number") reservationNumber: String,
        @Query("reason") reason: String
    ): DomesticCancelResponse

    @GET("user/first-purchase")
    suspend fun checkUserFirstPurchase(@Query("check_in") checkIn: String): UserFirstPurchaseResponse

    @GET("reviews/fields")
    suspend fun getHotelRRFields(): HotelRRFieldsResponse

    /**
     * The ids arrive already comma-joined into one string.
     */
    @GET("categories")
    suspend fun getHotelCategories(@Query("ids") ids: String): List<HotelCategory>

    /**
     * This is the paged form: page and per_page select one slice of the hotel's reviews.
     */
    @GET("hotels/{hotelUid}/reviews")
    suspend fun getHotelRateReview(
        @Path("hotelUid") hotelUid: String,
        @Query("page") page: Int,
        @Query("per_page") perPageItem: Int
    ): HotelRateReviewResponse

    /**
     * The same GET path without paging parameters, so the server's default page applies.
     */
    @GET("hotels/{hotelUid}/reviews")
    suspend fun getHotelRateReview(@Path("hotelUid") hotelUid: String): HotelRateReviewResponse

    /**
     * Same GET path again, but parsed into HotelReviewsResponse instead of
     * HotelRateReviewResponse.
     */
    @GET("hotels/{hotelUid}/reviews")
    suspend fun getHotelReviews(@Path("hotelUid") hotelUid: String): HotelReviewsResponse

    /**
     * Sends a typed review body to the same path that the GETs above read.
     */
    @POST("hotels/{hotelUid}/reviews")
    suspend fun sendHotelReview(@Path("hotelUid") hotelUid: String, @Body reviewRequest: HotelReviewRequest): SendReviewResponse

    @GET("hotels/{hotelUid}/reviews/overall")
    suspend fun getHotelOverallRateReview(@Path("hotelUid") hotelUid: String): HotelOverallRateReviewResponse

    @GET("hotels/{hotelUid}/reviews/submittable")
    suspend fun getHotelSubmittableRateReview(@Path("hotelUid") hotelUid: String): HotelSubmittableRateReview

    @GET("user/referral")
    suspend fun getUserReferral(): UserReferralResponse

    @GET("loyalty/points")
    suspend fun getLoyaltyPoints(@Query("book_token") bookToken: String): HotelLoyaltyPointsResponse

    @POST("hotels/{hotelUid}/reviews")
    suspend fun submitHotelRateReview(
        @Path("hotelUid") hotelUid: String,
        @Body fields: Map<String, @JvmSuppressWildcards Any?>
    ): HotelRateReviewSubmissionResponse

    /**
     * The same POST as the map form, with a typed body instead.
     */
    @POST("hotels/{hotelUid}/reviews")
    suspend fun submitHotelRateReview(
        @Path("hotelUid") hotelUid: String,
        @Body request: HotelRateReviewSubmissionRequest
    ): HotelRateReviewSubmissionResponse

    /**
     * Pages through the signed-in user's own bookings; the user is not named in the request.
     */
    @GET("user/hotel-bookings")
    suspend fun userHotelReservesHistory(@Query("page") page: Int): HotelReserveHistoryResponse

    /**
     * The phone number travels as a query parameter beside the tracking code in the path.
     */
    @GET("international-hotel-bookings/{trackingCode}")
    suspend fun getIHReserveData(@Path("trackingCode") trackingCode: String, @Query("phone") phoneNumber: String): IHReserveResponse

    /**
     * The cancel is a POST without a body; the tracking code in the path is the only input.
     */
    @POST("international-hotel-bookings/{trackingCode}/cancel")
    suspend fun cancelIHBook(@Path("trackingCode") trackingCode: String): IHCancelResponse
}
