/*
 * Defines a Gson-serialized LogEvent that carries a CurrentLocationPayload, taking type and
 * context from the constructor and a fixed service value.
 */
package app.location4

import app.di.models.LogEvent
import com.google.gson.annotations.SerializedName

data class CurrentLocationService(
    @SerializedName("type")
    override val type: Int,
    @SerializedName("context")
    override val logContext: Int,
    @SerializedName("payload")
    override val payLoad: CurrentLocationPayload,
) : LogEvent() {

    /**
     * This is not a constructor parameter, so every instance serializes SERVICE_IDENTIFIER under
     * "service".
     */
    @SerializedName("service")
    override val service = SERVICE_IDENTIFIER

    companion object {
        const val SERVICE_IDENTIFIER = 1
    }

}
