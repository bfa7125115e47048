package com.fenmetor.hotel_module.data.network.model.response

/**
 * The rates of a hotel over all its reviews.
 */
data class HotelOverallRateReviewResponse(
    val overallRate: Double = 0.0,
    val reviewsCount: Int = 0
)
