package com.fenmetor.hotel_module.data.network.model.response

/**
 * The answer to a cancellation.
 */
data class DomesticCancelResponse(
    val message: String?
)
