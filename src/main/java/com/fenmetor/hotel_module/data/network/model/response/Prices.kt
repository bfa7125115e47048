package com.fenmetor.hotel_module.data.network.model.response

/**
 * A room's price for the stay, before and after its discount (Rials).
 */
data class Prices(
    val localPrice: Int = 0,
    val localPriceOff: Int = 0,
    val priceOffPercent: Int = 0
)
