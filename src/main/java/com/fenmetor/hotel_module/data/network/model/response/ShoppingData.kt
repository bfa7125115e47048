package com.fenmetor.hotel_module.data.network.model.response

/**
 * The transaction that pays a booking.
 */
data class ShoppingData(
    val transActionUid: String
)
