package cab.tallano.argus.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The time from the app's start to its first activity's first frame.
 */
@Keep
data class AppStartupTimeMetric(
    @SerializedName("sn")
    val screenName: String,
    @SerializedName("st")
    val startupTime: Long,
)
