/*
 * Wraps each HotelApi call for the hotel screens and keeps the module's tokens and host version in
 * the shared HotelInMemoryData object. Each network method runs its call through request, which
 * hands any failure to ExceptionWrapper before rethrowing it. Most methods forward their arguments
 * unchanged. searchHotelByCity builds a query map from a HotelSearchOption, and a few methods
 * unwrap one field of the response. Because the tokens live in a process-wide object, a value set
 * through one instance is read by every other instance and by any other reader of
 * HotelInMemoryData.
 */
package com.fenmetor.hotel_module.data

import com.fenmetor.flight_module.utils.exception.ExceptionWrapper
import com.fenmetor.hotel_module.data.memory.HotelInMemoryData
import com.fenmetor.hotel_module.data.network.HotelApi
import com.fenmetor.hotel_module.data.network.model.request.FinanizeBookRequest
import com.fenmetor.hotel_module.data.network.model.request.HotelCreateBookRequest
import com.fenmetor.hotel_module.data.network.model.request.HotelRateReviewSubmissionRequest
import com.fenmetor.hotel_module.data.network.model.request.HotelReviewRequest
import com.fenmetor.hotel_module.data.network.model.request.HotelSearchOption
import com.fenmetor.hotel_module.data.network.model.request.RoomCalendarOption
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
import com.fenmetor.hotel_module.data.network.model.response.HotelLoyaltyPointsResponse
import com.fenmetor.hotel_module.data.network.model.response.HotelOverallRateReviewResponse
import com.fenmetor.hotel_module.data.network.model.response.HotelProfile
import com.fenmetor.hotel_module.data.network.model.response.HotelRRFieldsResponse
import com.fenmetor.hotel_module.data.network.model.response.HotelRateReviewResponse
import com.fenmetor.hotel_module.data.network.model.response.HotelRateReviewSubmissionResponse
import com.fenmetor.hotel_module.data.network.model.response.HotelReviewsResponse
import com.fenmetor.hotel_module.data.network.model.response.HotelRecommendationResponse
import com.fenmetor.hotel_module.data.network.model.response.HotelReserveHistoryResponse
import com.fenmetor.hotel_module.data.network.model.response.HotelSearch
import com.fenmetor.hotel_module.data.network.model.response.HotelSubmittableRateReview
import com.fenmetor.hotel_module.data.network.model.response.IHCancelResponse
import com.fenmetor.hotel_module.data.network.model.response.IHReserveResponse
import com.fenmetor.hotel_module.data.network.model.response.PaymentInfoResponse
import com.fenmetor.hotel_module.data.network.model.response.RateReview
import com.fenmetor.hotel_module.data.network.model.response.SendReviewResponse
import com.fenmetor.hotel_module.data.network.model.response.RoomCalendarResponse
import com.fenmetor.hotel_module.data.network.model.response.RoomRacksResponse
import com.fenmetor.hotel_module.data.network.model.response.TallanoGroupPromotionsResponse
import com.fenmetor.hotel_module.data.network.model.response.UserFirstPurchaseResponse
import com.fenmetor.hotel_module.data.network.model.response.UserReferralResponse
import javax.inject.Inject

/**
 * The hotel module's data from its server. The tokens and the host's version are held in
 * HotelInMemoryData; a failed request reaches the caller as the FenmeTorException that
 * ExceptionWrapper makes of it.
 */
class DHDataRepositoryImp @Inject constructor(private val api: HotelApi) : DHDataRepository {

    /**
     * Runs one API call and returns its result. Any Exception is passed to
     * ExceptionWrapper.findException, whose result is not used, and then the same exception object
     * is rethrown, so callers catch the original type. Coroutine cancellation is an Exception too,
     * so it also passes through here and is rethrown, and cancellation still propagates.
     */
    private suspend fun <T> request(call: suspend () -> T): T = try {
        call()
    } catch (e: Exception) {
        // Called only for its side effect; nothing it returns reaches the caller.
        ExceptionWrapper.findException(e)
        throw e
    }

    /**
     * An unset (null) host token comes back as an empty string, so callers cannot tell "never set"
     * from "set to empty".
     */
    override fun getHostToken(): String = HotelInMemoryData.hostToken ?: ""

    /**
     * Writes the shared object, so the new token is seen module-wide, not just by this instance.
     */
    override fun setHostToken(hostToken: String) {
        HotelInMemoryData.hostToken = hostToken
    }

