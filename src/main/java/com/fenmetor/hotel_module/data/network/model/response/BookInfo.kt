package com.fenmetor.hotel_module.data.network.model.response

/**
 * The booking a review was written after.
 */
data class BookInfo(
    val firstName: String? = null,
    val roomTitle: String? = null
)
