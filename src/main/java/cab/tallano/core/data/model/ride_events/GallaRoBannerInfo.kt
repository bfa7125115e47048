/*
 * Gson payload carrying an optional list of CampaignModel entries for the GallaRo banner.
 */
package cab.tallano.core.data.model.ride_events

import cab.tallano.core.data.model.responses.CampaignModel
import com.google.gson.annotations.SerializedName

data class GallaRoBannerInfo(
    @SerializedName("campaigns")
    val campaigns: List<CampaignModel>?
)
