/*
 * Gson model for one message. It links a template, a payload, passage strings, publish and expiry
 * times and a metric id under the JSON keys given.
 */
package app.galtedex

import com.google.gson.annotations.SerializedName
import java.util.Date

data class GalmelorMessageResponse(
    @SerializedName("id") var id: String,
    @SerializedName("template") var template: GalmelorMessageTemplateModel? = null,
    @SerializedName("message_payload") var messagePayload: IdentifiedItem? = null,
    @SerializedName("passages") var passages: List<String> = emptyList(),
    @SerializedName("expire_at") var expireAt: Date? = null,
    @SerializedName("publish_at") var publishAt: Date? = null,
    @SerializedName("metric_id") var trackId: String? = null,
)
