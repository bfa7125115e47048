/*
 * Forwards each hotel rating-and-review request unchanged to the injected DHDataRepository and
 * returns the repository's result. Every method is a suspend function, so callers must invoke it
 * from a coroutine.
 */
package com.fenmetor.hotel_module.units.hotel.profile.review

import com.fenmetor.hotel_module.data.DHDataRepository
import com.fenmetor.hotel_module.data.network.model.response.HotelOverallRateReviewResponse
import com.fenmetor.hotel_module.data.network.model.response.HotelRRFieldsResponse
import com.fenmetor.hotel_module.data.network.model.response.HotelRateReviewSubmissionResponse
import com.fenmetor.hotel_module.data.network.model.response.HotelSubmittableRateReview
import com.fenmetor.hotel_module.data.network.model.response.RateReview
import javax.inject.Inject

class HotelRRDataProvider @Inject constructor(val dataRepository: DHDataRepository) {

    suspend fun getHotelOverallRateReview(hotelId: String): HotelOverallRateReviewResponse {
        return dataRepository.getHotelOverallRateReview(hotelId)
    }

    suspend fun getHotelRRFields(): HotelRRFieldsResponse = dataRepository.getHotelRRFields()

    /**
     * page and count go to the repository exactly as received, so the meaning of page numbering
     * and page size belongs to the repository.
     */
    suspend fun getHotelRateReview(hotelId: String, page: Int, count: Int): List<RateReview> {
        return dataRepository.getHotelRateReview(hotelId, page, count)
    }

    suspend fun getHotelSubmittableRateReview(hotelId: String): HotelSubmittableRateReview {
        return dataRepository.getHotelSubmittableRateReview(hotelId)
    }

    /**
     * The parameters map is passed through as given, and this layer adds no checks to it.
     */
    suspend fun submitHotelRateReview(
        hotelId: String,
        parameters: Map<String, Any>
    ): HotelRateReviewSubmissionResponse {
        return dataRepository.submitHotelRateReview(hotelId, parameters)
    }

}
