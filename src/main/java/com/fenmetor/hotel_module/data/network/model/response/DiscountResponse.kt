package com.fenmetor.hotel_module.data.network.model.response

/**
 * The answer to a discount code.
 */
data class DiscountResponse(
    val successful: Boolean = false,
    val message: String? = null,
    val value: Int = 0
)
