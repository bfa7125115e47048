/*
 * One Gson-mapped campaign banner with its id, image URL, autoplay duration and click metadata
 * held in CampaignMeta.
 */
package cab.tallano.core.data.model.responses

import com.google.gson.annotations.SerializedName

data class CampaignModel(
    @SerializedName("id") val id: String,
    @SerializedName("image_url") val bannerUrl: String,
    @SerializedName("autoplay_duration") val durationBySecond: Int,
    @SerializedName("meta") val meta: CampaignMeta,
)
