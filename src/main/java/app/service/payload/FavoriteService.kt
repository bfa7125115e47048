/*
 * Log event with a caller-set type, context and recurring payload, which Gson serializes under the
 * annotated keys.
 */
package app.service.payload

import app.di.models.LogEvent
import com.google.gson.annotations.SerializedName

data class FavoriteService(
    @SerializedName("type") override val type: Int,
    @SerializedName("context") override val logContext: Int,
    @SerializedName("payload") override val payLoad: RecurringPayload
) : LogEvent() {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    @SerializedName("service")
    override val service: Int = SERVICE_IDENTIFIER

    companion object {
        const val SERVICE_IDENTIFIER = 7
    }
}
