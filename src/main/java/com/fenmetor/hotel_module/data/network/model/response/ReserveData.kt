package com.fenmetor.hotel_module.data.network.model.response

/**
 * A domestic booking of the user.
 */
data class ReserveData(
    val shop_id: Int = 0,
    val bookId: Int = 0,
    val state: String? = null,
    val date_from: String = "",
    val date_to: String = "",
    val title: String? = null
)
