/*
 * Holds a title and description read from the JSON keys title and desc.
 */
package cab.tallano.core.data.model

import com.google.gson.annotations.SerializedName

data class WaitingTips(
    @SerializedName("title") val title: String? = null,
    @SerializedName("desc") val desc: String? = null
)
