package com.fenmetor.hotel_module.data.network.model.response

/**
 * A cancellation rule of an international booking.
 */
data class IHCancellationPolicy(
    val description: String? = null
)
