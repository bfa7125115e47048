package app.cab.pricing2

import app.error.model.BaseRequest
import cab.tallano.core.data.model.CabCoordinateDTO
import com.google.gson.annotations.SerializedName

/**
 * The service types' request: the points of the ride, the API and app versions and the language.
 */
data class ServiceTypesRequestDTO(
    @SerializedName("points") val destinations: List<CabCoordinateDTO>,
    @SerializedName("version") val version: Int,
    @SerializedName("client_version") val clientVersion: Int,
    @SerializedName("locale") val language: String,
) : BaseRequest()
