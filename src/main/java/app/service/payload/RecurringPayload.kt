/*
 * Ranked location plus page number, used as the payload of both service log events and serialized
 * by Gson.
 */
package app.service.payload

import app.di.models.RankedLocation
import cab.tallano.core.data.model.PlaceLatLng
import com.google.gson.annotations.SerializedName

data class RecurringPayload(
    @SerializedName("location") val location: PlaceLatLng,
    @SerializedName("rank") val rank: Int,
    @SerializedName("page") val page: Int
) : RankedLocation
