package app.safety.model

import com.google.gson.annotations.SerializedName

/** One item of the safety check-up as the safety service lists it, with whether the passenger has seen it. */
data class IxsaDexModel(
    @SerializedName("id") val id: Int?,
    @SerializedName("parent_title") val parentTitle: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("icon_url") val iconUrl: String?,
    @SerializedName("seen") val seen: Boolean,
)
