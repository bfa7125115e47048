package app.sos.model

import app.error.model.BaseRequest
import com.google.gson.annotations.SerializedName

/**
 * Request body that raises an SOS, sent as ride_id, phone and can_talk. canTalk defaults to false.
 */
data class SOSRequest(
    @SerializedName("ride_id") var rideId: String? = null,
    @SerializedName("phone") var phone: String? = null,
    @SerializedName("can_talk") var canTalk: Boolean = false,
) : BaseRequest()
