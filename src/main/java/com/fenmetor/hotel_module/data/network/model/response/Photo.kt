package com.fenmetor.hotel_module.data.network.model.response

/**
 * A picture of a hotel: the file that the image server holds, and its caption.
 */
data class Photo(
    val media: String?,
    val title: String? = null
)
