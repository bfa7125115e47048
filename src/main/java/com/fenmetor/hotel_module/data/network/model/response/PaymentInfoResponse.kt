package com.fenmetor.hotel_module.data.network.model.response

/**
 * What a payment goes on with.
 */
data class PaymentInfoResponse(
    val shoppingData: ShoppingData? = null
)
