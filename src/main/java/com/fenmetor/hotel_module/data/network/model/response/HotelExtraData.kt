package com.fenmetor.hotel_module.data.network.model.response

/**
 * What a hotel's profile holds beside its info, such as a rack offer.
 */
data class HotelExtraData(
    val rack: HotelRackInfo? = null
)
