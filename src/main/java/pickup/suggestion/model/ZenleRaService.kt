/*
 * Log event for pickup suggestions, serialized by Gson with its type, context and payload, and
 * always tagged with service identifier 11 through the overridden service field.
 */
package pickup.suggestion.model

import app.di.models.LogEvent
import com.google.gson.annotations.SerializedName

data class ZenleRaService(
    @SerializedName("type") override val type: Int,
    @SerializedName("context") override val logContext: Int,
    @SerializedName("payload") override val payLoad: ZenleRaPayload
) : LogEvent() {
    companion object {
        const val SERVICE_IDENTIFIER = 11
    }

    @SerializedName("service")
    override val service = SERVICE_IDENTIFIER
}
