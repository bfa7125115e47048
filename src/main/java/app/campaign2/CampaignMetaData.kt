/*
 * Holds banner and card metadata strings, either of which may be null.
 */
package app.campaign2

import com.google.gson.annotations.SerializedName

data class CampaignMetaData(@SerializedName("banner_metadata") val bannerData: String?, @SerializedName("card_metadata") val cardData: String?)
