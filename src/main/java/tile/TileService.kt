/*
 * Gson log event that carries a tile payload with its type and context. Its service field is
 * always SERVICE_IDENTIFIER.
 */
package tile

import com.google.gson.annotations.SerializedName
import app.di.models.LogEvent

data class TileService(
    @SerializedName("type")
    override val type: Int,
    @SerializedName("context")
    override val logContext: Int,
    @SerializedName("payload")
    override val payLoad: TilePayload
) : LogEvent() {

    @SerializedName("service")
    override val service: Int = SERVICE_IDENTIFIER

    companion object {
        const val SERVICE_IDENTIFIER = 8
    }
}
