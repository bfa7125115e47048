/*
 * Describes one banner that Gson reads from JSON, with each property mapped from the snake_case
 * key in its annotation, and it can serve as a DeeplinkTarget.
 */
package dto

import com.google.gson.annotations.SerializedName
import cab.tallano.superapp.data.network.home.PWAResponse as PwaDto
import model.DeeplinkTarget

data class BannerDto(
    @SerializedName("id")
    val id: Long = 0,
    @SerializedName("iid")
    val itemId: String,
    @SerializedName("image_url")
    val imageUrl: String? = null,
    @SerializedName("icon_url")
    val iconUrl: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("type") val type: Int,
    @SerializedName("action_title") val actionTitle: String? = null,
    @SerializedName("referral_link") val referralLink: String? = null,
    @SerializedName("is_dark") val isDark: Boolean,
    @SerializedName("track_id") val trackId: String? = null,
    @SerializedName("pwa") val pwa: PwaDto? = null,
    @SerializedName("banner_model") val bannerModel: Int,
    @SerializedName("venture_slug") val slug: String? = null
) : DeeplinkTarget
