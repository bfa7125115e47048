/*
 * Gson model of one home card, holding ids, texts, image links, an optional rating, up to four
 * rich-text info lists and an optional pwa object.
 */
package cab.snapp.passenger.data_access_layer.network.responses.home

import com.google.gson.annotations.SerializedName

/**
 * Several parameters have no default, so Kotlin generates no no-argument constructor. Gson then
 * fills the fields without calling a constructor, so the default nulls are not assigned, and keys
 * missing from the JSON leave fields null even when their types are non-null.
 */
data class CardItemResponse(
    @SerializedName("id") var id: Long,
    @SerializedName("type") var type: Int,
    @SerializedName("title") var title: String,
    @SerializedName("subtitle") var subtitle: String? = null,
    @SerializedName("rating") var rating: CardRatingResponse?,
    @SerializedName("referral_link") var referralLink: String,
    @SerializedName("track_id") var trackId: String,
    @SerializedName("icon_url") var iconUrl: String,
    @SerializedName("image_url") var imageUrl: String,
    @SerializedName("top_right_icon") var topRightIcon: String? = null,
    @SerializedName("info1") var info1: List<CardRichTextResponse>? = null,
    @SerializedName("info2") var info2: List<CardRichTextResponse>? = null,
    @SerializedName("info3") var info3: List<CardRichTextResponse>? = null,
    @SerializedName("info4") var info4: List<CardRichTextResponse>? = null,
    @SerializedName("pwa") var pwa: PWAResponse? =null
)
