package app.safety.model

import com.google.gson.annotations.SerializedName

/** A question of the safety check-up with its answer. */
data class IxsaDexFaqModel(
    @SerializedName("id") val id: Int?,
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
)
