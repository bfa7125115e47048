/*
 * Wraps a LocationPayload under the JSON key "location" as a RankedLocation.
 */
package app.location4

import app.di.models.RankedLocation
import com.google.gson.annotations.SerializedName

data class CurrentLocationPayload(
    @SerializedName("location")
    val location: LocationPayload
) : RankedLocation
