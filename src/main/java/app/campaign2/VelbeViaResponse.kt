/*
 * One campaign record: id, center coordinates, name and suggestion flag, plus tile, in-ride and
 * pre-ride sections.
 */
package app.campaign2

import com.google.gson.annotations.SerializedName

/**
 * The last three sections are nullable, so callers check each before use.
 */
data class VelbeViaResponse(
    @SerializedName("unique_id") val id: String,
    @SerializedName("center") val coordinates: CampaignLocation,
    @SerializedName("is_suggested") val isSuggested: Boolean,
    @SerializedName("campaign_name") val name: String,
    @SerializedName("tile_info") val tileInfo: TileInfo?,
    @SerializedName("in_ride_info") val gallaRoInfo: GallaRoInfo?,
    @SerializedName("pre_ride_info") val aldeZaInfo: AldeZaInfo?,

    )
