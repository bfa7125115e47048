package com.fenmetor.hotel_module.data.network.model.response

/**
 * One promotion of a banner.
 */
data class Meta(
    val image: String?,
    val link: String?,
    val title: String? = null
)
