/*
 * Request body carrying the new destination's latitude and longitude under snake_case keys,
 * extending BaseRequest.
 */
package cab.tallano.core.data.model.requests

import app.error.model.BaseRequest
import com.google.gson.annotations.SerializedName

data class ChangeDestinationPriceRequest(
    @SerializedName("destination_lat") val destinationLat: Double,
    @SerializedName("destination_lng") val destinationLng: Double
) : BaseRequest()
