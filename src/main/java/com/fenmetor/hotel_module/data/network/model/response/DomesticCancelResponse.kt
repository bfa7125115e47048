package com.fenmetor.hotel_module.data.network.model.response

/**
 * The answer to a cancellation.
 */
data class DomesticCancelResponse(
    val success: Boolean = false,
    val message: String? = null
)
