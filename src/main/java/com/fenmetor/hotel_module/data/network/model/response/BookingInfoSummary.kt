package com.fenmetor.hotel_module.data.network.model.response

/**
 * A booking that a review is about.
 */
data class BookingInfoSummary(
    val roomTitle: String? = null,
    val dateFrom: String? = null,
    val dateTo: String? = null
)
