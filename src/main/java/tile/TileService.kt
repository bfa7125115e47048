package tile

import com.google.gson.annotations.SerializedName
import app.di.models.LogEvent

data class TileService(
    @SerializedName("type")
    private val type: Int,
    @SerializedName("context")
    private val logContext: Int,
    @SerializedName("payload")
    private val payLoad: TilePayload
) : LogEvent() {

    /**
     * Not a constructor parameter, so it always holds SERVICE_IDENTIFIER, which is 8. Gson still
     * writes it under "service" next to the constructor fields.
     */
    @SerializedName("service")
    private val service: Int = SERVICE_IDENTIFIER

    companion object {
        const val SERVICE_IDENTIFIER = 8
    }

    override fun getLogContext(): Int {
        return logContext
    }

    override fun getService(): Int {
        return service
    }

    override fun getType(): Int {
        return type
    }

    override fun getPayLoad(): TilePayload {
        return payLoad
    }
}
