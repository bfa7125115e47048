/*
 * Declares the hotel data operations: token and app version accessors, then Kotlin suspend
 * functions seen from Java, covering autocomplete, city search, hotel profile and rooms, booking
 * and payment, discounts, promotions, cancellation, reviews and ratings, loyalty, referral and
 * reservation history. Each suspend method takes a Continuation as its last parameter and returns
 * Object. That Object is either the result, typed by the Continuation's bound, or the coroutine
 * suspension marker, in which case the result arrives later through the continuation.
 */
package com.fenmetor.hotel_module.data;

import com.fenmetor.hotel_module.data.network.model.request.FinanizeBookRequest;
import com.fenmetor.hotel_module.data.network.model.request.HotelCreateBookRequest;
import com.fenmetor.hotel_module.data.network.model.request.HotelSearchOption;
import com.fenmetor.hotel_module.data.network.model.request.RoomCalendarOption;
import com.fenmetor.hotel_module.data.network.model.response.AutoCompleteData;
import com.fenmetor.hotel_module.data.network.model.response.DiscountResponse;
import com.fenmetor.hotel_module.data.network.model.response.DomesticCancelResponse;
import com.fenmetor.hotel_module.data.network.model.response.FinalizeBookResponse;
import com.fenmetor.hotel_module.data.network.model.response.Gateway;
import com.fenmetor.hotel_module.data.network.model.response.HotelBanner;
import com.fenmetor.hotel_module.data.network.model.response.HotelBookInfoResponse;
import com.fenmetor.hotel_module.data.network.model.response.HotelBookStateResponse;
import com.fenmetor.hotel_module.data.network.model.response.HotelCategory;
import com.fenmetor.hotel_module.data.network.model.response.HotelCreateBookResponse;
import com.fenmetor.hotel_module.data.network.model.response.HotelLoyaltyPointsResponse;
import com.fenmetor.hotel_module.data.network.model.request.HotelRateReviewSubmissionRequest;
import com.fenmetor.hotel_module.data.network.model.request.HotelReviewRequest;
import com.fenmetor.hotel_module.data.network.model.response.HotelOverallRateReviewResponse;
import com.fenmetor.hotel_module.data.network.model.response.HotelRateReviewResponse;
import com.fenmetor.hotel_module.data.network.model.response.HotelReviewsResponse;
import com.fenmetor.hotel_module.data.network.model.response.SendReviewResponse;
import com.fenmetor.hotel_module.data.network.model.response.HotelProfile;
import com.fenmetor.hotel_module.data.network.model.response.HotelRRFieldsResponse;
import com.fenmetor.hotel_module.data.network.model.response.HotelRateReviewSubmissionResponse;
import com.fenmetor.hotel_module.data.network.model.response.HotelRecommendationResponse;
import com.fenmetor.hotel_module.data.network.model.response.HotelReserveHistoryResponse;
import com.fenmetor.hotel_module.data.network.model.response.IHCancelResponse;
import com.fenmetor.hotel_module.data.network.model.response.IHReserveResponse;
import com.fenmetor.hotel_module.data.network.model.response.HotelSearch;
import com.fenmetor.hotel_module.data.network.model.response.HotelSubmittableRateReview;
import com.fenmetor.hotel_module.data.network.model.response.PaymentInfoResponse;
import com.fenmetor.hotel_module.data.network.model.response.RateReview;
import com.fenmetor.hotel_module.data.network.model.response.RoomCalendarResponse;
import com.fenmetor.hotel_module.data.network.model.response.RoomRacksResponse;
import com.fenmetor.hotel_module.data.network.model.response.TallanoGroupPromotionsResponse;
import com.fenmetor.hotel_module.data.network.model.response.UserFirstPurchaseResponse;
import com.fenmetor.hotel_module.data.network.model.response.UserReferralResponse;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

/**
 * Every network method has the suspend shape, so it must be called from a Kotlin coroutine or with
 * a hand-written Continuation.
 */
public interface DHDataRepository {
    /**
     * Synchronous accessors: unlike the methods below, they take no Continuation and return their
     * value directly.
     */
    String getHostToken();

    String getInMemoryAuthToken();

    void setInMemoryAuthToken(String authToken);

    void setHostToken(String hostToken);

    Object getAutoCompleteResult(String keyword, Continuation<? super AutoCompleteData> continuation);

    /**
     * Both this method and getHotelDetails take a HotelSearchOption; the search completes with a
     * List of HotelSearch rather than a single HotelProfile.
     */
    Object searchHotelByCity(String cityId, HotelSearchOption options, Continuation<? super List<HotelSearch>> continuation);

    Object getHotelDetails(String hotelId, HotelSearchOption options, Continuation<? super HotelProfile> continuation);

    /**
     * Dates are passed as strings and roomIds as one String rather than a list, so the caller must
     * join several room ids before calling.
     */
    Object getRoomRacks(String hotelId, String checkInDate, String checkOutDate, String roomIds, Continuation<? super RoomRacksResponse> continuation);

    /**
     * Takes a single roomId, unlike getRoomRacks, with the remaining criteria in a
     * RoomCalendarOption.
     */
    Object getRoomCalendar(String hotelId, String roomId, RoomCalendarOption options, Continuation<? super RoomCalendarResponse> continuation);

