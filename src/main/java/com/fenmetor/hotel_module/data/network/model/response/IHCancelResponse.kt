package com.fenmetor.hotel_module.data.network.model.response

/**
 * The answer to an international booking's cancellation.
 */
data class IHCancelResponse(
    val success: Boolean = false,
    val message: String? = null
)
