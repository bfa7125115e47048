/*
 * Request body asking for service types along a list of coordinate points, sent with os, app
 * version and locale.
 */
package app.cab.pricing2

import app.error.model.BaseRequest
import cab.tallano.core.data.model.CabCoordinateDTO
import com.google.gson.annotations.SerializedName

/**
 * points and locale are var, so they can be replaced after construction; os and appVersion stay
 * fixed.
 */
data class CabServiceTypesRequestDTO(
    @SerializedName("points")
    var points: List<CabCoordinateDTO>,
    @SerializedName("os")
    val os: Int,
    @SerializedName("version")
    val appVersion: Int,
    @SerializedName("locale")
    var locale: String
) : BaseRequest()
