package com.fenmetor.hotel_module.data.network.model.response

/**
 * The answer to a review.
 */
data class SendReviewResponse(
    val success: Boolean = false,
    val successful: Boolean = false,
    val message: String? = null
)
