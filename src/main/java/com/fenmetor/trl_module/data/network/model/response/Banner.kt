/*
 * Gson model for one banner: campaign name, display position, image URL and link, each mapped from
 * its snake_case JSON key.
 */
package com.fenmetor.trl_module.data.network.model.response

import com.google.gson.annotations.SerializedName

data class Banner(
    @SerializedName("campaign_name") val campaignName: String,
    @SerializedName("position") val position: Int,
    @SerializedName("image_url") val imageUrl: String,
    @SerializedName("link") val link: String,
)
