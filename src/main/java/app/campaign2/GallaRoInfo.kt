/*
 * Parsed from an in_ride_info JSON object: text and image URLs for a banner and a card, a button's
 * text and URL, and optional metadata.
 */
package app.campaign2

import com.google.gson.annotations.SerializedName

/**
 * bannerButton and buttonText are read from different JSON keys, so the two can differ.
 */
data class GallaRoInfo(
    @SerializedName("banner_title") val bannerTitle: String,
    @SerializedName("banner_button") val bannerButton: String,
    @SerializedName("banner_description") val bannerDescription: String,
    @SerializedName("banner_image_url") val bannerImageUrl: String,
    @SerializedName("button_text") val buttonText: String,
    @SerializedName("button_url") val buttonUrl: String,
    @SerializedName("card_description") val cardDescription: String,
    @SerializedName("card_image_url") val cardImageUrl: String,
    @SerializedName("card_name") val cardName: String,
    @SerializedName("card_title") val cardTitle: String,
    @SerializedName("metadata") val metaData: CampaignMetaData?,
)
