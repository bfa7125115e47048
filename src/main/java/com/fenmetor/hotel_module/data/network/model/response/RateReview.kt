package com.fenmetor.hotel_module.data.network.model.response

/**
 * A review of a hotel.
 */
data class RateReview(
    val id: Int = 0,
    val fullName: String? = null,
    val comment: String? = null,
    val rateOverall: Double = 0.0,
    val registeredDate: Long = 0
)
