package com.fenmetor.hotel_module.data.network.model.response

/**
 * How many items a list holds in all.
 */
data class Meta(
    val total: Int = 0
)
