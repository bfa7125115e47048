/*
 * Parsed from a pre_ride_info JSON object: banner text, icon URL, place name, a zoom range and
 * optional metadata.
 */
package app.campaign2

import com.google.gson.annotations.SerializedName

data class AldeZaInfo(
    @SerializedName("banner_description") val bannerDescription: String,
    @SerializedName("icon_url") val iconUrl: String,
    @SerializedName("place_name") val placeName: String,
    @SerializedName("active_zoom") val activeZoomInfo: ActiveZoomInfo,
    @SerializedName("metadata") val metaData: CampaignMetaData?
)
