package com.fenmetor.hotel_module.data.network.model.response

/**
 * One promotion of a banner: its picture and the page it opens.
 */
data class BannerMetaData(
    val image: String?,
    val linkTo: String,
    val title: String? = null
)
