package com.fenmetor.hotel_module.data.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * One hotel of a search's results, as its row shows it: prices in Rials, the cheapest room's
 * price before (minimum_room_price) and after (minimum_room_price_off) its discount.
 */
data class HotelSearch(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String,
    @SerializedName("accommodation_title") val accommodation_title: String?,
    @SerializedName("city_title") val city_title: String?,
    @SerializedName("stars") val stars: Int,
    @SerializedName("coverMedia") val coverMedia: CoverMedia?,
    @SerializedName("minimum_room_price") val minimum_room_price: Int,
    @SerializedName("minimum_room_price_off") val minimum_room_price_off: Int,
    @SerializedName("maximum_discount_percent") val maximum_discount_percent: Int,
    @SerializedName("reviews") val reviews: Reviews,
    @SerializedName("categories") val categories: List<HotelCategory> = listOf()
)
