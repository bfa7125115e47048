/*
 * Builds the request body for fetching service types, sending route points along with the OS, app
 * version and locale.
 */
package cab.snapp.passenger.data.cab.price.model

import cab.tallano.passenger.data.cab.CabCoordinateDTO
import app.error.model.BaseRequest
import com.google.gson.annotations.SerializedName

/**
 * points and locale are var, so they can be changed after construction, and appVersion is sent
 * under the key version.
 */
data class CabServiceTypesRequestDTO(
    @SerializedName("points") var points: MutableList<CabCoordinateDTO>,
    @SerializedName("os") val os: Int,
    @SerializedName("version") val appVersion: Int,
    @SerializedName("locale") var locale: String,
): BaseRequest()
