/*
 * Holds one message that Gson builds from JSON, mapping snake_case keys onto Kotlin property
 * names.
 */
package cab.tallano.core.data.model.responses

import com.google.gson.annotations.SerializedName

/**
 * Only deepLink and image are declared nullable.
 */
data class MessageDTO(
    val id: String,
    val title: String,
    val description: String,
    @SerializedName("is_read")
    val isRead: Boolean,
    @SerializedName("deep_link")
    val deepLink: VentureDetailDto?,
    val image: String?,
    @SerializedName("started_time")
    val startedTime: Long
)