    /**
     * Takes a HotelCreateBookRequest. The later methods for state, info, confirmation, discounts,
     * gateway info and cancellation each identify a booking by a bookId string.
     */
    Object createBook(HotelCreateBookRequest request, Continuation<? super HotelCreateBookResponse> continuation);

    Object getBookState(String bookId, Continuation<? super HotelBookStateResponse> continuation);

    Object getHotelBookInfo(String bookId, Continuation<? super HotelBookInfoResponse> continuation);

    /**
     * Sends a FinanizeBookRequest for the given bookId and completes with a FinalizeBookResponse.
     */
    Object putConfirmBookInfo(String bookId, FinanizeBookRequest request, Continuation<? super FinalizeBookResponse> continuation);

    Object getGateways(Continuation<? super List<Gateway>> continuation);

    /**
     * applyDiscount and deleteDiscount take the same bookId and code pair, and both complete with
     * a DiscountResponse, so callers can handle either result the same way.
     */
    Object applyDiscount(String bookId, String code, Continuation<? super DiscountResponse> continuation);

    Object deleteDiscount(String bookId, String code, Continuation<? super DiscountResponse> continuation);

    /**
     * Pairs a bookId with a gatewayId and an onlineCard string, and completes with a
     * PaymentInfoResponse.
     */
    Object getGatewayInfo(String bookId, String gatewayId, String onlineCard, Continuation<? super PaymentInfoResponse> continuation);

    Object getTallanoGroupPromotions(String budgetCode, Continuation<? super TallanoGroupPromotionsResponse> continuation);

    Object getHotelBanners(Continuation<? super List<HotelBanner>> continuation);

    Object getHotelRecommendation(String checkInDate, String checkOutDate, String cityUid, Continuation<? super List<HotelRecommendationResponse>> continuation);

    /**
     * Needs both the bookId and a reservationNumber, plus a reason, and completes with a
     * DomesticCancelResponse; cancelIHBook takes only a tracking code.
     */
    Object cancelBook(String bookId, String reservationNumber, String reason, Continuation<? super DomesticCancelResponse> continuation);

    Object checkUserFirstPurchase(String checkIn, Continuation<? super UserFirstPurchaseResponse> continuation);

    Object getHotelRRFields(Continuation<? super HotelRRFieldsResponse> continuation);

    /**
     * Takes several category ids at once as an int array and completes with a List of
     * HotelCategory.
     */
    Object getHotelCategories(int[] hotelCategoryId, Continuation<? super List<HotelCategory>> continuation);

    /**
     * Paged overload: page and perPageItem select the slice, and it completes with a bare List of
     * RateReview. The overload that takes only hotelUID completes with a HotelRateReviewResponse
     * instead.
     */
    Object getHotelRateReview(String hotelUID, int page, int perPageItem, Continuation<? super List<RateReview>> continuation);

    /**
     * The first page of a hotel's reviews, as the server pages them by default.
     */
    Object getHotelRateReview(String hotelUID, Continuation<? super HotelRateReviewResponse> continuation);

    Object getHotelReviews(String hotelUID, Continuation<? super HotelReviewsResponse> continuation);

    /**
     * Sends a HotelReviewRequest for the hotel and completes with a SendReviewResponse; rate
     * reviews go through submitHotelRateReview instead.
     */
    Object sendHotelReview(String hotelUID, HotelReviewRequest reviewRequest, Continuation<? super SendReviewResponse> continuation);

    Object getHotelOverallRateReview(String hotelUID, Continuation<? super HotelOverallRateReviewResponse> continuation);

    Object getHotelSubmittableRateReview(String hotelUID, Continuation<? super HotelSubmittableRateReview> continuation);

    Object getUserReferral(Continuation<? super UserReferralResponse> continuation);

    Object getLoyaltyPoints(String bookToken, Continuation<? super HotelLoyaltyPointsResponse> continuation);

    /**
     * Map-based overload: fields is an open Map whose values may be of any type. The overload
     * below takes a typed HotelRateReviewSubmissionRequest, and both complete with the same
     * response type.
     */
    Object submitHotelRateReview(String hotelUID, Map<String, ?> fields, Continuation<? super HotelRateReviewSubmissionResponse> continuation);

    Object submitHotelRateReview(String hotelUID, HotelRateReviewSubmissionRequest request, Continuation<? super HotelRateReviewSubmissionResponse> continuation);

    /**
     * Takes only a page number, with no page size, unlike the paged rate-review call.
     */
    Object userHotelReservesHistory(int page, Continuation<? super HotelReserveHistoryResponse> continuation);

    /**
     * An international hotel booking by its tracking code and the phone number it was made with.
     */
    Object getIHReserveData(String trackingCode, String phoneNumber, Continuation<? super IHReserveResponse> continuation);

    /**
     * Cancels an international hotel booking by its tracking code.
     */
    Object cancelIHBook(String trackingCode, Continuation<? super IHCancelResponse> continuation);

    String getAppVersion();

    void setAppVersion(String appVersion);
}
