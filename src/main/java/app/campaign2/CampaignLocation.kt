package app.campaign2

import com.google.gson.annotations.SerializedName

/**
 * Coordinates read as doubles; VelbeViaResponse reads them from its JSON "center" key.
 */
data class CampaignLocation(@SerializedName("latitude") val latitude: Double, @SerializedName("longitude") val longitude: Double)
