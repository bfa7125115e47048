package com.fenmetor.hotel_module.data.network.model.response

/**
 * Whether this is the user's first purchase.
 */
data class UserFirstPurchaseResponse(
    val isFirstPurchase: Boolean = false
)
