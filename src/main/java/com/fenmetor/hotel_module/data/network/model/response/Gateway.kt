package com.fenmetor.hotel_module.data.network.model.response

/**
 * A payment gateway.
 */
data class Gateway(
    val en_name: String,
    val fa_name: String? = null,
    val is_active: Boolean = true,
    val is_default: Boolean = false
)
