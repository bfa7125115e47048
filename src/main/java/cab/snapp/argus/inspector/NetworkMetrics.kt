/*
 * Immutable record of a URL and a duration in milliseconds, serialized by Gson as url and tm.
 */
package cab.snapp.argus.inspector

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class NetworkMetrics(
    @SerializedName("url") val url: String,
    @SerializedName("tm") val tookMs: Long,
)
