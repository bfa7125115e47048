package com.fenmetor.hotel_module.data.network.model.response

/**
 * The aspects a review rates.
 */
data class HotelRRFieldsResponse(
    val fields: List<String> = listOf()
)
