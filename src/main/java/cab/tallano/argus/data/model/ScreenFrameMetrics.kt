package cab.tallano.argus.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Screen frame metrics data class for serialization
 */
@Keep
data class ScreenFrameMetrics(
    @SerializedName("sn")
    val screenName: String,
    @SerializedName("tf")
    val totalFrames: Long,
    @SerializedName("sf")
    val slowFrames: Long,
    @SerializedName("ff")
    val frozenFrames: Long,
    @SerializedName("tft")
    val totalFreezeTimeMs: Long,
    @SerializedName("ft")
    val foregroundTimeMs: Long?,
)