    /**
     * Same null-to-empty rule as the host token: an auth token that was never set reads as "".
     */
    override fun getInMemoryAuthToken(): String = HotelInMemoryData.authToken ?: ""

    override fun setInMemoryAuthToken(authToken: String) {
        HotelInMemoryData.authToken = authToken
    }

    /**
     * No fallback is needed here because HotelInMemoryData starts appVersion as "" rather than
     * null.
     */
    override fun getAppVersion(): String = HotelInMemoryData.appVersion

    override fun setAppVersion(appVersion: String) {
        HotelInMemoryData.appVersion = appVersion
    }

    /**
     * The keyword is sent exactly as typed; no trimming or minimum length is applied here.
     */
    override suspend fun getAutoCompleteResult(keyword: String): AutoCompleteData = request { api.autoComplete(keyword) }

    /**
     * The options go as query parameters; sets are sent comma-separated, unset options not at all.
     */
    override suspend fun searchHotelByCity(cityId: String, options: HotelSearchOption): List<HotelSearch> = request {
        // LinkedHashMap keeps insertion order, so the parameters reach the URL in the order of the
        // lines below. Only options that are non-null get a key; unset options are left out
        // entirely.
        val query = LinkedHashMap<String, String>()
        options.dateFrom?.let { query["date_from"] = it }
        options.dateTo?.let { query["date_to"] = it }
        options.priceFrom?.let { query["price_from"] = it.toString() }
        options.priceTo?.let { query["price_to"] = it.toString() }
        // A set becomes one comma-joined value: stars {3, 5} gives stars=3,5. An empty but
        // non-null set still adds the key, with an empty value.
        options.stars?.let { query["stars"] = it.joinToString(",") }
        options.accommodation?.let { query["accommodation"] = it.joinToString(",") }
        // Categories are sent by their numeric id only: categories with ids 2 and 7 give
        // categories=2,7.
        options.categories?.let { query["categories"] = it.joinToString(",") { category -> category.id.toString() } }
        options.tags?.let { query["tags"] = it.joinToString(",") }
        options.orderBy?.let { query["order_by"] = it }
        // page is only added when set, so a first search with page null asks the server for its
        // default page.
        options.page?.let { query["page"] = it.toString() }
        // Only the hotels list of the response is returned; any other fields of
        // SearchHotelByCityResponse are dropped.
        api.searchHotelByCity(cityId, query).hotels
    }

    /**
     * Of the search options, only the two dates are used here; the filters, sort and page are
     * ignored. Null dates are passed as null query values.
     */
    override suspend fun getHotelDetails(hotelId: String, options: HotelSearchOption): HotelProfile = request {
        // first() throws NoSuchElementException when the server returns an empty hotels list. That
        // exception goes through request like a network failure.
        api.getHotelDetails(hotelId, options.dateFrom, options.dateTo).hotels.first()
    }

    /**
     * roomIds is passed through as one preformatted string; no joining happens here, unlike
     * getHotelCategories.
     */
    override suspend fun getRoomRacks(hotelId: String, checkInDate: String, checkOutDate: String, roomIds: String): RoomRacksResponse =
        request { api.getRoomRacks(hotelId, checkInDate, checkOutDate, roomIds) }

    override suspend fun getRoomCalendar(hotelId: String, roomId: String, options: RoomCalendarOption): RoomCalendarResponse =
        request { api.getRoomCalendar(hotelId, roomId, options.dateFrom, options.dateTo) }

    /**
     * The parameter named request is the body that gets sent; the call that wraps it is the
     * private request function.
     */
    override suspend fun createBook(request: HotelCreateBookRequest): HotelCreateBookResponse = request { api.createBook(request) }

    override suspend fun getBookState(bookId: String): HotelBookStateResponse = request { api.getBookState(bookId) }

    override suspend fun getHotelBookInfo(bookId: String): HotelBookInfoResponse = request { api.getHotelBookInfo(bookId) }

    /**
     * The finalize body is sent unchanged; its gid and bookingDetails must already be filled by
     * the caller.
     */
    override suspend fun putConfirmBookInfo(bookId: String, request: FinanizeBookRequest): FinalizeBookResponse =
        request { api.putConfirmBookInfo(bookId, request) }

    override suspend fun getGateways(): List<Gateway> = request { api.getGateways() }

    override suspend fun applyDiscount(bookId: String, code: String): DiscountResponse = request { api.applyDiscount(bookId, code) }

