/*
 * Carries optional id, observant and status strings for an SOS record, mapped by Gson.
 */
package cab.tallano.core.data.model

import com.google.gson.annotations.SerializedName

data class ConfigSOSInfo(
    @SerializedName("id") var id: String? = null,
    @SerializedName("observant") var observant: String? = null,
    @SerializedName("status") var status: String? = null,
)
