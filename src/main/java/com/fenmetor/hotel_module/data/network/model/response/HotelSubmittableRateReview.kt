package com.fenmetor.hotel_module.data.network.model.response

/**
 * Whether the user may review a hotel, through which bookings.
 */
data class HotelSubmittableRateReview(
    val permissionToComment: Boolean = false,
    val rateReviewBookStates: List<RateReviewBookState> = listOf()
)
