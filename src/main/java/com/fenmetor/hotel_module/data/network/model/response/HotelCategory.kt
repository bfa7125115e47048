package com.fenmetor.hotel_module.data.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * A category that hotels are searched and shown by; mainCategoryType "badge" marks the one that a
 * search result shows as its badge.
 */
data class HotelCategory(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("mainCategoryType") val mainCategoryType: String?
)