    override suspend fun deleteDiscount(bookId: String, code: String): DiscountResponse = request { api.deleteDiscount(bookId, code) }

    override suspend fun getGatewayInfo(bookId: String, gatewayId: String, onlineCard: String): PaymentInfoResponse =
        request { api.getGatewayInfo(bookId, gatewayId, onlineCard) }

    override suspend fun getTallanoGroupPromotions(budgetCode: String): TallanoGroupPromotionsResponse =
        request { api.getTallanoGroupPromotions(budgetCode) }

    override suspend fun getHotelBanners(): List<HotelBanner> = request { api.getHotelBanners() }

    override suspend fun getHotelRecommendation(checkInDate: String, checkOutDate: String, cityUid: String): List<HotelRecommendationResponse> =
        request { api.getHotelRecommendation(checkInDate, checkOutDate, cityUid) }

    override suspend fun cancelBook(bookId: String, reservationNumber: String, reason: String): DomesticCancelResponse =
        request { api.cancelBook(bookId, reservationNumber, reason) }

    override suspend fun checkUserFirstPurchase(checkIn: String): UserFirstPurchaseResponse = request { api.checkUserFirstPurchase(checkIn) }

    override suspend fun getHotelRRFields(): HotelRRFieldsResponse = request { api.getHotelRRFields() }

    /**
     * The id array is joined with commas into one query value: [4, 9] gives ids=4,9, and an empty
     * array sends an empty value.
     */
    override suspend fun getHotelCategories(hotelCategoryId: IntArray): List<HotelCategory> =
        request { api.getHotelCategories(hotelCategoryId.joinToString(",")) }

    /**
     * This paged overload returns only the rateReviews list of the response. The unpaged overload
     * below returns the whole HotelRateReviewResponse from the same endpoint.
     */
    override suspend fun getHotelRateReview(hotelUID: String, page: Int, perPageItem: Int): List<RateReview> =
        request { api.getHotelRateReview(hotelUID, page, perPageItem).rateReviews }

    override suspend fun getHotelRateReview(hotelUID: String): HotelRateReviewResponse = request { api.getHotelRateReview(hotelUID) }

    override suspend fun getHotelReviews(hotelUID: String): HotelReviewsResponse = request { api.getHotelReviews(hotelUID) }

    override suspend fun sendHotelReview(hotelUID: String, reviewRequest: HotelReviewRequest): SendReviewResponse =
        request { api.sendHotelReview(hotelUID, reviewRequest) }

    override suspend fun getHotelOverallRateReview(hotelUID: String): HotelOverallRateReviewResponse =
        request { api.getHotelOverallRateReview(hotelUID) }

    override suspend fun getHotelSubmittableRateReview(hotelUID: String): HotelSubmittableRateReview =
        request { api.getHotelSubmittableRateReview(hotelUID) }

    override suspend fun getUserReferral(): UserReferralResponse = request { api.getUserReferral() }

    override suspend fun getLoyaltyPoints(bookToken: String): HotelLoyaltyPointsResponse = request { api.getLoyaltyPoints(bookToken) }

    /**
     * The free-form map is forwarded as the request body, so its keys must be the server's field
     * names.
     */
    override suspend fun submitHotelRateReview(hotelUID: String, fields: Map<String, *>): HotelRateReviewSubmissionResponse =
        request { api.submitHotelRateReview(hotelUID, fields) }

    /**
     * A typed alternative to the map overload, posting to the same endpoint.
     */
    override suspend fun submitHotelRateReview(hotelUID: String, submission: HotelRateReviewSubmissionRequest): HotelRateReviewSubmissionResponse =
        request { api.submitHotelRateReview(hotelUID, submission) }

    /**
     * The page number is passed straight through; nothing here checks it against a range.
     */
    override suspend fun userHotelReservesHistory(page: Int): HotelReserveHistoryResponse = request { api.userHotelReservesHistory(page) }

    /**
     * The tracking code and phone number are sent together, so a lookup needs both to match one
     * booking.
     */
    override suspend fun getIHReserveData(trackingCode: String, phoneNumber: String): IHReserveResponse =
        request { api.getIHReserveData(trackingCode, phoneNumber) }

    /**
     * Cancels by tracking code alone, with no reason or reservation number, unlike the domestic
     * cancelBook.
     */
    override suspend fun cancelIHBook(trackingCode: String): IHCancelResponse = request { api.cancelIHBook(trackingCode) }
}
