/*
 * Click target of a campaign: a required URL from "click" and an optional link type.
 */
package cab.tallano.core.data.model.responses

import com.google.gson.annotations.SerializedName

data class CampaignMeta(
    @SerializedName("click") val clickUrl: String,
    @SerializedName("click_link_type") val type: String?,
)
