package com.fenmetor.hotel_module.data.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * The guests' verdict on a hotel: how many reviews it has and its mean rating.
 */
data class Reviews(
    @SerializedName("ptp_reviews") val ptp_reviews: Int,
    @SerializedName("ptp_ratings") val ptp_ratings: Double
)
