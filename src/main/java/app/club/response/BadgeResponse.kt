/*
 * Gson-mapped badge holding an integer type code and its display text.
 */
package app.club.response

import com.google.gson.annotations.SerializedName

data class BadgeResponse(
    @SerializedName(value = "type")
    val type: Int,
    @SerializedName(value = "text")
    val text: String
)
