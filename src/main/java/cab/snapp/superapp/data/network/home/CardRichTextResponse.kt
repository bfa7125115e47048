/*
 * Describes one styled text segment in a card info list: its text plus optional type, font style,
 * text colour and background colour strings, all of them nullable.
 */
package cab.snapp.superapp.data.network.home

import com.google.gson.annotations.SerializedName

data class CardRichTextResponse(
    @SerializedName("type")
    var type: String? = null,

    @SerializedName("text")
    var text: String? = null,

    @SerializedName("font_style")
    var fontStyle: String? = null,

    @SerializedName("text_color")
    var textColor: String? = null,

    @SerializedName("background_color")
    var backgroundColor: String? = null
)
