package com.fenmetor.hotel_module.data.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * The picture that a hotel or a room is shown with: media is its address.
 */
data class CoverMedia(
    @SerializedName("media") val media: String?
)
