/*
 * Gson model that wraps a location under the "location" key.
 */
package tile

import com.google.gson.annotations.SerializedName
import app.di.models.RankedLocation
import app.location4.LocationPayload

data class TilePayload(
    @SerializedName("location")
    val location: LocationPayload
) : RankedLocation
