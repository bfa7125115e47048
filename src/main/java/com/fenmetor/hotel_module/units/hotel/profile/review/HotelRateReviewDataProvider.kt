/*
 * Passes the hotel review screens' data requests straight through to the injected DHDataRepository
 * and returns its responses unchanged. Each method is a suspend function, so it must be called
 * from a coroutine. The provider adds no caching or error handling, so any exception the
 * repository throws reaches the caller. Five operations are covered: listing reviews, sending a
 * review, reading the overall rating, reading rate reviews and submitting a rate review.
 */
package com.fenmetor.hotel_module.units.hotel.profile.review

import com.fenmetor.hotel_module.data.DHDataRepository
import com.fenmetor.hotel_module.data.network.model.request.HotelRateReviewSubmissionRequest
import com.fenmetor.hotel_module.data.network.model.request.HotelReviewRequest
import com.fenmetor.hotel_module.data.network.model.response.HotelOverallRateReviewResponse
import com.fenmetor.hotel_module.data.network.model.response.HotelRateReviewResponse
import com.fenmetor.hotel_module.data.network.model.response.HotelRateReviewSubmissionResponse
import com.fenmetor.hotel_module.data.network.model.response.HotelReviewsResponse
import com.fenmetor.hotel_module.data.network.model.response.SendReviewResponse

import javax.inject.Inject

/**
 * Holds no state beyond the repository, so one instance can serve any number of hotels.
 */
class HotelRateReviewDataProvider @Inject constructor(
    private val dataRepository: DHDataRepository
) {

    suspend fun getHotelReviews(
        hotelId: String
    ): HotelReviewsResponse {
        return dataRepository.getHotelReviews(hotelId);
    }

    /**
     * The review request body goes to the repository together with the hotel id.
     */
    suspend fun sendHotelReview(
        hotelId: String,
        reviewRequest: HotelReviewRequest
    ): SendReviewResponse {
        return dataRepository.sendHotelReview(hotelId, reviewRequest)
    }

    suspend fun getHotelOverallRateReview(hotelId: String): HotelOverallRateReviewResponse {
        return dataRepository.getHotelOverallRateReview(hotelId)
    }

    suspend fun getHotelRateReview(hotelId: String): HotelRateReviewResponse {
        return dataRepository.getHotelRateReview(hotelId)
    }

    /**
     * This is separate from sendHotelReview and uses its own request and response types.
     */
    suspend fun submitHotelRateReview(
        hotelId: String,
        reviewSubmissionRequest: HotelRateReviewSubmissionRequest
    ): HotelRateReviewSubmissionResponse {
        return dataRepository.submitHotelRateReview(hotelId, reviewSubmissionRequest)
    }

}
