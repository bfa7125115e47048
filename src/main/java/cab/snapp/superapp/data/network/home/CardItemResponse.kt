/*
 * Holds one card item that Gson decodes from JSON, with each property bound to its snake_case key
 * by @SerializedName. The nested rating and the four rich-text lists use the sibling response
 * types, and pwa holds an optional PWAResponse.
 */
package cab.snapp.superapp.data.network.home

import cab.tallano.superapp.data.network.home.PWAResponse
import com.google.gson.annotations.SerializedName

/**
 * Properties given a null default may be missing from the JSON, and each info list holds an
 * ordered run of styled text segments.
 */
data class CardItemResponse(

    @SerializedName("id")
    var id: Long,

    @SerializedName("type")
    var type: Int,

    @SerializedName("title")
    var title: String,

    @SerializedName("subtitle")
    var subtitle: String? = null,

    @SerializedName("rating")
    var rating: CardRatingResponse?,

    @SerializedName("referral_link")
    var referralLink: String,

    @SerializedName("track_id")
    var trackId: String,

    @SerializedName("icon_url")
    var iconUrl: String,

    @SerializedName("image_url")
    var imageUrl: String,

    @SerializedName("top_right_icon")
    var topRightIcon: String? = null,

    @SerializedName("info1")
    var info1: List<CardRichTextResponse>? = null,

    @SerializedName("info2")
    var info2: List<CardRichTextResponse>? = null,

    @SerializedName("info3")
    var info3: List<CardRichTextResponse>? = null,

    @SerializedName("info4")
    var info4: List<CardRichTextResponse>? = null,

    @SerializedName("pwa")
    var pwa: PWAResponse? = null
)
