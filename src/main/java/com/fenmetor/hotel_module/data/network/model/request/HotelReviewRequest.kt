package com.fenmetor.hotel_module.data.network.model.request

/**
 * A review of a hotel: its comment, the rates of each aspect, and whether the guest recommends it.
 */
data class HotelReviewRequest(
    val comment: String,
    val rateClean: Int,
    val rateFacility: Int,
    val rateFoodQuality: Int,
    val rateLocation: Int,
    val rateStaff: Int,
    val rateValueForMoney: Int,
    val recommended: Boolean
)
