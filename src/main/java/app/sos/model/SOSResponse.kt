package app.sos.model

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * Maps the reply field id to sosId. Nullable, so a reply without id leaves it null.
 */
data class SOSResponse(@SerializedName("id") var sosId: String?) : BaseResponse() {
    /** When the SOS was submitted, as the server writes it. */
    @SerializedName("created_at")
    var createdAt: String? = null
}
