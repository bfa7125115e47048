/*
 * Gson maps a nested sub-reason using the same id, reason and des_enable keys as its parent
 * reason.
 */
package cab.tallano.core.data.model.responses.cancelride

import com.google.gson.annotations.SerializedName

data class SubReason(
    @SerializedName("id") val id: Int,
    @SerializedName("reason") val reason: String,
    @SerializedName("des_enable") val isDescriptionEnabled: Boolean
)
