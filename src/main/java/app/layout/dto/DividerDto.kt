/*
 * Divider settings; the JSON key "divider_type" maps to dividerType as a String.
 */
package app.layout.dto

import com.google.gson.annotations.SerializedName

data class DividerDto(
    @SerializedName("divider_type") val dividerType: String
)
