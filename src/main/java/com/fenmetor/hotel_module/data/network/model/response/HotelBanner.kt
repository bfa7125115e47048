package com.fenmetor.hotel_module.data.network.model.response

/**
 * A banner of the hotel home: its kind, the promotions it shows and where it leads.
 */
data class HotelBanner(
    val bannerType: String?,
    val metaData: List<Meta> = listOf(),
    val linkTo: String? = null
)
