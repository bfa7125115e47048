/*
 * Both fields may be null; "action_url" maps to actionUrl through its SerializedName.
 */
package app.layout.dto

import com.google.gson.annotations.SerializedName

data class CtaDto(
    @SerializedName("action_url") val actionUrl: String?,
    @SerializedName("description") val description: String?
)
