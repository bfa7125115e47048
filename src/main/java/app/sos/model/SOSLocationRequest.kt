package app.sos.model

import app.error.model.BaseRequest
import com.google.gson.annotations.SerializedName

/**
 * Request body with a position, which Gson writes as lat and lng.
 */
data class SOSLocationRequest(@SerializedName("lat") var latitude: Double, @SerializedName("lng") var longitude: Double) : BaseRequest()
