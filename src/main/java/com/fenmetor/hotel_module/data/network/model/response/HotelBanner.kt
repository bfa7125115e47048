package com.fenmetor.hotel_module.data.network.model.response

/**
 * A banner of the hotel home: its kind and the promotions it shows.
 */
data class HotelBanner(
    val bannerType: String?,
    val metaData: List<BannerMetaData> = listOf()
)
