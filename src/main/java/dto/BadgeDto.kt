/*
 * Holds a badge that Gson reads from JSON: optional text, two color strings and an integer type,
 * and it can serve as a DeeplinkTarget.
 */
package dto

import com.google.gson.annotations.SerializedName
import model.DeeplinkTarget

data class BadgeDto(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("background_color")
    val backgroundColor: String?,
    @SerializedName("text_color")
    val textColor: String?,
    @SerializedName("type")
    val type: Int,
) : DeeplinkTarget
