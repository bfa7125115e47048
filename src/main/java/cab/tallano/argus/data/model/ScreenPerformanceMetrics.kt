package cab.tallano.argus.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Screen performance metrics data class for serialization
 */
@Keep
data class ScreenPerformanceMetrics(
    @SerializedName("sn")
    val screenName: String,
    @SerializedName("ttfr")
    val ttfr: Long = 0,
    @SerializedName("tti")
    val tti: Long = 0,
    @SerializedName("ts")
    val timestamp: Long = System.currentTimeMillis(),
)
