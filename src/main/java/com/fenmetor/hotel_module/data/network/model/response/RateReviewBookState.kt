package com.fenmetor.hotel_module.data.network.model.response

/**
 * A booking of the user at a hotel and whether it may be reviewed.
 */
data class RateReviewBookState(
    val allowToComment: Boolean = false,
    val hashOrderId: String = "",
    val bookingInfoSummary: BookingInfoSummary? = null
)
