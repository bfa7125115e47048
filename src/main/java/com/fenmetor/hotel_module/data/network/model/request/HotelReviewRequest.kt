package com.fenmetor.hotel_module.data.network.model.request

/**
 * A review of a hotel: its comment, the rates of each aspect, and whether the guest recommends it.
 */
data class HotelReviewRequest(
    val comment: String,
    val rateClean: Float,
    val rateFacility: Float,
    val rateFoodQuality: Float,
    val rateLocation: Float,
    val rateStaff: Float,
    val rateValueForMoney: Float,
    val recommended: Boolean
)
