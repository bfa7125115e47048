package cab.tallano.core.data.model.responses

import com.google.gson.annotations.SerializedName

/**
 * The config's realtime section: how ride events are acknowledged, and whether the regular
 * polling is on (the splash turns smart polling on when it is not).
 */
class RtcConfig {
    @SerializedName("ack") var ack: AckConfig? = null
    @SerializedName("is_polling_enabled") var isPollingEnabled: Boolean = true

    /** Batch acks: sent every [intervalMs] milliseconds, or as soon as [maxLen] wait. */
    class AckConfig {
        @SerializedName("interval_ms") var intervalMs: Int = 0
        @SerializedName("max_len") var maxLen: Int = 0
    }
}
