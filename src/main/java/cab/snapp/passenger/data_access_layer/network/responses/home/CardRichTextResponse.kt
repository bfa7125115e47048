/*
 * Gson model of one styled text run used in a card's info lists.
 */
package cab.snapp.passenger.data_access_layer.network.responses.home

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so a no-argument constructor exists and missing keys stay
 * null.
 */
data class CardRichTextResponse(
    @SerializedName("type") var type: String? = null,
    @SerializedName("text") var text: String? = null,
    @SerializedName("font_style") var fontStyle: String? = null,
    @SerializedName("text_color") var textColor: String? = null,
    @SerializedName("background_color") var backgroundColor: String? = null
)
