package com.fenmetor.hotel_module.data.network.model.response

/**
 * The answer to a review.
 */
data class HotelRateReviewSubmissionResponse(
    val success: Boolean = false,
    val message: String? = null
)
