/*
 * Defaults to time 0 with null text and status.
 */
package cab.tallano.core.data.model

import com.google.gson.annotations.SerializedName

data class Eta(
    @SerializedName("time") val time: Int = 0,
    @SerializedName("text") val text: String? = null,
    @SerializedName("status") val status: String? = null,
)
