/*
 * Gson payload carrying a single city ID under the key city_id.
 */
package search

import app.di.models.RankedLocation
import com.google.gson.annotations.SerializedName

data class GetCityPayload(
    @SerializedName("city_id") val cityId: Int
) : RankedLocation
